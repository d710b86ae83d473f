/*
 * Shows a dialog anchored to the bottom and half the screen height, listing rows through a
 * MarketAdapter that init binds to the layout's RecyclerView. Callers pass the data to show(list),
 * which loads it before displaying; touching outside dismisses it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.adapter.MarketAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.PopulationTargetVos
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class SmallMarketDialog {
    class Builder constructor(context: Context) : BaseDialog.Builder<Builder>(context) {

        /**
         * The adapter is lazy, but init touches it at once, so it exists as soon as the builder is
         * built.
         */
        private val mAdapter by lazy { MarketAdapter() }

        init {
            setContentView(R.layout.dialog_small_market)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.BOTTOM)
            setHeight(ScreenUtils.getScreenHeight(getActivity()) / 2)
            findViewById<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = LinearLayoutManager(context)
                mAdapter.bindToRecyclerView(this)
            }
        }



        fun show(list: List<PopulationTargetVos>) {
            // The adapter gets the list before the base show runs, so the rows are in place when
            // the dialog appears.
            mAdapter.setNewData(list)
            super.show()
        }

    }
}
