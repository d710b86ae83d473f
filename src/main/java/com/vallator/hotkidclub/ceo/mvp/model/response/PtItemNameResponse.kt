/*
 * Product name entry carrying its flavors and sale status, plus a mutable isChecked flag for page
 * selection state.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

data class PtItemNameResponse(
        val ptItemFlavorResponseList: List<PtItemFlavorResponse>,
        val ptItemName: String,
        val saleStatus: Int,

        //页面需要用
        var isChecked: Boolean
)
