/*
 * A popup anchored at the bottom of the screen that shows the order FAQ text over a dimmed
 * full-screen backdrop. Each call to show builds a fresh PopupWindow through createPop, then
 * anchors it to the activity's decor view. Tapping the backdrop wrapper or the close text
 * dismisses it. A context that is not an Activity is logged and ignored, because the decor view
 * comes from the activity's window.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vallator.hotkidclub.ceo.R;

/**
 * 订单页面的常见问题弹窗
 */
public class OrderQuestionPopWindow implements View.OnClickListener {

    private View rootView;
    private PopupWindow mPopupWindow;
    private FrameLayout rootViewWrapper;
    private TextView tvClose;
    private TextView tvDesc;

    public void show(Context context) {
        if (!(context instanceof Activity)) {
            Log.e("OrderQuestionPopWindow", "context must be activity");
            return;
        }

        Activity activity = (Activity) context;
        createPop(activity);
        mPopupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void createPop(Activity context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.order_question_pop_view, null, false);

        tvClose = findViewById(R.id.tv_close);
        tvDesc = findViewById(R.id.tv_desc);

        // The array entries are joined with no separator, so any line breaks must already be
        // inside the string resources.
        String[] issueArray = context.getResources().getStringArray(R.array.tx_order_question);
        StringBuilder stringBuilder = new StringBuilder();
        for (String s : issueArray) {
            stringBuilder.append(s);
        }

        String s = stringBuilder.toString();
        tvDesc.setText(s);

        // The wrapper fills the window and holds the content pinned to the bottom. The area above
        // the content is therefore the wrapper itself, which receives the tap that dismisses the
        // popup.
        rootViewWrapper = new FrameLayout(context);
        FrameLayout.LayoutParams wrapperLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        rootViewWrapper.setLayoutParams(wrapperLayoutParams);

        FrameLayout.LayoutParams rootLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootViewWrapper.addView(rootView, rootLayoutParams);
        mPopupWindow = new PopupWindow(rootViewWrapper, FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(true);
        // Half-transparent grey that covers the whole screen, because the popup is MATCH_PARENT in
        // both directions.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80555555")));
        rootViewWrapper.setOnClickListener(this);
        tvClose.setOnClickListener(this);
    }

    /**
     * Looks up views inside the inflated content, so it works only after createPop has set
     * rootView.
     */
    private <T extends View> T findViewById(int viewId) {
        return rootView.findViewById(viewId);
    }


    @Override
    public void onClick(View v) {
        if (v == rootViewWrapper || v == tvClose) {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }
    }
}
