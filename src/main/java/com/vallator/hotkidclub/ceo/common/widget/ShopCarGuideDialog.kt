/*
 * Shows a full-screen translucent guide that highlights an area of the calling screen, given as a
 * RectF. Callers must use show(context, manager, provider), which stores the provider and opens a
 * plain non-cancelable Dialog. Half a second after the view is created, that Dialog is dismissed
 * and the hidden guide views appear. The rectangle is then read to place the highlight, the hand
 * and the text. Tapping the button or anywhere on the root closes the guide.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.dp

class ShopCarGuideDialog : DialogFragment(), View.OnClickListener {


    lateinit var mDialog: Dialog
    lateinit var mRoot: View

    lateinit var testTv: GuideBackGroundView
    lateinit var tvText: TextView
    lateinit var hand: ImageView
    lateinit var btnIknow: Button
    /**
     * Read only inside the delayed block in onCreateView, so it must be set through show before
     * that block runs; a copy the system recreates, which show never set, closes itself there.
     */
    lateinit var onUpdateRect: () -> RectF


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mRoot =
            inflater.inflate(
                R.layout.layout_shop_car_buy_and_send_first_leading_init,
                container,
                false
            )

        testTv = mRoot.findViewById(R.id.testTv)
        tvText = mRoot.findViewById(R.id.tvText)
        hand = mRoot.findViewById(R.id.hand)
        btnIknow = mRoot.findViewById(R.id.btnIKnow)

        // 隐藏
        testTv.visibility = View.INVISIBLE
        tvText.visibility = View.INVISIBLE
        hand.visibility = View.INVISIBLE
        btnIknow.visibility = View.INVISIBLE

        // All positioning waits 500 ms after view creation, and the views stay invisible until the
        // rectangle has been read and the margins applied.
        mRoot.postDelayed({
            if (!::onUpdateRect.isInitialized) return@postDelayed dismissAllowingStateLoss()
            mDialog.dismiss()
            testTv.visibility = View.VISIBLE
            tvText.visibility = View.VISIBLE
            hand.visibility = View.VISIBLE
            btnIknow.visibility = View.VISIBLE

            val rect = onUpdateRect()
            testTv.config(rect, 20f)
            testTv.config(Color.parseColor("#80000000"))

            hand?.apply {
                val param = hand?.layoutParams as ConstraintLayout.LayoutParams
                // The hand is shifted right by a quarter of the highlighted width, so a 200 px
                // wide rect gives a 50 px left margin.
                param.leftMargin = (rect.width() / 4f).toInt()
                hand.layoutParams = param
            }
            tvText?.apply {
                val param = tvText?.layoutParams as ConstraintLayout.LayoutParams
                param.topMargin = kotlin.run {
                    // The text starts 24 dp below the rectangle's bottom edge: with rect.bottom at
                    // 300 px and 24 dp equal to 72 px, the top margin is 372 px.
                    rect.bottom.toInt() + 24.dp.toInt()
                }
                tvText.layoutParams = param
            }

        }, 500)


        btnIknow.setOnClickListener(this)
        mRoot.setOnClickListener(this)
        return mRoot
    }

    fun show(context: Context, manager: FragmentManager, v: () -> RectF) {
        onUpdateRect = v
        super.show(manager, "")


        // This Dialog is separate from the fragment's own dialog, and it stays up until the
        // delayed block in onCreateView dismisses it.
        mDialog = Dialog(context)
        mDialog.show()
        mDialog.setCancelable(false)
        mDialog.setCanceledOnTouchOutside(false)
    }


    override fun onClick(v: View?) {
        when (v) {
            btnIknow, mRoot -> {
                dismiss()
            }
        }
    }

}
