/*
 * Provides a self-typed builder for a dialog inflated from dialog_luck, with a title, a
 * description, a header image and left and right action texts. The init block sets the layout and
 * dialog options and looks up all five views. Each setter then writes straight into one of those
 * views and returns this cast to B, so calls can be chained.
 */
package com.vallator.hotkidclub.ceo.widget.dialog.impl

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class BaseLuckDialog {
    /**
     * B must be the concrete subclass itself. Every setter casts this to B unchecked, so a
     * subclass that names another type as B fails at the point of use.
     */
    abstract class Builder<B : Builder<B>>(context: Context) : BaseDialog.Builder<B>(context) {
        var mTvLeft: AppCompatTextView
        var mTvRight: AppCompatTextView
        var mTvTitle: AppCompatTextView
        var mTvTvDesc: AppCompatTextView
        var mImgBg: AppCompatImageView
        fun setLeftTxt(txt: String): B {
            mTvLeft!!.text = txt
            return this as B
        }

        fun setLeftBackground(color: String?): B {
            // A null or empty colour falls back to #FC556C. The left text gets an outlined look: a
            // white fill, with a 1px stroke and text both in that colour, and 15dp corners. A
            // malformed colour string makes Color.parseColor throw IllegalArgumentException.
            val lColor = Color.parseColor(if (TextUtils.isEmpty(color)) "#FC556C" else color)
            mTvLeft!!.setTextColor(lColor)
            val drawable = GradientDrawable()
            drawable.setColor(Color.parseColor("#ffffff"))
            drawable.setStroke(1, lColor)
            drawable.cornerRadius = dp(15f)
            mTvLeft!!.background = drawable
            return this as B
        }

        fun setRightTxt(txt: String): B {
            mTvRight!!.text = txt
            return this as B
        }

        /**
         * Unlike the left one, this button is filled solidly with the colour, and its text colour
         * is left unchanged.
         */
        fun setRightBackground(color: String?): B {
            val drawable = GradientDrawable()
            val lColor = Color.parseColor(if (TextUtils.isEmpty(color)) "#FC556C" else color)
            drawable.setColor(lColor)
            drawable.setStroke(1, lColor)
            drawable.cornerRadius = dp(15f)
            mTvRight!!.background = drawable
            return this as B
        }

        fun setTitleTxt(txt: String): B {
            mTvTitle!!.text = txt
            return this as B
        }

        fun setTitleVisibility(visibility: Boolean): B {
            mTvTitle!!.visibility = if (visibility) View.VISIBLE else View.GONE
            return this as B
        }

        fun setDescTxt(txt: String): B {
            mTvTvDesc!!.text = txt
            return this as B
        }

        /**
         * A null or empty URL shows the bundled icon_cancel_dialog_title image instead of loading
         * one from the network.
         */
        fun setImageUrl(url: String?): B {
            if (TextUtils.isEmpty(url)) {
                mImgBg!!.setImageResource(R.mipmap.icon_cancel_dialog_title)
            } else {
                mImgBg!!.loadNetUrl(url)
            }
            return this as B
        }

        /**
         * setContentView is called before the lookups, which read the views out of dialog_luck.
         * The dialog cannot be cancelled by the user and dims what lies behind it.
         */
        init {
            setContentView(R.layout.dialog_luck)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCancelable(false)
            mTvLeft = findViewById(R.id.tv_left)
            mTvRight = findViewById(R.id.tv_right)
            mTvTitle = findViewById(R.id.tv_title)
            mTvTvDesc = findViewById(R.id.tv_desc)
            mImgBg = findViewById(R.id.img_bg)
        }
    }
}
