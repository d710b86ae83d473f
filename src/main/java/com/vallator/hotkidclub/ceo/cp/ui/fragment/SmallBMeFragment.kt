/*
 * Builds the "me" page: a profile header, a tab bar of order states with count badges, and a list
 * of menu rows that open other screens. Setup runs in a fixed order: bindUI gives every clickable
 * view one shared listener, then initData shows the stored user, subscribes to login events, asks
 * p for fresh data and fills the tab bar. onStartLazy and onResumeLazy refresh the header, the
 * report dot and the badges each time the page returns. The public methods take the results and
 * update the views. Most menu actions open the login screen instead when no user is logged in.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import cn.droidlover.xdroidmvp.event.RxBusImpl
import cn.droidlover.xdroidmvp.router.Router
import com.blankj.rxbus.RxBus
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BAddressManagerActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMyOrderActivity
import com.vallator.hotkidclub.ceo.common.bean.OrderStatusQuantityBean
import com.vallator.hotkidclub.ceo.common.ui.activity.AboutActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SystemSettingActivity
import com.vallator.hotkidclub.ceo.common.widget.NotifyComponentView
import com.vallator.hotkidclub.ceo.cp.presenter.SmallBMePresenter
import com.vallator.hotkidclub.ceo.cp.ui.activity.BusinessCardActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBOpinionActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.SmallBAdventAfterSaleActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.aftersale.SmallBAfterSaleListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallBContractNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.holly.HollyIMActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.invoice.SmallInvoiceHistoryActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.profit.SmallBProfitActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.recruit.SmallBMyRecruitListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportlist.ReportListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.transfer.SmallWorkSubsidyActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.SmallBUserInfoActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.IdentityCheckDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBSalaryViewModel
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.model.response.MemberVCard
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.SPUtils
import com.vallator.hotkidclub.ceo.mvp.utils.ViewUtils
import com.vallator.hotkidclub.ceo.mvvm.getRankingImage
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.utils.UIHelper
import java.util.regex.Pattern
import kotlin.LazyThreadSafetyMode

/**
 * Each row's action is chosen in onClick by view id, so a new row needs its view here, a listener
 * in bindUI and a branch in onClick.
 */
class SmallBMeFragment : BaseLazyFragment<SmallBMePresenter>(), View.OnClickListener {

    /**
     * Tab indexes into the order tab bar; they must follow the order of mTitles and
     * mIconUnselectIds, because setMsgTipView and toMyOrderListPage both use them as positions.
     */
    companion object {
        const val TAB_DFK = 0

        const val TAB_DFH = 1

        const val TAB_YSH = 2

        const val TAB_TKSH = 3

        const val TAB_LQSH = 4

        fun newInstance() = SmallBMeFragment()
    }

    /**
     * 头像
     */
    private val mIvUserProfile: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips locking, so this may only be read on the main thread,
        // and only after rootView is set; it looks up the same id as iv_user_profile, so both
        // names reach one view.
        rootView.findViewById<ImageView>(R.id.iv_user_profile)
    }

    /**
     * 姓名
     */
    private val mTvUserName: TextView by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<TextView>(R.id.tv_user_name)
    }

    /**
     * 手机号
     */
    private val mTvUserMobileNumber: TextView by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<TextView>(R.id.tv_user_mobile_number)
    }

    /**
     * 订单分类栏
     */
    private val commonTabLayout: CommonTabLayout by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<CommonTabLayout>(R.id.common_tab_layout)
    }

    /**
     * 我的设置、头像背景栏
     */
    private val mllUserTop: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        // Looks up the same id as bg_user_top, which is the view that gets the click listener.
        rootView.findViewById<LinearLayout>(R.id.bg_user_top)
    }

    /**
     * 背景裁切
     */
    private val mCardView: CardView by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<CardView>(R.id.cardview)
    }

    /**
     * 各通知状态
     */
    private val mNotifyView: NotifyComponentView by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<NotifyComponentView>(R.id.notify_view)
    }

    /**
     * 头像
     */
    private val iv_user_profile: ImageView by lazy {
        rootView.findViewById<ImageView>(R.id.iv_user_profile)
    }

    /**
     * 姓名
     */
    private val tv_user_name: TextView by lazy {
        rootView.findViewById<TextView>(R.id.tv_user_name)
    }

    /**
     * 手机号
     */
    private val tv_user_mobile_number: TextView by lazy {
        rootView.findViewById<TextView>(R.id.tv_user_mobile_number)
    }

    /**
     * 所有订单
     */
    private val rl_all_order: RelativeLayout by lazy {
        rootView.findViewById<RelativeLayout>(R.id.rl_all_order)
    }

    /**
     * 收货地址
     */
    private val ll_address: LinearLayout by lazy {
        rootView.findViewById<LinearLayout>(R.id.ll_address)
    }

    /**
     * 我的发票
     */
    private val ll_invoice: LinearLayout by lazy {
        rootView.findViewById<LinearLayout>(R.id.ll_invoice)
    }

    /**
     * 我的工作证
     */
    private val ll_work: LinearLayout by lazy {
        rootView.findViewById<LinearLayout>(R.id.ll_work)
    }

    /**
     * 我的收益
     */
    private val ll_salary: LinearLayout by lazy {
        rootView.findViewById<LinearLayout>(R.id.ll_salary)
    }

    /**
     * 我的招募
     */
    private val ll_recruit: LinearLayout by lazy {
        rootView.findViewById<LinearLayout>(R.id.ll_recruit)
    }

    /**
     * 系统设置
     */
    private val ll_system_setting: LinearLayout by lazy {
        rootView.findViewById<LinearLayout>(R.id.ll_system_setting)
    }

    /**
     * 点击头像进个人设置
     */
    private val bg_user_top: LinearLayout by lazy {
        rootView.findViewById<LinearLayout>(R.id.bg_user_top)
    }

    /**
     * 关于我们
     */
    private val ll_about: LinearLayout by lazy {
        rootView.findViewById<LinearLayout>(R.id.ll_about)
    }

    /**
     * 访问公司客服
     */
    private val ll_call: LinearLayout by lazy {
        rootView.findViewById<LinearLayout>(R.id.ll_call)
    }

    /**
     *我的汇报
     */
    private val ll_my_report: LinearLayout by lazy {
        rootView.findViewById<LinearLayout>(R.id.ll_my_report)
    }

    /**
     *意见反馈
     */
    private val ll_opinion: LinearLayout by lazy {
        rootView.findViewById<LinearLayout>(R.id.ll_opinion)
    }

    /**
     *我的合同
     */
    private val ll_contract: LinearLayout by lazy {
        rootView.findViewById<LinearLayout>(R.id.ll_contract)
    }

    /**
     * 工作福利
     */
    private val ll_subsidy: LinearLayout by lazy {
        rootView.findViewById<LinearLayout>(R.id.ll_subsidy)
    }

    /**
     *我的汇报提醒
     */
    private val tv_report_red: View by lazy {
        rootView.findViewById<View>(R.id.report_remain)
    }

    /**
     * 我的设置
     */
    private val tv_my_setting: ShapeTextView by lazy {
        rootView.findViewById<ShapeTextView>(R.id.tv_my_setting)
    }


    /**
     * 身份标签
     */
    private val iv_user_label: ImageView by lazy {
        rootView.findViewById<ImageView>(R.id.iv_user_label)
    }

    /**
     * 我的工作证
     */
    private val tv_work: TextView by lazy {
        rootView.findViewById<TextView>(R.id.tv_work)
    }

    /**
     * 意见反馈NEW
     */
    private val iv_opinion_new: ImageView by lazy {
        rootView.findViewById<ImageView>(R.id.iv_opinion_new)
    }
    /**
     * 订单栏
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()
    /**
     * Five titles, one per TAB_ constant, in index order; mIconUnselectIds must have the same
     * length, because initData reads both arrays with the same index.
     */
    private val mTitles = arrayOf("待付款", "待发货", "已收货", "退款/售后", "临期售后")
    private val mIconUnselectIds = intArrayOf(
        R.mipmap.order_dfk,
        R.mipmap.order_dfh,
        R.mipmap.order_ysh,
        R.mipmap.order_thsh, R.mipmap.icon_advent_after_sale
    )


    /**
     * Every row shares this fragment as its listener. The five profile views (setting label,
     * avatar, name, phone, header background) all lead to the same action in onClick.
     */
    override fun bindUI(rootView: View) {
        super.bindUI(rootView)
        tv_my_setting.setOnClickListener(this)
        iv_user_profile.setOnClickListener(this)
        tv_user_name.setOnClickListener(this)
        tv_user_mobile_number.setOnClickListener(this)
        rl_all_order.setOnClickListener(this)
        ll_address.setOnClickListener(this)
        ll_invoice.setOnClickListener(this)
        ll_work.setOnClickListener(this)
        ll_salary.setOnClickListener(this)
        ll_system_setting.setOnClickListener(this)
        bg_user_top.setOnClickListener(this)
        ll_about.setOnClickListener(this)
        ll_call.setOnClickListener(this)
        ll_my_report.setOnClickListener(this)
        ll_recruit.setOnClickListener(this)
        ll_opinion.setOnClickListener(this)
        ll_contract.setOnClickListener(this)
        ll_subsidy.setOnClickListener(this)
    }

    /**
     * The stored user is shown first, so the header is filled before any network reply. Fresh data
     * is requested only when isLogin() is true.
     */
    override fun initData(savedInstanceState: Bundle?) {
        showUserInfo()
        getShowSalaryInfo()
        RxBusImpl.get()
            .subscribe(this, object : RxBus.Callback<LoginStatusEvent>() {
                // Event tags 0 and 3 ask p for the user and the report reminder again. Tags 1 and
                // 2 only redraw from the stored user, which falls back to the login prompt when
                // logged out. A null event or any other tag does nothing.
                override fun onEvent(t: LoginStatusEvent?) {
                    t?.tag?.let {
                        if (it == 0 ||
                            it == 3
                        ) {
                            p.getUserInfo()
                            p.reportReminder()
                        } else if (it == 2 ||
                            it == 1
                        ) {
                            showUserInfo()
                        }
                    }
                }
            })
        if (LocalUserInfoManager.isLogin()) {
            p.getUserInfo()
            p.reportReminder()
        }

        val intentTitles = mTitles.size
        // Builds one TabEntity per title, using the same icon as both selected and unselected. For
        // example, i = 3 pairs the after-sale title with order_thsh.
        for (i in 0 until intentTitles) {
            mTabEntities.add(TabEntity(mTitles[i], mIconUnselectIds[i], mIconUnselectIds[i]))
        }
        commonTabLayout.setTabData(mTabEntities)
        // Select and reselect do the same thing, so tapping the tab that is already selected still
        // opens its list; the bar acts as a row of buttons.
        commonTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                toMyOrderListPage(position)
            }

            override fun onTabReselect(position: Int) {
                toMyOrderListPage(position)
            }
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.small_b_fragment_me
    }

    /**
     * Runs each time the page resumes. A logged-in user gets fresh counts; otherwise all five
     * badges are hidden, so no counts from an earlier login stay visible.
     */
    override fun onResumeLazy() {
        super.onResumeLazy()
        if (LocalUserInfoManager.isLogin()) {
            p.getOrderStatusQuantity()
        } else {
            setMsgTipView(TAB_DFK, 0)
            setMsgTipView(TAB_DFH, 0)
            setMsgTipView(TAB_YSH, 0)
            setMsgTipView(TAB_TKSH, 0)
            setMsgTipView(TAB_LQSH, 0)
        }
    }

    /**
     * The ViewModel is scoped to this fragment, and its LiveData is observed with the fragment as
     * lifecycle owner. The observer is attached before isShowSalaryInfo() is called, and it shows
     * the salary row only for true.
     */
    private fun getShowSalaryInfo() {
        val salaryViewModel =
            ViewModelProvider(this).get(SmallBSalaryViewModel::class.java)
        salaryViewModel.salaryShowLiveData.observe(this) {
            ll_salary.visibility = if (it) View.VISIBLE else View.GONE
        }
        salaryViewModel.isShowSalaryInfo()
    }

    /**
     * Zero or less hides the badge; larger counts are capped at 99. For example, 150 shows 99 and
     * 5 shows 5. The badge text size comes from ViewUtils.sp2px of 3.3.
     */
    private fun setMsgTipView(position: Int, num: Int) {
        var num = num
        if (num <= 0) {
            commonTabLayout.hideMsg(position)
        } else if (num > 0) {
            if (num > 99) {
                num = 99
            }
            commonTabLayout.showMsg(position, num)
            commonTabLayout.getMsgView(position).setTextSize(ViewUtils.sp2px(context, 3.3f))
            // The horizontal offset is -23 for the two after-sale tabs (positions 3 and 4) and -13
            // for the first three; the vertical offset is always 5.
            commonTabLayout.setMsgMargin(
                position,
                if (position == TAB_TKSH || position == TAB_LQSH) -23f else -13f,
                5f
            )
        }
    }

    /**
     * Maps a tab position to its order screen; any position outside 0..4 opens the full order
     * list.
     */
    private fun toMyOrderListPage(position: Int) {
        when (position) {
            TAB_DFK -> onClickOrderToBePaid()
            TAB_DFH -> onClickOrderToBeDispatched()
            TAB_YSH -> onClickToBeCompleted()
            TAB_TKSH -> onClickToBeChanged()
            TAB_LQSH -> onClickToBeAdventSale()
            else -> onClickAllOrder()
        }
    }

    override fun newP(): SmallBMePresenter {
        return SmallBMePresenter()
    }

    override fun getNetData() {

    }


    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Only mobileNumber is copied into the stored user, and only when it is not null. This happens
     * before drawing, so a later showUserInfo() that reads from storage shows the same number.
     */
    fun getUserInfoSuccess(member: Member?) {
        member?.mobileNumber?.let {
            val user = LocalUserInfoManager.getUseInfo()
            LocalUserInfoManager.update(user.apply { mobileNumber = it })
        }
        showUserInfo(member)
    }

    /**
     * Only whether the card is null matters; its contents are not passed on. The screen opens only
     * while the fragment has an activity, and a null card shows a toast instead.
     */
    fun getMemberCardInfoSuccess(card: MemberVCard?) {
        if (card != null) {
            activity?.let {
                BusinessCardActivity.start(it)
            }
        } else {
            toast("获取用户信息失败")
        }
    }

    fun getUserInfoFailed() {
        // run is inline, so this return leaves getUserInfoFailed itself. A logged-in user keeps
        // whatever is on screen, and only a logged-out state resets to defaults.
        kotlin.run {
            if (LocalUserInfoManager.isLogin()) {
                return
            }
            showDefaultInfo()
        }
    }

    /**
     * Draws the header from a server Member and also sets the rows that depend on role. When
     * logged in, member must not be null, because of the !! below; the avatar loads only if
     * headImage is present.
     */
    private fun showUserInfo(member: Member?) {
        kotlin.run {
            if (LocalUserInfoManager.isLogin()) {
                member?.headImage?.let {
                    Glide.with(this)
                        .load(getRankingImage(it))
                        .error(R.mipmap.info_icon3)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(mIvUserProfile)
                }
                member!!.let {
                    // A null nickname shows a fixed placeholder name instead.
                    if (it.nickname != null) mTvUserName.text =
                        String.format("昵称: %s", it.nickname)
                    else mTvUserName.text = "昵称: 旺粉"
                    it.mobileNumber?.let { phone ->
                        val pattern = Pattern.compile("(\\d{3})\\d{4}(\\d{4})")
                        val matcher = pattern.matcher(phone)
                        val result = matcher.replaceAll("$1****$2")
                        mTvUserMobileNumber.run {
                            visibility = View.VISIBLE
                            text = result
                        }
                    }
                    //有身份标识时展示标签图片
                    if (LocalUserInfoManager.getIsPartJob().isNotEmpty()) {
                        iv_user_label.visibility = View.VISIBLE
                    }
                    when (LocalUserInfoManager.getIsPartJob()) {
                        "0" -> iv_user_label.setImageResource(R.drawable.label_full_time)
                        "1" -> {
                            iv_user_label.setImageResource(R.drawable.label_part_time)
                        }
                        "2" -> iv_user_label.setImageResource(R.drawable.label_manager)
                        "3" -> iv_user_label.setImageResource(R.drawable.label_business)
                    }
                    // Trial users (isTryEmp) lose the work-card and recruit rows; everyone else
                    // gets them back, undoing showDefaultInfo.
                    if (LocalUserInfoManager.isTryEmp()) {
                        ll_work.visibility = View.GONE
                        ll_recruit.visibility = View.GONE
                    } else {
                        ll_work.visibility = View.VISIBLE
                        ll_recruit.visibility = View.VISIBLE
                    }

                    // The contract row and the subsidy row both follow isEnterprise(), so they are
                    // always shown or hidden together.
                    ll_contract.visibility =
                        if (LocalUserInfoManager.isEnterprise()) View.VISIBLE else View.GONE

                    ll_subsidy.visibility =
                        if (LocalUserInfoManager.isEnterprise()) View.VISIBLE else View.GONE
                    // Only the row title changes for a director; onClickWork runs the same action
                    // either way.
                    if (LocalUserInfoManager.isDirector()) {
                        tv_work.text = "我的名片"
                    } else {
                        tv_work.text = "我的工作证"
                    }
                }
            } else {
                showDefaultInfo()
            }
        }
    }

    /**
     * Draws the header from the locally stored user instead of a server reply. It also sets the
     * feedback "NEW" badge from the HIDE_FEEDBACK_NEW preference, which defaults to false, so the
     * badge shows until that key is set. Unlike the Member version, it leaves the label's
     * visibility and the role-based rows untouched.
     */
    private fun showUserInfo() {
        val hideFeedbackNew = SPUtils.getData(context, "HIDE_FEEDBACK_NEW", false) as Boolean
        iv_opinion_new.visibility = if (hideFeedbackNew) View.GONE else View.VISIBLE
        kotlin.run {
            if (LocalUserInfoManager.isLogin()) {
                val useInfo = LocalUserInfoManager.getUseInfo()
                useInfo?.headImage?.let {
                    Glide.with(this)
                        .load(getRankingImage(it))
                        .error(R.mipmap.info_icon3)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(mIvUserProfile)
                }
                // When logged in, getUseInfo() must return a user here, because of the !!.
                useInfo!!.let { user ->
                    if (user.nickname != null) mTvUserName.text =
                        String.format("昵称: %s", user.nickname)
                    else mTvUserName.text = "昵称: 旺粉"
                    user.mobileNumber?.let { phone ->
                        val pattern = Pattern.compile("(\\d{3})\\d{4}(\\d{4})")
                        val matcher = pattern.matcher(phone)
                        val result = matcher.replaceAll("$1****$2")
                        mTvUserMobileNumber.run {
                            visibility = View.VISIBLE
                            text = result
                        }
                    }
                    when (LocalUserInfoManager.getIsPartJob()) {
                        "0" -> iv_user_label.setImageResource(R.drawable.label_full_time)
                        "1" -> iv_user_label.setImageResource(R.drawable.label_part_time)
                        "2" -> iv_user_label.setImageResource(R.drawable.label_manager)
                        "3" -> iv_user_label.setImageResource(R.drawable.label_business)
                    }

                }
            } else {
                showDefaultInfo()
            }
        }
    }

    /**
     * The phone view becomes INVISIBLE rather than GONE, so the header keeps its layout height.
     * The contract row, subsidy row and label are left as they were.
     */
    private fun showDefaultInfo() {
        mIvUserProfile.setImageResource(R.mipmap.people_bg)
        mTvUserName.text = "登录/注册"
        mTvUserMobileNumber.visibility = View.INVISIBLE
        ll_work.visibility = View.GONE
        ll_recruit.visibility = View.GONE
    }

    /**
     * DoubleCLickUtils ignores a quick repeat tap on the same view. Only the profile, address and
     * invoice branches write a GreenDaoUtils record, with beginTime from the base class, before
     * acting.
     */
    override fun onClick(view: View) {
        if (!DoubleCLickUtils.isFastDoubleClick(view)) {
            when (view.id) {
                R.id.tv_my_setting, R.id.iv_user_profile, R.id.tv_user_name, R.id.tv_user_mobile_number, R.id.bg_user_top -> {
                    GreenDaoUtils.insertDataStart(
                        "101",
                        "我的-查看个人信息",
                        3,
                        beginTime,
                        0,
                        0,
                        ""
                    )
                    onClickMySetting()
                }
                R.id.rl_all_order -> onClickAllOrder()
                R.id.ll_address -> {
                    GreenDaoUtils.insertDataStart(
                        "101",
                        "我的-我的地址",
                        3,
                        beginTime,
                        0,
                        0,
                        ""
                    )
                    onClickAddress()
                }
                R.id.ll_invoice -> {
                    GreenDaoUtils.insertDataStart(
                        "101",
                        "我的-我的发票",
                        3,
                        beginTime,
                        0,
                        0,
                        ""
                    )
                    onClickInvoice()
                }
                R.id.ll_work -> onClickWork()
                R.id.ll_salary -> onClickSalary()
                R.id.ll_system_setting -> onClickSystemSetting()
                R.id.ll_my_report -> onClickMyReport()
                R.id.ll_recruit -> onClickRecruit()
                R.id.ll_opinion -> onClickOpinion()
                R.id.ll_about -> onClickAbout()
                R.id.ll_call -> onClickCall()
                R.id.ll_contract -> onClickContract()
                R.id.ll_subsidy -> onClickSubsidy()
                else -> {
                }
            }
        }
    }

    /**
     * Unlike most rows, there is no login or null-context check here.
     */
    private fun onClickSubsidy() {
        SmallWorkSubsidyActivity.start(context)
    }

    /**
     * 进入个人信息的设置界面
     */
    private fun onClickMySetting() {
        // Logged-out users go to LoginActivity with the same source label that every other action
        // here uses.
        if (LocalUserInfoManager.isLogin()) {
            SmallBUserInfoActivity.start(context)
        } else {
            LoginActivity.start(context, "我的")
        }
    }

    /**
     * 订单
     */
    private fun onClickAllOrder() {
        // context is null when the fragment is not attached, and then nothing happens. Each order
        // action passes BMyOrderActivity a status key; "ALL" means the full list.
        if (context != null) {
            if (LocalUserInfoManager.isLogin()) {
                //跳转所有订单页面
                BMyOrderActivity.start(context, "ALL")
            } else {
                LoginActivity.start(context, "我的")
            }
        }
    }

    /**
     * 待付款
     */
    private fun onClickOrderToBePaid() {
        if (context != null) {
            if (LocalUserInfoManager.isLogin()) {
                //跳转待付款
                BMyOrderActivity.start(context, "SUBMITTED")
            } else {
                LoginActivity.start(context, "我的")
            }
        }
    }

    /**
     * 待配送
     */
    private fun onClickOrderToBeDispatched() {
        if (context != null) {
            if (LocalUserInfoManager.isLogin()) {
                //跳转待发货
                BMyOrderActivity.start(context, "PROCESSING")
            } else {
                LoginActivity.start(context, "我的")
            }
        }
    }

    /**
     * 待取货
     */
    private fun onClickToBeReceived() {
        if (context != null) {
            if (LocalUserInfoManager.isLogin()) {
                //跳转待收货
                BMyOrderActivity.start(context, "DELIVERING")
            } else {
                LoginActivity.start(context, "我的")
            }
        }
    }

    /**
     * 已收货
     */
    private fun onClickToBeCompleted() {
        if (context != null) {
            if (LocalUserInfoManager.isLogin()) {
                //跳转已收货
                BMyOrderActivity.start(context, "RECEIVED")
            } else {
                LoginActivity.start(context, "我的")
            }
        }
    }

    /**
     * Both after-sale tabs (this one and onClickToBeAdventSale) pass "0" to their own list
     * screens.
     */
    private fun onClickToBeChanged() {
        if (context != null) {
            if (LocalUserInfoManager.isLogin()) {
                SmallBAfterSaleListActivity.start(context, "0")
            } else {
                LoginActivity.start(context, "我的")
            }
        }
    }

    private fun onClickToBeAdventSale() {
        if (context != null) {
            if (LocalUserInfoManager.isLogin()) {
                SmallBAdventAfterSaleActivity.start(context, "0")
            } else {
                LoginActivity.start(context, "我的")
            }
        }
    }

    /**
     * 收货地址
     */
    private fun onClickAddress() {
        if (context != null) {
            if (LocalUserInfoManager.isLogin()) {
                BAddressManagerActivity.open(context)
            } else {
                LoginActivity.start(context, "我的")
            }
        }
    }

    /**
     * 我的发票
     */
    private fun onClickInvoice() {
        if (context != null) {
            if (LocalUserInfoManager.isLogin()) {
                //跳转发票记录页面
                SmallInvoiceHistoryActivity.start(context)
            } else {
                LoginActivity.start(context, "我的")
            }
        }
    }

    /**
     * 我的工作证
     */
    private fun onClickWork() {
        if (context != null) {
            // The statistics event is sent before the login check, so taps by logged-out users are
            // counted too. The card screen itself opens later, from getMemberCardInfoSuccess.
            StatisticsUtil.onEventMap("ZW-Wode-Gongzuozheng", LinkedHashMap())
            if (LocalUserInfoManager.isLogin()) {
                //跳转工作证
                p.getUserCardInfo()
            } else {
                LoginActivity.start(context, "我的")
            }
        }
    }

    /**
     * 我的工资
     */
    private fun onClickSalary() {
        // There is no login or context check. IdentityCheckDialog is given this fragment, and
        // SmallBProfitActivity opens only from its click callback.
        StatisticsUtil.onEventMap("ZW-Wode-wodeshouyi", LinkedHashMap())
        IdentityCheckDialog.Builder(context)
            .setViewModel(this)
            .setOnClick {
                SmallBProfitActivity.start(context)
            }
            .show()
    }


    /**
     * 客服
     */
    private fun onClickCall() {
        if (context != null) {
            if (LocalUserInfoManager.isLogin()) {
                HollyIMActivity.open(context)
            } else {
                LoginActivity.start(context, "我的")
            }
        }
    }

    /**
     * 系统设置
     */
    private fun onClickSystemSetting() {
        if (context != null) {
            if (LocalUserInfoManager.isLogin()) {
                Router.newIntent(context)
                    .to(SystemSettingActivity::class.java)
                    .launch()
            } else {
                LoginActivity.start(context, "我的")
            }
        }
    }

    /**
     * 我的汇报
     */
    private fun onClickMyReport() {
        // Reports, recruit, feedback and about open without a login check, though they still need
        // a context.
        if (context != null) {
            Router.newIntent(context)
                .to(ReportListActivity::class.java)
                .launch()
        }
    }

    /**
     * 我的招募
     */
    private fun onClickRecruit() {
        if (context != null) {
            StatisticsUtil.onEventMap("ZW-Wode-wodezhaomu", LinkedHashMap())
            SmallBMyRecruitListActivity.start(context, 1)
        }
    }

    /**
     * 我的合同
     */
    private fun onClickContract() {
        if (context != null) {
            if (LocalUserInfoManager.isLogin()) {
                SmallBContractNavActivity.start(context)
            } else {
                LoginActivity.start(context, "我的")
            }
        }
    }


    /**
     * 意见反馈
     */
    private fun onClickOpinion() {
        if (context != null) {
            SmallBOpinionActivity.start(context)
            // This only hides the view; showUserInfo() sets it again from the HIDE_FEEDBACK_NEW
            // preference the next time it runs.
            iv_opinion_new.visibility = View.GONE
        }
    }

    /**
     * 关于我们
     */
    private fun onClickAbout() {
        if (context != null) {
            Router.newIntent(context)
                .to(AboutActivity::class.java)
                .launch()
        }
    }

    /**
     * A null result leaves all five badges as they were. Each count goes to the tab of the same
     * state, for example submitted to TAB_DFK and batchSale to TAB_LQSH.
     */
    fun getOrderQuantity(data: OrderStatusQuantityBean?) {
        if (data == null) return
        setMsgTipView(TAB_DFK, data.submitted)
        setMsgTipView(TAB_DFH, data.processing)
        setMsgTipView(TAB_YSH, data.received)
        setMsgTipView(TAB_TKSH, data.serviced)
        setMsgTipView(TAB_LQSH, data.batchSale)
    }

    fun onShowMsg(message: String?) {
        UIHelper.toast(activity, message)
    }

    fun showReportReminder(isShow: Boolean) {
        tv_report_red.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * ImmersionBar is set each start with light status-bar text and rl_info as the title bar, so
     * the header sits below the status bar. A logged-in user's notices, report reminder and
     * profile are requested again.
     */
    override fun onStartLazy() {
        super.onStartLazy()
        ImmersionBar.with(this).statusBarDarkFont(false).titleBar(R.id.rl_info).init()
        //刷新最新状态
        if (LocalUserInfoManager.isLogin()) {
            mNotifyView.refreshStatusView()
            p.reportReminder()
            p.getUserInfo()
        }
    }
}
