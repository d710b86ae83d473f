/*
 * Binds a video course comment row: the avatar, user name, send time, text and a like counter with
 * a heart icon. likeState chooses between a grey unliked look and a red liked look for both the
 * count and the icon. Taps on the heart area go to the adapter's child-click listener.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseCommentBean
import com.vallator.hotkidclub.ceo.mvvm.setUserCircleImg

class SmallVideoEvaluateAdapter : BaseQuickAdapter<VideoCourseCommentBean, MyBaseViewHolder>(
    R.layout.item_video_evaluate_layout
) {

    override fun convert(holder: MyBaseViewHolder, item: VideoCourseCommentBean?) {
        item?.apply {
            val userImg = holder.getView<ImageView>(R.id.iv_user_img)
            userImg.setUserCircleImg(item.headImageUrl)
            holder.setText(R.id.tv_user_name, item.username)
            holder.setText(R.id.tv_send_time, item.createTime)
            holder.setText(R.id.tv_send_doc, item.content)
            // A null like count is shown as 0.
            holder.setText(R.id.tv_heart_count, (item.like?:0).toString())
            val heartCountTv = holder.getView<TextView>(R.id.tv_heart_count)
            heartCountTv.text = (item.like?:0).toString()
            // Elvis binds tighter than ==, so this reads (likeState ?: 0) == 0. Null and 0 count
            // as unliked, and any other value, such as 1 or 2, counts as liked.
            if (item.likeState?:0 == 0)
                heartCountTv.setTextColor(ContextCompat.getColor(mContext,R.color.ysf_grey_999999))
            else heartCountTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_fc4554))
            val mIvHeart = holder.getView<ImageView>(R.id.iv_heart_count)
            if (item.likeState?:0 == 0) {
                //0 未点赞
                mIvHeart.setImageResource(R.mipmap.icon_collection_no)
                // The tint is set in both branches so that a recycled view does not keep the other
                // state's colour over the icon.
                mIvHeart.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(mIvHeart.context,R.color.ysf_grey_999999))
            } else {
                mIvHeart.setImageResource(R.mipmap.icon_collection_yes)
                mIvHeart.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(mIvHeart.context,R.color.color_fc4554))
            }
            holder.addOnClickListener(R.id.ll_heart)
        }
    }

}
