/*
 * A form view for recording an on-site customer visit. It inflates its own layout and lets the
 * user pick a visit result from a bottom dialog, which sets trackStr and changes the record hint.
 * It collects up to three door-front photos from the camera or the gallery. Photo actions need
 * setActivity, which registers the two result launchers, and setImageUploadViewModel. Each picked
 * or captured image goes through handleImage, which uploads it through the view model and appends
 * the returned URL via recognizeCover. checkParams validates the three values and
 * getOnsiteVisitData bundles them.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.AfterExampleDialog
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.databinding.ComponentTrackOnsiteVisitBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.pathToFile
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseMActivity
import kotlinx.coroutines.launch
import java.io.File

class TrackOnsiteVisitComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child; initView in
     * init is the first access.
     */
    private val mBinding: ComponentTrackOnsiteVisitBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_track_onsite_visit, this, true
        )
    }

    //参数校验通过时返回的状态
    val PARAM_STATUS = "OK"
    /**
     * Empty until a dialog selection, then one of the three result codes below.
     */
    var trackStr: String = ""
        private set

    private val NO_COOPERATION_INTENTION = "1" //无合作意向
    val COOPERATE_PENDING_ARCHIVE = "3" //待合作建档
    private val NOT_THIS_PRODUCT_OR_REGION = "2" //非本产品区域客户

    private var mActivity: BaseMActivity? = null

    /**
     * Both launchers stay null until setActivity registers them; openCamera falls back to showTips
     * while they are null.
     */
    private var mTakePhotoResultLauncher: ActivityResultLauncher<Intent>? = null
    private var mPhotoResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Set by the startSystemCamera callback before the camera returns, read in the take-photo
     * result callback and cleared on detach.
     */
    private var mCameraFile: File? = null

    /**
     * 拜访结果
     */
    private val mTrackOnsiteVisitList: List<SelectCommonBean> by lazy {
        // The dialog callback indexes this list by position, so the item order must match the
        // dialog's rows.
        val list = arrayListOf<SelectCommonBean>()
        list.add(
            SelectCommonBean(
                "客户无合作意向",
                NO_COOPERATION_INTENTION
            )
        )
        list.add(
            SelectCommonBean(
                "客户有合作意向，待进一步完成客户建档",
                COOPERATE_PENDING_ARCHIVE
            )
        )
        list.add(
            SelectCommonBean(
                "非本产品组/区域客户，请分配其他人跟进",
                NOT_THIS_PRODUCT_OR_REGION
            )
        )

        list
    }

    private val mDialog by lazy {
        SmallSelectCommonBottomDialog.Builder(context) {
            // The callback gets the selected positions and uses only the first. For example,
            // position 1 shows the second label, stores code "3" and switches the hint to the
            // communication-record prompt.
            val selectCommonBean = mTrackOnsiteVisitList[it.first()]
            mBinding.tvVisitResult.text = selectCommonBean.data
            trackStr = selectCommonBean.code
            when {
                selectCommonBean.code == NO_COOPERATION_INTENTION -> {
                    mBinding.editVisitRecord.setHint("请填写客户无合作意向原因，至少10个字符")
                }
                selectCommonBean.code == COOPERATE_PENDING_ARCHIVE -> {
                    mBinding.editVisitRecord.setHint("请填写本次沟通记录，至少10个字符")
                }
                selectCommonBean.code == NOT_THIS_PRODUCT_OR_REGION -> {
                    mBinding.editVisitRecord.setHint(
                        "如客户非本产品组/区域客户，请填写客户意向合作品项或产品组及实际经销区域，至少10个字符"
                    )
                }
            }
        }
            .setData(mTrackOnsiteVisitList)
            .setTitle("请选择拜访结果")
    }

    init {
        initView()
    }

    // 沟通记录
    val recordStr: String
        get() {
            // Read on each access, so it always reflects the current text of the edit field.
            return mBinding.editVisitRecord.getText()
        }

    //获取 仓库/办公地址门头照片
    val visitPhoto: String
        get() {
            // Joins each image's img with commas, e.g. images "a" and "b" give "a,b"; with no
            // images, or a null list, it is "", which fails checkParams.
            return (mBinding.imageAdapterComponent.data ?: emptyList()).joinToString(
                separator = ","
            ) {
                it.img
            }
        }


    /**
     * Checks run in order and the first failure wins. With photos present, a result chosen and a
     * 7-character record, it returns the "at least 10 characters" message.
     */
    fun checkParams(): String {
        return when {
            visitPhoto.isNullOrEmpty() -> {
                "请上传仓库/办公地址门头照片"
            }

            trackStr.isNullOrEmpty() -> {
                "请选择拜访结果"
            }

            recordStr.isEmpty() -> {
                "请填写沟通记录"
            }

            // length counts UTF-16 units, so each Chinese character counts as one.
            recordStr.length < 10 -> {
                "沟通记录，至少10个字符"
            }
            else -> {
                PARAM_STATUS
            }
        }
    }


    private fun initView() {
        mBinding.tvVisitResult.setOnClickListener {
            // doubleClick returning true means a rapid repeat tap, which is ignored.
            if (doubleClick(it)) return@setOnClickListener
            mDialog.show()
        }

        // show(3) caps the component at three images, matching the "one to three" tip; the delete
        // callback is left empty.
        mBinding.imageAdapterComponent.setTitle("仓库/办公地址门头照片：")
            .setDesc("")
            .setExampleImg(R.mipmap.img_example_visit1)
            .setRequireTip(true)
            .setNumberTip("至少一张，至多3张")
            .setExampleOnClick {
                AfterExampleDialog.Builder(context, 2).show()
            }
            .setCameraOnClick {
                openCamera()
            }
            .setDelCameraOnClick {
            }.show(3)

    }

    private var mPhotoModel: ImageUploadAdapterViewModel? = null

    private fun openCamera() {
        // Without setActivity there is no activity to launch from, so only a toast is shown.
        val activity =
            mActivity ?: return "上下文为空".showToast()
        GallerySelectDialog.Builder(activity).setOnCallBack {
            // Choice 1 opens the system camera and any other value opens the gallery; each branch
            // shows the upload-component tip if its launcher or mPhotoModel is missing.
            when (it) {
                1 -> {
                    val mTakePhotoResultLauncher =
                        mTakePhotoResultLauncher ?: return@setOnCallBack showTips()

                    // The file is handed back before the camera result arrives, so the launcher
                    // callback can find it in mCameraFile.
                    mPhotoModel?.startSystemCamera(activity, mTakePhotoResultLauncher) { file ->
                        mCameraFile = file
                    } ?: showTips()
                }
                else -> {
                    val mPhotoResultLauncher =
                        mPhotoResultLauncher ?: return@setOnCallBack showTips()
                    mPhotoModel?.pickFromGallery(activity, mPhotoResultLauncher) ?: showTips()
                }
            }

        }.show()
    }


    /**
     * Empty paths are skipped, so a failed upload that yields "" adds no image.
     */
    internal fun recognizeCover(path: List<String>) {
        val imageList = arrayListOf<UploadImage>()
        path.forEach {
            if (it.isNotEmpty()) {
                imageList.add(UploadImage(it, false))
            }
        }
        mBinding.imageAdapterComponent.addData(imageList)
    }

    /**
     * Runs on the activity's lifecycleScope with a loading dialog around the upload; isDelete is
     * true for camera captures and false for gallery picks.
     */
    private fun handleImage(imageFile: File, isDelete: Boolean) {
        mActivity?.let { activity ->
            activity.lifecycleScope.launch {
                activity.showDialog()
                val urlPath: String = mPhotoModel
                    ?.uploadImage(
                        photoFile = imageFile,
                        isDelete = isDelete
                    ) ?: ""
                recognizeCover(arrayListOf(urlPath))
                activity.dismissDialog()
            }
        }
    }

    private fun showTips() {
        "上传组件为空".showToast()
    }

    /**
     * Uses only the first selected media item; returns "" when nothing was selected or mPhotoModel
     * is null.
     */
    private fun handlerIntent(data: Intent): String {
        val result = PictureSelector.obtainMultipleResult(data)
        val media = safeGet(result, 0)
        val path = media?.path ?: ""
        val filePath: String = mPhotoModel?.getRealPathFromUri(context, path) ?: ""
        return filePath
    }

    fun setImageUploadViewModel(imageUploadAdapterViewModel: ImageUploadAdapterViewModel) {
        mPhotoModel = imageUploadAdapterViewModel
    }

    /**
     * Registers both launchers on the activity, so AndroidX requires this call before the activity
     * reaches STARTED.
     */
    fun setActivity(activity: BaseMActivity) {
        this.mActivity = activity
        /**
         * 注册拍照
         */
        mTakePhotoResultLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode != Activity.RESULT_OK) {
                    return@registerForActivityResult
                }
                // The camera result intent is not read; the image comes from the file recorded in
                // mCameraFile.
                when (val cameraFile = mCameraFile) {
                    null -> "处理拍照失败".showToast()
                    else -> handleImage(cameraFile, true)
                }
            }


        mPhotoResultLauncher =
            mActivity?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.data.isNotNull() && result.resultCode == Activity.RESULT_OK) {
                    handleImage(imageFile = pathToFile(handlerIntent(result.data!!)), false)
                }
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the pending camera file, so a camera result arriving after detach shows the
        // photo-handling failure toast.
        mCameraFile = null
    }

    /**
     * 获取参数
     */
    fun getOnsiteVisitData(): TrackOnsiteVisitBean {
        // The built bean is logged through its toString before it is returned.
        return TrackOnsiteVisitBean(
            trackStr = trackStr,
            visitPhoto = visitPhoto,
            recordStr = recordStr
        ).also { it.toString().log() }
    }
}
