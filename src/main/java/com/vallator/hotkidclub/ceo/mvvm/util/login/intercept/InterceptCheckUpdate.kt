/*
 * Compares the version name stored under APP_VERSION_NAME in NetUrlManger.mmkv with the installed
 * package's versionName. A positive comparison shows the update dialog and ends the chain;
 * otherwise the chain moves on.
 */
package com.vallator.hotkidclub.ceo.mvvm.util.login.intercept

import com.vallator.hotkidclub.ceo.mvp.net.NetUrlManger
import com.vallator.hotkidclub.ceo.mvp.utils.CheckAppVersionUtil
import com.vallator.hotkidclub.ceo.mvp.utils.VersionManagementUtil
import com.vallator.hotkidclub.ceo.mvvm.log

/**
 * 描述：检查版本更新拦截器
 */
class InterceptCheckUpdate : BaseInterceptImpl() {
    override fun intercept(chain: InterceptChain) {
        super.intercept(chain)
        // Without an activity it returns without advancing or ending the chain.
        if(chain.activity == null) return

        val mmkv = NetUrlManger.mmkv
        try {
            val packageInfo = chain.activity!!.packageManager.getPackageInfo(chain.activity!!.packageName, 0)
            val versionComparison =
                VersionManagementUtil.compareVersion(
                    mmkv.decodeString("APP_VERSION_NAME"),
                    packageInfo.versionName)
            if (versionComparison > 0) {
                log("Intercept:需要版本更新")
                if(chain.activity != null) {
                    CheckAppVersionUtil.getInstance().showDialog()
                }
                // Ends with needClearActivity false, unlike the end-of-list case, which passes
                // true.
                chain.clearAllInterceptors(false)
                return
            }
            log("Intercept:版本更新通过")
            chain.process()
        } catch (e: Exception) {
            e.printStackTrace()
            log("Intercept:版本更新通过")
            chain.process()
        }
    }
}
