/*
 * Handles the business profile calls: fetching and saving business details, saving manager
 * information and requesting an SMS verification code. Each one is a suspending pass-through of
 * the caller's RequestBody to getApi(), returning the response wrapper without any checks.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.mvvm.network.BaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBusinessByIdInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean

import okhttp3.RequestBody

import retrofit2.http.Body

/**
 * Its SMS method forwards to getApi().getDeviceSmsCode, which is named differently, and returns
 * the plain BaseBean.
 */
class SmallBBusinessRepository : NetRepository() {

    /** 查询业务详情 */
    suspend fun getBusinessByIdInfo(@Body body: RequestBody): ObjectBusinessByIdInfo = getApi().getBusinessByIdInfo(body)

    /** 保存业务详情 */
    suspend fun saveBusinessInfo(@Body body: RequestBody): ObjectStringBean = getApi().saveBusinessInfo(body)

    /** 保存经理人信息 */
    suspend fun saveBusinessPeople(@Body body: RequestBody): ObjectBooleanBean = getApi().saveBusinessPeople(body)

    /** 获取短信验证码 */
    suspend fun getSmsCode(@Body body: RequestBody): BaseBean = getApi().getDeviceSmsCode(body)

}
