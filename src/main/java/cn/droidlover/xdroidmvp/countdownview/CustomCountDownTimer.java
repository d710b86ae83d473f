package cn.droidlover.xdroidmvp.countdownview;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A count-down that can be paused and restarted: {@link #onTick(long)} every interval with the
 * time left, {@link #onFinish()} when it reaches zero. {@link #pause()} keeps the time left,
 * {@link #restart()} continues from it, {@link #stop()} ends the count without finishing.
 * Callbacks run on the main thread.
 */
public abstract class CustomCountDownTimer {
    private final long mCountdownInterval;
    private final long mMillisInFuture;
    private long mStopTimeInFuture;
    private long mPauseTimeInFuture;
    private boolean isStop = false;
    private boolean isPause = false;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            synchronized (CustomCountDownTimer.this) {
                if (isStop || isPause) {
                    return;
                }
                long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    isStop = true;
                    onFinish();
                    return;
                }
                long lastTickStart = SystemClock.elapsedRealtime();
                onTick(millisLeft);
                long delay;
                if (millisLeft < mCountdownInterval) {
                    delay = millisLeft - (SystemClock.elapsedRealtime() - lastTickStart);
                    if (delay < 0) {
                        delay = 0;
                    }
                } else {
                    delay = mCountdownInterval - (SystemClock.elapsedRealtime() - lastTickStart);
                    while (delay < 0) {
                        delay += mCountdownInterval;
                    }
                }
                mHandler.postDelayed(this, delay);
            }
        }
    };

    /**
     * @param millisInFuture    the time to count down, in milliseconds
     * @param countDownInterval the time between ticks, in milliseconds
     */
    public CustomCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    /**
     * Starts counting from the full time.
     */
    public synchronized void start() {
        isStop = false;
        isPause = false;
        mHandler.removeCallbacks(mTick);
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.post(mTick);
    }

    /**
     * Ends the count; neither ticks nor onFinish follow.
     */
    public synchronized void stop() {
        isStop = true;
        mHandler.removeCallbacks(mTick);
    }

    /**
     * Holds the count; {@link #restart()} continues it.
     */
    public synchronized void pause() {
        if (isStop || isPause) {
            return;
        }
        isPause = true;
        mPauseTimeInFuture = mStopTimeInFuture - SystemClock.elapsedRealtime();
        mHandler.removeCallbacks(mTick);
    }

    /**
     * Continues a paused count from the time it had left; does nothing otherwise.
     */
    public synchronized void restart() {
        if (isStop || !isPause) {
            return;
        }
        isPause = false;
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mPauseTimeInFuture;
        mHandler.post(mTick);
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
