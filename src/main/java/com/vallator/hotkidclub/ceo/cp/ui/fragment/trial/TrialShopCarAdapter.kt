/*
 * Binds CartItemList rows into a list in one of three modes chosen by type. Order mode shows a
 * read-only price, a quantity and the product-group text. Cart and booking-manager modes show a
 * quantity regulator. Changes from the regulator or from its quantity dialog are written back into
 * the item, which is then passed to onDataChangeCallBack. The delete button is registered as a
 * child click, so the adapter's owner must handle it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.view.SmallNumRegulatorView
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.ui.common.share.view.ChangeQuartityDialog
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import kotlin.math.max
import kotlin.math.min

/**
 * type picks both the row layout and the binding branch: only ORDER_TYPE gets the order layout and
 * the read-only display, while CAR_TYPE and BOOKING_MANAGER_TYPE share the cart layout and the
 * editable quantity.
 */
class TrialShopCarAdapter(
    val type: Int,
    list: MutableList<CartItemList>,
    internal val onDataChangeCallBack: (CartItemList) -> Unit
) :
    BaseQuickAdapter<CartItemList, MyBaseViewHolder>(if (type == ORDER_TYPE) R.layout.new_trial_pay_agent_order_item else R.layout.trial_pay_shop_car_item,
        list) {

    companion object {
        const val CAR_TYPE = 1
        const val ORDER_TYPE = 2
        const val BOOKING_MANAGER_TYPE = 3
    }

    /**
     * Created on the first quantity tap and shared by every row; its values and listener are reset
     * on each open, so it acts on the row just tapped.
     */
    private val numDialog: ChangeQuartityDialog by lazy {
        ChangeQuartityDialog(mContext)
    }

    override fun convert(holder: MyBaseViewHolder, data: CartItemList?) {
        val numView = holder.getView<SmallNumRegulatorView>(R.id.commodity_sold_num)
        val tv_item_shop_price = holder.getView<TextView>(R.id.tv_item_shop_price)
        val tv_shop_flag_1 = holder.getView<TextView>(R.id.tv_shop_flag_1)
        tv_shop_flag_1.visibility = if (type == ORDER_TYPE) View.VISIBLE else View.GONE
        val tv_shop_date = holder.getView<TextView>(R.id.tv_shop_date)
        val tv_shop_name = holder.getView<TextView>(R.id.tv_shop_name)
        val tv_shop_specs = holder.getView<TextView>(R.id.tv_shop_specs)
        val tv_num = holder.getView<TextView>(R.id.tv_num)
        val iv_shop_img = holder.getView<ImageView>(R.id.iv_shop_img)
        data?.apply item@{
            iv_shop_img.loadNetUrl(ptImages)
            tv_shop_date.text = "生产月份：$productionDate"
            tv_shop_name.text = scName
            tv_shop_specs.text = ptName
            if (type == ORDER_TYPE) {
                tv_item_shop_price.text = formatDouble2(supplyPrice, 12)
                tv_num.text = "x" + quantity

                tv_num.visibility = View.VISIBLE
                holder.setGone(R.id.num_view, false)
                // setGone's flag is the visibility: true shows the view and false hides it, so the
                // flag view appears only when tastWJBFlag is 1.
                holder.setGone(R.id.tv_wjb_flag, tastWJBFlag == 1)
                if (groupNameList.isNullOrEmpty()) {
                    holder.setGone(R.id.ll_product_group, false)
                } else {
                    // Joins group names with 、 and adds no separator after the last one, e.g. [A,
                    // B, C] gives 产品组：A、B、C.
                    val builder = java.lang.StringBuilder()
                    builder.append("产品组：")
                    groupNameList.forEachIndexed { index, groupName ->
                        builder.append(groupName)
                        if (index != groupNameList.size - 1) builder.append("、")
                    }
                    holder.setGone(R.id.ll_product_group, true)
                    holder.setText(R.id.tv_product_group, builder)
                }

            } else {
                holder.setGone(R.id.num_view, true)
                tv_num.visibility = View.GONE
                holder.updateFormatPrice(tv_item_shop_price, DoubleMathUtils.formatDouble2(supplyPrice), saleUnit)
                numView.isCarPage = true
                numView.ignoreChangeCall = true
                // Booking-manager rows have no upper bound. Other cart rows cap at stock clamped
                // to 1..9999, e.g. ptInventory 0 gives 1, 50 gives 50 and 20000 gives 9999.
                numView.maxValue = (if (type == BOOKING_MANAGER_TYPE) Int.MAX_VALUE else max(min(ptInventory,
                    9999),
                    1))
                // A null step or starting quantity falls back to 1.
                numView.buyAddNum = buyAddNum ?: 1
                numView.startSaleNum = saleNum ?: 1
                numView.minValue = 0
                numView.num = quantity
                // Regulator changes are written straight into the item, and the whole item is
                // reported through onDataChangeCallBack.
                numView.mNumChangeCallBack = {
                    quantity = it
                    onDataChangeCallBack(this)
                }
                numView.textClickCallBack = {
                    numDialog.apply {
                        setquartity(numView.num)
                        setBuyAddNum(numView.buyAddNum)
                        setMaxNum(numView.maxValue)
                        setMinNum(numView.minValue)
                        setmListener(object : ChangeQuartityDialog.OnCommitButtonListener {
                            override fun onYesClick(currentQuartity: Int) {
                                // A confirmed zero is stored on the item and reported directly;
                                // any other value is passed to the regulator through setNum.
                                if (currentQuartity == 0) {
                                    this@item.quantity = currentQuartity
                                    onDataChangeCallBack(this@item)
                                } else {
                                    numView.num = currentQuartity
                                }
                            }

                            override fun onNoClick() {
                            }
                        })
                    }.show()
                }

            }


            // Registers the delete button as a child click, which is handled by the adapter's
            // owner and not here.
            holder.addOnClickListener(R.id.tv_del_item)
        }

    }
}
