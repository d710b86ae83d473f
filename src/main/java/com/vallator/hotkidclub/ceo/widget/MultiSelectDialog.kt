/*
 * A bottom dialog listing MultipartItem rows that can be checked. Tapping a row flips its
 * isChecked flag in the shared list and resets the adapter data. Confirm passes the adapter's
 * lineSelect and groupInfoList, then its select string, to the callbacks and hides the dialog.
 * Exit only hides it. The list passed in is changed in place, so the caller's items keep their
 * checked state.
 */
package com.vallator.hotkidclub.ceo.widget

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.BaseBottomKtDialog
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.network.BusinessGroupInfoList
import com.vallator.hotkidclub.ceo.mvvm.network.MultipartItem
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class MultiSelectDialog(context: AppCompatActivity, itemSource: MutableList<MultipartItem>, private val confirmText:String? = null, private val title:String? = null, private val onSelectCallback: ((String) -> Unit)? = null,
                        private val onSelectIdCallback: ((MutableMap<String,String>, MutableList<BusinessGroupInfoList>) -> Unit)? = null) :
    BaseBottomKtDialog(context) {

    /**
     * This is the caller's list object, not a copy of the reference, so toggles change the
     * caller's items.
     */
    private val source  = itemSource
    private var mAdapter = SourceAdapter()

    override fun layout(): Int {
        return R.layout.select_pop_view
    }

    /**
     * These views are looked up lazily from the dialog layout. They are first used in onCreate
     * after super.onCreate.
     */
    private val recycler: RecyclerView? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RecyclerView?>(R.id.rv_report_source)
    }

    private val tvConfirm: TextView? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView?>(R.id.tv_confirm)
    }

    private val tvTitle: TextView? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView?>(R.id.tv_title)
    }

    private val ivExit: TextView? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView?>(R.id.iv_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRecycler()
        tvConfirm?.text = confirmText ?: ""
        tvTitle?.text = title ?: ""
        tvConfirm?.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) return@setOnClickListener
            // The id callback runs before the string callback, and both run before hide.
            onSelectIdCallback?.invoke(mAdapter.getLineSelect(), mAdapter.groupInfoList)
            onSelectCallback?.invoke(mAdapter.getSelect())
            hide()
        }
        ivExit?.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) return@setOnClickListener
            hide()
        }
    }

    private fun initRecycler() {
        mAdapter.setNewData(source)
        mAdapter.setOnItemClickListener { _, _, position ->
            source[position].isChecked = !source[position].isChecked
            mAdapter.setNewData(source)
        }

        // With more than 10 items, the list height is capped at half the screen height.
        if (source.size > 10) {
            recycler?.layoutParams?.height = (MMKVUtils.getAndroidScreenHeight() / 2)
        }
        recycler?.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
    }
}
