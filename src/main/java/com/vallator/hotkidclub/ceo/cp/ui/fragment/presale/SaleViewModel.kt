/*
 * Handles the presale trial cart and sales estimates. Each method builds a request map from its
 * arguments plus values from LocalUserInfoManager, sends it through SaleRepository and passes the
 * result to a caller callback. Cart updates and deletes also change the local GreenDao cart table,
 * then fetch the whole cart again so the callback gets a full TrialBean. queryPreSaleMonth must
 * store a month in saveMonth before addSaleEstimate can submit.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.presale

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.CeoIncomeDetailBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.mvvm.network.TrialBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import kotlinx.coroutines.launch

class SaleViewModel(app: Application) : BaseRepositoryViewModel<SaleRepository> (app, SaleRepository() ) {


    /**
     * Uses its own coroutine and dialog so the cart reload that follows can run without a second
     * dialog. Any exception closes the dialog, is printed and shown as a toast, and successCallBack
     * is not called.
     */
    fun updateTrailCarItem(item: CartItemList, successCallBack: (TrialBean) -> Unit) {
        viewModelScope.launch {
            try {
                dialogState(true)
                response(mRepo.updateSaleCarItem(OkhttpUtils.objToRequestBody(mutableMapOf<String, Any>().apply {
                    this["cartType"] = 1
                    this["quantity"] = item.quantity
                    // A null sku is sent as an empty string, since the map only accepts non-null
                    // values.
                    this["sku"] = item.sku ?: ""
                    this["memberKey"] = LocalUserInfoManager.getMemberKey()
                    this["businessCode"] = LocalUserInfoManager.getBusinessCode()
                    this["channelId"] = LocalUserInfoManager.getChannelId()
                })!!)) {
                    // Sets the local cart row to the quantity the server returned, then reloads
                    // the cart for the callback.
                    GreenDaoUtils.updateOneShopCar(it.data.sku ,2, it.data.quantity)
                    getCeoFreeCartItem(showDialog = false, successCallBack)
                }
            } catch (e: Exception) {
                dialogState(false)
                e.printStackTrace()
                e.message?.let { showToast(it) }
            } finally {
                dialogState(false)
            }
        }
    }

    /**
     * showDialog defaults to true. The update and delete paths pass false because their own dialog
     * is already showing.
     */
    fun getCeoFreeCartItem(showDialog: Boolean = true,successCallBack: (TrialBean) -> Unit) {
        launch(showDialog) {
            response(mRepo.getCeoFreeCartItem(OkhttpUtils.objToRequestBody(mutableMapOf<String, Any>().apply {
                this["cartType"] = 1
                this["memberKey"] = LocalUserInfoManager.getMemberKey()
                this["channelId"] = LocalUserInfoManager.getChannelId()
            })!!)) {
                successCallBack(it.data)
            }
        }
    }

    fun getInComeDetail(successCallBack: CeoIncomeDetailBean.() -> Unit){
        launch {
            response(
                mRepo.getSmallInComeDetail(mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey()
                ).toRequestBody())
            ){ successCallBack.invoke(it.data) }
        }
    }

    /**
     * Written only by queryPreSaleMonth and read by addSaleEstimate. It stays null until a month
     * query succeeds.
     */
    var saveMonth: String? = null

    fun queryPreSaleMonth(successCallBack: String.() -> Unit){
        launch {
            response(
                mRepo.queryPreSaleMonth("".toRequestBody())
            ){
                // Stored even when data is null, which clears saveMonth. The callback fires only
                // for a non-null month.
                saveMonth = it.data
                it.data ?.let { month -> successCallBack.invoke(month) }
            }
        }
    }

    fun addSaleEstimate(orderItemList:List<SaleEstimateRequestBean>,estimateType: Int,productGroupId:String,productGroupName:String,errorCallBack:(Int,String) ->Unit,successCallBack:(String) -> Unit){
        // Returns at once with code -1 and no network call when no month is stored. A failed
        // server response reports code 0 with the server message instead.
        if (TextUtils.isEmpty(saveMonth)){
            errorCallBack(-1,"提报月份为空")
            return
        }
        launch {
            response(
                mRepo.addSaleEstimate(mapOf(
                    "month" to (saveMonth?:""),
                    "estimateType" to estimateType,
                    "orderItemList" to orderItemList,
                    "mobileNumber" to LocalUserInfoManager.getMobileNumber(),
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "productGroupId" to productGroupId,
                    "productGroupName" to productGroupName
                ).toRequestBody()), {
                    errorCallBack(0,it.msg ?: "")
                }
            ){ bean ->
                //删除对应数据
                orderItemList.forEach {
                    GreenDaoUtils.deleteOneShopCar(it.sku,2)
                }
                bean.data ?.let {
                    successCallBack.invoke(it)
                }
            }
        }
    }

    /**
     * Same dialog handling as updateTrailCarItem, but an exception also calls delProductError, and
     * the item is identified by its id, with removeAllFlag set to false.
     */
    fun delTrailCarItem(item: CartItemList, successCallBack: (TrialBean) -> Unit, delProductError:() ->  Unit) {
        viewModelScope.launch {
            try {
                dialogState(true)
                response(mRepo.delSaleCarItem(OkhttpUtils.objToRequestBody(mutableMapOf<String, Any>().apply {
                    this["cartType"] = 1
                    this["id"] = item.id
                    this["memberKey"] = LocalUserInfoManager.getMemberKey()
                    this["channelId"] = LocalUserInfoManager.getChannelId()
                    this["removeAllFlag"] = false
                })!!)) {
                    GreenDaoUtils.deleteOneShopCar(item.sku,2)
                    // When the returned data list is empty, delProductError is called and the cart
                    // is not reloaded.
                    if (it.data.isEmpty()){
                        delProductError.invoke()
                    }else{
                        getCeoFreeCartItem(showDialog = false, successCallBack)
                    }
                }
            } catch (e: Exception) {
                dialogState(false)
                e.printStackTrace()
                delProductError.invoke()
            } finally {
                dialogState(false)
            }
        }
    }
}
