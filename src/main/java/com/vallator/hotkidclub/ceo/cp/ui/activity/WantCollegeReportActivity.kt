/*
 * Shows a report screen with a white toolbar title, a back icon and a four-column grid list backed
 * by WantCollegeAdapter. It uses a plain BasePager presenter and is launched through start with no
 * extras.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.WantCollegeAdapter
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.base.BasePager

class WantCollegeReportActivity : BaseActivity<BasePager<*>>() {
    private val centerTitle: TextView by lazy {
        findViewById(R.id.center_title)
    }
    private val mRecyclerView: RecyclerView by lazy { findViewById(R.id.rv_college_list) }
    private val mAdapter: WantCollegeAdapter by lazy { WantCollegeAdapter() }

    override fun newP(): BasePager<WantCollegeReportActivity> {
        return BasePager<WantCollegeReportActivity>()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar()
        initView()
    }

    private fun initView() {
        // Four cells per row. The layout manager uses the RecyclerView's own context.
        mRecyclerView.layoutManager = GridLayoutManager(mRecyclerView.context, 4)
        mRecyclerView.adapter = mAdapter
    }

    fun initToolBar() {
        initToolbar(R.id.toolbar, true)
        // The icon and title colour are set after initToolbar, so they act on the toolbar it has
        // just set up.
        mToolbar.setNavigationIcon(R.drawable.action_back)
        centerTitle.setTextColor(Color.WHITE)
        centerTitle.text = "检测报告"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_want_college_classify_report
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are passed, so the screen needs no input from its caller.
            val intent = Intent(context, WantCollegeReportActivity::class.java)
            context.startActivity(intent)
        }
    }
}
