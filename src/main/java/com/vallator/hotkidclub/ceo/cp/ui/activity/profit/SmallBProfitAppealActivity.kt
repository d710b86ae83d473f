/*
 * Collects an income appeal: the user picks problem categories from a tag flow, types a reason and
 * may attach up to six images before submitting. The category list depends on whether the local
 * user is an enterprise. Typing and tag clicks both call checkSubmitStatus, which rebuilds
 * categoriesList from the tag selection and tints the submit button. Submitting passes the upload
 * view model, images, reason, categories and the appeal time from the launching intent to the view
 * model. Gallery picks come back through onActivityResult and are appended to the image adapter.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.profit

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.ContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBProfitAppealViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityProfitAppealBinding
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * @Describe 申诉页
 */
class SmallBProfitAppealActivity :
    BaseVMRepositoryMActivity<SmallBProfitAppealViewModel, ActivityProfitAppealBinding>(R.layout.activity_profit_appeal) {

    /**
     * Image upload view model, obtained lazily and handed to submitIncomeAppeal along with the
     * images.
     */
    private val mUploadImgModel: ReportPriceViewModel by lazy {
        getAppointViewModel(ReportPriceViewModel::class.java)
    }

    /**
     * Set once in initRecycler. checkSubmitStatus maps selected tag positions into it, so while it
     * is null no categories are collected.
     */
    private var categories: List<String>? = null

    private var mDecoration: GridSpacingItemDecoration? = null

    //小b问题类目
    private val businessCategories = listOf(
        "应发底薪", "绩效奖金", "品项利润", "推荐奖金", "社保扣款",
        "公积金扣款", "个人所得税扣款", "缺勤扣款", "补扣补发项"
    )

    //企业问题类目
    private val enterpriseCategories = listOf(
        "创业补贴", "品项利润", "推荐奖金"
    )
    /**
     * The adapter is capped by maxSelect, which is 6 and defined in the companion.
     */
    private val uploadImgAdapter: ContractImageAdapter = ContractImageAdapter(maxSelect)
    private val uploadImages: MutableList<UploadImage> = mutableListOf()

    private var appealReason = ""
    /**
     * Rebuilt on every checkSubmitStatus call. Submit reads it without rebuilding, so it reflects
     * the last tag click or text change.
     */
    private var categoriesList: MutableList<String> = mutableListOf()
    private var appealTime: String = ""

    private val globalViewModel: GlobalViewModel by lazy { getApplicationScopeViewModel(GlobalViewModel::class.java) }

    override fun getViewModel(app: Application): SmallBProfitAppealViewModel {
        return SmallBProfitAppealViewModel(app)
    }


    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        initRecycler()
        // Falls back to an empty string when the launching intent carries no AppealTime extra.
        appealTime = intent.getStringExtra("AppealTime") ?: ""

    }

    private fun initToolBar() {
        ImmersionBar.with(this).titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "收益申诉"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }
    }

    fun initRecycler() {
        mDecoration = GridSpacingItemDecoration(DisplayUtil.dip2px(this, 0f), true)
        // The category set is chosen once, at init. Tag positions are later resolved against this
        // same list.
        categories = if (LocalUserInfoManager.isEnterprise()) enterpriseCategories else businessCategories
        mBinding.tagFlowHistory.adapter =
            object : TagAdapter<String>(categories) {
                override fun getView(parent: FlowLayout, pos: Int, any: String): View {
                    val item: RadioButton =
                        layoutInflater.inflate(
                            R.layout.item_common_radio, mBinding.tagFlowHistory, false
                        ) as RadioButton
                    item.text = any
                    return item
                }
            }
        // The whole selection is re-read on every click, so categoriesList follows both selecting
        // and deselecting.
        mBinding.tagFlowHistory.setOnTagClickListener { _, _, _ ->
            checkSubmitStatus()
            return@setOnTagClickListener true
        }
        // Up to 9 tags may be selected. That covers all nine business categories, and the
        // enterprise list has only three.
        mBinding.tagFlowHistory.setMaxSelectCount(9)
        uploadImgAdapter.setNewData(uploadImages)
        uploadImgAdapter.setDefaultLayout(R.layout.item_image_default)
        uploadImgAdapter.setOnItemClickListener { adapter, view, position ->
            val uploadImage = adapter.data[position] as UploadImage
            if (uploadImage.isDefault)
                // The default item is the add tile, and it requests only the free slots. For
                // example, with 2 images attached the request is 6 - 2 = 4.
                ImageUtils.pickFromGallery(
                    this,
                    null,
                    maxSelect - uploadImgAdapter.imageNum
                )
            else {
                // Tapping an attached image shows it full-screen as a one-element list opened at
                // index 0.
                LookBigImgActivity.start(this, arrayListOf(uploadImage.img), 0)
            }
        }
        // A child click removes that image and refreshes the counter. For example, three images
        // left gives 上传图片3/6（非必填）.
        uploadImgAdapter.setOnItemChildClickListener { adapter, view, position ->
            uploadImgAdapter.deleteData(position)
            mBinding.tvAppealImgNum.text =
                String.format("上传图片%d/${maxSelect}（非必填）", uploadImgAdapter.imageNum)
        }
        mBinding.rvAppealImg.apply {
            adapter = uploadImgAdapter
            layoutManager = GridLayoutManager(this@SmallBProfitAppealActivity, 3)
        }
    }

    override fun onEvent() {
        super.onEvent()
        mBinding.etAppealReason.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current reason length out of 200 after each edit, then re-evaluates
                // the submit state.
                mBinding.tvAppealReasonNum.text = String.format("%d/200", s?.length)
                checkSubmitStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        mBinding.tvSubmit.setOnClickListener {
            appealReason = mBinding.etAppealReason.text.toString()
            // Repeats the checkSubmitStatus conditions. The button stays clickable when dimmed, so
            // this guard is what stops an incomplete appeal.
            if (appealReason.isNotEmpty() && categoriesList.isNotEmpty()) {
                mRealVM.submitIncomeAppeal(
                    mUploadImgModel,
                    uploadImgAdapter.getImages().toMutableList(),
                    appealReason,
                    categoriesList,
                    appealTime
                ) {
                    // Only a true result opens the success screen. Any other result leaves this
                    // screen open with nothing shown.
                    if (it.data) {
                        SmallBProfitSuccessActivity.start(this@SmallBProfitAppealActivity)
                        // The finish is delayed 500 ms after starting the success screen, and it
                        // runs on the main looper.
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                finish()
                            }, 500
                        )
                        // Refreshes the profit state held in the application-scoped view model, so
                        // other screens observing it see the change.
                        globalViewModel.mProfitState.updateProfitState()
                    }
                }
            }
        }
    }

    private fun checkSubmitStatus() {
        appealReason = mBinding.etAppealReason.text.toString()

        // Selected positions index into categories. For example, selection {0, 3} on the business
        // list yields 应发底薪 and 推荐奖金.
        categories?.let {
            categoriesList.clear()
            mBinding.tagFlowHistory.selectedList.forEach { i ->
                categoriesList.add(it[i])
            }
        }

        if (appealReason.isNotEmpty() && categoriesList.isNotEmpty()) {
            // A solid background marks a submittable form, and the semi-transparent variant marks
            // an incomplete one.
            mBinding.tvSubmit.setBackgroundResource(R.drawable.shape_corner18_solid_fc556c)
        } else {
            mBinding.tvSubmit.setBackgroundResource(R.drawable.shape_corner18_solid_80fc556c)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only successful results carrying data for request code 4097. Each picked media
        // contributes its compressPath as a non-default image.
        if (resultCode == RESULT_OK && null != data && requestCode == 4097) {
            // This local list shadows the field, so only the new picks are appended.
            val uploadImages: MutableList<UploadImage> = mutableListOf()
            for (media in PictureSelector.obtainMultipleResult(data))
                uploadImages.add(
                    UploadImage(media.compressPath, false)
                )
            uploadImgAdapter.appendData(uploadImages)
            mBinding.tvAppealImgNum.text =
                String.format("上传图片%d/${maxSelect}（非必填）", uploadImgAdapter.imageNum)
        }
    }

    companion object {
        private const val maxSelect = 6

        /**
         * The appeal time travels as the AppealTime extra read in onViewInit. A null context
         * starts nothing.
         */
        fun start(context: Context?, appealTime: String) {
            with(Intent(context, SmallBProfitAppealActivity::class.java)) {
                putExtra("AppealTime", appealTime)
                context?.startActivity(this)
            }
        }
    }

}
