package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultLauncher
import com.vallator.hotkidclub.ceo.bb.ui.activity.CustomerBelongPartnersListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select.CustomerSelectActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallBPartnerLevelSaleMarketActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallBPartnerSaleMarketRangeActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CustomerTypeDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.OpenBelongStoreTypeDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.StoreAreaTypeDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallCustomerBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.AddressDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.StructureAddressDialog
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallBCustomerActivity : BaseVMRepositoryMActivity<SmallBCustomerViewModel, ActivitySmallCustomerBinding>() {

    private val REQUEST_STORE_CODE_CHOOSE: Int

    /**
     * 地址弹窗
     */
    private lateinit var mAddressDialog: AddressDialog.Builder

    /**
     * 所属门店地址弹窗
     */
    private var mBranchAddressDialog: StructureAddressDialog.Builder? = null

    /**
     * 开户类型弹框
     */
    private lateinit var mCustomerDialog: CustomerTypeDialog.Builder

    /**
     * 门店商圈类型弹框
     */
    private lateinit var mThingAddressDialog: AddressDialog.Builder

    /**
     * 开户门店弹框
     */
    private var mOpenStoreAddressDialog: StructureAddressDialog.Builder? = null

    /**
     * 开户门店归属类型弹框
     */
    private lateinit var mOpenBelongStoreTypeDialog: OpenBelongStoreTypeDialog.Builder

    /**
     * 门店面积弹框
     */
    private lateinit var mStoreAreaDialog: StoreAreaTypeDialog.Builder

    private var partnerCheckAll = false

    /**
     * 客户归属页面
     */
    private val customerBelongSelectRegisterActivity: ActivityResultLauncher<Intent>

    /**
     * 营销范围
     */
    private val registerActivity: ActivityResultLauncher<Intent>

    /**
     * 客户选择页面
     */
    private val customerSelectRegisterActivity: ActivityResultLauncher<Intent>

    private val belongStoreTypeCallback: (Int, String) -> Unit

    /**
     * Every click handler below first drops taps that doubleClick reports as repeats, then clears
     * focus from the detail address field before opening a dialog or page.
     */
    private fun onCustomerTypeClick(activity: SmallBCustomerActivity, it: View) {
            if (doubleClick(it)) {
                return
            }
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            //开户类型
            val openType = activity.mRealVM.mSaveCustomerInfo.openType
            // -0x1 marks an open type not chosen yet. The customer type depends on it, so nothing
            // opens until the open type is set.
            if (-0x1 == openType) {
                // 开户类型没有指定，需让用户选择一下。
                showToast("请先选择开户类型")
                return
            }
            // The state option shows only when the open type is 2. The dialog opens with the
            // current customer type preselected.
            activity.mCustomerDialog
                    .setStateVisible(2 == activity.mRealVM.mSaveCustomerInfo.openType)
                    .show(activity.mRealVM.mSaveCustomerInfo.customerType)
        }
    private fun onOpenStoreClick(activity: SmallBCustomerActivity, it: View) {
            //开户门店
            if (doubleClick(it)) {
                return
            }
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            // If this dialog has not been built, the click does nothing.
            activity.mOpenStoreAddressDialog?.show()
        }
    private fun onStoreAreaClick(activity: SmallBCustomerActivity, it: View) {
            // 门店面积
            if (doubleClick(it)) {
                return
            }
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            activity.mStoreAreaDialog.show()
        }
    private fun onStoreCameraClick(activity: SmallBCustomerActivity, it: View) {
            // 上传门头照
            if (doubleClick(it)) {
                return
            }
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            activity.mHelperLifecycle.onCamera(activity.REQUEST_STORE_CODE_CHOOSE)
        }
    private fun onOpenBelongStoreTypeClick(activity: SmallBCustomerActivity, it: View) {
            // 开户门店归属类型
            if (doubleClick(it)) {
                return
            }
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            activity.mOpenBelongStoreTypeDialog.show(activity.mRealVM.mSaveCustomerInfo.storeType)
        }
    private fun onCustomerSelectClick(activity: SmallBCustomerActivity, view: View) {
            // 客户分配人选择
            if (doubleClick(view)) {
                return
            }
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            activity.customerSelectRegisterActivity.launch(CustomerSelectActivity.start(activity))
        }
    private fun onCustomerBelongClick(activity: SmallBCustomerActivity, it: View) {
            // 选择客户归属人
            if (doubleClick(it)) {
                return
            }
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            val branch = activity.mRealVM.mSaveCustomerInfo.branch
            // The partner list is filtered by branch, so a null or empty branch stops here with a
            // prompt instead of launching it.
            if (branch.isNullOrEmpty()) {
                showToast("请选择归属营业所")
                return
            }
            activity.customerBelongSelectRegisterActivity.launch(CustomerBelongPartnersListActivity.start(activity, branch, PartnersSourceEnum.PartnersCustomerBelong))
        }
    private fun onAccountManagerClick(activity: SmallBCustomerActivity, it: View) {
            // 分配用户客户经理/账号管理员
            if (doubleClick(it)) {
                return
            }
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            // The loading dialog is shown before the query starts. The query is made with a null
            // first argument, and its two callbacks receive completion and the result.
            activity.showDialog()
            activity.mCustomerManagerViewModel.queryUserAccountManagerList(null, AccountManagerQueryDoneCallback(activity), AccountManagerQueryResultCallback(activity))
        }
    private fun onProductGroupClick(activity: SmallBCustomerActivity, view: View) {
            // 营销渠道
            if (doubleClick(view)) {
                return
            }
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            // 列表第一次加载选择
            if (activity.selectCommonDialog.dataIsEmpty) {
                val productGroups = activity.mRealVM.mSaveCustomerInfo.productGroups
                if (productGroups != null && !productGroups.isEmpty()) {
                    var index = 0
                    for (bean in activity.mDialogData) {
                        // A match needs a ProductGroupVo built from the item's code and data to be
                        // contained in the saved list, so this relies on ProductGroupVo equality.
                        if (productGroups.contains(ProductGroupVo(bean.code, bean.data))) {
                            bean.isCheck = true
                        }
                        index++
                    }
                }
            }
            activity.selectCommonDialog.setData(activity.mDialogData)
                    .show()
        }
    private fun onBranchAddressClick(activity: SmallBCustomerActivity, it: View) {
            //所属门店
            if (doubleClick(it)) {
                return
            }
            // Unlike the other handlers, this one does not clear focus. It opens at mLevel and
            // does nothing if the dialog is null.
            activity.mBranchAddressDialog?.show(activity.mLevel)
        }
    private fun onSaleRangeClick(activity: SmallBCustomerActivity, it: View) {
            //营销范围
            if (doubleClick(it)) {
                return
            }
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            // When businessNature is 2, the range picker gets partnerCheckAll and the current
            // distributionRange, or an empty list if that is null. Otherwise the level market page
            // is used, and it needs a branch.
            if (2 == activity.mRealVM.mSaveCustomerInfo.businessNature) {
                activity.registerActivity.launch(SmallBPartnerSaleMarketRangeActivity.startActivityForResult(
                        activity.mActivity, activity.partnerCheckAll, activity.mRealVM.mSaveCustomerInfo.distributionRange ?: ArrayList()))
            } else {
                val branch = activity.mRealVM.mSaveCustomerInfo.branch
                if (branch.isNullOrEmpty()) {
                    showToast("请选择归属营业所")
                    return
                }
                activity.registerActivity.launch(SmallBPartnerLevelSaleMarketActivity.startActivityForResult(activity.mActivity, branch, ""))
            }
        }
    private fun onBusinessTypeChanged(activity: SmallBCustomerActivity, group: RadioGroup, checkedId: Int) {
            // 经营业态
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            // The belong-store section is visible only while the chain option is checked.
            if (checkedId == activity.mBinding.radioChain.id) {
                activity.mBinding.clBelongStore.visibility = View.VISIBLE
            } else {
                activity.mBinding.clBelongStore.visibility = View.GONE
            }
            // Any change of business type empties the sale range view and reloads the store type
            // with 0 through belongStoreTypeCallback.
            activity.handSaleRangeView(ArrayList())
            activity.mOpenBelongStoreTypeDialog.getStoreType(0, activity.belongStoreTypeCallback)
        }
    private fun onWarehouseClick(activity: SmallBCustomerActivity, view: View) {
            // 仓库
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            if (doubleClick(view)) {
                return
            }
            val customerWarehouses = activity.mRealVM.mSaveCustomerInfo.customerWarehouses
            SmallBWarehouseActivity.startActivityForResult(activity, customerWarehouses ?: ArrayList())
        }
    private fun onAddressClick(activity: SmallBCustomerActivity, it: View) {
            // 业务归属
            if (doubleClick(it)) {
                return
            }
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            activity.mAddressDialog.show()
        }
    private fun onThingAddressClick(activity: SmallBCustomerActivity, it: View) {
            // 客户档案-客户门店地址信息-客户门店商圈信息-选择门店商圈
            if (doubleClick(it)) {
                return
            }
            activity.mBinding.edCustomerThingDetailAddress.clearFocus()
            // Sprint or special users skip this check. Otherwise, for a new record (mId null or
            // empty) by an administrator or BD, a customer belong person must be chosen before the
            // business circle dialog opens.
            if (!LocalUserInfoManager.isSprintOrSpecial()) {
                // 如果是销售，BD角色需要判断分配下客户经理
                if (activity.mId.isNullOrEmpty() && activity.mRealVM.administratorsOrBDJob) {
                    val partnerMemberKey = activity.mRealVM.mSaveCustomerInfo.partnerMemberKey
                    if (partnerMemberKey.isNullOrEmpty()) {
                        showToast("请选择客户归属人员")
                        return
                    }
                }
            }
            activity.mThingAddressDialog.show()
        }
}
