/*
 * Collects invoice details for one of three invoice kinds and sends them through the presenter,
 * either as a new invoice or as an edit of an Invoice passed in the launching intent under
 * "invoice". Clicks on the checkboxes and their labels go to toggle methods that set invoiceType
 * and call a show method, which decides which field Groups are visible. The submit button runs
 * checkBeforeSubmit, which builds a fresh Invoice and hands it to the check method for the current
 * invoiceType. Each check method stops at the first bad field with a toast; otherwise it fills
 * inputInvoice and calls submit, which calls updateInvoice or addInvoice depending on
 * isEditInvoice. The presenter's success callbacks post a refresh event on the bus and close the
 * screen.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.invoice

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import cn.droidlover.xdroidmvp.event.BusProvider

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.ChangeAddressDialog
import com.vallator.hotkidclub.ceo.utils.RegexUtils
import com.vallator.hotkidclub.ceo.widget.ClearEditText

/**
 *Describe:输入发票信息
 */
class InputInvoiceInformationActivity : BaseActivity<InputInvoiceInformationPresenter>() {
    /**
     * Each view is found with findViewById on first use and then cached. LazyThreadSafetyMode.NONE
     * skips locking, so these must only be read on the main thread, after the content view exists.
     */
    private val normalCheckBox by lazy(LazyThreadSafetyMode.NONE) { findViewById<CheckBox>(R.id.normalCheckBox) }
    private val normalInvoiceTv by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.normalInvoiceTv) }
    private val specialCheckBox by lazy(LazyThreadSafetyMode.NONE) { findViewById<CheckBox>(R.id.specialCheckBox) }
    private val specialInvoiceTv by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.specialInvoiceTv) }
    private val personCheckbox by lazy(LazyThreadSafetyMode.NONE) { findViewById<CheckBox>(R.id.personCheckbox) }
    private val personalTv by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.personalTv) }
    /**
     * Holds the personal/unit choice. It is hidden while special is selected, so that choice only
     * applies to normal invoices.
     */
    private val typeGroup by lazy(LazyThreadSafetyMode.NONE) { findViewById<Group>(R.id.typeGroup) }
    private val groupCheckBox by lazy(LazyThreadSafetyMode.NONE) { findViewById<CheckBox>(R.id.groupCheckBox) }
    private val groupTv by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.groupTv) }
    private val headName by lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.headName) }
    private val invoiceNumber by lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.invoiceNumber) }
    private val telNumber by lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.telNumber) }
    private val companyStreetEt by lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.companyStreetEt) }
    private val bank by lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.bank) }
    private val bankAccount by lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.bankAccount) }
    private val name by lazy(LazyThreadSafetyMode.NONE) { findViewById<ClearEditText>(R.id.name) }
    private val phoneNumber by lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.phoneNumber) }
    private val email by lazy(LazyThreadSafetyMode.NONE) { findViewById<ClearEditText>(R.id.email) }
    private val receiverArea by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.receiverArea) }
    private val receiverStreetEt by lazy(LazyThreadSafetyMode.NONE) { findViewById<ClearEditText>(R.id.receiverStreetEt) }
    /**
     * Made visible only by showSpecialGroup; both normal layouts hide it.
     */
    private val normalPersonalGroup by lazy(LazyThreadSafetyMode.NONE) { findViewById<Group>(R.id.normalPersonalGroup) }

    private val invoicePhoneGroup by lazy(LazyThreadSafetyMode.NONE) { findViewById<Group>(R.id.invoicePhoneGroup) }
    private val companyGroup by lazy(LazyThreadSafetyMode.NONE) { findViewById<Group>(R.id.companyGroup) }
    /**
     * Email is shown for both normal layouts and hidden for special; only the normal check methods
     * require it.
     */
    private val emailGroup by lazy(LazyThreadSafetyMode.NONE) { findViewById<Group>(R.id.emailGroup) }

    private val submitBtn by lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.submitBtn) }


    /**
     * Written only by the area dialog's callback. An empty receiverProvince means no area was
     * picked on this screen, which checkInputSpecial uses to choose between the picked area and
     * the edited invoice's area.
     */
    private var receiverProvince: String = ""
    private var receiverCity: String = ""
    private var receiverDistrict: String = ""
    private var companyProvince: String = ""
    private var companyCity: String = ""
    private var companyDistrict: String = ""

    // 1: 普通个人发票, 2: 普通单位发票, 3: 专用发票
    private var invoiceType: Int = 1

    /**
     * Replaced with a new Invoice on every submit tap. submit dereferences it with !!, so submit
     * must only run after checkBeforeSubmit has created it.
     */
    private var inputInvoice: Invoice? = null
    private var receiveToEditedInvoice: Invoice? = null//上个页面传过来的要编辑的发票
    /**
     * Set once in initData when the intent carries an invoice. It selects updateInvoice over
     * addInvoice and lets the special check reuse the edited invoice's area.
     */
    private var isEditInvoice: Boolean = false  //true,编辑发票;false,添加发票


    override fun getLayoutId(): Int {
        return R.layout.activity_input_invoice_information
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar(R.id.toolbar, true)
        (getToolbar()?.findViewById<TextView>(R.id.center_title))?.text = "填写发票信息"
        getToolbar()?.setNavigationIcon(R.drawable.action_back)
        initCheckBoxListener()
        initInputListener()
        // A missing extra gives null here, so the screen stays in add mode. Listeners are
        // installed first, and the prefill below drives the same toggle methods a user tap would.
        receiveToEditedInvoice = intent?.getSerializableExtra("invoice") as Invoice?
        if (null != receiveToEditedInvoice) {
            isEditInvoice = true
            updateInvoiceType()
        }
    }

    override fun newP(): InputInvoiceInformationPresenter {
        return InputInvoiceInformationPresenter()
    }


    /**
     * The box and its label share one toggle, so tapping the text acts like tapping the box.
     * Toggles only ever set their own box to checked, never unchecked. A tap on an already checked
     * box toggles it off and the listener checks it again, so each pair behaves like radio
     * buttons.
     */
    private fun initCheckBoxListener() {
        normalCheckBox.setOnClickListener {
            toggleNormal()
        }
        normalInvoiceTv.setOnClickListener {
            toggleNormal()
        }

        specialCheckBox.setOnClickListener {
            toggleSpecial()
        }

        specialInvoiceTv.setOnClickListener {
            toggleSpecial()
        }

        personCheckbox.setOnClickListener {
            togglePersonal()
        }

        personalTv.setOnClickListener {
            togglePersonal()
        }

        groupCheckBox.setOnClickListener {
            toggleGroup()
        }

        groupTv.setOnClickListener {
            toggleGroup()
        }
    }

    private fun initInputListener() {
        receiverArea.setOnClickListener {
            // A new dialog is made on each tap. Its callback stores the three parts and shows them
            // space-separated in receiverArea.
            val dialog = ChangeAddressDialog(context)
            dialog.setAddresskListener { province, city, district ->
                receiverProvince = province
                receiverCity = city
                receiverDistrict = district
                receiverArea.text = "$receiverProvince $receiverCity $receiverDistrict"
            }
            dialog.showAddressDefault()
            dialog.show()

        }

        submitBtn.setOnClickListener {
            checkBeforeSubmit()
        }
    }

    /**
     *@description:更新发票类型
     */
    private fun updateInvoiceType() {
        // togglePersonal and toggleGroup choose the normal or special layout from normalCheckBox's
        // current state; toggleSpecial sets that box itself. For types 1 and 2 the result
        // therefore depends on how the box stands when this runs. Any other value leaves the
        // selection untouched, but the fields below are still filled.
        when (receiveToEditedInvoice?.invoiceType) {
            1 -> {
                togglePersonal()
            }
            2 -> {
                toggleGroup()
            }
            3 -> {
                toggleSpecial()
            }
        }
        headName.setText(receiveToEditedInvoice?.title ?: "")
        telNumber.setText(receiveToEditedInvoice?.companyPhone ?: "")
        invoiceNumber.setText(receiveToEditedInvoice?.taxId ?: "")
        companyStreetEt.setText(receiveToEditedInvoice?.companyStreet ?: "")
        bank.setText(receiveToEditedInvoice?.bank ?: "")
        bankAccount.setText(receiveToEditedInvoice?.bankAccount ?: "")
        name.setText(receiveToEditedInvoice?.receiverName ?: "")
        phoneNumber.setText(receiveToEditedInvoice?.receiverMobileNumber ?: "")
        email.setText(receiveToEditedInvoice?.email ?: "")
        // The area is only shown, never copied into receiverProvince and the related fields. If
        // the user does not pick again, checkInputSpecial falls back to the edited invoice's area.
        // The street is restored only when a province exists.
        if (!receiveToEditedInvoice?.receiverProvince.isNullOrEmpty()) {
            receiverArea.text = "${receiveToEditedInvoice?.receiverProvince}" +
                    " ${receiveToEditedInvoice?.receiverCity}" +
                    " ${receiveToEditedInvoice?.receiverDistrict}"
            receiverStreetEt.setText(receiveToEditedInvoice?.receiverStreet ?: "")
        }


    }


    /**
     * Choosing normal always resets the subtype to personal, because personCheckbox is checked
     * just above. The result is the personal layout with type 1.
     */
    private fun toggleNormal() {
        invoiceType = 1
        typeGroup.visibility = View.VISIBLE
        normalCheckBox.isChecked = true
        specialCheckBox.isChecked = false

        personCheckbox.isChecked = true
        groupCheckBox.isChecked = false
        if (personCheckbox.isChecked) {
            showNormalPersonal()
        } else if (groupCheckBox.isChecked) {
            showNormalGroup()
        }
    }

    /**
     * Special invoices are always unit invoices, so groupCheckBox is checked and typeGroup hidden,
     * and the special layout is shown.
     */
    private fun toggleSpecial() {
        invoiceType = 3
        normalCheckBox.isChecked = false
        specialCheckBox.isChecked = true
        typeGroup.visibility = View.GONE

        groupCheckBox.isChecked = true
        showSpecialGroup()

    }

    /**
     * Sets type 1, but re-lays the form only when normal is checked; with special selected, these
     * checkboxes are inside the hidden typeGroup.
     */
    private fun togglePersonal() {
        invoiceType = 1
        personCheckbox.isChecked = true
        groupCheckBox.isChecked = false

        if (normalCheckBox.isChecked) {
            showNormalPersonal()
        }
    }

    /**
     * With normal unchecked this falls through to the special layout, and showSpecialGroup then
     * overrides the type. For example, prefilling an edited invoice of type 2 while normalCheckBox
     * is unchecked ends with invoiceType 3.
     */
    private fun toggleGroup() {
        invoiceType = 2
        personCheckbox.isChecked = false
        groupCheckBox.isChecked = true
        if (normalCheckBox.isChecked) {
            showNormalGroup()
        } else {
            showSpecialGroup()
        }
    }

    /**
     * Each show method sets invoiceType again, so the last one called decides which check method
     * checkBeforeSubmit runs. Here only email is shown among the optional groups, and the phone
     * hint marks it optional.
     */
    private fun showNormalPersonal() {
        invoiceType = 1
        normalPersonalGroup.visibility = View.GONE
        companyGroup.visibility = View.GONE
        emailGroup.visibility = View.VISIBLE
        invoicePhoneGroup.visibility = View.GONE
        phoneNumber.hint = "请填写收票人手机号（选填）"
    }

    private fun showNormalGroup() {
        invoiceType = 2
        normalPersonalGroup.visibility = View.GONE
        companyGroup.visibility = View.GONE
        emailGroup.visibility = View.VISIBLE
        invoicePhoneGroup.visibility = View.VISIBLE
        phoneNumber.hint = "请填写收票人手机号（选填）"
    }

    /**
     * The only layout that shows the company and receiver-name fields and hides email. The phone
     * hint has no optional mark because checkInputSpecial rejects a blank phone.
     */
    private fun showSpecialGroup() {
        invoiceType = 3
        normalPersonalGroup.visibility = View.VISIBLE
        companyGroup.visibility = View.VISIBLE
        emailGroup.visibility = View.GONE
        invoicePhoneGroup.visibility = View.VISIBLE
        phoneNumber.hint = "请填写收票人手机号"

    }


    /**
     *@description:普通个人发票
     */
    private fun checkInputNormalPersonal() {
        // Requires a title without emoji and an email that passes RegexUtils.isEmail. The first
        // failure toasts and returns without submitting; values already copied stay on
        // inputInvoice until the next tap replaces it.
        inputInvoice?.tag = "个人"
        inputInvoice?.invoiceType = invoiceType

        val headTitle = headName.text.toString().trim()
        if (headTitle.isEmpty()) {
            toast("请填写抬头名称")
            return
        }
        if (StringUtils.hasEmoji(headTitle)) {
            toast("发票抬头不能含有表情")
            return
        }
        inputInvoice?.title = headTitle

        var receiverEmail = email.text.toString().trim()
        if (receiverEmail.isEmpty()) {
            toast("请填写收票人邮箱")
            return
        }
        if (receiverEmail.isNotEmpty() && !RegexUtils.isEmail(receiverEmail)) {
            toast("请填写正确的收票人邮箱")
            return
        }
        inputInvoice?.email = receiverEmail

        submit()
    }

    /**
     * A normal unit invoice also needs a tax id. The receiver phone is optional, but it must be a
     * valid mobile number if given.
     */
    private fun checkInputNormalGroup() {
        inputInvoice?.tag = "单位"
        inputInvoice?.invoiceType = invoiceType
        val headTitle = headName.text.toString().trim()
        if (headTitle.isEmpty()) {
            toast("请填写抬头名称")
            return
        }
        if (StringUtils.hasEmoji(headTitle)) {
            toast("发票抬头不能含有表情")
            return
        }
        inputInvoice?.title = headTitle

        var taxNumber = invoiceNumber.text.toString().trim()
        if (taxNumber.isEmpty()) {
            toast("请填写纳税人识别号")
            return
        }
        inputInvoice?.taxId = taxNumber
        var receiverEmail = email.text.toString().trim()
        if (receiverEmail.isEmpty()) {
            toast("请填写收票人邮箱")
            return
        }
        if (receiverEmail.isNotEmpty() && !RegexUtils.isEmail(receiverEmail)) {
            toast("请填写正确的收票人邮箱")
            return
        }
        inputInvoice?.email = receiverEmail

        // Spaces are removed and the result is cut to 11 characters before validation. For
        // example, "138 0013 80001" becomes "138001380001" and then "13800138000". A blank phone
        // skips the check and is stored as an empty string.
        var receiverPhone = phoneNumber.text.toString().trim().replace(" ", "")
        receiverPhone = if (receiverPhone.length > 11) {
            receiverPhone.substring(0, 11)
        } else {
            receiverPhone
        }
        if (receiverPhone.isNotBlank() && !RegexUtils.isMobileSimple(receiverPhone)) {
            toast("请填写正确的收票人手机号")
            return
        }
        inputInvoice?.receiverMobileNumber = receiverPhone
        submit()
    }

    /**
     *@description:专用发票
     */
    private fun checkInputSpecial() {
        // Checks run in field order: title, tax id, company phone, company street, bank, account,
        // receiver name, phone, area, street. Company street and bank are limited to 120
        // characters, and text fields are rejected if they contain emoji.
        inputInvoice?.tag = "单位"
        inputInvoice?.invoiceType = invoiceType
        val headTitle = headName.text.toString().trim()
        if (TextUtils.isEmpty(headTitle)) {
            toast("请填写抬头名称")
            return
        }
        if (StringUtils.hasEmoji(headTitle)) {
            toast("发票抬头不能含有表情")
            return
        }
        inputInvoice?.title = headTitle

        val taxNumber = invoiceNumber.text.toString().trim()
        if (TextUtils.isEmpty(taxNumber)) {
            toast("请填写纳税人识别号")
            return
        }
        inputInvoice?.taxId = taxNumber

        val telNum = telNumber.text.toString().trim()
        if (TextUtils.isEmpty(telNum)) {
            toast("请填写单位电话号码")
            return
        }
        inputInvoice?.companyPhone = telNum

        val companyStreet = companyStreetEt.text.toString().trim()
        if (TextUtils.isEmpty(companyStreet)) {
            toast("请填写单位地址")
            return
        }
        if (companyStreet.length > 120) {
            toast("单位地址最多120个字")
            return
        }
        if (StringUtils.hasEmoji(companyStreet)) {
            toast("单位地址不能含有表情")
            return
        }
        inputInvoice?.companyStreet = companyStreet

        val bankName = bank.text.toString().trim()
        if (TextUtils.isEmpty(bankName)) {
            toast("请填写开户银行")
            return
        }
        if (bankName.length > 120) {
            toast("开户银行不超过120字")
            return
        }
        if (StringUtils.hasEmoji(bankName)) {
            toast("开户银行不能含有表情")
            return
        }
        inputInvoice?.bank = bankName

        val bankName2 = bankAccount.text.toString().trim()
        if (TextUtils.isEmpty(bankName2)) {
            toast("请填写单位银行账号")
            return
        }
        inputInvoice?.bankAccount = bankName2

        val receiverName = name.text.toString().trim()
        if (TextUtils.isEmpty(receiverName)) {
            toast("请填写收票人姓名")
            return
        }
        if (StringUtils.hasEmoji(receiverName)) {
            toast("收票人姓名不能含有表情")
            return
        }
        inputInvoice?.receiverName = receiverName

        // Same normalizing as in the unit check, but here a blank result is rejected before the
        // mobile-number check.
        var receiverPhone = phoneNumber.text.toString().trim().replace(" ", "")
        receiverPhone = if (receiverPhone.length > 11) {
            receiverPhone.substring(0, 11)
        } else {
            receiverPhone
        }
        if (receiverPhone.isBlank()) {
            toast("请填写收票人手机号")
            return
        }
        if (!RegexUtils.isMobileSimple(receiverPhone)) {
            toast("请填写正确的收票人手机号")
            return
        }
        inputInvoice?.receiverMobileNumber = receiverPhone

        // Area rule: an area is required. An edit with no new pick copies the edited invoice's
        // stored area when it has one, and a fresh pick always wins.
        if (receiverProvince.isEmpty() &&
                (!isEditInvoice || receiveToEditedInvoice?.receiverProvince.isNullOrEmpty())) {
            toast("请选择收票人所在地区")
            return
        } else if (receiverProvince.isEmpty()) {
            inputInvoice?.receiverProvince = receiveToEditedInvoice?.receiverProvince
            inputInvoice?.receiverCity = receiveToEditedInvoice?.receiverCity
            inputInvoice?.receiverDistrict = receiveToEditedInvoice?.receiverDistrict
        } else {
            inputInvoice?.receiverProvince = receiverProvince
            inputInvoice?.receiverCity = receiverCity
            inputInvoice?.receiverDistrict = receiverDistrict
        }


        // The detailed street is optional; only its length, and emoji when it is non-blank, are
        // checked.
        val receiverStreet = receiverStreetEt.text.toString().trim()
        if (receiverStreet.length > 120) {
            toast("详细地址最多120个字")
            return
        }
        if (receiverStreet.isNotBlank()) {
            if (StringUtils.hasEmoji(receiverStreet)) {
                toast("详细地址不能包含表情")
                return
            }
        }
        inputInvoice?.receiverStreet = receiverStreet

        submit()
    }

    /**
     * A fresh Invoice on each tap keeps values from an earlier failed attempt from leaking into
     * this request. invoiceCode is carried over only when editing. An invoiceType outside 1 to 3
     * does nothing.
     */
    private fun checkBeforeSubmit() {
        inputInvoice = Invoice()
        inputInvoice?.memberKey = LocalUserInfoManager.getMemberKey()
        inputInvoice?.invoiceType = invoiceType
        if (isEditInvoice) {
            inputInvoice?.invoiceCode = receiveToEditedInvoice?.invoiceCode
        }

        when (invoiceType) {
            1 -> {
                checkInputNormalPersonal()
            }
            2 -> {
                checkInputNormalGroup()
            }
            3 -> {
                checkInputSpecial()
            }
        }

    }

    /**
     * Every field is put in the body, whether or not the chosen check method set it. Unset fields
     * carry whatever a new Invoice holds. The edit flag alone chooses between the presenter's
     * update and add calls.
     */
    private fun submit() {
        val invoice = inputInvoice!!
        val body = mapOf(
                "memberKey" to invoice.memberKey,
                "invoiceType" to invoice.invoiceType,
                "invoiceCode" to invoice.invoiceCode,
                "title" to invoice.title,
                "tag" to invoice.tag,
                "email" to invoice.email,
                "taxId" to invoice.taxId,
                "receiverName" to invoice.receiverName,
                "receiverMobileNumber" to invoice.receiverMobileNumber,
                "receiverProvince" to invoice.receiverProvince,
                "receiverCity" to invoice.receiverCity,
                "receiverDistrict" to invoice.receiverDistrict,
                "receiverStreet" to invoice.receiverStreet,
                "bank" to invoice.bank,
                "bankAccount" to invoice.bankAccount,
                "companyProvince" to invoice.companyProvince,
                "companyCity" to invoice.companyCity,
                "companyDistrict" to invoice.companyDistrict,
                "companyStreet" to invoice.companyStreet,
                "companyPhone" to invoice.companyPhone
        ).toRequestBody()
        if (isEditInvoice) {
            getP().updateInvoice(
                    body
            )
        } else {
            getP().addInvoice(body)
        }

    }

    /**
     * Both success callbacks ignore their argument: they notify the list and close this screen.
     */
    fun updateInvoiceSuccess(result: Boolean) {
        updateInvoiceList()
        finish()
    }

    fun addInvoiceSuccess(invoice: Invoice) {
        updateInvoiceList()
        finish()
    }

    /**
     *@description:通知发票列表更新发票数据
     */
    private fun updateInvoiceList() {
        // Posts a RefreshEvent with this fixed code on the shared bus, so subscribers listening
        // for that code can reload their invoice data.
        BusProvider.getBus().post(RefreshEvent(1048584))
    }


}
