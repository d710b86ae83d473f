/*
 * A FrameLayout that asks whether an entity is part of a chain and, if so, collects system and
 * distributor tags. A Yes/No radio group drives everything: Yes reveals the system section and,
 * unless it is hidden, the distributor section, while No hides both and empties their tag lists.
 * Each section keeps its own ArrayList, which is shown in a TagFlowLayout where tapping a tag
 * removes it. The host fills the lists through the update methods or through the bottom dialog,
 * whose selection replaces the distributor tags. The host reads the result back through rgChecked
 * and the two live info lists.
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
 * 是否连锁选择组件（系统、所属经销商）
 */
class SelectComponent @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr) {
    // 是否连锁（-1：无状态 0：否 1：是）
    private var mSelectChainType: Int? = -1

    // 系统是否必填
    private var mSystemRequired = false

    // 隐藏所属经销商
    private var mIsHideDistributor = false

    // 回调监听
    var chinSystemCallback: (() -> Unit)? = null

    /**
     * Invoked when the distributor selector is tapped, unless doubleClick filters the tap out, as
     * with the system callback above.
     */
    var chinDistributorCallback: (() -> Unit)? = null

    val mInflater: LayoutInflater by lazy { LayoutInflater.from(mContext) }

    /**
     * Inflating with attach set to true places the layout inside this view; its first access in
     * init performs that inflation.
     */
    private val mBinding: ComponentSelectBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.component_select,
            this,
            true
        )
    }

    /**
     * The dialog's selection callback replaces the distributor tags with a mutable copy of the
     * chosen items.
     */
    private val mSelectDialog: SmallBIntentionBottomDialog by lazy {
        val dataCallback: ((List<SelectCommonBean>) -> Unit) = {
            setComponentDistributorData(it.toMutableList())
        }
        SmallBIntentionBottomDialog(mContext, null, dataCallback)
    }

    // system data
    private val mItemSystemData = java.util.ArrayList<SelectCommonBean>()

    /**
     * This one instance backs the distributor adapter and is returned by chainDistributorInfo, so
     * tag removals show up for readers.
     */
    private val mItemDistributorData = java.util.ArrayList<SelectCommonBean>()

    /**
     * Touching mBinding here inflates the layout before any view is used, and both sections start
     * hidden until a radio button is checked.
     */
    init {
        mBinding.tvChainSystemSelect.setOnClickListener {
            if (!doubleClick(it)) {
                chinSystemCallback?.invoke()
            }
        }
        mBinding.tvChainDistributorSelect.setOnClickListener {
            if (!doubleClick(it)) {
                chinDistributorCallback?.invoke()
            }
        }
        mBinding.clChainSystem.gone()
        mBinding.clChainDistributor.gone()

        // Choosing No also clears both lists, so rgChecked 0 never comes with leftover system or
        // distributor tags.
        mBinding.radioChain.setOnCheckedChangeListener { _, i ->
            if (i == mBinding.radioYes.id) {
                mBinding.clChainSystem.visible()
                if (!mIsHideDistributor) {
                    mBinding.clChainDistributor.visible()
                }
            } else if (i == mBinding.radioNo.id) {
                mBinding.clChainSystem.gone()
                mBinding.clChainDistributor.gone()
                updateSystemAdapter(ArrayList())
                updateDistributorAdapter(ArrayList())
            }
        }

        mSelectDialog.setTitle("选择所属经销商")
        mSelectDialog.setHideSearchView()
    }

    /**
     * Both a null and an empty selection end up as an empty distributor list.
     */
    private fun setComponentDistributorData(dataDistributor: List<SelectCommonBean>?) {
        if (dataDistributor.isNullOrEmpty()) {
            updateDistributorAdapter(ArrayList())
        } else {
            updateDistributorAdapter(dataDistributor)
        }
    }

    /**
     * Refills the existing list in place rather than replacing it, so a reference obtained earlier
     * from chainSystemInfo stays current.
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
     * Rebuilds the adapter over the given list, with each tag inflating item_check_label_text and
     * showing the bean's data text.
     */
    private fun initAdapter(
        flowLayout: TagFlowLayout,
        list: MutableList<SelectCommonBean>
    ) {
        flowLayout.adapter = object : TagAdapter<SelectCommonBean>(list) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                t: SelectCommonBean
            ): View {
                val view = mInflater.inflate(
                    R.layout.item_check_label_text,
                    flowLayout,
                    false
                )
                val tv = view.findViewById<TextView>(R.id.tv_txt)
                tv.text = t.data
                return view
            }
        }

        // A tapped tag is removed from the backing field list itself, then the view is refreshed,
        // and returning true marks the click as handled.
        flowLayout.setOnTagClickListener { _, i, _ ->
            list.removeAt(i)
            flowLayout.adapter.notifyDataChanged()
            true
        }
    }

    // 是否连锁
    val rgChecked: Int
        get() {
            // Gives 1 for Yes, 0 for No and -1 when nothing is checked.
            val checkedRadioButtonId = mBinding.radioChain.checkedRadioButtonId
            if (checkedRadioButtonId == mBinding.radioYes.id) {
                return 1
            } else if (checkedRadioButtonId == mBinding.radioNo.id) {
                return 0
            }
            return -1
        }


    val chainSystemInfo: ArrayList<SelectCommonBean>
        get() {
            return mItemSystemData
        }

    val chainDistributorInfo: ArrayList<SelectCommonBean>
        get() {
            return mItemDistributorData
        }

    fun initConfig(
        selectChainType: Int?,
        chainUpdate: Boolean,
        isHideDistributor: Boolean,
        systemRequired: Boolean
    ) {
        mSelectChainType = selectChainType
        mIsHideDistributor = isHideDistributor
        if (chainUpdate == true) {
            when (mSelectChainType ?: -1) {
                0 -> {
                    mBinding.radioChain.check(mBinding.radioNo.id)
                }
                1 -> {
                    mBinding.radioChain.check(mBinding.radioYes.id)
                }
            }
        } else {
            mBinding.radioNo.gone()
            mBinding.radioChain.check(mBinding.radioYes.id)
        }
        mBinding.clChainDistributor.visibility = if (mIsHideDistributor || rgChecked != 1) GONE else VISIBLE
        updateRequired(systemRequired)
    }

    /**
     * Shows or hides both required-field tips together.
     */
    fun updateRequired(systemRequired: Boolean) {
        mSystemRequired = systemRequired
        mBinding.tvChainRadioTip.visibility = if (mSystemRequired) VISIBLE else GONE
        mBinding.tvChainSystemTip.visibility = if (mSystemRequired) VISIBLE else GONE
    }

    /**
     * While No is checked, the caller's own list is cleared. For example, passing three beans with
     * rgChecked 0 empties them and shows no tags.
     */
    fun updateSystemData(dataSystem: MutableList<SelectCommonBean>?) {
        if (rgChecked == 0) {
            dataSystem?.clear()
        }
        if (dataSystem.isNullOrEmpty()) {
            updateSystemAdapter(ArrayList())
        } else {
            updateSystemAdapter(dataSystem)
        }
    }

    fun updateDistributorData(data: List<SelectCommonBean>) {
        updateDistributorAdapter(data)
    }

    /**
     * Only changes the dialog's options; the distributor tags stay as they are until the user
     * makes a selection.
     */
    fun updateDistributorDialogData(data: List<SelectCommonBean>) {
        mSelectDialog.updateAdapter(data.toMutableList(), false)
    }

    fun showDistributorDialog() {
        mSelectDialog.show()
    }
}
