/*
 * Builds a filter panel of six option groups, each drawn as a titled row that holds a three-column
 * grid of checkboxes. initData fills the group list and hands it to the outer adapter. Binding
 * each row creates a new inner adapter, which is stored in mDataList. getSelectItem then walks
 * those inner adapters in the order they were stored, giving one selected id per group. Because of
 * this, initData has to run and the rows have to be bound before any selection can be read.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.partner

import android.graphics.Typeface
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallPartnerScreenBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

class SmallPartnerScreenFragment : BaseViewModelMFragment<BaseLayoutViewModel, FragmentSmallPartnerScreenBinding>(
    R.layout.fragment_small_partner_screen,
    BaseLayoutViewModel::class.java
) {
    /**
     * Group definitions that back the outer adapter, rebuilt from scratch on each initData call.
     */
    private val mList: MutableList<PartnerScreenBean> by lazy {
        mutableListOf()
    }

    companion object {
        @JvmStatic
        fun newInstance(infoState: Int): SmallPartnerScreenFragment {
            val bundle = Bundle()
            // Stored under the "infoState" key of the fragment arguments.
            bundle.putInt("infoState", infoState)
            val fragment = SmallPartnerScreenFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        // Lays out the groups in a vertical list, with spacing between the rows.
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter1
            addItemDecoration(
                SpacesItemDecoration(
                    dip2px(20F), true, dip2px(12F)
                )
            )
        }
    }

    private val mAdapter1: SmallPartnerScreenAdapter1 by lazy {
        SmallPartnerScreenAdapter1()
    }

    // One option adapter per filter group, in display order
    private val mDataList: MutableList<SmallPartnerScreenAdapter2> by lazy {
        mutableListOf()
    }

    /**
     * Binds one filter group per row: the title, plus a nested grid adapter over that group's
     * options.
     */
    inner class SmallPartnerScreenAdapter1 :
        BaseQuickAdapter<PartnerScreenBean, MyBaseViewHolder>(R.layout.item_partner_screen_view_1) {

        /**
         * One decoration instance is shared by every row's grid.
         */
        private val mDecoration by lazy {
            GridSpacingItemDecoration(dip2px(12F), false)
        }

        override fun convert(holder: MyBaseViewHolder, data: PartnerScreenBean?) {
            data?.apply {
                holder.setText(R.id.tv_type, typeName)
                val adapter2 = SmallPartnerScreenAdapter2()
                val rv = holder.getView<RecyclerView>(R.id.recycle_view)
                rv.layoutManager = GridLayoutManager(holder.mContext, 3)
                rv.adapter = adapter2
                // Removing the decoration before adding it again stops a recycled row from
                // stacking the same spacing twice.
                rv.removeItemDecoration(mDecoration)
                rv.addItemDecoration(mDecoration)
                adapter2.setNewData(typeList)
                // Single choice within a group
                adapter2.setOnItemClickListener { _, view, position ->
                    if (view.doubleClick()) return@setOnItemClickListener
                    // Only the tapped option stays selected. For example, tapping position 3 in
                    // the first group selects id "2" and clears "-1".
                    adapter2.data.forEachIndexed { index, productGroupVo ->
                        productGroupVo.isSelect = index == position
                    }
                    // The same list is resubmitted so every checkbox is redrawn with its new
                    // isSelect state.
                    adapter2.setNewData(adapter2.data)
                }
                // getSelectItem reads the adapters in row order, so each row keeps its own slot here.
                val index = holder.layoutPosition - headerLayoutCount
                if (index in mDataList.indices) mDataList[index] = adapter2 else mDataList.add(adapter2)
            }
        }
    }

    /**
     * Both lists are cleared, because the outer adapter makes new inner adapters when it binds
     * again. infoState picks the preselected option of the second group: -1 preselects "-1", and 1
     * preselects "1". Any other value leaves that group with nothing selected.
     */
    fun initData(infoState: Int = -1) {
        mList.clear()
        mDataList.clear()

        // In every group the first option has id "-1" and is preselected, except where infoState
        // decides otherwise.
        mList.add(
            PartnerScreenBean(
                "客户状态", arrayListOf(
                    ProductGroupVo("-1", "全部", true),
                    ProductGroupVo("1", "审核中", false),
                    ProductGroupVo("3", "驳回", false),
                    ProductGroupVo("2", "通过", false),
                    ProductGroupVo("0", "草稿", false),
                )
            )
        )


        mList.add(
            PartnerScreenBean(
                "基础资料是否完整", arrayListOf(
                    ProductGroupVo("-1", "全部", infoState == -1),
                    ProductGroupVo("1", "资料缺失/异常", infoState == 1),
                    ProductGroupVo("2", "资料完整", infoState == 2),
                )
            )
        )
        mList.add(
            PartnerScreenBean(
                "客户类型", arrayListOf(
                    ProductGroupVo("-1", "全部", true),
                    ProductGroupVo("3", "流通合伙人", false),
                    ProductGroupVo("5", "直营合伙人", false),
                )
            )

        )

        mList.add(
            PartnerScreenBean(
                "下单时间", arrayListOf(
                    ProductGroupVo("-1", "全部", true),
                    ProductGroupVo("1", "30天以内", false),
                    ProductGroupVo("2", "30-60天以内", false),
                    ProductGroupVo("3", "60-90天以内", false),
                    ProductGroupVo("4", "90天以上", false),
                )
            )
        )

        mList.add(
            PartnerScreenBean(
                "订单总数", arrayListOf(
                    ProductGroupVo("-1", "全部", true),
                    ProductGroupVo("1", "<10", false),
                    ProductGroupVo("2", "10-30", false),
                    ProductGroupVo("3", "30-50", false),
                    ProductGroupVo("4", "50-100", false),
                    ProductGroupVo("5", ">100", false),
                )
            )
        )

        mList.add(
            PartnerScreenBean(
                "订单总金额", arrayListOf(
                    ProductGroupVo("-1", "全部", true),
                    ProductGroupVo("1", "<5000", false),
                    ProductGroupVo("2", "5000-1万", false),
                    ProductGroupVo("3", "1万-2万", false),
                    ProductGroupVo("4", "2万-5万", false),
                    ProductGroupVo("5", ">5万", false),
                )
            )
        )

        // Submitting the groups triggers row binding, which fills mDataList with the inner
        // adapters.
        mAdapter1.setNewData(mList)
    }

    // Selected id of each group, "-1" when nothing is selected
    fun getSelectItem(): List<String> {
        val list: MutableList<String> = mutableListOf()
        // Gives one entry per stored inner adapter. With the defaults this is "-1" for each of the
        // six groups.
        mDataList.forEach { smallPartnerScreenAdapter2 ->
            smallPartnerScreenAdapter2.apply {
                val selectItem = data.filter { it.isSelect }
                // Takes the first selected id, cast to String, or "-1" if none is selected. For
                // example, choosing id "2" in the first group makes the first entry "2".
                list.add((if (selectItem.isNotEmpty()) selectItem[0].productGroupId else "-1") as String)
            }
        }
        return list
    }


    /**
     * Draws one option as a checkbox whose checked state and weight follow isSelect.
     */
    inner class SmallPartnerScreenAdapter2 :
        BaseQuickAdapter<ProductGroupVo, MyBaseViewHolder>(R.layout.item_partner_screen_view_2) {
        override fun convert(holder: MyBaseViewHolder, data: ProductGroupVo?) {
            data?.apply {
                holder.getView<ShapeCheckBox>(R.id.rb_name).apply {
                    text = productGroupName ?: ""
                    isChecked = data.isSelect
                    // Names longer than six characters get the smaller size. "资料缺失/异常" has seven
                    // characters, so it converts 33 rather than 36 through px2sp.
                    textSize = DisplayUtil.px2sp(holder.mContext,if ((productGroupName ?: "").length > 6) 33F else 36F).toFloat()
                    // Selected options are drawn bold and the others normal, so the weight changes
                    // on every redraw after a tap.
                    setTypeface(null, if (data.isSelect) Typeface.BOLD else Typeface.NORMAL)
                }
            }
        }
    }

}
