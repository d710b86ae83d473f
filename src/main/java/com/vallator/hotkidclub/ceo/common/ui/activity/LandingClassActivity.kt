/*
 * Shows a course landing page. On each resume and on pull-to-refresh it loads class info through
 * the view model, then fills the description, progress, cover and courseware list. The enter
 * button unlocks only when finishState is 1. The IS_INNER_CLASS extra picks between a back arrow
 * and the enter button, and it also decides how back presses behave. Tapping a row routes by
 * coursewareType, and the callback given to start() sits in the companion object, so every
 * instance shares it and each later start() call replaces it.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.event.BusProvider
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.common.viewholder.LandingClassViewModel
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBIncomeDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.exam.SmallExamIntroduceActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.video.SmallVideoCourseActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.StudyReachDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.HomeCollegeViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityLandingClassBinding
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.CoursewareBean
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.LinkPopClick

class LandingClassActivity :
    BaseVMRepositoryMActivity<LandingClassViewModel, ActivityLandingClassBinding>(R.layout.activity_landing_class) {

    /**
     * Mirrors tvEnter's enabled state; it is set only in refreshDate's success callback from
     * finishState == 1 and is checked again in the click handler.
     */
    private var allowEnter = false

    private var exitTime: Long = 0
    private var innerClass = false
    private var mAdapter: LandingClassAdapter? = null
    private val coursewareList = ArrayList<CoursewareBean>()
    private val mHomeCollegeViewModel by lazy {
        getAppointViewModel(HomeCollegeViewModel::class.java)
    }
    /**
     * Comes from the COURSE_CODE extra in onEvent; in non-inner mode refreshDate swaps in the
     * server's courseCode, so later refreshes, item clicks and the enter button use the returned
     * code.
     */
    private var mCourseCode: String? = ""

    companion object {
        /**
         * Held statically so the launched activity can reach it; a start() call without a callback
         * sets it back to null.
         */
        private var afterLandingClass: (() -> Unit)? = null

        @JvmStatic
        fun start(
            context: Context,
            courseCode: String = "",
            isInnerClass: Boolean = false,
            callback: (() -> Unit)? = null
        ) {
            afterLandingClass = callback
            val intent = Intent(context, LandingClassActivity::class.java)
            intent.putExtra("COURSE_CODE", courseCode)
            intent.putExtra("IS_INNER_CLASS", isInnerClass)
            context.startActivity(intent)
        }
    }


    override fun onStart() {
        super.onStart()
        ImmersionBar.with(this)
            .titleBar(R.id.toolbar)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onResume() {
        super.onResume()
        refreshDate()
    }

    override fun getViewModel(app: Application): LandingClassViewModel {
        return LandingClassViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        innerClass = intent.getBooleanExtra("IS_INNER_CLASS", false)
        if (innerClass) {
            mBinding.ivBack.isVisible = true
            mBinding.ivBack.setOnClickListener {
                finish()
            }
            mBinding.tvEnter.isVisible = false
        } else {
            mBinding.ivBack.isVisible = false
            mBinding.tvEnter.isVisible = true
        }
        mBinding.refresh.setEnableLoadMore(false)
        mBinding.refresh.setOnRefreshListener {
            refreshDate()
        }
        mAdapter = LandingClassAdapter(coursewareList)
        // Double taps are dropped. Type 1 opens the video course, 2 the exam intro, and 3 the same
        // intro with the extra true flag; any other type is reported finished to the view model
        // before its link opens.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (DoubleCLickUtils.isFastDoubleClick(view)) {
                return@setOnItemClickListener
            }
            val item = adapter.data[position] as CoursewareBean
            when (item.coursewareType) {
                1 -> {
                    SmallVideoCourseActivity.start(this, item.coursewareCode)
                }
                2 -> {
                    SmallExamIntroduceActivity.start(mActivity, mCourseCode ?: "", item.coursewareCode)
                }
                3 -> {
                    SmallExamIntroduceActivity.start(
                        mActivity,
                        mCourseCode ?: "",
                        item.coursewareCode,
                        true
                    )
                }
                else -> {
                    mRealVM.finishCourseware(true, mCourseCode ?: "", item.coursewareCode)
                    LinkPopClick.onClick(mActivity, item.linkPop, true, mBinding.workDownload)
                }
            }
        }
        mBinding.rvClass.layoutManager = LinearLayoutManager(this)
        mBinding.rvClass.adapter = mAdapter
        mBinding.rvClass.addItemDecoration(SpacesItemDecoration(DisplayUtil.dip2px(mActivity, 14f), true))
    }

    override fun onEvent() {
        super.onEvent()
        mCourseCode = intent.getStringExtra("COURSE_CODE") ?: ""
        mBinding.tvEnter.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) {
                return@setOnClickListener
            }
            // allowEnter guards taps even though tvEnter is disabled until finishState is 1. The
            // stored callback runs right after goToIndex is requested and does not wait for it.
            if (allowEnter) {
                mRealVM.goToIndex(true, mCourseCode ?: "")
                afterLandingClass?.invoke()
            }
        }
        mHomeCollegeViewModel.showMedalPopWindow(1, mCourseCode ?: "") {
            StudyReachDialog.Builder(mActivity)
                .setData(it)
                .show()
        }
    }

    //登录
    fun enter() {
        // CC accounts are logged out and sent to login without finishing this page. Other users go
        // to the income detail page when small or merchant and in dead status, else to the main
        // screen, and this page finishes.
        if (LocalUserInfoManager.isCC()) {
            LocalUserInfoManager.logOut()
            LoginActivity.start(this, "启动页")
        } else {
            if (LocalUserInfoManager.isSmallOrMerchant() && LocalUserInfoManager.isDeadStatus()) {
                SmallBIncomeDetailActivity.start(this)
                finish()
            } else {
                BMainActivity.start(this)
                finish()
            }
        }

        // The broadcast and the LoginStatusEvent are posted on the main looper 500 ms later, so
        // they fire even after finish() above.
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent()
            intent.action = "com.vallator.hotclub.ceo.ACTION_USER_LOGIN"
            sendBroadcast(intent)
            BusProvider.getBus().post(LoginStatusEvent(0))
        }, 500)
    }

    override fun onBackPressed() {
        // Outside inner mode, back never just closes the page. A first press shows the exit toast
        // and records exitTime, and a second press within 2000 ms ends all activities and moves
        // the task back. Resetting exitTime to 0 restarts the cycle. Example: presses at 10,000
        // and 11,500 ms differ by 1,500, so the app exits; at 12,500 instead, 2,500 shows the
        // toast again.
        if (!innerClass) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(this, R.string.home_exit_msg, Toast.LENGTH_SHORT).show()
                exitTime = System.currentTimeMillis()
            } else {
                MobclickAgent.onKillProcess(PApplication.getApplication())
                AppManager.getAppManager().finishAllActivity()
                moveTaskToBack(true)
                exitTime = 0
            }
            return
        }
        super.onBackPressed()
    }

    /**
     * Fetches class info for mCourseCode. The first lambda receives the result and the second runs
     * on failure, and both end the pull-to-refresh animation.
     */
    private fun refreshDate() {
        mRealVM.getClassInfo(
            true,
            mCourseCode ?: "",
            {
                if (!innerClass) {
                    mCourseCode = it.courseCode
                }
                mBinding.tvClassInfo.text = it.courseDesc
                mBinding.tvProgress.text = "${it.rate ?: 0}%"
                mBinding.pgProgress.progress = it.rate ?: 0
                mBinding.ivCourseCover.loadNetUrl(it.courseHeadImage)
                mBinding.tvEnter.isEnabled = it.finishState == 1
                // The same list instance the adapter was built with is cleared and refilled, so
                // refreshes never duplicate rows. A null coursewareListVOList leaves it empty, and
                // a null rate shows as 0%.
                coursewareList.clear()
                it.coursewareListVOList?.let { v -> coursewareList.addAll(v) }
                mAdapter?.setNewData(coursewareList)
                allowEnter = it.finishState == 1
                mBinding.refresh.finishRefresh()
            },
            {
                mBinding.refresh.finishRefresh()
            })
    }

}
