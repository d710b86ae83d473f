/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library): an item whose sub items
 * BaseQuickAdapter.expand inserts after it and collapse removes again.
 */
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Depth of the item in the tree, 0 for the top level. */
    int getLevel();
}
