/*
 * Generic one-way conversion from a value of type F to type T.
 */
package com.vallator.hotkidclub.ceo.common.adapter.shopcar

/**
 * 购物车item 转化
 */
interface Converter<in F, out T> {
    fun convert(f: F): T
}
