/*
 * Holds a count type, its display text and optional params.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

data class ExhibitionBean(
    var countType:Int,
    var countExhibition:CharSequence ,
    var params:String? = null
)
