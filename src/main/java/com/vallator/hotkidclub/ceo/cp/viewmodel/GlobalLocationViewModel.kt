package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.Manifest
import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amap.api.location.AMapLocationListener
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.cp.bean.GeographicInformation
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.AMapLocationUtil
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class GlobalLocationViewModel : ViewModel() {

    private val app by lazy {
        PApplication.getApplication()
    }

    private val mAMapLocationListener = AMapLocationListener { aMapLocation ->
        if (aMapLocation != null && aMapLocation.errorCode == 0) {
            val geographicInformation = GeographicInformation()
            geographicInformation.latitude = aMapLocation.latitude
            geographicInformation.longitude = aMapLocation.longitude
            geographicInformation.province = aMapLocation.province
            geographicInformation.city = aMapLocation.city
            geographicInformation.district = aMapLocation.district
            geographicInformation.street = aMapLocation.street
            geographicInformation.number = aMapLocation.streetNum
            geographicInformation.formattedAddress = aMapLocation.address
            geographicInformation.adcode = aMapLocation.cityCode
            geographicInformation.cityCode = aMapLocation.cityCode
            geographicInformation.country = aMapLocation.country
            geographicInformation.poiname = aMapLocation.poiName
            geographicInformation.aoiname = aMapLocation.aoiName
            pushLocationInfo(geographicInformation)
        } else {
            sendStatusMsg(aMapLocation?.locationDetail ?: "请打开定位信息")
        }
    }

    /**
     * 1、检查登录用户是否开启定位权限
     * 2、如果手机上没有开启Gps功能则提示用户开启Gps
     * 3、开始定位，若定位成功则推送位置信息，若定位失败则进行提示
     */
    fun requestLocation(mobileNumber: String?, activity: Activity, callback: () -> Unit) {
        // 活动不存在或为合伙人岗位，直接回调并返回
        if (activity.isFinishing || activity.isDestroyed || LocalUserInfoManager.isPartnerJob()) {
            // Each branch below invokes callback once, so the caller is resumed whether or not
            // location runs.
            callback()
            return
        }

        // 调用异步函数获取名单
        getWhitelist(mobileNumber ?: "") {

            // 如果在名单内，直接返回（不做定位处理）
            if (it) {

                // Whitelisted users get no location, so any listener still registered is removed.
                stopLocation()
                callback()

                // 否则进行定位服务流程（调用权限）
            } else {

                // 活动已销毁，直接回调
                if (activity.isFinishing || activity.isDestroyed) {
                    // The activity may have finished while the whitelist request was running, and
                    // the permission request needs a live activity.
                    callback()
                    return@getWhitelist
                }

                // 如果名单外，则调用定位权限
                PermissionsAdapter.with(activity)
                    .permission(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    .request(object : PermissionsAdapter.OnPermissionCallback {
                        override fun onGranted(granted: MutableList<String>) {

                            // 先回调，再开始定位
                            callback()
                            // The caller is resumed before the one-shot fix starts, so it never
                            // waits for location; the result arrives later through
                            // mAMapLocationListener.
                            handlerGranted()

                        }

                        override fun onDenied(denied: MutableList<String>) {

                            // 关闭后台定位
                            stopLocation()

                            // On denial the caller is resumed only after a 500 ms delay.
                            delay(500) {

                                // 延迟后回调
                                callback()
                            }

                        }
                    })


            }
        }
    }


    /**
     * 权限授予后开始定位
     */
    fun handlerGranted() {
        getLocation()
    }

    /**
     * 获取地点
     */
    private fun getLocation() {
        //判断手机上gps等是否有开启。没开启需要用户开启
        if (!Utils.isPhoneLocationOpen(app)) {
            // No fix is requested while system location is off.
            sendStatusMsg("位置服务没有开启，请在设置中打开定位服务开关")
            return
        }
        //获取一次定位
        AMapLocationUtil.getInstance().setGaoDeOnceLocation(app, true, 2000, mAMapLocationListener)
    }

    /**
     * 提示信息非空时弹出提示
     */
    fun sendStatusMsg(toastMsg: String) {
        // Empty messages are dropped without a toast.
        if (toastMsg.isNotEmpty()) {
            toastMsg.showToast()
        }
    }

    /**
     * function 获取账号管理的白名单
     */
    private fun getWhitelist(mobileNumber: String, callback: (Boolean) -> Unit) {

        val bodyParamsString: RequestBody = OkhttpUtils.objToRequestBody(
            mutableMapOf(
                "name" to "accountManagementWhitelist"
            )
        )

        viewModelScope.launch {

            // Any exception from the whitelist request counts as not whitelisted, so the
            // permission and location flow still runs.
            try {

                val whiteBean = Api.getWantWantService().getConfigByName2(bodyParamsString)

                // 请求失败时视为不在名单内
                whiteBean.response({
                    // A failed whitelist response also counts as not whitelisted.
                    callback(false)
                }) {

                    // 获取该白名单
                    val whitelist = it.data ?: ""
                    // Entries are matched exactly after splitting on commas, with no trimming, so
                    // a space after a comma stops that number from matching.
                    val whiteSplit = whitelist.split(",")

                    callback.invoke(
                        whiteSplit.contains(mobileNumber)
                    )

                }

            } catch (e: Exception) {

                callback(false)

            }

        }
    }

    /**
     * 位置信息推送到后台
     * @param location GeographicInformation?
     */
    fun pushLocationInfo(location: GeographicInformation?) {

        // 关闭后台的定位
        stopLocation()

        // With a null location, latitude, longitude and address are sent as empty strings, and
        // null address parts are skipped rather than written as text.
        val bodyParamsString: RequestBody = OkhttpUtils.objToRequestBody(
            mutableMapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "mobileNumber" to LocalUserInfoManager.getMobileNumber(),
                "deviceId" to MMKVUtils.getAndroidUUID(),
                "deviceType" to Utils.getDeviceBrand() + " " + Utils.getSystemModel(),
                "employeeName" to LocalUserInfoManager.getUserName(),
                "latitude" to (location?.latitude?.toString() ?: ""),
                "longitude" to (location?.longitude?.toString() ?: ""),
                "address" to ("" +
                        (location?.province ?: "") +
                        (location?.city ?: "") +
                        (location?.district ?: "") +
                        (location?.street ?: "") +
                        (location?.number ?: ""))
            )
        )

        viewModelScope.launch {

            // A failed sync is ignored, with no retry or message.
            val bean = Api.getWantWantService().syncLocationInfo(bodyParamsString)

            // 推送到后台进行管理
            bean.response({}) {

                "推送位置信息给后台成功".log()

            }
        }

    }


    /**
     * 停止定位
     */
    fun stopLocation() {
        AMapLocationUtil.getInstance().stopLocation(mAMapLocationListener)
    }

    /**
     * ViewModel 销毁时停止定位
     */
    override fun onCleared() {
        // Removes the listener so a fix arriving after clearing is not pushed.
        super.onCleared()
        stopLocation()
    }

}
