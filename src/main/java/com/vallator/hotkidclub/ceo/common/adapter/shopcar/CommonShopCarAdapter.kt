/*
 * Shared base adapter for cart lists. On attach it installs a spacing decoration and a divider
 * decoration, caps the recycled pool per view type, and hides open row menus whenever scrolling
 * changes state. onCreateDefViewHolder maps integer view types to the cart widget classes, and
 * convert hands each row back to its own view through CommonShopCarContract or CFullGiftContract.
 * Both decorations read data and getDefItemViewType from ShopCarAdapter, so their rules must
 * follow the same view-type numbers. setNewData notifies onSetNewData after the base class has
 * taken the new cart data.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallator.hotkidclub.ceo.common.widget.shopcar.BuyAndSendShopCarItem
import com.vallator.hotkidclub.ceo.common.widget.shopcar.CommonInvalidTitle
import com.vallator.hotkidclub.ceo.common.widget.shopcar.CommonShopCarInvalidItem
import com.vallator.hotkidclub.ceo.common.widget.shopcar.CommonShopCarShopName
import com.vallator.hotkidclub.ceo.common.widget.shopcar.FullGiftShopCarItem
import com.vallator.hotkidclub.ceo.common.widget.shopcar.SecKillShopCarItem
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarData
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarActivityBean
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils

abstract class CommonShopCarAdapter : ShopCarAdapter() {

    /**
     * Pixel sizes are computed once per adapter; the Int forms feed Rect.set in MyDec.
     */
    val dp12 = dp(12).toInt()
    val dp8 = dp(8).toInt()
    val dp4 = dp(4).toInt()
    val dp7 = dp(7)
    var onOperationDataChangeCallBack: ((ShopCarData?) -> Unit)? = null
    private val myDec by lazy { MyDec() }
    private val divideLine by lazy { DivideLine() }
    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // MyDec only sets offsets and DivideLine only draws, so the two decorations don't
        // interfere; both are added on every attach.
        recyclerView.addItemDecoration(myDec)
        recyclerView.addItemDecoration(divideLine)
        val recycledViewPool = recyclerView.recycledViewPool
        // Caps how many scrapped holders of each view type the pool keeps, e.g. one for type 0 and
        // six for types 1, 8, 9 and 10.
        recycledViewPool.setMaxRecycledViews(0, 1)
        recycledViewPool.setMaxRecycledViews(4, 2)
        recycledViewPool.setMaxRecycledViews(1, 6)
        recycledViewPool.setMaxRecycledViews(8, 6)
        recycledViewPool.setMaxRecycledViews(9, 6)
        recycledViewPool.setMaxRecycledViews(2, 1)
        recycledViewPool.setMaxRecycledViews(3, 6)
        recycledViewPool.setMaxRecycledViews(3, 1)
        recycledViewPool.setMaxRecycledViews(10, 6)
        recyclerView.setRecycledViewPool(recycledViewPool)
        // Tells RecyclerView that adapter changes never resize the list itself, so it can skip a
        // full re-measure on item updates.
        recyclerView.setHasFixedSize(true)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Hide any opened item menu once the list scrolls
                val childCount = recyclerView.childCount
                // Every attached child that implements IShopCarItemShowMenu is told to go
                // INVISIBLE, closing any menu left open before the scroll.
                for (index in 0..childCount) {
                    val childAt = recyclerView.getChildAt(index)
                    if (childAt is IShopCarItemShowMenu) {
                        childAt.show(View.INVISIBLE)
                    }
                }
            }
        }.also { scrollListener = it })
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeItemDecoration(myDec)
        recyclerView.removeItemDecoration(divideLine)
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        scrollListener = null
    }

    /**
     * Unknown view types get a bare View, which implements neither contract, so convert leaves it
     * unbound.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        return when (viewType) {
            0 -> MyBaseViewHolder(
                CommonShopCarShopName(
                    mContext
                )
            )
            // BuyAndSendShopCarItem receives the viewType, so one widget class serves all six of
            // these types.
            1,
            5,
            6,
            8,
            9,
            12 -> MyBaseViewHolder(BuyAndSendShopCarItem(mContext, viewType))
            2 -> MyBaseViewHolder(CommonInvalidTitle(mContext))
            3,
            7 -> MyBaseViewHolder(CommonShopCarInvalidItem(mContext, viewType))
            10 -> SecKillShopCarItem.let {
                return@let MyBaseViewHolder(SecKillShopCarItem(mContext))
            }
            11 -> MyBaseViewHolder(FullGiftShopCarItem(mContext))
            else -> MyBaseViewHolder(View(mContext))
        }
    }

    /**
     * The row view binds itself: it gets this adapter, the holder and the wrapped item, and can
     * call back into the adapter.
     */
    override fun convert(helper: MyBaseViewHolder, item: DataWrapper?) {
        val itemView = helper.itemView
        try {
            if (itemView is CommonShopCarContract) {
                itemView.convert(this, helper, item)
            } else if (itemView is CFullGiftContract) {
                itemView.convert(this, helper, item)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The lambda gets an adapter position and the Rect to fill with that row's offsets.
     */
    private inner class MyDec :
        BaseRecyclerViewDec({ position, outRect ->
            if (data.size > position) {
                when (getDefItemViewType(position)) {
                    1,
                    3,
                    6,
                    7,
                    8,
                    9 -> outRect.set(dp12, 0, dp12, 0)

                    // Type 2 gets 12dp on the left, top and right; types 0 and 11 fall to else and
                    // get no offsets here.
                    2 -> outRect.set(dp12, dp12, dp12, 0)

                    4,
                    5,
                    10,
                    12 -> outRect.set(dp12, dp8, dp12, 0)
                    else -> {

                    }
                }
                // The last row also gets 12dp at the bottom, e.g. a type 4 last row ends up with
                // 12dp on the left, right and bottom and 8dp on top.
                if (position == data.size - 1) {
                    outRect.bottom = dp12
                }
            }
        })

    /**
     * The callback runs only after super.setNewData has returned, so listeners see the new data.
     */
    override fun setNewData(shopCarData: ShopCarData) {
        super.setNewData(shopCarData)
        onSetNewData?.invoke()
    }

    /**
     * Null by default; set it to react to each full data replacement.
     */
    var onSetNewData: (() -> Unit)? = null

    // Draws a thin divider under the bottom edge of goods rows
    private inner class DivideLine : RecyclerView.ItemDecoration() {

        /**
         * The line runs from 47dp in from the left to 22dp in from the right edge, about 0.67dp
         * thick.
         */
        val dp1 = dp(0.67f)
        val left = dp(47)
        val right = dp(22)

        val mPaint by lazy {
            val paint = Paint()
            paint.flags = Paint.ANTI_ALIAS_FLAG
            paint.color = Color.parseColor("#0d000000")
            paint.strokeWidth = dp1
            paint.style = Paint.Style.FILL
            paint
        }

        /**
         * onDrawOver paints after the children, so the line sits on top of the row content.
         */
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(c, parent, state)

            val childCount = parent.childCount
            for (index in 0 until childCount) {
                val view = parent.getChildAt(index)
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                val defItemViewType = getDefItemViewType(childAdapterPosition)
                // Only types 1, 3, 8 and 12 get a line along their bottom edge; a type 2 row just
                // above a type 3 row shows no line of its own.
                if (defItemViewType == 1
                    || defItemViewType == 3
                    || defItemViewType == 8
                    || defItemViewType == 12
                ) {
                    c.drawLine(
                        left.toFloat(),
                        view.bottom.toFloat(),
                        (parent.width - right).toFloat(),
                        view.bottom + dp1,
                        mPaint
                    )
                }
            }
        }
    }
}

/*
 * Extension functions on CommonShopCarAdapter that handle a one-time guide task and the local
 * checked state used while editing the cart. A guide callback is stored in eventRegister until a
 * matching item view is bound, then used and cleared. The check helpers walk the valid, invalid
 * and repeat lists of currentShopCarData, set isLocalCheckedLogic and redraw.
 * deleteLocalCheckedItem reads those same flags to build a reduced cart.
 */

// Shows the pending guide once for an item view of the target type, then clears the task.
fun CommonShopCarAdapter.parseShowBuyAndSendChooseGuideTask(
        itemView: View,
        targetViewType: Class<*>
) {
    itemView.let {
        // The class check is exact equality, so a subclass of targetViewType does not match. With
        // no pending task, nothing happens.
        if (it.javaClass == targetViewType && eventRegister.showBuyAndSendChooseGuide != null) {
            eventRegister.showBuyAndSendChooseGuide?.showBuyAndSendChooseGuide(
                    it.findViewById(R.id.recyclerView))
            MMKVUtils.markUserSeeGuide()
            // Clearing the task after the first match means later binds never show the guide
            // again.
            eventRegister.showBuyAndSendChooseGuide = null
        }
    }
}

/**
 * Only one task is held at a time, so a new call replaces any pending one.
 */
fun CommonShopCarAdapter.addShowBuyAndSendChooseGuideTask(showBuyAndSendChooseGuide: ShowBuyAndSendChooseGuideCall) {
    eventRegister.showBuyAndSendChooseGuide = showBuyAndSendChooseGuide
}

// Hands a copy of the cart without the locally checked items to the data change callback.
fun CommonShopCarAdapter.deleteLocalCheckedItem() {
    // If currentShopCarData is null, every list below falls back to empty and the callback gets an
    // empty cart.
    val valid = currentShopCarData?.valid
    val invalid = currentShopCarData?.invalid
    val repeatCartItemDataSet = currentShopCarData?.repeatFlag
    val validFilter = valid?.map {
        // Each rebuilt bean is given only the filtered cartItemList, so its other fields take the
        // constructor defaults.
        ShopCarActivityBean(
                cartItemList = it.cartItemList?.filterNot { cartItem -> cartItem.isLocalCheckedLogic },
        )
    } ?: emptyList()
    val invalidFilter = invalid?.map {
        ShopCarActivityBean(
                cartItemList = it.cartItemList?.filterNot { cartItem -> cartItem.isLocalCheckedLogic },
        )
    } ?: emptyList()
    val repeatCartItemFilter = repeatCartItemDataSet?.repeatCartItemList?.filterNot { cartItem ->
        cartItem.isLocalCheckedLogic
    } ?: emptyList()
    onOperationDataChangeCallBack?.invoke(
            ShopCarData().apply {
                repeatFlag?.repeatCartItemList = repeatCartItemFilter
                this.valid = validFilter
                this.invalid = invalidFilter
            }
    )
}

/**
 * isDelete is stored as editStatus. Leaving edit mode (false) unticks every item in all three
 * groups. Entering it (true) keeps the existing ticks.
 */
fun CommonShopCarAdapter.notifyLocalCheckStatusChange(isDelete : Boolean) {
    eventRegister.isEditStatus = isDelete
    if (!isDelete) {
        currentShopCarData?.apply {
            valid?.forEach {
                it.cartItemList?.forEach { cartItem ->
                    cartItem.isLocalCheckedLogic = isDelete
                }
            }
            invalid?.forEach {
                it.cartItemList?.forEach { cartItem ->
                    cartItem.isLocalCheckedLogic = isDelete
                }
            }
            repeatFlag?.repeatCartItemList?.forEach {
                it.isLocalCheckedLogic = isDelete
            }
        }
    }
    notifyDataSetChanged()
}

/**
 * Applies one value to every item, invalid and repeat ones included. For example, true ticks the
 * whole cart.
 */
fun CommonShopCarAdapter.notifyToggleLocalChecked(allChoose: Boolean) {
    currentShopCarData?.apply {
        valid?.forEach {
            it.cartItemList?.forEach { cartItem ->
                cartItem.isLocalCheckedLogic = allChoose
            }
        }
        invalid?.forEach {
            it.cartItemList?.forEach { cartItem ->
                cartItem.isLocalCheckedLogic = allChoose
            }
        }
        repeatFlag?.repeatCartItemList?.forEach {
            it.isLocalCheckedLogic = allChoose
        }
    }
    notifyDataSetChanged()
}
