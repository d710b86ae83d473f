/*
 * Hosts an order's product rows in a RecyclerView fed by SmallNormalOrderAdapter and passes that
 * adapter's events on to a parent SmallConfirmOrderAdapter that arrives through requestData. The
 * child adapter reports which edit field has focus. A global layout listener on the activity's
 * decor view then detects a raised keyboard and asks the parent to scroll that field into view.
 * Touching the list hides the keyboard and drops focus. The listener is added at construction,
 * re-added on attach and removed on detach.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.ItemSmallOrderNormalBinding
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration

class SmallNormalOrderItem constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val orderType: Int
) : FrameLayout(context, attrs, defStyleAttr), OrderDataCommunication {

    /**
     * Edit view that has focus, set and cleared by the adapter's onEditTextFocus callback; null
     * means no field is being edited, and the layout listener then does nothing.
     */
    private var mFocusView: View? = null
    /**
     * Parent adapter stored by requestData; while it is null every callback to it is skipped
     * through the safe calls.
     */
    private var mBaseAdapter: SmallConfirmOrderAdapter? = null
    //获取用户可见区域，用于监听键盘弹出事件
    private val mListener = ViewTreeObserver.OnGlobalLayoutListener {
        mFocusView?.apply {
            val rect = Rect()
            getWindowVisibleDisplayFrame(rect)
            val heightDiff = rootView.height - rect.bottom // 根视图高度与可见区域底部之差
            // A gap of more than 100 px between root height and visible bottom counts as an open
            // keyboard; e.g. a root of 2000 and a visible bottom of 1200 give 800.
            if (heightDiff > 100) {
                val location = IntArray(2)
                mFocusView?.getLocationInWindow(location)
                val dis = location[1] + this.height - rect.bottom
                if ((mBaseAdapter?.onScrollBy) != null) {
                    mBaseAdapter?.onScrollBy?.invoke(this)
                }
            }
        }
    }

    /**
     * Read from the activity AppManager reports as current when this view is built, so the
     * listener watches that activity's window.
     */
    private val mDecorView: View = AppManager.getAppManager().currentActivity().window.decorView

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so mListener and
     * mDecorView already exist here.
     */
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        //监听键盘弹出事件
        mDecorView.viewTreeObserver.addOnGlobalLayoutListener(mListener)
    }

    private val mBinding: ItemSmallOrderNormalBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_small_order_normal,
            this, true
        )
    }

    constructor(context: Context, orderType: Int) : this(context, null, 0, orderType)

    /**
     * The third argument becomes orderType, not a style attribute; defStyleAttr is always 0 on
     * this path.
     */
    constructor(context: Context, attrs: AttributeSet?, i: Int) : this(
        context,
        attrs,
        0,
        orderType = i
    )

    val mAdapter: SmallNormalOrderAdapter by lazy { SmallNormalOrderAdapter(orderType) }

    init {
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = mAdapter
            addItemDecoration(SpacesItemDecoration(dip2px(20f) , true , dip2px(14f)))
            // Returning false leaves the touch unconsumed, so the list still scrolls and receives
            // taps after the keyboard is dismissed.
            setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_MOVE, MotionEvent.ACTION_DOWN -> {
                        mBaseAdapter?.onHiddenKeyBoard?.invoke()
                        mFocusView?.clearFocus()
                    }
                    else -> {
                    }
                }
                false
            }
        }

        mAdapter.apply {
            onCalculatedProfit = {
                mBaseAdapter?.onCalculatedProfit?.invoke()
            }
            onEditTextFocus = { view, hasFoucs ->
                mFocusView = if (hasFoucs)
                    view
                else null
            }
        }
    }

    val list: MutableList<ProductBean> get() {
        return mAdapter.data
    }

    /**
     * Passes the adapter's own current list back into setNewData.
     */
    fun formatData() {
        mAdapter.setNewData(list)
    }

    /**
     * Stores the parent adapter before loading rows; data must be a non-null List or the cast
     * throws.
     */
    override fun requestData(holder: SmallConfirmOrderAdapter, data: Any?) {
        mBaseAdapter = holder
        this.mAdapter.setNewData(data as List<ProductBean>)
    }

    /**
     * Removing first keeps one registration, because init has already added the same listener.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mDecorView.viewTreeObserver.removeOnGlobalLayoutListener(mListener)
        mDecorView.viewTreeObserver.addOnGlobalLayoutListener(mListener)
    }

    override fun onDetachedFromWindow() {
        mDecorView.viewTreeObserver.removeOnGlobalLayoutListener(mListener)
        super.onDetachedFromWindow()
    }

}
