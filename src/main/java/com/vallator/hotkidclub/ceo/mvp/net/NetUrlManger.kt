/*
 * Seeds the shared network-config MMKV store with defaults, then has HttpUtils rebuild its URLs
 * from that store.
 */
package com.vallator.hotkidclub.ceo.mvp.net

import com.tencent.mmkv.MMKV
import com.vallator.hotkidclub.ceo.mvp.utils.HttpUtils

object NetUrlManger {

    @JvmStatic
    fun setACacheValueWhenNotExist(defaultValues: HashMap<String, String>) {
        for (key in defaultValues.keys) {
            // Values already stored are never overwritten; only keys with no string yet receive a
            // default.
            if (null == mmkv.decodeString(key)) {
                mmkv.encode(key, defaultValues[key])
            }
        }
        HttpUtils.initUrls(mmkv,false)
    }

    @JvmField
    var mmkv: MMKV = MMKV.mmkvWithID(MmkvKeys.NETCONFING)

}
