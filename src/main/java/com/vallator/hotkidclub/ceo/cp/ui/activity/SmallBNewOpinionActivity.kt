/*
 * A feedback form screen takes a category from its intent and shows that category's child types as
 * selectable tags. The category comes either as a Parcelable or as an ID that the view model
 * fetches. Tag callbacks show or hide the order row and switch the image label between required
 * and optional. The user enters up to 500 characters of text, picks up to 9 gallery images and a
 * product group, and can choose an order through a result launcher. Submit runs checkInput, then
 * asks the view model whether today's limit is reached, and only then calls feedbackSubmit.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.InputFilter
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.ContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.TagFlowAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.bean.ChildrenCategoryInfos
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackCategoryBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBOpinionViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityOpinionBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.SPUtils
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import android.app.Application

class SmallBNewOpinionActivity : BaseVMRepositoryMActivity<SmallBOpinionViewModel, ActivityOpinionBinding>(R.layout.activity_opinion) {

    /**
     * When this extra is non-empty, onEvent fetches the category by ID and ignores mCategory.
     */
    private val mCategoryID: String? by lazy { intent.getStringExtra("categoryID") }
    /**
     * Used only when no categoryID extra exists, and passed straight to updateUI.
     */
    private val mCategory: FeedbackCategoryBean? by lazy { intent.getParcelableExtra("category") }
    /**
     * Set only in updateUI. Submit reads its name and type, sending "" and 0 while it is still
     * null.
     */
    private var mCategoryData: FeedbackCategoryBean? = null
    /**
     * Set from the bottom dialog. checkInput rejects submission while it is null.
     */
    internal var mProductGroup: ProductGroupVo? = null
    /**
     * Labels are rebuilt in the same order as the fetched list, so a dialog index maps directly
     * back into that list.
     */
    internal val mProductGroups: MutableList<SelectCommonBean> = mutableListOf()
    private val maxSelect = 9
    /**
     * With 3 real images already added, the picker is opened for maxSelect minus imageNum, which
     * is 6 more.
     */
    private val uploadImgAdapter = ContractImageAdapter(maxSelect)
    /**
     * Given to the adapter by setNewData. Submit reads this list, not adapter.data, and drops
     * entries whose isDefault is true.
     */
    private val uploadImages = mutableListOf<UploadImage>()
    private val mTagAdapter by lazy { TagFlowAdapter() }
    /**
     * Passed into the view model's feedbackSubmit together with the images.
     */
    private val mUploadImgModel: ReportPriceViewModel by lazy { getAppointViewModel(ReportPriceViewModel::class.java) }
    private val mCommonModel: SmallCommonViewModel by lazy {
        getAppointViewModel(SmallCommonViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, categoryID: String?, category: FeedbackCategoryBean?) {
            SPUtils.saveData(context, "HIDE_FEEDBACK_NEW", true)
            val intent = Intent(context, SmallBNewOpinionActivity::class.java)
            if (!categoryID.isNullOrEmpty()) {
                intent.putExtra("categoryID", categoryID)
            }
            if (category.isNotNull()) {
                // The cast selects the Parcelable overload of putExtra, which getParcelableExtra
                // reads back.
                intent.putExtra("category", category as Parcelable?)
            }
            context.startActivity(intent)
        }
    }

    override fun getViewModel(app: Application): SmallBOpinionViewModel {
        return SmallBOpinionViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()

        // 设置基础控件
        mBinding.ryView.layoutManager = GridLayoutManager(mBinding.ryView.context, 3)
        mTagAdapter.bindToRecyclerView(mBinding.ryView)
        // When the order row is hidden its text is cleared, so a later submit sends an empty order
        // code.
        mTagAdapter.orderEvent= {
            if(it){
                mBinding.clOrder.visible()
            }else{
                mBinding.tvOrder.text=""
                mBinding.clOrder.gone()
            }
        }
        // This changes only the label. Whether images are required is enforced separately through
        // imageFlag in checkInput.
        mTagAdapter.imageEvent= {
            if(it){
                mBinding.tvImageFlag.visible()
                mBinding.tvImageInfo.text="必填，最多9张图片"
            }else{
                mBinding.tvImageFlag.gone()
                mBinding.tvImageInfo.text="选填，最多9张图片"
            }
        }

        // 输入框。
        mBinding.editFrame.clBackground.apply {
            minHeight = DisplayUtil.dip2px(this@SmallBNewOpinionActivity, 155f)
            setOnClickListener {  }
        }
        mBinding.editFrame.tvCount.text = "500字以内"
        mBinding.editFrame.etEdit.apply {
            // Caps the input at 500 characters, matching the counter text.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
            hint = "请输入您要反馈的问题描述，上传图片帮助我们更快的解决您的问题"
        }

        // 订单
        mBinding.tvCatOrder.setOnClickListener { onClickAllOrder() }

        // 正常的图片逻辑。
        uploadImgAdapter.setNewData(uploadImages)
        uploadImgAdapter.setDefaultLayout(R.layout.item_image_default)
        // The default tile opens the gallery, and its result comes back in onActivityResult with
        // request code 4097. A real image opens a one-item preview at index 0.
        uploadImgAdapter.setOnItemClickListener { adapter, _, position ->
            val uploadImage = adapter.data[position] as UploadImage
            if (uploadImage.isDefault) {
                ImageUtils.pickFromGallery(this, maxSelectNum = maxSelect - uploadImgAdapter.imageNum)
            } else {
                val img = arrayListOf<String>().apply { add(uploadImage.img) }
                LookBigImgActivity.start(this, img, 0)
            }
        }

        // Any child view click on an item removes the image at that position.
        uploadImgAdapter.setOnItemChildClickListener { _, _, position ->
            uploadImgAdapter.deleteData(position)
        }

        mBinding.rvImage.apply {
            adapter = uploadImgAdapter
            layoutManager = GridLayoutManager(this@SmallBNewOpinionActivity, 3)
        }

        mBinding.tvSubmit.setOnClickListener { view ->
            val orderCode = mBinding.tvOrder.text.toString()
            val content = mBinding.editFrame.etEdit.text ?: ""
            // Placeholder tiles are excluded, so a form with only the default tile counts as
            // having no images.
            val img = uploadImages.filterNot { it.isDefault }
            if (checkInput(orderCode, img)) {
                // The first selected tag is always found here, because checkInput returns false
                // when no tag is selected. A true callback means this type was already reported
                // today.
                mRealVM.feedbackUpperLimitNotification(
                    mTagAdapter.data.first { it.isSelect }.name,
                    mCategoryData?.name ?: ""
                ) { it ->
                    if (it) {
                        // "Still submit" on the cancel button submits anyway. Confirm opens the
                        // feedback list and closes this form.
                        SmallCommonDialog.Builder(mActivity)
                            .setTitle("提示").setTips("您今日已提报过该类型问题，不可重复提交。请耐心等待处理。", true)
                            .setCancelVisible(true)
                            .setCancelText("仍要反馈")
                            .setConformText("查看反馈")
                            .setOnCancelClick {
                                feedbackSubmit(orderCode, content, img)
                            }.setOnClick {
                                SmallBOpinionListActivity.start(this)
                                finish()
                            }.show()
                    } else {
                        feedbackSubmit(orderCode, content, img)
                    }
                }
            }
        }

        mBinding.tvGroupInfo.setOnClickListener {
            // When doubleClick reports a repeated tap, the tap is ignored so the group list is not
            // fetched twice.
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // The labels are cleared before each refill. A null list leaves them empty and shows
            // no dialog.
            mCommonModel.queryProductGroupList { list ->
                mProductGroups.clear()
                if (list != null) {
                    list.forEach { vo ->
                        mProductGroups.add(SelectCommonBean(vo.productGroupName ?: ""))
                    }
                    SmallSelectCommonBottomDialog.Builder(mActivity) { index ->
                        mProductGroup = list[index[0]]
                        mBinding.tvGroupInfo.text = mProductGroup?.productGroupName
                    }
                        .setTitle("请选择经产品组")
                        .setData(mProductGroups)
                        .show()
                }
            }
        }
    }

    /**
     *  检查数据。
     */
    private fun checkInput(orderCode: String, img: List<UploadImage>): Boolean {

        // Checks run in a fixed order: tag, text, emoji, order, images, product group. Only the
        // first failure is shown as a toast.
        if (mTagAdapter.data.none { it.isSelect }) {
            "反馈类型未填写".showToast()
            return false
        }

        if (mBinding.editFrame.etEdit.text.isNullOrEmpty()) {
            "反馈问题未填写".showToast()
            return false
        }

        if (StringUtils.hasEmoji(mBinding.editFrame.etEdit.text.toString())) {
            "反馈问题不能含有表情".showToast()
            return false
        }

        // The order code is checked only while the order row is visible, which orderEvent
        // controls.
        if (mBinding.clOrder.visibility == View.VISIBLE) {
            if (orderCode.isEmpty()) {
                "请填写反馈订单编号".showToast()
                return false
            }
            // Only the length is checked here. A 15-character code is rejected, while a
            // 20-character code passes.
            if (orderCode.length < 16) {
                "订单编号应为16字数字".showToast()
                return false
            }
        }

        mTagAdapter.data.first { it.isSelect }.also {
            // Images are required only when the selected tag's imageFlag is 1. The product group
            // is required for every tag.
            if (it.imageFlag == 1 && img.isEmpty()) {
                "请至少上传一张图片".showToast()
                return false
            }
            if (mProductGroup.isNull()) {
                "请选择需要反馈的产品组".showToast()
                return false
            }
        }
        return true
    }

    /**
     * The content is trimmed before sending. A missing product group or category becomes "" or
     * type 0. A code of 0 counts as success, and any other result shows the server message if
     * there is one.
     */
    internal fun feedbackSubmit(orderCode: String, content: CharSequence, img: List<UploadImage>) {
        mRealVM.feedbackSubmit(
            mUploadImgModel, mCategoryData?.name ?: "",
            mTagAdapter.data.first { it.isSelect }.name,
            orderCode,
            content.trim().toString(),
            mProductGroup?.productGroupId ?: "",
            mProductGroup?.productGroupName ?: "",mCategoryData?.type?:0,img, { bean ->
            if (bean != null && bean.code != null && bean.code == 0) {
                CommonResultActivity.start(
                    this, "提交成功", R.drawable.icon_success_green,
                    "感谢您抽出宝贵时间反馈，", "我们将及时给您回复！", "返回首页"
                )
                // The result screen starts first, and this form finishes 500 ms later on the main
                // thread.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    finish()
                }, 500)
            } else {
                bean?.msg?.showToast()
            }
        })
    }

    private fun initToolBar() {
        // Uses dark status bar text and applies status bar spacing to the title bar view.
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            titleBar(R.id.constraint_title_bar)
            init()
        }

        mBinding.constraintTitleBar.tvTitle.text = "反馈中心"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }

        mBinding.constraintTitleBar.tvRight.visibility = View.VISIBLE
        mBinding.constraintTitleBar.tvRight.text = "我的反馈"
        mBinding.constraintTitleBar.tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(
            getDrawable(R.mipmap.icon_my_feedback),
            null, null, null
        )
        mBinding.constraintTitleBar.tvRight.compoundDrawablePadding =
            DisplayUtil.dip2px(baseContext, 5f)
        // Opens the feedback list without closing the form, unlike the confirm path after the
        // limit check.
        mBinding.constraintTitleBar.tvRight.setOnClickListener {
            SmallBOpinionListActivity.start(this)
        }
    }

    override fun onEvent() {
        super.onEvent()
        // An empty or missing categoryID falls back to the Parcelable category, which may itself
        // be null.
        if (mCategoryID.isNullOrEmpty()) {
            updateUI(mCategory)
        } else {
            // The elvis fallback cannot apply here, because this branch runs only when the ID is
            // non-empty.
            mRealVM.queryChildFeedbackCategory(mCategoryID ?: "") {
                updateUI(it)
            }
        }
    }

    private fun updateUI(category: FeedbackCategoryBean?) {
        // A null category leaves the screen unchanged, and mCategoryData stays null.
        category?.let { it ->
            mCategoryData = it

            mBinding.type.text = it.name

            // Children are copied into a new list, so a null children list gives the tag adapter
            // an empty list.
            val list = mutableListOf<ChildrenCategoryInfos>()
            it.childrenCategoryInfos?.forEach {
                list.add(it)
            }
            mTagAdapter.setNewData(list)

            // A category of type 1 shows a notice that the complaint goes directly to
            // headquarters.
            if (category.type == 1) {
                SmallCommonDialog.Builder(mActivity)
                    .setTitle("提示").setTips("为了保障您的权益，本次投诉会直接反馈至总部。", true)
                    .setConformText("确认")
                    .show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results with data are handled. Cancelled picks change nothing.
        if (resultCode == RESULT_OK) {
            data ?: return
            // 相册选图返回
            if (requestCode == 4097) {
                val uploadList = arrayListOf<UploadImage>()
                // Media entries that are null or have no compressed path are skipped, so only
                // compressed images are appended.
                val selectList = PictureSelector.obtainMultipleResult(data)
                selectList.forEach { media ->
                    media ?: return@forEach
                    val path = media.compressPath
                    if (path.isNullOrEmpty()) return@forEach
                    uploadList.add(UploadImage(path, false))
                }
                uploadImgAdapter.appendData(uploadList)
            }
        }
    }

    /**
     * 所有订单
     */
    private fun onClickAllOrder() {
        // A logged-out user is sent to the login screen instead of the order picker.
        if (LocalUserInfoManager.isLogin()) orderSelectionRegisterActivity.launch(
            SmallBOrderSelectionActivity.start(
                this
            )
        ) else LoginActivity.start(this, "我的")
    }

    /**
     * 选择的订单
     */
    private val orderSelectionRegisterActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 191) {
            val data = result.data
            if (data != null) {
                mBinding.tvOrder.setText(data.getStringExtra("code") ?: "")
            }
        }
    }
}
