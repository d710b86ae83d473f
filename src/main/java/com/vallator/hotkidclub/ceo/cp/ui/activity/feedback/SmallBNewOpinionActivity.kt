/*
 * Runs a feedback form screen: it loads a feedback category from intent extras (or by querying its
 * children by ID), shows its sub-types as selectable tags, and collects a description, optional
 * order number, images, videos or files, and a product group. Picker results come back through
 * activity-result launchers registered as properties. Each launcher uploads through
 * ImageUploadAdapterViewModel and appends the returned URL to mImageList or mVideoList. On submit,
 * checkInput validates the form, then the view model checks a daily per-type limit. Only after
 * that does feedbackSubmit send the uploaded URLs with the selected tag and product group.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.feedback

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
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
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.TagFlowAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.guide.SmallGuideImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.offline.SmallActUploadVideoAdapter2
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackCategoryBean
import com.vallator.hotkidclub.ceo.cp.bean.VideoInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.CommonResultActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiRegexInputFilter
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ProgressLoading
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBOpinionViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityOpinionBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.SPUtils
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils
import com.vallator.hotkidclub.ceo.mvvm.addUnderline
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.falsely
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.parseFileMetaFromUri
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.widget.folder.FolderImageSpan
import kotlinx.coroutines.launch

class SmallBNewOpinionActivity :
    BaseVMRepositoryMActivity<SmallBOpinionViewModel, ActivityOpinionBinding>(R.layout.activity_opinion) {

    //第一层反馈类型
    private val mCategoryID by lazy { intent.getStringExtra("categoryID") }
    /**
     * Used directly when no categoryID extra is present; otherwise onEvent replaces it with the
     * queried category, though the submit limit check still reads this extra's name.
     */
    private val mCategory by lazy { intent.getParcelableExtra<FeedbackCategoryBean>("category") }
    /**
     * Chooses the success path in feedbackSubmit: true opens the feedback list, false opens the
     * generic result page.
     */
    private val mOpenList by lazy { intent?.getBooleanExtra("openList", false) ?: false }

    //第二层反馈类型
    private var mCategoryData: FeedbackCategoryBean? = null

    //经营品组
    private val mProductGroupList = mutableListOf<ProductGroupVo>()
    /**
     * Display labels built in the same order as mProductGroupList, so an index picked from this
     * list indexes that one directly.
     */
    private val mProductGroups = mutableListOf<SelectCommonBean>()
    /**
     * Stays null until the user picks a group or exactly one group is returned; checkInput blocks
     * submission while it is null.
     */
    private var mProductGroup: ProductGroupVo? = null

    private val mTagAdapter by lazy { TagFlowAdapter() }
    /**
     * The single image cap, shared by the image adapter, the hint texts and the remaining-slot
     * count in the add-image click handler.
     */
    private val maxSelect = 20

    /**
     * Holds only uploaded image URLs; the upload launchers append to it and the delete handler
     * removes from it in step with the adapter's data.
     */
    val mImageList = mutableListOf<ComplaintUploadImage>()
    val mComplaintAdapter by lazy { SmallGuideImageAdapter(maxSelect, mImageList) }
    val mImageViewModel by lazy { getAppointViewModel(ImageUploadAdapterViewModel::class.java) }

    //视频
    val mVideoList = mutableListOf<VideoInfo>()
    /**
     * Lists both uploaded videos and uploaded files; feedbackSubmit sends every non-empty videoUrl
     * here as the attachment list.
     */
    val mVideoAdapter by lazy { SmallActUploadVideoAdapter2() }
    /**
     * A progress dialog used only by the video and file launchers; they show it before uploading
     * and always call endProgress in finally.
     */
    val mLoading by lazy {
        ProgressLoading.Builder(mActivity)
            .setLoadingText("附件上传中，请稍后")
    }

    private val mCommonModel by lazy {
        getAppointViewModel(SmallCommonViewModel::class.java)
    }

    override fun getViewModel(app: Application): SmallBOpinionViewModel {
        return SmallBOpinionViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        // Users matching both flags cannot pick the leader option, so the head option is
        // preselected; everyone else starts with the leader option checked.
        if (LocalUserInfoManager.getUseInfo().isDeadStatus && LocalUserInfoManager.getUseInfo().departureFlag.falsely()) {
            mBinding.radioOnLeader.gone()
            mBinding.radioOnHead.isChecked = true

        } else {
            mBinding.radioOnLeader.visible()
            mBinding.radioOnLeader.isChecked = true
        }
        mBinding.tvUploadVideo.addUnderline(getResColor(R.color.color_416FFC))

        mBinding.ryView.layoutManager = GridLayoutManager(mActivity, 3)
        mTagAdapter.bindToRecyclerView(mBinding.ryView)
        mBinding.ryView.addItemDecoration(mItemDecoration2)
        mTagAdapter.orderEvent = { }
        // The tag adapter reports whether the selected sub-type requires images; only the label
        // changes here, and the actual requirement is enforced in checkInput through imageFlag.
        mTagAdapter.imageEvent = {
            if (it) {
                mBinding.tvImageFlag.visible()
                mBinding.tvImageInfo.text = "必填，最多${maxSelect}张图片"
            } else {
                mBinding.tvImageFlag.gone()
                mBinding.tvImageInfo.text = "选填，最多${maxSelect}张图片"
            }
        }

        mBinding.editFrame.apply {
            //文本框最小高度
            clBackground.minHeight = 130f.dip2px()
            clBackground.setOnClickListener { }
            clBackground.layoutParams?.apply {
                height = 130f.dip2px()
            }
            tvCount.text = "0/500"

            etEdit.apply {
                this.textSize = 12f
                this.hint = "请输入您要反馈的问题描述，上传图片帮助我们更快的解决您的问题！500字以内"
                // LengthFilter caps input at 500 chars, so the counter below never shows more than
                // 500/500; the emoji filter is applied on top of it.
                this.filters = arrayOf(InputFilter.LengthFilter(500), EmojiRegexInputFilter())

                //字数统计
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    // Recomputed after every edit, so the counter also resets when text is cleared
                    // or replaced programmatically.
                    override fun afterTextChanged(s: Editable?) {
                        tvCount.text = "${s?.length ?: 0}/500"
                    }
                })
            }
        }

        // The clear icon shows only while an order number is present, covering both typing and
        // results from the order picker.
        mBinding.tvOrder.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.ivDelete.visibility =
                    if ("${mBinding.tvOrder.text}".isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        })


        mBinding.ivDelete.setOnClickListener { mBinding.tvOrder.setText("") }

        val spannableStringBuilder = SpannableStringBuilder()
        //第一段带空格的文字，末尾为图片占位
        val firstPart: CharSequence =
            "建议您通过\"我的订单\"页面查找您需要售后的订单，直接进行申请 查看全部订单[:image]"
        spannableStringBuilder.append(firstPart)
        // Offset 31 is hard-coded as the split between the grey lead-in and the blue link text, so
        // editing firstPart means updating this index as well.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.color_98989A)),
            0, 31,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The blue range ends where the placeholder starts, because this length is measured on the
        // same text without [:image].
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.color_416FFC)),
            31, "建议您通过\"我的订单\"页面查找您需要售后的订单，直接进行申请 查看全部订单".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val drawable =
            ContextCompat.getDrawable(mActivity, R.mipmap.arrow_black_right2)!!.apply {
                this.setBounds(0, 0, minimumWidth, minimumHeight)
                this.setTint(ContextCompat.getColor(mActivity, R.color.color_416FFC))
            }
        val span = FolderImageSpan(drawable)
        // The span covers the bracketed token from [ through ], so the whole placeholder renders
        // as one drawable.
        spannableStringBuilder.setSpan(
            span, firstPart.indexOf("["), firstPart.indexOf("]") + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mBinding.tvCatOrder.apply {
            this.text = spannableStringBuilder
            // The whole hint line is one click target, which opens order selection or the login
            // screen.
            this.setOnClickListener { onClickAllOrder() }
        }

        //图片列表
        mComplaintAdapter.setComplaintData(mImageList)
        // Delete removes the same position from the adapter data and mImageList, which assumes
        // both lists keep uploaded images in the same order. The adapter is then refilled with
        // only non-default, non-blank entries.
        mComplaintAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.doubleClick()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.delete_cover -> {
                    mComplaintAdapter.data.removeAt(position)
                    mImageList.removeAt(position)
                }
            }
            mComplaintAdapter.setComplaintData(mComplaintAdapter.data.filter { !it.isDefault && !it.img.isBlank() }
                    as MutableList<ComplaintUploadImage>)
        }

        mComplaintAdapter.setOnItemClickListener { adapter, view, position ->
            if (view.doubleClick()) return@setOnItemClickListener
            // The default entry acts as the add button; any other entry opens the full-size viewer
            // at the tapped position over the URLs in mImageList.
            if (mComplaintAdapter.data[position].isDefault) {
                // Remaining slots under the 20-image cap; the gallery pick is further limited to 9
                // per batch, e.g. 15 uploaded gives 5, while 0 uploaded gives 20, capped to 9.
                val maxSize = maxSelect - mImageList.size
                GallerySelectDialog.Builder(mActivity)
                    .setOnCallBack {
                        // Option 1 launches the camera flow (its result is read by
                        // registerCameraActivity); any other choice opens the gallery.
                        when (it) {
                            1 -> {
                                mImageViewModel.startSystemCameraX(mActivity, registerCameraActivity)
                            }

                            else ->
                                mImageViewModel.pickFromGallery(
                                    mActivity,
                                    resultGalleryLauncher,
                                    if (maxSize > 9) 9 else maxSize
                                )
                        }
                    }.show()
            } else {
                val inviteImageList = mImageList.map { it.img }
                LookBigImgActivity.start(mActivity, inviteImageList, position)
            }
        }

        mBinding.rvImage.apply {
            this.adapter = mComplaintAdapter
            this.layoutManager = GridLayoutManager(mActivity, 4)
            this.addItemDecoration(mItemDecoration)
        }

        //视频列表
        mBinding.recycleVideoView.apply {
            this.layoutManager =
                LinearLayoutManager(mActivity)
            this.adapter = mVideoAdapter
            this.addItemDecoration(SpacesItemDecoration(8f.dip2px(), false, 0, true, false))
        }

        // Deleting removes the entry only from the adapter's data and then redraws the whole list.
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
            // Option 1 (labelled video) picks a single video through the gallery with a video-only
            // filter; any other option opens the system file chooser.
            GallerySelectDialog.Builder(mActivity).setTitle("上传附件")
                .setCameraContent("视频")
                .setGalleryContent("文件")
                .setOnCallBack {
                    when (it) {
                        1 ->
                            mImageViewModel.pickFromGallery(
                                mActivity,
                                resultVideoLauncher,
                                1,
                                PictureMimeType.ofVideo()
                            )

                        else -> mImageViewModel.startFileChooser(mActivity, resultFileLauncher)
                    }
                }.show()
        }

        mBinding.tvSubmit.setOnClickListener {
            // The order code and content are captured once here, so the limit dialog callbacks
            // submit these values even if fields change while it is open.
            val orderCode = "${mBinding.tvOrder.text}"
            val feedContent = mBinding.editFrame.etEdit.text ?: ""
            // checkInput is an extension on the order code string; it shows a toast for the first
            // failing rule and returns false.
            if (orderCode.checkInput()) {
                //先查询第二层类型，是否上限拦截
                val secondCategoryName = mCategory?.name ?: ""
                // Uses the name of the first selected tag; checkInput has already required a
                // selected tag whenever the tag list is non-empty.
                val isHitLimit = mTagAdapter.data.firstOrNull { it.isSelect }?.name ?: ""
                // The callback's boolean says whether this type was already reported today. If
                // true, a dialog lets the user submit anyway via the cancel button, or open the
                // list and close this screen via the confirm button.
                mRealVM.feedbackUpperLimitNotification(isHitLimit, secondCategoryName) {
                    if (it) {
                        SmallCommonDialog.Builder(mActivity).setTitle("提示")
                            .setTips("您今日已提报过该类型问题，不可重复提交。请耐心等待处理。", true)
                            .setCancelVisible(true)
                            .setCancelText("仍要反馈")
                            .setConformText("查看反馈")
                            .setOnCancelClick {
                                //仍要反馈
                                feedbackSubmit(orderCode, feedContent)
                            }.setOnClick {
                                SmallBOpinionListActivity.start(mActivity)
                                finish()
                            }.show()
                    } else {
                        // When not limited, submission runs after a 50 ms delay instead of inline.
                        delay(50) {
                            //提交反馈信息
                            feedbackSubmit(orderCode, feedContent)
                        }
                    }
                }
            }
        }

        mBinding.tvGroupInfo.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // Nothing to choose until onEvent has loaded product groups, so taps before then or
            // after an empty result are ignored.
            if (mProductGroups.isEmpty()) return@setOnClickListener
            SmallSelectCommonBottomDialog.Builder(mActivity) {
                // The dialog returns selected positions; the first one is parsed to Int and
                // indexes mProductGroupList, which matches mProductGroups' order.
                mProductGroup = mProductGroupList[it[0].toInt()]
                mBinding.tvGroupInfo.text = mProductGroup?.productGroupName
            }
                .setTitle("请选择经产品组")
                .setData(mProductGroups)
                .show()
        }
    }

    /**
     * Loads the category and product groups as two independent requests; either may finish first,
     * and neither depends on the other.
     */
    override fun onEvent() {
        super.onEvent()
        //Step-1：先根据二级分类ID是否存在，存在则调用二级分类。否则使用三级反馈分类
        //反馈二级分类 Step A
        if (mCategoryID.isNullOrEmpty()) {
            // No ID means the caller passed the category object itself, possibly null, which
            // updateUI handles by hiding the type row.
            updateUI(mCategory)
        } else {
            mRealVM.queryChildFeedbackCategory(mCategoryID ?: "") {
                updateUI(it)
            }
        }
        //Step-2：查询经产品组对应数据  Step B
        mCommonModel.queryProductGroupList {
            // A null or empty result returns early, so any previously loaded groups and the
            // current selection stay as they are.
            if (it.isNullOrEmpty()) return@queryProductGroupList
            mProductGroups.clear()
            mProductGroupList.clear()
            mProductGroupList.addAll(it)
            // With exactly one group it is auto-selected, e.g. a one-item result fills tvGroupInfo
            // and satisfies the product-group check without opening the picker.
            if (it.size == 1) {  //经产品组只有一个 默认选中
                mProductGroup = mProductGroupList.safeGet(0)
                mBinding.tvGroupInfo.text = mProductGroup?.productGroupName
            }
            it.forEach { data ->
                mProductGroups.add(SelectCommonBean(data.productGroupName ?: ""))
            }
        }
    }

    /**
     * Stores the category used for submission, shows its name, and fills the tag grid with its
     * children; the type row is shown only when there are children.
     */
    private fun updateUI(categoryData: FeedbackCategoryBean?) {
        if (categoryData == null) {
            mBinding.llType.gone()
            return
        }
        mCategoryData = categoryData
        mBinding.type.text = mCategoryData?.name
        mBinding.llType.visibility =
            if (!categoryData.childrenCategoryInfos.isNullOrEmpty()) View.VISIBLE else View.GONE
        mTagAdapter.setNewData(mCategoryData?.childrenCategoryInfos)

        // Type 1 categories show a one-time notice dialog each time the category is applied.
        if (categoryData.type == 1) {
            SmallCommonDialog.Builder(mActivity).setTitle("提示")
                .setTips("为了保障您的权益，本次投诉会直接反馈至总部。", true)
                .setConformText("确认").show()
        }
    }


    /**
     * Registered as a property so it exists before the activity starts, as the Activity Result API
     * requires. Each picked image is uploaded in turn; blank URLs are dropped, and the list is
     * refreshed once after all uploads.
     */
    private val resultGalleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
                try {
                    // The dialog is dismissed in finally, so a failing upload or parse still
                    // clears it.
                    showDialog()
                    val list = PictureSelector.obtainMultipleResult(it.data)
                    for (item in list) {
                        //上传图片
                        val url = mImageViewModel.uploadImage(item.path.stringToUri())
                        if (url.isNotBlank()) {
                            mImageList.add(ComplaintUploadImage(url, "", false))
                        }
                    }
                    mComplaintAdapter.setComplaintData(mImageList)
                } finally {
                    dismissDialog()
                }
            }
        }


    private val registerCameraActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only result code 500 is treated as a captured photo, with its path in the imagePath
            // extra; any other result is ignored.
            if (it.resultCode == 500) {
                lifecycleScope.launch {
                    try {
                        showDialog()
                        val path = it.data?.getStringExtra("imagePath") ?: ""
                        val url =
                            mImageViewModel.uploadImage(path.stringToUri(), true)
                        if (url.isNotBlank()) {
                            mImageList.add(ComplaintUploadImage(url, "", false))
                        }
                        mComplaintAdapter.setComplaintData(mImageList)
                    } finally {
                        dismissDialog()
                    }
                }
            }
        }


    //返回结果
    private val resultVideoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
            lifecycleScope.launch {
                try {
                    // Returns without showing the loader when the picker gives no data, e.g. when
                    // the user backs out.
                    if (!it.data.isNotNull()) return@launch
                    mLoading.show()
                    val list = PictureSelector.obtainMultipleResult(it.data)
                    list.forEach { item ->
                        val uri = item.path.stringToUri()
                        val file = uri?.let { parseFileMetaFromUri(it) }
                        // Files whose size cannot be read count as 0 MB and pass; anything over
                        // 500 MB is skipped with a toast, while the other picked items continue.
                        if ((file?.sizeInMB ?: 0.0) > 500) {
                            "最大只能上传500MB视频".showToast()
                        } else {
                            val url = mImageViewModel.uploadFile(
                                "video",
                                uri,
                                { progress ->
                                    runOnUiThread { mLoading.setProgress(progress) }
                                })
                            if (url.isNotBlank()) {
                                mVideoList.add(
                                    VideoInfo(
                                        localMedia = item,
                                        fileMeta = file,
                                        videoUrl = url,
                                        videoName = "视频${mVideoList.size + 1}.${file?.extension ?: ""}"
                                    )
                                )
                                mVideoAdapter.setNewData(mVideoList)
                            }
                        }
                    }
                } finally {
                    // endProgress runs in finally, so the loader closes after success, a size
                    // rejection, or an upload exception.
                    mLoading.endProgress()
                }
            }
        }

    //返回结果
    val resultFileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
            lifecycleScope.launch {
                try {
                    if (!it.data.isNotNull()) return@launch
                    mLoading.show()
                    // The loader is shown before this check, so a non-OK result with data still
                    // shows and then ends the loader without uploading.
                    if (it.resultCode == RESULT_OK) {
                        val uri = it.data?.data
                        val file = uri?.let { parseFileMetaFromUri(it) }
                        // The size check compares against 500 MB, the same limit used for videos;
                        // unreadable sizes count as 0 and pass.
                        if ((file?.sizeInMB ?: 0.0) > 500) {
                            "最大只能上传50MB附件".showToast()
                        } else {
                            val url = mImageViewModel.uploadFile(
                                "file",
                                uri,
                                { progress ->
                                    runOnUiThread { mLoading.setProgress(progress) }
                                })
                            if (url.isNotBlank()) {
                                mVideoList.add(
                                    VideoInfo(
                                        localMedia = null,
                                        fileMeta = file,
                                        videoUrl = url,
                                        videoName = "附件${mVideoList.size + 1}.${file?.extension ?: ""}"
                                    )
                                )
                                mVideoAdapter.setNewData(mVideoList)
                            }
                        }
                    }
                } finally {
                    mLoading.endProgress()
                }
            }
        }

    private val orderSelectionRegisterActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The order picker reports success with result code 191 and the order code in the code
            // extra; setting tvOrder also triggers its watcher and shows the clear icon.
            if (it.resultCode == 191) {
                val data = it.data ?: return@registerForActivityResult
                mBinding.tvOrder.setText(data.getStringExtra("code") ?: "")
            }
        }

    //提交前校验
    private fun String.checkInput(): Boolean {
        // A tag must be selected only when the category has tags; with no tags this check is
        // skipped.
        if (!mTagAdapter.data.isNullOrEmpty()) {
            if (mTagAdapter.data.none { it.isSelect }) {
                "反馈类型未填写".showToast()
                return false
            }
        }

        if (mBinding.editFrame.etEdit.text.isNullOrEmpty()) {
            "反馈问题未填写".showToast()
            return false
        }

        if (StringUtils.hasEmoji("${mBinding.editFrame.etEdit.text}")) {
            "反馈问题不能含有表情".showToast()
            return false
        }

        // The order number is checked only when the order row is visible. It must be non-empty and
        // at least 16 chars long; only the length is checked here.
        if (mBinding.clOrder.visibility == View.VISIBLE) {
            //订单不能为空
            if (isEmpty()) {
                "请填写反馈订单编号".showToast()
                return false
            }
            if (this.length < 16) {
                "订单编号应为16字数字".showToast()
                return false
            }
        }

        if (!mTagAdapter.data.isNullOrEmpty()) {
            // An imageFlag of 1 on the selected tag makes at least one uploaded image mandatory; a
            // missing flag counts as 0.
            val imageFlag = mTagAdapter.data.firstOrNull { it.isSelect }?.imageFlag ?: 0
            if (imageFlag == 1 && mImageList.isEmpty()) {
                "请至少上传一张图片".showToast()
                return false
            }
        }

        if (isNull(mProductGroup)) {
            "请选择需要反馈的产品组".showToast()
            return false
        }

        return true
    }

    //二级反馈 Step C
    private fun feedbackSubmit(orderCode: String, content: CharSequence) {
        lifecycleScope.launch {
            //上传图片
            val images = if (mImageList.isEmpty()) ""
            else mImageViewModel.formatImages(mImageList.map { it.img }
                .filter { it.isNotBlank() })
            // Only entries with a non-empty videoUrl are sent, so videos and files go together
            // under the file type.
            val files = if (mVideoList.isEmpty()) ""
            else mImageViewModel.formatFile("file",
                mVideoList.mapNotNull { it.videoUrl?.takeIf { it.isNotEmpty() } })

            // The selected tag is read again here, the same selection checkInput validated (none
            // when the tag list is empty); the content is trimmed before sending.
            mRealVM.feedbackSubmit(
                mCategoryData,
                mTagAdapter.data.firstOrNull { it.isSelect },
                orderCode,
                content.trim().toString(),
                mProductGroup?.productGroupId ?: "",
                mProductGroup?.productGroupName ?: "",
                mCategoryData?.type ?: 0,
                0,
                images, files
            ) {
                // Only a non-null response with code 0 counts as success; otherwise the message is
                // toasted if there is one.
                if (it != null && it.code == 0) {
                    if (mOpenList) {
                        "提交成功".showToast()
                        SmallBOpinionListActivity.start(mActivity)
                    } else {
                        CommonResultActivity.start(
                            mActivity,
                            "提交成功",
                            R.mipmap.icon_opinion_success,
                            "感谢您抽出宝贵时间反馈，",
                            "我们将及时给您回复！",
                            "返回首页"
                        )
                    }
                    // The form closes after either success path, so returning from the list or
                    // result page does not bring this form back.
                    finish()
                } else {
                    it?.msg?.showToast()
                }
            }
        }
    }

    /**
     * Sets a white status bar with dark icons and pushes the title bar below it; the right action
     * opens the user's feedback list.
     */
    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "反馈中心"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }
        mBinding.constraintTitleBar.tvRight.visibility = View.VISIBLE
        mBinding.constraintTitleBar.tvRight.text = "我的反馈"
        mBinding.constraintTitleBar.tvRight.setDrawable(R.mipmap.icon_my_feedback)
        mBinding.constraintTitleBar.tvRight.compoundDrawablePadding =
            DisplayUtil.dip2px(baseContext, 5f)
        mBinding.constraintTitleBar.tvRight.setOnClickListener {
            SmallBOpinionListActivity.start(this)
        }
    }

    /**
     * Order selection needs a logged-in user; otherwise the login screen opens instead and no
     * order result is expected.
     */
    private fun onClickAllOrder() {
        if (LocalUserInfoManager.isLogin()) {
            orderSelectionRegisterActivity.launch(
                SmallBOrderSelectionActivity.start(
                    this@SmallBNewOpinionActivity
                )
            )
        } else {
            LoginActivity.start(this, "我的")
        }
    }

    /**
     * Spacing for the 4-column image grid.
     */
    private val mItemDecoration by lazy {
        GridSpacingItemDecoration(14f.dip2px(), 14f.dip2px(), false)
    }

    /**
     * Spacing for the 3-column tag grid.
     */
    private val mItemDecoration2 by lazy {
        GridSpacingItemDecoration(10f.dip2px(), 10f.dip2px(), false)
    }

    companion object {

        @JvmStatic
        fun start(
            context: Context,
            categoryID: String?,
            category: FeedbackCategoryBean?,
            openList: Boolean = false
        ) {
            // Saves the HIDE_FEEDBACK_NEW flag as true on every launch, before the intent is
            // built.
            SPUtils.saveData(context, "HIDE_FEEDBACK_NEW", true)
            val intent = Intent(context, SmallBNewOpinionActivity::class.java)
            // Extras are added only when present, so onEvent's empty-ID check and the nullable
            // category extra are what pick the loading path.
            if (!categoryID.isNullOrEmpty()) {
                intent.putExtra("categoryID", categoryID)
            }
            if (category.isNotNull()) {
                intent.putExtra("category", category)
            }
            intent.putExtra("openList", openList)
            context.startActivity(intent)
        }
    }
}
