/*
 * Shares one MMKV store, opened with MmkvKeys.USERINFOKEY, and one Gson across the app. Helpers
 * read and write the login type and a token-expired flag. logout clears a fixed list of stored
 * keys, deletes the local shopping cart, resets the local user type to 0 and hides two floating
 * windows.
 */
package com.vallator.hotkidclub.ceo.mvp.utils

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.vallator.hotkidclub.ceo.mvp.net.MmkvKeys
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.hotkidclub.ceo.widget.floatingview.FloatWindow

import kotlin.jvm.JvmStatic

/**
 * @desc 本地信息存取缓存
 */
open class BaseInfoManager {
    companion object{

        /**
         * Values saved through setLoginType; getLoginType returns 0 when nothing is stored, which
         * matches none of these.
         */
        const val USER_LOGIN_TYPE = 0X01  //普通用户登录
        const val BUSINESS_LOGIN_TYPE = 0X02  //商家流程登录
        const val OFFLINE_LOGIN_TYPE = 0X03  //线下登录

        /**
         * Opened once, when the companion is first loaded; every getter, setter and logout here
         * share this instance.
         */
        @JvmField
        val mmkv: MMKV = MMKV.mmkvWithID(MmkvKeys.USERINFOKEY)

        @JvmField
        var gson= Gson()

        @JvmStatic
        fun getLoginType(): Int {
            return mmkv.decodeInt("login_type", 0)
        }
        @JvmStatic
        fun setLoginType(loginType:Int) {
            mmkv.encode("login_type", loginType)
        }

        /**
         * Returns false when the flag was never set. Only logout clears it, since login_time_out
         * is in its key list.
         */
        fun getLoginTimeOut(): Boolean {
            return mmkv.decodeBool("login_time_out", false)
        }
        //本地标记token失效，退出登录时清除
        fun setLoginTimeOut() {
             mmkv.encode("login_time_out", true)
        }

        @JvmStatic
        fun logout() {
            // Only these keys are removed, and any other key in this MMKV instance survives
            // logout. A new per-user key is cleared on logout only if it is added to this list.
            val arrayOf = arrayOf(
                "key_user_info",
                "key_is_login",
                "key_is_member",
                "key_ceo_key",
                "key_member_keky",
                "key_is_can_reviced",
                "key_save_ceoarea_info",
                "GO_TO_BB",
                "B_SHOP_CAR_TOTAL_PRICE",
                "key_user_channel_id",
                "key_user_channel_name",
                "key_user_channel_type",
                "key_business_code",
                "key_dead_status",
                "key_part_job",
                "key_try_emp",
                "login_type",
                "business_info_json",
                "key_user_group_type",
                "key_user_group_type_flag",
                "key_save_organized_info",
                "login_time_out",
                "key_user_switch_group_type",
                "action_search_key"
            )
            mmkv.removeValuesForKeys(arrayOf)

            //退出登录删除购物车数据
            GreenDaoUtils.deleteAllShopCar()
            // 置空本地用户的身份类型
            LocalUserInfoManager.setUserType(0)
            // Both the default floating window and the one tagged AI are hidden.
            FloatWindow.get().hide()
            FloatWindow.get("AI").hide()
        }
        
    }

}
