/*
 * Lets the user enter competitor item orders: a list of item rows, a total performance amount and
 * up to nine voucher photos, returned to the caller as an ActPossOrderInfo result. onViewInit
 * wires the two RecyclerViews, input filters and click handlers. onEvent then fills the screen
 * from the "bean" extra, and its reviewStatus decides whether the screen is editable or read-only.
 * Picked or captured photos come back through onActivityResult and are compressed and uploaded in
 * compressRatioAndSavePhoto. mImageList is rebuilt there from the image adapter's non-placeholder
 * entries, so the adapter and the list stay in step. The confirm button validates the total and
 * every row before it sets the result and finishes.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.guide.SmallGuideCompetitorsInputAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.guide.SmallGuideImageAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ActPossOrderInfo
import com.vallator.hotkidclub.ceo.cp.bean.GuideActPosBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideActPosDetailInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.MaximumFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.SignedDecimalFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.clearEditFocus
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.requestEditFocus
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.strToDouble
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallGuideMainViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallGuideCompetitorsInputBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeParseDouble
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvvm.addUnderline
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.getOutputDirectory
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.isTouchPointInView
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.pathToFile
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SmallGuideCompetitorsInputActivity :
    BaseVMRepositoryMActivity<SmallGuideMainViewModel, ActivitySmallGuideCompetitorsInputBinding>(R.layout.activity_small_guide_competitors_input),
    View.OnClickListener {
    /**
     * Set by the takePhoto callback and read back when request 1001 returns, so it holds the file
     * of the most recent camera capture.
     */
    private var cameraFile: File? = null

    /**
     * Used only as the upload channel passed to ImageUtils.uploadImg and ImageUtils.formatImages.
     */
    private val mUploadViewModel: ReportPriceViewModel by lazy { getAppointViewModel(ReportPriceViewModel::class.java) }
    /**
     * The image grid is built over mImageList with a cap of nine, the same nine used to size
     * gallery picks below.
     */
    private val mComplaintAdapter by lazy { SmallGuideImageAdapter(9, mImageList) }
    private val mAdapter by lazy { SmallGuideCompetitorsInputAdapter() }
    private val mImageList = mutableListOf<ComplaintUploadImage>()
    /**
     * Read lazily from the launching intent; the companion start() puts no "bean" extra, so a
     * screen opened that way is null here and onEvent takes its empty, editable branch.
     */
    private val mGuideActPosBean: GuideActPosBean? by lazy { intent?.getParcelableExtra("bean") }
    /**
     * Tracks the row EditText that currently has focus, as reported by the row adapter, so a touch
     * on the image grid can clear it.
     */
    private var mFocusView: View? = null

    override fun getViewModel(app: Application): SmallGuideMainViewModel {
        return SmallGuideMainViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.tvOrderImg.addUnderline(ContextCompat.getColor(mActivity, R.color.color_416FFC))
        //最大9999999.99 最高俩位小数
        mBinding.etPriceCount.filters = arrayOf(
            MaximumFilter(9999999.99),
            SignedDecimalFilter(0, 2)
        )
        mBinding.recycleView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recycleView.adapter = mAdapter
        mBinding.recycleView.addItemDecoration(SpacesItemDecoration(dip2px(8f), false))
        //图片列表
        mBinding.recycleImgView.layoutManager = GridLayoutManager(mActivity, 4)
        mBinding.recycleImgView.adapter = mComplaintAdapter
        mBinding.recycleImgView.addItemDecoration(
            GridSpacingItemDecoration(
                DisplayUtil.dip2px(mActivity, 8f),
                false
            )
        )
        //触摸图片列表时收起键盘并清除输入框焦点
        mBinding.recycleImgView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN) {
                hiddenKeyBoard()
                mFocusView?.clearFocus()
            }
            false
        }

        mBinding.ivExample.setOnClickListener(this)
        mBinding.etPriceCount.setOnClickListener(this)
        mBinding.tvOrderImg.setOnClickListener(this)
        mBinding.tvOrderItem.setOnClickListener(this)
        mBinding.btnConfirm.setOnClickListener(this)
        // The adapter reports focus changes; losing focus resets the tracked view to null.
        mAdapter.onEditTextFocus = { view, hasFocus ->
            mFocusView = if (hasFocus) view else null
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.doubleClick()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.iv_delete -> {
                    SmallCommonDialog.Builder(mActivity)
                        .setTitle("温馨提示")
                        .setTips("确认删除该品项吗？", true)
                        .setCancelVisible(true)
                        .setCancelText("取消")
                        .setConformText("确认")
                        .setOnClick {
                            // The row is removed from the adapter's backing list only after the
                            // user confirms.
                            mAdapter.data.removeAt(position)
                            // Re-setting the same list makes the adapter redraw every row, which
                            // renumbers the rows that follow the removed one.
                            view.post { mAdapter.setNewData(mAdapter.data) }
                        }.show()
                }
            }
        }
        mComplaintAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.delete_cover -> {
                    // The same position is dropped from both the adapter data and mImageList, so
                    // the two lists stay index-aligned.
                    mComplaintAdapter.data.removeAt(position)
                    mImageList.removeAt(position)
                }
            }
            // Only real images count, meaning entries that are not the "add" placeholder and have
            // a non-empty path; the example image shows only when none remain.
            val validImgData = mComplaintAdapter.data
                .filter { !it.isDefault && it.img.isNotEmpty() }.toMutableList()
            mBinding.ivExample.visibility = if (validImgData.isEmpty()) View.VISIBLE else View.GONE
            mComplaintAdapter.setComplaintData(validImgData)


        }
        mComplaintAdapter.setOnItemClickListener { _, _, position ->

          
            when {
                //点击添加图片
                mComplaintAdapter.data[position].isDefault -> {
                    // The remaining slots limit the gallery pick; for example, with 3 images
                    // already present at most 6 more can be chosen.
                    val maxSize = 9 - mImageList.size
                    GallerySelectDialog.Builder(mActivity)
                        .setOnCallBack {
                            if (it == 1) {
                                // Request codes 1001 (camera) and 1002 (gallery) are the ones
                                // onActivityResult switches on.
                                ImageUtils.takePhoto(mActivity, 1001) { file ->
                                    cameraFile = file
                                }
                            } else {
                                ImageUtils.pickFromGallery(mActivity, 1002, maxSize, false)
                            }
                        }.show()
                }
                else -> {
                    val lookDatas = mImageList.map { it.img }
                    // The viewer gets every image path, and position selects the first one shown.
                    LookBigImgActivity.start(mActivity, lookDatas, position)
                }
            }
        }


    }

    override fun onEvent() {
        super.onEvent()
        log(mGuideActPosBean.toString())
        // With no stored order, the screen starts empty and editable; otherwise reviewStatus
        // decides the mode, and a null status counts as 0.
        if (mGuideActPosBean?.actPossCompetitiveOrderInfo?.isNotNull() == true) {

            when (mGuideActPosBean?.reviewStatus ?: 0) {
                // Statuses 0 and 3 load the stored rows, photos and total in editable form and
                // show the add and confirm controls.
                0, 3 -> {
                    mGuideActPosBean?.run {
                        // A null order info returns from onEvent entirely, leaving the screen
                        // unfilled.
                        with(actPossCompetitiveOrderInfo ?: return) {
                            mAdapter.isEdit = true
                            mAdapter.setNewData(this.detailInfos)
                            mImageList.clear()
                            // Stored photo URLs are a comma-joined string, so "a,b" becomes two
                            // images.
                            orderVoucherPhotoUrl?.split(",")?.forEach {
                                mImageList.add(ComplaintUploadImage(it, "", false))
                            }
                            //show
                            mBinding.ivExample.visibility = if (mImageList.isEmpty()) View.VISIBLE else View.GONE
                            mComplaintAdapter.setComplaintData(mImageList)
                            //set
                            with(mBinding) {
                                etPriceCount.isFocusable = true
                                // The total is shown through formatDouble2, the same formatting
                                // dispatchTouchEvent applies after editing.
                                etPriceCount.setText(totalPerformanceAmount.formatDouble2())
                                //click
                                tvOrderImg.visible()
                                tvOrderItem.visible()
                                frameBtn.visible()

                            }

                        }
                    }
                }
                // Statuses 1 and 2 show the same data read-only: rows are not editable, images use
                // the view-only adapter mode, the total cannot take focus and the add and confirm
                // controls are hidden.
                1, 2 -> {
                    mGuideActPosBean?.run {
                        with(actPossCompetitiveOrderInfo ?: return) {
                            mAdapter.isEdit = false
                            mAdapter.setNewData(this.detailInfos)
                            mImageList.clear()
                            orderVoucherPhotoUrl?.split(",")?.forEach {
                                mImageList.add(ComplaintUploadImage(it, "", false))
                            }
                            mComplaintAdapter.setLookData(mImageList)
                            //set
                            with(mBinding) {
                                etPriceCount.isFocusable = false
                                etPriceCount.setText(totalPerformanceAmount.formatDouble2())
                                //click
                                tvOrderImg.gone()
                                tvOrderItem.gone()
                                frameBtn.gone()
                            }
                        }
                    }
                }

            }
         
        } else {
            // A new entry starts with no rows and no stored photos; rows are added through
            // tvOrderItem.
            mAdapter.isEdit = true
            mAdapter.setNewData(emptyList())
            mBinding.ivExample.visibility = if (mImageList.isEmpty()) View.VISIBLE else View.GONE
            mComplaintAdapter.setComplaintData(mImageList)
            with(mBinding) {
                etPriceCount.isFocusable = true
                //click
                tvOrderImg.visible()
                tvOrderItem.visible()
                frameBtn.visible()
            }

        }

    }

    /**
     * Compresses one photo, uploads it and appends the result to mImageList, then redraws the
     * grid; a null file does nothing.
     */
    private fun compressRatioAndSavePhoto(photoFile: File?, isDelete: Boolean) {
        lifecycleScope.launch {
            if (photoFile == null) return@launch
            log("path:$photoFile")
            showDialog()
            // mImageList is first rebuilt from the adapter's real images, so the new photo is
            // appended after exactly what the grid shows.
            val validImgData = mComplaintAdapter.data
                .filter { !it.isDefault && it.img.isNotEmpty() }.toMutableList()
            mImageList.clear()
            if (validImgData.isNotEmpty()) {
                mImageList.addAll(validImgData)
            }
            //压缩图片
            val deal = ImageUtils.compressRatioAndSavePhoto(
                mActivity.getOutputDirectory(),
                isDelete, photoFile
            )
            if (deal != null) {
                val img = ImageUtils.uploadImg(mUploadViewModel, deal.absolutePath)
                // When the upload returns no URL, the compressed file's local path is stored
                // instead, so the photo still shows in the grid.
                if (img.isNullOrEmpty()) {
                    log("图片上传失败")
                    mImageList.add(ComplaintUploadImage(deal.absolutePath, "", false))
                } else {
                    log("img:$img")
                    mImageList.add(ComplaintUploadImage(img, "", false))
                }
                mBinding.ivExample.visibility = if (mImageList.isEmpty()) View.VISIBLE else View.GONE
                mComplaintAdapter.setComplaintData(mImageList)
                dismissDialog()
                return@launch
            }
            // This tail runs when compression returns null, and then the original uncompressed
            // file path is used.
            log("图片压缩失败")
            mImageList.add(ComplaintUploadImage(photoFile.absolutePath, "", false))
            mBinding.ivExample.visibility = if (mImageList.isEmpty()) View.VISIBLE else View.GONE
            mComplaintAdapter.setComplaintData(mImageList)
            dismissDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            1002 -> {
                // Each selected item is handled by its own coroutine, so several gallery images
                // are compressed and uploaded one launch per image.
                val selectionList = PictureSelector.obtainMultipleResult(data)
                for (item in selectionList) {
                    // The selector's compressed path is turned into a File before our own
                    // compression step.
                    val pathToFile = pathToFile(item.compressPath)
                    compressRatioAndSavePhoto(pathToFile, false)
                }
            }
            // The camera file saved by the takePhoto callback is used here.
            1001 -> compressRatioAndSavePhoto(cameraFile, true)
        }


    }

    //点击非编辑框，收起编辑框
    public override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Runs before any child sees the event, on every down or move, so the keyboard hides and
        // the total is reformatted as soon as the user touches elsewhere.
        if (event != null && (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN)) {
            val xR = event.rawX.toInt()
            val yR = event.rawY.toInt()
            //触摸点不在输入框内时收起键盘并格式化金额
            if (!mBinding.etPriceCount.isTouchPointInView(xR, yR)) {
                hiddenKeyBoard()
                mBinding.etPriceCount.clearEditFocus()
                if (mBinding.etPriceCount.text.toString().trim().isNotEmpty()) {
                    // The text goes through strToDouble and formatDouble2, so input such as "12.5"
                    // is rewritten in two-decimal form; empty text is left as is.
                    var sumCount = mBinding.etPriceCount.text.toString().trim().strToDouble()
                    mBinding.etPriceCount.setText(sumCount.formatDouble2())
                } 
            }
        }
        // The event is still passed on, so taps reach their targets after the keyboard closes.
        return super.dispatchTouchEvent(event)
    }

    /**
     * 初始化标题栏
     */
    private fun initTitle() {
        // Makes the status bar white with dark icons; the padding below then pushes the custom bar
        // under the status bar.
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        //设置状态栏高度
        mBinding.includeBar.rootBar.setPadding(
            0, ImmersionBar.getStatusBarHeight(this@SmallGuideCompetitorsInputActivity),
            0, 0
        )
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            // Double taps are ignored so the back arrow finishes only once.
            setNavigationOnClickListener {
                if (it.doubleClick()) {
                    return@setNavigationOnClickListener
                }
                finish()
            }
        }

        mBinding.includeBar.centerTitle.apply {
            text = "竞品品项订单录入"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }

    }

    /**
     * A getter, so each access builds a new row with all fields null and added rows never share
     * one object.
     */
    private val emptyDetailInfo: GuideActPosDetailInfo
        get() = GuideActPosDetailInfo(
            null, null, null,
            null, null, null, null,
            null, null, null, null,
        )

    override fun onClick(v: View) {
        // The same double-tap guard covers every view registered in onViewInit.
        if (v.doubleClick()) {
            return
        }
        when (v) {
            mBinding.etPriceCount -> {
                // The total takes focus only in the editable statuses 0 and 3, with null treated
                // as 0; otherwise the tap does nothing.
                if ((mGuideActPosBean?.reviewStatus ?: 0) !in arrayOf(
                        0,
                        3
                    )
                ) {
                    return
                }
                mBinding.etPriceCount.requestEditFocus(mInputMethodManager)
            }
            // The example image and the underlined voucher link open the same sample dialog.
            mBinding.ivExample, mBinding.tvOrderImg -> SmallCommonDialog.Builder(mActivity)
                .setTitle("上传凭证参考示例", Gravity.START)
                .setTips("Pos订单凭证照片：")
                .setTipsTextColor(R.color.color_343434)
                .setImageSrc(R.mipmap.img_example_visit7)
                .setConformText("知道了")
                .show()
            mBinding.tvOrderItem -> {
                // The first row is set as a new list and later rows are appended after the
                // existing ones.
                if (mAdapter.data.isEmpty()) {
                    mAdapter.setNewData(arrayListOf(emptyDetailInfo))
                } else {
                    mAdapter.addData(emptyDetailInfo)
                }

            }
            mBinding.btnConfirm -> {
                // Only real image paths are kept, which leaves out the placeholder and empty
                // entries.
                val imageDetail = mImageList.filter { it.img.isNotEmpty() && !it.isDefault }.map { it.img } .toMutableList()
                val sumCount = mBinding.etPriceCount.safeParseDouble()
                // A missing, zero or negative total blocks submission before the rows are checked.
                if (sumCount.isNull() || sumCount <= 0) {
                    "请输入竞品总业绩".showToast()
                    return
                }
                var isComplete = true
                // Rows are checked in order and checking stops at the first incomplete one, so
                // only one toast appears; index + 1 gives 1-based numbering in the message.
                for (index in mAdapter.data.indices) {
                    val person = mAdapter.data[index]
                    if (checkFields(index + 1, person)) {
                        isComplete = false
                        break
                    }
                }
                if (isComplete) {
                    lifecycleScope.launch {
                        showDialog()
                        val uploadImages =
                            withContext(Dispatchers.IO) { if (imageDetail.isEmpty()) null else ImageUtils.formatImages(mUploadViewModel,imageDetail) }
                        val information = ActPossOrderInfo(
                            mAdapter.data, null,
                            uploadImages,
                            mGuideActPosBean?.actPossCompetitiveOrderInfo?.possFlowId,
                            mGuideActPosBean?.actPossCompetitiveOrderInfo?.possSubFlowId,
                            sumCount
                        )
                        log(information.toString())
                        // The result travels in this activity's own intent under "bean", the same
                        // key it was launched with, and is returned with result code 2.
                        intent.putExtra("bean", information)
                        setResult(2,intent)
                        dismissDialog()
                        finish()
                    }
                }


            }
        }
    }


    /**
     * 检查是否填写完整
     * @param index 品项序号
     * @param person 品项信息
     * @return 未填写完整时返回 true
     */
    private fun checkFields(index: Int, person: GuideActPosDetailInfo): Boolean {
        // Fields are checked in the order name, quantity, amount; a null sale amount counts as 0.0
        // and fails the positive-amount check.
        if (person.itemName.isNullOrEmpty()) {
            "请输入品项$index 品项名称".showToast()
            return true
        }
        if (person.itemNumber.isNullOrEmpty()) {
            "请输入品项$index 销售数量".showToast()
            return true
        }
        if ((person.saleAmount ?: 0.0) <= 0.0) {
            "请输入品项$index 销售金额".showToast()
            return true
        }
        return false
    }


    companion object {
        /**
         * Opens the screen with no "bean" extra, so it starts in the empty, editable state.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    SmallGuideCompetitorsInputActivity::class.java,
                )
            )
        }

    }
}
