/*
 * Runs the barcode-fee write-off screen. It shows the customer and the amount available, takes the
 * write-off amount and five groups of images, checks them and submits them. The state argument
 * picks the mode: in the review and reject states, lazyInit loads the saved record and
 * mReViewSuccess fills the form with it. Each image grid pairs one fragment list (mComplaintListN)
 * with one ComplaintImageAdapter, and the two must stay in the same order. Picked images come back
 * through onActivityResult, and the submit button chains checkInput, then
 * checkReimbursementBefore, then commitImages.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.barcode

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Typeface
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.SmallCreateComplaintActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.MaximumFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.SignedDecimalFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBarcodeViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallBarCodeCheckBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.utils.pictureselector.GlideEngine

/**
 * 条码费核销
 */
class SmallBarcodeCheckFragment : BaseVMRepositoryMFragment<SmallBarcodeViewModel, FragmentSmallBarCodeCheckBinding>(
    R.layout.fragment_small_bar_code_check
) {

    /**
     * The state values are compared with both the state argument and the server's
     * barcodeCostStatus. Request codes 1001 to 1005 match image groups 1 to 5, the same type
     * numbers used in setOnItemClick and onActivityResult.
     */
    companion object {
        //待提交
        const val STATE_INPUT = 0

        //审核中
        const val STATE_REVIEW = 4

        //已驳回
        const val STATE_REJECT = 6

        //进场协议
        const val REQUEST_COMPLAINT_CODE_1 = 1001

        //验货单
        const val REQUEST_COMPLAINT_CODE_2 = 1002

        //发票
        const val REQUEST_COMPLAINT_CODE_3 = 1003

        //店内上架照片
        const val REQUEST_COMPLAINT_CODE_4 = 1004
        //收银机条码照片
        const val REQUEST_COMPLAINT_CODE_5 = 1005
    }

    /**
     * 是否为账号代理
     */
    private val mProxy by lazy { arguments?.getBoolean("proxy") ?: false }

    /**
     * 待提交、审核中、已驳回
     */
    private val mState by lazy { arguments?.getInt("state") ?: STATE_INPUT }

    /**
     * 费用ID
     */
    private val mCostID by lazy { arguments?.getString("costID") ?: "" }

    /**
     * 入驻主体
     */
    private val mCustomerName by lazy { arguments?.getString("customerName") ?: "" }

    /**
     * 可用于核销的金额
     */
    private val mTotalAmount by lazy { arguments?.getDouble("totalAmount") ?: 0.0 }

    /**
     * 代理时使用的memberKey
     */
    private val mPartnersMemberKey by lazy { arguments?.getString("partnersMemberKey") ?: "" }

    /**
     * 用户id
     */
    private val mMemberKey by lazy { if (mProxy) mPartnersMemberKey else LocalUserInfoManager.getMemberKey() }

    /**
     * This ViewModel is passed into applyReimbursementCost when the images are submitted.
     */
    private val mUploadViewModel by lazy {
        getAppointViewModel(ReportPriceViewModel::class.java)
    }

    /**
     * 全局ViewModel
     */
    private val globalViewModel by lazy {
        // It is application-scoped, so the barcode list screen sees the state update made after a
        // successful submit.
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    override fun getViewModel(app: Application): SmallBarcodeViewModel {

        return SmallBarcodeViewModel(app)
    }

    /**
     * The back callback is tied to viewLifecycleOwner, so it is removed when this view is
     * destroyed.
     */
    override fun onViewInit() {
        super.onViewInit()
        //处理返回问题
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        //初始化顶部Title
        initTitle()
        //初始化RecyclerView
        initRecycleView()
    }

    /**
     * Customer name and amount come from the arguments first; in the review and reject states,
     * mReViewSuccess later replaces them with server values.
     */
    override fun onEvent() {
        super.onEvent()
        mBinding.tvApprovalName.text = mCustomerName
        mBinding.tvApprovalPrice.text = formatDouble2(mTotalAmount)
        //已驳回时显示驳回原因
        mBinding.llReject.visibility = if (mState == STATE_REJECT) View.VISIBLE else View.GONE
        // The amount is editable in every state except review.
        mBinding.edCostName.isEnabled = mState != STATE_REVIEW
        // These filters use the argument total; mReViewSuccess rebuilds them with the server's
        // totalAmount once details load.
        mBinding.edCostName.filters = arrayOf<InputFilter>(SignedDecimalFilter(0, 2), MaximumFilter(mTotalAmount))
        mBinding.btnGoto.apply {
            // A state value outside these three leaves the button's text and enabled flag as the
            // layout defines them.
            when (mState) {
                STATE_INPUT -> {
                    text = "提交核销"
                    isEnabled = true
                }
                STATE_REVIEW -> {
                    text = "审核中"
                    isEnabled = false
                }
                STATE_REJECT -> {
                    text = "重新提交"
                    isEnabled = true
                }
            }
            setOnClickListener {
                // The pre-check runs only after the double-click guard and local validation both
                // pass; its outcome reaches commitImages.
                if (!doubleClick(it) && checkInput()) {
                    mRealVM.checkReimbursementBefore(true, mMemberKey, mCostID, commitImages)
                }
            }
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        // Only saved records (review or reject) are fetched; the input state starts with empty
        // groups.
        if (mState != STATE_INPUT) {
            mRealVM.queryApplyInfoDetail(true, mMemberKey, mCostID, mReViewSuccess)
        }
    }

    /**
     * This first touch of each lazy adapter creates it. Feeding the empty lists then gives every
     * grid a single add tile, except in review, where no tile is added.
     */
    private fun initRecycleView() {
        initAdapter(mBinding.recycleView1, mAdapter1)
        initAdapter(mBinding.recycleView2, mAdapter2)
        initAdapter(mBinding.recycleView3, mAdapter3)
        initAdapter(mBinding.recycleView4, mAdapter4)
        initAdapter(mBinding.recycleView5, mAdapter5)
        setOnItemClick(mAdapter1, 1)
        setOnItemClick(mAdapter2, 2)
        setOnItemClick(mAdapter3, 3)
        setOnItemClick(mAdapter4, 4)
        setOnItemClick(mAdapter5, 5)
        mAdapter1.setComplaintData(mComplaintList1)
        mAdapter2.setComplaintData(mComplaintList2)
        mAdapter3.setComplaintData(mComplaintList3)
        mAdapter4.setComplaintData(mComplaintList4)
        mAdapter5.setComplaintData(mComplaintList5)
    }

    /**
     * The adapter keeps its own list, rebuilt on every setComplaintData. Its constructor data is
     * only the starting value. An add tile is appended while there are fewer than max images and
     * the state is not review. For example, with max 4, three images become four items, the last
     * being the tile, while four images get no tile.
     */
    inner class ComplaintImageAdapter(val max: Int, data: List<ComplaintUploadImage>) : BaseQuickAdapter<ComplaintUploadImage, MyBaseViewHolder>(data) {

        val list = mutableListOf<ComplaintUploadImage>()

        fun setComplaintData(data: List<ComplaintUploadImage>) {
            list.clear()
            list.addAll(data)
            if (list.size < max && mState != STATE_REVIEW) {
                list.add(ComplaintUploadImage("", "", true))
            }
            super.setNewData(list)
        }

        // 101：添加图片的默认项，102：已选图片
        override fun getDefItemViewType(position: Int): Int {
            // Type 101 is the add-image tile and 102 is a chosen image; onCreateDefViewHolder
            // inflates a different layout for each.
            return if (data[position].isDefault) 101 else 102
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
            return when (viewType) {
                102 -> SmallCreateComplaintActivity.ContractViewHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.item_bar_code_check_image_view, parent, false)
                )
                101 -> SmallCreateComplaintActivity.NormalViewHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.item_bar_code_check_default_view, parent, false)
                )
                else -> super.onCreateDefViewHolder(parent, viewType)
            }
        }

        override fun convert(helper: MyBaseViewHolder, item: ComplaintUploadImage) {
            when (helper) {
                is SmallCreateComplaintActivity.ContractViewHolder -> {
                    // setGone shows the delete button when its flag is true, so it is hidden only
                    // in the review state.
                    helper.setGone(R.id.delete_cover, mState != STATE_REVIEW)
                    helper.addOnClickListener(R.id.delete_cover)
                    loadNetUrl(helper.getView<ImageView>(R.id.cover), item.img)
                }
                is SmallCreateComplaintActivity.NormalViewHolder -> {
                    // The add tile shows this adapter's own max, 12 for group 1 and 4 for the
                    // rest.
                    helper.setText(R.id.tv_count, "最多${max}张")
                }
            }
        }
    }

    /**
     * Each list is the fragment's copy of its group, read by checkInput, the viewer and submit.
     * The first group allows 12 images and the others allow 4.
     */
    private val mComplaintList1 = mutableListOf<ComplaintUploadImage>()
    private val mAdapter1 by lazy { ComplaintImageAdapter(12, mComplaintList1) }
    private val mComplaintList2 = mutableListOf<ComplaintUploadImage>()
    private val mAdapter2 by lazy { ComplaintImageAdapter(4, mComplaintList2) }
    private val mComplaintList3 = mutableListOf<ComplaintUploadImage>()
    private val mAdapter3 by lazy { ComplaintImageAdapter(4, mComplaintList3) }
    private val mComplaintList4 = mutableListOf<ComplaintUploadImage>()
    private val mAdapter4 by lazy { ComplaintImageAdapter(4, mComplaintList4) }
    private val mComplaintList5 = mutableListOf<ComplaintUploadImage>()
    private val mAdapter5 by lazy { ComplaintImageAdapter(4, mComplaintList5) }

    private fun initAdapter(recyclerView: RecyclerView, mAdapter: ComplaintImageAdapter) {
        // Every grid has four columns with 8dp spacing, matching imageSpanCount(4) in the picker.
        recyclerView.layoutManager = GridLayoutManager(mActivity, 4)
        recyclerView.adapter = mAdapter
        recyclerView.addItemDecoration(GridSpacingItemDecoration((DisplayUtil.dip2px(mActivity, 8f)), true))
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            init()
        }
        // The title bar is padded by the status bar height so the toolbar sits below it.
        mBinding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            // This follows the same rule as backCallback: the input state navigates up in the nav
            // graph, and the other states finish the hosting activity.
            setNavigationOnClickListener {
                if (mState == STATE_INPUT) {
                    findNavController().navigateUp()
                } else {
                    mActivity.finish()
                }
            }
        }
        mBinding.includeBar.centerTitle.apply {
            text = "条码费"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    //点击事件
    private fun setOnItemClick(adapter: ComplaintImageAdapter, type: Int) {
        // A delete removes the item at the same position from the adapter data and from the
        // group's list. That works because the add tile is always last, so image positions match
        // in both. The adapter is then rebuilt from its remaining real images, which brings the
        // add tile back. For example, deleting one of four images in group 2 leaves three images
        // plus the tile.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.delete_cover -> {
                    adapter.data.removeAt(position)
                    when (type) {
                        1 -> mComplaintList1.removeAt(position)
                        2 -> mComplaintList2.removeAt(position)
                        3 -> mComplaintList3.removeAt(position)
                        4 -> mComplaintList4.removeAt(position)
                        5 -> mComplaintList5.removeAt(position)
                    }
                }
            }
            adapter.also {
                val data = it.data.filter { item -> !item.isDefault && item.img.isNotEmpty() }
                it.setComplaintData(data)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position].isDefault) {
                // This gives the remaining slots. For example, group 1 holding 5 images lets the
                // picker select up to 12 − 5 = 7.
                val maxSize = when (type) {
                    1 -> 12 - mComplaintList1.size
                    2 -> 4 - mComplaintList2.size
                    3 -> 4 - mComplaintList3.size
                    4 -> 4 - mComplaintList4.size
                    5 -> 4 - mComplaintList5.size
                    else -> 4
                }
                val requestCode = when (type) {
                    1 -> REQUEST_COMPLAINT_CODE_1
                    2 -> REQUEST_COMPLAINT_CODE_2
                    3 -> REQUEST_COMPLAINT_CODE_3
                    4 -> REQUEST_COMPLAINT_CODE_4
                    5 -> REQUEST_COMPLAINT_CODE_5
                    else -> REQUEST_COMPLAINT_CODE_1
                }
                // Camera and read/write permissions are requested first. Once granted, a
                // multi-select gallery with a camera option opens, and it compresses the picks and
                // returns them to onActivityResult under this group's request code.
                PermissionsAdapter.with(mActivity)
                    .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
                    .request(object : PermissionsAdapter.OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>) {
                            PictureSelector.create(this@SmallBarcodeCheckFragment)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(maxSize)
                                .imageSpanCount(4)
                                .isPreviewImage(true)
                                .isCamera(true)
                                .imageFormat(".png")
                                // 多选
                                .selectionMode(2)
                                .minimumCompressSize(100)
                                .compressQuality(100)
                                .isCompress(true)
                                .synOrAsy(false)
                                .forResult(requestCode)
                        }

                        override fun onDenied(permissions: MutableList<String>) {
                            showToast(mActivity.getString(R.string.granted_faild))
                        }
                    })
            } else {
                // Tapping a real image opens the viewer on this group's images at the tapped
                // position; positions line up because the tile is last.
                val uriList = when (type) {
                    1 -> mComplaintList1
                    2 -> mComplaintList2
                    3 -> mComplaintList3
                    4 -> mComplaintList4
                    5 -> mComplaintList5
                    else -> return@setOnItemClickListener
                }
                LookBigImgActivity.start(mActivity, uriList.map { it.img }, position)
            }
        }
    }

    /**
     * 查询核销详情成功后的回调
     */
    private val mReViewSuccess: (bean: BarcodeInfoBean?) -> Unit = { bean ->
        bean?.apply {
            // A null bean changes nothing. Otherwise the amount, name, total, filters and all five
            // groups are replaced with the saved record.
            mBinding.edCostName.isEnabled = mState != STATE_REVIEW
            mBinding.edCostName.filters = arrayOf<InputFilter>(SignedDecimalFilter(0, 2), MaximumFilter(totalAmount ?: 0.0))
            mBinding.edCostName.setText(formatDouble2(applyAmount))
            mBinding.tvApprovalName.text = customerName
            mBinding.tvApprovalPrice.text = formatDouble2(totalAmount)
            updateReView(mAdapter1, mComplaintList1, approachProtocolImages)
            updateReView(mAdapter2, mComplaintList2, inspectionListImages)
            updateReView(mAdapter3, mComplaintList3, invoiceImages)
            updateReView(mAdapter4, mComplaintList4, rackingImages)
            updateReView(mAdapter5, mComplaintList5, barcodeImages)
            // The reject reason row follows the server status, not the state argument, so it can
            // hide even when mState is reject.
            if (barcodeCostStatus == STATE_REJECT) {
                mBinding.llReject.visible()
                mBinding.tvReject.text = rejectReason
            } else {
                mBinding.llReject.gone()
            }
        }
    }

    /**
     * The group's list is rebuilt from the comma-separated string; null leaves the group empty
     * apart from the add tile. Each non-empty part becomes one chosen-image item.
     */
    private fun updateReView(adapter: ComplaintImageAdapter, list: MutableList<ComplaintUploadImage>, images: String?) {
        list.clear()
        images?.split(",")?.filter { it.isNotEmpty() }?.forEach {
            list.add(ComplaintUploadImage(it, "", false))
        }
        adapter.setComplaintData(list)
    }

    /**
     * The real images already in the adapter are kept, and each picked image's compressPath is
     * appended. For example, two existing images plus two picks in group 2 make four, so no add
     * tile is appended.
     */
    private fun updateResult(adapter: ComplaintImageAdapter, list: MutableList<ComplaintUploadImage>, data: Intent?) {
        val temp = adapter.data.filter { !it.isDefault && it.img.isNotEmpty() }
        list.clear()
        if (temp.isNotEmpty()) list.addAll(temp)
        PictureSelector.obtainMultipleResult(data).forEach {
            val uri = it.compressPath
            list.add(ComplaintUploadImage(uri, "", false))
        }
        adapter.setComplaintData(list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick leaves every group unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_COMPLAINT_CODE_1 -> updateResult(mAdapter1, mComplaintList1, data)
                REQUEST_COMPLAINT_CODE_2 -> updateResult(mAdapter2, mComplaintList2, data)
                REQUEST_COMPLAINT_CODE_3 -> updateResult(mAdapter3, mComplaintList3, data)
                REQUEST_COMPLAINT_CODE_4 -> updateResult(mAdapter4, mComplaintList4, data)
                REQUEST_COMPLAINT_CODE_5 -> updateResult(mAdapter5, mComplaintList5, data)
            }
        }
    }


    //处理返回
    private val backCallback = object : OnBackPressedCallback(true) {
        // After one back press, the callback turns itself off, so it does not handle later back
        // events.
        override fun handleOnBackPressed() {
            if (mState == STATE_INPUT) {
                findNavController().navigateUp()
            } else {
                mActivity.finish()
            }
            isEnabled = false
        }
    }

    /**
     * 验证页面数据
     */
    private fun checkInput(): Boolean {
        // The checks run in screen order and stop at the first failure with its toast. The image
        // checks count only non-tile items.
        if (mBinding.edCostName.text.toString().trim().isEmpty()) {
            showToast("请输入核销费用，最高不超过合计费用")
            return false
        }
        if (mComplaintList1.none { !it.isDefault }) {
            showToast("请上传进场协议")
            return false
        }
        if (mComplaintList2.none { !it.isDefault }) {
            showToast("请上传验货单")
            return false
        }
        if (mComplaintList3.none { !it.isDefault }) {
            showToast("请上传发票")
            return false
        }
        if (mComplaintList4.none { !it.isDefault }) {
            showToast("请上传店内上架照片")
            return false
        }
        if (mComplaintList5.none { !it.isDefault }) {
            showToast("请上传收银机条码照片")
            return false
        }
        return true
    }

    /**
     * 提交核销费
     */
    private val commitImages: (code: String?) -> Unit = { code ->
        if (code == null) {
            // A null code from the pre-check means submission may go ahead; a non-null code is
            // shown as a toast instead. After delay(500), the trimmed amount and each group's
            // non-empty, non-tile image paths are sent.
            delay(500) {
                val costName = mBinding.edCostName.text.toString().trim()
                mRealVM.applyReimbursementCost(true, mProxy, mUploadViewModel,
                    mCostID,
                    costName,
                    mMemberKey,
                    mComplaintList1.filter { it.img.isNotEmpty() && !it.isDefault }.map { it.img },
                    mComplaintList2.filter { it.img.isNotEmpty() && !it.isDefault }.map { it.img },
                    mComplaintList3.filter { it.img.isNotEmpty() && !it.isDefault }.map { it.img },
                    mComplaintList4.filter { it.img.isNotEmpty() && !it.isDefault }.map { it.img },
                    mComplaintList5.filter { it.img.isNotEmpty() && !it.isDefault }.map { it.img }
                ) {
                    //通知条码费列表页已提交
                    globalViewModel.mCustomerState.updateBarcodeListState(true)
                    // Runs only in the success callback, after the list screen has been told a
                    // submission was made.
                    mActivity.finish()
                }
            }
        } else {
            showToast(code)
        }
    }
}
