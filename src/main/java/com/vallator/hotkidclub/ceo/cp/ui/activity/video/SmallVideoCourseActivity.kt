/*
 * Shows one course item: it loads course info for the code passed in the intent, then either plays
 * its video or shows its cover image, and fills three tabs with fragments that share that info.
 * While the video plays, a tick listener keeps a whole percent of progress. Closing, finishing or
 * backing out uploads that percent through the view model before the screen ends. A text watermark
 * covers the page, and a second one is laid over the window's decor view in full screen. A shared
 * network receiver warns when the network drops or switches to a non-Wi-Fi connection during
 * playback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.video

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.mx.oblenex.MXVideo
import com.mx.oblenex.beans.MXPlaySource
import com.mx.oblenex.beans.MXScreen
import com.mx.oblenex.beans.MXState
import com.mx.oblenex.player.IMXPlayer
import com.mx.oblenex.player.MXIJKPlayer
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallVideoCourseBinding
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.network.VideoCourseWareInfo
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter
import com.vallator.hotkidclub.ceo.mvvm.util.netchange.NetStateChangeObserver
import com.vallator.hotkidclub.ceo.mvvm.util.netchange.NetStateChangeReceiver
import com.vallator.hotkidclub.ceo.mvvm.util.netchange.NetworkType
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.WatermarkDrawable
import com.vallator.hotkidclub.ceo.utils.WatermarkUtil
import kotlin.math.roundToInt

class SmallVideoCourseActivity :
    BaseVMRepositoryMActivity<SmallVideoCourseViewModel, ActivitySmallVideoCourseBinding>(R.layout.activity_small_video_course),
    NetStateChangeObserver {
    companion object {
        @JvmStatic
        fun start(context: Context, code: String) {
            val intent = Intent(context, SmallVideoCourseActivity::class.java)
            intent.putExtra("CODE", code)
            context.startActivity(intent)
        }
    }

    private var mVideoCourseWareInfo: VideoCourseWareInfo? = null
    /**
     * The last playback progress as a whole percent from 0 to 100, set by the tick listener and
     * uploaded when the screen is left.
     */
    private var mVideoProgress = 0
    private val mFragments: MutableList<Fragment> = mutableListOf()
    /**
     * Tab titles by position; the order must match the fragments added in initFragment, because
     * the mediator looks titles up by tab index.
     */
    private val mTitles: ArrayList<String> = arrayListOf("课程介绍", "课程PPT", "课程评价")
    private var playerClass: Class<out IMXPlayer> = MXIJKPlayer::class.java

    /**
     * One overlay reused for every full-screen switch; it is added to rootView on entering full
     * screen and removed on leaving it.
     */
    private val frame by lazy {
        FrameLayout(mActivity)
    }
    private val rootView by lazy {
        mActivity.window.decorView as FrameLayout
    }
    /**
     * A shared singleton, so this activity has to unregister in onDestroy as both observer and
     * receiver.
     */
    private val mInstanceHolder: NetStateChangeReceiver = NetStateChangeReceiver.InstanceHolder.INSTANCE

    private val mCoursewareCode: String by lazy {
        // Falls back to an empty code when the extra is missing.
        intent.getStringExtra("CODE") ?: ""
    }

    override fun getViewModel(app: Application) = SmallVideoCourseViewModel(app)

    override fun beforeSetView() {
        super.beforeSetView()
        // FLAG_SECURE is set before the view exists, so the window's content is blocked from
        // screenshots and screen recording.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        mInstanceHolder.registerObserver(this)
        mInstanceHolder.registerReceiver(this)
    }

    override fun onViewInit() {
        super.onViewInit()
        mBinding.apply {
            ivClose.setPadding(14.dp().toInt(), ImmersionBar.getStatusBarHeight(mActivity), 14.dp().toInt(), 0)
            ivClose.setOnClickListener {
                // Passing 0 skips the progress upload, so the close button just ends the screen.
                updatePosition(0, true)
            }
        }
        initVideo()

        initLoadingStatusViewIfNeed(mBinding.llRoot)

        // Swiping is off, so only tab taps change the page.
        mBinding.viewPager2.isUserInputEnabled = false
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mBinding.viewPager2.setCurrentItem(tab.position, false)
                setTabTextAppearance(tab, R.style.TabLayoutVideoSelectStyle)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabTextAppearance(tab, R.style.TabLayoutVideoUnSelectStyle)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    override fun onEvent() {
        super.onEvent()
        getData()
    }

    override fun onLoadRetry() {
        super.onLoadRetry()
        getData()
    }

    private fun getData() {
        // The first lambda handles failure and shows the retry view, which calls back into getData
        // through onLoadRetry; the second receives the loaded info as its receiver.
        mRealVM.getCoursewareInfo(mCoursewareCode, {
            showLoadFailed()
            msg?.let { it1 -> it1.showToast() }
        }, {
            mVideoCourseWareInfo = this
            // With no video URL, the cover image is shown and the course is recorded as fully
            // watched at once, without finishing the screen.
            if (videoUrl.isNullOrEmpty()) {
                mBinding.frameVideo.visibility = View.GONE
                mBinding.frameImage.visibility = View.VISIBLE
                mBinding.ivImage.loadNetUrl(videoImageUrl)
                updatePosition(100, false)
            } else {
                mBinding.frameVideo.visibility = View.VISIBLE
                mBinding.frameImage.visibility = View.GONE
                mBinding.mxVideoStd.posterImageView.loadNetUrl(videoImageUrl)
                mBinding.mxVideoStd.setSource(MXPlaySource(Uri.parse(videoUrl), coursewareName ?: ""))
            }
            initWatermark()
            initFragment(mVideoCourseWareInfo)
        })
    }

    private fun initFragment(data: VideoCourseWareInfo?) {
        // Clearing first keeps a retried load from adding a second set of three fragments.
        mFragments.clear()
        val bundle = Bundle()
        // All three fragments share the same Bundle, so they all read the same "data" entry.
        bundle.putSerializable("data", data)
        mFragments.add(SmallVideoIntroduceFragment().apply {
            arguments = bundle
        })
        mFragments.add(SmallVideoPPTFragment().apply {
            arguments = bundle
        })
        mFragments.add(SmallVideoEvaluateFragment().apply {
            arguments = bundle
        })
        mBinding.viewPager2.adapter = FragmentAdapter(mFragments, supportFragmentManager, lifecycle)
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2, { tab, i ->
            tab.text = mTitles[i]
        }).attach()
    }

    private fun setTabTextAppearance(tab: TabLayout.Tab, style: Int) {
        // Adds the custom tab layout on first use, so the style can be applied to its text1 view.
        if (tab.customView == null) {
            tab.setCustomView(R.layout.tab_text_layout)
        }
        val textView = tab.customView?.findViewById<TextView>(android.R.id.text1)
        textView?.setTextAppearance(style)
    }

    private fun initVideo() {
        mBinding.mxVideoStd.setDimensionRatio(16 / 9.0)
        mBinding.mxVideoStd.setPlayer(playerClass)
        // 视频播放时不显示电池电量的图标
        mBinding.mxVideoStd.config.canShowBatteryImg.set(false)
        // 视频播放时不显示系统时间
        mBinding.mxVideoStd.config.canShowSystemTime.set(false)
        // Full screen takes the window-level watermark overlay, because the page watermark is not
        // shown there; going back to normal removes it.
        mBinding.mxVideoStd.setOnMXScreenChangeListener {
            if (it == MXScreen.FULL) {
                ImmersionBar.with(this).transparentStatusBar().init()
                initFullWatermark()
            } else {
                ImmersionBar.with(this).transparentStatusBar().titleBar(R.id.title_bar).init()
                removeFullWatermark()
            }
        }
        // Only a true flag acts: the player is stopped and released before the progress upload,
        // which then finishes the screen.
        mBinding.mxVideoStd.setFinishActivityListener {
            if (it) {
                mBinding.mxVideoStd.onStop()
                MXVideo.releaseAll()
                updatePosition(mVideoProgress, true)
            }
        }
        mBinding.mxVideoStd.setOnStateListener {
            if (it == MXState.PLAYING) {
                "播放中".log()
            }
        }
        mBinding.mxVideoStd.setOnPlayTicketListener { curV, duration ->
            val curTime = curV
            val durationTime = duration
            // Ticks with a zero position or duration are ignored so they never divide by zero; for
            // example 30 of 120 gives 25.
            if (curTime > 0 && durationTime > 0) {
                mVideoProgress = (curTime.toFloat() / durationTime * 100.0).roundToInt()
            }
        }
        mBinding.mxVideoStd.setOnCompleteListener {
            // Completion records 100 but keeps the screen open, so the user can still comment.
            updatePosition(100, false)
            mVideoCourseWareInfo?.apply {
                if (canComment == 1) {
                    SmallCommonDialog.Builder(mActivity).setTips("课程学习完了，快来和大家讨论下学习感受吧～", true)
                        .setTitle("提示").setCloseVisible(true)
                        .setConformText("去评论")
                        .setOnClick {
                            // The last tab is the evaluation tab, so it is selected before the
                            // comment screen opens.
                            mBinding.tabLayout.getTabAt(mFragments.size - 1)?.select()
                            SmallSendEvaluateActivity.start(mActivity, coursewareCode ?: "")
                        }
                        .show()
                }
            }
        }
    }

    private fun updatePosition(position: Int, isFinish: Boolean) {
        // Only a positive progress is uploaded. When isFinish is set, the screen closes after
        // either a failed or a successful upload, never before the request returns.
        if (position > 0) {
            mRealVM.updateCoursewareRecord(mCoursewareCode, position, {
                if (isFinish) {
                    finish()
                }
            }, {
                "播放进度已上传".log()
                if (isFinish) {
                    finish()
                }
            })
        } else {
            if (isFinish) {
                finish()
            }
        }
    }

    private fun initWatermark() {
        // This page watermark uses the same text, color, size and rotation as the full-screen
        // overlay, so both look alike.
        WatermarkUtil.setText(getWatermark())
            .setTextColor(Color.parseColor("#CCDADADA"))
            .setTextSize(12f)
            .setRotation(-15f)
            .show(mActivity)
    }

    private fun initFullWatermark() {
        val drawable = WatermarkDrawable(mActivity)
        drawable.mText = getWatermark()
        drawable.mTextColor = Color.parseColor("#CCDADADA")
        drawable.mTextSize = 12f
        drawable.mRotation = -15f
        frame.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        frame.background = drawable
        rootView.addView(frame)
    }

    private fun removeFullWatermark() {
        rootView.removeView(frame)
    }

    // 水印文字：用户名 + 手机号后四位
    private fun getWatermark(): String {
        // Needs a non-null mobile number at least four characters long. The result is the user's
        // name with the number's last four characters added.
        val mobile = LocalUserInfoManager.getMobileNumber()!!
        val name = mobile.substring(mobile.length - 4, mobile.length)
        return LocalUserInfoManager.getUseInfo().name + name
    }

    override fun onStart() {
        mBinding.mxVideoStd.onStart()
        super.onStart()
    }

    override fun onStop() {
        mBinding.mxVideoStd.onStop()
        super.onStop()
    }

    override fun onBackPressed() {
        // Back first leaves full screen; only a second press stops playback, uploads the progress
        // and leaves the screen.
        if (MXVideo.isFullScreen()) {
            MXVideo.gotoNormalScreen()
        } else {
            mBinding.mxVideoStd.onStop()
            MXVideo.releaseAll()
            updatePosition(mVideoProgress, true)
        }
    }

    override fun onDestroy() {
        // Players are released before super.onDestroy; the network hooks are removed afterwards.
        MXVideo.releaseAll()
        super.onDestroy()
        mInstanceHolder.unRegisterObserver(this)
        mInstanceHolder.unRegisterReceiver(this)
    }


    override fun onNetDisconnected() {
        // A warning is shown only if the drop happens during playback.
        if (mBinding.mxVideoStd.isPlaying) {
            "网络已断开".showToast()
        }
    }

    override fun onNetConnected(type: NetworkType) {
        // A switch to a non-Wi-Fi connection during playback asks the user first; confirming
        // resumes the player through onStart, and cancelling leaves it as it is. Any other
        // reconnect resumes it directly.
        if (mBinding.mxVideoStd.isPlaying && type != NetworkType.NETWORK_WIFI) {
            val builder = AlertDialog.Builder(mActivity)
            builder.setMessage(R.string.tips_not_wifi)
            builder.setPositiveButton(builder.context.getString(R.string.tips_not_wifi_confirm)) { _, _ ->
                run {
                    mBinding.mxVideoStd.onStart()
                }
            }
            builder.setNegativeButton(builder.context.getString(R.string.tips_not_wifi_cancel), null)
            builder.create().show()
        } else {
            mBinding.mxVideoStd.onStart()
        }
    }
}
