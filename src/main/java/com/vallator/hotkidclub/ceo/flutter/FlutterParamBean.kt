/*
 * Bundles connection, device and user values handed to Flutter pages. Each default is read from
 * the token manager, device utilities and local user store when an instance is constructed, so
 * values are a snapshot of that moment; null token or user fields become empty strings.
 */
package com.vallator.hotkidclub.ceo.flutter

import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvp.utils.Utils

data class FlutterParamBean(
    var baseUrl: String = "https://app.example",
    var token: String = TokenManager.accessToken ?: "",
    var os: String = "Android " + Utils.getSystemVersion(),
    var system: String = Utils.getDeviceBrand() + " " + Utils.getSystemModel(),
    var deviceID: String = MMKVUtils.getAndroidUUID(),
    var version: String = PApplication.getApplication().getAppVersionName(),
    var memberKey: String = LocalUserInfoManager.getMemberKey() ?: "",
    var memberName: String = LocalUserInfoManager.getUserName() ?: "",
    var ex: String = LocalUserInfoManager.getIsPartJob() ?: "",
    var switchProductGroupId: String = LocalUserInfoManager.getUseInfo()?.switchProductGroupId ?: ""
)
