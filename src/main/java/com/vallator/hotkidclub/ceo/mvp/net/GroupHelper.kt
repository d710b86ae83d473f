/*
 * Two chained requests choose a server configuration for the installed app and save it into the
 * given MMKV store. initHost picks a config entry and derives a group file name, and only when it
 * does so does getHostList fetch that file and write its server values. Both callbacks write to
 * the same mmkv instance, which is finally passed to HttpUtils.initUrls.
 */
package com.vallator.hotkidclub.ceo.mvp.net

import android.content.Context
import cn.droidlover.xdroidmvp.log.LogHelper
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.mvp.model.response.server.ConfigServer
import com.vallator.hotkidclub.ceo.mvp.model.response.server.ServerData
import com.vallator.hotkidclub.ceo.mvp.utils.DevicesUtils
import com.vallator.hotkidclub.ceo.mvp.utils.HttpUtils
import com.vallator.hotkidclub.ceo.mvp.utils.VersionManagementUtil
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

object GroupHelper {
    @JvmStatic
    fun initHost(context: Context, mmkv: MMKV) {
        Api.getWantWantService().configServer("https://static.app-config.example/res/config_server/Group.txt")
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(object : MyApiSubscriber<IResponse.ConfigServerResult>(context,false){

                override fun on_Next(data: IResponse.ConfigServerResult) {
                    var configServers=data.`object` as MutableList<ConfigServer>?
                    if(configServers!=null){
                        LogHelper.json(Gson().toJson(configServers))
                        val versionName=StringBuffer()
                        var packName=DevicesUtils.getAppVersionName(PApplication.mInstance)
                        // The lambda names its parameters b, a and passes a before b, so the list
                        // is sorted in the reverse of compareVersion's order, and the loop meets
                        // entries in that reversed order.
                        configServers.sortWith(Comparator { b, a -> VersionManagementUtil.compareVersion(a.version,b.version) })//排序
                        val n=configServers.size
                        for (index in 0 until n) {
                            try {
                                var v = configServers[index]
                                val versionNames = v.version
                                // An entry qualifies when compareVersion against the installed
                                // version name gives zero or more and its plateform is exactly
                                // "android".
                                if (VersionManagementUtil.compareVersion(versionNames,packName)>=0&&v.plateform== "android"){
                                    // If updateUrl is empty, get(0) throws before anything is
                                    // appended or stored, and the catch moves the loop on to the
                                    // next entry.
                                    val updateUrl = v.updateUrl.get(0)
                                    versionName.append(v.group).append(".txt")
                                    mmkv.encode("APP_VERSION_NAME", versionNames)
                                    mmkv.encode("APP_UPDATE_URL", updateUrl)
                                    // Stopping at the first match means at most one group name is
                                    // appended and one version and URL pair is stored.
                                    break
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // With no qualifying entry, the host list is not fetched and the store
                        // keeps its earlier values.
                        if(!versionName.isEmpty()){
                            getHostList("https://static.app-config.example/res/config_server/"+versionName,mmkv,context)
                        }
                    }
                }

                // A failed config download leaves the store untouched.
                override fun onFail(error: NetError) {
                }

            })
    }

    fun getHostList(url:String,mmkv: MMKV,context: Context){
        Api.getWantWantService().changeServer(url)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(object : MyApiSubscriber<IResponse.ServerDataResult>(context,false){

                override fun on_Next(data: IResponse.ServerDataResult) {
                    var serverData=data.`object` as ServerData
                    LogHelper.json(Gson().toJson(serverData))
                    // Only the first server IP is kept; the list must be non-empty and its first
                    // element a String, or the index or cast throws.
                    mmkv.encode("APP_CONFIG_SERVER_IP", serverData.server_ip[0] as String)
                    var contentData: String? = ""
                    try {
                        // If decoding throws, contentData keeps its initial value and that value
                        // is what gets stored below.
                        contentData = URLDecoder.decode(serverData.res.update_notice, "UTF-8")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    mmkv.encode("APP_VERSION_CONTENT", contentData)
                    mmkv.encode("MEMBERCENTER_URL", serverData.memberCenter_url)
                    mmkv.encode("APP_MIN_VERSION", serverData.min_version)
                    mmkv.encode("APP_RES_URL", serverData.res_ip)
                    mmkv.encode("APP_EVENT_IP", serverData.event_ip)
                    mmkv.encode("APP_SHARE_IP", serverData.share_ip)
                    mmkv.encode("APP_WITHDRAW_DATELIMIT", serverData.dateLimit)
                    // initUrls runs only after every key above is written, and gets true where
                    // NetUrlManger passes false.
                    HttpUtils.initUrls(mmkv,true)
                }

                override fun onFail(error: NetError) {
                }
            })
    }

}
