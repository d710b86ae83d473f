/*
 * Presents two single-choice grids of filter options, three per row: one filled from the view
 * model's product-group query and one from a fixed list of role options. Each list starts with an
 * empty-id entry that is selected by default. onViewInit binds each adapter to its RecyclerView,
 * and onEvent then fills both. The host reads the current choices through getSelectInfoId and
 * getApplySelectInfoId, and restores the defaults with resetView. Selection lives only in each
 * item's isSelect flag, which the adapters toggle on tap.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list

import android.app.Application
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentArrangeScreenBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class ArrangeFragment : BaseVMRepositoryMFragment<SmallCommonViewModel, FragmentArrangeScreenBinding>(R.layout.fragment_arrange_screen) {


    /**
     * Both grids use the same Adapter class, so tap handling and rendering behave identically for
     * each.
     */
    private val mAdapter: Adapter by lazy { Adapter() }
    private val mApplyAdapter: Adapter by lazy { Adapter() }
    /**
     * Product-group options, which stay empty until the query callback in onEvent runs.
     */
    private val mData: ArrayList<ProductGroupVo> by lazy { arrayListOf() }
    /**
     * The first entry has an empty id and starts selected, so getApplySelectInfoId returns ""
     * until the user picks a role.
     */
    private val mApplyData: ArrayList<ProductGroupVo> by lazy {
        arrayListOf<ProductGroupVo>().apply {
            add(ProductGroupVo("", "全部", true))
            add(ProductGroupVo("0", "合伙人", false))
            add(ProductGroupVo("1", "区域经理", false))
            add(ProductGroupVo("2", "区域总监", false))
            add(ProductGroupVo("3", "全职业务BD", false))
            add(ProductGroupVo("4", "承揽业务BD", false))
            add(ProductGroupVo("5", "兼职业务BD", false))
        }
    }

    override fun getViewModel(app: Application): SmallCommonViewModel {
        return SmallCommonViewModel(app)
    }

    override fun onViewInit() {
        mBinding.recycleView.apply {
            layoutManager = GridLayoutManager(context, 3)
            mAdapter.bindToRecyclerView(this)
        }
        mBinding.recycleViewApply.apply {
            layoutManager = GridLayoutManager(context, 3)
            mApplyAdapter.bindToRecyclerView(this)
        }
    }

    override fun onEvent() {
        // The guard stops a repeated onEvent from querying again and appending a second copy of
        // the rows.
        if (mData.isEmpty()) {
            mRealVM.queryProductGroupList(true) {
                // The default entry is prepended before the fetched groups; a null result still
                // leaves that single entry.
                mData.add(ProductGroupVo("", "全部", true))
                mData.addAll(it ?: emptyList())
                mAdapter.setNewData(mData)
            }
        }

        mApplyAdapter.setNewData(mApplyData)
    }

    fun resetView() {
        mAdapter.data.forEach {
            it.isSelect = false
        }
        // Index 0 is the default entry, so this step needs the product list to have loaded
        // already.
        mAdapter.data[0].isSelect = true
        mAdapter.notifyDataSetChanged()
        mApplyAdapter.data.forEach {
            it.isSelect = false
        }
        mApplyAdapter.data[0].isSelect = true
        mApplyAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the id of the first selected row, which is "" both for the default entry and when no
     * row is selected.
     */
    fun getSelectInfoId(): String {
        val info = mAdapter.data.firstOrNull { it.isSelect }
        return info?.productGroupId ?: ""
    }

    fun getApplySelectInfoId(): String {
        val info = mApplyAdapter.data.firstOrNull { it.isSelect }
        return info?.productGroupId ?: ""
    }

    /**
     * Renders each option as a checkbox whose checked state mirrors isSelect; tapping a row makes
     * it the only selected item in this adapter.
     */
    class Adapter : BaseQuickAdapter<ProductGroupVo, BaseViewHolder>(R.layout.item_common_match_check) {
        override fun convert(holder: BaseViewHolder, item: ProductGroupVo?) {
            with(item ?: return) {
                holder.getView<ShapeCheckBox>(R.id.rb_name)
                    .apply {
                        text = productGroupName ?: ""
                        // The checkbox is disabled so it never toggles on its own; only the row
                        // listener changes the selection.
                        isEnabled = false
                        isChecked = isSelect
                    }.also {
                        holder.itemView.setOnClickListener { view ->
                            if (view.doubleClick()) {
                                return@setOnClickListener
                            }
                            // Clearing every flag before setting the tapped one keeps exactly one
                            // row selected.
                            data.forEach {
                                it.isSelect = false
                            }
                            isSelect = true
                            notifyDataSetChanged()
                        }
                    }
            }
        }

    }
}
