/*
 * Subclasses bind each row with its adapter position, and an optional chain of extra per-row
 * callbacks can run after that. The final two-argument convert reads the holder's adapter position
 * and calls the subclass's three-argument convert. It then passes the same holder, item and
 * position to the head of the OtherConfig chain. Each config runs its own onConfig first, then
 * hands on to the config it was built with, so callbacks run from the outermost wrapper inward.
 */
package com.vallator.hotkidclub.ceo.mvp.base;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class MyBaseQuickAdapter<T, K extends MyBaseViewHolder> extends BaseQuickAdapter<T, K> {

    private OtherConfig<T> otherConfig;

    static public abstract class OtherConfig<T> {
        /**
         * Next config in the chain; it stays null when built with the no-argument constructor, and
         * the chain ends there.
         */
        private OtherConfig otherConfig;

        public OtherConfig(OtherConfig otherConfig) {
            this.otherConfig = otherConfig;
        }

        public OtherConfig() {
        }

        public  abstract void onConfig(MyBaseViewHolder viewHolder, T item, int position);

        void executeConfig(MyBaseViewHolder viewHolder, T item, int position) {
            this.onConfig(viewHolder, item, position);
            // The self check keeps a config that was given itself as its next link from recursing
            // without end.
            if (otherConfig != null && otherConfig != this) {
                otherConfig.executeConfig(viewHolder, item, position);
            }
        }
    }


    public MyBaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public MyBaseQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    public MyBaseQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected abstract void convert(K helper, T item, int position);

    /**
     * This is final, so subclasses must implement the position-aware variant. Their binding always
     * runs before the config chain, so a config can overwrite view state the subclass set.
     */
    @Override
    final protected void convert(K helper, T item) {
        int adapterPosition = helper.getAdapterPosition();
        this.convert(helper, item, adapterPosition);
        if (otherConfig != null) otherConfig.executeConfig(helper, item, adapterPosition);
    }

    /**
     * Replaces any earlier chain rather than adding to it; passing null turns the extra callbacks
     * off.
     */
    public void setOtherConfig(OtherConfig otherConfig) {
        this.otherConfig = otherConfig;
    }
}
