/*
 * Collects a feedback submission: a feedback type from a tag grid, a description of up to 500
 * characters, an order number when the tag adapter reports an order-related type, and up to nine
 * gallery images. onViewInit wires the tag grid, the editor and the image grid, and onEvent
 * attaches the submit checks. Images chosen in the gallery come back through onActivityResult and
 * are appended to the image adapter. The uploadImages list is given to that adapter as its
 * starting data.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMyOrderActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.ContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.TagFlowAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.feedback.SmallBOpinionListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.QuestionFeedbackDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBOpinionViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityOpinionBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.ToContactService
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.SPUtils
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

/**
 * 旧版意见反馈，新版：SmallBOpinionTypeActivity
 */
@Deprecated("旧版意见反馈，新版：SmallBOpinionTypeActivity")
class SmallBOpinionActivity : BaseVMRepositoryMActivity<SmallBOpinionViewModel, ActivityOpinionBinding>(R.layout.activity_opinion) {

    companion object{
        @JvmStatic
        fun start(context: Context){

            // Stores true under this key every time the screen is launched through this helper,
            // before the activity starts.
            SPUtils.saveData(context,"HIDE_FEEDBACK_NEW",true)

            var intent = Intent(context,SmallBOpinionActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Cap on images, used both to build the adapter and to limit each gallery pick. For example,
     * with 4 images chosen the picker allows 5 more.
     */
    private val maxSelect = 9

    private val mUploadImgModel: ReportPriceViewModel by lazy {
        getAppointViewModel(ReportPriceViewModel::class.java)
    }

    //跳转在线客服
    private val mDialog: QuestionFeedbackDialog.Builder by lazy {
        QuestionFeedbackDialog.Builder(this@SmallBOpinionActivity,callback)
    }

    /**
     * Only a true result from the dialog opens the customer-service session; false does nothing.
     * mDialog is lazy, so this field is already set when the dialog builder first reads it.
     */
    private val callback: (Boolean) -> Unit = {
        if(it){
            ToContactService.inToUnicornByOrderInfo()
        }
    }

    /**
     * Built when the field is initialised. maxSelect is declared above, so it already holds 9
     * here.
     */
    private val uploadImgAdapter: ContractImageAdapter = ContractImageAdapter(maxSelect)
    private val uploadImages: MutableList<UploadImage> = java.util.ArrayList()

    override fun getViewModel(app: Application): SmallBOpinionViewModel = SmallBOpinionViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        mBinding.ryView.run {
            layoutManager = GridLayoutManager(context, 3)
            mTagAdapter.bindToRecyclerView(this)
        }
        // True shows the order row and the service dialog. False clears the order number and hides
        // the row, so the submit check, which runs only while the row is visible, is skipped and
        // no old number is kept.
        mTagAdapter.orderEvent = {
            if(it){
                mBinding.clOrder.visible()

                mDialog.show()

            }else{
                mBinding.tvOrder.setText("")
                mBinding.clOrder.gone()
            }
        }

        mBinding.editFrame.run {
            clBackground.minHeight = DisplayUtil.dip2px(this@SmallBOpinionActivity,155f)

            // The empty listener makes the background take the clicks that land on it.
            clBackground.setOnClickListener {   }

            tvCount.text = "500字以内"
            // LengthFilter stops input at 500 characters, which matches the label set above.
            etEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
            etEdit.hint = "请输入您要反馈的问题描述，上传图片帮助我们更快的解决您的问题"
        }

        mBinding.tvCatOrder.setOnClickListener { onClickAllOrder() }

        uploadImgAdapter.run {
            setNewData(uploadImages)
            setDefaultLayout(R.layout.item_image_default)
            setOnItemClickListener { _, _, position ->
                val imageItem: UploadImage = data[position] as UploadImage
                if (imageItem.isDefault) {
                    ImageUtils.pickFromGallery(this@SmallBOpinionActivity, maxSelectNum = maxSelect-uploadImgAdapter.imageNum)
                } else {
                    // 预览
                    val data = arrayListOf<String>()
                    // A non-default item must have img set, or !! throws. The preview opens on
                    // this single image at index 0.
                    data.add(imageItem.img!!)
                    LookBigImgActivity.start(this@SmallBOpinionActivity, data,0)
                }
            }
            // Any child click removes the item at that position.
            setOnItemChildClickListener { _, _, position ->
                deleteData(position)
            }
        }
        mBinding.rvImage.run {
            adapter = uploadImgAdapter
            layoutManager = GridLayoutManager(this@SmallBOpinionActivity, 3)
        }
    }

    /**
     * 沉浸式标题栏
     */
    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar).init()

        mBinding.constraintTitleBar.tvTitle.text="反馈中心"

        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
        mBinding.constraintTitleBar.tvRight.apply {
            visibility = View.VISIBLE
            text = "我的反馈"
            setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(R.mipmap.icon_my_feedback),null,null,null)
            compoundDrawablePadding = DisplayUtil.dip2px(baseContext,5f)
        }.setOnClickListener {

            SmallBOpinionListActivity.start(this@SmallBOpinionActivity)
        }
    }

    override fun onEvent() {
        super.onEvent()
        // The checks run in order: a type is selected, the description is not empty, the
        // description has no emoji, and then the order number if its row is shown. The first
        // failed check shows a toast and returns.
        mBinding.tvSubmit.setOnClickListener {
            //数据准备
            val orderNo = mBinding.tvOrder.text.toString()
            val typeItem = mTagAdapter.data

            if(!typeItem.any { item -> item.isSelect }){
                showToast("反馈类型未填写")
                return@setOnClickListener
            }
            if(mBinding.editFrame.etEdit.text.isNullOrEmpty()){
                showToast("反馈问题未填写")
                return@setOnClickListener
            }
            if(StringUtils.hasEmoji(mBinding.editFrame.etEdit.text.toString())){
                showToast("反馈问题不能含有表情")
                return@setOnClickListener
            }

            if(mBinding.clOrder.visibility == View.VISIBLE){
                if(orderNo.isNullOrEmpty()){
                    showToast("请填写反馈订单编号")
                    return@setOnClickListener
                }else if(orderNo.length < 16){
                    showToast("订单编号应为16字数字")
                    return@setOnClickListener
                }
            }

            // A null editable falls back to an empty sequence.
            val mDesc: CharSequence = mBinding.editFrame.etEdit.text ?: ""
            uploadImages.filter { !it.isDefault }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results that carry data are handled, so a cancelled pick leaves the
        // images as they were.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // 相册选图结果
                4097 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // Each picked item's compressPath becomes a non-default UploadImage, added
                    // after the existing ones.
                    val data = selectList.map {
                        UploadImage(it.compressPath, false)
                    }
                    uploadImgAdapter.appendData(data)
                }
            }
        }
    }

    //查看全部订单
    private fun onClickAllOrder(){
        // A user who is not logged in goes to login instead of the full order list.
        if(LocalUserInfoManager.isLogin()){
            BMyOrderActivity.start(this,"ALL")
        }else{
            LoginActivity.start(this,"我的")
        }
    }


    /**
     * Lazy, so declaring it below the code that uses it is fine. It is created on first access in
     * onViewInit.
     */
    private val mTagAdapter by lazy { TagFlowAdapter() }


    /**
     * [联系客服]
     * */
    private fun setContactService(view:TextView){

        val str = "订单及售后问题建议先 咨询客服>>"
        val style = SpannableStringBuilder(str)
            // The span runs from this index to the end of the string, so only "咨询客服>>" is
            // clickable.
            val index = str.indexOf("咨询客服>>")
            //联系客服
            style.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ToContactService.inToUnicornByOrderInfo()

                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The link is drawn in the phone-blue colour with no underline.
                    ds.color = ContextCompat.getColor(this@SmallBOpinionActivity, R.color.color_blue_phone)
                    ds.isUnderlineText = false
                }
            }, index, "订单及售后问题建议先 咨询客服>>".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        view.text = style
        // Without LinkMovementMethod the ClickableSpan gets no taps.
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
