/*
 * Lists the member's collected products page by page and removes products from that collection.
 * Both requests are built from the same field set of member key, wholesale flag, operation type,
 * paging, template keys and channel id. isWholeSale is 0 when isCC() is true and 1 otherwise.
 * Results reach MyCollectionActivity only while getV() returns a view.
 */
package com.vallator.hotkidclub.ceo.common.presenter

import com.trello.rxlifecycle4.LifecycleProvider
import com.vallator.hotkidclub.ceo.common.ui.activity.MyCollectionActivity
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.getApi
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils

class MyCollectionPresenter : BasePager<MyCollectionActivity>() {

    /**
     * Sends the caller's page with 12 items per page, an empty operateType string and an empty
     * ptKey list.
     */
    fun getCollectionCommodity(page: Int){
        val params = hashMapOf<String, Any>()
        params.apply{
            put("memberKey",LocalUserInfoManager.getMemberKey())
            put("isWholeSale", if(LocalUserInfoManager.isCC()) 0 else 1)
            put("operateType", "")
            put("page", page)
            put("pageCount", 12)
            put("ptKey", ArrayList<Int>())
            put("channelId", LocalUserInfoManager.getChannelId())
        }
        getV()?.also {
            getApi().collectionList(OkhttpUtils.objToRequestBody(params)).oneKeyBind(v as LifecycleProvider<*>)
                .safeSubscribe(
                    it,
                    true,
                    {
                        // A null data field reaches the activity as null, so the activity
                        // must handle an empty result.
                        v?.getCollectionListSuccess(it.data)
                    },
                    {
                        v?.getCollectionListFailed(it)
                    }

                )
        }
    }

    /**
     * Reuses the list request's fields, but with operateType 1, page fixed at 1 and the given
     * template keys in ptKey. The whole key list goes in one request. Only success is passed on,
     * as cancelSuccess with no payload.
     */
    fun cancelCollection(productTemplateKey: List<Int>){
        val params = hashMapOf<String, Any>()
        params.apply{
            put("memberKey", LocalUserInfoManager.getMemberKey())
            put("isWholeSale", if(LocalUserInfoManager.isCC()) 0 else 1)
            put("operateType", 1)
            put("page",  1)
            put("pageCount", 12)
            put("ptKey", productTemplateKey)
            put("channelId", LocalUserInfoManager.getChannelId())
        }
        getV()?.also {
            getApi().collectionCommodity(OkhttpUtils.objToRequestBody(params)).oneKeyBind(v as LifecycleProvider<*>)
                .safeSubscribe(
                    it,
                    true,
                    {
                        v?.cancelSuccess()
                    },
                    {
                    }
                )
        }
    }
}
