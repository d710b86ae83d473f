/*
 * A FrameLayout view for choosing a customer's chain affiliation. A yes/no radio group shows or
 * hides two sections, chain system and distributor, and each section shows its selected items as
 * tags in a TagFlowLayout. Taps on the select buttons are handed to the host through callbacks.
 * The host pushes the chosen lists back with updateSystemData or updateDistributorData, and
 * distributor picks can also come back from the bottom dialog through dataCallback. Both
 * selections live in fixed ArrayLists that the getters expose directly, and tapping a tag removes
 * that item and fires delCallback.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import cn.droidlover.xdroidmvp.flowlayot.FlowLayout
import cn.droidlover.xdroidmvp.flowlayot.TagAdapter
import cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallBIntentionBottomDialog
import com.vallator.hotkidclub.ceo.databinding.ComponentSelectBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible

/**
 * 选择客户: 连锁体系、经销商
 */
class SelectCustomerComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // 选择连锁体系
    var chinSystemCallback: (() -> Unit)? = null

    // 选择经销商
    var chinDistributorCallback: (() -> Unit)? = null

    // 删除 已选择的 所属连锁体系, 所属经销商
    var delCallback: (() -> Unit)? = null

    private val mInflater by lazy { LayoutInflater.from(context) }

    private var mSystemRequired = false

    private var mSelectChainType = ""

    private val mItemSystemData = ArrayList<SelectCommonBean>()

    private val mItemDistributorData = ArrayList<SelectCommonBean>()

    /**
     * Receives the bottom dialog's result, copies it into a mutable list and uses it to replace
     * the whole distributor selection.
     */
    private val dataCallback = { data: List<SelectCommonBean> ->
        setComponentDistributorData(data.toMutableList())
    }

    private val mSelectDialog by lazy { SmallBIntentionBottomDialog(context, null, dataCallback) }

    private val mBinding: ComponentSelectBinding by lazy {
        // attachToRoot is true, so the layout is added under this view. Its first access, in init,
        // performs the inflation.
        DataBindingUtil.inflate<ComponentSelectBinding>(LayoutInflater.from(context), R.layout.component_select, this, true)
    }

    init {
        with(mBinding) {
            tvChainSystemSelect.setOnClickListener {
                // The host callback runs only when doubleClick() returns false for this view.
                if (!it.doubleClick()) {
                    chinSystemCallback?.invoke()
                }
            }
            tvChainDistributorSelect.setOnClickListener {
                if (!it.doubleClick()) {
                    chinDistributorCallback?.invoke()
                }
            }
            clChainSystem.gone()
            clChainDistributor.gone()
            // Picking "no" hides both sections and empties both selection lists, so the getters
            // return empty lists afterwards. Picking "yes" only reveals the sections and keeps any
            // earlier items.
            radioChain.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    radioYes.id -> {
                        clChainSystem.visible()
                        clChainDistributor.visible()
                    }

                    radioNo.id -> {
                        clChainSystem.gone()
                        clChainDistributor.gone()
                        updateSystemAdapter(ArrayList())
                        updateDistributorAdapter(ArrayList())
                    }
                }
            }
        }

        // The dialog is lazy, so these calls create it while the view is being built.
        mSelectDialog.setTitle("选择所属经销商")
        mSelectDialog.setHideSearchView()
    }

    private fun setComponentDistributorData(dataDistributor: List<SelectCommonBean>?) {
        updateDistributorAdapter(dataDistributor ?: arrayListOf())
    }

    fun getChainSystemInfo() = mItemSystemData

    fun getChainDistributorInfo() = mItemDistributorData

    /**
     * A selectChainType of "1" checks yes and "0" checks no. Any other value leaves the radio as
     * it was. Checking fires the listener in init, so "0" also clears both selections. The
     * required markers are always switched on here.
     */
    fun initConfig(isComponentShow: Boolean, selectChainType: String) {
        mSelectChainType = selectChainType
        when (mSelectChainType) {
            "1" -> {
                mBinding.radioChain.check(mBinding.radioYes.id)
            }

            "0" -> {
                mBinding.radioChain.check(mBinding.radioNo.id)
            }
        }
        mBinding.tvChainRadioText.text = "是否连锁品牌"
        // This applies to the whole component, while llChainRoot below is always made visible.
        visibility = if (isComponentShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mBinding.llChainRoot.visible()
        updateRequired(true)
    }

    fun updateRequired(systemRequired: Boolean) {
        mSystemRequired = systemRequired
        mBinding.tvChainRadioTip.visibility = if (mSystemRequired) View.VISIBLE else View.GONE
        mBinding.tvChainSystemTip.visibility = if (mSystemRequired) View.VISIBLE else View.GONE
    }

    fun getSystemRequired(): Boolean {
        return mSystemRequired
    }

    /**
     * Maps the checked button back to the same codes initConfig takes, and returns "" when neither
     * button is checked.
     */
    fun getIsChainSystem() = when (mBinding.radioChain.checkedRadioButtonId) {
        mBinding.radioYes.id -> "1"
        mBinding.radioNo.id -> "0"
        else -> ""
    }

    fun updateSystemData(dataSystem: List<SelectCommonBean>?) {
        updateSystemAdapter(dataSystem ?: arrayListOf())
    }

    fun updateDistributorData(data: List<SelectCommonBean>) {
        updateDistributorAdapter(data)
    }

    /**
     * Fills the dialog's option list. Choices made there come back through dataCallback.
     */
    fun updateDistributorDialogData(data: MutableList<SelectCommonBean>) {
        mSelectDialog.updateAdapter(data, false)
    }

    /**
     * Clears and refills the same ArrayList instead of replacing it, so a list returned earlier by
     * getChainSystemInfo stays live and sees every change.
     */
    private fun updateSystemAdapter(data: List<SelectCommonBean>) {
        mItemSystemData.clear()
        mItemSystemData.addAll(data)
        initAdapter(mBinding.tagFlowSystem, mItemSystemData)
    }

    private fun updateDistributorAdapter(data: List<SelectCommonBean>) {
        mItemDistributorData.clear()
        mItemDistributorData.addAll(data)
        initAdapter(mBinding.tagFlowDistributor, mItemDistributorData)
    }

    /**
     * The adapter wraps the passed list itself, so the removal in the tag click listener edits the
     * stored selection directly. Each call builds a new adapter and a new listener.
     */
    private fun initAdapter(flowLayout: TagFlowLayout, list: MutableList<SelectCommonBean>) {
        val adapter = object : TagAdapter<SelectCommonBean>(list) {
            override fun getView(parent: FlowLayout, position: Int, t: SelectCommonBean): View {
                val layoutInflater = mInflater.inflate(
                    R.layout.item_check_label_text,
                    flowLayout,
                    false
                )

                val tvItemTxt: TextView = layoutInflater.findViewById(R.id.tv_txt)
                tvItemTxt.text = t.data
                return layoutInflater
            }
        }
        flowLayout.adapter = adapter
        // 点击标签即删除该项
        flowLayout.setOnTagClickListener { _: View?, position: Int, _: FlowLayout? ->
            list.removeAt(position)
            // Without this notify, the removed tag would stay on screen even though the list no
            // longer holds it.
            flowLayout.adapter.notifyDataChanged()
            delCallback?.invoke()
            true
        }
    }

    fun showDistributorDialog() {
        mSelectDialog.show()
    }

}
