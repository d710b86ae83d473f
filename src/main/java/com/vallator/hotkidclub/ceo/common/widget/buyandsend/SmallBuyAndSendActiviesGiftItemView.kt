/*
 * Shows one buy-and-send activity card inside the second-page adapter: a tappable row of rule
 * tags, plus either a horizontal gift row or a vertical list of gift items. The adapter calls
 * convert, which keeps the activity in targetData. The activity's way and giftBox values decide
 * which list is visible, the rule tags are loaded, and both gift adapters are filled from the rule
 * that is currently selected. Tapping a tag changes the selected rule and refills both gift lists.
 * Tapping a gift calls clickToShowGift, which convert copies from the adapter.
 */
package com.vallator.hotkidclub.ceo.common.widget.buyandsend

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.BuyAndSendDataWrapper
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.CBuyAndSendAdapterContract
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.CBuyAndSendSecondPageAdapter
import com.vallator.hotkidclub.ceo.common.adapter.BuyAndSendAppointSendAdapter
import com.vallator.hotkidclub.ceo.common.adapter.BuyAndSendScopeSelectedAdapter
import com.vallator.hotkidclub.ceo.common.adapter.CommonGiftAdapter
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.BuyAndSendActivityBean
import com.vallator.hotkidclub.ceo.mvp.model.response.GiftBean
import com.vallator.hotkidclub.ceo.mvp.model.response.toTagStr
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class SmallBuyAndSendActiviesGiftItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(
    R.layout.fragment_c_buy_and_send_activies_gift_vh,
    context,
    attrs,
    defStyleAttr
), CBuyAndSendAdapterContract {

    /**
     * Called when any gift in either list is tapped; convert replaces it with the adapter's
     * callback on every bind.
     */
    var clickToShowGift: (() -> Unit)? = null

    private val mRecyclerView: RecyclerView by lazy {
        findViewById(R.id.recyclerView) as RecyclerView
    }

    //规则tag
    private val mScopeSelectedList: RecyclerView by lazy {
        findViewById(R.id.scopeSelectedList) as RecyclerView
    }
    private val mAppointSendList: RecyclerView by lazy {
        findViewById(R.id.currentSendList) as RecyclerView
    }

    private val mAdapter by lazy {
        CommonGiftAdapter(R.layout.layout_buy_and_send_item)
    }

    private val mSelectedAdapter: BuyAndSendScopeSelectedAdapter by lazy {
        BuyAndSendScopeSelectedAdapter()
    }

    private val mAppointSendAdapter by lazy {
        // Runs for each bound item. When giftBox is 1 or way is 1, the row gets the mysterious
        // background and returns before the way-3 check, so that background wins over the way-3
        // background.
        BuyAndSendAppointSendAdapter(R.layout.item_buy_and_send_appoint) { helper, _, _ ->
            targetData?.apply {
                if (giftBox == 1) {
                    helper.setBackgroundRes(
                        R.id.mConsRoot,
                        R.mipmap.ic_buy_and_send_mysterious_bg
                    )
                    return@BuyAndSendAppointSendAdapter
                }
                if (way == 1) {
                    helper.setBackgroundRes(
                        R.id.mConsRoot,
                        R.mipmap.ic_buy_and_send_mysterious_bg
                    )
                    return@BuyAndSendAppointSendAdapter
                }
            }
            targetData?.apply {
                if (way == 3) {
                    helper.setBackgroundRes(
                        R.id.mConsRoot,
                        R.mipmap.ic_buy_and_send_appint_item_bg
                    )
                }
            }
        }
            .apply {
                // Reports insufficient inventory when no rule has a positive
                // giftRemainderAllCount, with a null count taken as 0. A missing ruleList also
                // counts as insufficient. Example: remainders [0, null] give 0 matching rules, so
                // true; remainders [0, 3] give 1, so false.
                inventoryInsufficiencyLogic = {
                    val ruleList = targetData?.ruleList
                    val t = if (ruleList == null || targetData == null) {
                        0
                    } else {
                        ruleList.filter { it.giftRemainderAllCount ?: 0 > 0 }.size
                    }
                    t <= 0
                }
            }
    }

    init {
        // Each list is set up only while it has no layout manager, so its adapter, decoration and
        // listeners are attached once.
        if (mRecyclerView.layoutManager == null) {
            mRecyclerView.layoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )
            mRecyclerView.adapter = mAdapter
            mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // The first gift gets a 12dp left margin and the others 5dp, with 5dp on every
                    // right side. These values are read during layout, after dp12 and dp5 have
                    // been set.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = dp12
                    } else {
                        outRect.left = dp5
                    }
                    outRect.right = dp5
                }
            })
        }
        if (mScopeSelectedList.layoutManager == null) {
            mScopeSelectedList.layoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )
            mScopeSelectedList.adapter = mSelectedAdapter
            mSelectedAdapter.setOnItemClickListener { adapter, view, position ->
                mSelectedAdapter.setCheckItem(position)
                updateChooseData(targetData)
            }
        }
        if (mAppointSendList.layoutManager == null) {
            mAppointSendList.layoutManager = LinearLayoutManager(
                context, RecyclerView.VERTICAL, false
            )
            mAppointSendList.adapter = mAppointSendAdapter
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            clickToShowGift?.invoke()
        }

        mAppointSendAdapter.setOnItemClickListener { adapter, view, position ->
            clickToShowGift?.invoke()
        }


    }

    val dp12 = 12.dp().toInt()
    val dp5 = 5.dp().toInt()

    /**
     * True when giftBox is 1; otherwise true only when way is 1.
     */
    fun BuyAndSendActivityBean.isRandomSend() =
        if (giftBox != null && giftBox == 1) {
            true
        } else {
            way != null && way == 1
        }


    /**
     * The activity from the most recent convert; the tag click handler and the appoint-list
     * callbacks read it.
     */
    private var targetData: BuyAndSendActivityBean? = null

    override fun convert(
        adapter: CBuyAndSendSecondPageAdapter,
        helper: MyBaseViewHolder,
        item: BuyAndSendDataWrapper?,
        position: Int
    ) {
        // Sends gift taps in this view to whatever handler the adapter holds at bind time.
        this@SmallBuyAndSendActiviesGiftItemView.clickToShowGift = adapter.clickToShowGift
        // Items whose data is not a BuyAndSendActivityBean are skipped, so the view keeps its
        // previous contents.
        val qualifiedData = item?.data as? BuyAndSendActivityBean
        if (qualifiedData != null) {
            this@SmallBuyAndSendActiviesGiftItemView.targetData = qualifiedData
            // Color.parseColor throws on a missing or malformed backgroundColor; the empty catch
            // keeps the previous check color in that case.
            try {
                mSelectedAdapter.checkColor =
                    Color.parseColor(
                        this@SmallBuyAndSendActiviesGiftItemView.targetData?.backgroundColor
                    )
            } catch (e: Exception) {
            }
            // Makes one tag string per rule, so tag positions line up with ruleList indexes.
            // currentRule depends on this match.
            val tags = qualifiedData.ruleList?.map {
                it.toTagStr(qualifiedData.rule, qualifiedData.way)
            }
            buyAndSendGiftItemShowLogic(tags, data = qualifiedData)
        }
    }

    override fun convertPayload(
        adapter: CBuyAndSendSecondPageAdapter,
        helper: MyBaseViewHolder,
        item: BuyAndSendDataWrapper?,
        position: Int
    ) {

    }

    /**
     * Null when there is no data, no ruleList, or the selected tag index is outside ruleList.
     */
    private fun currentRule(data: BuyAndSendActivityBean?) =
        data?.ruleList?.getOrNull(mSelectedAdapter.getCurrentIndex())

    /**
     * Fallback layout: only the horizontal gift row is visible, with the tag list and the appoint
     * list hidden.
     */
    private fun noneStatus() {
        mScopeSelectedList.visibility = View.GONE
        mRecyclerView.visibility = View.VISIBLE
        mAppointSendList.visibility = View.GONE
    }

    private fun buyAndSendGiftItemShowLogic(
        popupBubblesList: List<String>?,
        data: BuyAndSendActivityBean
    ) {
        val way = data.way
        // The tag list shows unless a branch hides it. way 2 shows the gift row, and way 3 shows
        // the appoint list. way 1 depends on giftBox: 1 shows the appoint list in mysterious
        // mode, 2 shows the gift row, and anything else falls back to noneStatus.
        mScopeSelectedList.visibility = View.VISIBLE
        mAppointSendAdapter.isMysterious = false
        when {
            way != null && way == 2 -> {
                mRecyclerView.visibility = View.VISIBLE
                mAppointSendList.visibility = View.GONE
            }

            way != null && way == 3 -> {
                mRecyclerView.visibility = View.GONE
                mAppointSendList.visibility = View.VISIBLE
            }

            way != null && way == 1 -> {
                when (data.giftBox) {
                    1 -> {
                        mScopeSelectedList.visibility = View.GONE
                        mRecyclerView.visibility = View.GONE
                        mAppointSendList.visibility = View.VISIBLE
                        mAppointSendAdapter.isMysterious = true
                    }

                    2 -> {
                        mRecyclerView.visibility = View.VISIBLE
                        mAppointSendList.visibility = View.GONE
                    }

                    else -> {
                        noneStatus()
                    }
                }
            }
            else -> {
                noneStatus()
            }
        }

        // Tags are loaded before the gifts are refreshed, because updateChooseData picks the rule
        // at the tag adapter's current index.
        mSelectedAdapter.setNewData(popupBubblesList)
        updateChooseData(targetData)
    }


    private fun updateChooseData(d: BuyAndSendActivityBean?) {
        val data = currentRule(d)
        // Both adapters get the same list from the selected rule, so the gift row and the appoint
        // list always show the same gifts.
        val giftList = (data?.giftList as? MutableList<GiftBean>) ?: mutableListOf()
        mAdapter.setNewData(giftList)
        mAppointSendAdapter.setNewData(giftList)
    }


}
