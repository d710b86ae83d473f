/*
 * Binds each small market as a checkbox plus a region text clipped to three lines, which the user
 * can expand or collapse by tapping an arrow. The checkbox writes its state back into the bean,
 * and SmallBSaleMarketRangeActivity reads that state on submit. Each bind sets the fixed collapsed
 * height and attaches a fresh MyTurnListener, which animates the text height and the arrow
 * together.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.Transformation
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallBSaleMarketRangeAdapter :
    BaseQuickAdapter<SmallMarketBean, MyBaseViewHolder>(R.layout.item_smallb_market_range) {
    val maxLine = 3
    override fun convert(helper: MyBaseViewHolder, item: SmallMarketBean) {
        val view = helper.getView<TextView>(R.id.tv_address)
        val imgBack = helper.getView<ImageView>(R.id.img_arrow)
        val ckView = helper.getView<CheckBox>(R.id.ck_view)

        ckView.run {
            text = item.smallMarketName
            isChecked = item.isSelect
            // Storing the tick on the item keeps it across view recycling, since the next bind
            // reads isSelect back.
            setOnClickListener {
                item.isSelect = (it as CheckBox).isChecked
            }
        }

        view.text = item.regionName

        // Collapsed height is maxLine rows of line height plus 2dp. With a 40px line and 2dp at
        // 6px, that gives (40 + 6) * 3 = 138px.
        view.height = (view.lineHeight + 2.dp.toInt()) * maxLine

        imgBack.clearAnimation()
        imgBack.rotation = if (view.lineCount > maxLine) 0F else 180F

        // A new listener per bind means isExpand starts false again whenever the row is rebound.
        imgBack.setOnClickListener(MyTurnListener(view))
    }

    inner class MyTurnListener(val mTextView: TextView) :
        View.OnClickListener {

        // 默认 缩进状态
        var isExpand = false

        override fun onClick(view: View) {
            isExpand = !isExpand
            mTextView.clearAnimation()
            val startHeight = mTextView.height
            var endHeight = 0

            if (isExpand) {

                // Stored as a change, not a target. With five lines at 46px, 46 * 5 - 138 = 92, so
                // the text grows from 138 to 230px; collapsing later gives 138 - 230 = -92.
                endHeight =
                    (mTextView.lineHeight + 2.dp.toInt()) * mTextView.lineCount - startHeight

                val rotate =
                    RotateAnimation(
                        0F,
                        180F,
                        RotateAnimation.RELATIVE_TO_SELF,
                        0.5f,
                        RotateAnimation.RELATIVE_TO_SELF,
                        0.5f
                    )
                rotate.duration = 200
                // fillAfter keeps the clicked arrow at its end angle once the 200ms rotation
                // finishes.
                rotate.fillAfter = true
                view.startAnimation(rotate)
            } else {
                endHeight =
                    (mTextView.lineHeight + 2.dp.toInt()) * maxLine - startHeight

                val rotate =
                    RotateAnimation(
                        180F,
                        0F,
                        RotateAnimation.RELATIVE_TO_SELF,
                        0.5f,
                        RotateAnimation.RELATIVE_TO_SELF,
                        0.5f
                    )
                rotate.duration = 200
                rotate.fillAfter = true
                view.startAnimation(rotate)
            }

            // endHeight holds the height change; grow or shrink the text view step by step
            val translate = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                    mTextView.height = (startHeight + endHeight * interpolatedTime).toInt()
                }
            }
            translate.setDuration(200)
            mTextView.startAnimation(translate)

        }
    }

}
