/*
 * Plays one video, whose address arrives as a string extra, in a full-screen activity with a
 * standard MediaController. onViewInit sets up transparent system bars and padding and wires the
 * listeners, then onEvent sets the URI and starts playback. onPause saves the current position and
 * stops playback, and onResume seeks to that saved position. On completion the play button
 * reappears, and tapping it starts the video again and hides the button.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.view.View
import android.widget.MediaController
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.ActivityLookVideoBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel

class LookVideoActivity : BaseViewModelMActivity<BaseLayoutViewModel, ActivityLookVideoBinding>(
    R.layout.activity_look_video, BaseLayoutViewModel::class.java
), View.OnClickListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener {
    /**
     * start stores the string under the "urls" key, which is the key the urls property reads back.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, urls: String) {
            val intent = Intent(context, LookVideoActivity::class.java)
            intent.putExtra("urls", urls)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the extra is read once from the launching intent; a missing extra becomes an empty
     * string.
     */
    private val urls by lazy {
        intent?.getStringExtra("urls") ?: ""
    }

    private val mediaController by lazy {
        MediaController(mActivity)
    }

    /**
     * -1 means no saved position. onPause sets it, and onResume uses it and resets it, so each
     * pause leads to at most one seek.
     */
    private var positionWhenPaused = -1

    override fun onViewInit() {
        super.onViewInit()
        ImmersionBar.with(mActivity).transparentBar().statusBarDarkFont(false).init()
        // Top and bottom padding equal the bar heights because the bars are made transparent
        // above, which keeps content out from under them.
        mBinding.rootView.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(mActivity),
            0,
            ImmersionBar.getNavigationBarHeight(mActivity)
        )
        mBinding.videoView.setMediaController(mediaController)
        mBinding.videoView.setOnPreparedListener(this)
        mBinding.videoView.setOnCompletionListener(this)
        mBinding.videoView.setOnErrorListener(this)
        mBinding.ivPlay.setOnClickListener(this)
        mBinding.pictureLeftBack.setOnClickListener(this)
    }


    override fun onEvent() {
        super.onEvent()
        mBinding.videoView.setVideoURI(urls.stringToUri())
        mBinding.videoView.start()
    }

    override fun onResume() {
        if (positionWhenPaused >= 0) {
            mBinding.videoView.seekTo(positionWhenPaused)
            positionWhenPaused = -1
        }
        super.onResume()
    }

    override fun onPause() {
        positionWhenPaused = mBinding.videoView.currentPosition
        mBinding.videoView.stopPlayback()
        super.onPause()
    }

    override fun onClick(v: View) {
        if (v.doubleClick()) return
        when (v) {
            mBinding.ivPlay -> {
                mBinding.videoView.start()
                mBinding.ivPlay.gone()
            }
            mBinding.pictureLeftBack -> {
                finish()
            }
        }
    }

    /**
     * Returning false marks the error as unhandled, and MediaPlayer then calls the completion
     * listener, so an error also brings the play button back.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        return false
    }

    override fun onPrepared(mp: MediaPlayer) {
        // Clear the video view background once the first frame is rendered
        mp.setOnInfoListener { _, what, _ ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                mBinding.videoView.setBackgroundColor(Color.TRANSPARENT)
                true
            } else false
        }
    }

    /**
     * Lets the user restart playback; the click handler hides the button again.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        mBinding.ivPlay.visible()
    }


}
