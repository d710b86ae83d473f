/*
 * Renders the gift section of a buy-and-send promotion as one row of CBuyAndSendSecondPageAdapter.
 * convert stores the activity bean in targetData and tints the tag list from its background color.
 * It then turns each rule into a tag string and chooses which lists to show from way and giftBox.
 * Three RecyclerViews share targetData: the horizontal tag list picks the current rule, and
 * tapping a tag reloads that rule's gifts into both the horizontal gift list and the vertical
 * appointed-send list. Taps on either gift list call clickToShowGift, which is re-read from the
 * adapter on every bind.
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
import com.vallator.hotkidclub.ceo.mvp.model.response.RuleResponse
import com.vallator.hotkidclub.ceo.mvp.model.response.toTagStr
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class BuyAndSendActiviesGiftItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(
    R.layout.fragment_c_buy_and_send_activies_gift_vh, context, attrs, defStyleAttr
), CBuyAndSendAdapterContract {

    private val mRecyclerView: RecyclerView by lazy {
        findViewById(R.id.recyclerView)
    }

    private val mScopeSelectedList: RecyclerView by lazy {
        findViewById(R.id.scopeSelectedList)
    }

    private val mAppointSendList: RecyclerView by lazy {
        findViewById(R.id.currentSendList)
    }


    private val mAdapter by lazy {
        CommonGiftAdapter(R.layout.layout_buy_and_send_item)
    }


    private val mSelectedAdapter by lazy {
        BuyAndSendScopeSelectedAdapter()
    }

    /**
     * The last bean passed to convert. The row background callback, the inventory check and the
     * tag click handler all read it, so before the first bind they see null.
     */
    private var targetData: BuyAndSendActivityBean? = null

    /**
     * Sets each row's background from the bound bean. giftBox 1 or way 1 gives the mysterious
     * background, way 3 gives the appointed background, and any other combination leaves the row's
     * background unchanged.
     */
    private val mAppointSendAdapter by lazy {
        BuyAndSendAppointSendAdapter(R.layout.item_buy_and_send_appoint,
            otherConvert = { _holder, _data, _ ->
                targetData?.let {
                    if (it.giftBox == 1 || it.way == 1) {
                        _holder.setBackgroundRes(
                            R.id.mConsRoot, R.mipmap.ic_buy_and_send_mysterious_bg
                        )
                    } else if (it.way == 3) {
                        _holder.setBackgroundRes(
                            R.id.mConsRoot, R.mipmap.ic_buy_and_send_appint_item_bg
                        )
                    }
                }
            }).apply {
            // no rule with remaining gifts means the inventory is insufficient
            inventoryInsufficiencyLogic = {
                // Counts rules whose giftRemainderAllCount is above zero, with null treated as 0.
                // For example, remainders [0, null, 3] give a size of 1, so stock is sufficient. A
                // null bean or rule list gives a size of 0.
                val size = targetData?.ruleList?.filter {
                    (it.giftRemainderAllCount ?: 0) > 0
                }?.size ?: 0
                size <= 0
            }
        }
    }

    /**
     * Pixel offsets are computed once per view instance and used by the item decoration below.
     */
    val dp12 = dp(12).toInt()

    val dp5 = dp(5).toInt()


    init {
        // Each list is set up only while it has no layout manager, so adapters and decorations are
        // never attached twice.
        if (mRecyclerView.layoutManager == null) {
            mRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            mRecyclerView.adapter = mAdapter
            // The first gift gets 12dp on the left and every other gift 5dp, and all gifts get 5dp
            // on the right, so adjacent gifts sit 10dp apart.
            mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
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
            mScopeSelectedList.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            mScopeSelectedList.adapter = mSelectedAdapter

            // Marks the tapped tag as checked, then reloads the gifts. updateChooseData reads the
            // new currentIndex to pick the rule.
            mSelectedAdapter.setOnItemClickListener { _, view, position ->
                mSelectedAdapter.setCheckItem(position)
                updateChooseData(targetData)
            }
        }

        if (mAppointSendList.layoutManager == null) {
            mAppointSendList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            mAppointSendList.adapter = mAppointSendAdapter
        }
        // These listeners are set on every construction, outside the guards above. They only
        // forward to whatever clickToShowGift holds at the moment of the tap.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            clickToShowGift?.invoke()
        }
        mAppointSendAdapter.setOnItemClickListener { adapter, view, position ->
            clickToShowGift?.invoke()
        }

    }


    override fun convert(
        adapter: CBuyAndSendSecondPageAdapter,
        helper: MyBaseViewHolder,
        item: BuyAndSendDataWrapper?,
        position: Int
    ) {
        // Taken from the adapter on each bind, so taps follow the adapter that bound this row most
        // recently.
        clickToShowGift = adapter.clickToShowGift
        val data = item?.data
        if (data is BuyAndSendActivityBean) {
            targetData = data
            // If Color.parseColor rejects the string, the exception is swallowed and the tag list
            // keeps its previous check color.
            try {
                mSelectedAdapter.checkColor = Color.parseColor(targetData?.backgroundColor)
            } catch (_: Exception) {
            }
            // Builds one tag per rule in ruleList order, so tag index i matches rule index i,
            // which is the pairing currentRule relies on.
            val rules = data.ruleList?.map { rule ->
                rule.toTagStr(data.rule, data.way)
            }
            buyAndSendGiftItemShowLogic(rules, data)
        }
    }

    override fun convertPayload(
        adapter: CBuyAndSendSecondPageAdapter,
        helper: MyBaseViewHolder,
        item: BuyAndSendDataWrapper?,
        position: Int
    ) {

    }


    var clickToShowGift: (() -> Unit)? = null

    private fun currentRule(data: BuyAndSendActivityBean?): RuleResponse? {
        // Picks the rule at the checked tag's index. getOrNull returns null when the index is past
        // the end of the list.
        return data?.ruleList?.getOrNull(mSelectedAdapter.getCurrentIndex())
    }

    private fun updateChooseData(d: BuyAndSendActivityBean?) {
        val data = currentRule(d)
        val giftList = data?.giftList as? MutableList<GiftBean>
        // Both gift adapters receive the same list. Only the one made visible by
        // buyAndSendGiftItemShowLogic shows it.
        mAdapter.setNewData(giftList)
        mAppointSendAdapter.setNewData(giftList)
    }

    /**
     * 赠送礼品逻辑
     * @param tags List<String>?
     * @param data BuyAndSendActivityBean
     */
    private fun buyAndSendGiftItemShowLogic(tags: List<String>?, data: BuyAndSendActivityBean) {
        // way 2 and random-single (way 1, giftBox 2) show the horizontal gift list. way 3 and the
        // mystery box (way 1, giftBox 1) show the vertical list. Any other code falls back to
        // noneStatus. For example, way 1 with giftBox 5 hides the tag list and shows the
        // horizontal list.
        mScopeSelectedList.visibility = View.VISIBLE
        mAppointSendAdapter.isMysterious = false
        when (data.way) {
            3 -> {/*指定赠送*/
                mRecyclerView.visibility = View.GONE
                mAppointSendList.visibility = View.VISIBLE
            }
            1 -> {/*随机赠送*/
                when (data.giftBox) {
                    2 -> {/*随机赠送单个*/
                        mRecyclerView.visibility = View.VISIBLE
                        mAppointSendList.visibility = View.GONE
                    }
                    1 -> {/*神秘大礼盒*/
                        mScopeSelectedList.visibility = View.GONE
                        mRecyclerView.visibility = View.GONE
                        mAppointSendList.visibility = View.VISIBLE
                        mAppointSendAdapter.isMysterious = true
                    }
                    else -> {
                        noneStatus()
                    }
                }
            }
            2 -> {
                mRecyclerView.visibility = View.VISIBLE
                mAppointSendList.visibility = View.GONE
            }
            else -> {
                noneStatus()
            }
        }
        // The tags are loaded before the gifts are refreshed, because updateChooseData chooses the
        // rule through the tag adapter's currentIndex.
        mSelectedAdapter.setNewData(tags)
        updateChooseData(targetData)
    }


    /**
     * Fallback layout: hides the tag list and the vertical list and keeps only the horizontal gift
     * list.
     */
    private fun noneStatus() {
        mScopeSelectedList.visibility = View.GONE
        mRecyclerView.visibility = View.VISIBLE
        mAppointSendList.visibility = View.GONE
    }


    /**
     * True when giftBox is 1 or way is 1, the same test the appointed-send row background uses.
     */
    fun BuyAndSendActivityBean.isRandomSend(): Boolean {
        return this.giftBox == 1 || this.way == 1
    }

}
