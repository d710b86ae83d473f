/*
 * Binds each course to a row with its image, title, description, courseware count and progress,
 * and marks new courses with an icon beside the title. Locked rows get an overlay. Row taps are
 * debounced through doubleClick: locked courses show a notice dialog, while unlocked ones log a
 * statistics event and then open LandingClassActivity for the course code.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import android.widget.ProgressBar
import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LandingClassActivity
import com.vallator.hotkidclub.ceo.cp.bean.CauseList
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

/**
 * Description: 课件列表
 */
class CourseWareAdapter : MyBaseQuickAdapter<CauseList, MyBaseViewHolder>(R.layout.item_courseware) {

    override fun convert(helper: MyBaseViewHolder, item: CauseList, position: Int) {
        loadNetUrl(helper.getView(R.id.img_view), item.listImage)
        helper.setText(R.id.tv_title, item.courseName)
        helper.setText(R.id.tv_desc, item.courseDesc)
        helper.setText(R.id.tv_courseware_count, item.getCoursewareCount_2())
        // A null rate shows as 0% and an empty bar, so the text and the bar always agree.
        helper.setText(R.id.tv_progress, "${item.rate ?: 0}%")
        helper.getView<ProgressBar>(R.id.pg_progress).progress = item.rate ?: 0
        val courseTitle = helper.getView<TextView>(R.id.tv_title)
        if (item.newCoursewareFlag.truely()) {
            // The drawable is set in both branches because rows are recycled. Without the reset, a
            // reused row would keep the new-course icon.
            courseTitle.setDrawable(R.mipmap.icon_new_course_1, 0)
        } else {
            courseTitle.setDrawable(0, 0)
        }

        // The overlay follows the same locked == 1 test as the click handler, so a row that looks
        // locked always behaves as locked.
        helper.setGone(R.id.frame_lock, item.locked == 1)

        // The listener is replaced on each bind and captures the current item, so a recycled row
        // acts on its own course.
        helper.itemView.setOnClickListener {
            // A true result from doubleClick drops the tap before any dialog or navigation
            // happens.
            if (doubleClick(it)) return@setOnClickListener
            if (item.locked == 1) {
                SmallCommonDialog.Builder(mContext)
                        .setCancelVisible(false)
                        .setTitle("提示")
                        .setTips("请完成解锁学习内容", true)
                        .setConformText("好的")
                        .show()
            } else {
                // The event is logged before navigation, with the course name sent as
                // categoryName.
                StatisticsUtil.onEventMap("ZW-XY-fenlei-kecheng", mutableMapOf("categoryName" to item.courseName))
                LandingClassActivity.start(mContext, item.courseCode, true)

            }
        }
    }
}
