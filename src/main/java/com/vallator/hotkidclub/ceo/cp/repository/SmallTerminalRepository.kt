/*
 * Gives the small-store screens one suspend method per server call: store orders and their SKUs,
 * return orders, price review settings, partner order review and store closure audits. Each method
 * passes its request body unchanged to the api object inherited from NetRepository. It returns
 * that response wrapper as it comes, with no caching, mapping or retry in between. No state is
 * kept across calls, so the caller sets the order of querying, adding and updating.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerTerminalOrderBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerTerminalOrderDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.SpuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalCustomerBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalCustomerClosureDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalOrderDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalReturnOrderBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.PriceExamineConfigBean
import okhttp3.RequestBody
import retrofit2.http.Body

/**
 * Every method is a suspend function, so callers need a coroutine. Nothing here catches
 * exceptions, so a failed api call surfaces at the caller.
 */
class SmallTerminalRepository : NetRepository() {
    /**
     * 查询业务BD/服务专员
     */
    suspend fun queryBusinessBDServicePersonnel(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<PartnerBean> {
        // Retrofit reads @Body only on its service interface methods, so here the annotation is
        // just a marker and the caller's RequestBody goes straight to api.
        return api.queryBusinessBDServicePersonnel(requestBody)
    }
    /**
     *  小店订单列表
     */
    suspend fun queryTerminalOrderList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<TerminalManagerBean> {
        return api.queryTerminalOrderList(requestBody)
    }

    suspend fun queryTerminalOrderSkuInfo(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<SpuInfoBean> {
        return api.queryTerminalOrderSkuInfo(requestBody)
    }
    /**
     * 新增小店订单
     */
    suspend fun addTerminalOrder(@Body requestBody: RequestBody): ObjectAnyBean {
        return api.addTerminalOrder(requestBody)
    }
    /**
     * 订单详情
     */
    suspend fun queryTerminalOrderDetail(@Body body: RequestBody): ObjectBaseBeanWithNull<TerminalOrderDetailBean> {
        return api.queryTerminalOrderDetail(body)
    }

    /**
     * Unlike addTerminalOrder, which returns ObjectAnyBean, the update result arrives as
     * ObjectBaseBeanWithNull<Any>, so add and update results are read through different wrapper
     * types.
     */
    suspend fun updateTerminalOrder(@Body body: RequestBody): ObjectBaseBeanWithNull<Any> {
        return api.updateTerminalOrder(body)
    }

    suspend fun queryTerminalReturnOrder(@Body body: RequestBody): ObjectBaseListBeanWithNull<TerminalReturnOrderBean> {
        return api.queryTerminalReturnOrder(body)
    }

    // The screens' price approval settings, CP/DCP review forms and store closure requests reach
    // the server through the same pass-through calls.

    suspend fun queryPriceExamineConfigShowFlag(@Body body: RequestBody): ObjectBooleanBean {
        // The name drops the word Member, but the call goes to
        // api.queryMemberPriceExamineConfigShowFlag; search for that name when tracing this
        // request.
        return api.queryMemberPriceExamineConfigShowFlag(body)
    }

    /**
     * The payload type is nullable, so callers must allow for a response that carries no
     * PriceExamineConfigBean.
     */
    suspend fun queryMemberPriceExamineConfig(@Body body: RequestBody): ObjectBaseBeanWithNull<PriceExamineConfigBean?> {
        return api.queryMemberPriceExamineConfig(body)
    }

    suspend fun saveMemberPriceExamineConfig(@Body body: RequestBody): ObjectBooleanBean {
        return api.saveMemberPriceExamineConfig(body)
    }

    /**
     * This list uses ObjectBaseBean rather than the WithNull wrapper used by the other queries
     * here, with a CommonBeanList page inside.
     */
    suspend fun queryPartnerTerminalOrderList(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<PartnerTerminalOrderBean>> {
        return api.queryPartnerTerminalOrderList(body)
    }

    suspend fun queryPartnerTerminalOrderDetail(@Body body: RequestBody): ObjectBaseBeanWithNull<PartnerTerminalOrderDetailBean> {
        return api.queryPartnerTerminalOrderDetail(body)
    }

    suspend fun updatePartnerReview(@Body body: RequestBody): ObjectBooleanBean {
        return api.updatePartnerReview(body)
    }

    suspend fun queryTerminalCustomerClosureList(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<TerminalCustomerBean>> {
        return api.queryTerminalCustomerClosureList(body)
    }

    suspend fun getTerminalCustomerClosureDetail(@Body body: RequestBody): ObjectBaseBeanWithNull<TerminalCustomerClosureDetailBean> {
        return api.getTerminalCustomerClosureDetail(body)
    }

    suspend fun auditTerminalCustomerClosure(@Body body: RequestBody): ObjectBooleanBean {
        return api.auditTerminalCustomerClosure(body)
    }
}
