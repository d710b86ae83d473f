/*
 * Runs a payment countdown that passes the remaining hours, minutes and seconds to a listener on
 * each tick and tells it when time runs out. The listener is held through a weak reference, so the
 * timer cancels itself once the listener has been collected.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order;

import android.os.CountDownTimer;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class PayCountDownTimer extends CountDownTimer {

    private WeakReference<IPaymentControl> mRefControl;

    public PayCountDownTimer(IPaymentControl control, long millisInFuture, int countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mRefControl = new WeakReference<>(control);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        IPaymentControl control = mRefControl.get();
        if (control == null) {
            cancel();
            return;
        }
        long interval = TimeUnit.DAYS.toMillis(1);
        // drop whole days, only the remainder is shown
        long totalMillis = millisUntilFinished - millisUntilFinished / interval * interval;

        // For example, 90,061,000 ms left (one day, 1 h, 1 min, 1 s) leaves 3,661,000 ms once days
        // are dropped, which gives 1, 1, 1.
        long hours = totalMillis / TimeUnit.HOURS.toMillis(1);
        long remainMillis = totalMillis - TimeUnit.HOURS.toMillis(hours);

        long minutes = remainMillis / TimeUnit.MINUTES.toMillis(1);
        remainMillis = remainMillis - TimeUnit.MINUTES.toMillis(minutes);

        // Leftover milliseconds are truncated, so 1,500 ms shows as 1 second.
        long seconds = remainMillis / TimeUnit.SECONDS.toMillis(1);

        control.setPaymentText(hours, minutes, seconds);
    }

    @Override
    public void onFinish() {
        IPaymentControl control = mRefControl.get();
        if (control != null) {
            control.setOverTimeButton();
        }
    }

    public interface IPaymentControl {
        void setPaymentText(long hours, long minutes, long seconds);

        void setOverTimeButton();
    }
}
