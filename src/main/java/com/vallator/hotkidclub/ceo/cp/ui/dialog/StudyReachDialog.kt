/*
 * Builds a centered, non-cancelable dialog announcing a study medal. The constructor inflates the
 * layout, caches its views and wires the close and navigation clicks. setData then fills in the
 * medal image, a pile of up to four round avatars and a count of recipients. Any builder instance
 * has its views cached by init before setData can run.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.droidlover.xdroidmvp.view.roundimage.CircleImageView
import cn.droidlover.xdroidmvp.view.roundimage.PileLayout

import com.bumptech.glide.Glide
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.course.SmallStudyMedalActivity
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMedalWindowBean
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/**
 * 功能：学习达成页面的达成弹框
 */
class StudyReachDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mMedalView: ImageView
        private val mCloseView: ImageView
        private val mPileLayout: PileLayout
        private val mImageCount: TextView
        private val mllImg: LinearLayout
        private val mBtnGoto: ShapeButton

        init {
            setContentView(R.layout.dialog_small_study_reach)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setGravity(Gravity.CENTER)

            mMedalView = findViewById(R.id.iv_medal_view)
            mCloseView = findViewById(R.id.iv_close)
            mPileLayout = findViewById(R.id.pile_layout)
            mImageCount = findViewById(R.id.tv_image_count)
            mllImg = findViewById(R.id.ll_img)
            mBtnGoto = findViewById(R.id.btn_goto)

            // Close is the only way out, because back press and outside touches are disabled
            // above.
            mCloseView.setOnClickListener { dismiss() }
            // This button opens the medal screen without dismissing this dialog.
            mBtnGoto.setOnClickListener { SmallStudyMedalActivity.start(context) }
        }

        /**
         * A null bean leaves every view untouched and still returns the builder for chaining.
         * Avatars are only appended to the pile, so each call adds to whatever earlier calls
         * built.
         */
        fun setData(data: ObjectMedalWindowBean?): Builder {
            data?.let {
                mMedalView.loadNetUrl(it.medalImageUrl)

                val userImageUrlList = it.userImageUrlList
                if (!userImageUrlList.isNullOrEmpty()) {
                    val layoutInflater = LayoutInflater.from(context)
                    mllImg.visibility = View.VISIBLE

                    // At most four items are shown. For example, five URLs give avatars one to
                    // three plus the fixed icon, while the count text below still reads 等5人获得 from
                    // the full list size.
                    if (userImageUrlList.size <= 3) {
                        userImageUrlList.forEach { url ->
                            buildImageView(layoutInflater, url)
                        }
                    } else {
                        buildImageView(layoutInflater, userImageUrlList[0])
                        buildImageView(layoutInflater, userImageUrlList[1])
                        buildImageView(layoutInflater, userImageUrlList[2])
                        buildImageView(layoutInflater, R.mipmap.icon_study_reach_6)
                    }

                    mImageCount.text = "等${userImageUrlList.size}人获得"
                }
            }

            return this
        }

        /**
         * url is typed Any? so both string URLs and the mipmap resource id go through the same
         * Glide load. Inflating against the pile without attaching gives the item its layout
         * params before addView.
         */
        private fun buildImageView(layoutInflater: LayoutInflater, url: Any?) {
            val imageView = layoutInflater.inflate(
                R.layout.item_study_reach_praise,
                mPileLayout,
                false
            ) as CircleImageView

            Glide.with(context).load(url).into(imageView)
            mPileLayout.addView(imageView)
        }
    }
}
