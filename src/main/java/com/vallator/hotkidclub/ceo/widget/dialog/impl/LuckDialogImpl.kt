/*
 * Builds a confirmation dialog offering wheel-draw chances, with a title, a description, two
 * buttons and a header image. The constructor sets the layout and dialog options, looks up the
 * views into fields, fills them through the chainable setters, then wires the two buttons to the
 * caller's callbacks. Every setter writes to those view fields and returns the same Builder, so
 * calls can be chained and reapplied after construction.
 */
package com.vallator.hotkidclub.ceo.widget.dialog.impl

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class LuckDialogImpl {
    class Builder : BaseDialog.Builder<Builder> {
        var mTvLeft: AppCompatTextView
        var mTvRight: AppCompatTextView
        var mTvTitle: AppCompatTextView
        var mTvTvDesc: AppCompatTextView
        var mImgBg: AppCompatImageView

        /**
         * timeLogCount only feeds the description text; accordActButtonColor and imageUrl may be
         * null or empty, and the setters then fall back to defaults.
         */
        constructor(
            context: Context,
            timeLogCount: Int = 0,
            accordActButtonColor: String?,
            imageUrl: String?,
            cancelEvent: (Builder) -> Unit,
            luckEvent: (Builder) -> Unit
        ) : super(context) {
            setContentView(R.layout.dialog_luck)
                .setAnimStyle(R.style.IOSAnimStyle)
                .setBackgroundDimEnabled(true)
                .setCancelable(false)
            // These fields must be assigned here, before any setter runs, because every setter
            // dereferences them.
            mTvLeft = findViewById(R.id.tv_left)
            mTvRight = findViewById(R.id.tv_right)
            mTvTitle = findViewById(R.id.tv_title)
            mTvTvDesc = findViewById(R.id.tv_desc)
            mImgBg = findViewById(R.id.img_bg)

            setTitleTxt("恭喜！").setDescTxt("您已获得${timeLogCount}次大转盘活动抽奖机会！")
                .setLeftTxt("残忍拒绝").setRightTxt("立即抽奖")
                .setLeftBackground(accordActButtonColor)
                .setRightBackground(accordActButtonColor)
                .setImageUrl(imageUrl)

            // Both callbacks receive this Builder rather than the clicked view.
            mTvLeft.setOnClickListener {
                cancelEvent.invoke(this)
            }

            mTvRight.setOnClickListener {
                luckEvent.invoke(this)
            }

        }

        fun setLeftTxt(txt: String): Builder {
            mTvLeft.text = txt
            return this
        }

        /**
         * Draws the left button as an outline: a white fill with a 1-pixel stroke and text in the
         * chosen color, and 15dp corners. A null or empty color falls back to the default color
         * string.
         */
        fun setLeftBackground(color: String?): Builder {
            val finalColor = if (TextUtils.isEmpty(color)) {
                "#FC556C"
            } else {
                color
            }
            // Color.parseColor throws IllegalArgumentException for a non-empty string it cannot
            // parse, so "red" is accepted but a hex value without its leading hash is not.
            val colorInt = Color.parseColor(finalColor)
            mTvLeft.setTextColor(colorInt)
            mTvLeft.background = GradientDrawable().apply {
                setColor(Color.parseColor("#ffffff"))
                setStroke(1, colorInt)
                cornerRadius = 15f.dp
            }
            return this
        }

        fun setRightTxt(txt: String): Builder {
            mTvRight.text = txt
            return this
        }

        /**
         * Unlike the left button, the right one is filled solid with the color and keeps its
         * layout text color.
         */
        fun setRightBackground(color: String?): Builder {
            mTvRight.background = GradientDrawable().apply {
                val finalColor = if (TextUtils.isEmpty(color)) {
                    "#FC556C"
                } else {
                    color
                }
                val colorInt = Color.parseColor(finalColor)
                setColor(colorInt)
                setStroke(1, colorInt)
                cornerRadius = 15f.dp
            }
            return this
        }

        fun setTitleTxt(txt: String): Builder {
            mTvTitle.text = txt
            return this
        }

        fun setTitleVisibility(visibility: Boolean): Builder {
            mTvTitle.isVisible = visibility
            return this
        }

        fun setDescTxt(txt: String): Builder {
            mTvTvDesc.text = txt
            return this
        }

        /**
         * A null or empty URL shows the bundled mipmap image instead of loading from the network.
         */
        fun setImageUrl(url: String?): Builder {
            if (TextUtils.isEmpty(url)) {
                mImgBg.setImageResource(R.mipmap.icon_cancel_dialog_title)
            } else {
                mImgBg.loadNetUrl(url)
            }
            return this
        }
    }
}
