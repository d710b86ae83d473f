/*
 * Shows calendar work items in a vertical RecyclerView and passes item events back to the caller.
 * The caller first calls setData to install the list and its callbacks. After that, refreshList
 * and getEmptyDataFlag work on the same list through the shared adapter.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.course

import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.CalendarWorkAdapter
import com.vallator.hotkidclub.ceo.cp.bean.CalendarDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.CalendarWorkBean
import com.vallator.hotkidclub.ceo.databinding.FragmentCalendarBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

class SmallCalendarFragment  :
 BaseViewModelMFragment<BaseLayoutViewModel, FragmentCalendarBinding>(R.layout.fragment_calendar, BaseLayoutViewModel::class.java) {

    /**
     * Holds the list last given to setData, and refreshList reads it. Calling refreshList before
     * setData throws, because this lateinit property is still unset.
     */
    private lateinit var mData: List<CalendarWorkBean>

    private val mAdapter: CalendarWorkAdapter by lazy {
        CalendarWorkAdapter()
    }

    override fun onViewInit() {
        mBinding.recycleRecord.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.bindToRecyclerView(this)
        }
    }

    fun setData(list: List<CalendarWorkBean>,localStateEvent:(bean: CalendarDetailBean) -> Unit,ShowStateEvent:(bean:String) ->Unit){
        mAdapter.event = ShowStateEvent
        mAdapter.eventDialog = localStateEvent
        // Each view-source event from the adapter is logged as a statistics event, with the value
        // the adapter passes stored under calendar_name.
        mAdapter.eventViewSource = {
            StatisticsUtil.onEventMap(
                "ZW-Calendar-ZSchedule",
                mutableMapOf(
                    "calendar_name" to it
                )
            )
        }
        mData = list
        mAdapter.setNewData(mData)
    }

    fun getEmptyDataFlag(): Boolean {
        // Reads the adapter's current rows rather than mData, so the result matches whatever the
        // adapter holds at the time.
        return mAdapter.data.isEmpty()
    }

    fun refreshList() {
        mAdapter.replaceData(mData)
    }
}
