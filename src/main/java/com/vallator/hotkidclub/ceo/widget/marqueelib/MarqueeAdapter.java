package com.vallator.hotkidclub.ceo.widget.marqueelib;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * EasyMarqueeView 的数据适配器：setData 后由 EasyMarqueeView 为每条数据创建并绑定一个条目视图
 */
public abstract class MarqueeAdapter<T> {

    private final List<T> mData = new ArrayList<>();
    private Runnable mOnDataChanged;

    public void setData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        if (mOnDataChanged != null) {
            mOnDataChanged.run();
        }
    }

    int getItemCount() {
        return mData.size();
    }

    T getItem(int position) {
        return mData.get(position);
    }

    void setOnDataChanged(Runnable onDataChanged) {
        mOnDataChanged = onDataChanged;
    }

    public abstract View onCreateView(int position, T data);

    public abstract void onBindView(int position, View itemView, T data);
}
