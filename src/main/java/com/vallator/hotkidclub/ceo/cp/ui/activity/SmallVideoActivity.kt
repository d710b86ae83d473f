/*
 * Plays one video, whose address arrives as the "url" extra, in an MX player under a white title
 * bar. The start method puts the extra and the lazy mUrl reads it. onViewInit configures the
 * player and its listeners, then onEvent sets the source and starts playback. The player's
 * download control is turned on only once playback reaches PLAYING, and turned off again on
 * completion or error. A download request stops playback and opens a dialog that offers a local
 * download or a WX share of the path. Detaching the window stops the player and releases all MX
 * players.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.mx.oblenex.MXVideo
import com.mx.oblenex.base.IMXVideo
import com.mx.oblenex.beans.MXPlaySource
import com.mx.oblenex.beans.MXState
import com.mx.oblenex.player.MXIJKPlayer
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.download.WorkDownloadUtil
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ShareFileDialog
import com.vallator.hotkidclub.ceo.databinding.ActivityVideoBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram

class SmallVideoActivity : BaseViewModelMActivity<BaseLayoutViewModel, ActivityVideoBinding>(R.layout.activity_video,
    BaseLayoutViewModel::class.java), View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(context: Context, url: String?) {
            val intent = Intent(context, SmallVideoActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }


    /**
     * Read once, on first access; a missing extra becomes an empty string, which onEvent still
     * parses into a Uri.
     */
    private val mUrl: String by lazy { intent.getStringExtra("url") ?: "" }
    /**
     * Built once and reused, so each downLoadDialogShow call sets both callbacks again on the same
     * builder before showing it.
     */
    private val mDownLoadDialog: ShareFileDialog.Builder by lazy { ShareFileDialog.Builder(this) }

    private fun initTitle() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "视频播放"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            finish()
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()

        with(mBinding.mxVideoStd) {
            dimensionRatio = 1.7777777777777777
            setPlayer(MXIJKPlayer::class.java)
            // These player widgets stay hidden; download starts hidden and only the state listener
            // below turns it on.
            config.canShowBatteryImg.set(false)
            config.canShowSystemTime.set(false)
            config.canShowBackView.set(false)
            config.canShowBackView2.set(false)
            config.showTipIfNotWifi.set(false)
            config.canShowDownLoad.set(false)
            // Only a true flag stops the player, releases all MX players and closes the page;
            // false is ignored.
            setFinishActivityListener {
                if (it) {
                    mBinding.mxVideoStd.onStop()
                    MXVideo.releaseAll()
                    finish()
                }
            }
            setDownloadVideoListener {
                // Playback stops before the dialog opens; the listener's argument is the path
                // handed to the dialog.
                mBinding.mxVideoStd.onStop()
                downLoadDialogShow(it)
            }
            setOnStateListener {
                when (it) {
                    MXState.COMPLETE, MXState.ERROR ->
                        config.canShowDownLoad.set(false)

                    MXState.PLAYING -> {
                        config.canShowDownLoad.set(true)
                    }
                    else -> {}
                }
            }
        }

    }


    override fun onEvent() {
        super.onEvent()
        // The source is set through the IMXVideo interface before startPlay, so the player already
        // has its Uri when playback begins.
        with(mBinding.mxVideoStd as IMXVideo) {
            setSource(MXPlaySource(Uri.parse(mUrl), ""))
        }
        mBinding.mxVideoStd.startPlay()
    }

    override fun onClick(view: View?) {
    }

    override fun onDetachedFromWindow() {
        // In full screen this first returns to normal screen, then stops and releases as below.
        if (MXVideo.isFullScreen()) {
            MXVideo.gotoNormalScreen()
        }
        mBinding.mxVideoStd.onStop()
        MXVideo.releaseAll()
        super.onDetachedFromWindow()
    }

    /**
     * The local choice downloads the path through WorkDownloadUtil with this activity; the share
     * choice sends the same path as a web URL with a fixed title and description.
     */
    fun downLoadDialogShow(path: String) {
        mDownLoadDialog.setLocalCallback {
            WorkDownloadUtil.download(mActivity, this, path, false)
        }.setWxCallback {
            ShareWXMiniProgram.shareWebUrl(mActivity, path, "分享视频", "来自旺铺的视频")
        }.show()
    }
}
