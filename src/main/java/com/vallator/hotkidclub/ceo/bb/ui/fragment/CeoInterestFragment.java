/*
 * Drives the member level screen: a horizontally snapping banner of level-rights cards, a level
 * progress bar with a gift panel for one chosen level, and a tabbed list of ways to earn growth
 * points. bindUI must run first, because initView and every later callback use the views it finds.
 * initData then sets up the views and asks the presenter for rights, experiences and all levels;
 * the presenter answers through getAllRightsSuccessful, getExperiencesSuccessful,
 * getCeoAllLevelSuccessful and giftPackReceiveSuccessful, which fill the adapters and views. The
 * levels list and levelNum are shared state: showGiftPack rewrites levelNum, and giftPackReceive
 * sends it.
 */
package com.vallator.hotkidclub.ceo.bb.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.event.BusProvider;

import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.adapter.CeoInterestGrowAdapter;
import com.vallator.hotkidclub.ceo.bb.adapter.CeoInterestInterestsAdapter;
import com.vallator.hotkidclub.ceo.bb.presenter.CeoInterestPresenter;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity;
import com.vallator.hotkidclub.ceo.bb.ui.activity.CeoInterestDetailActivity;
import com.vallator.hotkidclub.ceo.bb.ui.activity.CeoLevelRuleActivity;
import com.vallator.hotkidclub.ceo.bb.ui.activity.CeoReceiveAwardsActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.UserFixNameActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.UserInfoActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment;
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity;
import com.vallator.hotkidclub.ceo.mvp.event.MemberCenterEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoAllRightsBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoCenterLevelBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoGiftPackBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoInterestExperienceBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoInterestGrowBean;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.utils.UIHelper;
import com.vallator.hotkidclub.ceo.widget.LevelProgressBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is its own pull-to-refresh listener and the click listener for the receive button
 * and the right toolbar title. Both clicks are routed through onClick.
 */
public class CeoInterestFragment extends BaseLazyFragment<CeoInterestPresenter> implements OnRefreshListener, View.OnClickListener {

    /**
     * The tab position becomes mGrowType, and updateGrowMethods maps it to a list: 0 gives the
     * behavior list, 1 the identity list, 2 the record list. Reordering these titles changes which
     * list each tab shows.
     */
    public static final String[] TAB_TITLES = {"行为", "身份", "历史"};

    CommonTabLayout tabLayoutMemberInterest;
    RecyclerView rvMemberInterest;
    TextView tvToolbarCenterTitle;
    Toolbar mToolbar;
    TextView mTvMemberInterestExperience;
    TextView tvGiftPack, tvGiftPackReceive, tvIndicatorPre;
    CardView cvMemberInterest;
    RecyclerView rvMemberInterestBanner;
    ImageView ivBg;
    ConstraintLayout toolbarShopContainer, relativeLayout;
    ImageView toolbarShoppingCartIcon, toolbarAskIcon, toolbarMsgSettingIcon;
    ImageView ivWantWant;
    TextView tvGetPointMethod, tvRightTitle;
    /**
     * Banner width in pixels, used by the scroll listener to tell whether a child's on-screen x
     * lies past the banner. initView replaces it with the display width when the layout width is
     * MATCH_PARENT.
     */
    private int mRecyclerViewWidth;
    TextView tvBottomIndicator;
    View vLineIndicator;
    private ArrayMap<Integer, String> growActionDetail = new ArrayMap<>();
    private ArrayMap<Integer, String> growActionGo = new ArrayMap<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Built on the empty mLevelList. Its content arrives later through updateData in
     * getAllRightsSuccessful.
     */
    private CeoInterestInterestsAdapter mBannerAdapter;
    /**
     * These four lists are replaced wholesale by each experiences response. The adapter built in
     * initView keeps the first list it was given, so updateGrowMethods always passes it the
     * current field value.
     */
    private List<CeoInterestGrowBean> mBehaviorList = new ArrayList<>();
    private List<CeoInterestGrowBean> mIndentityList = new ArrayList<>();
    private List<CeoInterestGrowBean> mConnectionList = new ArrayList<>();
    private List<CeoInterestGrowBean> mRecordList = new ArrayList<>();
    /**
     * Index of the selected tab, 0 until the user picks another tab. It is passed to the adapter
     * together with the matching list.
     */
    private int mGrowType = 0;
    private CeoInterestGrowAdapter memberInterestGrowAdapter;
    SmartRefreshLayout smartRefreshCeo;
    LevelProgressBar levelProgressBar;
    LinearLayout llSearchContainer;
    TextView etSearchContent;
    TextView toolbarSmallTitle;
    TextView tvInterestExperience;
    LinearLayout llToolbar;
    /**
     * Replaced by getCeoAllLevelSuccessful. showGiftPack reads it by position and treats position
     * i as level i + 1.
     */
    private List<CeoCenterLevelBean> levels = new ArrayList<>();
    private List<ImageView> belowIndicatorList;
    /**
     * One-based level number. It starts as the user's level from the response, but showGiftPack
     * overwrites it with the level whose gift panel is shown. giftPackReceive sends whatever value
     * it holds at click time.
     */
    private int levelNum = 1;
    private List<CeoCenterLevelBean> mLevelList = new ArrayList<>();
    ImageView toolbarBannerShareIcon;
    /**
     * Five slots indexed by levelNum - 1. A slot stays null when the response has no level with
     * that number.
     */
    String[] levelName = new String[5];

    @Override
    public void bindUI(View rootView) {
        // Every view used later is looked up here. Only the receive button and the right title get
        // click listeners here; the other views are wired in initView.
        super.bindUI(rootView);
        rvMemberInterestBanner = rootView.findViewById(R.id.rv_member_interest_banner);
        tabLayoutMemberInterest = rootView.findViewById(R.id.tab_layout_member_interest);
        rvMemberInterest = rootView.findViewById(R.id.rv_member_interest);
        tvToolbarCenterTitle = rootView.findViewById(R.id.center_title);
        mToolbar = rootView.findViewById(R.id.toolbar);
        mTvMemberInterestExperience = rootView.findViewById(R.id.tv_member_interest_experience);
        tvIndicatorPre = rootView.findViewById(R.id.tv_indicator_pre);
        tvGiftPack = rootView.findViewById(R.id.tv_gift_pack);
        tvGiftPackReceive = rootView.findViewById(R.id.tv_gift_pack_receive);

        toolbarShoppingCartIcon = rootView.findViewById(R.id.toolbar_shopping_cart_icon);
        toolbarShopContainer = rootView.findViewById(R.id.toolbar_shop_container);
        toolbarAskIcon = rootView.findViewById(R.id.toolbar_ask_icon);
        toolbarMsgSettingIcon = rootView.findViewById(R.id.toolbar_msg_setting_icon);
        ivBg = rootView.findViewById(R.id.iv_bg);

        cvMemberInterest = rootView.findViewById(R.id.cv_member_interest);
        vLineIndicator = rootView.findViewById(R.id.v_line_indicator);
        tvGetPointMethod = rootView.findViewById(R.id.tv_get_point_method);

        tvBottomIndicator = rootView.findViewById(R.id.tv_bottom_indicator);

        relativeLayout = rootView.findViewById(R.id.relativeLayout);
        ivWantWant = rootView.findViewById(R.id.iv_want_want);
        toolbarSmallTitle = rootView.findViewById(R.id.toolbar_small_title);
        tvRightTitle = rootView.findViewById(R.id.tv_right_title);
        toolbarBannerShareIcon = rootView.findViewById(R.id.toolbar_banner_share_icon);
        etSearchContent = rootView.findViewById(R.id.et_search_content);
        llSearchContainer = rootView.findViewById(R.id.ll_search_container);
        tvInterestExperience = rootView.findViewById(R.id.tv_interest_experience);
        llToolbar = rootView.findViewById(R.id.ll_toolbar);
        smartRefreshCeo = rootView.findViewById(R.id.smart_refresh_ceo);
        levelProgressBar = rootView.findViewById(R.id.levelProgressBar);

        tvGiftPackReceive.setOnClickListener(this);
        tvRightTitle.setOnClickListener(this);
    }

    /**
     * Null until getCeoAllLevelSuccessful runs. Both the bus handler and the right-title click
     * pass it to the rule page as the "level_rule" extra.
     */
    private String ceoLevelRule;

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        int statusBarHeight = ImmersionBar.getStatusBarHeight(context);
        // Pads the toolbar container by the status bar height, so its content starts below the
        // status bar.
        llToolbar.setPadding(0, statusBarHeight, 0, 0);
        //注册RxBus
        BusProvider.getBus().subscribe(this, new RxBus.Callback<MemberCenterEvent>() {
            @Override
            public void onEvent(MemberCenterEvent memberCenterEvent) {
                // Tag 65538 opens the rule page without a title extra. Tag 65539 repeats both
                // loads; giftPackReceiveSuccessful posts 65539, so a successful receive comes back
                // here as a full reload.
                switch (memberCenterEvent.getTag()) {
                    case 65538:
                        Intent intent = new Intent(context, CeoLevelRuleActivity.class);
                        intent.putExtra("level_rule", ceoLevelRule);
                        startActivity(intent);
                        break;
                    case 65539:
                        initNetworkData();
                        getCeoAllLevel();
                        break;
                }
            }
        });

        smartRefreshCeo.setOnRefreshListener(this);
        // Only pull-to-refresh is used; there is no paging, so load-more is turned off.
        smartRefreshCeo.setEnableLoadMore(false);

        // The first load runs the same two calls as refresh and the 65539 event.
        initNetworkData();
        getCeoAllLevel();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Requests the rights shown in the banner and the growth items shown in the list. Level data
     * is a separate request, so every reload path also calls getCeoAllLevel.
     */
    private void initNetworkData() {
        getP().getAllRights();
        getP().getExperiences();
    }

    private void getCeoAllLevel() {
        getP().getCeoAllLevel();
    }

    private void giftPackReceive() {
        // The body holds the single key "levelNum". LinkedHashMap keeps insertion order when the
        // map is turned into the request body.
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("levelNum", levelNum);
        // levelNum here is the level last passed through showGiftPack, not necessarily the user's
        // own level.
        getP().giftPackReceive(OkhttpUtils.objToRequestBody(param));
    }

    @Override
    public void getNetData() {

    }

    @Override
    public CeoInterestPresenter newP() {
        return new CeoInterestPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ceo_interest;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public static CeoInterestFragment newInstance() {
        // The fragment needs no arguments; all data comes from the presenter after initData.
        CeoInterestFragment ceoInterestFragment = new CeoInterestFragment();
        return ceoInterestFragment;
    }

    private void initView() {
        initTitleStatusBar();

        // MATCH_PARENT is a negative constant rather than a size, so in that case the display
        // width is used in its place.
        mRecyclerViewWidth = rvMemberInterestBanner.getLayoutParams().width;
        if (mRecyclerViewWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            mRecyclerViewWidth = dm.widthPixels;
        }
        mBannerAdapter = new CeoInterestInterestsAdapter(mLevelList);
        mBannerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated fast taps on the same view are dropped, so at most one detail page
                // opens.
                if (DoubleCLickUtils.isFastDoubleClick(view)) {
                    return;
                }
                // The four icon ids map to centerIndex 0 to 3. Any other child id builds the
                // intent but never starts it.
                Intent intent = new Intent(context, CeoInterestDetailActivity.class);
                switch (view.getId()) {
                    case R.id.iv_ceo_interest_item_1:
                        intent.putExtra("centerIndex", 0);
                        startActivity(intent);
                        break;
                    case R.id.iv_ceo_interest_item_2:
                        intent.putExtra("centerIndex", 1);
                        startActivity(intent);
                        break;
                    case R.id.iv_ceo_interest_item_3:
                        intent.putExtra("centerIndex", 2);
                        startActivity(intent);
                        break;
                    case R.id.iv_ceo_interest_item_4:
                        intent.putExtra("centerIndex", 3);
                        startActivity(intent);
                        break;
                }
            }
        });
        rvMemberInterestBanner.setAdapter(mBannerAdapter);
        rvMemberInterestBanner.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Snapping settles the card nearest the center after a fling. That card is the one the
        // scroll listener leaves at full size.
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(rvMemberInterestBanner);
        // The listener rescales cards on every scroll step. It does not run until the banner
        // actually scrolls, for example from smoothScrollToPosition.
        rvMemberInterestBanner.addOnScrollListener(rvMemberInterestBannerListener);

        for (String s : TAB_TITLES) {
            tabEntities.add(new TabEntity(s));
        }

        // The tab data must be set before selection events can arrive, and selection drives
        // updateGrowMethods.
        tabLayoutMemberInterest.setTabData(tabEntities);

        tabLayoutMemberInterest.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mGrowType = position;
                updateGrowMethods();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        rvMemberInterest.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with the behavior list and type 0, matching the first tab being
        // selected.
        memberInterestGrowAdapter = new CeoInterestGrowAdapter(mBehaviorList, mGrowType);
        rvMemberInterest.setAdapter(memberInterestGrowAdapter);

        memberInterestGrowAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (DoubleCLickUtils.isFastDoubleClick(view)) {
                    return;
                }
                // Dispatch is by the bean's code. Code 0 opens sign-in unless getIsSignintoDay
                // equals "1". Codes 1, 3, 4 and 5 open user info, and 2 and 21 open the name
                // editor with different modes, in each case only while getIsReward is 0. Codes 13
                // and 14 always open the main activity. Any other code does nothing.
                if (adapter instanceof CeoInterestGrowAdapter) {
                    CeoInterestGrowBean ceoInterestGrowBean = ((CeoInterestGrowBean) adapter.getData().get(position));
                    switch (((CeoInterestGrowBean) adapter.getData().get(position)).getCode()) {
                        case 0:
                            if (!ceoInterestGrowBean.getIsSignintoDay().equals("1")) {
                                //跳转签到页面
                                CeoReceiveAwardsActivity.start(getActivity());
                            }
                            break;
                        case 1:
                            if (ceoInterestGrowBean.getIsReward() == 0) {
                                //未领取奖励，跳转完善用户
                                startActivity(new Intent(context, UserInfoActivity.class));
                            }
                            break;
                        case 2:
                            if (ceoInterestGrowBean.getIsReward() == 0) {
                                //未领取，跳转修改昵称
                                UserFixNameActivity.open(context, "FixNickName", "");
                            }
                            break;
                        case 3:
                            if (ceoInterestGrowBean.getIsReward() == 0) {
                                //未领取奖励，跳转完善用户
                                startActivity(new Intent(context, UserInfoActivity.class));
                            }
                            break;
                        case 4:
                            if (ceoInterestGrowBean.getIsReward() == 0) {
                                //未领取奖励，跳转完善用户
                                startActivity(new Intent(context, UserInfoActivity.class));
                            }
                            break;
                        case 5:
                            if (ceoInterestGrowBean.getIsReward() == 0) {
                                //未领取奖励，跳转完善用户
                                startActivity(new Intent(context, UserInfoActivity.class));
                            }
                            break;
                        case 13:
                            BMainActivity.start(context);
                            break;
                        case 14:
                            BMainActivity.start(context);
                            break;
                        case 21:
                            if (ceoInterestGrowBean.getIsReward() == 0) {
                                UserFixNameActivity.open(context, "FixUserName", "");
                            }
                            break;
                    }
                }
            }
        });

    }

    private void initTitleStatusBar() {
        // The right title is made visible here because it serves as the entry point to the level
        // rules.
        tvToolbarCenterTitle.setText(R.string.member_center_interest_center_tile);
        tvToolbarCenterTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText("等级规则");
        tvRightTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
        // The back icon finishes the hosting activity, not just this fragment.
        mToolbar.setNavigationIcon(R.drawable.action_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    /**
     * Stores the user's level, the level list and the rule path, then builds the progress bar.
     * Five-slot arrays are filled by level number 1 to 5; a level outside that range is ignored,
     * and a missing level leaves its slots null.
     */
    public void getCeoAllLevelSuccessful(CeoAllRightsBean ceoAllRightsBean) {
        levelNum = ceoAllRightsBean.getCeo().getLevelNum();
        levels = ceoAllRightsBean.getLevels();
        // The button is shown first; showGiftPack later decides its final text, state and
        // visibility.
        tvGiftPackReceive.setVisibility(View.VISIBLE);

        ceoLevelRule = ceoAllRightsBean.getLevelRulePath();

        // 等级进度条
        if (ceoAllRightsBean.getLevels().size() > 0) {
            String[] levelIconUrl = new String[5];
            String[] levelName0 = new String[5];
            Integer[] levelNeedExperience = new Integer[5];
            for (int i = 0; i < ceoAllRightsBean.getLevels().size(); i++) {
                CeoCenterLevelBean ceoCenterLevelBean = ceoAllRightsBean.getLevels().get(i);
                int levelNeedExperienceAmount = ceoCenterLevelBean.getExperience();

                switch (ceoCenterLevelBean.getLevelNum()) {
                    case 1:
                        levelName0[0] = ceoCenterLevelBean.getLevelName();
                        levelIconUrl[0] = ceoCenterLevelBean.getLevelImageUrl();
                        levelNeedExperience[0] = levelNeedExperienceAmount;
                        levelName[0] = ceoCenterLevelBean.getLevelName();
                        break;
                    case 2:
                        levelName0[1] = ceoCenterLevelBean.getLevelName();
                        levelIconUrl[1] = ceoCenterLevelBean.getLevelImageUrl();
                        levelNeedExperience[1] = levelNeedExperienceAmount;
                        levelName[1] = ceoCenterLevelBean.getLevelName();
                        break;
                    case 3:
                        levelName0[2] = ceoCenterLevelBean.getLevelName();
                        levelIconUrl[2] = ceoCenterLevelBean.getLevelImageUrl();
                        levelNeedExperience[2] = levelNeedExperienceAmount;
                        levelName[2] = ceoCenterLevelBean.getLevelName();
                        break;
                    case 4:
                        levelName0[3] = ceoCenterLevelBean.getLevelName();
                        levelIconUrl[3] = ceoCenterLevelBean.getLevelImageUrl();
                        levelNeedExperience[3] = levelNeedExperienceAmount;
                        levelName[3] = ceoCenterLevelBean.getLevelName();
                        break;
                    case 5:
                        levelName0[4] = ceoCenterLevelBean.getLevelName();
                        levelIconUrl[4] = ceoCenterLevelBean.getLevelImageUrl();
                        levelNeedExperience[4] = levelNeedExperienceAmount;
                        levelName[4] = ceoCenterLevelBean.getLevelName();
                        break;
                }
            }

            // The bar receives the experience amount, the zero-based current level index, the five
            // thresholds and the five names.
            levelProgressBar.setAllInfo(ceoAllRightsBean.getCeo().getExperienceAmount(), ceoAllRightsBean.getCeo().getLevelNum() - 1, levelNeedExperience, levelName0);

            // Tapping a level icon on the bar switches the gift panel to that level, which also
            // changes levelNum.
            levelProgressBar.setOnLevelIconClick(new LevelProgressBar.OnLevelIconClick() {
                @Override
                public void onClickLevelIcon(int position) {
                    showGiftPack(position);
                }
            });

            // The icons load asynchronously. finalIdx captures the loop index so each callback
            // updates its own slot, whatever order the images finish in.
            for (int i = 0; i < 5; i++) {
                int finalIdx = i;
                Glide.with(requireContext())
                        .asBitmap()
                        .load(levelIconUrl[i])
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                levelProgressBar.updateIcon(finalIdx, resource);
                            }
                        });
            }
            // 设置bar上方显示的文字
            if (levelNum < 5) {
                // levelNeedExperience[levelNum] is the threshold of the next level, because the
                // array is zero-based. For example, at level 2 with 1800 experience and a level 3
                // threshold of 3000, the text shows level 3's name and 1200.
                int difference = levelNeedExperience[levelNum] - ceoAllRightsBean.getCeo().getExperienceAmount();
                String upgradeExperience = String.valueOf(difference);
                tvIndicatorPre.setText("距离" + levelName[levelNum] + "还差");
                mTvMemberInterestExperience.setText(upgradeExperience);
                tvInterestExperience.setVisibility(View.VISIBLE);
            } else {
                // Level 5 or higher takes this branch, which shows the name at index levelNum - 1
                // (index 4 for level 5) and hides the experience label.
                tvIndicatorPre.setText("恭喜你已经成为");
                mTvMemberInterestExperience.setText("最高等级-" + levelName[levelNum - 1]);
                tvInterestExperience.setVisibility(View.GONE);
            }
            // The gift panel opens on the user's own level; levelNum - 1 converts it to a list
            // position.
            showGiftPack(levelNum - 1);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Same pair of calls as the first load and the 65539 event.
        initNetworkData();
        getCeoAllLevel();
        if (smartRefreshCeo != null){
            // The refresh indicator is finished right after the requests are issued, without
            // waiting for their results.
            smartRefreshCeo.finishRefresh(true);
        }
    }

    public void giftPackReceiveSuccessful(String success) {
        // After the toast, the posted event makes this fragment's own subscriber reload rights,
        // experiences and levels.
        UIHelper.toast(context, success);
        BusProvider.getBus().post(new MemberCenterEvent(65539));
    }

    public void getAllRightsSuccessful(CeoAllRightsBean ceoAllRightsBean) {
        // The banner's first card is level 1, so levelNum - 1 scrolls to the user's current level
        // card.
        mBannerAdapter.updateData(ceoAllRightsBean.getCeo(), ceoAllRightsBean.getLevels(), ceoAllRightsBean.getRights());
        rvMemberInterestBanner.smoothScrollToPosition(ceoAllRightsBean.getCeo().getLevelNum() - 1);
    }

    public void getExperiencesSuccessful(CeoInterestExperienceBean ceoInterestExperienceBean) {
        // A null response leaves the previous lists and the list on screen unchanged.
        if (ceoInterestExperienceBean != null) {
            mBehaviorList = ceoInterestExperienceBean.getBehavior();
            mIndentityList = ceoInterestExperienceBean.getIdentity();
            mConnectionList = ceoInterestExperienceBean.getConnections();
            mRecordList = ceoInterestExperienceBean.getRecord();

            // Sorts ascending by code. Collections.sort is stable, so items with equal codes keep
            // the order they arrived in.
            Comparator<CeoInterestGrowBean> comparator = new Comparator<CeoInterestGrowBean>() {
                @Override
                public int compare(CeoInterestGrowBean o1, CeoInterestGrowBean o2) {
                    int s1 = o1.getCode();
                    int s2 = o2.getCode();
                    if (s1 < s2) {
                        return -1;
                    } else if (s1 > s2) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            };

            Collections.sort(mBehaviorList, comparator);
            Collections.sort(mIndentityList, comparator);
            Collections.sort(mConnectionList, comparator);
            Collections.sort(mRecordList, comparator);

            // Re-shows whichever tab is selected, so a reload does not jump back to the first tab.
            updateGrowMethods();
        }
    }

    /**
     * On each scroll step, every attached card is scaled by how far its center is from the banner
     * center, so the centered card is the largest.
     */
    private RecyclerView.OnScrollListener rvMemberInterestBannerListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int childCount = rvMemberInterestBanner.getChildCount();

            int[] locations = new int[2];


            for (int pos = 0; pos < childCount; pos++) {

                View child = rvMemberInterestBanner.getChildAt(pos);

                //获取当前child在屏幕上的绝对坐标，保存值到locations[]中
                child.getLocationOnScreen(locations);

                //当前recyclerView的中心点坐标
                int recyclerViewCenterX = rvMemberInterestBanner.getLeft() + rvMemberInterestBanner.getWidth() / 2;
                // An x past the banner width is replaced with the child's parent-relative left.
                if (locations[0] > mRecyclerViewWidth) {
                    locations[0] = child.getLeft();
                }
                //越往两侧，缩放量越大，越往中心，缩放量越小
                int absScale = Math.abs((locations[0] + child.getWidth() / 2 - recyclerViewCenterX));
                // A card's scale drops by 0.07 for every full card width its center lies from the
                // middle. For a 600-pixel card 300 pixels off center, 1 - 300 * 0.07 / 600 =
                // 0.965; at 600 pixels off it reaches about 0.93.
                float scale = 1.0f - absScale * 0.06999999f / child.getWidth();
                // Cards farther away than that stay at 0.93, so edge cards never shrink further.
                if (scale < 0.93f) {
                    /**此处设置最小缩放量为0.93**/
                    scale = 0.93f;
                }
                // The same scale on both axes keeps each card's aspect ratio.
                child.setScaleX(scale);
                child.setScaleY(scale);
            }

        }
    };


    public void onShowMsg(String msg) {
        // Presenter messages are shown as a toast.
        UIHelper.toast(context, msg);
    }



    private void updateGrowMethods() {
        // Picks the list for the selected tab and hands it to the shared adapter together with the
        // type.
        switch (mGrowType) {
            case 0:
                memberInterestGrowAdapter.updateTypeAndData(mGrowType, mBehaviorList);
                break;

            case 1:
                memberInterestGrowAdapter.updateTypeAndData(mGrowType, mIndentityList);
                break;

            case 2:
                memberInterestGrowAdapter.updateTypeAndData(mGrowType, mRecordList);
                break;

            case 3:
                memberInterestGrowAdapter.updateTypeAndData(mGrowType, mRecordList);
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Drops repeated fast taps, so one tap sends at most one receive request.
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_gift_pack_receive:
                // Sends the level currently in levelNum, which is the level whose gift panel is on
                // screen.
                giftPackReceive();
                break;
            case R.id.tv_right_title:
                Intent intent = new Intent(context, CeoLevelRuleActivity.class);
                intent.putExtra("level_rule", ceoLevelRule);
                // Unlike the bus path for tag 65538, this path also passes a page title.
                intent.putExtra("rule_title", "会员成长值介绍");
                startActivity(intent);
                break;
        }
    }

    /**
     * index is one-based: only the view at index - 1 becomes visible. INVISIBLE rather than GONE
     * keeps the other views taking up their space.
     */
    private void resetIndicator(int index) {
        for (int i = 0; i < belowIndicatorList.size(); i++) {
            if (index - 1 == i) {
                belowIndicatorList.get(i).setVisibility(View.VISIBLE);
            } else {
                belowIndicatorList.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * levelIndex is a zero-based position in levels, coming from the bar's icon click or from
     * getCeoAllLevelSuccessful. Updating levelNum here makes a later receive target the level now
     * displayed.
     */
    private void showGiftPack(int levelIndex) {
        CeoCenterLevelBean levelBean = levels.get(levelIndex);
        levelNum = levelBean.getLevelNum();     // levelNum从 1 计数
        int giftStauts = levelBean.getGiftStauts();
        int giftType = levelBean.getHasLevelGift1();
        int couponType = levelBean.getHasLevelGift2();
        List<CeoGiftPackBean> coupons = levelBean.getItemList();

        // A points gift takes priority over coupons. When neither flag is 1, the coming-soon text
        // is shown.
        if (giftType == 1) {
            tvGiftPack.setText("达成等级获得" + levelBean.getGiftPoint() + "积分");
        } else if (couponType == 1) {
            int couponAmount = 0;
            if (coupons != null && coupons.size() > 0) {
                for (int i = 0; i < coupons.size(); i++) {
                    // Each discount string is parsed with Integer.valueOf, so it must hold a whole
                    // number. For example, coupons of "5" and "10" show a total of 15.
                    couponAmount += Integer.valueOf(coupons.get(i).getDiscount());
                }
            }
            tvGiftPack.setText("达成等级获得" + couponAmount + "元优惠券");
        } else {
            tvGiftPack.setText(getString(R.string.ceo_member_coming_soon));
        }

        // Status 1 shows a disabled gray button, 2 an enabled red one, and 3 a disabled gray
        // pending one. Any other value hides the button and replaces the gift text with the
        // coming-soon string.
        if (giftStauts == 1) {
            //显示已领取
            tvGiftPackReceive.setVisibility(View.VISIBLE);
            tvGiftPackReceive.setEnabled(false);
            tvGiftPackReceive.setText("已领取");
            tvGiftPackReceive.setBackgroundResource(R.drawable.ceo_interest_get_btn_bg_gray);
        } else if (giftStauts == 2) {
            //显示领取
            tvGiftPackReceive.setVisibility(View.VISIBLE);
            tvGiftPackReceive.setEnabled(true);
            tvGiftPackReceive.setText("领取");
            tvGiftPackReceive.setBackgroundResource(R.drawable.ceo_interest_get_btn_bg_red);
        } else if (giftStauts == 3) {
            //显示待达成
            tvGiftPackReceive.setVisibility(View.VISIBLE);
            tvGiftPackReceive.setEnabled(false);
            tvGiftPackReceive.setText("待达成");
            tvGiftPackReceive.setBackgroundResource(R.drawable.ceo_interest_get_btn_bg_gray);
        } else {
            //显示敬请期待
            tvGiftPackReceive.setVisibility(View.GONE);
            tvGiftPack.setText(getString(R.string.ceo_member_coming_soon));
        }

    }

}
