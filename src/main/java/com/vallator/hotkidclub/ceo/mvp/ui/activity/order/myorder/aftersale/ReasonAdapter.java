/*
 * Shows the after-sale reasons as radio buttons in a RecyclerView. An item is drawn checked and
 * red only when its reason text equals the stored highlight string. Taps are forwarded with the
 * bound bean through IItemClickListener, and the adapter does not change the selection itself. To
 * move the check mark, a listener must call heightLightItem, which rebinds every row. Whether rows
 * respond to taps is decided once per holder, when the holder is created.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.aftersale;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.ServiceReasonsBean;

import java.util.ArrayList;
import java.util.List;

public class ReasonAdapter extends RecyclerView.Adapter<ReasonAdapter.ReasonItemHolder> {

    /**
     * The adapter keeps its own list; setReasons and addReasons copy entries into it rather than
     * keeping the caller's list.
     */
    private List<ServiceReasonsBean> reasons = new ArrayList<>();
    private Context mContext;
    private IItemClickListener iItemClickListener;
    /**
     * Reason text of the highlighted row; matching is done by text equality, not by position or
     * identity.
     */
    private String mHeightLight = "";   //需要去高亮的选项
    /**
     * This flag is read only in onCreateViewHolder, so changing it through setItemClickable
     * affects only holders created afterwards.
     */
    private boolean mClickable;

    public ReasonAdapter(Context context, boolean b) {
        this.mContext = context;
        mClickable = b;
    }


    public void setItemClickListener(IItemClickListener listener) {
        iItemClickListener = listener;
    }

    @Override
    public ReasonItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_after_sale_reason, parent, false);
        // The listener is captured when the holder is created. Calling setItemClickListener after
        // holders exist does not reach those holders.
        ReasonItemHolder reasonItemHolder = new ReasonItemHolder(view, mClickable);
        reasonItemHolder.setListener(iItemClickListener);
        return reasonItemHolder;
    }

    @Override
    public void onBindViewHolder(ReasonItemHolder holder, int position) {
        holder.setData(reasons.get(position));
        // Both branches set the state explicitly, because recycled holders keep the checked state
        // and colour of the row they last showed.
        if (reasons.get(position).getReason().equals(mHeightLight)) {
            holder.setChoose(true);
        } else {
            holder.setChoose(false);
        }
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    /**
     * Replaces all rows; passing null leaves the list empty.
     */
    public void setReasons(List<ServiceReasonsBean> newData) {
        reasons.clear();
        if (newData != null) {
            reasons.addAll(newData);
        }
        notifyDataSetChanged();
    }

    /**
     * 对于追当前选中的option做高亮处理
     *
     * @param reason 当前选中的option字符串
     */
    public void heightLightItem(String reason) {
        // A null or empty reason is ignored, so this method cannot clear an existing highlight.
        if (!TextUtils.isEmpty(reason)) {
            mHeightLight = reason;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends the rows and returns how many items this call added.
     */
    public int addReasons(List<ServiceReasonsBean> data) {
        if (data != null) {
            reasons.addAll(data);
            notifyDataSetChanged();
        }

        return data == null ? 0 : data.size();
    }

    public void setItemClickable(boolean b) {
        this.mClickable = b;
    }

    public static class ReasonItemHolder extends RecyclerView.ViewHolder {
        RadioButton mRadioButton;
        private ServiceReasonsBean mData;
        private IItemClickListener mListener;

        public ReasonItemHolder(View itemView, boolean clickable) {
            super(itemView);
            mRadioButton = itemView.findViewById(R.id.rb_item);
            // A non-clickable holder gets no click handler, so mData and mListener are never used
            // for taps.
            if(!clickable) {
                mRadioButton.setClickable(false);
                return;
            }
            mRadioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap before the first bind, or before any listener is set, is ignored.
                    if (mData != null && mListener != null) {
                        mListener.onItemClicked(mData);
                    }
                }
            });
        }

        public void setData(ServiceReasonsBean data) {
            this.mData = data;
            setText(data.getReason());
        }

        private void setText(String text) {
            mRadioButton.setText(text);
        }

        /**
         * The checked state and the text colour always change together: red when chosen, gray
         * otherwise.
         */
        public void setChoose(boolean b) {
            if (b) {
                mRadioButton.setChecked(true);
                mRadioButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.cash_txt_red_1));
            } else {
                mRadioButton.setChecked(false);
                mRadioButton.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.base_color_gray10));
            }
        }

        public void setListener(IItemClickListener listener) {
            mListener = listener;
        }
    }

    public interface IItemClickListener {
        void onItemClicked(ServiceReasonsBean data);
    }
}
