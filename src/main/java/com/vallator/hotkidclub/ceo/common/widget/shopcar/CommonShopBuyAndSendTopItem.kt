/*
 * Renders the cart header card for one buy-and-send gift activity. convert pulls a
 * ShopCarActivityBean out of a DataWrapper and stores it as targetData, along with isFull and the
 * event register. It then puts the gift list into one of two adapters, chosen by way, ticks the
 * check box and builds the tip line from prefix, infixStr and suffix. Gift taps and taps on the
 * detail link go to callbacks on the register saved by convert, so they do nothing until convert
 * has run. The adapters' item tinting and all the text builders read the shared isFull and
 * targetData fields.
 */
package com.vallator.hotkidclub.ceo.common.widget.shopcar

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.log.LogHelper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.SoleOrInventoryOutView
import com.vallator.hotkidclub.ceo.common.adapter.BaseBuyAndSendAppointSendAdapter
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.DataWrapper
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.ShopCarEventRegister
import com.vallator.hotkidclub.ceo.common.widget.RectGradientDrawable
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.GiftBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarActivityBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SubtotalTipsBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

import kotlin.math.abs

/**
 * Acts as both the gift-list item listener and the click listener for the detail link, so every
 * tap is handled in this class.
 */
open class CommonShopBuyAndSendTopItem @JvmOverloads constructor(
    context: Context
) : SimpleFrameLayoutToView(
    R.layout.bshop_car_shop_buy_and_send2,
    context,
    null,
    0
), BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    private val tvMessage by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tvMessage) }
    private val gotoCollectionBill by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.gotoCollectionBill) }
    private val cb_choose by lazy(LazyThreadSafetyMode.NONE) { findViewById<CheckBox>(R.id.cb_choose) }
    private val recyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.recyclerView) }
    /**
     * Written on each convert; read by the checkbox, the image tint in both adapters and nowhere
     * else.
     */
    var isFull = false
    private val shadowColor = Color.parseColor("#66ffffff")
    var targetData: ShopCarActivityBean? = null
    /**
     * Set in convert, true only for way 1; cleared for way 2; left as before for any other way.
     */
    var isMysterious = false
    var targetRegister: ShopCarEventRegister? = null
    /**
     * Gift adapter used only when way is 2.
     */
    private val mAdapter by lazy { CommonGiftAdapter() }
    private val singleItemStyle by lazy {
        // Gift adapter used for ways 1 and 3; its bind callback tints each image with shadowColor
        // until the activity is full.
        BaseBuyAndSendAppointSendAdapter(R.layout.item_buy_and_send_appoint_shop_car, null, { helper, _, _ ->
            val page = if (this.isFull) 0 else shadowColor
            helper.getView<ImageView>(R.id.commodity_image).setColorFilter(page)
        })
    }
    private val dp7 = dp(7)
    /**
     * Converted to Int because Rect offsets are whole pixels.
     */
    private val dp10 = dp(10).toInt()
    private val mBg = RectGradientDrawable(
        Color.WHITE,
        dp7,
        dp7,
        dp7,
        dp7
    )

    init {
        val mLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView?.let {
            it.layoutManager = mLayoutManager
            it.adapter = mAdapter
            // The adapter is swapped on every convert, so the decoration checks which one is
            // attached each time it lays out an item.
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Items in mAdapter get dp10 of right and bottom spacing; items in
                    // singleItemStyle get only the bottom spacing.
                    if (parent.adapter === mAdapter) {
                        outRect.set(
                            0, 0, dp10,
                            dp10
                        )
                    } else {
                        outRect.set(
                            0, 0, 0,
                            dp10
                        )
                    }
                }
            })
        }

        background = mBg

        // Both adapters report to the same onItemClick, so a gift tap behaves the same whatever
        // way is active.
        mAdapter.onItemClickListener = this
        singleItemStyle.onItemClickListener = this

        gotoCollectionBill?.setOnClickListener(this)
    }

    /**
     * The register is saved even when data is null or holds something other than a
     * ShopCarActivityBean; in that case the views keep what the previous binding showed.
     */
    fun convert(event: ShopCarEventRegister, vh: MyBaseViewHolder, data: DataWrapper?) {
        this.targetRegister = event
        if (data != null) {
            val real = data.data
            if (real is ShopCarActivityBean) {
                val tr = real
                this.targetData = tr
                val marginAmount = tr.subtotalTipsResponse?.marginAmount ?: 0.0
                // A null tips response counts as not full.
                isFull = tr.subtotalTipsResponse?.extIsFull() ?: false
                val gifts = tr.subtotalTipsResponse?.actBuyActivityProductList
                // A way other than 1, 2 or 3 leaves the attached adapter and its old gift list in
                // place, while the checkbox and text are still refreshed.
                when(tr.way){
                    1,3 -> {
                        isMysterious = tr.way==1
                        // The adapter is attached before setNewData, so the new list is shown by
                        // the adapter now in the RecyclerView.
                        recyclerView?.adapter = singleItemStyle
                        singleItemStyle.isMysterious = tr.way==1
                        singleItemStyle.setNewData(gifts?.toMutableList())
                    }
                    2 -> {
                        isMysterious = false
                        recyclerView?.adapter = mAdapter
                        mAdapter.setNewData(gifts?.toMutableList())
                    }
                }
                cb_choose.isChecked = this.isFull

                tvMessage.text = shopCarTopTipV2(tr)
            }
        }
    }

    /**
     * The position and the tapped view are ignored; the callback gets this header, the current
     * fill state, the activity id and the whole bean. Nothing fires while activityId is null.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // 选择赠品逻辑触发
        this.targetData?.activityId?.let {
            targetRegister?.clickToChooseBuyAndSend?.invoke(this, this.isFull, it,this.targetData!!)
        }
    }

    /**
     * Only the detail link is handled; it passes the activity id, which may be null, to the
     * register.
     */
    override fun onClick(v: View?) {
        when (v) {
            gotoCollectionBill -> {
                // 进入明细
                this.targetRegister?.clickToShowBuyAndSendActivity?.invoke(this.targetData?.activityId)
            }
        }
    }

    /**
     * Rules 1 and 2 count money (元), rules 3 and 4 count pieces (件); null or any other rule falls
     * back to 元.
     */
    private fun getUnit(rule: Int?) = when (rule) {
        1, 2 -> "元"
        3, 4 -> "件"
        else -> "元"
    }

    /**
     * Example: small-B user, full, way 3, rule 2, totalAmount 50 gives 已满 + formatted 50 + 元. Rule
     * 1 or 3 would use overAmount instead. Users who are not small-B always get overAmount and 元.
     */
    private fun prefix(subtotal: SubtotalTipsBean): CharSequence {
        val ta = subtotal.totalAmount ?: 0.0
        val ra = subtotal.overAmount ?: 0.0
        val taStr = DoubleMathUtils.formatDouble2(ta)
        val raStr = DoubleMathUtils.formatDouble2(ra)
        if (LocalUserInfoManager.isSmallB()) {
            // For a way other than 1 to 3 the amount is left out, giving just 已满 followed by the
            // unit.
            val statement = if (subtotal.extIsFull() == true) {
                // 是否已满
                "已满${
                    when (targetData?.way) {
                        1 -> {
                            raStr
                        }
                        2 -> taStr
                        3 -> {
                            when (subtotal.rule) {
                                2, 4 -> taStr
                                else -> raStr
                            }
                        }
                        else -> ""
                    }
                }${getUnit(subtotal.rule)}"
            } else {
                // 未满
                if (subtotal.extIsEveryFullSend()) {
                    // 是否是每满
                    "每满$raStr${getUnit(subtotal.rule)}"
                } else {
                    "满${raStr}${getUnit(subtotal.rule)}"
                }
            }
            return statement
        } else return if (subtotal.extIsFull() == true) {
            "已满${raStr}元"
        } else {
            if (subtotal.extIsEveryFullSend() == true) {
                "每满${raStr}元"
            } else {
                "满${raStr}元"
            }
        }
    }

    private val color = Color.parseColor("#F12525")

    /**
     * One span instance is reused for every highlighted number.
     */
    private val colorSpan = ForegroundColorSpan(color)

    /**
     * A null totalAmount is not equal to 0.0, so it passes the first check; the second check
     * passes unless extIsFull returns false.
     */
    private fun isFullFirst(subtotal: SubtotalTipsBean): Boolean {
        return subtotal.totalAmount != 0.0 && subtotal.extIsFull() != false
    }

    private fun infixStr(subtotal: SubtotalTipsBean): CharSequence {
        // The piece count comes from pieceNo only when isFullFirst holds; otherwise it is fixed at
        // 1.
        val pi = if (isFullFirst(subtotal)) {
            subtotal.pieceNo
        } else {
            1
        }
        return if (LocalUserInfoManager.isSmallB()) {
            when (targetData?.way) {
                1 -> {
                    "下单可获赠品${pi}件"
                }
                2 -> {
                    // For way 2 a full activity states the gift value from giftAmount (null taken
                    // as 0) instead of a piece count.
                    if (subtotal.extIsFull() == true) {
                        val ga = subtotal.giftAmount ?: 0.0
                        "可领取${DoubleMathUtils.formatDouble2(ga)}元赠品"
                    } else {
                        "可领取赠品"
                    }
                }
                3 -> {
                    "可领赠品${pi}件"
                }
                else -> "可获得赠品${pi}件"
            }
        } else {
            // Users who are not small-B always get piece wording, even for way 2.
            when (targetData?.way) {
                1 -> {
                    "下单可获赠品${pi}件"
                }
                2 -> {
                    "可选赠品${pi}件"
                }
                3 -> {
                    "可获赠品${pi}件"
                }
                else -> "可获得赠品${pi}件"
            }
        }
    }

    private fun suffix(subtotal: SubtotalTipsBean): CharSequence {
        val ma = subtotal.marginAmount ?: 0.0
        val oma = subtotal.overAmount ?: 0.0
        val marginAmount = DoubleMathUtils.formatDouble2(ma)
        val overMarginAmount = DoubleMathUtils.formatDouble2(oma)
        // 余数为 0 时取每满的门槛值
        val margin = ma % oma
        val gt = DoubleMathUtils.formatDouble2(abs(if (margin != 0.0) margin else oma))

        val statement = if (LocalUserInfoManager.isSmallB()) {
            // Piece wording is built here only for a small-B user with way 3 and rule 3 or 4;
            // every other case goes to buildSuffix.
            if (targetData?.way == 3) {
                if (subtotal.rule in listOf(1, 2)) {
                    buildSuffix(subtotal, marginAmount, gt)
                } else if (subtotal.rule in listOf(3, 4)) {
                    // When full, rule 4 reads 差N件 多得1件 (N to go for one more gift), and rule 3
                    // adds nothing; when not full it reads 还差N件 (N still to go).
                    val left = if (subtotal.extIsFull() == true) {
                        if (subtotal.rule==4) {
                            "\n差${DoubleMathUtils.formatDouble2(subtotal.marginAmount ?: 0.0)}件 多得1件"
                        } else {
                            ""
                        }
                    } else {
                        "\n还差${DoubleMathUtils.formatDouble2(subtotal.marginAmount ?: 0.0)}件"
                    }
                    val text = SpannableString(left)
                    // The span runs from just after the first 差 up to the first 件, so only the
                    // number is colored. For example, in \n还差3件 the indexes are 2 and 4, which
                    // colors index 3. An empty string has neither mark, so it is left plain.
                    val first = text.indexOf("差")
                    val last = text.indexOf("件")
                    if (first != -1 && last != -1) {
                        // If setSpan throws, the message is logged and the uncolored text is still
                        // returned.
                        try {
                            text.setSpan(
                                colorSpan,
                                first + 1,
                                last,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        } catch (e: Exception) {
                            "购物车 买赠tag拼接 error, cause by: ${e.message}".log()
                        }
                    }
                    text
                } else {
                    buildSuffix(subtotal, marginAmount, gt)
                }
            } else {
                buildSuffix(subtotal, marginAmount, gt)
            }
        } else {
            buildSuffix(subtotal, marginAmount, gt)
        }
        return statement
    }

    /**
     * When isFullFirst holds, the one-more-gift line appears only for every-full activities, or,
     * if isMiddle() is not 3, for random-add ones as well. isMiddle() 3 uses the remainder gt and
     * the other values use marginAmount. When it does not hold, the remaining shortfall
     * marginAmount is shown.
     */
    private fun buildSuffix(
        subtotal: SubtotalTipsBean,
        marginAmount: String,
        gt: String
    ): SpannableString {
        val statement = if (isFullFirst(subtotal)) {
            when (subtotal.isMiddle) {
                3 -> {
                    if (subtotal.extIsEveryFullSend()) {
                        "\n差${gt}元多得1件"
                    } else {
                        ""
                    }
                }
                else -> {
                    if (subtotal.extIsEveryFullSend() || subtotal.extIsRandomAdd()) {
                        "\n差${marginAmount}元多得1件"
                    } else {
                        ""
                    }
                }
            }
        } else {
            "\n还差${marginAmount}元"
        }
        val text = SpannableString(statement)
        // Same coloring rule as the piece version, ending at the first 元, so only the amount
        // between 差 and 元 is colored.
        val first = text.indexOf("差")
        val last = text.indexOf("元")
        if (first != -1 && last != -1) {
            /** 部分文字颜色
             */
            try {
                text.setSpan(
                    colorSpan,
                    first + 1,
                    last,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
                // Failures are both printed and logged, and the text is returned unstyled.
                e.printStackTrace()
                LogHelper.e("购物车 买赠tag拼接 error cause by: ${e.message}")
            }
        }
        return text
    }

    /**
     * Returns an empty builder when the bean has no tips response; otherwise prefix, infix and
     * suffix are joined in that order.
     */
    private fun shopCarTopTipV2(bean: ShopCarActivityBean): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder()
        bean.subtotalTipsResponse?.let {
            spannableStringBuilder.append(prefix(it))
            spannableStringBuilder.append(infixStr(it))
            spannableStringBuilder.append(suffix(it))
        }
        return spannableStringBuilder
    }

    /**
     * Inner class so binding can read the header's isFull and shadowColor directly.
     */
    inner class CommonGiftAdapter constructor(
        layoutId: Int = R.layout.layout_buy_and_send_item_shop_car
    ) :
        MyBaseQuickAdapter<GiftBean, MyBaseViewHolder>(layoutId) {
        override fun convert(
            helper: MyBaseViewHolder?,
            item: GiftBean?,
            position: Int
        ) {
            helper?.apply {
                val tv_num = this.getView<TextView>(R.id.count)
                item?.apply {
                    getView<ImageView>(R.id.commodity_image)?.let {
                        loadNetUrl(
                            it,
                            this.listImages ?: ""
                        )
                    }
                    helper.setGone(R.id.symble, true)
                    // The checkbox mirrors the gift's isLocalChecked flag.
                    helper.setChecked(R.id.bcStatus, isLocalChecked)
                    // A small-B user sees selectedQuantity for a gift where isCheck() is 1 and
                    // giftCount otherwise; everyone else always sees giftCount. Null counts show
                    // as 0.
                    if (LocalUserInfoManager.isSmallB()) {
                        if (isCheck == 1) {
                            //选中
                            tv_num.text = "${selectedQuantity ?: 0}"
                        } else {
                            tv_num.text = "${giftCount ?: 0}"
                        }
                    } else {
                        tv_num.text = "${giftCount ?: 0}"
                    }
                    val layer = if (this@CommonShopBuyAndSendTopItem.isFull) {
                        0
                    } else {
                        this@CommonShopBuyAndSendTopItem.shadowColor
                    }

                    getView<ImageView>(R.id.commodity_image).setColorFilter(layer)

                    val sts = getView<SoleOrInventoryOutView>(R.id.sts)
                    sts?.apply {
                        // The elvis operator binds tighter than >=, so this compares
                        // remainingCount with everyCount, each defaulting to 0, and also requires
                        // everyCount not to be 0. Example: remaining 0 with everyCount 2 fails, so
                        // 已赠完 (all given out) is shown.
                        val predicate = item.remainingCount ?: 0 >= item.everyCount ?: 0 && (item.everyCount==null || item.everyCount!=0)
                        // The stock check runs only if the first showLogic call returns false.
                        // Example: remaining 3, everyCount 2, giftCount 5 gives 3 > 0 and 3 < 5,
                        // so 库存不足 (not enough stock) is shown.
                        if (!showLogic(!predicate, "已赠完")) {
                            showLogic(item.remainingCount ?: 0 > 0 && item.remainingCount ?: 0 < (item.giftCount ?: 0), "库存不足")
                        }
                    }


                }
            }
        }

    }
}
