/*
 * The personal "me" screen fragment shows the signed-in user's avatar, nickname and masked phone
 * number, a strip of order-status tabs with count badges, and a set of shortcut rows that open
 * other screens. bindUI looks up every view and sends all clicks to onClick. initData then draws
 * the user from local storage, subscribes to login and user-change events, requests fresh user
 * data when logged in, and builds the order tabs. onResumeLazy refreshes the tab badges each time
 * the fragment resumes. The public methods getUserInfoSuccess, getUserInfoFailed and
 * getOrderQuantity apply fetched data to these views, and nearly every navigation sends a
 * logged-out user to the login screen instead.
 */
package com.vallator.hotkidclub.ceo.bb.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.event.RxBusImpl;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.presenter.BMePresenter;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BAddressManagerActivity;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMyOrderActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.MyDiscountCouponActivity;
import com.vallator.hotkidclub.ceo.common.bean.OrderStatusQuantityBean;
import com.vallator.hotkidclub.ceo.common.ui.activity.CMyAfterSaleListActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.MyCollectionActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.QuestionActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.UserInfoActivity;
import com.vallator.hotkidclub.ceo.cp.ui.activity.holly.HollyIMActivity;
import com.vallator.hotkidclub.ceo.cp.ui.activity.invoice.SmallInvoiceHistoryActivity;
import com.vallator.hotkidclub.ceo.cp.ui.activity.setting.AboutActivity;
import com.vallator.hotkidclub.ceo.cp.ui.activity.setting.SystemSettingActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment;
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity;
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent;
import com.vallator.hotkidclub.ceo.mvp.event.UserEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.Member;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.Utils;
import com.vallator.hotkidclub.ceo.mvp.utils.ViewUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils;

import java.util.ArrayList;

public class BMeFragment extends BaseLazyFragment<BMePresenter> implements View.OnClickListener {
    /**
     * View references filled in bindUI; every later method assumes bindUI has already run, so none
     * of them check these for null except the nickname update handler.
     */
    ImageView mIvUserProfile;
    TextView mTvUserName;
    TextView mTvUserMobileNumber;
    RelativeLayout rl_my_setting;
    RelativeLayout rl_all_order;
    LinearLayout ll_coupon;
    LinearLayout ll_address;
    LinearLayout ll_invoice;
    LinearLayout ll_question;
    LinearLayout ll_call;
    LinearLayout ll_system_setting;
    LinearLayout bg_user_top;
    LinearLayout ll_about;
    CommonTabLayout commonTabLayout;

    LinearLayout ll_collection;

    /**
     * Tab entries for commonTabLayout, appended in initData from the two parallel arrays below.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Tab titles, whose order must match the TAB_* positions, because toMyOrderListPage and
     * setMsgTipView address tabs by index.
     */
    private String[] mTitles = {"待付款", "待发货", "待收货", "已收货", "退款/售后"};
    /**
     * Icons for each tab, with the same length and order as mTitles; each index pairs a title with
     * an icon.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.order_dfk, R.mipmap.order_dfh,
            R.mipmap.order_dsh, R.mipmap.order_ysh, R.mipmap.order_thsh};

    /**
     * Tab indexes within commonTabLayout, used to route tab taps and to place the badge counts.
     */
    public static final int TAB_DFK = 0;
    public static final int TAB_DFH = 1;
    public static final int TAB_DSH = 2;
    public static final int TAB_YSH = 3;
    public static final int TAB_TKSH = 4;

    public static BMeFragment newInstance() {
        return new BMeFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.b_fragment_me;
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        // Looks up each view from the inflated layout; a missing id here would fail with a null
        // pointer at the setOnClickListener calls below.
        mIvUserProfile = rootView.findViewById(R.id.iv_user_profile);
        mTvUserName = rootView.findViewById(R.id.tv_user_name);
        mTvUserMobileNumber = rootView.findViewById(R.id.tv_user_mobile_number);
        commonTabLayout=rootView.findViewById(R.id.common_tab_layout);
        rl_my_setting = rootView.findViewById(R.id.rl_my_setting);
        rl_all_order = rootView.findViewById(R.id.rl_all_order);
        ll_coupon = rootView.findViewById(R.id.ll_coupon);
        ll_address = rootView.findViewById(R.id.ll_address);
        ll_invoice = rootView.findViewById(R.id.ll_invoice);
        ll_question = rootView.findViewById(R.id.ll_question);
        ll_call = rootView.findViewById(R.id.ll_call);
        ll_system_setting = rootView.findViewById(R.id.ll_system_setting);
        bg_user_top=rootView.findViewById(R.id.bg_user_top);
        ll_about = rootView.findViewById(R.id.ll_about);
        ll_collection = rootView.findViewById(R.id.ll_collection);


        // The fragment is the single click listener, so onClick tells the source apart by view id.
        mIvUserProfile.setOnClickListener(this);
        mTvUserName.setOnClickListener(this);
        mTvUserMobileNumber.setOnClickListener(this);
        rl_my_setting.setOnClickListener(this);
        rl_all_order.setOnClickListener(this);
        ll_coupon.setOnClickListener(this);
        ll_address.setOnClickListener(this);
        ll_invoice.setOnClickListener(this);
        ll_question.setOnClickListener(this);
        ll_call.setOnClickListener(this);
        ll_system_setting.setOnClickListener(this);
        bg_user_top.setOnClickListener(this);
        ll_about.setOnClickListener(this);
        ll_collection.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Draws the locally stored user at once, so the header is filled before any server reply
        // arrives.
        showUserInfo();

        RxBusImpl.get()
                .subscribe(this, new RxBus.Callback<LoginStatusEvent>() {
                    @Override
                    public void onEvent(LoginStatusEvent o) {
                        // Tags 0 and 3 fetch the user again through the presenter, tags 1 and 2
                        // only redraw from local storage, and any other tag is ignored.
                        if (o != null) {
                            switch (o.getTag()) {
                                case 0:
                                case 3:
                                    getP().getUserInfo();
                                    break;
                                case 1:
                                case 2:
                                    showUserInfo();
                                    break;
                            }
                        }
                    }
                });

        RxBusImpl.get()
                .subscribe(this, new RxBus.Callback<UserEvent>() {
                    @Override
                    public void onEvent(UserEvent o) {
                        // Tags 8622081 and 8622082, marked in their comments as avatar and
                        // nickname updates, change just that one view without reloading the whole
                        // user.
                        if (o != null) {
                            switch (o.getTag()) {
                                case 8622081: // 头像更新
                                    mIvUserProfile.setImageResource(
                                            Utils.getInstance().userHeadImageTranslate(o.getNewValue())
                                    );
                                    break;
                                case 8622082: // 昵称更新
                                    if (mTvUserName != null)
                                        mTvUserName.setText("昵称:" + o.getNewValue());
                                    break;
                            }
                        }
                    }
                });


        // A logged-out user is never requested from the server, so the header keeps the default
        // state set by showUserInfo().
        if (LocalUserInfoManager.isLogin()) {
            getP().getUserInfo();
        }
        //订单
        for (int i = 0; i < mTitles.length; i++) {
            // The same icon is passed as both the selected and the unselected icon, so a tab looks
            // the same whether or not it is selected.
            mTabEntities.add(new TabEntity(mTitles[i], mIconUnselectIds[i], mIconUnselectIds[i]));
        }
        commonTabLayout.setTabData(mTabEntities);
        // Select and reselect both navigate, so tapping the tab that is already selected still
        // opens its order list.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                toMyOrderListPage(position);
            }

            @Override
            public void onTabReselect(int position) {
                toMyOrderListPage(position);
            }
        });
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        //订单状态
        if (LocalUserInfoManager.isLogin()) {
            // When logged in, the counts are requested through the presenter and applied to the
            // badges by getOrderQuantity. When logged out, every badge is cleared at once, so
            // counts from a previous session never remain.
            getP().getOrderStatusQuantity();
        } else {
            setMsgTipView(TAB_DFK, 0);
            setMsgTipView(TAB_DFH, 0);
            setMsgTipView(TAB_DSH, 0);
            setMsgTipView(TAB_YSH, 0);
            setMsgTipView(TAB_TKSH, 0);
        }
    }


    @Override
    public BMePresenter newP() {
        return new BMePresenter();
    }

    /**
     * 设置Tab未读消息
     */
    private void setMsgTipView(int position, Integer num) {
        // Applies one badge. A null count is skipped, zero or negative hides the badge, and
        // anything above 99 is capped, so 150 shows as 99. The fifth tab, position 4, gets a
        // horizontal margin of -23 instead of -13, while the vertical margin is 5 for every tab.
        if (num == null) return;
        if (num <= 0) {
            commonTabLayout.hideMsg(position);
        } else {
            if (num > 99) num = 99;
            commonTabLayout.showMsg(position, num);
            // The badge text size is set on every call, after showMsg, so it holds each time a
            // badge is shown.
            commonTabLayout.getMsgView(position).setTextSize(ViewUtils.sp2px(context, 3.3f));
            if (position == TAB_TKSH) {
                commonTabLayout.setMsgMargin(position, -23, 5);
            } else {
                commonTabLayout.setMsgMargin(position, -13, 5);
            }

        }
    }

    /**
     * 跳转不同的订单列表页面
     */
    private void toMyOrderListPage(int position) {
        // Maps a tab index to the order-list screen for that status. Any index outside 0 to 4
        // falls back to the full order list.
        switch (position) {
            case TAB_DFK://待付款
                onClickOrderToBePaid();
                break;
            case TAB_DFH://待发货
                onClickOrderToBeDispatched();
                break;
            case TAB_DSH://待收货
                onClickToBeReceived();
                break;
            case TAB_YSH://已收货
                onClickToBeCompleted();
                break;
            case TAB_TKSH://退款/售后
                onClickToBeChanged();
                break;
            default:
                onClickAllOrder();
                break;
        }
    }

    /**
     * 获取用户信息
     */
    public void getUserInfoSuccess(Member user) {
        // Only the mobile number from the server is copied into the locally stored user and saved,
        // so later local redraws show it. The other fields are displayed but not stored here.
        if (user != null && user.getMobileNumber() != null) {
            Member user1 = LocalUserInfoManager.getUseInfo();
            user1.setMobileNumber(user.getMobileNumber());
            LocalUserInfoManager.update(user1);
        }
        showUserInfo(user);
    }

    public void getUserInfoFailed() {
        // When the fetch fails while logged in, whatever the header already shows is kept. The
        // default guest view is drawn only when logged out.
        if (LocalUserInfoManager.isLogin()) return;

        showDefaultInfo();
    }

    /**
     * 服务器上获取用户信息并显示
     */
    private void showUserInfo(Member user) {
        // Same rendering as showUserInfo() but from a server object. Login is checked again, so a
        // reply that arrives after logout still ends in the guest view.
        if (LocalUserInfoManager.isLogin()) {
            // A null head image leaves the current avatar unchanged instead of resetting it.
            if (user != null && user.getHeadImage() != null) {
                mIvUserProfile.setImageResource(
                        Utils.getInstance().userHeadImageTranslate(user.getHeadImage())
                );
            }

            if (user != null && user.getNickname() != null) {
                mTvUserName.setText("昵称: " + user.getNickname());
            } else {
                mTvUserName.setText("昵称: 旺粉");
            }

            if (user != null && user.getMobileNumber() != null) {
                // Masks eleven consecutive digits by keeping the first three and last four, so
                // 12345678901 becomes 123****8901. A string without such a run is shown unchanged.
                String mobileNumFormat = user.getMobileNumber().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                // The phone view is made visible only here, so a user without a number keeps
                // whatever visibility the view had before, which may be INVISIBLE from
                // showDefaultInfo.
                mTvUserMobileNumber.setVisibility(View.VISIBLE);
                mTvUserMobileNumber.setText(mobileNumFormat);
            }
        } else {
            showDefaultInfo();
        }
    }

    /**
     * 获取用户信息，如果登录了则显示之
     */
    private void showUserInfo() {
        if (LocalUserInfoManager.isLogin()) {
            // Reads the user from local storage rather than the network. The checks below treat a
            // null user like one with no fields and fall back to the default nickname.
            Member user = LocalUserInfoManager.getUseInfo();

            if (user != null && user.getHeadImage() != null) {
                mIvUserProfile.setImageResource(
                        Utils.getInstance().userHeadImageTranslate(user.getHeadImage())
                );
            }

            if (user != null && user.getNickname() != null) {
                mTvUserName.setText("昵称: " + user.getNickname());
            } else {
                mTvUserName.setText("昵称: 旺粉");
            }

            if (user != null && user.getMobileNumber() != null) {
                String mobileNumFormat = user.getMobileNumber().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                mTvUserMobileNumber.setVisibility(View.VISIBLE);
                mTvUserMobileNumber.setText(mobileNumFormat);
            }
        } else {
            showDefaultInfo();
        }
    }

    /**
     * 显示默认
     */
    private void showDefaultInfo() {
        // INVISIBLE rather than GONE keeps the phone line's space, so the header layout does not
        // shift between logged-in and guest states.
        mIvUserProfile.setImageResource(R.mipmap.people_bg);
        mTvUserName.setText("登录/注册");
        mTvUserMobileNumber.setVisibility(View.INVISIBLE);
    }

    @Override
    public void getNetData() {

    }

    @Override
    public void onClick(View v) {
        // Taps that come too fast are dropped before any logging or navigation happens.
        if(DoubleCLickUtils.isFastDoubleClick(v))return;
        switch (v.getId()) {
            // The whole top banner, the avatar, the name, the phone line and the settings row all
            // lead to the profile screen. They log the event once, then call onClickMySetting.
            case R.id.bg_user_top:
            case R.id.iv_user_profile:
            case R.id.rl_my_setting://用户信息
            case R.id.tv_user_mobile_number:
            case R.id.tv_user_name:
                // Records a usage event through GreenDaoUtils, using beginTime inherited from the
                // base fragment. Only some destinations log, and the log is written before the
                // login check, so a logged-out tap is recorded too.
                GreenDaoUtils. insertDataStart("101", "我的-查看个人信息", 3, beginTime, 0, 0, "");
                onClickMySetting();
                break;
            case R.id.rl_all_order: //我的全部订单
                onClickAllOrder();
                break;
            case R.id.ll_coupon://优惠券
                onClickCoupon();
                break;
            case R.id.ll_address://收货地址
                GreenDaoUtils. insertDataStart("101", "我的-我的地址", 3, beginTime, 0, 0, "");
                onClickAddress();
                break;
            case R.id.ll_invoice://小票发票
                GreenDaoUtils. insertDataStart("101", "我的-我的发票", 3, beginTime, 0, 0, "");
                onClickInvoice();
                break;
            case R.id.ll_question://常见问题
                GreenDaoUtils. insertDataStart("101", "我的-常见问题", 3, beginTime, 0, 0, "");
                onClickQuestion();
                break;
            case R.id.ll_call://联系我们
                onClickCall();
                break;
            case R.id.ll_about:
                onClickAbout();
                break;
            case R.id.ll_system_setting://设置
                onClickSystemSetting();
                break;
            case R.id.ll_collection: //我的收藏
                onClickCollection();
                break;
        }
    }

    private void onClickCollection() {
        // Like most shortcuts here, this opens the target only when logged in and otherwise starts
        // login with a source label.
        if(LocalUserInfoManager.isLogin())
            Router.newIntent(context).to(MyCollectionActivity.class).launch();
        else LoginActivity.start(context, "我的");
    }


    /**
     * 点击头像
     */
    private void onClickMySetting() {
        if(LocalUserInfoManager.isLogin())
        Router.newIntent(context).to(UserInfoActivity.class).launch();
        else LoginActivity.start(context, "我的");
    }

    /**
     * 点击：全部订单
     */
    public void onClickAllOrder() {
        // A null context means the fragment is not attached, so the tap is ignored instead of
        // starting an activity.
        if (context == null) return;
        if(LocalUserInfoManager.isLogin()) {
            // The order screen is opened with a status key. This one uses ALL, and the tab
            // handlers below pass SUBMITTED, PROCESSING, DELIVERING and RECEIVED.
            BMyOrderActivity.start(context, "ALL");
        }else{
            LoginActivity.start(context, "我的");
        }

    }

    /**
     * 点击：待付款属性订单
     */
    public void onClickOrderToBePaid() {
        if (context == null)
            return;
        if(LocalUserInfoManager.isLogin()) {
            BMyOrderActivity.start(context, "SUBMITTED");
        }else{
            LoginActivity.start(context, "我的");
        }
    }

    /**
     * 点击：待发货属性订单
     */
    public void onClickOrderToBeDispatched() {
        if (context == null) return;
        if(LocalUserInfoManager.isLogin()) {
            BMyOrderActivity.start(context, "PROCESSING");
        }else{
            LoginActivity.start(context, "我的");
        }
    }

    /**
     * 点击：待收货属性订单
     */
    public void onClickToBeReceived() {
        if (context == null) return;

        if(LocalUserInfoManager.isLogin()) {
            BMyOrderActivity.start(context, "DELIVERING");
        }else{
            LoginActivity.start(context, "我的");
        }
    }

    /**
     * 点击：已收货属性订单
     */
    public void onClickToBeCompleted() {
        if (context == null) return;
        if(LocalUserInfoManager.isLogin()) {
            BMyOrderActivity.start(context, "RECEIVED");
        }else{
            LoginActivity.start(context, "我的");
        }
    }

    /**
     * 点击：退款/售后属性订单
     */
    public void onClickToBeChanged() {
        if (context == null) return;
        if(LocalUserInfoManager.isLogin()) {
            // After-sales orders open a separate list screen, not BMyOrderActivity, and pass the
            // argument "0".
            CMyAfterSaleListActivity.start(context, "0");
        }else{
            LoginActivity.start(context, "我的");
        }
    }

    /**
     * 点击 我的优惠券
     */
    public void onClickCoupon() {
        if(context==null)return;
        if(LocalUserInfoManager.isLogin()) {
            Router.newIntent(context).to(MyDiscountCouponActivity.class).launch();
        }else{
            // This is the only login redirect here that passes a different source label from the
            // others.
            LoginActivity.start(context, "首页");
        }
    }

    /**
     * 点击 我的地址
     */
    public void onClickAddress() {
        if(context==null)return;
        if(LocalUserInfoManager.isLogin()) {
            BAddressManagerActivity.open(context);
        }else{
            LoginActivity.start(context, "我的");
        }
    }

    /**
     * 点击 小票/发票
     */
    public void onClickInvoice() {
        if (context == null) return;
        if(LocalUserInfoManager.isLogin()) {
            SmallInvoiceHistoryActivity.start(context);
        }else{
            LoginActivity.start(context, "我的");
        }
    }

    /**
     * 点击 常见问题
     */
    public void onClickQuestion() {
        if (context == null) return;
        // Common questions open without any login check.
        Router.newIntent(context).to(QuestionActivity.class).launch();
    }

    /**
     * 点击 联系我们
     */
    public void onClickCall() {
        if (context == null) return;
        if(LocalUserInfoManager.isLogin()) {
            // Opens the chat screen with getContext() instead of the context field checked just
            // above.
            HollyIMActivity.open(getContext());
        }else{
            LoginActivity.start(context, "我的");
        }
    }

    /**
     * 点击设置
     */
    public void onClickSystemSetting() {
        if(context==null)return;
        if(LocalUserInfoManager.isLogin()) {
            Router.newIntent(context).to(SystemSettingActivity.class).launch();
        }else{
            LoginActivity.start(context, "我的");
        }
    }

    public void onClickAbout() {
        if(context==null)return;
        // The about page, like common questions, needs no login.
        Router.newIntent(context).to(AboutActivity.class).launch();
    }

    /**
     * 获取订单各状态数量
     */
    public void getOrderQuantity(OrderStatusQuantityBean statusQuantity) {
        // A null response leaves all badges as they were. Each status count is applied to its tab
        // through setMsgTipView, which also ignores a null count.
        if (statusQuantity == null) return;

        setMsgTipView(TAB_DFK, statusQuantity.getSubmitted());
        setMsgTipView(TAB_DFH, statusQuantity.getProcessing());
        setMsgTipView(TAB_DSH, statusQuantity.getDelivering());
        setMsgTipView(TAB_YSH, statusQuantity.getReceived());
        setMsgTipView(TAB_TKSH, statusQuantity.getServiced());
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

}
