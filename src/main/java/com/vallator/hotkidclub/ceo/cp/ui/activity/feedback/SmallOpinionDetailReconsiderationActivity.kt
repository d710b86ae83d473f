/*
 * Lets the user file a reconsideration for an existing feedback entry, identified by the id passed
 * to start. The request carries a text description, up to 20 uploaded images and a list of
 * uploaded videos or files. Each picker returns through an activity-result launcher that uploads
 * the picked media at once through mImageViewModel. The returned URL is appended to mImageList or
 * mVideoList, and the matching adapter is then refreshed from that list. On submit the text is
 * required, the stored URLs are formatted into strings, and mRealVM.submitFeedBackReconsideration
 * sends them with the feedback id, closing the screen on success.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.feedback

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.guide.SmallGuideImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.offline.SmallActUploadVideoAdapter2
import com.vallator.hotkidclub.ceo.cp.bean.VideoInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiRegexInputFilter
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ProgressLoading
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBOpinionViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallOpinionDetailReconsiderationBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.addUnderline
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.parseFileMetaFromUri
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import kotlinx.coroutines.launch

/**
 * 意见反馈-复议
 */
class SmallOpinionDetailReconsiderationActivity :
    BaseVMRepositoryMActivity<SmallBOpinionViewModel, ActivitySmallOpinionDetailReconsiderationBinding>(
        R.layout.activity_small_opinion_detail_reconsideration
    ) {

    /**
     * 意见反馈ID
     */
    private val mFeedbackId by lazy {
        // Falls back to an empty string when the extra is missing, so submission always passes a
        // non-null id.
        intent?.getStringExtra("feedbackId") ?: ""
    }

    //图片最大可选数量
    private val maxSelect = 20

    //投诉拍照已选择图片集合
    private val mImageList = arrayListOf<ComplaintUploadImage>()

    //图片适配器
    private val mComplaintAdapter by lazy {
        // Built from maxSelect and mImageList; the item click handler below treats entries flagged
        // isDefault as the add button and all others as uploaded images.
        SmallGuideImageAdapter(maxSelect, mImageList)
    }

    //图片上传专用ViewModel
    private val mImageViewModel: ImageUploadAdapterViewModel by lazy {
        // Fetched through getAppointViewModel; every camera, gallery, file-chooser and
        // upload call on this screen goes through it.
        getAppointViewModel(ImageUploadAdapterViewModel::class.java)
    }

    //视频集合
    private val mVideoList: MutableList<VideoInfo> = mutableListOf()

    //视频适配器
    private val mVideoAdapter by lazy {
        SmallActUploadVideoAdapter2()
    }

    //进度条
    private val mLoading by lazy {
        // One progress dialog shared by video and file uploads; each upload feeds it progress from
        // the UI thread and ends it in a finally block.
        ProgressLoading.Builder(mActivity).setLoadingText("附件上传中，请稍后")
    }

    override fun getViewModel(app: Application): SmallBOpinionViewModel {
        return SmallBOpinionViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()

        mBinding.tvUploadVideo.addUnderline(getResColor(R.color.color_416FFC))
        mBinding.editFrame.clBackground.layoutParams?.apply {
            // The edit area is fixed at 150dp, converted to pixels.
            height = 150f.dip2px()
        }
        mBinding.editFrame.tvCount.text = "0/500"
        mBinding.editFrame.etEdit.textSize = 12f
        // LengthFilter caps the text at 500 characters, which keeps the counter at or below
        // 500/500; the emoji filter runs alongside it.
        mBinding.editFrame.etEdit.filters =
            arrayOf(InputFilter.LengthFilter(500), EmojiRegexInputFilter())
        mBinding.editFrame.etEdit.hint = "请输入您要反馈的问题描述，上传图片帮助我们更快的解决您的问题！500字以内"
        //输入字数统计
        mBinding.editFrame.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as 0, so 37 typed characters show as 37/500.
                mBinding.editFrame.tvCount.text = "${s?.length ?: 0}/500"
            }
        })

        mComplaintAdapter.setComplaintData(mImageList)
        // After a delete, the adapter is reset to only those entries that are not the add
        // placeholder and have a non-blank URL.
        mComplaintAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.doubleClick()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.delete_cover -> {
                    mComplaintAdapter.data.removeAt(position)
                    mImageList.removeAt(position)
                }
            }
            mComplaintAdapter.apply {
                setComplaintData(data.filter { !it.isDefault && !it.img.isBlank() } as MutableList<ComplaintUploadImage>)
            }
        }
        mComplaintAdapter.setOnItemClickListener { adapter, view, position ->
            if (view.doubleClick()) return@setOnItemClickListener
            if (mComplaintAdapter.data[position].isDefault) {//点击添加
                // With 15 images stored, 5 more may be chosen.
                val remainingImages = maxSelect - mImageList.size // 计算剩余可选
                GallerySelectDialog.Builder(mActivity)
                    .setOnCallBack { index ->
                        if (index == 1) {//拍照
                            // The photo comes back through registerCameraActivity.
                            mImageViewModel.startSystemCameraX(mActivity, registerCameraActivity)
                        } else {//相册
                            // Each gallery pick is limited to at most 9: with 5 images stored the
                            // limit is 9, with 17 stored it is 3.
                            mImageViewModel.pickFromGallery(
                                mActivity,
                                resultGalleryLauncher,
                                if (remainingImages > 9) 9 else remainingImages
                            )
                        }
                    }.show()
            } else {
                val urls = mImageList.map { it.img }
                // Opens the full-screen viewer over all uploaded image URLs, starting at the
                // tapped position.
                LookBigImgActivity.start(mActivity, urls, position)
            }
        }
        mBinding.rvImage.adapter = mComplaintAdapter
        mBinding.rvImage.layoutManager = GridLayoutManager(mActivity, 4)
        // mItemDecoration is lazy, so it is created here on first use even though it is declared
        // further down.
        mBinding.rvImage.addItemDecoration(mItemDecoration)

        //视频上传适配器
        mBinding.recycleVideoView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recycleVideoView.adapter = mVideoAdapter
        mBinding.recycleVideoView.addItemDecoration(
            SpacesItemDecoration(
                8f.dip2px(),
                false,
                0,
                true,
                false
            )
        )
        // Deleting a video or file removes it from the adapter's data and then redraws the whole
        // list.
        mVideoAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.doubleClick()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.iv_delete -> {
                    mVideoAdapter.data.removeAt(position)
                }
            }
            mVideoAdapter.notifyDataSetChanged()
        }

        mBinding.tvUploadVideo.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // Index 1 picks one video from the gallery; any other index opens the file chooser,
            // and both results land in mVideoList.
            GallerySelectDialog.Builder(mActivity)
                .setTitle("上传附件")
                .setCameraContent("视频")
                .setGalleryContent("文件")
                .setOnCallBack { index ->
                    if (index == 1) {
                        mImageViewModel.pickFromGallery(
                            mActivity,
                            resultVideoLauncher,
                            1,
                            PictureMimeType.ofVideo()
                        )
                    } else {
                        mImageViewModel.startFileChooser(
                            mActivity,
                            resultFileLauncher
                        )
                    }
                }.show()
        }

        mBinding.btnCommit.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // The text is trimmed, so whitespace alone counts as empty and triggers the hint
            // toast.
            val text = mBinding.editFrame.etEdit.text.toString().trim()
            if (text.isEmpty()) {
                "请输入您要反馈的问题描述，上传图片帮助我们更快的解决您的问题！500字以内".showToast()
                return@setOnClickListener
            }
            lifecycleScope.launch {
                // Only non-blank URLs are formatted, and an empty image list sends an empty
                // string.
                val images =
                    if (mImageList.isEmpty()) "" else mImageViewModel.formatImages(mImageList.map { it.img }.filter { !it.isBlank() })
                // mVideoList holds both videos and generic files; entries with a null or empty URL
                // are dropped before formatting them as the file type.
                val formatFile = if (mVideoList.isNotEmpty()) {
                    mImageViewModel.formatFile("file", urls = mVideoList.mapNotNull { it.videoUrl.takeIf { url -> !url.isNullOrEmpty() } })
                } else {
                    ""
                }
                // The callback finishes the screen only when isSuc passes truely; otherwise it
                // shows a failure toast and keeps the input for another try.
                mRealVM.submitFeedBackReconsideration(
                    text,
                    images,
                    formatFile,
                    mFeedbackId
                ) { isSuc ->
                    if (isSuc.truely()) {
                        finish()
                    } else {
                        "提交复议失败！".showToast()
                    }
                }
            }
        }
    }

    private val mItemDecoration by lazy {
        // Grid spacing is 14dp and 12dp, converted to pixels.
        GridSpacingItemDecoration(14f.dip2px(), 12f.dip2px(), false)
    }

    //相册选择图片结果监听
    private val resultGalleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            lifecycleScope.launch {
                // Launchers are registered as property initializers, so they exist before the
                // activity starts, as the result API requires.
                try {
                    showDialog()
                    // Images are uploaded one by one in selection order; a blank returned URL is
                    // skipped, and the adapter is refreshed once after the loop.
                    val selectedImages = PictureSelector.obtainMultipleResult(result.data)
                    selectedImages.forEach { image ->
                        val uri = image.path.stringToUri()
                        val imageUrl = mImageViewModel.uploadImage(uri)
                        if (imageUrl.isNotBlank()) {
                            mImageList.add(ComplaintUploadImage(imageUrl, "", false))
                        }
                    }
                    mComplaintAdapter.setComplaintData(mImageList)
                } finally {
                    // The dialog is dismissed even if an upload throws or the coroutine is
                    // cancelled.
                    dismissDialog()
                }
            }
        }

    //拍照结果监听
    private val registerCameraActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 500) {
                // Only a result code of 500 is handled; any other code, including a cancelled
                // camera, does nothing.
                lifecycleScope.launch {
                    try {
                        showDialog()
                        // A missing imagePath extra becomes an empty path.
                        val imgPath = result.data?.getStringExtra("imagePath") ?: ""
                        val uri = imgPath.stringToUri()
                        // This upload passes true as the second argument, unlike the gallery path.
                        val imageUrl = mImageViewModel.uploadImage(uri, true)
                        if (imageUrl.isNotBlank()) {
                            mImageList.add(ComplaintUploadImage(imageUrl, "", false))
                            mComplaintAdapter.setComplaintData(mImageList)
                        }
                    } finally {
                        dismissDialog()
                    }
                }
            }
        }


    //相册选择视频结果监听
    private val resultVideoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            lifecycleScope.launch {
                try {
                    // Returns when no data came back; the finally block still calls endProgress
                    // even though show was not reached.
                    if (!result.data.isNotNull()) {
                        return@launch
                    }
                    mLoading.show()
                    val selectedVideo = PictureSelector.obtainMultipleResult(result.data)
                    selectedVideo.forEach { video ->
                        val videoUri = video.path.stringToUri()
                        val fileMeta = videoUri?.parseFileMetaFromUri()
                        // Missing metadata counts as 0.0 MB and passes the check; 500.0 MB passes
                        // and 500.1 MB is rejected with a toast.
                        val fileSize = fileMeta?.sizeInMB ?: 0.0
                        if (fileSize <= 500) {
                            val imageUrl = mImageViewModel.uploadFile(
                                fileType = "video",
                                uri = videoUri,
                                progress = {
                                    runOnUiThread {
                                        mLoading.setProgress(it)
                                    }
                                })
                            if (imageUrl.isNotBlank()) {
                                // The display name numbers the entry by list size: with two
                                // entries already stored, the new one gets index 3 plus the file
                                // extension.
                                mVideoList.add(
                                    VideoInfo(
                                        video,
                                        fileMeta,
                                        imageUrl,
                                        "视频${mVideoList.size + 1}.${fileMeta?.extension ?: ""}"
                                    )
                                )
                                // The adapter is given mVideoList itself after each successful
                                // upload, so the list shows uploads as they finish.
                                mVideoAdapter.setNewData(mVideoList)
                            }
                        } else {
                            "最大只能上传500MB视频".showToast()
                        }
                    }
                } finally {
                    mLoading.endProgress()
                }
            }
        }

    //文件选择结果监听
    val resultFileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            lifecycleScope.launch {
                try {
                    if (!result.data.isNotNull()) {
                        return@launch
                    }
                    mLoading.show()
                    // The loading dialog is shown before the result code is checked, so a non-OK
                    // result with data only shows and then ends it.
                    if (result.resultCode == Activity.RESULT_OK) {
                        // The picked file's URI is taken from the returned intent's data.
                        val fileUri = result.data?.data
                        val fileMeta = fileUri?.parseFileMetaFromUri()
                        val fileSize = fileMeta?.sizeInMB ?: 0.0
                        if (fileSize <= 500) {
                            val imageUrl = mImageViewModel.uploadFile(
                                fileType = "file",
                                uri = fileUri,
                                progress = {
                                    runOnUiThread {
                                        mLoading.setProgress(it)
                                    }
                                })
                            if (imageUrl.isNotBlank()) {
                                // Files share mVideoList with videos, so numbering continues
                                // across both: after one video, the first file is named with index
                                // 2.
                                mVideoList.add(
                                    VideoInfo(
                                        null,
                                        fileMeta,
                                        imageUrl,
                                        "附件${mVideoList.size + 1}.${fileMeta?.extension ?: ""}"
                                    )
                                )
                                mVideoAdapter.setNewData(mVideoList)
                            }
                        } else {
                            "最大只能上传500MB附件".showToast()
                        }
                    }
                } finally {
                    mLoading.endProgress()
                }
            }
        }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // The status bar height is applied as top padding, so the toolbar content starts below the
        // status bar.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        mBinding.includeBar.rootBar.setPadding(0, statusBarHeight, 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.white
                )
            )
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                // The navigation icon closes the screen without submitting.
                finish()
            }
        }
        mBinding.includeBar.centerTitle.apply {
            text = "复议"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }


    companion object {

        @JvmStatic
        fun start(context: Context, feedbackId: String) {
            val starter = Intent(context, SmallOpinionDetailReconsiderationActivity::class.java)
            starter.putExtra("feedbackId", feedbackId)
            context.startActivity(starter)
        }
    }
}
