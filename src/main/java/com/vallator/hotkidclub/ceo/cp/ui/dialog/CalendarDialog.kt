/*
 * Shows a centered dialog with a date, a weekday and a list of entries from a CalendarDetailBean.
 * The views are looked up and the adapter bound once in init, so setData can refill them at any
 * time after construction. The close icon is the only dismiss control set here.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.CalendarDetailAdapter
import com.vallator.hotkidclub.ceo.cp.bean.CalendarDetailBean
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class CalendarDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        /**
         * Lazy, but first used in init, so it is created together with the builder.
         */
        private val mAdapter by lazy { CalendarDetailAdapter() }
        private val ivClose: ImageView
        private val tvDate: TextView
        private val tvWeek: TextView
        private val recyclerView: RecyclerView

        init {
            //设置布局
            setContentView(R.layout.dialog_calendar)
            setGravity(Gravity.CENTER)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            ivClose = findViewById(R.id.iv_close)
            tvDate = findViewById(R.id.tv_date)
            tvWeek = findViewById(R.id.tv_week)
            recyclerView = findViewById(R.id.recycle_view)
            recyclerView.layoutManager = LinearLayoutManager(context)
            mAdapter.bindToRecyclerView(recyclerView)
            ivClose.setOnClickListener {
                dismiss()
            }
        }

        fun setData(data: CalendarDetailBean): Builder {
            // A null date shows as empty text, while the week value is passed as is.
            tvDate.text = data.date ?: ""
            tvWeek.text = data.week
            // Replaces the list contents with the bean's entries.
            mAdapter.setNewData(data.infoList)
            return this
        }

    }

}
