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
     * Sends memberKey and channelId with showLoading = false. On success it wraps the whole
     * returned data object unchanged in WrapperSaleBean.data.
     */
    fun getTargetDetailInfo() {
        launch(
            showDialog = false,
            block = {
                val map: MutableMap<String, String> = mutableMapOf()
                map["memberKey"] = LocalUserInfoManager.getMemberKey()
                map["channelId"] = LocalUserInfoManager.getChannelId()

                mRepo.getTargetInfo(OkhttpUtils.objToRequestBody(map))
                    .response({
                        // Request-failure path: observers receive Lcee.error and no data.
                        mTargetDetailViewModel.value = Lcee.error(Throwable(""))
                    }, {
                        // Inside run the receiver is the data, but it still names the response, so
                        // it.data!! re-reads a property already checked as non-null here.
                        it.data?.run {
                            val wrapperSaleBean = WrapperSaleBean().apply {
                                data = it.data!!
                            }
                            mTargetDetailViewModel.value = Lcee.success(wrapperSaleBean)

                        } ?: let {
                            mTargetDetailViewModel.value = Lcee.error(Throwable(""))
                        }
                    })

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
                    .response({
                        mCurrentMonthTargetDetailViewModel.value = Lcee.error(Throwable(""))
                    }, {
                        it.data?.run {
                            val wrapperSaleBean = WrapperSaleBean().apply {
                                // Copies the nine listed fields one by one into a new
                                // ObjectTargetDetailInfo. Any other property of the response is
                                // dropped, so a field added to the response must also be added
                                // here to reach the UI.
                                data = it.data!!.let { data ->
                                    ObjectTargetDetailInfo().apply {
                                        achievingRate = data.achievingRate
                                        predict = data.predict
                                        objectives = data.objectives
                                        currYearMonth = data.currYearMonth
                                        employeeName = data.employeeName
                                        entryMonth = data.entryMonth
                                        employeeType = data.employeeType
                                        achieving = data.achieving
                                        nodata = data.nodata
                                    }

                                }

                            }

                            // Posts only after the copy is complete, so observers never see a
                            // partly filled object.
                            mCurrentMonthTargetDetailViewModel.value =
                                Lcee.success(wrapperSaleBean)
                        } ?: let {
                            mCurrentMonthTargetDetailViewModel.value = Lcee.error(Throwable(""))
                        }

                    })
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
                    .response({
                        mSaleDetailViewModel.value = Lcee.error(Throwable(""))
                    }, {
                        // The safe-call chain sends both a null data and a null code to the error
                        // branch. Only code is kept in the wrapper, and any other data is
                        // discarded.
                        it.data?.code?.run {
                            val wrapperSaleBean = WrapperSaleBean().apply {
                                code = it.data!!.code
                            }
                            mSaleDetailViewModel.value = Lcee.success(wrapperSaleBean)
                        } ?: let {
                            mSaleDetailViewModel.value = Lcee.error(Throwable(""))
                        }
                    })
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
     * Sends only memberKey, with no channelId. A non-null data is posted directly, without copying
     * or wrapping.
     */
    fun getPerformanceSaleDetail() {
        launch(
            showDialog = false,
            block = {
                val map: MutableMap<String, String> = mutableMapOf()
                map["memberKey"] = LocalUserInfoManager.getMemberKey()
                mRepo.getPerformanceSaleDetail(OkhttpUtils.objToRequestBody(map))
                    .response({
                        mPerformanceForSalesDetailViewModel.value = Lcee.error(Throwable(""))
                    },{
                        it.data?.let { data ->
                            mPerformanceForSalesDetailViewModel.value = Lcee.success(data)
                        }?:let {
                            // A null data is reported as an error, the same way as a failed
                            // request.
                            mPerformanceForSalesDetailViewModel.value = Lcee.error(Throwable(""))
                        }
                    })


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
                    .response({
                        mMeEarningsDetailViewModel.value = Lcee.error(Throwable(""))
                    }, {
                        // A non-null data is wrapped unchanged in WrapperMoneyInfo.data, and a
                        // null data is posted as an error.
                        it.data?.run {
                            val wrapperSaleBean = WrapperMoneyInfo().apply {
                                data = it.data!!
                            }
                            mMeEarningsDetailViewModel.value = Lcee.success(wrapperSaleBean)
                        } ?: let {
                            mMeEarningsDetailViewModel.value = Lcee.error(Throwable(""))
                        }
                    })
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
                    .response({
                        mMeGoldDetailViewModel.value = Lcee.error(Throwable(""))
                    }, {
                        it.data?.run {
                            val wrapperSaleBean = WrapperMoneyInfo().apply {
                                data = it.data!!
                            }

                            mMeGoldDetailViewModel.value = Lcee.success(wrapperSaleBean)
                        } ?: let {
                            mMeGoldDetailViewModel.value = Lcee.error(Throwable(""))
                        }
                    })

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
     * Builds a CustomerOrderBean from the response's customer value and order.toString(). The
     * order value always reaches the bean as text, and if order can be null the text becomes
     * "null" rather than a null.
     */
    fun getCustomerOrderInfo() {
        launch(
            showDialog = false,
            block = {
                val map: MutableMap<String, String> = mutableMapOf()
                map["memberKey"] = LocalUserInfoManager.getMemberKey()

                mRepo.getCustomerOrderInfo(OkhttpUtils.objToRequestBody(map))
                    .response({
                        mCustomerOrderViewModel.value = Lcee.error(Throwable(""))
                    }, {
                        it.data?.run {
                            val customerOrderBean = CustomerOrderBean(
                                it.data!!.customer,
                                it.data!!.order.toString()
                            )

                            // Posted only after both constructor arguments are read, and only when
                            // data is non-null.
                            mCustomerOrderViewModel.value = Lcee.success(customerOrderBean)
                        } ?: let {
                            mCustomerOrderViewModel.value = Lcee.error(Throwable(""))
                        }
                    })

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
     * Sends only memberKey. On success it copies the same nine fields as
     * getCurrentMonthTargetDetailInfo into a new ObjectTargetDetailInfo, in a different order that
     * has no effect.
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
                        it.data?.run {
                            val wrapperSaleBean = WrapperSaleBean().apply {
                                // Each field re-reads it.data!!. This is safe here only because
                                // the enclosing run block runs only when data was non-null.
                                data = ObjectTargetDetailInfo().apply {
                                    achievingRate = it.data!!.achievingRate
                                    predict = it.data!!.predict
                                    nodata = it.data!!.nodata
                                    currYearMonth = it.data!!.currYearMonth
                                    employeeName = it.data!!.employeeName
                                    employeeType = it.data!!.employeeType
                                    entryMonth = it.data!!.entryMonth
                                    objectives = it.data!!.objectives
                                    achieving = it.data!!.achieving

                                }

                            }

                            mSmallMarketViewModel.value = Lcee.success(wrapperSaleBean)
                        } ?: let {
                            mSmallMarketViewModel.value = Lcee.error(Throwable(""))
                        }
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

                mRepo.queryTargetMonth(OkhttpUtils.objToRequestBody(map))
                    .response({
                        mTargetMonthViewModel.value = Lcee.error(Throwable(""))
                    }, {
                        it.data?.run {
                            val targetMonthBean = TargetMonthBean().apply {
                                // toMutableList always builds a new list, so the bean owns a copy
                                // that it can change without affecting the response. The safe call
                                // never yields null here because data was already checked.
                                data = it.data?.toMutableList()
                            }
                            mTargetMonthViewModel.value = Lcee.success(targetMonthBean)
                        } ?: let {
                            mTargetMonthViewModel.value = Lcee.error(Throwable(""))
                        }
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
                            mProductMonthViewModel.value = Lcee.success(it.data!!)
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
                            mBenefitsViewModel.value = Lcee.success(it.data!!)
                        } ?: let {
                            mBenefitsViewModel.value = Lcee.error(Throwable(""))
                        }
                    })

            }
        )
    }
}
