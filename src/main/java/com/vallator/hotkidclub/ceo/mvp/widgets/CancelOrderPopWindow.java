/*
 * Shows a bottom sheet of cancellation reasons fetched from the server for an order status, and
 * reports the chosen reason through Event. show builds the popup once, through createPop.
 * createPop starts initData's request, inflates the layout, wraps it in a full-screen FrameLayout
 * and wires up the list. Later calls reuse the same views and fetch again only when the list is
 * empty. A reason is confirmed either by tapping a row, which reports it after a short delay, or
 * by tapping the sure button once a row is chosen. checkPosition and lastCheckBean keep the
 * selection between shows until finishChoose clears them.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.bean.ReasonBean;
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.utils.DisplayUtil;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class CancelOrderPopWindow implements View.OnClickListener {
    private View rootView;
    private PopupWindow mPopupWindow;

    private TextView tvTitle;
    private TextView tvSure;
    private ImageView tvClose;
    private RecyclerView dataRecycler;

    private Event event;

    private FrameLayout rootViewWrapper;
    /**
     * Adapter position of the highlighted reason; -1 matches no row, so no row is highlighted.
     */
    private int checkPosition = -1;
    /**
     * Reason passed to Event.onSure; null means nothing has been chosen yet, and the sure button
     * rejects that case.
     */
    private ReasonBean lastCheckBean = null;




    /**
     * Needs an Activity because the popup is anchored to that activity's decor view; any other
     * context logs an error and returns without showing anything.
     */
    public void show(Context context, String status) {
        if (!(context instanceof Activity)) {
            Log.e("CancelOrderPopWindow", "context must be activity");
            return;
        }

        Activity activity = (Activity) context;
        // rootView is null only before the first show, so the popup and its views are built once
        // per instance.
        if (rootView == null) {
            createPop(activity, status);
        } else {
            // status only matters when data is fetched: a later call with another status keeps the
            // old list as long as it holds at least one item.
            if (baseQuickAdapter.getItemCount() < 1) {
                initData(activity, status);
            }
        }

        mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void createPop(Activity context, String status) {

        initData(context, status);

        rootView = LayoutInflater.from(context).inflate(R.layout.cancel_order_pop_withouit_databinding, null, false);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvClose = (ImageView) findViewById(R.id.tv_close);
        dataRecycler = (RecyclerView) findViewById(R.id.dataRecycler);

        // The wrapper fills the popup window and holds rootView at the bottom, so the area above
        // the sheet is the wrapper itself, and a tap there reaches onClick as a dismiss.
        rootViewWrapper = new FrameLayout(context);
        FrameLayout.LayoutParams lpStartAct = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootViewWrapper.setLayoutParams(lpStartAct);
        FrameLayout.LayoutParams lpRootView = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootViewWrapper.addView(rootView, lpRootView);

        // Full size in both directions so the translucent background drawable covers the whole
        // screen behind the sheet.
        mPopupWindow = new PopupWindow(rootViewWrapper, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80555555")));


        dataRecycler.setLayoutManager(new LinearLayoutManager(context));
        dataRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // Adds 20dp of space below the last row only; e.g. with 4 reasons, only position 3
                // gets the extra bottom space.
                if (childAdapterPosition == baseQuickAdapter.getData().size() - 1) {
                    outRect.bottom = DisplayUtil.dip2px(20);
                }
            }
        });
        baseQuickAdapter = new BaseQuickAdapter<ReasonBean, BaseViewHolder>(R.layout.cancel_order_pop_withouit_databinding_holder) {
            @Override
            protected void convert(BaseViewHolder holder, ReasonBean item) {
                holder.setText(R.id.tv_reason, item.getReason());
                // Compares this holder's position with checkPosition to choose highlighted styling
                // (tinted background, accent color, bold) or plain styling.
                int i = holder.getBindingAdapterPosition();
                if (checkPosition == i) {
                    holder.itemView.setBackgroundColor(Color.parseColor("#0D416FFC"));
                    holder.setTextColor(R.id.tv_reason, ContextCompat.getColor(mContext, R.color.color_416FFC));
                    holder.setTypeface(R.id.tv_reason,Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    holder.setTextColor(R.id.tv_reason, ContextCompat.getColor(mContext, R.color.color_343434));
                    holder.setTypeface(R.id.tv_reason,Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        };
        dataRecycler.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (DoubleCLickUtils.isFastDoubleClick(view)) {
                return;
            }
            // Records the selection first, so the rebind below draws the new highlight and the
            // delayed callback reports this row.
            checkPosition = position;

            lastCheckBean = baseQuickAdapter.getData().get(position);

            // Passing the adapter's own list back rebinds every row, which moves the highlight off
            // the previous choice.
            baseQuickAdapter.setNewData(baseQuickAdapter.getData());

            // Waits 200 ms on the main thread so the highlight is visible before the reason is
            // reported and the popup closes.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (event != null) {
                    event.onSure(lastCheckBean);
                }
                mPopupWindow.dismiss();
            }, 200);
        });

        rootViewWrapper.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }


    /**
     * Looks up a view inside the inflated rootView and casts it to the type the caller assigns it
     * to; works only after createPop has inflated rootView.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T findViewById(int id) {
        return (T) rootView.findViewById(id);
    }


    /**
     * Created in createPop and still null before the first show, which is why finishChoose checks
     * it.
     */
    BaseQuickAdapter<ReasonBean, BaseViewHolder> baseQuickAdapter;

    private int bottom;


    /**
     * Posts the status as a JSON-style request body to the reason endpoint; on success the
     * returned list replaces the adapter's data, and the failure handler changes nothing.
     */
    private void initData(Context context, String status) {

        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("status", status);
        RequestBody requestBody = OkhttpUtils.objToRequestBody(objectMap);
        Api.getWantWantService()
                .saleAfterReason(requestBody)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(new MyApiSubscriber<BaseIModel<ArrayList<ReasonBean>>>() {

                    @Override
                    public void on_Next(BaseIModel<ArrayList<ReasonBean>> arrayListBaseIModel) {
                        List<ReasonBean> data = arrayListBaseIModel.getData();

                        baseQuickAdapter.setNewData(data);
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });


    }

    /**
     * The backdrop and the close icon only dismiss. The sure button reports lastCheckBean and then
     * dismisses. If nothing is selected, it shows a toast asking the user to choose a reason and
     * leaves the popup open.
     */
    @Override
    public void onClick(View v) {
        if (v == rootViewWrapper || v == tvClose) {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        } else if (v == tvSure) {

            if (mPopupWindow != null) {
                if (lastCheckBean == null) {
                    Toast.makeText(v.getContext(), "请选择取消订单的原因", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (event != null) {
                    event.onSure(lastCheckBean);
                }

                mPopupWindow.dismiss();
            }
        }
    }

    /**
     * Clears the selection and redraws the rows without a highlight, so the next show starts with
     * nothing chosen.
     */
    public void finishChoose() {
        lastCheckBean = null;
        checkPosition = -1;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns this so the listener can be set in the same expression that creates the popup.
     */
    public CancelOrderPopWindow setListener(Event event) {
        this.event = event;
        return this;
    }

    /**
     * Receives the chosen reason from either a row tap or the sure button.
     */
    public interface Event {

        void onSure(ReasonBean reason);

    }
}
