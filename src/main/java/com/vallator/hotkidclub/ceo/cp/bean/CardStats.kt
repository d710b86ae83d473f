package com.vallator.hotkidclub.ceo.cp.bean

/**
 * Ordinals follow declaration order, so reordering entries changes any ordinal-based value.
 */
enum class CardStats {
    LeaveCard,// 漏卡
    Card,     // 打卡
    InCard,   // 迟到
    OutCard,  // 早退
    UnCard,   // 未打卡
}
