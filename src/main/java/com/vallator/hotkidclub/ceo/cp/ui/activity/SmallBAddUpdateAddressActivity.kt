/*
 * An Android screen that adds a delivery address or shows and edits an existing one, choosing its
 * mode from the shared companion pageType. The companion open functions set that mode before
 * starting the screen. initData reads the intent extras and builds the area picker. It then fills
 * the form through updateUI, either straight away or after the presenter returns a pending
 * modification. On save, onClick builds a fresh AddressBean from the form and the stored area
 * parts, validates it with checkParam, and calls the presenter method for the current mode.
 * onSuccess posts a refresh event and closes. Each instance puts back its own companion values in
 * onResume.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import cn.droidlover.xdroidmvp.event.RxBusImpl
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.presenter.SmallBAddUpdateAddressPresenter
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.AddressDialog
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.RegexUtils
import com.vallator.hotkidclub.ceo.widget.ClearEditText
import kotlin.LazyThreadSafetyMode

/**
 * des:   收货地址添加/编辑
 */
class SmallBAddUpdateAddressActivity : BaseActivity<SmallBAddUpdateAddressPresenter>(), View.OnClickListener {
    /**
     * The address passed in or loaded from the server. Save copies its addressCode and
     * modificationId into the new bean, and edit mode compares its addressInfo with the new one.
     */
    var addressBean: AddressBean? = null

    /**
     * Each view is looked up on first access, so none may be read before the layout from
     * getLayoutId is set. NONE skips the lazy's synchronization.
     */
    private val editReceiverName: ClearEditText by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.editReceiverName) }
    private val editReceiverPhone: ClearEditText by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.editReceiverPhone) }
    private val addressDetailsTv: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.address_details_tv) }
    private val linearChooseReceiverAddress: LinearLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.linearChooseReceiverAddress) }
    private val editDetailAddressAdd: ClearEditText by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.editDetailAddress_add) }
    private val cbDefaultAddress: CheckBox by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.cb_default_address) }
    private val btnSaveAddress: ShapeButton by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.btn_save_address) }

    /**
     * Built in initData. It must exist before the area label can be clicked, since onClick shows
     * it.
     */
    lateinit var mAddressDialog: AddressDialog.Builder
    private val centerTitle: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.center_title) }
    private val myToolbar: Toolbar by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.toolbar) }
    private val tvEdit: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_edit) }
    private val mTip: View by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tip) }
    private val tvTipContent: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_tip_content) }
    private val ivTipRemove: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.iv_tips_remove_layout) }
    /**
     * Used only as error markers. onClick clears both on save, and checkParam returns the one to
     * mark.
     */
    private val cbReceiverName: CheckBox by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.cbReceiverName) }
    private val cbReceiverPhone: CheckBox by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.cbReceiverPhone) }

    /**
     * 被驳回理由
     */
    private val clRejectReason: ShapeConstraintLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.cl_reject_reason) }
    /**
     * Filled from addressBean.rejection in reject mode.
     */
    private val tvRejectReason: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_reject_reason) }

    private var mAddressCode: String? = null
    /**
     * Area parts taken from the picker, the CEO area or the shown address. Save copies these
     * values into the bean, not the label text.
     */
    private var mProvince: String? = null
    private var mCity: String? = null
    private var mDistrict: String? = null
    private var mTown: String? = null

    /**
     * Read from the intent only in customer-manager mode. Its customerId is passed to the
     * presenter's add and update calls.
     */
    private var mCustomer: CustomerBean? = null

    // Values of the shared companion state that belong to this screen, restored in onResume.
    private val mPageType = pageType
    private val mFromReject = isFromReject
    private var mUiShown = false

    //查询地区列表
    private val areaInfoCallback: (type: String, pCode: String, isCity: Int) -> Unit = { type, pCode, isCity ->
        p.queryAddressInfo(type, pCode, isCity) { list, isCity ->
            mAddressDialog.updateView(list, isCity)
        }
    }
    /**
     * The picker's first argument is a slash-joined string that must have at least four parts,
     * because indices 0 to 3 are read. For example, "A/B/C/D" sets province A, city B, district C
     * and town D, and the label shows "A B C D".
     */
    private val areaSelectCallback: (accountBank: String, province: String, areaCode: String, provinceCode: String, cityCode: String) -> Unit = { totalInfo, _, _, _, _ ->
        val split = totalInfo.split("/").toTypedArray()
        this.mProvince = split[0]
        this.mCity = split[1]
        this.mDistrict = split[2]
        this.mTown = split[3]
        addressDetailsTv.setText(formAddressArea(this.mProvince, this.mCity, this.mDistrict, this.mTown))
    }

    /**
     * Runs on create. Examine and reject modes need the server's pending modification, so updateUI
     * waits for getModificationInfo's callback. Other modes use the passed address, or a new one
     * with receiverGender 1. The first onResume also calls updateUI, with the address known at
     * that moment.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolbar(R.id.toolbar, true)
        myToolbar.setNavigationIcon(R.drawable.action_back)
        centerTitle.setTextColor(Color.WHITE)
        // These companion flags are rewritten from the intent on each create. A screen created
        // later overwrites them for earlier ones until those resume.
        isLimitAddress = intent.getBooleanExtra(LIMIT_ADDRESS, false)
        // Only openWithCustomer puts "isCustomer" into the intent.
        isCustomerManager = intent.getBooleanExtra("isCustomer", false)
        isFromPayOrder = intent.getBooleanExtra("isFromPayOrder", false)
        if (intent.getSerializableExtra("Default_Address") != null) {
            addressBean = intent.getSerializableExtra("Default_Address") as AddressBean
        }
        // The "customer" extra must be non-null when this flag is true, because casting null with
        // as CustomerBean throws.
        if (isCustomerManager) {
            mCustomer = intent.getSerializableExtra("customer") as CustomerBean
        }

        btnSaveAddress.setOnClickListener(this)
        // areaInfoCallback asks the presenter for an area list and pushes it back into the dialog.
        // areaSelectCallback receives the final choice.
        mAddressDialog = AddressDialog.Builder(this, areaInfoCallback, areaSelectCallback)
        // pageType holds whatever open or openWithCustomer set just before this screen started.
        if (pageType == ADDRESS_REJECT || pageType == ADDRESS_EXAMINE) {
            addressBean?.also { bean ->
                bean.addressCode?.also {
                    // This runs only when both the passed bean and its addressCode are non-null.
                    // The loaded bean replaces addressBean, so later saves use its codes.
                    p.getModificationInfo(it) { addressBean ->
                        this.addressBean = addressBean
                        updateUI(this.addressBean)
                    }
                }
            }
        } else {
            if (addressBean == null) {
                addressBean = AddressBean()
                addressBean!!.receiverGender = 1
            }
            updateUI(addressBean)
        }
    }

    /**
     * 根据审核状态 编辑状态修改UI
     */
    private fun updateUI(address: AddressBean?) {
        // With a null address nothing is changed, so the views keep their layout defaults.
        address ?: return
        // Directors and customer managers do not see the review tip.
        if (LocalUserInfoManager.isDirector() || isCustomerManager) {
            //不显示风险提示
            mTip.visibility = View.GONE
        }
        // In limited mode, edit disables the default checkbox unless the address matches the
        // user's area. Other modes prefill the CEO area, but the block below overwrites it
        // whenever the address has a province.
        if (isLimitAddress) {
            if (pageType == ADDRESS_EDIT) {
                cbDefaultAddress.isEnabled = false
                //地址匹配时，默认地址可编辑
                if (LocalUserInfoManager.isMatchAddress(address)) {
                    cbDefaultAddress.isEnabled = true
                }
            } else {
                LocalUserInfoManager.getCeoAreaInfo().also {
                    addressDetailsTv.setText(formAddressArea(it.province, it.city, it.district))
                    mProvince = it.province
                    mCity = it.city
                    mDistrict = it.district
                }
            }
        }

        // Both clicks go to onClick, which ignores fast repeats.
        addressDetailsTv.setOnClickListener(this)
        btnSaveAddress.setOnClickListener(this)
        tvTipContent.text = "若修改收货地址，需审核，请妥善操作"
        when (pageType) {
            // Read-only view whose button says back. Pressing it still runs checkParam before
            // finish, so invalid name or phone data shows a toast and keeps the screen open.
            ADDRESS_EXAMINE -> {
                centerTitle.text = "审核中详情"
                btnSaveAddress.text = "返回"
                editReceiverName.setTextColor(Color.parseColor("#A3A3A3"))
                editReceiverPhone.setTextColor(Color.parseColor("#A3A3A3"))
                addressDetailsTv.setTextColor(Color.parseColor("#A3A3A3"))
                editDetailAddressAdd.setTextColor(Color.parseColor("#A3A3A3"))
                tvEdit.visibility = View.GONE
                clRejectReason.visibility = View.GONE

            }
            // Confirming the tvEdit dialog opens another instance in ADDRESS_EDIT with fromReject
            // true. That instance then shows the reject reason and the button text "重新申请".
            ADDRESS_REJECT -> {
                centerTitle.text = "驳回详情"
                centerTitle.text = "编辑地址"
                btnSaveAddress.text = "保存"

                // Reads the field, not the parameter. In this mode both are the bean loaded in
                // initData.
                tvRejectReason.text = addressBean?.rejection
                editReceiverName.setTextColor(Color.parseColor("#ff3d4245"))
                editReceiverPhone.setTextColor(Color.parseColor("#ff3d4245"))
                addressDetailsTv.setTextColor(Color.parseColor("#A3A3A3"))
                editDetailAddressAdd.setTextColor(Color.parseColor("#A3A3A3"))
                editReceiverName.isEnabled = true
                editReceiverPhone.isEnabled = true
                tvEdit.visibility = View.VISIBLE
                clRejectReason.visibility = View.GONE
                clRejectReason.visibility = View.VISIBLE
                tvEdit.setOnClickListener {
                    SmallCommonDialog.Builder(context).setTitle("提示")
                        .setTips("若进行修改收货地址，需进行审核\n审核通过后生效，请确认是否需要修改", true)
                        .setCancelVisible(true).setOnClick {
                            addressBean?.also { address ->
                                SmallBAddUpdateAddressActivity.open(this, address, isLimitAddress, ADDRESS_EDIT, true)
                            }
                        }.show()
                }
            }
            // Only name and phone can be edited here. A change of area or street goes through
            // tvEdit, which opens a new ADDRESS_EDIT screen without fromReject. Customer managers
            // have no tvEdit.
            ADDRESS_DEFAULT -> {
                centerTitle.text = "编辑地址"
                btnSaveAddress.text = "保存"
                editReceiverName.setTextColor(Color.parseColor("#ff3d4245"))
                editReceiverPhone.setTextColor(Color.parseColor("#ff3d4245"))
                addressDetailsTv.setTextColor(Color.parseColor("#A3A3A3"))
                editDetailAddressAdd.setTextColor(Color.parseColor("#A3A3A3"))

                editReceiverName.isEnabled = true
                editReceiverPhone.isEnabled = true
                addressDetailsTv.isEnabled = false
                editDetailAddressAdd.isEnabled = false
                clRejectReason.visibility = View.GONE
                if (isCustomerManager) {
                    tvEdit.visibility = View.GONE
                } else {
                    tvEdit.visibility = View.VISIBLE
                }
                tvEdit.setOnClickListener {
                    SmallCommonDialog.Builder(context).setTitle("提示")
                        .setTips("若进行修改收货地址，需进行审核\n审核通过后生效，请确认是否需要修改\n", true).setCancelVisible(true)
                        .setOnClick {
                            addressBean?.also { address ->
                                SmallBAddUpdateAddressActivity.open(this, address, isLimitAddress, ADDRESS_EDIT)
                            }
                        }.show()
                }
            }
            // Every field is editable, and there is no edit link or reject reason.
            ADDRESS_ADD -> {
                centerTitle.text = "添加地址"
                btnSaveAddress.text = "保存"
                editReceiverName.isEnabled = true
                editReceiverPhone.isEnabled = true
                addressDetailsTv.isEnabled = true
                editDetailAddressAdd.isEnabled = true
                tvEdit.visibility = View.GONE
                clRejectReason.visibility = View.GONE
            }
            // Every field is editable. The button text and reject reason depend on the user and
            // the source.
            ADDRESS_EDIT -> {
                centerTitle.text = "编辑地址"
                editReceiverName.setTextColor(Color.parseColor("#ff3d4245"))
                editReceiverPhone.setTextColor(Color.parseColor("#ff3d4245"))
                addressDetailsTv.setTextColor(Color.parseColor("#ff3d4245"))
                editDetailAddressAdd.setTextColor(Color.parseColor("#ff3d4245"))
                editReceiverName.isEnabled = true
                editReceiverPhone.isEnabled = true
                addressDetailsTv.isEnabled = true
                editDetailAddressAdd.isEnabled = true
                tvEdit.visibility = View.GONE
                // The if-expression both sets the reject reason's visibility and yields the button
                // text. Directors get "保存", screens opened from a reject get "重新申请", and the rest
                // get "提交审核".
                btnSaveAddress.text = if (LocalUserInfoManager.isDirector()) {
                    clRejectReason.visibility = View.GONE
                    "保存"
                } else if (isFromReject) {
                    clRejectReason.visibility = View.VISIBLE
                    "重新申请"
                } else {
                    clRejectReason.visibility = View.GONE
                    "提交审核"
                }
            }
        }

        // The form is filled after the mode setup. The area is replaced only when province is
        // non-null, so a new address in limited mode keeps the CEO area.
        editReceiverName.setText(address.receiverName)
        editReceiverPhone.setText(address.receiverMobileNumber)
        address?.also {
            if (it.province != null) {
                addressDetailsTv.setText(formAddressArea(it.province, it.city, it.district, it.towns))
                mProvince = it.province
                mCity = it.city
                mDistrict = it.district
                mTown = it.towns
            }

        }
        mAddressCode = address.addressCode
        editDetailAddressAdd.setText(address.street)
        cbDefaultAddress.isChecked = address.isDefault
    }

    override fun newP(): SmallBAddUpdateAddressPresenter {
        return SmallBAddUpdateAddressPresenter()
    }


    /**
     * A fast repeated click on the same view is dropped before any handling.
     */
    override fun onClick(v: View) {
        if (DoubleCLickUtils.isFastDoubleClick(v)) return
        when (v.id) {
            R.id.address_details_tv -> {
                mAddressDialog.show()
            }
            R.id.btn_save_address -> {
                // Both markers are cleared first, so only the box for the current error ends up
                // checked.
                cbReceiverName.isChecked = false
                cbReceiverPhone.isChecked = false
                // A new bean is built rather than editing addressBean, so the original stays for
                // the addressInfo comparison below.
                AddressBean().also {
                    it.addressCode = addressBean?.addressCode
                    it.receiverName = editReceiverName.text.trim().toString()
                    it.receiverMobileNumber = editReceiverPhone.text.trim().toString()
                    it.province = mProvince
                    it.city = mCity
                    it.district = mDistrict
                    it.towns = mTown
                    it.street = editDetailAddressAdd.text.trim().toString()
                    // The checkbox is stored as 1 or 0.
                    it.setIsDefault(if (cbDefaultAddress.isChecked) 1 else 0)
                    it.modificationId = addressBean?.modificationId
                    // 校验
                    checkParam(it)?.apply {
                        this.isChecked = true
                        return
                    }
                    //根据不同类型事件处理
                    when (pageType) {
                        ADDRESS_EXAMINE -> {
                            finish()
                        }
                        ADDRESS_DEFAULT -> {
                            if (isCustomerManager) {
                                p.updateAddress(it, isCustomerManager, mCustomer?.customerId)
                            } else {
                                p.updateAddress(it)
                            }
                        }
                        ADDRESS_REJECT -> p.updateAddress(it)
                        ADDRESS_ADD -> {
                            if (isCustomerManager) {
                                p.addAddress(it, isCustomerManager, mCustomer?.customerId)
                            } else {
                                p.addAddress(it)
                            }
                        }
                        // Directors update the address directly, and others submit a modification
                        // for review. The flag is true when addressInfo differs from the original,
                        // and also when addressBean is null and the new addressInfo is not.
                        ADDRESS_EDIT -> {
                            if (LocalUserInfoManager.isDirector()) {
                                p.updateAddress(it)
                            } else {
                                val addressInfo = addressBean?.addressInfo != it.addressInfo
                                p.modificationAddressInfo(it, addressInfo)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 校验输入，返回需要标记的CheckBox，校验通过返回null
     */
    private fun checkParam(address: AddressBean): CheckBox? {
        // A detached box returned for area and street errors. Checking it marks nothing on screen,
        // but the non-null result still stops the save.
        val checkbox = CheckBox(this)
        // The name must be non-empty, at most 12 characters and without emoji, or the name marker
        // is returned.
        if (TextUtils.isEmpty(address.receiverName)) {
            showToast("请填写收货人姓名")
            return cbReceiverName
        }
        if (address.receiverName.length > 12) {
            showToast("收货人姓名最多12个字")
            return cbReceiverName
        }
        if (StringUtils.hasEmoji(address.receiverName)) {
            showToast("收货人不能含有表情")
            return cbReceiverName
        }

        // Every mode needs a phone that passes isMobileExact. Area and street are checked only in
        // add and edit. For example, default mode with a valid name and phone passes even with an
        // empty street.
        if (!TextUtils.isEmpty(address.receiverMobileNumber)
            && RegexUtils.isMobileExact(address.receiverMobileNumber)) {

            if (pageType in arrayOf(ADDRESS_EDIT, ADDRESS_ADD)) {
                // formAddressArea returns "" only when province, city and district are all empty.
                // A town alone does not count.
                if (TextUtils.isEmpty(formAddressArea(address.province, address.city, address.district, address.towns))) {
                    showToast("请选择收货人地址")
                    return checkbox
                }
                if (TextUtils.isEmpty(address.street)) {
                    showToast("请填写详细地址")
                    // The hint is recolored to flag the empty street. Nothing shown here resets
                    // it.
                    editDetailAddressAdd.setHintTextColor(Color.parseColor("#FFFC556C"))
                    return checkbox
                }
                if (address.receiverName.length > 12) {
                    showToast("收货人姓名最多12个字")
                    return cbReceiverName
                }
                if (StringUtils.hasEmoji(address.street)) {
                    showToast("详细地址不能含有表情")
                    return checkbox
                }
            }
        } else {
            showToast("请正确填写收货人电话")
            return cbReceiverPhone
        }
        return null
    }

    /**
     * Only the intent extra "isFromPayOrder" can make this true, since both open functions start
     * the screen without it. The two event codes tell listeners which flow the save came from.
     */
    fun onSuccess() {
        if (isFromPayOrder) {
            RxBusImpl.get().post(RefreshEvent(956301465))
        } else {
            RxBusImpl.get().post(RefreshEvent(956698625))
        }
        finish()
    }


    /**
     * 格式化地址文本
     */
    private fun formAddressArea(province: String?, city: String?, district: String?, town: String? = ""): String {
        // Parts are joined with single spaces, and empty parts are kept as blanks. For province
        // "A", city "B", empty district and default town, the result is "A B  ". With province,
        // city and district all empty, the result is "" even when a town is given.
        return if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city) && TextUtils.isEmpty(district)) {
            ""
        } else "${if (TextUtils.isEmpty(province)) "" else province} " +
            "${if (TextUtils.isEmpty(city)) "" else city} ${if (TextUtils.isEmpty(district)) "" else district} " +
            "${if (TextUtils.isEmpty(town)) "" else town}"
    }


    /**
     * The layout that the lazy view lookups above depend on.
     */
    override fun getLayoutId(): Int = R.layout.activity_cp_add_update_address


    override fun onResume() {
        super.onResume()
        // The shared companion state is set back to this screen's values on every resume, since a
        // nested screen may have changed it. The form is filled only on the first resume, so text
        // typed but not saved is kept.
        pageType = mPageType
        isFromReject = mFromReject
        // The extras are read again so that these flags match this screen's own intent after a
        // nested screen returns.
        isLimitAddress = intent.getBooleanExtra(LIMIT_ADDRESS, false)
        isCustomerManager = intent.getBooleanExtra("isCustomer", false)
        isFromPayOrder = intent.getBooleanExtra("isFromPayOrder", false)
        if (!mUiShown) {
            mUiShown = true
            updateUI(addressBean)
        }
    }

    companion object {
        /**
         * isLimitAddress 是否限制地址编辑
         */
        private var isLimitAddress = false
        private var isFromPayOrder = false

        /**
         * 是否是客户管理主动进来的
         */
        private var isCustomerManager = false

        private var isFromReject = false

        /**
         * pageType, isFromReject and the flags above are companion fields, so every instance of
         * this screen shares them. open() and openWithCustomer() set pageType and isFromReject
         * before startActivity. A later open() from tvEdit therefore also changes the page type
         * while the earlier screen is underneath; each screen restores its own values in onResume.
         */
        private var pageType = ADDRESS_DEFAULT

        /**
         * 地址审核中
         */
        const val ADDRESS_EXAMINE = 1

        /**
         * 地址默认
         */
        const val ADDRESS_DEFAULT = 2

        /**
         * 地址已驳回
         */
        const val ADDRESS_REJECT = 3

        /**
         * 添加地址
         */
        const val ADDRESS_ADD = 101

        /**
         * 编辑地址
         */
        const val ADDRESS_EDIT = 102

        /**
         * The intent key for the limited-address flag, written by both open functions and read in
         * initData and onResume.
         */
        const val LIMIT_ADDRESS = "is_limit_address"

        /**
         * 跳转地址修改
         */
        @JvmStatic
        fun open(activity: Activity, address: AddressBean?, isLimtAdress: Boolean, type: Int = ADDRESS_DEFAULT, fromReject: Boolean = false) {
            // Directors never get the default view. For example, open(..., ADDRESS_DEFAULT) from a
            // director shows ADDRESS_EDIT, where all fields are editable and the button says "保存".
            var type = type
            if (type == ADDRESS_DEFAULT && LocalUserInfoManager.isDirector()) {
                type = ADDRESS_EDIT
            }
            // Written before startActivity so that the new instance's initData and fields capture
            // these values.
            pageType = type
            isFromReject = fromReject
            isFromPayOrder = false
            val intent = Intent(activity, SmallBAddUpdateAddressActivity::class.java)
            intent.putExtra("Default_Address", address)
            intent.putExtra(LIMIT_ADDRESS, isLimtAdress)
            activity.startActivity(intent)
        }


        /**
         * 客户管理主动进来
         */
        fun openWithCustomer(activity: Activity, bean: AddressBean?, isLimtAdress: Boolean, customer: CustomerBean?, type: Int = ADDRESS_DEFAULT) {
            pageType = type
            isFromPayOrder = false
            Intent().apply {
                setClass(activity, SmallBAddUpdateAddressActivity::class.java)
                // Turns on customer-manager mode, so initData also reads the "customer" extra.
                putExtra("isCustomer", true)
                putExtra("customer", customer)
                putExtra("Default_Address", bean)
                putExtra(LIMIT_ADDRESS, isLimtAdress)
                activity.startActivity(this)
            }
        }
    }
}
