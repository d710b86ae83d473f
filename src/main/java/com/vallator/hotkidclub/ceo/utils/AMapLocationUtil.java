/*
 * Wraps the AMap location SDK for one-shot or repeating positioning, forward geocoding of an
 * address to coordinates, reverse geocoding of coordinates to administrative names, and
 * straight-line distance. A single lazily created AMapLocationClient is held in a static field and
 * shared by every caller. Starting location with a new listener and option therefore replaces
 * whatever an earlier caller had configured, and stopLocation should be given the listener that
 * was registered. Geocoding calls build a fresh GeocodeSearch each time and report only through
 * the callback interfaces declared here, never by return value.
 */
package com.vallator.hotkidclub.ceo.utils;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap;

import java.util.HashSet;
import java.util.Set;

/**
 * 高德定位封装工具类
 *
 */
public class AMapLocationUtil {

    /**
     * Holds no per-instance state; every method works through the static client below.
     */
    private static AMapLocationUtil aMapLocation;
    /**
     * Created from the Context passed on the first call that needs it; Contexts passed on later
     * calls are not used to rebuild it.
     */
    private static AMapLocationClient mLocationClient;

    private AMapLocationUtil() {

    }

    public static AMapLocationUtil getInstance() {
        if (aMapLocation == null) {
            aMapLocation = new AMapLocationUtil();
        }
        return aMapLocation;
    }

    /**
     * Privacy show and agree flags are reported before the constructor runs, as the AMap SDK
     * requires, and only while the cached client is still null. The constructor may throw, which
     * is why the method declares Exception.
     */
    private AMapLocationClient getLocationClient(Context context) throws Exception{
        if (mLocationClient == null) {
            // 设置是否展示隐私政策
            AMapLocationClient.updatePrivacyShow(context,true,true);
            // 设置是否同意隐私政策
            AMapLocationClient.updatePrivacyAgree(context,true);
            mLocationClient = new AMapLocationClient(context);
        }
        return mLocationClient;
    }

    /**
     * 設置高德定位配置
     *
     * @param context
     * @param flag     true定位一次或者false有时间间隔重复定位
     * @param interval 单位毫秒
     */
    public void setGaoDeOnceLocation(Context context, boolean flag, int interval,AMapLocationListener aMapLocationListener) throws Exception{
        if (mLocationClient == null) {
            mLocationClient = getLocationClient(context);
        }
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //設置定位用途
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        // With flag true a single fix is taken with the cache disabled, so the result is a fresh
        // fix and interval is ignored. With flag false the client repeats every interval
        // milliseconds, e.g. 5000 gives a fix about every five seconds.
        if (flag) {
            //设置是否只定位一次,默认为false
            mLocationOption.setOnceLocation(true);
            mLocationOption.setLocationCacheEnable(false);
        } else {
            //设置是否只定位一次,默认为false
            mLocationOption.setOnceLocation(false);
            mLocationOption.setInterval(interval);
        }
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否强制刷新WIFI
        mLocationOption.setWifiScan(true);
        //设置是否优先使用北斗定位
        mLocationOption.setBeidouFirst(true);
        //设置网络请求超时时间
        mLocationOption.setHttpTimeOut(20000L);

        //设置是否始终开启wifi扫描
        AMapLocationClientOption.setOpenAlwaysScanWifi(true);

        // Stopping first means a call on an already running client restarts it with the new
        // listener and option rather than leaving the earlier request running.
        if (mLocationClient != null) {
            //设置定位回调监听
            mLocationClient.setLocationListener(aMapLocationListener);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //先停止再启动
            mLocationClient.stopLocation();
            //启动定位
            mLocationClient.startLocation();
        }
    }

    /**
     * Unregisters only the given listener before stopping; the client object is kept for reuse by
     * later calls.
     */
    public void stopLocation(AMapLocationListener aMapLocationListener) {
        if (mLocationClient != null) {
            //解除注册监听
            mLocationClient.unRegisterLocationListener(aMapLocationListener);
            mLocationClient.stopLocation();
        }
    }


    /**
     * 地址解析为经纬度
     * @param context
     * @param address
     * @param city
     * @param listener
     */
    public void geocodeQuery(Context context, String address, String city, OnSearchListener listener) {
        try {
            if (mLocationClient == null) {
                mLocationClient = getLocationClient(context);
            }
            GeocodeSearch geocoderSearch = new GeocodeSearch(context);
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    // Only result code 1000 counts as success; any other code, or an empty address
                    // list, reports onFail without detail. When an address matches several places,
                    // only the coordinates of list entry 0 are passed on.
                    if (i == 1000 && listener != null) {
                        //解析result获取坐标信息
                        if (geocodeResult.getGeocodeAddressList() != null && !geocodeResult.getGeocodeAddressList().isEmpty()) {
                            double lat = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude();
                            double lon = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude();
                            LatLng latLng = new LatLng(lat, lon);
                            listener.onLocationChanged(latLng);
                        } else {
                            listener.onFail();
                        }
                    } else {
                        listener.onFail();
                    }
                }
            });
            //地址名称，获取城市范围。
            GeocodeQuery query = new GeocodeQuery(address, city);
            // Returns at once; the listener is called later from the SDK callback above.
            geocoderSearch.getFromLocationNameAsyn(query);
        } catch (Exception e) {
            // A failure while creating the client or the search object is turned into onFail, so
            // callers hear of it through the same callback as a failed search.
            e.printStackTrace();
            listener.onFail();
        }
    }

    public interface OnSearchListener {
        void onLocationChanged(LatLng latLng);

        void onFail();
    }


    /**
     * Callback for reverse geocoding; failures carry a readable message instead of a bare code.
     */
    public interface OnRegeoCodeListener {
        void onFail(String errorMessage);
        // 市为空时使用区，区为空时使用市
        void onRegeoCodeSearched(String province, String city, String district, String township, String street, String number);
    }

    /**
     * 经纬度逆地理编码为地址
     *
     * @param context
     * @param latitude
     * @param longitude
     * @param listener
     */
    public void getFromLocationAsyn(Context context, Double latitude, Double longitude, OnRegeoCodeListener listener) {
        // Null inputs fail synchronously before any search object is built, so onFail can run on
        // the caller's thread within this call.
        if (context == null || latitude == null || longitude == null) {
            listener.onFail("Context, latitude and longitude must not be null.");
            return;
        }
        try {
            GeocodeSearch geocoderSearch = new GeocodeSearch(context);
            LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
            // 500 is the search radius around the point, and "autonavi" names the coordinate
            // system the point is given in.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500, "autonavi");
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
                    // Success needs code 1000 and a non-null result; any other code is turned into
                    // a message by TypeMap.getMapErrorCode.
                    if (resultCode == 1000 && regeocodeResult != null) {
                        RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
                        if (address == null) {
                            listener.onFail("逆地理编码结果为空");
                        } else {
                            processAndNotifyAddress(address,listener);
                        }
                    } else {
                        listener.onFail(TypeMap.getMapErrorCode(resultCode));
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
            // Asynchronous; the result arrives in onRegeocodeSearched above.
            geocoderSearch.getFromLocationAsyn(query);
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions from building the search object are reported with a fixed message asking
            // the user to restart the app.
            listener.onFail("获取位置失败，重启应用重试");
        }
    }

    /**
     * Normalizes the administrative names before handing them on; street and number stay empty
     * strings when the SDK returns no street-number object.
     */
    private void processAndNotifyAddress(RegeocodeAddress address, OnRegeoCodeListener listener) {
        String province = address.getProvince();
        String city = address.getCity();
        String district = address.getDistrict();
        String township = address.getTownship();
        String streetNumberStr = "";
        String streetStr = "";
        if (address.getStreetNumber() != null) {
            streetNumberStr = address.getStreetNumber().getNumber();
            streetStr = address.getStreetNumber().getStreet();
        }
        Set<String> municipalitySet = new HashSet<>();
        municipalitySet.add("北京市");
        municipalitySet.add("上海市");
        municipalitySet.add("天津市");
        municipalitySet.add("重庆市");
        // The check uses the raw SDK city, so for a point in one of the four municipalities, e.g.
        // city 北京市 with district 朝阳区, the callback gets city 市辖区 and district 朝阳区.
        if (municipalitySet.contains(address.getCity())) {
            //直辖市的市级统一上报为市辖区
            city = "市辖区";
        }
        // These run after the municipality rewrite. If city is empty and district is 海淀区, both end
        // up 海淀区; if district is empty it copies city, which may already be 市辖区. If both are
        // empty, both stay empty.
        if (TextUtils.isEmpty(city)) {
            //市为空时使用区
            city = district;
        }
        if (TextUtils.isEmpty(district)) {
            //区为空时使用市
            district = city;
        }
        listener.onRegeoCodeSearched(province, city, district, township, streetStr, streetNumberStr);
    }

    /**
     * 公式法计算两点之间距离
     * @param latLngs1
     * @param latLngs2
     * @return
     */
    public float calculateLineDistance(LatLng latLngs1,LatLng latLngs2){
        // Delegates to AMapUtils, which returns the straight-line distance in meters between the
        // two points.
        return AMapUtils.calculateLineDistance(latLngs1,latLngs2);
    }
}
