/*
 * Draws a horizontal progress track with one marker per target rule of a task, spaced evenly along
 * the track, which scrolls sideways when there are more than four rules. setData first decides
 * which of mRmb and mCoin show and how they are styled. It then sizes the ProgressBar and the view
 * that wraps it, and after layout places HorizontalItemView markers over the bar. The two nested
 * post calls are needed because placing a marker reads sizes that exist only after the bar and
 * that marker have been laid out.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTaskBean
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

class HorizontalListView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    constructor(context: Context): this(context,null)
    constructor(context: Context, attrs: AttributeSet?): this(context,attrs,0)

    private val mRootView = LayoutInflater.from(context).inflate(R.layout.horizontal_list_view,this)

    private val mScroll by lazy { mRootView.findViewById<View>(R.id.full_view) }
    private val mFrame by lazy { mRootView.findViewById<FrameLayout>(R.id.frame_view) }
    private val mProgress by lazy {  mRootView.findViewById<ProgressBar>(R.id.pg_progress) }
    private val mRmb by lazy {  mRootView.findViewById<TextView>(R.id.tv_rmb) }
    private val mCoin by lazy {  mRootView.findViewById<TextView>(R.id.tv_coin) }

    /**
     * The context parameter shadows the view's own context and is the one used for colors and dp
     * conversion. windowWidth is in pixels.
     */
    fun setData(context: Context, windowWidth: Int, progress: Int, task: ObjectTaskBean.TaskTargetInfo?) {
        task ?: return
        when(task.rewardType){
            1 -> {
                mRmb.visibility = View.GONE
                mCoin.apply {
                    visibility = View.VISIBLE
                    setTextColor(ContextCompat.getColor(context,R.color.color_989898))
                    setTypeface(null,Typeface.NORMAL)
                }
            }
            2 -> {
                mCoin.visibility = View.GONE
                mRmb.apply {
                    visibility = View.VISIBLE
                    setTextColor(ContextCompat.getColor(context,R.color.color_989898))
                    setTypeface(null,Typeface.NORMAL)
                }
            }
            3 -> {
                when(task.rewardSetting){
                    1 -> {
                        mCoin.apply {
                            visibility = View.VISIBLE
                            setTextColor(ContextCompat.getColor(context,R.color.color_343434))
                            setTypeface(null,Typeface.BOLD)
                        }
                        mRmb.apply {
                            visibility = View.VISIBLE
                            setTextColor(ContextCompat.getColor(context,R.color.color_989898))
                            setTypeface(null,Typeface.NORMAL)
                        }
                    }
                    2 -> {
                        mRmb.apply {
                            visibility = View.VISIBLE
                            setTextColor(ContextCompat.getColor(context,R.color.color_343434))
                            setTypeface(null,Typeface.BOLD)
                        }
                        mCoin.apply {
                            visibility = View.VISIBLE
                            setTextColor(ContextCompat.getColor(context,R.color.color_989898))
                            setTypeface(null,Typeface.NORMAL)
                        }
                    }
                    else -> {
                        // Unlike the other branches, this one shows both texts without changing
                        // their color or typeface.
                        mRmb.visibility = View.VISIBLE
                        mCoin.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                mRmb.visibility = View.GONE
                mCoin.visibility = View.GONE
            }
        }
        // With no rules, only the text state above is applied, and the bar and markers stay as
        // they were.
        if (task.targetRule.isNullOrEmpty()) return
        val ll = task.targetRule
        // Example: windowWidth 1080 with 6 rules gives 1080/4*6 = 1620, which is wider than the
        // window, so the track scrolls. With 4 or fewer rules, the track is the window width less
        // 17dp.
        val realWidth = if(ll.size > 4) windowWidth/4*ll.size else windowWidth - DisplayUtil.dip2px(context,17f)
        mProgress.apply {
            layoutParams.width = realWidth
            setProgress(progress)
        }
        // This stays collapsed until the last marker is measured. At that point it is widened to
        // the bar's width plus half that marker.
        mScroll.layoutParams.width = 0
        mProgress.setPadding(DisplayUtil.dip2px(context,10f),0,0,0)
        mProgress.post {
            // This is the gap between markers. Rule i is centered at (i+1)*startWidth, so the last
            // marker lands on the bar's end. Example: with 1080 and 3 rules, if 17dp is 51px, the
            // gap is (1080-51)/3 = 343, which places markers at 343, 686 and 1029.
            val startWidth = if(ll.size > 4) windowWidth/4 else (windowWidth - DisplayUtil.dip2px(context,17f)) / ll.size

            // Clears markers left by an earlier call so they do not pile up.
            mFrame.removeAllViews()
            ll.forEachIndexed { index, targetRule ->
                val view = HorizontalItemView(context)
                mFrame.addView(view)
                view.post {
                    view.setData(targetRule,task)
                    // Subtracting half the marker's width centers it on its slot. view.width is
                    // known only inside this post.
                    view.x = ((index + 1) * startWidth - view.width/2).toFloat()
                    // Lifts the marker above the bar by half the bar's height plus 5px.
                    view.y = mProgress.top.toFloat() - mProgress.height/2 - 5f
                    // 当 index 是最后一个 则 需要 给 ProgressBar 增加 paddingRight
                    if(index == ll.size - 1) {
                        mScroll.layoutParams.width = realWidth + view.width / 2
                        if (ll.size > 4) {
                            mProgress.setPadding(DisplayUtil.dip2px(context,10f), 0, view.width / 2, 0)
                        }
                    }
                }
            }
        }
    }
}
