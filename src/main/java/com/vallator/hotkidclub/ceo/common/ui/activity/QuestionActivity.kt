/*
 * Lists help-center topics as fixed localized strings in a RecyclerView and sends a tap to one of
 * two screens. initData fills mList before initRecyclerView because the adapter is created from
 * mList at that point. The tapped topic text goes on under Constant.QUESTION_TITLE.
 * QuestionDetailActivity shows that text as its title and hands it to its presenter.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.mvp.IPresent
import cn.droidlover.xdroidmvp.router.Router
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.adapter.QuestionAdapter
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.utils.Constant

/**
 * 帮助中心
 */
class QuestionActivity : BaseActivity<IPresent<*>>(), BaseQuickAdapter.OnItemClickListener {

    private val mCenterTitle by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.center_title) }
    private val mRecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.recycler_view) }

    /**
     * The order matters because onItemClick treats the last entry differently. New topics must go
     * before the final one to keep that routing.
     */
    private val mList = ArrayList<String>()

    override fun initData(savedInstanceState: Bundle?) {
        //初始化toolbar
        initToolbar(R.id.toolbar, false)

        toolbar.setNavigationIcon(R.drawable.action_back)
        mCenterTitle.setTextColor(Color.WHITE)
        mCenterTitle.text = getString(R.string.seller_data_help_text)

        getItemList()
        initRecyclerView()
    }

    /**
     * This appends on every call, so calling it again would add the same nine titles a second
     * time.
     */
    private fun getItemList() {
        mList.add(resources.getString(R.string.title_wang_wang_service))
        mList.add(resources.getString(R.string.shop_question_title))
        mList.add(resources.getString(R.string.title_coupon_question))
        mList.add(resources.getString(R.string.title_invoice_question))
        mList.add(resources.getString(R.string.title_payment_question))
        mList.add(resources.getString(R.string.title_order_question))
        mList.add(resources.getString(R.string.title_freight_and_logistics))
        mList.add(resources.getString(R.string.title_after_sale_question))
        mList.add(resources.getString(R.string.title_ceo_question))
    }

    private fun initRecyclerView() {
        val adapter = QuestionAdapter(mList)
        // The activity itself handles clicks through the BaseQuickAdapter.OnItemClickListener it
        // implements.
        adapter.setOnItemClickListener(this)
        mRecyclerView.adapter = adapter
        mRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun newP(): IPresent<*>? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_question
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // With the nine entries from getItemList, only index 8, the last title, opens
        // CeoQuestionActivity. Indices 0 to 7 open QuestionDetailActivity, and both receive the
        // tapped title.
        if (position == mList.size - 1) {
            Router.newIntent(this)
                    .putString(Constant.QUESTION_TITLE, mList[position])
                    .to(CeoQuestionActivity::class.java)
                    .launch()
        } else {
            Router.newIntent(this)
                    .putString(Constant.QUESTION_TITLE, mList[position])
                    .to(QuestionDetailActivity::class.java)
                    .launch()
        }

    }
}
