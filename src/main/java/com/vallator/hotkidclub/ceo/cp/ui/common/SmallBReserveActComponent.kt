/*
 * Shows which reserve-ahead offers, for this month and next month, apply to a product, and opens a
 * booking dialog when tapped. onUpdate builds one text block from actReserveInfoBean() with one
 * line per month that is flagged for showing, and hides the component when nothing is left to
 * show. init hides the view first. onInterceptTouchEvent keeps every touch at this level, so the
 * click listener set in init handles a tap anywhere on the component.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.actReserveInfoBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.event
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.BookingActDialog
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class SmallBReserveActComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    SimpleFrameLayoutToView(R.layout.view_product_reserve_act_small, context, attrs, defStyleAttr),
    ProductDetailContract {
    private val tvContent: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_content) }

    override fun onUpdate() {
        actReserveInfoBean()?.apply {
            // When both months are missing the view hides. Because apply is inline, return leaves
            // onUpdate itself, so the fallback below is not reached.
            if (this.thisMonthReserveResponse.isNull() && this.nextMonthReserveResponse.isNull()) {
                gone()
                return
            }
            val sb = StringBuilder()
            this.thisMonthReserveResponse?.apply {
                // A month is shown when supportShowFlag is null or any value other than 0. A
                // non-blank expectDeliveryTimeDesc is added after a full-width comma.
                if (this.supportShowFlag == null || this.supportShowFlag != 0) {
                    val prefix = if (this.expectDeliveryTimeDesc.isNullOrBlank()) {
                        "支持预订本月货需"
                    } else {
                        "支持预订本月货需，${this.expectDeliveryTimeDesc.orEmpty()}"
                    }
                    // appendLine ends the this-month line with a newline while next month uses
                    // append. With both months shown the text is two lines, and with only this
                    // month it ends in a newline.
                    sb.appendLine(prefix)
                }
            }
            this.nextMonthReserveResponse?.apply {
                if (this.supportShowFlag == null || this.supportShowFlag != 0) {
                    val prefix = if (this.expectDeliveryTimeDesc.isNullOrBlank()) {
                        "支持预订次月货需"
                    } else {
                        "支持预订次月货需，${this.expectDeliveryTimeDesc.orEmpty()}"
                    }
                    sb.append(prefix)
                }
            }
            if (sb.isNotEmpty()) {
                tvContent.text = sb.toString()
                visible()
                // onClickReserveListener fires on every update that shows content, not on a tap.
                event?.onClickReserveListener?.invoke()
            } else {
                gone()
            }
        } ?: kotlin.run {
            gone()
        }
    }

    override fun init() {
        gone()
        setOnClickListener {
            showBottomDialog()
        }
    }

    private fun showBottomDialog() {
        if (LocalUserInfoManager.isLogin()) {
            actReserveInfoBean()?.apply {
                BookingActDialog.Builder(context, this)
                    .setTagVisible(true)
                    .setAnimBottomStyle().setFullWidth().show()
            }
        } else {
            LoginActivity.start(context, "")
        }
    }

    // Data type handled by this component
    override fun getTargetDataType(): List<Int> {
        return arrayListOf(13)
    }

    // Take all touches so the whole component acts as one click target
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Child views therefore never receive touch events, and their own listeners do not fire.
        return true
    }
}
