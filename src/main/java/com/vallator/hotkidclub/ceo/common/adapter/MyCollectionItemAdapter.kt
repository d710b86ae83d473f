/*
 * Binds favourite products to rows with name, spec, prices, image, a cart icon and an edit-mode
 * checkbox. isEditText controls the checkbox visibility and whether each item's
 * isLocalCheckedLogic is kept or cleared, so changing it only shows after the rows rebind. A cart
 * tap adds an item with multiPtKeyNum of 1 directly through Add2ShopCarManger and hands other
 * items to onClickShopCar. Checkbox and row taps go to onClickCheckBox and onClickItem, and
 * payload updates refresh only the circular view for the item's ptKey.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import android.graphics.Paint
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger

class MyCollectionItemAdapter : MyBaseQuickAdapter<CommodityStandardsBean, MyBaseViewHolder>(R.layout.item_my_collection) {

    var onClickItem: ((bean: CommodityStandardsBean) -> Unit)? = null
    var onClickShopCar: ((bean: CommodityStandardsBean, commodityPic: View) -> Unit)? = null
    var onClickCheckBox: ((bean: CommodityStandardsBean, position: Int) -> Unit)? = null
    var isEditText: Boolean = false
    /**
     * Read once when the adapter is created, whereas the right-hand price visibility below calls
     * isCC again on every bind.
     */
    val isCC = LocalUserInfoManager.isCC()

    override fun convertPayloads(helper: MyBaseViewHolder, item: CommodityStandardsBean?, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        helper.updateCircularView("${item?.ptKey}")
    }

    override fun convert(helper: MyBaseViewHolder?, item: CommodityStandardsBean, position: Int) {
        helper?.apply {
            // Assigning flags replaces all paint flags with strike-through alone rather than
            // adding it to the existing ones.
            getView<TextView>(R.id.commodity_money_right).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            setText(R.id.commodity_name, item.name)
            setText(R.id.commodity_stands, item.displayName)
            helper.updateCircularView(item.ptKey.toString())

            //价格组装
            val priceTag = ProductUtils.calculatePrice(item.supplyPrice, item.retailPrice, item.origPrice)
            // Both calculatePrice entries are cast to Number, so each must be numeric. For CC
            // users the unit is dropped here, and the right-hand price is passed to setGone with
            // isCC.
            updateFormatPrice(getView<TextView>(R.id.commodity_money_left), DoubleMathUtils.formatDouble2((priceTag[0] as Number).toDouble()), if (isCC) null else item.unit)
            setText(R.id.commodity_money_right, "¥${DoubleMathUtils.formatDouble2((priceTag[1] as Number).toDouble())}")
            setGone(R.id.commodity_money_right, LocalUserInfoManager.isCC())

            val options = ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading)
            ILFactory.getLoader().loadNet(getView<ImageView>(R.id.commodity_image), item.listImages, options)

            setGone(R.id.cb_choose, isEditText)
            val checkbox = getView<CheckBox>(R.id.cb_choose)
            checkbox.setOnClickListener {
                // The checkbox has already toggled when the click fires, so its new state is
                // stored on the item before the callback runs. The callback receives the position
                // captured at bind time.
                item.isLocalCheckedLogic = checkbox.isChecked
                onClickCheckBox?.invoke(item, position)
            }

            getView<ImageView>(R.id.commodity_car).setOnClickListener {
                // The seckill argument is true only when actTags is non-empty and contains
                // "SECKILL".
                if (item.multiPtKeyNum == 1) {
                    val manager = Add2ShopCarManger(mContext, getView<View>(R.id.commodity_image), CommodityStandardsBean.getImageUrl(item))
                    manager.configId
                    manager.isOnlyNewMember
                    manager.add2ShopCar(item.ptKey, item.startSaleNum, item.buyAddNum, !item.actTags.isNullOrEmpty() && item.actTags.contains("SECKILL"))
                } else {
                    onClickShopCar?.invoke(item, getView<View>(R.id.commodity_image))
                }
            }
            // In edit mode the stored check is restored so recycled rows show the right state.
            // Outside it, the item's flag is cleared as well, so leaving edit mode drops every
            // selection once the rows rebind.
            if (isEditText) {
                setChecked(R.id.cb_choose, item.isLocalCheckedLogic)
            } else {
                item.isLocalCheckedLogic = false
                setChecked(R.id.cb_choose, false)
            }
            // Replaced on each bind, so the callback always gets this row's current item.
            itemView.setOnClickListener {
                onClickItem?.invoke(item)
            }
        }
    }
}
