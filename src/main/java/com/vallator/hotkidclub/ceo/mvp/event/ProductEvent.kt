/*
 * Bus event carrying a product id and count, tagged by the source type it was built with.
 */
package com.vallator.hotkidclub.ceo.mvp.event

import cn.droidlover.xdroidmvp.event.IBus

@Deprecated(message = "待删除 , 数据源改为数据库读取")
class ProductEvent(sourceType: Int, productId: String, productNumber:Int) : IBus.AbsEvent() {

    companion object{
        /**
         * 1 shl 12 gives 4096, a source type that callers can pass as the tag.
         */
        const val HOME_TYPE = (1 shl 12)
    }

    /**
     * The -1 default is always replaced in init, so the tag is the constructor's sourceType.
     */
    var sourceType : Int = -1
    var productId : String
    var productNumber : Int?
    init {
        this.sourceType = sourceType
        this.productId = productId
        this.productNumber = productNumber
    }
    override fun getTag(): Int = sourceType

}
