package com.vallator.hotkidclub.ceo.ui.seller.cash.dialog.wheelview.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The rows of a {@link com.vallator.hotkidclub.ceo.ui.seller.cash.dialog.wheelview.WheelView}
 * made of text: each row is inflated from the item layout (or is a plain TextView when it is 0)
 * and shows {@link #getItemText(int)} in its text view. The current item is drawn at maxsize sp,
 * the others at minsize sp. Every text view made so far is kept, so a page can restyle them.
 */
public abstract class AbstractWheelTextAdapter1 {

    protected final Context context;
    protected final LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;
    protected int currentItem;
    protected int maxsize;
    protected int minsize;
    private final ArrayList<View> textViews = new ArrayList<>();

    protected AbstractWheelTextAdapter1(Context context, int itemResource, int itemTextResource,
                                        int currentItem, int maxsize, int minsize) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.currentItem = currentItem;
        this.maxsize = maxsize;
        this.minsize = minsize;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    /**
     * The text views of the rows made so far.
     */
    public ArrayList<View> getTestViews() {
        return textViews;
    }

    /**
     * Called by the wheel before it lays out its rows, so the current item gets the large size.
     */
    public void currentItemChanged(int currentItem) {
        this.currentItem = currentItem;
    }

    public View getItem(int index, View cachedView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = cachedView;
        if (view == null) {
            if (itemResourceId == 0) {
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER);
                view = text;
            } else {
                view = inflater.inflate(itemResourceId, parent, false);
            }
        }
        TextView textView = itemResourceId == 0 || itemTextResourceId == 0
                ? (view instanceof TextView ? (TextView) view : null)
                : view.findViewById(itemTextResourceId);
        if (textView != null) {
            textView.setText(getItemText(index));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == currentItem ? maxsize : minsize);
            if (!textViews.contains(textView)) {
                textViews.add(textView);
            }
        }
        return view;
    }
}
