/*
 * Shows a read-only view of a contract application that is under audit and lets the user withdraw
 * it. onEvent reads the contract detail already held in the view model's live data, copies its
 * fields into the form, and loads the ID card and licence images through the small photo helpers.
 * It also labels and wires the submit button. mContractNo is set during that pass and later read
 * by applyCancel, so a withdrawal sends the number captured when the form was filled.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.app.Application
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractDetailBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.ContractViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentInfoAuditProgressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

/**
 * 正在审核view
 */
class InfoAuditProgressFragment :
    BaseVMRepositoryMFragment<ContractViewModel, FragmentInfoAuditProgressBinding>(
        R.layout.fragment_info_audit_progress, true
    ) {

    /**
     * Starts empty and is set from the contract detail in onEvent; applyCancel falls back to an
     * empty string if it is null.
     */
    var mContractNo: String? = ""

    override fun getViewModel(app: Application): ContractViewModel {
        return ContractViewModel(app)
    }

    override fun onViewInit() {
    }

    override fun onEvent() {
        super.onEvent()

        (mRealVM.contractDetailLiveData.value as? Lcee<ContractDetailBean>)?.data?.apply {
            // The live data value is read once here and not observed. If there is no value, it is
            // not an Lcee, or it has no data, nothing below runs: the form stays blank and the
            // button gets no click listener.
            mContractNo = this.contractNo
            mBinding.edBusinessLicense.setText(companyName)
            mBinding.edTaxpayerIdentifier.setText(taxpayerNumber)
            mBinding.edCompanyAddress.setText(companyAddress)
            mBinding.edCompanyPhone.setText(companyMobile)
            mBinding.edAccountBank.setText(bankNo)
            mBinding.edAccount.setText(bankAccount)
            mBinding.edContact.setText(contact)
            mBinding.edContactPhone.setText(contactNumber)
            mBinding.edContactAddress.setText(contactAddress)
            mBinding.edEmail.setText(email)
            // Only a taxpayerType of exactly 0 shows the general-taxpayer label. Any other value,
            // such as 1 or null, shows the small-scale label.
            mBinding.edTaxpayer.setText(
                if (taxpayerType == 0) {
                    "一般纳税人"
                } else {
                    "小规模纳税人"
                }
            )
            mBinding.edProductionLine.setText(lineName)
            mBinding.edBusinessCode.setText(businessLicenseNo)
            //法人信息
            mBinding.tvLegalCard.setText(legalPersonIdCard)
            mBinding.tvLegalName.setText(legalPersonName)
            //注册资金
            mBinding.edFunds.setText(TypeMap.getRegisteredCapitalType(registeredCapital ?: ""))
            //idCardImageList 》》》正反面Image 【正面，反面】
            if (!idCardImageList.isNullOrEmpty()) {
                // The images load only when the list has at least two entries: index 0 is the
                // front and index 1 is the back. A list with a single entry shows neither side.
                if (idCardImageList!!.size >= 2) {
                    recognizeCardFrontPhotoView(this.idCardImageList!![0])
                    recognizeCardReversePhotoView(this.idCardImageList!![1])
                }
            }
            // Each licence image gets a black background and then loads its URL. A null URL is
            // passed on as an empty string.
            recognizeBusinessPhotoView(businessLicenseImage)
            recognizeFoodPhotoView(foodLicenseImage)
            recognizeAlcoholicPhotoView(liquorLicenseImage)

            // A null brand or vehicle info shows as empty text.
            mBinding.edBrandName.setText(companyBrand ?: "")
            mBinding.edVehicles.setText(companyCardInfo ?: "")
            mBinding.edProduct.setText(groupName)

            // The withdraw label appears only when status is exactly 1; a null or any other status
            // leaves the button text empty.
            mBinding.tvSubmit.text = if (status == null || status != 1) {
                ""
            } else {
                "撤回申请"
            }
            // The listener is attached whatever the status, so a tap calls applyCancel even when
            // the label is empty.
            mBinding.tvSubmit.setOnClickListener {
                // When doubleClick returns true, the tap is dropped, so quick repeated taps do not
                // send several cancel requests.
                if (it.doubleClick()) return@setOnClickListener
                applyCancel()

            }
        }
    }

    /**
     * 撤回申请
     */
    private fun applyCancel() {
        // The callback's Boolean decides the outcome. On true, a success toast is shown and the
        // button text changes to the withdrawn label; on false, only a failure toast is shown and
        // the text stays as it was.
        mRealVM.closeContract(mContractNo ?: "") {
            if (it) {
                showToast("您已成功取消此次申请，可修改后重新提交", false)
                mBinding.tvSubmit.text = "已撤回申请"
            } else {
                showToast("撤销失败", false)
            }
        }
    }

    private fun recognizeCardFrontPhotoView(compressPath: String?) {
        // The black background is set before loading, so it shows behind the image until the image
        // arrives or if the path is empty.
        mBinding.imgCardFront.setBackgroundResource(R.color.black)
        mBinding.imgCardFront.loadNetUrl(compressPath ?: "")
    }

    private fun recognizeCardReversePhotoView(compressPath: String?) {
        mBinding.imgCardReverse.setBackgroundResource(R.color.black)
        mBinding.imgCardReverse.loadNetUrl(compressPath ?: "")
    }

    /**
     * 营业执照照片
     */
    private fun recognizeBusinessPhotoView(compressPath: String?) {
        mBinding.imgBusinessPhoto.setBackgroundResource(R.color.black)
        mBinding.imgBusinessPhoto.loadNetUrl(compressPath ?: "")
    }

    /**
     * 食品经营许可证
     */
    private fun recognizeFoodPhotoView(compressPath: String?) {
        mBinding.imgFoodPhoto.setBackgroundResource(R.color.black)
        mBinding.imgFoodPhoto.loadNetUrl(compressPath ?: "")
    }

    /**
     * 酒水流通许可证照片
     */
    private fun recognizeAlcoholicPhotoView(compressPath: String?) {
        mBinding.imgAlcoholicPhoto.setBackgroundResource(R.color.black)
        mBinding.imgAlcoholicPhoto.loadNetUrl(compressPath ?: "")
    }
}
