/*
 * Shows a bottom sheet that lists SkuLimitAreaBean entries through SmallBSkuLimitAreaAdapter, with
 * a single button that closes it. The list is filled once from the constructor data, and the
 * dialog offers no way to replace it afterwards. The init block builds the views and content, then
 * onCreate sizes the window to the full screen height and the sheet container to 70% of it.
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.BaseBottomKtDialog
import com.vallator.hotkidclub.ceo.common.widget.RectGradientDrawable
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBSkuLimitAreaAdapter
import com.vallator.hotkidclub.ceo.cp.bean.SkuLimitAreaBean
import com.vallator.hotkidclub.ceo.extension.dp

class SmallBRegionDialog
    (
    context: AppCompatActivity,
    data: MutableList<SkuLimitAreaBean>
) : BaseBottomKtDialog(context) {

    private val mMConsRoot by lazy { findViewById<ConstraintLayout>(R.id.mConsRoot) }
    private val mCancel by lazy { findViewById<Button>(R.id.cancel) }
    private val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }

    private val mAdapter by lazy { SmallBSkuLimitAreaAdapter() }

    init {
        mMConsRoot?.background =
            RectGradientDrawable(Color.WHITE, 7.dp(), 7.dp())
        mCancel?.background = RectGradientDrawable(Color.parseColor("#416FFC"), 18.dp())
        mRecyclerView?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setNewData(data)
        mCancel?.setOnClickListener {
            // cancel() closes the dialog through Android's cancel path, so an OnCancelListener set
            // on the dialog also runs before it is dismissed.
            cancel()
        }
        // Opens fully expanded rather than at the sheet's peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (null != window) {
            // The window is full screen height, pinned to the bottom. For example, a 2000 px tall
            // screen gives a 2000 px window and a 1400 px sheet container.
            val screenHeight =
                (Resources.getSystem().displayMetrics.heightPixels * 1.0f).toInt()
            val lp = window.attributes
            lp.gravity = Gravity.BOTTOM
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                screenHeight
            )
            val parent =
                mMConsRoot?.parent as View
            // Unlike SmallBIntentionBottomDialog, isHideable is left at the behavior's setting, so
            // this sheet may still be dragged down depending on that default.
            parent?.layoutParams?.height = (screenHeight * 0.7).toInt()
        }
    }

    override fun layout(): Int = R.layout.bottom_dialog_region_small

}
