/*
 * Holds account freeze details and derives one display line from them.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class AccountFreezeBean(
    val applyFreezeReason: String?,
    val freezeTypeCategory: String?,
    val freezeTypeSubcategory: String?,
    val superiorInfos: List<FreezeSuperiorBean>?
) {
    val applyFreezeInfo: String
        get() {
            // Blank or null parts are dropped; for example, category "A" with no subcategory and
            // reason "R" gives the prefix followed by "A（R）", and with nothing set only the prefix
            // remains.
            val types = listOf<String?>(freezeTypeCategory, freezeTypeSubcategory)
                .filter { !it.isNullOrBlank() }
                .joinToString("-")
            val text = "冻结原因：" + types +
                    if (!this.applyFreezeReason.isNullOrBlank()) "（${this.applyFreezeReason}）" else ""
            return text
        }
}
