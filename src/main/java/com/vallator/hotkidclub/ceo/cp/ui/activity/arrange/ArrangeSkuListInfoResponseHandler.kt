/*
 * Marks up a fetched SKU list according to the activity's choice flag and publishes it as content,
 * or posts an error state when the reply carries no list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectByCatKeySkuListResponse

class ArrangeSkuListInfoResponseHandler(
    private val actChoiceFlag: Int,
    private val model: SmallBArrangeViewModel,
    private val checkSkuId: ArrayList<String>,
): suspend (ObjectByCatKeySkuListResponse) -> Unit {
    override suspend fun invoke(data: ObjectByCatKeySkuListResponse) {
        val skuList = data.data
        if (skuList != null) {
            //only flag 0 preselects the checked SKUs; flag 1 disables every item
            if (actChoiceFlag == 0) {
                skuList.filter {
                    checkSkuId.contains(it.sku)
                }.forEach {
                    // Items are changed in place, so the list posted below is the same instance
                    // with these flags set.
                    it.isSelect = true
                }
            }
            skuList.forEach {
                // Flag 1 disables every item and any other flag enables it; for example, flag 2
                // neither preselects nor disables.
                it.isEnable = actChoiceFlag != 1
            }
            model.mArrangeSkuListLiveData.value = Lcee.content(skuList)

        }else{
            model.mArrangeSkuListLiveData.value = Lcee.error(Throwable(""))
        }

    }
}
