/*
 * Maps each hero ranking tier to an integer id, with KEY holding -1.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.bean

enum class HERO_RANK(val id:Int) {
    KEY(-1),
    CHIEF(1),
    PARTNER(2),
    HALL(0),
}
