/*
 * Builds the personal-center screen: a header with the user's masked phone number and role label,
 * coin and pre-deposit balances, an order-status tab row with count badges, a grid of menu
 * shortcuts, and optional cards for a pre-deposit promotion and an exhibition sign-in. initData
 * lays out the static parts from locally cached user state. Each lazy start calls requestData,
 * which asks the presenter and two view models for fresh data; results come back through public
 * callbacks such as getUserInfoSuccess, getOrderQuantity and workBenchCallBack, or through
 * view-model lambdas. Taps reach onClick or the adapter and tab listeners, which first check login
 * and then open the matching screen. After loading, a questionnaire dialog and then a
 * payment-password prompt may be shown in sequence.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.router.Router
import cn.droidlover.xdroidmvp.util.spannable.*
import com.amap.api.maps.model.LatLng
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.Constants
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BAddressManagerActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMyOrderActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.PartnersStatementActivity
import com.vallator.hotkidclub.ceo.common.bean.OrderStatusQuantityBean
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPage2Activity
import com.vallator.hotkidclub.ceo.common.widget.NotifyComponentView
import com.vallator.hotkidclub.ceo.cp.adapter.SmallMeManagerAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ActExhibitionMarketingBean
import com.vallator.hotkidclub.ceo.cp.bean.PRActivityInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.RoleTransformConfigBean
import com.vallator.hotkidclub.ceo.cp.presenter.SmallMePresenter
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.AuditsOrderActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.BusinessCardActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.LogisticsEvaluationActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.PaymentSettingWebView
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.SmallBAdventAfterSaleActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.aftersale.SmallBAfterSaleListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.borrow.SmallBorrowReviewListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallBMeContractActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.feedback.SmallBOpinionTypeActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.invoice.SmallInvoiceHistoryActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.message.MsgCenterNewActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.SmallOrderInfoCompletionActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.profit.CityManagerMonthlyBillActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.profit.SmallBNewProfitActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.SmallPRActiveActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.SmallPRAuthActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.reconciler.SmallReconcilerManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.recruit.SmallBMyRecruitListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.setting.AboutActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.setting.SystemSettingActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.SmallBUserInfoActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin.WantCoinAmountActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.PaymentPasswordDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.QuestionnaireDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ShareAppDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.extension.*
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity
import com.vallator.hotkidclub.ceo.mvp.model.response.GoldCoinBean
import com.vallator.hotkidclub.ceo.mvp.model.response.HomePageDialogBean
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvp.utils.ViewUtils
import com.vallator.hotkidclub.ceo.mvp.widgets.UnReadImageView
import com.vallator.hotkidclub.ceo.mvvm.*
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.utils.AMapLocationUtil
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.CommonNoticeView

/**
 * @describe    "我的"
 */
class SmallMeFragment : BaseLazyFragment<SmallMePresenter>(), View.OnClickListener {

    /**
     * Tab positions serve as indexes into mTitles and mIconUnselectIds and as badge indexes in
     * setMsgTipView, so their order must match the title array.
     */
    companion object {

        const val TAB_DFK = 0

        const val TAB_DFH = 1

        const val TAB_YSH = 2

        const val TAB_TKSH = 3

        const val TAB_LQSH = 4


        fun newInstance(): SmallMeFragment {
            return SmallMeFragment()
        }

    }

    private val commonTabLayout by lazy { rootView.findViewById<CommonTabLayout>(R.id.common_tab_layout) }

    private val conInfo by lazy { rootView.findViewById<ConstraintLayout>(R.id.con_info) }

    private val ivUserProfile by lazy { rootView.findViewById<ImageView>(R.id.iv_user_profile) }

    private val tvUserMobileNumber by lazy { rootView.findViewById<TextView>(R.id.tv_user_mobile_number) }

    private val tvUserIdentity by lazy { rootView.findViewById<ShapeTextView>(R.id.tv_user_identity) }

    private val imgMsg by lazy { rootView.findViewById<ImageView>(R.id.img_msg) }

    private val tvMySetting by lazy { rootView.findViewById<ImageView>(R.id.tv_my_setting) }

    private val conCoin by lazy { rootView.findViewById<LinearLayout>(R.id.con_coin) }

    private val conPr by lazy { rootView.findViewById<LinearLayout>(R.id.con_pr) }

    private val notifyView by lazy { rootView.findViewById<NotifyComponentView>(R.id.notify_view) }

    private val tvWantCoin by lazy { rootView.findViewById<TextView>(R.id.tv_want_coin) }

    private val tvPRCoin by lazy { rootView.findViewById<TextView>(R.id.tv_pr_coin) }

    private val mRecycleView by lazy { rootView.findViewById<RecyclerView>(R.id.recycle_view) }

    /**
     * allOrders, allOrders1 and allOrders2 are three separate tap targets that all open the full
     * order list in onClick.
     */
    private val allOrders by lazy { rootView.findViewById<ConstraintLayout>(R.id.all_orders) }

    private val allOrders2 by lazy { rootView.findViewById<TextView>(R.id.tv_me_order) }

    private val tvPrRebate by lazy { rootView.findViewById<TextView>(R.id.tv_pr_rebate) }

    private val btnPr by lazy { rootView.findViewById<ShapeButton>(R.id.btn_pr) }

    /**
     * Text of the pre-deposit card; requestData rewrites its content, size and weight for each
     * showState.
     */
    private val tvView3 by lazy { rootView.findViewById<TextView>(R.id.tv_view_3) }


    private val tvView1 by lazy { rootView.findViewById<TextView>(R.id.tv_coin_title) }

    private val tvView2 by lazy { rootView.findViewById<TextView>(R.id.tv_pr_title) }

    private val tvView4 by lazy { rootView.findViewById<TextView>(R.id.tv_pr_title1) }

    private val imgBg by lazy { rootView.findViewById<ImageView>(R.id.img_bg) }

    private val clAssets by lazy { rootView.findViewById<ShapeLinearLayout>(R.id.cl_assets) }

    private val clPr by lazy { rootView.findViewById<ConstraintLayout>(R.id.cl_pr) }

    private val clRole by lazy { rootView.findViewById<ShapeConstraintLayout>(R.id.cl_role) }

    private val allOrders1 by lazy { rootView.findViewById<ShapeConstraintLayout>(R.id.cl_card) }

    private val clManager by lazy { rootView.findViewById<ShapeLinearLayout>(R.id.cl_manager) }

    private val mInfoState by lazy { rootView.findViewById<ShapeLinearLayout>(R.id.ll_info_state) }

    private val toolbarMsgUnreadImageView by lazy { rootView.findViewById<CommonNoticeView>(R.id.msg_unread) }

    private val clAct by lazy { rootView.findViewById<ShapeConstraintLayout>(R.id.cl_act) }

    private val btnAct by lazy { rootView.findViewById<ShapeButton>(R.id.btn_act) }

    private val tvActState by lazy { rootView.findViewById<TextView>(R.id.tv_act_state) }

    private val tvActName by lazy { rootView.findViewById<TextView>(R.id.tv_act_name) }

    private val tvActTime by lazy { rootView.findViewById<TextView>(R.id.tv_act_time) }

    private val tvActAdder by lazy { rootView.findViewById<TextView>(R.id.tv_act_adder) }


    /**
     * Both view models are obtained through ViewModelProvider(this), so they are scoped to this
     * fragment.
     */
    private val mViewModel: SmallCommonViewModel by lazy { ViewModelProvider(this).get(SmallCommonViewModel::class.java) }

    private val mLocationViewModel: LocationViewModel by lazy { ViewModelProvider(this).get(LocationViewModel::class.java) }

    private val mAdapter by lazy { SmallMeManagerAdapter() }

    /**
     * Holds the last result of getShowFlag; onClick reads activeState and payType from it and uses
     * the activation screen while it is still null.
     */
    private var mPRActivityInfoBean:PRActivityInfoBean? = null

    /**
     * Holds the last result of getActStatus; the sign-in path needs its coordinates, distance
     * limit and eventId, and stops without feedback while it is null.
     */
    private var mActExhibitionMarketingBean:ActExhibitionMarketingBean? = null

    /**
     * Filled once in initData, one entry per title.
     */
    private val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()

    /**
     * 合伙人/城市/总监的Tab文字内容
     */
    private val mTitles: Array<String> = if (LocalUserInfoManager.isSprintOrSpecialOrDirectly()) {
        // Evaluated once when the fragment is constructed, so a later role change does not alter
        // the tab count; only roles outside both checks get the fifth title, which maps to
        // TAB_LQSH.
        arrayOf(
            "待付款",
            "待发货",
            "已收货",
            "退款/售后"
        )
    } else if (LocalUserInfoManager.isDirector()) {
        arrayOf(
            "待付款",
            "待发货",
            "已收货",
            "退款/售后"
        )
    } else {
        arrayOf(
            "待付款",
            "待发货",
            "已收货",
            "退款/售后",
            "临期售后"
        )
    }


    /**
     * 订单分类的图标，包含城市、总监、联营合伙人
     */
    private val mIconUnselectIds = if (Constants.IS_FESTIVAL) {

        // Five icons in TAB_* order; initData reads only as many as mTitles has, so with four
        // titles the fifth icon is not used.
        intArrayOf(
            R.mipmap.order_festival_dfk,
            R.mipmap.order_festival_dfh,
            R.mipmap.order_festival_ysh,
            R.mipmap.order_festival_sh,
            R.mipmap.order_festival_lqsh
        )

    } else {

        intArrayOf(
            R.mipmap.order_dfk,
            R.mipmap.order_dfh,
            R.mipmap.order_ysh,
            R.mipmap.order_thsh,
            R.mipmap.icon_advent_after_sale
        )
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_small_me
    }

    /**
     * Left empty; loading is done in requestData, called from onStartLazy.
     */
    override fun getNetData() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The header is filled from cached user info first, so it shows content before getUserInfo
        // answers.
        initTitle()
        showUserInfo(null)

        // The order card and menu card are always shown; the assets card only when isDBJob() is
        // false, the same guard requestData uses for sales info and the pre-deposit request.
        allOrders1.visible()
        clManager.visible()

        initView()
        if (!LocalUserInfoManager.isDBJob()) {
            clAssets.visible()
        }

        // Passing null shows 0 until a coin total arrives.
        workBenchCallBack(null)

        // Each tab entry uses the same icon for its selected and unselected states.
        for (i in mTitles.indices) {
            mIconUnselectIds.get(i).let {
                mTabEntities.add(TabEntity(mTitles[i], it, it))
            }
        }

        commonTabLayout.setTabData(mTabEntities)
        // Select and reselect both open the order list, so the tab row works as a row of buttons
        // and a tap on the current tab still navigates.
        commonTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                toMyOrderListPage(position)
            }

            override fun onTabReselect(position: Int) {
                toMyOrderListPage(position)
            }
        })

    }

    override fun bindUI(rootView: View) {
        super.bindUI(rootView)
        // conPr is not wired here, because requestData sets its listener based on showFlag;
        // clRole's listener here is replaced in updateRoleTransFromConfig, and onClick has no
        // branch for it.
        ivUserProfile.setOnClickListener(this)
        tvUserMobileNumber.setOnClickListener(this)
        tvUserIdentity.setOnClickListener(this)
        imgMsg.setOnClickListener(this)
        tvMySetting.setOnClickListener(this)
        conCoin.setOnClickListener(this)
        clRole.setOnClickListener(this)
        allOrders.setOnClickListener(this)
        allOrders1.setOnClickListener(this)
        allOrders2.setOnClickListener(this)
        btnPr.setOnClickListener(this)
        mInfoState.setOnClickListener(this)
        btnAct.setOnClickListener(this)
    }

    private fun toMyOrderListPage(position: Int) {
        // Guests are sent to login instead of the list.
        if (!LocalUserInfoManager.isLogin()) {
            LoginActivity.start(context, "我的")
            return
        }

        // Positions map to status filters: 0 SUBMITTED, 1 PROCESSING, 2 RECEIVED; 3 and 4 open the
        // two after-sale lists with filter "0"; any other value opens ALL.
        when (position) {
            TAB_DFK -> {
                BMyOrderActivity.start(context, "SUBMITTED")
            }
            TAB_DFH -> {
                BMyOrderActivity.start(context, "PROCESSING")
            }
            TAB_YSH -> {
                BMyOrderActivity.start(context, "RECEIVED")
            }
            TAB_TKSH -> {
                SmallBAfterSaleListActivity.start(context, "0")
            }
            TAB_LQSH -> {
                SmallBAdventAfterSaleActivity.start(context, "0")
            }
            else -> {
                BMyOrderActivity.start(context, "ALL")
            }
        }
    }

    /**
     * 沉浸式标题
     */
    fun initTitle() {
        //设置状态栏高度
        conInfo.setPadding(0, ImmersionBar.getStatusBarHeight(context), 0, 0)

        // Binds the unread-count view to this fragment's lifecycle before its click handler and
        // colors are set.
        toolbarMsgUnreadImageView.initLifecycleOwner(this)

        //消息
        toolbarMsgUnreadImageView.setOnClickListener {
            MsgCenterNewActivity.start(context)
        }

        // The festival theme turns header text, icons and drawable tints white over a festival
        // background; otherwise only the two title drawables get a grey tint.
        if (Constants.IS_FESTIVAL) {
            toolbarMsgUnreadImageView.setTextColor(
                ContextCompat.getColor(
                    toolbarMsgUnreadImageView.context, R.color.color_FA2C19
                )
            )
            toolbarMsgUnreadImageView.setTextBackgroundColor(getResColor(R.color.white))
            toolbarMsgUnreadImageView.setImageTint(R.color.white)
            imgBg.setImageResource(R.mipmap.icon_work_task_bg_3)
            tvView1.setTextColor(getResColor(R.color.white))
            tvView2.setTextColor(getResColor(R.color.white))
            tvView4.setTextColor(getResColor(R.color.white))
            tvWantCoin.setTextColor(getResColor(R.color.white))
            tvPRCoin.setTextColor(getResColor(R.color.white))
            tvUserMobileNumber.setTextColor(getResColor(R.color.white))
            tvMySetting.imageTintList = ColorStateList.valueOf(getResColor(R.color.white))

            tvView1.setDrawableTint(getResColor(R.color.white))
            tvView2.setDrawableTint(getResColor(R.color.white))
        } else {
            tvView1.setDrawableTint(getResColor(R.color.color_B8B8B8))
            tvView2.setDrawableTint(getResColor(R.color.color_B8B8B8))
        }
    }

    private fun initView() {
        // Five-column grid; the spacing decoration gets 24dp converted to pixels.
        mRecycleView.layoutManager = GridLayoutManager(mRecycleView.context, 5)
        mRecycleView.adapter = mAdapter
        mRecycleView.addItemDecoration(
            GridSpacingItemDecoration(
                0, 24f.dip2px(), false
            )
        )

        // Repeat taps and guests are ignored. The handler then dispatches on the tapped item's
        // menuId, not its position, so the menu order loaded by queryMemberMenu does not affect
        // the mapping.
        mAdapter.setOnItemClickListener { _, v, i ->
            if (v.doubleClick()) {
                return@setOnItemClickListener
            }

            if (!LocalUserInfoManager.isLogin()) {
                LoginActivity.start(context, "我的")
                return@setOnItemClickListener
            }

            when (mAdapter.data[i].menuId) {
                1 -> {//我的收益
                    StatisticsUtil.onEventMap("ZW-Wode-wodeshouyi")
                    // Managers and executives get the monthly bill screen; everyone else gets the
                    // profit screen.
                    if (LocalUserInfoManager.isManager() || LocalUserInfoManager.isExecutive()) {
                        CityManagerMonthlyBillActivity.start(context)
                    } else {
                        SmallBNewProfitActivity.start(context)
                    }
                }
                2 -> {//我的合同
                    StatisticsUtil.onEventMap("ZW-Wode-Wodehetong")
                    SmallBMeContractActivity.start(context)
                }
                3 -> {//我的招募
                    // Recruitment is gated by a second request: only partnersMenuFlag 1 opens the
                    // list, a null response counts as 0, and otherwise a toast is shown.
                    mViewModel.queryMemberMenuControlByMemberKey {
                        val flag = it?.partnersMenuFlag ?: 0
                        if (flag == 1) {
                            StatisticsUtil.onEventMap("ZW-Wode-wodezhaomu")
                            SmallBMyRecruitListActivity.start(context, 1)
                        } else {
                            "本产品组暂不可招募合伙人".showToast()
                        }

                    }
                }
                4 -> {//工作证
                    StatisticsUtil.onEventMap("ZW-Wode-Gongzuozheng")
                    BusinessCardActivity.start(context)
                }
                5 -> {//我的发票
                    StatisticsUtil.onEventMap("ZW-Wode-Wodefapiao")
                    SmallInvoiceHistoryActivity.start(context)
                }
                6 -> {//我的地址
                    StatisticsUtil.onEventMap("ZW-Wode-Wodedizhi")
                    BAddressManagerActivity.open(context)
                }
                7 -> {//反馈中心
                    StatisticsUtil.onEventMap("ZW-Wode-Fankuizhongxin")
                    SmallBOpinionTypeActivity.start(context)
                }
                8 -> {//系统设置
                    StatisticsUtil.onEventMap("ZW-Wode-Xitongshezhi")
                    SystemSettingActivity.start(context)
                }
                9 -> {//关于我们
                    StatisticsUtil.onEventMap("ZW-Wode-Guanyuwomen")
                    AboutActivity.start(context)
                }
                10 -> {//邀请有礼
                    ShareAppDialog.Builder(context)
                        .show()
                }
                11 -> {//授信审核
                    AuditsOrderActivity.start(context)
                }
                12 -> {//预储值
                    StatisticsUtil.onEventMap("ZW-Wode-Yuchuzhi")
                    SmallPRActiveActivity.start(context)
                }

                13 -> {//试销商品
                    WantContainerNavActivity.start(context, "type_trial_shop_product")
                }
                14 -> {//我的对账
                    // Partner jobs get the reconciliation manager; others get the partner
                    // statement screen.
                    if (LocalUserInfoManager.isPartnerJob()) {
                        SmallReconcilerManagerActivity.start(context)
                    } else {
                        PartnersStatementActivity.start(context)
                    }
                }
                15 -> {//物流评价
                    LogisticsEvaluationActivity.start(context)
                }
                16 -> {//授信记录
                    SmallBorrowReviewListActivity.start(context)
                }
                else -> {

                }
            }
        }
    }

    override fun onStartLazy() {
        super.onStartLazy()
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // This runs on every lazy start, so coming back to the tab refreshes all data; guests are
        // sent to login instead.
        if (LocalUserInfoManager.isLogin()) {
            requestData()
        } else {
            LoginActivity.start(context, "我的")
        }

    }

    /**
     * 获取初始数据
     */
    fun requestData() {
        // Refreshes the notice view, then fires independent requests; their results arrive through
        // presenter callbacks and view-model lambdas in no fixed order.
        notifyView.refreshStatusView()

        p.getUserInfo()//个人信息
        p.getOrderStatusQuantity()//订单代办统计

        mViewModel.queryMemberMenu {//加载合伙人菜单
            // Replaces the whole menu list on every refresh.
            mAdapter.setNewData(it)
        }

        // The exhibition card and the profile-completion prompt are only for partner jobs; for all
        // other roles the prompt stays hidden.
        if (LocalUserInfoManager.isPartnerJob()) {
            getActStatus()
            // Counts materials whose infoType is not 2 (null counts as 0) and whose completeStatus
            // is falsy. For example, items (infoType 1, incomplete), (2, incomplete) and (1,
            // complete) give 1, so the prompt shows. A null list gives 0.
            mViewModel.queryMemberMaterialList {//主动资料是否完善
                val num =
                    it?.filter { (it.infoType ?: 0) != 2 && falsely(it.completeStatus) }?.size
                        ?: 0
                if (num > 0) {
                    mInfoState.setVisibility(View.VISIBLE) // 有必填
                } else {
                    mInfoState.setVisibility(View.GONE) // 无必填
                }
            }


        } else {
            mInfoState.setVisibility(View.GONE) // 无必填
        }


        // DB jobs skip both the sales info and the pre-deposit card.
        if (!LocalUserInfoManager.isDBJob()) {
            p.getMySalesInfo()//我的销售个人信息

            // A null bean leaves the card as it was; otherwise showState 0 or null selects the
            // inactive layout and any other value the active one.
            mViewModel.getShowFlag { bean ->
                if (bean != null) {
                    mPRActivityInfoBean = bean

                    when (bean.showState ?: 0) {
                        0 -> { // 没开户
                            clPr.visible()
                            tvPrRebate.gone()

                            // The view is reused on every refresh, so each branch sets text size
                            // and weight explicitly: 11sp normal here, 13sp bold in the active
                            // branch.
                            tvView3.text = bean.userNotActiveContent
                            tvView3.textSize = 11f
                            tvView3.setTypeface(null, Typeface.NORMAL)

                            btnPr.text = "激活账户"

                            // Festival and default themes differ only in the card background, text
                            // colors and button gradient.
                            if (Constants.IS_FESTIVAL) {
                                clPr.setBackgroundResource(R.mipmap.bg_me_pr_un_activity2)
                                tvView3.setTextColor(Color.parseColor("#BB2113"))
                                btnPr.setTextColor(ContextCompat.getColor(context, R.color.white))
                                btnPr.getShapeDrawableBuilder()
                                    .setSolidGradientColors(
                                        Color.parseColor("#DD4E41"),
                                        Color.parseColor("#BB2113")
                                    )
                                    .intoBackground()
                            } else {
                                clPr.setBackgroundResource(R.mipmap.bg_me_pr_un_activity)
                                tvView3.setTextColor(ContextCompat.getColor(context, R.color.white))
                                btnPr.setTextColor(
                                    ContextCompat.getColor(
                                        context, R.color.color_416FFC
                                    )
                                )
                                btnPr.getShapeDrawableBuilder()
                                    .setSolidGradientColors(
                                        Color.parseColor("#FFFFFF"),
                                        Color.parseColor("#EFF3FF")
                                    )
                                    .intoBackground()
                            }
                        }
                        else -> { // 开户了
                            clPr.setBackgroundResource(R.mipmap.bg_me_pr_activity)
                            // In the active state the card is visible only when activityShowFlag
                            // is truthy.
                            clPr.setVisibility(if (!truely(bean.activityShowFlag)) View.GONE else View.VISIBLE)
                            tvView3.text = "预打款返点 最高返点"
                            tvView3.textSize = 13f
                            tvView3.setTypeface(null, Typeface.BOLD)
                            tvPrRebate.visible()
                            // Shows the rebate text from bean.content, or 0% when it is absent.
                            tvPrRebate.text = bean.content ?: "0%"
                            btnPr.text = "了解活动"
                            btnPr.setTextColor(Color.parseColor("#3D3D47"))
                            btnPr.getShapeDrawableBuilder()
                                .setSolidGradientColors(
                                    Color.parseColor("#FFD7AD"), Color.parseColor("#F4B880")
                                )
                                .intoBackground()
                        }
                    }

                    // Uses the same formatting call as the coin total in workBenchCallBack.
                    tvPRCoin.text = formatMoney(bean.userBalance, 12, true)


                    // Passing null removes the click handler, so the card can be tapped only when
                    // showFlag is truthy.
                    conPr.setOnClickListener(
                        if (!truely(bean.showFlag)) null else this
                    )
                }

            }

        }


        //签署完问卷
        if (MMKVUtils.getQuestionnaireTime()) {
            // When the questionnaire check passes, the payment-password prompt waits until the
            // questionnaire flow ends; otherwise it is tried at once.
            requestQADialog()
        } else {
            showPaymentPasswordDialog()
        }
    }

    private fun requestQADialog() {
        p?.getQADialog(context)
    }

    fun workQACallBack(data: HomePageDialogBean?) {
        // Every path ends in showPaymentPasswordDialog, either directly or when the questionnaire
        // is dismissed, so the two dialogs never overlap.
        data?.let {
            if (it.isShow) {
                // Stops the chain when the fragment has no context.
                context ?: return
                // The time is recorded before showing, so the stored questionnaire time can
                // throttle later prompts.
                MMKVUtils.setQuestionnaireTime()
                QuestionnaireDialog.Builder(context)
                    .addOnDismissListener {
                        showPaymentPasswordDialog()
                    }
                    .setOnClickListener {
                        LogisticsEvaluationActivity.start(context)
                    }
                    .setData(it.imageUrl ?: "")
                    .show()
            } else {
                showPaymentPasswordDialog()
            }
        } ?: showPaymentPasswordDialog()
    }

    private fun showPaymentPasswordDialog() {
        // Three gates apply: the stored time check must pass, the fragment must have a context,
        // and the config value rechargePayPasswordAlertFlag must equal "1".
        if (MMKVUtils.getPaymentPwdTime() && context != null) {
            mViewModel.getConfigByName(
                "rechargePayPasswordAlertFlag", { },
                {
                    // Any message from this callback is shown as a toast.
                    it?.let { data ->
                        data.message?.showToast()
                    }
                },
                {
                    if ("1" == it) {
                        p?.rechargeQueryBalance {
                            // The prompt appears only when enableFlag is null or 0 and the total
                            // balance is positive. For example, enableFlag 0 with balance 50.0
                            // shows it; balance 0.0 does not.
                            if (it?.enableFlag ?: 0 == 0 && (it?.totalBalance ?: 0.0) > 0.0) {
                                PaymentPasswordDialog.Builder(context)
                                    .addOnShowListener {
                                        // The time is saved when the dialog shows, not on click,
                                        // so a dismissed prompt still counts toward the throttle.
                                        MMKVUtils.setPaymentPwdTime()
                                        StatisticsUtil.onEventMap(
                                            "ZW-WD-ZFMM",
                                            mutableMapOf("phone" to LocalUserInfoManager.getMobileNumber())
                                        )
                                    }
                                    .setOnClick {
                                        StatisticsUtil.onEventMap(
                                            "ZW-WD-KQZFMM",
                                            mutableMapOf("phone" to LocalUserInfoManager.getMobileNumber())
                                        )
                                        // hasPwd 1 means a password already exists, so it is only
                                        // switched on; otherwise the web page for setting one
                                        // opens.
                                        if (it?.hasPwd ?: 0 == 1) {
                                            mViewModel.openTransactionPwd {
                                                "支付密码开启成功，可前往我的-设置-支付设置修改密码".showToast()
                                            }

                                        } else {
                                            PaymentSettingWebView.start(
                                                context,
                                                "1",
                                                LocalUserInfoManager.getMemberKey(),
                                                LocalUserInfoManager.getMobileNumber()
                                            )
                                        }
                                    }
                                    .show()
                            }
                        }

                    }
                }
            )
        }
    }

    private fun getActStatus(){
        // A null result hides the card. Otherwise actStatus and signedFlag decide the right side:
        // the sign-in button only for status 1 when not signed, the signed label whenever
        // signedFlag is 1 under status 1 or 2, and the registered label in every other case.
        mViewModel.actExhibitionMarketingList {
            if(it != null){
                mActExhibitionMarketingBean = it
                clAct.visible()
                when(it.actStatus ?: 0){
                    1 -> {
                        if(it.signedFlag ?: 0 == 1){
                            btnAct.gone()
                            tvActState.visible()
                            tvActState.setText("已签到")
                        }
                        else{
                            tvActState.gone()
                            btnAct.visible()
                        }
                    }
                    2 -> {
                        if(it.signedFlag ?: 0 == 1){
                            btnAct.gone()
                            tvActState.visible()
                            tvActState.setText("已签到")
                        }
                        else{
                            btnAct.gone()
                            tvActState.visible()
                            tvActState.setText("已报名")
                        }
                    }
                    else -> {
                        btnAct.gone()
                        tvActState.visible()
                        tvActState.setText("已报名")
                    }
                }

                tvActName.text = it.exhibitionName ?: ""
                tvActTime.text = it.actStartDate ?: ""
                // Joins the five address parts with no separator; null parts become empty.
                tvActAdder.text = (it.province ?: "") + (it.city ?: "") + (it.district ?: "") + (it.street ?: "") + (it.detailAddress ?: "")
            }
            else{
                clAct.gone()
            }
        }

    }

    /**
     * Values of 10000 or more are divided by 10000 and get a normal-weight 12dp 万 suffix; the
     * number itself is bold at 18dp. For example, 25000.0 passes 2.5 to formatDouble2 and appends
     * 万, while 9999.0 is formatted unchanged.
     */
    private fun getHtmlText(count: Double): CharSequence {
        if (count >= 10000) {
            val num = count / 10000
            return com.vallator.hotkidclub.ceo.mvvm.formatDouble2(num)
                .setSpan(listOf(StyleSpan(Typeface.BOLD), AbsoluteSizeSpan(18, true)))
                .addSpan("万", listOf(StyleSpan(Typeface.NORMAL), AbsoluteSizeSpan(12, true)))

        } else {
            return com.vallator.hotkidclub.ceo.mvvm.formatDouble2(count)
                .setSpan(listOf(StyleSpan(Typeface.BOLD), AbsoluteSizeSpan(18, true)))
        }
    }


    override fun newP(): SmallMePresenter {
        return SmallMePresenter()
    }

    override fun onClick(v: View) {
        // The repeat-tap and login checks apply to every view routed here.
        if (v.doubleClick()) {
            return
        }

        if (!LocalUserInfoManager.isLogin()) {
            LoginActivity.start(context, "我的")
            return
        }

        if (v == conCoin) {
            StatisticsUtil.onEventMap("ZW-GZT-Jinbi")
            WantCoinAmountActivity.start(context)
        } else if (v == btnPr) {
            // activeState 0 or null opens the auth screen with payType, which defaults to 0; any
            // other state, or no data yet, opens the pre-deposit screen.
            if (mPRActivityInfoBean != null) {
                when (mPRActivityInfoBean?.activeState ?: 0) {
                    0 -> {
                        SmallPRAuthActivity.start(
                            context, 0, LocalUserInfoManager.getMemberKey(), null,
                            mPRActivityInfoBean?.payType ?: 0, 0, 0
                        )
                    }
                    else -> {
                        StatisticsUtil.onEventMap("ZW-Wode-Yuchuzhi")
                        SmallPRActiveActivity.start(context)
                    }
                }
            } else {
                StatisticsUtil.onEventMap("ZW-Wode-Yuchuzhi")
                SmallPRActiveActivity.start(context)
            }
        } else if (v == conPr) {
            StatisticsUtil.onEventMap("ZW-Wode-Yuchuzhi")
            SmallPRActiveActivity.start(context)
        } else if (v == ivUserProfile || v == tvUserIdentity || v == tvUserMobileNumber) {
            StatisticsUtil.onEventMap("ZW-Wode-Gerenxinxi")
            SmallBUserInfoActivity.start(context)
        } else if (v == tvMySetting) {
            StatisticsUtil.onEventMap("ZW-Wode-Xitongshezhi")
            SystemSettingActivity.start(context)
        } else if (v == imgMsg) {
            StatisticsUtil.onEventMap("ZW-Wode-Xiaoxizhongxin")
            // Opens the screen returned by UnReadImageView.startMsgActivity through the router.
            Router.newIntent(activity).to(UnReadImageView.startMsgActivity()).launch()
        } else if (v == allOrders || v == allOrders1 || v == allOrders2) {
            BMyOrderActivity.start(context, "ALL")
        }else if (v == mInfoState ) {
            SmallOrderInfoCompletionActivity.start(context)
        }else if( v == btnAct){
            // A progress dialog covers the location request and is dismissed on every result.
            showDialog()
            mLocationViewModel.requestLocation(
                context,
                "定位服务没有开启，请在设置中打开定位服务开关",
                true
            ) {
                dismissDialog()
                // Only a Content status continues; any other status toasts the error message, if
                // there is one.
                if (it.status === Status.Content) {
                    val data = it.data ?: return@requestLocation
                    val latitude = data.latitude.toString()
                    val longitude = data.longitude.toString()

                    val act = mActExhibitionMarketingBean ?: return@requestLocation
                    // Null coordinates on either side become 0.0 before the distance is measured.
                    val distance = AMapLocationUtil.getInstance().calculateLineDistance(
                        LatLng(data.latitude ?: 0.0, data.longitude ?: 0.0),
                        LatLng(act.latitude ?: 0.0, act.longitude ?: 0.0)
                    )
                    "latitude:${latitude}, longitude:${longitude}, act.latitude:${act.latitude}, act.longitude:${act.longitude}, distance:${distance}".log()
                    // Sign-in is allowed when the distance is at most signedMaxDistance, or 1000.0
                    // when that is absent. For example, 850.0 with no limit passes, while 1200.0
                    // fails and shows a toast.
                    if ( distance <= (act.signedMaxDistance ?: 1000.0) ) {//判断距离
                        // Sends eventId, 0 when null, with longitude before latitude, both as
                        // strings taken from the location result.
                        mViewModel.actExhibitionMarketingSign(
                            act.eventId ?: 0,
                            longitude,
                            latitude
                        ) {
                            if(truely(it)){
                                "签到成功".showToast()
                                // On success the card is reloaded, so it switches to the signed
                                // label.
                                getActStatus()
                            }
                        }

                    }else{
                        "当前位置超出活动地点签到范围".showToast()
                    }

                } else {
                    it.error?.message?.showToast()
                }
            }
        }
    }

    /**
     * 获取个人信息成功
     */
    fun getUserInfoSuccess(member: Member?) {
        // The cached user info is updated with the member before the header is redrawn.
        member?.let {
            LocalUserInfoManager.getUseInfo().setMobileNumber(it.mobileNumber)
            LocalUserInfoManager.update(it)
            showUserInfo(it)
        }

        // The device check runs even when member is null, using the host activity's simple class
        // name or an empty string.
        val simpleName = this.activity?.javaClass?.simpleName ?: ""
        mViewModel.checkLoginDevice(
            context,
            simpleName
        )
    }

    /**
     * 显示用户信息
     */
    private fun showUserInfo(member: Member?) {

        // Uses the passed member when given and the cached one otherwise, so initData can draw
        // before the network answers.
        if (LocalUserInfoManager.isLogin()) {

            val info = member ?: LocalUserInfoManager.getUseInfo()
            ivUserProfile.setUserCircleImg(info.headImage)

            // An empty number leaves whatever text the view already had.
            if (!info.mobileNumber.isNullOrEmpty()) {
                // 手机号中间四位打码
                val unPublic = info.mobileNumber?.let {
                    // Masks the middle four digits of each run of eleven: 13812345678 becomes
                    // 138****5678. Text with no such run is shown unchanged.
                    Regex("(\\d{3})\\d{4}(\\d{4})").replace(it, "\$1****\$2")
                }

                tvUserMobileNumber.visibility = View.VISIBLE

                tvUserMobileNumber.text = unPublic

            }

            tvUserIdentity.visible()
            // The role label comes from TypeMap, keyed by the part-job value.
            tvUserIdentity.text =
                TypeMap.getPersonalCenterString(LocalUserInfoManager.getIsPartJob())

        } else {
            showDefaultInfo()
        }

    }

    private fun showDefaultInfo() {

        ivUserProfile.setImageResource(R.mipmap.people_bg)
        tvUserMobileNumber.text = "登录/注册"
        // Uses INVISIBLE rather than GONE, so the label keeps its space in the layout.
        tvUserIdentity.visibility = View.INVISIBLE

    }

    /**
     * 角色转换入口配置
     */
    fun updateRoleTransFromConfig(roleBean: RoleTransformConfigBean?) {
        // Hidden first, so a null bean or an openFlag other than 1 leaves no stale entry.
        clRole.gone()
        roleBean?.let {
            if (it.openFlag == 1) {
                clRole.visible()
                clRole.setOnClickListener {
                    StatisticsUtil.onEventMap("ZW-Wode-Zhengcerukou")
                    // Opens the web page whose address is linkPop.content.
                    Router.newIntent(context)
                        .putString("H5_URL", roleBean.linkPop?.content)
                        .to(WebH5TGPage2Activity::class.java)
                        .launch()
                }
            }

        }
    }

    fun workBenchCallBack(data: GoldCoinBean?) {
        data?.let {
            tvWantCoin.text = formatMoney(it.totalAmount, 12, true)
        } ?: run {
            tvWantCoin.text = "0"
        }
    }

    fun getOrderQuantity(data: OrderStatusQuantityBean?) {
        // Null data leaves the existing badges unchanged.
        data ?: return

        setMsgTipView(TAB_DFK, data.submitted)
        setMsgTipView(TAB_DFH, data.processing)
        setMsgTipView(TAB_YSH, data.received)
        setMsgTipView(TAB_TKSH, data.serviced)
        if (mTitles.size > TAB_LQSH) {
            setMsgTipView(TAB_LQSH, data.batchSale)
        }
    }


    /**
     * Counts above 99 are capped at 99, so 150 shows 99; zero or a negative count hides the badge.
     * Badges 3 and 4 get a larger negative horizontal offset, -23 instead of -13.
     */
    private fun setMsgTipView(index: Int, num: Int) {
        if (num > 0) {
            var count = num
            if (count > 99) {
                count = 99
            }

            commonTabLayout.showMsg(index, count) // 显示未读红点
            // The badge text size is set again on every update.
            commonTabLayout.getMsgView(index).textSize = ViewUtils.sp2px(context, 3.3f).toFloat()
            commonTabLayout.setMsgMargin(
                index, if (index == TAB_TKSH || index == TAB_LQSH) -23f else -13f, 5f
            ) // 设置未读红点偏移量
        } else {
            commonTabLayout.hideMsg(index) // 隐藏未读红点
        }
    }
}
