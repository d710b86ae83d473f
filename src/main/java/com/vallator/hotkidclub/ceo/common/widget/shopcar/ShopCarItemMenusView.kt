/*
 * Provides a menu overlay for a cart row and turns clicks into an integer code passed to
 * clickEvent: the delete text reports CLICK_DELETE and the root area reports CLICK_INVISIBLE. The
 * two shorter constructors delegate to the three-argument one, which attaches both listeners.
 */
package com.vallator.hotkidclub.ceo.common.widget.shopcar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class ShopCarItemMenusView : SimpleFrameLayoutToView, View.OnClickListener {

    companion object {
        const val CLICK_DELETE = 0      //删除按钮
        const val CLICK_INVISIBLE = 1   //非可见按钮
    }

    private val mDelete: TextView by lazy {
        mRootView.findViewById(R.id.tvDelete)
    }

    private val root: View by lazy {
        mRootView.findViewById(R.id.root)
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(R.layout.view_shop_car_item_menu_view, context, attributeSet, defStyleAttr) {
        mDelete.setOnClickListener(this)
        root.setOnClickListener(this)
    }

    /**
     * Any view other than mDelete reports CLICK_INVISIBLE, and nothing happens while clickEvent is
     * null.
     */
    override fun onClick(v: View?) {
        if (v == mDelete) {
            clickEvent?.invoke(CLICK_DELETE)
        } else if (v == root) {
            clickEvent?.invoke(CLICK_INVISIBLE)
        } else {
            clickEvent?.invoke(CLICK_INVISIBLE)
        }
    }

    var clickEvent: ((Int) -> Unit)? = null
}
