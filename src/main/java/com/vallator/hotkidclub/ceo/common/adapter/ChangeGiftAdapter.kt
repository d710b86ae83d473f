/*
 * Shows a list of gift rules and picks one of three row layouts from each rule's way value.
 * getDefItemViewType returns the way. onCreateDefViewHolder turns that way into a holder class,
 * and convert branches on the holder class, so the three SEND_WAY constants tie these steps
 * together. Random rows show either a horizontal nested gift list or one placeholder card. Choice
 * rows always show the nested list, and fixed rows show only the first gift in detail. Nested
 * lists are bound by CommonGiftAdapter, and tapping a gift opens GiftProductActivity with that
 * gift's ptKey.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.SoleOrInventoryOutView
import com.vallator.hotkidclub.ceo.common.ui.activity.GiftProductActivity
import com.vallator.hotkidclub.ceo.common.widget.toTipString
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.GiftBean
import com.vallator.hotkidclub.ceo.mvp.model.response.RuleResponse
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils

class ChangeGiftAdapter(context: Context, list: List<RuleResponse>) : BaseQuickAdapter<RuleResponse, BaseViewHolder>(list) {

    companion object {

        /**
         * A rule's way must equal one of these three values to get a real layout. Any other value,
         * or a null way, falls through to an empty row.
         */
        const val SEND_WAY_RANDOM = 1

        const val SEND_WAY_CHOOSE = 2

        const val SEND_WAY_FIX = 3

    }

    /**
     * The constructor context is stored in mContext here, so it is already set when
     * onCreateDefViewHolder and convert use it to inflate layouts and build layout managers.
     */
    init {
        mContext = context
    }

    /**
     * The row's way becomes its view type. A null way, or an empty data list, gives -1. For
     * example, a rule with way 2 gets type 2, which is the choice layout.
     */
    override fun getDefItemViewType(position: Int): Int {
        var way: Int? = -1
        if (mData.isNotEmpty()) {
            val ruleResponse = mData[position]
            way = ruleResponse.way
        }

        return way ?: -1
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            SEND_WAY_RANDOM -> {
                //盲盒
                val view = LayoutInflater.from(mContext).inflate(R.layout.bottom_dialog_radom_gift_box_item_every_rule, parent, false)
                GiftRandomViewHolder(view)
            }
            SEND_WAY_CHOOSE -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.bottom_dialog_see_gift_item_every_rule, parent, false)
                GiftChoiceViewHolder(view)
            }
            SEND_WAY_FIX -> {
                //指定品
                val view = LayoutInflater.from(mContext).inflate(R.layout.bottom_dialog_radom_gift_item_every_rule, parent, false)
                GiftAssignViewHolder(view)
            }
            else -> {
                // Any way outside 1–3 gets a bare View inside a plain BaseViewHolder. None of the
                // branches in convert match that holder, so the row stays blank.
                val view = View(mContext)
                BaseViewHolder(view)
            }
        }
    }

    /**
     * Binding branches on the holder class, not on item.way. This is consistent only because each
     * holder class was created from that same way in onCreateDefViewHolder.
     */
    override fun convert(helper: BaseViewHolder, item: RuleResponse?) {
        when (helper) {
            is GiftRandomViewHolder -> {
                if (item == null) return
                val viewHolder = helper
                viewHolder.tvCondition.text = item.toTipString()

                // Only giftBox 2 switches to the nested list. A null giftBox, or any other value,
                // shows the single placeholder card and hides the list.
                if ((item.giftBox ?: 0) == 2) {//如果是多个盲盒
                    viewHolder.mRootView.visibility = View.GONE
                    viewHolder.recycleView.visibility = View.VISIBLE
                    val linearLayoutManager = LinearLayoutManager(mContext)
                    linearLayoutManager.orientation = RecyclerView.HORIZONTAL
                    viewHolder.recycleView.layoutManager = linearLayoutManager
                    // A new layout manager and a new CommonGiftAdapter are built on every bind, so
                    // a recycled holder shows this rule's gifts and not the previous rule's.
                    val mAdapter = CommonGiftAdapter(R.layout.layout_buy_and_send_item_see_gift, item.giftList)
                    viewHolder.recycleView.adapter = mAdapter
                } else {

                    viewHolder.mRootView.visibility = View.VISIBLE
                    viewHolder.recycleView.visibility = View.GONE

                    viewHolder.commodityImage.setImageResource(R.mipmap.ic_buy_and_send_gift_mysterious)
                    viewHolder.commodityName.text = "神秘礼品"
                    viewHolder.commodityStands.text = "支付成功后您将获得神秘礼品"
                    // The left price is always set to "0" and the right price is cleared. Quantity
                    // is hidden, so the placeholder card shows no price or count taken from the
                    // rule.
                    viewHolder.commodityMoneyLeft.text = "0"
                    viewHolder.commodityMoneyRight.text = ""
                    viewHolder.productQuantity.visibility = View.GONE
                    // Remaining counts above 0 hide the badge, and 0 or negative counts show it.
                    // If giftRemainderAllCount is null, sts is not touched, so a recycled holder
                    // keeps its earlier badge state.
                    item.giftRemainderAllCount?.let {
                        if (it > 0) {
                            viewHolder.sts.showLogic(false, "")
                        } else {
                            viewHolder.sts.showLogic(true, "已赠完")
                        }
                    }
                }
            }
            is GiftChoiceViewHolder -> {
                if (item == null) return

                val viewHolder = helper
                viewHolder.tvCondition.text = item.toTipString()

                val linearLayoutManager = LinearLayoutManager(mContext)
                linearLayoutManager.orientation = RecyclerView.HORIZONTAL
                viewHolder.recycleView.layoutManager = linearLayoutManager
                val mAdapter = CommonGiftAdapter(R.layout.layout_buy_and_send_item_see_gift, item.giftList)
                viewHolder.recycleView.adapter = mAdapter
            }
            is GiftAssignViewHolder -> {
                if (item == null) return

                val viewHolder = helper
                viewHolder.tvCondition.text = item.toTipString()

                // Only the first gift of the rule is displayed. With a null or empty list, none of
                // the card views are set in this bind.
                val giftList: List<GiftBean>? = item.giftList
                val giftBean :GiftBean? = giftList?.getOrNull(0)

                if (giftBean != null) {
                    setNetImageView(viewHolder.commodityImage, giftBean?.listImages)
                    viewHolder.commodityName.text = giftBean?.name
                    viewHolder.commodityStands.text = giftBean?.displayName
                    viewHolder.commodityMoneyLeft.text = "0"
                    viewHolder.commodityMoneyRight.text = getScribingPriceStr(giftBean)
                    viewHolder.productQuantity.visibility = View.VISIBLE
                    viewHolder.productQuantity.text = "x${giftBean.everyCount ?: 0}" //赠品每种赠品数量

                    // Setting flags replaces all existing paint flags, so only anti-aliasing and
                    // strike-through remain on the right-hand price.
                    viewHolder.commodityMoneyRight.paint?.let {
                        //设置中划线并加清晰
                        it.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
                    }

                    //设置库存是否充足
                    if (!viewHolder.sts.showLogic(((giftBean.remainingCount ?: 0) > 0) && ((giftBean.remainingCount ?: 0) < (giftBean.giftCount
                                    ?: 0)), "库存不足")) {
                        // This second call runs only when the first showLogic call returned false.
                        // Example with giftCount 10 and everyCount 2: remaining 5 shows the
                        // low-stock text. Remaining 10 passes neither test, so no badge appears.
                        // Remaining 0 shows the sold-out text.
                        viewHolder.sts.showLogic(!((giftBean.remainingCount ?: 0) >= (giftBean.everyCount ?: 0) && giftBean.everyCount?.toInt() != 0), "已赠完")
                    }

                    // The page is opened from AppManager's current activity, not from mContext.
                    viewHolder.mRootView.setOnClickListener {
                        val activity = AppManager.getAppManager().currentActivity()
                        GiftProductActivity.open(activity, giftBean.ptKey)
                    }
                }
            }
        }
    }

    //拿图片
    fun setNetImageView(view: ImageView, url: String?) {
        // The image is loaded through the loader from ILFactory, with its default options.
        ILFactory.getLoader().loadNet(view, url, ILoader.Options.defaultOptions())
    }

    /**
     * A missing supply, retail or original price is passed as 0.0. Element 1 of the list from
     * calculatePrice is the struck price, formatted to two decimals with a ¥ prefix. For example,
     * a value of 12.5 would be formatted by formatDouble2 and prefixed with ¥.
     */
    private fun getScribingPriceStr(bean: GiftBean?): String {
        val list: List<Number> = ProductUtils.calculatePrice(bean?.supplyPrice
                ?: 0.00, bean?.retailPrice ?: 0.00, bean?.origPrice ?: 0.00) //试算字段  给新得到的真正划线价和现售价和活动价
        val actualScribing = list[1].toDouble()
        val normalScribingStr = "¥${DoubleMathUtils.formatDouble2(actualScribing)}"
        return normalScribingStr
    }

    /**
     * Each view is looked up once, when the holder is created. Because of this, convert can only
     * reach ids that exist in the random-gift layout.
     */
    class GiftRandomViewHolder(itemView: View) : MyBaseViewHolder(itemView) {
        val tvCondition = itemView.findViewById<TextView>(R.id.tvCondition)
        val mRootView: ConstraintLayout = itemView.findViewById(R.id.child_view)
        val recycleView: RecyclerView = itemView.findViewById(R.id.recycleView)
        val choiceNumLess: TextView = itemView.findViewById(R.id.choice_num_less)
        val commodityImage: ImageView = itemView.findViewById(R.id.commodity_image)
        val commodityName: TextView = itemView.findViewById(R.id.commodity_name)
        val commodityStands: TextView = itemView.findViewById(R.id.commodity_stands)
        val commodityMoneyLeft: TextView = itemView.findViewById(R.id.commodity_money_left)
        val commodityMoneyRight: TextView = itemView.findViewById(R.id.commodity_money_right)
        val productQuantity: TextView = itemView.findViewById(R.id.tv_product_quantity)
        val sts: SoleOrInventoryOutView = itemView.findViewById(R.id.sts)
    }

    class GiftChoiceViewHolder(itemView: View) : MyBaseViewHolder(itemView) {
        val tvCondition = itemView.findViewById<TextView>(R.id.tvCondition)
        val recycleView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
    }

    /**
     * Matches the fixed-gift layout; mRootView here is the view that takes the tap to open the
     * gift's product page.
     */
    class GiftAssignViewHolder(itemView: View) : MyBaseViewHolder(itemView) {
        val mRootView: ConstraintLayout = itemView.findViewById(R.id.mRootView)
        val tvCondition: TextView = itemView.findViewById(R.id.tvCondition)
        val commodityImage: ImageView = itemView.findViewById(R.id.commodity_image)
        val choiceNumLess: TextView = itemView.findViewById(R.id.choice_num_less)
        val commodityName: TextView = itemView.findViewById(R.id.commodity_name)
        val commodityStands: TextView = itemView.findViewById(R.id.commodity_stands)
        val commodityMoneyLeft: TextView = itemView.findViewById(R.id.commodity_money_left)
        val commodityMoneyRight: TextView = itemView.findViewById(R.id.commodity_money_right)
        val productQuantity: TextView = itemView.findViewById(R.id.tv_product_quantity)
        val sts: SoleOrInventoryOutView = itemView.findViewById(R.id.sts)
    }

}
