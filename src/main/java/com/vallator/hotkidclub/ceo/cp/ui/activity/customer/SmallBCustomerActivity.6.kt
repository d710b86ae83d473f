package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.text.InputType
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.ContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiInputFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiRegexInputFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.SignedDecimalFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.UpperCaseFilter
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallCustomerBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallBCustomerActivity : BaseVMRepositoryMActivity<SmallBCustomerViewModel, ActivitySmallCustomerBinding>() {

  private val uploadImgAdapter: ContractImageAdapter = ContractImageAdapter()

  private fun filterMatcher() {
    getMHelperLifecycle().checkDataFilter(mRealVM.mSaveCustomerInfo, this::submitInfo,{
      mBinding.tvSubmit.isEnabled = it
    },mBinding.edCustomerType, mBinding.edCustomerOpenType, mBinding.edStoreType,
      mBinding.tvStoreArea,mBinding.imgInStoreChange, mBinding.imgStoreChange,
      mBinding.edBelongStoreType,
      mBinding.edCustomers, mBinding.edAuditor,
      mBinding.edCustomerName,
      mBinding.edCustomerContacts, mBinding.imgAlcoholicChange, mBinding.tvLocationTxt,
      mBinding.edCustomerContactsPhone, mBinding.edCustomerContactsAddress,
      mBinding.edCustomerContactsDetailAddress,
      mBinding.edCustomerThingAddress, mBinding.edCustomerThingDetailAddress, mBinding.edCustomerBusinessNumber
      , mBinding.imgChange, mBinding.edMonthAmount, mBinding.edTerminalNumber, mBinding.edCarNumber,
      mBinding.edBusinessNumber, mBinding.edWarehouseInfo, mBinding.edDistributionScope, mBinding.edNoAccount,
      mBinding.edVisitTime,mBinding.edReason,mBinding.edProduct   )
    // Assigning filters replaces the whole array, so any filters set in the layout, such as a
    // length limit, no longer apply.
    mBinding.edReason.filters= arrayOf(EmojiInputFilter())
    mBinding.edCustomerName.filters=arrayOf(EmojiRegexInputFilter())
    mBinding.edCustomerContacts.filters=arrayOf(EmojiRegexInputFilter())
    // A raw input type only picks the numeric keyboard; it installs no key listener that restricts
    // the characters.
    mBinding.edCustomerContactsPhone.setRawInputType(InputType.TYPE_CLASS_NUMBER)
    mBinding.edCustomerContactsDetailAddress.filters=arrayOf(EmojiRegexInputFilter())
    mBinding.edCustomerThingDetailAddress.filters=arrayOf(EmojiRegexInputFilter())
    mBinding.edCustomerBusinessNumber.filters=arrayOf(UpperCaseFilter())
    mBinding.edMonthAmount.filters=arrayOf(SignedDecimalFilter(0,2))
    mBinding.edNoAccount.filters=arrayOf(EmojiRegexInputFilter())


  }

  /**
   * View text is always non-null, so empty fields are stored as "" rather than null.
   */
  private fun submitInfo() {
    mRealVM.mSaveCustomerInfo.businessNumber=mBinding.edBusinessNumber.text.toString()

    mRealVM.mSaveCustomerInfo.contact=mBinding.edCustomerContacts.text.toString()
    mRealVM.mSaveCustomerInfo.storeSize=mBinding.tvStoreArea.text.toString()
    mRealVM.mSaveCustomerInfo.contactAddress=mBinding.edCustomerContactsAddress.text.toString()
    mRealVM.mSaveCustomerInfo.detailAddress=mBinding.edCustomerContactsDetailAddress.text.toString()
    mRealVM.mSaveCustomerInfo.consigneeAddress=mBinding.edCustomerThingAddress.text.toString()
    mRealVM.mSaveCustomerInfo.consigneeDetailAddress=mBinding.edCustomerThingDetailAddress.text.toString()
    mRealVM.mSaveCustomerInfo.setContactPhone( mBinding.edCustomerContactsPhone.text.toString())
    mRealVM.mSaveCustomerInfo.customerName=mBinding.edCustomerName.text.toString()
    mRealVM.mSaveCustomerInfo.monthAccountMoney=mBinding.edMonthAmount.text.toString()
    mRealVM.mSaveCustomerInfo.nextVisitTime=mBinding.edVisitTime.text.toString()
    mRealVM.mSaveCustomerInfo.terminalNumber=mBinding.edTerminalNumber.text.toString()
    mRealVM.mSaveCustomerInfo.setUnopenReason(mBinding.edNoAccount.text.toString())
    mRealVM.mSaveCustomerInfo.vehicleNumber=mBinding.edCarNumber.text.toString()
    mRealVM.mSaveCustomerInfo.businessLicenseId=mBinding.edCustomerBusinessNumber.text.toString()
    mRealVM.mSaveCustomerInfo.operatingBrand=mBinding.edBranding.text.toString()
    val businessNature = mBinding.radioOperation
      .checkedRadioButtonId
    // An unchecked radio group returns -1 and falls to 0, so 0 means "not chosen"; chain maps to 2
    // and non-chain to 1.
    when(businessNature) {
      R.id.radio_chain-> {
        mRealVM.mSaveCustomerInfo.businessNature=2
      }
      R.id.radio_no_chain-> {
        mRealVM.mSaveCustomerInfo.businessNature=1
      }
      else-> {
        mRealVM.mSaveCustomerInfo.businessNature=0
      }
    }

    // Only radio_yes gives 1; any other button or no selection gives 0.
    val invoicingSystem =
     if (mBinding.edSaleSystem
        .checkedRadioButtonId==R.id.radio_yes) 1 else 0
    mRealVM.mSaveCustomerInfo.invoicingSystem=invoicingSystem
    // Both calls are skipped when storeInsideImg is null, so no in-store images are recorded;
    // otherwise the list is replaced by the adapter's current images.
    mRealVM.mSaveCustomerInfo.storeInsideImg?.clear()
    mRealVM.mSaveCustomerInfo.storeInsideImg?.addAll(getMImgAdapter().imageList)
    // The update reason and its images are written only in the update-intention state; otherwise
    // any earlier values are left as they are.
    if (mRealVM.isUpdateIntentionState() ) {
      mRealVM.mSaveCustomerInfo.updateReason=mBinding.edReason.text.toString()

      // Clearing first makes repeated submits replace the reason images instead of appending
      // duplicates.
      mRealVM.mSaveCustomerInfo.updateReasonImgs.clear()
      // Skip the placeholder "add" item and keep only uploaded images
      uploadImgAdapter.data.filter { it.isDefault==false }.forEach {
        mRealVM.mSaveCustomerInfo.updateReasonImgs.add(it.img)
      }
    }

  }
}
