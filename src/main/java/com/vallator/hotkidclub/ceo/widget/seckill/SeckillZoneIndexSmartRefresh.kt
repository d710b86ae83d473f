package com.vallator.hotkidclub.ceo.widget.seckill

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import com.vallator.hotkidclub.ceo.widget.IndexSmartRefresh

/**
 * The seckill zone's refresh layout: paints the zone background like IndexSmartRefresh and hands
 * each loaded background to the zone's top bar, so the bar shows the same picture.
 */
class SeckillZoneIndexSmartRefresh @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : IndexSmartRefresh(context, attrs) {

    private var topView: SeckillZoneTopView? = null

    fun setTopSeckillZoneView(view: SeckillZoneTopView) {
        topView = view
        bitmap?.let { onBitmapLoaded(it) }
    }

    override fun onBitmapLoaded(bitmap: Bitmap?) {
        topView?.tellMeBitmap?.invoke(bitmap) { }
    }
}
