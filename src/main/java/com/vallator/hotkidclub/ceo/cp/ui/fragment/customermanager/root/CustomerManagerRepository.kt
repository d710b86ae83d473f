/*
 * A thin network repository that passes the member tab-menu request body unchanged to the API and
 * returns the parsed ObjectMemberTabInfo.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.root

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMemberTabInfo
import okhttp3.RequestBody
import retrofit2.http.Body

class CustomerManagerRepository : NetRepository() {
    suspend fun getTab(@Body body: RequestBody): ObjectMemberTabInfo {
        return api.getMemberManageTabMenu(body)
    }
}
