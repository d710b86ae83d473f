/*
 * Lists question titles read from the ceo_question_title_list string array and opens
 * QuestionDetailActivity for the tapped title, passing it under Constant.QUESTION_TITLE. initData
 * fills mList before it builds the adapter, and the activity itself serves as the item click
 * listener.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.router.Router

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.adapter.QuestionAdapter
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.utils.Constant

class CeoQuestionActivity : BaseActivity<BasePager<*>>(), BaseQuickAdapter.OnItemClickListener {

    private val mCenterTitle: TextView by lazy { findViewById<TextView>(R.id.center_title) }
    private val mRecyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    var mList = ArrayList<String>()
    /**
     * Returns null, and nothing in this activity calls through it.
     */
    override fun newP(): BasePager<*>? {
        return null
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar(R.id.toolbar, true)
        mToolbar.setNavigationIcon(R.drawable.action_back)
        mCenterTitle.setTextColor(Color.WHITE)
        mCenterTitle.text = context.getString(R.string.title_ceo_question)
        getItemList()
        initRecyclerView()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // position indexes mList directly, which works because the adapter was built on that same
        // list and has no header.
        Router.newIntent(this)
            .putString(Constant.QUESTION_TITLE, mList[position])
            .to(QuestionDetailActivity::class.java)
            .launch()
    }

    /**
     * 获取Item内容
     * */
    private fun getItemList() {
        // This appends to mList, so a second call would list every title twice.
        mList.addAll(resources.getStringArray(R.array.ceo_question_title_list))
    }

    /**
     * 初始化列表
     * */
    private fun initRecyclerView() {
        // The adapter receives mList itself, so mList must already be filled, as initData ensures.
        val mQuestionAdapter = QuestionAdapter(mList)
        mQuestionAdapter.setOnItemClickListener(this)
        mRecyclerView.adapter = mQuestionAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(this)
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_question
    }
}
