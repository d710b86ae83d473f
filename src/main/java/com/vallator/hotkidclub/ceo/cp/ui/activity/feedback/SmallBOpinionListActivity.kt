/*
 * Shows a feedback list and reloads it from the view model on every resume. Row buttons open the
 * evaluation, detail or reconsideration screens, or send a reminder. Two LiveData streams keep the
 * list current: one replaces the whole data set and the other patches one row's score and
 * evaluation text in place. A reply label opens a popup that shows favor info in a two-column
 * grid; its view is inflated and first measured in initPopWindow, then measured again and placed
 * in createPop.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.feedback

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.OpinionPopAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.SmallOpinionListAdapter
import com.vallator.hotkidclub.ceo.cp.bean.FavorInfoBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBOpinionViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityOpinionListBinding
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.falsely
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.widget.popup.CustomPopWindow

class SmallBOpinionListActivity : BaseVMRepositoryMActivity<SmallBOpinionViewModel, ActivityOpinionListBinding>(R.layout.activity_opinion_list) {

    /**
     * Holds the popup most recently built by createPop, so the close icon, the reply guard and
     * onDestroy all act on that one.
     */
    private var mPopWindow: CustomPopWindow? = null
    private val mAdapter by lazy { SmallOpinionListAdapter() }
    private val mPopAdapter by lazy { OpinionPopAdapter() }
    /**
     * Inflated once with no parent and reused by every popup; createPop measures it again after
     * setting the data, so the sizes it reads match the current rows.
     */
    private val mPopWindowView: View by lazy { LayoutInflater.from(mActivity).inflate(R.layout.opinion_popup_view, null) }
    /**
     * Stays true until the first successful list load, so only the loads before then pass true to
     * getFeedback.
     */
    private var isShowDialog = true
    companion object {

        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, SmallBOpinionListActivity::class.java)
            context.startActivity(starter)
        }

    }

    override fun getViewModel(app: Application): SmallBOpinionViewModel {
        return SmallBOpinionViewModel(app)
    }

    override fun onViewInit() {
        initToolBar()
        initPopWindow()
        // The empty view's text closes the screen when the list has no rows.
        LayoutInflater.from(this).inflate(R.layout.layout_opinion_empty, null).run {
            findViewById<View>(R.id.text).setOnClickListener {
                finish()
            }
            mAdapter.emptyView = this
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val info = mAdapter.data[position]
            when (view.id) {
                R.id.btn_evaluate -> {
                    // The third argument is 0 when replyStatus is 1 and 1 otherwise; a null
                    // replyStatus counts as 0 and gives 1, and a null evaluateFlag gives 0.
                    SmallOpinionDetailEvaluateActivity.start(mActivity, info, if ((info.replyStatus ?: 0) == 1) 0 else 1, info.evaluateFlag ?: 0)
                }
                R.id.btn_detail -> {
                    SmallOpinionDetailActivity.start(mActivity, info.id ?: "")
                }

                R.id.btn_reconsider -> {
                    SmallOpinionDetailReconsiderationActivity.start(mActivity, info.id ?: "")
                }
                R.id.tv_reply -> {
                    // A second popup opens only when none is showing and the row has favor info.
                    if (mPopWindow?.isShowing.falsely()) info.favorInfos?.let {
                        createPop(view.findViewById<TextView>(R.id.tv_reply), it)
                    }
                }
                R.id.btn_reminder ->
                    mRealVM.feedbackReminder(info.id ?: "") { flag ->
                        (50).delay {
                            if (flag) mRealVM.getFeedback(true)
                        }
                    }

            }
        }

        mBinding.recycler.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
            it.addItemDecoration(SpacesItemDecoration(8f.dip2px(), true, 12f.dip2px()))
        }
    }

    override fun onEvent() {
        super.onEvent()

        mRealVM.feedbackReplyLiveData.observe(this) { r ->
            when (r.status) {
                Status.Content -> r.data?.let {
                    // The payload is a map keyed by the view model's constants. The position must
                    // be present because of the non-null assertion; a missing score becomes 1 and
                    // missing text becomes empty.
                    val pos = it[mRealVM.POSITION]?.toInt()
                    val score = it[mRealVM.FEEDBACK_SCORE]?.toInt()

                    val des = it[mRealVM.REPLAY_EVALUATION]
                    mAdapter.data[pos!!].let { info ->

                        info.feedbackScore = score ?: 1
                        info.replyEvaluation = des ?: ""
                        // Passing a payload limits the refresh to this one row instead of the
                        // whole list.
                        mAdapter.notifyItemChanged(pos, "")

                    }
                }
                else -> r.error?.message?.showToast()
            }
        }
        mRealVM.feedbackInfoLiveData.observe(this) { r ->
            when (r.status) {
                Status.Content -> {
                    isShowDialog = false
                    // Null data becomes an empty list, which shows the empty view set up in
                    // onViewInit.
                    mAdapter.setNewData(r.data ?: ArrayList())
                }

                else -> {
                    r.error?.message?.showToast()
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        mRealVM.getFeedback(isShowDialog)
    }


    private fun initToolBar() {

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)    //解决状态栏和布局重叠问题
            .init()

        mBinding.constraintTitleBar.tvTitle.text = "我的反馈"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }

    }

    private fun initPopWindow() {
        // An UNSPECIFIED measure gives the popup's natural size, which createPop needs before the
        // popup is ever shown.
        mPopWindowView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val ivClose = mPopWindowView.findViewById<ImageView>(R.id.iv_close)
        val recycle = mPopWindowView.findViewById<RecyclerView>(R.id.recycle_pop)
        ivClose.setOnClickListener {
            mPopWindow?.dissmiss()
        }
        recycle.layoutManager = GridLayoutManager(mActivity, 2)
        recycle.adapter = mPopAdapter
        recycle.addItemDecoration(GridSpacingItemDecoration(20f.dip2px(), 20f.dip2px(), true))

    }

    private fun createPop(s: View, data: List<FavorInfoBean>) {
        mPopAdapter.setNewData(data)
        mPopWindowView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val location = IntArray(2)
        s.getLocationOnScreen(location)
        val x = location[0]//获取点击View相对屏幕的坐标，以置顶点为（0,0）
        val y = location[1]
        //获取需要在其上方显示的view的宽高
        val xOff = MMKVUtils.getAndroidScreenWidth() - x + (s.measuredWidth / 2) - mPopWindowView.measuredWidth / 2
        val yOff = 0
        val ivIcall = mPopWindowView.findViewById<ImageView>(R.id.iv_bg)

        val height = y + s.measuredHeight + mPopWindowView.measuredHeight
        // The background image is reset each time because the popup view is reused and may still
        // be flipped from an earlier show.
        ivIcall.rotation = 0f
        // Example: anchor y 1800, anchor height 60, popup height 400 and screen height 2000 give
        // 2260, which exceeds 2000. So offsetY becomes 460 and is passed negated, and the
        // background is rotated 180 degrees.
        val offsetY = if (height > MMKVUtils.getAndroidScreenHeight()
        ) {
            val i = yOff + mPopWindowView.measuredHeight + s.measuredHeight
            ivIcall.rotation = 180f
            i
        } else {
            yOff
        }
        mPopWindow = CustomPopWindow.PopupWindowBuilder(mActivity)
            .setView(mPopWindowView)
            .setOutsideTouchable(true)
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.7f) // 控制亮度
            .create()

            .showAsDropDown(s, -(xOff), -(offsetY), Gravity.BOTTOM) //显示PopWindow
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a popup from staying open after the activity is gone.
        mPopWindow?.dissmiss()
    }
}
