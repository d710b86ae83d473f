/*
 * Shows a screen that lists cancellable leave entries and submits a leave-cancellation request
 * with a typed reason. onEvent registers input checking, observes the list and submit LiveData on
 * the SmallBAttendanceViewModel, then asks for the list. The shared state is the view model's
 * mAttendanceDestroyVacationBean: submitInfo copies the reason and the selected adapter rows into
 * it, and the submit click sends the request. Input checking is passed on to
 * AttendanceDestroyVacationDataFilterImpl through checkDataFilter.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.attendance

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.AttendanceApplyDestroyVacationAdapter
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceDestroyVacationDataFilterImpl
import com.vallator.hotkidclub.ceo.cp.delegate.DataFilterDelegate
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBAttendanceViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityAttendanceApplyDestroyVacationBinding
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

/**
 * 考勤 > 销假
 */
class AttendanceApplyDestroyVacationActivity :
    BaseVMRepositoryMActivity<SmallBAttendanceViewModel, ActivityAttendanceApplyDestroyVacationBinding>(
        R.layout.activity_attendance_apply_destroy_vacation
    ), View.OnClickListener, DataFilterDelegate {

    companion object {
        /**
         * Builds the Intent but does not launch it, so the caller must start it, for example for a
         * result.
         */
        fun start(context: Activity): Intent {
            return Intent(context, AttendanceApplyDestroyVacationActivity::class.java)
        }
    }

    override fun getViewModel(app: Application): SmallBAttendanceViewModel {
        return SmallBAttendanceViewModel(app)
    }

    /**
     * 数据校验
     */
    private val delegate: DataFilterDelegate = AttendanceDestroyVacationDataFilterImpl()
    private val mAdapter: AttendanceApplyDestroyVacationAdapter by lazy {
        AttendanceApplyDestroyVacationAdapter()
    }

    override fun onViewInit() {
        initToolBar()
        mBinding.recycleView.layoutManager = LinearLayoutManager(this)
        mAdapter.bindToRecyclerView(mBinding.recycleView)
    }

    override fun onEvent() {
        super.onEvent()
        // Checking is set up before the list request, so the submit button's enabled state is
        // driven by the reason field from the start.
        filterMatcher()

        mRealVM.attendanceApplyDestroyVacationLiveData.observe(this) {
            if (it.status == Status.Content) {
                // A null list is replaced with an empty one, which clears the adapter instead of
                // keeping old rows.
                mAdapter.setNewData(it.data ?: arrayListOf())
            } else {
                it.error?.message?.let { it1 -> it1.showToast() }
            }
        }
        mRealVM.attendanceDestroyVacationLiveData.observe(this) {
            if (it.status == Status.Content) {
                // On success the toast, the result code and finish all run together after a 300 ms
                // delay on the root view.
                mBinding.root.postDelayed({
                    "销假成功".showToast()
                    setResult(0xc3)
                    finish()
                }, 300)
            } else {
                it.error?.message?.let { it1 -> it1.showToast() }
            }
        }

        // Starts loading the list once both observers are registered, so the first emission is
        // seen.
        mRealVM.requestAttendanceApplyDestroyVacationInfo()
    }

    fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "考勤"
        mBinding.constraintTitleBar.tvTitle.setTextColor(Color.BLACK)
        mBinding.constraintTitleBar.ivBack.setImageResource(R.drawable.gy_back)
        mBinding.constraintTitleBar.ivBack.setOnClickListener(this)
        mBinding.tvSubmit.setOnClickListener(this)
    }

    /**
     * 数据过滤校验
     */
    private fun filterMatcher() {
        checkDataFilter(
            mRealVM.mAttendanceDestroyVacationBean,
            {
                submitInfo()
            },
            {
                // The delegate reports whether input passes checking, and that result turns the
                // submit button on or off.
                mBinding.tvSubmit.isEnabled = it
            }, mBinding.edReason
        )
    }

    /**
     * Clears cancelLeaveList before refilling it, so repeated calls do not duplicate rows; only
     * rows with isSelect true are kept.
     */
    private fun submitInfo() {
        mRealVM.mAttendanceDestroyVacationBean.cancelLeaveReason =
            mBinding.edReason.text.toString()
        mRealVM.mAttendanceDestroyVacationBean.cancelLeaveList.clear()
        mRealVM.mAttendanceDestroyVacationBean.cancelLeaveList.addAll(mAdapter.data.filter {
            it.isSelect
        })
    }

    override fun onClick(view: View) {
        // A fast repeat click on the same view is dropped, so a submit request is not sent twice.
        if (DoubleCLickUtils.isFastDoubleClick(view)) return
        when (view.id) {
            mBinding.constraintTitleBar.tvRight.id -> {
                AttendanceCalendarActivity.start(this)
            }
            mBinding.constraintTitleBar.ivBack.id -> {
                finish()
            }
            mBinding.tvSubmit.id -> {
                mRealVM.requestAttendanceDestroyVacationInfo()
            }
            else -> null
        }
    }

    /**
     * Overrides the interface method and forwards every argument; the spread operator passes the
     * vararg views on unchanged.
     */
    override fun <T : Params> checkDataFilter(
        info: T,
        submitCallback: () -> Unit,
        enabledState: (Boolean) -> Unit,
        vararg view: TextView
    ) {
        delegate.checkDataFilter(info, submitCallback, enabledState, *view)
    }

}
