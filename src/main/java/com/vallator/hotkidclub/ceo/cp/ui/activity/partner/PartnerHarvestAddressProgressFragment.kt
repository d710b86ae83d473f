/*
 * Edits the delivery addresses of a member account application, which is held in
 * mRealVM.mApplyAccountBean. onEvent loads the bean's address list into HarvestAddressAdapter.
 * Adding or editing an entry launches SmallBPartnerSaveAddressActivity through registerActivity,
 * and its result is merged back into the adapter. Deleting happens inside the adapter and reports
 * back through clickback. Back and submit both call submitInfo to write the list into the bean.
 * Submit then validates the bean, sends the application and routes to a follow-up screen based on
 * the outcome.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.app.Application
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SelectOrderImageAdapter
import com.vallator.hotkidclub.ceo.cp.bean.MemberAccountApplyDetailAddressBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.address.SmallBPartnerSaveAddressActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.exhibition.SmallExhibitionListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ShareFileDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentHarvesAddressInfoProgressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.addUnderline
import com.vallator.hotkidclub.ceo.mvvm.getRealFromUrl
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram

/**
 * 收货地址
 */
class PartnerHarvestAddressProgressFragment :
    BaseVMRepositoryMFragment<SmallPartnerManagerViewModel, FragmentHarvesAddressInfoProgressBinding>(
        com.vallator.hotkidclub.ceo.R.layout.fragment_harves_address_info_progress, true
    ),
    View.OnClickListener {

    /**
     * Set only by the configuration callback in updateTopTipView and passed on to the address
     * editor. It stays false if the editor is opened before that callback arrives.
     */
    private var mConfigReceiptSeal2 = false

    override fun getViewModel(application: Application): SmallPartnerManagerViewModel {
        return SmallPartnerManagerViewModel(application)
    }

    //图片上传
    private val mUploadImgModel by lazy {
        // Passed to applyMemberAccount on submit, which uses it for image uploads.
        getAppointViewModel(ReportPriceViewModel::class.java)
    }
    private val mCommonViewModel by lazy {
        getAppointViewModel(SmallCommonViewModel::class.java)
    }

    /**
     * Items are bound by convert. Deletions there call clickback so the fragment can refresh the
     * tip and the add button.
     */
    private val mHarvestAddressAdapter by lazy { HarvestAddressAdapter() }
    /**
     * Backing list handed to the adapter by setAllView. submitInfo copies it into the bean.
     */
    private val mHarvestAddressList = mutableListOf<MemberAccountApplyDetailAddressBean>()
    private val mGlobalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    private val listChannel: GlobalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    override fun onViewInit() {
        super.onViewInit()
        mBinding.tvSubmit.setOnClickListener(this)
        mBinding.tvBack.setOnClickListener(this)

        mBinding.tvAddress.setOnClickListener(this)

        mBinding.tvStandDown1.setOnClickListener(this)
        mBinding.tvStandDown2.setOnClickListener(this)

        //下载模板
        mBinding.tvStandDown1.addUnderline(
            ContextCompat.getColor(
                this.mActivity,
                R.color.color_416FFC
            )
        )
        mBinding.tvStandDown2.addUnderline(
            ContextCompat.getColor(
                this.mActivity,
                R.color.color_416FFC
            )
        )
        // Tapping a row opens the editor for that row's position. A rapid second tap is dropped by
        // doubleClick.
        mHarvestAddressAdapter.setOnItemClickListener { _, view, position ->
            if (view.doubleClick()) {
                return@setOnItemClickListener
            }
            openAddress(position)
        }
        with(mBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            mHarvestAddressAdapter.bindToRecyclerView(this)
        }

        // Runs after a row is deleted. The empty-list tip is shown once no rows remain, and the
        // add-button check is posted so it reads the adapter after the removal.
        mHarvestAddressAdapter.clickback = {
            mBinding.llTip.visibility = if (mHarvestAddressAdapter.data.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            mBinding.recyclerView.post {
                updateAdderView()
            }
        }

        // llAdder is forced visible on every view init. Only tvAddress inside it is toggled later.
        mBinding.llAdder.visible()
    }

    /**
     * Must be registered at construction time, before the fragment starts, as the Activity Result
     * API requires.
     */
    private val registerActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only result code 205 with an Intent is handled. Any other result changes nothing but
        // still re-checks the add button.
        if (null != it.data && 205 == it.resultCode) {
            val ix = it.data!!.getIntExtra("position", -1)
            val dataId = it.data!!.getParcelableExtra<MemberAccountApplyDetailAddressBean>("data_id")
            if (dataId != null) {
                // A position of -1 means a new entry. Any other value is the index of the row that
                // was edited.
                if (ix != -1) {
                    // An entry returned as default clears the default flag on every row first, so
                    // at most one row stays marked default.
                    if (dataId.defaultFlag == "1") {
                        mHarvestAddressAdapter.data.forEach { bean ->
                            bean.defaultFlag = "0"
                        }
                        mHarvestAddressAdapter.data[ix] = dataId
                    } else {
                        mHarvestAddressAdapter.setData(ix, dataId)
                    }
                } else {
                    if (dataId.defaultFlag == "1") {
                        mHarvestAddressAdapter.data.forEach { bean ->
                            bean.defaultFlag = "0"
                        }
                        // New default entries go to the top of the list. Other new entries are
                        // appended.
                        mHarvestAddressAdapter.data.add(0, dataId)
                    } else {
                        mHarvestAddressAdapter.addData(dataId)
                    }
                }
                // Needed because the direct list writes above (data[ix] = and data.add) bypass the
                // adapter's own notifications.
                mHarvestAddressAdapter.notifyDataSetChanged()
                mBinding.llTip.gone()
            }
            updateAdderView()
        }
    }

    /**
     * The position defaults to -1, which opens the editor for a new address. The final flag passed
     * on decides whether the editor limits the allowed range, and also whether the county range
     * map is first copied into the shared GlobalViewModel state.
     */
    private fun openAddress(position: Int = -1) {
        // Branches listed in BRANCH_TAG always open the editor without a range limit.
        if (mRealVM.BRANCH_TAG.contains(mRealVM.mApplyAccountBean.branchName)) {
            launchAddressActivity(false, position)
        } else {
            val tag = mRealVM.mApplyAccountBean.memberGroupType in setOf(3, 11, 12)
            if (tag && mRealVM.mApplyAccountBean.memberRoleType == "5") {
                launchAddressActivity(false, position)
            } else if (!tag && mRealVM.mApplyAccountBean.memberRoleType == "5" || mRealVM.mApplyAccountBean.memberRoleType == "3") {
                val callback =
                    mRealVM.mApplyAccountBean.memberRoleType == "3"
                //账户类型为1且没有区县范围时，不限制范围
                if (mRealVM.mApplyAccountBean.memberAccountType != null && 1 == mRealVM.mApplyAccountBean.memberAccountType) {
                    // For account type 1, an empty or missing county range means the editor opens
                    // unrestricted, and the shared range is left untouched.
                    val rang = mRealVM.mMapCountyRangType
                    if (rang != null && !rang.isEmpty()) {
                        mGlobalViewModel.mAddressState.mMapCountyRangType = mRealVM.mMapCountyRangType
                        launchAddressActivity(callback, position)
                    } else {
                        launchAddressActivity(false, position)
                    }
                } else {
                    mGlobalViewModel.mAddressState.mMapCountyRangType = mRealVM.mMapCountyRangType
                    launchAddressActivity(callback, position)
                }
            }
        }
    }

    private fun launchAddressActivity(
        partnerLimitRang: Boolean,
        position: Int
    ) {
        // Sends copies of the warehouse list and the current rows, so the editor sees the other
        // addresses without holding the adapter's list.
        registerActivity.launch(
            SmallBPartnerSaveAddressActivity.open(
                mActivity, position, partnerLimitRang,
                mRealVM.mApplyAccountBean.memberRoleType ?: "",
                mRealVM.mApplyAccountBean.memberAccountType ?: -1,
                mConfigReceiptSeal2,
                ArrayList(mRealVM.mApplyAccountBean.warehouseList ?: arrayListOf()),
                ArrayList(mHarvestAddressAdapter.data)
            )
        )
    }

    override fun onEvent() {
        super.onEvent()
        // The address hint appears only for account type 0. A null type hides it.
        mBinding.tvAddressTip.visibility =
            if (mRealVM.mApplyAccountBean.memberAccountType != null && mRealVM.mApplyAccountBean.memberAccountType == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Order matters: the rows must be loaded before updateAdderView checks whether the list is
        // empty.
        setAllView()
        updateAdderView()
        updateTopTipView()
    }

    private fun updateTopTipView() {
        // Both template rows stay hidden until the asynchronous configuration arrives.
        mBinding.llStand1.gone()
        mBinding.llStand2.gone()
        mCommonViewModel.getConfigure("receivingAddressUseWantReceiptSealGroupId") {
            // The configuration value is a comma-separated list of product group ids. A null value
            // counts as empty, so llStand1 is shown.
            if ((it?.split(",") ?: emptyList()).contains(mRealVM.mApplyAccountBean.productGroupId)) {
                mBinding.llStand2.visible()
                mConfigReceiptSeal2 = true
            } else {
                mBinding.llStand1.visible()
                mConfigReceiptSeal2 = false
            }
        }
    }

    /**
     * 添加收货地址
     */
    private fun setAllView() {
        val mApplyAccountBean = mRealVM.mApplyAccountBean
        //收货地址
        mHarvestAddressList.clear()
        mHarvestAddressList.addAll(mApplyAccountBean.memberReceiverAddressList ?: emptyList())
        // The adapter receives mHarvestAddressList itself, which is refreshed from the bean on
        // each call.
        mHarvestAddressAdapter.setNewData(mHarvestAddressList)
    }

    /**
     * Replaces the bean's address list with the fragment's list. If the bean's list is null,
     * a new list is created first.
     */
    fun submitInfo() {
        val mApplyAccountBean = mRealVM.mApplyAccountBean
        //申请加盟请求实体类
        mApplyAccountBean.apply {
            if (memberReceiverAddressList == null) memberReceiverAddressList = arrayListOf()
            memberReceiverAddressList?.clear()
            memberReceiverAddressList?.addAll(mHarvestAddressList)
        }
    }


    private fun updateAdderView() {
        // A null group type counts as "not 7". Group 7 can always add another address. Any other
        // group sees the add button only while the list is empty, so it is limited to one address.
        if ((null == mRealVM.mApplyAccountBean.memberGroupType
                    || null != mRealVM.mApplyAccountBean.memberGroupType && mRealVM.mApplyAccountBean.memberGroupType != 7)
            && !mHarvestAddressAdapter.data.isEmpty()
        ) {
            mBinding.tvAddress.gone()
        } else {
            mBinding.tvAddress.visible()
        }
    }

    override fun onClick(v: View) {
        if (v.doubleClick()) return

        when (v) {
            mBinding.tvBack -> {
                // Saves the edited list into the shared bean before leaving, so the previous page
                // sees the changes.
                submitInfo()
                this.findNavController().navigateUp()
            }
            mBinding.tvAddress -> {
                openAddress()
            }
            mBinding.tvStandDown1 -> {
                ShareFileDialog.Builder(mActivity)
                    .setTitle("分享到")
                    .setLocalCallback {
                        // Saves the template file to the device. The other choice shares a link to
                        // the same file.
                        mBinding.downloadView.downLoad("https://oss.example/templates/启明客户收货印鉴卡模板.pdf")
                    }
                    .setWxCallback {
                        ShareWXMiniProgram.shareWebUrl(
                            mActivity,
                            "https://oss.example/templates/启明客户收货印鉴卡模板.pdf".getRealFromUrl(),
                            "分享文件",
                            "启明客户收货印鉴卡模板"
                        )
                    }
                    .show()
            }
            mBinding.tvStandDown2 -> {
                ShareFileDialog.Builder(mActivity)
                    .setTitle("分享到")
                    .setLocalCallback {
                        mBinding.downloadView.downLoad("https://oss.example/templates/客户收货印鉴卡模板V2.docx")
                    }
                    .setWxCallback {
                        ShareWXMiniProgram.shareWebUrl(
                            mActivity,
                            "https://oss.example/templates/客户收货印鉴卡模板V2.docx".getRealFromUrl(),
                            "分享文件",
                            "启明客户收货印鉴卡模板"
                        )
                    }
                    .show()
            }
            mBinding.tvSubmit -> {
                // Must run before checkParamNext4 so validation sees the current addresses. Any
                // message other than PARAM_STATUS is shown as a toast and stops the submit.
                submitInfo()
                val message = mRealVM.mApplyAccountBean.checkParamNext4()
                if (message != mRealVM.mApplyAccountBean.PARAM_STATUS) {
                    message.showToast(); return
                }
                // The callback runs after the application request finishes. mIsTrackTag picks the
                // exhibition flow; otherwise the upgrade flow runs.
                mRealVM.applyMemberAccount("1", mUploadImgModel) {
                    if (mRealVM.mIsTrackTag) {
                        handleTrackTag()
                    } else {
                        handleUpgrade()
                    }
                }
            }
        }
    }

    private fun handleTrackTag() {
        // 跳路演
        SmallExhibitionListActivity.start(mActivity)
        mActivity.finish()
    }

    private fun handleUpgrade() {
        val customerId = mRealVM.mApplyAccountBean.customerId
        // A null or empty customerId opens the new-partner screen. Otherwise the account's review
        // status is queried first.
        if (customerId.isNullOrEmpty()) {
            startNewPartnerManager() // 无客户ID直接走新流程
        } else {
            queryCustomerOpenAccountInfo(customerId) // 有客户ID走状态查询
        }
    }

    private fun queryCustomerOpenAccountInfo(customerId: String) {
        mRealVM.queryCustomerOpenAccountInfo(customerId) { customerOpenAccountBean ->
            when (customerOpenAccountBean?.reviewStatus ?: 0) {
                2 -> handleApprovedReview()
                else -> mActivity.finish()
            }
        }
    }

    private fun handleApprovedReview() {
        val customerName = mRealVM.mApplyAccountBean.memberName
        "客户${customerName ?: ""}已成功升级为合伙人".showToast()
        // Marks the customer list in the application-scoped state for refresh before opening the
        // customer manager screen.
        listChannel.mCustomerState.updateCustomerManagerListState(true)
        WantContainerNavActivity.startFlags(mActivity, "type_custmer_manager")
        mActivity.finish()
    }

    private fun startNewPartnerManager() {
        SmallPartnerManagerActivity.start(mActivity)
        mActivity.finish()
    }

    class HarvestAddressAdapter :
        BaseQuickAdapter<MemberAccountApplyDetailAddressBean, BaseViewHolder>(R.layout.item_harvest_address) {
        /**
         * One shared decoration instance. Each bind removes it before adding it, so recycled
         * holders never stack duplicate spacing.
         */
        private val mImgDecoration: GridSpacingItemDecoration by lazy {
            GridSpacingItemDecoration(
                DisplayUtil.dip2px(mContext, 12f),
                false
            )
        }

        var clickback: (() -> Unit)? = null

        override fun convert(helper: BaseViewHolder, item: MemberAccountApplyDetailAddressBean) {
            helper.setGone(R.id.tv_tag, item.defaultFlag == "1")
            helper.setText(R.id.tv_name, item.receiverName ?: "")
            helper.setText(R.id.tv_phone, item.receiverMobile ?: "")
            helper.setText(R.id.tv_address, item.adder)
            // layoutPosition is read when the click happens, so the row removed is the one
            // currently shown. The range notification rebinds the rows that follow, so their
            // positions stay current.
            helper.getView<ImageView>(R.id.img_del).setOnClickListener {
                if (!it.doubleClick()) {
                    data.removeAt(helper.layoutPosition)
                    notifyItemRemoved(helper.layoutPosition)
                    notifyItemRangeChanged(helper.layoutPosition, data.size)
                    clickback?.invoke()
                }
            }
            // Each photo section appears only when its comma-separated URL string is non-empty.
            helper.setGone(R.id.ll_chapter, !item.receiverSealPhotoUrl.isNullOrEmpty())
            helper.setGone(R.id.ll_wcapter, !item.warehouseProofPhotoUrl.isNullOrEmpty())
            // A fresh image adapter is created on every bind, so a recycled row never shows a
            // previous item's photos.
            val adapter = SelectOrderImageAdapter()
            val recycle = helper.getView<RecyclerView>(R.id.recycle_chapter)
            recycle.layoutManager = GridLayoutManager(mContext, 4)
            recycle.adapter = adapter
            recycle.removeItemDecoration(mImgDecoration)
            recycle.addItemDecoration(mImgDecoration)

            // Photos are split on commas. For example, "a,b" shows two thumbnails in the
            // four-column grid.
            if (!item.receiverSealPhotoUrl.isNullOrEmpty()) {
                adapter.setNewData(item.receiverSealPhotoUrl?.split(","))
            }

            val adapter1 = SelectOrderImageAdapter()
            val recycle1 = helper.getView<RecyclerView>(R.id.recycle_wcapter)
            recycle1.layoutManager = GridLayoutManager(mContext, 4)
            recycle1.adapter = adapter1
            recycle1.removeItemDecoration(mImgDecoration)
            recycle1.addItemDecoration(mImgDecoration)
            if (!item.warehouseProofPhotoUrl.isNullOrEmpty()) {
                adapter1.setNewData(item.warehouseProofPhotoUrl?.split(","))
            }
        }
    }
}
