/*
 * Shows a bottom sheet listing gift activities and sends the user to a destination when an item's
 * arrow is tapped. The adapter's click handler opens an H5 page when the item has a jump address;
 * otherwise the item's way value picks a native screen. The init block styles the root and cancel
 * button, binds the list and expands the sheet. Later, onCreate pins the window to the bottom at
 * full screen height and limits the sheet container to 70% of that height.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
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
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBSeeGiftEveryActivityAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBBuyAreaActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway.SmallBGiveAwayActivity
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvvm.network.ChangeActivitiesItem

class SmallBSeeGiftBottomDialog(
    context: AppCompatActivity,
    data: List<ChangeActivitiesItem>?
) : BaseBottomKtDialog(context) {

    override fun layout(): Int = R.layout.bottom_dialog_see_gift_small

    private val mConsRoot by lazy {
        findViewById<ConstraintLayout>(R.id.mConsRoot)
    }
    private val mCancel by lazy {
        findViewById<Button>(R.id.cancel)
    }
    private val mRecyclerView by lazy {
        findViewById<RecyclerView>(R.id.recyclerView)
    }
    private val mAdapter by lazy {
        SmallBSeeGiftEveryActivityAdapter().apply {
            clickArrowEvent = {
                when {
                    // A non-empty jump address always wins, and way is only checked when the
                    // address is null or empty. The H5 page starts from AppManager's current
                    // activity, while the native routes below use the dialog's constructor
                    // activity.
                    !it.activityJumpAddr.isNullOrEmpty() -> {
                        Router.newIntent(AppManager.getAppManager().currentActivity())
                            .putString("H5_URL", it.activityJumpAddr)
                            .to(WebH5TGPageActivity::class.java)
                            .launch()
                    }
                    else -> {
                        // Way values 1 and 3 both open the buy area and 2 opens the giveaway
                        // screen, each given the item's activityId. Any other value falls back to
                        // BMainActivity with argument 1.
                        when (it.way) {
                            1 -> {
                                SmallBBuyAreaActivity.start(context,it.activityId)

                            }
                            2 -> {
                                SmallBGiveAwayActivity.open(context,it.activityId)
                            }
                            3 -> {
                                SmallBBuyAreaActivity.start(context,it.activityId)

                            }
                            else -> {
                                BMainActivity.start(context, 1)
                            }
                        }
                    }
                }
            }
        }
    }

    init {



        mConsRoot?.background = RectGradientDrawable(
            Color.WHITE,
            7.dp,
            7.dp
        )
        mCancel?.background = RectGradientDrawable(
            android.graphics.Color.parseColor("#416FFC"),
            18.dp
        )
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mRecyclerView?.adapter = mAdapter
        // A null list leaves the adapter with no rows rather than clearing or replacing existing
        // data.
        if (data != null) mAdapter.setNewData(data)



        mCancel?.setOnClickListener {
            cancel()
        }
        // Expanding here makes the sheet open at its full content height instead of a partial
        // peek.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            // The window takes the whole physical screen height from system metrics, and the
            // sheet's container gets 70% of it. For example, a 2000 px screen gives a 2000 px
            // window and a 1400 px container.
            val height = Resources.getSystem().displayMetrics.heightPixels * 1.0f
            val lp = it.attributes
            lp.gravity = Gravity.BOTTOM
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt())
            (mConsRoot?.parent as View).apply {
                layoutParams?.height = (height * 0.7).toInt()
            }
        }
    }


}
