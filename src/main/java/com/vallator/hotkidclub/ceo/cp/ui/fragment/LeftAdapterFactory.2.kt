package com.vallator.hotkidclub.ceo.cp.ui.fragment

import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyLeftAdapter

internal object LeftAdapterFactory : (() -> BClassifyLeftAdapter){
    /**
     * Each call builds a fresh adapter, so instances are never shared between callers.
     */
    override fun invoke(): BClassifyLeftAdapter {
        return BClassifyLeftAdapter()
    }
}
