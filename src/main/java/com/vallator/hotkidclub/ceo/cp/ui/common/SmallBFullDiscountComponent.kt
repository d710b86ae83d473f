/*
 * Shows the full-discount rules of a small-b product detail page as tags in a tappable row, and
 * hides the whole view when there are no rules. init hides the view and wires the row's click, and
 * each onUpdate reads fullDiscountInfoBean() to decide visibility and rebind the tag layout. A tap
 * passes the first rule's actReductionId to the click listener obtained from event, or opens
 * login for a user who is not logged in.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.fullDiscountInfoBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.event
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.bean.ActReductionRuleListBean
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

/**
 * 小b满折区间
 */
class SmallBFullDiscountComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(
    layout = R.layout.view_product_discount_small,
    context = context,
    attrs = attrs,
    defStyleAttr = defStyleAttr,
), ProductDetailContract {
    /**
     * Views are found on first access only, so the layout must already be inflated when init or
     * onUpdate first touches them.
     */
    private val ll_part_act by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<LinearLayoutCompat>(R.id.ll_part_act)
    }
    private val fl_part_act by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TagFlowLayout>(R.id.fl_part_act)
    }
    val mInflater by lazy {
        LayoutInflater.from(context)
    }

    /**
     * Runs on every data refresh, so visibility and the adapter are rebuilt from the current bean
     * each time.
     */
    override fun onUpdate() {
        // Visible only when the bean exists and its rule list is neither null nor empty; a bean
        // with an empty list yields GONE.
        this.visibility = if (!fullDiscountInfoBean().isNull() &&
            !fullDiscountInfoBean()?.actReductionRuleList.isNullOrEmpty()
        ) View.VISIBLE else View.GONE
        fullDiscountInfoBean()?.let {
            // Copies the rules into a new list, with orEmpty turning a null list into an empty
            // one, so the adapter never holds the bean's own list object.
            val mutableListOf = mutableListOf<ActReductionRuleListBean>()
            mutableListOf.addAll(it.actReductionRuleList.orEmpty())
            ll_part_act.setVisibility(if (mutableListOf.isEmpty()) View.GONE else View.VISIBLE)
            // A new FullDiscountTagAdapter replaces the previous one on every update rather than
            // refreshing it.
            initAdapter(fl_part_act, mutableListOf)
        }

    }

    /**
     * Starts hidden until onUpdate finds rules to show.
     */
    override fun init() {
        gone()
        ll_part_act.setOnClickListener {
            showBottomDialog()
        }
    }

    private fun initAdapter(
        flowLayout: TagFlowLayout,
        rulelists: MutableList<ActReductionRuleListBean>
    ) {
        val mAdapterJer = FullDiscountTagAdapter(rulelists, this@SmallBFullDiscountComponent, flowLayout)
        flowLayout.adapter = mAdapterJer
    }


    private fun showBottomDialog() {
        // Login is checked at tap time, so a user who logs in after init gets the listener path on
        // the next tap.
        if (LocalUserInfoManager.isLogin()) {
            fullDiscountInfoBean()?.let {
                // Only the first rule's id is sent, even when several rules are shown; with no
                // first rule or a null id the listener gets an empty string, and nothing happens
                // when the event or its listener is null.
                event?.onClickFullDiscountListener?.invoke(
                    (it.actReductionRuleList.safeGet(
                        0
                    )?.actReductionId ?: "").toString()
                )
            }
        } else {
            LoginActivity.start(context, "")
        }

    }

    /**
     * Reports 15 as the only data type value for this component under ProductDetailContract.
     */
    override fun getTargetDataType(): MutableList<Int> {
        return mutableListOf(15)
    }
    private fun initTextView(txt: String, textColor: Int): AppCompatTextView {
        val layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        layoutParams.bottomMargin = 8
        return AppCompatTextView(context).apply {
            text = txt
            paint.typeface = Typeface.DEFAULT_BOLD //字体加粗
            includeFontPadding = true
            setLineSpacing(1.2F, 1F)
            setTextColor(ContextCompat.getColor(context, textColor))
            textSize = 12f
            gravity = Gravity.LEFT
            setLayoutParams(layoutParams)
        }
    }
}
