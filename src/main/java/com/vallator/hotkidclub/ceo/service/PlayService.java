/*
 * Runs as a foreground service that uploads locally stored tracking events, read and deleted
 * through GreenDaoUtils, to the server. onCreate starts a worker thread that uploads every stored
 * row, posts the foreground notification and subscribes to BuryPointEvents on the bus. Each
 * event's message then makes setData choose which rows to send. postBuryPointData turns those rows
 * into a request body with initBuryData and posts it. The isSuccess flag lets only one upload be
 * in flight, and the success callback deletes rows according to the message that chose them.
 */
package com.vallator.hotkidclub.ceo.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.rxbus.RxBus;
import com.google.gson.Gson;
import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel;
import com.vallator.hotkidclub.ceo.mvp.event.BuryPointEvents;
import com.vallator.hotkidclub.ceo.mvp.model.response.BuryingPonitData;
import com.vallator.hotkidclub.ceo.mvp.model.response.EventsBean;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.utils.BuryingPointUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 后台埋点上传服务.
 */
@Deprecated
public class PlayService extends Service {
    public static final String CHANNEL_ID_STRING = "nyd001";
    Gson gson = new Gson();
    String message = "";
    /**
     * Threshold and count for "insert" messages: it is passed both to selecteCondition when
     * reading and to deleteCondition after a successful upload, so the same count is read and
     * later removed.
     */
    int number = 20;
    /**
     * Upload gate shared by the worker thread, the bus callback and the network callbacks. It
     * starts false, is opened by the worker thread, is closed while a request runs and is reopened
     * by both the failure and the success callback.
     */
    volatile boolean isSuccess;
    private Thread mShutDownSocketThread;


    @Override
    public void onCreate() {
        super.onCreate();

        //开启子线程上传数据库中的数据
        mShutDownSocketThread = new Thread(new Runnable() {
            @Override
            public void run() {

                Gson gson=new Gson();
                // Until this line runs, the default false blocks every upload, including uploads
                // triggered by bus events that arrive first.
                isSuccess = true;
                String message = "";
                // An empty message falls through to the last branch of setData, so at startup all
                // stored rows are sent.
                setData(PApplication.getApplication().getChannelName(),message);
            }
        });
        mShutDownSocketThread.start();
        initAndorid8();//开启前台服务
        BusProvider.getBus().subscribe(this, eventCallBack);//数据库添加删除数据回调
    }

    //Android8.0以上系统特殊处理
    private void initAndorid8() {
        NotificationManager manager = (NotificationManager) PApplication.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        //维持前台服务用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel1 = new NotificationChannel(CHANNEL_ID_STRING, ContextCompat.getString(this, R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel1);
            Notification notification = new Notification.Builder(getApplicationContext(), CHANNEL_ID_STRING).build();
            // Called on the main thread straight after the worker thread starts, so the startup
            // upload and the notification setup run at the same time.
            startForeground(1000002, notification);
        } else {
            startForeground(1000002, new Notification());
        }
    }

    private void setData(String channelName, String message) {
        // For "insert" an upload happens only when the stored count exceeds number, e.g. 21 rows
        // with number 20 sends, 20 rows sends nothing. "deleteAll" and any other message send
        // every stored row.
        if ("insert".equals(message)) {
            if (GreenDaoUtils.selecteAll((PApplication) getApplication()).size()>number){
                List<EventsBean> list= GreenDaoUtils.selecteCondition((PApplication) getApplication(), number);
                postBuryPointData(channelName, message, list);
            }
        } else if ("deleteAll".equals(message)) {
            postBuryPointData(channelName, message, GreenDaoUtils.selecteAll((PApplication) getApplication()));
        }else {
            List<EventsBean> list = GreenDaoUtils.selecteAll((PApplication) getApplication());
            postBuryPointData(channelName, message, list);
        }
    }

    /**
     * 数据库数据条数回调
     */
    private RxBus.Callback<BuryPointEvents> eventCallBack = new RxBus.Callback<BuryPointEvents>() {
        @Override
        public void onEvent(BuryPointEvents buryPointEvents) {
            // The message is kept in the field and also passed on, and postBuryPointData later
            // uses it to pick the delete call.
            message = buryPointEvents.message;
            setData(PApplication.getApplication().getChannelName(), message);
        }
    };

    //上传埋点
    private synchronized void postBuryPointData(String channelName, String message, List<EventsBean> list) {
        // An empty list sends nothing. While an upload is in flight the call is skipped, and the
        // rows stay stored until a later event or the next start.
        if (list.size() > 0 &&isSuccess){
            // The gate is closed before the request is built, so a bus event arriving meanwhile
            // cannot start a second upload.
            isSuccess = false;
            RequestBody requestBody = OkhttpUtils.objToRequestBody(initBuryData(list, channelName));
            Api.getWantWantService().buryingPointResult(requestBody)
                    .compose(XApi.<BaseIModel>getScheduler())
                    .compose(XApi.<BaseIModel>getApiTransformer())
                    .safeSubscribe(new MyApiSubscriber<BaseIModel>() {
                        @Override
                        protected void onFail(NetError error) {

                            // On failure nothing is deleted, so the rows are sent again on the
                            // next trigger.
                            isSuccess = true;
                        }
                        @Override
                        public void on_Next(BaseIModel baseIModel) {
                            //数据上传成功，删除数据库数据
                            //排除不断添加的data数据
                            if ("insert".equals(message)) {
                                GreenDaoUtils.deleteCondition((PApplication) getApplication(), number);
                            } else if ("deleteAll".equals(message)) {
                                GreenDaoUtils.deleteCondition((PApplication) getApplication(), list.size());
                            } else {
                                GreenDaoUtils.deleteCondition((PApplication) getApplication(), list.size());
                            }
                            isSuccess = true;
                            // Logs the rows still stored after the deletion, as JSON.
                            Log.e("xxxxxxxx", "数据库删除上传后的数据"+gson.toJson(GreenDaoUtils.selecteAll((PApplication) getApplication())));

                        }
                    });
        }

    }

    /**
     * 数据组合
     */
    private HashMap initBuryData(List<EventsBean> list, String channelName) {
        // LinkedHashMap keeps insertion order, so the serialized keys appear in the order they are
        // put.
        HashMap head = new LinkedHashMap();//定义相识顺序的hashmap
        HashMap bussinessMap = new LinkedHashMap();//定义相识顺序的hashmap
        HashMap mainHashMap = new LinkedHashMap();//定义相识顺序的hashmap
        //head数据赋值
        head.put("msg_time", BuryingPointUtils.getLocationTimeIso());
        head.put("platform", "CEOAPP");
        head.put("app_version", BuryingPointUtils.getAppVersion(PApplication.getApplication()));
        head.put("ip", BuryingPointUtils.getIp());
        head.put("device_id", BuryingPointUtils.getUniquePsuedoID());
        head.put("user_agent", BuryingPointUtils.getSystemModel());
        head.put("phone", LocalUserInfoManager.getMemberKey());
        head.put("os", "ANDROID");
        head.put("android_sdk_int", BuryingPointUtils.getSdkInt());

        // The body takes the shape {"head": {...}, "business": {...}, "events": [...]}.
        mainHashMap.put("head", head);
        //公共部分
        bussinessMap.put(BuryingPonitData.ad_id, TextUtils.isEmpty(channelName) ? "WZWP" : channelName);
        bussinessMap.put(BuryingPonitData.shop_id, LocalUserInfoManager.getMemberKey());
        // An empty store name becomes "官网旺铺" for shop_name, while user_name below gets the raw
        // store name.
        bussinessMap.put(BuryingPonitData.shop_name, TextUtils.isEmpty(LocalUserInfoManager.getUseInfo().getStoreName()) ? "官网旺铺" : LocalUserInfoManager.getUseInfo().getStoreName());
        bussinessMap.put(BuryingPonitData.user_id, LocalUserInfoManager.getMemberKey());
        bussinessMap.put(BuryingPonitData.user_name, LocalUserInfoManager.getUseInfo().getStoreName());
        bussinessMap.put(BuryingPonitData.user_channel, "ceo");

        mainHashMap.put("business", bussinessMap);
        List list1 = new ArrayList();
        //events数据赋值
        for (int i = 0; i < list.size(); i++) {
            HashMap eventsMap = new LinkedHashMap();
            // The event id chooses which fields are copied. For example, "101" carries datetime,
            // id, page id, page source, action id and action time, and any id not listed carries
            // issuccess.
            switch (list.get(i).getEventid()) {
                case "1":
                    eventsMap.put(BuryingPonitData.eventid, list.get(i).getEventid());
                    eventsMap.put(BuryingPonitData.eventdatetime, list.get(i).getEventdatetime());
                    eventsMap.put(BuryingPonitData.isfirst, list.get(i).getIsfirst());
                    break;
                case "2":
                    eventsMap.put(BuryingPonitData.eventdatetime, list.get(i).getEventdatetime());
                    eventsMap.put(BuryingPonitData.eventid, list.get(i).getEventid());
                    break;
                case "100":
                    eventsMap.put(BuryingPonitData.eventdatetime, list.get(i).getEventdatetime());
                    eventsMap.put(BuryingPonitData.eventid, list.get(i).getEventid());
                    eventsMap.put(BuryingPonitData.pageid, list.get(i).getPageid());
                    eventsMap.put(BuryingPonitData.pagefrom, list.get(i).getPagefrom());
                    break;
                case "101":
                    eventsMap.put(BuryingPonitData.eventdatetime, list.get(i).getEventdatetime());
                    eventsMap.put(BuryingPonitData.eventid, list.get(i).getEventid());
                    eventsMap.put(BuryingPonitData.pageid, list.get(i).getPageid());
                    eventsMap.put(BuryingPonitData.pagefrom, list.get(i).getPagefrom());
                    eventsMap.put(BuryingPonitData.actionid, list.get(i).getActionid());
                    eventsMap.put(BuryingPonitData.actiontime, list.get(i).getActiontime());
                    break;
                default:
                    eventsMap.put(BuryingPonitData.eventid, list.get(i).getEventid());
                    eventsMap.put(BuryingPonitData.eventdatetime, list.get(i).getEventdatetime());
                    eventsMap.put(BuryingPonitData.issuccess, list.get(i).getIssuccess());
                    break;
            }
            list1.add(eventsMap);
        }
        mainHashMap.put("events", list1);


        return mainHashMap;
    }

    /**
     * Lets a bound client get this instance directly. Controller casts the binder to this type.
     */
    public class PlayServiceBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    @Override
    public void onDestroy() {

        // Passing true also removes the foreground notification.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {

        // Bus registration lasts from binding until onUnbind unregisters the service.
        BusProvider.getBus().register(this);
        return new PlayServiceBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        BusProvider.getBus().unregister(this);
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it, which runs
        // onCreate and its startup upload again.
        return START_STICKY;
    }


}
