/*
 * Shows a product's partial and full activities as tags in a flow layout, and opens a bottom
 * dialog for them when the tag row is tapped. init hides the view and wires the click. Each
 * onUpdate reads actInfoBean(), sets visibility from both lists, merges them and installs a fresh
 * TagAdapter. Every tag is inflated from item_full_view through the shared mInflater. initTextView
 * is a helper that builds a bold text view.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import cn.droidlover.xdroidmvp.flowlayot.FlowLayout
import cn.droidlover.xdroidmvp.flowlayot.TagAdapter
import cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.actInfoBean
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.bean.ActList
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallBBuySeeGiftBottomDialog
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

/**
 * 秒杀限购
 */
class SmallBSecKillLimitAndCouponsComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.view_product_detail_discount_small, context, attrs, defStyleAttr),ProductDetailContract {

    private val ll_part_act: LinearLayoutCompat by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayoutCompat>(R.id.ll_part_act) }
    private val fl_part_act: TagFlowLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById<TagFlowLayout>(R.id.fl_part_act) }
    
    /**
     * Uses the default synchronized lazy mode, unlike the view lookups above. It is created on the
     * first tag inflation.
     */
    internal val mInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    @SuppressLint("SetTextI18n")
    override fun onUpdate() {
        // The component is hidden when the bean is null or when both lists are null or empty. For
        // example, a null partActList with a one-item fullActList leaves it visible.
        visibility = if(actInfoBean().isNull() || (actInfoBean()?.fullActList.isNullOrEmpty() &&
                    actInfoBean()?.partActList.isNullOrEmpty())) View.GONE else View.VISIBLE
        actInfoBean()?.also {
            // Partial activities come first, then full ones. For example, two partial and one full
            // activity give three tags, in that order.
            val actList = mutableListOf<ActList>()
            actList.addAll(it.partActList?:listOf())
            actList.addAll(it.fullActList?:listOf())
            ll_part_act.visibility = if(actList.isEmpty()) View.GONE else View.VISIBLE
            // A new adapter is set on every update, so the tags always match the latest bean.
            initAdapter(fl_part_act, actList)
        }
    }

    override fun init() {
        gone()
        // Only the tag row opens the dialog, not the whole component.
        ll_part_act.setOnClickListener { showBottomDialog() }
    }

    private fun initAdapter(flowLayout: TagFlowLayout, list: List<ActList>){
        flowLayout.adapter = object : TagAdapter<ActList>(list) {
            override fun getView(parent: FlowLayout, position: Int, t: ActList): View {
                // The view is inflated without attaching to the parent, because the flow layout
                // adds the returned view itself.
                val item = mInflater.inflate(R.layout.item_full_view, flowLayout, false)
                val tv_title = item.findViewById<TextView>(R.id.tv_title)
                tv_title.text = t.actBuyLabelName?:""
                val tv_desc = item.findViewById<TextView>(R.id.tv_desc)
                tv_desc.text = t.actDetailShowTagName?:""
                return item
            }
        }
    }
    private fun showBottomDialog(){
        // Logged-out users are routed to the login screen instead of the dialog.
        if (!LocalUserInfoManager.isLogin()) {
            LoginActivity.start(context,"")
        } else {
            actInfoBean()?.apply {
                // The dialog receives the whole activity bean. The context must be an
                // AppCompatActivity, or this cast throws.
                SmallBBuySeeGiftBottomDialog(context as AppCompatActivity, this).show()
            }
        }
    }

    override fun getTargetDataType(): List<Int> = arrayListOf(7)


    private fun initTextView(txt: String, textColor: Int) =
        AppCompatTextView(context).apply{
            // The width is MATCH_PARENT (-1) and the height is WRAP_CONTENT (-2). The 8 bottom
            // margin is in raw pixels, not dp.
            layoutParams = LinearLayoutCompat.LayoutParams(-1, -2).apply {
                bottomMargin = 8
            }

            text = txt
            paint.typeface = Typeface.DEFAULT_BOLD
            setIncludeFontPadding(true)
            // This adds 1.2 px of extra spacing between lines and keeps the multiplier at 1.0.
            setLineSpacing(1.2F, 1.0F)
            // textColor is a color resource id and is resolved through ContextCompat, not a raw
            // ARGB value.
            setTextColor(ContextCompat.getColor(context, textColor))
            setTextSize(12.0F)
            gravity = Gravity.LEFT
        }

}
