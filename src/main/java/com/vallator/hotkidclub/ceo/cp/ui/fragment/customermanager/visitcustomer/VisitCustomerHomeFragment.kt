/*
 * First step of a customer visit: shows the customer's header and stage, collects visit photos and
 * visit targets, and then either saves a draft or moves to the next navigation step. The pair of
 * openType and typeSource from mRealVM.customerBean picks the layout in diffJobView. A typeSource
 * of 1 uses componentInStore and 0 uses componentDistributors. submitData and collectTemporaryData
 * branch on the same pair. Input is copied back into mRealVM.mInputVisitInfoParams, which also
 * seeds the components when the screen opens, so a draft survives leaving and returning.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer

import android.app.Application
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.SmallCustomerVisitRootActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.VisitCustomerToDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallPartnerInfoActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerVisitInventoryViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitCustomerFirstBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.ConstUtils
import java.io.File

class VisitCustomerHomeFragment : BaseVMRepositoryMFragment<CustomerVisitInventoryViewModel, FragmentVisitCustomerFirstBinding>(R.layout.fragment_visit_customer_first, true) {

    /**
     * A single dialog builder is shared by both photo components, and each head-photo request sets
     * its title, tips and click action again before showing it.
     */
    private val mDialog by lazy { SmallCommonDialog.Builder(mActivity) }
    /**
     * Holds the file handed back by ImageUtils.takePhoto for the latest capture request, from
     * either component; each new capture overwrites it.
     */
    var cameraFile: File? = null

    override fun getViewModel(app: Application): CustomerVisitInventoryViewModel = CustomerVisitInventoryViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        mBinding.topLayout.setOnClickListener {
            // Null-safe on customerBean: a missing bean or id opens the detail screen with empty
            // strings instead of failing.
            activity?.let { act ->
                VisitCustomerToDetailActivity.start(
                    act,
                    mRealVM.customerBean?.customerId.orEmpty(),
                    mRealVM.customerBean?.id.orEmpty()
                )
            }
        }
        mBinding.componentInStore.apply {
            /**
             * 业务员：不显示，BD：显示
             */
            setItemVisitTargetVisibility(LocalUserInfoManager.isDBJob())

            //查看大图
            lookBigImgCallback = {
                LookBigImgActivity.start(requireActivity(), it, 0)
            }

            //拍照
            photoCallback = { type, isHead ->
                mRealVM.randomValue = ""
                if (isHead && !mRealVM.noNeedPassWord) {
                    // randomValue was cleared just above, so it is only stored in the view model
                    // when the user confirms the dialog. Cancelling leaves it empty, and a
                    // non-head photo or a noNeedPassWord case always leaves it empty.
                    val randomValue = ConstUtils.getRandomCode()
                    mDialog.setTitle("请将通关密码抄写在纸张后进行合照。")
                        .setTips("通关密码：$randomValue", true)
                        .setConformText("确定").setCancelVisible(true)
                        .setOnClick {
                            mRealVM.randomValue = randomValue
                            // The photo is only taken after confirmation, so the code shown in the
                            // dialog is already recorded when the camera opens.
                            ImageUtils.takePhoto(mActivity, type) { file -> cameraFile = file }
                        }.show()
                } else {
                    ImageUtils.takePhoto(mActivity, type) { file -> cameraFile = file }
                }
            }
        }

        mBinding.componentDistributors.apply {

            //查看大图
            lookBigImgCallback = {
                LookBigImgActivity.start(requireActivity(), it, 0)
            }

            //拍照
            photoCallback = { type, isHead ->
                mRealVM.randomValue = ""
                if (isHead && !mRealVM.noNeedPassWord) {
                    // Same flow as the in-store component: a fresh code per head-photo request,
                    // stored only on confirm.
                    val randomValue = ConstUtils.getRandomCode()
                    mDialog.setTitle("请将通关密码抄写在纸张后进行合照。")
                        .setTips("通关密码：$randomValue", true)
                        .setConformText("确定").setCancelVisible(true)
                        .setOnClick {
                            mRealVM.randomValue = randomValue
                            ImageUtils.takePhoto(mActivity, type) { file -> cameraFile = file }
                        }.show()
                } else {
                    ImageUtils.takePhoto(mActivity, type) { file -> cameraFile = file }
                }
            }
        }

        //暂存
        mBinding.tvTemporary.setOnClickListener { view ->
            if (doubleClick(view)) return@setOnClickListener
            // The toast appears when the host activity is not a SmallCustomerVisitRootActivity,
            // because the safe cast yields null. It would also appear if returnPage itself
            // returned null.
            activity?.let { act ->
                (act as? SmallCustomerVisitRootActivity)?.returnPage() ?: showToast("暂存失败，请退出重新拜访")
            }
        }

        //下一步
        mBinding.tvNext.setOnClickListener { view ->
            if (doubleClick(view)) return@setOnClickListener
            // Validation, saving and navigation all happen in submitData. The early return above
            // drops a tap whenever doubleClick reports true.
            submitData()
        }
    }

    /**
     * diffJobView chooses and fills the visible layouts first, and then initCustomerTopInfo writes
     * the customer's text into the header views.
     */
    override fun onEvent() {
        super.onEvent()
        diffJobView()
        initCustomerTopInfo()
    }

    private fun initCustomerTopInfo() {
        // Does nothing when customerBean is null, so the header keeps its layout defaults.
        mRealVM.customerBean?.run {

            //客户名称
            mBinding.storeName.text = customerName

            //门店地址
            mBinding.storeAddress.text = detailAddress.toString()

            //分销商名称
            mBinding.tvPartJobStoreName.text = customerName

            //职务
            mBinding.tvJob.text = partnerRole.toString()

            //地址
            mBinding.tvAddress.text = detailAddress


            // Gradient colours are cleared so that the solid colour set in either branch takes
            // effect.
            mBinding.tvType.shapeDrawableBuilder.clearSolidGradientColors()
            // openType 0 or 2 gets the blue style with the bean's own openType_2 label. Any other
            // value, including 1, gets the grey style with a fixed prefix before customerType_2.
            if (openType == 0 || openType == 2) {
                mBinding.tvType.text = "$openType_2-$customerType_2"
                mBinding.tvType.shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_ECF0FE
                    )
                )
                    .intoBackground()
                mBinding.tvType.textColorBuilder.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_416FFC
                    )
                ).intoTextColor()
            } else {
                mBinding.tvType.text = "潜在-$customerType_2"
                mBinding.tvType.shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.seller_color_bg_gray
                    )
                )
                    .intoBackground()
                mBinding.tvType.textColorBuilder.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.order_detail_tip_gray
                    )
                ).intoTextColor()
            }

            //是否拜访，天数
            if ("1" == isVisit && intervalDays > 0) {
                // Example: isVisit "1" with intervalDays 5 shows "5天未拜访". If isVisit is anything
                // else, or the day count is 0 or below, the view is hidden.
                mBinding.notVisitDays.text = "${intervalDays}天未拜访"
            } else {
                mBinding.notVisitDays.visibility = View.GONE
            }
        }
    }

    /**
     * Every optional section is hidden first, so only the sections for the matched case end up
     * visible.
     */
    private fun diffJobView() {

        //全隐藏
        mBinding.topLayout.gone()
        mBinding.topPartJobLayout.gone()
        mBinding.clProgressPotential.gone()
        mBinding.clProgressIntent.gone()

        val openType = mRealVM.customerBean?.openType
        // A missing typeSource becomes -1, which matches no case and falls through to the reload
        // toast.
        val typeSource = mRealVM.customerBean?.typeSource ?: -1

        // openType 1 shows the potential progress bar and openType 0 shows the intent bar.
        // typeSource 1 shows topLayout and typeSource 0 shows topPartJobLayout.
        when {

            //客户、阶段：潜在
            openType != null && openType == 1 && typeSource == 1 -> {
                mBinding.clProgressPotential.visible()
                mBinding.topLayout.visible()
                setCustomerTypeView(typeSource)
            }

            //客户、阶段：潜在，分销商
            openType != null && openType == 1 && typeSource == 0 -> {
                mBinding.clProgressPotential.visible()
                mBinding.topPartJobLayout.visible()
                setCustomerTypeView(typeSource)
            }

            //客户、阶段：意向
            openType != null && openType == 0 && typeSource == 1 -> {
                mBinding.clProgressIntent.visible()
                mBinding.topLayout.visible()
                setCustomerTypeView(typeSource)
            }

            //分销商、阶段：意向
            openType != null && openType == 0 && typeSource == 0 -> {
                mBinding.clProgressIntent.visible()
                mBinding.topPartJobLayout.visible()
                setCustomerTypeView(typeSource)
            }

            else -> showToast("请退出页面重新加载")
        }
    }

    private fun setCustomerTypeView(typeSource: Int) {
        // Restores any input already held in the view model, such as a saved draft, into the
        // visible component.
        val storeInfo = mRealVM.mInputVisitInfoParams

        when (typeSource) {
            //客户
            1 -> {
                // A null storeImageUrl becomes "", so the list passed here always has exactly one
                // element. Each component uses its own picType codes: 100/102 for in-store and
                // 101/103 for distributors.
                mBinding.componentInStore.recognizeCover(arrayListOf(storeInfo.storeImageUrl.orEmpty()), 100)
                mBinding.componentInStore.recognizeCover(storeInfo.inStoreImageUrl ?: arrayListOf(), 102)
                mBinding.componentInStore.handlerVisitTargetView(storeInfo.visitGoalType, storeInfo.visitGoalDesc)

                mBinding.componentInStore.visible()
                mBinding.componentDistributors.gone()
            }

            //分销商
            0 -> {
                mBinding.componentDistributors.recognizeCover(arrayListOf(storeInfo.storeImageUrl.orEmpty()), 101)
                mBinding.componentDistributors.recognizeCover(storeInfo.inStoreImageUrl ?: arrayListOf(), 103)
                mBinding.componentDistributors.handlerVisitTargetView(storeInfo.visitGoalType, storeInfo.visitGoalDesc)

                mBinding.componentInStore.gone()
                mBinding.componentDistributors.visible()
                // The partner info click handler is only installed in the distributor case. It
                // passes 0 and the bean's memberApplyId, or an empty string when the bean is
                // missing.
                mBinding.topPartJobLayout.setOnClickListener {
                    if (doubleClick(it)) return@setOnClickListener

                    SmallPartnerInfoActivity.start(
                        mActivity,
                        0,
                        mRealVM.customerBean?.memberApplyId.orEmpty()
                    )
                }
            }
        }
    }

    /**
     * Nothing is saved or navigated unless filterInStoreData returns true.
     */
    private fun filterCustomerData(openType: Int) {
        if (mBinding.componentInStore.filterInStoreData()) {
            submitCustomerData()

            when (openType) {
                0 -> {
                    // Navigation only happens while this fragment's labelled destination is
                    // current. Firing the action from another destination would make the
                    // navigation controller throw.
                    if (getString(R.string.label_fragment_visitCustomer_first) == findNavController().currentDestination?.label) {
                        findNavController().navigate(R.id.action_intention_customer_to_take_stock)
                    }
                }

                1 -> {
                    if (getString(R.string.label_fragment_visitCustomer_first) == findNavController().currentDestination?.label)
                        findNavController().navigate(R.id.action_potential_to_cooperation_intention)
                }
            }
        }
    }

    /**
     * Mirrors filterCustomerData but validates through filterIntentionData on the distributor
     * component.
     */
    private fun filterPartnerData(openType: Int) {
        if (mBinding.componentDistributors.filterIntentionData()) {
            submitPartnerData()

            when (openType) {
                0 -> {
                    if (getString(R.string.label_fragment_visitCustomer_first) == findNavController().currentDestination?.label) {
                        findNavController().navigate(R.id.action_intention_customer_to_take_stock)
                    }
                }

                1 -> {
                    if (getString(R.string.label_fragment_visitCustomer_first) == findNavController().currentDestination?.label)
                        findNavController().navigate(R.id.action_potential_to_cooperation_intention)
                }
            }
        }
    }

    /**
     * Each list is cleared before addAll, so repeated saves replace earlier input instead of
     * appending to it.
     */
    private fun submitCustomerData() {
        mRealVM.mInputVisitInfoParams.apply {

            //拜访目标
            visitGoalType.clear()
            // Only the skuName of each selected visit target is kept.
            visitGoalType.addAll(mBinding.componentInStore.getVisitTargetInfo().map { it.skuName })

            //拜访目标描述
            visitGoalDesc = mBinding.componentInStore.getVisitDescInfo()

            //门店封面图
            storeImageUrl = mBinding.componentInStore.getStoreCoverPath().firstOrNull()?.img.orEmpty()

            //门店内图片
            inStoreImageUrl.clear()
            inStoreImageUrl.addAll(
                mBinding.componentInStore.getInStoreCoverPaths().map { it.img }
            )
        }
    }

    /**
     * Same copy as submitCustomerData, but reads from the distributor component's properties.
     */
    private fun submitPartnerData() {
        mRealVM.mInputVisitInfoParams.apply {

            //拜访目标
            visitGoalType.clear()
            visitGoalType.addAll(mBinding.componentDistributors.visitTargetInfo.map { it.skuName })

            //拜访目标描述
            visitGoalDesc = mBinding.componentDistributors.visitDescInfo

            //门店封面图
            storeImageUrl = mBinding.componentDistributors.storeNotTerminalCoverPath.firstOrNull()?.img.orEmpty()

            //门店内图片
            inStoreImageUrl.clear()
            inStoreImageUrl.addAll(
                mBinding.componentDistributors.inStoreNotTerminalCoverPaths.map { it.img }
            )
        }
    }

    /**
     * 识别封面图
     * @param path 图片路径
     */
    fun recognizeCover(path: ArrayList<String>, picType: Int) {
        // Forwards an image result to the in-store component. picType tells the component which
        // image slot it is for.
        mBinding.componentInStore.recognizeCover(path, picType)
    }

    /**
     * 识别封面图
     * @param path 图片路径
     */
    fun recognizeNotTerminalCover(path: ArrayList<String>, picType: Int) {
        // Forwards an image result to the distributor component.
        mBinding.componentDistributors.recognizeCover(path, picType)
    }

    /**
     * openType 1 or 0 with typeSource 1 goes through the customer path, and with typeSource 0
     * through the partner path. The openType value then picks the action: 0 leads to take stock
     * and 1 to cooperation intention.
     */
    private fun submitData() {
        val openType = mRealVM.customerBean?.openType
        val typeSource = mRealVM.customerBean?.typeSource ?: -1

        when {
            //客户、阶段：潜在
            openType != null && openType == 1 && typeSource == 1 -> {
                filterCustomerData(openType)
            }

            //客户、阶段：潜在，分销商
            openType != null && openType == 1 && typeSource == 0 -> {
                filterPartnerData(openType)
            }

            //客户、阶段：意向
            openType != null && openType == 0 && typeSource == 1 -> {
                filterCustomerData(openType)
            }

            //分销商、阶段：意向
            openType != null && openType == 0 && typeSource == 0 -> {
                filterPartnerData(openType)
            }

            else -> showToast("请退出页面重新加载")
        }
    }

    /**
     * Unlike submitData, this copies input into the view model without validation and never
     * navigates. Unmatched combinations are silently ignored rather than shown as a toast.
     */
    fun collectTemporaryData() {
        val openType = mRealVM.customerBean?.openType
        val typeSource = mRealVM.customerBean?.typeSource ?: -1

        when {
            //客户、阶段：潜在
            openType != null && openType == 1 && typeSource == 1 -> {
                submitCustomerData()
            }

            //客户、阶段：潜在，分销商
            openType != null && openType == 1 && typeSource == 0 -> {
                submitPartnerData()
            }

            //客户、阶段：意向
            openType != null && openType == 0 && typeSource == 1 -> {
                submitCustomerData()
            }

            //分销商、阶段：意向
            openType != null && openType == 0 && typeSource == 0 -> {
                submitPartnerData()
            }
        }
    }
}
