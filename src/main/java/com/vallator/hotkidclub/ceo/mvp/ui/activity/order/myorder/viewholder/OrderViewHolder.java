/*
 * Base row holder for the order list. It finds the shared views and sets up a horizontal
 * product-image list, then on setOrderInfo checks that the order's status maps to this holder's
 * state type before filling in the code, status text, item count, total, delivery fee and images.
 * Subclasses add buttons by overriding initView and initEvent and calling super, fill their own
 * views in setDiffViewInfo, and handle button taps in onOperateClick, since onClick sends every
 * tap not on the row there. The constructor calls initView, initData and initEvent in that order,
 * so the listener proxy exists before subclasses register it with the helper.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.viewholder;

import android.content.ClipData;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cc.ui.activity.MyOrderDetailActivity;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.AbstractOrderViewHolder;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelperImpl;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.HolderListener;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.MyOrderItemAdapter;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.MyOrderQuickAdapter;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;

public abstract class OrderViewHolder extends
        AbstractOrderViewHolder<OrderBean, OperateHelperImpl> implements View.OnClickListener {

    /**
     * The order type this holder accepts; setOrderInfo rejects any order whose status maps to a
     * different type.
     */
    public int mStateType;

    private RecyclerView rvProductsImages;
    private TextView tvOrderId;
    private TextView tvOrderStatusZh;
    private TextView tvProductsCount;
    private TextView tvTotalPrice;
    private TextView tvDeliveryFee;
    private TextView tvCopyOrderNum;
    private MyOrderItemAdapter mOrderItemPicsAdapter;

    /**
     * Created in initData; subclasses register it with the helper as the receiver of their action
     * events.
     */
    protected HolderListener mViewProxy;

    public OrderViewHolder(View itemView , int type) {
        super(itemView);
        mStateType = type;
        // These overridable calls run inside the super constructor, before any subclass
        // constructor body. A subclass field they assign must not have an initializer, or that
        // initializer would run afterwards and overwrite the view.
        initView();
        initData();
        initEvent();
    }

    /**
     * @param recycledPool RecycledViewPool
     */
    public void setRecycledPool(RecyclerView.RecycledViewPool recycledPool) {
        // Lets rows share one view pool for their image lists; skipped if the layout has no image
        // list.
        if (rvProductsImages != null) {
            rvProductsImages.setRecycledViewPool(recycledPool);
        }
    }

    @Override
    public OperateHelperImpl onOperateHelper() {
        return new OperateHelperImpl(itemView.getContext(),false);
    }

    protected void initEvent() {
        itemView.setOnClickListener(this);
    }

    protected void initView() {
        tvOrderId = itemView.findViewById(R.id.tv_order_id);

        tvOrderStatusZh = itemView.findViewById(R.id.tv_order_zh_status);

        tvProductsCount = itemView.findViewById(R.id.tv_products_count);

        tvTotalPrice = itemView.findViewById(R.id.tv_total_price);

        tvDeliveryFee = itemView.findViewById(R.id.tv_delivery_fee);

        tvCopyOrderNum = itemView.findViewById(R.id.tv_copy_num);

        rvProductsImages = itemView.findViewById(R.id.rv_products_images);
    }

    protected void initData() {
        final Context context = itemView.getContext();

        mViewProxy = new HolderListener(itemView.getContext());

        mOrderItemPicsAdapter = new MyOrderItemAdapter();

        rvProductsImages.setLayoutManager(
                new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        );

        // 图片列表上未发生滑动的点击，转交给 itemView 处理
        rvProductsImages.setOnTouchListener(new View.OnTouchListener() {

            private float  downX;
            private boolean move;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Start of a gesture: record where it began and clear the moved flag left
                        // by the previous gesture.
                        downX = event.getX();
                        move = false;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Once horizontal travel exceeds the touch slop, the gesture counts as a
                        // scroll for the rest of its life, even if the finger comes back.
                        if (Math.abs(event.getX() - downX) > ViewConfiguration.get(context).getScaledTouchSlop()) {
                            move = true;
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        // For example, with a slop of 8 px, down at x=100 and up at x=105 with no
                        // earlier large move counts as a row click; moving to x=120 and back to
                        // 100 does not. Vertical travel is not measured.
                        if (Math.abs(event.getX() - downX) < ViewConfiguration.get(context).getScaledTouchSlop() && !move) {
                            OrderViewHolder.this.itemView.performClick();
                        }
                        break;
                }
                // Returning false leaves the event to RecyclerView, so the images can still
                // scroll.
                return false;
            }
        });

        rvProductsImages.setAdapter(mOrderItemPicsAdapter);
    }

    @Override
    public void setOrderInfo(OrderBean temp) {
        // If checkStateType fails below, mOrderInfo stays null, and the copy handler checks for
        // that.
        mOrderInfo = null; // 在给出处理结果前，保证为 null;

        // A status that maps to another type throws IllegalArgumentException instead of showing
        // the order in the wrong layout.
        if (!checkStateType(temp)) {
            throw new IllegalArgumentException("OrderBean 中的status信息有误");
        }

        mOrderInfo = temp;

        setViewInfo();
        setCommonViewInfo();
    }


    private void setViewInfo() {
        // Shared fields are filled first, then the subclass hook, which reads mOrderInfo and
        // relies on it being assigned.
        setCommonViewInfo();
        setDiffViewInfo();
    }

    private void setCommonViewInfo() {
        tvOrderId.setText(mOrderInfo.getCode());

        tvOrderStatusZh.setText(MyOrderQuickAdapter.getStatusZhByStateType(mOrderInfo.getStatus()));

        tvProductsCount.setText(String.valueOf(mOrderInfo.getItemQuantity()));

        // The total gets a yen-sign prefix and is formatted by DoubleMathUtils.formatDouble2.
        tvTotalPrice.setText("¥"+ DoubleMathUtils.formatDouble2(mOrderInfo.getGrandTotal()));

        updateOrderItemPics();

        setDeliverFee();

        // A new listener is attached on every bind. It reads mOrderInfo at tap time, so it copies
        // the code of the order bound at that moment.
        tvCopyOrderNum.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                //将文本内容放到系统剪贴板里。
                if (mOrderInfo == null) {
                    return;
                }
                PApplication.getClipboardManager()
                        .setPrimaryClip(ClipData.newPlainText("orderNum", mOrderInfo.getCode()));
                ToastUtil.showCopySuccess(itemView.getContext());
            }
        });

    }

    private void updateOrderItemPics() {
        mOrderItemPicsAdapter.setData(mOrderInfo.getItems());
    }

    /**
     * Common Operation for its children
     */
    @Override
    public void onClick(View v) {
        // Only the row itself opens the order detail screen; every other view registered with this
        // listener goes to the subclass.
        if (v == itemView) {
            onItemClicked();
        } else {
            onOperateClick(v);
        }
    }

    protected abstract void onOperateClick(View v);

    protected abstract void setDiffViewInfo();

    private void onItemClicked() {
        String orderCode = mOrderInfo.getCode();
        MyOrderDetailActivity.startWithSingleTopMode(itemView.getContext(), orderCode);
    }

    // 设置运费信息
    private void setDeliverFee() {
        // Any fee below 0.001, including zero and negative values, shows the free-delivery label;
        // for example, 0.0 shows the label, while 12.5 shows the fee text with the amount from
        // formatDouble2.
        if (mOrderInfo.getDeliveryFee() < 0.001) {
            tvDeliveryFee.setText("(免运费)");
        } else {
            tvDeliveryFee.setText(String.format("(含运费：¥%s)", DoubleMathUtils.formatDouble2(mOrderInfo.getDeliveryFee())));
        }
    }


    /**
     * 校验传递的数据类型与实际想获得的类型是否相同
     *
     * @param temp OrderBean
     * @return true 相同， false 不同
     */
    private boolean checkStateType(OrderBean temp) {
        // The holder's type is fixed at construction, so the order's status must map back to that
        // same type.
        return MyOrderQuickAdapter.getOrderTypeByEnumStatus(temp.getStatus()) == mStateType;
    }

}
