/*
 * Holds an SPU's nullable id, name and mutable SKU list; Serializable for Java serialization.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class SpuInfoBean(
    val spuId:String?,
    val spuName:String?,
    val skuInfoList:MutableList<TerminalProductBean>?
):Serializable
