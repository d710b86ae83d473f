/*
 * Maps each income type to an integer id, with KEY holding -1.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.bean

enum class INCOME_TYPE(val id:Int) {
    KEY(-1),
    WANT_WORK(1),
    WANT_SMALL_B(2),
}
