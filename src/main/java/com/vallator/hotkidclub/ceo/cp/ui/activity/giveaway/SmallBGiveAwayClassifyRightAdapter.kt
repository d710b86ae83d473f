/*
 * Binds one gift product card per CommodityInfo, reading almost everything from the item's
 * template. convert shows the name, description, first batch's production month, a restocking mark
 * when status is 0, and a price computed by ProductUtils and formatted to two decimals. Depending
 * on controlFlag and ptSaleFlag it shows either a quantity stepper or a control label. Stepper
 * changes are written back into the template's buyCartNum and reported through
 * onDataChangeCallBack. Tapping the number opens one shared ChangeQuartityDialog loaded with the
 * stepper's current limits, and confirming writes the result back to the stepper.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.view.CommonNumRegulatorView
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.SoleOrInventoryOutView
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBClassifyRightAdapter
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.bean.CommodityInfo
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.ui.common.share.view.ChangeQuartityDialog
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils

open class SmallBGiveAwayClassifyRightAdapter
    /**
     * onDataChangeCallBack receives the ptKey as text, the new quantity and the row's layout
     * position.
     */
    constructor(context: Context, private val onDataChangeCallBack: ((ptKey:String, num:Int, position:Int) -> Unit)? = null):
    SmallBClassifyRightAdapter(context, R.layout.item_give) {

    // Receives the tapped row view and the template's ptKey.
    var clickViewEvent: ((v:View, ptKey:Int)->Unit)? = null

    // 数量输入弹窗，复用同一个实例
    private val numDialog by lazy { ChangeQuartityDialog(mContext) }

    override fun setFooterTextColor() {
        mFooterView?.setDrawableTint(R.color.color_EF4033)
    }

    override fun convert(helper: MyBaseViewHolder, item: CommodityInfo?) {

            // All binding below is scoped to the template; with a null template only the two
            // visibility defaults are applied.
            val commodityInfoLeft = item?.template
            val numberPickerView = helper?.getView<CommonNumRegulatorView>(R.id.commodity_sold_num)
            // These are defaults; the controlFlag/ptSaleFlag branch below sets the stepper's
            // visibility again for every row with a template.
            helper?.setGone(R.id.commodity_sold_num, true)
            helper?.setGone(R.id.commodity_car, false)
            // 布局的点击监听
            commodityInfoLeft?.run {
                helper?.itemView?.setOnClickListener { v ->
                    clickViewEvent?.invoke(v, ptKey)
                }
                helper?.setText(R.id.commodity_name, item?.name)
                helper?.setText(R.id.commodity_des, displayName)
                helper?.setGone(R.id.tv_gift_tag,true)

                // Only the first batch's production date is shown.
                if(commodityBatchList!=null && commodityBatchList!!.isNotEmpty()){
                    helper?.setText(R.id.tv_date,"生产月份："+ commodityBatchList!![0].productionDate)

                } else {
                    helper?.setText(R.id.tv_date, "")
                }

                val block =
                    helper?.getView<SoleOrInventoryOutView>(R.id.sts)
                // The restocking mark is driven by status being exactly 0; a null status counts as
                // not restocking.
                block?.showLogic(status != null && status == 0, "补货中")

                // Either flag equal to 1 selects the first branch, with a null ptSaleFlag treated
                // as 0; tv_control and the stepper always receive opposite flags.
                if (controlFlag==1 || ptSaleFlag?:0==1) {
                    helper?.setGone(R.id.tv_control, true)
                    helper?.setGone(R.id.commodity_sold_num, false)
                } else {
                    helper?.setGone(R.id.tv_control, false)
                    helper?.setGone(R.id.commodity_sold_num, true)
                }

                // 图片
                helper?.getView<ImageView>(R.id.commodity_image)?.loadCorner(ImageURL.getTemplateURL(ptKey, listImages),10)

                // 先实例化计算后应付金额用于显示价格信息
                val computePrice = ProductUtils.calculatePrice(supplyPrice?:0.0, retailPrice?:0.0,origPrice?:0.0)

                // 设置金额
                val price = DoubleMathUtils.formatDouble2(computePrice[0])
                // Only the first element of the computed price array is used, read as a Double.
                helper?.updateFormatPrice(helper.getView(R.id.commodity_money_left), price, unit)

                numberPickerView?.isCarPage = true
                numberPickerView?.ignoreChangeCall = true
                // Max is 0 when status is 0, otherwise the inventory; min and start are 0 and each
                // step is 1.
                numberPickerView?.maxValue = if (status != null && status == 0) 0 else inventory
                numberPickerView?.buyAddNum = 1
                numberPickerView?.startSaleNum = 0
                numberPickerView?.minValue = 0
                numberPickerView?.num = buyCartNum
                // Stores the count on the template so a rebind shows it; layoutPosition is read at
                // change time, not bind time.
                numberPickerView?.mNumChangeCallBack = { num ->
                    this.buyCartNum = num.toInt()
                    onDataChangeCallBack?.invoke(ptKey.toString(), this.buyCartNum, helper.layoutPosition)
                }

                numberPickerView?.textClickCallBack = {
                    // Because the dialog is shared, its quantity, step and bounds are reloaded
                    // from this row's stepper each time. The listener is replaced as well, so a
                    // confirm goes to the row tapped last.
                    numDialog.setquartity(numberPickerView.num)
                    numDialog.buyAddNum = numberPickerView.buyAddNum
                    numDialog.maxNum = numberPickerView.maxValue
                    numDialog.minNum = numberPickerView.minValue
                    numDialog.setmListener(object :
                        ChangeQuartityDialog.OnCommitButtonListener {
                        override fun onYesClick(currentQuartity: Int) {
                            numberPickerView.num = currentQuartity
                        }

                        // Cancelling leaves the stepper unchanged.
                        override fun onNoClick() {}
                    })
                    numDialog.show()
                }
            }
        }

}
