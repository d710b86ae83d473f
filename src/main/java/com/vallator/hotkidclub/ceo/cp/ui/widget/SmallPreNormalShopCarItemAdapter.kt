/*
 * Binds each cart item to a row showing its image (loaded with Glide), name, spec, optional
 * production month, price per sale unit, an optional single-item reduction block and a quantity
 * regulator. Quantity edits come back two ways: the regulator's change callback, or a zero chosen
 * in the shared quantity dialog, writes the new quantity into the bound CartItemList and passes it
 * to onDataChangeCallBack. The reduction tips row is registered as a child click target.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.view.SmallNumRegulatorView
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.ui.common.share.view.ChangeQuartityDialog

class SmallPreNormalShopCarItemAdapter :
    BaseQuickAdapter<CartItemList, MyBaseViewHolder>(R.layout.item_normal_pre_shop_car_view) {

    /**
     * A single dialog instance, created on the first text click, is shared by all rows. Each click
     * reconfigures it and replaces its listener, so it always acts on the row clicked last.
     */
    private val numDialog: ChangeQuartityDialog by lazy { ChangeQuartityDialog(mContext) }


    override fun convert(holder: MyBaseViewHolder, data: CartItemList?) {
        holder.addOnClickListener(R.id.ll_fd_tips)

        data?.apply {
            val shopImgView = holder.getView<ImageView>(R.id.iv_shop_img)
            Glide.with(holder.mContext).load(ptImages).into(shopImgView)
            holder.setText(R.id.tv_shop_name, scName)
            holder.setText(R.id.tv_shop_specs, ptName)

            holder.setText(R.id.tv_shop_date, "生产月份：${productionDate}")
            // Passes true only when productionDate is non-empty, so the date row's visibility
            // follows whether a month exists.
            holder.setGone(R.id.tv_shop_date, !productionDate.isNullOrEmpty())

            holder.setText(R.id.commodity_money_left, formatDouble2(supplyPrice, 12))
            holder.setText(R.id.tv_product_unit, "/$saleUnit")

            if (data.actProductReductionInfo.isNotNull()) {
                holder.setGone(R.id.ll_fd_tips, true)
                holder.setText(R.id.tv_fd_name, "单品满减")

                // Appends each rule with a trailing space, e.g. ["A", "B"] gives "A B ". A null
                // list leaves the text empty.
                var sb: StringBuilder = java.lang.StringBuilder()
                data.actProductReductionInfo?.ruleDescList?.forEach {
                    sb.append("$it ")
                }
                holder.setText(R.id.tv_fd_tips, sb)

                holder.setText(R.id.tv_fd_detail, data.actProductReductionInfo?.reductionDesc)
                holder.setGone(
                    R.id.ll_fd_detail,
                    !data.actProductReductionInfo?.reductionDesc.isNullOrEmpty()
                )
            } else {
                holder.setGone(R.id.ll_fd_tips, false)
                holder.setGone(R.id.ll_fd_detail, false)
            }


            var noCallNumRegulatorView =
                holder.getView<SmallNumRegulatorView>(R.id.commodity_sold_num)
            noCallNumRegulatorView.isCarPage = true
            noCallNumRegulatorView.ignoreChangeCall = true
            //最大值MAX
            noCallNumRegulatorView.maxValue = Int.MAX_VALUE
            //倍数
            noCallNumRegulatorView.buyAddNum = data.buyAddNum ?: 1
            //起售数量
            noCallNumRegulatorView.startSaleNum = data.saleNum ?: 1
            //最小值
            noCallNumRegulatorView.minValue = 0
            //默认的num
            noCallNumRegulatorView.num = data.quantity

            // This is reassigned on every bind, so a recycled view updates the item it currently
            // shows.
            noCallNumRegulatorView.mNumChangeCallBack = { newCount ->
                data.quantity = newCount
                onDataChangeCallBack?.invoke(data)
            }

            noCallNumRegulatorView.textClickCallBack = {
                numDialog.apply {
                    setquartity(noCallNumRegulatorView.num)
                    setBuyAddNum(noCallNumRegulatorView.buyAddNum)
                    setMaxNum(noCallNumRegulatorView.maxValue)
                    setMinNum(noCallNumRegulatorView.minValue)
                    setmListener(object : ChangeQuartityDialog.OnCommitButtonListener {
                        override fun onYesClick(currentQuartity: Int) {
                            // Zero is written to the item and reported directly. Other values only
                            // go to the regulator's num setter, and this branch leaves
                            // data.quantity and the callback to the regulator.
                            if (currentQuartity == 0) {
                                data.quantity = currentQuartity
                                onDataChangeCallBack?.invoke(data)
                            } else {
                                noCallNumRegulatorView.num = currentQuartity
                            }
                        }

                        override fun onNoClick() {}
                    })
                    show()
                }
            }
        }
    }

    /**
     * Receives the bound item after a quantity change. If this is left null, changes stay in the
     * item and nothing is notified.
     */
    var onDataChangeCallBack: ((data: CartItemList) -> Unit)? = null
}
