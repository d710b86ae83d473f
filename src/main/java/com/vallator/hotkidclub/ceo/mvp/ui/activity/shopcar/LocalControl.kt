/*
 * Keeps the two cart counts, retail (0) and agency (1), in a MemoryControl cache that sits in
 * front of a ProductQualityHolder stored in MMKV under the key "data". init must run first, to
 * load the holder or create an empty one. Reads try memory first, then the holder. Writes update
 * the holder, the storage and memory together, and bump this class's change counter.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar

import com.tencent.mmkv.MMKV
import com.vallator.hotkidclub.ceo.mvp.net.MmkvKeys

class LocalControl:BaseUpdateShopCar() {

    private val control = MemoryControl()

    private val mmkv = MMKV.mmkvWithID(MmkvKeys.SHOPCARKEY)

    private var mQualityHolder: ProductQualityHolder? = null

    override fun init() {
        control.init()
        mQualityHolder = mmkv.decodeParcelable("data", ProductQualityHolder::class.java)
        if (mQualityHolder == null) mQualityHolder = ProductQualityHolder()
    }

    override fun getCount(isWholeSale: Int, call: (Int?) -> Unit) {
        // The callback form uses the same lookup as the direct read: memory, then the stored holder.
        call(getCount(isWholeSale))
    }


    // isWholeSale: 0 = retail, 1 = agency
    override fun getCount(isWholeSale: Int): Int {
        // Memory wins, then the stored holder, else 0. After a restart memory is empty, so a
        // stored retail count of 5 is returned for type 0; any type other than 0 or 1 gives 0.
        return control.getCount(isWholeSale)?:when(isWholeSale){
            0 -> mQualityHolder?.getmRetailValid()
            1 -> mQualityHolder?.getmAgencyValid()
            else -> null
        }?:0
    }

    override fun setCount(isWholeSale: Int, count: Int) {
        // When the count is already equal, nothing is written and the counter is not bumped.
        if (getCount(isWholeSale) != count){
          if (mQualityHolder == null) mQualityHolder = ProductQualityHolder()
          when(isWholeSale){
              0 -> {
                  mQualityHolder?.setmRetailValid(count)
              }
              1 -> {
                  mQualityHolder?.setmAgencyValid(count)
              }
              else -> {}
          }
            mQualityHolder?.let {
                mmkv.encode("data", it)
            }
            control.setCount(isWholeSale, count)
            maskChanged()
        }
    }

    override fun clear() {
        mQualityHolder?.let {
            it.clear()
            mmkv.encode("data", it)
        }
        control.clear()
        maskChanged()
    }
}
