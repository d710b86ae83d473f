package com.vallator.hotkidclub.ceo.ui.transformerslayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.ui.transformerslayout.holder.Holder;
import com.vallator.hotkidclub.ceo.ui.transformerslayout.holder.TransformersHolderCreator;
import com.vallator.hotkidclub.ceo.ui.transformerslayout.listener.OnTransformersItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向滑动的宫格（如首页金刚位）：lines 行、每屏 spanCount 列，可按页滑动；
 * 内容超出一屏时下方显示滚动条。apply 配置后 load 数据。
 */
public class TransformersLayout<T> extends LinearLayout {

    private final RecyclerView mRecyclerView;
    private final ScrollBar mScrollBar;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private TransformersOptions mOptions = new TransformersOptions.Builder().build();
    private final List<T> mData = new ArrayList<>();
    private TransformersHolderCreator<T> mCreator;
    private OnTransformersItemClickListener<T> mItemClickListener;
    private final TransformersAdapter mAdapter = new TransformersAdapter();

    public TransformersLayout(Context context) {
        this(context, null);
    }

    public TransformersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        mRecyclerView.setAdapter(mAdapter);
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mScrollBar = new ScrollBar(context);
        addView(mScrollBar);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                mScrollBar.invalidate();
            }
        });
    }

    public TransformersLayout<T> apply(TransformersOptions options) {
        if (options != null) {
            mOptions = options;
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), mOptions.lines, GridLayoutManager.HORIZONTAL, false));
        mSnapHelper.attachToRecyclerView(mOptions.pagingMode ? mRecyclerView : null);
        LayoutParams params = new LayoutParams(mOptions.scrollBarWidth, mOptions.scrollBarHeight);
        params.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        params.topMargin = mOptions.scrollBarTopMargin;
        mScrollBar.setLayoutParams(params);
        return this;
    }

    public void load(List<T> data, TransformersHolderCreator<T> creator) {
        mCreator = creator;
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        mRecyclerView.scrollToPosition(0);
        post(this::updateScrollBarVisibility);
    }

    private void updateScrollBarVisibility() {
        int pageSize = mOptions.lines * mOptions.spanCount;
        boolean overflow = mData.size() > pageSize && mOptions.scrollBarWidth > 0 && mOptions.scrollBarHeight > 0;
        mScrollBar.setVisibility(overflow ? VISIBLE : GONE);
        mScrollBar.invalidate();
    }

    public void addOnTransformersItemClickListener(OnTransformersItemClickListener<T> listener) {
        mItemClickListener = listener;
    }

    private class TransformersAdapter extends RecyclerView.Adapter<Holder<T>> {

        @NonNull
        @Override
        public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(mCreator.getLayoutId(), parent, false);
            int width = mRecyclerView.getWidth() > 0 ? mRecyclerView.getWidth() : getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.width = width / mOptions.spanCount;
            itemView.setLayoutParams(params);
            return mCreator.createHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder<T> holder, int position) {
            T item = mData.get(position);
            holder.onBind(getContext(), mData, item, position);
            holder.itemView.setOnClickListener(v -> {
                int adapterPosition = holder.getBindingAdapterPosition();
                if (mItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemClick(mData.get(adapterPosition), adapterPosition);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mCreator == null ? 0 : mData.size();
        }
    }

    /**
     * 滚动条：轨道上的滑块按已滚动比例移动
     */
    private class ScrollBar extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mRect = new RectF();

        ScrollBar(Context context) {
            super(context);
            setVisibility(GONE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int width = getWidth();
            int height = getHeight();
            float radius = mOptions.scrollBarRadius;
            mPaint.setColor(mOptions.scrollBarTrackColor);
            mRect.set(0, 0, width, height);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
            int range = mRecyclerView.computeHorizontalScrollRange();
            int extent = mRecyclerView.computeHorizontalScrollExtent();
            if (range <= 0 || extent <= 0) {
                return;
            }
            float thumbWidth = width * Math.min(1f, (float) extent / range);
            int maxOffset = range - extent;
            float progress = maxOffset > 0 ? (float) mRecyclerView.computeHorizontalScrollOffset() / maxOffset : 0f;
            float left = (width - thumbWidth) * Math.max(0f, Math.min(1f, progress));
            mPaint.setColor(mOptions.scrollBarThumbColor);
            mRect.set(left, 0, left + thumbWidth, height);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }
    }
}
