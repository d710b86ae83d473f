/*
 * Shows one shopping-cart row of full-gift activities, listing only the first two until the user
 * expands it. The host SmallCommonShopCarAdapter calls convert with a DataWrapper. convert skips
 * the rebuild when nothing changed; otherwise it fills mListDataOver with every activity and
 * mListData with at most the first two, lets setFoldView decide whether the fold bar shows, and
 * binds a new FullGiftAdapter. onClick then swaps that adapter between the two lists, or passes
 * the first shown activity to the host's change-activity callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.DataWrapper
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.SmallShopCarContract
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.fullgift.FullGiftAdapter
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.adapter.SmallCommonShopCarAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarActivityBean
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

/**
 * 购物车赠品活动列表视图
 */
class SmallFullGiftShopCarItem(context: Context) :
    SimpleFrameLayoutToView(R.layout.item_shop_car_full_gift, context),
    SmallShopCarContract, View.OnClickListener {

    private var mAdapter: FullGiftAdapter? = null
    private var mBaseAdapter: SmallCommonShopCarAdapter? = null
    /**
     * Together with mSwitchActFlag, this holds the inputs of the last rebuild so convert can tell
     * a repeat call from new data.
     */
    private var mDataWrapper: DataWrapper? = null
    private var mSwitchActFlag: Boolean? = null
    private val recycleView by lazy {
        mRootView.findViewById<RecyclerView>(R.id.recycle_view)
    }
    private val foldView by lazy {
        mRootView.findViewById<LinearLayout>(R.id.fold_view)
    }
    private val foldViewImage: ImageView by lazy {
        mRootView.findViewById<ImageView>(R.id.fold_view_image)
    }
    private val foldViewText: TextView by lazy {
        mRootView.findViewById<TextView>(R.id.fold_view_text)
    }
    private val llChoose: FrameLayout by lazy {
        mRootView.findViewById<FrameLayout>(R.id.ll_choose)
    }
    private val tvChoose: TextView by lazy {
        mRootView.findViewById<TextView>(R.id.tv_choose)
    }

    /**
     * Holds the rows shown while folded: the first two activities, or all of them when there are
     * two or fewer.
     */
    private val mListData = mutableListOf<ShopCarActivityBean>()
    /**
     * Holds every activity in the wrapper, shown when the row is expanded.
     */
    private val mListDataOver = mutableListOf<ShopCarActivityBean>()

    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context)
    }

    /**
     * True while the row is expanded; setFoldView resets it to false on every rebuild.
     */
    private var FOLD_VIEW_STATE = false
    private val mDecoration = SpacesItemDecoration(14F.dip2px(), false)

    init {
        foldView.setOnClickListener(this)
        tvChoose.setOnClickListener(this)
        recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            // Removing before adding keeps a single copy of this decoration on the list.
            removeItemDecoration(mDecoration)
            addItemDecoration(mDecoration)
        }
    }

    override fun convert(adapter: SmallCommonShopCarAdapter, vh: MyBaseViewHolder, data: DataWrapper?) {
        mBaseAdapter = adapter
        //数据源相同，刷新无果！
        if (mDataWrapper == data && mSwitchActFlag == adapter.mSmallShopCarData?.switchActFlag) {
            return
        } else {
            mDataWrapper = data
            mSwitchActFlag = adapter.mSmallShopCarData?.switchActFlag
        }
        //保存东西，清空列表，配置超过两项，折叠所有展示项，操作item管理操作对象！
        llChoose.visibility = if (MMKVUtils.isFirstChoose() || adapter.mSmallShopCarData?.switchActFlag != true) {
            View.GONE
        } else {
            //首次展示后记录已选择
            MMKVUtils.makeFirstChoose(true)
            View.VISIBLE
        }
        val data = data?.data
        mListDataOver.clear()
        mListData.clear()
        // Requires the wrapper's data to be a MutableList of ShopCarActivityBean.
        mListDataOver.addAll(data as MutableList<ShopCarActivityBean>)
        // Example: with 5 activities, mListData gets items 0 and 1, and the fold bar reads 查看剩余 3
        // 项活动.
        if (mListDataOver.size > 2) {
            mListData.add(mListDataOver[0])
            mListData.add(mListDataOver[1])
        } else {
            mListData.addAll(mListDataOver)
        }
        setFoldView(mListDataOver.size)
        // A new adapter is built on each rebuild, and its item clicks go to the host's
        // eventRegister.
        mAdapter = FullGiftAdapter(context, mListData).apply {
            setItemClick(adapter.eventRegister)
        }
        recycleView.adapter = mAdapter
    }

    override fun onClick(view: View) {
        when (view) {
            foldView -> {
                // When expanded, collapse back to the two-item list and restore the down arrow and
                // remaining count.
                if (FOLD_VIEW_STATE) {
                    mAdapter?.setNewData(mListData)
                    foldViewImage.setBackgroundResource(R.mipmap.arrow_bottom_buy_and_send)
                    foldViewText.text = "查看剩余 ${mListDataOver.size - 2} 项活动"
                    FOLD_VIEW_STATE = false
                } else {
                    mAdapter?.setNewData(mListDataOver)
                    foldViewImage.setBackgroundResource(R.mipmap.arrow_top_buy_and_send)
                    foldViewText.text = "点击收回"
                    FOLD_VIEW_STATE = true
                }
            }
            tvChoose -> {
                // Sends the id of the first shown activity, or an empty string when that id is
                // null.
                if (mListData.isEmpty())return
                mBaseAdapter?.apply {
                    eventRegister?.clickSmallToChangeActivity?.invoke(mListData[0].activityId ?: "")
                }
            }
        }
    }

    /**
     * Two or fewer activities need no fold bar. Otherwise the bar starts collapsed, showing size
     * minus two as the hidden count.
     */
    private fun setFoldView(size: Int = 0) {
        if (size <= 2) {
            foldView.visibility = View.GONE
        } else {
            foldView.visibility = View.VISIBLE
            foldViewImage.setBackgroundResource(R.mipmap.arrow_bottom_buy_and_send)
            foldViewText.text = "查看剩余 ${size - 2} 项活动"
            FOLD_VIEW_STATE = false
        }
    }

}
