/*
 * Gives each cell of a grid RecyclerView equal gaps by splitting the spacing between an item's
 * left and right offsets according to its column, adding vertical spacing by row.
 */
package com.vallator.hotkidclub.ceo.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * description：GridRecyclerView 添加条目边距的类。
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    /**
     * @param spanCount   行列数
     * @param spacing     每个条目的上下左右边距
     * @param includeEdge 最外围的条目四边是否需要边距
     */
    public SpacesItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);   // item position
        int column = position % spanCount;      // item column

        if (includeEdge) {
            // With includeEdge, outer edges also get the full spacing: spanCount 3 and spacing 30
            // give left/right of 30/10, 20/20 and 10/30, so every gap and both edges are 30 wide.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges, the same values give 0/20, 10/10 and 20/0: the outer sides are flush
            // and inner gaps stay 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }

    }
}
