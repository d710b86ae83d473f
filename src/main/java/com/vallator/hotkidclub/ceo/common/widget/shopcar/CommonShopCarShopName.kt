/*
 * The store-title row at the head of a cart list. Non-CC users get only a setGone call on the
 * root, with no title or listener. CC users get a title chosen by role and a coupon button that
 * forwards clicks to the adapter's event register.
 */
package com.vallator.hotkidclub.ceo.common.widget.shopcar

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.CommonShopCarAdapter
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.CommonShopCarContract
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.DataWrapper
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class CommonShopCarShopName @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : SimpleFrameLayoutToView(R.layout.common_shop_car_shop_store_title_layout, context, attrs, defStyle), CommonShopCarContract {
    override fun convert(adapter: CommonShopCarAdapter, vh: MyBaseViewHolder, data: DataWrapper?) {
        // For non-CC users only setGone(item_root, false) runs; the title text and coupon listener
        // are never bound.
        if (!LocalUserInfoManager.isCC()) {
            vh.setGone(R.id.item_root, false)
        } else {
            val shopName = LocalUserInfoManager.getUseInfo().storeName
            if (LocalUserInfoManager.isCEO()) {
                // A CEO with store name S sees "S分享的店铺". An empty or null name falls back to the
                // app name, as it does for every other CC user.
                vh.setText(R.id.tv_storename, if (TextUtils.isEmpty(shopName)) ContextCompat.getString(vh.mContext, R.string.app_name) else "$shopName" + "分享的店铺")
            } else {
                vh.setText(R.id.tv_storename, ContextCompat.getString(vh.mContext, R.string.app_name))
            }
            // The listener is set again on every bind. A click does nothing when eventRegister or
            // clickGetCoupon is null.
            vh.getView<TextView>(R.id.tv_get_coupon).setOnClickListener {
                adapter.eventRegister?.clickGetCoupon?.invoke()
            }
        }

    }
}
