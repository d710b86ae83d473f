/*
 * Lists the display placement kinds, each carrying its label text in value.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean

enum class DisPlayType(val value:String) {
    SHELVES("货架陈列"),
    FRAME("端架陈列"),
    SPECIAL("专架陈列"),
    FREEZER("冰柜陈列"),
    PILED("地堆陈列"),
    COUNTER("收银台陈列")
}
