/*
 * Bottom dialog that shows five preset avatar drawables in a five-column grid and reports the
 * chosen one by 1-based position. The selection is kept twice: as the drawable id, which the
 * adapter uses to highlight a tile, and as the position, which is passed to the listener on
 * confirm. Tapping a tile updates both values and redraws the grid.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets.bottom;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder;

import java.util.Arrays;

public class HeadImageDialog extends BaseParentBottomDialog {
    private OnChangeIconListener onChangeIconListener;

    private RecyclerView recyclerView;

    /**
     * Order matters: position n in this dialog's API means icon[n - 1].
     */
    Integer icon[] = {R.mipmap.info_icon1, R.mipmap.info_icon2, R.mipmap.info_icon3, R.mipmap.info_icon4, R.mipmap.info_icon5};
    BaseQuickAdapter<Integer, MyBaseViewHolder> adapter;
    /**
     * -1 matches no drawable id, so no tile is highlighted until one is preset or tapped.
     */
    private int currentIcon = -1;
    private int currentCheckPosition = -1;

    public HeadImageDialog(@NonNull Context context, int checkIconPosition) {
        super(context);
        initView();
        // Accepts only 1 to icon.length. For example, 3 selects icon[2] and position 3, while 0 or
        // 6 leaves both values at -1.
        if (checkIconPosition > 0 && checkIconPosition < icon.length + 1) {
            currentIcon = icon[checkIconPosition - 1];
            currentCheckPosition = checkIconPosition;
        }
        adapter = new BaseQuickAdapter<Integer, MyBaseViewHolder>(R.layout.seller_cash_head_gv_adapter) {
            @Override
            protected void convert(MyBaseViewHolder helper, Integer item) {
                if (item == null) {
                    return;
                }

                int p = item;
                helper.setBackgroundRes(R.id.seller_cash_iv_head1, p);
                // The highlight is chosen by comparing drawable ids, so it follows currentIcon
                // rather than the adapter position.
                if (p == currentIcon) {
                    helper.setVisible(R.id.seller_cash_head_select_iv, true);
                    helper.setBackgroundRes(R.id.seller_cash_lv_head, R.drawable.seller_cash_head_red_bg);
                } else {
                    helper.setVisible(R.id.seller_cash_head_select_iv, false);
                    helper.setBackgroundRes(R.id.seller_cash_lv_head, R.drawable.seller_cash_head_bg);
                }
            }
        };
        // Five columns for five icons puts them all on one row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 5);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.addData(Arrays.asList(icon));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Adapter positions are 0-based; adding 1 keeps currentCheckPosition in the same
                // 1-based scheme as the constructor argument.
                currentIcon = (Integer) adapter.getData().get(position);
                currentCheckPosition = position + 1;
                // A full refresh is needed because the previously selected tile must lose its
                // highlight while the new one gains it.
                adapter.notifyDataSetChanged();
            }
        });

        setCallBack(new CallBack() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // Until a tile is tapped this reports the preset position, or -1 if none was highlighted.
                // The value is a position, not a drawable id.
                if (onChangeIconListener != null) {
                    onChangeIconListener.onChangeIcon(currentCheckPosition);
                }
            }
        });
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
    }

    public HeadImageDialog setOnchangeIconListener(OnChangeIconListener onChangeIconListener) {
        this.onChangeIconListener = onChangeIconListener;
        return this;
    }

    @Override
    public int contentView(FrameLayout.LayoutParams params) {
        return R.layout.dialog_head_select;
    }

    @Override
    public String title() {
        return "选择头像";
    }

    public interface OnChangeIconListener {
        void onChangeIcon(Integer icon);
    }
}
