/*
 * Stand-in for hongyang FlowLayout (com.zhy.view.flowlayout): a FlowLayout whose tags come from a
 * TagAdapter. A tap on a tag toggles its selection (within the max_select limit: with a limit of 1
 * another tag takes the selection over, with a higher limit further tags are refused once it is
 * reached; -1 means no limit), then calls the OnSelectListener with the new selection and the
 * OnTagClickListener with the tapped tag. Tags start selected when the adapter marked them with
 * setSelected or when the adapter's view comes checked.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            AttrReader reader = reader(context);
            TypedArray a = reader.obtain(context, attrs);
            mSelectedMax = a.getInt(reader.index("max_select"), -1);
            a.recycle();
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    /** Sets how many tags may be selected at once; -1 means no limit. */
    public void setMaxSelectCount(int count) {
        if (count >= 0 && mSelectedView.size() > count) {
            mSelectedView.clear();
            refreshChecked();
        }
        mSelectedMax = count;
    }

    /** Positions of the selected tags, in the order they were selected. */
    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(mSelectedView);
    }

    @Override
    public void onChanged() {
        mSelectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView tagViewContainer = new TagView(getContext());
            tagView.setDuplicateParentStateEnabled(true);
            tagView.setClickable(false);
            tagView.setFocusable(false);
            // the frame takes the tag's size and margins; the tag fills the frame
            ViewGroup.LayoutParams tagLp = tagView.getLayoutParams();
            if (tagLp != null) {
                tagViewContainer.setLayoutParams(generateLayoutParams(tagLp));
                tagView.setLayoutParams(new FrameLayout.LayoutParams(tagLp.width, tagLp.height));
            } else {
                tagViewContainer.setLayoutParams(generateDefaultLayoutParams());
            }
            tagViewContainer.addView(tagView);
            addView(tagViewContainer);

            boolean checked = preChecked.contains(i)
                    || (tagView instanceof Checkable && ((Checkable) tagView).isChecked());
            if (checked) {
                mSelectedView.add(i);
            }
            final int position = i;
            tagViewContainer.setOnClickListener(v -> doSelect((TagView) v, position));
        }
        // marks made with setSelected apply to this build only
        preChecked.clear();
        trimToMax();
        refreshChecked();
    }

    private void trimToMax() {
        if (mSelectedMax < 0) return;
        List<Integer> list = new ArrayList<>(mSelectedView);
        // the positions marked last win
        while (list.size() > mSelectedMax) {
            list.remove(0);
        }
        mSelectedView.clear();
        mSelectedView.addAll(list);
    }

    private void refreshChecked() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TagView) {
                ((TagView) child).setChecked(mSelectedView.contains(i));
            }
        }
    }

    private void doSelect(TagView child, int position) {
        Set<Integer> before = new HashSet<>(mSelectedView);
        if (mSelectedView.contains(position)) {
            mSelectedView.remove(position);
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            mSelectedView.clear();
            mSelectedView.add(position);
        } else if (mSelectedMax < 0 || mSelectedView.size() < mSelectedMax) {
            mSelectedView.add(position);
        }
        refreshChecked();
        if (mOnSelectListener != null && !before.equals(mSelectedView)) {
            mOnSelectListener.onSelected(getSelectedList());
        }
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(child.getTagView(), position, this);
        }
    }
}
