/*
 * Binds a list of orders to rows that show the order code, a status label, a price summary and a
 * horizontal strip of product images drawn by BImgGridAdapter. setData fills a recycled
 * ShopOrderHolder and stores the order, and the click handlers later read that stored order. A tap
 * on the row opens the order detail screen. The progress and cash buttons appear only for certain
 * statuses and open the logistics or cash screens. A touch listener on the image strip turns short
 * taps there into row clicks, so the strip does not swallow them.
 */
package com.vallator.hotkidclub.ceo.bb.adapter.order.share;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cc.ui.activity.ShopOrderDetailActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.CashManageActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.TraceActivity;
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.EnumOrderStatus;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.utils.TextFormat;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;

import java.util.ArrayList;
import java.util.List;

public class BShareOrderListAdapter extends BaseQuickAdapter<OrderBean, BShareOrderListAdapter.ShopOrderHolder> {


    public BShareOrderListAdapter(List<OrderBean> data) {
        super(data);
    }

    @Override
    protected void convert(@NonNull BShareOrderListAdapter.ShopOrderHolder helper, OrderBean item) {
        helper.setData(item);
    }

    @NonNull
    @Override
    protected BShareOrderListAdapter.ShopOrderHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.b_seller_order_member_item_layout, parent, false);
        return new ShopOrderHolder(view);
    }

    public static class ShopOrderHolder extends BaseViewHolder implements  View.OnClickListener {
        TextView tvOrderCode;
        TextView tvOrderStatus;
        RecyclerView rvProducts;
        TextView tvPriceDetail;

        Button btnViewProgress;
        Button btnViewCash;


        private BImgGridAdapter imageAdapter;
        /**
         * Holds the order last passed to setData. The row click and both button handlers read it,
         * so they act on whatever order this recycled holder currently shows.
         */
        public OrderBean mOrderBean;

        public ShopOrderHolder(View view) {
            super(view);
            tvOrderCode = view.findViewById(R.id.tv_order_code);
            tvOrderStatus = view.findViewById(R.id.tv_order_status);
            rvProducts = view.findViewById(R.id.rv_products_images);
            tvPriceDetail = view.findViewById(R.id.tv_price_detail);
            btnViewProgress = view.findViewById(R.id.btn_view_progress);
            btnViewCash = view.findViewById(R.id.btn_view_cash);
            // The holder itself listens to both buttons, and onClick tells them apart by view id.
            btnViewCash.setOnClickListener(this);
            btnViewProgress.setOnClickListener(this);
            // This must run before any setData call, because setData uses the image adapter
            // created here.
            initImagesRecyclerView();
            bindEvent();
        }

        private void bindEvent() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击跳转到订单详情
                    if(TextUtils.isEmpty(mOrderBean.getCode())){
                        return;
                    }
                    ShopOrderDetailActivity.start(v.getContext(), mOrderBean.getCode());
                }
            });
        }

        private void initImagesRecyclerView() {
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            rvProducts.setLayoutManager(layoutManager);
            //解决item点击和recyclerView的滑动的点击事件冲突的问题
            rvProducts.setOnTouchListener(new View.OnTouchListener() {
                private float downX;
                private boolean move;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            downX = event.getX();
                            move = false;
                        }
                        break;
                        case MotionEvent.ACTION_MOVE: {
                            // Once horizontal travel passes the touch slop, the gesture counts as
                            // a swipe for the rest of the touch, even if the finger returns near
                            // its start.
                            if (Math.abs(event.getX() - downX) > ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                                move = true;
                            }
                        }
                        break;
                        case MotionEvent.ACTION_UP: {
                            // For example, with a slop of 24 px, a down at x=100 and an up at
                            // x=110 gives 10 < 24; with no earlier swipe, that clicks the row. An
                            // up at x=140 does not.
                            if (Math.abs(event.getX() - downX) < ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                                if (!move) {
                                    itemView.performClick();
                                }
                            }
                        }
                        break;
                    }
                    // Returning false leaves every event to the RecyclerView, so it still scrolls
                    // normally.
                    return false;
                }
            });
            // A new holder's strip has no adapter yet, so each holder gets its own BImgGridAdapter
            // here and keeps it for every order it shows.
            if (rvProducts.getAdapter() == null) {
                imageAdapter = new BImgGridAdapter();
                rvProducts.setAdapter(imageAdapter);
            }
        }

        public void setData(OrderBean orderBean) {
            mOrderBean = orderBean;
            Context context = itemView.getContext();

            // The strip is first emptied and then filled with this order's items, and each call
            // refreshes the adapter.
            imageAdapter.setImagesUrl(new ArrayList<>());
            imageAdapter.setImagesUrl(mOrderBean.getItems());
            // Only a COMPLETE order shows the cash button, and only a DELIVERING order shows the
            // progress button. Any other status hides both.
            btnViewCash.setVisibility("COMPLETE".equals(mOrderBean.getStatus()) ? View.VISIBLE : View.GONE);
            btnViewProgress.setVisibility("DELIVERING".equals(mOrderBean.getStatus()) ? View.VISIBLE : View.GONE);

            tvOrderCode.setText(TextFormat.formStr(context, R.string.seller_order_code, mOrderBean.getCode()));
            // The status label shows the text EnumOrderStatus yields for the order's status code;
            // without one it is cleared.
            if (EnumOrderStatus.getStringStatues(mOrderBean.getStatus()) != null) {
                tvOrderStatus.setText(EnumOrderStatus.getStringStatues(mOrderBean.getStatus()));
            } else {
                tvOrderStatus.setText("");
            }

            // The summary string receives the item quantity, then the grand total and the
            // deduction, each passed through DoubleMathUtils.formatDouble2.
            tvPriceDetail.setText(TextFormat.formStr(context, R.string.seller_shop_order_totle_summary,
                    mOrderBean.getItemQuantity(), DoubleMathUtils.formatDouble2(mOrderBean.getGrandTotal()),
                    DoubleMathUtils.formatDouble2(mOrderBean.getDeduct())));
        }

        /**
         * 物流详情
         */
        public void onClickTrace() {
            // A null or empty delivery list shows a toast. Several deliveries open the order
            // detail screen for the order code. Exactly one opens TraceActivity with that
            // delivery's company code and delivery code.
            if (mOrderBean.getDeliverys() == null) {
                Toast toast = Toast.makeText(itemView.getContext(), "暂无物流信息", Toast.LENGTH_SHORT);
                toast.show();
            } else if (mOrderBean.getDeliverys().size() > 1) {
                ShopOrderDetailActivity.start(itemView.getContext(), mOrderBean.getCode());
            } else if (mOrderBean.getDeliverys().size() == 1) {
                DeliveryBean deliveryBean = mOrderBean.getDeliverys().get(0);
                TraceActivity.start(itemView.getContext(), deliveryBean.getCompanyCode(), deliveryBean.getCode());
            } else {
                Toast toast = Toast.makeText(itemView.getContext(), "暂无物流信息", Toast.LENGTH_SHORT);
                toast.show();
            }
        }

        //跳转到资金流向页面
        public void onClickCash() {
            if(itemView.getContext() != null) {
                CashManageActivity.start(itemView.getContext());
            }
        }


        @Override
        public void onClick(View v) {
            switch (v.getId())
            {
                case R.id.btn_view_progress:
                    onClickTrace();
                    break;
                case R.id.btn_view_cash:
                    onClickCash();
                    break;
                default:
            }
        }
    }
}
