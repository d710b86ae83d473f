/*
 * Shows a workbench group's items as a grid and routes taps on them. setData stores the group,
 * uses its combinationMode as the column count and hands its item list to the adapter. The click
 * listener set up in init reads that stored group to pick an analytics event. It then reads the
 * tapped item's content to open a link or a sub-page. Taps before the first non-null setData still
 * navigate but log no event.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkTaskItemAdapter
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
 * 小工作台_任务
 */
class WorkBenchTaskItemView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SimpleFrameLayoutToView(R.layout.work_bench_tools_view, context, attrs, defStyleAttr) {
    //跳转
    private val mContext = context

    /**
     * Stays null until setData receives a non-null bean, so the analytics branch matches nothing
     * before then.
     */
    private var mWorkBenchTools: WorkBenchTools? = null

    //查看详情链接下载
    var downLoadFile: ((url: String) -> Unit)? = null

    private val mRecycleView by lazy {
        mRootView.findViewById<RecyclerView>(R.id.recycle_view)
    }

    private val mAdapter by lazy {
        SmallWorkTaskItemAdapter()
    }

    /**
     * Spacing of 8dp converted to pixels for this context, added once in init.
     */
    private val mDecoration = GridSpacingItemDecoration(DisplayUtil.dip2px(context,8f),false)

    init {
        // Touching the lazy adapter here creates it, so later setData calls fill the same instance
        // the list shows.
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
            // Only jumpMode "1" and "2" act; a null content or any other value makes the tap do
            // nothing beyond analytics.
            when(item.content?.jumpMode){
                "1"->{//外链
                    // downLoadFile is read at tap time, so it can be assigned at any point before
                    // the user taps.
                    LinkPopClick.onClick(mContext, item.content.linkPOP, true, null, downLoadFile)
                }
                "2"->{
                    // Items of type 3 get a toast instead of opening the sub-page.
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
     * A null bean is ignored and keeps the previous grid and data.
     */
    fun setData(bean: WorkBenchTools?) {
        if (bean != null) {
            mWorkBenchTools = bean
            // GridLayoutManager needs a span count of at least 1, so combinationMode must be
            // positive here.
            mRecycleView.layoutManager = GridLayoutManager(mContext,bean.combinationMode)
            mAdapter.setNewData(bean.workbenchModelList)
        }
    }
}
