/*
 * Forwards hero ranking requests to the `api` inherited from NetRepository, passing each map or
 * body through unchanged and returning the deserialized response; callers must run these from a
 * coroutine and handle failures themselves.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking

import com.vallator.hotkidclub.ceo.mvvm.network.BaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFamousQuoTesInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectHeroInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectRankType
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.QueryMap

class HeroRepository : NetRepository(){

    /**
     * The query maps take non-null keys and values, as the API declares them.
     */
    suspend fun getHeroTitle(@QueryMap map : MutableMap<String, String>) : ObjectRankType{
        return api.getHeroTitle(map)
    }

    suspend fun getHeroInformation(@Body body: RequestBody): ObjectHeroInfo {
        return api.getHeroInformation(body)
    }

    /**
     * Same argument and result types as getHeroInformation, but it calls a separate `api`
     * endpoint.
     */
    suspend fun getByHeroInformation(@Body body: RequestBody) : ObjectHeroInfo {
        return api.getByHeroInformation(body)
    }

    suspend fun getFamousQuoTesInfo(@Body body: RequestBody): ObjectFamousQuoTesInfo {
        return api.getFamousQuoTesInfo(body)
    }

    /**
     * Accepts a read-only Map, unlike getHeroTitle, and returns only the generic BaseBean.
     */
    suspend fun requestPraiseOperate(@QueryMap map : Map<String, String>) : BaseBean {
        return api.requestPraiseOperate(map)
    }
}
