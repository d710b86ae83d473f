/*
 * Drives a seller-centre screen: it fills a header, income figures, a withdrawable balance, invite
 * and store counters and an order-status tab strip from presenter callbacks. initData wires
 * listeners, event-bus subscriptions and a local broadcast receiver, then calls reqData, which
 * fires five presenter requests in one go. Each result arrives in its own get…Successful method,
 * which flips the loading view to success and updates only its own widgets, so results may land in
 * any order. Pull-to-refresh, load retry and some bus events all re-run reqData, and taps open
 * other activities.
 */
package com.vallator.hotkidclub.ceo.cc.ui.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.droidlover.xdroidmvp.event.RxBusImpl;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.net.NetError;

import com.blankj.rxbus.RxBus;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.ui.activity.CeoAchevementActivity;
import com.vallator.hotkidclub.ceo.cc.presenter.CCeoCenterPresenter;
import com.vallator.hotkidclub.ceo.cc.ui.activity.OnLineShareAndBoxActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.SellerOrderActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.CashManageActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment;
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity;
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.event.UserEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.AnalyTics;
import com.vallator.hotkidclub.ceo.mvp.model.response.CeoAchvBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.Member;
import com.vallator.hotkidclub.ceo.mvp.model.response.OtherBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoInfoBean;
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.RecommendActivity;
import com.vallator.hotkidclub.ceo.mvp.utils.Utils;
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.utils.UIHelper;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;

public class CCEOFragment extends BaseLazyFragment<CCeoCenterPresenter> implements OnRefreshListener, View.OnClickListener {

    SmartRefreshLayout smartRefreshCeo;
    ImageView ivCeoHeaderImage;
    TextView tvCeoName;
    ImageView ivIconCeoLevel;
    TextView tvAmount;
    TextView tvJifenDetailEntry;
    TextView tipOnlineshare;
    TextView tvMonthAmount;
    LinearLayout llOnlineshare;
    LinearLayout llWithdraw;
    TextView ceoCanGetMoney;
    TextView tvRecommendShopsCount;
    RelativeLayout rlClickPromotionStore;
    TextView tvInviteFriendCount;
    RelativeLayout rlClickInviteFriend;
    TextView tvShopAll;
    CommonTabLayout commonTabLayout;
    ImageView ceoHeaderBg;
    /**
     * Stays null until getUserInfoSuccessful runs, so the invite-friend tap does nothing before
     * the profile response arrives.
     */
    private Member member;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Indexed in parallel with mIconUnselectIds, so both arrays must keep the same length and
     * order; the tab position is also what toOrderListPage maps to an order status.
     */
    private String[] mTitles = {"待发货", "待收货", "已收货", "已完成"};
    private int[] mIconUnselectIds = {
            R.mipmap.order_dfh, R.mipmap.order_dsh,
            R.mipmap.order_ysh, R.mipmap.order_ywc};
    LocalBroadcastManager lbm;
    BroadcastReceiver br;
    UnReadImageView mToolbarMsgIcon;
    LinearLayout llToolbar;
    /**
     * All click listeners point at this fragment, and onClick tells the views apart by id, so a
     * new clickable view needs both a setOnClickListener call here and a case in onClick.
     */
    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        smartRefreshCeo = (SmartRefreshLayout)rootView.findViewById(R.id.smart_refresh_ceo);
        ivCeoHeaderImage = (ImageView)rootView.findViewById(R.id.iv_ceo_header_image);
        tvCeoName = (TextView)rootView.findViewById(R.id.tv_ceo_name);
        ivIconCeoLevel = (ImageView)rootView.findViewById(R.id.iv_icon_ceo_level);
        tvAmount = (TextView)rootView.findViewById(R.id.tv_amount);
        tvJifenDetailEntry = (TextView)rootView.findViewById(R.id.tv_jifen_detail_entry);
        tipOnlineshare = (TextView)rootView.findViewById(R.id.tip_onlineshare);
        tvMonthAmount = (TextView)rootView.findViewById(R.id.tv_monthAmount);
        llOnlineshare = (LinearLayout)rootView.findViewById(R.id.ll_onlineshare);
        llWithdraw = (LinearLayout)rootView.findViewById(R.id.ll_withdraw);
        ceoCanGetMoney = (TextView)rootView.findViewById(R.id.ceoCanGetMoney);
        tvRecommendShopsCount = (TextView)rootView.findViewById(R.id.tv_recommend_shops_count);
        rlClickPromotionStore = (RelativeLayout)rootView.findViewById(R.id.rl_click_promotion_store);
        tvInviteFriendCount = (TextView)rootView.findViewById(R.id.tv_invite_friend_count);
        rlClickInviteFriend = (RelativeLayout)rootView.findViewById(R.id.rl_click_invite_friend);
        tvShopAll = (TextView)rootView.findViewById(R.id.tv_shop_all);
        ceoHeaderBg = (ImageView)rootView.findViewById(R.id.ceoHeaderBg);
        mToolbarMsgIcon=(UnReadImageView) rootView.findViewById(R.id.toolbar_msg_unread_imageView);
        llToolbar=(LinearLayout)rootView.findViewById(R.id.ll_toolbar);
        commonTabLayout = (CommonTabLayout) rootView.findViewById(R.id.common_tab_layout);
        ivCeoHeaderImage.setOnClickListener(this);
        tvCeoName.setOnClickListener(this);
        tvShopAll.setOnClickListener(this);
        rlClickPromotionStore.setOnClickListener(this);
        rlClickInviteFriend.setOnClickListener(this);
        llOnlineshare.setOnClickListener(this);
        llWithdraw.setOnClickListener(this);
        tvJifenDetailEntry.setOnClickListener(this);
    }

    public static CCEOFragment newInstance() {

        return new CCEOFragment();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        mToolbarMsgIcon.setVisibility(View.VISIBLE);
        mToolbarMsgIcon.bindActivity(getActivity());
        // Pads the toolbar down by the status-bar height so its content sits below the system bar
        // instead of under it.
        int  statusBarHeight = ImmersionBar.getStatusBarHeight(context);
        llToolbar.setPadding(0,statusBarHeight,0,0);
        initLoadingStatusViewIfNeed(smartRefreshCeo);
        lbm = LocalBroadcastManager.getInstance(getActivity());
        // Any local broadcast with this action re-requests only the level-achievement data, not
        // the full set of data that reqData loads.
        br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getP().reqLevelAchv();
            }
        };

        //动态注册广播
        lbm.registerReceiver(br, new IntentFilter("LOCAL_ACTION"));
        initLayout();
        RxBusImpl.get().subscribe(this, new RxBus.Callback<LoginStatusEvent>() {
            @Override
            public void onEvent(LoginStatusEvent loginStatusEvent) {
                // Tag 0 reloads everything and tag 3 reloads only the level info; any other tag is
                // ignored.
                if (loginStatusEvent.getTag() == 0) {
                    reqData();
                } else if (loginStatusEvent.getTag() == 3) {
                    getP().getCeoLevelInfo();

                }
            }
        });

        RxBusImpl.get().subscribe(this, new RxBus.Callback<UserEvent>() {
                    @Override
                    public void onEvent(UserEvent t) {
                        if (t != null) {
                            switch (t.getTag()) {
                                // Tag 8622081 carries a new head-image value, which is mapped to a
                                // local drawable id the same way getCeoLevelInfoSuccessful maps
                                // it.
                                case 8622081:
                                   int resId = Utils.getInstance().userHeadImageTranslate(t.getNewValue());
                                   ivCeoHeaderImage.setImageResource(resId);
                                    break;
                                case 8622082:
                                    if (null != tvCeoName) {
                                        tvCeoName.setText(t.getNewValue());
                                    }
                                    break;
                                default:
                            }
                        }
                    }
                }

        );

        RxBusImpl.get().subscribe(this, new RxBus.Callback<RefreshEvent>() {
                    @Override
                    public void onEvent(RefreshEvent t) {
                        if (t != null) {
                            switch (t.getTag()) {
                                // Only tag 1048582 is handled, and it refreshes just the
                                // withdrawable balance shown by getAcctBalanceSuccessful.
                                case 1048582:
                                    getP().reqAcctBalance();
                                    break;
                                default:
                            }
                        }
                    }
                }

        );
        for (int i = 0; i < mTitles.length; i++) {
            // The same icon is passed for both the selected and unselected state, so the tab icons
            // look the same whether or not a tab is selected.
            mTabEntities.add(new TabEntity(mTitles[i], mIconUnselectIds[i], mIconUnselectIds[i]));
        }

        commonTabLayout.setTabData(mTabEntities);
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

    private void toOrderListPage(int position) {
        // Positions follow mTitles: 0 opens PROCESSING, 1 DELIVERING, 2 RECEIVED and 3 COMPLETE.
        // Any other value falls back to ALL, which is the same status the "shop all" text opens.
        switch (position) {
            case 0:
                SellerOrderActivity.start(getActivity(), "PROCESSING");
                break;
            case 1:
                SellerOrderActivity.start(getActivity(), "DELIVERING");
                break;
            case 2:
                SellerOrderActivity.start(getActivity(), "RECEIVED");
                break;
            case 3:
                SellerOrderActivity.start(getActivity(), "COMPLETE");
                break;
            default:
                SellerOrderActivity.start(getActivity(), "ALL");
                break;
        }
    }

    private void initLayout() {
        smartRefreshCeo.setOnRefreshListener(this);
        smartRefreshCeo.setEnableLoadMore(false);

    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        reqData();
    }

    /**
     * The five requests are independent and not chained, so each callback below must cope with
     * arriving before or after the others.
     */
    private void reqData() {
        getP().getCeoLevelInfo();
        getP().reqUserProfile();
        getP().reqAcctBalance();
        getP().reqAnaly();
        getP().reqLevelAchv();
        // Ends the refresh indicator as soon as the requests are sent, so it never waits for any
        // response; the null check covers calls made before bindUI has found the layout.
        if (smartRefreshCeo != null) {
            smartRefreshCeo.finishRefresh(true);
        }
    }


    @Override
    public CCeoCenterPresenter newP() {
        return new CCeoCenterPresenter();
    }

    @Override
    public void getNetData() {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_c_ceo_center;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lbm != null && br != null) {
            lbm.unregisterReceiver(br);
        }

    }

    @Override
    public void onClick(View v) {
        // Returns early on a fast repeat tap of the same view, so a double tap cannot start two
        // activities.
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_onlineshare:
                Intent intent = new Intent(getActivity(), OnLineShareAndBoxActivity.class);
                intent.putExtra("type", "share");
                startActivity(intent);
                break;
            case R.id.ll_withdraw:
                CashManageActivity.start(context);
                break;
            case R.id.rl_click_promotion_store:
                // Only sends a presenter request, and this fragment does not open any screen for
                // this tap by itself.
                getP().reqCurrentSeller();
                break;
            case R.id.rl_click_invite_friend:
                // Needs both a context and the member loaded by getUserInfoSuccessful, because the
                // member key is passed on to the invite screen.
                if (context != null && member != null) {
                    RecommendActivity.start(context, member.getMemberKey());
                }
                break;
            case R.id.tv_shop_all:
                SellerOrderActivity.start(getActivity(), "ALL");
                break;
            case R.id.tv_jifen_detail_entry:
                CeoAchevementActivity.open(context);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        reqData();
    }

    public void onShowMsg(NetError error) {
        // Only error type 3 shows the server message as a toast and keeps the current content.
        // Every other type switches the page to its load-failed state, from which onLoadRetry
        // calls reqData again.
        switch (error.getType()) {
            default:
                showLoadFailed();
                break;
            case 3:
                UIHelper.toast(getActivity(), error.getMessage());
                break;
        }
    }

    @SuppressLint("CheckResult")
    public void getCeoLevelInfoSuccessful(CeoInfoBean data) {
        showLoadSuccess();
        // An empty or null nickname falls back to a fixed default label, so the name view is never
        // left blank.
        if(TextUtils.isEmpty(data.getNickName())){
            tvCeoName.setText("旺粉");
        }else{
            tvCeoName.setText(data.getNickName());

        }
        int resId = Utils.getInstance().userHeadImageTranslate(data.getHeadImage());
        ivCeoHeaderImage.setImageResource(resId);
    }

    @SuppressLint("CheckResult")
    public void getUserInfoSuccessful(Member data) {
        showLoadSuccess();
        this.member = data;
    }

    @SuppressLint("SetTextI18n")
    public void getCeoAchvSuccessful(CeoAchvBean data) {
        showLoadSuccess();
        // A null response shows "0" for both counters. The resource strings are format templates
        // whose result is parsed as HTML, so any markup in them is rendered as styled text.
        String shopsNum = data == null ? "0" : data.getShopsNum() + "";
        tvRecommendShopsCount.setText(Html.fromHtml(String.format(getResources().getString(R.string.ceo_recommend_shop), shopsNum)));
        String introducesNum = data == null ? "0" : data.getIntroducesNum() + "";
        tvInviteFriendCount.setText(Html.fromHtml(String.format(getResources().getString(R.string.ceo_recommend_friend), introducesNum)));
    }

    @SuppressLint("DefaultLocale")
    @SuppressWarnings("deprecation")
    public void getAcctBalanceSuccessful(String canWithdrawBalance) {
        showLoadSuccess();
        String formatBalance = "0";
        // An empty or null balance shows "¥0" without parsing. Anything else goes through
        // Double.parseDouble, which throws on text that is not a number.
        if (!TextUtils.isEmpty(canWithdrawBalance)) {
            formatBalance = DoubleMathUtils.formatDouble2(Double.parseDouble(canWithdrawBalance));

        }
        ceoCanGetMoney.setText("¥" + formatBalance);
    }

    @SuppressLint("SetTextI18n")
    @SuppressWarnings("deprecation")
    public void getAnalySuccessful(AnalyTics data) {
        showLoadSuccess();

        double total = data.getAmount();
        SpannableString incomeTotalSpannableString = new SpannableString("¥" + DoubleMathUtils.formatDouble2(total));
        // The span covers only index 0 to 1, the leading "¥", and sets it to 16sp while the digits
        // keep the view's own text size.
        incomeTotalSpannableString.setSpan(new AbsoluteSizeSpan(Kits.Dimens.sp2px(context, 16.0f)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tvAmount.setText(incomeTotalSpannableString);


        double monthAmount = data.getMonthAmount();
        tvMonthAmount.setText("¥" + DoubleMathUtils.formatDouble2(monthAmount));


        data.getAgencyOrderAmount();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Binds one banner page. createView must run before onBind, because onBind draws into the
     * ImageView that createView stores in this holder.
     */
    public static class BannerViewHolder implements MZViewHolder<OtherBean> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.layout_ceo_center_banner, null);
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, OtherBean data) {
            // Only the first name in the comma-separated list is shown. For example "a.png,b.png"
            // loads a.png from the member-banner path. When the list is empty nothing is loaded
            // and the view keeps whatever it showed before.
            if (!TextUtils.isEmpty(data.getImageNames())) {
                String[] imageUrls = data.getImageNames().split(",");
                String bannerImageUrl = ImageURL.getResFormatPathUrl(ImageURL.MEM_BANNER_PATH, imageUrls[0]);
                // Converts 5.3dp to pixels and truncates to an int corner radius, so on a
                // 3x-density screen 15.9 becomes 15.
                int radius = (int) Kits.Dimens.dpToPx(context, 5.3f);
                loadImage(mImageView, bannerImageUrl, radius);
            }
        }

        private void loadImage(ImageView imageView, String url, int radius) {
            // The same placeholder drawable serves as both the loading image and the error image.
            ILoader.Options options = new ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading);
            ILFactory.getLoader().loadCornerWithDefault(imageView, url, options, radius);
        }
    }


}
