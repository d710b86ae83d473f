/*
 * Lets the user pick chain-system and distributor entries that show as removable tags in two flow
 * layouts. Taps on the two select buttons are forwarded to host callbacks, after which the host
 * can load data through updateSystemData, or through updateDistributorDialogData and
 * showDistributorDialog. A pick made in the bottom dialog comes back through dataCallback and
 * replaces the distributor tags. Both sections start hidden, so initConfig must be called to show
 * them.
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

class SelectComponent2 @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * Backing lists for the two tag layouts. They are cleared and refilled in place, so adapters
     * and callers holding them see each update.
     */
    private val mItemSystemData = arrayListOf<SelectCommonBean>()
    private val mItemDistributorData = arrayListOf<SelectCommonBean>()

    /**
     * Declared before mSelectDialog so it is already set when the dialog is built in init. Each
     * dialog result replaces all distributor tags.
     */
    private val dataCallback: ((List<SelectCommonBean>) -> Unit) = { data ->
        setComponentDistributorData(data.toMutableList())
    }
    private val mSelectDialog: SmallBIntentionBottomDialog by lazy {
        SmallBIntentionBottomDialog(context, null, dataCallback)
    }
    var chinSystemCallback: (() -> Unit)? = null
    var chinDistributorCallback: (() -> Unit)? = null
    var delCallback: (() -> Unit)? = null

    private var mIsHideDistributor: Boolean = false
    private var mSystemRequired: Boolean = false
    private val mBinding: ComponentSelectBinding by lazy {
        DataBindingUtil.inflate<ComponentSelectBinding>(LayoutInflater.from(context), R.layout.component_select, this, true)
    }

    init {
        mBinding.tvChainSystemSelect.setOnClickListener {
            if (!it.doubleClick()) {
                chinSystemCallback?.invoke()
            }
        }
        mBinding.tvChainDistributorSelect.setOnClickListener {
            if (!it.doubleClick()) {
                chinDistributorCallback?.invoke()
            }
        }
        mBinding.clChainSystem.gone()
        mBinding.clChainDistributor.gone()

        // Touching mSelectDialog here creates the dialog during construction, setting its title
        // and hiding its search view once.
        mSelectDialog.apply {
            mSelectDialog.setTitle("选择所属经销商")
            mSelectDialog.setHideSearchView()
        }
    }

    private fun setComponentDistributorData(dataDistributor: MutableList<SelectCommonBean>?) {
        updateDistributorAdapter(dataDistributor ?: kotlin.collections.ArrayList())
    }

    private fun updateSystemAdapter(data: MutableList<SelectCommonBean>) {
        mItemSystemData.clear()
        mItemSystemData.addAll(data)
        initAdapter(mBinding.tagFlowSystem, mItemSystemData)
    }

    private fun updateDistributorAdapter(data: MutableList<SelectCommonBean>) {
        mItemDistributorData.clear()
        mItemDistributorData.addAll(data)
        initAdapter(mBinding.tagFlowDistributor, mItemDistributorData)
    }

    /**
     * Each call replaces the layout's adapter and tag click listener with new ones bound to the
     * given list.
     */
    private fun initAdapter(flowLayout: TagFlowLayout, list: MutableList<SelectCommonBean>) {
        flowLayout.adapter = object : TagAdapter<SelectCommonBean>(list) {
            override fun getView(parent: FlowLayout, position: Int, t: SelectCommonBean): View {
                val view = mInflater.inflate(R.layout.item_check_label_text, flowLayout, false)
                val tvContent = view.findViewById<TextView>(R.id.tv_txt)
                tvContent.text = t.data
                return view
            }
        }
        // tapping a tag removes it
        flowLayout.setOnTagClickListener { _, position, _ ->
            list.removeAt(position)
            // removeAt shrinks the backing list itself: tapping position 1 of three tags leaves
            // two. The adapter is then told to redraw and delCallback lets the host react.
            // Returning true marks the tap as handled.
            flowLayout.adapter.notifyDataChanged()
            delCallback?.invoke()
            true
        }
    }

    /**
     * Returns the live backing list rather than a copy, so it reflects tag removals and later
     * updates.
     */
    fun getChainSystemInfo(): ArrayList<SelectCommonBean> {
        return mItemSystemData
    }

    fun getChainDistributorInfo(): ArrayList<SelectCommonBean> {
        return mItemDistributorData
    }

    /**
     * Must run before the sections appear, since init hides both. It also resets the required
     * markers to off, so call updateRequired(true) afterwards if needed.
     */
    fun initConfig(isHideDistributor: Boolean) {
        mIsHideDistributor = isHideDistributor

        mBinding.llChainRoot.gone()
        mBinding.clChainSystem.visible()
        mBinding.clChainDistributor.visibility = if (mIsHideDistributor) View.GONE else View.VISIBLE
        updateRequired(false)
    }

    /**
     * The same flag drives both tip labels and is what getSystemRequired reports.
     */
    fun updateRequired(systemRequired: Boolean) {
        mSystemRequired = systemRequired
        mBinding.tvChainRadioTip.visibility = if (mSystemRequired) View.VISIBLE else View.GONE
        mBinding.tvChainSystemTip.visibility = if (mSystemRequired) View.VISIBLE else View.GONE
    }

    fun getSystemRequired(): Boolean = mSystemRequired

    /**
     * A null list empties the system tags instead of being ignored.
     */
    fun updateSystemData(dataSystem: MutableList<SelectCommonBean>?) {
        updateSystemAdapter(dataSystem ?: kotlin.collections.ArrayList())
    }

    fun updateDistributorData(data:MutableList<SelectCommonBean>) {
        updateDistributorAdapter(data)
    }

    fun updateDistributorDialogData(data:MutableList<SelectCommonBean>){
        // Only feeds the dialog's list. The tags change later, when a pick in the dialog comes
        // back through dataCallback.
        mSelectDialog.updateAdapter(data, false)
    }

    fun showDistributorDialog() {
        mSelectDialog.show()
    }
}
