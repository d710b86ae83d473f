/*
 * Token and cookie strings live in one MMKV store, and each property reads or writes its own key
 * on every access, so there is no in-memory copy to keep in sync. Getters fall back to a default
 * when a key is unset.
 */
package com.vallator.hotkidclub.ceo.mvp.net

import com.tencent.mmkv.MMKV

object TokenManager {
    val mmkv: MMKV = MMKV.mmkvWithID(MmkvKeys.TOKENKEY)

    var accessToken: String?
        @JvmStatic get() {
            return mmkv.decodeString("key_access_token", "")
        }
        @JvmStatic set(value) {
            mmkv.encode("key_access_token", value)
        }
    var tokenType: String?
        @JvmStatic get() {
            // Unlike the other keys, tokenType reads as "Bearer" when nothing is stored.
            return mmkv.decodeString("key_token_type", "Bearer")
        }
        @JvmStatic set(localTokenType) {
            mmkv.encode("key_token_type", localTokenType)
        }

    var clentIdSecret: String?
        @JvmStatic get() {
            return mmkv.decodeString("key_clent_id_secret", "")
        }
        @JvmStatic set(localTokenType) {
            mmkv.encode("key_clent_id_secret", localTokenType)
        }

    var refreshToken: String?
        @JvmStatic get() {
            return mmkv.decodeString("key_refresh_token", "")
        }
        @JvmStatic set(value) {
            mmkv.encode("key_refresh_token", value)
        }

    var cookie: String?
        @JvmStatic get() {
            return mmkv.decodeString("key_cookie", "")
        }
        @JvmStatic set(value) {
            mmkv.encode("key_cookie", value)
        }


    @JvmStatic
    fun removeToken() {
        // Only the four token keys are removed; key_cookie stays, and cookies held by the HTTP
        // client are cleared separately through removeCookie.
        mmkv.removeValuesForKeys(
            arrayOf(
                "key_access_token",
                "key_token_type",
                "key_clent_id_secret",
                "key_refresh_token"
            )
        )
    }


    @JvmStatic
    fun saveToken(tokenBean:String){
        // Only the access token is written; refresh token, type and client secret keep their
        // stored values.
        accessToken=tokenBean
    }

    @JvmStatic
    fun removeCookie() {
        (MyNetProvider()).clearCookie()
    }


}
