/*
 * Binds each saved CommodityStandardsBean into a list row showing its name, spec text, a price
 * pair, an image, an edit-mode checkbox and a cart button. Taps are forwarded through three
 * optional callbacks that the host assigns. convert performs the full bind, while convertPayloads
 * handles partial updates. Each full bind reads isEditText, so the host should change that flag
 * before rows are rebound.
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

class MyCollectionItemAdater : MyBaseQuickAdapter<CommodityStandardsBean, MyBaseViewHolder>(R.layout.item_my_collection) {
    /**
     * Called after the item's checked flag has been updated; the position is the one captured when
     * the row was bound.
     */
    var onClickCheckBox: ((CommodityStandardsBean, Int) -> Unit)? = null
    var onClickItem: ((CommodityStandardsBean) -> Unit)? = null
    var onClickShopCar: ((CommodityStandardsBean, View) -> Unit)? = null
    var isEditText: Boolean = false

    /**
     * Partial rebinds only refresh the circular view keyed by ptKey; a null item produces the key
     * "null".
     */
    override fun convertPayloads(helper: MyBaseViewHolder, item: CommodityStandardsBean?, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        helper.updateCircularView(item?.ptKey.toString())
    }

    override fun convert(helper: MyBaseViewHolder?, item: CommodityStandardsBean, position: Int) {
        helper?.run {
            val commodityName = getView<TextView>(R.id.commodity_money_right)
            // Assigning flags replaces all existing paint flags with strike-through only.
            commodityName.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
            setText(R.id.commodity_name, item.name)
            setText(R.id.commodity_stands, item.displayName)
            updateCircularView(item.ptKey.toString())
            // Index 0 of the result becomes the main price and index 1 the struck-through price
            // with a ¥ prefix.
            val formatDoubles = ProductUtils.calculatePrice(item.supplyPrice, item.retailPrice, item.origPrice)
            setText(R.id.commodity_money_left, DoubleMathUtils.formatDouble2(formatDoubles[0]))
            setText(R.id.commodity_money_right, "¥" + DoubleMathUtils.formatDouble2(formatDoubles[1]))
            setGone(R.id.commodity_money_right, LocalUserInfoManager.isCC())
            val list = item.listImages
            val options = ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading)
            val imageView = getView<ImageView>(R.id.commodity_image)
            ILFactory.getLoader().loadNet(imageView, list, options)
            setGone(R.id.cb_choose, isEditText)
            val checkBox = getView<CheckBox>(R.id.cb_choose)
            // The checkbox has already toggled when this runs, so its new state is copied onto the
            // item and survives view recycling.
            checkBox.setOnClickListener {
                item.isLocalCheckedLogic = checkBox.isChecked
                onClickCheckBox?.invoke(item, position)
            }

            val car = getView<ImageView>(R.id.commodity_car)
            car.setOnClickListener {
                // Only a value of exactly 1 adds to the cart directly; any other value, including
                // 0, is passed to onClickShopCar along with the image view.
                if (item.multiPtKeyNum == 1) {
                    //单规格直接加入购物车，多规格交给 onClickShopCar 处理
                    Add2ShopCarManger(mContext, getView(R.id.commodity_image), CommodityStandardsBean.getImageUrl(item)).run {
                        configId = item.configId
                        isOnlyNewMember = item.isOnlyNewMember
                        add2ShopCar(item.ptKey, item.startSaleNum, item.buyAddNum)
                    }
                } else {
                    onClickShopCar?.invoke(item, getView(R.id.commodity_image))

                }
            }
            // Outside edit mode the flag is reset, so leaving edit mode clears selections as rows
            // are rebound.
            if (isEditText) {
                setChecked(R.id.cb_choose, item.isLocalCheckedLogic)
            } else {
                item.isLocalCheckedLogic = false
                setChecked(R.id.cb_choose, false)
            }

            itemView.setOnClickListener {
                onClickItem?.invoke(item)
            }
        }
    }
}
