/*
 * Binds each order item into a row that can be picked for an after-sale request. Each row shows
 * the item's name, image and first batch's production month, plus a price label chosen by item
 * type. Rows whose after-sale status is 2 or 3, or whose itemDeliveryFlag is 1, are greyed out and
 * disabled. Selection lives only in item.isCheck; a tap flips it and redraws the whole list.
 * Except for type "9" items, a tap first clears every item of the other kind (gold-coin isGiveaway
 * 4 versus the rest), so taps never build a mixed selection. It then fires the matching callback.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.NewCommodityView
import com.vallator.hotkidclub.ceo.cp.bean.OrderItemList
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.Utils

/**
 * 功能：经销售售后
 */

class SelectApplyAfterSaleAdapter: BaseQuickAdapter<OrderItemList, MyBaseViewHolder>(
    R.layout.item_smallb_select_order) {


    /**
     * Called after a tap on a non-gold item has unchecked every gold-coin item.
     */
    var notifyNormalCallback:(()->Unit)? =null
    /**
     * Called after a tap on a gold-coin item has unchecked every non-gold item.
     */
    var notifyGoldCallback:(()->Unit)? =null

    override fun convert(helper: MyBaseViewHolder, item: OrderItemList) {
        helper.apply {
            val processView = getView<ShapeCheckBox>(R.id.ck_view)
            val invoiceGroup = getView<Group>(R.id.invoiceGroup)
            val tvSaleStatus= getView<TextView>(R.id.tv_sale_status)
            val tvAfterSaleStatus= getView<TextView>(R.id.tv_after_sale_status)
            val tv_product_name =  getView<AppCompatTextView>(R.id.tv_product_name)
            val tv_product_date =  getView<AppCompatTextView>(R.id.tv_product_date)
            val imgDisable = getView<AppCompatImageView>(R.id.img_disable)
            // The checkbox only mirrors item.isCheck; taps are handled by the itemView listener
            // below.
            processView.isEnabled=false
            processView.isChecked = item.isCheck
            tv_product_name.text = item.name ?: ""
            // Reset on every bind because holders are recycled and later branches may make it
            // visible.
            imgDisable.visibility = View.GONE
            ILFactory.getLoader().loadNet(
                getView(R.id.iv_product_image), item.itemImageNames ?: "",
                ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading)
            )
            // Only the first batch is read; a null or empty list leaves the label with no month.
            tv_product_date.text = if (item.commodityBatchList.isNullOrEmpty().not())
            { "生产月份：" + item.commodityBatchList[0].productionDate } else "生产月份："

            val view = getView<NewCommodityView>(R.id.new_commodity)
            // Clears any tag left from a recycled row before the type branches decide whether to
            // show one.
            view.showLogic(false, "")
            // Type "9" is tested first, so an item that is both type "9" and isGiveaway 4 is
            // tagged 试吃商品 and priced with 实付价.
            if ("9" == item.type) {
                getView<NewCommodityView>(R.id.new_commodity).showLogic(true, "试吃商品", "#416FFC")
                setText(R.id.tv_product_pay_money,
                    Utils.getInstance().formatMoneyString("实付价: ",item.supplyPrice ?:0.0))
            } else if (item.isGiveaway!=null &&  4 == item.isGiveaway){

                getView<NewCommodityView>(R.id.new_commodity).showLogic(true, "旺金币商品", "#FFAE00")
                setText(R.id.tv_product_pay_money,
                    Utils.getInstance().formatGoldMoneyString("旺金币",item.supplyPrice ?:0.0))
            }else{
                setText(R.id.tv_product_pay_money,
                    Utils.getInstance().formatMoneyString("经销价: ",item.supplyPrice ?:0.0))
            }
            // The price turns grey for status 2 or 3, or when itemDeliveryFlag is 1; otherwise it
            // gets the layout's #333333 back, as holders are recycled.
            if (item.saleAfterStatus !=null && 2 ==  item.saleAfterStatus!!){
                getView<AppCompatTextView>(R.id.tv_product_pay_money).setTextColor(Color.parseColor("#B8B8B8"))
            }else if ((item.saleAfterStatus !=null && 3 ==  item.saleAfterStatus!!) ||
                (1 == item.itemDeliveryFlag)){
                getView<AppCompatTextView>(R.id.tv_product_pay_money).setTextColor(Color.parseColor("#B8B8B8"))
            }else{
                getView<AppCompatTextView>(R.id.tv_product_pay_money).setTextColor(Color.parseColor("#333333"))
            }
            //设置售后禁用样式 和消息展示
            // null leaves the text colors untouched
            var sellingColor: Boolean? = null

            // Statuses 1 and 4 are selectable: the notice group is hidden and the text colors are
            // restored. A null status matches none of these branches.
            if (item.saleAfterStatus != null && (1 == item.saleAfterStatus!! || 4==item.saleAfterStatus!!)) {
                invoiceGroup.visibility = View.GONE
                itemView.isEnabled = true
                imgDisable.visibility = View.GONE
                sellingColor = false
            }else if (2==item.saleAfterStatus){ //2售后中
                itemView.isEnabled = false
                sellingColor = true
                invoiceGroup.visibility = View.VISIBLE
                imgDisable.visibility = View.VISIBLE
                tvSaleStatus.text = "售后中"
                tvAfterSaleStatus.text = "该商品已在售后中，可前往我的-售后/退款"
            }else if (3==item.saleAfterStatus){//3已完成
                itemView.isEnabled = false
                sellingColor = true
                invoiceGroup.visibility = View.VISIBLE
                imgDisable.visibility = View.VISIBLE
                tvSaleStatus.text = "售后完成"
                tvAfterSaleStatus.text = "该商品已全部售后成功，不可再次申请售后"
            }

            // Runs after the status branches so the delivery flag wins. For example, status 1 with
            // flag 1 ends disabled, with grey text and empty notices.
            if (1 == item.itemDeliveryFlag ){
                itemView.isEnabled = false
                invoiceGroup.visibility = View.GONE
                imgDisable.visibility = View.VISIBLE
                tvSaleStatus.text = ""
                tvAfterSaleStatus.text = ""
                sellingColor =true
            }

            sellingColor?.let { switchColor(it,tv_product_name,tv_product_date) }
            itemView.setOnClickListener(View.OnClickListener { v ->
                if (v.doubleClick()) return@OnClickListener
                if("9" != item.type){
                    if (item.isGiveaway == null || 4 != item.isGiveaway ){
                        // Tapping a normal item unchecks all gold-coin items. For example, with
                        // gold item A checked, tapping normal item B clears A, then checks B.
                        for (u in mData.filter { it.isGiveaway != null && 4 == it.isGiveaway }) {
                            u.isCheck = false
                        }
                        notifyGoldCallback?.invoke()
                    }else{
                        // The condition amounts to isGiveaway != 4, so null counts as a normal
                        // item.
                        for (u in mData.filter { (it.isGiveaway == null) || (it.isGiveaway != null && 4 != it.isGiveaway) }) {
                            u.isCheck = false
                        }
                        notifyNormalCallback?.invoke()
                    }
                }

                // The new state comes from the checkbox, which was bound from item.isCheck.
                // notifyDataSetChanged redraws every row, including those cleared above.
                item.isCheck = !processView.isChecked
                notifyDataSetChanged()
            })
        }
    }

    /**
     * Disabled makes both texts #B8B8B8; enabled gives the name #323234 and the date #999999.
     */
    private fun switchColor(disable:Boolean,tv_product_name:TextView, tv_product_date:TextView){
        tv_product_name.setTextColor(
            if (disable) Color.parseColor("#B8B8B8")
            else Color.parseColor("#323234")
        )

        tv_product_date.setTextColor(
            if (!disable) Color.parseColor("#999999")
            else Color.parseColor("#B8B8B8")
        )
    }

}
