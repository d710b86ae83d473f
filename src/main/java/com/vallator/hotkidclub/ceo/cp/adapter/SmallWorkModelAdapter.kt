/*
 * Shows the workbench as a list of modules and nests a second RecyclerView inside each row. Each
 * module is either a tool module or a task module, chosen by functionType. getDefItemViewType and
 * onCreateDefViewHolder choose the layout and holder class, and convert then branches on that
 * holder class. Tool rows flatten the models of combination-mode-4 groups into a four-column grid
 * with click handling. Task rows show summed rebate figures and hand all groups to
 * SmallWorkModelTaskAdapter. The downLoad callback reaches both nested paths, and the two spacing
 * decorations are single instances shared by every row.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.WorkToolsModelBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubActivity
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.image2webp
import com.vallator.hotkidclub.ceo.mvvm.setRoundImg
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.WorkBenchTools
import com.vallator.hotkidclub.ceo.mvvm.network.WorkbenchModel
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.LinkPopClick
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

class SmallWorkModelAdapter(list: MutableList<WorkToolsModelBean>) :
    BaseQuickAdapter<WorkToolsModelBean, MyBaseViewHolder>(list) {

    /**
     * Handler for download links, set by the host. Tool rows read it when an item is clicked. Task
     * rows copy it into their nested adapter at bind time, so a later change reaches task rows
     * only after a rebind.
     */
    var downLoad: ((String) -> Unit)? = null


    /**
     * Gives 8dp spacing with no top space for the vertical task lists; one lazily built instance
     * is shared by all task rows.
     */
    private val mDecoration by lazy {
        return@lazy SpacesItemDecoration(
            DisplayUtil.dip2px(
                mContext,
                8f
            ),
            includeFirst = false
        )
    }
    /**
     * Grid counterpart used by the four-column tool grids, likewise one instance shared by every
     * tool row.
     */
    private val mGridDecoration by lazy {
        GridSpacingItemDecoration(
            DisplayUtil.dip2px(mContext, 8f),
            includeEdge = false
        )
    }

    override fun getDefItemViewType(position: Int): Int {
        // A null functionType counts as 1, a tool module; any other value is built as a task
        // module by onCreateDefViewHolder.
        return mData[position].functionType ?: 1
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        if (viewType == 1) {
            val inflate =
                LayoutInflater.from(mContext).inflate(
                    R.layout.item_small_work_tools_model_view, parent, false
                )
            return ToolItemViewHolder(inflate)
        } else {
            val inflate =
                LayoutInflater.from(mContext).inflate(
                    R.layout.item_small_work_task_model_view, parent, false
                )
            return TaskItemViewHolder(inflate)
        }
    }

    /**
     * These empty subclasses serve only as markers, so convert can tell the two row kinds apart by
     * holder class.
     */
    class ToolItemViewHolder(itemView: View) : MyBaseViewHolder(itemView)

    class TaskItemViewHolder(itemView: View) : MyBaseViewHolder(itemView)


    override fun convert(holder: MyBaseViewHolder, bean: WorkToolsModelBean?) {

        if (holder is ToolItemViewHolder) {
            bean?.apply {
                val ivImg = holder.getView<ImageView>(R.id.iv_img_bg)
                setRoundImg(ivImg, image2webp(backendImage), 8f)
                holder.setText(R.id.tv_model_name, functionTitle)
                //组合模块
                val toolList = ArrayList<WorkbenchModel>()
                // Only groups whose combinationMode is 4 contribute, and their workbenchModelList
                // entries are concatenated in order. A null workbenchVO leaves the grid empty.
                this.workbenchVO?.filter {
                    it.combinationMode == 4
                }?.apply {
                    for (toolBean in this) {
                        toolList.addAll(toolBean.workbenchModelList)
                    }
                }
                // A fresh nested adapter is created on every bind, so its click listener and data
                // are always set again below.
                val toolAdapter by lazy {
                    SmallWorkToolItemAdapter(mutableListOf())
                }
                toolAdapter.setOnItemClickListener { adapter, view, position ->
                    //给快速点击事件增加防抖
                    if (DoubleCLickUtils.isFastDoubleClick(view)) return@setOnItemClickListener
                    // This bean is the clicked WorkbenchModel and shadows the row's module bean.
                    val bean = (adapter.getItem(position) as WorkbenchModel)
                    // A missing module name or picture URL is reported as an empty string.
                    StatisticsUtil.onEventMap(
                        "ZW-GZT-Gonggezujian4",
                        mutableMapOf(
                            "name" to (bean.content?.moduleName ?: ""),
                            "url" to (bean.content?.pictureURL ?: "")

                        )
                    )
                    // jumpMode "1" opens the link through LinkPopClick with the downLoad callback.
                    // "2" opens the sub-workbench unless the model's type is 3, which shows a
                    // toast instead. Any other value, including null, does nothing.
                    when (bean.content?.jumpMode) {
                        "1" -> {
                            LinkPopClick.onClick(holder.mContext, bean.content!!.linkPOP, true,null, downLoad)
                        }
                        "2" -> {
                            if (bean.type != 3) {
                                SmallWorkBenchSubActivity.start(
                                    holder.mContext, bean.id, bean.content!!.moduleName
                                )
                            } else {
                                "没有下级子模块了".showToast()
                            }
                        }
                    }
                }
                val recyclerView = holder.getView<RecyclerView>(R.id.recycle_view)
                recyclerView.apply {
                    layoutManager = GridLayoutManager(holder.mContext, 4)
                    adapter = toolAdapter
                    // Removing before adding keeps the shared decoration from stacking when a
                    // recycled holder is bound again, since its RecyclerView keeps earlier
                    // decorations.
                    removeItemDecoration(mGridDecoration)
                    addItemDecoration(mGridDecoration)
                }
                toolAdapter.setNewData(toolList)
            }
        } else {
            bean?.apply {
                val ivImg = holder.getView<ImageView>(R.id.iv_img_bg)
                setRoundImg(ivImg, image2webp(backendImage), 8f)
                holder.setText(R.id.tv_model_sub_name, functionSubTitle)
                // The sub-title view is hidden when the sub-title is null or empty.
                holder.setVisible(
                    R.id.tv_model_sub_name,
                    !functionSubTitle.isNullOrEmpty()
                )
                // Null sums are shown as 0.0 passed through formatDouble2.
                holder.setText(
                    R.id.tv_max_price,
                    DoubleMathUtils.formatDouble2(sumSupreme ?: 0.0)
                )
                holder.setText(
                    R.id.tv_price,
                    DoubleMathUtils.formatDouble2(sumObtained ?: 0.0)
                )
                // 业务模块
                val businessAdapter = SmallWorkModelTaskAdapter(downLoad)
                val recyclerView = holder.getView<RecyclerView>(R.id.recycle_view)
                recyclerView.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = businessAdapter
                    removeItemDecoration(mDecoration)
                    addItemDecoration(mDecoration)
                }
                // Unlike the tool branch, every group in workbenchVO is passed on, with no filter
                // on combinationMode.
                businessAdapter.setNewData(this.workbenchVO)
            }
        }
    }
}
