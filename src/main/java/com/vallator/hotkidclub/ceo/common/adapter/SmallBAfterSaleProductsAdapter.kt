/*
 * Binds one after-sale order item per row. Depending on isUpdate, the row shows either a fixed
 * quantity or an adjustable quantity regulator. It then fills in the name, the first batch's
 * production date, a tag and price line chosen by item type and giveaway flag, and the product
 * image. Quantity changes go from AfterSaleNumRegulatorView to itemNumListener along with the
 * bound position. Tapping the number opens the shared numDialog, and confirming writes the value
 * back into the same row's regulator. Deleting a row removes it from the adapter data before
 * itemDelListener is called.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import android.view.View
import android.widget.ImageView
import java.util.IdentityHashMap
import android.widget.TextView
import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.view.AfterSaleNumRegulatorView
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.NewCommodityView
import com.vallator.hotkidclub.ceo.cp.bean.OrderItemList
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.ui.common.share.view.ChangeQuartityDialog

/**
 * 售后商品列表
 */
class SmallBAfterSaleProductsAdapter(val isUpdate: Boolean) : MyBaseQuickAdapter<OrderItemList, MyBaseViewHolder>(R.layout.item_smallb_after_sale_product) {

    /**
     * Lazy, so a single dialog is created on the first number tap and reused by every row;
     * mContext must be set by then.
     */
    val numDialog: ChangeQuartityDialog by lazy { ChangeQuartityDialog(mContext) }
    /**
     * Invoked with no arguments after a row is removed, so the host has to read the adapter data
     * itself.
     */
    var itemDelListener: (() -> Unit)? = null
    /**
     * Receives the position captured at bind time, the new quantity and the item.
     */
    var itemNumListener: ((Int, Int, OrderItemList) -> Unit)? = null
    /**
     * Last quantity reported for each item, restored when its row is bound again.
     */
    private val itemNums = IdentityHashMap<OrderItemList, Int>()

    override fun convert(helper: MyBaseViewHolder?, item: OrderItemList, position_: Int) {

        helper?.let {

            run {

                // Both branches set visibility explicitly because holders are recycled between
                // rows of either kind.
                if (isUpdate) {
                    it.getView<View>(R.id.ll_apply_count).gone()
                    it.getView<View>(R.id.tv_number).visible()

                    it.getView<TextView>(R.id.tv_number).text = "x${item.quantity}"

                } else {
                    it.getView<View>(R.id.ll_apply_count).visible()
                    it.getView<View>(R.id.tv_number).gone()
                }

                it.setText(R.id.commodity_name, item.name ?: "")

                // The label always shows; a date is appended only from the first batch, so a null
                // or empty batch list leaves just the label.
                var str = "生产日期："
                item.commodityBatchList?.let {
                    if (it.isNotEmpty()) {
                        str += it.first().productionDate ?: ""
                    }
                }
                it.setText(R.id.commodity_stands, str)

                (it.getView<View>(R.id.new_commodity) as NewCommodityView).showLogic(false, "")

                // The tag was hidden just above so recycled rows drop a stale tag. Type "9" is
                // checked before the giveaway flag, so an item with type "9" and isGiveaway 4
                // still gets the trial tag and 实付价. A null supplyPrice prints as 0.0.
                if ("9" == item.type) {
                    (it.getView<View>(R.id.new_commodity) as NewCommodityView).showLogic(true, "试吃商品", "#416FFC")
                    it.setText(R.id.tv_price, Utils.getInstance().formatMoneyString("实付价: ", item.supplyPrice ?: 0.0))
                } else {
                    if (4 == item.isGiveaway) {
                        (it.getView<View>(R.id.new_commodity) as NewCommodityView).showLogic(true, "旺金币商品", "#FFAE00")
                        it.setText(R.id.tv_price, Utils.getInstance().formatGoldMoneyString("旺金币", item.supplyPrice ?: 0.0))
                    } else {
                        it.setText(R.id.tv_price, Utils.getInstance().formatMoneyString("经销价: ", item.supplyPrice ?: 0.0))
                    }
                }

                //移除商品
                it.getView<View>(R.id.tv_del).setOnClickListener { _ ->
                    if (data.size >= 1) {
                        // The position is read at click time rather than using position_, because
                        // earlier removals shift later rows.
                        remove(it.layoutPosition)
                        notifyItemRemoved(it.layoutPosition)
                        itemDelListener?.invoke()
                    }
                }

                //图片
                val opt = ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading)
                // A null image name becomes an empty string; default_loading is given for both
                // option slots.
                ILFactory.getLoader().loadNet(it.getView<ImageView>(R.id.commodity_image), item.itemImageNames ?: "", opt)

                val numView = it.getView<AfterSaleNumRegulatorView>(R.id.numView)

                //最大
                val max = item.submitedSaleCount ?: 1
                //最小
                val minValue = 1

                // The regulator is reset on every bind: range 1..submitedSaleCount, or 1..1 when
                // that count is null, and the item's last reported value, or 1 if it has none.
                numView.setMaxNum(max)
                numView.setMinNum(minValue)
                numView.ignoreChangeCall = true
                numView.num = itemNums[item] ?: minValue

                //监听商品数量变化
                numView.mNumChangeCallBack = { num ->
                    itemNums[item] = num
                    itemNumListener?.invoke(position_, num, item)
                }

                //设置加减按钮的状态
                numView.isEnabled = max > 0
                // A submitedSaleCount of 0 disables the regulator; a null count gives max 1, so it
                // stays enabled.
                numView.isClickable = max > 0

                //显示的商品数量的改变回调
                val changeCb = object : ChangeQuartityDialog.OnCommitButtonListener {
                    override fun onYesClick(currentQuartity: Int) {
                        numView.num = currentQuartity
                    }

                    override fun onNoClick() {
                    }
                }


                //数量输入监听
                numView.textClickCallBack = { _ ->
                    numDialog.apply {
                        // Because the dialog is shared, each tap reseeds it with this row's
                        // current value, limits, a step of 1 and this row's callback. Otherwise it
                        // would keep the last row's values.
                        setquartity(numView.num)
                        setBuyAddNum(1)
                        setMaxNum(numView.maxValue)
                        setMinNum(numView.minValue)
                        setmListener(changeCb)
                        show()
                    }
                }
            }
        }

    }


}
