/*
 * Builds a member level screen for the CEO account, filling a toolbar, level and point figures, a
 * five-step level progress bar and a list of coupons that can be claimed. bindUI looks up the
 * views and routes taps to onClick, then initData sets up the toolbar, pull-to-refresh and two bus
 * subscriptions and fires the first requests through the presenter. Results come back through the
 * public success methods below, which write into the views bound earlier, so bindUI must run
 * before any of them. A pull-down, or a bus event with tag 65539, reruns the level and coupon
 * requests. Tapping a claimable coupon stores its key and sends a claim, and a successful claim
 * reloads the coupon list.
 */
package com.vallator.hotkidclub.ceo.bb.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.adapter.CeoQuickGetCouponAdapter;
import com.vallator.hotkidclub.ceo.bb.presenter.CeoLevelCenterPresenter;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BGetCouponCenterActivity;
import com.vallator.hotkidclub.ceo.bb.ui.activity.CeoPointStoreActivity;
import com.vallator.hotkidclub.ceo.bb.ui.activity.CeoReceiveAwardsActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment;
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent;
import com.vallator.hotkidclub.ceo.mvp.event.MemberCenterEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponList;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoAllRightsBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoCenterLevelBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoInfoBean;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.Utils;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.UIHelper;
import com.vallator.hotkidclub.ceo.widget.LevelProgressBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 *description: CEO等级积分
 */
public class CeoLevelCenterFragment extends BaseLazyFragment<CeoLevelCenterPresenter> implements OnRefreshListener, View.OnClickListener {

    public static final String EVENT_BUS_MESSAGE_MEMBERCENTER_TO_INTEREST = "member_center_fragment_to_interest_fragment";
    /**
     * Set from the coupon tapped in the list; couponListKey stays -1 until the first tap and is
     * read by couponReward when the claim body is built.
     */
    private String code = "";
    private int couponListKey = -1;

    /**
     * Every view field below is assigned in bindUI and is null before it runs.
     */
    RecyclerView mRvMemberCenterQuickGetCouponList;
    ImageView toolbarAskIcon;
    ImageView icon_level_bg;
    /*积分模块*/
    ConstraintLayout clUsablePoint;
    Guideline guideline;
    TextView tvMemberCenterCurrentPointIndicator;
    ConstraintLayout toolbarShopContainer;
    ImageView toolbarShoppingCartIcon;

    SmartRefreshLayout smartRefreshCeo;

    ImageView toolbarMsgSettingIcon;
    ImageView ivMemberCenter;
    Toolbar mToolbar;
    TextView tvToolbarCenterTitle;
    TextView mTvMemberCenterLevelName;
    TextView mTvMemberCenterPoint;
    TextView mTvMemberCenterExperience;
    CardView cvMemberReward;
    CardView cvExclusiveVouchers;
    LinearLayout llToolbar;
    LevelProgressBar levelProgressBar;
    ImageView bgMemberCenterBalala;
    ImageView fgMemberCenterBalala;
    ImageView colorTag2;
    RelativeLayout relativeLayout4;
    ImageView tvMemberCenterPointLabelRight;
    TextView tvBalalaEnergy;
    TextView tvMemberCenterPointLeftLabel;
    LinearLayout llGoGrow;
    CardView cvMemberCenterPointStore;
    ImageView iconLevel;
    CardView cardView2;
    /**
     * Replaced on each coupon list response; item clicks index into it by adapter position, so it
     * must be the same list the current adapter was built from.
     */
    private List<CouponBean> mMemberCenterQuickGetCouponBeans;

    public static CeoLevelCenterFragment newInstance() {
        return new CeoLevelCenterFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_ceo_level_center;
    }

    @Override
    public void bindUI(View rootView) {
        // The base class setup runs first, before any lookups.
        super.bindUI(rootView);

        // The five views given click listeners at the end of this method must exist in the layout,
        // or those setOnClickListener calls throw NullPointerException.
        mRvMemberCenterQuickGetCouponList = rootView.findViewById(R.id.rv_member_center_quick_get_coupon_list);
        mToolbar = rootView.findViewById(R.id.toolbar);
        tvToolbarCenterTitle = rootView.findViewById(R.id.center_title);
        mTvMemberCenterLevelName = rootView.findViewById(R.id.tv_member_center_level_name);
        mTvMemberCenterPoint = rootView.findViewById(R.id.tv_member_center_point);
        mTvMemberCenterExperience = rootView.findViewById(R.id.tv_member_center_experience);
        cvMemberReward = rootView.findViewById(R.id.cv_member_reward);
        ivMemberCenter = rootView.findViewById(R.id.iv_member_center);
        cvExclusiveVouchers = rootView.findViewById(R.id.cv_exclusive_vouchers);
        tvBalalaEnergy = rootView.findViewById(R.id.tv_balala_energy);
        toolbarShoppingCartIcon = rootView.findViewById(R.id.toolbar_shopping_cart_icon);
        toolbarShopContainer = rootView.findViewById(R.id.toolbar_shop_container);
        toolbarAskIcon = rootView.findViewById(R.id.toolbar_ask_icon);
        toolbarMsgSettingIcon = rootView.findViewById(R.id.toolbar_msg_setting_icon);
        bgMemberCenterBalala = rootView.findViewById(R.id.bg_member_center_balala);
        fgMemberCenterBalala = rootView.findViewById(R.id.fg_member_center_balala);
        iconLevel = rootView.findViewById(R.id.icon_level);
        icon_level_bg = rootView.findViewById(R.id.icon_level_bg);


        /*积分*/
        tvMemberCenterPointLabelRight = rootView.findViewById(R.id.tv_member_center_point_label_right_);
        tvMemberCenterPointLeftLabel = rootView.findViewById(R.id.tv_member_center_point_left_label_);
        clUsablePoint = rootView.findViewById(R.id.cl_usable_point);
        guideline = rootView.findViewById(R.id.guideline);
        tvMemberCenterCurrentPointIndicator = rootView.findViewById(R.id.tv_member_center_current_point_indicator_);
        llGoGrow = rootView.findViewById(R.id.ll_go_grow);
        cardView2 = rootView.findViewById(R.id.cardView2);
        cvMemberCenterPointStore = rootView.findViewById(R.id.cv_member_center_point_store);

        colorTag2 = rootView.findViewById(R.id.color_tag2);
        relativeLayout4 = rootView.findViewById(R.id.relativeLayout4);

        smartRefreshCeo = rootView.findViewById(R.id.smart_refresh_ceo);

        llToolbar = rootView.findViewById(R.id.ll_toolbar);
        levelProgressBar = rootView.findViewById(R.id.levelProgressBar);


        // The usable-points block and the point store card both lead to the same case in onClick.
        clUsablePoint.setOnClickListener(this);
        cvMemberCenterPointStore.setOnClickListener(this);

        llGoGrow.setOnClickListener(this);
        cvMemberReward.setOnClickListener(this);
        cvExclusiveVouchers.setOnClickListener(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {


        tvToolbarCenterTitle.setText(R.string.member_center_title);
        tvToolbarCenterTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
        // A transparent toolbar lets the gradient set on the background image in
        // getCeoLevelInfoSuccessful show through.
        mToolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        mToolbar.setNavigationIcon(R.drawable.action_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // The status bar height becomes the toolbar container's top padding, so the toolbar
        // content sits below the status bar.
        int height = ImmersionBar.getStatusBarHeight(context);
        llToolbar.setPadding(0, height, 0, 0);

        smartRefreshCeo.setOnRefreshListener(this);
        // Only pull-down refresh is used; loading more is turned off.
        smartRefreshCeo.setEnableLoadMore(false);


        // A MemberCenterEvent with tag 65539 reloads both level requests and the coupon list; any
        // other tag is ignored here.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<MemberCenterEvent>() {
            @Override
            public void onEvent(MemberCenterEvent memberCenterEvent) {
                if (memberCenterEvent.getTag() == 65539) {
                    initNetworkData();
                    getCouponList();
                }
            }
        });


        // A login event with tag 3 reloads only the level info; the level list and the coupons are
        // not requested again.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginStatusEvent>() {
            @Override
            public void onEvent(LoginStatusEvent loginStatusEvent) {
                //登录成功刷新
                if (loginStatusEvent.getTag() == 3) {
                    //加载数据
                    getP().getCeoLevelInfo();
                }
            }
        });

        // First load: level data, then coupons. Each response is handled by its own success
        // method.
        initNetworkData();

        getCouponList();
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 网络请求
     */
    private void initNetworkData() {
        //获取等级
        getP().getCeoAllLevel();

        // getCeoAllLevel feeds the progress bar and getCeoLevelInfo feeds the colours, names and
        // points. The two requests run separately, so the screen may fill in two steps.
        getP().getCeoLevelInfo();
    }

    /**
     * 获取优惠券列表
     */
    private void getCouponList() {
        // The body carries the channel id and member key from local user storage, turned into a
        // request body by OkhttpUtils. The result is handled by getMemberCouponListSuccessful.
        Map<String, Object> map = new HashMap<>();
        map.put("channelId", LocalUserInfoManager.getChannelId());
        map.put("memberKey", LocalUserInfoManager.getMemberKey());
        RequestBody requestBody = OkhttpUtils.objToRequestBody(map);
        getP().getMemberCouponList(requestBody);
    }

    /**
     * 领取优惠券接口
     */
    private void couponReward() {
        Map<String, Object> map = new HashMap<>();
        // couponListKey comes from the last coupon tapped, so this must be called only after the
        // item click has set it; quantity is sent as the string "1".
        map.put("accountId", LocalUserInfoManager.getCeoKey());
        map.put("couponListKey", couponListKey);
        map.put("quantity", "1");
        RequestBody requestBody = OkhttpUtils.objToRequestBody(map);
        getP().getCouponReward(requestBody);
    }

    @Override
    public void onClick(View view) {
        // Fast repeated taps on the same view are dropped before any navigation or event post.
        if (DoubleCLickUtils.isFastDoubleClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.cv_member_reward:
                //领取中心
                CeoReceiveAwardsActivity.start(getActivity());
                break;
            case R.id.cv_exclusive_vouchers:
                //独家优惠券
                BGetCouponCenterActivity.start(getActivity(), 1);
                break;
            // Both ids fall through to one branch, so either view opens the point store.
            case R.id.cl_usable_point:
            case R.id.cv_member_center_point_store:
                //积分中心
                CeoPointStoreActivity.start(getActivity());
                break;
            case R.id.ll_go_grow:
                //去成长
                BusProvider.getBus().post(new MemberCenterEvent(65537));

                break;
            default:
                break;
        }
    }

    @Override
    public void getNetData() {

    }

    @Override
    public CeoLevelCenterPresenter newP() {
        return new CeoLevelCenterPresenter();
    }

    /******************************presenter回调*********************************/

    //领取优惠券成功
    public void getCouponRewardSuccessful(CouponBean couponBean) {
        // After a successful claim the list is requested again, so the tapped coupon's status and
        // count reflect the claim.
        UIHelper.toast(context, "领取成功");
        getCouponList();
    }

    //获取CEO等级信息
    public void getCeoLevelInfoSuccessful(CeoInfoBean ceoInfoBean) {
        //Sign背景颜色
        try {
            // Color.parseColor throws on a malformed or missing colour, and one catch covers all
            // three steps. A bad sign colour therefore also skips the points colour and the
            // gradient; the text and images below are still set.
            String signBackgroundColor = ceoInfoBean.getSignBackgroundColor();
            Drawable levelBg = icon_level_bg.getDrawable();
            // The colour is applied only when the drawable is a GradientDrawable; instanceof is
            // already false for null.
            if (levelBg != null && levelBg instanceof GradientDrawable) {
                ((GradientDrawable) levelBg).setColor(Color.parseColor(signBackgroundColor));
            }
            //积分背景颜色
            String integralBackgroundColor = ceoInfoBean.getIntegralBackgroundColor();
            Drawable clBg = clUsablePoint.getBackground();
            if (clBg != null && clBg instanceof GradientDrawable) {
                ((GradientDrawable) clBg).setColor(Color.parseColor(integralBackgroundColor));
            }

            //背景渐变颜色
            String backgroundColor1 = ceoInfoBean.getBackgroundColor1();
            String backgroundColor2 = ceoInfoBean.getBackgroundColor2();


            // A two-stop gradient, from backgroundColor1 on the left to backgroundColor2 on the
            // right.
            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,//设置渐变的方向:从左到右
                    new int[]{Color.parseColor(backgroundColor1), Color.parseColor(backgroundColor2)});
            //设置颜色
            bgMemberCenterBalala.setBackground(gradientDrawable);


        } catch (Exception ignored) {

        }
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the fixed default
        // level label; the nickname below works the same way.
        if (TextUtils.isEmpty(ceoInfoBean.getLevelName())) {
            mTvMemberCenterLevelName.setText("新晋CEO");
        } else {
            mTvMemberCenterLevelName.setText(ceoInfoBean.getLevelName());
        }
        if (TextUtils.isEmpty(ceoInfoBean.getNickName())) {
            tvBalalaEnergy.setText("旺粉");
        } else {
            tvBalalaEnergy.setText(ceoInfoBean.getNickName());
        }

        // level_icon_lit serves as both the placeholder and the error image, so a failed or
        // missing URL still shows an icon.
        ILFactory.getLoader().loadNet(iconLevel, ceoInfoBean.getSignImageUrl(), new ILoader.Options(R.mipmap.level_icon_lit, R.mipmap.level_icon_lit));
        // The head image value is mapped by Utils to a local drawable resource id, not loaded from
        // the network.
        ivMemberCenter.setImageResource(Utils.getInstance().userHeadImageTranslate(ceoInfoBean.getHeadImage()));
        mTvMemberCenterPoint.setText(String.valueOf(ceoInfoBean.getPointAmount()));
    }

    public void onShowMsg(String msg) {
        UIHelper.toast(context, msg);
    }


    //获取成长值等级
    public void getCeoAllLevelSuccessful(CeoAllRightsBean ceoAllRightsBean) {
        //5个等级进度
        if (ceoAllRightsBean.getLevels().size() > 0) {
            String[] levelImage = new String[5];
            String[] levelName = new String[5];
            Integer[] integers = new Integer[5];
            for (int i = 0; i < ceoAllRightsBean.getLevels().size(); i++) {
                CeoCenterLevelBean ceoCenterLevelBean = ceoAllRightsBean.getLevels().get(i);
                int levelNum = ceoCenterLevelBean.getLevelNum();
                int experience = ceoCenterLevelBean.getExperience();
                switch (levelNum) {
                    case 1:
                        levelName[0] = ceoCenterLevelBean.getLevelName();
                        levelImage[0] = ceoCenterLevelBean.getLevelImageUrl();
                        integers[0] = experience;
                        break;
                    case 2:
                        levelName[1] = ceoCenterLevelBean.getLevelName();
                        levelImage[1] = ceoCenterLevelBean.getLevelImageUrl();
                        integers[1] = experience;
                        break;
                    case 3:
                        levelName[2] = ceoCenterLevelBean.getLevelName();
                        levelImage[2] = ceoCenterLevelBean.getLevelImageUrl();
                        integers[2] = experience;
                        break;
                    case 4:
                        levelName[3] = ceoCenterLevelBean.getLevelName();
                        levelImage[3] = ceoCenterLevelBean.getLevelImageUrl();
                        integers[3] = experience;
                        break;
                    case 5:
                        levelName[4] = ceoCenterLevelBean.getLevelName();
                        levelImage[4] = ceoCenterLevelBean.getLevelImageUrl();
                        integers[4] = experience;
                        break;
                }
            }

            // The same experience amount is shown as text and passed to the bar.
            mTvMemberCenterExperience.setText(String.valueOf(ceoAllRightsBean.getCeo().getExperienceAmount()));
            // The level number is 1-based and the bar index is 0-based. For example, levelNum 3
            // becomes index 2, matching slot 2 filled from case 3 above.
            levelProgressBar.setAllInfo(ceoAllRightsBean.getCeo().getExperienceAmount(), ceoAllRightsBean.getCeo().getLevelNum() - 1, integers, levelName);
            //加载图标
            for (int i = 0; i < 5; i++) {
                // The loop index is copied to a final local so the anonymous target can capture
                // it.
                int finalI = i;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when this response arrives.
                Glide.with(requireContext())
                        .asBitmap()
                        .load(levelImage[i])
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                levelProgressBar.updateIcon(finalI, resource);
                            }
                        });
            }
        }


    }

    public void getMemberCouponListSuccessful(CouponList couponList) {
        // The stored list is replaced before the adapter is rebuilt, so clicks always read the
        // list now on screen.
        mMemberCenterQuickGetCouponBeans = couponList.getCoupons();
        initRecyclerView();
    }

    /**
     * Each call creates a new layout manager and adapter, so every coupon response rebuilds the
     * list rather than updating it.
     */
    private void initRecyclerView() {
        // Focus is turned off so the list does not take focus when it is filled.
        mRvMemberCenterQuickGetCouponList.setFocusable(false);
        mRvMemberCenterQuickGetCouponList.setFocusableInTouchMode(false);
        mRvMemberCenterQuickGetCouponList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        CeoQuickGetCouponAdapter quickGetCouponAdapter = new CeoQuickGetCouponAdapter(mMemberCenterQuickGetCouponBeans);
        mRvMemberCenterQuickGetCouponList.setAdapter(quickGetCouponAdapter);

        quickGetCouponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (DoubleCLickUtils.isFastDoubleClick(view)) {
                    return;
                }
                // The position comes from the adapter, which was built from this same list, so the
                // index lines up.
                CouponBean couponBean = mMemberCenterQuickGetCouponBeans.get(position);
                String couponStatus = couponBean.getStatus();//优惠券状态，NONE（未领取）
                // A claim is sent only while claims remain and the coupon is unclaimed. For
                // example, avaliableClaim 3 and claimCount 2 leave 1, so a "NONE" coupon is
                // claimed; with claimCount 3 the difference is 0 and the tap does nothing.
                if ((couponBean.getAvaliableClaim() - couponBean.getClaimCount() > 0) && couponStatus.equals("NONE")) {
                    code = couponBean.getCode();
                    couponListKey = couponBean.getCouponListKey();
                    couponReward();
                }

            }
        });

    }


    /******************************************************************************************************************/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reruns the same three requests as the first load.
        initNetworkData();
        getCouponList();
        if (smartRefreshCeo != null) {
            // Refresh is marked finished right away with success, without waiting for the
            // responses; the views update later as each response arrives.
            smartRefreshCeo.finishRefresh(true);
        }
    }
}
