/*
 * Adapter for a multi-layout list of order logistics rows. Each row is a DataWrapper holding a
 * view type plus at most one payload, either a TracesInfoData or a TracesBean.
 * onCreateDefViewHolder picks a layout and holder class from the type, and convert then hands both
 * payload slots to the holder's two setData overloads. The plain MBaseViewHolder ignores both
 * calls, so only the HeaderHolder and ItemHolder types can bind data.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.TracesBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.TracesInfoData;
import com.vallator.hotkidclub.ceo.mvp.viewholder.HeaderHolder;
import com.vallator.hotkidclub.ceo.mvp.viewholder.ItemHolder;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 订单物流信息 多布局
 */
public class TracesListAdapter extends BaseMultiItemQuickAdapter<TracesListAdapter.DataWrapper, TracesListAdapter.MBaseViewHolder> {
    /**
     * View-type codes returned by DataWrapper.getItemType and matched in onCreateDefViewHolder.
     * They must stay distinct, and 21 and 22 are the first-row and last-row variants of the
     * ordinary item layout.
     */
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_HEAD_NONE = 1;
    public static final int TYPE_ITEM = 2;
    public static final int TYPE_ITEM_FIRST = 21;
    public static final int TYPE_ITEM_LAST = 22;
    public static final int TYPE_ITEM_NONE = 3;


    public TracesListAdapter(List<DataWrapper> data) {
        super(data);
    }

    @Override
    protected void convert(MBaseViewHolder helper, DataWrapper item) {
        // Both overloads run for every row, but each DataWrapper constructor fills at most one
        // payload. So one argument is null, or both are for DataWrapper(int), and holders must
        // handle null.
        helper.setData(item.orderTracesDetail);
        helper.setData(item.tracesBean);
    }


    @Override
    public MBaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View mView;
        switch (viewType) {
            case TYPE_HEAD:
                mView = inflater.inflate(R.layout.seller_traces_head, parent, false);
                return new HeaderHolder(mView);
            case TYPE_HEAD_NONE:
                mView = inflater.inflate(R.layout.seller_traces_head_none, parent, false);
                return new MBaseViewHolder(mView);
            case TYPE_ITEM:
                mView = inflater.inflate(R.layout.seller_traces_item, parent, false);
                return new ItemHolder(mView);
            case TYPE_ITEM_FIRST:
                mView = inflater.inflate(R.layout.seller_traces_item_first, parent, false);
                ItemHolder firstHolder = new ItemHolder(mView);
                // Only the first-row holder gets this flag; the last-row variant differs from a
                // normal item only by its layout.
                firstHolder.setFirstItemTag(true);
                return firstHolder;
            case TYPE_ITEM_LAST:
                mView = inflater.inflate(R.layout.seller_traces_item_last, parent, false);
                return new ItemHolder(mView);
            case TYPE_ITEM_NONE:
                mView = inflater.inflate(R.layout.seller_traces_item_none, parent, false);
                return new MBaseViewHolder(mView);
        }
        // Any type not listed above, for example 4, falls back to the library's default holder
        // creation.
        return super.onCreateDefViewHolder(parent, viewType);
    }

    public static class MBaseViewHolder extends BaseViewHolder {
        public MBaseViewHolder(View view) {
            super(view);
        }

        /**
         * The empty overloads let convert call both setters on any holder; subclasses override the
         * one that matches their payload.
         */
        public void setData(TracesInfoData item) {

        }

        public void setData(TracesBean item) {

        }
    }


    public static class DataWrapper implements Serializable, MultiItemEntity {
        TracesInfoData orderTracesDetail;
        TracesBean tracesBean;

        int viewType;

        public DataWrapper(int viewType) {
            this.viewType = viewType;
        }

        public DataWrapper(int viewType, TracesBean tracesBean) {
            this.viewType = viewType;
            this.tracesBean = tracesBean;
        }

        public DataWrapper(int viewType, TracesInfoData orderTracesDetail) {
            this.viewType = viewType;
            this.orderTracesDetail = orderTracesDetail;
        }

        @Override
        public int getItemType() {
            return viewType;
        }


        @Retention(RetentionPolicy.SOURCE)
        @interface Type {
        }
    }


}
