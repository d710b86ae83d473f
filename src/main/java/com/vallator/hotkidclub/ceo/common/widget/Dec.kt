/*
 * Gives BaseRecyclerViewDec a callback that sets the given rect's top to dividerHeight.
 */
package com.vallator.hotkidclub.ceo.common.widget

import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec

class Dec(dividerHeight: Int) : BaseRecyclerViewDec({ _, rect ->
    rect?.top = dividerHeight
})
