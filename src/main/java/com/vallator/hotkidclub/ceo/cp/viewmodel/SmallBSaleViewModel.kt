/*
 * Fetches the logged-in member's sales-target, sales-code, performance, earnings, gold,
 * customer-order, market, monthly-target, monthly-product and benefits data, and publishes each
 * result on its own live data as an Lcee success or error. Every fetch method follows the same
 * path: it builds a string map from LocalUserInfoManager values and any arguments, turns the map
 * into a request body with OkhttpUtils.objToRequestBody, and calls the matching
 * SaleDetailRepository method through mRepo inside launch. The first callback given to response
 * posts an error. The second checks the returned data and posts either a success or an error. Each
 * private UnPeekLiveData is created lazily and exposed only as a ProtectedUnPeekLiveData, so only
 * this class writes values, and each new result replaces the previous value of that stream.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.repository.SaleDetailRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.CustomerOrderBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.MyBenefitsBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.PerformanceForSalesDetailObject
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.ProductMonthBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.TargetMonthBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.WrapperMoneyInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.WrapperSaleBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTargetDetailInfo
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

/**
 * Hands a freshly built SaleDetailRepository to the base class, which exposes it as mRepo, the
 * single repository every fetch method below calls.
 */
class SmallBSaleViewModel(app: Application) :
    BaseRepositoryViewModel<SaleDetailRepository>(app, SaleDetailRepository()) {

    /**
     * Backing stream for getTargetDetailInfo. The lazy delegate creates it on first access,
     * whether that comes from a reader of targetDetailViewModel or from the first value posted.
     */
    val mTargetDetailViewModel: UnPeekLiveData<Lcee<WrapperSaleBean>> by lazy {
        UnPeekLiveData<Lcee<WrapperSaleBean>>()
    }
    /**
     * Read-only view of the same object, so observers can watch the stream but only this class can
     * post to it.
     */
    val targetDetailViewModel: ProtectedUnPeekLiveData<Lcee<WrapperSaleBean>>
        get() = mTargetDetailViewModel

    /**
     * Sends memberKey and channelId with showLoading = false. On success the returned target detail
     * goes into WrapperSaleBean.targetDetailBean.
     */
    fun getTargetDetailInfo() {
        launch(
            showDialog = false,
            block = {
                val map: MutableMap<String, String> = mutableMapOf()
                map["memberKey"] = LocalUserInfoManager.getMemberKey()
                map["channelId"] = LocalUserInfoManager.getChannelId()

                mRepo.getTargetInfo(OkhttpUtils.objToRequestBody(map))
                    .response(TargetDetailErrorHandler(this@SmallBSaleViewModel), TargetDetailInfoHandler(this@SmallBSaleViewModel))

            }
        )

    }
    /**
     * Backing stream for getCurrentMonthTargetDetailInfo; it is created lazily like the others.
     */
    val mCurrentMonthTargetDetailViewModel: UnPeekLiveData<Lcee<WrapperSaleBean>> by lazy {
        UnPeekLiveData<Lcee<WrapperSaleBean>>()
    }
    val currentMonthTargetDetailViewModel: ProtectedUnPeekLiveData<Lcee<WrapperSaleBean>>
        get() = mCurrentMonthTargetDetailViewModel

    /**
     * Sends the same memberKey and channelId map as getTargetDetailInfo but to
     * getMyGroupSalesInfo, and reports with the same WrapperSaleBean type, so both streams can be
     * rendered the same way.
     */
    fun getCurrentMonthTargetDetailInfo() {
        launch(
            showDialog = false,
            block = {
                val map: MutableMap<String, String> = mutableMapOf()
                map["memberKey"] = LocalUserInfoManager.getMemberKey()
                map["channelId"] = LocalUserInfoManager.getChannelId()
                mRepo.getMyGroupSalesInfo(OkhttpUtils.objToRequestBody(map))
                    .response(CurrentMonthTargetDetailOnError(this@SmallBSaleViewModel), CurrentMonthTargetDetailOnSuccess(this@SmallBSaleViewModel)::invoke)
            }
        )
    }


    /**
     * Backing stream for getSaleDetailInfo.
     */
    val mSaleDetailViewModel: UnPeekLiveData<Lcee<WrapperSaleBean>> by lazy {
        UnPeekLiveData<Lcee<WrapperSaleBean>>()
    }
    val saleDetailViewModel: ProtectedUnPeekLiveData<Lcee<WrapperSaleBean>>
        get() = mSaleDetailViewModel

    /**
     * Unlike every other fetch here, this one passes showLoading = true to launch. The block is
     * given as a named argument before the flag, which is why the order looks different.
     */
    fun getSaleDetailInfo() {
        launch(
            block = {
                val map: MutableMap<String, String> = mutableMapOf()
                map["memberKey"] = LocalUserInfoManager.getMemberKey()
                map["channelId"] = LocalUserInfoManager.getChannelId()

                mRepo.getSaleDetail(OkhttpUtils.objToRequestBody(map))
                    .response(SaleDetailInfoOnError(this@SmallBSaleViewModel), SaleDetailInfoHandler(this@SmallBSaleViewModel))
            }, showDialog = true
        )

    }

    /**
     * Backing stream for getPerformanceSaleDetail. Its data type is the response object itself,
     * not a wrapper.
     */
    val mPerformanceForSalesDetailViewModel: UnPeekLiveData<Lcee<PerformanceForSalesDetailObject>> by lazy {
        UnPeekLiveData<Lcee<PerformanceForSalesDetailObject>>()
    }
    val performanceForSalesDetailViewModelViewModel: ProtectedUnPeekLiveData<Lcee<PerformanceForSalesDetailObject>>
        get() = mPerformanceForSalesDetailViewModel

    /**
     * Sends only memberKey, with no channelId. The reply's data is posted through
     * PerformanceSaleDetailOnSuccess.
     */
    fun getPerformanceSaleDetail() {
        launch(
            showDialog = false,
            block = {
                val map: MutableMap<String, String> = mutableMapOf()
                map["memberKey"] = LocalUserInfoManager.getMemberKey()
                mRepo.getPerformanceSaleDetail(OkhttpUtils.objToRequestBody(map))
                    .response(PerformanceSaleDetailOnError(this@SmallBSaleViewModel), PerformanceSaleDetailOnSuccess(this@SmallBSaleViewModel)::invoke)


            }
        )

    }

    /**
     * Backing stream for getMeEarningsDetail. It shares the WrapperMoneyInfo type with the gold
     * stream, but the two are separate objects.
     */
    val mMeEarningsDetailViewModel: UnPeekLiveData<Lcee<WrapperMoneyInfo>> by lazy {
        UnPeekLiveData<Lcee<WrapperMoneyInfo>>()
    }
    val meEarningsDetailViewModelViewModel: ProtectedUnPeekLiveData<Lcee<WrapperMoneyInfo>>
        get() = mMeEarningsDetailViewModel

    /**
     * identityCode comes from getIsPartJob. For example, "3" sends identityCode "1", and any other
     * value sends "2".
     */
    fun getMeEarningsDetail() {
        launch(
            showDialog = false,
            block = {

                val map: MutableMap<String, String> = mutableMapOf()
                map["identityCode"] =
                    if ("3" == LocalUserInfoManager.getIsPartJob()) "1" else "2"
                map["memberKey"] = LocalUserInfoManager.getMemberKey()
                mRepo.getMeEarningsDetail(OkhttpUtils.objToRequestBody(map))
                    .response(MeEarningsDetailOnError(this@SmallBSaleViewModel), MeEarningsDetailOnSuccess(this@SmallBSaleViewModel)::invoke)
            }
        )
    }

    /**
     * Backing stream for getGoldDetail. The type arguments of UnPeekLiveData are inferred from the
     * declared property type.
     */
    val mMeGoldDetailViewModel: UnPeekLiveData<Lcee<WrapperMoneyInfo>>
            by lazy { UnPeekLiveData() }

    val goldDetailViewModel: ProtectedUnPeekLiveData<Lcee<WrapperMoneyInfo>>
        get() = mMeGoldDetailViewModel

    /**
     * memberType comes from the same getIsPartJob test but with different values: "3" sends
     * memberType "0", and anything else sends "1". Both maps put the mapped value first and
     * memberKey second; with string keys the map order has no effect on lookup.
     */
    fun getGoldDetail() {
        launch(
            showDialog = false,
            block = {
                val map: MutableMap<String, String> = mutableMapOf()
                map["memberKey"] = LocalUserInfoManager.getMemberKey()
                map["memberType"] =
                    if ("3" == LocalUserInfoManager.getIsPartJob()) "0" else "1"
                mRepo.getGoldDetail(OkhttpUtils.objToRequestBody(map))
                    .response(GoldDetailOnError(this@SmallBSaleViewModel), GoldDetailOnSuccess(this@SmallBSaleViewModel)::invoke)

            }
        )
    }

    /**
     * Backing stream for getCustomerOrderInfo.
     */
    val mCustomerOrderViewModel: UnPeekLiveData<Lcee<CustomerOrderBean>>
            by lazy { UnPeekLiveData() }

    val customerOrderViewModel: ProtectedUnPeekLiveData<Lcee<CustomerOrderBean>>
        get() = mCustomerOrderViewModel

    /**
     * Posts the customer and order counts of the reply through CustomerOrderOnSuccess.
     */
    fun getCustomerOrderInfo() {
        launch(
            showDialog = false,
            block = {
                val map: MutableMap<String, String> = mutableMapOf()
                map["memberKey"] = LocalUserInfoManager.getMemberKey()

                mRepo.getCustomerOrderInfo(OkhttpUtils.objToRequestBody(map))
                    .response(CustomerOrderOnError(this@SmallBSaleViewModel), CustomerOrderOnSuccess(this@SmallBSaleViewModel)::invoke)

            }
        )
    }


    /**
     * Backing stream for querySmallMarketInfo. It has the same type as the target streams, so the
     * same rendering code can consume it.
     */
    val mSmallMarketViewModel: UnPeekLiveData<Lcee<WrapperSaleBean>>
            by lazy { UnPeekLiveData() }

    val smallMarketViewModel: ProtectedUnPeekLiveData<Lcee<WrapperSaleBean>>
        get() = mSmallMarketViewModel

    /**
     * Sends only memberKey. On success the small market bean goes into
     * WrapperSaleBean.smallMarketBean; a reply without data posts an empty state.
     */
    fun querySmallMarketInfo() {
        launch(
            showDialog = false,
            block = {
                val map: MutableMap<String, String> = mutableMapOf()
                map["memberKey"] = LocalUserInfoManager.getMemberKey()

                mRepo.querySmallMarketInfo(OkhttpUtils.objToRequestBody(map))
                    .response({
                        mSmallMarketViewModel.value = Lcee.error(Throwable(""))
                    }, {
                        handleSmallMarketInfo(it)
                    })

            }
        )
    }


    /**
     * Backing stream for getTargetMonthDetail.
     */
    val mTargetMonthViewModel: UnPeekLiveData<Lcee<TargetMonthBean>>
            by lazy { UnPeekLiveData() }

    val targetMonthViewModel: ProtectedUnPeekLiveData<Lcee<TargetMonthBean>>
        get() = mTargetMonthViewModel

    /**
     * Forwards queryFlag and year unchanged as strings alongside memberKey. The caller must supply
     * values in whatever format the endpoint expects, because nothing is checked here.
     */
    fun getTargetMonthDetail(queryFlag: String, year: String) {
        launch(
            showDialog = false,
            block = {
                val map: MutableMap<String, String> = mutableMapOf()
                map["memberKey"] = LocalUserInfoManager.getMemberKey()
                map["queryFlag"] = queryFlag
                map["year"] = year

                mRepo.getTargetMonthDetail(OkhttpUtils.objToRequestBody(map))
                    .response({
                        mTargetMonthViewModel.value = Lcee.error(Throwable(""))
                    }, {
                        handleTargetMonthDetailSuccess(this@SmallBSaleViewModel, it)
                    })

            }
        )
    }


    /**
     * Backing stream for queryMonthPerformance. It carries the plain list and has no wrapper bean.
     */
    val mProductMonthViewModel: UnPeekLiveData<Lcee<List<ProductMonthBean>>> by lazy {
        UnPeekLiveData<Lcee<List<ProductMonthBean>>>()
    }

    val productMonthViewModel: ProtectedUnPeekLiveData<Lcee<List<ProductMonthBean>>>
        get() = mProductMonthViewModel

    /**
     * Sends memberKey and the caller's year, and posts the returned list as is. An empty list is
     * still a success; only a null list becomes an error.
     */
    fun queryMonthPerformance(year:String) {
        launch(
            showDialog = false,
            block = {
                val map: MutableMap<String, String> = mutableMapOf()
                map["memberKey"] = LocalUserInfoManager.getMemberKey()
                map["year"] = year

                mRepo.queryMonthPerformance(OkhttpUtils.objToRequestBody(map))
                    .response({
                        mProductMonthViewModel.value = Lcee.error(Throwable(""))
                    }, {
                        it.data?.run {
                            mProductMonthViewModel.value = Lcee.content(it.data!!)
                        } ?: let {
                            mProductMonthViewModel.value = Lcee.error(Throwable(""))
                        }
                    })

            }
        )
    }


    /**
     * Backing stream for queryMyBenefitsInfo.
     */
    val mBenefitsViewModel: UnPeekLiveData<Lcee<MyBenefitsBean>>
            by lazy { UnPeekLiveData() }

    val benefitsViewModel: ProtectedUnPeekLiveData<Lcee<MyBenefitsBean>>
        get() = mBenefitsViewModel

    /**
     * Sends only memberKey and posts the returned MyBenefitsBean directly on success. A failed
     * request and a null data both produce the same error value, so observers cannot tell the two
     * apart.
     */
    fun queryMyBenefitsInfo() {
        launch(
            showDialog = false,
            block = {
                val map: MutableMap<String, String> = mutableMapOf()
                map["memberKey"] = LocalUserInfoManager.getMemberKey()

                mRepo.queryMyBenefitsInfo(OkhttpUtils.objToRequestBody(map))
                    .response({
                        mBenefitsViewModel.value = Lcee.error(Throwable(""))
                    }, {
                        it.data?.run {
                            mBenefitsViewModel.value = Lcee.content(it.data!!)
                        } ?: let {
                            mBenefitsViewModel.value = Lcee.error(Throwable(""))
                        }
                    })

            }
        )
    }
}
