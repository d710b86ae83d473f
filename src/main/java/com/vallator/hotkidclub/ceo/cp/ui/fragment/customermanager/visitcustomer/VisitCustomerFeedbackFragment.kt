/*
 * Fragment for the last step of a customer visit, with two layouts chosen by
 * LocalUserInfoManager.isDBJob(). In that mode it shows the competitor component and wires its
 * photo, selection-dialog and image-recognition hooks. Otherwise it shows a yes/no cooperation
 * radio group and a remark field. onViewInit sets visibility and the button handlers, and onEvent
 * fills the views from the view model's mInputVisitInfoParams. Going back copies input into those
 * params without checks, while Next copies it (validated in competitor mode) and asks the host
 * SmallCustomerVisitRootActivity to submit.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer

import android.app.Application
import android.view.View

import androidx.navigation.fragment.findNavController

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.SmallCustomerVisitRootActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.VisitInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.terminal.SmallTerminalOrderInputActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerVisitInventoryViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitCustomerFeedbackBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

import java.io.File

class VisitCustomerFeedbackFragment :
    BaseVMRepositoryMFragment<CustomerVisitInventoryViewModel, FragmentVisitCustomerFeedbackBinding>(
        R.layout.fragment_visit_customer_feedback,
        true
    ) {

    /**
     * Read once per fragment instance. It decides which views are shown and which collect and
     * submit path runs.
     */
    private val mIsDBJob: Boolean by lazy { LocalUserInfoManager.isDBJob() }
    /**
     * Refilled on every dialog request, so the positions the dialog returns index into this list.
     */
    private val mDialogData: ArrayList<SelectCommonBean> by lazy {
        ArrayList()
    }
    /**
     * Built once. The callback takes the first selected value as a position, and if no bean is
     * found there an empty string is passed to the component.
     */
    private val selectCompetitorsDialog by lazy {
        SmallSelectCommonBottomDialog.Builder(mActivity) {
            val position = (it[0] as Number).toInt()
            val selectCommonBean = safeGet(mDialogData, position)
            val data = selectCommonBean?.data ?: ""
            mBinding.componentCompetitorsView.setCompetitors(data)
        }.setTitle("请选择竞品名称")
    }
    private var customerBean: VisitInfo? =null
    /**
     * Receives the file from each ImageUtils.takePhoto callback, so the latest photo wins. It is
     * public, so code outside this class can read it.
     */
    var mCameraFile: File? = null

    override fun getViewModel(app: Application) = CustomerVisitInventoryViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        // Visibility is set here, before onEvent fills the views that stay shown.
        customerBean = mRealVM.customerBean
        diffJobView()

        mBinding.tvTemporary.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            // If the host is not SmallCustomerVisitRootActivity, the cast yields null and the
            // toast is shown instead.
            activity?.run {
                (this as? SmallCustomerVisitRootActivity)?.returnPage() ?: showToast(
                    "暂存失败，请退出重新拜访",
                    false
                )
            }
        }
        mBinding.tvLast.setOnClickListener {
            if (doubleClick(it)) {
                return@setOnClickListener
            }
            // Copies the current input into mInputVisitInfoParams before leaving, so it stays
            // there for this page's next onEvent fill.
            collectTemporaryData()
            findNavController().navigateUp()
        }
        mBinding.tvInput.setOnClickListener {
            if (doubleClick(it)) {
                return@setOnClickListener
            }
            SmallTerminalOrderInputActivity.start(mActivity)
        }
        mBinding.tvNext.setOnClickListener {
            if (doubleClick(it)) {
                return@setOnClickListener
            }
            diffJobSubmit()
        }
    }

    override fun onEvent() {
        super.onEvent()
        setAllView()
    }


    private fun setAllView() {
        diffJobWork()
    }

    /**
     * Maps the radio group to 1 for yes, 0 for no and null when nothing is checked.
     */
    private fun getRgIntentionChecked(): Int? {
        return when (mBinding.rgIntention.checkedRadioButtonId) {
            R.id.radio_yes -> {
                1
            }
            R.id.radio_no -> {
                0
            }
            else -> {
                null
            }
        }
    }

    private fun getRemark(): String {
        return mBinding.editProductBack.getText()
    }

    /**
     * 合作不合作
     */
    private fun collectData(checkId: Int?) {
        // Overwrites both fields on each call, so an unchecked group stores null.
        mRealVM.mInputVisitInfoParams.run {
            cooperateInclination = checkId
            remark = getRemark()
        }
    }

    /**
     * Copies the component's values only when its check passes, and returns the result so submit
     * can stop early.
     */
    private fun filterCompetitorsData(): Boolean {
        val filterCompetitorsData = mBinding.componentCompetitorsView.filterCompetitorsData()
        if(filterCompetitorsData){
            collectCompetitorsData()
        }
        return filterCompetitorsData
    }

    private fun collectCompetitorsData() {
        mRealVM.mInputVisitInfoParams.run {
            // In competitor mode the remark comes from the component, not from editProductBack.
            competitiveInfoList = mBinding.componentCompetitorsView.getCompetitorsData()
            nextVisitDate = mBinding.componentCompetitorsView.getVisitTime()
            leaveImageUrl = mBinding.componentCompetitorsView.getLevelPhoto()
            remark = mBinding.componentCompetitorsView.getRemark()
        }
    }

    private fun diffJobView() {
        // For example, with isDBJob true, clInput and the competitor component become visible and
        // the cooperation view is gone; with false it is the reverse.
        mapOf(
            mBinding.clInput to if(mIsDBJob) View.VISIBLE else View.GONE,
            mBinding.llCooperationView to if(mIsDBJob) View.GONE else View.VISIBLE,
            mBinding.componentCompetitorsView to if(mIsDBJob) View.VISIBLE else View.GONE
        ).forEach {
            it.key.visibility = it.value
        }
    }

    private fun diffJobWork() {
        val mInputVisitInfoParams = mRealVM.mInputVisitInfoParams
        if (mIsDBJob) {
            mBinding.componentCompetitorsView.setLeaveTakPhotoListener {
                ImageUtils.takePhoto(mActivity, it) { mCameraFile = it }
            }
            mBinding.componentCompetitorsView.setAdapterTakePhotoListener {
                // 竞品详情图片
                ImageUtils.takePhoto(mActivity, it) { mCameraFile = it }
            }
            // Each request queries the competitor list again; null names become empty strings.
            mBinding.componentCompetitorsView.dialogCallback = {
                mRealVM.queryCompetitiveInfo {
                    mDialogData.clear()
                    mDialogData.addAll(it.map { item ->
                        SelectCommonBean(item ?: "")
                    })
                    selectCompetitorsDialog.setData(mDialogData).show()
                }
            }
            // The component fills its own views from the shared params.
            mBinding.componentCompetitorsView.setAllView(mInputVisitInfoParams)
        } else {
            // Restores the saved choice: 0 checks no, 1 checks yes, and anything else clears the
            // group.
            when (mInputVisitInfoParams.cooperateInclination) {
                0 -> mBinding.rgIntention.check(R.id.radio_no)
                1 -> mBinding.rgIntention.check(R.id.radio_yes)
                else -> mBinding.rgIntention.clearCheck()
            }
        }
        // Runs in both modes; a null remark is shown as empty text.
        mBinding.editProductBack.setText(mInputVisitInfoParams.remark.orEmpty())
    }

    private fun diffJobSubmit() {
        // In competitor mode nothing is submitted unless the component's check passes.
        if (mIsDBJob) {
            if (filterCompetitorsData()) {
                log(mRealVM.mInputVisitInfoParams.toString())
                (activity as SmallCustomerVisitRootActivity).submitParams()
            }
        } else {
            // This path submits without any check, so a null intention can be sent.
            collectData(getRgIntentionChecked())
            (activity as SmallCustomerVisitRootActivity).submitParams()
        }
    }

    /**
     * Collects without validation; used when going back.
     */
    fun collectTemporaryData() {
        if (mIsDBJob) {
            collectCompetitorsData()
        } else {
            collectData(getRgIntentionChecked())
        }
    }

    //竞品识图
    fun recognizeCompetitorsCover(path: String) {
        // Wraps the single path in a one-element list; only the trailing number differs from the
        // store version.
        mBinding.componentCompetitorsView.recognizeCover(arrayListOf(path), 1)
    }

    //门店识图
    fun recognizeLeaveStoreCover(path: String) {
        mBinding.componentCompetitorsView.recognizeCover(arrayListOf(path), 2)
    }
}
