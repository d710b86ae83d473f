/*
 * Runs a goods-borrowing application screen with two modes chosen by a radio group: a controlled
 * mode ("3", radioPoint) where the user picks the lending branch from a three-level cascading
 * dialog and a production month from the last six months, and a common-pool mode ("5",
 * radioCommon) where the lending branch, month and reward amount come back from
 * SmallCommonBorrowActivity. Each submit first validates the form, then sends a check request
 * whose response is turned into warning tips by handleBuildInInfo. If there are no tips, the save
 * runs at once; otherwise it runs only after the user confirms in a dialog. Selections live in
 * view-model fields (mSelectCompanyInfo, mCommonPoolBorrowBean, mMemberChoiceCompanyInfo), and
 * switching mode clears them so one mode's choice never leaks into the other.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.BorrowGoodsCommonApply
import com.vallator.hotkidclub.ceo.cp.bean.CheckSkuInventoryControlBorrowBean
import com.vallator.hotkidclub.ceo.cp.bean.CommonPoolBorrowBean
import com.vallator.hotkidclub.ceo.cp.bean.Company
import com.vallator.hotkidclub.ceo.cp.bean.FullOrganizationalInfo
import com.vallator.hotkidclub.ceo.cp.bean.InventoryControlBorrowInfos
import com.vallator.hotkidclub.ceo.cp.bean.Organization
import com.vallator.hotkidclub.ceo.cp.ui.activity.borrow.SmallCommonBorrowActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.BorrowStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.BorrowGoodsApplyViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityBorrowGoodsApplyBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.BigDecimalUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.StructureAddressDialog
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil
import org.joda.time.DateTime

class BorrowGoodsApplyActivity :
    BaseVMRepositoryMActivity<BorrowGoodsApplyViewModel, ActivityBorrowGoodsApplyBinding>(
        R.layout.activity_borrow_goods_apply
    ) {
    override fun getViewModel(app: Application) = BorrowGoodsApplyViewModel(app)
    /**
     * Resolved lazily through getAppointViewModel; onEvent uses it only to read the config flag
     * that decides whether the reward amount is shown and sent.
     */
    private val mCommonViewModel by lazy {
        getAppointViewModel(SmallCommonViewModel::class.java)
    }
    /**
     * mFullOrganizationalInfo, mOrganization and mCompany cache one level each of the cascade, so
     * the next level can index into the list the user just chose from.
     */
    var mCompany: MutableList<Company>? = null
    /**
     * Last value computed by compute; it is sent as skuSupplierRegionRewardsTotal only while
     * showWantRebat is true, otherwise 0.0 is sent.
     */
    private var mRegionRewardAmount = 0.0
    var mFullOrganizationalInfo: List<FullOrganizationalInfo>? = null

    /**
     * Stays false until the "commonPoolWantCornRewardFlag" config returns exactly "true"; it is
     * read when switching to common mode and when building the common apply.
     */
    private var showWantRebat = false

    // 市场 sku
    private val mSku by lazy { intent.getStringExtra("sku") }

    /**
     * Lazy, so areaInfoCallback (declared further down) has already been initialised by the time
     * the builder first reads it in onViewInit.
     */
    private val mOriginsDialog by lazy {
        StructureAddressDialog.Builder(
            this,
            "3",
            areaInfoCallback,
        )
    }
    /**
     * The callback receives selected indexes and uses the first one to index mMonthList, which
     * generateLast6Months fills in onEvent before any click can open this dialog.
     */
    private val mDialog by lazy {
        SmallSelectCommonBottomDialog.Builder(
            mActivity
        ) {
            if (mMonthList.isNotEmpty()) {
                val bean = mMonthList[it[0]]
                mBinding.tvTime.text = bean.code
            }
        }.setTitle("请选择生产月份")
    }
    private val mMonthList = mutableListOf<SelectCommonBean>()
    var mOrganization: List<Organization>? = null

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.tvTime.setOnClickListener {
            if (it.doubleClick())
                return@setOnClickListener
            // The month picker opens only in controlled mode; in common mode tvTime is filled from
            // the borrow-activity result instead.
            if (getTypeChecked() == "3") {
                mDialog.show()
            }
        }
        mBinding.tvBorrowOut.setOnClickListener {
            if (it.doubleClick())
                return@setOnClickListener
            if (getTypeChecked() == "3") {
                // The organisation tree is loaded before the dialog opens, because the dialog's
                // level "1" request reads mRealVM.mFullOrganizationalInfo.
                mRealVM.queryFullOrganizationalInformation {
                    mOriginsDialog.show()
                }
            } else {
                // In common mode the lending branch is picked in a separate screen, and the result
                // is handled by registerActivity.
                registerActivity.launch(
                    SmallCommonBorrowActivity.startIntent(
                        mActivity,
                        mSku ?: ""
                    )
                )
            }
        }
        mBinding.tvSubmit.setOnClickListener {
            if (it.doubleClick())
                return@setOnClickListener
            if (getTypeChecked() == "3") {
                checkSkuInventoryControlBorrowInfo()
            } else {
                checkSkuCommonBorrowInfo()
            }
        }
        mBinding.tvCancel.setOnClickListener {
            if (it.doubleClick())
                return@setOnClickListener
            finish()
        }
        mBinding.edBoxNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only common mode has a reward amount, so the total is recomputed on every edit of
            // the box count, using the rewardAmount of the chosen pool (0.0 if none has been
            // chosen).
            override fun afterTextChanged(s: Editable?) {
                if (getTypeChecked() == "5") {
                    compute(mRealVM.mCommonPoolBorrowBean?.rewardAmount ?: 0.0)
                }
            }

        })
        // Checked before the listener is attached, so this initial selection does not call
        // clearInfo.
        mBinding.radioPoint.isChecked = true
        mBinding.rgType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == mBinding.radioPoint.id) {
                // Every mode switch clears the lending branch, month, box count and reward text,
                // and drops mSelectCompanyInfo, so submit validation cannot pass with data picked
                // in the other mode.
                clearInfo()
                mBinding.llWjb.visibility = View.GONE
                mBinding.tvTime.hint = "请选择生产月份"
                mBinding.tvTime.setDrawable(R.drawable.icon_arrow_right_red, 2)
            } else if (checkedId == mBinding.radioCommon.id) {
                clearInfo()
                // Visibility is decided from showWantRebat at switch time only; if the config
                // answer arrives later, the change shows on the next switch to common mode.
                mBinding.llWjb.visibility = if (showWantRebat) View.VISIBLE else View.GONE
                mBinding.tvTime.hint = "选择借出分公司后自动带出"
                mBinding.tvTime.setDrawable(0)
            }
        }

        // A final pick in the cascade is stored as the controlled-mode lending branch and shown as
        // "group-region-company", with an empty string for each missing part.
        mOriginsDialog.callbackAdapter = {
            mRealVM.mSelectCompanyInfo = it as? BorrowStructureBean
            mRealVM.mSelectCompanyInfo?.let {
                mBinding.tvBorrowOut.text =
                    "${it.productGroupName ?: ""}-${it.region ?: ""}-${it.company ?: ""}"
            }
        }
    }

    private fun clearInfo() {
        mRealVM.mSelectCompanyInfo = null
        mRealVM.mCommonPoolBorrowBean = null
        mBinding.tvBorrowOut.text = ""
        mBinding.tvTime.text = ""
        mBinding.edBoxNum.setText("")
        mBinding.tvWjbAmount.text = ""
        mBinding.root.clearFocus()
        // Focus is cleared and the keyboard hidden so the emptied box-count field is not left in
        // edit mode after a mode switch.
        hiddenKeyBoard(mBinding.edBoxNum)
    }

    /**
     * Supplies the cascade dialog with the list for the requested level, and each level's list is
     * derived from the cached choice at the level above. Level "1" maps the whole organisation
     * tree to product groups, "2" takes the organizationList of the group at position, and "3"
     * takes the companyList of the region at position. A negative position skips re-reading the
     * cache and rebuilds from the list already held, and an unknown level yields an empty list.
     */
    private val areaInfoCallback: (String, String, String, Int) -> Unit =
        { level, parentCode, parentName, position ->
            val result = when (level) {
                "1" -> {
                    val list = mRealVM.mFullOrganizationalInfo
                    mFullOrganizationalInfo = list
                    list?.map {
                        BorrowStructureBean(it.productGroupId ?: "", it.productGroupName ?: "")
                            .apply {
                                this.currentLevel = level
                                this.parentLevel = CityLevelUtil.filterParentLevel(level)
                                this.nextLevel = CityLevelUtil.filterNextLevel(level)
                            }
                    }
                }

                "2" -> {
                    if (position >= 0) {
                        // safeGet guards the index against the cached product-group list rather
                        // than indexing it directly.
                        mOrganization = mFullOrganizationalInfo.safeGet(position)?.organizationList
                    }
                    mOrganization?.map {
                        // Regions use the region name both as the code and as the display name.
                        BorrowStructureBean(
                            it.region ?: "",
                            it.region ?: "",
                        ).apply {
                            this.currentLevel = level
                            this.parentLevel = CityLevelUtil.filterParentLevel(level)
                            this.nextLevel = CityLevelUtil.filterNextLevel(level)
                        }
                    }
                }

                "3" -> {
                    if (position >= 0) {
                        mCompany = mOrganization?.safeGet(position)?.companyList
                    }
                    mCompany?.map {
                        BorrowStructureBean(
                            it.productGroupId ?: "",
                            it.company ?: "",
                        ).apply {
                            this.currentLevel = level
                            this.parentLevel = CityLevelUtil.filterParentLevel(level)
                            this.nextLevel = CityLevelUtil.filterNextLevel(level)
                            // Only company-level beans carry area, region, province, company and
                            // group name, because the final pick is read as the lending branch at
                            // submit time.
                            this.area = it.area
                            this.region = it.region
                            this.province = it.province
                            this.company = it.company
                            this.productGroupName = it.productGroupName
                        }
                    }
                }

                else -> null
            }
            mOriginsDialog.updateView(result ?: emptyList(), position)
        }

    /**
     * Registered as a property initialiser, as the Activity Result API requires registration
     * before the activity is started. Only a result code of 10001 is acted on; any other result
     * leaves the previous choice in place.
     */
    private val registerActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 10001) {
                mRealVM.mCommonPoolBorrowBean =
                    it.data?.getSerializableExtra("BorrowBean") as? CommonPoolBorrowBean
                mBinding.tvBorrowOut.text =
                    "${mRealVM.mCommonPoolBorrowBean?.productGroupName ?: ""}-${mRealVM.mCommonPoolBorrowBean?.region ?: ""}-${mRealVM.mCommonPoolBorrowBean?.company ?: ""}"
                mBinding.tvTime.text = mRealVM.mCommonPoolBorrowBean?.estimateMonth ?: ""
                // The reward total is recomputed straight away, since the box count may have been
                // typed before the pool was chosen.
                compute(mRealVM.mCommonPoolBorrowBean?.rewardAmount ?: 0.0)
            }
        }

    override fun onEvent() {
        super.onEvent()
        // The month list is built here, before the user can open the month dialog.
        generateLast6Months()
        mCommonViewModel.getConfigByName("commonPoolWantCornRewardFlag", {}) {
            showWantRebat = it.orEmpty() == "true"
        }
        // Shows the borrowing-in branch; submit later reads mRealVM.mMemberChoiceCompanyInfo and
        // stops with a toast while it is null.
        mRealVM.queryMemberChoiceCompanyInfo {
            it?.let { info ->
                mBinding.tvBorrowIn.text =
                    "${info.productGroupName ?: ""}-${info.region ?: ""}-${info.company ?: ""}"
            }
        }
    }

    /**
     * Takes the trimmed box count from the input. A missing, non-numeric, zero or negative count
     * empties the reward text but leaves mRegionRewardAmount as it was. Otherwise the count,
     * wjbAmount and 2 go to BigDecimalUtils.mul2, and the result is both shown and stored for
     * submission.
     */
    private fun compute(wjbAmount: Double) {
        val numStr = mBinding.edBoxNum.text.toString().trim()
        val num = numStr.toIntOrNull()
        if (num == null || num <= 0) {
            mBinding.tvWjbAmount.text = ""
        } else {
            mRegionRewardAmount = BigDecimalUtils.mul2(num, wjbAmount, 2)
            mBinding.tvWjbAmount.text = "$mRegionRewardAmount"
        }
    }

    // 普通借资（用户申请借出货品）
    private fun checkSkuCommonBorrowInfo() {
        // Checks run in order (borrowing branch, chosen pool, box count, availability), and the
        // first failure shows its toast and stops.
        val memberInfo = mRealVM.mMemberChoiceCompanyInfo
        if (memberInfo == null) {
            "借入分公司信息获取失败".showToast()
            return
        }

        val commonBean = mRealVM.mCommonPoolBorrowBean
        if (commonBean == null) {
            "请选择借出分公司".showToast()
            return
        }

        val color = mBinding.edBoxNum.text.toString().trim()
        // Elvis binds tighter than the comparison, so text that fails to parse counts as 0 and is
        // rejected, as is any value of 0 or below.
        if (color.isEmpty() || color.toIntOrNull() ?: 0 <= 0) {
            "请输入正确的箱数".showToast()
            return
        }

        // 申请箱数不能超过借出分公司当前可借箱数
        val boxNumber = color.toIntOrNull() ?: 0
        // A null availability counts as 0, so any positive request is rejected. For example, with
        // 10 available, a request for 12 shows the limit toast.
        if ((commonBean.availableBorrowBoxNumber ?: 0) < boxNumber) {
            "您申请借出的分公司当前最多可借${commonBean.availableBorrowBoxNumber ?: 0}箱，请调整借货箱数后重新提交".showToast()
            return
        }

        val borrowGoodsCommonApply = BorrowGoodsCommonApply(
            availableBorrowBoxNumber = mRealVM.mCommonPoolBorrowBean?.availableBorrowBoxNumber,
            borrowArea = memberInfo.area,
            borrowBoxNumber = color.toIntOrNull() ?: 0,
            borrowCompany = memberInfo.company,
            borrowProductGroupId = memberInfo.productGroupId,
            borrowProvince = memberInfo.province,
            borrowRegion = memberInfo.region,
            clientType = 1, // 来源app
            commonId = commonBean.commonId,
            ex = LocalUserInfoManager.getIsPartJob(),
            memberKey = LocalUserInfoManager.getMemberKey(),
            memberName = LocalUserInfoManager.getUserName(),
            regionRewardAmount = if (showWantRebat) mRegionRewardAmount else 0.0,
            sku = mSku,
            commonPoolType = mRealVM.mCommonPoolBorrowBean?.commonPoolType
        )

        // The save runs only from the check callback. A null response does nothing, leaving the
        // screen open for another attempt.
        mRealVM.checkAppBorrowCheckInfo(borrowGoodsCommonApply) {
            it?.let { data ->
                val info = handleBuildInInfo(data)
                val callback: () -> Unit = {
                    // 借人资格校验通过
                    saveAppBorrowCompanyInventory(borrowGoodsCommonApply)
                }
                if (info.isEmpty()) {
                    callback.invoke()
                } else {
                    SmallCommonDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setTips(info)
                        .setCancelVisible(true)
                        .setTvContentMaxLine(15)
                        .setOnClick {
                            callback.invoke()
                        }.show()
                }
            }
        }
    }

    // 管控借货（选择借出分公司与生产月份）
    private fun checkSkuInventoryControlBorrowInfo() {
        // Same validation order as common mode, except that the month must also be chosen, and
        // there is no availability check on the client.
        val memberInfo = mRealVM.mMemberChoiceCompanyInfo
        if (memberInfo == null) {
            "借入分公司信息获取失败".showToast()
            return
        }
        val borrowBean = mRealVM.mSelectCompanyInfo
        if (borrowBean == null) {
            "请选择借出分公司".showToast()
            return
        }

        val month = mBinding.tvTime.text.toString().trim()
        if (month.isEmpty()) {
            "请选择生产月份".showToast()
            return
        }

        val color = mBinding.edBoxNum.text.toString().trim()
        if (color.isEmpty() || color.toIntOrNull() ?: 0 <= 0) {
            "请输入正确的箱数".showToast()
            return
        }
        // lendBorrowId starts null and is filled from the check response just before saving, so
        // the save must always follow the check.
        val borrowControlApply = InventoryControlBorrowInfos(
            borrowArea = memberInfo.area,
            borrowBoxNumber = color.toIntOrNull() ?: 0,
            borrowCompany = memberInfo.company,
            borrowProductGroupId = memberInfo.productGroupId,
            borrowRegion = memberInfo.region,
            borrowProvince = memberInfo.province,
            lendArea = borrowBean.area,
            lendCompany = borrowBean.company,
            lendProductGroupId = borrowBean.productGroupId,
            lendRegion = borrowBean.region,
            ex = LocalUserInfoManager.getIsPartJob(),
            memberKey = LocalUserInfoManager.getMemberKey(),
            memberName = LocalUserInfoManager.getUserName(),
            estimateMonth = month,
            sku = mSku,
            lendBorrowId = null
        )

        mRealVM.checkSkuInventoryControlBorrowInfos(borrowControlApply) {
            it?.let { data ->
                val info = handleBuildInInfo(data)
                val callback: () -> Unit = {
                    // 借人资格校验通过
                    borrowControlApply.lendBorrowId = data.lendCompanyBaseInfo?.lendBorrowId
                    saveSkuInventoryControlBorrowInfo(borrowControlApply)
                }
                if (info.isEmpty()) {
                    callback.invoke()
                } else {
                    SmallCommonDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setTips(info)
                        .setCancelVisible(true)
                        .setTvContentMaxLine(15)
                        .setOnClick {
                            callback.invoke()
                        }.show()
                }
            }
        }
    }

    /**
     * Collects the three possible tips and drops the empty ones. With two or more, each line is
     * numbered, for example "1. A\n2. B\n"; a single tip is returned as "A\n" without a number; no
     * tips return "", which callers treat as permission to save without asking.
     */
    fun handleBuildInInfo(it: CheckSkuInventoryControlBorrowBean): String {
        val potentialBuilders = listOf(
            buildCrossChannelFlagTips(it),
            buildUnsaleableSkuTip(it),
            buildPreOrderMatchTip(it)
        )
        // 过滤掉空字符串，只保留实际存在的提示
        val activeBuilders = potentialBuilders.filter { it.isNotEmpty() }
        val hasMultipleTips = activeBuilders.size > 1
        val sb = StringBuilder()
        activeBuilders.forEachIndexed { index, content ->
            if (hasMultipleTips) {
                sb.append("${index + 1}. ")
            }
            sb.append(content)
            sb.appendLine()
        }
        return sb.toString()
    }

    // 跨仓借货提示
    fun buildCrossChannelFlagTips(data: CheckSkuInventoryControlBorrowBean): String {
        // A missing lendCompanyBaseInfo or flag counts as false, so no cross-warehouse tip is
        // added.
        val crossChannelFlag = data.lendCompanyBaseInfo?.crossChannelFlag ?: false
        return if (crossChannelFlag) {
            "当前借货申请为跨仓借货，如果借出大区总监/区域总监同意，需要产销部门进行审核和货需调拨，是否确认申请？"
        } else {
            ""
        }
    }

    // 不可销 SKU 提示
    fun buildUnsaleableSkuTip(data: CheckSkuInventoryControlBorrowBean): String {
        // 安全解包：如果对象为 null，直接返回空字符串
        val skuInfo = data.canNotSaleSkuInfo ?: return ""
        // Missing name, code or group fall back to empty strings, so the tip is still built
        // whenever canNotSaleSkuInfo is present.
        val skuName = skuInfo.skuName.orEmpty()
        val sku = skuInfo.sku.orEmpty()
        val region = skuInfo.productGroupName.orEmpty()
        return "$skuName（$sku）在$region" +
                "不可销，是否确认继续借货？"
    }

    // 预订单未匹配提示
    fun buildPreOrderMatchTip(data: CheckSkuInventoryControlBorrowBean): String {
        // 安全解包
        val matchInfo = data.matchNoticeInfo ?: return ""
        // sku is not defaulted, so a null value is printed as "null" in the message.
        val sku = matchInfo.sku
        val skuName = matchInfo.skuName.orEmpty()
        val year = matchInfo.year ?: ""
        val month = matchInfo.month ?: ""
        return "您申请借入的SKU$sku: $skuName ${year}年${month}月批次，" +
                "在借入仓有对应的预订单未匹配完成库存，借货后会可能会先满足其他大区的预订单，是否确认继续借货？"
    }

    /**
     * Both save methods show the returned application number (empty if null) and close the screen,
     * only after the save call reports back.
     */
    private fun saveSkuInventoryControlBorrowInfo(data: InventoryControlBorrowInfos) {
        mRealVM.saveSkuInventoryControlBorrowInfos(data) {
            "您的借货申请单（申请编号：${it ?: ""}）已提交成功，请等待审核".showToast()
            finish()
        }
    }

    private fun saveAppBorrowCompanyInventory(data: BorrowGoodsCommonApply) {
        mRealVM.saveAppBorrowCompanyInventory(data) {
            "您的借货申请单（申请编号：${it ?: ""}）已提交成功，请等待审核".showToast()
            finish()
        }
    }

    /**
     * Sets a dark-text white status bar and pushes the title bar below it. The back button applies
     * the same double-click guard as the other buttons.
     */
    private fun initTitle() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "借货申请"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            if (it.doubleClick())
                return@setOnClickListener
            finish()
        }
    }

    /**
     * Clears first, so repeated calls never add duplicate months. Index 0 is the current month,
     * followed by the five before it; minusMonths crosses year boundaries, and "%d-%02d" zero-pads
     * the month, so March is written as "03".
     */
    private fun generateLast6Months(): Unit {
        mMonthList.clear()
        val currentDate = DateTime()
        for (i in 0..5) {
            val date = currentDate.minusMonths(i)
            val year = date.year
            val month = date.monthOfYear
            val text = "%d-%02d".format(year, month)
            val bean = SelectCommonBean(text, text)
            mMonthList.add(bean)
        }
        mDialog.setData(mMonthList)
    }

    /**
     * Maps the checked radio button to the mode code used everywhere else; "-1" is returned when
     * neither is checked, which makes submit fall through to the common-mode path.
     */
    private fun getTypeChecked() = when (mBinding.rgType.checkedRadioButtonId) {
        mBinding.radioPoint.id -> "3"
        mBinding.radioCommon.id -> "5"
        else -> "-1"
    }

    companion object {
        /**
         * 跳转需要传市场SKU值
         */
        @JvmStatic
        fun start(context: Context, sku: String) {
            // The SKU put here is read lazily by mSku; if the extra is missing, mSku is null and
            // the common-pool screen receives "".
            val intent = Intent(context, BorrowGoodsApplyActivity::class.java).apply {
                putExtra("sku", sku)
            }
            context.startActivity(intent)
        }
    }
}
