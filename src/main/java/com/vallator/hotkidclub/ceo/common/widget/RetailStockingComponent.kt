/*
 * Shows a yes/no radio choice and, when yes is checked, a four-column grid of photo slots. The
 * host wires camera and example callbacks into the adapter, then calls setData to preset the radio
 * and load the slots. It pushes each captured image back with updateAdapterData and reads results
 * through getWantItem and getImgList.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.DictBeans
import com.vallator.hotkidclub.ceo.cp.adapter.RetailStockingAdapter
import com.vallator.hotkidclub.ceo.databinding.ComponentRetailStockingBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible

class RetailStockingComponent @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout to this FrameLayout, so the first access in
     * init builds the whole view.
     */
    private val mBinding: ComponentRetailStockingBinding by lazy {
        DataBindingUtil.inflate<ComponentRetailStockingBinding>(LayoutInflater.from(context), R.layout.component_retail_stocking, this, true)
    }

    private val mAdapter: RetailStockingAdapter by lazy { RetailStockingAdapter() }

    init {
        mBinding.executePendingBindings()

        mBinding.recycleView.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mAdapter
        }

        // The listener is installed before setData can run, so checking a button there also shows
        // or hides the photo area.
        mBinding.radioItem.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                mBinding.radioYes.id -> {
                    mBinding.llPhoto.visible()
                }
                mBinding.radioNo.id -> {
                    mBinding.llPhoto.gone()
                }
            }
        }

        // The photo area starts hidden until yes is checked.
        mBinding.llPhoto.gone()
    }

    fun setCameraOnClick(cameraOnClick: ((position: Int) -> Unit)?): RetailStockingComponent {
        mAdapter.mCallbackTake = cameraOnClick
        return this
    }

    fun setExampleOnClick(exampleOnClick: (() -> Unit)?): RetailStockingComponent {
        mAdapter.mCallbackExample = exampleOnClick
        return this
    }

    fun setData(zaowangItemFlag: Int?, dictBean: List<DictBeans>): RetailStockingComponent {
        // Any flag other than 1 or 0, including null, leaves the radio group as it is.
        when (zaowangItemFlag) {
            1 -> mBinding.radioYes.isChecked = true
            0 -> mBinding.radioNo.isChecked = true
        }
        mAdapter.setNewData(dictBean)
        return this
    }

    fun updateAdapterData(imgPath: String, position: Int) {
        // Out-of-range positions are ignored: with 4 slots, a position of 4 or -1 changes nothing.
        // Otherwise only that one cell is redrawn with the new image path.
        if (position >= 0 && position < mAdapter.data.size) {
            val beans = mAdapter.data.safeGet(position)
            beans?.typeImg = imgPath
            mAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Mirrors setData: 1 for yes, 0 for no, null while neither is checked.
     */
    fun getWantItem() =
            when {
                mBinding.radioYes.isChecked -> {
                    1
                }
                mBinding.radioNo.isChecked -> {
                    0
                }
                else -> {
                    null
                }
            }

    fun getImgList(): List<DictBeans> = mAdapter.data ?: emptyList()

}
