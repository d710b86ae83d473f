/*
 * Shows the introduction page for one courseware's exam or practice run and routes the user to the
 * exam, the practice run or the results. The launching intent sets the course codes and the
 * practice flag, and that flag hides the ranking parts and picks the title. Each onResume fetches
 * the courseware info, which fills the text views, stores mCourseWareInfo and sets the main
 * button's label. The click handler reads that label to choose a branch, so a click before the
 * first fetch returns matches none of the start labels and falls through to the result screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.exam

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallExamViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallExamIntroduceBinding
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseWareInfo
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import androidx.core.content.ContextCompat

class SmallExamIntroduceActivity :
    BaseVMRepositoryMActivity<SmallExamViewModel, ActivitySmallExamIntroduceBinding>(R.layout.activity_small_exam_introduce) {

    companion object {
        /**
         * Packs the three extras under the keys that the lazy fields read back; practice mode is
         * off unless the caller asks for it.
         */
        fun start(
            context: Context,
            courseCode: String,
            coursewareCode: String,
            isPracticeView: Boolean = false
        ) {
            val intent = Intent(context, SmallExamIntroduceActivity::class.java)
            intent.putExtra("COURSE_CODE", courseCode)
            intent.putExtra("COURSEWARE_CODE", coursewareCode)
            intent.putExtra("IS_PRACTICE_VIEW", isPracticeView)
            context.startActivity(intent)
        }
    }

    /**
     * Reads the extra on first access and falls back to an empty string when it is absent.
     */
    private val mCourseCode: String by lazy {
        intent.getStringExtra("COURSE_CODE") ?: ""
    }

    private val mCoursewareCode: String by lazy {
        intent.getStringExtra("COURSEWARE_CODE") ?: ""
    }

    private val mIsPracticeView: Boolean by lazy {
        intent.getBooleanExtra("IS_PRACTICE_VIEW", false)
    }

    /**
     * Stays null until the first courseware fetch in onResume completes; the exam branch treats
     * null as zero questions.
     */
    private var mCourseWareInfo: VideoCourseWareInfo? = null

    override fun getViewModel(app: Application): SmallExamViewModel {
        return SmallExamViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        // Practice mode hides both the group view and the ranking button, so the ranking click
        // handler is only reachable in exam mode.
        mBinding.groupView.visibility = if (mIsPracticeView) View.GONE else View.VISIBLE
        mBinding.btnInRank.visibility = if (mIsPracticeView) View.GONE else View.VISIBLE
        mBinding.btnInExam.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) return@setOnClickListener
            // The branch is chosen by matching the label that getExamSurplus set in onResume
            // against the exact string literals, so those literals must stay in step with what
            // getExamSurplus returns.
            if (mBinding.btnInExam.text == "开始考试") {
                // A null info or a questionCount of 0 or less only shows a toast and never opens
                // the confirmation dialog.
                if ((mCourseWareInfo?.questionCount ?: 0) <= 0) {
                    "暂无考试题目".showToast()
                } else {
                    // The exam request is sent only after the user confirms this warning dialog.
                    SmallCommonDialog.Builder(mActivity)
                        .setTitle("提示")
                        .setTips(
                            "将正式进入考试，请注意不要中途退出或关闭，否则将扣除一次考试次数", true
                        )
                        .setCancelVisible(true)
                        .setCancelText("取消")
                        .setConformText("好的")
                        .setOnClick {
                            // The first lambda handles a failed request and the trailing lambda
                            // receives the loaded exam data.
                            mRealVM.getExamInfo(mCourseCode, mCoursewareCode, 0, "", {
                                when (it.code) {
                                    // Code 10001 gets a blocking dialog with one button that shows
                                    // message, else msg, else an empty string.
                                    10001 -> {
                                        SmallCommonDialog.Builder(mActivity)
                                            .setTitle("提示")
                                            .setTips(it.message ?: it.msg ?: "", true)
                                            .setCancelVisible(false)
                                            .setConformText("好的")
                                            .show()
                                    }
                                    else -> {
                                        // Other failures show a toast only when message is null
                                        // and msg is present; otherwise nothing is shown.
                                        if (it.message == null) {
                                            it.msg?.let { msg ->
                                                msg.showToast()
                                            }
                                        }
                                    }
                                }
                            }) {
                                // The last argument passed here is 0, while the practice branch
                                // passes 2.
                                SmallExamContentActivity.start(
                                    mActivity,
                                    mCourseCode,
                                    mCoursewareCode,
                                    it,
                                    0
                                )
                            }
                        }
                        .show()
                }
            } else if (mBinding.btnInExam.text == "开始练习") {
                // Practice starts without the confirmation dialog or the question-count check.
                mRealVM.getExamInfo(mCourseCode, mCoursewareCode, 0, "", {
                    if (it.message == null) {
                        it.msg?.let { msg ->
                            msg.showToast()
                        }
                    }
                }) {
                    SmallExamContentActivity.start(
                        mActivity,
                        mCourseCode,
                        mCoursewareCode,
                        it,
                        2
                    )
                }
            } else {
                // Any label other than the two start labels opens the result screen.
                SmallExamResultActivity.start(mActivity, mCourseCode, mCoursewareCode)
            }
        }
        mBinding.btnInRank.setOnClickListener {
            SmallExamRankingActivity.start(mActivity, mCourseCode, mCoursewareCode)
        }
    }

    private fun initTitle() {
        // Pads the status bar view and switches to dark icons to match the white toolbar set
        // below.
        ImmersionBar.with(mActivity).run {
            statusBarView(R.id.head_home)
            statusBarDarkFont(true)
            init()
        }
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
        // The title depends only on the practice flag.
        mBinding.includeBar.centerTitle.text = if (mIsPracticeView) "在线练习" else "在线考试"
        mBinding.includeBar.centerTitle.setTextColor(
            ContextCompat.getColor(
                mActivity,
                R.color.color_343434
            )
        )
    }

    /**
     * The fetch runs on every resume, so returning from the exam or result screens refreshes the
     * counts and the button label.
     */
    override fun onResume() {
        super.onResume()
        mRealVM.getCoursewareInfo(mCoursewareCode) {
            mCourseWareInfo = it
            mBinding.tvExamTime.text = it.examinationContinuedTime_2
            mBinding.tvExamCount.text = it.questionCount_2
            mBinding.tvExamStandard.text = it.standard
            mBinding.tvExamInTime.text = it.examTime
            mBinding.tvExamTips.text = it.examTips
            mBinding.btnInExam.text = it.getExamSurplus(mIsPracticeView)
            // A null or empty describeUrl hides the remark image, so its size is only computed
            // when an image will be shown.
            if (it.describeUrl.isNullOrEmpty()) {
                mBinding.ivRankRemark.visibility = View.GONE
            } else {
                mBinding.ivRankRemark.visibility = View.VISIBLE
                mBinding.ivRankRemark.loadNetUrl(it.describeUrl)
                val layoutParams = mBinding.ivRankRemark.layoutParams
                // Scale the image to the screen width minus 48dp of margins, keeping its aspect ratio
                val width =
                    MMKVUtils.getAndroidScreenWidth() - DisplayUtil.dip2px(mActivity, 48f)
                // For example, if 48dp converts to 144 px on a 1080 px wide screen, the width is
                // 936, and a 468×300 image gives 936 / 468 × 300 = 600 px of height.
                val height = (width / it.describeImageWidth * it.describeImageHeight).toInt()
                layoutParams.width = width
                layoutParams.height = height
                mBinding.ivRankRemark.layoutParams = layoutParams
            }
        }
    }

    /**
     * Finishes directly without calling the superclass, so back always closes this screen.
     */
    override fun onBackPressed() {
        finish()
    }
}
