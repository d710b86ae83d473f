/*
 * Shows each VideoInfo as a video player row: the player is reset, some on-screen extras are
 * switched off, the cover image is loaded into the poster view, and the stream source is set. When
 * the cover arrives, the player view's height is set from the cover's aspect ratio so the row
 * takes the cover's proportions. Playback in a row stops when it leaves the window, and the player
 * resets after it completes or fails.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.mx.oblenex.MXVideoStd
import com.mx.oblenex.beans.MXPlaySource
import com.mx.oblenex.beans.MXState
import com.mx.oblenex.player.IMXPlayer
import com.mx.oblenex.player.MXIJKPlayer
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import kotlin.math.roundToInt

class VideoAdapter : MyBaseQuickAdapter<VideoInfo, MyBaseViewHolder>(R.layout.item_video) {
    /**
     * Player implementation passed to every row's player; set once in init to MXIJKPlayer.
     */
    private val playerClass: Class<out IMXPlayer>

    init {
        playerClass = MXIJKPlayer::class.java
    }

    override fun convert(helper: MyBaseViewHolder, item: VideoInfo, position: Int) {

        val mxVideo = helper.getView<MXVideoStd>(R.id.mxVideoStd)
        mxVideo.dimensionRatio = 0.0
        mxVideo.setPlayer(playerClass)
        // Row views are reused for other items, so the player is reset before this item's cover
        // and source are applied.
        mxVideo.reset()

        // 基础配置
        with(mxVideo.config) {
            canShowBatteryImg.set(false)
            canShowSystemTime.set(false)
            canShowBackView.set(false)
            showTipIfNotWifi.set(false)
        }
        val posterImageView = mxVideo.posterImageView
        Glide.with(mContext)
                .load(item.videoCoverUrl)
                .placeholder(R.mipmap.default_loading)
                .listener(object : RequestListener<Drawable> {

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        // FIT_XY stretches the cover over the poster's padded area, which matches
                        // the height worked out below.
                        if (posterImageView.scaleType != ImageView.ScaleType.FIT_XY) {
                            posterImageView.scaleType = ImageView.ScaleType.FIT_XY
                        }
                        val lp = mxVideo.layoutParams
                        // Scale equals the poster's inner width divided by the cover's width. For
                        // example, a 1080-wide poster with no padding and a 540x300 cover gives
                        // 2.0, so the height becomes 600.
                        val value = (posterImageView.width - posterImageView.paddingLeft - posterImageView.paddingRight) / resource.intrinsicWidth.toFloat()
                        lp.height = (resource.intrinsicHeight * value).roundToInt() + posterImageView.paddingTop + posterImageView.paddingBottom
                        mxVideo.layoutParams = lp
                        // Returning false lets Glide go on to put the drawable into the poster
                        // view itself.
                        return false
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        // Returning false leaves failure handling to Glide's normal path.
                        return false
                    }
                })
                .placeholder(R.mipmap.default_loading)
                .into(posterImageView)
        mxVideo.setSource(MXPlaySource(Uri.parse(item.videoUrl), ""))
        // After playback completes or errors, the player goes back to the reset state that convert
        // starts from.
        mxVideo.setOnStateListener {
            if (it == MXState.COMPLETE || it == MXState.ERROR) {
                mxVideo.reset()
            }
        }

    }

    override fun onViewDetachedFromWindow(holder: MyBaseViewHolder) {
        // Stops playback for rows scrolled out of view; the safe call skips rows without the
        // player view.
        holder.getView<MXVideoStd>(R.id.mxVideoStd)?.stopPlay()
    }

}
