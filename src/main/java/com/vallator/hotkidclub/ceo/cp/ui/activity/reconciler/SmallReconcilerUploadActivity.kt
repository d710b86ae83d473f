/*
 * Lets a user upload a reconciliation statement for a partner member: three photo grids (stamped
 * statement pages, partner photos, a photo of the reconciliation contact), a text comment, then
 * submission. Each grid pairs an image list (mImageList1–3) with an adapter. Gallery and camera
 * results are appended to the list and then republished to the adapter. Deletions and previews map
 * adapter positions back to list indices. On submit all three lists must be non-empty; the contact
 * photo goes through recognition, and its result travels with the upload. Page type 2 pre-fills
 * everything from an earlier review record.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.reconciler

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.setSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.guide.SmallGuideImageAdapter
import com.vallator.hotkidclub.ceo.cp.bean.PartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.RecognizeBean
import com.vallator.hotkidclub.ceo.cp.bean.ReviewDetailData
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiRegexInputFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.update.SmallPartnerBaseUpdateActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallReconcilerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityReconcilerUploadBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import kotlinx.coroutines.launch

/**
 * The screen is also its own click handler: onClick serves the three example icons and the submit
 * button registered in onViewInit.
 */
class SmallReconcilerUploadActivity :
    BaseVMRepositoryMActivity<SmallReconcilerViewModel, ActivityReconcilerUploadBinding>(R.layout.activity_reconciler_upload),
    View.OnClickListener {

    companion object {

        // 上传图片数量与输入文本长度上限
        const val INPUT_PARTNER_COUNT = 9
        /**
         * Cap for the statement grid (grid 1); grids 2 and 3 are built with INPUT_PARTNER_COUNT
         * instead.
         */
        const val INPUT_RECONCILER_COUNT = 30
        /**
         * Used here only as the denominator of the character counter, e.g. 12 typed characters
         * show "12/500".
         */
        const val INPUT_TEXT_COUNT = 500

        /**
         * Opens this screen. Type 2 makes the page restore images and comment from bean; any other
         * type starts empty. memberKey selects whose partner info is loaded and is sent to
         * recognition; statementNo identifies the statement on upload.
         */
        @JvmStatic
        fun start(
            context: Context,
            type: Int,
            memberKey: String,
            statementNo: String,
            bean: ReviewDetailData? = null
        ) {
            val intent = Intent(context, SmallReconcilerUploadActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("memberKey", memberKey)
            intent.putExtra("statementNo", statementNo)
            // A null bean makes mReviewDetailData null, so even page type 2 then restores nothing.
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }

    /**
     * 合伙人基本信息
     */
    private var mPartnerInfoBean: PartnerInfoBean? = null

    /**
     * Read once on first access; a missing extra or intent gives 1, which behaves as a fresh
     * upload because only 2 triggers restoring in onEvent.
     */
    private val pageType: Int by lazy {
        intent?.getIntExtra("type", 1) ?: 1
    }

    /**
     * Falls back to the logged-in member's key when the extra is absent, so the partner lookup and
     * recognition still receive a key.
     */
    private val mMemberKey: String by lazy {
        intent?.getStringExtra("memberKey") ?: LocalUserInfoManager.getMemberKey()
    }

    /**
     * Empty when absent; this value is passed unchanged as the statement number to
     * uploadOrderStatement.
     */
    private val mStatementNo: String by lazy {
        intent?.getStringExtra("statementNo") ?: ""
    }

    /**
     * Uses as?, so a missing or differently typed extra yields null instead of throwing.
     */
    private val mReviewDetailData: ReviewDetailData? by lazy {
        intent?.getSerializableExtra("bean") as? ReviewDetailData
    }

    /**
     * Both helper view models come from getAppointViewModel: this one loads partner details;
     * mImageViewModel launches camera and gallery, turns their results into images and formats
     * image lists for upload.
     */
    private val mCommonViewModel by lazy {
        getAppointViewModel(SmallCommonViewModel::class.java)
    }


    val mImageViewModel by lazy {
        getAppointViewModel(ImageUploadAdapterViewModel::class.java)
    }

    /**
     * Validation and submit read these lists: 1 statement pages, 2 partner photos, 3 contact
     * photo. Adapter data may also contain an add tile (isDefault), so positions are translated
     * between the two.
     */
    val mImageList1 = mutableListOf<ComplaintUploadImage>()  //图片列表
    val mImageList2 = mutableListOf<ComplaintUploadImage>()  //图片列表
    val mImageList3 = mutableListOf<ComplaintUploadImage>()  //图片列表

    //适配器
    val mComplaintAdapter1 by lazy {
        // The first argument is the per-grid image cap: 30 for the statement grid, 9 for the other
        // two.
        SmallGuideImageAdapter(INPUT_RECONCILER_COUNT, mImageList1)
    }

    //适配器
    val mComplaintAdapter2 by lazy {
        SmallGuideImageAdapter(INPUT_PARTNER_COUNT, mImageList2)
    }

    //适配器
    val mComplaintAdapter3 by lazy {
        SmallGuideImageAdapter(INPUT_PARTNER_COUNT, mImageList3)
    }


    override fun getViewModel(app: Application): SmallReconcilerViewModel =
        SmallReconcilerViewModel(app)


    // --------------------------------------- init ---------------------------------------

    override fun onViewInit() {
        super.onViewInit()
        initTitle()

        mBinding.let { binding ->
            binding.tvTextCount.text = "0/$INPUT_TEXT_COUNT"

            // Each tip is built with span helpers: grey lead-in text, then an orange requirement
            // (stamp or time watermark), then more grey text where needed.
            binding.tvImgTips1.text = "请“打印对账单”，并"
                .setSpan(ColorSpan("#98989A"))
                .addSpan("加盖合伙人公司公章", arrayOf(ColorSpan("#FF741A")))
                .addSpan(
                    "(多页则每页都需要盖章)，填写盖章日期后上传",
                    arrayOf(ColorSpan("#98989A"))
                )

            binding.tvImgTips2.text = "请上传旺旺业务与合伙人照片，"
                .setSpan(ColorSpan("#98989A"))
                .addSpan("照片需带上时间水印", arrayOf(ColorSpan("#FF741A")))

            binding.tvImgTips3.text = "请客户对账负责人单独拍照上传，"
                .setSpan(ColorSpan("#98989A"))
                .addSpan("照片需带上时间水印", arrayOf(ColorSpan("#FF741A")))

            // All three grids are set up the same way: 4 columns, with 8dp spacing converted to
            // pixels for the current screen density.
            binding.recycle1.run {
                layoutManager = GridLayoutManager(mActivity, 4)
                adapter = mComplaintAdapter1
                addItemDecoration(
                    GridSpacingItemDecoration(
                        DisplayUtil.dip2px(
                            mActivity,
                            8f
                        ), false
                    )
                )
            }

            binding.recycle2.run {
                layoutManager = GridLayoutManager(mActivity, 4)
                adapter = mComplaintAdapter2
                addItemDecoration(
                    GridSpacingItemDecoration(
                        DisplayUtil.dip2px(
                            mActivity,
                            8f
                        ), false
                    )
                )
            }


            binding.recycle3.run {
                layoutManager = GridLayoutManager(mActivity, 4)
                adapter = mComplaintAdapter3
                addItemDecoration(
                    GridSpacingItemDecoration(
                        DisplayUtil.dip2px(
                            mActivity,
                            8f
                        ), false
                    )
                )
            }

            //过滤表情
            binding.evText.filters = arrayOf(EmojiRegexInputFilter())

            // Only afterTextChanged does work: it keeps the counter at the current length over
            // 500, e.g. "0/500" once cleared; a null s counts as 0.
            binding.evText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    binding.tvTextCount.text = "${s?.length ?: 0}/$INPUT_TEXT_COUNT"
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })

            // All four views route to onClick below, which dispatches by comparing view instances.
            binding.ivSceneExample1.setOnClickListener(this)
            binding.ivSceneExample2.setOnClickListener(this)
            binding.ivSceneExample3.setOnClickListener(this)
            binding.btnSubmit.setOnClickListener(this)
        }

        // Pushes the current lists to the adapters so each grid has data before any image is
        // chosen; page type 2 pushes them again after restoring.
        mComplaintAdapter1.setComplaintData(mImageList1)
        mComplaintAdapter2.setComplaintData(mImageList2)
        mComplaintAdapter3.setComplaintData(mImageList3)


        // Child clicks handle the delete cover. A true doubleClick() result stops handling of that
        // tap, here and in every listener below.
        mComplaintAdapter1.apply {
            setOnItemChildClickListener { adapter, view, i ->
                if (view.doubleClick()) {
                    return@setOnItemChildClickListener
                }

                if (view.id == R.id.delete_cover) {
                    // Removes from adapter data first, then derives the list index from the shrunk
                    // data by subtracting add tiles before i. Example: data [add, a, b], delete i
                    // = 2 → data [add, a], take(2) holds one add tile, so mImageList1 index 1 (b)
                    // is removed.
                    mComplaintAdapter1.data.removeAt(i)
                    mImageList1.removeAt(i - mComplaintAdapter1.data.take(i).count { it.isDefault })
                }

                // Whatever child was clicked, the grid is rebuilt from the remaining real images
                // (add tiles and blank paths dropped). The example icon is re-evaluated because
                // deleting the last image empties the list again.
                val list = mComplaintAdapter1.data
                    .filter { !it.isDefault && it.img.isNotBlank() }
                    .toMutableList()
                resetSceneExample()
                mComplaintAdapter1.setComplaintData(list)
            }

            setOnItemClickListener { adapter, view, position ->
                if (view.doubleClick()) {
                    return@setOnItemClickListener
                }

                // Tapping the add tile opens a camera/gallery choice. Tapping an image opens the
                // viewer with all of grid 1's images, at position minus add tiles before it, e.g.
                // position 3 with the tile at 0 opens image 2.
                if (mComplaintAdapter1.data[position].isDefault) {
                    //选择图片
                    val selectCount = INPUT_RECONCILER_COUNT - mImageList1.size
                    // A callback value of 1 means camera; any other value opens the gallery.
                    GallerySelectDialog.Builder(mActivity).setOnCallBack {
                        if (it == 1) {
                            mImageViewModel.startSystemCameraX(
                                mActivity,
                                registerCameraActivity1
                            )
                        } else {
                            mImageViewModel.pickFromGallery(
                                mActivity,
                                resultGalleryLauncher1,
                                if (selectCount > 9) 9 else selectCount
                            )
                        }
                    }.show()
                } else {
                    //查看大图
                    LookBigImgActivity.start(
                        mActivity,
                        mImageList1.map { it.img }.toMutableList(),
                        position - mComplaintAdapter1.data.take(position).count { it.isDefault }
                    )
                }
            }
        }

        // Same delete and preview handling as grid 1, applied to mImageList2 and its adapter.
        mComplaintAdapter2.apply {
            setOnItemChildClickListener { adapter, view, i ->
                if (view.doubleClick()) {
                    return@setOnItemChildClickListener
                }

                if (view.id == R.id.delete_cover) {
                    mComplaintAdapter2.data.removeAt(i)
                    mImageList2.removeAt(i - mComplaintAdapter2.data.take(i).count { it.isDefault })
                }

                val list = mComplaintAdapter2.data
                    .filter { !it.isDefault && it.img.isNotBlank() }
                    .toMutableList()
                resetSceneExample()
                mComplaintAdapter2.setComplaintData(list)
            }

            setOnItemClickListener { adapter, view, position ->
                if (view.doubleClick()) {
                    return@setOnItemClickListener
                }

                // Grid 2 has no chooser: the add tile goes straight to the camera, so only new
                // photos can be added here.
                if (mComplaintAdapter2.data[position].isDefault) {
                    mImageViewModel.startSystemCameraX(
                        mActivity,
                        registerCameraActivity2
                    )
                } else {
                    //查看大图
                    LookBigImgActivity.start(
                        mActivity,
                        mImageList2.map { it.img }.toMutableList(),
                        position - mComplaintAdapter2.data.take(position).count { it.isDefault }
                    )
                }
            }
        }

        // Same as grid 2 for the contact photo: delete, preview and camera-only adding, all on
        // mImageList3.
        mComplaintAdapter3.apply {
            setOnItemChildClickListener { adapter, view, i ->
                if (view.doubleClick()) {
                    return@setOnItemChildClickListener
                }

                if (view.id == R.id.delete_cover) {
                    mComplaintAdapter3.data.removeAt(i)
                    mImageList3.removeAt(i - mComplaintAdapter3.data.take(i).count { it.isDefault })
                }

                val list = mComplaintAdapter3.data
                    .filter { !it.isDefault && it.img.isNotBlank() }
                    .toMutableList()
                resetSceneExample()
                mComplaintAdapter3.setComplaintData(list)
            }

            setOnItemClickListener { adapter, view, position ->
                if (view.doubleClick()) {
                    return@setOnItemClickListener
                }

                if (mComplaintAdapter3.data[position].isDefault) {
                    mImageViewModel.startSystemCameraX(
                        mActivity,
                        registerCameraActivity3
                    )
                } else {
                    //查看大图
                    LookBigImgActivity.start(
                        mActivity,
                        mImageList3.map { it.img }.toMutableList(),
                        position - mComplaintAdapter3.data.take(position).count { it.isDefault }
                    )
                }
            }
        }
    }

    /**
     * Loads partner details for the header and, for page type 2, restores earlier uploads into the
     * bindings and adapters set up in onViewInit.
     */
    override fun onEvent() {
        super.onEvent()

        // 取合伙人基本信息
        mCommonViewModel.queryMemberInfoDetail(mMemberKey, success = {
            mPartnerInfoBean = it
            if (it != null) {
                // The *Show fields go straight into the header. The result is stored in
                // mPartnerInfoBean even when null; a null result only triggers a toast.
                mBinding.tvPartnerName.text = it.memberNameShow
                mBinding.tvPartnerPhone.text = it.mobileNumberShow
                mBinding.tvCompanyName.text = it.memberCompanyNameShow
            } else {
                "合伙人信息查询失败".showToast()
            }

        })

        // Type 2 restores a previous submission. Each URL field is a comma-separated string, and
        // empty pieces from leading, trailing or doubled commas are dropped, e.g. "a,,b," gives
        // two images.
        if (pageType == 2) {
            mReviewDetailData?.let { bean ->
                //历史图片数据处理回显
                bean.uploadStatementUrl?.split(",")?.filter { it.isNotEmpty() }
                    ?.forEach {
                        // Restored entries carry the remote URL as img and are not add tiles, so
                        // they count toward validation and are sent again on submit.
                        mImageList1.add(ComplaintUploadImage(it, "", false))
                    }

                //历史数据回显
                bean.businessPhotoUrl?.split(",")?.filter { it.isNotEmpty() }
                    ?.forEach {
                        mImageList2.add(ComplaintUploadImage(it, "", false))
                    }
                //历史数据回显
                bean.statementAccountImageUrl?.split(",")?.filter { it.isNotEmpty() }
                    ?.forEach {
                        mImageList3.add(ComplaintUploadImage(it, "", false))
                    }
                // Example icons are hidden for grids that now have images before the adapters
                // receive the filled lists.
                resetSceneExample()
                mComplaintAdapter1.setComplaintData(mImageList1)
                mComplaintAdapter2.setComplaintData(mImageList2)
                mComplaintAdapter3.setComplaintData(mImageList3)

                // A null comment shows "0/500" and leaves the box empty.
                mBinding.tvTextCount.text = "${bean.statementComment?.length ?: 0}/$INPUT_TEXT_COUNT"
                mBinding.evText.setText(bean.statementComment)
            }
        }
    }

    // --------------------------------------- UI ---------------------------------------

    private fun initTitle() {
        // Draws a white status bar with dark icons, then pads the bar container down by the status
        // bar height so the toolbar is not drawn under it.
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        mBinding.includeBar.rootBar.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(this),
            0,
            0
        )

        mBinding.includeBar.run {
            toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            toolbar.setNavigationIcon(R.drawable.gy_left_black)
            // The back arrow just closes the page; nothing entered is kept.
            toolbar.setNavigationOnClickListener { view ->
                if (view.doubleClick()) {
                    return@setNavigationOnClickListener
                }
                finish()
            }
            centerTitle.text = "上传对账单"
            centerTitle.setTypeface(null, Typeface.BOLD)
            centerTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }


    // --------------------------------------- data ---------------------------------------

    // 重置举例框
    fun resetSceneExample() {
        // Each example icon is visible only while its grid has no images, so it reappears after
        // the last image is deleted.
        mBinding.ivSceneExample1.visibility = if (mImageList1.isEmpty()) View.VISIBLE else View.GONE
        mBinding.ivSceneExample2.visibility = if (mImageList2.isEmpty()) View.VISIBLE else View.GONE
        mBinding.ivSceneExample3.visibility = if (mImageList3.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * 输入检验
     */
    private fun inputCheck(): Boolean {
        // Checks in grid order and reports only the first missing group.
        if (mImageList1.isEmpty()) {
            "请上传对账单".showToast()
            return false
        } else if (mImageList2.isEmpty()) {
            "请上传合照".showToast()
            return false
        } else if (mImageList3.isEmpty()) {
            "请上传对账人照片".showToast()
            return false
        }
        return true
    }

    // --------------------------------------- click ---------------------------------------
    override fun onClick(v: View) {
        // A true doubleClick result ignores the tap; otherwise the target is found by comparing
        // against bound view instances.
        if (!v.doubleClick()) {
            when (v) {
                // The three example icons open the same image-only dialog and differ only in title
                // and picture.
                mBinding.ivSceneExample1 -> { //对账单盖章示例
                    SmallCommonDialog.Builder(mActivity)
                        .setTitle("对账单盖章示例", Gravity.START)
                        .setTvContentVisible(false)
                        .setImageSrc(R.mipmap.example_visit_image7)
                        .setConformText("知道了")
                        .show()
                }
                mBinding.ivSceneExample2 -> { //合照示例
                    SmallCommonDialog.Builder(mActivity)
                        .setTitle("合照示例", Gravity.START)
                        .setTvContentVisible(false)
                        .setImageSrc(R.mipmap.example_visit_image8)
                        .setConformText("知道了")
                        .show()
                }
                mBinding.ivSceneExample3 -> { //对账人照片示例
                    SmallCommonDialog.Builder(mActivity)
                        .setTitle("对账人照片参考示例", Gravity.START)
                        .setTvContentVisible(false)
                        .setImageSrc(R.mipmap.example_image_7)
                        .setConformText("知道了")
                        .show()
                }
                // Submission starts only when all three grids have images.
                mBinding.btnSubmit -> { //提交
                    if (inputCheck()) {
                        // Work runs in lifecycleScope, so it is tied to the page's lifecycle.
                        lifecycleScope.launch {
                            // Each list is reduced to non-empty, non-tile paths before formatting;
                            // all three strings are ready before recognition is called.
                            val formatImages1 = mImageViewModel
                                .formatImages(
                                    mImageList1.filter {
                                        it.img.isNotEmpty() && !it.isDefault
                                    }.map { it.img })
                            val formatImages2 = mImageViewModel
                                .formatImages(
                                    mImageList2.filter {
                                        it.img.isNotEmpty() && !it.isDefault
                                    }.map { it.img })

                            val formatImages3 = mImageViewModel
                                .formatImages(
                                    mImageList3.filter {
                                        it.img.isNotEmpty() && !it.isDefault
                                    }.map { it.img })

                            // The trimmed comment is captured here, before recognition, and that
                            // value is what gets uploaded.
                            val statementComment = mBinding.evText.text.toString().trim()

                            //调用 识别接口
                            mRealVM.recognizeStatement(mMemberKey, formatImages3, success = {
                                if (it != null && (it.similarFlag ?: 0) == 0) {
                                    // Recognition checks only grid 3. A similarFlag of 0 or null
                                    // means the contact photo did not match the stored one: the
                                    // user must confirm through this dialog, which shows
                                    // requiredScore, before commit runs.
                                    SmallCommonDialog.Builder(mActivity)
                                        .setTitle("温馨提示")
                                        .setTips(
                                            "本次上传的对账负责人照片与客户基础资料中留档的对账人照片相识度低于${it.requiredScore}%，请再次核实本次是否与客户对账负责人进行对账，如确认为本人，则您可操作“继续提交审核”"
                                        )
                                        .setCancelText("重新拍照")
                                        .setConformText("继续提交")
                                        .setOnClick {
                                            // 同意，继续 上传
                                            commit(
                                                formatImages1,
                                                formatImages2,
                                                formatImages3,
                                                statementComment,
                                                it
                                            )
                                        }
                                        .show()
                                } else {
                                    // Any other non-null result commits directly; a null result
                                    // commits nothing.
                                    it?.let {
                                        commit(
                                            formatImages1,
                                            formatImages2,
                                            formatImages3,
                                            statementComment,
                                            it
                                        )
                                    }
                                }
                            })

                        }
                    }
                }
            }
        }
    }

    /**
     * Second step of submit, reached only after recognition. It forwards the formatted image
     * strings, the comment and the recognition result to the upload call.
     */
    private fun commit(
        formatImages1: String,
        formatImages2: String,
        formatImages3: String,
        statementComment: String,
        recognize: RecognizeBean
    ) {
        mRealVM.uploadOrderStatement(
            mStatementNo,
            formatImages1,
            formatImages2,
            formatImages3,
            statementComment,
            recognize,
            success = {
                if (it != null) {
                    // Flag 1: success toast, open the manager list for this member, and close. Any
                    // other value, including null, leads to the dialog asking the user to add
                    // reconciliation contact details first.
                    if ((it.statementMemberAccountImageFlag ?: 0) == 1) {
                        "提交成功".showToast()
                        SmallReconcilerManagerActivity.start(mActivity, mMemberKey)
                        finish()
                    } else {
                        // The confirm button opens the partner base-info change flow; missing IDs
                        // are passed as empty strings.
                        SmallCommonDialog.Builder(mActivity)
                            .setTitle("温馨提示")
                            .setTips("客户尚未维护对账人信息，请至基础资料处补充对账人信息")
                            .setCancelText("关闭")
                            .setConformText("去补充资料")
                            .setOnClick {
                                // 跳转到合伙人基础资料变更流程
                                SmallPartnerBaseUpdateActivity.start(
                                    mActivity,
                                    it.memberApplyId ?: "",
                                    it.memberUpdateFlowId ?: ""
                                )
                                // This page closes only when the user goes on to the base-info
                                // update.
                                finish()
                            }
                            .show()
                    }
                }
            })
    }

    //----------------------------------------- 拍照/选照片完成后通知 -----------------------------------------
    // 相册选图回调
    private val resultGalleryLauncher1 =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            lifecycleScope.launch {
                // Gallery callback for grid 1: only RESULT_OK is handled, and the picked items are
                // appended to a copy of mImageList1.
                if (result.resultCode == RESULT_OK) {

                    // Each item handed to onFinish becomes a new non-tile entry after the existing
                    // images.
                    mImageViewModel.galleryImageResult(this, result, onFinish = {
                        val list = mImageList1.toMutableList()
                        list.addAll(it.map { f ->
                            ComplaintUploadImage(f, "", false)
                        })
                        if (list.size > INPUT_RECONCILER_COUNT) {

                        } else {
                            // Within the cap the adapter gets the add tile plus the images; e.g.
                            // 28 existing plus 2 picked gives 30, and the add tile still shows.
                            val listOf =
                                mutableListOf<ComplaintUploadImage>(
                                    ComplaintUploadImage(
                                        "",
                                        "",
                                        isDefault = true
                                    )
                                )
                            listOf.addAll(list)
                            mComplaintAdapter1.setComplaintData(listOf)
                        }
                        mImageList1.clear()
                        mImageList1.addAll(list)
                        resetSceneExample()
                    })
                }
            }
        }

    //系统相机回调
    private val registerCameraActivity1 =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 500) {
                // Only result code 500 is treated as a captured photo here.
                lifecycleScope.launch {
                    mImageViewModel.cameraImageResult(this, result, onFinish = {
                        val list = mImageList1.toMutableList()
                        list.add(it)
                        var listOf =
                            mutableListOf<ComplaintUploadImage>(ComplaintUploadImage("", "", isDefault = true))

                        when (list.size.compareTo(INPUT_RECONCILER_COUNT)) {
                            // At exactly the cap the adapter gets the images alone, with no add
                            // tile, so no more can be added; e.g. 29 + 1 = 30.
                            0 -> {
                                listOf = list
                            }
                            1 -> {

                            }
                            else -> {
                                // Below the cap the add tile goes first, ahead of all images.
                                listOf.addAll(list)
                            }
                        }

                        mComplaintAdapter1.setComplaintData(listOf)
                        mImageList1.clear()
                        mImageList1.addAll(list)
                        resetSceneExample()
                    })
                }
            }
        }

    // 相册选图回调
    private val resultGalleryLauncher2 =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            lifecycleScope.launch {
                // Grid 2 gallery callback: appends the picks without a cap check and shows the add
                // tile first.
                if (result.resultCode == RESULT_OK) {

                    mImageViewModel.galleryImageResult(this, result, onFinish = {
                        val list = mImageList2.toMutableList()
                        list.addAll(it.map { f ->
                            ComplaintUploadImage(f, "", false)
                        })
                        val listOf =
                            mutableListOf<ComplaintUploadImage>(
                                ComplaintUploadImage(
                                    "",
                                    "",
                                    isDefault = true
                                )
                            )
                        listOf.addAll(list)
                        mComplaintAdapter2.setComplaintData(listOf)
                        mImageList2.clear()
                        mImageList2.addAll(list)
                        resetSceneExample()
                    })
                }
            }
        }

    //系统相机回调
    private val registerCameraActivity2 =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 500) {
                // Grid 2 camera: the photo is appended, and the grid is reshown with the add tile
                // first, with no cap check.
                lifecycleScope.launch {
                    mImageViewModel.cameraImageResult(this, result, onFinish = {
                        val list = mImageList2.toMutableList()
                        list.add(it)
                        val listOf =
                            mutableListOf<ComplaintUploadImage>(ComplaintUploadImage("", "", isDefault = true))
                        listOf.addAll(list)
                        mComplaintAdapter2.setComplaintData(listOf)
                        mImageList2.clear()
                        mImageList2.addAll(list)
                        resetSceneExample()
                    })
                }
            }
        }

    //系统相机回调
    private val registerCameraActivity3 =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 500) {
                // Grid 3 camera: same as grid 2, applied to mImageList3 and its adapter.
                lifecycleScope.launch {
                    mImageViewModel.cameraImageResult(this, result, onFinish = {
                        val list = mImageList3.toMutableList()
                        list.add(it)
                        val listOf =
                            mutableListOf<ComplaintUploadImage>(ComplaintUploadImage("", "", isDefault = true))
                        listOf.addAll(list)
                        mComplaintAdapter3.setComplaintData(listOf)
                        mImageList3.clear()
                        mImageList3.addAll(list)
                        resetSceneExample()
                    })
                }
            }
        }
}
