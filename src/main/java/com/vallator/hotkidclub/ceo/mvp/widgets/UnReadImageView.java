package com.vallator.hotkidclub.ceo.mvp.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.rxbus.RxBus;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.ui.activity.MsgCenterActivity;
import com.vallator.hotkidclub.ceo.mvp.utils.UnreadMsgController;

import cn.droidlover.xdroidmvp.router.Router;

/**
 * The message icon of the toolbars: a bell with a red badge that shows the unread message count
 * (hidden at 0, "99+" above 99). Once bound to its page it opens the message centre on a tap and
 * follows the counts posted as {@link UnreadMsgController.Event} until the page is destroyed.
 */
public class UnReadImageView extends FrameLayout {

    private final ImageView ivIcon;
    private final TextView tvCount;

    public UnReadImageView(Context context) {
        this(context, null);
    }

    public UnReadImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnReadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp(6);
        ivIcon = new ImageView(context);
        ivIcon.setImageResource(R.drawable.home_msg_toolbar_icon);
        ivIcon.setPadding(padding, padding, padding, padding);
        addView(ivIcon, new LayoutParams(dp(36), dp(36), Gravity.CENTER));

        tvCount = new TextView(context);
        tvCount.setTextColor(Color.WHITE);
        tvCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        tvCount.setGravity(Gravity.CENTER);
        tvCount.setMinWidth(dp(14));
        tvCount.setPadding(dp(3), 0, dp(3), 0);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.parseColor("#F12525"));
        badge.setCornerRadius(dp(7));
        tvCount.setBackground(badge);
        addView(tvCount, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(14), Gravity.TOP | Gravity.END));
        setUnreadCount(UnreadMsgController.getLastCount());
    }

    /**
     * The page the message centre opens from.
     */
    public static Class<? extends Activity> startMsgActivity() {
        return MsgCenterActivity.class;
    }

    /**
     * Makes a tap open the message centre from the activity, and shows each new unread count
     * until the activity is destroyed.
     */
    public void bindActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        setOnClickListener(v -> Router.newIntent(activity).to(startMsgActivity()).launch());
        RxBus.getDefault().subscribe(this, new RxBus.Callback<UnreadMsgController.Event>() {
            @Override
            public void onEvent(UnreadMsgController.Event event) {
                setUnreadCount(event.count);
            }
        });
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    RxBus.getDefault().unregister(UnReadImageView.this);
                }
            });
        }
    }

    private void setUnreadCount(int count) {
        if (count <= 0) {
            tvCount.setVisibility(View.GONE);
        } else {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(count > 99 ? "99+" : String.valueOf(count));
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
