/*
 * A click listener that holds a rating bar, the adapter, an edit text, a feedback item and its
 * view holder, and on each click hands all five plus the clicked view to a static handler on
 * OpinionListAdapter.
 */
package com.vallator.hotkidclub.ceo.cp.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.vallator.hotkidclub.ceo.cp.bean.FeedbackInfo;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder;
import com.vallator.hotkidclub.ceo.widget.materialratingbar.AndRatingBar;

public final class _$$Lambda$OpinionListAdapter$wyvlyyoUwLNhaG9uuDkdh2_Rr4o implements View.OnClickListener {
    /**
     * Set once in the constructor and never reassigned, so every click sees the same row's
     * objects.
     */
    private final AndRatingBar bar;
    private final OpinionListAdapter adapter;
    private final AppCompatEditText text;
    private final FeedbackInfo info;
    private final MyBaseViewHolder holder;

    public _$$Lambda$OpinionListAdapter$wyvlyyoUwLNhaG9uuDkdh2_Rr4o(AndRatingBar bar, OpinionListAdapter adapter, AppCompatEditText text, FeedbackInfo info, MyBaseViewHolder holder) {
        this.bar = bar;
        this.adapter = adapter;
        this.text = text;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The captured values go in constructor order with the clicked view last, matching the
        // handler's parameter order.
        OpinionListAdapter._lambda$wyvlyyoUwLNhaG9uuDkdh2_Rr4o(bar, adapter, text, info, holder, view);
    }
}
