/*
 * Shows a list of full-gift activities that folds down to two rows. convert fills mListDataOver
 * with every activity and mListData with at most the first two. It then builds a fresh
 * FullGiftAdapter on the short list and sets up the fold bar. Clicking the fold bar swaps the
 * adapter's data between the two lists and flips FOLD_VIEW_STATE, so it works only after convert
 * has run.
 */
package com.vallator.hotkidclub.ceo.common.widget.shopcar

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.CFullGiftContract
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.CommonShopCarAdapter
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.DataWrapper
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.fullgift.FullGiftAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarActivityBean
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class FullGiftShopCarItem(context: Context) : SimpleFrameLayoutToView(R.layout.item_shop_car_full_gift, context, null, 0),
        CFullGiftContract, View.OnClickListener {
    private val recycleView: RecyclerView by lazy {
        mRootView.findViewById<RecyclerView>(R.id.recycle_view)
    }
    private val foldView: LinearLayout by lazy {
        mRootView.findViewById<LinearLayout>(R.id.fold_view)
    }
    private val foldViewImage: ImageView by lazy {
        mRootView.findViewById<ImageView>(R.id.fold_view_image)
    }
    private val foldViewText: TextView by lazy {
        mRootView.findViewById<TextView>(R.id.fold_view_text)
    }
    /**
     * Starts each bind as collapsed. setFoldView resets it only when there are more than two
     * activities.
     */
    private var FOLD_VIEW_STATE = false//折叠按钮状态 false = 收起 ；true = 展开
    /**
     * The visible subset when collapsed: the first two activities, or all of them if there are two
     * or fewer.
     */
    private val mListData = ArrayList<ShopCarActivityBean>()
    /**
     * The full list of activities, shown when expanded.
     */
    private val mListDataOver = ArrayList<ShopCarActivityBean>()
    private var mAdapter: FullGiftAdapter? = null
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context)
    }

    init {
        foldView.setOnClickListener(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recycleView.layoutManager = linearLayoutManager
    }

    override fun convert(adapter: CommonShopCarAdapter, vh: MyBaseViewHolder, data: DataWrapper?) {
        val datas = data?.data
        mListDataOver.clear()
        mListData.clear()
        // data.data must be a non-null list. A null or non-list value makes the cast throw, and
        // element types are not checked here.
        @Suppress("UNCHECKED_CAST")
        mListDataOver.addAll(datas as MutableList<ShopCarActivityBean>)
        // For example, 5 activities give mListData = items 0 and 1, and the bar reads "查看剩余 3
        // 项活动".
        if (mListDataOver.size > 2) {
            mListData.add(mListDataOver[0])
            mListData.add(mListDataOver[1])
        } else {
            mListData.addAll(mListDataOver)
        }
        setFoldView(mListDataOver.size)
        // A new adapter is built on each bind, so the row always opens collapsed and passes the
        // cart's event register on for item clicks.
        mAdapter = FullGiftAdapter(context, mListData).apply {
            setItemClick(adapter.eventRegister)
        }
        recycleView.adapter = mAdapter
    }

    private fun setFoldView(size: Int = 0) {
        // With two or fewer activities there is nothing hidden, so the bar is removed and
        // FOLD_VIEW_STATE is left unchanged.
        if (size <= 2) {
            foldView.visibility = View.GONE
        } else {
            foldView.visibility = View.VISIBLE
            foldViewImage.setBackgroundResource(R.mipmap.arrow_bottom_buy_and_send)
            foldViewText.text = "查看剩余 ${size - 2} 项活动"
            FOLD_VIEW_STATE = false
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.fold_view -> {
                if (FOLD_VIEW_STATE) {
                    //状态为展开 点击收起 状态变更为  false
                    mAdapter?.setNewData(mListData)
                    foldViewImage.setBackgroundResource(R.mipmap.arrow_bottom_buy_and_send)
                    // The hidden count is recomputed from the full list, matching what setFoldView
                    // showed.
                    foldViewText.text = "查看剩余 ${mListDataOver.size - 2} 项活动"
                    FOLD_VIEW_STATE = false
                } else {
                    //状态为收起 点击展开 状态变更为  true
                    mAdapter?.setNewData(mListDataOver)
                    foldViewImage.setBackgroundResource(R.mipmap.arrow_top_buy_and_send)
                    foldViewText.text = "点击收回"
                    FOLD_VIEW_STATE = true
                }
            }
        }
    }
}
