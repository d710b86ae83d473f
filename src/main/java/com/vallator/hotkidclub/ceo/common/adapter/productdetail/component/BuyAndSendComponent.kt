/*
 * Shows buy-and-send gift rules in a LooperView that can rotate. init must run before onUpdate
 * because it assigns the lateinit looperAdapter. It picks the view height and adapter define by
 * page kind, and the page counts as wholesale when event or its context is missing. onUpdate loads
 * ruleResponseList and rotates only when there is more than one rule. showCondition requires
 * buy-and-send logic and no seckill logic.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail.component

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.DetailGiftAdapter
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.detailBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.event
import com.vallator.hotkidclub.ceo.common.widget.LooperAdapter
import com.vallator.hotkidclub.ceo.common.widget.LooperView
import com.vallator.hotkidclub.ceo.mvp.model.response.RuleResponse
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView
import kotlin.LazyThreadSafetyMode

/**
 * b+c赠品信息
 */
class BuyAndSendComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(
    R.layout.layout_b_detail_gift,
    context, attrs, defStyleAttr
), ProductDetailContract {
    /*
  * 左右文字滚动视图
  * */
    private val looperView: LooperView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<LooperView>(R.id.looperView)
    }

    /**
     * Main-thread handler that drives the LooperView rotation.
     */
    private val handle = Handler(Looper.getMainLooper())

    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    protected lateinit var looperAdapter: LooperAdapter<RuleResponse, BaseViewHolder>

    override fun init() {
        val isWholeSale: Boolean = event?.eventContext?.isWholeSalePage ?: true
        with(looperView) {
            layoutParams.height = targetItemHeight(isWholeSale)
            looperAdapter = DetailGiftAdapter(adapterDefineImpl(isWholeSale) {
                event?.clickToSeeGift?.invoke()
            })
            setAdapter(looperAdapter)
        }
    }

    override fun onUpdate() {
        detailBean().run {
            looperAdapter.setNewData(this?.ruleResponseList)
            looperView.preWorks()
            // With zero or one rule the view stops. With more than one, it starts only if event
            // supplies a lifecycle, and otherwise nothing is called.
            when(looperAdapter.data.size>1) {
                true-> event?.lifecycle?.let {
                    looperView.start(handle, it)
                }
                false-> looperView.stop()
            }
        }
    }

    override fun showCondition(): Boolean {
        // The !! operators throw NullPointerException when event or eventContext is null.
        return event?.eventContext?.hasBuyAndSendComponentLogic(detailBean())!!
                && !event?.eventContext?.hasShowSecKillComponentLogic(detailBean())!!
    }

    /**
     * Declares that this component takes data types 0 and 1.
     */
    override fun getTargetDataType(): List<Int> {
        return arrayListOf(0, 1)
    }

    companion object
}
