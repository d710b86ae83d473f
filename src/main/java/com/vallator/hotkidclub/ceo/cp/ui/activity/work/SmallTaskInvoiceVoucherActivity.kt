/*
 * Shows one task's invoice voucher images and, depending on the "type" extra, lets the user pick,
 * delete, submit or resubmit up to three images. Types 0 and 1 upload, 2 and 3 only view, and 4
 * also shows a rejection reason and allows resubmitting. mImageList holds the image paths or URLs
 * that are shown and submitted. setNewImageData rebuilds the adapter's list mList from it, and the
 * inner adapter adds an "add" placeholder cell when editing is allowed and fewer than three images
 * exist. Picked images come back through onActivityResult, and the submit button sends mImageList
 * through the view model.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallTaskInvoiceVoucherBinding
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.utils.pictureselector.GlideEngine

/**
 * Item clicks, child clicks, the picker result and the query callbacks all change mImageList and
 * then call setNewImageData, so the list always redraws from that single source.
 */
class SmallTaskInvoiceVoucherActivity :
    BaseVMRepositoryMActivity<SmallWorkBenchSubViewModel, ActivitySmallTaskInvoiceVoucherBinding>(
        R.layout.activity_small_task_invoice_voucher
    ), View.OnClickListener {

    override fun getViewModel(app: Application): SmallWorkBenchSubViewModel =
        SmallWorkBenchSubViewModel(app)

    /**
     * It is created in initImageData, which onEvent calls, so it is null before then and every use
     * goes through a safe call.
     */
    private var mAdapter: InvoiceImageAdapter? = null

    private val globalViewModel: GlobalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    /**
     * A missing extra falls back to 1, which is upload mode; these lazies read the intent, so they
     * are only valid once the activity has it.
     */
    private val mPageType by lazy { intent.getIntExtra("type", 1) }
    private val mTaskId by lazy { intent.getStringExtra("taskID") ?: "" }
    private val mRuleId by lazy { intent.getStringExtra("ruleId") ?: "" }
    /**
     * Adapter rows are one UploadImage per entry of mImageList in the same order, plus possibly a
     * trailing placeholder, so adapter positions below mImageList.size index mImageList directly.
     */
    private val mList = mutableListOf<UploadImage>()
    private val mImageList = mutableListOf<String>()
    /**
     * Only passed through to submitTaskInvoiceInfo, which receives it along with the ids and image
     * list.
     */
    private val mReportPriceViewModel by lazy { getAppointViewModel(ReportPriceViewModel::class.java) }

    override fun onViewInit() {
        super.onViewInit()
        mBinding.btnBlack.setOnClickListener(this)
        mBinding.btnSure.setOnClickListener(this)
    }

    override fun onEvent() {
        super.onEvent()
        initTitle()
        initImageData()
        // The shared tip lines; view and rejected modes append a fifth line before it is shown.
        val stringBuilder = StringBuilder().append("1）请开具实际返利等额的发票，上传至系统后，并同步回寄至示例公司；\n")
            .append("2）发票回寄地址及联系方式请联系上级主管沟通确认；\n").append("3）财务将在收到发票后，统一安排将返利发放至签约的银行账户；\n")
            .append("4）请在发票背面备注合伙人姓名、手机号、发票对应的返利任务！\n")
        // Types not listed here leave the layout as inflated and load no images.
        when (mPageType) {
            //上传
            1, 0 -> {
                // mImageList is still empty, so this shows only the placeholder cell labelled as
                // the first upload.
                setNewImageData()
                mBinding.llRejection.visibility = View.GONE
                mBinding.llBtnGroup.visibility = View.VISIBLE
                mBinding.btnSure.text = "提交"
                mBinding.tvTips.text = stringBuilder.toString()
            }
            //查看
            2, 3 -> {
                // No buttons in view mode, so the images cannot be changed or resubmitted.
                mBinding.llRejection.visibility = View.GONE
                mBinding.llBtnGroup.visibility = View.GONE
                stringBuilder.append("5）如发票审核驳回，请重新开票并回寄至总部；\n")
                mBinding.tvTips.text = stringBuilder.toString()
                // Existing invoice images are fetched, and the list is redrawn in the callback
                // even when the result is null, so the empty list still renders.
                mRealVM.queryTaskInvoiceInfo(mTaskId, mRuleId) {
                    it?.let {
                        mImageList.clear()
                        mImageList.addAll(it.invoiceImgs ?: listOf())
                    }
                    setNewImageData()
                }
            }
            //已驳回
            4 -> {
                mBinding.llRejection.visibility = View.VISIBLE
                mBinding.llBtnGroup.visibility = View.VISIBLE
                mBinding.btnSure.text = "重新提交"
                stringBuilder.append("5）如发票审核驳回，请重新开票并回寄至总部；\n")
                mBinding.tvTips.text = stringBuilder.toString()
                // Same query as view mode, but the rejection reason is also shown; the loaded
                // images become editable and can be deleted or added to before resubmitting.
                mRealVM.queryTaskInvoiceInfo(mTaskId, mRuleId) {
                    it?.let {
                        mImageList.clear()
                        mImageList.addAll(it.invoiceImgs ?: listOf())
                        mBinding.tvRejection.text = it.invoiceRejectReason ?: ""
                    }
                    setNewImageData()
                }
            }
        }
    }

    private fun initImageData() {
        // The maximum of 3 matches the 3 used in maxSelectNum below, and mPageType decides whether
        // a placeholder and delete buttons appear.
        mAdapter = InvoiceImageAdapter(3, mPageType, mList)
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mList[position].isDefault) {
                PermissionsAdapter.with(mActivity)
                    .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
                    .request(object : PermissionsAdapter.OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>?) {
                            // The picker limit is what is left of three: with one image already
                            // present, at most two more can be chosen. Its result arrives in
                            // onActivityResult with REQUEST_CODE_CHOOSE.
                            PictureSelector.create(mActivity)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(3 - mImageList.size)
                                .imageSpanCount(4).isPreviewImage(true).isCamera(true)
                                .imageFormat(".png")
                                .selectionMode(2).minimumCompressSize(100)
                                .compressQuality(100).isCompress(true)
                                .synOrAsy(false).forResult(REQUEST_CODE_CHOOSE)
                        }

                        override fun onDenied(permissions: MutableList<String>?) {
                            showToast(mActivity.getString(R.string.granted_faild))
                        }

                    })
            } else {
                LookBigImgActivity.start(mActivity, mImageList, position)
            }
        }
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view?.id) {
                // Deleting removes the path from mImageList at the adapter position, which works
                // because images come before the placeholder; the rebuild then brings the
                // placeholder back if needed.
                R.id.delete_cover -> {
                    if (mImageList.size >= position) {
                        mImageList.removeAt(position)
                    }
                    setNewImageData()
                }
            }
        }

        mBinding.recycleView.layoutManager =
            LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recycleView.adapter = mAdapter
    }

    /**
     * The adapter's setNewData may append a placeholder to mList itself. For example, two images
     * give three rows, and three images give three rows with no placeholder.
     */
    private fun setNewImageData() {
        mList.clear()
        mImageList.forEach {
            mList.add(UploadImage(it, false))
        }
        mAdapter?.setNewData(mList)
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarView(R.id.head_home)
            .statusBarDarkFont(true)
            .init()
        mBinding.includeBar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                mActivity,
                R.color.white
            )
        )
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_left_black)
        mBinding.includeBar.toolbar.setNavigationOnClickListener {
            finish()
        }

        // The title matches the when in onEvent: types 2 and 3 read as viewing, and every other
        // type, including 4, reads as uploading.
        mBinding.includeBar.centerTitle.text =
            if (mPageType == 2 || mPageType == 3) "查看发票凭证" else "上传发票凭证"
        mBinding.includeBar.centerTitle.setTextColor(
            ContextCompat.getColor(
                mActivity,
                R.color.color_343434
            )
        )
    }

    override fun onClick(v: View) {
        // Repeated fast taps are dropped, which keeps the submit request from being sent twice.
        if (DoubleCLickUtils.isFastDoubleClick(v))
            return
        when (v) {
            mBinding.btnBlack -> {
                finish()
            }
            mBinding.btnSure -> {
                // Submitting needs at least one image; otherwise a toast asks for one.
                if (mImageList.isNotEmpty()) {
                    mRealVM.submitTaskInvoiceInfo(
                        mReportPriceViewModel,
                        mTaskId,
                        mRuleId,
                        mImageList
                    ) {
                        // After a successful submit the shared task state is flagged in the
                        // application-scoped view model, so other screens observing it can
                        // refresh, and then this screen closes.
                        globalViewModel.mTaskState.updateEvaluateState(true)
                        finish()
                    }
                } else {
                    showToast("请至少上传一张发票")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // Only results for this screen's request code with RESULT_OK are handled; a cancelled
            // pick changes nothing.
            val selectList = PictureSelector.obtainMultipleResult(data)
            selectList.forEach {
                // The compressed file path is stored, because the picker was set to compress.
                mImageList.add(it.compressPath)
                setNewImageData()
            }
        }
    }

    /**
     * Shows image cells and an optional "add" placeholder, using the same type codes as the
     * activity to decide whether editing is allowed.
     */
    inner class InvoiceImageAdapter(
        val max: Int,
        val type: Int,
        list: MutableList<UploadImage>
    ) : BaseQuickAdapter<UploadImage, MyBaseViewHolder>(
        list
    ) {
        /**
         * 101 marks the placeholder and 102 a real image; onCreateDefViewHolder maps these codes
         * to NormalViewHolder and ContractViewHolder.
         */
        override fun getDefItemViewType(position: Int): Int {
            return if (mData[position].isDefault) {
                101
            } else {
                102
            }
        }

        /**
         * The list passed in is changed in place, so when it is the activity's mList the
         * placeholder ends up in mList as well.
         */
        override fun setNewData(data: MutableList<UploadImage>?) {
            if (type != 2 && type != 3) {
                // A placeholder is added only while the list holds fewer than max items; with max
                // 3, two images plus the placeholder makes three cells.
                if ((data?.size ?: 0) < max) {
                    data?.add(UploadImage("", true))
                }
            }
            super.setNewData(data)
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
            return when (viewType) {
                101 -> {
                    val defaultView: View = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_invoice_voucher_default_view, parent, false)
                    NormalViewHolder(defaultView)
                }
                102 -> {
                    val itemView: View = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_invoice_voucher_view, parent, false)
                    ContractViewHolder(itemView)
                }
                else -> super.onCreateDefViewHolder(parent, viewType)
            }
        }

        override fun convert(holder: MyBaseViewHolder, data: UploadImage) {
            when (holder) {
                is ContractViewHolder -> {
                    // The delete icon is hidden in view-only modes; otherwise its clicks reach the
                    // activity's child-click listener.
                    val view = holder.getView<ImageView>(R.id.delete_cover)
                    view.visibility = if (type != 2 && type != 3) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    holder.addOnClickListener(R.id.delete_cover)
                    loadNetUrl(holder.getView(R.id.cover), data.img)
                }
                is NormalViewHolder -> {
                    // A placeholder at position 0 means no images yet, so it reads "upload
                    // invoice"; further on, it reads "add invoice".
                    holder.setText(
                        R.id.tv_invoice,
                        if (holder.bindingAdapterPosition == 0) "上传发票" else "添加发票"
                    )
                }
            }
        }
    }

    class NormalViewHolder(itemView: View) : MyBaseViewHolder(itemView)

    class ContractViewHolder(itemView: View) : MyBaseViewHolder(itemView)

    companion object {
        /**
         * Also given to the picker's forResult, so onActivityResult can recognise the reply.
         */
        const val REQUEST_CODE_CHOOSE = 100

        @JvmStatic
        fun start(context: Context, type: Int, taskID: String, ruleId: String) {
            val intent = Intent(context, SmallTaskInvoiceVoucherActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("taskID", taskID)
            intent.putExtra("ruleId", ruleId)
            context.startActivity(intent)
        }
    }
}
