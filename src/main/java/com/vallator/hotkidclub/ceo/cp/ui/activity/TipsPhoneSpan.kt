package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.Utils

/**
 *      Underlined span that dials the phone number given in the tips text
 */
/*
 * One span for both order detail screens (SmallBOrderDetailActivity, SmallEatOrderDetailActivity):
 * the screen is only needed as the Context the colour is read from.
 */
class TipsPhoneSpan (private val textView: TextView, private val tips:String, private val activity: Context) :
  ClickableSpan() {
  override fun onClick(v: View) {
    // Taps that doubleClick flags as repeats are dropped, avoiding repeated dial attempts.
    if (v.doubleClick()) {
      return
    }
    // Surrounding whitespace is trimmed before the number reaches callPhone.
    Utils.getInstance().callPhone(textView, tips.trim())
  }

  override fun updateDrawState(ds: TextPaint) {
    // Super runs first so the colour and underline below override its styling.
    super.updateDrawState(ds)
    ds.color = ContextCompat.getColor(activity, R.color.color_B36731)
    ds.isUnderlineText = true
  }

}
