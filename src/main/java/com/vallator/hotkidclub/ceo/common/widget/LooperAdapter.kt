/*
 * Makes a BaseQuickAdapter loop endlessly: it reports Int.MAX_VALUE rows and maps each position
 * onto the data by remainder. Every row shares view type 0, and adding headers or footers throws.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class LooperAdapter<T, K : BaseViewHolder>(@LayoutRes layoutId: Int) :
    BaseQuickAdapter<T, K>(layoutId) {


    final override fun addHeaderView(header: View?, index: Int, orientation: Int): Int {
        throw ApiPermissionDeniedException()
    }

    final override fun addFooterView(footer: View?, index: Int, orientation: Int): Int {

        throw ApiPermissionDeniedException()
    }

    final override fun onBindViewHolder(holder: K, position: Int) {

        var realPosition = position
        if (data.size != 0) {
            // With 3 items, position 7 binds item 7 % 3 = 1. An empty list binds nothing, which
            // avoids a division by zero.
            realPosition %= data.size
            convert(holder, getItem(realPosition))
        }
    }

    final override fun getItemCount(): Int = Int.MAX_VALUE
    final override fun getItemViewType(position: Int): Int = 0


}
