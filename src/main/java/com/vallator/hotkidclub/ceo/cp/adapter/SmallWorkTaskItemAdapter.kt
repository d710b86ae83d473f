/*
 * Binds a task-centre module card: loads the module picture, sizes it from the picture's own
 * aspect ratio and the number of cards per row, and fills the title and optional subtitle. Rows
 * whose content is null get none of these set.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.network.WorkbenchModel
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

/**
 *  Description : 任务中心子项的组件模型item
 */
class SmallWorkTaskItemAdapter : BaseQuickAdapter<WorkbenchModel, BaseViewHolder>(R.layout.item_work_bench_task_big_view) {

    override fun convert(helper: BaseViewHolder, bean: WorkbenchModel?) {
        bean?.apply {
            val cardView = helper.getView<ConstraintLayout>(R.id.card_view)
            val model = helper.getView<ImageView>(R.id.iv_item_icon)
            content?.let {
                loadNetUrl(model, it.pictureURL)
                // The ratio is height over width; any non-positive or non-finite result is replaced
                // by 1, so the image falls back to a square.
                val ratio = it.pictureHeight.toFloat().div(it.pictureWidth.toFloat()).let { v ->
                    if (!v.isFinite() || v <= 0f) 1.toFloat() else v
                }
                // Screen width less 8 dp, divided by combinationMode cards per row. For example, a
                // 1080 px screen at 3x density with mode 2 gives (1080 - 24) / 2 = 528, and a
                // ratio of 0.5 then makes itemH 264.
                val itemW = MMKVUtils.getAndroidScreenWidth().minus(DisplayUtil.dip2px(mContext, 8f)).div(bean.combinationMode)
                val itemH = itemW.times(ratio)
                ConstraintSet().run {
                    clone(cardView)
                    setDimensionRatio(R.id.iv_item_icon, "h,$itemW:$itemH")
                    applyTo(cardView)
                }
                helper.setText(R.id.tv_model_name, it.moduleName)
                helper.setText(R.id.tv_model_sub_name, it.moduleSubName)
                // The subtitle view is hidden when the text is null or empty, so cards without a
                // subtitle leave no blank line.
                helper.setVisible(R.id.tv_model_sub_name, !it.moduleSubName.isNullOrEmpty())
            }
        }
    }
}
