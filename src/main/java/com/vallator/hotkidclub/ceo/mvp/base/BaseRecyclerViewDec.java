/*
 * Item decoration whose spacing comes from whichever constructor was used: either a fixed Rect for
 * every item or one of three callbacks keyed by adapter position. getItemOffsets checks mRect,
 * iDec, iDec2 and iDec3 in that order and uses the first one that is not null.
 */
package com.vallator.hotkidclub.ceo.mvp.base;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewDec extends RecyclerView.ItemDecoration {

    private Rect mRect;
    private IDec iDec;
    private IDec2 iDec2;
    private IDec3 iDec3;


    public BaseRecyclerViewDec(Rect rect) {
        mRect = rect;
    }

    public BaseRecyclerViewDec(IDec iDec) {
        this.iDec = iDec;
    }

    public BaseRecyclerViewDec(IDec2 iDec) {
        this.iDec2 = iDec;
    }

    public BaseRecyclerViewDec(IDec3 iDec) {
        this.iDec3 = iDec;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The superclass zeroes outRect, so any side an IDec2 or IDec3 callback leaves unset comes
        // out as 0.
        super.getItemOffsets(outRect, view, parent, state);
        if (mRect != null) {
            outRect.set(mRect);
        } else if (iDec != null) {
            // For an item being removed the position can be RecyclerView.NO_POSITION, which is -1,
            // and it is passed to the callback as is.
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            Rect rect = iDec.create(childAdapterPosition);
            // A null rect from the callback means no offsets.
            if (rect == null) {
                rect = new Rect();
            }
            outRect.set(rect);
        } else if (iDec2 != null) {
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            iDec2.trans(childAdapterPosition, outRect);
        } else if (iDec3 != null) {
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            iDec3.trans(childAdapterPosition, view, outRect);
        }

    }

    /**
     * @deprecated 设置IDec2替代
     * 不推荐使用
     */
    @Deprecated
    public interface IDec {
        Rect create(int pos);
    }

    /**
     * 重新为outRect赋值
     *
     * @note 注意outRect是复用的，在一次操作后，需要全部重新赋值
     */
    public interface IDec2 {
        void trans(int pos, Rect outRect);
    }

    /**
     * 根据位置和当前View为outRect赋值
     */
    public interface IDec3 {
        void trans(int pos, View curView, Rect outRect);
    }
}
