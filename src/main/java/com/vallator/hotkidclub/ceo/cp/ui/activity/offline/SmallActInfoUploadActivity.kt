/*
 * Lets the user enter and submit one day's execution record for an offline activity: photos,
 * videos and a summary text, keyed by the chosen activity day and that day's address. On start it
 * builds the day choices from the activity passed in the intent and picks today, or the first day
 * if today is not listed. It then asks the view model for an existing record, and the callback
 * fills the form. Picked or captured media are uploaded at once, and the returned URLs collect in
 * mImageList and mVideoList. Before a day switch or a commit, updateEditBean rebuilds the edit
 * record from the form, and isBaseEqualToEdit compares it with the loaded record to detect unsaved
 * changes.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.offline

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.activity.result.ActivityResultLauncher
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
import com.vallator.hotkidclub.ceo.cp.adapter.offline.SmallActUploadVideoAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ActExhibitionExecuteDayBean
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean
import com.vallator.hotkidclub.ceo.cp.bean.VideoInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ProgressLoading
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallOffLineViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityActInfoUploadBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.editNotEmpty
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalOfflineInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.convertDateFormat
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.parseFileMetaFromUri
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.setDrawableTint
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.keepalive.KeepAliveManager
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Fields are shared across callbacks; the form, the two media lists and the base/edit records all
 * describe the currently selected day only.
 */
class SmallActInfoUploadActivity :
    BaseVMRepositoryMActivity<SmallOffLineViewModel, ActivityActInfoUploadBinding>(R.layout.activity_act_info_upload),
    View.OnClickListener {
    /**
     * Record as last loaded for the selected day, or null when none exists yet; it decides between
     * submit and update wording in the commit dialog.
     */
    var mBaseActExhibitionExecuteDayBean: ActExhibitionExecuteDayBean? = null
    /**
     * Candidate record that commitAct sends; it is replaced by updateEditBean from the current
     * form and reset to the loaded record after each query.
     */
    private var mEditActExhibitionExecuteDayBean: ActExhibitionExecuteDayBean? = null
    /**
     * Index into actDays of the selected day; it stays valid for mTimeList too because both are
     * filled in the same order.
     */
    private var mTimeIndex = 0
    /**
     * Read from the "bean" extra that start puts in; if it is missing, the day list stays empty
     * and requestData returns without querying.
     */
    private val mActBean: OfflineActBean? by lazy {
        intent?.getParcelableExtra("bean")
    }
    /**
     * Day picker options, filled once in onEvent in actDays order, so a picked index can be used
     * directly on actDays.
     */
    private val mTimeList = ArrayList<SelectCommonBean>()
    /**
     * Uploaded image URLs; deletion removes the same position here and in the adapter data, so the
     * two are expected to stay aligned.
     */
    val mImageList = ArrayList<ComplaintUploadImage>()
    val mVideoList = ArrayList<VideoInfo>()
    /**
     * The 200 matches the limit used when working out how many more images may be picked.
     */
    private val mComplaintAdapter by lazy {
        SmallGuideImageAdapter(200, mImageList)
    }

    private val mVideoAdapter by lazy {
        SmallActUploadVideoAdapter()
    }

    private val mImageViewModel: ImageUploadAdapterViewModel by lazy {
        getAppointViewModel(ImageUploadAdapterViewModel::class.java)
    }
    /**
     * Separate progress dialog for video uploads; image uploads use showDialog/dismissDialog
     * instead.
     */
    private val mLoading: ProgressLoading.Builder by lazy {
        ProgressLoading.Builder(mActivity).setLoadingText("视频素材上传中，请稍后")
    }

    override fun getViewModel(app: Application) = SmallOffLineViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        // A foreground service keeps the process alive while long uploads and form entry are in
        // progress; onDestroy stops it.
        KeepAliveManager.startForegroundService(mActivity, "日执行信息上传", "请勿清理后台，确保录入数据不丢失")
        initTitle()
        mBinding.recycleSceneImgView.apply {
            layoutManager = GridLayoutManager(mActivity, 4)
            adapter = mComplaintAdapter
            addItemDecoration(GridSpacingItemDecoration(DisplayUtil.dip2px(mActivity, 8f), false))
        }

        mBinding.recycleVideoView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mVideoAdapter
            addItemDecoration(
                SpacesItemDecoration(
                    14f.dip2px(),
                    false,
                    0,
                    true,
                    false
                )
            )
        }
        mBinding.ivExample.setOnClickListener(this)
        mBinding.tvTime.setOnClickListener(this)
        mBinding.tvUploadVideo.setOnClickListener(this)
        mBinding.btnCommit.setOnClickListener(this)
        with(mComplaintAdapter) {
            // Child clicks are re-rendered with the placeholder tile and blank URLs filtered out,
            // even when the clicked view is not the delete button.
            setOnItemChildClickListener { _, view, position ->
                if (view.doubleClick()) return@setOnItemChildClickListener
                when (view.id) {
                    R.id.delete_cover -> {
                        data.removeAt(position)
                        mImageList.removeAt(position)
                    }
                }
                setImageAdapter(data.filter { !it.isDefault && it.img.isNotBlank() }
                    .toMutableList())
            }
            setOnItemClickListener { _, view, position ->
                if (view.doubleClick()) return@setOnItemClickListener
                // The default item is the add tile; every other item previews the images.
                if (data[position].isDefault) {
                    // Remaining capacity, capped at 9 per gallery pick: with 195 images, 5 may be
                    // picked; with 150, only 9.
                    val num = 200 - mImageList.size
                    GallerySelectDialog.Builder(mActivity).setOnCallBack {
                        // The dialog callback passes 1 for the camera branch; any other value
                        // opens the gallery.
                        if (it == 1) {
                            //拍照
                            mImageViewModel.startSystemCameraX(
                                mActivity,
                                registerCameraActivity
                            )
                        } else {
                            mImageViewModel.pickFromGallery(
                                mActivity,
                                resultGalleryLauncher,
                                if (num > 9) 9 else num
                            )
                        }
                    }.show()
                } else {
                    // The preview opens on the tapped position in the mImageList URLs, which
                    // relies on the adapter and list positions matching.
                    LookBigImgActivity.start(
                        mActivity, mImageList.map { it.img }.toMutableList(),
                        position
                    )
                }
            }

        }
        with(mVideoAdapter) {
            setOnItemChildClickListener { _, view, position ->
                if (view.doubleClick()) return@setOnItemChildClickListener
                // Only the delete button removes an entry; the list is redrawn for any child
                // click.
                if (view.id == R.id.iv_delete) {
                    data.removeAt(position)
                }
                mVideoAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds the day options, selects a day, shows its address, then loads that day's record;
     * requestData reads the date and address back from these views.
     */
    override fun onEvent() {
        super.onEvent()
        mActBean?.actDays?.forEach {
            mTimeList.add(SelectCommonBean(it))
        }
        val currentTimeStr = DateTime().toString("yyyy-MM-dd")
        // A missing day list or a today not in the list gives -1, which falls back to the first
        // day. With days [D1, D2, D3] and today D2, index 1 is selected.
        mTimeIndex = mActBean?.actDays?.indexOf(currentTimeStr) ?: -1
        if (mTimeIndex == -1) mTimeIndex = 0
        val date = mActBean?.actDays?.safeGet(mTimeIndex) ?: ""
        mBinding.tvTime.text = date
        // The address shown here is later read back as the order key for both the query and the
        // saved record.
        mBinding.tvDealer.text = mActBean?.getTimeAddress(date)
        requestData()

    }

    /**
     * Uses the displayed date and address text as query keys, so tvTime and tvDealer must already
     * hold the selected day before it runs.
     */
    private fun requestData() {
        val bean=mActBean?:return
        val operationDate = mBinding.tvTime.text.toString()
        val formatOrderId = mBinding.tvDealer.text.toString()
        mRealVM.queryActExhibitionExecutionInfo(
            formatOrderId,
            operationDate,
            bean.actId ?: "",
            if (1 == BaseInfoManager.getLoginType()) LocalUserInfoManager.getMobileNumber() else LocalOfflineInfoManager.getMobileNumber()
        ) { bean->
            mEditActExhibitionExecuteDayBean = bean
            mBaseActExhibitionExecuteDayBean = bean
            mBinding.apply {
                if (bean != null) {
                    tvExamine.apply {
                        val opMemberName = bean.opMemberName ?: ""
                        // The submitter's name and time appear in the status line; a missing time
                        // leaves only the name.
                        text = "已提交，提交人：$opMemberName ${
                            bean.opTime?.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss") ?: ""
                        }"

                        setDrawable(R.mipmap.icon_pr_state_error, 0)
                        setDrawableTint(Color.parseColor("#FFB600"))
                    }
                    btnCommit.text = "更新"
                    evText.setText(bean.daySummaryRemark ?: "")
                    mImageList.clear()
                    // Photo URLs are stored as one comma-joined string; blank pieces, such as
                    // those from trailing commas, are skipped.
                    bean.actPhotoUrl?.split(",")?.forEach {
                        if (it.isNotBlank()) mImageList.add(ComplaintUploadImage(it, "", false))
                    }
                    setImageAdapter(mImageList)
                    mVideoList.clear()
                    // Loaded videos carry only the URL; the media and file info fields are null
                    // because nothing local exists for them.
                    bean.actVideoUrl?.split(",")?.forEach {
                        if (it.isNotBlank()) mVideoList.add(
                            VideoInfo(
                                null,
                                null,
                                it,
                                ""
                            )
                        )
                    }
                    mVideoAdapter.setNewData(mVideoList)
                } else {
                    tvExamine.apply {
                        visibility = View.VISIBLE
                        text = "待提交"
                        setDrawable(R.mipmap.icon_pr_state_error, 0)
                        setDrawableTint(getResColor(R.color.color_FA2C19))
                    }
                    btnCommit.text = "提交"
                    evText.setText("")
                    mImageList.clear()
                    mVideoList.clear()
                    setImageAdapter(mImageList)
                    mVideoAdapter.setNewData(mVideoList)
                }
            }
        }
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity starts. Selected images are uploaded one at a time, and only non-blank
     * returned URLs are kept. The loading dialog is dismissed in finally even if an upload throws.
     */
    private val resultGalleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            lifecycleScope.launch {
                try {
                    showDialog()
                    val multipleResult = PictureSelector.obtainMultipleResult(result.data)
                    for (localMedia in multipleResult) {
                        val mediaPath = localMedia.path
                        val imgUrl = mImageViewModel.uploadImage(
                            mediaPath.stringToUri()
                        )
                        if (imgUrl.isNotBlank()) {
                            mImageList.add(ComplaintUploadImage(imgUrl, "", false))
                        }
                    }
                    setImageAdapter(mImageList)
                } finally {
                    dismissDialog()
                }
            }
        }

    /**
     *相机
     */
    private val registerCameraActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only result code 500 is handled; the captured file path comes from the "imagePath"
            // extra, and an empty path is still passed to the upload.
            when (it.resultCode) {
                500 -> {
                    lifecycleScope.launch {
                        try {
                            showDialog()
                            val mImgPath = it.data?.getStringExtra("imagePath") ?: ""
                            val imgUrl = mImageViewModel.uploadImage(
                                mImgPath.stringToUri(),
                                true
                            )
                            if (imgUrl.isNotBlank()) {
                                mImageList.add(ComplaintUploadImage(imgUrl, "", false))
                                setImageAdapter(mImageList)
                            }
                        } finally {
                            dismissDialog()
                        }
                    }

                }
            }
        }

    /**
     * Videos are uploaded one by one, and progress callbacks are moved to the UI thread because
     * they may come from a worker thread.
     */
    val resultVideoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            lifecycleScope.launch {
                try {
                    mLoading.show()
                    val multipleResult = PictureSelector.obtainMultipleResult(result.data)
                    for (localMedia in multipleResult) {
                        val mediaPath = localMedia.path
                        val uri = mediaPath.stringToUri()
                        val fileInfo = uri?.parseFileMetaFromUri()
                        // Files over 2048 MB are skipped with a toast; missing file info counts as
                        // 0.0, so the upload goes ahead. A 2100 MB file is skipped, while 1500 MB
                        // is uploaded.
                        if ((fileInfo?.sizeInMB ?: 0.0) > 2048.0) {
                            "最大只能上传2GB视频".showToast()
                            continue
                        }
                        val downLoadUrl = mImageViewModel.uploadFile("video", uri) { progress ->
                            runOnUiThread {
                                mLoading.setProgress(progress)
                            }
                        }
                        // A blank URL means the upload produced nothing usable, so the file is
                        // silently left out.
                        if (downLoadUrl.isNotBlank()) {
                            mVideoList.add(
                                VideoInfo(
                                    localMedia,
                                    fileInfo,
                                    downLoadUrl,
                                    fileInfo?.name
                                )
                            )
                            mVideoAdapter.setNewData(mVideoList)
                        }
                    }
                } finally {
                    // Ends the progress display in every case, including an empty selection or a
                    // failed upload.
                    mLoading.endProgress()
                }
            }
        }

    companion object {
        @JvmStatic
        fun start(context: Context, bean: OfflineActBean) {
            val intent = Intent(context, SmallActInfoUploadActivity::class.java)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }

    /**
     * The example image shows only while no photos exist, which hints at what to upload.
     */
    fun setImageAdapter(list: MutableList<ComplaintUploadImage>) {
        mBinding.ivExample.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        mComplaintAdapter.setComplaintData(list)
    }


    /**
     * Clicks run in a coroutine because updateEditBean is a suspend function; double clicks are
     * ignored.
     */
    override fun onClick(v: View) {
        if (v.doubleClick()) return
        lifecycleScope.launch {
            when (v) {
                mBinding.ivExample -> {
                    SmallCommonDialog.Builder(mActivity)
                        .setTitle("活动图片示例")
                        .setTvContentVisible(false)
                        .setImageSrc(R.mipmap.icon_offline_day_big_example)
                        .setConformText("知道了")
                        .show()
                }
                mBinding.tvUploadVideo -> {
                    mImageViewModel.pickFromGallery(
                        mActivity,
                        resultVideoLauncher,
                        1,
                        PictureMimeType.ofVideo()
                    )
                }
                mBinding.tvTime -> {
                    // The form is rebuilt into the edit record first, so the comparison sees the
                    // current inputs. If anything changed, the user is warned that switching days
                    // discards it.
                    updateEditBean()
                    if (!isBaseEqualToEdit()) {
                        val date = mBinding.tvTime.text
                        val mCurrStatus = mBinding.btnCommit.text
                        SmallCommonDialog.Builder(mActivity)
                            .setTitle("提示")
                            .setTips("您${date}填写的数据尚未${mCurrStatus}，切换日期后当日填写的数据将被清空", true)
                            .setCancelText("取消")
                            .setConformText("确认")
                            .setOnClick {
                                selectTime()
                            }
                            .show()
                    } else {
                        selectTime()
                    }
                }
                mBinding.btnCommit -> {
                    // Order matters: validate the inputs, rebuild the edit record from the form,
                    // then refuse to commit when nothing differs from the loaded record.
                    if (!checkInput()) return@launch
                    updateEditBean()
                    if (isBaseEqualToEdit()) {
                        "请先更新上传信息".showToast()
                        return@launch
                    }
                    // The wording depends on whether a record already existed; for an update it
                    // names the earlier submitter and their mobile number.
                    val title =
                        if (mBaseActExhibitionExecuteDayBean == null) "提交确认" else "更新确认"
                    val content = if (mBaseActExhibitionExecuteDayBean == null) {
                        "是否确认提交？"
                    } else {
                        val date = mBinding.tvTime.text
                        val opMemberName = mBaseActExhibitionExecuteDayBean?.opMemberName ?: ""
                        val opMemberMobile = mBaseActExhibitionExecuteDayBean?.opMemberMobile ?: ""
                        "$date $opMemberName/${opMemberMobile}已提交过数据，是否更新？"
                    }
                    SmallCommonDialog.Builder(mActivity)
                        .setTitle(title)
                        .setTips(content, true)
                        .setCancelText("取消")
                        .setConformText("确认")
                        .setOnClick {
                            commitAct()
                        }
                        .show()
                }
            }
        }
    }

    /**
     * Sends the edit record; if it is null nothing happens. On success the toast reuses the button
     * label, either submit or update, and the screen closes.
     */
    fun commitAct() {
        mEditActExhibitionExecuteDayBean?.run {
            mRealVM.saveActExhibitionExecutionInfo(this@run) {successful->
                   if (successful){
                       "${mBinding.btnCommit.text}成功".showToast()
                       finish()
                   }
            }

        }
    }

    /**
     * Compares only the photo URLs, the video URLs and the summary, with null treated as empty;
     * date, address and user fields are ignored. With no loaded record and an edit summary of "x",
     * "" differs from "x", so the result is false.
     */
    fun isBaseEqualToEdit(): Boolean {
        if (mBaseActExhibitionExecuteDayBean.isNull() && mEditActExhibitionExecuteDayBean.isNull()) {
            return true
        }
        if (mBaseActExhibitionExecuteDayBean?.actPhotoUrl.orEmpty() == mEditActExhibitionExecuteDayBean?.actPhotoUrl.orEmpty()) {
            if (mBaseActExhibitionExecuteDayBean?.actVideoUrl.orEmpty() == mEditActExhibitionExecuteDayBean?.actVideoUrl.orEmpty()) {
                if (mBaseActExhibitionExecuteDayBean?.daySummaryRemark.orEmpty() == mEditActExhibitionExecuteDayBean?.daySummaryRemark.orEmpty()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * At least one photo or video is required, and the summary must not be empty.
     */
    fun checkInput(): Boolean {
        if (mImageList.isEmpty() && mVideoList.isEmpty()) {
            "图片素材及视频素材至少需上传一种".showToast()
            return false
        }
        if (!mBinding.evText.editNotEmpty()) {
            "请填写今日活动执行情况总结".showToast()
            return false
        }
        return true
    }

    /**
     * Rebuilds the edit record from the current form and the logged-in user. Login type 1 reads
     * identity from LocalUserInfoManager; any other type reads from LocalOfflineInfoManager.
     */
    suspend fun updateEditBean() {
        try {
            showDialog()
            val mUserId =
                if (1 == BaseInfoManager.getLoginType()) LocalUserInfoManager.getMemberKey() else LocalOfflineInfoManager.getUserId()
            val mobile =
                if (1 == BaseInfoManager.getLoginType()) LocalUserInfoManager.getMobileNumber() else LocalOfflineInfoManager.getMobileNumber()
            val userName =
                if (1 == BaseInfoManager.getLoginType()) LocalUserInfoManager.getUserName() else LocalOfflineInfoManager.getUserName()
            val formatAddr = mBinding.tvDealer.text.toString().trim()
            val formatTranData = mBinding.tvTime.text.toString().trim()
            val actId = mActBean?.actId
            // URLs are joined through the view model's format helpers so the result can be
            // compared with the strings loaded from the server.
            val actPhotoUrl = mImageViewModel.formatImages(mImageList.map { it.img })
            val actVideoUrl = mImageViewModel.formatFile("video", mVideoList.map { it.videoUrl.orEmpty() })
            val dailySummary = mBinding.evText.text.toString().trim()
            // Arguments are positional, so their order must match the constructor: address, date,
            // activity id, photos, videos, summary, user id, mobile, name.
            mEditActExhibitionExecuteDayBean = ActExhibitionExecuteDayBean(
                formatAddr,
                formatTranData,
                actId,
                actPhotoUrl,
                actVideoUrl,
                dailySummary,
                mUserId,
                mobile,
                userName
            )
        } finally {
            dismissDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the keep-alive service started in onViewInit and closes both loading dialogs so
        // none outlives the activity.
        KeepAliveManager.stopForegroundService(mActivity)
        mLoading.dismiss()
        dismissDialog()
    }

    private fun selectTime() {
        // The picker returns the selected indices, and only the first is used. The new day's
        // record is reloaded and overwrites the form, which is why callers warn about unsaved
        // changes first.
        SmallSelectCommonBottomDialog.Builder(mActivity) {
            mTimeIndex = it[0]
            val newTimeStr = mActBean?.actDays?.safeGet(mTimeIndex) ?: ""
            mBinding.tvTime.text = newTimeStr
            mBinding.tvDealer.text = mActBean?.getTimeAddress(newTimeStr)
            requestData()
        }.setTitle("请选择活动日期").setData(mTimeList).show()
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // Top padding equal to the status bar height keeps the toolbar from being drawn under the
        // status bar.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        val toolbar = mBinding.includeBar.toolbar
        toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        toolbar.setNavigationIcon(R.drawable.gy_left_black)
        toolbar.setNavigationOnClickListener {
            if (it.doubleClick()) return@setNavigationOnClickListener
            finish()
        }
        val centerTitle = mBinding.includeBar.centerTitle
        centerTitle.text = "日执行信息上传"
        centerTitle.setTypeface(null, Typeface.BOLD)
        centerTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))

    }
}
