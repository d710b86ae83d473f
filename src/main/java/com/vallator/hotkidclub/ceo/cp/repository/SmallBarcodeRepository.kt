/*
 * Wraps the barcode-cost calls: listing and applying for barcode costs, applying for
 * reimbursement, checking SKUs before an application, reading cost types and SKUs, and reading
 * application details and branch names. Every method forwards a caller-built RequestBody to the
 * same-named call on getApi() and returns that result unchanged. No state is kept between the
 * calls.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.cp.bean.ApplySkuBean
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeConstTypeBean
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeCostBean
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.StoreCustomerSku
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean
import okhttp3.RequestBody
import retrofit2.http.Body

class SmallBarcodeRepository : NetRepository() {

    /**
     * Returns a wrapper around a CommonBeanList of BarcodeCostBean, one more level of nesting than
     * the list methods below.
     */
    suspend fun getActBarcodeCostApplyList(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<BarcodeCostBean>> {
        return getApi().getActBarcodeCostApplyList(body)
    }

    /**
     * Both apply methods return only a general result, so the caller must read the outcome itself.
     */
    suspend fun applyActBarcodeCost(@Body body: RequestBody): ObjectAnyBean {
        return getApi().applyActBarcodeCost(body)
    }

    suspend fun applyReimbursementCost(@Body body: RequestBody): ObjectAnyBean {
        return getApi().applyReimbursementCost(body)
    }


    /**
     * Returns a list of ApplySkuBean for the SKUs sent in the body.
     */
    suspend fun checkApplySku(@Body body: RequestBody): ObjectBaseListBeanWithNull<ApplySkuBean> {
        return getApi().checkApplySku(body)
    }

    /**
     * Returns a plain string result from the pre-reimbursement check.
     */
    suspend fun checkReimbursementBefore(@Body body: RequestBody): ObjectStringBean {
        return getApi().checkReimbursementBefore(body)
    }

    suspend fun getActBarcodeCostSku(@Body body: RequestBody): ObjectBaseListBeanWithNull<StoreCustomerSku> {
        return getApi().getActBarcodeCostSku(body)
    }

    suspend fun getActBarcodeCostType(@Body body: RequestBody): ObjectBaseListBeanWithNull<BarcodeConstTypeBean> {
        return getApi().getActBarcodeCostType(body)
    }

    /**
     * Returns the detail of one application as a single bean, not a list.
     */
    suspend fun queryApplyInfoDetail(@Body body: RequestBody):ObjectBaseBeanWithNull<BarcodeInfoBean> {
        return getApi().queryApplyInfoDetail(body)
    }

    /**
     * Returns the branch names as a plain list of strings.
     */
    suspend fun queryManagerBranchName(@Body body: RequestBody):ObjectBaseListBeanWithNull<String> {
        return getApi().queryManagerBranchName(body)
    }
}
