/*
 * Touch callbacks with no-op defaults; override only the needed ones.
 */
package com.mx.oblenex.listener

/**
 * 描述：触摸监听器
 */
interface MXBaseTouchListener {
    fun touchStart() {}
    fun touchEnd(percent: Float) {}
    fun touchMove(percent: Float) {}
    fun release() {}
}
