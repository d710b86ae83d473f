/*
 * Plain view holder of the adapters that RecyclerViewVM hands to its RecyclerView.
 */
package com.vallator.hotkidclub.ceo.mvvm.rv

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class QuickViewHolder(view: View) : RecyclerView.ViewHolder(view)
