/*
 * Binds gift rows for a single-choice list. `setNewData` computes which row is selected, and
 * `convert` marks only that row as checked. Checkbox taps do not change the selection here. They
 * report the row's position to the listener, which must update `nowCheckPosition` and refresh the
 * list. Each row also shows a struck-through price, the product month for non-CC users and a stock
 * label.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.graphics.Paint
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.SoleOrInventoryOutView
import com.vallator.hotkidclub.ceo.common.ui.activity.GiftProductActivity
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.GiftBean
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils

/**
 * 赠品选择列表 adapter
 */
class ChooseGiftAdapter :
    MyBaseQuickAdapter<GiftBean, MyBaseViewHolder>(R.layout.bottom_dialog_choose_gift_item) {
    /**
     * This stays null until `setOnCheckBoxClickListener` is called, and taps are ignored until
     * then. A value of -1 in `nowCheckPosition` means no row is selected.
     */
    private var mListener: OnCheckBoxClickListener? = null

    //当前的选择下标
    var nowCheckPosition = -1
     fun setOnCheckBoxClickListener(listener: OnCheckBoxClickListener) {
        mListener = listener
    }


    interface OnCheckBoxClickListener {
        fun onItemClick(position: Int)
    }


    override fun setNewData(list: MutableList<GiftBean>?) {
        // The position is worked out before `super.setNewData` so that the rebind already uses the
        // new selection.
        nowCheckPosition = ChooseGiftBottomDialog.findTargetCheckPosition(list)
        super.setNewData(list)
    }


    /**
     * 根据show设置显示或隐藏，有文字时一并设置
     */
    private fun TextView.showLogic(show: Boolean, string: String? = null):Boolean {
         // `INVISIBLE` keeps the label's space in the layout. A null `string` leaves the old text
         // in place.
         visibility = if (show) View.VISIBLE else View.INVISIBLE

         string?. let {
             text = it
         }

         return show
     }


    override fun convert(helper: MyBaseViewHolder?, item: GiftBean?, position: Int) {
        if (helper == null || item == null) {
            return
        }
        val imageView = helper.getView<ImageView>(R.id.commodity_image)
        loadNetUrl(
            imageView, item.listImages ?: ""
        )
        helper.setText(R.id.commodity_name, item.name ?: "")
        //设置规格
        helper.setText(R.id.commodity_stands, item.displayName ?: "")
        //赠送数量
        helper.setText(R.id.count, (item.giftCount ?: 1).toString())
        //救市价

        val jiuShiJia = ProductUtils.calculatePrice(
            item.supplyPrice ?: 0.00,
            item.retailPrice ?: 0.00,
            item.origPrice ?: 0.00
        ).getOrNull(1)
        //生产月份
        val tvProductDate = helper.getView<TextView>(R.id.tv_product_date)
        if (LocalUserInfoManager.isCC()) {
            tvProductDate.visibility = View.GONE
        } else {
            tvProductDate.visibility =View.VISIBLE

            tvProductDate.text = "生产月份：${item.productDate}"
        }


        helper.setText(R.id.commodity_money_right, "¥${DoubleMathUtils.formatDouble2(jiuShiJia ?: 0.0)}")
        helper.getView<TextView>(R.id.commodity_money_right).paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // The flag is rewritten on every bind, so only the selected row has `localChecked` set to
        // true.
        item.isLocalChecked = nowCheckPosition == position
        if (item.isLocalChecked) {
            data.forEach { if (it !== item) it.isLocalChecked = false }
        }
        val cbOption = helper.getView<CheckBox>(R.id.cb_choose)
        cbOption.isChecked = item.isLocalChecked
        //点击监听，更新选中状态
        cbOption.setOnClickListener {
            // The box is unticked at once. It stays checked only if the listener changes
            // `nowCheckPosition` and the row is bound again.
            cbOption.isChecked = false
            mListener?.onItemClick(position)
        }
        val mRootView = helper.getView<ConstraintLayout>(R.id.mRootView)
        mRootView.setOnClickListener {
            // The gift detail screen opens from the current activity, using the item's `ptKey`.
            GiftProductActivity.open(AppManager.getAppManager().currentActivity(),item.ptKey)
        }

        helper.getView<SoleOrInventoryOutView>(R.id.sts)?.also {
            //库存判断
            val hasRemainCount = (item.remainingCount?:0) >= item.everyCount?:0&&
                    item.everyCount?.let {
                        it != 0
                    }?:true
            // Stock counts as available when the remaining count is at least `everyCount` and
            // `everyCount` is not 0; null values count as 0. For example, 3 remaining with an
            // `everyCount` of 5 shows the first label and stops there.
            if (it.showLogic(
                   !hasRemainCount,
                    "已赠完") ){
                return@also
            }



            // This second call always runs when the first label is hidden, which resets a recycled
            // row. Its label shows when 0 < remaining < giftCount, for example 2 remaining with a
            // gift count of 4.
            if (it.showLogic(
                    item.remainingCount?:0 >0 && (item.remainingCount?:0)<(item.giftCount?:0),
                    "库存不足")){
                return@also
            }
        }

    }
}
