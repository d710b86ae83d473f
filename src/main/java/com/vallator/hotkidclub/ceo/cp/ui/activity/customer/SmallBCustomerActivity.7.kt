package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.annotation.SuppressLint
import android.view.View
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CustomerTypeDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.OpenBelongStoreTypeDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.OpenCustomerTypeDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallCustomerBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallBCustomerActivity :
    BaseVMRepositoryMActivity<SmallBCustomerViewModel, ActivitySmallCustomerBinding>() {
    private lateinit var mOpenCustomerDialog: OpenCustomerTypeDialog.Builder
    private lateinit var mCustomerDialog: CustomerTypeDialog.Builder
    private lateinit var mOpenBelongStoreTypeDialog: OpenBelongStoreTypeDialog.Builder
    private lateinit var customerOpenTypeCallback: (code: Int, name: String) -> Unit
    private lateinit var customerTypeCallback: (code: Int, name: String) -> Unit
    private lateinit var belongStoreTypeCallback: (code: Int, name: String) -> Unit

    // Fills the form views and the save state from the loaded customer info.
    @SuppressLint("SetTextI18n")
    private fun setAllView(bean: CustomerInfoBean?) {
        // A null bean changes nothing, so the form and the save state keep whatever they held
        // before.
        bean?.let {
            mRealVM.mSaveCustomerInfo.customerStatus = bean.customerStatus
            mRealVM.mOpenType = bean.openType
            mBinding.edCustomerName.setText(bean.customerName)
            mBinding.edCustomerContacts.setText(bean.contact)
            mBinding.edCustomerContactsPhone.setText(bean.contactPhone)
            mBinding.edCustomerContactsAddress.setText(bean.contactAddress)
            mBinding.edCustomerContactsDetailAddress.setText(bean.detailAddress)
            mBinding.edCustomerThingAddress.setText(bean.consigneeAddress)
            mBinding.edCustomerThingDetailAddress.setText(bean.consigneeDetailAddress)
            mBinding.edCustomerBusinessNumber.setText(bean.businessLicenseId)
            mBinding.edBusinessNumber.setText(bean.businessNumber)
            mBinding.edCarNumber.setText(bean.vehicleNumber)
            mBinding.edTerminalNumber.setText(bean.terminalNumber)
            mBinding.edMonthAmount.setText(bean.monthAccountMoney)
            mBinding.edNoAccount.setText(bean.unopenReason)
            mBinding.edVisitTime.setText(bean.nextVisitTime)
            mBinding.edBranding.setText(bean.operatingBrand)
            // Any value other than 1 checks the No button.
            mBinding.radioYes.isChecked = bean.invoicingSystem == 1
            mBinding.radioNo.isChecked = bean.invoicingSystem != 1
            // Coordinates are appended only when both are non-empty. For example, longitude
            // "121.4" and latitude "31.2" give "（121.4,31.2）" after the address, in full-width
            // brackets.
            val location =
                if (!bean.longitude.isNullOrEmpty() && !bean.latitude.isNullOrEmpty())
                    "（${bean.longitude},${bean.latitude}）"
                else ""
            mBinding.tvLocationTxt.text = "${bean.positionDetailAddress ?: ""}$location"
            mRealVM.mSaveCustomerInfo.apply {
                this.positionDetailAddress = bean.positionDetailAddress
                this.approved = !mId.isNullOrEmpty() && customerStatus == 2
                this.oldConsigneeAddress = bean.consigneeAddress ?: ""
                this.oldContactPhone = bean.contactPhone ?: ""
                this.oldConsigneeDetailAddress = bean.consigneeDetailAddress?.trim() ?: ""
                this.latitude = bean.latitude
                this.longitude = bean.longitude
                this.partnerMemberKey = bean.partnerMemberKey ?: ""
                this.operatingBrand = bean.operatingBrand ?: ""
                this.province = bean.province ?: ""
                this.city = bean.city ?: ""
                this.district = bean.district ?: ""
                this.sheet = bean.sheet ?: ""
                this.consigneeProvince = bean.consigneeProvince ?: ""
                this.consigneeCity = bean.consigneeCity ?: ""
                this.consigneeDistrict = bean.consigneeDistrict ?: ""
                this.consigneeSheet = bean.consigneeSheet ?: ""
                this.productGroups = bean.productGroups ?: arrayListOf()
                this.businessLicenseId = bean.businessLicenseId
                this.areaName = bean.areaName
                this.regionName = bean.regionName
                this.provinceName = bean.provinceName
                this.companyName = bean.companyName
                this.branch = bean.branch
            }
            mBinding.tvBranchBelong.text = bean.branch ?: ""
            mBinding.edProduct.text = if (bean.productGroups?.isEmpty() == true) "" else "已选择"
            // The builders and callbacks are lateinit, so they must be assigned before a bean
            // arrives. Otherwise this throws.
            mOpenCustomerDialog.getOpenCustomerType(bean.openType, customerOpenTypeCallback)
            mCustomerDialog.getCustomerType(bean.customerType, customerTypeCallback)

            mRealVM.mSaveCustomerInfo.channelType = bean.channelType
            mRealVM.mSaveCustomerInfo.salesroomType = bean.salesroomType
            val channelName =
                TypeMap.mChannelType.find { it.code == bean.channelType }?.name ?: ""
            // The sales room map is keyed by the channel name, not the code, so the channel name
            // must be resolved first. An unknown code on either lookup leaves that part blank.
            val saleRoomName =
                TypeMap.mSalesRoomMap[channelName]?.find { it.code == bean.salesroomType }?.name
                    ?: ""
            mBinding.edStoreType.setText("$channelName$saleRoomName")
            // Only values starting with "http" are loaded, so any other stored value leaves the
            // image view as it was.
            if (bean.storeImg.orEmpty().startsWith("http")) {
                updateStoreImgView(bean.storeImg ?: "")
            }
            mBinding.tvStoreArea.setText(bean.storeSize)
            if (bean.liquorLicense.orEmpty().startsWith("http")) {
                handlerAlcoholicPhotoView(bean.liquorLicense ?: "")
            }
            // A businessNature other than 1 or 2 leaves both buttons unchecked.
            mBinding.radioChain.isChecked = bean.businessNature == 2
            mBinding.radioNoChain.isChecked = bean.businessNature == 1
            //是否属于连锁
            mBinding.clBelongStore.visibility = if (bean.businessNature == 2) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (2 == bean.businessNature) {
                //存相关数据
                mOpenBelongStoreTypeDialog.getStoreType(bean.storeType, belongStoreTypeCallback)

                // The head store is applied only when the customer is a chain (businessNature 2)
                // and storeType is 2.
                if (2 == bean.storeType) {
                    mRealVM.mSaveCustomerInfo.headStoreId = bean.headStoreId
                    mBinding.edCustomers.text = bean.headStoreName
                }
            }
            if (bean.businessLicenseImg.orEmpty().startsWith("http")) {
                updateImgVisibleStatusView(bean.businessLicenseImg ?: "")
            }

            // Null lists become empty ones, so these handlers never receive null.
            handSaleRangeView(bean.distributionRange ?: arrayListOf())

            handWareHouseView(bean.customerWarehouses ?: arrayListOf())

            mImgAdapter.addImgData(bean.storeInsideImg ?: arrayListOf())

            // Outside the intention-update state, these sections keep their current visibility.
            if (mRealVM.isUpdateIntentionState()) {
                mBinding.clUpdate.visibility = View.VISIBLE
                mBinding.clPhoto.visibility = View.VISIBLE
                mBinding.edReason.setText(bean.updateReason ?: "")
            }

        }
    }


}
