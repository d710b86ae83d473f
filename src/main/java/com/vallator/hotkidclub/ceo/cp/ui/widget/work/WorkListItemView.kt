/*
 * What the work bench's title-and-list cards share (WorkManagerTaskItemView, WorkManagerMonthTaskItemView):
 * showList sizes the card to the row and shows its title over a plain vertical list; requestData keeps
 * the tools adapter and hands the view model to the card's own request, whose end calls finishDialog,
 * which closes the tools page's loading dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkToolsAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel

abstract class WorkListItemView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr), WorkDataCommunication {

    private var mHolder: SmallWorkToolsAdapter? = null

    protected fun showList(title: TextView, list: RecyclerView, text: String, listAdapter: RecyclerView.Adapter<*>) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        title.text = text
        list.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = listAdapter
        }
    }

    final override fun requestData(
        holder: SmallWorkToolsAdapter,
        mViewModel: SmallWorkBenchSubViewModel,
        data: Any?
    ) {
        mHolder = holder
        request(mViewModel)
    }

    protected abstract fun request(mViewModel: SmallWorkBenchSubViewModel)

    protected val finishDialog: () -> Unit = {
        mHolder?.finishDialog?.invoke()
    }
}
