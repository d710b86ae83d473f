/*
 * Drives one page of a customer-visit flow, where the inputs shown depend on
 * LocalUserInfoManager.isDBJob(). When it is true, a competitor section is shown. Otherwise a
 * radio group switches between a willing-to-cooperate section and a not-willing section.
 * onViewInit wires the clicks and sets which sections are visible, and onEvent then refills the
 * views from mRealVM.mInputVisitInfoParams and loads the item list. The collect methods copy view
 * input back into that same params object, and the host SmallCustomerVisitRootActivity then
 * submits it or returns. Items are loaded page by page: mDialog calls querySpuInfo, and
 * spuInfoLiveData feeds the results back into mDialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer

import android.app.Application
import android.view.View
import androidx.navigation.fragment.findNavController
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.SmallCustomerVisitRootActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.VisitInfo
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallBIntentionBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerVisitInventoryViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitCustomerCooperationIntentionBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import java.io.File

/**
 * CppDescription: 客户拜访
 */
class VisitCustomerCooperationIntentionFragment :
    BaseVMRepositoryMFragment<CustomerVisitInventoryViewModel, FragmentVisitCustomerCooperationIntentionBinding>(R.layout.fragment_visit_customer_cooperation_intention,true) {

    /**
     * Copied from the view model in onViewInit and used only to give the not-cooperation component
     * its adapter source; if it is null, that setup is skipped.
     */
    private var customerBean: VisitInfo? = null

    /**
     * Read once on first access and then fixed; it picks the branch taken by diffJobView,
     * diffJobWork, diffJobSubmit and collectTemporaryData.
     */
    private val mIsDBJob: Boolean by lazy { LocalUserInfoManager.isDBJob() }

    /**
     * Holds the latest competitor names so that an index chosen in selectCompetitorsDialog maps
     * back to a name; it is cleared and refilled on every query.
     */
    private val mDialogData: ArrayList<SelectCommonBean> by lazy {
        kotlin.collections.arrayListOf()
    }

    private val selectCompetitorsDialog: SmallSelectCommonBottomDialog.Builder by lazy {
        SmallSelectCommonBottomDialog.Builder(mActivity) {
            // The first selected entry is read as an index into mDialogData; safeGet gives null
            // for an index out of range, and the view then receives an empty name.
            val bean = mDialogData.safeGet(it[0].toInt())
            mBinding.componentCompetitorsView.setCompetitors(bean?.data ?: "")
        }.setTitle("请选择竞品名称")

    }

    /**
     * Given to mDialog so that the items picked there replace the list in the cooperation
     * component.
     */
    private val dataCallback: (List<SelectCommonBean>) -> Unit = {
        mBinding.componentCooperationView.updateAdapter(it)
    }

    override fun getViewModel(app: Application): CustomerVisitInventoryViewModel =
        CustomerVisitInventoryViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        customerBean = mRealVM.customerBean
        // If the host is not a SmallCustomerVisitRootActivity, the safe cast yields null and the
        // toast is shown instead of returning.
        mBinding.tvTemporary.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            activity?.let { _activity ->
                val activity = _activity as? SmallCustomerVisitRootActivity
                activity?.returnPage() ?: showToast("暂存失败，请退出重新拜访")
            }
        }
        mBinding.tvLast.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // Inputs are copied into mInputVisitInfoParams before leaving, so the later onEvent
            // refill on this page can restore them from there.
            collectTemporaryData()
            findNavController().navigateUp()
        }
        mBinding.componentCooperationView.dialogCallback = {
            // The dialog is opened only once spuInfoLiveData has filled it; until then a toast is
            // shown.
            if (mDialog.hasEmptyData()) {
                showToast("品项数据为空")
            } else {
                mDialog.show()
            }
        }
        val componentNotCooperationView = mBinding.componentNotCooperationView
        componentNotCooperationView.lookBigImgCallback = {
            LookBigImgActivity.start(requireActivity(), it, 0)
        }
        componentNotCooperationView.photoCallback = {
            ImageUtils.pickFromCamera(requireActivity(), it)
        }
        // The not-cooperation choices depend on the visit's customerType and openType.
        customerBean?.let {
            componentNotCooperationView.setAdapterSource(
                it.customerType,
                it.openType
            )
        }
        // clearCheck in diffJobWork also fires this listener with no checked id, which matches
        // neither branch, so the visible section stays unchanged.
        mBinding.rgIntention.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.radio_intention -> showCooperationView()
                R.id.radio_not_intention -> showNotCooperationView()
            }
        }
        mBinding.tvNext.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            diffJobSubmit()
        }

        // Visibility is set here, before onEvent fills in the data.
        diffJobView()
    }

    override fun onEvent() {
        super.onEvent()
        diffJobWork()
    }

    private fun diffJobView() {
        // For example, when mIsDBJob is true, llCooperationView becomes GONE and
        // componentCompetitorsView becomes VISIBLE; otherwise it is the reverse.
        mapOf(
            mBinding.llCooperationView to if (mIsDBJob) View.GONE else View.VISIBLE,
            mBinding.componentCompetitorsView to if (mIsDBJob) View.VISIBLE else View.GONE
        ).run {
            forEach {
                it.key.visibility = it.value
            }
        }
    }


    private fun diffJobWork() {

        val mInputVisitInfoParams = mRealVM.mInputVisitInfoParams
        if (mIsDBJob) {
            // Both photo listeners only store the taken file in mCameraFile; recognition is
            // started later through recognizeCompetitorsCover or recognizeLeaveStoreCover.
            mBinding.componentCompetitorsView.setLeaveTakPhotoListener {
                ImageUtils.takePhoto(mActivity, it) { takePhotoFile ->
                    mCameraFile = takePhotoFile
                }
            }
            mBinding.componentCompetitorsView.setAdapterTakePhotoListener {
                ImageUtils.takePhoto(mActivity, it) { takePhotoFile ->
                    mCameraFile = takePhotoFile
                }
            }
            mBinding.componentCompetitorsView.dialogCallback = {
                // Every tap queries the names again, so the dialog always shows fresh data; a null
                // name becomes an empty string.
                mRealVM.queryCompetitiveInfo {
                    mDialogData.clear()
                    mDialogData.addAll(it.mapTo(ArrayList()) { s ->
                        SelectCommonBean(s ?: "")
                    })
                    selectCompetitorsDialog.setData(mDialogData).show()
                }
            }
            mBinding.componentCompetitorsView.setAllView(mInputVisitInfoParams)
        } else {
            mBinding.componentNotCooperationView.setAllView(mInputVisitInfoParams)
            mBinding.componentCooperationView.setAllView(mInputVisitInfoParams)
            // The group starts from no selection, and then exactly one button is checked from the
            // saved value.
            mBinding.rgIntention.clearCheck()
            // 1 selects the intention button; 0, null or any other value falls back to the
            // not-intention button.
            when (mInputVisitInfoParams.cooperateInclination) {
                0 -> {
                    mBinding.rgIntention.check(R.id.radio_not_intention)
                    showNotCooperationView()
                }
                1 -> {
                    mBinding.rgIntention.check(R.id.radio_intention)
                    showCooperationView()
                }
                else -> {
                    mBinding.rgIntention.check(R.id.radio_not_intention)
                    showNotCooperationView()
                }
            }

            // Content pages are mapped to SelectCommonBean(name, id). current == 1 marks the first
            // page, so the second argument is false for page 1 and true for page 2 or later. Every
            // other status just ends the load-more state.
            mRealVM.spuInfoLiveData.observe(this) { lcee ->
                if (lcee.status == Status.Content) {
                    val list = arrayListOf<SelectCommonBean>()
                    lcee.data
                        ?.records
                        ?.forEach {
                            val name = it.spuName ?: ""
                            val id = it.spuId ?: ""
                            list.add(SelectCommonBean(name, id))
                        }
                    val b = lcee.data?.current == 1
                    mDialog.updateAdapter(list, !b)
                    mDialog.isLoadMoreEnabled(lcee.data?.isLoadMoreEnabled ?: false)
                } else {
                    mDialog.finishLoadMore()
                }
            }
            // Loads the first page with an empty search key, so the dialog has data before it is
            // opened.
            mRealVM.querySpuInfo(true, "")
        }
    }

    private fun diffJobSubmit() {
        if (mIsDBJob) {
            // Submission happens only when the competitor view's check passes; that check also
            // copies the data into the params.
            if (filterCompetitorsData()) {
                log(mRealVM.mInputVisitInfoParams.toString())
                (activity as? SmallCustomerVisitRootActivity)?.submitParams()
            }
        } else {
            val rgIntentionChecked = rgIntentionChecked
            // null means no button is checked; nothing is collected, and a toast asks for a
            // choice.
            if (rgIntentionChecked == 0 || rgIntentionChecked == 1) {
                when (rgIntentionChecked) {
                    0 -> collectNotData(rgIntentionChecked)
                    1 -> collectData(rgIntentionChecked)
                }
                (activity as? SmallCustomerVisitRootActivity)?.submitParams()
            } else {
                showToast("请选择合作意愿")
            }
        }
    }

    private fun filterCompetitorsData(): Boolean {
        return mBinding.componentCompetitorsView.filterCompetitorsData()
            .also {
                if (it) {
                    collectCompetitorsData()
                }
            }
    }

    private fun collectCompetitorsData() {
        mRealVM.mInputVisitInfoParams
            .apply {
                competitiveInfoList = mBinding.componentCompetitorsView.getCompetitorsData()
                nextVisitDate = mBinding.componentCompetitorsView.getVisitTime()
                leaveImageUrl = mBinding.componentCompetitorsView.getLevelPhoto()
                remark = mBinding.componentCompetitorsView.getRemark()
            }
    }

    /**
     * Each chosen reason is stored by its skuName after the old list is cleared. The bestselling
     * fields are reset to empty strings.
     */
    private fun collectNotData(checkedId: Int?) {
        mRealVM.mInputVisitInfoParams
            .apply {
                this.cooperateInclination = checkedId
                unwillingnessType.clear()
                mBinding.componentNotCooperationView.getNotIntentionBecause().forEach {
                    unwillingnessType.add(it.skuName)
                }

                unwillingnessDesc =
                    mBinding.componentNotCooperationView.getIntentionBecause()
                bestsellingCompetitors = ""
                bestsellingReason = ""
            }
    }

    /**
     * The codes and names of the picked items are added in the same order, so the two lists stay
     * index-aligned.
     */
    private fun collectData(checkedId: Int?) {
        mRealVM.mInputVisitInfoParams
            .apply {
                this.cooperateInclination = checkedId
                intendedItems.clear()
                intendedItemsName.clear()
                mBinding.componentCooperationView.updateData.forEach {
                    intendedItems.add(it.code)
                    intendedItemsName.add(it.data)
                }
                intendedAmount =
                    mBinding.componentCooperationView.intentionAmount
                estimateTime = mBinding.componentCooperationView.time
                remark = mBinding.componentCooperationView.remark

            }
    }

    /**
     * Public so the host can save a draft. Both collectors run whatever is checked, so with no
     * selection cooperateInclination becomes null.
     */
    fun collectTemporaryData() {
        if (mIsDBJob) {
            collectCompetitorsData()
        } else {
            val rgIntentionChecked = rgIntentionChecked
            collectNotData(rgIntentionChecked)
            collectData(rgIntentionChecked)
        }
    }

    private fun showNotCooperationView() {
        mBinding.componentNotCooperationView.visible()
        mBinding.componentCooperationView.gone()
    }

    private fun showCooperationView() {
        mBinding.componentNotCooperationView.gone()
        mBinding.componentCooperationView.visible()
    }

    /**
     * Gives the same 1/0 codes that diffJobWork reads from cooperateInclination, or null when
     * nothing is checked.
     */
    val rgIntentionChecked: Int?
        get() =
            when (mBinding.rgIntention.checkedRadioButtonId) {
                R.id.radio_intention -> 1
                R.id.radio_not_intention -> 0
                else -> null
            }

    /**
     * Public and written by the takePhoto callbacks in diffJobWork.
     */
    var mCameraFile: File? = null


    /**
     * Built lazily on first use; by then callback, which is declared below, has already been
     * assigned during construction. A load-more request queries a later page, and a search
     * requests the first page.
     */
    private val mDialog: SmallBIntentionBottomDialog by lazy {
        SmallBIntentionBottomDialog(
            mActivity,
            callback,
            dataCallback
        )
    }

    // 回调
    private val callback = { searchKey: String, onLoadMore: Boolean ->
        mRealVM.querySpuInfo(!onLoadMore, searchKey)
    }


    /**
     * Sends the path as a one-item list; it differs from recognizeLeaveStoreCover only in the
     * second argument.
     */
    fun recognizeCompetitorsCover(path: String) {
        mBinding.componentCompetitorsView.recognizeCover(arrayListOf(path), 1)
    }

    fun recognizeLeaveStoreCover(path: String) {
        mBinding.componentCompetitorsView.recognizeCover(arrayListOf(path), 2)
    }
}
