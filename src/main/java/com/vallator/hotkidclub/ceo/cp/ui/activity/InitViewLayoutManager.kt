/*
 * Lays out RecyclerView items as a vertical list that is not reversed.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InitViewLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.VERTICAL, false){
  /**
   * A child added without its own layout params gets the full parent width and a height that wraps
   * its content.
   */
  override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams? {
    return RecyclerView.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
  }
}
