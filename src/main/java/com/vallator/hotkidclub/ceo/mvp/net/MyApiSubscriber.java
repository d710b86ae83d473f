/*
 * Wraps an RxJava subscriber around API calls whose items are IModel results. It shows a loading
 * dialog when the subscription starts and closes it on the first item, on completion or on error.
 * Subclasses receive items through on_Next and failures through onFail. onError first turns any
 * non-NetError throwable into a NetError and may hand it to the common provider of XApi, which can
 * consume it. The showDialog flag decides whether the dialog appears and is cancelled; it is set
 * by the constructors, or by showDialog and hideDialog before onStart runs.
 */
package com.vallator.hotkidclub.ceo.mvp.net;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.net.IModel;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.utils.ActivityForeground;
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager;

import io.reactivex.subscribers.ResourceSubscriber;

import java.io.EOFException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

import org.json.JSONException;

public abstract class MyApiSubscriber<T extends IModel> extends ResourceSubscriber<T> {

    private boolean showDialog = true;

    /**
     * Each subscriber owns its own LoadingDialog, so cancelling here only affects the dialog this
     * subscriber showed.
     */
    private LoadingDialog dialog = new LoadingDialog();

    /**
     * Whether errors are first passed to the common error handler of {@link XApi}.
     *
     * @return {@code true} to use the common error handler
     */
    protected boolean useCommonErrorHandler() {
        return true;
    }


    private Context mContext;
    private String msg;

    public MyApiSubscriber(Context mContext, String msg, boolean showDialog) {
        this.mContext = mContext;
        this.msg = msg;
        this.showDialog = showDialog;
    }

    public void showDialog() {
        showDialog = true;
    }

    public void hideDialog() {
        showDialog = false;
    }

    /**
     * Uses the application instance as context and turns showDialog off, so no dialog appears
     * unless showDialog is called before subscribing.
     */
    public MyApiSubscriber() {
        this(PApplication.mInstance, PApplication.mInstance.getString(R.string.loading), false);
    }

    public MyApiSubscriber(Context mContext){
        this(mContext, PApplication.mInstance.getString(R.string.loading),true);
    }

    public MyApiSubscriber(Context mContext,boolean showDialog){
        this(mContext, PApplication.mInstance.getString(R.string.loading),showDialog);
    }

    public MyApiSubscriber(Context mContext,String msg){
        this(mContext, msg,true);
    }

    public MyApiSubscriber(Context mContext,int msgId){
        this(mContext, PApplication.mInstance.getString(msgId),true);
    }

    protected abstract void on_Next(T pT);

    protected abstract void onFail(NetError pError);

    @Override
    public void onError(Throwable pThrowable) {
        if (pThrowable != null) {
            NetError pError;
            // Known exception types become a NetError with a fixed message and a numeric type.
            // Host, connection, EOF and SSL failures get type 1; JSON parse errors keep the
            // throwable with type 0; timeouts get type 7; anything else gets type 5.
            if (!(pThrowable instanceof NetError)) {
                if (pThrowable instanceof UnknownHostException) {
                    pError = new NetError("网络异常", 1);
                } else if (pThrowable instanceof ConnectException) {
                    pError = new NetError("网络异常", 1);
                } else if (pThrowable instanceof EOFException) {
                    pError = new NetError("网络异常", 1);
                } else if (pThrowable instanceof SSLException) {
                    pError = new NetError("网络异常", 1);
                } else if (pThrowable instanceof JSONException ||
                        pThrowable instanceof JsonParseException ||
                        pThrowable instanceof JsonSyntaxException) {
                    pError = new NetError(pThrowable, 0);
                } else if (pThrowable instanceof SocketTimeoutException || pThrowable instanceof TimeoutException) {
                    pError = new NetError("连接超时", 7);
                } else if (pThrowable instanceof MalformedJsonException) {
                    pError = new NetError("网络异常", 5);
                } else {
                    pError = new NetError(pThrowable, 5);
                }

            } else {
                pError = (NetError) pThrowable;
            }



            // A subclass can return false from useCommonErrorHandler to bypass the provider. When
            // the provider reports the error as handled, this returns before onFail, onComplete
            // and the dialog cancel below run.
            if (useCommonErrorHandler() && (XApi.getCommonProvider() != null) && XApi.getCommonProvider().handleError(pError)) {
                return;
            }
            onFail(pError);
            // Calls this subscriber's onComplete after onFail, so an override of onComplete also
            // runs for a failed request.
            onComplete();
        }
        // Also reached with a null throwable, which skips onFail and only cancels the dialog.
        if (showDialog) {
            dialog.cancelDialogForLoading();
        }
    }

    @Override
    public void onComplete() {
        if (showDialog) {
            dialog.cancelDialogForLoading();
        }
    }

    @Override
    public void onNext(T pT) {
        // The dialog is cancelled before on_Next runs, so it is already closed when the subclass
        // handles the item.
        if (showDialog) {
            dialog.cancelDialogForLoading();
        }

        on_Next(pT);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mContext == null) {
            return;
        }
        // The dialog appears only if the context reports foreground and the current activity from
        // AppManager is an AppCompatActivity. It is then shown non-cancelable with this
        // subscriber's message.
        if (showDialog && ActivityForeground.isForeground(mContext)) {
            try {
                // the current activity may not be an AppCompatActivity
                Activity activity = AppManager.getAppManager().currentActivity();
                if (activity instanceof AppCompatActivity) {
                    dialog.showDialogForLoading((AppCompatActivity) activity, msg, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
