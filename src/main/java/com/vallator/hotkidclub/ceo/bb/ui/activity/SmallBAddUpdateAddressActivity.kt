/*
 * Lets the user add a new shipping address or edit an existing one. initData reads the intent
 * extras, picks add or edit mode from whether an AddressBean was passed, and fills the form
 * through updateUI. The save button runs saveAddress, which validates the inputs and hands a newly
 * built AddressBean to the presenter's updateAddress or addAddress. onSuccess then posts a
 * RefreshEvent on RxBus and closes the screen. The chosen area (mProvince, mCity, mDistrict) and
 * mAddressCode are written by updateUI and by the area-dialog callback, and saveAddress reads
 * them.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import butterknife.OnClick

import cn.droidlover.xdroidmvp.event.RxBusImpl

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.presenter.SmallBAddUpdateAddressPresenter
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.ChangeAddressDialog
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.RegexUtils
import com.vallator.hotkidclub.ceo.widget.ClearEditText

class SmallBAddUpdateAddressActivity : BaseActivity<SmallBAddUpdateAddressPresenter>() {

    /**
     * Each view is looked up with findViewById on first access, so it must not be touched before
     * the layout is set; NONE mode skips locking and assumes access from one thread.
     */
    private val editReceiverName: ClearEditText by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.editReceiverName) }

    private val rbSexualMan: RadioButton by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.rb_sexual_man) }

    private val rbSexualWoman: RadioButton by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.rb_sexual_woman) }

    private val rgSexual: RadioGroup by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.rg_sexual) }

    private val editReceiverPhone: ClearEditText by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.editReceiverPhone) }

    private val addressDetailsTv: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.address_details_tv) }

    private val linearChooseReceiverAddress: LinearLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.linearChooseReceiverAddress) }

    private val editDetailAddressAdd: ClearEditText by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.editDetailAddress_add) }

    private val rbAddressTagFamily: RadioButton by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.rb_address_tag_family) }

    private val rbAddressTagCompany: RadioButton by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.rb_address_tag_company) }

    private val llAddressTags: LinearLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.ll_address_tags) }

    private val rgAddressTags: RadioGroup by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.rg_address_tags) }

    private val cbDefaultAddress: CheckBox by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.cb_default_address) }

    private val btnSaveAddress: Button by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.btn_save_address) }

    private val centerTitle: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.center_title) }

    private val myToolbar: Toolbar by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.toolbar) }

    private val tip: View by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tip) }

    /**
     * This checkbox and cbReceiverPhone are unchecked before each save, and only the one for the
     * field that failed validation is checked again.
     */
    private val cbReceiverName: CheckBox by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.cbReceiverName) }

    private val cbReceiverPhone: CheckBox by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.cbReceiverPhone) }

    /**
     * Intent extra key read in initData into isLimitAddress.
     */
    private val limtAddress = "is_limt_address"

    private var isEdit: Boolean = false//是否是编辑地址
    /**
     * When true and LocalUserInfoManager.isLargeArea() holds, a picked city of "市辖区" is replaced
     * by the province in the area-dialog callback.
     */
    private var isLimitAddress = false

    // 省 市 区 code
    private var mAddressCode: String? = null
    /**
     * The address passed in as "Default_Address", or a fresh bean in add mode; saveAddress reads
     * its tag when no tag button is checked.
     */
    private var addressBean: AddressBean? = null
    private var isFromPayOrder = false


    /**
     * These hold the area currently shown, which saveAddress copies into the bean; each stays null
     * until updateUI sees a non-null province or the dialog reports a choice.
     */
    private var mProvince: String? = null
    private var mCity: String? = null
    private var mDistrict: String? = null
    override fun initData(savedInstanceState: Bundle?) {
        initToolbar(R.id.toolbar, true)
        myToolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.classify_title_bg))
        myToolbar.setNavigationIcon(R.drawable.action_back)
        centerTitle.setTextColor(Color.WHITE)

        val intent = intent
        // An absent extra gives false.
        isLimitAddress = intent.getBooleanExtra(limtAddress, false)

        // Without this extra addressBean stays null, which selects add mode below.
        if (intent.getSerializableExtra("Default_Address") != null) {
            addressBean = intent.getSerializableExtra("Default_Address") as AddressBean
        }

        if (addressBean == null) {
            centerTitle.text = "添加地址"
            isEdit = false
            // Gender 1 makes updateUI check the male button by default for a new address.
            addressBean = AddressBean().apply {
                receiverGender = 1
            }
        } else {
            centerTitle.text = "编辑地址"
            isEdit = true
        }

        addressDetailsTv.setTextColor(ContextCompat.getColor(this, R.color.ysf_grey_999999))
        updateUI(addressBean)
    }

    private fun updateUI(address: AddressBean?) {
        if (address == null) {
            return
        }
        // In add mode the tag row is hidden and the fresh bean has no tag, so no tag button is
        // checked and saveAddress falls back to that null tag.
        tip.visibility = View.GONE
        if (!isEdit) {
            llAddressTags.visibility = View.GONE
        }
        editReceiverName.setText(address.receiverName)
        // Any gender other than 1, including 0, checks the female button.
        if (address.receiverGender == 1) {
            rbSexualMan.isChecked = true
        } else {
            rbSexualWoman.isChecked = true
        }
        editReceiverPhone.setText(address.receiverMobileNumber)

        // Without a province the area text stays empty and the area fields keep their previous
        // values.
        if (address.province != null) {
            addressDetailsTv.text = formAddressArea(address.province, address.city, address.district)
            this.mProvince = address.province
            this.mCity = address.city
            this.mDistrict = address.district
        }
        mAddressCode = address.addressCode
        editDetailAddressAdd.setText(address.street)
        val tag: String? = address.tag ?: ""
        // This mapping is the reverse of the one in saveAddress: "WAREHOUSER" goes with the
        // company button and "STORE" with the family button.
        if ("WAREHOUSER" == tag) {
            rbAddressTagCompany.isChecked = true
        } else if ("STORE" == tag) {
            rbAddressTagFamily.isChecked = true
        } else {
            rbAddressTagFamily.isChecked = false
            rbAddressTagCompany.isChecked = false
        }
        // Read here as a Boolean but written back in saveAddress as 1 or 0 through setIsDefault.
        cbDefaultAddress.isChecked = address.isDefault
    }

    override fun getLayoutId(): Int = R.layout.activity_b_add_update_address

    override fun newP(): SmallBAddUpdateAddressPresenter = SmallBAddUpdateAddressPresenter()


    @OnClick(R.id.btn_save_address, R.id.address_details_tv)
    fun onClick(view: View) {
        // Taps that count as a fast double click are dropped.
        if (DoubleCLickUtils.isFastDoubleClick(view)) {
            return
        }
        when (view.id) {
            R.id.btn_save_address -> {
                cbReceiverName.isChecked = false
                cbReceiverPhone.isChecked = false
                // saveAddress returns the checkbox of the failing name or phone field, or null for
                // any other failure and after a submission, in which case both stay unchecked.
                val checkBox = saveAddress()
                checkBox?.isChecked = true
            }
            R.id.address_details_tv -> {
                val addressDialog = ChangeAddressDialog(this)
                // The dialog reports the picked province, city and district, which replace the
                // shown text and the stored area fields.
                addressDialog.setAddresskListener(ChangeAddressDialog.OnAddressCListener { province, city, district ->
                    addressDetailsTv.text = formAddressArea(province, city, district)
                    mProvince = province
                    mCity = city
                    mDistrict = district
                    // For example, a pick of ("P", "市辖区", "D") under these conditions shows "P P
                    // D" and stores P as mCity.
                    if (isLimitAddress && LocalUserInfoManager.isLargeArea() && city == "市辖区") {
                        addressDetailsTv.text = formAddressArea(province, province, district)
                        mCity = province
                    }
                })
                // The dialog opens preset to the area stored for the local user, not to the area
                // of the address being edited.
                addressDialog.setAddress(LocalUserInfoManager.getProvince(), LocalUserInfoManager.getCity(), LocalUserInfoManager.getDistrict())
                addressDialog.showAddressCeo()
                addressDialog.show()
            }
        }
    }


    /**
     * 保存地址
     */
    private fun saveAddress(): CheckBox? {
        // A new bean is built and only the fields set below are filled; addressBean is read only
        // for its tag.
        val address = AddressBean()
        //收货人名字
        val nameStr = editReceiverName.text.toString()
        // The name must be non-empty, at most 12 characters as counted by String.length, and free
        // of emoji; each failure returns cbReceiverName.
        if (TextUtils.isEmpty(nameStr)) {
            ToastUtil.showShort("请填写收货人姓名")
            return cbReceiverName
        } else if (nameStr.length > 12) {
            ToastUtil.showShort("收货人姓名最多12个字")
            return cbReceiverName
        } else if (StringUtils.hasEmoji(nameStr)) {
            Toast.makeText(context, "收货人不能含有表情", Toast.LENGTH_SHORT).show()
            return cbReceiverName
        }

        address.receiverName = nameStr
        val phone = editReceiverPhone.text.toString()
        // An empty phone or one rejected by RegexUtils.isMobileExact returns cbReceiverPhone.
        if (TextUtils.isEmpty(phone) || !RegexUtils.isMobileExact(phone)) {
            ToastUtil.showShort("请正确填写收货人电话")
            return cbReceiverPhone
        }
        address.receiverMobileNumber = phone
        // Both area checks run only in add mode, so an edit can be saved with whatever area fields
        // were loaded, even null ones.
        if (!isEdit && TextUtils.isEmpty(addressDetailsTv.text.toString())) {
            ToastUtil.showShort("请选择收货人地址")
            return null
        }
        address.addressCode = mAddressCode
        address.province = mProvince
        address.city = mCity
        address.district = mDistrict
        // formAddressArea returns "" only when all three parts are empty; province "P" alone gives
        // "P  ", which passes.
        if (!isEdit && TextUtils.isEmpty(formAddressArea(mProvince, mCity, mDistrict))) {
            ToastUtil.showShort("请填写收货人地址")
            return null
        }
        // The hint colour is reset to grey on every attempt and turned red below only when the
        // street is empty.
        editDetailAddressAdd.setHintTextColor(Color.parseColor("#FF888888"))

        val editDetailAddressAddStr = editDetailAddressAdd.text.toString()
        address.street = editDetailAddressAddStr

        if (TextUtils.isEmpty(address.street)) {
            ToastUtil.showShort("请输入详细地址")
            editDetailAddressAdd.setHintTextColor(Color.parseColor("#FFFC556C"))
            return null
        } else if (editDetailAddressAddStr.length > 120) {
            ToastUtil.showShort("详细地址最多120个字")
            return null
        } else if (StringUtils.hasEmoji(editDetailAddressAddStr)) {
            Toast.makeText(context, "详细地址不能含有表情", Toast.LENGTH_SHORT).show()
            return null
        }
        // The male button maps to 1 and anything else to 0, matching updateUI.
        address.receiverGender = if (rbSexualMan.isChecked) 1 else 0
        address.setIsDefault(if (cbDefaultAddress.isChecked) 1 else 0)
        var tag: String? = null
        // With no tag button checked, the id is -1 and the incoming bean's tag is kept; a null
        // result leaves address.tag unset.
        when (rgAddressTags.checkedRadioButtonId) {
            R.id.rb_address_tag_family -> {
                tag = "STORE"
            }
            R.id.rb_address_tag_company -> {
                tag = "WAREHOUSER"
            }
            else -> {
                tag = if (addressBean != null) addressBean!!.tag else tag
            }
        }

        if (tag != null) {
            address.tag = tag
        }
        // The screen stays open after this call; onSuccess is what closes it.
        if (isEdit) {
            p.updateAddress(address)
        } else {
            p.addAddress(address)
        }

        // After a submission null is returned, so no field checkbox is marked.
        return null
    }

    /**
     * 添加/修改地址成功
     */
    fun onSuccess() {

        // The event code depends on isFromPayOrder, and finish closes the screen after posting.
        if (isFromPayOrder) {
            RxBusImpl.get().post(RefreshEvent(956301465))
        } else {
            RxBusImpl.get().post(RefreshEvent(956698625))
        }
        finish()
    }

    /**
     * Returns "" only when all three parts are null or empty; otherwise the parts are joined with
     * single spaces and empty parts become "", e.g. ("P", null, "D") gives "P  D".
     */
    private fun formAddressArea(province: String?, city: String?, district: String?): String {
        if (province.isNullOrEmpty() && city.isNullOrEmpty() && district.isNullOrEmpty()) {
            return ""
        }
        return "${if (TextUtils.isEmpty(province)) "" else province} " +
                "${if (TextUtils.isEmpty(city)) "" else city} " +
                "${if (TextUtils.isEmpty(district)) "" else district}"

    }

}
