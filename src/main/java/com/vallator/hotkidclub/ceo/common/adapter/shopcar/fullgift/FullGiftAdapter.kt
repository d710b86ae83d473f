/*
 * Binds a shopping-cart list of full-gift activities to one of three row layouts (random gift,
 * chosen gift, fixed gift), picked by each activity's way value. getDefItemViewType turns way into
 * a view type, onCreateDefViewHolder inflates the matching layout into one of the three nested
 * holder classes, and convert fills that holder from the activity's subtotalTipsResponse. Taps are
 * passed to a ShopCarEventRegister given through setItemClick; until it is set, every listener's
 * call on it does nothing. Each row's tip line comes from FullReduction.shopCarTopTipV2, except
 * the choice row, which uses the local shopCarTopTipV2 first.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar.fullgift

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.SoleOrInventoryOutView
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.ShopCarEventRegister
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.GiftBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarActivityBean
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView
import com.vallator.hotkidclub.ceo.utils.DoubleCarClickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.FullReduction

/**
* @description 满赠
*/
class FullGiftAdapter(context: Context, list: List<ShopCarActivityBean>) :
    BaseQuickAdapter<ShopCarActivityBean, BaseViewHolder>(
        list
    ) {
    /**
     * These values are compared against ShopCarActivityBean.way and also serve directly as the
     * adapter's view types.
     */
    companion object {
        const val SEND_WAY_RANDOM = 1
        const val SEND_WAY_CHOOSE = 2
        const val SEND_WAY_FIX = 3
    }


    init {
        // The base constructor here receives only the list, so mContext is assigned by hand; every
        // inflate, color lookup and child adapter in this class reads it.
        mContext = context
    }

    /**
     * Overwritten at the start of every convert, so it holds whichever item was bound most
     * recently, not the item of any particular row.
     */
    private var mShopCarActivityBean: ShopCarActivityBean? = null
    /**
     * Null until setItemClick runs; all click handlers reach it through optional calls, so taps
     * before then are ignored.
     */
    private var targetRegister: ShopCarEventRegister? = null
    fun setItemClick(eventRegister: ShopCarEventRegister) {
        targetRegister = eventRegister
    }

    /**
     * A null way, or an empty list, yields -1, which matches no constant and so gets the blank
     * holder. For example, way = 2 selects the choice layout.
     */
    override fun getDefItemViewType(position: Int): Int {
        if (this.mData.isNotEmpty()) {
            return mData[position].way ?: -1
        }
        return -1
    }

    /**
     * Any view type other than the three constants gets an empty plain View, so such an activity
     * occupies a row with no content.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        return when (viewType) {
            SEND_WAY_RANDOM -> {
                val view =
                    LayoutInflater.from(mContext).inflate(
                        R.layout.item_shop_car_full_gift_random,
                        parent, false
                    )
                FullGiftRandomViewHolder(view)
            }
            SEND_WAY_CHOOSE -> {
                val view =
                    LayoutInflater.from(mContext).inflate(
                        R.layout.item_shop_car_full_gift_choice,
                        parent, false
                    )
                FullGiftChoiceViewHolder(view)
            }
            SEND_WAY_FIX -> {
                val view =
                    LayoutInflater.from(mContext).inflate(
                        R.layout.item_shop_car_full_gift_fix,
                        parent, false
                    )
                FullGiftAssignViewHolder(view)
            }
            else -> BaseViewHolder(View(mContext))
        }
    }

    /**
     * Dispatches on the holder's class, which was fixed by the view type. Because holders are
     * recycled, each branch sets visibility, text and click listeners again on every bind. In each
     * branch the header text and colors are set before the null check, so a null item still gets
     * them and then returns.
     */
    override fun convert(helper: BaseViewHolder, item: ShopCarActivityBean?) {
        this.mShopCarActivityBean = item
        when (helper) {
            is FullGiftRandomViewHolder -> {
                helper.mGotoCollectionBill.text = "查看活动"
                helper.mGotoCollectionBill.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                helper.ivGotoCollectionBill.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.color_999999))
                helper.tvMessageTag.text = item?.showActTagName
                // With a null item, binding stops here and the remaining views of this holder are
                // left as they were.
                if (item == null) return
                //可选赠品
                if (item.subtotalTipsResponse?.giftBox == 2) {
                    helper.recycleView.visibility = View.VISIBLE
                    helper.conRandom.visibility = View.GONE
                    val requestData: List<GiftBean>? =
                        item.subtotalTipsResponse?.actBuyActivityProductList
                    // A new child adapter is created on every bind; the random row registers no
                    // item click on it, unlike the choice row.
                    val mFullGiftChoiceAdapter = FullGiftChoiceAdapter(mContext, requestData)
                    val layoutManager = LinearLayoutManager(mContext)
                    layoutManager.orientation = RecyclerView.HORIZONTAL
                    helper.recycleView.layoutManager = layoutManager
                    helper.recycleView.adapter = mFullGiftChoiceAdapter
                    helper.tvMessage.text = FullReduction.shopCarTopTipV2(item)
                    helper.gotoCollectionBill.setOnClickListener {
                        if (!DoubleCarClickUtils.isFastDoubleClick(it)) {
                            // activityId is passed as is and may be null.
                            targetRegister?.clickToShowBuyAndSendActivity?.invoke(item.activityId)
                        }
                    }
                    //盲盒型赠品
                } else {
                    // Mystery-gift case: the card's image, name, description and price are fixed
                    // here; only the quantity and the stock label depend on the data.
                    helper.recycleView.visibility = View.GONE
                    helper.conRandom.visibility = View.VISIBLE
                    helper.commodityImage.setImageResource(R.mipmap.ic_buy_and_send_gift_mysterious)
                    helper.commodityName.text = "神秘礼品"
                    helper.commodityStands.text = "支付成功后您将获得神秘礼品"
                    helper.commodityMoneyLeft.text = "0"
                    helper.commodityMoneyRight.text = ""
                    helper.productQuantity.visibility = View.VISIBLE
                    helper.productQuantity.text =
                        "x" + (item.subtotalTipsResponse?.actBuyActivityProductList?.safeGet(0)?.giftCount ?: 1)
                    helper.tvMessage.text = "支付成功后您将获得神秘礼品"
                    helper.tvMessage.text = FullReduction.shopCarTopTipV2(item)
                    helper.gotoCollectionBill.setOnClickListener {
                        if (!DoubleCarClickUtils.isFastDoubleClick(it)) {
                            targetRegister?.clickToShowBuyAndSendActivity?.invoke(item.activityId)
                        }
                    }

                    // The semi-transparent white filter dims the image while the activity's
                    // threshold is not met. When extIsFull is true, filter color 0 (fully
                    // transparent) leaves the image unchanged.
                    var color: Int = Color.parseColor("#66FFFFFF")
                    val extFull =
                        item.subtotalTipsResponse?.extIsFull() ?: false
                    helper.commodityImage.setColorFilter(if (extFull) 0 else color)
                    // Each flag becomes 1 if any gift passes its test, and the two flags may come
                    // from different gifts. Null counts are read as 0, so a gift with no counts
                    // passes both tests (0 >= 0).
                    var isHaveStock1 = 0
                    var isHaveStock2 = 0
                    item.subtotalTipsResponse?.actBuyActivityProductList?.forEach { bean ->
                        if ((bean.remainingCount ?: 0) >= (bean.everyCount
                                ?: 0)
                        ) {
                            isHaveStock1 = 1
                        }//每次多少件可以赠
                        if ((bean.remainingCount ?: 0) >= (bean.giftCount
                                ?: 0)
                        ) {
                            isHaveStock2 = 1
                        }//赠多少件，赠品总数,赠送数量
                    }//余量

                    // No gift covering everyCount shows 已赠完; otherwise no gift covering giftCount
                    // shows 库存不足; otherwise the label is hidden. Example: remaining 3, everyCount
                    // 2, giftCount 5 gives flags 1 and 0, so 库存不足. Remaining 1 with everyCount 2
                    // gives 已赠完.
                    if (isHaveStock1 != 0) {
                        if (isHaveStock2 != 0) helper.sts.showLogic(false, "") else helper.sts.showLogic(true, "库存不足")
                    } else {
                        helper.sts.showLogic(true, "已赠完")
                    }
                }
            }
            is FullGiftChoiceViewHolder -> {
                // The choice row's header is shown in red and always reads 选赠品, unlike the grey
                // 查看活动 header of the other two rows.
                helper.mGotoCollectionBill.text = "选赠品"
                helper.mGotoCollectionBill.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF0000))
                helper.ivGotoCollectionBill.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.color_FF0000))
                if (item == null) return
                val requestData: List<GiftBean>? = item.subtotalTipsResponse?.actBuyActivityProductList
                val mFullGiftChoiceAdapter = FullGiftChoiceAdapter(mContext, requestData)
                val layoutManager = LinearLayoutManager(mContext)
                layoutManager.orientation = RecyclerView.HORIZONTAL
                helper.tvMessageTag.text = item.showActTagName
                helper.recycleView.layoutManager = layoutManager
                helper.recycleView.adapter = mFullGiftChoiceAdapter
                // Uses this class's shopCarTopTipV2, which adds the rate-based wording when
                // rateFlag is 1.
                helper.tvMessage.text = shopCarTopTipV2(item)

                helper.gotoCollectionBill.setOnClickListener {
                    if (!DoubleCarClickUtils.isFastDoubleClick(it)) {
                        targetRegister?.clickToShowBuyAndSendActivity?.invoke(item.activityId)
                    }
                }
                // Tapping any gift forwards the tapped view, whether the threshold is met, the
                // activity id and the whole activity. Nothing is sent when activityId is null.
                mFullGiftChoiceAdapter.setOnItemClickListener { _, view, _ ->
                    if (!DoubleCarClickUtils.isFastDoubleClick(view)) {
                        item.activityId?.let {
                            val extFull = item.subtotalTipsResponse?.extIsFull() ?: false
                            targetRegister?.clickToChooseBuyAndSend?.invoke(view, extFull, it, item)
                        }
                    }
                }
            }
            is FullGiftAssignViewHolder -> {
                // Fixed-gift row: only the first gift in the list is displayed.
                helper.mGotoCollectionBill.text = "查看活动"
                helper.mGotoCollectionBill.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
                helper.ivGotoCollectionBill.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.color_999999))
                if (item == null) return
                val requestData: List<GiftBean>? =
                    item.subtotalTipsResponse?.actBuyActivityProductList
                helper.tvMessageTag.text = item.showActTagName

                helper.tvMessage.text = FullReduction.shopCarTopTipV2(item)

                helper.gotoCollectionBill.setOnClickListener {
                    if (!DoubleCarClickUtils.isFastDoubleClick(it)) {
                        targetRegister?.clickToShowBuyAndSendActivity?.invoke(item.activityId)
                    }
                }

                // With an empty or null list the block below is skipped, and the product views
                // and stock label are cleared after it.
                val bean = requestData?.getOrNull(0)
                bean?.let {
                    setNetImageView(helper.commodityImage, bean.listImages)
                    helper.commodityName.text = bean.name
                    helper.commodityStands.text = bean.displayName

                    // The gift is shown at price 0, with its supplyPrice next to it as a
                    // struck-through price.
                    helper.commodityMoneyLeft.text = "0"
                    helper.commodityMoneyRight.text = getScribingPriceStr(bean)
                    helper.productQuantity.visibility = View.VISIBLE
                    helper.productQuantity.text = "x" + (bean.giftCount ?: 1)
                    // Assigning flags replaces all of the paint's flags with anti-aliasing plus
                    // strike-through.
                    helper.commodityMoneyRight.paint?.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG

                    val parseColor = Color.parseColor("#66ffffff")
                    val extFull = item.subtotalTipsResponse?.extIsFull() ?: false
                    helper.commodityImage.setColorFilter(if (extFull) 0 else parseColor)

                    //每次多少件可以赠
                    val isHaveStock1 = (bean.remainingCount ?: 0) >= (bean.everyCount ?: 0)
                    //赠多少件，赠品总数,赠送数量
                    val isHaveStock2 = (bean.remainingCount ?: 0) > 0 && (bean.remainingCount ?: 0) < (bean.giftCount ?: 0)

                    // showLogic's Boolean result decides whether the 已赠完 call runs. That call
                    // passes true when stock does not cover everyCount or everyCount is exactly 0.
                    // Example: remaining 0 with everyCount 3 makes isHaveStock2 false and
                    // isHaveStock1 false, so the second call runs with true. A null everyCount is
                    // read as 0 in the comparison but is not equal to 0, so it does not force 已赠完.
                    if (!helper.sts.showLogic(isHaveStock2, "库存不足")) {
                        helper.sts.showLogic(!(isHaveStock1 && bean.everyCount != 0), "已赠完")
                    }
                }
                if (bean == null) {
                    helper.commodityImage.setImageDrawable(null)
                    helper.commodityName.text = ""
                    helper.commodityStands.text = ""
                    helper.commodityMoneyRight.text = ""
                    helper.productQuantity.visibility = View.GONE
                    helper.sts.showLogic(false, "")
                }

            }

        }
    }

    /**
     * Returns an empty string when the response is null. With rateFlag 1 it builds the text
     * locally, and any other rateFlag, including null, defers to FullReduction. Every amount goes
     * through formatDouble2, and null amounts become 0.00 first.
     */
    private fun shopCarTopTipV2(data: ShopCarActivityBean): CharSequence {
        return data.subtotalTipsResponse?.let { response ->
            when (response.rateFlag) {
                1 -> {
                    // Only an explicit true from extIsFull selects the reached-threshold text;
                    // false or null selects the still-missing text built from overAmount and
                    // marginAmount.
                    val subtotalTips = if (response.extIsFull() == true) {
                        val totalAmount = DoubleMathUtils.formatDouble2(response.totalAmount ?: 0.00)
                        val activityRate = DoubleMathUtils.formatDouble2(response.activityRate ?: 0.00)
                        val giftAmount = DoubleMathUtils.formatDouble2(response.giftAmount ?: 0.00)
                        "已满" + totalAmount + "元,返" + activityRate + "%额度,共可领取" + giftAmount + "元赠品"
                    } else {
                        val marginAmount = DoubleMathUtils.formatDouble2(response.marginAmount ?: 0.00)
                        val overAmount = DoubleMathUtils.formatDouble2(response.overAmount ?: 0.00)
                        "满" + overAmount + "元可领取赠品,还差" + marginAmount + "元达到领取门槛"
                    }
                    subtotalTips
                }
                else -> FullReduction.shopCarTopTipV2(data)
            }
        } ?: ""
    }

    /**
     * Loads the URL into the view with the image loader's default options; the fixed-gift row uses
     * it for the gift picture.
     */
    fun setNetImageView(view: ImageView, url: String?) {
        ILFactory.getLoader().loadNet(view, url, ILoader.Options.defaultOptions())
    }

    /**
     * 获取划线价字符串
     */
    private fun getScribingPriceStr(bean: GiftBean?): String {
        val doubleValue = bean?.supplyPrice ?: 0.00
        val scribingPrice = DoubleMathUtils.formatDouble2(doubleValue)
        return "\u00A5$scribingPrice"
    }

    /**
     * 随机赠送
     */
    class FullGiftRandomViewHolder(itemView: View) : MyBaseViewHolder(itemView) {
        /**
         * All views are looked up once when the holder is created; convert then only writes to
         * these fields.
         */
        val tvMessageTag: ShapeTextView = itemView.findViewById(R.id.tv_gift_tag) //促销标签
        val tvMessage: TextView = itemView.findViewById(R.id.tvMessage)
        val gotoCollectionBill: LinearLayout = itemView.findViewById(R.id.gotoCollectionBill)
        val mGotoCollectionBill: TextView = itemView.findViewById(R.id.tvGotoCollectionBill)
        val ivGotoCollectionBill: ImageView = itemView.findViewById(R.id.ivGotoCollectionBill)
        val commodityImage: RoundImageView = itemView.findViewById(R.id.commodity_image)
        val choiceNumLess: TextView = itemView.findViewById(R.id.choice_num_less)

        /**
         * 商品名字
         */
        val commodityName: TextView = itemView.findViewById(R.id.commodity_name)
        /**
         * 规格
         */
        val commodityStands: TextView = itemView.findViewById(R.id.commodity_stands)
        /**
         * 金额
         */
        val commodityMoneyLeft: TextView = itemView.findViewById(R.id.commodity_money_left)

        /**
         * 划线价
         */
        val commodityMoneyRight: TextView = itemView.findViewById(R.id.commodity_money_right)

        /**
         * 数量
         */
        val productQuantity: TextView = itemView.findViewById(R.id.tv_product_quantity)
        /**
         * This holder carries both the gift list and the mystery card (conRandom); convert shows
         * exactly one of them based on giftBox.
         */
        val recycleView: RecyclerView = itemView.findViewById(R.id.recycleView)
        val conRandom: ConstraintLayout = itemView.findViewById(R.id.con_random)
        /**
         * This view shows the stock label, driven only through showLogic calls in convert.
         */
        val sts: SoleOrInventoryOutView = itemView.findViewById(R.id.sts)
    }

    /**
     * 选择赠送
     */
    class FullGiftChoiceViewHolder(itemView: View) : MyBaseViewHolder(itemView) {
        /**
         * The choice holder has only the header views and the gift list; its product details are
         * drawn by FullGiftChoiceAdapter inside recycleView.
         */
        val tvMessageTag: ShapeTextView = itemView.findViewById(R.id.tv_gift_tag) //促销标签
        val tvMessage: TextView = itemView.findViewById(R.id.tvMessage)
        val gotoCollectionBill: LinearLayout = itemView.findViewById(R.id.gotoCollectionBill)
        val mGotoCollectionBill: TextView = itemView.findViewById(R.id.tvGotoCollectionBill)
        val ivGotoCollectionBill: ImageView = itemView.findViewById(R.id.ivGotoCollectionBill)
        val recycleView: RecyclerView = itemView.findViewById(R.id.recycleView)
    }

    /**
     * 指赠产品
     */
    class FullGiftAssignViewHolder(itemView: View) : MyBaseViewHolder(itemView) {
        /**
         * Same single-product views as the random holder, but with no list or conRandom container,
         * since this row always shows one fixed gift.
         */
        val tvMessageTag: ShapeTextView = itemView.findViewById(R.id.tv_gift_tag) //促销标签
        val tvMessage: TextView = itemView.findViewById(R.id.tvMessage)
        val gotoCollectionBill: LinearLayout = itemView.findViewById(R.id.gotoCollectionBill)
        val mGotoCollectionBill: TextView = itemView.findViewById(R.id.tvGotoCollectionBill)
        val ivGotoCollectionBill: ImageView = itemView.findViewById(R.id.ivGotoCollectionBill)
        val commodityImage: RoundImageView = itemView.findViewById(R.id.commodity_image)
        val choiceNumLess: TextView = itemView.findViewById(R.id.choice_num_less)

        /**
         * 商品名字
         */
        val commodityName: TextView = itemView.findViewById(R.id.commodity_name)
        /**
         * 规格
         */
        val commodityStands: TextView = itemView.findViewById(R.id.commodity_stands)
        /**
         * 金额
         */
        val commodityMoneyLeft: TextView = itemView.findViewById(R.id.commodity_money_left)

        /**
         * 划线价
         */
        val commodityMoneyRight: TextView = itemView.findViewById(R.id.commodity_money_right)

        /**
         * 数量
         */
        val productQuantity: TextView = itemView.findViewById(R.id.tv_product_quantity)
        val sts: SoleOrInventoryOutView = itemView.findViewById(R.id.sts)
    }
}
