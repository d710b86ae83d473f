/*
 * Key and store-ID strings; TOKENKEY and NETCONFING name the MMKV stores opened by TokenManager
 * and NetUrlManger.
 */
package com.vallator.hotkidclub.ceo.mvp.net

object MmkvKeys {
    const val USERINFOKEY="newuserinfo"
    const val SHOPCARKEY="shopcar"
    val TOKENKEY="token"
    val NETCONFING = "netconfing"
    const val FIRST_EVENT = "firstevent" //是否第一次打开app进入活动页面
    const val SLPAH_EVENT = "SLPAH_EVENT" //旺仔闪珀活动信息
    const val SLPAH_ID = "SLPAH_ID" //旺仔闪珀活动id  是否需要设置0代表未开启 ， 1 代表开启
}
