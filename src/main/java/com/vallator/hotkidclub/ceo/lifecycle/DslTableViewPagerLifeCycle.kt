/*
 * Builds one text tab per title from getView, attaches the FragmentAdapter to the ViewPager2 and
 * links the DslTabLayout to the pager so that tab i and page i stay selected together. All of this
 * runs once in the constructor. The lifecycle callbacks do nothing, so registering the object as
 * an observer adds no behaviour.
 */
package com.vallator.hotkidclub.ceo.lifecycle

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2

import cn.droidlover.xdroidmvp.kit.Kits

import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter

class DslTableViewPagerLifeCycle(context: Context,
                                 vpPager: ViewPager2,
                                 dslTabla: DslTabLayout,
                                 getView: () -> (List<String>),
                                 getVpPagerAdapter: () -> (FragmentAdapter)) :
        DefaultLifecycleObserver {
    init {
        // The adapter is fetched once and reused, so the offscreen limit below is based on the
        // same instance the pager shows.
        val adapter = getVpPagerAdapter()
        getView().forEach {
            dslTabla.addView(initTextView(context, it))
        }

        vpPager.apply {
            this.adapter = adapter
            // ViewPager2 accepts only a limit of at least 1 (or its default marker), so the
            // adapter must have at least one item here. With 5 pages the limit is 5, so every page
            // stays attached.
            offscreenPageLimit = adapter.itemCount//设置可以左右滑动的最大页面数
            currentItem = 0
        }
        // This runs last, after the tab children and the adapter exist, so the delegate can match
        // tab index to page index. Titles and adapter items need the same count and order.
        dslTabla.setupViewPager(ViewPager2Delegate(vpPager, dslTabla))
    }


    private fun initTextView(context: Context, txt: String): AppCompatTextView {
        // A width of 100 sp is converted to pixels, so tab width follows the user's font scale,
        // while the height fills the tab layout.
        val sp2px = Kits.Dimens.sp2px(context, 100f)
        val params = DslTabLayout.LayoutParams(sp2px, ViewGroup.LayoutParams.MATCH_PARENT)
        val textView = AppCompatTextView(context)
        textView.text = txt
        textView.layoutParams = params
        textView.textSize = 12f
        textView.gravity = Gravity.CENTER
        // The selector drawable lets the tab's background follow its selected state.
        textView.background = context.getDrawable(R.drawable.shape_round_background_tran_selector)
        return textView
    }


    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)

    }


}
