/*
 * Stateless factory object that returns a new PopAdapter on every call.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import com.vallator.hotkidclub.ceo.cp.adapter.PopAdapter

internal object PopCommonTypeAdapterFactory : (() -> PopAdapter){
    override fun invoke(): PopAdapter {
        return PopAdapter()
    }

}
