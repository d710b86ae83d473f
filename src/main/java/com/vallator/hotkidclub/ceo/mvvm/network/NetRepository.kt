package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.WantClubService
import com.vallator.hotkidclub.ceo.mvvm.interfaces.BaseRepository

open class NetRepository : BaseRepository {

    private var mApi: WantClubService? = Api.getWantWantService()

    /**
     * The service of Api; after cleanCache or resetApi the next read fetches it from Api again.
     */
    var api: WantClubService
        @JvmName("api")
        get() = mApi ?: Api.getWantWantService().also { mApi = it }
        set(value) {
            mApi = value
        }

    /**
     * The repositories call getApi() as well as api.
     */
    fun getApi(): WantClubService = api

    /**
     * After this, api is fetched from Api again on its next read.
     */
    fun cleanCache() {
        mApi = null
    }

    /**
     * Called after Api.cleanCache on a new domain, so the next read builds the service on it.
     */
    fun resetApi() {
        mApi = null
    }

    companion object {
        /**
         * Created once on first access; lazy is synchronized by default.
         */
        @get:JvmName("instance")
        val instance: NetRepository by lazy { NetRepository() }

        fun getInstance() = instance
    }
}
