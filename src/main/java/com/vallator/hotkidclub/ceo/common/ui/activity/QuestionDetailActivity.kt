/*
 * Shows the questions for one help topic. The title arrives from QuestionActivity under
 * Constant.QUESTION_TITLE, is shown in the toolbar and is passed to
 * QuestionDetailPresenter.initData. The presenter can hand results back through
 * updateQuestionList. The screen reuses R.layout.activity_question, the same layout
 * QuestionActivity uses.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.presenter.QuestionDetailPresenter
import com.vallator.hotkidclub.ceo.mvp.adapter.QuestionDetailAdapter
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.bean.QuestionDetailItemBean
import com.vallator.hotkidclub.ceo.mvp.utils.Constant

/**
 * 帮助中心
 */
class QuestionDetailActivity : BaseActivity<QuestionDetailPresenter>() {

    private val mCenterTitle by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.center_title) }
    private val mRecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.recycler_view) }
    var mList: List<QuestionDetailItemBean>? = null
    private lateinit var mAdapter: QuestionDetailAdapter

    override fun initData(savedInstanceState: Bundle?) {
        //初始化toolbar
        initToolbar(R.id.toolbar, true)

        mToolbar.setNavigationIcon(R.drawable.action_back)
        mCenterTitle.setTextColor(Color.WHITE)

        val questionTitle = intent.getStringExtra(Constant.QUESTION_TITLE)
        mCenterTitle.setText(questionTitle)

        // The !! holds because newP always returns a presenter here; without one it would throw.
        p!!.initData(this, questionTitle)
        // The adapter receives whatever mList holds after the presenter call, which is null if
        // nothing has been delivered yet.
        mAdapter = QuestionDetailAdapter(mList)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter

    }

    override fun newP(): QuestionDetailPresenter {
        return QuestionDetailPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_question
    }

    /**
     * This only replaces the mList field, and nothing here notifies the adapter.
     */
    fun updateQuestionList(data: List<QuestionDetailItemBean>?) {
        mList = data
    }
}
