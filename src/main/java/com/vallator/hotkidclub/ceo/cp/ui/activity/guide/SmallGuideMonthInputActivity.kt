/*
 * Collects a month's total performance amount and POS order voucher photos for one terminal
 * customer, then returns them to the caller as a result. The intent supplies a review status and a
 * TerminalMonthlyCustomerInfo. onEvent seeds the photo list from the info's comma-separated URLs
 * and picks a mode: editable for statuses 0 and 3, read-only for 1 and 2. Photos from the camera
 * or gallery launchers are uploaded through mImageViewModel, appended to mImageList and pushed to
 * the adapter. Confirm checks the amount and photos, then puts a new bean in the intent with
 * result code 1001.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.InputFilter
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.guide.SmallGuideImageAdapter
import com.vallator.hotkidclub.ceo.cp.bean.TerminalMonthlyCustomerInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.MaximumFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.SignedDecimalFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.clearEditFocus
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.requestEditFocus
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.strToDouble
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallGuideMainViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallGuideMonthInputBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeParseDouble
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.isTouchPointInView
import com.vallator.hotkidclub.ceo.mvvm.pathToFile
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.luck.picture.lib.PictureSelector
import java.io.File
import kotlinx.coroutines.launch

/**
 * Also acts as the single click listener for the amount field, the example image, the voucher text
 * and the confirm button, told apart in onClick.
 */
class SmallGuideMonthInputActivity : BaseVMRepositoryMActivity<SmallGuideMainViewModel, ActivitySmallGuideMonthInputBinding>(R.layout.activity_small_guide_month_input),
    View.OnClickListener {


    override fun getViewModel(app: Application): SmallGuideMainViewModel {
        return SmallGuideMainViewModel(app)
    }

    //拍摄图片存储
    private var cameraFile: File? = null
    /**
     * Uploaded image URLs shared by the adapter, the delete handler, the big-image viewer and the
     * remaining-count calculation, so their positions must stay aligned.
     */
    private val mImageList: MutableList<ComplaintUploadImage> = mutableListOf()
    private val mComplaintAdapter: SmallGuideImageAdapter by lazy {
        // The 100 given to the adapter matches the 100 used as the upload cap when computing how
        // many more images may be picked.
        SmallGuideImageAdapter(100, mImageList)
    }
    private val mImageViewModel: ImageUploadAdapterViewModel by lazy { getAppointViewModel(ImageUploadAdapterViewModel::class.java) }


    private val mReviewStatus: Int? by lazy {
        // A missing extra gives 0, which onEvent treats as an editable form.
        intent?.getIntExtra("reviewStatus", 0) ?: 0
    }

    companion object {

        /**
         * Starts with no extras, so reviewStatus falls back to 0 and the customer info is null,
         * giving an empty editable form.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SmallGuideMonthInputActivity::class.java))
        }

    }


    private val mTerminalMonthlyCustomerInfo: TerminalMonthlyCustomerInfo? by lazy {
        // Null when the extra is absent; onEvent then seeds no photos and sets a null amount text.
        intent?.getParcelableExtra("TerminalMonthlyCustomerInfo")
    }


    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        val toolbar = mBinding.includeBar.toolbar
        toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        toolbar.setNavigationIcon(R.drawable.gy_left_black)
        toolbar.setNavigationOnClickListener {
            // doubleClick makes a rapid second tap on the back arrow a no-op.
            if (it.doubleClick()) return@setNavigationOnClickListener
            finish()
        }
        mBinding.includeBar.centerTitle.apply {
            text = "月度POS上传"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.apply {
            // Typed amounts are capped by MaximumFilter at 9999999.99, together with
            // SignedDecimalFilter(0, 2).
            etPriceCount.filters = arrayOf<InputFilter>(
                MaximumFilter(9999999.99),
                SignedDecimalFilter(0, 2)
            )
            etPriceCount.setOnClickListener(this@SmallGuideMonthInputActivity)
            ivExample.setOnClickListener(this@SmallGuideMonthInputActivity)
            tvOrderImg.setOnClickListener(this@SmallGuideMonthInputActivity)
            mBinding.btnConfirm.setOnClickListener(this@SmallGuideMonthInputActivity)

            //初始化 RecyclerView
            recycleImgView.run {
                layoutManager = GridLayoutManager(mActivity, 4)
                //设置Adapter
                adapter = mComplaintAdapter
                //添加 分割线
                addItemDecoration(
                    GridSpacingItemDecoration(
                        DisplayUtil.dip2px(mActivity, 8f),
                        false
                    )
                )
            }

            //子View点击事件
            mComplaintAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.delete_cover) {
                    // The same position is removed from both the adapter data and mImageList, so
                    // both lists must hold the same images in the same order.
                    mComplaintAdapter.data.removeAt(position)
                    mImageList.removeAt(position)
                }
                // Keeps only real uploads, dropping the default add tile and empty URLs; the
                // example image shows again only when none remain.
                val filter = mComplaintAdapter.data.filterNot { it.isDefault || it.img.isEmpty() }
                mBinding.ivExample.run {
                    visibility = if (filter.isEmpty()) View.VISIBLE else View.GONE
                }
                mComplaintAdapter.setComplaintData(filter as MutableList<ComplaintUploadImage>)
            }

            //Item点击事件
            mComplaintAdapter.setOnItemClickListener { _, _, position ->
                if (mComplaintAdapter.data[position].isDefault) {
                    //选择拍照或相册
                    //动态计算还能上传多少图片
                    val maxCount = 100 - mImageList.size
                    GallerySelectDialog.Builder(mActivity)
                        .setOnCallBack { result ->
                            if (result == 1) {
                                    // A result of 1 means camera; any other result opens the
                                    // gallery.
                                    mImageViewModel.startSystemCamera(mActivity, resultCameraLauncher) {
                                        cameraFile = it
                                    }
                            } else {
                                mImageViewModel.pickFromGallery(mActivity, resultGalleryLauncher, if (maxCount > 9) 9 else maxCount)
                            }
                        }
                        .show()
                } else {
                    // Tapping a real photo opens the full-size viewer over all URLs, starting at
                    // the tapped position.
                    LookBigImgActivity.start(mActivity, mImageList.map { it.img }, position)
                }
            }
        }
    }




    //拍照更新本地图片
    private val resultCameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Runs in a coroutine so the upload can suspend; finally closes the loading dialog even
        // when the upload throws.
        lifecycleScope.launch {
            try {
                showDialog()
                val url = mImageViewModel.uploadImage(cameraFile, true)
                // An empty URL means nothing usable came back, so no tile is added.
                if (url.isNotEmpty()) {
                    mImageList.add(ComplaintUploadImage(url, "", false))
                }
                //有图片，隐藏示例信息
                mBinding.ivExample.visibility = if (mImageList.isNotEmpty()) View.GONE else View.VISIBLE
                mComplaintAdapter.setComplaintData(mImageList)
            } finally {
                dismissDialog()
            }
        }
    }

    //相册更新本地图片
    private val resultGalleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        lifecycleScope.launch {
            try {
                showDialog()
                // Each selected item is turned into a file and uploaded one after another; items
                // whose upload returns an empty URL are skipped.
                val selectList = PictureSelector.obtainMultipleResult(result.data)
                selectList.forEach { media ->
                    val realPathFromUri: String = mImageViewModel.getRealPathFromUri(mActivity, media.path)
                    val file: File = realPathFromUri.pathToFile()
                    val url = mImageViewModel.uploadImage(file)
                    if (url.isNotEmpty()) {
                        mImageList.add(ComplaintUploadImage(url, "", false))
                    }
                }
                //有图片，隐藏示例信息
                mBinding.ivExample.visibility = if (mImageList.isNotEmpty()) View.GONE else View.VISIBLE
                mComplaintAdapter.setComplaintData(mImageList)
            } finally {
                dismissDialog()
            }
        }
    }


    override fun onEvent() {
        super.onEvent()
        //初始化数据
        mImageList.clear()
        mTerminalMonthlyCustomerInfo?.orderVoucherPhotoUrl?.let {
            // For "a.jpg,,b.jpg", the empty middle piece is skipped, leaving two images.
            it.split(",").forEach { str ->
                if (str.isNotEmpty()) {
                    mImageList.add(ComplaintUploadImage(str, "", false))
                }
            }
        }
        mBinding.apply {
            // Shows the saved amount through formatDouble2, or null when no info was passed.
            etPriceCount.setText(mTerminalMonthlyCustomerInfo?.totalPerformanceAmount?.formatDouble2())
            // Statuses 0 and 3 allow edits and show the confirm area; 1 and 2 use the adapter's
            // look-only data and hide it; any other value leaves the views as inflated.
            if (mReviewStatus == 0 || mReviewStatus == 3) {
                ivExample.visibility = if (mImageList.isNotEmpty()) View.GONE else View.VISIBLE
                mComplaintAdapter.setComplaintData(mImageList)
                frameBtn.visible()
            } else if (mReviewStatus == 1 || mReviewStatus == 2) {
                ivExample.gone()
                mComplaintAdapter.setLookData(mImageList)
                etPriceCount.clearEditFocus()
                frameBtn.gone()
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Besides ACTION_DOWN, action code 2 is also handled; such a touch outside the amount
        // field hides the keyboard, drops focus and normalises the typed value.
        if (ev != null && (2 == ev.action || ev.action == MotionEvent.ACTION_DOWN)) {
            val x = ev.rawX.toInt()
            val y = ev.rawY.toInt()
            if (!mBinding.etPriceCount.isTouchPointInView(x, y)) {
                hiddenKeyBoard()
                mBinding.etPriceCount.clearEditFocus()
                val price = mBinding.etPriceCount.text.toString().trim()
                if (price.isNotEmpty()) {
                    // Rewrites the text through strToDouble and formatDouble2, so what the user
                    // typed is shown in the same two-decimal style as loaded values.
                    mBinding.etPriceCount.setText(price.strToDouble().formatDouble2())
                }
            }
        }
        // The event is still passed on, so the touched view gets its click after the field is
        // tidied.
        return super.dispatchTouchEvent(ev)
    }


    override fun onClick(v: View) {
        if (v.doubleClick()) return
        when (v) {
            mBinding.etPriceCount -> {
                // Only editable statuses open the keyboard, matching the modes set in onEvent.
                if (setOf(0, 3).contains(mReviewStatus)) {
                    //打开显示编辑框
                    mBinding.etPriceCount.requestEditFocus(mInputMethodManager)
                }
            }
            mBinding.ivExample, mBinding.tvOrderImg -> {
                // 上传凭证参考示例
                SmallCommonDialog.Builder(mActivity)
                    .setTitle("上传凭证参考示例", Gravity.START)
                    .setTips("Pos订单凭证照片：")
                    .setTipsTextColor(R.color.color_343434)
                    .setImageSrc(R.mipmap.img_example_visit7)
                    .setConformText("知道了")
                    .show()
            }
            mBinding.btnConfirm -> {
                //提交信息
                if (mBinding.etPriceCount.text.toString().trim().isBlank()) {
                    "请输入总业绩".showToast()
                    return
                }
                // Read from the adapter data, not mImageList, and again leaves out the add tile
                // and empty URLs.
                val uploadImages = mComplaintAdapter.data.filter { it.img.isNotEmpty() && !it.isDefault }.map { it.img }
                if (uploadImages.isEmpty()) {
                    "请上传Pos订单凭证".showToast()
                    return
                }
                lifecycleScope.launch {
                    val collect = mImageViewModel.formatImages(uploadImages)
                    // The bean carries the original customerName, the formatted image value and
                    // the parsed amount; the caller reads it under the key "bean".
                    intent.putExtra("bean", TerminalMonthlyCustomerInfo(mTerminalMonthlyCustomerInfo?.customerName, collect, mBinding.etPriceCount.safeParseDouble()))
                    setResult(1001, intent)
                    finish()
                }
            }

        }
    }
}
