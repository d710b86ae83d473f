/*
 * Bottom-sheet dialog that lists gift activities in two sections, partial and full, each backed by
 * its own SmallBActInfoAdapter. Both adapters share one arrow-click handler, which opens an H5
 * page or, when no jump address is set, picks a native screen from the activity's way value. The
 * init block styles the views, wires both lists and hides any section whose list is null or empty.
 * onCreate sizes the window to the display height and the root's parent to 70 percent of it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.router.Router
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.common.widget.BaseBottomKtDialog
import com.vallator.hotkidclub.ceo.common.widget.RectGradientDrawable
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBActInfoAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ActInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.ActList
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBBuyAreaActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway.SmallBGiveAwayActivity
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager

/**
 * 小b看赠弹窗
 */
class SmallBBuySeeGiftBottomDialog(context: AppCompatActivity, data: ActInfoBean?) :
    BaseBottomKtDialog(context) {
    private val mMConsRoot by lazy { findViewById<ConstraintLayout>(R.id.mConsRoot) }
    private val mCancel by lazy { findViewById<Button?>(R.id.cancel) }
    private val mFlBottom by lazy { findViewById<FrameLayout>(R.id.fl_bottom) }
    private val tvPartType by lazy { findViewById<TextView>(R.id.tv_part_type) }
    private val mRecyclerViewPart by lazy { findViewById<RecyclerView?>(R.id.recyclerView_part) }
    private val tvFullType by lazy { findViewById<TextView>(R.id.tv_full_type) }
    private val mRecyclerViewFull by lazy { findViewById<RecyclerView?>(R.id.recyclerView_full) }
    private val mExit by lazy { findViewById<TextView>(R.id.tv_exit) }

    /**
     * The adapters are lazy, so they read event only when init first touches them, after event has
     * been initialized; an eager property here would capture a null handler because event is
     * declared below.
     */
    private val mPartAdapter by lazy {
        SmallBActInfoAdapter().apply {
            this.clickArrowEvent = event

        }
    }
    private val mFullAdapter by lazy {
        SmallBActInfoAdapter().apply {
            this.clickArrowEvent = event

        }
    }
    /**
     * A non-empty activityJumpAddr takes priority over way, and the H5 page is launched from the
     * app manager's current activity rather than from this dialog's context.
     */
    private val event: (ActList) -> Unit = {
        if (!it.activityJumpAddr.isNullOrEmpty()) {
            Router.newIntent(AppManager.getAppManager().currentActivity())
                .putString("H5_URL", it.activityJumpAddr)
                .to(WebH5TGPageActivity::class.java)
                .launch()
        } else {
            // A way of 1 or 3 opens the buy-area screen and 2 opens the giveaway screen. Any other
            // value falls back to BMainActivity with 1.
            when (it.way) {
                1 -> {
                    SmallBBuyAreaActivity.start(context, it.activityId.toString())
                }

                2 -> {
                    SmallBGiveAwayActivity.open(context, it.activityId.toString())
                }

                3 -> {
                    SmallBBuyAreaActivity.start(context, it.activityId.toString())
                }

                else -> {
                    BMainActivity.start(context, 1)
                }

            }

        }


    }

    init {
        mFlBottom?.gone()
        //设置背景色--
        mMConsRoot?.background =
            RectGradientDrawable(
                Color.WHITE,
                7.dp(), 7.dp()
            )
        mCancel?.background =
            RectGradientDrawable(
                Color.parseColor("#416FFC"), 18.dp()
            )

        mExit?.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            cancel()
        }
        mRecyclerViewPart?.layoutManager = LinearLayoutManager(context)
        mRecyclerViewPart?.adapter = mPartAdapter

        mRecyclerViewFull?.layoutManager = LinearLayoutManager(context)
        mRecyclerViewFull?.adapter = mFullAdapter
        // When data is null both sections stay visible but empty. Otherwise each section shows
        // only when its list has entries; for example, an empty partActList hides both the part
        // title and its list.
        if (data != null) {
            if (data.partActList.isNullOrEmpty()) {
                tvPartType?.visibility = View.GONE
                mRecyclerViewPart?.visibility = View.GONE
            } else {
                tvPartType?.visibility = View.VISIBLE
                mRecyclerViewPart?.visibility = View.VISIBLE
                mPartAdapter.setNewData(data.partActList)
            }
            if (data.fullActList.isNullOrEmpty()) {
                tvFullType?.visibility = View.GONE
                mRecyclerViewFull?.visibility = View.GONE
            } else {
                tvFullType?.visibility = View.VISIBLE
                mRecyclerViewFull?.visibility = View.VISIBLE
                mFullAdapter.setNewData(data.fullActList)
            }
        }

        mCancel?.setOnClickListener { cancel() }
        // Opens the sheet fully at once instead of starting in a collapsed state.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    override fun layout(): Int {
        return R.layout.bottom_dialog_see_gift_small
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //动态设置高度，强制占满全屏
        window?.apply {
            // Despite its name, this holds the whole display height in pixels; for example, 2400
            // gives a 2400-pixel window and a 1680-pixel parent for the root.
            val toolbar_height = Resources.getSystem().getDisplayMetrics().heightPixels
            val heightPixelsFloat = toolbar_height * 1.0f
            val params = attributes
            params.gravity = Gravity.BOTTOM
            this.setLayout(WindowManager.LayoutParams.MATCH_PARENT, heightPixelsFloat.toInt())
            // Sizing the root's parent, not the window, limits the visible content to 70 percent
            // of the display while the window spans all of it.
            val parent = mMConsRoot?.parent as View
            parent?.layoutParams?.height = (heightPixelsFloat * 0.7).toInt()

        }

    }

}
