/*
 * Lets a user add a product group to a partner member or remove one, then submits that change with
 * a reason and up to three photos. onEvent fills the view model's mApplyAccountBean from a
 * change-flow id, an apply id or a member key, then calls addAction. addAction starts a chain of
 * three group queries (all groups, operations-open groups, the partner's registered groups) that
 * marks each group selectable or not and fills the grid. In add mode, picking a group loads branch
 * options, and a market range is then chosen in a child activity; in remove mode, picking a group
 * loads its balances. submitInfo validates the form and writes it into the bean, and submitData
 * sends it, sometimes after an asset warning dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner.update

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeCheckBox
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.OpinionContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.bean.AreaBranchCompanyInfo
import com.vallator.hotkidclub.ceo.cp.bean.MemberAccountAmountBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.UpdateAccountResponse
import com.vallator.hotkidclub.ceo.cp.bean.UpdatePartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallBPartnerLevelSaleMarketActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallBPartnerSaleMarketRangeActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallPartnerReasonActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerProductUpdateBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.formatMoney
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.SelectPhotoUtil
import kotlinx.coroutines.launch

// 合伙人产品组变更
class SmallPartnerProductUpdateActivity : BaseVMRepositoryMActivity<SmallPartnerManagerViewModel, ActivityPartnerProductUpdateBinding>(R.layout.activity_partner_product_update) {
    /**
     * Enabled groups minus divisionType 7, rebuilt on each query. getParentProductGroupInfo and
     * the adapter change the isEnabled and isSelect flags of these items in place. In remove mode
     * this same list is the adapter's data.
     */
    private val mAllData by lazy { ArrayList<ProductGroupVo>() }

    // 1:运营
    private val mOpData by lazy { ArrayList<ProductGroupVo>() }

    // 2: 合伙人
    private val mPartnerData by lazy { ArrayList<ProductGroupVo>() }
    /**
     * Set only by the adapter click callback. An empty value means no group is chosen, which
     * submitInfo and the branch click both reject; addAction and removeAction clear it.
     */
    private var mProductGroupCode = ""
    private var mProductGroupName = ""
    private val mProductAdapter by lazy { ProductAdapter() }
    /**
     * JSON string returned under result code 206 and passed back to the level-market activity so
     * it can reopen with the earlier choice. It is cleared whenever the branch changes.
     */
    private var mOldNumberCode = ""

    /**
     * groupType of the chosen group. The values 3, 11 and 12 change which market activity opens
     * for member role "5".
     */
    private var mGroupType: Int? = null
    /**
     * Market ids and level, written only through updateMarketView. Level becomes 0 or 2 from
     * result 202 and 3 from result 206.
     */
    private val mMarketBean = arrayListOf<String>()
    private var mMarketLevel: Int? = null

    /**
     * Balances of the group picked for removal. Null hides the amount panel and makes
     * shouldShowAssetDialog return false.
     */
    private var mMemberAccountAmountBean: MemberAccountAmountBean? = null

    /**
     * The callback receives the chosen indices and uses only the first; if no index comes back, it
     * falls to 0.
     */
    private val mBranchDialog by lazy {
        SmallSelectCommonBottomDialog.Builder(mActivity) {
            // 返回索引下标
            val position = it.safeGet(0)
            // The index points into mBranchDataList, which works because fetchBranchData builds
            // mSelectBranchList from it in the same order. A new branch clears the old market
            // choice and mOldNumberCode, since those belong to the branch.
            mBranchDataList[position ?: 0].apply {
                mOldNumberCode = ""
                updateBranchName(areaName, regionName, provinceName, companyName, branchName)
                updateMarketView(null, null)
            }
        }
    }

    /**
     * Each extra defaults to an empty string. onEvent checks which one is non-empty to decide how
     * to load the page.
     */
    private val mMemberApplyId: String by lazy { intent.getStringExtra("memberApplyId") ?: "" }

    private val mMemberUpdateFlowId by lazy { intent.getStringExtra("memberUpdateFlowId") ?: "" }

    private val mPartnerMemberKey by lazy { intent.getStringExtra("partnerMemberKey") ?: "" }
    private val mPartnerMemberRoleType by lazy { intent.getStringExtra("partnerMemberRoleType") ?: "" }
    private var mAreaName = ""
    private var mRegionName = ""
    private var mProvinceName = ""
    private var mBranchCompany = ""
    private var mBranch = ""

    /**
     * Application-scoped view model whose partner state is updated after a successful submit.
     */
    private val msgChannel by lazy { getApplicationScopeViewModel(GlobalViewModel::class.java) }

    /**
     * The adapter is built with 3, and openCamera takes 3 minus the current image count as the
     * gallery pick limit.
     */
    private val uploadImgAdapter = OpinionContractImageAdapter(3)
    private val uploadImages: MutableList<UploadImage> = mutableListOf()
    private val mDialog by lazy {
        SmallCommonDialog.Builder(this)
    }

    private val mPhotoModel by lazy {
        getAppointViewModel(ImageUploadAdapterViewModel::class.java)
    }
    /**
     * Parallel lists: element i of mSelectBranchList is the dialog row for element i of
     * mBranchDataList.
     */
    private val mBranchDataList = arrayListOf<AreaBranchCompanyInfo>()
    private val mSelectBranchList = arrayListOf<SelectCommonBean>()
    /**
     * Checks run in order and the first match wins: manager "5", director "4", provincial director
     * "3", area governor "2", supervisor "1", anything else "5".
     */
    private val mLevel by lazy {
        if (LocalUserInfoManager.isManager()) {
            "5"
        } else if (LocalUserInfoManager.isDirector()) {
            "4"
        } else if (LocalUserInfoManager.isProvincialDirector()) {
            "3"
        } else if (LocalUserInfoManager.isAreaGovernor()) {
            "2"
        } else if (LocalUserInfoManager.isSupervisor()) {
            "1"
        } else {
            "5"
        }
    }
    private val mCommonViewModel by lazy {
        getAppointViewModel(SmallCommonViewModel::class.java)
    }
    /**
     * Passed to updateMemberInfoApply at submit time.
     */
    private val mUploadImgModel by lazy {
        getAppointViewModel(ReportPriceViewModel::class.java)
    }


    override fun getViewModel(app: Application): SmallPartnerManagerViewModel {
        return SmallPartnerManagerViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        // 标题
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "变更产品组"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            // When doubleClick returns true the tap is dropped, so fast repeated taps run the
            // action once; every click handler here uses the same guard.
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            finish()
        }

        // 下一步
        mBinding.tvNext.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // submitInfo returns the bean's PARAM_STATUS when the form is valid, or an error
            // message to show otherwise.
            val submitInfo = submitInfo()
            if (mRealVM.mApplyAccountBean.PARAM_STATUS != submitInfo) {
                showToast(submitInfo)
                return@setOnClickListener
            }

            // The warning dialog is used only when a loaded balance for the group being removed is
            // positive.
            if (shouldShowAssetDialog()) {
                showAssetReminderDialog()
            } else {
                submitData()
            }
        }

        mBinding.checkAdd.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // Switching mode reloads the group list and clears any shown balance.
            addAction()
            handlerAmountView(null)
        }

        mBinding.checkDel.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            removeAction()
            handlerAmountView(null)
        }

        mBinding.tvBranchName.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // The branch list exists only after a group is chosen in add mode and fetchBranchData
            // has returned.
            if (mProductGroupCode.isEmpty() || mSelectBranchList.isEmpty()) {
                showToast("请选择经销产品组")
                return@setOnClickListener
            }
            mBranchDialog.show()
        }
        mBinding.tvSmallMarketName.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            if (mBranch.isNotEmpty()) {
                // For branches not in BRANCH_TAG, groupType 3, 11 or 12 with member role "5" opens
                // the range activity, and every other case opens the level activity with the
                // branch and the previous number code. Branches listed in BRANCH_TAG always open
                // the range activity, which gets whether the current level is 0 plus the selected
                // ids.
                val contains = setOf(3, 11, 12).contains(mGroupType)
                if (!mRealVM.BRANCH_TAG.contains(mBranch)) {
                    if (contains && mRealVM.mApplyAccountBean.memberRoleType == "5") {
                        registerActivity.launch(SmallBPartnerSaleMarketRangeActivity.startActivityForResult(mActivity, mMarketLevel == 0, mMarketBean))
                        return@setOnClickListener
                    }
                    registerActivity.launch(SmallBPartnerLevelSaleMarketActivity.startActivityForResult(mActivity, mBranch, mOldNumberCode))
                } else {
                    registerActivity.launch(SmallBPartnerSaleMarketRangeActivity.startActivityForResult(mActivity, mMarketLevel == 0, mMarketBean))
                }
            } else {
                showToast("请选择经销营业所")
            }
        }

        mBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(this.context, 3)
            adapter = mProductAdapter
        }

        // Choosing a group clears the branch and market first. Add mode then fetches branch
        // options and remove mode fetches the group's balances.
        mProductAdapter.clickback = { code, name, groupType ->
            mProductGroupCode = code
            mProductGroupName = name
            mGroupType = groupType
            resetBranch()
            if (mBinding.checkAdd.isChecked) {
                fetchBranchData()
            }
            if (mBinding.checkDel.isChecked) {
                getReviewUpdateApplyDetail(mProductGroupCode)
            }
        }


        uploadImgAdapter.setNewData(uploadImages)
        uploadImgAdapter.setDefaultLayout(R.layout.item_opinion_image_default)
        uploadImgAdapter.setOnItemClickListener { mAdapter, view, position ->
            val item = mAdapter.data[position] as UploadImage
            // The default tile opens the camera/gallery chooser; a real image opens a full-size
            // preview.
            if (item.isDefault) {
                openCamera()
            } else {
                val imageBeans = arrayListOf(item.img)
                LookBigImgActivity.start(mActivity, imageBeans, 0)
            }
        }
        // A child-view click removes the image at that position.
        uploadImgAdapter.setOnItemChildClickListener { adapter, view, position ->
            uploadImgAdapter.deleteData(position)
        }

        val rvImage = mBinding.commonUpdatePhoto.rvImage
        rvImage.layoutManager = GridLayoutManager(rvImage.context, 3)
        rvImage.adapter = uploadImgAdapter
        rvImage.addItemDecoration(object : RecyclerView.ItemDecoration() {})

    }

    /**
     * Rebuilds both branch lists from the query result, and a null result leaves them empty. With
     * exactly one branch it is filled in automatically, but the market range still has to be
     * picked.
     */
    private fun fetchBranchData() {
        mCommonViewModel.queryMemberAddGroupOrg(mPartnerMemberKey, mProductGroupCode) {
            mSelectBranchList.clear()
            mBranchDataList.clear()
            mBranchDataList.addAll(it ?: arrayListOf())
            // Null names and ids become empty strings.
            val transform = mBranchDataList.map { branch -> SelectCommonBean(branch.branchName ?: "", branch.productGroupId ?: "") }
            mSelectBranchList.addAll(transform)
            if (mBranchDataList.size == 1) {
                mBranchDataList.safeGet(0)?.apply {
                    updateBranchName(areaName, regionName, provinceName, companyName, branchName)
                }
            }
            mBranchDialog.setTitle("请选择营业所").setData(mSelectBranchList)
        }
    }

    override fun onEvent() {
        super.onEvent()
        dialogState(mCommonViewModel, this)
        // Precedence runs flow id, then apply id, then member key. Each path calls addAction only
        // after the bean is filled, because the group query chain reads memberKey and
        // memberRoleType from it.
        if (mMemberUpdateFlowId.isNotEmpty()) {
            mRealVM.queryUpdateApplyDetail(mMemberUpdateFlowId) {
                // 初始化数据
                mRealVM.mUpdatePartnerDetailBean = it
                updateFlowIdApplyAccountData(it)
                addAction()
            }
        } else if (mMemberApplyId.isNotEmpty()) {
            mRealVM.queryMemberAccountDetail(mMemberApplyId) {
                mRealVM.mPartnerDetailBean = it
                updateApplyAccountData(it)
                addAction()
            }
        } else if (mPartnerMemberKey.isNotEmpty()) {
            // This path has no detail query, so the bean takes only the key and role type from the
            // intent.
            mRealVM.mApplyAccountBean.copyProductPartnerInfo(mPartnerMemberKey, mPartnerMemberRoleType)
            addAction()
        }

        // The comma-separated config replaces BRANCH_TAG only when it splits into a non-empty
        // list; for example "A,B" gives ["A","B"]. A null value keeps the current tags.
        mCommonViewModel.getConfigure(mRealVM.PARTNER_BRANCH_KEY) {
            val split = it?.split(",")
            if (!split.isNullOrEmpty()) {
                mRealVM.BRANCH_TAG.run {
                    clear()
                    addAll(split)
                }
            }
        }
    }

    // 1. 获取可变更全部组列表
    private fun getAllProductGroupInfo() {
        // Step one of three: each step starts the next one from inside its callback, so the three
        // lists are filled in order before any is compared. Groups with enableStatus 0 are
        // skipped.
        mCommonViewModel.queryProductGroupList(true) { all ->

            val filter = arrayListOf<ProductGroupVo>()
            for (vo in all ?: arrayListOf()) {
                if (vo.enableStatus == 0) {
                    continue
                }
                //过滤 divisionType 为 7 的产品组
                if (vo.divisionType != null && vo.divisionType == 7) {
                    continue
                }

                filter.add(vo)
            }

            mAllData.clear()
            mAllData.addAll(filter)

            // 2. 获取运营端已注册的产品组
            getOpProductGroupInfo()
        }
    }

    // 2. 获取运营端已注册的产品组
    private fun getOpProductGroupInfo() {
        // Step two runs only after mAllData has been refilled.
        mCommonViewModel.queryProductGroupList(false) {
            mOpData.clear()
            mOpData.addAll(it ?: arrayListOf())
            // 查询该商家已注册产品组
            getParentProductGroupInfo()
        }
    }

    // 注册过得产品组
    private fun getParentProductGroupInfo() {
        // Step three scopes the query to the member key and then picks the display rules for the
        // current mode.
        mCommonViewModel.queryProductGroupList(false, mRealVM.mApplyAccountBean.memberKey ?: "") {
            mPartnerData.clear()
            mPartnerData.addAll(it ?: arrayListOf())
            val isAdd = mBinding.checkAdd.isChecked

            // 增加
            if (isAdd) {
                // Add mode disables every group first, then enables only groups that operations
                // has opened and that pass the role rule.
                for (vo in mAllData) {//初始化为不可选
                    vo.isEnabled = 1
                }

                val opStringLst = mOpData.map { it.productGroupId ?: "" }

                val opAuth = mAllData.filter { (it.productGroupId ?: "") in opStringLst }
                //补充组和大分类限制处理
                val memberRoleType = mRealVM.mApplyAccountBean.memberRoleType

                // Role "3" keeps divisionType 1 groups only when groupType is 0; role "5" keeps
                // them only when groupType is non-zero; other division types pass for both roles;
                // any other role enables nothing. For example, divisionType 1 with groupType 2
                // becomes selectable for "5" but not for "3".
                val lLee = when {
                    memberRoleType == "3" -> opAuth.filter {
                        (it.divisionType == 1 && it.groupType == 0) || (it.divisionType == 1).not()
                    }

                    memberRoleType == "5" -> opAuth.filter {
                        (it.divisionType == 1 && it.groupType != 0) || (it.divisionType == 1).not()
                    }

                    else -> listOf()
                }

                lLee.forEach {
                    it.isEnabled = 0// 可选
                }

                // Groups named in this comma-separated config are left out of the grid, and a null
                // config shows all groups. The hidden items keep their isEnabled flags in
                // mAllData.
                mCommonViewModel.getConfigure("partnerAddGroupNeedHideGroupConfig") { needHideGroups ->
                    val mNeedHideGroupList = needHideGroups?.split(",") ?: listOf()
                    var showList = arrayListOf<ProductGroupVo>()
                    mAllData.forEach {
                        if (!mNeedHideGroupList.contains(it.productGroupId)) {
                            showList.add(it)
                        }
                    }
                    mProductAdapter.setNewData(showList)
                }
            } else {

                // 已注册且运营开放的产品组
                val hasRegisterOps = mPartnerData.associateBy { it.productGroupId }
                // Groups both registered by the partner and open in operations keep the isEnabled
                // value they arrived with, and all others are disabled. Example: all {A,B,C}, open
                // {A,B}, registered {B,C} gives only B the server value, while A and C are greyed
                // out.
                val hasRegisterOpIds = mOpData.filter { hasRegisterOps.containsKey(it.productGroupId) }

                // 全部产品组中除去上述产品组的剩余部分
                val notHasRegisterOpIds = hasRegisterOpIds.associateBy { it.productGroupId }
                var leftList = mAllData.filter { notHasRegisterOpIds.containsKey(it.productGroupId).not() }


                leftList.forEach {
                    it.isEnabled = 1  //其他不可选
                }

                // With at most one registered group left, the warning is shown. submitInfo uses
                // the same size check to switch updateType to "4".
                if (mPartnerData.size <= 1) {
                    mBinding.tvTip.visible()
                    mBinding.tvTip.text = "本用户仅剩" + (mPartnerData.safeGet(0)?.productGroupName
                            ?: "") + "可销，继续申请减少此产品组，此用户将被汰换"
                }

                mProductAdapter.setNewData(mAllData)
            }
        }
    }

    // 增加
    private fun addAction() {
        // Clears the group choice but not the branch; the next group click calls resetBranch.
        mProductGroupCode = ""
        mProductGroupName = ""
        mBinding.checkAdd.isChecked = true
        mBinding.checkDel.isChecked = false
        mBinding.clBranchName.visible()
        mBinding.clDistrirang.visible()
        mBinding.tvTip.gone()
        mBinding.tvTip.text = ""

        // 获取 可变更全部组列表
        getAllProductGroupInfo()
    }

    // 减
    private fun removeAction() {
        mProductGroupCode = ""
        mProductGroupName = ""
        resetBranch()
        mBinding.checkDel.isChecked = true
        mBinding.checkAdd.isChecked = false
        // These rows are hidden because submitInfo blanks the branch and market fields in remove
        // mode.
        mBinding.clBranchName.gone()
        mBinding.clDistrirang.gone()

        // 获取 可变更全部组列表
        getAllProductGroupInfo()
    }

    /**
     * 用商家详情填充本页信息
     */
    private fun updateApplyAccountData(partnerInfo: PartnerInfoBean?) {
        // A null detail leaves the bean and the page unchanged.
        partnerInfo?.let { info ->
            mRealVM.mApplyAccountBean.copyProductPartnerInfo(info)
            setProductAllView()
        }
    }

    /**
     * 用变更流程详情填充本页信息
     */
    private fun updateFlowIdApplyAccountData(partnerInfo: UpdatePartnerInfoBean?) {
        partnerInfo?.let { info ->
            mRealVM.mApplyAccountBean.copyUpdateFlowIdProductPartnerInfo(info)

            setProductAllView()
        }
    }

    // 加载页面
    private fun setProductAllView() {
        // Only the change-flow path refills the reason and images. The stored string is split on
        // commas, and empty pieces are dropped by recognizeDisputeCover.
        mRealVM.mApplyAccountBean.let { bean ->
            // 变更流程回填修改原因及图片
            if (mMemberUpdateFlowId.isNotEmpty()) {
                // 修改原因
                mBinding.commonUpdatePhoto.edReason.setText(bean.updateReason ?: "")

                val mutableListOf = mutableListOf<String>()
                bean.updateReasonImage?.split(",")?.let {
                    for (i in it) {
                        mutableListOf.add(i)
                    }
                }
                recognizeDisputeCover(mutableListOf)
            }
        }
    }

    /**
     * Checks run in order: group, then (in add mode) branch and market range, then reason. Fields
     * are written into the bean as each check runs, so a failed check can leave earlier fields
     * already updated. Returns the bean's PARAM_STATUS on success.
     */
    fun submitInfo(): String {
        mRealVM.mApplyAccountBean.apply {
            if (mProductGroupCode.isNotEmpty()) {
                productGroupId = mProductGroupCode
                productGroupName = mProductGroupName
            } else {
                return "请选择一个产品组"
            }

            if (mBinding.checkAdd.isChecked) {
                // updateType is "2" for adding, "3" for removing, and "4" when removing with one
                // or no registered group left.
                updateType = "2"

                areaName = mAreaName
                regionName = mRegionName
                provinceName = mProvinceName
                companyName = mBranchCompany
                branchName = mBranch
                marketLevel = mMarketLevel
                smallMarketIdList = mMarketBean

                if (branchName.isNullOrEmpty()) {
                    return "请选择营业所"
                }

                if (smallMarketIdList.isNullOrEmpty()) {
                    return "请选择经销范围"
                }
            } else {
                areaName = ""
                regionName = ""
                provinceName = ""
                companyName = ""
                branchName = ""
                marketLevel = null
                smallMarketIdList = null

                updateType = "3"
                if (mPartnerData.size <= 1) {
                    updateType = "4"
                }
            }

            updateReason = mBinding.commonUpdatePhoto.edReason.getText()

            if (updateReason.isNullOrEmpty()) {
                return "请填写修改原因"
            }

            // Uploaded image URLs are joined with commas and the trailing comma removed; ["a","b"]
            // becomes "a,b", and no images gives "".
            val sb = StringBuilder()
            for (datum in uploadImgAdapter.getImages()) {
                sb.append(datum.img + ",")
            }
            updateReasonImage = sb.toString().removeSuffix(",")
            return mRealVM.mApplyAccountBean.PARAM_STATUS
        }
    }

    private fun submitData() {
        // Errors appear as toasts. On success the shared partner state is marked. A response with
        // showReviewPassFlag 1 opens the reason page with code 4 at once; otherwise, including a
        // null response, it waits 2000 ms, shows the toast, and opens it with code 3.
        mRealVM.updateMemberInfoApply("1", mUploadImgModel, { showToast(it) }) {
            msgChannel.mPartnerState.updateEvaluateState(true)
            if (it != null && it.showReviewPassFlag == 1) {
                startReasonActivity(it, 4, 2)
                mActivity.finish()
            } else {
                delay(2000) {
                    showToast("本次您提交的是申请增加/减少产品组流程\n请联系您的业务上级至SFA后台-客户中心-合伙人变更审批表审核", true)
                    startReasonActivity(it, 3, 2)
                    mActivity.finish()
                }
            }
        }
    }

    //region 资产判断
    private fun shouldShowAssetDialog(): Boolean {
        // No loaded balance means no dialog. Either amount above zero shows it; for example 0.0
        // coins with a balance of 12.5 returns true, and null amounts count as 0.0.
        val bean = mMemberAccountAmountBean ?: return false
        return (bean.groupGoldCoinAmount ?: 0.0) > 0.0 ||
                (bean.rechargeAvailableBalance ?: 0.0) > 0.0
    }

    private fun showAssetReminderDialog() {
        // Only the confirm button submits; cancel leaves the page as it was.
        mDialog.setTitle("减少产品组资产提醒").setTips("您当前减少/汰换的产品组还有旺金币或预打款账户余额请先线下确认资产处理方式再提交").setConformText("确认提交").setCancelText("取消").setOnClick {
            submitData()
        }.show()
    }

    private fun getReviewUpdateApplyDetail(productGroupId: String) {
        // A failed query clears the panel and the stored bean, so old balances cannot trigger the
        // asset dialog.
        mCommonViewModel.getReviewUpdateApplyDetail(mPartnerMemberKey, productGroupId, {
            if (mBinding.checkDel.isChecked && mProductGroupCode == productGroupId) handlerAmountView(null)
        }) {
            if (mBinding.checkDel.isChecked && mProductGroupCode == productGroupId) handlerAmountView(it)
        }
    }

    private fun handlerAmountView(data: MemberAccountAmountBean?) {
        // Stored first so shouldShowAssetDialog sees the same data as the screen.
        mMemberAccountAmountBean = data
        if (data != null) {
            mBinding.tvRechargeAvailableBalance.text = "${data.rechargeAvailableBalance.formatMoney()}元"
            mBinding.tvProductGroupName.text = "${data.productGroupName.orEmpty()}余额："
            mBinding.tvGroupGoldCoinAmount.text = "${data.groupGoldCoinAmount.formatMoney()}旺金币"
            mBinding.llAmount.visible()
        } else {
            mBinding.tvRechargeAvailableBalance.text = "¥0元"
            mBinding.llAmount.gone()
        }
    }
    //endregion


    //region 营业所
    private fun updateMarketView(level: Int?, data: List<String>?) {
        // Null data gives an empty list and a blank label; any ids at all show the filled label.
        mMarketBean.clear()
        mMarketBean.addAll(data ?: arrayListOf())
        mMarketLevel = level
        mBinding.tvSmallMarketName.text = if (mMarketBean.isEmpty()) "" else "已填写"
    }

    private fun updateBranchName(
        areaName: String?,
        regioName: String?,
        provinceName: String?,
        branchCompany: String?,
        branch: String?
    ) {
        // Null parts become empty strings, so an empty mBranch means no branch is chosen, both in
        // the market click and in submitInfo.
        mAreaName = areaName.orEmpty()
        mRegionName = regioName.orEmpty()
        mProvinceName = provinceName.orEmpty()
        mBranchCompany = branchCompany.orEmpty()
        mBranch = branch.orEmpty()
        mBinding.tvBranchName.text = mBranch
    }

    private fun resetBranch() {
        // Clears everything tied to a branch choice: the number code, the five name fields and the
        // market selection.
        mOldNumberCode = ""
        updateBranchName("", "", "", "", "")
        updateMarketView(null, null)
    }


    //endregion

    //region 跳转
    private fun startReasonActivity(bean: UpdateAccountResponse?, code: Int, type: Int) {
        // A null response starts nothing, so the caller just finishes the activity.
        bean?.apply {
            SmallPartnerReasonActivity.start(
                mActivity,
                code,
                mMemberApplyId,
                memberUpdateFlowId.orEmpty(),
                "${regionDetailName.orEmpty()} ${opMemberRole.orEmpty()} ${opMemberName.orEmpty()}",
                "",
                reviewTime.orEmpty(),
                type
            )
        }
    }

    /**
     * Declared as a property so it is registered before the activity starts, as AndroidX requires.
     * Result 202 sets level 0 when "array_all" is true and 2 otherwise, using ids from "array_id".
     * Result 206 parses two JSON maps with Gson, takes market ids from the codes of all map values
     * flattened together, replaces mMapCountyRangType, and sets level 3.
     */
    private val registerActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        activityResult?.data?.apply {
            when (activityResult.resultCode) {
                202 -> {
                    val level = if (getBooleanExtra("array_all", false)) 0 else 2
                    val selectMarkets = getStringArrayListExtra("array_id")
                    updateMarketView(level, selectMarkets)
                }
                206 -> {
                    val resultLevel = getStringExtra("address_level_name")
                    val resultNumberCode = getStringExtra("address_number_code")
                    // This is stored before parsing, so it keeps the new value even if the JSON
                    // fails to parse and the market view stays as it was.
                    mOldNumberCode = resultNumberCode.orEmpty()

                    val gson = GsonBuilder().create()
                    try {
                        val typeProvinceMap = gson.fromJson<HashMap<String, ArrayList<StructureBean>>?>(resultLevel, object : TypeToken<HashMap<String, ArrayList<StructureBean>>?>() {}.type)
                        val map = gson.fromJson<MutableMap<String, List<StructureBean>>?>(resultNumberCode, object : TypeToken<MutableMap<String, List<StructureBean>>?>() {}.type)
                        val selectMarkets = map?.values?.flatten()?.map { it.code } ?: listOf()
                        mRealVM.mMapCountyRangType?.clear()
                        mRealVM.mMapCountyRangType = typeProvinceMap
                        updateMarketView(3, selectMarkets)
                    } catch (e: Exception) {
                        // 解析失败时忽略
                    }
                }
            }
        }
    }
    //endregion

    //------图片上传-----------------
    //拍照 Launcher
    private val mTakePhotoResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 500) {
            // Only result code 500 is handled. The compressed camera file is uploaded with
            // isDelete set to true.
            SelectPhotoUtil.handleCustomCamera(result) { compressedPath ->
                uploadImage(arrayListOf(compressedPath), isDelete = true) { imageUrl ->
                    //添加图片
                    recognizeDisputeCover(imageUrl)
                }
            }
        }
    }

    //图片库 Launcher
    private val mPhotoResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.data?.isNotNull() == true && result.resultCode == RESULT_OK) {
            // Gallery paths are uploaded with isDelete set to false.
            val mutableList = PictureSelector.obtainMultipleResult(result.data).map { it.path }.toMutableList()
            uploadImage(mutableList, false) {
                //添加图片
                recognizeDisputeCover(it)
            }
        }
    }
    //图片URL数组
    private fun recognizeDisputeCover(path: List<String>) {
        // Empty URLs are skipped, and the rest are appended after the images already in the
        // adapter.
        val mutableListOf = mutableListOf<UploadImage>()

        path.forEach {
            if (it.isNotEmpty()) {
                mutableListOf.add(UploadImage(it, false))
            }
        }

        uploadImgAdapter.appendData(mutableListOf)
    }


    private fun openCamera() {
        GallerySelectDialog.Builder(this).setOnCallBack {
            // Chooser value 1 opens the camera; any other value opens the gallery, limited to the
            // free slots.
            if (it == 1) {
                mPhotoModel.startSystemCameraX(this@SmallPartnerProductUpdateActivity, mTakePhotoResultLauncher)
            } else {
                val maxPick = 3 - uploadImgAdapter.getImages().size
                mPhotoModel.pickFromGallery(this@SmallPartnerProductUpdateActivity, mPhotoResultLauncher, maxPick)
            }
        }.show()
    }


    /**
     * Uploads run one at a time inside lifecycleScope, so they stop when the activity is
     * destroyed. Blank returned URLs are dropped, and the callback gets only the non-blank ones.
     * The finally block closes the loading dialog even when an upload throws.
     */
    private fun uploadImage(
        localPath: List<String>, isDelete: Boolean, callback: (List<String>) -> Unit
    ) {
        lifecycleScope.launch {
            try {
                showDialog()
                val uploadPaths = mutableListOf<String>()
                for (path in localPath) {
                    val uri = path.stringToUri()
                    val uploadedPath = mPhotoModel.uploadImage(uri, isDelete)
                    if (uploadedPath.isNotBlank()) {
                        uploadPaths.add(uploadedPath)
                    }
                }
                callback(uploadPaths)
            } finally {
                dismissDialog()
            }
        }
    }

    /**
     * Grid adapter with single selection. isEnabled 0 means selectable, and any other value greys
     * out the item and ignores its clicks.
     */
    class ProductAdapter() : BaseQuickAdapter<ProductGroupVo, BaseViewHolder>(R.layout.item_common_check) {
        var clickback: ((String, String, Int) -> Unit)? = null
        override fun convert(helper: BaseViewHolder, item: ProductGroupVo) {

            val tvName = helper.getView<ShapeCheckBox>(R.id.rb_name)

            val normalColor = ContextCompat.getColor(mContext, R.color.color_F8F8F9) //背景浅
            val grayColor = ContextCompat.getColor(mContext, R.color.color_EDEDEE)//背景灰
            val normalTextColor = ContextCompat.getColor(mContext, R.color.color_656567)//字色暗
            val grayTextColor = ContextCompat.getColor(mContext, R.color.color_98989A)//字色淡
            tvName.shapeDrawableBuilder.setSolidColor(if (item.isEnabled == 0) normalColor else grayColor)
                .intoBackground()
            tvName.textColorBuilder
                .setTextColor(if (item.isEnabled == 0) normalTextColor else grayTextColor)
                .intoTextColor()
            tvName.text = item.productGroupName.orEmpty()
            // The checkbox itself is disabled so taps go to the row's listener, which decides
            // whether the item can be selected.
            tvName.isEnabled = false

            tvName.isChecked = item.isSelect
            helper.itemView.setOnClickListener { v ->
                if (v.doubleClick()) {
                    return@setOnClickListener
                }
                if (item.isEnabled != 0) {
                    return@setOnClickListener
                }
                // Clears every item's flag, marks this one, reports it, and redraws the whole list
                // so only one box stays checked.
                data.forEach {
                    it.isSelect = false
                }
                item.isSelect = true
                clickback?.invoke(item.productGroupId ?: "", item.productGroupName ?: "", item.groupType)
                notifyDataSetChanged()
            }
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context, partnerMemberKey: String, memberApplyId: String = "", memberUpdateFlowId: String = "") {
            val starter = Intent(
                context, SmallPartnerProductUpdateActivity::class.java
            )
            starter.putExtra("memberApplyId", memberApplyId)
            starter.putExtra("memberUpdateFlowId", memberUpdateFlowId)
            starter.putExtra("partnerMemberKey", partnerMemberKey)
            context.startActivity(starter)
        }

        @JvmStatic
        fun checkAccountStart(context: Context, partnerMemberKey: String, partnerMemberRoleType: String) {
            val starter = Intent(
                context, SmallPartnerProductUpdateActivity::class.java
            )
            starter.putExtra("partnerMemberKey", partnerMemberKey)
            starter.putExtra("partnerMemberRoleType", partnerMemberRoleType)
            context.startActivity(starter)

        }
    }
}
