/*
 * Stand-in for the MaterialSpinner library view (com.jaredrummler:material-spinner): a text field
 * that opens a drop-down list of its items on a tap, shows the picked item and reports it to the
 * OnItemSelectedListener. Only the members the app calls.
 */
package com.jaredrummler.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MaterialSpinner extends TextView {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }

    private final List<Object> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int selectedIndex = -1;
    private ListPopupWindow popup;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> expand());
    }

    public <T> void setItems(List<T> list) {
        items.clear();
        items.addAll(list);
        selectedIndex = -1;
        setText("");
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public List<Object> getItems() {
        return items;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Shows the item at position and reports it as a pick would.
     */
    @SuppressWarnings("unchecked")
    public void setSelectedIndex(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        selectedIndex = position;
        setText(String.valueOf(items.get(position)));
    }

    @SuppressWarnings("unchecked")
    private void select(int position) {
        setSelectedIndex(position);
        if (listener != null && position >= 0 && position < items.size()) {
            listener.onItemSelected(this, position, position, items.get(position));
        }
    }

    public void expand() {
        if (items.isEmpty()) {
            return;
        }
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            select(position);
            popup.dismiss();
        });
        popup.show();
    }
}
