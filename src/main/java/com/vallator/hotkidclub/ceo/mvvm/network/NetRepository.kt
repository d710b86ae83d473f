package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.WantClubService
import com.vallator.hotkidclub.ceo.mvvm.interfaces.BaseRepository

open class NetRepository : BaseRepository {

    var api: WantClubService? = Api.getWantWantService()

    /**
     * After this, api stays null until something assigns it again.
     */
    fun cleanCache() {
        api = null
    }

    companion object {
        /**
         * Created once on first access; lazy is synchronized by default.
         */
        val instance: NetRepository by lazy { NetRepository() }
    }
}
