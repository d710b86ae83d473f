/*
 * The buy-and-send header row for this cart. It meets CShopCarContract by passing the adapter's
 * eventRegister, the view holder and the data on to the common base item's binding.
 */
package com.vallator.hotkidclub.ceo.cc.adapter.shopcar

import android.content.Context
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.CShopCarContract
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.DataWrapper
import com.vallator.hotkidclub.ceo.common.widget.shopcar.CommonShopBuyAndSendTopItem
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class CShopCarBuyAndSend constructor(context: Context) : CommonShopBuyAndSendTopItem(context),
    CShopCarContract {

    override fun convert(adapter: CShopCarAdapter, vh: MyBaseViewHolder, data: DataWrapper?) {
        super.convert(adapter.eventRegister, vh, data)
    }

}
