/*
 * Keeps the offline user's login in the inherited mmkv store. login saves the member through
 * LocalUserInfoManager, sets login type 3, stores the business info as Gson JSON and then marks
 * the user logged in. The getters re-read and parse that JSON on each call.
 */
package com.vallator.hotkidclub.ceo.mvp.utils

import android.text.TextUtils
import com.vallator.hotkidclub.ceo.cp.bean.BusinessPeopleInfo
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo
import kotlin.jvm.JvmStatic

object LocalOfflineInfoManager : BaseInfoManager() {

    fun login(info: UserInfo?) {
        LocalUserInfoManager.update(info?.member)
        setLoginType(3)
        saveOffLineInfo(info?.businessPeopleInfo)
        setLoginStatue()
    }


    private fun saveOffLineInfo(info: BusinessPeopleInfo?) {
        mmkv.encode("offline_info_json", gson.toJson(info))
    }

    @JvmStatic
    fun getOffLineInfo(): BusinessPeopleInfo {
        val json = mmkv.decodeString("offline_info_json", "")
        return if (!TextUtils.isEmpty(json)) {
            // A null info from login is saved as the JSON text null, which is not empty but parses
            // to null, so the elvis still yields a fresh BusinessPeopleInfo.
            gson.fromJson<BusinessPeopleInfo>(json, BusinessPeopleInfo::class.java) ?: BusinessPeopleInfo()
        } else {
            BusinessPeopleInfo()
        }
    }

    fun getUserId() = getOffLineInfo()?.businessId.orEmpty()


    fun getUserName() = getOffLineInfo()?.businessName.orEmpty()


    @JvmStatic
    fun getMobileNumber() = getOffLineInfo()?.mobileNumber.orEmpty()


    private fun setLoginStatue() {
        mmkv.encode("key_is_login", true)
    }

    /**
     * @return true 已登录
     */
    fun isLogin() = mmkv.decodeBool("key_is_login", false)

    fun logOut() {
        logout()
    }

}
