/*
 * Binds one shopping-cart row for a product that is either a flash sale (isSeckill == 1) or a
 * regular buy-and-send item. On each bind, otherConvert clears the shared tag list and picks
 * setSecKill or setBuyAndSend. That method fills the tag list, limit tips, countdown and quantity
 * regulator. otherConvert then appends activity tags and colours the price. The init block wires
 * listeners once: tag clicks, the change-activity checkbox and the quantity dialog all read
 * currentData at event time, so they always act on the row's latest bound item.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.view.SmallNumRegulatorView
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.DataWrapper
import com.vallator.hotkidclub.ceo.common.widget.RectGradientDrawable
import com.vallator.hotkidclub.ceo.common.widget.shopcar.SecKillShopCarItem
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.parse2targetNumsNumString
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.ActTagName
import com.vallator.hotkidclub.ceo.ui.common.share.view.ChangeQuartityDialog
import com.vallator.hotkidclub.ceo.utils.DateUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.widget.Time
import kotlin.math.max
import kotlin.math.min
import kotlin.text.toIntOrNull

class SmallBuyAndSendShopCarItem(context: Context, itemType: Int) :
    SmallBaseCommonShopCarItem(context, R.layout.small_item_shop_car) {

    /**
     * Copied from data.repeatFlag on every bind and passed unchanged to clickToChangeActivity when
     * the checkbox is tapped.
     */
    private var mRepeatFlag: Int = 0

    private val mNumRegulatorView by lazy {
        mRootView.findViewById<SmallNumRegulatorView>(R.id.commodity_sold_num)
    }

    private val mChangeActivity by lazy { mRootView.findViewById<CheckBox>(R.id.changeActivity) }

    private val mSecKillLeftStatus by lazy { mRootView.findViewById<TextView>(R.id.secKillStatus1) }
    private val mSecKillTime by lazy { mRootView.findViewById<TextView>(R.id.secKillTime) }
    private val mSecKillRightStatus by lazy { mRootView.findViewById<TextView>(R.id.secKillStatus2) }

    /**
     * The countdown currently running for this row; it is cancelled before a new one is made, so a
     * recycled row never keeps ticking for an earlier item.
     */
    private var time: Time? = null

    private val mTagRecycler: RecyclerView by lazy {
        mRootView.findViewById<RecyclerView>(R.id.recycle_tag)
    }

    private val mTagAdapter: ProductTagAdapter by lazy{ ProductTagAdapter() }

    /**
     * Rebuilt on every bind: cleared first in otherConvert, then filled by the branch method, then
     * extended with activity tags.
     */
    private val mTagList: MutableList<ActTagName> = ArrayList()

    /**
     * An empty decoration; removing it before adding it keeps at most one instance attached to the
     * tag list.
     */
    private val mDecoration by lazy { object : RecyclerView.ItemDecoration() {} }

    init {
        mTagRecycler.layoutManager = LinearLayoutManager(context)
        mTagRecycler.adapter = mTagAdapter
        mTagRecycler.removeItemDecoration(mDecoration)
        mTagRecycler.addItemDecoration(mDecoration)
        // Only tags with more than one rule description react, and doubleClick filters repeated
        // taps. tagType 2 sends the whole cart item to the cross-product handler; any other type,
        // including null, sends the tapped tag to the ladder handler.
        mTagAdapter.setOnItemClickListener { _, view, position ->
            if (!view.doubleClick()) {
                if ((mTagAdapter.data[position].actShowRuleDesc?.size ?: 0) > 1) {
                    if ((mTagAdapter.data[position].tagType ?: 0) == 2) {
                        currentData?.apply {
                            mAdapter?.eventRegister?.onCrossProductReductionClick?.invoke(this)
                        }
                    } else {
                        // 阶梯满减弹框
                        mAdapter?.eventRegister?.onLadderReductionClick?.invoke(mTagAdapter.data[position])
                    }
                }
            }
        }
        // If productTemplateKey is null or not an integer, the click returns without calling the
        // handler. strainDirectionCallBack is declared below this init block and is still unset
        // while init runs; it is safe here only because it is read at click time.
        mChangeActivity.setOnClickListener {
            currentData?.apply {
                mAdapter?.eventRegister?.clickToChangeActivity?.invoke(
                    activityId,
                    productTemplateKey?.toIntOrNull() ?: return@setOnClickListener,
                    mRepeatFlag,
                    strainDirectionCallBack
                )
            }
        }
        // Types not listed keep whatever background the base class set.
        when(itemType){
            1 -> setBackground(RectGradientDrawable(Color.WHITE))
            12 -> setBackground(RectGradientDrawable(Color.WHITE, dp7, dp7))
            5 -> setBackground(RectGradientDrawable(Color.WHITE, dp7))
            6 -> setBackground(RectGradientDrawable(Color.WHITE, 0F, 0F, dp7, dp7))
            8 -> setBackground(RectGradientDrawable(Color.WHITE))
            9 -> setBackground(RectGradientDrawable(Color.WHITE, 0F, 0F, dp7, dp7))
        }

        mNumRegulatorView.startSaleNum = 1
        mNumRegulatorView.minValue = 0
        // Writes the new count into the bound item, then hands the adapter's whole cart data to
        // onOperationDataChangeCallBack so totals can be recomputed from it.
        val buyChangeCallBack: (Int) -> Unit = { count: Int ->
            currentData?.quantity = count
            mAdapter?.let { adapter ->
                adapter.onOperationDataChangeCallBack?.invoke(adapter.mSmallShopCarData)
            }
        }

        mNumRegulatorView.mNumChangeCallBack = buyChangeCallBack
        // The dialog's committed number is written back into the regulator, not into the data
        // directly.
        val listener = object : ChangeQuartityDialog.OnCommitButtonListener {
            override fun onYesClick(num: Int) {
                mNumRegulatorView.num = num
            }

            override fun onNoClick() {}
        }
        // Seeds the dialog with the regulator's live state so its bounds and step match the +/-
        // buttons.
        mNumRegulatorView.textClickCallBack = {
            numDialog.apply {
                setquartity(mNumRegulatorView.num)
                setBuyAddNum(mNumRegulatorView.buyAddNum)
                setMaxNum(mNumRegulatorView.maxValue)
                setMinNum(mNumRegulatorView.minValue)
                setmListener(listener)
                show()
            }
        }
    }

    private fun tagStatus() {

    }

    /**
     * Regular path: hides flash-sale views and shows the select checkbox. It then computes a
     * sale-grid-aligned stock figure that drives the limit tips, the tags and the regulator's
     * maximum.
     */
    private fun setBuyAndSend(
        vh: MyBaseViewHolder,
        data: ShopCarItem
    ) {
        // Stops a countdown left from a seckill item previously bound to this reused view.
        time?.cancelExt()
        vh.setGone(R.id.ll_seckill_title, false)
        vh.setGone(R.id.frameNoAction, false)
        vh.setGone(R.id.secKillTag, false)
        vh.setGone(R.id.cb_choose, true)
        vh.setGone(R.id.bottomTips, false)

        // The per-order limit is counted in start-sale units: normalLimitCount 2 with startSaleNum
        // 6 gives 12.
        val normalLimitCount = data.normalLimitCount.times(data.startSaleNum)
        val newMemberLimit = data.isOnlyNewMember == ShopCarItem.IS_ONLY_NEW_MEMBER
        // New-member items skip grid snapping. Otherwise stock 25, start 6, step 4 snaps to 22,
        // the largest of 6, 10, 14, 18, 22.
        var inventory = data.wpProductTemplate.inventory.let {
            if (newMemberLimit) {
                it
            } else {
                it.mathTools(data.startSaleNum, data.buyAddNum)
            }
        }
        vh.setText(R.id.bottomTips, "库存紧张，最多可单独购买${inventory}${data.unit}")
        // The normal limit wins over the isLimit/limitCount pair. In every case the tip appears
        // once the limit or the current quantity reaches the snapped stock.
        when {
            data.normalLimitCount > 0 -> {
                mTagList.add(ActTagName(null, "限购$normalLimitCount${data.unit}"))
                vh.setGone(R.id.bottomTips, normalLimitCount >= inventory || data.quantity >= inventory)
            }
            data.isLimit == "0" && data.limitCount > 0 -> {
                mTagList.add(ActTagName(null, "限购${data.limitCount}${data.unit}"))
                vh.setGone(R.id.bottomTips, data.limitCount >= inventory || data.quantity >= inventory)
            }
            else -> {
                vh.setGone(R.id.bottomTips, data.quantity >= inventory)
            }
        }

        // Ordering tags are added only for users who are not small-B. New-member items get only
        // the new-member tag, because their start and step are forced to 1 below.
        if (!LocalUserInfoManager.isSmallB()) {
            if (!newMemberLimit) {
                if (data.startSaleNum > 1) {
                    mTagList.add(ActTagName(null, data.startSaleNum.toString() + "${data.unit}起订"))
                }

                if (data.buyAddNum > 1) {
                    mTagList.add(ActTagName(null, data.buyAddNum.toString() + "倍购买"))
                }
            }
            if (newMemberLimit) {
                mTagList.add(ActTagName(null, "新人专享"))
            }
        }
        mNumRegulatorView.isCarPage = true

        // With normalLimitCount 2, start 6, step 4 and stock 22, the minimum of 12 and 22 is 12,
        // which snaps to 10. For new members no snapping happens, and the floor of 1 applies.
        if (newMemberLimit) {
            mNumRegulatorView.maxValue = when {
                data.limitCount > 0 -> min(data.limitCount, inventory)

                else -> min(inventory, productMaxNum)
            }.coerceAtLeast(1)
        } else {
            mNumRegulatorView.maxValue = when {
                data.normalLimitCount > 0 -> min(normalLimitCount, inventory)

                else -> min(inventory, productMaxNum)
            }
                .coerceAtLeast(1)
                .mathTools(data.startSaleNum, data.buyAddNum)
        }
        // Step and start must be set before num so the regulator validates the quantity against
        // this item's grid.
        mNumRegulatorView.buyAddNum = if (newMemberLimit) 1 else data.buyAddNum
        mNumRegulatorView.ptIsCarExist = true
        // Raised before num is assigned from data.quantity.
        mNumRegulatorView.ignoreChangeCall = true
        mNumRegulatorView.startSaleNum = if (newMemberLimit) 1 else data.startSaleNum

        mNumRegulatorView.minValue = 0
        mNumRegulatorView.num = data.quantity

        vh.setGone(R.id.product_tag, false)
    }

    override fun otherConvert(vh: MyBaseViewHolder, data: ShopCarItem, dataWrapper: DataWrapper?) {
        super.otherConvert(vh, data, dataWrapper)
        // Cleared before either branch adds its own tags, so tags never carry over from the
        // previous item bound to this recycled row.
        mTagList.clear()
        vh.setGone(
            R.id.tv_wjb_flag,
            !data.normalWJBSupportTagDesc.isNullOrEmpty()
        )
        vh.setText(R.id.tv_wjb_flag, data.normalWJBSupportTagDesc)
        mRepeatFlag = data.repeatFlag
        mChangeActivity.visibility = View.GONE
        tagStatus()
        if (data.isSeckill == 1) {
            setSecKill(vh, data)
        } else {
            setBuyAndSend(vh, data)
        }

        // Read after the branch, because setSecKill may have just changed the forecast's
        // visibility. A visible forecast turns all three price parts dark; otherwise they are red.
        if (vh.getView<TextView>(R.id.tv_discount_forecast).visibility == View.VISIBLE) {
            vh.setTextColor(R.id.tv_money_sign, ContextCompat.getColor(vh.mContext, R.color.color_343434))
            vh.setTextColor(R.id.commodity_money_left, ContextCompat.getColor(vh.mContext, R.color.color_343434))
            vh.setTextColor(R.id.commodity_money_right, ContextCompat.getColor(vh.mContext, R.color.color_343434))
        } else {
            vh.setTextColor(R.id.tv_money_sign, ContextCompat.getColor(vh.mContext, R.color.color_F12525))
            vh.setTextColor(R.id.commodity_money_left, ContextCompat.getColor(vh.mContext, R.color.color_F12525))
            vh.setTextColor(R.id.commodity_money_right, ContextCompat.getColor(vh.mContext, R.color.color_F12525))
        }

        // The adapter gets mTagList on every bind, so branch-added tags show even without
        // activity tags, and visibility follows the same list.
        if (!data.actShowTagName.isNullOrEmpty()) {
            mTagList.addAll(data.actShowTagName)
        }
        mTagAdapter.setNewData(mTagList)
        mTagRecycler.visibility = if (mTagList.isNotEmpty()) View.VISIBLE else View.GONE

        // The reduction line shows only for a non-empty description with activityChoiceType 0; a
        // null type counts as 0.
        if (data.actProductReductionInfo.isNotNull()) {
            val actProductReductionInfo = data.actProductReductionInfo
            vh.setGone(
                R.id.tv_reduction_desc,
                !actProductReductionInfo?.reductionDesc.isNullOrEmpty() && (actProductReductionInfo?.activityChoiceType ?: 0) == 0
            )
            vh.setText(R.id.tv_reduction_desc, actProductReductionInfo?.reductionDesc ?: "")
        } else {
            vh.setGone(R.id.tv_reduction_desc, false)
        }

    }

    /**
     * Passed to the change-activity handler, which calls it to set the checkbox state.
     */
    private val strainDirectionCallBack = { currentStatin: Boolean ->
        mChangeActivity.isChecked = currentStatin
    }

    // Largest value start + k * step that does not exceed this; start itself when this is below start
    private fun Int.mathTools(start: Int, step: Int): Int {
        // Requires step > 0, since Kotlin's step throws IllegalArgumentException otherwise.
        // Example: 10.mathTools(3, 4) visits 3 and 7 and returns 7; 2.mathTools(3, 4) loops zero
        // times and returns 3.
        var result = start
        for (value in start..this step step) {
            result = value
        }
        return result
    }

    /**
     * Flash-sale path. status picks the banner texts and the price shown, and secKillTagStatus is
     * true only while the sale runs with stock left. That flag then switches between the no-action
     * frame and the select checkbox.
     */
    private fun setSecKill(
        vh: MyBaseViewHolder,
        data: ShopCarItem
    ) {
        vh.setGone(R.id.ll_seckill_title, true)
        vh.setGone(R.id.bottomTips, false)

        val showTime: Boolean
        val secKillTagStatus: Boolean

        secKillTagStatus = when (data.status) {
            /**
             * 即将开始 : 0
             */
            0 -> {
                showTime = true
                mSecKillLeftStatus.text = "活动开始倒计时"
                vh.setText(R.id.commodity_money_left, DoubleMathUtils.formatDouble2(data.originalPrice.toDouble()))
                mSecKillRightStatus.text = SpannableString(
                    "秒杀价 ${
                        DoubleMathUtils.formatDouble2(data.seckillPrice)
                    }元"
                )
                    .apply {
                        // The span starts at 4, the length of the prefix "秒杀价 " (three characters
                        // plus a space), and covers exactly the formatted price.
                        setSpan(
                            ForegroundColorSpan(SecKillShopCarItem.color),
                            4,
                            4 + DoubleMathUtils.formatDouble2(data.seckillPrice).length,
                            0
                        )
                    }
                vh.setGone(
                    R.id.tv_discount_forecast,
                    data.isSelect && data.singularDiscountAmount > 0 && data.singularDiscountAmount != data.originalPrice.toDouble()
                )
                false
            }
            /**
             * 进行中 ：1
             */
            1 -> {
                // When the sale is running but sold out, no timer is shown and the row stays
                // unselectable.
                if (data.residualInventory == 0) {
                    showTime = false
                    mSecKillLeftStatus.text = "该商品本场秒杀已被抢光"
                    mSecKillRightStatus.text = ""
                    vh.setText(R.id.commodity_money_left, Utils.getInstance().formatPrice(data.seckillPrice, 15))
                    vh.setGone(
                        R.id.tv_discount_forecast,
                        data.isSelect && data.singularDiscountAmount > 0 && data.singularDiscountAmount != data.seckillPrice
                    )
                    false
                } else {
                    showTime = true
                    mSecKillLeftStatus.text = "活动结束倒计时"
                    vh.setText(R.id.commodity_money_left, Utils.getInstance().formatPrice(data.seckillPrice, 15))
                    mSecKillRightStatus.text = SpannableString(
                        "错过多花 ${
                            DoubleMathUtils.formatDouble2(data.increasePrice.toDouble())
                        }元"
                    )
                        .apply {
                            // The offset 5 matches the prefix "错过多花 ", four characters plus a
                            // space.
                            setSpan(
                                ForegroundColorSpan(SecKillShopCarItem.color),
                                5,
                                5 + DoubleMathUtils.formatDouble2(data.increasePrice.toDouble()).length,
                                0
                            )
                        }
                    vh.setGone(
                        R.id.tv_discount_forecast,
                        data.isSelect && data.singularDiscountAmount > 0 && data.singularDiscountAmount != data.seckillPrice
                    )
                    true
                }
            }

            3 -> {
                showTime = false
                mSecKillLeftStatus.text = ""
                mSecKillRightStatus.text = ""
                false
            }
            else -> {
                showTime = false
                mSecKillLeftStatus.text = "unknown status"
                mSecKillRightStatus.text = "unknown status"
                false
            }
        }

        if (showTime) {
            // Cancels the previous timer before replacing it.
            time?.cancelExt()

            // Remaining milliseconds until the start (status 0) or the end (status 1). A past date
            // gives a negative value, which is handed to Time as is.
            val target = when (data.status) {
                0 -> DateUtils.dateStringToLong(data.startTime) - System.currentTimeMillis()

                1 -> DateUtils.dateStringToLong(data.endTime) - System.currentTimeMillis()

                else -> 0L
            }
            time = Time(
                target, { h, m, s ->
                    mSecKillTime.text = "${h.parse2targetNumsNumString()}:${m.parse2targetNumsNumString()}:${s.parse2targetNumsNumString()}"
                }) {
                // When the countdown finishes, the adapter is asked to move this row's item past
                // its current status, identified by the row's adapter position.
                mAdapter?.eventRegister?.shopCarSecKillItemRequestChangeStatus?.invoke(vh.absoluteAdapterPosition, data.status)
            }.apply {
                // The timer is registered with the adapter's lifecycle hook before start() is
                // called.
                mAdapter?.eventRegister?.registerLifecycleItem?.invoke(this)
            }.apply {
                start()
            }
        } else {
            time?.cancelExt()
            mSecKillTime.text = ""
        }

        // isLimit "0" marks a limited item. When buyCount exceeds limitCount, the tip text is left
        // untouched and stays hidden from the earlier setGone call.
        if (data.isLimit == "0") {
            if (data.isLimit == "0" && data.limitCount > 0) {
                mTagList.add(
                    ActTagName(
                        null,
                        "限购${data.limitCount}${data.unit}"
                    )
                )
            }

            if (data.buyCount <= data.limitCount) {
                vh.setText(R.id.bottomTips, "库存紧张，最多可单独购买${data.buyCount}${data.unit}")

                vh.setGone(
                    R.id.bottomTips,
                    data.quantity >= data.buyCount
                )
            }
        } else {
            vh.setText(R.id.bottomTips, "库存紧张，最多可单独购买${data.buyCount}${data.unit}")
            vh.setGone(
                R.id.bottomTips,
                data.quantity >= data.buyCount
            )
        }

        mNumRegulatorView.isCarPage = true
        mNumRegulatorView.ptIsCarExist = true
        // Limited items get min(buyCount, limitCount), otherwise buyCount, floored at 1. For
        // example, buyCount 5 and limitCount 3 give 3; buyCount 0 gives 1.
        mNumRegulatorView.maxValue =
            (if (data.isLimit == "0") {
                max(
                    if (data.buyCount <= data.limitCount)
                        data.buyCount
                    else
                        data.limitCount,
                    1
                )
            } else {
                max(data.buyCount, 1)
            })
        // Start and step are both fixed to 1 for flash sales, so any quantity up to the maximum is
        // allowed.
        mNumRegulatorView.ignoreChangeCall = true

        mNumRegulatorView.startSaleNum = 1
        mNumRegulatorView.minValue = 0

        mNumRegulatorView.buyAddNum = 1
        mNumRegulatorView.num = data.quantity
        mTagList.add(
            ActTagName(
                null,
                "秒杀"
            )
        )


        // The no-action frame and the checkbox are mutually exclusive, and only an active sale
        // with stock is selectable.
        vh.setGone(R.id.frameNoAction, !secKillTagStatus)
        vh.setGone(R.id.cb_choose, secKillTagStatus)
        vh.setGone(R.id.secKillTag, true)
        // Edit mode overrides the sale state, so every row can be selected for deletion.
        if (mAdapter?.eventRegister?.isEditStatus == true) {
            vh.setGone(R.id.frameNoAction, false)
            vh.setGone(R.id.cb_choose, true)
        }
    }
}
