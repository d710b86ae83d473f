/*
 * Keeps the two cart counts in memory only, with null meaning not yet known; nothing is persisted
 * and init does nothing. Every set and clear bumps the change counter.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar

class MemoryControl:BaseUpdateShopCar(){

    var retailCount:Int? = null
    var agentCount:Int? = null

    override fun getCount(isWholeSale: Int, call: (Int?) -> Unit) {
        // Answers at once and turns an unknown count into 0.
        call(get(isWholeSale) ?: 0)
    }

    override fun getCount(isWholeSale: Int):Int?{
        // Returns null when the count is unknown, which lets LocalControl fall back to its stored
        // value.
        return get(isWholeSale)
    }

    override fun setCount(isWholeSale: Int, count: Int) {
        set(isWholeSale, count)
        maskChanged()
    }

    // wholeSale: 0 = retail, 1 = agency
    private fun get(wholeSale:Int):Int?{
        // Types other than 0 and 1 read as null, and set ignores them.
        return when(wholeSale){
            0 -> retailCount
            1 -> agentCount
            else -> null
        }
    }

    private fun set(wholeSale:Int,count:Int){
        when(wholeSale){
            0 -> retailCount = count
            1 -> agentCount = count
            else -> {}
        }
    }

    override fun clear() {
        agentCount = null
        retailCount = null
        maskChanged()
    }


    override fun init() {
//        do nothing
    }
}
