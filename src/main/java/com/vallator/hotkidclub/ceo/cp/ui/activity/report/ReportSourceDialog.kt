/*
 * Shows a bottom dialog that lists report sources. Tapping a row reports its position through
 * onSelectCallback, may mark the row as selected, and closes the dialog. The list and the return
 * button are set up in onCreate after the base class's onCreate runs, and layout() supplies the
 * view.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.report

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.BaseBottomKtDialog

class ReportSourceDialog(context: AppCompatActivity, reportSource: List<String>,
                         private val cancelText: String? = null,
                         private val needReset: Boolean = false,
                         private val onSelectCallback: (Int) -> Unit) : BaseBottomKtDialog(context) {
    private val source: List<String> = reportSource
    /**
     * The lookup is deferred until first access, which happens in onCreate after super.onCreate
     * has run.
     */
    private val recycler by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RecyclerView>(R.id.rv_report_source)
    }
    private val tvReturn by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_return)
    }

    private var mAdapter: ReportSourceAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRecycler()
        // A null cancelText leaves the return button's text as the layout defines it; either way
        // the button only dismisses.
        if (cancelText != null) tvReturn?.text = cancelText
        tvReturn?.setOnClickListener {
            dismiss()
        }
    }

    private fun initRecycler() {

        mAdapter = ReportSourceAdapter().also { adapter ->
            adapter.setNewData(source)
            // The callback receives the tapped position (for example 0 for the first source)
            // before any highlight or dismissal. With needReset set, the row is not highlighted.
            adapter.setOnItemClickListener { _, _, i ->
                onSelectCallback(i)
                if (!needReset) {
                    adapter.selectSource(i)
                }
                dismiss()
            }
        }
        recycler?.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
    }

    override fun layout(): Int {
        return R.layout.select_report_source_pop_view
    }
}
