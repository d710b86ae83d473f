/*
 * A bottom sheet that lets the user pick gifts for a shopping-cart activity and sends the choice
 * to the server. The init block replaces data with copies made through copy(), gives the adapter
 * the copied gift list, and wires the OK button. Row clicks go through onItemClick, which rejects
 * gifts that are given out or short of stock and otherwise moves the adapter's single
 * nowCheckPosition. On OK, the ptKeys of gifts whose isLocalChecked is set are posted with the
 * member key and activity id. Success runs the optional callback and closes the sheet, and failure
 * shows the error message.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.oneKeyBindWithOutLifecycle
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.model.response.GiftBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarActivityBean
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class ChooseGiftBottomDialog constructor(
    context: AppCompatActivity,
    var data: ShopCarActivityBean?,
    val onChangeChooseGiftallBack: (() -> Unit)? = null
) : BaseBottomKtDialog(context), ChooseGiftAdapter.OnCheckBoxClickListener {
    override fun layout(): Int = R.layout.bottom_dialog_choose_gift

    private val mOk by lazy {
        findViewById<Button>(R.id.ok)
    }

    private val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    private val mMConsRoot by lazy { findViewById<ConstraintLayout>(R.id.mConsRoot) }
    private val mAdapter by lazy { ChooseGiftAdapter() }
    /**
     * Used both as each row's top and bottom offset and as the distance below a row at which Dec
     * draws its divider.
     */
    private val dp14 = 14.dp.toInt()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (window != null) {
            //获取屏幕分辨率
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels.toFloat()
            val lp = window.attributes
            lp.gravity = Gravity.BOTTOM
            // The window fills the screen, and the visible sheet is limited by the parent height
            // set below.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight.toInt())

            //设置高度
            ((mMConsRoot?.parent) as View).layoutParams?.height =
                (screenHeight * 0.7).toInt()
        }
    }

    init {
        mMConsRoot?.background = RectGradientDrawable(Color.WHITE, 7.dp, 7.dp)
        mOk?.background =
            RectGradientDrawable(Color.parseColor("#FC566C"), 18.dp)
        mRecyclerView?.apply {
            this.layoutManager =
                LinearLayoutManager(context)
            adapter = mAdapter
            // Dec adds 14dp above and below each row and a divider in the gap between rows.
            addItemDecoration(Dec())
        }
        //复制一份数据,赠品列表逐项复制
        data = data?.copy(
            subtotalTipsResponse = data?.subtotalTipsResponse?.copy(
                actBuyActivityProductList = data?.subtotalTipsResponse?.actBuyActivityProductList?.map {
                    // Each gift is mapped through copy() into a new list, so the adapter and the
                    // OK handler work on this list rather than the list the caller passed in.
                    it.copy()
                }
            )
        )
        //然后赋值 : 做赋值前的预处理
        data?.apply {
            dealShopCarActivityBean(this)
            val piecesNo = subtotalTipsResponse?.pieceNo?.toInt() ?: 0
            // Falls back to an empty string, so the submit request always carries an actId value.
            val activityId = activityId ?: ""

            // The OK handler later filters this same list by isLocalChecked.
            mAdapter.setNewData(data?.subtotalTipsResponse?.actBuyActivityProductList?.toMutableList())
            mAdapter.setOnCheckBoxClickListener(this@ChooseGiftBottomDialog)
            mOk?.setOnClickListener {
                // Null or non-numeric ptKeys become 0, so checked keys "12" and "x" give [12, 0].
                // With nothing checked, an empty list is still submitted.
                val currentItemIds =
                    data?.subtotalTipsResponse?.actBuyActivityProductList?.filter { it.isLocalChecked }
                        ?.map {
                            (it.ptKey?.toIntOrNull()) ?: 0
                        } ?: listOf()

                //当前商品id集合,活动id
                commitProductActivityIdChange(activityId, currentItemIds)
            }
        }
        // Opens the sheet fully expanded instead of at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    /**
     * 提交商品活动绑定关系变化
     */
    @SuppressLint("CheckResult")
    fun commitProductActivityIdChange(activityId: String, ptKeys: List<Int>) {
        // Body fields are memberKey, the ptKey list and actId.
        val params = mapOf(
            "memberKey" to LocalUserInfoManager.getMemberKey(),
            "ptKey" to ptKeys,
            "actId" to activityId
        ).toRequestBody()
        Api.getWantWantService().commitGiftChange(params).oneKeyBindWithOutLifecycle().safeSubscribe(
            mContext, true, CallBack({
                // The caller is notified before cancel() closes the sheet. On error, the message
                // is toasted, or an empty string when there is none.
                onChangeChooseGiftallBack?.invoke()
                cancel()
            }, {
                (it?.message ?: "").toast()
            }, {
                //请求结束
            })
        )
    }


    /**
     * The checks run in order: given out, then stock. A click that fails either one only shows a
     * toast and leaves the selection unchanged.
     */
    override fun onItemClick(position: Int) {
        //赠完限制
        //库存限制(赠完>库存) 优先赠完的判断
        Log.e("TAG", "mAdapter.onItemClick : $position")
        mAdapter.data.forEach {
            if (it.isLocalChecked) {
            }
        }
        mAdapter.getItem(position)?.let {
            // Given out when remaining is below the per-gift count or the per-gift count is 0. For
            // example, remainingCount 2 and everyCount 3 gives true, and a null remainingCount
            // counts as 0.
            val giveCompleteFlag =
                (it.remainingCount ?: 0) < (it.everyCount ?: 0) || (it.everyCount != null && it.everyCount == 0)
            if (giveCompleteFlag) {
                "该赠品已赠完".toast()
                return
            }
        }
        // Reached only after the first check passes. It flags stock between 1 and giftCount−1, so
        // remainingCount 3 and giftCount 5 shows the shortage toast.
        mAdapter.getItem(position)?.takeIf {
            (it.remainingCount ?: 0) > 0 && (it.remainingCount ?: 0) < (it.giftCount
                ?: 0)//旧值	<	实际值
        }?.let {
            "该赠品库存不足".toast()
            return
        }
        // Clicking the checked row clears the selection to −1. Clicking any other row makes it the
        // one selected position.
        if (mAdapter.getItem(position)?.isLocalChecked == true) {
            mAdapter.nowCheckPosition = -1
        } else {
            mAdapter.nowCheckPosition = position
        }
        // Refreshes every row, so the row that was selected before is redrawn too.
        mAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         *
         * 找到最终选中的项  在actBuyActivityProductList里面找到选中的赠品
         */
        fun findTargetCheckPosition(data: List<GiftBean>?): Int {
            // Returns the index of the last checked gift, or −1 when none is checked or the list
            // is null.
            return data?.indexOfLast {
                it.isLocalChecked
            } ?: -1
        }

        /**
         * Returns null when the bean or its list is null, and an empty list when nothing is
         * checked.
         */
        fun getCheckItems(shopCarActivityBean: ShopCarActivityBean?): List<GiftBean>? {
            return shopCarActivityBean?.subtotalTipsResponse
                ?.actBuyActivityProductList?.filter { it.isLocalChecked }
        }

        /**
         * way为2时返回已选中赠品的数量,否则返回0
         */
        fun dealShopCarActivityBean(data: ShopCarActivityBean?): Int {
            if (data != null) {
                val actBuyProductList = data.subtotalTipsResponse?.actBuyActivityProductList
                // Counts checked gifts only for way 2. Every other case returns 0.
                if (data.way == 2 && actBuyProductList != null) {
                    return actBuyProductList.filter { it.isLocalChecked }.size
                }
            }
            return 0
        }
    }

    inner class Dec : RecyclerView.ItemDecoration() {
        val dp1 = 1.dp.toFloat()

        val left = 20.dp.toFloat()
        val right = 20.dp.toFloat()

        val mPaint by lazy {
            Paint().apply {
                flags = Paint.ANTI_ALIAS_FLAG
                color = Color.parseColor("#0d000000")
                strokeWidth = dp1
                style = Paint.Style.FILL
            }
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Both offsets together leave a 28dp gap between neighbouring rows.
            outRect.set(
                0,
                dp14,
                0,
                dp14
            )
        }

        /**
         * Runs after the rows are drawn, so the dividers paint on top of them.
         */
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(c, parent, state)
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val childAt = parent.getChildAt(i)
                //最后一项不画分割线
                if (parent.getChildAdapterPosition(childAt) != state.itemCount - 1) {
                    // Goes from (20dp, bottom+14dp) to (width−20dp, bottom+15dp) with a 1dp
                    // stroke, which places it in the middle of the 28dp gap.
                    c.drawLine(
                        left,
                        childAt.bottom.toFloat() + dp14,
                        parent.width - right,
                        childAt.bottom + dp1 + dp14,
                        mPaint
                    )
                }
            }
        }
    }
}
