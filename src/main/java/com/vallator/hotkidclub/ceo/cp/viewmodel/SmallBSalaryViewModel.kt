/*
 * Holds the salary screen's data: it requests the salary period text and a flag for whether this
 * member's salary slip is shown, and turns salary records into two-level list entries. Each
 * request writes its result's data into a private UnPeekLiveData, and the UI reads it through a
 * getter typed as read-only ProtectedUnPeekLiveData. Callers start a request, then observe the
 * matching property for the result.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.vallator.hotkidclub.ceo.cp.adapter.Level0Item
import com.vallator.hotkidclub.ceo.cp.adapter.Level1Item
import com.vallator.hotkidclub.ceo.cp.bean.MemberSalaryInfo
import com.vallator.hotkidclub.ceo.cp.repository.SmallBSalaryRepository
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.MemberSalaryResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMemberSalaryInfo
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class SmallBSalaryViewModel(val app: Application) :
    BaseRepositoryViewModel<SmallBSalaryRepository>(app, SmallBSalaryRepository()) {
    fun getMemberSalaryInfo(
        isFirstPage: Boolean = false,
        pageSize: Int = 10,
        errorCallback: ((ObjectMemberSalaryInfo) -> Unit)? = null
    ) {
    }

    /**
     * Lazily created backing holder; salaryLiveDataLiveData hands it out under the read-only type.
     */
    private val mSalaryLiveData by lazy { UnPeekLiveData<MemberSalaryResponse>() }
    val salaryLiveDataLiveData: ProtectedUnPeekLiveData<MemberSalaryResponse>
        get() = mSalaryLiveData

    /**
     * 过滤数据
     *
     */
    fun filterData(data: List<MemberSalaryInfo>): ArrayList<MultiItemEntity> {
        // Each record becomes one Level0Item headed by pt and actualSalary, with exactly one
        // Level1Item child carrying the detail fields, so three records give three top-level
        // entries and an empty list gives an empty result.
        return arrayListOf<MultiItemEntity>().apply {
            data.forEach {
                val item = Level0Item(it.pt, it.actualSalary)
                item.addSubItem(
                    Level1Item(
                        it.totalBonus,
                        it.reward,
                        it.itemProfit,
                        it.insuranceDeduction,
                        it.incomeTaxDeduction,
                        it.cutPayment,
                        it.basePay,
                        it.attendanceDays,
                        it.actualSalary,
                        it.actualAttendanceDays,
                        it.achievementBonus,
                        it.absenceDeduction
                    )
                )
                this.add(item)
            }
        }
    }
    private var mPageNum = 1


    private val mSalaryDirectionLiveData by lazy { UnPeekLiveData<String>() }

    /**
     * 请求薪资档期
     */
    fun requestSalaryDirection() {
        launch(true) {
            response(mRepo.getSalaryDirection()) {
                // Only the response's data field is published, so observers of
                // salaryDirectionLiveData get the bare string.
                mSalaryDirectionLiveData.value = it.data
            }
        }
    }



    val salaryDirectionLiveData: ProtectedUnPeekLiveData<String>
        get() = mSalaryDirectionLiveData



    /**
     * 请求是否展示小B的薪资单
     */

    fun isShowSalaryInfo() {
        launch {
            // The request carries one parameter, memberKey, read from the locally stored user
            // info.
            val map: MutableMap<String, String> = LinkedHashMap()
            val memberKey = LocalUserInfoManager.getMemberKey()
            map["memberKey"] = memberKey
            response(mRepo.isShowSalaryInfo(map)) {
                mSalaryShowLiveData.value = it.data
            }
        }
    }
    /**
     * Because this is lazy, it can be declared after isShowSalaryInfo; it is built on first use by
     * either the callback or the getter.
     */
    private val mSalaryShowLiveData by lazy { UnPeekLiveData<Boolean>() }


    val salaryShowLiveData: ProtectedUnPeekLiveData<Boolean>
        get() = mSalaryShowLiveData




}
