/*
 * Collects a leave request: dialog pickers fill the start and end days, and the submit button asks
 * the view model to send the request. The picked days are stored on mRealVM.mApplyAttendanceLeave.
 * The form views are handed to the data-filter delegate, which controls whether the submit button
 * is enabled and calls submitInfo. The result LiveData is observed in onEvent: success shows a
 * toast, sets result code 190 and closes the screen, and anything else shows the error.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.attendance

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceApplyDataFilterImpl
import com.vallator.hotkidclub.ceo.cp.delegate.DataFilterDelegate
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AttendanceLeaveDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBAttendanceViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityAttendanceLeaveBinding
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

/**
 *  请假申请
 */
class AttendanceApplyLeaveActivity : BaseVMRepositoryMActivity<SmallBAttendanceViewModel, ActivityAttendanceLeaveBinding>(
    R.layout.activity_attendance_leave
), View.OnClickListener, DataFilterDelegate {

    private val dataFilterImpl: AttendanceApplyDataFilterImpl = AttendanceApplyDataFilterImpl()

    companion object {
        // Only builds the Intent, so the caller must launch it, for example with
        // startActivityForResult to receive result code 190.
        fun start(context: Activity): Intent {
            val intent =  Intent(context, AttendanceApplyLeaveActivity::class.java)
            return intent
        }
    }

    override fun getViewModel(app: Application): SmallBAttendanceViewModel = SmallBAttendanceViewModel(app)

    override fun onViewInit() {
        initToolBar()
        mBinding.tvTimeStart.setOnClickListener {
            AttendanceLeaveDialog.Builder(this) {
                mBinding.tvTimeStart.text = it
                // The start is stored with a fixed 09:00:00 time, so a picked day D is sent as "D
                // 09:00:00", while the TextView shows only D.
                mRealVM.mApplyAttendanceLeave.leaveStartTime = "$it 09:00:00"
            }.show()
        }

        mBinding.tvTimeEnd.setOnClickListener {
            AttendanceLeaveDialog.Builder(this) {
                mBinding.tvTimeEnd.text = it
                // The end is always 18:00:00, so picking the same start and end day gives one full
                // working day.
                mRealVM.mApplyAttendanceLeave.leaveEndTime = "$it 18:00:00"
            }.show()
        }
    }

    override fun onEvent() {
        super.onEvent()
        filterMatcher()
        mRealVM.attendanceApplyLeaveLiveData
            .observe(this) {
                if (it.status == Status.Content) {
                    // The 300 ms delay gives the toast time to appear before finish() closes the
                    // screen.
                    mBinding.root.postDelayed({
                        "提交成功".showToast()
                        setResult(190)
                        finish()

                    }, 300)
                } else {
                    // Any status other than Content ends here, and a null error or message shows
                    // nothing.
                    it.error?.message?.let { it1 -> it1.showToast() }
                }
            }

    }



    fun initToolBar() {
        //初始化标题栏
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "考勤"
        mBinding.constraintTitleBar.tvTitle.setTextColor(Color.BLACK)

        mBinding.constraintTitleBar.tvRight.run {
            this.text = "汇总"
            this.visibility = View.VISIBLE
            this.setTextColor(Color.WHITE)
            compoundDrawablePadding = DisplayUtil.dip2px(context, 8F).toInt()
            this.setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(R.mipmap.icon_attendance), null, null, null)
            // The right button, the back arrow and the submit button all share this activity's
            // onClick, which tells them apart by view id.
            this.setOnClickListener(this@AttendanceApplyLeaveActivity)

        }

        mBinding.constraintTitleBar.ivBack.run {
            setImageResource(R.drawable.gy_back)
            setOnClickListener(this@AttendanceApplyLeaveActivity)
        }

        mBinding.tvSubmit.setOnClickListener(this)
    }

    private fun filterMatcher() {
        // The delegate watches these three views, and its enabled callback turns tvSubmit on or
        // off.
        checkDataFilter(mRealVM.mApplyAttendanceLeave, {
            submitInfo()
        }, {
            mBinding.tvSubmit.isEnabled = it
        }, mBinding.tvTimeStart, mBinding.tvTimeEnd, mBinding.edReason)
    }

    private fun submitInfo() {
        val applyLeaveBean = mRealVM.mApplyAttendanceLeave
        val leaveReason = mBinding.edReason.text.toString()
        applyLeaveBean.leaveReason = leaveReason
    }

    override fun onClick(view: View) {
        // Taps repeated within the double-click window are dropped, so one press cannot submit
        // twice or open two calendars.
        if (DoubleCLickUtils.isFastDoubleClick(view)) return
        when (view.id) {
            mBinding.constraintTitleBar.tvRight.id -> {
                AttendanceCalendarActivity.start(this)
            }
            mBinding.constraintTitleBar.ivBack.id -> {
                finish()
            }
            mBinding.tvSubmit.id -> {
                // The outcome arrives through the LiveData observed in onEvent, not here.
                mRealVM.requestAttendanceApplyLeave()
            }

        }
    }

    override fun <T : Params> checkDataFilter(info: T, submitCallback: () -> Unit, enabledState: (Boolean) -> Unit, vararg view: TextView) {
        dataFilterImpl.checkDataFilter(info, submitCallback, enabledState, *view)
    }
}
