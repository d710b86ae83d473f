/*
 * Fetches member management info by posting the given request body through the API that
 * NetRepository provides. The call suspends, so it must run inside a coroutine.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMemberManagerInfo
import okhttp3.RequestBody
import retrofit2.http.Body

class CustomerManagerListRepository : NetRepository() {

    suspend fun getMemberManageInfo(@Body requestBody: RequestBody)
            : ObjectMemberManagerInfo = getApi().getMemberManageInfo(requestBody)
}
