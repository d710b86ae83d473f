/*
 * Shows a member center screen: a header with name, level and avatar, the withdrawable balance,
 * points, cumulative earnings, and a tab strip of order states. bindUI looks up every view and
 * sends clicks to onClick, and initData then uses those views, so bindUI must run first. reqData
 * asks the presenter for four pieces of data. The public methods ending in Successful, or
 * onShowMsg on failure, fill in the views and switch the loading state. Bus events reload all or
 * part of the data, and becoming visible may show a sign-in dialog at most once per day, tracked
 * in MMKV.
 */
package com.vallator.hotkidclub.ceo.bb.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import cn.droidlover.xdroidmvp.event.RxBusImpl;
import cn.droidlover.xdroidmvp.kit.Kits;

import com.blankj.rxbus.RxBus;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.presenter.BCeoCenterPresenter;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BShareOrderActivity;
import com.vallator.hotkidclub.ceo.bb.ui.activity.CeoAchevementActivity;
import com.vallator.hotkidclub.ceo.bb.ui.activity.CeoCenterHomeActivity;
import com.vallator.hotkidclub.ceo.bb.ui.activity.CeoPointStoreActivity;
import com.vallator.hotkidclub.ceo.bb.ui.activity.IntegralDetailActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.OnLineShareAndBoxActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.CashManageActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment;
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity;
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.event.UserEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.AnalyTics;
import com.vallator.hotkidclub.ceo.mvp.model.response.Member;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoInfoBean;
import com.vallator.hotkidclub.ceo.mvp.net.NetUrlManger;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.Utils;
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView;
import com.vallator.hotkidclub.ceo.utils.DateUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.utils.UIHelper;

import java.util.ArrayList;

/**
 * The view fields stay null until bindUI assigns them, so code that touches them must run after
 * bindUI.
 */
public class BCEOFragment extends BaseLazyFragment<BCeoCenterPresenter> implements OnRefreshListener, View.OnClickListener {
    SmartRefreshLayout smartRefreshCeo;
    ImageView ivCeoHeaderImage;
    TextView tvCeoName;
    TextView tvLevelNum;
    TextView tvAmount;
    TextView tipOfflinebuy;
    RelativeLayout llOfflinebuy;
    TextView ceoCanGetMoney;
    TextView tvWithdraw;
    RelativeLayout rlWithdraw;
    TextView jiFenChange;
    TextView jifenCanUse;
    ConstraintLayout ivGoToCeoCenter;
    TextView tvShopAll;
    ImageView ceoHeaderBg;
    UnReadImageView mToolbarMsgIcon;
    TextView tvJifenDetailEntry;
    TextView tvIntegralVariation;
    LinearLayout llIntegralVariation;
    TextView tvAvailableIntegral;
    LinearLayout llAvailableIntegral;
    LinearLayout llToolbar;
    TextView tvAgencyOrderAmount;
    CommonTabLayout commonTabLayout;

    /**
     * Shared MMKV store, read and written only by showSigninDialog to remember the date the
     * sign-in dialog last appeared.
     */
    private MMKV mmkv = NetUrlManger.mmkv;

    private Member member;

    /**
     * TabLayout
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    //名字
    private String[] mTitles = {"待发货", "待收货", "已收货", "已完成"};

    //标签图标
    private int[] mIconUnselectIds = {
            R.mipmap.order_dfh, R.mipmap.order_dsh,
            R.mipmap.order_ysh, R.mipmap.order_ywc};

    /**
     * Takes no arguments; the fragment gets all its data from the presenter after it is created.
     */
    public static BCEOFragment newInstance() {
        BCEOFragment fragment = new BCEOFragment();
        return fragment;
    }

    /**
     * Each of the nine views registered here goes through onClick, which picks an action by view
     * id; a view added here also needs a matching case there.
     */
    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        smartRefreshCeo = rootView.findViewById(R.id.smart_refresh_ceo);
        ivCeoHeaderImage = rootView.findViewById(R.id.iv_ceo_header_image);
        tvCeoName = rootView.findViewById(R.id.tv_ceo_name);
        tvLevelNum = rootView.findViewById(R.id.tv_level_num);
        tvAmount = rootView.findViewById(R.id.tv_amount);
        tvJifenDetailEntry = rootView.findViewById(R.id.tv_jifen_detail_entry);
        tipOfflinebuy = rootView.findViewById(R.id.tip_offlinebuy);
        tvAgencyOrderAmount = rootView.findViewById(R.id.tv_agencyOrderAmount);
        llOfflinebuy = rootView.findViewById(R.id.ll_offlinebuy);
        ceoCanGetMoney = rootView.findViewById(R.id.ceoCanGetMoney);
        tvWithdraw = rootView.findViewById(R.id.tv_withdraw);
        rlWithdraw = rootView.findViewById(R.id.rl_withdraw);
        jiFenChange = rootView.findViewById(R.id.jiFenChange);
        jifenCanUse = rootView.findViewById(R.id.jifenCanUse);
        ivGoToCeoCenter = rootView.findViewById(R.id.iv_go_to_ceo_center);
        tvShopAll = rootView.findViewById(R.id.tv_shop_all);
        ceoHeaderBg = rootView.findViewById(R.id.ceoHeaderBg);
        mToolbarMsgIcon = rootView.findViewById(R.id.toolbar_msg_unread_imageView);
        tvIntegralVariation = rootView.findViewById(R.id.tv_integral_variation);
        llIntegralVariation = rootView.findViewById(R.id.ll_integral_variation);
        tvAvailableIntegral = rootView.findViewById(R.id.tv_available_integral);
        llAvailableIntegral = rootView.findViewById(R.id.ll_available_integral);
        llToolbar = rootView.findViewById(R.id.ll_toolbar);
        commonTabLayout = rootView.findViewById(R.id.common_tab_layout);


        ivCeoHeaderImage.setOnClickListener(this);
        tvCeoName.setOnClickListener(this);
        rlWithdraw.setOnClickListener(this);
        tvShopAll.setOnClickListener(this);
        llIntegralVariation.setOnClickListener(this);
        llAvailableIntegral.setOnClickListener(this);
        ivGoToCeoCenter.setOnClickListener(this);
        llOfflinebuy.setOnClickListener(this);
        tvJifenDetailEntry.setOnClickListener(this);
    }

    /**
     * A retry from the load-failed state runs the same full load as the first load and a
     * pull-to-refresh.
     */
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        reqData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mToolbarMsgIcon.setVisibility(View.VISIBLE);
        mToolbarMsgIcon.bindActivity(getActivity());

        // Pads the toolbar by the status bar height so its content starts below the status bar and
        // is not drawn under it.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(context);
        llToolbar.setPadding(0, statusBarHeight, 0, 0);

        // Sets up the loading-status view for the refresh layout; later, showLoadSuccess in the
        // result methods and showLoadFailed in onShowMsg switch its state.
        initLoadingStatusViewIfNeed(smartRefreshCeo);
        smartRefreshCeo.setOnRefreshListener(this);
        // Only pull-down refresh is used; the screen has no paged list to load more of.
        smartRefreshCeo.setEnableLoadMore(false);

        //登录事件
        RxBusImpl.get().subscribe(this, new RxBus.Callback<LoginStatusEvent>() {
            @Override
            public void onEvent(LoginStatusEvent event) {
                // Tag 0 reloads all four requests, tag 3 refreshes only the name, level and
                // avatar, and any other tag is ignored.
                if (event.getTag() == 0) {
                    reqData();
                } else if (event.getTag() == 3) {
                    getP().getCeoLevelInfo();
                }
            }
        });

        //头像和昵称变更
        RxBusImpl.get().subscribe(this, new RxBus.Callback<UserEvent>() {
            @Override
            public void onEvent(UserEvent event) {
                if (event != null) {
                    // Tag 8622081 carries a new avatar value, which userHeadImageTranslate maps to
                    // a drawable resource; tag 8622082 carries a new nickname. Other tags do
                    // nothing.
                    switch (event.getTag()) {
                        case 8622081: {
                            ivCeoHeaderImage.setImageResource(Utils.getInstance().userHeadImageTranslate(event.getNewValue()));
                            break;
                        }
                        case 8622082: {
                            if (tvCeoName != null) {
                                tvCeoName.setText(event.getNewValue());
                            }
                            break;
                        }
                    }
                }
            }
        });

        //刷新可提现金额
        RxBusImpl.get().subscribe(this, new RxBus.Callback<RefreshEvent>() {
            @Override
            public void onEvent(RefreshEvent event) {
                if (event != null) {
                    // Only this tag value triggers a reload, and it reloads just the withdrawable
                    // balance, not the rest of the screen.
                    if (event.getTag() == 1048582) {
                        getP().reqAcctBalance();
                    }
                }
            }
        });


        // Builds one tab per title and uses the same icon for the selected and unselected states;
        // mTitles and mIconUnselectIds must be the same length, or indexing the icon array throws.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconUnselectIds[i], mIconUnselectIds[i]));
        }
        commonTabLayout.setTabData(mTabEntities);
        // Select and reselect both open the order list, so tapping the tab that is already
        // selected still opens the list.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                toOrderListPage(position);
            }

            @Override
            public void onTabReselect(int position) {
                toOrderListPage(position);
            }
        });

        reqData();
    }

    /**
     * Maps a tab index to an order status: 0 to PROCESSING, 1 to DELIVERING, 2 to RECEIVED, 3 to
     * COMPLETE, and any other index to ALL, the same status the "all orders" link uses.
     */
    private void toOrderListPage(int position) {
        switch (position) {
            case 0:
                BShareOrderActivity.start(context, "PROCESSING");
                break;
            case 1:
                BShareOrderActivity.start(context, "DELIVERING");
                break;
            case 2:
                BShareOrderActivity.start(context, "RECEIVED");
                break;
            case 3:
                BShareOrderActivity.start(context, "COMPLETE");
                break;
            default:
                BShareOrderActivity.start(context, "ALL");
                break;
        }
    }

    /**
     * Starts all four presenter requests one after another; the views are updated later, when the
     * presenter calls the matching Successful methods.
     */
    private void reqData() {
        getP().getCeoLevelInfo();
        getP().reqUserProfile();
        getP().reqAcctBalance();
        getP().reqAnaly();
        // Ends the refresh spinner as soon as the requests are sent, not when their results
        // arrive; the null check covers calls made before bindUI.
        if (smartRefreshCeo != null) {
            smartRefreshCeo.finishRefresh(true);
        }
    }

    /**
     * Does nothing; loading starts from initData, pull-to-refresh, retry and bus events.
     */
    @Override
    public void getNetData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_b_ceo_center;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public BCeoCenterPresenter newP() {
        return new BCeoCenterPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        // Repeated fast taps are dropped, so one quick double tap cannot open two copies of a
        // screen.
        if (!DoubleCLickUtils.isFastDoubleClick(v)) {
            switch (v.getId()) {
                // The name, the avatar and the center block fall through to one case, so all three
                // open the same home screen.
                case R.id.tv_ceo_name:
                case R.id.iv_ceo_header_image:
                case R.id.iv_go_to_ceo_center:
                    CeoCenterHomeActivity.start(getActivity());
                    break;
                case R.id.rl_withdraw:
                    //跳转提现页面
                    CashManageActivity.start(context);
                    break;
                case R.id.tv_shop_all:
                    //跳转全部订单
                    BShareOrderActivity.start(context, "ALL");
                    break;
                case R.id.ll_integral_variation:
                    //积分明细
                    IntegralDetailActivity.start(context);
                    break;
                case R.id.ll_available_integral:
                    //积分商城
                    CeoPointStoreActivity.start(getActivity());
                    break;
                case R.id.tv_jifen_detail_entry:
                    //成就
                    CeoAchevementActivity.open(context);
                    break;
                // Opens the shared activity with the extra type set to "box", which chooses its
                // mode.
                case R.id.ll_offlinebuy:
                    Intent intent = new Intent(getActivity(), OnLineShareAndBoxActivity.class);
                    intent.putExtra("type" ,"box");
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        reqData();
    }

    /**
     * Used for failures: shows the message as a toast and switches the loading-status view to its
     * failed state.
     */
    public void onShowMsg(String msg) {
        UIHelper.toast(getActivity(), msg);
        showLoadFailed();
    }

    /**
     * Each successful result calls showLoadSuccess, so any one reply clears the loading or failed
     * state.
     */
    public void getCeoLevelInfoSuccessful(CeoInfoBean ceoInfoBean) {
        showLoadSuccess();
        // A null or empty nickname shows a fixed fallback name, so the header is never blank.
        if (TextUtils.isEmpty(ceoInfoBean.getNickName())) {
            tvCeoName.setText("旺粉");
        } else {
            tvCeoName.setText(ceoInfoBean.getNickName());
        }
        // The level is shown after a prefix, so levelNum 5 shows as "LV.5".
        tvLevelNum.setText("LV." + ceoInfoBean.getLevelNum());
        ivCeoHeaderImage.setImageResource(Utils.getInstance().userHeadImageTranslate(ceoInfoBean.getHeadImage()));
    }

    /**
     * Keeps the latest profile for this fragment, replacing the one from any earlier load.
     */
    public void getUserInfoSuccessful(Member member) {
        showLoadSuccess();
        this.member = member;
    }

    /**
     * 更新可提现金额
     */
    public void getAcctBalanceSuccessful(String data) {
        showLoadSuccess();
        // Shows "0" when the reply is null or empty; otherwise the text is parsed with
        // Double.valueOf, which throws NumberFormatException for text that is not a number, and
        // then formatted by formatDouble2.
        String acctBalance = "0";
        if (!TextUtils.isEmpty(data)) {
            acctBalance = DoubleMathUtils.formatDouble2(Double.valueOf(data));
        }
        ceoCanGetMoney.setText("" + acctBalance);
    }

    /**
     * 可用积分和 积分变化
     */
    public void getAnalySuccessful(AnalyTics data) {
        showLoadSuccess();
        //可用积分
        Integer pointAmount = data.getPointAmount();
        // Points come back as Integer objects and can be null; null is shown as "0", not as the
        // text "null".
        if (pointAmount == null) {
            jifenCanUse.setText("0");
        } else {
            jifenCanUse.setText("" + pointAmount);
        }
        //积分变化
        Integer monthPoint = data.getMonthPoint();
        if (monthPoint == null) {
            jiFenChange.setText("0");
        } else {
            jiFenChange.setText("" + monthPoint);
        }
        //累计收益
        double amount = data.getAmount();
        // For example, if formatDouble2(12.5) returns "12.50", the text becomes "¥12.50"; the size
        // span covers only index 0 to 1, the currency sign, so only the sign is set to 16sp.
        SpannableString ss = new SpannableString("¥" + DoubleMathUtils.formatDouble2(amount));
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(Kits.Dimens.sp2px(context, 16.0F));
        ss.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAmount.setText(ss);

        data.getMonthAmount();
        // The agency order amount is a primitive double and goes through the same formatDouble2
        // formatting as the earnings.
        double nums = data.getAgencyOrderAmount();
        tvAgencyOrderAmount.setText("" + DoubleMathUtils.formatDouble2(nums));
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    /**
     * Runs when paging makes the fragment visible or hidden; only becoming visible while attached
     * checks whether to show the sign-in dialog (a pager may mark the page visible before it is).
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isAdded()) {
            showSigninDialog();
        }
    }

    /**
     * Runs only when the user is logged in. It compares today's date from DateUtils with the date
     * stored under the user's CEO key, which defaults to an empty string. If they differ, it
     * stores today's date and then shows the dialog. For example, the first visible call of a day
     * finds an old date, stores today and shows the dialog; later calls that day find a match and
     * skip.
     */
    private void showSigninDialog() {
        if (LocalUserInfoManager.isLogin()) {
            String currentDate = DateUtils.getCurrentDate();
            String decodeString = mmkv.decodeString(LocalUserInfoManager.getCeoKey(), "");
            if (decodeString == null || !decodeString.equals(currentDate)) {
                // The date is saved before the dialog is added, so even if adding the dialog
                // fails, it will not be tried again that day.
                mmkv.encode(LocalUserInfoManager.getCeoKey(), currentDate);
                CeoSigninDialogFragment ceoRuleDialogFragment = new CeoSigninDialogFragment();
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.add(ceoRuleDialogFragment, "sign");
                // commitAllowingStateLoss does not throw if the host's state was already saved,
                // but the dialog may then be lost when the host is restored.
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }
}
