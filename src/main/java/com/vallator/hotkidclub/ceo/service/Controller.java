/*
 * Keeps one process-wide holder that binds PlayService through the application context and stores
 * the running service once its binder arrives. getInstance creates the holder lazily, and init
 * must run before unbind or the timer task, since both use the context that init stores. The
 * connection callbacks fill and clear the service reference, and the timer task reads that
 * reference to decide whether to bind again.
 */
package com.vallator.hotkidclub.ceo.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import cn.droidlover.xdroidmvp.log.LogHelper;

import java.util.TimerTask;

/**
 * 播放器控制器相关.
 */
@Deprecated
public class Controller {

    private static Controller mInstance = null;
    private Context mContext;
    // 播放服务ServiceConnection
    private ServiceConnection mPlayServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // The cast works only for the PlayServiceBinder that PlayService.onBind returns;
                // any other binder lands in the catch and leaves the reference null.
                mPlayService = ((PlayService.PlayServiceBinder) service).getService();
            } catch (Exception e) {
                LogHelper.e(e.getMessage());
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mContext.unbindService(mPlayServiceConnection);
            mPlayService = null;
        }
    };
    private PlayService mPlayService;

    public static Controller getInstance() {
        if (mInstance == null)
            mInstance = new Controller();
        return mInstance;
    }

    /**
     * 初始化 注意这个application必须是全局的application
     *
     * @param application
     */
    public void init(Context application) {
        // Storing the application context means the holder never references a shorter-lived
        // component passed in by the caller.
        mContext = application.getApplicationContext();

        Intent intent = new Intent(mContext, PlayService.class);
        mContext.bindService(intent, mPlayServiceConnection, Context.BIND_AUTO_CREATE);
    }

    public void unbind() {
        mContext.unbindService(mPlayServiceConnection);
    }

    /**
     * 服务未连接时重新绑定.
     */
    private class PositionTimer extends TimerTask {

        @Override
        public void run() {
            // A null reference means no connection is up yet, so the task binds again and leaves
            // filling the reference to onServiceConnected.
            if (mPlayService == null) {

                Intent intent = new Intent(mContext, PlayService.class);
                mContext.bindService(intent, mPlayServiceConnection, Context.BIND_AUTO_CREATE);
                return;
            }
        }
    }
}
