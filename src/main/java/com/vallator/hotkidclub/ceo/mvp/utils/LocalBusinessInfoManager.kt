/*
 * Persists a salesperson's session in the inherited mmkv store: login hands the member part to
 * LocalUserInfoManager, records login type 2, saves the business info as JSON and sets the flag
 * isLogin reads.
 */
package com.vallator.hotkidclub.ceo.mvp.utils

import android.text.TextUtils
import com.vallator.hotkidclub.ceo.cp.bean.BusinessPeopleInfo
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo

/**
 * 业务员本地信息管理器
 */
object LocalBusinessInfoManager : BaseInfoManager() {

    fun login(info: UserInfo?) {
        LocalUserInfoManager.login(info?.member)
        setLoginType(2)
        saveBusinessInfo(info?.businessPeopleInfo)
        setLoginStatue()
    }

    private fun setLoginStatue() {
        mmkv.encode("key_is_login", true)
    }

    @JvmStatic
    fun getBusinessInfo(): BusinessPeopleInfo? {
        val businessPeopleInfoJson = mmkv.decodeString("business_info_json", "")
        // A missing or empty JSON string yields a new empty BusinessPeopleInfo instead of null, so
        // getUserName falls back to "" only when businessName is null.
        return if (!TextUtils.isEmpty(businessPeopleInfoJson)) {
            gson.fromJson(businessPeopleInfoJson, BusinessPeopleInfo::class.java)
        } else {
            BusinessPeopleInfo()
        }

    }

    fun getUserName(): String{
        return getBusinessInfo()?.businessName ?: ""
    }

    fun isLogin(): Boolean {
        return mmkv.decodeBool("key_is_login", false)
    }

    fun logOut() {
        logout()
    }

    fun saveBusinessInfo(info: BusinessPeopleInfo?) {
        mmkv.encode("business_info_json", gson.toJson(info))
    }
}
