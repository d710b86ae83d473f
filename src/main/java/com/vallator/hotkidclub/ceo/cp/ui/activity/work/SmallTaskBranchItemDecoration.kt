/*
 * Item decoration of the task branch screen's partner list. Like the partner list of the task
 * manager screen, it adds no offsets and draws nothing: the rows keep the spacing of their layout.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import androidx.recyclerview.widget.RecyclerView

class SmallTaskBranchItemDecoration : RecyclerView.ItemDecoration()
