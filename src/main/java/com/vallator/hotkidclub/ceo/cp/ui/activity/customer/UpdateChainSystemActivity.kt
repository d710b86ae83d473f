/*
 * Lets the user change a customer's chain system and distributors, then submits the change.
 * onEvent fills componentSelect with the customer's current system and distributors. Tapping the
 * system launches SelectChainSystemActivity through registerActivity, and its result replaces the
 * system and clears the distributors. Tapping distributors queries members for the chosen system
 * codes and shows a picker. tvChange checks that a system is chosen before opening mDialog, whose
 * confirm builds ChangeCustomerChainSystemInfo from the component's current selection, submits it,
 * updates the global customer state and finishes.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.ChangeCustomerChainSystemInfo
import com.vallator.hotkidclub.ceo.common.bean.CustomerDistributor
import com.vallator.hotkidclub.ceo.common.ui.activity.SelectChainSystemActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerManagerDetailViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallSkuViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityUpdateChainSystemBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel

/**
 * 变更连锁系统页面
 */
class UpdateChainSystemActivity : BaseVMRepositoryMActivity<CustomerManagerDetailViewModel, ActivityUpdateChainSystemBinding>(
  R.layout.activity_update_chain_system
){

  companion object {
    @JvmStatic
    fun start(context: Context, customerId: String ,customerType: String) {
      val intent = Intent(context , UpdateChainSystemActivity::class.java)
      intent.putExtra("customerId" , customerId)
      intent.putExtra("customerType" , customerType)
      context.startActivity(intent)
    }
  }

  override fun getViewModel(app: Application): CustomerManagerDetailViewModel {
    return CustomerManagerDetailViewModel(app)
  }

  private val mCustomerId by lazy { intent?.getStringExtra("customerId")?:"" }
  private val mCustomerType by lazy { intent?.getStringExtra("customerType")?:"" }

  /**
   * Reused on every confirm: it is cleared and refilled each time, so a second confirm never
   * carries entries from the first.
   */
  private val mCustomerDistributors: ArrayList<CustomerDistributor> = ArrayList()
  private val mSkuViewModel by lazy { getAppointViewModel(SmallSkuViewModel::class.java) }
  private val globalViewModel: GlobalViewModel by lazy { getApplicationScopeViewModel(GlobalViewModel::class.java) }
  private val mCommonViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }

  /**
   * Built once, on first use. The click block reads the selection when confirm is pressed, not
   * when the dialog is built, so later edits are still submitted.
   */
  private val mDialog by lazy {
    SmallCommonDialog.Builder(this).setCancelVisible(true).setTips("确认要修改吗？", true).setConformText("确定")
      .setOnClick {
        val chainSystemInfo = mBinding.componentSelect.getChainSystemInfo().map {
          it.code
        }.toMutableList()
        // Only the first selected system is sent; with nothing selected this becomes an empty
        // string, which also makes mainSupply "0".
        val systemRegionCode: String = chainSystemInfo.safeGet(0) ?: ""
        val chainDistributorInfo = mBinding.componentSelect.getChainDistributorInfo()
        mCustomerDistributors.clear()
        // Distributors are collected only for customer type "0"; for any other type the list is
        // submitted empty.
        if (mCustomerType.equals("0")){
          chainDistributorInfo.forEach {
            mCustomerDistributors.add(CustomerDistributor(it.code ?: "", it.subTitle ?: "", it.data ?: ""))
          }
        }
        // 已选连锁系统时传 "1"，否则传 "0"
        val mainSupply = if(systemRegionCode.isNotEmpty()){
          "1"
        }else{
          "0"
        }
        val info = ChangeCustomerChainSystemInfo(mCustomerId, LocalUserInfoManager.getMemberKey(),
          mainSupply,systemRegionCode,mCustomerDistributors)
        // The trailing block runs after the change succeeds. It sets the global customer state to
        // CUSTOEMR_DETAIL_STATE and then closes this screen.
        mSkuViewModel.changeCustomerChainSystemInformation(info){
          "变更成功".showToast()
          globalViewModel.mCustomerState.updateCustomerDetailState(globalViewModel.mCustomerState.CUSTOEMR_DETAIL_STATE)
          finish()
        }
      }
  }

  /**
   * Registered as a property initializer because registerForActivityResult must be called before
   * the activity is started. Only result code 1002 with non-null data is handled; any other result
   * leaves the selection unchanged.
   */
  private val registerActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    if (it.data != null && it.resultCode == 1002) {
      // If the extra is absent, an empty list is used, so the selected system is cleared.
      val data = (it.data?.run {
        getSerializableExtra("SelectChainSystemActivity")
      } ?: arrayListOf<SelectCommonBean>()) as List<SelectCommonBean>
      mBinding.componentSelect.updateSystemData(data.toMutableList())
      // Distributors are cleared because they belonged to the previously selected system.
      mBinding.componentSelect.updateDistributorData(ArrayList())
    }
  }

  override fun onViewInit() {
    super.onViewInit()
    ImmersionBar.with(this)
      .statusBarDarkFont(true)
      .statusBarColor(R.color.white)
      .titleBarMarginTop(R.id.constraint_title_bar)
      .init()
    mBinding.constraintTitleBar.tvTitle.text = "变更连锁系统"
    mBinding.constraintTitleBar.ivBack.setOnClickListener {
      // A repeated tap that doubleClick reports is ignored, so finish is not triggered twice.
      if (it.doubleClick()) return@setOnClickListener
      finish()
    }
    mBinding.tvChange.setOnClickListener {
      if (it.doubleClick()) return@setOnClickListener
      val chainSystemInfo = mBinding.componentSelect.getChainSystemInfo().map {
        it.code
      }.toMutableList()
      // Nothing is submitted without a system: an empty first code shows a toast and keeps the
      // dialog closed.
      val systemRegionCode: String = chainSystemInfo.safeGet(0) ?: ""
      if (systemRegionCode.isEmpty()) {
        "请选择所属连锁系统".showToast()
        return@setOnClickListener
      }

      mDialog.show()
    }

    mBinding.componentSelect.run {
      // 连锁系统的点击事件
      chinSystemCallback = {
        // 跳转连锁系统页面
        val chainSystemInfo = mBinding.componentSelect.getChainSystemInfo().safeGet(0)
        // The code of the currently selected system, or an empty string, is passed as memberKey to
        // the selection screen.
        val memberKey =  chainSystemInfo?.code ?: ""
        registerActivity.launch(SelectChainSystemActivity.startActivityForResultCustomer(this@run.context,mCustomerId,memberKey))
      }
      chinDistributorCallback = chinDistributorCallback@{
        // 查询所选连锁系统下的经销商并弹窗选择
        val chainSystemInfo = mBinding.componentSelect.getChainSystemInfo().map {
          it.code
        }.toMutableList()
        // The query needs at least one system code, so an empty selection stops here with a toast.
        if (chainSystemInfo.isEmpty()) {
          "请选择所属连锁系统".showToast()
          return@chinDistributorCallback
        }
        // All selected system codes are sent, and each returned member becomes one picker entry
        // keyed by its distributorMemberKey.
        mSkuViewModel.queryMemberBySystemRegion(chainSystemInfo) {
          val filterDistributorVM = it.map { data -> SelectCommonBean(data.memberCompanyName ?: "", data.systemRegionCode ?: "",
            subTitle = data.distributorMemberKey ?: "") } as ArrayList<SelectCommonBean>
          mBinding.componentSelect.updateDistributorDialogData(filterDistributorVM)
          mBinding.componentSelect.showDistributorDialog()
        }
      }
    }

  }

  override fun onEvent() {
    super.onEvent()
    // The component is configured with true only for customer type "2", and before the customer
    // data below arrives.
    mBinding.componentSelect.initConfig(mCustomerType == "2", "")
    // Loads the customer's current values so the form starts from them. Each part is applied only
    // when the response contains it, and afterwards updateRequired is called with false.
    mRealVM.getCustomerInfo(true, mCustomerId) { data, _, _, _ ->
      data?.customerInfoResponse?.let { response ->

        response.systemRegion?.let {
          val chainSystem = SelectCommonBean(it.systemRegionName ?: "",it.systemRegionCode ?: "")
          mBinding.componentSelect.updateSystemData(mutableListOf(chainSystem))
        }

        response.customerDistributors?.let {
          val distributors = it.map { distributor->
            SelectCommonBean(distributor.memberCompanyName ?: "",distributor.systemRegionCode ?: "",subTitle = distributor.distributorMemberKey ?: "",)
          } as ArrayList<SelectCommonBean>

          mBinding.componentSelect.updateDistributorData(distributors)
        }
        mBinding.componentSelect.updateRequired(false)
      }
    }
  }
}
