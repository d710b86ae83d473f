/*
 * Collects an activity report for one guide position entry and hands it back to the caller as an
 * ActPossOrderInfo. The report holds product lines with quantities and amounts, a total
 * performance amount, voucher images and event-site images. onViewInit wires the lists and click
 * handlers, and onEvent then fills them from the incoming GuideActPosBean, choosing read-only or
 * editable mode from reviewStatus. Picked or captured photos go through onActivityResult into
 * compressRatioAndSavePhoto, which compresses and uploads each one, appends it to mImageList or
 * mSceneImageList and refreshes the matching grid. Products return from the order list screen
 * through startActivityLauncher, and btnConfirm validates everything before building the result.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.guide.SmallGuideImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.guide.SmallGuideInfiniteImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.guide.SmallGuideInputAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ActPossOrderInfo
import com.vallator.hotkidclub.ceo.cp.bean.GuideActPosBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideActPosDetailInfo
import com.vallator.hotkidclub.ceo.cp.bean.TerminalProductBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.MaximumFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.SignedDecimalFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.clearEditFocus
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.requestEditFocus
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.strToDouble
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.activity.terminal.SmallTerminalOrderListActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.TerminalInputSpuDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallGuideMainViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallGuideInputBinding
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
import com.vallator.hotkidclub.ceo.mvvm.isTouchPointInView
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.pathToFile
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the single click listener for the form's views, and onClick tells the sources apart by
 * comparing the clicked view against the binding fields.
 */
class SmallGuideInputActivity : BaseVMRepositoryMActivity<SmallGuideMainViewModel, ActivitySmallGuideInputBinding>(R.layout.activity_small_guide_input),
    View.OnClickListener {

    /**
     * Photo file the camera was asked to write to. Both grids share it, so only one capture can be
     * pending at a time; onActivityResult reads it back for the two camera request codes.
     */
    private var cameraFile: File? = null

    /**
     * Voucher images, rebuilt from the adapter's non-default entries before each new photo is
     * added, and read by btnConfirm to build orderVoucherPhotoUrl.
     */
    val mImageList = mutableListOf<ComplaintUploadImage>()
    /**
     * Event-site images, kept in step with the scene grid; btnConfirm requires at least 10
     * non-empty entries here.
     */
    val mSceneImageList = mutableListOf<ComplaintUploadImage>()

    companion object {
        const val SCENE_REQUEST_CAMERA_CODE = 1003 //现场

        const val SCENE_REQUEST_COMPLAINT_CODE = 1004 //现场
    }


    /**
     * The base activity builds the main view model through this factory; this screen only uses it
     * through the inherited base behaviour.
     */
    override fun getViewModel(application: Application) = SmallGuideMainViewModel(application)


    /**
     * 文件上传接口调用
     */
    internal val mUploadViewModel: ReportPriceViewModel by lazy {
        // Used only as the upload target passed to ImageUtils.uploadImg and
        // ImageUtils.formatImages.
        val viewModel: ReportPriceViewModel =
            getAppointViewModel(ReportPriceViewModel::class.java)
        return@lazy viewModel
    }

    /**
     * 图片list
     */
    internal val mComplaintAdapter by lazy {
        // Voucher grid, given the cap 9 and mImageList. Its contents are replaced through
        // setComplaintData in edit mode and setLookData in read-only mode.
        SmallGuideImageAdapter(9, mImageList)
    }

    /**
     * Scene grid. Its images are refreshed through setComplaintData and setLookData with
     * mSceneImageList.
     */
    internal val mComplaintSceneAdapter by lazy {
        SmallGuideInfiniteImageAdapter(mImageList)
    }

    /**
     * Product lines. setEdit switches it between the editable and read-only modes chosen in
     * onEvent.
     */
    private val mAdapter by lazy { SmallGuideInputAdapter() }

    /**
     * Read lazily from the "bean" extra. It is null when the screen is opened without one, and
     * onEvent then treats the form as a new, editable entry.
     */
    private val mGuideActPosBean by lazy {
        intent?.getParcelableExtra<GuideActPosBean>("bean")
    }

    /**
     * Scratch lists reused by startActivityLauncher. Both are cleared at the start of every
     * result, so earlier results never leak into a later addData call.
     */
    private val mProductList = mutableListOf<TerminalProductBean>()
    private val mItemList = mutableListOf<GuideActPosDetailInfo>()

    /**
     * Runs before onEvent. It only sets up layout managers, decorations and listeners; the data is
     * filled in later by onEvent.
     */
    override fun onViewInit() {
        super.onViewInit()

        initTitle()

        mBinding.run {

            tvOrderImg.addUnderline(ContextCompat.getColor(mActivity, R.color.color_416FFC))

            // The price field gets MaximumFilter with 9999999.99 and SignedDecimalFilter with 0
            // and 2. dispatchTouchEvent also reformats the value when focus leaves the field.
            etPriceCount.filters = arrayOf(MaximumFilter(9999999.99), SignedDecimalFilter(0, 2))

            recycleView.run {

                // Vertical product list with 8dp spacing between rows.
                layoutManager = LinearLayoutManager(mActivity)
                adapter = mAdapter
                addItemDecoration(
                    SpacesItemDecoration(
                        8f.dip2px(),
                        false
                    )
                )

            }

            recycleImgView.run {
                // Both image grids use four columns with 8dp spacing.
                layoutManager = GridLayoutManager(mActivity, 4)
                adapter = mComplaintAdapter
                addItemDecoration(
                    GridSpacingItemDecoration(
                        DisplayUtil.dip2px(mActivity, 8f),
                        false
                    )
                )
            }

            recycleSceneImgView.run {
                layoutManager = GridLayoutManager(mActivity, 4)
                adapter = mComplaintSceneAdapter
                addItemDecoration(
                    GridSpacingItemDecoration(
                        DisplayUtil.dip2px(mActivity, 8f),
                        false
                    )
                )
            }


            // Every tap target below goes to onClick, which filters out double clicks before
            // acting.
            ivSceneExample.setOnClickListener(this@SmallGuideInputActivity)
            tvSceneOrderImg.setOnClickListener(this@SmallGuideInputActivity)
            ivExample.setOnClickListener(this@SmallGuideInputActivity)
            tvOrderImg.setOnClickListener(this@SmallGuideInputActivity)
            tvOrderItem.setOnClickListener(this@SmallGuideInputActivity)
            etPriceCount.setOnClickListener(this@SmallGuideInputActivity)
            btnConfirm.setOnClickListener(this@SmallGuideInputActivity)

            // Handles the delete and quantity-entry buttons inside each product row, ignoring
            // rapid repeat taps.
            mAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.doubleClick()) return@setOnItemChildClickListener
                when (view.id) {
                    R.id.tv_delete -> {
                        SmallCommonDialog.Builder(mActivity)
                            .setTitle("温馨提示")
                            .setTips("确认删除该品项吗？", true)
                            .setCancelVisible(true)
                            .setCancelText("取消")
                            .setConformText("确认")
                            .setOnClick {
                                // The row leaves the backing list only after the user confirms. A
                                // full setNewData is then posted so that every later row's
                                // position, which these callbacks rely on, is rebound.
                                mAdapter.data.removeAt(position)
                                view.post { mAdapter.setNewData(mAdapter.data) }
                            }
                            .show()
                    }
                    R.id.tv_spu_input -> {
                        // Opens the quantity dialog for this row and writes the returned case
                        // count, unit count and sale amount back into the same item. Only that row
                        // is refreshed, using the payload "play", and the keyboard is hidden when
                        // the dialog closes.
                        TerminalInputSpuDialog.Builder(mActivity)
                            .setData(mAdapter.data[position])
                            .setOnGuideConfirmClickListener { caseNumber, unitNumber, saleAmount ->
                                mAdapter.data[position].caseNumber = caseNumber
                                mAdapter.data[position].unitNumber = unitNumber
                                mAdapter.data[position].saleAmount = saleAmount
                                view.post { mAdapter.notifyItemChanged(position, "play") }
                            }
                            .addOnDismissListener { hiddenKeyBoard() }
                            .show()
                    }
                }
            }

            // Removing a thumbnail uses the same position for both the adapter data and
            // mImageList, so the two lists are assumed to stay index-aligned. The grid is then
            // rebuilt from its non-default, non-empty entries, and the example image shows again
            // when none are left.
            mComplaintAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.delete_cover) {
                    mComplaintAdapter.data.removeAt(position)
                    mImageList.removeAt(position)
                }
                val newList = mComplaintAdapter.data
                val filterList = newList.filter {
                    !it.isDefault && it.img.isNotEmpty()
                }.toMutableList()

                mBinding.ivExample.visibility =
                    if (filterList.isNullOrEmpty()) View.VISIBLE else View.GONE
                mComplaintAdapter.setComplaintData(filterList as MutableList<ComplaintUploadImage>)
            }

            // A tap on the default tile starts adding photos; a tap on any other tile opens a
            // full-screen preview of all voucher images starting at that position.
            mComplaintAdapter.setOnItemClickListener { _, _, position ->

                if (mComplaintAdapter.data[position].isDefault) {

                    // Limits the gallery pick to the remaining slots out of 9. For example, with 3
                    // images already present, at most 6 more can be chosen.
                    val maxCount = 9 - mImageList.size
                    val dialog = GallerySelectDialog.Builder(mActivity)
                        .setOnCallBack {
                            // Option 1 is the camera, under request code 1001, with the target
                            // file kept in cameraFile. Any other option opens the gallery under
                            // request code 1002.
                            if (it == 1) {
                                ImageUtils.takePhoto(mActivity, 1001) { file ->
                                    cameraFile = file
                                }
                            } else {
                                ImageUtils.pickFromGallery(
                                    mActivity,
                                    1002,
                                    maxCount,
                                    false
                                )
                            }
                        }
                    dialog.show()

                } else {

                    val list = mImageList.map {
                        it.img
                    }
                    LookBigImgActivity.start(mActivity, list, position)
                }

            }

            // Same removal and rebuild as the voucher grid, but applied to mSceneImageList and the
            // scene example image.
            mComplaintSceneAdapter.setOnItemChildClickListener { _, view, position ->

                if (view.id == R.id.delete_cover) {
                    mComplaintSceneAdapter.data.removeAt(position)
                    mSceneImageList.removeAt(position)
                }
                val newList = mComplaintSceneAdapter.data
                val filterList = newList.filter {
                    !it.isDefault && it.img.isNotEmpty()
                }.toMutableList()

                mBinding.ivSceneExample.visibility =
                    if (filterList.isNullOrEmpty()) View.VISIBLE else View.GONE
                mComplaintSceneAdapter.setComplaintData(filterList as MutableList<ComplaintUploadImage>)
            }

            mComplaintSceneAdapter.setOnItemClickListener { _, _, position ->

                if (mComplaintSceneAdapter.data[position].isDefault) {

                    // Scene photos use their own request codes so that onActivityResult and
                    // compressRatioAndSavePhoto route them to the scene list. The gallery pick
                    // here always passes 9, whatever is already present.
                    val dialog = GallerySelectDialog.Builder(mActivity)
                        .setOnCallBack {
                            if (it == 1) {
                                ImageUtils.takePhoto(mActivity, SCENE_REQUEST_CAMERA_CODE) { file ->
                                    cameraFile = file
                                }
                            } else {
                                ImageUtils.pickFromGallery(
                                    mActivity,
                                    SCENE_REQUEST_COMPLAINT_CODE,
                                    9,
                                    false
                                )
                            }
                        }
                    dialog.show()

                } else {

                    val list = mSceneImageList.map {
                        it.img
                    }
                    LookBigImgActivity.start(mActivity, list, position)
                }

            }

        }

    }

    /**
     * Sets labels by actType and then chooses a mode. reviewStatus 1 or 2 gives read-only, 0 or 3
     * gives editable with the saved data, and no saved order info gives an empty editable form.
     * Any other reviewStatus with saved info leaves the views untouched.
     */
    override fun onEvent() {
        super.onEvent()

        mGuideActPosBean.toString().log()

        // A missing bean or actType falls back to 2, which gives the POS voucher labels rather
        // than the receipt labels.
        val actType = mGuideActPosBean?.actType ?: 2
        if (actType == 1) {
            mBinding.tvPosVoucher.text = "收款记录："
            mBinding.tvVoucherTips.text = "(收款截图或现金图片，最多9张)"
        } else {
            mBinding.tvPosVoucher.text = "Pos 订单凭证："
            mBinding.tvVoucherTips.text = "(销售明细截图，最多9张)"
        }

        if (mGuideActPosBean?.actPossOrderInfo.isNotNull()) {
            // A missing reviewStatus counts as 0, the editable case.
            when (mGuideActPosBean?.reviewStatus ?: 0) {
                1, 2 -> {

                    val info = mGuideActPosBean?.actPossOrderInfo
                    if (info.isNotNull()) {

                        mAdapter.isEdit = false
                        // Read-only mode loads the saved rows and comma-separated image URLs into
                        // the "look" views. It also makes the price field non-focusable and hides
                        // the add-item link and the confirm button area.
                        mAdapter.setNewData(info?.detailInfos ?: mutableListOf())

                        mImageList.clear()
                        // Each comma-separated entry becomes one non-default image. For example,
                        // "a,b" gives two thumbnails.
                        info?.orderVoucherPhotoUrl?.split(",")?.forEach {
                            mImageList.add(ComplaintUploadImage(it, "", false))
                        }

                        mComplaintAdapter.setLookData(mImageList)

                        mSceneImageList.clear()
                        info?.eventSiteImages?.split(",")?.forEach {
                            mSceneImageList.add(ComplaintUploadImage(it, "", false))
                        }

                        mComplaintSceneAdapter.setLookData(mSceneImageList)

                        mBinding.run {
                            etPriceCount.isFocusable = false
                            etPriceCount.setText(info?.totalPerformanceAmount.formatDouble2())
                            tvOrderItem.gone()
                            frameBtn.gone()
                        }
                    }
                }
                0, 3 -> {

                    val info = mGuideActPosBean?.actPossOrderInfo
                    if (info.isNotNull()) {

                        // Editable mode restores the same saved rows and images but keeps them
                        // editable. The example images show only when the matching list is empty.
                        mAdapter.isEdit = true
                        mAdapter.setNewData(info?.detailInfos ?: mutableListOf())

                        mImageList.clear()
                        info?.orderVoucherPhotoUrl?.split(",")?.forEach {
                            mImageList.add(ComplaintUploadImage(it, "", false))
                        }

                        mBinding.ivExample.visibility =
                            if (mImageList.isEmpty()) View.VISIBLE else View.GONE
                        mComplaintAdapter.setComplaintData(mImageList)

                        mSceneImageList.clear()
                        info?.eventSiteImages?.split(",")?.forEach {
                            mSceneImageList.add(ComplaintUploadImage(it, "", false))
                        }

                        mBinding.ivSceneExample.visibility =
                            if (mSceneImageList.isEmpty()) View.VISIBLE else View.GONE
                        mComplaintSceneAdapter.setComplaintData(mSceneImageList)

                        mBinding.run {
                            etPriceCount.isFocusable = true
                            etPriceCount.setText(info?.totalPerformanceAmount.formatDouble2())
                            tvOrderItem.visible()
                            frameBtn.visible()
                        }
                    }
                }
            }
        } else {
            // New entry with no saved order info. Both image lists start empty, so both example
            // images show and both grids only show their default tiles.
            mAdapter.isEdit = true

            mBinding.ivExample.visibility = if (mImageList.isEmpty()) View.VISIBLE else View.GONE
            mComplaintAdapter.setComplaintData(mImageList)

            mBinding.ivSceneExample.visibility =
                if (mSceneImageList.isEmpty()) View.VISIBLE else View.GONE
            mComplaintSceneAdapter.setComplaintData(mSceneImageList)

            mBinding.run {
                etPriceCount.isFocusable = true
                tvOrderItem.visible()
                frameBtn.visible()
            }
        }

    }

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, which the Activity Result API requires. Only the result code 0xbf is acted on, and
     * any other result is ignored.
     */
    private val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == 0xbf) {
                mItemList.clear()
                mProductList.clear()

                val productList = activityResult.data?.getSerializableExtra("products")
                // Products whose sku already appears in the list are dropped, so an item is never
                // added twice. For example, with rows for A and B already present, a returned set
                // of A and C adds only C.
                mProductList.addAll(productList as MutableList<TerminalProductBean>)
                mProductList
                    .removeAll { bean -> mAdapter.data.any { info -> info.sku == bean.sku } }


                mProductList.forEach {
                    // The first six fields stay null, so a new row has no quantity or amount until
                    // it is filled in through the row's input dialog, which checkFields enforces
                    // at submit. The display name joins three fields with underscores, for example
                    // "N_S_F".
                    val entity = GuideActPosDetailInfo(
                        null, null, null, null, null, null,
                        it.sku,             //              sku编码
                        it.fullCaseNum,    //           sku整箱单位
                        it.singlePackUnit,  //            sku单件单位
                        it.skuImages,     //            sku图片
                        "${it.skuName}_${it.skuSpec}_${it.flavor}"
                    )
                    mItemList.add(entity)
                }

                // New rows are appended after the existing ones, so values already entered are
                // kept.
                mAdapter.addData(mItemList)
            }
        }

    /**
     * Handles one photo per call inside lifecycleScope. It rebuilds the target list from the
     * grid's current non-default entries so that earlier deletions count, then compresses, uploads
     * and appends the photo, refreshes the grid and dismisses the progress dialog. A gallery pick
     * of several photos starts one coroutine per photo.
     */
    private fun compressRatioAndSavePhoto(photoFile: File?, isDelete: Boolean, requestCode: Int) {
        lifecycleScope.launch {
            // A null file only ends the coroutine. It returns before showDialog, so no dialog is
            // left open.
            if (photoFile == null) {
                return@launch
            }
            "path:$photoFile".log()
            showDialog()

            when (requestCode) {
                1001, 1002 -> {
                    val filterList = mComplaintAdapter.data.filter {
                        !it.isDefault && it.img.isNotEmpty()
                    }

                    mImageList.clear()
                    if (!filterList.isNullOrEmpty()) {
                        mImageList.addAll(filterList)
                    }

                    // isDelete is passed through to ImageUtils. Camera results pass true and
                    // gallery results pass false.
                    val file = ImageUtils.compressRatioAndSavePhoto(
                        getOutputDirectory(mActivity),
                        isDelete,
                        photoFile
                    )
                    // A successful upload stores the returned URL. A failed upload stores the
                    // local compressed path instead, and btnConfirm later hands these paths to
                    // formatImages.
                    if (file != null) {
                        val img = ImageUtils.uploadImg(mUploadViewModel, file.absolutePath)
                        if (!img.isNullOrEmpty()) {
                            "img:$img".log()
                            mImageList.add(ComplaintUploadImage(img!!, "", false))
                        } else {
                            "图片上传失败".log()
                            mImageList.add(ComplaintUploadImage(file.absolutePath, "", false))
                        }

                        // Every branch ends with dismissDialog, so the progress dialog opened
                        // above is closed on all paths, including a failed compression.
                        when (img) {
                            null -> {
                                "图片压缩失败".log()
                                mBinding.ivExample.visibility =
                                    if (mImageList.isEmpty()) View.VISIBLE else View.GONE
                                mComplaintAdapter.setComplaintData(mImageList)
                                dismissDialog()
                            }
                            else -> {
                                mBinding.ivExample.visibility = if(mImageList.isEmpty()) View.VISIBLE else View.GONE
                                mComplaintAdapter.setComplaintData(mImageList)
                                dismissDialog()
                            }
                        }
                    } else {
                        "图片压缩失败".log()
                        mImageList.add(ComplaintUploadImage(photoFile.absolutePath, "", false))
                        mBinding.ivExample.visibility =
                            if (mImageList.isEmpty()) View.VISIBLE else View.GONE
                        mComplaintAdapter.setComplaintData(mImageList)
                        dismissDialog()
                    }

                }
                // Same flow as the voucher branch, but it writes to mSceneImageList and refreshes
                // the scene grid and the scene example image.
                SCENE_REQUEST_CAMERA_CODE, SCENE_REQUEST_COMPLAINT_CODE -> {
                    val filterList = mComplaintSceneAdapter.data.filter {
                        !it.isDefault && it.img.isNotEmpty()
                    }

                    mSceneImageList.clear()
                    if (!filterList.isNullOrEmpty()) {
                        mSceneImageList.addAll(filterList)
                    }
                    val file =
                        ImageUtils.compressRatioAndSavePhoto(
                            getOutputDirectory(mActivity),
                            isDelete,
                            photoFile
                        )
                    if (file != null) {
                        val img = ImageUtils.uploadImg(mUploadViewModel, file.absolutePath)
                        if (!img.isNullOrEmpty()) {
                            "img:$img".log()
                            mSceneImageList.add(ComplaintUploadImage(img!!, "", false))
                        } else {
                            "图片上传失败".log()
                            mSceneImageList.add(ComplaintUploadImage(file.absolutePath, "", false))
                        }

                        when (img) {
                            null -> {
                                "图片压缩失败".log()
                                mBinding.ivSceneExample.visibility =
                                    if (mSceneImageList.isEmpty()) View.VISIBLE else View.GONE
                                mComplaintSceneAdapter.setComplaintData(mSceneImageList)
                                dismissDialog()
                            }
                            else -> {
                                mBinding.ivSceneExample.visibility =
                                    if (mSceneImageList.isEmpty()) View.VISIBLE else View.GONE
                                mComplaintSceneAdapter.setComplaintData(mSceneImageList)
                                dismissDialog()
                            }
                        }
                    } else {
                        "图片压缩失败".log()
                        mSceneImageList.add(ComplaintUploadImage(photoFile.absolutePath, "", false))
                        mBinding.ivSceneExample.visibility =
                            if (mSceneImageList.isEmpty()) View.VISIBLE else View.GONE
                        mComplaintSceneAdapter.setComplaintData(mSceneImageList)
                        dismissDialog()

                    }
                }
                else -> {
                    dismissDialog()
                }
            }
        }
    }

    /**
     * Only RESULT_OK is handled. Camera codes reuse the file saved in cameraFile, and gallery
     * codes read every selected item from PictureSelector and pass each item's compressPath on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {

                1001, SCENE_REQUEST_CAMERA_CODE -> {
                    compressRatioAndSavePhoto(cameraFile, true, requestCode)

                }
                1002, SCENE_REQUEST_COMPLAINT_CODE -> {

                    val result = PictureSelector.obtainMultipleResult(data)
                    result.forEach { media ->
                        compressRatioAndSavePhoto(
                            media.compressPath.pathToFile(),
                            false,
                            requestCode
                        )
                    }
                }
            }
        }
    }

    /**
     * Pads the bar by the status bar height so the toolbar sits below the white status bar with
     * dark icons. The back arrow finishes the screen and ignores double taps.
     */
    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        mBinding.includeBar.rootBar.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(this),
            0,
            0
        )
        mBinding.includeBar.toolbar.run {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                if (it.doubleClick()) return@setNavigationOnClickListener
                finish()
            }
        }
        mBinding.includeBar.centerTitle.run {
            this.text = "活动信息上传"
            this.setTypeface(null, Typeface.BOLD)
            this.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }


    /**
     * A press or move anywhere outside the price field hides the keyboard, clears the field's
     * focus and rewrites any non-empty text through strToDouble and formatDouble2. The event is
     * always passed on to super, so other views still get the touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            if (MotionEvent.ACTION_MOVE == ev.action || ev.action == MotionEvent.ACTION_DOWN) {
                val x = ev.rawX.toInt()
                val y = ev.rawY.toInt()
                if (!mBinding.etPriceCount.isTouchPointInView(x, y)) {
                    hiddenKeyBoard()
                    mBinding.etPriceCount.clearEditFocus()
                    val textStr = mBinding.etPriceCount.text.toString().trim()
                    if (textStr.isNotEmpty()) {
                        mBinding.etPriceCount.setText((textStr.strToDouble()).formatDouble2())
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Repeated taps are dropped first, so every branch below runs at most once per quick double
     * press.
     */
    override fun onClick(v: View) {
        if (v.doubleClick()) return

        when (v) {
            mBinding.etPriceCount -> {
                // The price field takes focus only when the entry is editable, that is
                // reviewStatus 0 or 3, with a missing status counting as 0. In read-only mode the
                // tap does nothing.
                when (mGuideActPosBean?.reviewStatus ?: 0) {
                    0, 3 -> {
                        mBinding.etPriceCount.requestEditFocus(mInputMethodManager)
                    }
                }
            }
            // Both the example thumbnail and the underlined link show the same sample dialog for
            // vouchers. The scene pair below does the same for site photos.
            mBinding.ivExample, mBinding.tvOrderImg -> {
                SmallCommonDialog.Builder(mActivity)
                    .setTitle("上传凭证参考示例", Gravity.START)
                    .setTips("Pos订单凭证照片：")
                    .setTipsTextColor(R.color.color_343434)
                    .setImageSrc(R.mipmap.img_example_visit7)
                    .setConformText("知道了")
                    .show()
            }
            mBinding.ivSceneExample, mBinding.tvSceneOrderImg -> {
                SmallCommonDialog.Builder(mActivity)
                    .setTitle("上传带旺旺元素的活动实拍图",
                        Gravity.START)
                    .setTvContentVisible(false)
                    .setImageSrc(R.mipmap.img_example_visit8)
                    .setConformText("知道了")
                    .show()
            }
            mBinding.tvOrderItem -> {
                // The order list can be opened only when partnerMemberKey is present. Its result
                // comes back through startActivityLauncher.
                val orderList = mGuideActPosBean?.partnerMemberKey
                if (orderList != null) {
                    val intent =
                        Intent(mActivity, SmallTerminalOrderListActivity::class.java)
                    intent.putExtra("partnersMemberKey", orderList)
                    startActivityLauncher.launch(intent)
                }
            }
            // The checks run in order and each one stops at its first failure with a toast: at
            // least 10 scene images, then a non-blank total, then every product row through
            // checkFields.
            mBinding.btnConfirm -> {

                val imageList = mImageList.filter {
                    it.img.isNotEmpty() && !it.isDefault
                }.map {
                    it.img
                }

                val sceneImgList = mSceneImageList.filter {
                    it.img.isNotEmpty() && !it.isDefault
                }.map {
                    it.img
                }

                // For example, 9 scene images fail this check and 10 pass.
                if (sceneImgList.isNullOrEmpty() || sceneImgList.size < 10) {
                    "请上传活动现场图片，至少10张".showToast()
                    return
                }

                if (mBinding.etPriceCount.text.toString().trim().isNullOrBlank()) {
                    "请输入总业绩".showToast()
                    return
                }

                // 有品项未录入数量或金额时不提交
                if (mAdapter.data.any {
                        checkFields(it)
                    }) {
                    return
                }
                lifecycleScope.launch {
                    showDialog()
                    val totalAmount = mBinding.etPriceCount.safeParseDouble()
                    // Image lists are processed on the IO dispatcher through formatImages. Voucher
                    // photos are optional, and with none the result carries null for
                    // orderVoucherPhotoUrl.
                    val eventSiteImages = withContext(Dispatchers.IO) {
                        ImageUtils.formatImages(mUploadViewModel, sceneImgList)
                    }
                    val orderVoucherPhotoUrls = withContext(Dispatchers.IO) {
                        if (imageList.isNullOrEmpty()) {
                            return@withContext null
                        } else {
                            ImageUtils.formatImages(mUploadViewModel, imageList)
                        }
                    }
                    // The result reuses this activity's own intent under "bean". It carries
                    // possFlowId and possSubFlowId over from the incoming order info, and they are
                    // null for a new entry.
                    intent.putExtra("bean",
                        ActPossOrderInfo(
                            detailInfos = mAdapter.data,
                            eventSiteImages = eventSiteImages,
                            orderVoucherPhotoUrl = orderVoucherPhotoUrls,
                            possFlowId = mGuideActPosBean?.actPossOrderInfo?.possFlowId,
                            possSubFlowId = mGuideActPosBean?.actPossOrderInfo?.possSubFlowId,
                            totalPerformanceAmount = totalAmount).apply {
                            this.toString().log()
                        })
                    // The result is set before finish, so the caller receives the bean together
                    // with the result code 0x01.
                    setResult(0x01, intent)
                    dismissDialog()
                    finish()
                }
            }
        }
    }

    // 判断字段格式是否有误
    private fun checkFields(person: GuideActPosDetailInfo): Boolean {
        // Returns true when the row is incomplete, with null counted as zero. For example,
        // caseNumber 0, unitNumber 2 and saleAmount 0.0 pass the quantity check and then fail the
        // amount check.
        if ((person.caseNumber ?: 0) <= 0 && (person.unitNumber ?: 0) <= 0) {
            "请录入品项销售数量".showToast()
            return true

        } else if ((person.saleAmount ?: 0.0) <= 0) {
            "请录入品项销售金额".showToast()
            return true
        } else {

            return false
        }
    }

}
