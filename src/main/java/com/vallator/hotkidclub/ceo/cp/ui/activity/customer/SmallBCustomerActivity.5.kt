package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.text.TextUtils
import android.view.View
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.PartnerStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CustomerTypeDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.OpenBelongStoreTypeDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.OpenCustomerTypeDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.StoreAreaTypeDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallCustomerBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.AddressDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.StructureAddressDialog
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallBCustomerActivity : BaseVMRepositoryMActivity<SmallBCustomerViewModel, ActivitySmallCustomerBinding>() {

    //客户类型弹窗
    private var mCustomerDialog: CustomerTypeDialog.Builder? = null
    //开户客户类型弹窗
    private var mOpenCustomerDialog: OpenCustomerTypeDialog.Builder? = null
    //开户所属门店弹窗
    private var mOpenBelongStoreTypeDialog: OpenBelongStoreTypeDialog.Builder? = null

    //营业地区
    var mAddressDialog: AddressDialog.Builder? = null

    //物流地区
    var mThingAddressDialog: AddressDialog.Builder? = null

    private var mStoreAreaDialog: StoreAreaTypeDialog.Builder? = null

    var mBranchAddressDialog: StructureAddressDialog.Builder? = null

    //选择拜访时间
    private fun onVisitTimeClick(view: View) {
        // A repeat tap caught by doubleClick() is dropped, so the picker does not open twice.
        if (view.doubleClick()) return
        mBinding.edCustomerThingDetailAddress.clearFocus()
        mHelperLifecycle.showTime(mBinding.edVisitTime)
    }

    //拍照上传（酒类）
    private fun onAlcoholicCameraClick(view: View) {
        if (view.doubleClick()) return
        mBinding.edCustomerThingDetailAddress.clearFocus()
        mHelperLifecycle.onCamera(REQUEST_ALCOHOLIC_CHOOSE)
    }

    //拍照上传
    private fun onCameraClick(view: View) {
        if (view.doubleClick()) return
        mBinding.edCustomerThingDetailAddress.clearFocus()
        mHelperLifecycle.onCamera(REQUEST_CODE_CHOOSE)
    }

    //删除营业执照照片
    private fun onBusinessPhotoDelClick(view: View) {
        if (view.doubleClick()) return
        mBinding.edCustomerThingDetailAddress.clearFocus()
        mBinding.imgUploadPhoto.setBackgroundResource(R.mipmap.img_upload_business_photo)
        mBinding.imgUploadPhoto.setImageResource(android.R.color.transparent)
        mBinding.imgPhotoDel.visibility = View.GONE
        // Deleting the licence photo also clears its stored image and the business number field.
        mRealVM.mSaveCustomerInfo.businessLicenseImg = ""
        mBinding.edCustomerBusinessNumber.setText("")
    }

    //提交
    private fun onConfirmClick(view: View) {
        if (view.doubleClick()) return
        mBinding.edCustomerThingDetailAddress.clearFocus()
        // submitInfo() runs before the save request is sent.
        submitInfo()
        mRealVM.saveCustomerInfo(mUploadImgModel, SaveCustomerInfoCallback(this))
    }

    //保存草稿
    private fun onDraftsClick(view: View) {
        if (view.doubleClick()) return
        mBinding.edCustomerThingDetailAddress.clearFocus()
        submitInfo()
        mRealVM.saveDraftCustomerInfo(mUploadImgModel, SaveDraftCustomerInfoCallback(this))
    }

    override fun onEvent() {

        super.onEvent()
        // Only the update-intention path reaches here. The photo view is set up only if the view
        // model then reports that state.
        if (!TextUtils.isEmpty(mUpdateId)) {//意向修改
            // The empty fallback is never taken, because mUpdateId was just checked to be
            // non-empty.
            mRealVM.setUpdateIntention(mUpdateId ?: "")
            if (mRealVM.isUpdateIntentionState()) {
                /**
                 * 门店图片组件配置
                 */
                initUploadPhotoView()

            }
        }
        // A null id or customerId is stored as an empty string.
        mRealVM.mSaveCustomerInfo.id = mId ?: ""
        mRealVM.mSaveCustomerInfo.customerId = mCustomerId ?: ""
        // Creator and updator both get the current member key.
        mRealVM.mSaveCustomerInfo.creator = LocalUserInfoManager.getMemberKey()
        mRealVM.mSaveCustomerInfo.creatorEx = LocalUserInfoManager.getIsPartJob()
        mRealVM.mSaveCustomerInfo.updator = LocalUserInfoManager.getMemberKey()
        mRealVM.mSaveCustomerInfo.administratorsOrBDJob = mRealVM.getAdministratorsOrBDJob()


        initImgAdapter()

        mCustomerDialog = CustomerTypeDialog.Builder(this, customerTypeCallback)

        mOpenCustomerDialog = OpenCustomerTypeDialog.Builder(this, customerOpenTypeCallback)

        mOpenBelongStoreTypeDialog = OpenBelongStoreTypeDialog.Builder(this, belongStoreTypeCallback)

        mAddressDialog = AddressDialog.Builder(this, areaInfoCallback, areaSelectCallback)

        // The null fills the second callback slot. Selection for this dialog comes through the
        // fourth argument.
        mThingAddressDialog = AddressDialog.Builder(this, thingInfoCallback, null, thingSelectCallback)

        mStoreAreaDialog = StoreAreaTypeDialog.Builder(this, storeAreaCallback)

        mBranchAddressDialog = StructureAddressDialog.Builder(this, "5", branchInfoCallback)
        mBranchAddressDialog?.setTitle("请选择营业所")
        // Only a PartnerStructureBean selection updates the branch names. Any other type is
        // ignored.
        mBranchAddressDialog?.setCallbackAdapter {
            if (it is PartnerStructureBean) {
                it.let {
                    updateBranchName(
                        it.getProductGroupCode(),
                        it.getAreaName(),
                        it.getRegionName(),
                        it.getProvinceName(),
                        it.getCompanyName(),
                        it.getBranchName()
                    )
                }
            }
        }

        mBinding.tvDrafts.visibility = if (mDraftsViewFlag) View.VISIBLE else View.GONE

        if (mDraftsViewFlag) {
            mBinding.tvDrafts.visible()
        } else {
            mBinding.tvDrafts.gone()
        }
        // The customer-belong section shows only when creating (no mUpdateId), the user is neither
        // sprint/special nor partner, is admin-or-BD, and drafts are enabled. Every other case
        // hides it.
        if (mUpdateId.isNullOrEmpty() && !LocalUserInfoManager.isSprintOrSpecial() && !LocalUserInfoManager.isPartnerJob()) {
            if (mRealVM.getAdministratorsOrBDJob() && mDraftsViewFlag) {
                mBinding.clCustomerBelong.visible()
            } else {
                mBinding.clCustomerBelong.gone()
            }
        } else {
            mBinding.clCustomerBelong.gone()
        }
        // The branch section is hidden while editing and shown when creating.
        mBinding.clBranchBelong.visibility =
                if (!mUpdateId.isNullOrEmpty()) View.GONE else View.VISIBLE


        if (LocalUserInfoManager.isPartnerJob() || LocalUserInfoManager.isDBJob()) {
            mBinding.clAuditor.visible()
        } else mBinding.clAuditor.gone()

        // The list is cleared before refilling, so a repeated callback leaves no duplicates. A
        // null result leaves it empty, and a missing name or id becomes "".
        mCommonViewModel.queryProductGroupList(true) {
            //查询所有商品群组
            mDialogData.clear()
            it?.forEach { productGroupVo ->
                mDialogData.add(SelectCommonBean(productGroupVo.getProductGroupName() ?: "", productGroupVo.getProductGroupId() ?: ""))
            }
        }
        // An empty mId still sends the request, and the form is filled from its result.
        mRealVM.requestCustomerInfo(mId ?: "") {
            setAllView(it)
        }
    }

}
