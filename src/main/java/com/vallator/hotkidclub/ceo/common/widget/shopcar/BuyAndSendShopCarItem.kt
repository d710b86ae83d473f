/*
 * Binds one cart row for a buy-and-send product and switches between a seckill layout and a normal
 * purchase layout based on data.isSeckill. otherConvert first hides every tag through tagStatus,
 * then calls setSecKill or setBuyAndSend. Those branches set the row's visibilities, limit labels,
 * stock tip and the quantity regulator's bounds, and the price colour is chosen last. The row is
 * reused, so per-binding state (mRepeatFlag and the countdown in time) is overwritten or cancelled
 * on each bind. Quantity edits from the regulator or its dialog flow back into currentData and are
 * reported to the adapter.
 */
package com.vallator.hotkidclub.ceo.common.widget.shopcar

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.view.CommonNumRegulatorView
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.CommonShopCarAdapter
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.DataWrapper
import com.vallator.hotkidclub.ceo.common.widget.RectGradientDrawable
import com.vallator.hotkidclub.ceo.extension.parse2targetNumsNumString
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ShopCarItem
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.ui.common.share.view.ChangeQuartityDialog
import com.vallator.hotkidclub.ceo.utils.DateUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.widget.Time
import kotlin.math.max
import kotlin.math.min

/**
 * 买赠
 */
class BuyAndSendShopCarItem(context: Context, itemType: Int) :
  BaseCommonShopCarItem(context, R.layout.common_item_shop_car) {
  /**
   * Copied from data.repeatFlag on each bind and passed to the adapter's clickToChangeActivity
   * handler.
   */
  private var mRepeatFlag = 0

  private val mBNumRegulatorView by lazy {
    mRootView.findViewById<CommonNumRegulatorView>(R.id.commodity_sold_num)
  }

  private val mChangeActivity by lazy {
    mRootView.findViewById<CheckBox>(R.id.changeActivity)
  }

  private val mSecKillLeftStatus by lazy {
    mRootView.findViewById<TextView>(R.id.secKillStatus1)
  }
  private val mSecKillTime by lazy {
    mRootView.findViewById<TextView>(R.id.secKillTime)
  }
  private val mSecKillRightStatus by lazy {
    mRootView.findViewById<TextView>(R.id.secKillStatus2)
  }
  private val mSecKillTag by lazy {
    mRootView.findViewById<ImageView>(R.id.secKillTag)
  }

  /**
   * The running countdown for a seckill row; at most one is kept, and it is cancelled before a
   * replacement starts or when the row needs none.
   */
  private var time: Time? = null

  /**
   * Handed to the change-activity handler so the handler, not the click itself, decides the
   * checkbox's final checked state.
   */
  private val strainDirectionCallBack: (Boolean) -> Unit = {

    mChangeActivity.isChecked = it

  }

  init {

    // The click is dropped silently when there is no adapter, no bound data, or productTemplateKey
    // is not an integer string.
    mChangeActivity.setOnClickListener {
      val adapter = mAdapter ?: return@setOnClickListener
      val data = currentData ?: return@setOnClickListener
      adapter.eventRegister.clickToChangeActivity?.invoke(
        data.activityId,
        data.productTemplateKey?.toIntOrNull() ?: return@setOnClickListener,
        mRepeatFlag, strainDirectionCallBack
      )

    }

    // Types 1 and 8 get a plain white background; 12, 5, 6 and 9 pass dp7 radius arguments in
    // different positions; any other type keeps the background it already has.
    when (itemType) {
      1 -> {
        setBackground(RectGradientDrawable(Color.WHITE))
      }

      12 -> {
        setBackground(RectGradientDrawable(Color.WHITE, dp7, dp7))
      }

      5 -> {
        setBackground(RectGradientDrawable(Color.WHITE, dp7))
      }
      6 -> {
        setBackground(RectGradientDrawable(Color.WHITE, 0F, 0F, dp7, dp7))
      }
      8 -> {
        setBackground(RectGradientDrawable(Color.WHITE))
      }
      9 -> {
        setBackground(RectGradientDrawable(Color.WHITE, 0F, 0F, dp7, dp7))
      }
    }
    //文字选择器监听
    mBNumRegulatorView.run {
      startSaleNum = 1
      minValue = 1

      // Writes the new quantity into the bound item, then reports the adapter's whole
      // currentShopCarData, but only when the adapter is a CommonShopCarAdapter.
      mNumChangeCallBack = {
        currentData?.quantity = it
        (mAdapter as? CommonShopCarAdapter)?.run {
          onOperationDataChangeCallBack?.invoke(currentShopCarData)
        }
      }

      //弹窗监听
      val listener = object : ChangeQuartityDialog.OnCommitButtonListener {

        override fun onNoClick() {

        }

        override fun onYesClick(currentQuartity: Int) {
          if (currentViewType == 10) {

          }
          if (currentData?.isOnlyNewMember != ShopCarItem.IS_ONLY_NEW_MEMBER) {

          }
          // The quantity confirmed in the dialog becomes the regulator's value.
          num = currentQuartity
        }
      }


      // The dialog is seeded with the regulator's current value, step and bounds, so its input
      // follows whatever the last bind configured.
      textClickCallBack = {
        numDialog.run {
          setquartity(num)
          setBuyAddNum(buyAddNum)
          setMaxNum(maxValue)
          setMinNum(minValue)
          setmListener(listener)
          show()
        }
      }
    }
  }

  override fun otherConvert(
    vh: MyBaseViewHolder,
    data: ShopCarItem,
    dataWrapper: DataWrapper?
  ) {

    super.otherConvert(vh, data, dataWrapper)

    mRepeatFlag = data.repeatFlag

    mChangeActivity.run {

      // The change-activity checkbox appears only when the product template has more than one
      // activity.
      visibility = if (data.ptKeyActCount > 1) {
        View.VISIBLE
      } else {
        View.GONE
      }

    }


    // Clears every tag first so each branch only turns on the ones it needs and no tag survives
    // from the previous item in this reused view.
    tagStatus()

    if (data.isSeckill == 1) {
      setSecKill(vh, data)
    } else {
      setBuyAndSend(vh, data)
    }

    // Reads the discount-forecast visibility left by the branch or the base bind, so it must run
    // after them: grey prices when a forecast shows, red otherwise.
    if (vh.getView<TextView>(R.id.tv_discount_forecast).visibility == View.VISIBLE) {
      vh.run {
        setTextColor(
          R.id.tv_money_sign,
          ContextCompat.getColor(mContext, R.color.color_343434)
        )

        setTextColor(
          R.id.commodity_money_left,
          ContextCompat.getColor(mContext, R.color.color_343434)
        )
        setTextColor(
          R.id.commodity_money_right,
          ContextCompat.getColor(mContext, R.color.color_343434)
        )
      }

    } else
    {
      vh.run {
      setTextColor(
        R.id.tv_money_sign,
        ContextCompat.getColor(mContext, R.color.color_F12525)
      )
      setTextColor(
        R.id.commodity_money_left,
        ContextCompat.getColor(mContext, R.color.color_F12525)
      )
      setTextColor(
        R.id.commodity_money_right,
        ContextCompat.getColor(mContext, R.color.color_F12525)
      )
      }

    }




  }

  private fun setBuyAndSend(vh: MyBaseViewHolder, data: ShopCarItem) {
    // Stops a countdown left from a seckill item previously bound to this reused view.
    time?.cancelExt()
    // Seckill title, disabled overlay and seckill tag are hidden and the selection checkbox shown;
    // the stock tip is hidden until recomputed below.
    vh.setGone(R.id.ll_seckill_title, false)
    vh.setGone(R.id.frameNoAction, false)
    vh.setGone(R.id.secKillTag, false)
    vh.setGone(R.id.cb_choose, true)
    vh.setGone(R.id.bottomTips, false)

    var beNewMember = data.isOnlyNewMember == ShopCarItem.IS_ONLY_NEW_MEMBER

    // For non-new-member items, stock is rounded down to a multiple of startSaleNum, e.g.
    // inventory 25 and startSaleNum 10 give maxNum 20.
    var maxNum = data.wpProductTemplate.inventory
    if (data.startSaleNum > 1 && !beNewMember) {
      val lastGreatThenAndEqualStartMin = maxNum % data.startSaleNum
      maxNum -= lastGreatThenAndEqualStartMin
    }
    // 库存紧张处理
    vh.setText(
      R.id.bottomTips,
      "库存紧张，最多可单独购买${maxNum}${data.unit}"
    )
    // The stock tip shows once limitCount or the current quantity reaches maxNum, e.g. maxNum 20
    // and quantity 20 shows it.
    vh.setGone(
      R.id.bottomTips,
      data.limitCount >= maxNum || data.quantity >= maxNum
    )



    // The normal limit is shown in units as startSaleNum times normalLimitCount (10 × 3 shows 30);
    // otherwise limitCount shows only when isLimit is "0" and limitCount is positive.
    if (data.normalLimitCount > 0) {
      mLimitCount.text = "限购${(data.startSaleNum * data.normalLimitCount)}${data.unit}"
      mLimitCount.visibility = View.VISIBLE
    } else if (data.quantity >= maxNum || data.isLimit == "0") {
      mLimitCount.text = "限购${data.limitCount}${data.unit}"
      mLimitCount.visibility = if (data.isLimit == "0" && data.limitCount > 0) {
        View.VISIBLE
      } else {
        View.GONE
      }
    } else {
      mLimitCount.visibility = View.GONE
    }


    mLimitStartNum.run {
      // New-member items skip the start-quantity and multiple labels, which stay hidden from
      // tagStatus.
      if (!beNewMember) {
        text = StringBuilder()
          .append("").append(data.startSaleNum).append(data.unit)
          .append("起订").toString()
        visibility = if (data.startSaleNum > 1) {
          View.VISIBLE
        } else {
          View.GONE
        }
      }

    }

    mLimitAddNum.run {
      if (!beNewMember) {
        text = StringBuilder().append("").append(data.buyAddNum).append("倍购买").toString()
        visibility = if (data.buyAddNum > 1) {
          View.VISIBLE
        } else {
          View.GONE
        }
      }

    }

    mLimitNewcomers.visibility = if (beNewMember) View.VISIBLE else View.GONE

    // The product_tag container shows only when at least one limit label is visible.
    if (mLimitCount.visibility == View.VISIBLE || mLimitStartNum.visibility == View.VISIBLE || mLimitAddNum.visibility == View.VISIBLE || mLimitNewcomers.visibility == View.VISIBLE) {
      vh.setGone(R.id.product_tag, true)
    } else {
      vh.setGone(R.id.product_tag, false)
    }


    vh.getView<CommonNumRegulatorView>(R.id.commodity_sold_num).run {
      isCarPage = true

      // New members with a limit get min(limitCount, maxNum); others get the smaller of the
      // normal-limit units (or maxNum) and productMaxNum, never below 1.
      if (data.isOnlyNewMember == ShopCarItem.IS_ONLY_NEW_MEMBER && data.limitCount > 0) {
        maxValue = min(data.limitCount, maxNum)
      } else {
        maxValue = max(
          min(
            if (data.normalLimitCount > 0) min(
              data.startSaleNum * data.normalLimitCount,
              maxNum
            ) else maxNum, productMaxNum
          ), 1
        )
      }

      buyAddNum = data.buyAddNum
      ptIsCarExist = true

      ignoreChangeCall = true

      // Reset to 1 because the regulator may still hold a previous item's start quantity; raised
      // below only when startSaleNum exceeds 1.
      startSaleNum = 1
      minValue = 1

      //大于1时才进行设置
      data.startSaleNum.let { value ->
        if (value > 1 && !beNewMember) {
          startSaleNum = value
          minValue = value
          val lastMaxNum = maxValue
          val limitMaxNum =
            if (data.normalLimitCount > 0) {
              // Finds the largest startSaleNum + k·buyAddNum within the limit using integer
              // division, e.g. start 10, limit 3, step 6: (30 − 10) / 6 = 3, so 10 + 18 = 28.
              val lastNNum = (data.startSaleNum * data.normalLimitCount - data.startSaleNum) / data.buyAddNum
              data.startSaleNum + lastNNum * data.buyAddNum
            } else {
              // Without a normal limit, the previous maximum is rounded down to a multiple of the
              // start quantity, e.g. 27 with start 10 gives 20; the result is then clamped to
              // maxNum and productMaxNum.
              val lastGreatThenAndEqualStartMin = lastMaxNum % value
              lastMaxNum - lastGreatThenAndEqualStartMin
            }
          maxValue = min(min(limitMaxNum, maxNum), productMaxNum)
        }
      }

      num = data.quantity
    }
  }


  private fun setSecKill(vh: MyBaseViewHolder, data: ShopCarItem) {
    vh.setGone(R.id.ll_seckill_title, true)
    vh.setGone(R.id.bottomTips, false)

    // needCountDown is set only for status 0 or for status 1 with stock left; beGodAnimal only for
    // the latter, and it decides checkbox versus overlay below.
    var needCountDown = false
    var beGodAnimal = false


    var leftCurrentStatus: CharSequence = ""
    var rightCurrentStatus: CharSequence = ""


    // Status 0 is not started and 1 is running; 3 leaves both status texts empty, and any other
    // value shows "unknown status".
    when (data.status) {
      0 -> {//活动未开始
        needCountDown = true
        leftCurrentStatus = "活动开始倒计时"
        val originalPrice = DoubleMathUtils.formatDouble2(data.originalPrice.toDouble())
        vh.setText(
          R.id.commodity_money_left,
          originalPrice
        )
        val seckillPrice = DoubleMathUtils.formatDouble2(data.seckillPrice)
        // The span starts at 4, the length of the "秒杀价 " prefix, and covers exactly the formatted
        // price digits.
        rightCurrentStatus = SpannableString("秒杀价 ${seckillPrice}元").apply {
          setSpan(
            ForegroundColorSpan(SecKillShopCarItem.color),
            4,
            4 + seckillPrice.length,
            0
          )
        }


        // The forecast shows only for a selected item whose positive per-unit discount differs
        // from the original price.
        vh.setGone(
          R.id.tv_discount_forecast,
          data.isSelect && data.singularDiscountAmount > 0 && data.singularDiscountAmount != data.originalPrice.toDouble()
        )


      }
      1 -> {//活动开始中

        // Zero residual inventory means sold out: no countdown, a sold-out message, and
        // beGodAnimal stays false so the overlay covers the row.
        if (data.residualInventory != 0) {
          needCountDown = true
          beGodAnimal = true
          leftCurrentStatus = "活动结束倒计时"
          vh.setText(R.id.commodity_money_left, Utils.getInstance().formatPrice(data.seckillPrice, 15))
          val increasePrice = DoubleMathUtils.formatDouble2(data.increasePrice.toDouble())
          rightCurrentStatus =
            SpannableString("错过多花 ${increasePrice}元").apply {
              // Offset 5 is the length of the "错过多花 " prefix, so only the increase amount is
              // coloured.
              setSpan(
                ForegroundColorSpan(SecKillShopCarItem.color),
                5,
                5 + increasePrice.length,
                0
              )
            }

          vh.setGone(
            R.id.tv_discount_forecast,
            data.isSelect && data.singularDiscountAmount > 0 && data.singularDiscountAmount != data.seckillPrice
          )


        } else {
          leftCurrentStatus = "该商品本场秒杀已被抢光"
          vh.setText(R.id.commodity_money_left, Utils.getInstance().formatPrice(data.seckillPrice, 15))
          vh.setGone(
            R.id.tv_discount_forecast,
            data.isSelect && data.singularDiscountAmount > 0 && data.singularDiscountAmount != data.seckillPrice
          )
        }
      }
      3 -> {
      }
      else -> {
        leftCurrentStatus = "unknown status"
        rightCurrentStatus = "unknown status"
      }
    }


    mSecKillLeftStatus.text = leftCurrentStatus
    mSecKillRightStatus.text = rightCurrentStatus

    // Captured at bind time because the finish callback runs later and reports this position.
    val adapterPosition = vh.adapterPosition

    if (needCountDown) {

      time?.cancelExt()

      // Milliseconds left until the start for status 0 or until the end for status 1; the 0L
      // branch cannot be reached, because needCountDown is set only for those two statuses.
      val now = when (data.status) {
        0 -> {//活动未开始

          val startTime = DateUtils.dateStringToLong(data.startTime)
          val nowTime = System.currentTimeMillis()

          startTime - nowTime

        }
        1 -> {//活动进行中

          val endTime = DateUtils.dateStringToLong(data.endTime)
          val nowTime = System.currentTimeMillis()

          endTime - nowTime
        }
        else -> {
          0L
        }
      }

      // Each tick writes hours, minutes and seconds through parse2targetNumsNumString, joined with
      // colons.
      val format = { hour: Int, minute: Int, second: Int ->
        mSecKillTime.text =
          "${parse2targetNumsNumString(hour)}:${parse2targetNumsNumString(minute)}:${parse2targetNumsNumString(
          second
        )}"
      }

      // When the countdown ends, the adapter is asked to refresh this row's status with the
      // position and status captured at bind; the timer is registered with the adapter's lifecycle
      // hook before it starts.
      time =
        Time(
          now,
          format
        ) {
          //时间结束时
          (mAdapter as? CommonShopCarAdapter)?.run {
            eventRegister.shopCarSecKillItemRequestChangeStatus?.invoke(adapterPosition, data.status)
          }

        }.apply {
          (mAdapter as? CommonShopCarAdapter)?.run {
            eventRegister.registerLifecycleItem?.invoke(this@apply)
          }
          start()

        }
    } else {

      // Statuses without a countdown still stop a timer left from a previous item and clear its
      // time text.
      time?.cancelExt()
      // Clears text left by a previous countdown on this reused view.
      mSecKillTime.text = ""
    }

    //库存紧张处理
    if (data.isLimit == "0") {

      //有限购

      mLimitCount.run {
        text = "限购${data.limitCount}${data.unit}"
        visibility = if (data.isLimit == "0" && data.limitCount > 0) {
          View.VISIBLE
        } else {
          View.GONE
        }
      }

      // When buyCount exceeds limitCount the stock tip is not touched and stays hidden from the
      // top of this method.
      if (data.buyCount <= data.limitCount) {
        vh.setText(
          R.id.bottomTips,
          "库存紧张，最多可单独购买${data.buyCount}${data.unit}"
        )
        vh.setGone(R.id.bottomTips, data.quantity >= data.buyCount)
      }

    } else {

      //无限购
      vh.setText(
        R.id.bottomTips,
        "库存紧张，最多可单独购买${data.buyCount}${data.unit}"
      )
      vh.setGone(R.id.bottomTips, data.quantity >= data.buyCount)

    }



    vh.getView<CommonNumRegulatorView>(R.id.commodity_sold_num).run {

      isCarPage = true
      ptIsCarExist = true
      // A limited item caps at the smaller of buyCount and limitCount, e.g. buyCount 5 and limit 3
      // give 3; an unlimited one caps at buyCount; both are at least 1.
      maxValue =
        if (data.isLimit == "0") {
          max(
            if (data.buyCount <= data.limitCount) {
              data.buyCount
            } else {
              data.limitCount
            }, 1
          )
        } else {
          //无限购
          max(data.buyCount, 1)
        }
      ignoreChangeCall = true

      // Seckill quantities ignore start and multiple rules and step by 1 from 1.
      startSaleNum = 1
      minValue=1
      buyAddNum = 1
      num = data.quantity
    }

    // Rows still purchasable show the selection checkbox; the others show the no-action overlay
    // instead.
    vh.setGone(R.id.frameNoAction, !beGodAnimal)
    vh.setGone(R.id.cb_choose, beGodAnimal)
    vh.setGone(R.id.secKillTag, true)

    if (mLimitCount.visibility == View.VISIBLE || mSecKillTag.visibility == View.VISIBLE) {
      vh.setGone(R.id.product_tag, true)
    } else {
      vh.setGone(R.id.product_tag, false)
    }

    //编辑态覆盖
    val adapter = mAdapter as? CommonShopCarAdapter
    val eventRegister = adapter?.eventRegister
    // Edit mode overrides the above, hiding the overlay and showing the checkbox for every seckill
    // row.
    if (adapter != null && eventRegister != null && (eventRegister.isEditStatus == true)) {
      vh.setGone(R.id.frameNoAction, false)
      vh.setGone(R.id.cb_choose, true)
    }
  }

  /**
   * Hides the limit, start-quantity, multiple, new-member and seckill tags before each bind.
   */
  private fun tagStatus() {
    mLimitCount.visibility = View.GONE
    mLimitStartNum.visibility = View.GONE
    mLimitAddNum.visibility = View.GONE
    mLimitNewcomers.visibility = View.GONE
    mSecKillTag.visibility = View.GONE
  }
}
