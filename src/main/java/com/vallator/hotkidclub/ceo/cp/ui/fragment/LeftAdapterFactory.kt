/*
 * Factory callback that builds a new BClassifyLeftAdapter on every call instead of reusing one.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyLeftAdapter

private object LeftAdapterFactory : () -> BClassifyLeftAdapter {

    override fun invoke(): BClassifyLeftAdapter {
        return BClassifyLeftAdapter()
    }
}
