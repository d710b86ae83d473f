/*
 * Collects the base details of a customer record (product group, branch, customer type, name,
 * contact, phone, address and location) and keeps them in mRealVM.mSaveCustomerInfo. onEvent fills
 * the views from that object through setAllView, and the Next button copies the views back through
 * submitInfo, validates them with checkParam1 and then fires mCallback. The checked customer-type
 * radio decides which required-field tips and which state layout are shown. Choosing a product
 * group resets the branch, and choosing a branch clears the consignee and partner data. Edit mode
 * is marked by a non-empty isUpdateFlag.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.app.Application
import android.text.InputType
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.SearchResultMapActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.PartnerStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.InputFilterTxt
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentCustomerBaseInfoProgressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.AddressDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.StructureAddressDialog
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerRepeatInfoResponse
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.AMapLocationUtil

class CustomerBaseInfoFragment :
    BaseVMRepositoryMFragment<SmallBCustomerViewModel, FragmentCustomerBaseInfoProgressBinding>(
        R.layout.fragment_customer_base_info_progress, true
    ) {

    /**
     * Invoked with true only from the Next button, after submitInfo has run and checkParam1 has
     * returned PARAM_STATUS.
     */
    var mCallback: ((Boolean) -> Unit)? = null
    /**
     * Receives the response of the phone check in checkTxtPhone, after the current branch and
     * product group have been written onto it.
     */
    var mCheckCallback: ((CustomerRepeatInfoResponse) -> Unit)? = null

    /**
     * Fetched through getAppointViewModel with the host activity; it serves the product group list
     * in setAllView and the member group query in queryMemberGroupInfo.
     */
    private val mCommonViewModel: SmallCommonViewModel by lazy {
        getAppointViewModel(mActivity, SmallCommonViewModel::class.java)
    }

    private val mProductAdapter: ProductAdapter by lazy { ProductAdapter() }
    /**
     * If any returned product group has a groupType in this set, setCustomerTypeSelection is
     * called with isSpurtUser true. For example, groups of type 2 and 5 give true; a single group
     * of type 3 gives false.
     */
    private val mSpurtUserList = setOf(1, 4, 5, 10)

    override fun getViewModel(app: Application): SmallBCustomerViewModel {
        return SmallBCustomerViewModel(app)
    }


    //所属商品组
    private var mProductGroupCode = ""
    /**
     * Both product group fields are written by the adapter click and by the list callback in
     * setAllView, and are copied into mSaveCustomerInfo by submitInfo. A blank code stops the
     * branch dialog from opening and skips the phone check.
     */
    private var mProductGroupName = ""

    //所属营业所
    private var mAreaName = ""
    /**
     * These branch fields change only through updateBranchName. mBranch is also the text of
     * tvBranchBelong, and checkTxtPhone requires it to be non-blank.
     */
    private var mRegionName = ""
    private var mProvinceName = ""
    private var mBranchCompany = ""
    private var mBranch = ""

    /**
     * The first role check that matches wins, so a user who passes both isDirector and
     * isSupervisor gets "4". Users who match no role get "5". The value is computed once and
     * passed to the branch dialog and compared in branchInfoCallback.
     */
    private val mLevel by lazy {
        when {
            LocalUserInfoManager.isDirector() -> "4"
            LocalUserInfoManager.isProvincialDirector() -> "3"
            LocalUserInfoManager.isAreaGovernor() -> "2"
            LocalUserInfoManager.isSupervisor() -> "1"
            else -> "5"
        }
    }

    //联系人地址
    private var mProvince: String = ""
    /**
     * Set only by updateAddress and shown joined with "/". submitInfo stores the text of
     * edCustomerContactsAddress as contactAddress, not these fields.
     */
    private var mCity: String = ""
    private var mDistrict: String = ""
    private var mSheet: String = ""

    //定位地址
    private var mLongitude = ""
    /**
     * Coordinates are kept as strings, either from the saved record or from handlerLocation. They
     * stay empty until one of those sets them, and submitInfo copies them back unchanged.
     */
    private var mLatitude = ""
    private var mPositionDetailAddress = ""

    /**
     * The dialog is lazy, so it is built on its first show. By then the callback properties
     * declared further down have been initialised. areaInfoCallback loads each level, and
     * areaSelectCallback receives the final codes.
     */
    private val mAddressDialog by lazy {
        AddressDialog.Builder(mActivity, areaInfoCallback, null, areaSelectCallback)
    }

    private val mLocationViewModel: LocationViewModel by lazy {
        getAppointViewModel(mActivity, LocationViewModel::class.java)
    }

    /**
     * The three lists are cleared before they are filled, so a repeated onViewInit does not add
     * the same tip views twice.
     */
    override fun onViewInit() {
        super.onViewInit()
        groupAllView.clear()
        groupIntentView.clear()
        groupPotentialView.clear()
        filterMatcher()
        mBinding.apply {
            groupAllView.addAll(
                arrayListOf(
                    recyclerProductTip,
                    tvBranchBelongTip,
                    edCustomerNameTip,
                    edCustomerContactsTip,
                    edCustomerContactsPhoneTip,
                    edCustomerContactsAddressTip,
                    edCustomerContactsDetailAddressTip,
                    edCustomerStreetTip,
                    tvLocationTxtTip
                )
            )

            // The intent types show the same tips as the full list.
            groupIntentView.addAll(
                arrayListOf(
                    recyclerProductTip,
                    tvBranchBelongTip,
                    edCustomerNameTip,
                    edCustomerContactsTip,
                    edCustomerContactsPhoneTip,
                    edCustomerContactsAddressTip,
                    edCustomerContactsDetailAddressTip,
                    edCustomerStreetTip,
                    tvLocationTxtTip
                )
            )

            // The potential types leave out the contact and contact-phone tips.
            groupPotentialView.addAll(
                arrayListOf(
                    recyclerProductTip,
                    tvBranchBelongTip,
                    edCustomerNameTip,
                    edCustomerContactsAddressTip,
                    edCustomerContactsDetailAddressTip,
                    edCustomerStreetTip,
                    tvLocationTxtTip
                )
            )

            recyclerProduct.layoutManager = GridLayoutManager(recyclerProduct.context, 3)
            recyclerProduct.adapter = mProductAdapter
            // Picking a group empties all five branch fields and the chain data. The branch lookup
            // in branchInfoCallback is made with mProductGroupCode, so a branch chosen under the
            // old group no longer applies.
            mProductAdapter.clickback = { code, name, _ ->
                mProductGroupCode = code
                mProductGroupName = name
                updateBranchName("", "", "", "", "")
                updateChainInfo()
            }

            tvBranchBelong.setOnClickListener {

                if (doubleClick(it)) return@setOnClickListener

                if (mProductGroupCode.isNullOrBlank()) {
                    "请选择归属产品组".showToast()
                    return@setOnClickListener
                }

                // mLevel is passed to the dialog; branchInfoCallback later compares each requested
                // level against it.
                mBranchAddressDialog.show(mLevel)
            }

            // Leaving the phone field is what triggers the duplicate check; updateFocusView and
            // the location button clear focus for the same reason.
            edCustomerContactsPhone.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    showKeyBoard(view)
                }
                if (!hasFocus) {
                    checkTxtPhone()
                }
            }

            // submitInfo must run first so that checkParam1 sees the current view values. Any
            // result other than PARAM_STATUS is shown as a toast and blocks mCallback.
            tvNext.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener

                submitInfo()

                val checkParam1 = mRealVM.mSaveCustomerInfo.checkParam1()

                if (checkParam1 != mRealVM.mSaveCustomerInfo.PARAM_STATUS) {
                    checkParam1.showToast()
                    return@setOnClickListener
                }

                mCallback?.invoke(true)
            }

            edCustomerContactsAddress.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                // While the phone field has focus, a tap only hides the keyboard and returns; the
                // address dialog opens on a later tap.
                if (mBinding.edCustomerContactsPhone.isFocused) {
                    hideKeyBoard()
                    return@setOnClickListener
                }
                mAddressDialog.show()
            }

            tvLocation.setOnClickListener {
                // Focus is cleared before the double-click guard, so the phone check runs even
                // when the tap is then ignored. In spurt mode the position comes from the map
                // picker; otherwise the device location is used.
                mBinding.edCustomerContactsPhone.clearFocus()
                if (doubleClick(it)) return@setOnClickListener
                if (mRealVM.mIsSpurtMode) {
                    locationSelectRegisterActivity.launch(SearchResultMapActivity.start(mActivity))
                    return@setOnClickListener
                }
                requestLocation()
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        // queryMemberGroupInfo sets mIsSpurtMode asynchronously, and the location button reads it
        // later. setAllView then fills the views from the saved record.
        queryMemberGroupInfo()
        setAllView()
        dialogState(mLocationViewModel, mActivity)

        //编辑状态下隐藏营业所和产品组
        if (!mRealVM.mSaveCustomerInfo.isUpdateFlag.isNullOrEmpty()) {
            // In edit mode the branch and product group rows are hidden.
            mBinding.clBranchBelong.gone()
            mBinding.clProduct.gone()
        } else {
            mBinding.clBranchBelong.visible()
            mBinding.clProduct.visible()
        }
    }

    /**
     * Copies mSaveCustomerInfo into the views, restores the customer type and loads the product
     * groups. It also installs the type-change listener after the initial check, so loading does
     * not clear the store fields.
     */
    private fun setAllView() {
        val mSaveCustomerInfo = mRealVM.mSaveCustomerInfo
        mBinding.apply {
            updateBranchName(
                mSaveCustomerInfo.areaName,
                mSaveCustomerInfo.regionName,
                mSaveCustomerInfo.provinceName,
                mSaveCustomerInfo.companyName,
                mSaveCustomerInfo.branch
            )

            edCustomerName.setText(mSaveCustomerInfo.customerName)
            edCustomerContacts.setText(mSaveCustomerInfo.contact)
            edCustomerContactsPhone.setText(mSaveCustomerInfo.contactPhone)
            edCustomerContactsAddress.text = mSaveCustomerInfo.contactAddress ?: ""
            edCustomerContactsDetailAddress.setText(mSaveCustomerInfo.detailAddress ?: "")
            edCustomerStreetNumber.setText(mSaveCustomerInfo.detailAddressHouseNumber ?: "")

            //定位
            mLongitude = mSaveCustomerInfo.longitude ?: ""
            mLatitude = mSaveCustomerInfo.latitude ?: ""
            mPositionDetailAddress = mSaveCustomerInfo.positionDetailAddress ?: ""

            // The coordinate suffix is added only when both values are present. For example,
            // longitude 116.3 and latitude 39.9 give "（116.3,39.9）" after the position address.
            val lat =
                if (!mSaveCustomerInfo.longitude.isNullOrEmpty() && !mSaveCustomerInfo.latitude.isNullOrEmpty())
                    "（${mSaveCustomerInfo.longitude},${mSaveCustomerInfo.latitude}）"
                else
                    ""
            tvLocationTxt.text = "${mSaveCustomerInfo.positionDetailAddress ?: ""}${lat}"


            // The saved openType/customerType pair is mapped back to a radio id; a missing or
            // unknown pair falls back to the intent-terminal radio. For example, 1 and 2 give
            // radioPotentialDistributors.
            val rgCustomerChecked = getCheckRgCustomer(
                mSaveCustomerInfo.openType?.toInt() ?: -1,
                mSaveCustomerInfo.customerType?.toInt() ?: -1,
                mBinding.radioIntentTerminal.id
            )
            rgCustomerType.check(rgCustomerChecked)
            // The listener is not installed yet, so the visibility update is called directly here.
            updateCustomerCheckedId(rgCustomerChecked)

            //选择器
            rgCustomerType.setOnCheckedChangeListener { _, checkedId ->
                clearStoreInfo()
                // Only a user change of type clears the store fields before the views switch.
                updateCustomerCheckedId(checkedId)
            }

            // The code is set before the asynchronous list call, so the branch dialog and phone
            // check can use the saved group before the list returns.
            mProductGroupCode = mSaveCustomerInfo.productGroupId ?: ""
            mCommonViewModel.queryProductGroupList(false) {
                val isSpurtUser = it?.find { vo -> mSpurtUserList.contains(vo.groupType) } != null
                setCustomerTypeSelection(isSpurtUser)

                // The view model list is replaced, not appended to, each time the query returns; a
                // null result leaves it empty.
                mRealVM.mProductInfo.clear()
                mRealVM.mProductInfo.addAll(it ?: ArrayList())

                // A saved group id selects its matching entry. With no saved id, the group is
                // auto-selected only when exactly one exists; otherwise nothing is selected and
                // the user must tap one.
                if (!mSaveCustomerInfo.productGroupId.isNullOrEmpty()) {
                    mRealVM.mProductInfo.find { vo ->
                        vo.productGroupId == mSaveCustomerInfo.productGroupId
                    }?.apply {
                        isSelect = true
                        mProductGroupCode = productGroupId ?: (mSaveCustomerInfo.productGroupId ?: "")
                        mProductGroupName = productGroupName ?: ""
                    }
                } else {
                    if (mRealVM.mProductInfo.size == 1) {
                        mRealVM.mProductInfo.first().apply {
                            isSelect = true
                            mProductGroupCode = productGroupId ?: (mSaveCustomerInfo.productGroupId ?: "")
                            mProductGroupName = productGroupName ?: ""
                        }
                    }
                }

                mProductAdapter.setNewData(mRealVM.mProductInfo)
            }
        }
    }

    /**
     * Writes every field this page owns back into mSaveCustomerInfo. Text fields are trimmed, and
     * the type pair comes from getRgCustomerChecked, with -1 when a slot is missing.
     */
    fun submitInfo() {
        val mSaveCustomerInfo = mRealVM.mSaveCustomerInfo

        val rgCustomerChecked = getRgCustomerChecked()
        mSaveCustomerInfo.openType = rgCustomerChecked.getOrElse(0) { -1 }
        mSaveCustomerInfo.customerType = rgCustomerChecked.getOrElse(1) { -1 }

        mSaveCustomerInfo.productGroupId = mProductGroupCode
        mSaveCustomerInfo.productGroupName = mProductGroupName

        mSaveCustomerInfo.areaName = mAreaName
        mSaveCustomerInfo.regionName = mRegionName
        mSaveCustomerInfo.provinceName = mProvinceName
        mSaveCustomerInfo.companyName = mBranchCompany
        mSaveCustomerInfo.branch = mBranch


        mSaveCustomerInfo.customerName = mBinding.edCustomerName.text.toString().trim()
        mSaveCustomerInfo.contact = mBinding.edCustomerContacts.text.toString().trim()
        mSaveCustomerInfo.contactPhone = mBinding.edCustomerContactsPhone.text.toString().trim()

        mSaveCustomerInfo.contactAddress =
            mBinding.edCustomerContactsAddress.text.toString().trim()
        mSaveCustomerInfo.detailAddress =
            mBinding.edCustomerContactsDetailAddress.text.toString().trim()
        mSaveCustomerInfo.detailAddressHouseNumber =
            mBinding.edCustomerStreetNumber.text.toString().trim()

        mSaveCustomerInfo.longitude = mLongitude
        mSaveCustomerInfo.latitude = mLatitude
        mSaveCustomerInfo.positionDetailAddress = mPositionDetailAddress
    }

    /**
     * Sets which customer-type radios are visible and enabled. This depends on whether the user
     * has a qualifying product group and on whether the record is new (isUpdateFlag empty) or
     * being edited.
     */
    private fun setCustomerTypeSelection(isSpurtUser: Boolean) {

        //新增 or 可编辑
        val isHandler = mRealVM.mSaveCustomerInfo.isUpdateFlag.isNullOrEmpty()
        mBinding.llCustomer.visible()

        // New record with a qualifying group: three types can be chosen, and potential terminal is
        // hidden.
        if (isSpurtUser && isHandler) {
            mBinding.radioIntentDistributors.visibility = View.VISIBLE
            mBinding.radioIntentTerminal.visibility = View.VISIBLE
            mBinding.radioPotentialDistributors.visibility = View.VISIBLE
            mBinding.radioPotentialTerminal.visibility = View.GONE

            mBinding.radioIntentDistributors.isEnabled = true
            mBinding.radioIntentTerminal.isEnabled = true
            mBinding.radioPotentialDistributors.isEnabled = true
        } else if (isSpurtUser && !isHandler) {
            // Editing with a qualifying group: all four types are shown, and only potential
            // terminal is disabled.
            mBinding.radioIntentDistributors.visibility = View.VISIBLE
            mBinding.radioIntentTerminal.visibility = View.VISIBLE
            mBinding.radioPotentialDistributors.visibility = View.VISIBLE
            mBinding.radioPotentialTerminal.visibility = View.VISIBLE

            mBinding.radioPotentialTerminal.isEnabled = false

            mBinding.radioIntentDistributors.isEnabled = true
            mBinding.radioIntentTerminal.isEnabled = true
            mBinding.radioPotentialDistributors.isEnabled = true
        } else if (!isSpurtUser && isHandler) {
            // New record without a qualifying group: only intent terminal remains, it is checked,
            // and the whole type block is hidden. If the change listener from setAllView is
            // already installed, the check runs clearStoreInfo and updateCustomerCheckedId.
            mBinding.radioIntentDistributors.visibility = View.GONE
            mBinding.radioPotentialDistributors.visibility = View.GONE
            mBinding.radioPotentialTerminal.visibility = View.GONE

            mBinding.radioIntentTerminal.visibility = View.VISIBLE
            mBinding.radioIntentTerminal.isEnabled = true
            mBinding.radioIntentTerminal.isChecked = true

            mBinding.llCustomer.gone()

        } else { //编辑状态下

            // Editing without a qualifying group: all four types are shown, and only intent
            // terminal can be chosen.
            mBinding.radioIntentDistributors.visibility = View.VISIBLE
            mBinding.radioPotentialDistributors.visibility = View.VISIBLE
            mBinding.radioPotentialTerminal.visibility = View.VISIBLE
            mBinding.radioIntentTerminal.visibility = View.VISIBLE

            mBinding.radioIntentDistributors.isEnabled = false

            mBinding.radioPotentialDistributors.isEnabled = false
            mBinding.radioPotentialTerminal.isEnabled = false
            mBinding.radioIntentTerminal.isEnabled = true
        }
    }

    /**
     * Selecting a branch invalidates data tied to the old one. The result is ignored unless it is
     * a PartnerStructureBean. Otherwise mOldNumberCode, the distribution range and all consignee
     * fields are cleared, the branch names are stored, and the partners are cleared.
     */
    private val mBranchAddressDialog by lazy {
        StructureAddressDialog.Builder(
            mActivity,
            "5",
            branchInfoCallback
        )
            .setTitle("请选择营业所")
            .apply {
                callbackAdapter = setCallbackAdapter@{
                    if (it !is PartnerStructureBean) return@setCallbackAdapter
                    mRealVM.mOldNumberCode = ""
                    mRealVM.mSaveCustomerInfo.distributionRange?.clear()
                    mRealVM.mSaveCustomerInfo.apply {
                        consigneeProvince = ""
                        consigneeCity = ""
                        consigneeDistrict = ""
                        consigneeSheet = ""
                        consigneeAddress = ""
                        consigneeDetailAddress = ""
                    }

                    updateBranchName(
                        it.areaName,
                        it.regionName,
                        it.provinceName,
                        it.companyName,
                        it.branchName
                    )

                    //清空代理商
                    updateCustomerPartners()
                }
            }
    }

    /**
     * This is the organisation list most recently loaded into the branch dialog.
     * branchInfoCallback reads the names of the chosen entry from it by index.
     */
    private val mOrgList = arrayListOf<PartnerStructureBean>()

    /**
     * Loads the next level of the branch dialog. When the requested level differs from mLevel and
     * a list is loaded, the names of entry index are sent; a null entry yields empty strings. For
     * example, with mLevel "2" and level "3" at index 0, the names of mOrgList[0] are sent. At the
     * user's own level, all four names are empty.
     */
    private val branchInfoCallback: (String, String, String, Int) -> Unit = { level, code, name, index ->

        val (area, region, province, company) = if (mLevel != level && mOrgList.isNotEmpty()) {
            listOf(
                mOrgList.safeGet(index)?.areaName ?: "",
                mOrgList.safeGet(index)?.regionName ?: "",
                mOrgList.safeGet(index)?.provinceName ?: "",
                mOrgList.safeGet(index)?.companyName ?: "",
            )
        } else {
            listOf("", "" ,"" ,"" )
        }

        mRealVM.getMemberOrganization(
            area,
            region,
            province,
            company,
            mProductGroupCode,
            LocalUserInfoManager.getIsPartJob(),
            level,
            name,
            index
        ) { list, i ->
            mBranchAddressDialog.updateView(list, i)
            // The list is replaced after the dialog update, so the next callback reads the list
            // the user just picked from.
            mOrgList.clear()
            mOrgList.addAll(list ?: arrayListOf())
        }
    }

    /**
     * Nulls become empty strings. The last argument is both the stored branch and the text shown
     * in tvBranchBelong.
     */
    private fun updateBranchName(
        area: String?,
        region: String?,
        province: String?,
        company: String?,
        number: String?
    ) {
        mAreaName = area ?: ""
        mRegionName = region ?: ""
        mProvinceName = province ?: ""
        mBranchCompany = company ?: ""
        mBranch = number ?: ""
        mBinding.tvBranchBelong.text = mBranch ?: ""
    }

    /**
     * Single-choice grid of product groups. The checkbox is disabled, so a tap on the row is the
     * only way to change selection, and isSelect on each item holds the state.
     */
    class ProductAdapter :
        BaseQuickAdapter<ProductGroupVo, BaseViewHolder>(R.layout.item_common_check) {

        var clickback: ((String, String, Int) -> Unit)? = null

        override fun convert(helper: BaseViewHolder, item: ProductGroupVo) {
            helper.getView<ShapeCheckBox>(R.id.rb_name).apply {
                text = item.productGroupName ?: ""
                isEnabled = false
                isChecked = item.isSelect
            }

            helper.itemView.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener

                // Every item is deselected before the tapped one is selected, so at most one group
                // is marked. The full refresh redraws the previously checked row.
                data.forEach { vo ->
                    vo.isSelect = false
                }
                item.isSelect = true
                notifyDataSetChanged()
                clickback?.invoke(
                    item.productGroupId ?: "",
                    item.productGroupName ?: "",
                    item.groupType
                )
            }
        }
    }


    /**
     * These hold the required-field tip views for each customer-type family; onViewInit fills them
     * and updateCustomerCheckedId toggles them.
     */
    private val groupAllView by lazy {
        ArrayList<View>()
    }

    private val groupIntentView by lazy {
        ArrayList<View>()
    }

    private val groupPotentialView by lazy {
        ArrayList<View>()
    }

    /**
     * Clearing focus fires the phone focus listener, which runs checkTxtPhone.
     */
    fun updateFocusView() {
        if (mBinding.edCustomerContactsPhone.isFocused) {
            mBinding.edCustomerContactsPhone.clearFocus()
        }
    }

    /**
     * This is registered as a property initializer because the Activity Result API needs
     * registration before the fragment starts. The picker result is used only when the result code
     * equals 193, and missing extras read as 0.0.
     */
    private val locationSelectRegisterActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            //选点页面返回的结果码
            if (193 == it.resultCode) {
                it.data?.let { intent ->
                    handlerLocation(
                        intent.getDoubleExtra("latitude", 0.0),
                        intent.getDoubleExtra("longitude", 0.0)
                    )
                }
            }
        }

    /**
     * Each address level is queried with the manager flag and a fixed 1, and the returned list is
     * pushed into the address dialog at the given index.
     */
    private val areaInfoCallback: (String, String, Int) -> Unit = { level, code, index ->
        mRealVM.queryAreaInfo(
            level,
            code,
            index,
            LocalUserInfoManager.isManager(),
            1
        ) { list, i ->
            mAddressDialog.updateView(list?.toMutableList(), i)
        }
    }

    /**
     * Only the four codes are used; the first argument is ignored.
     */
    private val areaSelectCallback = { _: String, provinceCode: String, cityCode: String, districtCode: String, sheetCode: String ->
        updateAddress(provinceCode, cityCode, districtCode, sheetCode)
    }

    /**
     * Returns [openType, customerType] for the checked radio; it is the inverse of
     * getCheckRgCustomer. For example, intent distributors give [0, 2], and no checked radio gives
     * [-1, -1].
     */
    private fun getRgCustomerChecked(): ArrayList<Int> {

        return when (mBinding.rgCustomerType.checkedRadioButtonId) {
            mBinding.radioIntentDistributors.id -> arrayListOf(0, 2)

            mBinding.radioIntentTerminal.id -> arrayListOf(0, 0)

            mBinding.radioPotentialDistributors.id -> arrayListOf(1, 2)

            mBinding.radioPotentialTerminal.id -> arrayListOf(1, 0)

            else -> arrayListOf(-1, -1)
        }
    }

    private fun getCheckRgCustomer(
        openType: Int,
        customerType: Int,
        default: Int
    ): Int {
        return when {
            openType == 0 && customerType == 2 -> mBinding.radioIntentDistributors.id
            openType == 0 && customerType == 0 -> mBinding.radioIntentTerminal.id
            openType == 1 && customerType == 2 -> mBinding.radioPotentialDistributors.id
            openType == 1 && customerType == 0 -> mBinding.radioPotentialTerminal.id
            else -> default
        }
    }

    /**
     * Clears the chain system data and customer distributors, which depend on the product group
     * just changed.
     */
    private fun updateChainInfo() {
        mRealVM.mSaveCustomerInfo.apply {
            systemRegion = null
            chainSystemFlag = null
            systemRegionCode = ""
            customerDistributors?.clear()
        }
    }

    //清空代理商
    private fun updateCustomerPartners() {

        // Current partner keys are recorded as deleted only for a record that already has an id
        // and has at least one keyed partner. The pending partner keys and the view model partner
        // list are then emptied in every case.
        val mSaveCustomerInfo = mRealVM.mSaveCustomerInfo

        val customerPartners = mSaveCustomerInfo.customerPartners?.mapNotNull {
            it.memberKey ?: null
        } ?: emptyList()
        val deletedPartners = customerPartners.toMutableList()

        if (!mSaveCustomerInfo.id.isNullOrEmpty() && deletedPartners.isNotEmpty()) {
            mSaveCustomerInfo.deletedPartnerMemberKeys?.clear()
            mSaveCustomerInfo.deletedPartnerMemberKeys?.addAll(deletedPartners)
        }

        mSaveCustomerInfo.partnerMemberKeys?.clear()

        // 清空代理商信息
        mRealVM.mCustomerPartners.clear()
    }

    /**
     * Hides every tip first, then shows the set for the checked family. Intent terminal also hides
     * the phone tip. An unknown id leaves all tips hidden and the state layouts unchanged.
     */
    private fun updateCustomerCheckedId(checkedId: Int) {

        mBinding.apply {

            groupAllView.forEach { it.gone() }

            when (checkedId) {
                radioIntentDistributors.id, radioIntentTerminal.id -> {
                    groupIntentView.forEach { it.visible() }
                    if (checkedId == radioIntentDistributors.id)
                        controlDistributorsStateView(true)
                    else {
                        edCustomerContactsPhoneTip.gone()
                        controlDistributorsStateView(false)
                    }
                }
                radioPotentialDistributors.id, radioPotentialTerminal.id -> {
                    groupPotentialView.forEach { it.visible() }
                    controlDistributorsStateView(checkedId == radioPotentialDistributors.id) //控制状态展示
                }
            }

            hideKeyBoard()
        }
    }

    /**
     * Shows the distribution layout or the terminal layout. Switching to terminal also clears the
     * operating params in the saved record; switching to distribution leaves them unchanged.
     */
    private fun controlDistributorsStateView(isDistributorsState: Boolean) {
        if (isDistributorsState) {
            mBinding.llTerminalState.gone()
            mBinding.llDistributionState.visible()
            return
        }
        mBinding.llDistributionState.gone()
        mBinding.llTerminalState.visible()
        clearOperatingInfo()
    }

    private fun clearOperatingInfo() {
        mRealVM.mSaveCustomerInfo.clearOperatingParams()
    }

    /**
     * Store type, location and size are reset whenever the user changes the customer type.
     */
    private fun clearStoreInfo() {

        mRealVM.mSaveCustomerInfo.apply {
            storeTypeLevel1 = ""
            storeTypeLevel2 = ""
            storeTypeLevel3 = ""

            storeTypeLevel1Str = ""
            storeTypeLevel2Str = ""
            storeTypeLevel3Str = ""

            salesroomLocation = ""
            storeSize = ""
        }
    }

    /**
     * Only Status.Content is used; missing coordinates become 0.0. Any other status shows the
     * error message, if there is one.
     */
    private fun requestLocation() {
        mLocationViewModel.requestLocation(mActivity, "", true) {
            when (it.status) {
                Status.Content -> {
                    it.data?.apply {
                        handlerLocation(
                            latitude?.toDouble() ?: 0.0,
                            longitude?.toDouble() ?: 0.0
                        )
                    }
                }
                else -> {
                    it.error?.message?.showToast()
                }
            }
        }
    }

    /**
     * In edit mode a new point more than 3000 metres from the saved coordinates is rejected with a
     * toast, and the stored location stays unchanged. Otherwise the coordinates are saved first
     * and the address fields are filled when reverse geocoding returns.
     */
    fun handlerLocation(latitude: Double, longitude: Double) {
        if (!mRealVM.mSaveCustomerInfo.isUpdateFlag.isNullOrEmpty()) { //编辑状态
            //编辑修改时，距离原有定位地址的距离>3000，提示：修改定位只能在3KM以内；如果客户地址变更超过3KM，请联系总部修改
            if (AMapLocationUtil.getInstance()
                    .calculateLineDistance(
                        LatLng(latitude, longitude),
                        LatLng(
                            mRealVM.mSaveCustomerInfo.latitude?.toDoubleOrNull() ?: 0.0,
                            mRealVM.mSaveCustomerInfo.longitude?.toDoubleOrNull() ?: 0.0
                        )
                    ).toInt() > 3000
            ) {
                "修改定位只能在3KM以内；如果客户地址变更超过3KM，请联系总部修改".showToast()
                return
            }
        }
        mLongitude = longitude.toString()
        mLatitude = latitude.toString()
        // The position text joins province, city, district, song and detailAddress, leaving out
        // sheet. The contact address is overwritten, song goes into the detail address field and
        // detailAddress goes into the street number field.
        getFromLocationAsyn(latitude, longitude) { province: String, city: String, district: String,
                                                    sheet: String,
                                                    song: String, detailAddress: String ->
            mPositionDetailAddress = "${province}${city}${district}${song}${detailAddress}".trim()
            mBinding.tvLocationTxt.text =
                "${mPositionDetailAddress}（${mLongitude},${mLatitude}）"
            updateAddress(province, city, district, sheet)
            mBinding.edCustomerContactsDetailAddress.setText(song.trim())
            mBinding.edCustomerStreetNumber.setText(detailAddress.trim())
        }
    }

    /**
     * Converts null address parts to empty strings. On failure only a toast is shown and the
     * callback is not called, so the address fields keep their old values.
     */
    private fun getFromLocationAsyn(
        latitude: Double,
        longitude: Double,
        callback: (String, String, String, String, String, String) -> Unit
    ) {
        AMapLocationUtil.getInstance()
            .getFromLocationAsyn(mActivity, latitude, longitude, object :
                AMapLocationUtil.OnRegeoCodeListener {
                override fun onRegeoCodeSearched(
                    province: String?,
                    city: String?,
                    district: String?,
                    sheet: String?,
                    song: String?,
                    detailAddress: String?,
                ) {
                    callback(
                        province ?: "",
                        city ?: "",
                        district ?: "",
                        sheet ?: "",
                        song ?: "",
                        detailAddress ?: "",
                    )
                }

                override fun onFail(msg: String?) {
                    if (msg != null) msg.showToast()
                }
            })
    }

    /**
     * 是否是突破专用账号
     */
    private fun queryMemberGroupInfo() {
        // Spurt mode is on only when the flag equals "1"; a null result turns it off.
        mCommonViewModel.queryMemberGroupInfo(LocalUserInfoManager.getMemberKey()) {
            mRealVM.mIsSpurtMode = "1" == it?.memberGroupModeFlag
        }
    }

    private fun updateAddress(province: String, city: String, district: String, sheet: String) {
        mProvince = province
        mCity = city
        mDistrict = district
        mSheet = sheet
        // Always joins four parts, so empty parts leave bare separators, for example "A/B//".
        mBinding.edCustomerContactsAddress.text = "$mProvince/$mCity/$mDistrict/$mSheet"
    }

    /**
     * The duplicate-phone request is skipped for potential types (openType 1), for input shorter
     * than 11 characters, and when the product group or branch is blank. In edit mode it sends
     * customerId; for a new record it sends an empty string.
     */
    private fun checkTxtPhone() {

        val rgCustomerChecked = getRgCustomerChecked()
        val openType = rgCustomerChecked.getOrElse(0) { -1 }

        if (openType == 1) return

        val strText = mBinding.edCustomerContactsPhone.text
        if ((strText?.length ?: 0) < 11) return

        if (mProductGroupCode.isNullOrBlank()) return

        if (mBranch.isNullOrBlank()) return

        val isHandler = mRealVM.mSaveCustomerInfo.isUpdateFlag.isNullOrEmpty()
        mRealVM.requestCustomerMobile(
            mBinding.edCustomerContactsPhone.text.toString(),
            if (isHandler) "" else (mRealVM.mSaveCustomerInfo.customerId ?: ""),
            mProductGroupCode,
            mBranch
        ) { msg, response ->
            when {
                // A response takes precedence over a message; when both are null, nothing happens.
                response != null -> {
                    response.apply {
                        branch = mBranch
                        productGroupId = mProductGroupCode
                        productGroupName = mProductGroupName
                    }

                    mCheckCallback?.invoke(response)
                }
                msg != null -> {
                    msg.showToast()
                }
            }
        }
    }

    /**
     * Name, contact, detail address and street fields share InputFilterTxt, and the phone field
     * takes number input only.
     */
    private fun filterMatcher() {
        //客户名称输入过滤
        mBinding.edCustomerName.filters = arrayOf(InputFilterTxt())
        //联系人名称输入过滤
        mBinding.edCustomerContacts.filters = arrayOf(InputFilterTxt())
        //联系人手机号只能输入数字
        mBinding.edCustomerContactsPhone.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        //详细地址输入过滤
        mBinding.edCustomerContactsDetailAddress.filters = arrayOf(InputFilterTxt())
        //街道、门牌号输入过滤
        mBinding.edCustomerStreetNumber.filters = arrayOf(InputFilterTxt())
    }

}
