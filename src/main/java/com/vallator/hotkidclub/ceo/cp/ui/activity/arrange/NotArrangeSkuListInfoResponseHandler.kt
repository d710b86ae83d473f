/*
 * Publishes a fetched SKU list with the previously checked SKUs preselected and every item
 * enabled, or posts an error state when the reply has no list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectByCatKeySkuListResponse

class NotArrangeSkuListInfoResponseHandler(
    private val model: SmallBArrangeViewModel,
    private val checkSkuId: ArrayList<String>
): suspend (ObjectByCatKeySkuListResponse) -> Unit {
    override suspend fun invoke(data: ObjectByCatKeySkuListResponse) {
        val skuList = data.data
        if (skuList != null) {
            //preselect the checked SKUs and enable every item
            skuList.filter {
                // An SKU whose id is not in checkSkuId keeps whatever select value the reply
                // carried; only matching SKUs are set to true.
                checkSkuId.contains(it.sku)
            }.forEach {
                it.isSelect = true
            }
            skuList.forEach {
                it.isEnable = true
            }
            model.mArrangeSkuListLiveData.value = Lcee.content(skuList)
        }else{
            model.mArrangeSkuListLiveData.value = Lcee.error(Throwable(""))
        }
    }
}
