/*
 * Holds one AmountAdapter row; the adapter shows title and amount and never reads index.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.detail

data class Amount(
    val index:Int, val title:String, val amount: String
)
