/*
 * Holds a list item view inflated from the load-failed layout; it is created unattached, so the
 * list adding the holder attaches it.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class ActivityEmptyViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup?) : MyBaseViewHolder(layoutInflater.inflate(R.layout.layout_load_goods_failed_view, parent, false)) {


}
