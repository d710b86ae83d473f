/*
 * Holds the settings a RecyclerView screen binds to: refresh and load-more callbacks with their
 * enable flags, an observable adapter slot, a layout manager, and an observable finish-load flag.
 */
package com.vallator.hotkidclub.ceo.mvvm.rv.impl

import android.app.Application
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.mvvm.rv.QuickViewHolder

/**
 * Desc：RecyclerViewVM <p>
 *  输出 ObservableField 对象给view使用
 */
class RecyclerViewVM(app: Application) {


    var mOnRefreshListener: () -> Unit = {}
    var mOnLoadMoreListener: () -> Unit = {}
    var mRefreshEnable: Boolean = false
    var mLoadEnable: Boolean = false
    var mAutoLoadMore: Boolean = false

    var mAdapterObservable: ObservableField<RecyclerView.Adapter<QuickViewHolder>> = ObservableField()
    /**
     * Defaults to a vertical linear list built from the Application context; replace it before
     * binding to use another layout.
     */
    var mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(app)


    var mFinishLoad: ObservableField<Boolean> = ObservableField(false)


}
