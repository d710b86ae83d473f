/*
 * Shows a fixed, numbered list of barcode-fee rules and a button that opens the cost screen. The
 * button passes on the proxy flag, partner member key and role type that this fragment received,
 * and adds a "state" of 0. onViewInit registers back handling and styles the title bar. lazyInit
 * fills the rule text and wires the button. Back presses and the toolbar arrow both finish the
 * host activity rather than popping the navigation stack.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.barcode

import android.app.Application
import android.graphics.Typeface
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBarcodeViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallBarCodeInfoBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

/**
 *    desc   : 条码费
 */
class SmallBarcodeInfoFragment : BaseVMRepositoryMFragment<SmallBarcodeViewModel, FragmentSmallBarCodeInfoBinding>(R.layout.fragment_small_bar_code_info) {

    /**
     * A missing bundle or missing "proxy" key gives false, and the two string keys below fall back
     * to empty strings, so the forwarded bundle never holds null.
     */
    private val mProxy: Boolean by lazy { arguments?.getBoolean("proxy") ?: false }
    private val mPartnersMemberKey by lazy { arguments?.getString("partnersMemberKey").orEmpty() }
    private val mRoleType by lazy { arguments?.getString("roleType").orEmpty() }

    override fun getViewModel(app: Application): SmallBarcodeViewModel {
        return SmallBarcodeViewModel(app)
    }

    /**
     * The callback is enabled from creation, so back closes the whole activity. Turning isEnabled
     * off afterwards stops it from handling a second press while the activity finishes.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            mActivity.finish()
            isEnabled = false
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        // Tying the callback to viewLifecycleOwner removes it when this view is destroyed, so it
        // does not stay active after navigating to another destination.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        initTitle()
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // The top padding equals the status-bar height, so the toolbar sits below the white status
        // bar that ImmersionBar just set.
        mBinding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                mActivity.finish()
            }
        }
        mBinding.includeBar.centerTitle.apply {
            text = "条码费"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    override fun lazyInit() {
        super.lazyInit()

        // The ten items are separated by blank lines, built from two newlines each, and the last
        // item ends with a single newline.
        val content = StringBuilder().apply {
            append("1、同一个客户，自申请通过日起，120天内未申请核销，则视为放弃核销（不允许提交核销申请）；")
            append("\n\n")
            append("2、同一客户同一条码进入同一门店可申请多次；")
            append("\n\n")
            append("3、客户必须为审核通过的意向客户/陈列客户；")
            append("\n\n")
            append("4、核销SKU数量无限制；")
            append("\n\n")
            append("5、每个SKU条码费可以不一样，但是需在上限范围内；")
            append("\n\n")
            append("6、审核核销费用时可以修改，但是不能超过费用标准上限；")
            append("\n\n")
            append("7、核销时城市经理审核通过时占用额度；")
            append("\n\n")
            append("8、合伙人离职后，如果核销通过也会发放旺金币；")
            append("\n\n")
            append("9、连锁客户发货地址不能超出合伙人经销区域；")
            append("\n\n")
            append("10、如果连锁客户商品分销到非合伙人区域，同样也视为窜货乱价行为；")
            append("\n")
        }
        mBinding.tvTextInfo.text = content
        mBinding.btnGoto.setOnClickListener { view ->
            if (view.doubleClick()) {
                return@setOnClickListener
            }

            // "state" is always 0 from this screen. The other three values are copied unchanged
            // from this fragment's own arguments.
            findNavController().navigate(
                R.id.action_smallBarcodeInfoFragment_to_smallBarcodeCostFragment,
                bundleOf("state" to 0, "proxy" to mProxy, "partnersMemberKey" to mPartnersMemberKey, "roleType" to mRoleType)
            )
        }
    }
}
