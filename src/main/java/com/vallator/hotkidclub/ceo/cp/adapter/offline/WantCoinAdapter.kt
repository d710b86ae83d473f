/*
 * Shows one row per reward entry with its type description and amount; a null type or amount shows
 * as empty text, and null items are skipped.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.offline

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.WantCoinItem
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class WantCoinAdapter :
    BaseQuickAdapter<WantCoinItem, MyBaseViewHolder>(R.layout.item_active_performance_view) {

 override fun convert(holder: MyBaseViewHolder, bean: WantCoinItem?) {
  bean ?: return

  holder.setText(R.id.tv_title, (bean.typeDesc ?: ""))
  holder.setText(R.id.tv_value, (bean.amount ?: "").toString())

 }
}
