package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.doAfterTextChanged
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.layout.ShapeConstraintLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.SmallBRecycleViewImgAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.lifecycle.SmallBCustomerHelperLifecycle
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.TimeRxJavaLifecycle
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CustomerDialogTip
import com.vallator.hotkidclub.ceo.cp.ui.dialog.DialogCustomerType
import com.vallator.hotkidclub.ceo.cp.ui.dialog.OpenCustomerTypeDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerManagerViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallCustomerBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.StructureAddressDialog
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import java.util.ArrayList

class SmallBCustomerActivity : BaseVMRepositoryMActivity<SmallBCustomerViewModel, ActivitySmallCustomerBinding>() {
    private lateinit var mOpenCustomerDialog: OpenCustomerTypeDialog.Builder

    lateinit var mOpenStoreAddressDialog: StructureAddressDialog.Builder

    // Lazy holders, assigned when the activity is constructed
    private val mHelperLifecycleDelegate: Lazy<SmallBCustomerHelperLifecycle>
    private val mTimerLifecycleDelegate: Lazy<TimeRxJavaLifecycle>
    private val mUploadImgModelDelegate: Lazy<ReportPriceViewModel>
    private val mCommonViewModelDelegate: Lazy<SmallCommonViewModel>
    private val mLocationViewModelDelegate: Lazy<LocationViewModel>
    private val mCustomerManagerViewModelDelegate: Lazy<SmallBCustomerManagerViewModel>
    private val mCustomerIdDelegate: Lazy<String>
    private val mUpdateIdDelegate: Lazy<String>
    private val mIdDelegate: Lazy<String>
    private val mDraftsViewFlagDelegate: Lazy<Boolean>
    private val mImgAdapterDelegate: Lazy<SmallBRecycleViewImgAdapter>
    private val globalViewModelDelegate: Lazy<GlobalViewModel>
    private val mDialogDataDelegate: Lazy<ArrayList<SelectCommonBean>>
    private val selectCommonDialogDelegate: Lazy<SmallSelectCommonBottomDialog.Builder>
    private val mAuditorDialogDataDelegate: Lazy<ArrayList<SelectCommonBean>>
    private val selectAuditorDialogDelegate: Lazy<SmallSelectCommonBottomDialog.Builder>
    private val groupPotentialViewStateDelegate: Lazy<ArrayList<ShapeConstraintLayout>>
    private val groupNotTerminalViewStateDelegate: Lazy<ArrayList<ViewGroup>>
    private val groupAllTipStateDelegate: Lazy<ArrayList<AppCompatTextView>>
    private val groupNotTerminalTipStateDelegate: Lazy<ArrayList<View>>
    private val groupTerminalTipStateDelegate: Lazy<ArrayList<View>>
    private val groupPotentialNotTerminalTipStateDelegate: Lazy<ArrayList<AppCompatTextView>>
    private val groupPotentialTerminalTipStateDelegate: Lazy<ArrayList<AppCompatTextView>>
    private val groupArrayTerminalStateDelegate: Lazy<ArrayList<AppCompatTextView>>
    private val mLevelDelegate: Lazy<String>

    private val salesroomTypeCallback: (String, String, String, Int) -> Unit

    private val salesroomTypeSelectCallback: (String, String, String, String, String, String) -> Unit

    /**
     * Each getter forwards to its Lazy holder. The first read creates the value and later reads
     * return that same instance.
     */
    private val mHelperLifecycle: SmallBCustomerHelperLifecycle
        get() = mHelperLifecycleDelegate.value

    private val mTimerLifecycle: TimeRxJavaLifecycle
        get() = mTimerLifecycleDelegate.value

    private val mUploadImgModel: ReportPriceViewModel
        get() = mUploadImgModelDelegate.value

    private val mCommonViewModel: SmallCommonViewModel
        get() = mCommonViewModelDelegate.value

    private val mLocationViewModel: LocationViewModel
        get() = mLocationViewModelDelegate.value

    private val mCustomerManagerViewModel: SmallBCustomerManagerViewModel
        get() = mCustomerManagerViewModelDelegate.value

    private val mCustomerId: String
        get() = mCustomerIdDelegate.value

    val mUpdateId: String
        get() = mUpdateIdDelegate.value

    private val mId: String
        get() = mIdDelegate.value

    private val mDraftsViewFlag: Boolean
        get() = mDraftsViewFlagDelegate.value

    private val mImgAdapter: SmallBRecycleViewImgAdapter
        get() = mImgAdapterDelegate.value

    val globalViewModel: GlobalViewModel
        get() = globalViewModelDelegate.value

    val mDialogData: ArrayList<SelectCommonBean>
        get() = mDialogDataDelegate.value

    private val selectCommonDialog: SmallSelectCommonBottomDialog.Builder
        get() = selectCommonDialogDelegate.value

    val mAuditorDialogData: ArrayList<SelectCommonBean>
        get() = mAuditorDialogDataDelegate.value

    val selectAuditorDialog: SmallSelectCommonBottomDialog.Builder
        get() = selectAuditorDialogDelegate.value

    private val groupPotentialViewState: ArrayList<ShapeConstraintLayout>
        get() = groupPotentialViewStateDelegate.value

    private val groupNotTerminalViewState: ArrayList<ViewGroup>
        get() = groupNotTerminalViewStateDelegate.value

    private val groupAllTipState: ArrayList<AppCompatTextView>
        get() = groupAllTipStateDelegate.value

    private val groupNotTerminalTipState: ArrayList<View>
        get() = groupNotTerminalTipStateDelegate.value

    private val groupTerminalTipState: ArrayList<View>
        get() = groupTerminalTipStateDelegate.value

    private val groupPotentialNotTerminalTipState: ArrayList<AppCompatTextView>
        get() = groupPotentialNotTerminalTipStateDelegate.value

    private val groupPotentialTerminalTipState: ArrayList<AppCompatTextView>
        get() = groupPotentialTerminalTipStateDelegate.value

    private val groupArrayTerminalState: ArrayList<AppCompatTextView>
        get() = groupArrayTerminalStateDelegate.value

    private val mLevel: String
        get() = mLevelDelegate.value

    /**
     * Provides the screen's main view model, built from the Application.
     */
    override fun getViewModel(app: Application) = SmallBCustomerViewModel(app)


    override fun beforeSetView() {
        // Reading mHelperLifecycle and mTimerLifecycle forces their lazy values, so both observers
        // are created at this point.
        lifecycle.addObserver(mHelperLifecycle)
        lifecycle.addObserver(mTimerLifecycle)
    }

    override fun onViewInit() {
        ImmersionBar.with(this).statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.ivBack.setOnClickListener { onViewInitLambda0(this, it) }
        mBinding.constraintTitleBar.tvTitle.text = "客户信息录入"
        filterMatcher()
        // Order matters here. Every tip is hidden first, then the not-terminal tips are shown. A
        // view in both lists therefore ends up visible.
        groupAllTipState.forEach { it.gone() }
        groupNotTerminalTipState.forEach { it.visible() }
        groupNotTerminalViewState.forEach { it.gone() }
        mBinding.edCustomerOpenType.setOnClickListener { onViewInitLambda4(this, it) }
        dialogState(mLocationViewModel, this)
        mBinding.tvLocation.setOnClickListener { onViewInitLambda5(this, it) }
        mBinding.edCustomerType.setOnClickListener { onViewInitLambda6(this, it) }
        mBinding.edStoreType.setOnClickListener { onViewInitLambda7(this, it) }
        mBinding.tvStoreArea.setOnClickListener { onViewInitLambda8(this, it) }
        mBinding.imgUploadStorePhoto.setOnClickListener { onViewInitLambda9(this, it) }
        mBinding.edBelongStoreType.setOnClickListener { onViewInitLambda10(this, it) }
        mBinding.edCustomers.setOnClickListener { onViewInitLambda11(this, it) }
        mBinding.edCustomerBelong.setOnClickListener { onViewInitLambda12(this, it) }
        mBinding.edAuditor.setOnClickListener { onViewInitLambda13(this, it) }
        mBinding.edProduct.setOnClickListener { onViewInitLambda16(this, it) }
        mBinding.tvBranchBelong.setOnClickListener { onViewInitLambda17(this, it) }
        mBinding.edDistributionScope.setOnClickListener { onViewInitLambda18(this, it) }
        // This reacts to the checked radio button changing rather than to clicks, so it also runs
        // when the selection is changed from code.
        mBinding.radioOperation.setOnCheckedChangeListener { group, checkedId ->
            onViewInitLambda19(this, group, checkedId)
        }
        mBinding.edWarehouseInfo.setOnClickListener { onViewInitLambda20(this, it) }
        mBinding.edCustomerContactsAddress.setOnClickListener { onViewInitLambda21(this, it) }
        mBinding.edCustomerThingAddress.setOnClickListener { onViewInitLambda22(this, it) }
        mBinding.edVisitTime.setOnClickListener { onViewInitLambda23(this, it) }

        // Look up the customer once a full mobile number has been typed
        mBinding.edCustomerContactsPhone.doAfterTextChanged {
            // Runs on every edit once the text reaches 11 characters. Typing a 12th digit sends a
            // second lookup. Open type 1 never triggers one. Because isFocused is required, text
            // that code writes while the field lacks focus does not start a lookup.
            if (it?.length!! >= 11
                && mRealVM.mSaveCustomerInfo.openType != 1
                && mBinding.edCustomerContactsPhone.isFocused
            ) {
                // The callback ignores its result. Whatever the lookup yields must reach the
                // screen through mRealVM itself.
                mRealVM.requestCustomerMobile(it.toString()) { _, _ -> }
            }
        }

        mBinding.imgAlcoholicPhoto.setOnClickListener { onViewInitLambda25(this, it) }
        mBinding.imgUploadPhoto.setOnClickListener { onViewInitLambda26(this, it) }
        mBinding.imgPhotoDel.setOnClickListener { onViewInitLambda27(this, it) }
        mBinding.tvSubmit.setOnClickListener { onViewInitLambda28(this, it) }
        mBinding.tvDrafts.setOnClickListener { onViewInitLambda29(this, it) }

        // mOpenStoreAddressDialog is lateinit and is only assigned here at the end of onViewInit.
        // Any read before this line throws UninitializedPropertyAccessException.
        mOpenStoreAddressDialog =
            StructureAddressDialog.Builder(this, "2", salesroomTypeCallback,
                salesroomTypeSelectCallback)
                .setTitle("门店类型")
    }

    private fun onViewInitLambda0(
        activity: SmallBCustomerActivity,
        view: View
    ) {
        // Any tap for which doubleClick() is true is dropped before the state change and the
        // dialog.
        if (view.doubleClick()) return
        // The global customer state goes back to the detail state before the dialog opens. It
        // stays changed even if the user then dismisses the dialog without leaving.
        if (activity.mRealVM.isUpdateIntentionState()) {
            activity.globalViewModel.mCustomerState.updateCustomerDetailState(activity.globalViewModel.mCustomerState.CUSTOEMR_DETAIL_STATE)
        }
        CustomerDialogTip.Builder(
            activity,
            DialogCustomerType.CUSTOMER
        ) {
            // The screen closes only from the dialog's callback. A tap on back by itself never
            // calls finish().
            activity.finish()
        }.show()
    }

    private fun onViewInitLambda4(
        activity: SmallBCustomerActivity,
        view: View
    ) {
        // Any tap for which doubleClick() is true is dropped, so the dialog is not opened for it.
        if (view.doubleClick()) return
        // Focus leaves the detail address field before the dialog opens, so that field no longer
        // holds focus while a choice is made.
        activity.mBinding.edCustomerThingDetailAddress.clearFocus()
        // mOpenCustomerDialog is lateinit and is not assigned in onViewInit. It must be set before
        // this tap, or show() throws UninitializedPropertyAccessException.
        activity.mOpenCustomerDialog.show()
    }

    private fun onViewInitLambda5(
        activity: SmallBCustomerActivity,
        view: View
    ) {
        // Any tap for which doubleClick() is true is dropped, so no extra location request is sent
        // for it.
        if (view.doubleClick()) return
        // The label switches to the refresh text before the request starts. It keeps that text
        // whether or not a location comes back.
        activity.mBinding.tvLocation.text = "刷新定位"
        activity.mLocationViewModel.requestLocation(
            activity,
            "请开启定位权限", true
        ) {
            // Each location result is passed to mRealVM as a SetLocationStr event instead of being
            // written to the view here.
            activity.mRealVM fireEvent SetLocationStr(it)
        }
    }
}
