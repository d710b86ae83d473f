/*
 * Shows a workbench group's tool items as a grid and reacts to taps on them. setData stores the
 * group and makes its combinationMode the grid's span count, then swaps in its item list. The tap
 * handler registered in init uses the stored group to choose which analytics event to send. It
 * then uses the item's jumpMode to open an external link through LinkPopClick or start
 * SmallWorkBenchSubActivity.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkToolItemAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubActivity
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.WorkBenchTools
import com.vallator.hotkidclub.ceo.mvvm.network.WorkbenchModel
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.LinkPopClick
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

/**
 * 小工作台_工具
 */
class WorkBenchToolsItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SimpleFrameLayoutToView(R.layout.work_bench_tools_view, context, attrs, defStyleAttr) {
    //跳转
    private val mContext = context

    /**
     * Null until a non-null bean reaches setData; until then taps send no analytics event.
     */
    private var mWorkBenchTools: WorkBenchTools? = null

    //查看详情链接下载
    var downLoadFile: ((url: String) -> Unit)? = null

    private val mRecycleView by lazy {
        mRootView.findViewById<RecyclerView>(R.id.recycle_view)
    }

    private val mAdapter by lazy {
        // Starts with an empty list; rows appear only after setData supplies workbenchModelList.
        SmallWorkToolItemAdapter(mutableListOf())
    }

    /**
     * Converts 8dp to pixels once, at construction, for the spacing between grid cells.
     */
    private val mDecoration = GridSpacingItemDecoration(DisplayUtil.dip2px(context,8f),false)

    init {
        mRecycleView.adapter = mAdapter

        mRecycleView.addItemDecoration(mDecoration)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (DoubleCLickUtils.isFastDoubleClick(view)) return@setOnItemClickListener
            val item = adapter.getItem(position) as WorkbenchModel
            //新工作台-点击组件的事件
            when(mWorkBenchTools?.combinationMode){
                1-> StatisticsUtil.onEventMap("ZW-GZT-Gonggezujian1", mutableMapOf("name" to (item.content?.moduleName ?: "") , "url" to (item.content?.pictureURL ?: "")))
                2-> StatisticsUtil.onEventMap("ZW-GZT-Gonggezujian2", mutableMapOf("name" to (item.content?.moduleName ?: ""), "url" to (item.content?.pictureURL ?: "")))
                3-> StatisticsUtil.onEventMap("ZW-GZT-Gonggezujian3", mutableMapOf("name" to (item.content?.moduleName ?: ""), "url" to (item.content?.pictureURL ?: "")))
                4-> StatisticsUtil.onEventMap("ZW-GZT-Gonggezujian4", mutableMapOf("name" to (item.content?.moduleName ?: ""), "url" to (item.content?.pictureURL ?: "")))
            }
            // A null content skips both branches, as does any jumpMode other than "1" or "2".
            when(item.content?.jumpMode){
                "1"->{//外链
                    // Passes the downLoadFile callback as it is at tap time, possibly null.
                    LinkPopClick.onClick(mContext, item.content.linkPOP, true, null, downLoadFile)
                }
                "2"->{
                    // Type 3 items only show a toast; other types open the sub-page with the item
                    // id and module name.
                    if(item.type!=3){
                            SmallWorkBenchSubActivity.start(mContext,item.id,item.content.moduleName)
                    }else{
                        "没有下级子模块了".showToast()
                    }
                }
            }

        }
    }

    /**
     * Null input is a no-op, so the grid keeps its last layout and items.
     */
    fun setData(bean: WorkBenchTools?) {
        if (bean != null) {
            mWorkBenchTools = bean
            // A new layout manager is built on every call, so the column count follows the latest
            // bean; with mode 2 the grid has two columns.
            mRecycleView.layoutManager = GridLayoutManager(mContext,bean.combinationMode)
            mAdapter.setNewData(bean.workbenchModelList)
        }
    }
}
