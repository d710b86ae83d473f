/*
 * Stand-in for hongyang FlowLayout (com.zhy.view.flowlayout): supplies the tags of a TagFlowLayout,
 * one view per item from getView. setSelected marks positions to show selected when the layout
 * builds its tags next (the marks are used up by that build); notifyDataChanged makes the layout
 * rebuild them from the (possibly changed) list.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private final Set<Integer> mCheckedPosList = new LinkedHashSet<>();
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    /** Positions marked by setSelected since the last build, in the order they were marked. */
    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    /**
     * Marks {@code position} (holding {@code t}) to be shown selected when the tags are built next;
     * a position outside the list is ignored.
     */
    public void setSelected(int position, T t) {
        if (position < 0 || position >= getCount()) return;
        mCheckedPosList.remove(position);
        mCheckedPosList.add(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
