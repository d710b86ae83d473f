/*
 * Builds a bottom sheet for picking one activity from several groups and confirming it. setData
 * fills the groups and marks the current activity. A tap in either list passes an id to
 * selectPosition, which stores it and redraws so the matching group's checkbox is ticked. Confirm
 * hands the last picked id to its callback, and cancel runs its callback; both then dismiss.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.dialog

import android.content.Context
import android.view.Gravity
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ActList
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class ChangeActivitiesBottomDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mList: MutableList<ChangeActivitiesData> = mutableListOf()
        private var mChangeActivitiesID: String? = null
        /**
         * Must be declared before mAdapter, which captures it. Being lazy, the adapter is first
         * built in init, after this lambda exists.
         */
        private val selectPosition: (String) -> Unit = { id ->
            mChangeActivitiesID = id
            id?.let {
                mAdapter.setActivitiesID(it)
                mAdapter.notifyDataSetChanged()
            }
        }

        private val mAdapter by lazy {
            ChangeActivitiesAdapter(mList, selectPosition)
        }

        private var mRecycleView: RecyclerView
        private var tvConform: Button
        private var tvCancel: Button

        init {
            setContentView(R.layout.dialog_change_activities_layout)
            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.BOTTOM)

            setWidth(ScreenUtils.getScreenWidth(context))
            // The sheet is full width and 60% of screen height, so a 2000px tall screen gives a
            // 1200px sheet.
            setHeight((ScreenUtils.getScreenHeight(context) * 0.6).toInt())

            mRecycleView = findViewById(R.id.recycle_view)
            tvConform = findViewById(R.id.btn_commit)
            tvCancel = findViewById(R.id.btn_cancel)

            // 构建列表
            mRecycleView.layoutManager = LinearLayoutManager(context)
            mRecycleView.adapter = mAdapter

        }

        fun setOnConformClick(click: (String) -> Unit): Builder {
            tvConform.setOnClickListener {
                if (!DoubleCLickUtils.isFastDoubleClick(it)) {
                    // Only a tapped id is stored here, because setData marks the current activity
                    // in the adapter but not in this field. Confirming without a tap skips the
                    // callback and just dismisses.
                    if (mChangeActivitiesID != null) {
                        click(mChangeActivitiesID!!)
                    }
                    dismiss()
                }
            }
            return this
        }

        fun setOnCancelClick(click: () -> Unit): Builder {
            tvCancel.setOnClickListener {
                if (!DoubleCLickUtils.isFastDoubleClick(it)) {
                    click()
                    dismiss()
                }
            }
            return this
        }

        /**
         * Each inner list becomes one group and replaces any earlier groups.
         */
        fun setData(activityId: String, list: List<List<ActList>>): Builder {
            mList.clear()
            for (element in list) {
                mList.add(ChangeActivitiesData(element))
            }
            mAdapter.setActivitiesID(activityId)
            mAdapter.setNewData(mList)
            return this
        }
    }

}
