/*
 * Popup for choosing between the online and offline order lists. Selecting a row highlights it
 * with pink text and a visible check mark, resets the other row to black, notifies the
 * DataClassifyClick listener and dismisses the popup. The constructor must inflate the views
 * before wiring clicks and handing the view to BasePopWindow. The initial highlight follows
 * isAgent: agents start on the offline row, everyone else on the online row.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order.shoporder;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.widget.BasePopWindow;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OrderSwitchPop extends BasePopWindow implements View.OnClickListener{
    
    private View view;
    /**
     * Must be set through setOnClickListener before the user taps a row, because onClick calls it
     * without a null check.
     */
    private DataClassifyClick listener;
    /**
     * 在线订单
     */
    private RelativeLayout mrlOnlineArea;
    private TextView mtvOnlineOrder;
    private ImageView mivOnlineOk;
    /**
     * 线下订单
     */
    private RelativeLayout mrlOfflineArea;
    private TextView mtvOfflineOrder;
    private ImageView mivOfflineOk;

    public void setOnClickListener(DataClassifyClick listener) {
        this.listener = listener;
    }
    
    public interface DataClassifyClick {
        void onClickOnline();
        
        void onClickOffline();
    }
    
    /**
     * VIEW_SHOP_ORDER highlights the online row and VIEW_AGENT_ORDER highlights the offline row in
     * setNextChoose.
     */
    public static final int VIEW_SHOP_ORDER = 1;
    public static final int VIEW_AGENT_ORDER = 2;
    
    @Retention(RetentionPolicy.SOURCE)
    @interface ItemV {
    }
    
    private boolean isAgent;

    /**
     * isAgent is assigned before initView, because initView reads it to pick the first highlight.
     * initView must also run before setListener and initPopwindow, which use the views and the
     * root it inflates.
     */
    public OrderSwitchPop(Activity activity, boolean isAgent) {
        super(activity);
        this.isAgent = isAgent;
        initView();
        setListener();
        initPopwindow(view);
        updateParams();
        // Passes the inflated root with no extra callback, so the BasePopWindow helper can close
        // the popup on outside touches.
        touchDismiss(view,null);
    }
    
    private void updateParams() {
        // Stretches the popup to the full screen width instead of the content width.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }
    
    @Override
    public void setOnCance() {
        
    }

    private void setListener() {
        mrlOnlineArea.setOnClickListener(this);
        mrlOfflineArea.setOnClickListener(this);
    }
    
    private void initView() {
        // Inflated without a parent, since BasePopWindow attaches the root view when initPopwindow
        // receives it.
        view = inflater.inflate(R.layout.pop_order_switch, null);
        
        mrlOnlineArea = view.findViewById(R.id.rl_online_area);
        mtvOnlineOrder = view.findViewById(R.id.tv_online_order);
        mivOnlineOk = view.findViewById(R.id.iv_online_ok);
    
        mrlOfflineArea = view.findViewById(R.id.rl_offline_area);
        mtvOfflineOrder = view.findViewById(R.id.tv_offline_order);
        mivOfflineOk = view.findViewById(R.id.iv_offline_ok);

        if(isAgent){
            setNextChoose(VIEW_AGENT_ORDER);
        }else {
            setNextChoose(VIEW_SHOP_ORDER);
        }
    }
    
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if(R.id.rl_online_area==vId){
    
            mtvOnlineOrder.setTextColor(Color.parseColor("#FE5D73"));
            mivOnlineOk.setVisibility(View.VISIBLE);
            
            mtvOfflineOrder.setTextColor(Color.parseColor("#000000"));
            mivOfflineOk.setVisibility(View.INVISIBLE);
            
            // The listener runs before dismiss. The following setNextChoose repeats the same
            // highlight, so the popup shows the online row selected when it is opened again.
            listener.onClickOnline();
            dismiss();
            //修改下一个选择
            setNextChoose(VIEW_SHOP_ORDER);
            
        }else if(R.id.rl_offline_area==vId){
    
            mtvOnlineOrder.setTextColor(Color.parseColor("#000000"));
            mivOnlineOk.setVisibility(View.INVISIBLE);
            
            mtvOfflineOrder.setTextColor(Color.parseColor("#FE5D73"));
            mivOfflineOk.setVisibility(View.VISIBLE);

            // As for the online row: the listener is notified, the popup is dismissed, and the
            // offline row stays selected for the next opening.
            listener.onClickOffline();
            dismiss();
            setNextChoose(VIEW_AGENT_ORDER);

        }
    }
    
    private void setNextChoose(int showOrder) {
        // Any value other than VIEW_AGENT_ORDER, including unknown ones, falls through to the
        // online highlight.
        if(showOrder==VIEW_AGENT_ORDER){
            mtvOnlineOrder.setTextColor(Color.parseColor("#000000"));
            mivOnlineOk.setVisibility(View.INVISIBLE);

            mtvOfflineOrder.setTextColor(Color.parseColor("#FE5D73"));
            mivOfflineOk.setVisibility(View.VISIBLE);
        }else {
            mtvOnlineOrder.setTextColor(Color.parseColor("#FE5D73"));
            mivOnlineOk.setVisibility(View.VISIBLE);
            
            mtvOfflineOrder.setTextColor(Color.parseColor("#000000"));
            mivOfflineOk.setVisibility(View.INVISIBLE);
        }
    }

}
