/*
 * Collects invoice-title details for a new or existing title and submits them through
 * SmallInvoiceViewModel. An optional Invoice and member key arrive as intent extras. mInvoiceType
 * (1 to 4) is the single state that drives the screen: the two radio groups write it,
 * setStatePageView shows the matching fields, inputCheck validates against it and getRequestBody
 * chooses which keys to send. On start, onEvent fills any passed invoice into the fields, then
 * fetches the per-type switches that decide which type options appear, and setInvoiceType picks
 * the starting type. Submission trims the inputs, validates them, builds the body, asks for
 * confirmation on types 3 and 4, then calls add or update.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.invoice

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import cn.droidlover.xdroidmvp.event.BusProvider
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiRegexInputFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.FilterEscapeInputFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.LengthFilteredInput
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallInvoiceViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallInvoiceInputBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.ui.activity.WebViewActivity
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.ChangeAddressDialog
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.RegexUtils
import java.io.Serializable
import kotlin.jvm.JvmStatic
import okhttp3.RequestBody

class SmallInvoiceInputActivity:
    BaseVMRepositoryMActivity<SmallInvoiceViewModel, ActivitySmallInvoiceInputBinding>(R.layout.activity_small_invoice_input){

    companion object{
        /**
         * @param memberKey 传memberKey，查看代替、查看
         */
        @JvmStatic
        fun start(context: Context, invoice: Invoice? = null, memberKey: String? = null) {
            // The extras are read back lazily by mInvoice and mMemberKey under the same two keys,
            // so these strings must stay in step with those reads.
            context.startActivity(Intent(context, SmallInvoiceInputActivity::class.java).apply {
                // The cast makes Kotlin pick the Serializable overload of putExtra; a null invoice
                // is stored as null, and mInvoice then reads back null.
                putExtra("invoice", invoice as Serializable?)
                putExtra("memberKey", memberKey)
            })
        }
    }

    /**
     * Starts at 0, which matches no branch in setStatePageView or getRequestBody; it only becomes
     * 1 to 4 once a radio listener or setInvoiceType sets it.
     */
    private var mInvoiceType = 0//1个人普票2单位普票3单位专票4单位电子专票
    /**
     * These hold whatever the address dialog reports, or the passed invoice's receiver values.
     * getRequestBody sends them only for type 3, and sends an empty string for any that are null.
     */
    private var mProvinceCode: String? = null
    private var mCityCode: String? = null
    private var mDistrictCode: String? = null

    /**
     * Read from the intent on first access; a missing or non-Invoice extra gives null, and every
     * later branch treats that as the add case.
     */
    private val mInvoice: Invoice? by lazy { intent.getSerializableExtra("invoice") as? Invoice }//传参发票
    /**
     * A missing extra becomes an empty string, so getRequestBody always sends a
     * substituteMemberKey entry.
     */
    private val mMemberKey: String by lazy { intent.getStringExtra("memberKey")?:"" }//传参代替memberKey
    private val mCommonViewModel: SmallCommonViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }


    override fun getViewModel(app: Application): SmallInvoiceViewModel {
        return SmallInvoiceViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.run {
            // Setting isChecked on a radioTitle button inside this listener fires the radioTitle
            // listener below before this one finishes. For example, picking radioDzZy checks
            // radioDw. The nested listener then sees radioDzZy as the checked type and sets 4, and
            // this listener ends by calling setStatePageView(4).
            radioType.setOnCheckedChangeListener { _, checkId ->
                if (checkId == radioDzPt.id){//电子普票
                    mInvoiceType = 1
                    // Re-checking the button that triggered the event leaves the group's selection
                    // unchanged; the calls after it are what pair the title choice with the type.
                    radioDzPt.isChecked = true
                    // Only the ordinary-invoice type offers a personal title, so radioGr is shown
                    // here and hidden for both special types.
                    radioGr.visible()
                    radioGr.isChecked = true
                }else if (checkId == radioDzZy.id){//单位电子专票
                    mInvoiceType = 4
                    radioDzZy.isChecked = true
                    radioGr.gone()
                    radioDw.isChecked = true
                } else if (checkId == radioZzZy.id){//单位纸质专票
                    mInvoiceType = 3
                    radioZzZy.isChecked = true
                    radioGr.gone()
                    radioDw.isChecked = true
                }
                setStatePageView(mInvoiceType)
            }
            // Turns the title choice into a concrete type. Personal always gives 1. Company reads
            // the current radioType selection: ordinary gives 2, electronic special gives 4 and
            // paper special gives 3. If no type button is checked, mInvoiceType keeps its previous
            // value.
            radioTitle.setOnCheckedChangeListener { _, checkId ->
                if (checkId == radioGr.id){//个人
                    mInvoiceType = 1
                }else if (checkId == radioDw.id){//单位
                    val singleCheckId = radioType.checkedRadioButtonId
                    if (singleCheckId == radioDzPt.id){//单位普票
                        mInvoiceType = 2
                    }else if (singleCheckId == radioDzZy.id){//单位电子专票
                        mInvoiceType = 4
                    }else if (singleCheckId == radioZzZy.id){//单位纸质专票
                        mInvoiceType = 3
                    }
                }
                setStatePageView(mInvoiceType)
            }
            // doubleClick guards against rapid repeat taps, so one tap starts at most one
            // submission flow.
            btnNext.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                commitInvoice()
            }
            conRevArea.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                val dialog = ChangeAddressDialog(mActivity)
                // The three values go into both the code fields and the displayed area text,
                // separated by spaces. The area text is what inputCheck tests for emptiness on
                // type 3.
                dialog.setAddresskListener { provincePickerTitle, cityPickerTitle, districtPickerTitle ->
                    mProvinceCode = provincePickerTitle
                    mCityCode = cityPickerTitle
                    mDistrictCode = districtPickerTitle
                    edRevArea.setText("$provincePickerTitle $cityPickerTitle $districtPickerTitle")
                }
                // showAddressDefault is called before show, so the dialog is prepared before it
                // appears.
                dialog.showAddressDefault()
                dialog.show()
            }
            // Each field gets the same three filters. Only the LengthFilteredInput cap changes,
            // and it matches the upper bound that inputCheck enforces for that field.
            edTitle.filters = arrayOf<InputFilter>(EmojiRegexInputFilter(), LengthFilteredInput(50), FilterEscapeInputFilter())
            edDutyParagraph.filters = arrayOf<InputFilter>(EmojiRegexInputFilter(), LengthFilteredInput(20), FilterEscapeInputFilter())
            edEmail.filters = arrayOf<InputFilter>(EmojiRegexInputFilter(), LengthFilteredInput(50), FilterEscapeInputFilter())
            edRegAdder.filters = arrayOf<InputFilter>(EmojiRegexInputFilter(), LengthFilteredInput(100), FilterEscapeInputFilter())
            edBank.filters = arrayOf<InputFilter>(EmojiRegexInputFilter(), LengthFilteredInput(50), FilterEscapeInputFilter())
            edRevName.filters = arrayOf<InputFilter>(EmojiRegexInputFilter(), LengthFilteredInput(50), FilterEscapeInputFilter())
            edRevAdder.filters = arrayOf<InputFilter>(EmojiRegexInputFilter(), LengthFilteredInput(100), FilterEscapeInputFilter())
            edPhone.filters = arrayOf<InputFilter>(EmojiRegexInputFilter(), LengthFilteredInput(13), FilterEscapeInputFilter())
            edRevPhone.filters = arrayOf<InputFilter>(EmojiRegexInputFilter(), LengthFilteredInput(13), FilterEscapeInputFilter())
            // setRawInputType brings up a numeric keyboard while keeping the filters above in
            // place.
            edPhone.setRawInputType(InputType.TYPE_CLASS_NUMBER)
            edRevPhone.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        }
    }

    override fun onEvent() {
        super.onEvent()
        //显示默认数据
        mInvoice?.formatViewKey()
        //获取发票开关
        mRealVM.queryMemberInvoiceSwitch {
            it?.run {
                val list = switchDetailResponseList?: return@run
                list.forEach { onBean ->
                    when(onBean.invoiceType){
                        1-> {//普票
                            // Elvis binds tighter than !=, so this compares (switchFlag ?: 0) with
                            // 1, and a null flag counts as off. The option is hidden only when the
                            // switch is off and the invoice being edited is not of this kind. An
                            // edit of a type 2 invoice therefore keeps the ordinary option visible
                            // even with its switch off.
                            if ((onBean.switchFlag?:0 != 1)//不是开启开关
                                && mInvoice?.invoiceType?:0 != 1//不是个人普票
                                && mInvoice?.invoiceType?:0 != 2){//不是单位普票
                                mBinding.radioDzPt.gone()//不显示单位普票item
                                mBinding.tipDzPt.gone()
                            } else {
                                mBinding.radioDzPt.visible()//显示
                                mBinding.tipDzPt.visible()
                            }
                        }
                        // Switch kind 2 controls the option that produces mInvoiceType 4, so
                        // switch kinds and invoice types do not share numbers.
                        2-> {//单位电子专票
                            if ((onBean.switchFlag?:0 != 1)//不是开启开关
                                && mInvoice?.invoiceType?:0 != 4){//不是单位电子专票
                                mBinding.radioDzZy.gone()//不显示单位电子专票
                                mBinding.tipDzZy.gone()
                            } else {
                                mBinding.radioDzZy.visible()//显示
                                mBinding.tipDzZy.visible()
                            }
                        }
                        // Switch kind 3 matches invoice type 3, the paper special option.
                        3-> {//单位纸质专票
                            if ((onBean.switchFlag?:0 != 1)//不是开启开关
                                && mInvoice?.invoiceType?:0 != 3){//不是单位纸质专票
                                mBinding.radioZzZy.gone()//不显示纸质专票
                                mBinding.tipZzZy.gone()
                            } else {
                                mBinding.radioZzZy.visible()//显示
                                mBinding.tipZzZy.visible()
                            }
                        }
                    }
                    // Called after every list entry, so it runs once per switch, and only the last
                    // call sees the final visibility of all three options. That last call decides
                    // the default type for a new title.
                    setInvoiceType()
                }
            }
            if (!isNull(mInvoice) && it?.switchDetailResponseList.isNullOrEmpty()) setInvoiceType()
        }

    }

    /**
     * 提交发票信息
     */
    private fun commitInvoice(){
        // Every value is trimmed before validation and sending, so input of spaces only counts as
        // empty.
        val title = mBinding.edTitle.text.trim().toString()//抬头
        val dutyParagraph = mBinding.edDutyParagraph.text.trim().toString()//税号
        val email = mBinding.edEmail.text.trim().toString()//收票邮箱
        val phone = mBinding.edPhone.text.trim().toString()//注册电话
        val regAdder = mBinding.edRegAdder.text.trim().toString()//注册地址
        val bank = mBinding.edBank.text.trim().toString()//开户银行
        val bankNum = mBinding.edBankNum.text.trim().toString()//银行账号
        val revName = mBinding.edRevName.text.trim().toString()//收票人姓名
        val revPhone = mBinding.edRevPhone.text.trim().toString()//收票人手机
        val revArea = mBinding.edRevArea.text.trim().toString()//所在地区
        val revAdder = mBinding.edRevAdder.text.trim().toString()//详细地址
        // inputCheck shows its own toast for the first failing field and returns false; nothing is
        // sent in that case.
        if (!inputCheck(title, dutyParagraph, email, phone, regAdder, bank,
                bankNum, revName, revPhone, revArea, revAdder)) return
        // The body is built before any dialog appears, so it holds the values as they were when
        // the button was tapped.
        val body = getRequestBody(title, dutyParagraph, email ,phone, regAdder,
            bank, bankNum, revName, revPhone, revAdder)
        // Both special types, paper and electronic, ask for confirmation first. The request is
        // sent only from the confirm click, and other dismissals send nothing.
        if (mInvoiceType == 3 || mInvoiceType == 4){
            SmallCommonDialog.Builder(mActivity)
                .setTips("只有一般纳税人才可开具专用发票，抬头提交后将进行人工审核，审核通过后可使用此抬头进行开票，确认提交吗？",
                    true)
                .setCancelVisible(true)
                .setCancelText("取消")
                .setConformText("确认")
                .setOnClick { requestInvoice(body) }
                .show()
        }else{
            requestInvoice(body)
        }
    }

    /**
     * 添加或修改发票抬头
     */
    private fun requestInvoice(body: RequestBody){
        // Branches on isNull(mInvoice): the add API when it holds, otherwise the update API. The
        // two share the same body and the same result handlers.
        if (isNull(mInvoice)){//添加发票抬头
            mRealVM.addInvoiceApi(body,
                {//fail
                    // The server's msg is preferred, then the exception message, then an empty
                    // string.
                    errorLoading(it?.msg?: it?.message ?: "")
                }, {//success
                    successLoading()
                })
        }else{
            mRealVM.updateInvoiceApi(body, {
                errorLoading(it?.msg?: it?.message ?: "")
            }, {
                successLoading()
            })
        }
    }

    /**
     * 获取提交数据
     */
    private fun getRequestBody(edTitle: String, edDutyParagraph: String, edEmail: String, edPhone: String,
                               edRegAdder: String, edBank: String, edBankNum: String, edRevName: String,
                               edRevPone: String, edRevAdder: String): RequestBody{
        // Common keys go out for every type. invoiceCode is empty when no invoice was passed, and
        // substituteMemberKey may also be empty. The rest depends on mInvoiceType.
        val map = mutableMapOf<String, Any?>().apply {
            put("invoiceType", mInvoiceType)
            put("title", edTitle)
            put("invoiceCode", mInvoice?.invoiceCode ?: "")//发票唯一编码
            put("substituteMemberKey", mMemberKey)//为某用户开票
            when(mInvoiceType){
                // A personal ordinary invoice sends only an email beyond the common keys; any
                // company or postal values left in hidden fields are dropped.
                1->{
                    put("email", edEmail)
                }
                // Types 2 and 4 send company details and the receiver mobile but no postal
                // address, matching the fields that setStatePageView shows for them.
                2, 4->{
                    put("taxId", edDutyParagraph)
                    put("email", edEmail)
                    put("companyPhone", edPhone)
                    put("companyStreet", edRegAdder)
                    put("bank", edBank)
                    put("bankAccount", edBankNum)
                    put("receiverMobileNumber", edRevPone)
                }
                // Paper special invoices drop the email and add the full postal receiver. The
                // region parts come from the stored province, city and district values, not from
                // the edRevArea text.
                3->{
                    put("taxId", edDutyParagraph)
                    put("companyPhone", edPhone)
                    put("companyStreet", edRegAdder)
                    put("bank", edBank)
                    put("bankAccount", edBankNum)
                    put("receiverName", edRevName)
                    put("receiverMobileNumber", edRevPone)
                    put("receiverProvince", mProvinceCode ?: "")
                    put("receiverCity", mCityCode ?: "")
                    put("receiverDistrict", mDistrictCode ?: "")
                    put("receiverStreet", edRevAdder)
                }
            }
        }
        // With mInvoiceType 0, only the four common keys are sent.
        return map.toRequestBody()
    }

    /**
     * 成功响应
     */
    private fun successLoading(){
        // Posts a refresh event on the bus before closing, so screens listening for that code can
        // reload the invoice list.
        BusProvider.getBus().post(RefreshEvent(1048584))//刷新发票
        finish()
    }

    /**
     * 失败响应
     */
    private fun errorLoading(msg: String){
        // No setOnClick is chained here, unlike the confirmation dialog in commitInvoice, and the
        // activity stays open so the user can correct the fields.
        SmallCommonDialog.Builder(mActivity)
            .setTips(msg, true)
            .setCancelVisible(true)
            .setCancelText("取消")
            .setConformText("去编辑")
            .show()
    }

    /**
     * 显示默认数据
     */
    private fun Invoice?.formatViewKey(){
        // Being an extension on a nullable Invoice, this does nothing for null; otherwise it fills
        // every field whatever the invoice's type, because getRequestBody later sends only the
        // fields that type needs.
        mBinding.run {
            this@formatViewKey?.let { invoice->
                edTitle.setText(invoice.title)//抬头
                edDutyParagraph.setText(invoice.taxId)//税号
                edEmail.setText(invoice.email)//收票邮箱
                edPhone.setText(invoice.companyPhone)//注册电话
                edRegAdder.setText(invoice.companyAdder)//注册地址
                edBank.setText(invoice.bank)//开户银行
                edBankNum.setText(invoice.bankAccount)//银行账号
                edRevName.setText(invoice.receiverName)//收票人姓名
                edRevPhone.setText(invoice.receiverMobileNumber)//收票人手机
                // Null region parts become empty strings, so an invoice with no region still shows
                // two spaces. Such text is not empty for the type 3 area check in inputCheck.
                edRevArea.setText("${invoice.receiverProvince?:""} ${invoice.receiverCity?:""} ${invoice.receiverDistrict?:""}")//所在地区
                edRevAdder.setText(invoice.receiverStreet?: "")//详细地址
                //省市区地址
                mProvinceCode = invoice.receiverProvince?:""
                mCityCode = invoice.receiverCity?:""
                mDistrictCode = invoice.receiverDistrict?:""
            }
        }

    }

    /**
     * 设置发票类型
     */
    private fun setInvoiceType(){
        mBinding.run {
            // Add mode picks the first visible option in a fixed order: ordinary, then electronic
            // special, then paper special. If none is visible, mInvoiceType keeps its current
            // value.
            if (isNull(mInvoice)){//新增
                if (mBinding.radioDzPt.visibility == View.VISIBLE){//有单位普通发票
                    // The isChecked writes below also fire the radio listeners. Setting
                    // mInvoiceType here first keeps the value and the checked buttons aligned.
                    mInvoiceType = 1
                    mBinding.radioDzPt.isChecked = true
                    mBinding.radioGr.visible()
                    mBinding.radioGr.isChecked = true
                }else if (mBinding.radioDzZy.visibility == View.VISIBLE){//有单位电子专票
                    mInvoiceType = 4
                    mBinding.radioDzZy.isChecked = true
                    mBinding.radioGr.gone()
                    mBinding.radioDw.isChecked = true
                }else if (mBinding.radioZzZy.visibility == View.VISIBLE){//有单位专用票
                    mInvoiceType = 3
                    mBinding.radioZzZy.isChecked = true
                    mBinding.radioGr.gone()
                    mBinding.radioDw.isChecked = true
                }
            }else{//修改
                // Edit mode takes the type from the invoice, with null read as 0, and checks the
                // matching buttons regardless of the switches. onEvent has already kept that
                // option visible.
                mInvoiceType = mInvoice?.invoiceType?:0
                when(mInvoiceType){
                    1->{//个人普票
                        mBinding.radioDzPt.isChecked = true
                        mBinding.radioGr.visible()
                        mBinding.radioGr.isChecked = true
                    }
                    2->{//单位普票
                        mBinding.radioDzPt.isChecked = true
                        mBinding.radioGr.visible()
                        mBinding.radioDw.isChecked = true
                    }
                    3->{//单位专票
                        mBinding.radioZzZy.isChecked = true
                        mBinding.radioGr.gone()
                        mBinding.radioDw.isChecked = true
                    }
                    4->{//单位电子专票
                        mBinding.radioDzZy.isChecked = true
                        mBinding.radioGr.gone()
                        mBinding.radioDw.isChecked = true
                    }
                }
            }
            // Called in both branches so the field layout always matches the final type, including
            // 0, where only the tip's visibility changes.
            setStatePageView(mInvoiceType)
        }
    }

    /**
     * 页面控件状态
     */
    private fun setStatePageView(type: Int){
        mBinding.run {
            // The tip is hidden only for the ordinary types, so it shows for 3, for 4 and for any
            // other value such as 0.
            tvRadioTips.visibility = if (type == 1 || type == 2) View.GONE else View.VISIBLE
            when(type){
                1->{//个人普票
                    conTitle.visible()//抬头名称
                    tvTagTitle.visible()
                    // For type 1, only the title and email rows remain visible, which matches the
                    // email-only body built for this type.
                    conDutyParagraph.gone()//单位税号
                    conEmail.visible()//收票人邮箱
                    tvTagEmail.visible()
                    conPhone.gone()//注册电话
                    tvTagPhone.gone()
                    conRegAdder.gone()//注册地址
                    tvTagRegAdder.gone()
                    conBank.gone()//开户银行
                    tvTagBank.gone()
                    conBankNum.gone()//银行账号
                    tvTagBankNum.gone()
                    conRevName.gone()//收票人姓名
                    tvTagRevName.gone()
                    conRevPhone.gone()//收票人手机号
                    tvTagRevPhone.gone()
                    conRevArea.gone()//所在地区
                    tvTagRevArea.gone()
                    conRevAdder.gone()//详细地址
                    tvTagRevAdder.gone()
                }
                2, 4->{//单位普票、单位电子专票
                    conTitle.visible()//抬头名称
                    tvTagTitle.visible()
                    // The tax number row shows its marker through tvDutyParagraph, while the other
                    // rows use tvTag views.
                    conDutyParagraph.visible()//单位税号
                    tvDutyParagraph.visible()
                    conEmail.visible()//收票人邮箱
                    tvTagEmail.visible()
                    conPhone.visible()//注册电话
                    // Phone, address and bank rows show for 2 and 4 without their markers,
                    // matching inputCheck, which accepts these fields when empty for these types.
                    tvTagPhone.gone()
                    conRegAdder.visible()//注册地址
                    tvTagRegAdder.gone()
                    conBank.visible()//开户银行
                    tvTagBank.gone()
                    conBankNum.visible()//银行账号
                    tvTagBankNum.gone()
                    conRevName.gone()//收票人姓名
                    tvTagRevName.gone()
                    conRevPhone.visible()//收票人手机号
                    tvTagRevPhone.gone()
                    conRevArea.gone()//所在地区
                    tvTagRevArea.gone()
                    conRevAdder.gone()//详细地址
                    tvTagRevAdder.gone()
                }
                3->{//单位专票
                    conTitle.visible()//抬头名称
                    tvTagTitle.visible()
                    conDutyParagraph.visible()//单位税号
                    tvDutyParagraph.visible()
                    // Type 3 hides the email row and marks every company and postal row, matching
                    // the full set of required checks in inputCheck.
                    conEmail.gone()//收票人邮箱
                    tvTagEmail.gone()
                    conPhone.visible()//注册电话
                    tvTagPhone.visible()
                    conRegAdder.visible()//注册地址
                    tvTagRegAdder.visible()
                    conBank.visible()//开户银行
                    tvTagBank.visible()
                    conBankNum.visible()//银行账号
                    tvTagBankNum.visible()
                    conRevName.visible()//收票人姓名
                    tvTagRevName.visible()
                    conRevPhone.visible()//收票人手机号
                    tvTagRevPhone.visible()
                    conRevArea.visible()//所在地区
                    tvTagRevArea.visible()
                    conRevAdder.visible()//详细地址
                    tvTagRevAdder.visible()
                }
            }
        }
    }

    /**
     * 必填项检测
     */
    private fun inputCheck(edTitle: String, edDutyParagraph: String, edEmail: String, edPhone: String,
                           edRegAdder: String, edBank: String, edBankNum: String, edRevName: String,
                           edRevPone: String, edRevArea: String, edRevAdder: String): Boolean{
        // The title rules apply to every type. A one-character title fails the 2-50 range check
        // after the emptiness check has passed.
        when {
            edTitle.isEmpty() -> {
                "请填写抬头名称".showToast()
                return false
            }
            edTitle.length < 2 || edTitle.length > 50 -> {
                "抬头名称长度限制2-50位".showToast()
                return false
            }
        }
        when (mInvoiceType) {
            //个人普票必填项检测
            1 -> {
                when {
                    edEmail.isEmpty() -> {
                        "请填写收票人邮箱".showToast()
                        return false
                    }
                    // Only the first true branch of a when runs, so the format check is reached
                    // only for a non-empty email, and the length check only for an email that
                    // passed the format check.
                    edEmail.isNotEmpty() && !RegexUtils.isEmail(edEmail) -> {
                        "请填写正确的收票人邮箱".showToast()
                        return false
                    }
                    edEmail.length > 50 -> {
                        "收票人邮箱地址长度限制50位".showToast()
                        return false
                    }
                }
            }
            // The checks run in screen order and stop at the first failure, so the user sees one
            // message at a time. For example, a tax number of 6 characters fails the 7-20 range.
            3 -> {//单位纸质专票
                if (edDutyParagraph.isEmpty()) {
                    "请填写单位税号".showToast()
                    return false
                }
                if (edDutyParagraph.length < 7 || edDutyParagraph.length > 20) {
                    "税号应为7-20位数字或字母".showToast()
                    return false
                }
                if (edPhone.isEmpty()) {
                    "请填写注册电话".showToast()
                    return false
                }
                if (edPhone.length < 4 || edPhone.length > 13) {
                    "注册电话长度限制4-13位".showToast()
                    return false
                }
                if (edRegAdder.isEmpty()) {
                    "请填写注册地址".showToast()
                    return false
                }
                if (edRegAdder.length > 100) {
                    "注册地址长度限制100位".showToast()
                    return false
                }
                if (edBank.isEmpty()) {
                    "请填写开户银行".showToast()
                    return false
                }
                if (edBank.length < 2 || edBank.length > 50) {
                    "开户银行限制2-50位".showToast()
                    return false
                }
                if (edBankNum.isEmpty()) {
                    "请填写开户银行账号".showToast()
                    return false
                }
                if (edBankNum.length < 2 || edBankNum.length > 50) {
                    "银行账号限制2-50位".showToast()
                    return false
                }
                if (edRevName.isEmpty()) {
                    "请填写收票人姓名".showToast()
                    return false
                }
                if (edRevName.length > 50) {
                    "收票人姓名限制1-50个".showToast()
                    return false
                }
                if (edRevPone.isEmpty()) {
                    "请填写收票人手机号".showToast()
                    return false
                }
                if (edRevPone.length < 4 || edRevPone.length > 13) {
                    "收票人电话长度限制4-13位".showToast()
                    return false
                }
                // Only emptiness is checked for the region, using the displayed area text rather
                // than the stored code values.
                if (edRevArea.isEmpty()) {
                    "请选择收票人所在地区".showToast()
                    return false
                }
                if (edRevAdder.isEmpty()) {
                    "请填写详细地址".showToast()
                    return false
                }
                if (edRevAdder.length > 100) {
                    "收票人详细地址长度限制100位".showToast()
                    return false
                }
            }
            2, 4 -> {//单位普票、单位电子专票
                if (edDutyParagraph.isEmpty()) {
                    "请填写单位税号".showToast()
                    return false
                }
                if (edDutyParagraph.length < 7 || edDutyParagraph.length > 20) {
                    "税号应为7-20位数字或字母".showToast()
                    return false
                }
                if (edEmail.isEmpty()) {
                    "请填写收票人邮箱".showToast()
                    return false
                }
                if (edEmail.isNotEmpty() && !RegexUtils.isEmail(edEmail)) {
                    "请填写正确的收票人邮箱".showToast()
                    return false
                }
                if (edEmail.length > 50) {
                    "收票人邮箱地址长度限制50位".showToast()
                    return false
                }
                // Phones are optional for types 2 and 4 but must be 4 to 13 long when given. For
                // example, "123" fails, while an empty value passes.
                if (edPhone.isNotEmpty() && (edPhone.length < 4 || edPhone.length > 13)) {
                    "注册电话长度限制4-13位".showToast()
                    return false
                }
                if (edRevPone.isNotEmpty() && (edRevPone.length < 4 || edRevPone.length > 13)) {
                    "收票人电话长度限制4-13位".showToast()
                    return false
                }
            }
        }
        // Reaching here means every rule for the current type passed; type 0 is checked only for
        // the title.
        return true
    }

    /**
     * 初始化标题栏
     */
    private fun initTitle(){
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)//状态栏背景色
            .statusBarDarkFont(true)//状态栏字体色
            .init()
        //设置沉浸式标题
        mBinding.include.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        //关闭按钮
        mBinding.include.toolbar.run {
            this@run.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            this@run.setNavigationIcon(R.drawable.gy_left_black)
            this@run.setNavigationOnClickListener {
                if (it.doubleClick()) return@setNavigationOnClickListener
                // Closing here leaves without saving and posts no refresh event.
                this@SmallInvoiceInputActivity.finish()
            }
        }
        //标题
        mBinding.include.centerTitle.run {
            this@run.text = "填写发票信息"
            this@run.setTypeface(null, Typeface.BOLD)
            this@run.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
        //发票须知
        mBinding.include.toolbarSmallTitle.run {
            this@run.text = "发票须知"
            this@run.visibility = View.VISIBLE
            this@run.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            this@run.setOnClickListener {
                // The instructions are loaded by configuration key on every tap, and the page
                // opens only when the value is non-null and non-empty; otherwise the tap does
                // nothing.
                mCommonViewModel.getConfigure("memberInvoiceDescription") { configure ->
                    if (!configure.isNullOrEmpty()){
                        WebViewActivity.start(mActivity, "发票须知", configure, false)
                    }
                }
            }
        }
    }
}
