/*
 * Buy-and-send row view for the cart list. It satisfies BShopCarContract by forwarding to the
 * inherited convert, passing the adapter's eventRegister in place of the adapter itself.
 */
package com.vallator.hotkidclub.ceo.bb.adapter.shopcar

import android.content.Context
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.BShopCarContract
import com.vallator.hotkidclub.ceo.common.adapter.shopcar.DataWrapper
import com.vallator.hotkidclub.ceo.common.widget.shopcar.CommonShopBuyAndSendTopItem
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class BShopCarBuyAndSend(context: Context) : CommonShopBuyAndSendTopItem(context),
    BShopCarContract {

    override fun convert(adapter: BShopCarAdapter, vh: MyBaseViewHolder, data: DataWrapper?) {
        convert(adapter.eventRegister, vh, data)
    }
}
