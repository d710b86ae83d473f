/*
 * Asks for location permissions through PermissionsAdapter, then runs a single AMap location. The
 * result goes to an optional callback for that request and to a LiveData stream of Lcee values.
 * Both requestLocation overloads store the callback and pass the grant or denial to handlerGranted
 * or handlerDenied. A grant leads through getLocation to the shared listener: success builds a
 * GeographicInformation, and every failure path ends in sendStatusMsg. mCallback and mShowDialog
 * are shared across requests, and stopLocation, also run from onCleared, detaches the listener and
 * drops the callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Build
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.vallator.hotkidclub.ceo.cp.bean.GeographicInformation
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseViewModel
import com.vallator.hotkidclub.ceo.utils.AMapLocationUtil
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter

class LocationViewModel(val app: Application) : BaseViewModel(app) {

    /**
     *定义定位数据源
     */
    private val mLocationData: UnPeekLiveData<Lcee<GeographicInformation>> by lazy {
        UnPeekLiveData<Lcee<GeographicInformation>>()
    }

    /**
     * 提供外部接口 获取定位数据源
     */
    val locationLiveData: ProtectedUnPeekLiveData<Lcee<GeographicInformation>>
        get() = mLocationData

    /**
     * Holds only the callback of the latest requestLocation call. It is invoked before
     * mLocationData is set, and stopLocation resets it to null.
     */
    var mCallback: ((lcee: Lcee<GeographicInformation>) -> Unit)? = null

    /**
     * Set only in handlerGranted, so a denial keeps whatever value the last granted request left.
     * It decides whether the error and success paths hide the dialog.
     */
    private var mShowDialog = false

    /**
     * Failure message given to the latest requestLocation call, or null (also for an empty message)
     * to use the built-in ones.
     */
    private var mFailMsg: String? = null

    /**
     * 开启定位
     */
    fun requestLocation(
        activity: Activity,
        showDialog: Boolean = false,
        callback: ((lcee: Lcee<GeographicInformation>) -> Unit)? = null
    ) {

        // Overwritten even with null, so a call without a callback silences the one a previous
        // request registered.
        mCallback = callback
        mFailMsg = null

        PermissionsAdapter.with(activity)
            .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION))
            .request(object : PermissionsAdapter.OnPermissionCallback {
                override fun onGranted(granted: MutableList<String>?) {
                    handlerGranted(showDialog)
                }

                override fun onDenied(denied: MutableList<String>?) {
                    handlerDenied(denied)
                }
            })

    }


    /**
     * 开启定位
     */
    fun requestLocation(
        activity: Activity,
        toastFailMsg: String,
        showDialog: Boolean = false,
        callback: ((lcee: Lcee<GeographicInformation>) -> Unit)? = null
    ) {

        mCallback = callback
        mFailMsg = toastFailMsg.ifEmpty { null }

        // Unlike the first overload, this one also asks for CAMERA, so a camera denial can reach
        // the camera message in handlerDenied.
        PermissionsAdapter.with(activity)
            .permission(
                PermissionsAdapter.getReadWritePermission(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CAMERA
                )
            )
            .request(object : PermissionsAdapter.OnPermissionCallback {
                override fun onGranted(granted: MutableList<String>?) {
                    handlerGranted(showDialog)
                }

                override fun onDenied(denied: MutableList<String>?) {
                    handlerDenied(denied)
                }
            })

    }

    /**
     * 授予权限的回调
     */
    private fun handlerGranted(showDialog: Boolean = false) {
        mShowDialog = showDialog
        if (showDialog) {
            // Shown before location services are checked, so when getLocation fails, sendStatusMsg
            // must hide it again.
            isDialogShow.value = true
        }
        getLocation()
    }

    /**
     * 没授予权限的回调
     */
    private fun handlerDenied(denied: MutableList<String>?) {

        // A null list, or one holding none of the checked permissions, sends nothing, so neither
        // the callback nor the LiveData hears of the denial. Checks run in order and the first
        // match returns; for example, denied = [CAMERA, ACCESS_FINE_LOCATION] yields only the
        // location message.
        denied?.let {

            // 如果是被拒绝的定位权限
            if (it.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
                || it.contains(Manifest.permission.ACCESS_FINE_LOCATION)
            ) {
                sendStatusMsg(mFailMsg ?: "定位失败，请刷新定位")
                return
            }

            // Android 11 及以上按 MANAGE_EXTERNAL_STORAGE 判断存储权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (it.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    sendStatusMsg("请打开存储权限")
                    return
                }
            } else {
                if (it.contains(Manifest.permission.READ_EXTERNAL_STORAGE) || it.contains(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    sendStatusMsg("请打开存储权限")
                    return
                }
            }

            // 如果是被拒绝的相机权限
            if (it.contains(Manifest.permission.CAMERA)) {
                sendStatusMsg("请打开相机权限")
                return
            }
        }


    }


    // 获取定位
    private fun getLocation() {
        // When device location services are off, no AMap request is made and only the status
        // message is sent.
        if (!Utils.isPhoneLocationOpen(app)) {
            sendStatusMsg(mFailMsg ?: "位置服务没有开启，请在设置中打开定位服务开关")
        } else {
            // Passes the single mAMapLocationListener instance, so stopLocation can later detach
            // the same object.
            AMapLocationUtil.getInstance()
                .setGaoDeOnceLocation(
                    app,
                    true,
                    2000, mAMapLocationListener
                )
        }
    }


    /**
     * 发送定位状态信息
     */
    public fun sendStatusMsg(toastMsg: String) {

        // The dialog is hidden even when toastMsg is empty and nothing else is emitted.
        if (mShowDialog) {
            isDialogShow.value = false
        }

        if (toastMsg.isNotEmpty()) {
            // The callback and the LiveData each get their own Lcee.toast instance, wrapping the
            // message in a Throwable.
            mCallback?.invoke(Lcee.toast(Throwable(toastMsg)))
            mLocationData.value = Lcee.toast(Throwable(toastMsg))
        }
    }


    /**
     * 高德地图 定位监听
     */
    private val mAMapLocationListener = object : AMapLocationListener {
        override fun onLocationChanged(aMapLocation: AMapLocation?) {
            // Only a non-null result with errorCode 0 counts as success. A caller's failure message
            // is used when given; otherwise a null result falls back to the fixed message, and a
            // failed one uses its locationDetail.
            if (aMapLocation != null && aMapLocation.errorCode == 0) {

                //隐藏 dialog
                if (mShowDialog) {
                    isDialogShow.value = false
                }

                // 所需具体信息
                val geographicInformation = GeographicInformation()
                geographicInformation.latitude = aMapLocation.latitude
                geographicInformation.longitude = aMapLocation.longitude
                geographicInformation.province = aMapLocation.province
                geographicInformation.city = aMapLocation.city
                geographicInformation.district = aMapLocation.district
                geographicInformation.street = aMapLocation.street
                geographicInformation.number = aMapLocation.streetNum
                geographicInformation.formattedAddress = aMapLocation.address
                geographicInformation.adcode = aMapLocation.adCode
                geographicInformation.cityCode = aMapLocation.cityCode
                geographicInformation.country = aMapLocation.country
                geographicInformation.poiname = aMapLocation.poiName
                geographicInformation.aoiname = aMapLocation.aoiName

                //返回回调 数据
                mCallback?.invoke(Lcee.content(geographicInformation))
                mLocationData.value = Lcee.content(geographicInformation)
            } else {
                sendStatusMsg(mFailMsg ?: aMapLocation?.locationDetail ?: "请打开定位信息")
            }
        }

    }

    /**
     * 停止定位
     */
    fun stopLocation() {
        AMapLocationUtil.getInstance().stopLocation(mAMapLocationListener)
        // After this, messages sent through the public sendStatusMsg reach only mLocationData,
        // since mCallback is null.
        mCallback = null
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the listener and the caller's callback when the ViewModel is cleared.
        stopLocation()
    }

}
