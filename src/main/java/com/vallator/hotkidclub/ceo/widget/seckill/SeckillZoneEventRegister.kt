/*
 * Groups nullable callback slots for seckill zone items: buying, reminder updates, opening
 * details, countdown ticks and lifecycle observers; every slot starts null until a caller assigns
 * one.
 */
package com.vallator.hotkidclub.ceo.widget.seckill

import android.view.View
import androidx.lifecycle.LifecycleEventObserver
import com.vallator.hotkidclub.ceo.mvp.model.response.SeckillZoneProductBean

open class SeckillZoneEventRegister {

    var clickToBuy: ((View, url:String, maxKey:Int, ptKey:String?, activityId:String?, startSaleNum:Int?) -> Unit)? = null
    var clickToUpdateRemind: ((SeckillZoneProductBean, ptKey:String?, id:String?, isRemind:Int?, pos:Int) -> Unit)? = null

    var clickToDetail:((String)->Unit)? = null

    var itemCountDownCallBack:((Int) -> Unit)? = null

    /**
     * Takes the LifecycleEventObserver passed in by whoever invokes this slot.
     */
    var registerLifecycleItem: ((LifecycleEventObserver) -> Unit)? = null

}
