/*
 * Shows the result of one courseware's exam and lets the user review a past paper, retake the exam
 * or open the ranking. The screen is opened through start, whose two extras are read lazily as the
 * course and courseware codes. onViewInit wires the list and buttons, then onEvent asks the view
 * model for the exam history and fills the header, score block and list from the returned record.
 * List taps and the retake button both go through onClickReView, which calls requestExamInfo
 * either directly or after a confirm dialog; a successful request opens SmallExamContentActivity
 * with the same codes.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.exam

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallExamResultAdapter
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallExamViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallExamResultBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import kotlin.jvm.JvmStatic

class SmallExamResultActivity :
    BaseVMRepositoryMActivity<SmallExamViewModel, ActivitySmallExamResultBinding>(
        R.layout.activity_small_exam_result
    ), View.OnClickListener {

    /**
     * Missing extras become empty strings, so the codes passed to the view model and the next
     * screens are never null.
     */
    private val mCourseCode by lazy {
        intent.getStringExtra(KEY_COURSE_CODE) ?: ""
    }

    private val mCoursewareCode by lazy {
        intent.getStringExtra(KEY_COURSEWARE_CODE) ?: ""
    }

    private val mAdapter by lazy {
        SmallExamResultAdapter()
    }

    companion object {
        private const val KEY_COURSE_CODE = "COURSE_CODE"
        private const val KEY_COURSEWARE_CODE = "COURSEWARE_CODE"

        /**
         * Both codes must be supplied, because onEvent, requestExamInfo and onClick read them back
         * from these extras.
         */
        @JvmStatic
        fun start(
            context: Context,
            courseCode: String,
            coursewareCode: String,
        ) {
            val intent = Intent(context, SmallExamResultActivity::class.java)
            intent.putExtra(KEY_COURSE_CODE, courseCode)
            intent.putExtra(KEY_COURSEWARE_CODE, coursewareCode)
            context.startActivity(intent)
        }
    }


    override fun getViewModel(app: Application): SmallExamViewModel =
        SmallExamViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.recycleView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recycleView.adapter = mAdapter
        // Adds a 25dp gap, converted to pixels for the device density, between history items.
        mBinding.recycleView.addItemDecoration(
            SpacesItemDecoration(
                DisplayUtil.dip2px(
                    mActivity,
                    25.0f
                ), false
            )
        )

        mAdapter.setOnItemClickListener { _, view, position ->
            if (DoubleCLickUtils.isFastDoubleClick(view)) return@setOnItemClickListener
            val item = mAdapter.data[position]
            // Tapping a history row reviews that attempt: type 1 with the row's paperCode skips
            // the confirm dialog.
            onClickReView(1, item.paperCode)
        }
        mBinding.btnInExam.setOnClickListener(this)
        mBinding.btnInRank.setOnClickListener(this)
    }

    private fun initTitle() {
        // Sets dark status bar icons over the head_home view, then a white toolbar whose back
        // arrow closes the screen.
        ImmersionBar.with(mActivity)
            .statusBarView(R.id.head_home)
            .statusBarDarkFont(true)
            .init()
        mBinding.includeBar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                mActivity,
                R.color.white
            )
        )
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_left_black)
        mBinding.includeBar.toolbar.setNavigationOnClickListener {
            finish()
        }
        mBinding.includeBar.centerTitle.apply {
            setTextColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.color_343434
                )
            )
        }
    }

    override fun onEvent() {
        super.onEvent()

        // The callback runs with the history record as receiver, so the bare names below are its
        // fields, and the screen is filled only after this request returns.
        mRealVM.getExamHistory(coursewareCode = mCoursewareCode) {
            // With coursewareType 3 the title reads online practice and the bottom bar is hidden;
            // any other value titles it online exam and shows the bar.
            if (coursewareType == 3) {
                mBinding.includeBar.centerTitle.text = "在线练习"
                mBinding.linBottom.gone()
            } else {
                mBinding.includeBar.centerTitle.text = "在线考试"
                mBinding.linBottom.visible()
            }
            // Any state other than 1 gets the fail artwork, not only 0.
            if (examinationState == 1) {// 0 未通过  1 已通过
                mBinding.ivResultBg.setImageResource(R.mipmap.icon_exam_pass_bg)
                mBinding.llScore.setBackgroundResource(R.mipmap.icon_exam_result_pass)
                mBinding.llExamBg.setBackgroundResource(R.drawable.bg_exam_info_pass)
            } else {
                mBinding.ivResultBg.setImageResource(R.mipmap.icon_exam_fail_bg)
                mBinding.llScore.setBackgroundResource(R.mipmap.icon_exam_result_fail)
                mBinding.llExamBg.setBackgroundResource(R.drawable.bg_exam_info_fail)
            }
            mBinding.tvExamScore.text = DoubleMathUtils.formatDouble2(examinationScore)
            mBinding.tvExamName.text = examinationState_2
            mBinding.tvExamTimeLength.text = examinationTime
            mBinding.tvExamTotalScore.text = fullMarks
            mBinding.tvExamScoreLine.text = passingGrade
            mBinding.tvExamCount.text = historyCount_2
            mBinding.btnInExam.apply {
                // With zero or fewer remaining attempts the retake button is disabled and says
                // attempts are used up; with 2 remaining it stays enabled as a retake.
                isEnabled = (this@getExamHistory.surplusExaminationTimes > 0)
                text = if (this@getExamHistory.surplusExaminationTimes > 0) "再考一次" else "考试次数已用尽"
            }
            mAdapter.setNewData(historyResultList)

        }
    }

    /**
     * Type 1 requests the paper at once. Any other type, which the retake button sends with an
     * empty paperCode, first warns that leaving mid-exam costs an attempt and requests only if the
     * user confirms.
     */
    private fun onClickReView(type: Int, paperCode: String) {
        if (type == 1) {
            requestExamInfo(type, paperCode)
        } else {
            mActivity.let {
                SmallCommonDialog.Builder(it)
                    .setTitle("提示")
                    .setTips("将正式进入考试，请注意不要中途退出或关闭，否则将扣除一次考试次数", true)
                    .setCancelVisible(true)
                    .setCancelText("取消")
                    .setConformText("好的")
                    .setOnClick {
                        requestExamInfo(type, paperCode)
                    }
                    .show()
            }
        }

    }

    private fun requestExamInfo(type: Int, paperCode: String) {
        // The first callback handles a failed response: code 10001 shows a dialog with message,
        // falling back to msg and then to an empty string, while any other code shows a toast only
        // when message is non-null.
        mRealVM.getExamInfo(mCourseCode, mCoursewareCode, type, paperCode, {
            when (it.code) {
                10001,
                -> mActivity.let { activity ->
                    SmallCommonDialog.Builder(activity)
                        .setTitle("提示")
                        .setTips(it.message ?: it.msg ?: "", true)
                        .setCancelVisible(false)
                        .setConformText("好的")
                        .show()
                }

                else -> {
                    it.message?.let { text ->
                        text.showToast()
                    }
                }
            }
        }, {
            // On success the exam info is passed to the content screen, with 1 for a review and 0
            // for every other type.
            if (type == 1) {
                SmallExamContentActivity.start(mActivity, mCourseCode, mCoursewareCode, it, 1)
            } else {
                SmallExamContentActivity.start(mActivity, mCourseCode, mCoursewareCode, it, 0)
            }
        })

    }

    override fun onClick(v: View) {
        if (DoubleCLickUtils.isFastDoubleClick(v)) return
        when (v) {
            // Retake goes in as type 0 with no paper code, so it always passes through the confirm
            // dialog.
            mBinding.btnInExam -> onClickReView(0, "")
            mBinding.btnInRank -> SmallExamRankingActivity.start(
                mActivity,
                mCourseCode,
                mCoursewareCode
            )
        }
    }

    /**
     * Back closes the screen directly, the same as the toolbar arrow.
     */
    override fun onBackPressed() {
        finish()
    }
}
