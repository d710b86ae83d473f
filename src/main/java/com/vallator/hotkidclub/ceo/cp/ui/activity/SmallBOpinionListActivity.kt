/*
 * Shows the user's feedback list, with one action for scoring a reply and one for sending a
 * reminder. onViewInit sets up the toolbar, a shared popup and the list adapter, whose callbacks
 * forward to SmallBOpinionViewModel. onEvent observes the view model's two LiveData streams and
 * then requests the first load. A reply result updates one row in place, while a successful
 * reminder reloads the whole list. Tapping a row's reply view opens the popup, which shows that
 * row's favorInfos in a two-column grid.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.OpinionListAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.OpinionPopAdapter
import com.vallator.hotkidclub.ceo.cp.bean.FavorInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackInfo
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBOpinionViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityOpinionListBinding
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.widget.popup.CustomPopWindow

class SmallBOpinionListActivity : BaseVMRepositoryMActivity<SmallBOpinionViewModel, ActivityOpinionListBinding>(
        R.layout.activity_opinion_list
) {


        private val mAdapter by lazy { OpinionListAdapter() }

        /**
         * Holds the most recently shown popup so the close icon and onDestroy can dismiss it; each
         * createPop call replaces it.
         */
        private var mPopWindow: CustomPopWindow? = null

        private val mPopAdapter by lazy {
            OpinionPopAdapter()
        }

        /**
         * Inflated once with no parent and reused by every popup that createPop builds, so
         * per-open state lives in mPopAdapter, not in new views.
         */
        private val mPopWindowView by lazy {
            LayoutInflater.from(mActivity).inflate(R.layout.opinion_popup_view, null)
        }


        override fun getViewModel(app: Application) = SmallBOpinionViewModel(app)

        override fun onViewInit() {

            initToolBar()
            initPopWindow()

            with(mBinding) {
                recycler.layoutManager = LinearLayoutManager(recycler.context)


                mAdapter.bindToRecyclerView(recycler)
                // The adapter reports content, id, position and score; the view model takes them
                // in the order score, id, position, content.
                mAdapter.callback = { content, id, position, feedbackScore ->
                    mRealVM.feedbackReplyScope(feedbackScore, id, position, content)
                }
                val emptyViewer = LayoutInflater.from(this@SmallBOpinionListActivity).inflate(
                        R.layout.layout_opinion_empty,
                        null
                )
                // Shown when the list has no rows; tapping its text view closes the screen.
                emptyViewer.findViewById<View>(R.id.text).setOnClickListener {
                    finish()
                }

                mAdapter.emptyView = emptyViewer

                mAdapter.setOnItemChildClickListener { adapter, view, position ->

                    val itemBean = adapter.data[position] as FeedbackInfo

                    when (view.id) {
                        R.id.tv_reply -> {

                            // Rows whose favorInfos is null open no popup.
                            itemBean.favorInfos?.let { favorInfoBeans ->


                                createPop(view.findViewById<TextView>(R.id.tv_reply), favorInfoBeans)
                            }
                        }

                        R.id.btn_reminder -> {

                            // A null id is sent as an empty string. Only a true result triggers
                            // getFeedback, whose reply arrives through feedbackInfoLiveData.
                            mRealVM.feedbackReminder(itemBean.id ?: "") { result ->
                                if (result) mRealVM.getFeedback()
                            }
                        }
                    }
                }
            }
        }

        override fun onEvent() {
            super.onEvent()

            mRealVM.feedbackReplyLiveData.observe(this, Observer {
                when (it.status) {
                    Status.Content -> {
                        // The payload is cast without a check to a string map keyed by the view
                        // model's POSITION, FEEDBACK_SCORE and REPLAY_EVALUATION constants, so the
                        // numbers are parsed from text here.
                        val replayContent = it.data as Map<String, String>?

                        replayContent?.let { content ->
                            val position = content[mRealVM.POSITION]?.let { index -> Integer.parseInt(index) }
                            val feedbackScore = content[mRealVM.FEEDBACK_SCORE]?.let { index -> Integer.parseInt(index) }
                            val replaceText = content[mRealVM.REPLAY_EVALUATION]


                            // Edits the row object in place. A missing score becomes 1 and missing
                            // text becomes an empty string; a missing position makes the !! throw.
                            with(mAdapter.data[position!!].apply {
                                this.feedbackScore = feedbackScore ?: 1
                                this.replyEvaluation = replaceText ?: ""
                            }) {

                                // The non-null payload makes this a partial change of that single
                                // row instead of a full rebind.
                                mAdapter.notifyItemChanged(position, "")
                            }
                        }
                    }
                    else -> it.error?.message?.let { message -> message.showToast() }
                }
            })

            mRealVM.feedbackInfoLiveData.observe(this, Observer {
                when (it.status) {
                    // A null list is replaced by an empty one, which brings up the empty view set
                    // in onViewInit.
                    Status.Content -> mAdapter.setNewData(it.data ?: arrayListOf())
                    else -> it.error?.message?.let { message -> message.showToast() }
                }
            })


            // Called after both observers are attached; the rows arrive through
            // feedbackInfoLiveData.
            mRealVM.getFeedback()

        }

        private fun initToolBar() {

            // titleBar makes ImmersionBar offset the title bar view so it sits below the status
            // bar, whose icons are drawn dark.
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .titleBar(R.id.constraint_title_bar)
                    .init()

            with(mBinding) {


                constraintTitleBar.tvTitle.text = "我的反馈"

                constraintTitleBar.ivBack.setOnClickListener {
                    finish()
                }

            }

        }


        private fun initPopWindow() {


            with(mPopWindowView) {

                // The popup content is first measured here; createPop measures it again after
                // setting the rows, so measuredWidth matches them when it computes its offset.
                measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)


                findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                    mPopWindow?.dissmiss()
                }
                findViewById<RecyclerView>(R.id.recycle_pop).run {

                    // The decoration is added only here because this RecyclerView belongs to the
                    // reused popup view; adding it in createPop would stack another spacing
                    // decoration on every open.
                    layoutManager = GridLayoutManager(mActivity, 2)
                    adapter = mPopAdapter

                    addItemDecoration(GridSpacingItemDecoration(20f.dip2px(), 20f.dip2px(), true))
                }

            }
        }


        /**
         * Loads the given list into the shared popup and shows it anchored to the tapped view. The
         * view is measured again after the data changes, and the x offset is -(measuredWidth -
         * 40dp): for a measuredWidth of 300px at density 2 that gives -(300 - 80) = -220.
         */
        private fun createPop(view: View, list: List<FavorInfoBean>) {


            mPopWindowView.apply {


                mPopAdapter.setNewData(list)
                measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)


                // Each call builds a new window around the same content view, with outside touches
                // enabled and the background dimmed while it is shown.
                mPopWindow = CustomPopWindow.PopupWindowBuilder(mActivity)
                        .setView(mPopWindowView)
                        .setOutsideTouchable(true)
                        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .create()
                        .showAsDropDown(view, -(measuredWidth - 40f.dip2px()), 0, Gravity.BOTTOM)
            }
        }


        override fun onDestroy() {
            super.onDestroy()


            // Dismisses any popup still showing so it does not stay attached once the activity is
            // gone.
            mPopWindow?.dissmiss()
        }

        companion object {
                @JvmStatic
                fun start(context: Context) {
                        context.startActivity(Intent(context, SmallBOpinionListActivity::class.java))
                }
        }
}
