/*
 * Runs a single exam, review or practice session: one page per question in a ViewPager2, with
 * numbered tabs, a countdown and a case area that shows a video or an image. The start method
 * packs course codes, page type and an ExamInfoBean into the intent. onEvent hands the bean to
 * SmallExamViewModel. The view model's shared-data observer builds one SmallExamContentFragment
 * per question, and initFragment then wires the tabs, pager and buttons. Submitting checks for
 * unanswered questions, sends the answers through setExamInfo, then opens SmallExamResultActivity
 * and finishes. A user-name watermark covers the window, and a second one is added over the
 * full-screen video.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.exam

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.mx.oblenex.MXVideo
import com.mx.oblenex.beans.MXPlaySource
import com.mx.oblenex.beans.MXScreen
import com.mx.oblenex.player.IMXPlayer
import com.mx.oblenex.player.MXIJKPlayer
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallExamViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallExamContentBinding
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.ExamInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ExamQuestionBean
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.WatermarkDrawable
import com.vallator.hotkidclub.ceo.utils.WatermarkUtil
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * 考试作答页面
 */
class SmallExamContentActivity :
    BaseVMRepositoryMActivity<SmallExamViewModel, ActivitySmallExamContentBinding>(R.layout.activity_small_exam_content) {
    /**
     * Page types. The type picks the toolbar title, whether the countdown runs, how tabs are
     * coloured on leaving them, and whether the next button hides on the last question.
     */
    companion object {
        const val PAGE_EXAM = 0
        const val PAGE_REVIEW = 1
        const val PAGE_PRACTICE = 2

        /**
         * The extra keys written here must match the lazy readers below. The bean is read back
         * with getSerializableExtra and cast to ExamInfoBean.
         */
        @JvmStatic
        fun start(
            context: Context,
            courseCode: String,
            coursewareCode: String,
            bean: ExamInfoBean,
            type: Int = PAGE_EXAM
        ) {
            val intent = Intent(context, SmallExamContentActivity::class.java).apply {
                putExtra("COURSE_CODE", courseCode)
                putExtra("COURSEWARE_CODE", coursewareCode)
                putExtra("TYPE", type)
                putExtra("BEAN", bean as Serializable)
            }
            context.startActivity(intent)
        }
    }

    override fun getViewModel(app: Application) = SmallExamViewModel(app)
    /**
     * Missing course or courseware codes become empty strings rather than null.
     */
    private val mCourseCode: String by lazy { intent.getStringExtra("COURSE_CODE") ?: "" }
    private val mCoursewareCode: String by lazy { intent.getStringExtra("COURSEWARE_CODE") ?: "" }
    /**
     * A missing TYPE extra defaults to 0, which is PAGE_EXAM.
     */
    private val mPageType: Int by lazy { intent.getIntExtra("TYPE", 0) }
    /**
     * Set by initFragment. After that, later emissions of the shared data no longer rebuild the
     * pages or re-register tab and button listeners.
     */
    private var mIsInit = false
    private val mExamInfoBean: ExamInfoBean by lazy {
        intent.getSerializableExtra("BEAN") as ExamInfoBean
    }
    /**
     * Indexed the same as the question list and the tabs: fragment i shows question i and tab i is
     * labelled i + 1.
     */
    private val mFragments = mutableListOf<Fragment>()
    /**
     * Filled at submit time with the 1-based numbers of unanswered questions. It is cleared before
     * every check.
     */
    private val mExamCount: MutableList<Int> = ArrayList()
    /**
     * Snapshot of the questions, taken when pages are built. setExamDesc reads the case details
     * from it.
     */
    private val mQuestionList = mutableListOf<ExamQuestionBean>()
    /**
     * Only the pager's onPageSelected callback updates this. The next and previous buttons compute
     * their target tab from it.
     */
    private var mCurrentPage = 0
    override fun beforeSetView() {
        super.beforeSetView()
        /*
        * 禁止截屏
        */
        window.setFlags(
            android.view.WindowManager.LayoutParams.FLAG_SECURE,
            android.view.WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onViewInit() {
        super.onViewInit()
        // Draws the user-name watermark over the activity as soon as the views exist.
        initWatermark()
    }

    override fun onEvent() {
        super.onEvent()
        initTitle()
        initVideo()
        // Builds pages only while mIsInit is false. Each question gets a fresh fragment whose
        // arguments carry its index and the page type.
        mRealVM.shareData.observe(this@SmallExamContentActivity) {
            if (!mIsInit) {
                mFragments.clear()
                mQuestionList.clear()
                mQuestionList.addAll(it.questionList)
                it.questionList.forEachIndexed { index, bean ->
                    val bundle = Bundle()
                    bundle.putInt("index", index)
                    bundle.putInt("type", mPageType)
                    mFragments.add(
                        SmallExamContentFragment().apply {
                            arguments = bundle
                        }
                    )
                }
                initFragment()
            }
        }
        // Pushes the intent's bean into the view model; the observer above receives it and builds
        // the pages.
        mRealVM.setShareData(mExamInfoBean)
        //计时
        if (mPageType == PAGE_EXAM || mPageType == PAGE_PRACTICE) {
            mBinding.countDown.visibility = View.VISIBLE
            // The duration is multiplied by 1000 before it is passed; for example, 1800 becomes
            // 1800000.
            mBinding.countDownView.start(
                mExamInfoBean.examinationContinuedTime * 1000L
            )
            // When time runs out, a dialog with no cancel button is shown. Confirming submits
            // mExamInfoBean without the unanswered-question check the next button performs, then
            // shows the result page and closes.
            mBinding.countDownView.setOnCountdownEndListener {
                SmallCommonDialog.Builder(mActivity)
                    .setTitle("提示")
                    .setTips(
                        content = "倒计时已结束，请提交答题记录",
                        local = true
                    )
                    .setCancelVisible(false)
                    .setConformText("好的")
                    .setOnClick {
                        mRealVM.setExamInfo(mExamInfoBean) {
                            SmallExamResultActivity.start(mActivity, mCourseCode, mCoursewareCode)
                            finish()
                        }
                    }
                    .setOnCancelClick {
                        finish()
                    }.show()
            }
        } else {
            // INVISIBLE hides the countdown but keeps its layout space.
            mBinding.countDown.visibility = View.INVISIBLE
        }
    }

    /**
     * Sets up the case video player: a 16:9 ratio, the playerClass core, and no battery, clock,
     * back arrow or non-wifi warning.
     */
    private fun initVideo() {
        //播放器的宽高比
        mBinding.mxCaseVideo.setDimensionRatio(16.0 / 9.0)
        //使用哪一款内核的播放器
        mBinding.mxCaseVideo.setPlayer(playerClass)
        //是否显示电池类型的控件
        mBinding.mxCaseVideo.config.canShowBatteryImg.set(false)
        //是否显示手机时间的控件
        mBinding.mxCaseVideo.config.canShowSystemTime.set(false)
        //是否显示返回箭头在小屏的时候
        mBinding.mxCaseVideo.config.canShowBackView.set(false)
        //是否显示来自非wifi网络的播放提醒
        mBinding.mxCaseVideo.config.showTipIfNotWifi.set(false)
        // Going full screen makes the status bar transparent, shows the back arrow and adds the
        // full-window watermark frame. Returning to normal restores title-bar padding and removes
        // that frame.
        mBinding.mxCaseVideo.setOnMXScreenChangeListener {
            if (it == MXScreen.FULL) {
                ImmersionBar.with(this)
                    .transparentStatusBar()
                    .init()
                mBinding.mxCaseVideo.config.canShowBackView2.set(true)
                initFullWatermark()
            } else {
                ImmersionBar.with(this)
                    .transparentStatusBar()
                    .titleBar(R.id.title_bar)
                    .init()
                mBinding.mxCaseVideo.config.canShowBackView2.set(false)
                removeFullWatermark()
            }
        }
        // Resetting after playback ends returns the player to its start state, so the same case
        // can be played again.
        mBinding.mxCaseVideo.setOnCompleteListener {
            //重置播放器
            mBinding.mxCaseVideo.reset()
        }

    }

    /**
     * Runs once, after the fragments exist. It sets up tab styling, keeps the labels and buttons
     * in step with the pager, and attaches the adapter and tab mediator.
     */
    private fun initFragment() {
        // Set first, so any later shared-data emission is ignored.
        mIsInit = true
        mBinding.viewPager2.isUserInputEnabled = true
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tab clicks jump the pager without animation. The selected tab always gets the select
            // style.
            override fun onTabSelected(tab: TabLayout.Tab) {
                mBinding.viewPager2.setCurrentItem(tab.position, false)
                setTabTextAppearance(tab, R.style.TabLayoutExamSelectStyle)
            }

            // In exam or practice, a tab being left keeps the select style if its question has a
            // userAnswer or, for a type other than 3, a checked option, marking it as answered as
            // submit does; otherwise it reverts. In review every tab left reverts.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                // 获取已选择的项
                if (mPageType == PAGE_EXAM || mPageType == PAGE_PRACTICE) {
                    // 切换至相应的Tab颜色
                    val questionBean: ExamQuestionBean? =
                        mRealVM.shareData.value?.questionList?.get(tab.position)
                    val hasChoice = questionBean != null && questionBean.type != 3 &&
                        questionBean.optionInfoList.any { item -> item.checked == 1 }
                    if (questionBean?.userAnswer.isNullOrEmpty() && !hasChoice) {
                        setTabTextAppearance(tab, R.style.TabLayoutExamUnSelectStyle)
                    } else {
                        setTabTextAppearance(tab, R.style.TabLayoutExamSelectStyle)
                    }
                } else {
                    setTabTextAppearance(tab, R.style.TabLayoutExamUnSelectStyle)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        /*
        * 滑动页面变更内容
        */
        mBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Example with 5 questions: position 4 sets "第5题" and labels the next button "提交"
            // (submit). In review the next button is hidden on that last page.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mCurrentPage = position
                //显示题目
                setExamDesc(position)
                // The counter label is 1-based, while pager positions start at 0.
                mBinding.tvCurrentTopic.text = "第${position + 1}题"
                // The previous button is hidden on the first question.
                mBinding.btnBlack.visibility = if (position == 0) View.GONE else View.VISIBLE
                mBinding.btnNext.text =
                    if (position == mFragments.size - 1) "提交" else "下一题"
                if (mPageType == PAGE_REVIEW) {
                    mBinding.btnNext.visibility =
                        if (position == mFragments.size - 1) View.GONE else View.VISIBLE
                }
            }
        })

        //设置一些默认值
        setExamDesc(0)
        // Labels are set directly for the first question. With exactly one question, the next
        // button starts as submit, or is hidden in review.
        mBinding.tvCurrentTopic.text = "第${1}题"
        mBinding.tvCountTopic.text = "/共${mFragments.size}题"
        mBinding.btnNext.text =
            if (1 == mFragments.size) "提交" else "下一题"
        if (mPageType == PAGE_REVIEW) {
            mBinding.btnNext.visibility = if (1 == mFragments.size) View.GONE else View.VISIBLE
        }
        /*
     * 切换题目
     */
        mBinding.btnNext.setOnClickListener {
            // Ignores rapid repeat taps, so one tap cannot skip two questions or submit twice.
            if (DoubleCLickUtils.isFastDoubleClick(it)) {
                return@setOnClickListener
            }
            // Selecting the next tab moves the pager through the tab listener. Past the last
            // question, the tap becomes a submit.
            val position = mCurrentPage + 1
            if (position < mFragments.size) {
                val tab = mBinding.tabLayout.getTabAt(position)
                tab?.select()
            } else {
                /*
                * 提交试卷
                */
                mRealVM.shareData.value?.run {
                    // Cleared so that numbers from an earlier failed attempt are not counted
                    // again.
                    mExamCount.clear()
                    questionList.forEachIndexed { index, it ->
                        val number = index + 1
                        // For type 3, only userAnswer counts as an answer. For other types, either
                        // a non-empty userAnswer or at least one option with checked == 1 counts.
                        // Example: question 2 with an empty userAnswer and no checked option adds
                        // 2, and a toast blocks submission.
                        if (it.type == 3) {
                            if (it.userAnswer.isNullOrEmpty()) {
                                mExamCount.add(number)
                            }
                        } else {
                            val noChoice =
                                it.optionInfoList.filter { item -> item.checked == 1 }.size
                            if (it.userAnswer.isNullOrEmpty() && noChoice <= 0) {
                                mExamCount.add(number)
                            }
                        }
                    }
                    if (mExamCount.size > 0) {
                        showToast("还有未答题目，请完成作答后交卷")
                    } else {
                        // Submits the shared exam data. The callback then opens the result page
                        // and closes this one.
                        mRealVM.setExamInfo(this) {
                            SmallExamResultActivity.start(
                                mActivity,
                                mCourseCode,
                                mCoursewareCode
                            )
                            finish()
                        }
                    }
                }
            }
        }
        // Moves to the previous tab. If mCurrentPage is 0, the target is -1, which triggers a
        // toast instead.
        mBinding.btnBlack.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) {
                return@setOnClickListener
            }
            val position = mCurrentPage - 1
            if (position < 0) {
                showToast("当前是第一页")
            } else {
                val tab = mBinding.tabLayout.getTabAt(position)
                tab?.select()
            }
        }
        /*
        * 设置adapter
        */
        mBinding.viewPager2.adapter = FragmentAdapter(mFragments, supportFragmentManager, lifecycle)
        // Labels tabs 1, 2, 3… and keeps tab selection and pager position in sync. It is attached
        // after the adapter is set.
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager2,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = (position + 1).toString()
            }).attach()
    }

    /**
     * The first call inflates tab_text_layout as the tab's custom view. Every call then restyles
     * that view's text1.
     */
    private fun setTabTextAppearance(tab: TabLayout.Tab, style: Int) {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.tab_text_layout)
        }
        val textView: TextView? =
            tab.customView?.findViewById<TextView>(android.R.id.text1)
        textView?.setTextAppearance(style)
    }

    /**
     * Sets up the status bar and a white toolbar. The toolbar's back arrow goes through
     * finishActivity, so the exam exit warning applies there too.
     */
    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarView(R.id.head_home)
            .statusBarDarkFont(true)
            .init()
        mBinding.includeBar.toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_left_black)
        mBinding.includeBar.toolbar.setNavigationOnClickListener {
            finishActivity()
        }
        // Unknown page types get an empty title.
        mBinding.includeBar.centerTitle.text = when (mPageType) {
            PAGE_EXAM -> "在线考试"
            PAGE_REVIEW -> "回顾答案"
            PAGE_PRACTICE -> "在线练习"
            else -> ""
        }
        mBinding.includeBar.centerTitle.setTextColor(
            ContextCompat.getColor(
                mActivity,
                R.color.color_343434
            )
        )
    }

    /*
    * 初始化水印
    */
    private fun initWatermark() {
        // The watermark text is the user's name plus the last four digits of the mobile number;
        // for example, a number ending in 5678 gives name + "5678".
        val mobile = LocalUserInfoManager.getMobileNumber()!!
        val phone = mobile.substring(mobile.length - 4, mobile.length)
        val userName = LocalUserInfoManager.getUseInfo().name + phone
        WatermarkUtil
            .setText(userName)
            .setTextColor(Color.parseColor("#CCDADADA"))
            .setTextSize(12f)
            .setRotation(-15f)
            .show(mActivity)
    }

    /*
      * 题目回显
      */
    private fun setExamDesc(position: Int) {
        // Skips positions beyond the loaded questions, for example before any questions arrive.
        if (position > mQuestionList.size - 1) {
            return
        }
        // A question without questionAttr hides the whole case area.
        val questionAttr = mQuestionList.safeGet(position)?.questionAttr
        if (null == questionAttr) {
            mBinding.conExamCase.visibility = View.GONE
        } else {
            mBinding.conExamCase.visibility = View.VISIBLE
            // Stops any running case video before a different question's media is loaded.
            if (mBinding.mxCaseVideo.isPlaying) {
                mBinding.mxCaseVideo.stopPlay()
            }
            // Type 0 shows the video with its preview poster, and type 1 shows the image. Any
            // other value hides the media frame but still shows the description text.
            when (questionAttr.questionImageOrVideoType) {
                //视频
                0 -> {
                    mBinding.frameCaseRes.visibility = View.VISIBLE
                    mBinding.mxCaseVideo.visibility = View.VISIBLE
                    mBinding.ivCaseImage.visibility = View.GONE
                    mBinding.mxCaseVideo.posterImageView.loadNetUrl(
                        questionAttr.questionVideoPreviewImage,
                    )
                    questionAttr.questionVideoUrl?.let {
                        mBinding.mxCaseVideo.setSource(MXPlaySource(Uri.parse(it)))
                    }
                }
                //图片
                1 -> {
                    mBinding.frameCaseRes.visibility = View.VISIBLE
                    mBinding.ivCaseImage.visibility = View.VISIBLE
                    mBinding.mxCaseVideo.visibility = View.GONE
                    mBinding.ivCaseImage.loadNetUrl(
                        questionAttr.questionImageUrl,
                    )
                    // Opens the full-size image viewer with this single image; a null URL is
                    // passed as an empty string.
                    mBinding.ivCaseImage.setOnClickListener {
                        LookBigImgActivity.start(
                            mActivity,
                            arrayListOf(questionAttr.questionImageUrl ?: ""),
                            0
                        )
                    }
                }
                else -> {
                    mBinding.frameCaseRes.visibility = View.GONE
                }
            }
            mBinding.tvCaseText.text = questionAttr.questionDescribe ?: ""
        }
    }

    /**
     * The player core class passed to setPlayer in initVideo.
     */
    private var playerClass: Class<out IMXPlayer?> = MXIJKPlayer::class.java

    /**
     * One overlay frame is created lazily and reused. It is added to the window's decor view on
     * full screen and removed on normal screen.
     */
    private val frame by lazy { FrameLayout(mActivity) }
    private val rootView by lazy { mActivity.window.decorView as FrameLayout }

    /**
     * 全屏展示水印
     */
    private fun initFullWatermark() {
        // Builds a drawable with the same text, colour, size and rotation as the normal watermark.
        // It is set as the overlay frame's background so it covers the full-screen video.
        val drawable = WatermarkDrawable(mActivity)
        drawable.mText = getWatermark()
        drawable.mTextColor = Color.parseColor("#CCDADADA")
        drawable.mTextSize = 12f
        drawable.mRotation = -15f
        frame.layoutParams =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        frame.background = drawable
        rootView.addView(frame)
    }

    private fun removeFullWatermark() {
        rootView.removeView(frame)
    }

    /**
     * 获取水印
     */
    private fun getWatermark(): String {
        // Builds the same name-plus-last-four-digits text as initWatermark.
        val mobile = LocalUserInfoManager.getMobileNumber()!!
        val phone = mobile.substring(mobile.length - 4, mobile.length)
        val userName = LocalUserInfoManager.getUseInfo().name + phone
        return userName
    }

    override fun onStart() {
        //当 activity 执行 onStart 时 , 继续播放视频
        mBinding.mxCaseVideo.onStart()
        super.onStart()
    }

    override fun onStop() {
        //当 activity 执行 onStop 时 , 暂停播放视频
        mBinding.mxCaseVideo.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        // Releases every player before the activity is torn down.
        MXVideo.releaseAll()
        super.onDestroy()
    }

    override fun onBackPressed() {
        //全屏播放视频时 , 点击返回键要先退出全屏播放
        if (MXVideo.isFullScreen()) {
            // The first back press only leaves full screen. A later press stops and releases the
            // player, then goes through the exit check.
            MXVideo.gotoNormalScreen()
        } else {
            //暂停播放视频
            mBinding.mxCaseVideo.onStop()
            //释放播放器
            MXVideo.releaseAll()
            finishActivity()
        }
    }

    /**
     * During a timed exam with time remaining, leaving needs confirmation in a dialog warning that
     * quitting deducts one attempt; cancelling keeps the exam open. Review, practice, and exams
     * whose time has run out close straight away.
     */
    private fun finishActivity() {
        if (mPageType == PAGE_EXAM) {
            if (mBinding.countDownView.remainTime > 0) {
                SmallCommonDialog.Builder(mActivity)
                    .setTitle("提示")
                    .setTips(
                        content = "正在进行考试，中途退出或关闭将扣除一次考试次数",
                        local = true
                    )
                    .setCancelVisible(true)
                    .setCancelText("取消")
                    .setConformText("确定")
                    .setOnClick {
                        finish()
                    }.show()
            } else {
                finish()
            }
        } else {
            finish()
        }
    }
}
