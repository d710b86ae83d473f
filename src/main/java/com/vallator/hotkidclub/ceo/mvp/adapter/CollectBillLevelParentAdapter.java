/*
 * Lists groups of commodities; each row shows a header image and a two-column product grid built
 * by a nested CollectBillLevelParentItemAdapter. The click listener stored here is handed to each
 * nested adapter when its row binds, so it must be set before rows are bound. A payload update on
 * a row does not rebuild the grid. Instead it forwards a "payload" change to the grid's visible
 * items so that they refresh in place.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder;
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean;

import java.util.List;

/**
 * <p>
 * 凑单中心, 列表
 * </p>
 */
public class CollectBillLevelParentAdapter extends BaseQuickAdapter<CollectBillLevelParentAdapter.Data, MyBaseViewHolder> {

    /**
     * Passed to each nested grid adapter in convert; changing it later only affects rows bound
     * afterwards.
     */
    private CollectBillLevelParentItemAdapter.OnClickListener clickListener;

    public CollectBillLevelParentAdapter() {
        super(R.layout.collect_bill_level_parent_vh);
    }

    @Override
    protected void convertPayloads(MyBaseViewHolder helper, Data item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);

        // 局部刷新
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // The cast holds because convert always installs a GridLayoutManager on this view before
        // any payload bind can reach it.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        // Runs only when the visible range is non-empty and its last position is below the
        // manager's child count. For each of those items, the grid adapter then rebinds with the
        // payload, which the item adapter handles in its convertPayloads.
        if (lastPosition >= firstPosition && lastPosition < layoutManager.getChildCount()) {
            for (int i = firstPosition; i <= lastPosition; i++) {
                recyclerView.getAdapter().notifyItemChanged(i, "payload");
            }
        }
    }

    @Override
    protected void convert(MyBaseViewHolder helper, Data item) {

        helper.setImageResource(R.id.topImage, item.getIconId());

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A fresh two-span GridLayoutManager and a fresh adapter are created on every full bind,
        // so the grid always reflects item.getList().
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new Dec());
        }

        CollectBillLevelParentItemAdapter adapter = new CollectBillLevelParentItemAdapter(item.getList());
        adapter.setListener(clickListener);
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
    }

    public void setClickListener(CollectBillLevelParentItemAdapter.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Spaces a two-column grid. Even adapter positions (left column) get 16 on the left and 8 on
     * the right, and odd positions get 8 and 16, so the outer edges and the middle gap each total
     * 16 pixels; top and bottom get 10. For example, position 3 is odd and gets (8, 10, 16, 10).
     */
    public static class Dec extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // getChildAdapterPosition can return NO_POSITION (-1) for a view being removed; since
            // -1 % 2 is -1, such a view takes the odd-column offsets.
            int index = parent.getChildAdapterPosition(view);
            if (index % 2 == 0) {
                outRect.set(16, 10, 8, 10);
            } else {
                outRect.set(8, 10, 16, 10);
            }
        }
    }

    /**
     * One group: the products for its grid and the drawable resource id used for the row's header
     * image.
     */
    public static class Data {

        public Data() {
        }

        public Data(List<CommodityStandardsBean> list, int iconId) {
            this.list = list;
            this.iconId = iconId;
        }

        private List<CommodityStandardsBean> list;

        private int iconId;

        public List<CommodityStandardsBean> getList() {
            return list;
        }

        public void setList(List<CommodityStandardsBean> list) {
            this.list = list;
        }

        public int getIconId() {
            return iconId;
        }

        public void setIconId(int iconId) {
            this.iconId = iconId;
        }
    }
}
