/*
 * Lists shop orders in a BaseQuickAdapter. Each row shows the order code, status text, a
 * horizontal strip of product images, a price summary, and buttons for logistics or funds.
 * BaseQuickAdapter calls convert with each OrderBean, and ShopOrderHolder.setData fills the row.
 * Tapping the row, or tapping without dragging on the image strip, opens the order detail page by
 * order code. The logistics button opens the detail page for several deliveries and the trace page
 * for exactly one. The funds button opens the cash management screen.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.shoporder;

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

public class ShopOrderListAdapter extends BaseQuickAdapter<OrderBean, ShopOrderListAdapter.ShopOrderHolder> {

    public ShopOrderListAdapter(List<OrderBean> data) {
        super(data);
    }

    @Override
    protected void convert(ShopOrderHolder helper, OrderBean item) {
        helper.setData(item);
    }

    @Override
    protected ShopOrderHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.c_seller_order_member_item_layout, parent, false);
        return new ShopOrderHolder(view);
    }

    public static class ShopOrderHolder extends BaseViewHolder implements View.OnClickListener {
        /**
         * Set by setData on every bind; the click handlers read it, so they always act on the
         * order currently shown.
         */
        private OrderBean mOrderBean;
        TextView tvOrderCode;
        TextView tvOrderStatus;
        private ImgGridAdapter imageAdapter;
        RecyclerView rvProducts;
        TextView tvPriceDetail;
        Button btnViewProgress;//查看物流
        Button btnViewCash;//资金管理

        public ShopOrderHolder(View itemView) {
            super(itemView);

            tvOrderCode = itemView.findViewById(R.id.tv_order_code);
            tvOrderStatus = itemView.findViewById(R.id.tv_order_status);
            rvProducts = itemView.findViewById(R.id.rv_products_images);
            tvPriceDetail = itemView.findViewById(R.id.tv_price_detail);
            btnViewProgress = itemView.findViewById(R.id.btn_view_progress);
            btnViewCash = itemView.findViewById(R.id.btn_view_cash);
            btnViewCash.setOnClickListener(this);
            btnViewProgress.setOnClickListener(this);

            initImagesRecyclerView();
            bindEvent();
        }
        
        private void bindEvent() {
            // Orders with an empty or null code do not open the detail page.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(TextUtils.isEmpty(mOrderBean.getCode())) {
                        return;
                    }
                    ShopOrderDetailActivity.start(v.getContext(), mOrderBean.getCode());
                }
            });
        }
        
        private void initImagesRecyclerView() {
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
            rvProducts.setLayoutManager(layoutManager);
            // The nested strip takes touches that would otherwise reach the row, so taps are
            // detected here by hand. For example, with a slop of 24 px, a press at x=100 and a
            // release at x=110 with no larger move is a tap and opens the detail page. A drag that
            // reached x=130 sets move, so releasing back at 110 is not a tap.
            rvProducts.setOnTouchListener(new View.OnTouchListener() {
                private float downX;
                private boolean move;
    
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = event.getX();
                            move = false;
                            break;
                        case MotionEvent.ACTION_UP:
                            int scaledTouchSlop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                            if (Math.abs(event.getX() - downX) < scaledTouchSlop && !move) {
                                itemView.performClick();  // 如果收缩了事件得再执行一下点击事件，才能进入订单详情页
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            scaledTouchSlop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                            if (Math.abs(event.getX() - downX) > scaledTouchSlop) {
                                move = true;  //移动了不能算点击
                            }
                            break;
                    }
                    // Returning false leaves the event to the strip, so horizontal scrolling keeps
                    // working.
                    return false;
                }
            });
            // A fresh holder's strip has no adapter, so each holder creates its own ImgGridAdapter
            // exactly once and reuses it across binds.
            if(rvProducts.getAdapter()==null){
                imageAdapter = new ImgGridAdapter();
                rvProducts.setAdapter(imageAdapter);
            }
        }
    
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_view_progress://查看物流
                    onClickTrace();
                    break;
                case R.id.btn_view_cash://查看资金
                    onClickCash();
                    break;
            }
        }
        
        public void setData(OrderBean data) {
            mOrderBean = data;

            final Context context = itemView.getContext();
            // The strip is given an empty list, then the order's items, before the rest of the row
            // is filled.
            imageAdapter.setImagesUrl(new ArrayList<>());
            imageAdapter.setImagesUrl(this.mOrderBean.getItems());

            //订单完成的订单支持
            btnViewCash.setVisibility("COMPLETE".equals(this.mOrderBean.getStatus()) ? View.VISIBLE : View.GONE);

            //配送中的订单支持
            btnViewProgress.setVisibility("DELIVERING".equals(this.mOrderBean.getStatus()) ? View.VISIBLE : View.GONE);
    
            tvOrderCode.setText(TextFormat.formStr(context, R.string.seller_order_code, this.mOrderBean.getCode()));
            // The status text is set when EnumOrderStatus maps the status; otherwise the
            // view is cleared.
            if(EnumOrderStatus.getStringStatues(this.mOrderBean.getStatus())!=null){
                tvOrderStatus.setText(EnumOrderStatus.getStringStatues(this.mOrderBean.getStatus()));
            } else {
                tvOrderStatus.setText("");
            }
            // Fills the summary string with item quantity, grand total and deduct, each amount
            // formatted by formatDouble2.
            tvPriceDetail.setText(TextFormat.
                    formStr(context, R.string.seller_shop_order_totle_summary, this.mOrderBean.getItemQuantity(),
                            DoubleMathUtils.formatDouble2(this.mOrderBean.getGrandTotal()), DoubleMathUtils.formatDouble2(this.mOrderBean.getDeduct())));
    
        }

        public void onClickTrace() {
            List<DeliveryBean> list = mOrderBean.getDeliverys();
            // A null delivery list and an empty one both end in the same "no logistics" toast.
            if (list == null) {
                Toast.makeText(itemView.getContext(), "暂无物流信息", Toast.LENGTH_SHORT).show();
                return;
            }
    
            // Several deliveries go to the order detail page. Exactly one opens the trace page
            // with that delivery's company code and delivery code.
            if (mOrderBean.getDeliverys().size() > 1) {
                ShopOrderDetailActivity.start(itemView.getContext(), mOrderBean.getCode());
            } else if (mOrderBean.getDeliverys().size() == 1) {
                DeliveryBean bean = mOrderBean.getDeliverys().get(0);
                TraceActivity.start(itemView.getContext(), bean.getCompanyCode(), bean.getCode());
            } else {
                Toast.makeText(itemView.getContext(), "暂无物流信息", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * 跳转资金页面
         */
        public void onClickCash() {
            // Opens the funds screen only; no order data is passed to it.
            if (itemView.getContext() != null) {
                CashManageActivity.start(itemView.getContext());
            }
        }
    }
}
