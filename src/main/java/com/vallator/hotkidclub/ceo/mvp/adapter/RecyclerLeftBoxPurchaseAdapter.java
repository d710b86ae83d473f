/*
 * Drives the left category column of a two-list screen. A tap on a left label scrolls the right
 * list to the mapped group. The right list's scroll listener maps its first visible position back
 * to a left index and highlights that label. setRightPosition supplies both maps, and
 * initRightRecyclerViewTouch must run before left taps, because it provides the right list and its
 * layout manager.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityLabelBean;

import java.util.HashMap;

    /*
        首先说明一下整个思路：

        左右俩边一个recycleView，左边点击右边划到对应的组，右边滚动左边选中对应的组。
        左边的每个item是一个整数，右边的每个组下标也是一个整数，这俩联系在一起就是两个mapper:
        1. 左下标对右下标：left_right 这是左边item点击时，他所对应右的组标签的下标。
        2. 右下标对左下标：right_left 这是右边第一个划过的组，他所对应左边组的标签的下标。

        当处于左边时，会监听左边的点击事件。逻辑是 left_right的得到对应下标直接跳过去就行了
        当处于右边时，会监听右边的滚动事件。逻辑是 right_left的得到对应下标直接跳过去就行了

        左右滑动注意点：
        如果点击左边item触发向右滑动 触发了 右边滑动回调也会触发相应事件，但是该回调需要知道的逻辑都一样，
        所以没有锁定或者说不用什么限定来限制这个事情
 */
public class RecyclerLeftBoxPurchaseAdapter extends BaseQuickAdapter<CommodityLabelBean, BaseViewHolder> {

    private RecyclerView left;
    /**
     * Adapter position of the highlighted label. It starts at 0, so the first row is highlighted
     * before any scrolling.
     */
    private int checked;

    /**
     * Both maps stay null until setRightPosition is called.
     */
    HashMap<Integer, Integer> left_right;
    HashMap<Integer, Integer> right_left;
    private LinearLayoutManager linearLayoutManager;

    //当前右侧所滚到的位置.
    private int nowRightPosition = -1;
    private RecyclerView right;

    public RecyclerLeftBoxPurchaseAdapter(RecyclerView left) {
        super(R.layout.item_left_box_purchase);
        this.left = left;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityLabelBean item) {
        helper.setText(R.id.te_shop_type, item.getDisplayName()).setTag(R.id.item_main, item.getTagName());
        // Only the row at checked gets the white background, red text and red indicator; every
        // other row is painted grey. Rebinding the old and the new row is therefore enough to move
        // the highlight.
        if (helper.getAdapterPosition() == checked) {
            //背景白色，字体红色
            helper.setBackgroundColor(R.id.item_main, Color.WHITE)
                    .setTextColor(R.id.te_shop_type, ContextCompat.getColor(mContext, R.color.member_txt_red))
                    .setBackgroundColor(R.id.view_red, ContextCompat.getColor(mContext, R.color.member_txt_red));
        } else {
            //背景是灰色，字体灰色
            helper.setBackgroundColor(R.id.item_main, ContextCompat.getColor(mContext, R.color.seller_color_market_gray))
                    .setTextColor(R.id.te_shop_type, ContextCompat.getColor(mContext, R.color.share_title_color))
                    .setBackgroundColor(R.id.view_red, ContextCompat.getColor(mContext, R.color.seller_color_market_gray));
        }
    }

    /**
     * 给右侧回调该方法，我能现在滚到了哪里了，请提供选中tag的对应联动改变
     *
     * @param i 当前所选中的
     */
    public void setChecked(int i) {
        // onScrolled fires on every scroll step, so returning here skips scrolling and rebinding
        // while the right list stays within the same group.
        if (i == checked) return;
        if (left != null) {
            // Brings the newly selected label into view in the left list.
            left.scrollToPosition(i);
        }
        // The old and the new row are both rebound so that exactly one row stays highlighted.
        int old = checked;
        this.checked = i;
        notifyItemChanged(old);
        notifyItemChanged(checked);

    }

    public void initLeftRecyclerViewTouch() {
        //当点击左边的list -> 右边加载相应数据
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps do nothing until setRightPosition has been called.
                if (left_right == null) return;
                // 防止快速连续颠倒导致了一些bug.
                if (right.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    moveToPosition(left_right.get(position));
                }
            }
        });
    }

    public void initRightRecyclerViewTouch(RecyclerView right) {
        //拿到右侧list
        this.right = right;
        // The right list must use a LinearLayoutManager, or this cast throws.
        linearLayoutManager = (LinearLayoutManager) right.getLayoutManager();
        right.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //捕获recycler滚动事件,左侧也跟着移动,找到当前屏幕的第一个可见view的position
                int i = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findFirstVisibleItemPosition();
                // right_left must be set before the right list scrolls. Positions without an entry
                // leave the current selection unchanged.
                if (right_left.containsKey(i)) {
                    setChecked(right_left.get(i));
                }
            }
        });
    }

    //执行到指定位置
    private void moveToPosition(int n) {
        // Does nothing until initRightRecyclerViewTouch has stored the layout manager.
        if (linearLayoutManager == null) {
            return;
        }
        // Aligns item n - 1 with the top edge with no offset. For example, n = 5 puts position 4
        // at the top.
        linearLayoutManager.scrollToPositionWithOffset(n - 1, 0);
        nowRightPosition = n;
    }

    /**
     * Call this before the user interacts. Until then, left taps are ignored, and the scroll
     * listener reads right_left.
     */
    public void setRightPosition(HashMap<Integer, Integer> left_right, HashMap<Integer, Integer> right_left) {
        this.left_right = left_right;
        this.right_left = right_left;
    }
}
