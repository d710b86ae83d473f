/*
 * Serializable record of one coin income or expense entry; getTypeString builds its display label
 * from applyTypeName and className, or from useCase when applyTypeName is not used.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.mvvm.isNotNull

import java.io.Serializable

/**
 * useCase:
 * 0 试吃
 * 1 售后
 * 2 满赠
 * 3 搭赠
 * 其余 其他
 * applyTypeName 有值时优先显示 applyTypeName，不看 useCase
 */
data class WantCoinDetail(
    val changeAmount: Double = 0.00,//正，负的
    val changeType: Int,//0收入 1支出
    val currentMonthDay: String,//月日
    val flagType: Int? = 0,//flagType 打标：0无1退货2报损
    val payRecyclableAmount: Double = 0.00,//可回收的
    val payNonRecyclableAmount: Double = 0.00,//不可回收的
    val currentTime: String,
    val useCase: Int,
    val applyTypeName: String,
    val className: String,
    val cause: String,//收入来源 10.0/满赠
) : Serializable {

    fun getTypeString(): String {
        // When applyTypeName passes isNotNull, the label uses it and useCase is ignored; with a
        // non-empty className it is prefixed, e.g. className "A" and applyTypeName "B" give "A/B "
        // with a trailing space.
        val str = if (applyTypeName.isNotNull()) {
            var str = applyTypeName
            if (!className.isNullOrEmpty()) {
                str = "$className/$applyTypeName"
            }
            "$str "
        } else {
            // Otherwise useCase 0 to 3 picks a fixed label, and any other value, negatives
            // included, falls back to 其他.
            when (useCase) {
                0 -> {
                    "试吃"
                }
                1 -> {
                    "售后"
                }
                2 -> {
                    "满赠"
                }
                3 -> {
                    "搭赠"
                }
                else -> {
                    "其他"
                }
            }
        }

        return str

    }
}
