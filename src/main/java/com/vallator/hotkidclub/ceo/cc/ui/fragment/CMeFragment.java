/*
 * Builds a "me" screen: a profile header, a row of five order-status tabs with count badges, and a
 * list of entries that open other screens. initData first draws the profile from the locally
 * stored Member, subscribes to login and user-change events, and asks the presenter for fresh user
 * info when logged in. getUserInfoSuccess, getUserInfoFailed and getOrderQuantity are the public
 * entry points that apply server results to the header and badges. onResumeLazy refreshes badge
 * counts on each visit, or clears them when logged out. Most entries check
 * LocalUserInfoManager.isLogin() at click time and open LoginActivity instead when logged out.
 */
package com.vallator.hotkidclub.ceo.cc.ui.fragment;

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
import com.vallator.hotkidclub.ceo.cc.presenter.CMePresenter;
import com.vallator.hotkidclub.ceo.cc.ui.activity.CAddressManagerActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.MyDiscountCouponActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.MyOrderActivity;
import com.vallator.hotkidclub.ceo.common.bean.OrderStatusQuantityBean;
import com.vallator.hotkidclub.ceo.common.ui.activity.CMyAfterSaleListActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.MyCollectionActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.QuestionActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.UserInfoActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity;
import com.vallator.hotkidclub.ceo.cp.ui.activity.holly.HollyIMActivity;
import com.vallator.hotkidclub.ceo.cp.ui.activity.setting.AboutActivity;
import com.vallator.hotkidclub.ceo.cp.ui.activity.setting.SystemSettingActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment;
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity;
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent;
import com.vallator.hotkidclub.ceo.mvp.event.UserEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.Member;
import com.vallator.hotkidclub.ceo.mvp.ui.invoice.MyInvoiceActivity;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.Utils;
import com.vallator.hotkidclub.ceo.mvp.utils.ViewUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils;

import java.util.ArrayList;

public class CMeFragment extends BaseLazyFragment<CMePresenter> implements View.OnClickListener {

    /**
     * Tab indices, in the same order as mTitles and mIconUnselectIds; setMsgTipView and
     * toMyOrderListPage both depend on this order.
     */
    public static final int TAB_DFK = 0;
    public static final int TAB_DFH = 1;
    public static final int TAB_DSH = 2;
    public static final int TAB_YSH = 3;
    public static final int TAB_TKSH = 4;

    public static CMeFragment newInstance() {
        return new CMeFragment();
    }

    ImageView mIvUserProfile;
    TextView mTvUserName;
    TextView mTvUserMobileNumber;

    CommonTabLayout commonTabLayout;
    RelativeLayout rl_my_setting;
    RelativeLayout rl_all_order;

    LinearLayout ll_coupon, ll_address, ll_invoice, ll_question,
            ll_call, ll_system_setting, bg_user_top, ll_about, ll_collection, ll_group_buy;

    /**
     * Filled once per initData call from mTitles and mIconUnselectIds, index by index, so both
     * arrays must stay the same length.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] mTitles = {"待付款", "待发货", "待收货", "已收货", "退款/售后"};
    private int[] mIconUnselectIds = {
            R.mipmap.order_dfk, R.mipmap.order_dfh,
            R.mipmap.order_dsh, R.mipmap.order_ysh,
            R.mipmap.order_thsh};

    /**
     * Looks up every view in c_fragment_me and routes all their clicks to this fragment's onClick;
     * each id must exist in the layout, or the setOnClickListener calls below throw
     * NullPointerException.
     */
    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        mIvUserProfile = rootView.findViewById(R.id.iv_user_profile);
        mTvUserName = rootView.findViewById(R.id.tv_user_name);
        mTvUserMobileNumber = rootView.findViewById(R.id.tv_user_mobile_number);
        commonTabLayout = rootView.findViewById(R.id.common_tab_layout);
        rl_my_setting = rootView.findViewById(R.id.rl_my_setting);
        rl_all_order = rootView.findViewById(R.id.rl_all_order);

        ll_coupon = rootView.findViewById(R.id.ll_coupon);
        ll_address = rootView.findViewById(R.id.ll_address);
        ll_invoice = rootView.findViewById(R.id.ll_invoice);
        ll_question = rootView.findViewById(R.id.ll_question);
        ll_call = rootView.findViewById(R.id.ll_call);
        ll_system_setting = rootView.findViewById(R.id.ll_system_setting);
        bg_user_top = rootView.findViewById(R.id.bg_user_top);
        ll_about = rootView.findViewById(R.id.ll_about);
        ll_collection = rootView.findViewById(R.id.ll_collection);
        ll_group_buy = rootView.findViewById(R.id.ll_group_buy);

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
        ll_group_buy.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.c_fragment_me;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Draws cached local data at once, so the header is filled before any server reply
        // arrives.
        showUserInfo();
        //登录或退出
        RxBusImpl.get().subscribe(this, new RxBus.Callback<LoginStatusEvent>() {
            @Override
            public void onEvent(LoginStatusEvent loginStatusEvent) {
                // Tags 0 and 3 refetch user info through the presenter, while tags 1 and 2 only
                // redraw from local storage; any other tag is ignored.
                if (loginStatusEvent != null) {
                    switch (loginStatusEvent.getTag()) {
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

        // eventbus修改主页用户头像和昵称的变化，同时修改相关的值
        RxBusImpl.get().subscribe(this, new RxBus.Callback<UserEvent>() {
            @Override
            public void onEvent(UserEvent loginStatusEvent) {
                if (loginStatusEvent != null) {
                    switch (loginStatusEvent.getTag()) {
                        // The tag values are compared exactly as they stand, and unknown tags do
                        // nothing. The avatar is resolved through userHeadImageTranslate, the same
                        // as in showUserInfo.
                        case 8622081:    //修改用户头像
                            //显示用户头像
                            mIvUserProfile.setImageResource(Utils.getInstance()
                                            .userHeadImageTranslate(
                                                    loginStatusEvent.getNewValue()));
                            break;
                        case 8622082: // 修改用户昵称
                            if (mTvUserName != null)
                                mTvUserName.setText("昵称:" + loginStatusEvent.getNewValue());
                            break;
                    }
                }
            }
        });

        // Only a logged-in user is fetched from the server; when logged out, the default header
        // drawn by showUserInfo stays.
        if (LocalUserInfoManager.isLogin()) {
            getP().getUserInfo();
        }

        for (int i = 0; i < mTitles.length; i++) {
            // The same icon id is passed as both the selected and the unselected icon, so a tab
            // looks the same either way.
            mTabEntities.add(new TabEntity(mTitles[i], mIconUnselectIds[i], mIconUnselectIds[i]));
        }

        commonTabLayout.setTabData(mTabEntities);
        // Both select and reselect navigate, so tapping the tab that is already current still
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

    /**
     * Runs on every lazy resume, so badge counts are refreshed each time the page comes back into
     * view rather than only once.
     */
    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // login
        if (LocalUserInfoManager.isLogin()) {
            getP().getOrderStatusQuantity();
        }
        // no login
        else {
            // When logged out, every badge is hidden by passing 0, which setMsgTipView treats as
            // "hide".
            setMsgTipView(TAB_DFK, 0);
            setMsgTipView(TAB_DFH, 0);
            setMsgTipView(TAB_DSH, 0);
            setMsgTipView(TAB_YSH, 0);
            setMsgTipView(TAB_TKSH, 0);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * A null count returns early and leaves the badge as it was. A count of zero or less hides the
     * badge. Larger values are capped at 99; for example, 150 shows 99 and 42 shows 42.
     */
    private void setMsgTipView(int tabIndex, Integer count) {
        if (count == null) {
            return;
        }
        // 设置最大值99
        if (count <= 0) {
            commonTabLayout.hideMsg(tabIndex);
            return;
        }
        Integer targetNumber = count > 99 ? 99 : count;
        commonTabLayout.showMsg(tabIndex, targetNumber);

        // The text size is set after showMsg, because the message view is set up when the badge is
        // shown.
        commonTabLayout.getMsgView(tabIndex).setTextSize(ViewUtils.sp2px(context, 3.3f));
        // 下标位置
        if (tabIndex == TAB_TKSH) {
            commonTabLayout.setMsgMargin(tabIndex, -23f, 5f);
        } else {
            commonTabLayout.setMsgMargin(tabIndex, -13f, 5f);
        }
    }

    /**
     * Maps a tab index to its order page. TAB_DFK to TAB_YSH open MyOrderActivity with SUBMITTED,
     * PROCESSING, DELIVERING and RECEIVED. TAB_TKSH opens the after-sale list. Any other index
     * falls back to all orders.
     */
    private void toMyOrderListPage(int position) {
        switch (position) {
            case TAB_DFK:
                onClickOrderToBePaid();
                break;
            case TAB_DFH:
                onClickOrderToBeDispatched();
                break;
            case TAB_DSH:
                onClickToBeReceived();
                break;
            case TAB_YSH:
                onClickToBeCompleted();
                break;
            case TAB_TKSH:
                onClickToBeChanged();
                break;
            default:
                onClickAllOrder();
        }
    }

    /**
     * Does nothing; loading is driven by initData and onResumeLazy instead.
     */
    @Override
    public void getNetData() {
    }

    @Override
    public CMePresenter newP() {
        return new CMePresenter();
    }

    /**
     * Only the mobile number from the server copy is written back into the locally stored Member;
     * the header is then drawn from the server copy itself.
     */
    public void getUserInfoSuccess(Member userInfo) {
        if (userInfo != null && userInfo.getMobileNumber() != null) {
            Member localUserInfo = LocalUserInfoManager.getUseInfo();
            localUserInfo.setMobileNumber(userInfo.getMobileNumber());
            LocalUserInfoManager.update(localUserInfo);
        }
        showUserInfo(userInfo);
    }

    /**
     * Falls back to the logged-out header even when a user is logged in locally.
     */
    public void getUserInfoFailed() {
        showDefaultInfo();
    }

    /**
     * The login state is read from local storage, not from the userInfo argument. A null head
     * image leaves the current avatar in place. A null nickname shows the fallback text. A null
     * mobile number leaves the phone field's visibility and text unchanged.
     */
    private void showUserInfo(Member userInfo) {
        if (LocalUserInfoManager.isLogin()) {
            //显示用户头像
            if (userInfo != null && userInfo.getHeadImage() != null)
                mIvUserProfile.setImageResource(Utils.getInstance()
                        .userHeadImageTranslate(userInfo.getHeadImage()));
            // 显示用户呢称
            if (userInfo != null && userInfo.getNickname() != null)
                mTvUserName.setText("昵称: " + userInfo.getNickname());
            else mTvUserName.setText("昵称: 旺粉");

            //显示电话号码
            if (userInfo != null && userInfo.getMobileNumber() != null) {
                String userMobile = userInfo.getMobileNumber();
                // Masks the middle four of eleven digits; for example, 12345678901 becomes
                // 123****8901. A string with no run of eleven digits is shown unchanged.
                String userMobileShow = userMobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                mTvUserMobileNumber.setVisibility(View.VISIBLE);
                mTvUserMobileNumber.setText(userMobileShow);
            }
        } else {
            showDefaultInfo();
        }
    }

    /**
     * Same drawing rules as showUserInfo(Member), but the Member comes from LocalUserInfoManager.
     */
    private void showUserInfo() {
        if (LocalUserInfoManager.isLogin()) {
            Member userInfo = LocalUserInfoManager.getUseInfo();
            //显示用户头像
            if (userInfo != null && userInfo.getHeadImage() != null)
                mIvUserProfile.setImageResource(Utils.getInstance()
                        .userHeadImageTranslate(userInfo.getHeadImage()));
            // 显示用户呢称
            if (userInfo != null && userInfo.getNickname() != null)
                mTvUserName.setText("昵称: " + userInfo.getNickname());
            else mTvUserName.setText("昵称: 旺粉");

            //显示电话号码
            if (userInfo != null && userInfo.getMobileNumber() != null) {
                String userMobile = userInfo.getMobileNumber();
                String userMobileShow = userMobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                mTvUserMobileNumber.setVisibility(View.VISIBLE);
                mTvUserMobileNumber.setText(userMobileShow);
            }
        } else {
            showDefaultInfo();
        }
    }

    private void showDefaultInfo() {
        mIvUserProfile.setImageResource(R.mipmap.people_bg);
        mTvUserName.setText("登录/注册");
        // INVISIBLE rather than GONE keeps the phone field's space, so the header layout does not
        // shift between the logged-in and logged-out states.
        mTvUserMobileNumber.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onClick(View view) {
        // A rapid second click on the same view is dropped before any logging or navigation.
        if (DoubleCLickUtils.isFastDoubleClick(view)) return;
        switch (view.getId()) {
            case R.id.rl_my_setting:    // 登录按钮 -
            case R.id.iv_user_profile:  // 图像 -
            case R.id.tv_user_name:     // 昵称 -
            case R.id.tv_user_mobile_number:    // 手机号码 -
            // All five header views share one path: a usage record, then the profile page or the
            // login page.
            case R.id.bg_user_top:
                // Records an entry with GreenDaoUtils that uses the inherited beginTime; only the
                // profile, address, invoice and question entries are recorded.
                GreenDaoUtils.insertDataStart("101", "我的-查看个人信息",
                        3, beginTime, 0, 0, "");
                onClickMySetting();
                break;

            case R.id.rl_all_order:     // 查看全部订单 -
                onClickAllOrder();
                break;

            case R.id.ll_coupon:        // 我的优惠券
                onClickCoupon();
                break;
            case R.id.ll_address:       // 我的地址
                GreenDaoUtils.insertDataStart("101", "我的-我的地址",
                        3, beginTime, 0, 0, "");
                onClickAddress();
                break;
            case R.id.ll_invoice:       // 我的发票
                GreenDaoUtils.insertDataStart("101", "我的-我的发票",
                        3, beginTime, 0, 0, "");
                onClickInvoice();
                break;

            case R.id.ll_collection:   // 我的收藏
                onClickCollection();
                break;
            case R.id.ll_group_buy:   // 我的团购
                onClickGroupBuy();
                break;
            case R.id.ll_question:      // 常见问题
                GreenDaoUtils.insertDataStart("101", "我的-常见问题",
                        3, beginTime, 0, 0, "");
                onClickQuestion();
                break;
            case R.id.ll_call:          // 联系客服
                onClickCall();
                break;
            case R.id.ll_system_setting:// 设置
                onClickSystemSetting();
                break;
            case R.id.ll_about:
                onClickAbout();
                break;
        }
    }

    /**
     * Opens the web page activity with the URL under the key H5_URL, with no login or context
     * check.
     */
    private void onClickGroupBuy() {
        Router.newIntent(context).putString("H5_URL",
                "https://h5.example/ceo/h5operating/?configId=LS2104231033451350#/")
                .to(WebH5TGPageActivity.class).launch();
    }

    private void onClickCollection() {
        if (LocalUserInfoManager.isLogin())
            Router.newIntent(context).to(MyCollectionActivity.class).launch();
        else LoginActivity.start(context, "我的");
    }

    /**
     * A logged-out user is sent to login with the source label 我的, the label used by most handlers
     * here.
     */
    private void onClickMySetting() {
        if (LocalUserInfoManager.isLogin())
            Router.newIntent(context).to(UserInfoActivity.class).launch();
        else LoginActivity.start(context, "我的");
    }

    public void onClickAllOrder() {
        // Each order handler returns early when the inherited context is null, so a tap that
        // arrives after the fragment loses its context is ignored.
        if (context == null) return;
        if (LocalUserInfoManager.isLogin())
            MyOrderActivity.start(context, "ALL");
        else LoginActivity.start(context, "我的");
    }

    public void onClickOrderToBePaid() {
        if (context == null) return;
        if (LocalUserInfoManager.isLogin())
            MyOrderActivity.start(context, "SUBMITTED");
        else LoginActivity.start(context, "我的");
    }

    public void onClickOrderToBeDispatched() {
        if (context == null) return;
        if (LocalUserInfoManager.isLogin())
            MyOrderActivity.start(context, "PROCESSING");
        else LoginActivity.start(context, "我的");

    }

    public void onClickToBeReceived() {
        if (context == null) return;
        if (LocalUserInfoManager.isLogin())
            MyOrderActivity.start(context, "DELIVERING");
        else LoginActivity.start(context, "我的");

    }

    public void onClickToBeCompleted() {
        if (context == null) return;
        if (LocalUserInfoManager.isLogin())
            MyOrderActivity.start(context, "RECEIVED");
        else LoginActivity.start(context, "我的");

    }

    /**
     * After-sale orders open a separate list activity, passing "0" instead of an order status
     * string.
     */
    public void onClickToBeChanged() {
        if (context == null) return;
        if (LocalUserInfoManager.isLogin())
            CMyAfterSaleListActivity.start(context, "0");
        else LoginActivity.start(context, "我的");

    }

    public void onClickCoupon() {
        if (context == null) return;
        // 我的优惠券
        if (LocalUserInfoManager.isLogin())
            Router.newIntent(context).to(MyDiscountCouponActivity.class).launch();
        else LoginActivity.start(context, "首页");
    }

    public void onClickAddress() {
        if (context == null) return;
        if (LocalUserInfoManager.isLogin()) {
            CAddressManagerActivity.open(context);
        } else {
            LoginActivity.start(context, "我的");
        }
    }

    public void onClickInvoice() {
        if (context == null) return;
        if (LocalUserInfoManager.isLogin()) {
            Router.newIntent(context).to(MyInvoiceActivity.class).launch();
        } else {
            LoginActivity.start(context, "我的");
        }
    }

    /**
     * Common questions and About open without a login check.
     */
    public void onClickQuestion() {
        if (context == null) return;
        Router.newIntent(context).to(QuestionActivity.class).launch();
    }

    public void onClickCall() {
        if (context == null) return;
        if (LocalUserInfoManager.isLogin()) {
            // Passes getContext() rather than the context field, after the same null guard.
            HollyIMActivity.open(getContext());
        } else {
            LoginActivity.start(context, "我的");
        }
    }

    public void onClickSystemSetting() {
        if (context == null) return;
        if (LocalUserInfoManager.isLogin()) {
            Router.newIntent(context).to(SystemSettingActivity.class).launch();
        } else {
            LoginActivity.start(context, "我的");
        }
    }

    public void onClickAbout() {
        if (context == null) return;
        Router.newIntent(context).to(AboutActivity.class).launch();
    }

    /**
     * A null result leaves every badge unchanged. Each status count is passed to its tab in
     * TAB_DFK to TAB_TKSH order, and a null count leaves only that tab's badge as it was.
     */
    public void getOrderQuantity(OrderStatusQuantityBean result) {
        if (result == null) return;
        setMsgTipView(TAB_DFK, result.getSubmitted());
        setMsgTipView(TAB_DFH, result.getProcessing());
        setMsgTipView(TAB_DSH, result.getDelivering());
        setMsgTipView(TAB_YSH, result.getReceived());
        setMsgTipView(TAB_TKSH, result.getServiced());
    }
}
