/*
 * Shows one partner's record in one of two modes. In the normal mode it has two tabs, a basic-info
 * fragment and a terminal-data fragment, in a ViewPager2 that cannot be swiped; in approval mode
 * it shows an approval-count label instead. requestData loads the record through the view model,
 * stores it in mPartnerInfoBean and builds a status banner that may hold a tappable "重新提交" link.
 * The toolbar menu popup offers three change actions: basic info, product group and address. Each
 * action checks the stored record's deadStatus, updateType and updateReviewStatus, then opens
 * either the reason page or the matching edit screen. The menu actions and the link do nothing
 * until the first fetch has filled mPartnerInfoBean.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntRange
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.PartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.address.SmallBAddressManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.update.SmallPartnerBaseUpdateActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.update.SmallPartnerProductUpdateActivity
import com.vallator.hotkidclub.ceo.cp.ui.fragment.partner.SmallPartnerDataFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.partner.SmallPartnerInfoFragment
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPartnerInfoBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.widget.popup.CustomPopWindow

class SmallPartnerInfoActivity :
    BaseVMRepositoryMActivity<SmallPartnerManagerViewModel, ActivitySmallPartnerInfoBinding>(R.layout.activity_small_partner_info) {
    /**
     * Page mode read from the "type" extra; it falls back to INFO_CHECK when the extra or the
     * intent is missing. Value 1 switches the title, hides the tabs and the menu icon, and shows
     * the approval label.
     */
    private val mPageType by lazy {
        intent?.getIntExtra("type", INFO_CHECK)
            ?: INFO_CHECK
    }
    /**
     * Empty when the extra is absent; it is passed unchanged to the detail query and to the info
     * fragment.
     */
    private val memberApplyId by lazy {
        intent?.getStringExtra("memberApplyId") ?: ""
    }

    /**
     * When true, createPop hides the product-group and address entries; the flag is also handed to
     * the info fragment.
     */
    private val mIdentity by lazy {
        intent?.getBooleanExtra("identity", false) ?: false
    }

    /**
     * Latest query result. It is null until the first response and is overwritten on every
     * refetch, even with null. Menu actions and the banner link read it.
     */
    var mPartnerInfoBean: PartnerInfoBean? = null

    /**
     * Holds the popup most recently built by createPop, so a menu click and onDestroy can dismiss
     * it. Each menu open replaces it.
     */
    private var mPopWindow: CustomPopWindow? = null

    /**
     * Filled in initTabLayout in the same order as mTitle, so tab i shows page i.
     */
    private val mFragments = ArrayList<Fragment>()
    private val mTitle = arrayOf("基础信息", "终端数据")

    /**
     * Application-scoped, so events raised from other screens reach this activity.
     */
    private val msgChannel: GlobalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }


    override fun getViewModel(app: Application): SmallPartnerManagerViewModel {
        return SmallPartnerManagerViewModel(app)
    }


    /**
     * The observer refetches the record whenever the global channel's evaluateViewModel emits, so
     * changes saved elsewhere appear here. It is bound to this activity's lifecycle.
     */
    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        initPopWindow()

        msgChannel.mPartnerState.evaluateViewModel.observe(this, Observer {
            requestData()
        })
    }

    override fun onEvent() {
        super.onEvent()
        initTabLayout()
        // Mode 1 is the approval variant: it gets its own title, hides the tabs and shows the
        // approval-count label.
        mBinding.includeBar.centerTitle.text = if (mPageType == 1) "合伙人建档审批" else "合伙人信息"
        mBinding.tabLayout.isVisible = mPageType != 1
        mBinding.tvApproval.isVisible = mPageType == 1
        // The first fetch runs 100 ms later through the delay helper. The observer set in
        // onViewInit can trigger more fetches.
        delay(100) {
            requestData()
        }
    }

    /**
     * Queries by memberApplyId. The callback stores the result and decides whether the banner
     * shows. A null result clears mPartnerInfoBean but leaves the views as they were.
     */
    private fun requestData() {
        mRealVM.queryMemberAccountDetail(memberApplyId) {
            mPartnerInfoBean = it
            mBinding.run {
                if (it != null) {
                    // A null reviewCount shows as 1. For example, reviewCount 3 gives "第3次审批".
                    tvApproval.text = "第${it.reviewCount ?: 1}次审批"

                    // The banner is considered only in mode 0, and only when doubleCheckStatus is
                    // 1 or 3, or an update was rejected (status 4 with a non-empty reason). In
                    // every other case llEdit is hidden. When status is 3 and nothing is appended,
                    // spannableStr gets empty text and hides llEdit itself.
                    if (mPageType == 0) {
                        if (it.doubleCheckStatus == 1) {
                            spannableStr(it)
                        } else if (it.doubleCheckStatus == 3) {
                            spannableStr(it)
                        } else {
                            if (it.updateReviewStatus == 4 && !it.updateRejectReason.isNullOrEmpty()) {
                                spannableStr(it)
                            } else {
                                llEdit.gone()
                            }
                        }
                    } else {
                        llEdit.gone()
                    }
                }
            }
        }
    }


    /**
     * Builds the banner from an operations-check part and a rejected-update part, then puts it
     * into tvEdit. llEdit shows only when the text is not empty.
     */
    private fun spannableStr(it: PartnerInfoBean?) {  //营运审核展示详情
        if (it == null)
            return
        val r = SpannableStringBuilder().apply {
            // A null status counts as 0, which appends nothing.
            when (it.doubleCheckStatus ?: 0) {
                1 -> {
                    append("用户信息待【营运】复核，时长：${it.doubleCheckTimeDesc ?: ""}")
                }
                3 -> {
                    // The check lines appear only when the flag is 1. The handling and penalty
                    // lines are skipped when their text is empty. The advice line is last and adds
                    // no trailing newline.
                    if ((it.accountInformationSupplyFlag ?: 0) == 1) {
                        append("营运审核结果：${it.checkAbnormalType ?: ""}").appendLine()
                        if (!it.accountHandleFlagDesc.isNullOrEmpty()) {
                            append("账户处理：${it.accountHandleFlagDesc}").appendLine()
                        }
                        if (!it.deductionDesc.isNullOrEmpty()) {
                            append("惩处：${it.deductionDesc}").appendLine()
                        }
                        append("处理意见：${it.checkHandleAdvice ?: ""}")
                    }
                }
            }
            // This part appears only for a rejected update. The prefix follows updateType: 0 or 1
            // gives the basic-info prefix, 2 to 4 the product-group prefix, 5 its own prefix, 6 or
            // 7 the address prefix, and any other value the generic "驳回：".
            if (it.updateReviewStatus == 4 && !it.updateRejectReason.isNullOrEmpty()) {
                val prefix = when (it.updateType) {
                    0, 1 -> "变更基础资料驳回："
                    2, 3, 4 -> "变更产品组驳回："
                    5 -> "变更小标市场驳回："
                    6, 7 -> "变更合伙人地址驳回："
                    else -> "驳回："
                }

                val str = prefix + it.updateRejectReason + " 重新提交"

                // A newline separates this part from an operations part before it, so a rejection
                // shown alone starts on the first line.
                if (length > 0) {
                    append("\n")
                }

                // The span set next covers length - 4 to length, which is exactly the four
                // characters of "重新提交" at the end of str. The suffix and the 4 must change
                // together.
                append(str)

                // "重新提交" opens the reject reason page
                this.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Maps updateType to the page type that the menu also uses: 2 to 4
                            // give 2 (product group), 6 or 7 give 3 (address), and everything else
                            // gives 1, including 5. Code 2 matches the status-4 branch of
                            // handleReviewStatus.
                            val type = when (it.updateType) {
                                2, 3, 4 -> 2
                                6, 7 -> 3
                                else -> 1
                            }
                            startReasonActivity(2, type)
                        }
                    },
                    length - 4, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        mBinding.run {
            // The transparent highlight removes the press background. LinkMovementMethod is what
            // lets the ClickableSpan receive taps.
            tvEdit.highlightColor = Color.TRANSPARENT
            tvEdit.text = r
            tvEdit.movementMethod = LinkMovementMethod.getInstance()
            llEdit.isVisible = r.isNotEmpty()
        }
    }


    /**
     * Adds one text tab per title and builds the two fragments in the same order. Only mFragments
     * is cleared here; existing tab views are not removed.
     */
    private fun initTabLayout() {
        mFragments.clear()
        for (text in mTitle) {
            mBinding.tabLayout.addView(initTextView(text))
        }
        mFragments.add(
            SmallPartnerInfoFragment.newInstance(
                mPageType,
                memberApplyId,
                mIdentity
            )
        )
        mFragments.add(SmallPartnerDataFragment.newInstance())

        mBinding.viewPager2.run {
            currentItem = 0
            adapter = FragmentAdapter(mFragments, supportFragmentManager, lifecycle)
            // With swiping off, pages change only through the tab selection handler below.
            isUserInputEnabled = false //禁止滑动页面
        }
        mBinding.tabLayout.apply {
            setupViewPager(ViewPager2Delegate(mBinding.viewPager2, this))
            configTabLayoutConfig {
                // Jumps without animation to the first selected index.
                onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromUser ->
                    mBinding.viewPager2.setCurrentItem(selectIndexList[0], false)
                }
            }
        }

    }

    /**
     * Builds one tab label: it wraps its width, fills the tab height, uses 14sp centred text and
     * has 15dp horizontal padding converted by dip2px.
     */
    private fun initTextView(txt: String): AppCompatTextView {
        val params = DslTabLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        return AppCompatTextView(mActivity).apply {
            text = txt
            layoutParams = params
            textSize = 14.0f
            gravity = Gravity.CENTER
            setPadding(dip2px(15.0f), 0, dip2px(15.0f), 0)
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white)
            .statusBarDarkFont(true).init()
        // ImmersionBar makes the status bar white with dark icons. Padding the bar root by the
        // status-bar height keeps the toolbar below it.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                mActivity,
                R.color.white
            )
        )
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_left_black)
        // When doubleClick returns true the tap is ignored; otherwise the screen closes.
        mBinding.includeBar.toolbar.setNavigationOnClickListener {
            if (it.doubleClick()) {
                return@setNavigationOnClickListener
            }
            finish()
        }

        mBinding.includeBar.centerTitle.apply {
            text = "合伙人信息"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }

        // The menu icon is hidden in approval mode. The popup is anchored to toolbarAskIcon, not
        // to this icon.
        mBinding.includeBar.toolbarMsgSettingIcon.apply {
            isVisible = mPageType != 1
            setImageResource(R.drawable.icon_menu_grey)
            setPadding(0, dip2px(7.0f), 0, dip2px(7.0f))
            setOnClickListener {
                if (it.doubleClick()) {
                    return@setOnClickListener
                }
                val toolbarAskIcon = mBinding.includeBar.toolbarAskIcon
                createPop(toolbarAskIcon)
            }
        }
    }


    /**
     * Inflated once with no parent and reused for every popup, so createPop must reset its check
     * state each time.
     */
    private val mPopWindowView: View by lazy {
        LayoutInflater.from(mActivity).inflate(R.layout.menu_partner_view, null)
    }


    //基础资料，产品组，地址
    private fun handleButtonClick(view: ShapeCheckBox, type: Int) {
        // Bold marks the chosen entry, and the popup is dismissed 10 ms later. If no record has
        // loaded yet, nothing else happens. Type 1 is basic info, 2 product group, 3 address.
        view.setTypeface(null, Typeface.BOLD)
        delay(10) {
            mPopWindow?.dissmiss()
        }
        val partnerInfoBean = mPartnerInfoBean ?: return
        handleUpdate(partnerInfoBean, type)
    }

    /**
     * A non-zero deadStatus (null counts as 0) blocks every change and shows TIP_5. Types other
     * than 1 to 3 are ignored.
     */
    private fun handleUpdate(partnerInfoBean: PartnerInfoBean, type: Int) {
        if ((partnerInfoBean.deadStatus ?: 0) != 0) {
            showToast(TIP_5)
            return
        }
        when (type) {
            1 -> handleBasicInfoUpdate(partnerInfoBean, type)
            2 -> handleProductGroupUpdate(partnerInfoBean, type)
            3 -> handleAddressUpdate(partnerInfoBean, type)
        }
    }

    /**
     * Each category handler allows the change only when updateType (null counts as 0) is 0 or
     * belongs to the same category. Otherwise it shows tipMessage if present. For example, a
     * pending updateType 2 blocks a basic-info change.
     */
    private fun handleBasicInfoUpdate(partnerInfoBean: PartnerInfoBean, type: Int) {
        if (setOf(0, 1).contains(partnerInfoBean.updateType ?: 0))
            handleReviewStatus(partnerInfoBean, type)
        else
            partnerInfoBean.tipMessage?.let { showToast(it) }
    }

    private fun handleProductGroupUpdate(partnerInfoBean: PartnerInfoBean, type: Int) {
        if (setOf(0, 2, 3, 4).contains(partnerInfoBean.updateType ?: 0))
            handleReviewStatus(partnerInfoBean, type)
        else
            partnerInfoBean.tipMessage?.let { showToast(it) }
    }

    private fun handleAddressUpdate(partnerInfoBean: PartnerInfoBean, type: Int) {
        if (setOf(0, 6, 7).contains(partnerInfoBean.updateType ?: 0))
            handleReviewStatus(partnerInfoBean, type)
        else
            partnerInfoBean.tipMessage?.let { showToast(it) }
    }

    /**
     * Does nothing until a record has loaded. Null string fields become ""; memberKey and
     * memberRoleType are passed as they are. code selects the reason page's behaviour.
     */
    private fun startReasonActivity(code: Int, type: Int) {
        val partnerInfoBean = mPartnerInfoBean ?: return
        SmallPartnerReasonActivity.start(
            mActivity,
            code,
            partnerInfoBean.memberApplyId ?: "",
            partnerInfoBean.memberUpdateFlowId ?: "",
            partnerInfoBean.updateReviewName ?: "",
            partnerInfoBean.updateRejectReason ?: "",
            partnerInfoBean.updateSubmitTime ?: "",
            type,
            partnerInfoBean.memberKey,
            partnerInfoBean.memberRoleType
        )
    }

    /**
     * Review status 1 opens the reason page with code 3, and status 4 opens it with code 2, the
     * same as the banner link. Any other status (null counts as 0) opens the edit screen for the
     * chosen type.
     */
    private fun handleReviewStatus(partnerInfoBean: PartnerInfoBean, type: Int) {
        when (partnerInfoBean.updateReviewStatus ?: 0) {
            1 -> {
                startReasonActivity(3, type)
            }
            4 -> {
                startReasonActivity(2, type)
            }
            else -> {
                when (type) {
                    1 -> SmallPartnerBaseUpdateActivity.start(
                        mActivity,
                        partnerInfoBean.memberApplyId ?: "",
                        partnerInfoBean.memberUpdateFlowId ?: ""
                    )
                    2 -> SmallPartnerProductUpdateActivity.start(
                        mActivity,
                        partnerInfoBean.memberKey ?: "",
                        partnerInfoBean.memberApplyId ?: "",
                        partnerInfoBean.memberUpdateFlowId ?: ""
                    )
                    3 -> SmallBAddressManagerActivity.start(
                        mActivity,
                        partnerInfoBean.memberKey ?: "",
                        partnerInfoBean.memberRoleType ?: ""
                    )
                }
            }
        }
    }

    /**
     * Measuring with UNSPECIFIED fills measuredWidth, which createPop uses for placement. The
     * click listeners are attached once here.
     */
    private fun initPopWindow() {
        mPopWindowView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val tvInfo = mPopWindowView.findViewById<ShapeCheckBox>(R.id.tv_info)
        val tvGroup = mPopWindowView.findViewById<ShapeCheckBox>(R.id.tv_group)
        val tvAddress = mPopWindowView.findViewById<ShapeCheckBox>(R.id.tv_address)


        tvInfo.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            handleButtonClick(tvInfo, 1)
        }
        tvGroup.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            handleButtonClick(tvGroup, 2)
        }
        tvAddress.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            handleButtonClick(tvAddress, 3)
        }
    }

    /**
     * The shared view keeps its checked and bold state from the last open, so every entry is reset
     * first. Group and address are hidden when mIdentity is true.
     */
    private fun createPop(view: View) {
        val tvInfo = mPopWindowView.findViewById<ShapeCheckBox>(R.id.tv_info)
        tvInfo.setTypeface(null, Typeface.NORMAL)
        tvInfo.isChecked = false
        val tvGroup = mPopWindowView.findViewById<ShapeCheckBox>(R.id.tv_group)
        tvGroup.setTypeface(null, Typeface.NORMAL)
        tvGroup.isChecked = false
        tvGroup.isVisible = !mIdentity
        val tvAddress = mPopWindowView.findViewById<ShapeCheckBox>(R.id.tv_address)
        tvAddress.setTypeface(null, Typeface.NORMAL)
        tvAddress.isChecked = false
        tvAddress.isVisible = !mIdentity

        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // y is the anchor's screen top plus its height, and x is the screen width minus the popup
        // width minus 10dp. For example, a 1080 screen, a 300 popup and 10dp = 30 give x = 750.
        // Both are passed to showAsDropDown, with 14dp taken off y.
        val y: Int = location[1] + view.measuredHeight
        val offsetX: Int = mPopWindowView.measuredWidth
        val androidScreenWidth = MMKVUtils.getAndroidScreenWidth()
        val x = androidScreenWidth - offsetX - dip2px(10.0f)
        mPopWindow = CustomPopWindow.PopupWindowBuilder(mActivity)
            .setView(mPopWindowView)
            .setOutsideTouchable(true)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.7f)
            .create()
            .showAsDropDown(view, x, y - dip2px(14.0f), Gravity.BOTTOM)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a popup that may still be open.
        mPopWindow?.dissmiss()
    }

    companion object {
        const val INFO_CHECK = 0
        const val INFO_REASON = 1

        const val TIP_5 = "合伙人汰换中/已汰换，不支持变更资料"
        /**
         * 入口
         * @param type 跳转页面根据类型显示
         * @param identity true 时只展示基础资料
         */
        @JvmStatic
        fun start(
            context: Context,
            @IntRange(
                from = INFO_CHECK.toLong(),
                to = INFO_REASON.toLong()
            ) type: Int = INFO_CHECK,
            memberApplyId: String,
            identity: Boolean = false,
        ) {
            // These extra keys must match the ones read by the lazy fields above.
            context.startActivity(Intent(context, SmallPartnerInfoActivity::class.java).apply {
                putExtra("type", type)
                putExtra("memberApplyId", memberApplyId)
                putExtra("identity", identity)
            })
        }
    }

}
