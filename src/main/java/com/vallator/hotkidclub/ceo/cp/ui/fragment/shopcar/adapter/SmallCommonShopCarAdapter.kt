/*
 * Adapter layer that picks a custom item view per view type and lets each view bind itself. It
 * also styles the list once attached to a RecyclerView: a spacing decoration and a divider
 * decoration are both keyed on the same view-type numbers, and the recycled-view pool is sized per
 * type. Deletions built by the extension functions are reported outward through
 * onOperationDataChangeCallBack rather than applied here.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.adapter

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.DataWrapper
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.SmallShopCarContract
import com.vallator.hotkidclub.ceo.cp.bean.SmallShopCarBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.view.SmallBuyAndSendShopCarItem
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.view.SmallCommonInvalidTitle
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.view.SmallCommonShopCarInvalidItem
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.view.SmallFullGiftShopCarItem
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.view.SmallSecKillShopCarItem
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

abstract class SmallCommonShopCarAdapter : SmallBaseShopCarAdapter() {

    /**
     * Pixel sizes computed once per adapter; dp12 supplies every inset and gap in the spacing
     * decoration.
     */
    val dp12 = dp(12).toInt()
    val dp8 = dp(8).toInt()
    val dp4 = dp(4).toInt()
    val dp7 = dp(7)

    var onOperationDataChangeCallBack: ((t: SmallShopCarBean?) -> Unit)? = null
    private val myDec by lazy { MyDec() }
    private val divideLine by lazy { DivideLine() }

    var onSetNewData: (() -> Unit)? = null

    override fun setNewData(data: SmallShopCarBean) {
        super.setNewData(data)
    }

    /**
     * Only views implementing SmallShopCarContract bind data, so the plain fallback View stays
     * blank. Any exception thrown while binding is printed and swallowed, so one bad row does not
     * crash the list but keeps whatever it showed before.
     */
    override fun convert(helper: MyBaseViewHolder, item: DataWrapper?) {
        val v = helper.itemView
        try {
            if (v is SmallShopCarContract) {
                v.convert(adapter = this, vh = helper, data = item)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        // Several types share one view class and receive the type so the view can vary itself; any
        // unlisted type gets an empty View.
        val view: View = when (viewType) {
            1, 5, 6, 8, 9, 12 -> SmallBuyAndSendShopCarItem(
                mContext,
                viewType
            )
            2 -> SmallCommonInvalidTitle(mContext)
            3, 7 -> SmallCommonShopCarInvalidItem(
                mContext,
                viewType
            )
            10 -> SmallSecKillShopCarItem(mContext)
            11 -> SmallFullGiftShopCarItem(mContext)
            else -> View(mContext)
        }
        return MyBaseViewHolder(view)
    }

    // 分类间隔线
    private inner class MyDec : BaseRecyclerViewDec(BaseRecyclerViewDec@{ position, outRect ->
        if (data.size <= position) {
            return@BaseRecyclerViewDec
        }
        /**
         * Types 2, 4, 5, 10, 11 and 12 get a 12dp gap above them, while types 1, 3, 6, 7, 8 and 9
         * only get 12dp side insets and sit flush under the row before. Any other type gets no
         * offset, and positions past the end of data were already skipped above.
         */
        when (getDefItemViewType(position)) {
            1, 3, 6, 7, 8, 9 -> {
                outRect.set(dp12, 0, dp12, 0)
            }
            2 -> {
                outRect.set(dp12, dp12, dp12, 0)
            }
            4, 5, 10, 11, 12 -> {
                outRect.set(dp12, dp12, dp12, 0)
            }
        }
    })

    // 分割线
    private inner class DivideLine : RecyclerView.ItemDecoration() {

        // The line is 0.67dp thick and runs from 47dp in from the left edge to 22dp in from the
        // right edge.
        val dp1 = dp(0.67f)
        val left = dp(47)
        val right = dp(22)

        val mPaint by lazy {
            Paint().apply {
                flags = Paint.ANTI_ALIAS_FLAG //抗锯齿标识
                color = Color.parseColor("#0d000000")
                strokeWidth = dp1
                style = Paint.Style.FILL
            }
        }

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(c, parent, state)
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val item = parent.getChildAt(i)
                // getChildAdapterPosition can return RecyclerView.NO_POSITION for a view being
                // removed; getDefItemViewType then yields -1 and no line is drawn.
                val viewType = getDefItemViewType(parent.getChildAdapterPosition(item))
                // Only types 1, 3, 8 and 12 get a divider, drawn over the children along the
                // item's bottom edge.
                if (viewType == 1 || viewType == 3 || viewType == 8 || viewType == 12) {
                    val top = item.bottom.toFloat()
                    val right = parent.width - right
                    val bottom = item.bottom + dp1
                    c.drawLine(
                        left,
                        top,
                        right,
                        bottom,
                        mPaint
                    )
                }
            }
        }
    }

    /**
     * Runs on each attach; onDetachedFromRecyclerView removes both decorations again, so they are
     * never added twice.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(myDec)
        recyclerView.addItemDecoration(divideLine)
        val pool = recyclerView.recycledViewPool
        // Caps how many detached views of each type the pool keeps, for example up to 6 cart rows
        // of type 1 but a single invalid-title row of type 2.
        pool.setMaxRecycledViews(0, 1)
        pool.setMaxRecycledViews(4, 2)
        pool.setMaxRecycledViews(1, 6) // 购买或赠送不送货
        pool.setMaxRecycledViews(8, 6)
        pool.setMaxRecycledViews(9, 6)
        pool.setMaxRecycledViews(2, 1) // 失效的
        pool.setMaxRecycledViews(3, 6)
        pool.setMaxRecycledViews(3, 1)
        pool.setMaxRecycledViews(10, 6) // 秒杀商品
        recyclerView.setRecycledViewPool(pool)
        // Tells RecyclerView that adapter changes never alter its own size, so it skips a relayout
        // of itself on item changes.
        recyclerView.setHasFixedSize(true)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeItemDecoration(myDec)
        recyclerView.removeItemDecoration(divideLine)
    }
}
