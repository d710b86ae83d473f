/*
 * Binds one learning-record row: a rounded cover image, the course name, the learning time and a
 * progress percentage. Tapping the row logs a statistics event and opens the course page for that
 * record's course code.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.course

import android.widget.ImageView
import android.widget.ProgressBar

import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LandingClassActivity
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectLearnRecordBean
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

class SmallStudyHistoryAdapter : BaseQuickAdapter<ObjectLearnRecordBean, MyBaseViewHolder>(R.layout.item_courseware_study) {
    override fun convert(helper: MyBaseViewHolder, data: ObjectLearnRecordBean?) {
        data?.let {
            helper.getView<ImageView>(R.id.card_view).run {
                val options = ILoader.Options.defaultOptions()
                options.loadingResId = R.drawable.shape_corner12_solid_white
                // The corner radius is 5dp converted to pixels. The loading drawable shows until
                // the image arrives.
                ILFactory.getLoader().loadCorner(it.listImage, this, 5.dp.toInt(), options)
            }
            helper.setText(R.id.tv_title, it.courseName)
            helper.setText(R.id.tv_time, "学习时间：${it.learnDateTime}")
            // A null rate shows as 0% and an empty progress bar.
            helper.setText(R.id.tv_progress, "${it.rate ?: 0}%")
            helper.getView<ProgressBar>(R.id.pg_progress).progress = it.rate ?: 0
            helper.itemView.setOnClickListener { view ->
                if (doubleClick(view)) {
                    return@setOnClickListener
                }
                StatisticsUtil.onEventMap("ZW-XY-jilu")
                // A missing course code is passed as an empty string.
                LandingClassActivity.start(helper.mContext, it.courseCode ?: "", true)
            }
        }
    }
}
