/*
 * Forces the user to log in again through a centered dialog that cannot be cancelled and is shown
 * as soon as it is constructed. Tapping the agree view clears the shopping cart, the local user
 * info, the token and the cookie, then posts a login-status event. One second later, on the main
 * thread, it opens the login screen.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.event.RxBusImpl;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity;
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent;
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;

/**
 * 描述   重新登录
 */
public class ReLoginDialog {
    private Activity activity;

    public ReLoginDialog(Activity activity) {
        this.activity = activity;
        createDialog();
    }

    private void createDialog(){
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_re_login, null);
        Dialog dialog = new Dialog(activity, R.style.DialogNoWhiteEdge);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 77% of the display width, truncated to an int: on a display 1080 pixels
        // wide, (int)(1080 * 0.77) gives 831 pixels.
        lp.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.77);
        window.setAttributes(lp);
        // A transparent background means only the inflated layout is drawn, without the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.CENTER);
        TextView tvAgree = view.findViewById(R.id.tv_agree);
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalUserInfoManager.isCC();
                ShopCarManager.getInstance().clear();
                LocalUserInfoManager.logOut();
                TokenManager.removeToken();
                TokenManager.removeCookie();
                // This event is posted only after all local session data is cleared, so its
                // subscribers run after the logout steps above.
                RxBusImpl.get().post(new LoginStatusEvent(1));
                // This runs on the main looper 1000 ms after the tap, by which time dismiss()
                // below has already run.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoginActivity.start(activity, "确认订单", true);
                    }
                }, 1000L);
                dialog.dismiss();
            }
        });
    }
}
