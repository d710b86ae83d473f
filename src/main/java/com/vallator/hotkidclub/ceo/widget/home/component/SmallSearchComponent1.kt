/*
 * A home-page header that shows a small search bar with vertically scrolling hint texts, an
 * optional top image or group switcher, and a message badge. The host calls communication() with
 * two HomeDataBean configs and the HomePageAdapter: the first config supplies the hints, their
 * interval and the search link, and the second supplies the top image, the banner URL and the
 * message link. Clicks and hint taps pass link data to the adapter's commonLinkPopClickListener,
 * so they do nothing until communication has stored an adapter. As a lifecycle observer it resumes
 * hint scrolling on resume and stops it on stop. onMsgStart makes each message data load run a
 * scale-and-shake animation that also plays the default notification sound through one shared
 * MediaPlayer.
 */
package com.vallator.hotkidclub.ceo.widget.home.component

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.vallator.hotkidclub.ceo.Constants
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.image2webp
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.setDrawableTint
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.CommonNoticeView
import com.vallator.hotkidclub.ceo.widget.VerticalTextview

/**
 * FrameLayout that is its own click listener and lifecycle observer; every child view is found
 * lazily inside the layout inflated into it at construction.
 */
class SmallSearchComponent1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, DefaultLifecycleObserver {

    private val mContext: Context = context
    /**
     * Because this component is passed as the root, the layout is attached as its child and the
     * returned view is the component itself, so the lookups below search its children.
     */
    private val mView: View = inflate(context, R.layout.layout_component_1_search_small, this)
    private val conRootView by lazy { mView.findViewById<LinearLayout>(R.id.con_root_view) }
    private val etSearchContent by lazy { mView.findViewById<VerticalTextview>(R.id.et_search_content) }
    private val llSearchContainer by lazy { mView.findViewById<LinearLayout>(R.id.ll_search_container) }
    private val topView by lazy { mView.findViewById<FrameLayout>(R.id.top_view) }
    private val topContext by lazy { mView.findViewById<ImageView>(R.id.tv_top_context) }
    private val tvGroup by lazy { mView.findViewById<TextView>(R.id.tv_group) }
    private val toolbarMsgUnreadImageView: CommonNoticeView by lazy {
        mView.findViewById(R.id.msg_unread)
    }
    /**
     * Hint strings from the latest dataBean; getSearchText indexes this list by the scroller's
     * position, so it must hold the same list handed to etSearchContent.
     */
    private val splitTips = arrayListOf<String>()
    /**
     * Both beans are kept so that onClick reads links from the most recent communication call.
     */
    private var dataBean: HomeDataBean? = null
    private var bgBean: HomeDataBean? = null
    /**
     * Assigned only by the first communication call; later calls keep this first adapter.
     */
    var adapter: HomePageAdapter? = null

    /**
     * Binds the message view to a lifecycle owner; communication calls it once, with the adapter's
     * activity, when it first stores an adapter.
     */
    val lazyBind: (LifecycleOwner) -> Unit by lazy { { toolbarMsgUnreadImageView.initLifecycleOwner(it) } }

    /**
     * These lifecycle callbacks only run the interface defaults; scrolling is handled in onResume
     * and onStop.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }


    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
    }

    private val emptyPaint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            color = Color.WHITE
        }
    }
    /**
     * Last bitmap accepted by tellMeBitmap.
     */
    private var mBitmap: Bitmap? = null


    init {
        // Full width and content height.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        llSearchContainer.setOnClickListener(this)
        toolbarMsgUnreadImageView.setOnClickListener(this)
        // In festival mode the badge text, text background and icon tint and the group label are
        // recolored for that UI.
        if (Constants.IS_FESTIVAL) {//is about Festival UI
            toolbarMsgUnreadImageView.apply {
                setTextColor(ContextCompat.getColor(mContext, R.color.color_FA2C19))
                setTextBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                setImageTint(R.color.white)
            }
            tvGroup.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            tvGroup.setDrawableTint(ContextCompat.getColor(mContext, R.color.white))
        }
        tvGroup.setOnClickListener(this)
        // Hidden until communication receives at least one bean.
        conRootView.visibility = View.GONE

        // With multiple groups the group label replaces the top image; a null alias name leaves
        // only the 组 suffix as the label.
        if (LocalUserInfoManager.isMultipleGroupFlag()) {
            topContext.gone()
            tvGroup.visible()
            setGroupName("${LocalUserInfoManager.getUseInfo().switchProductGroupAliasName ?: ""}组")
        } else {
            topContext.visible()
            tvGroup.gone()
        }

    }

    /**
     * Also restores the down arrow, which onClick switches to the up arrow when the label is
     * tapped.
     */
    fun setGroupName(name: String) {
        tvGroup.text = name
        resetDrawable()
    }

    fun resetDrawable() {
        tvGroup.setDrawable(R.mipmap.icon_check_state_down, 2)
    }

    /**
     * Applies new configs; either bean may be null and hides its own part of the header.
     */
    fun communication(
        dataBean: HomeDataBean?,
        bgBean: HomeDataBean?,
        adapter: HomePageAdapter
    ) {
        // Example: dataBean null and bgBean present shows the root and top view but hides the
        // search bar; both null hides everything.
        conRootView.isVisible = (!(dataBean == null && bgBean == null))
        llSearchContainer.isVisible = (!(dataBean == null))
        topView.isVisible = bgBean != null
        if (this.adapter == null) {
            this.adapter = adapter
            lazyBind(adapter.activity)
        }
        this.dataBean = dataBean
        this.bgBean = bgBean
        dataBean?.let {
            val attr0 = it.configureAttribute?.safeGet(0)
            // Tips are split on "/", so "a/b/c" gives three hints; null tips leave the previous
            // hints and scroller settings untouched.
            attr0?.tips?.split("/")?.toMutableList()?.let { tips ->
                splitTips.clear()
                splitTips.addAll(tips)
                // The interval is in seconds: null gives 5, so each hint stays 5000 ms, and 3
                // gives 3000 ms.
                val time = (attr0.searchInterval?.toInt() ?: 5) * 1000L
                etSearchContent.setTextList(splitTips)
                etSearchContent.setText(13F, 14, ContextCompat.getColor(mContext, R.color.base_color_gray1))
                etSearchContent.setTextStillTime(time)
                etSearchContent.setAnimTime(300)
                startAutoScroll()
                // Hint taps use the dataBean of this call and report the same event as a search
                // bar click.
                etSearchContent.setOnItemClickListener { _ ->
                    val linkPOP = it.configureAttribute?.safeGet(0)?.searchURL?.linkPOP
                    if (linkPOP != null) {
                        StatisticsUtil.onEventMap("ZW-SY-Sousuo")
                        adapter.commonLinkPopClickListener?.invoke(linkPOP)
                    }
                }
            }
        }

        bgBean?.let {
            val attr0 = it.configureAttribute?.safeGet(0)
            attr0?.let { configureAttribute ->
                //背景设置
                loadImg(configureAttribute.backgroundName ?: "", topContext)
                bannerUrlCallBack?.invoke(configureAttribute.backgroundURL ?: "")
            }
        }
    }

    /**
     * Expects communication to have filled splitTips, because the scroller's position is used
     * directly as the index.
     */
    fun getSearchText(): String {
        return splitTips[etSearchContent.getPosition()]
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        startAutoScroll()
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        stopAutoScroll()
    }

    /**
     * Starts only from the paused state, so repeated calls from communication and onResume don't
     * restart a running scroller.
     */
    private fun startAutoScroll() {
        if (etSearchContent.isPause) {
            etSearchContent.startAutoScroll()
        }
    }

    /**
     * Stops only a scroller that is running.
     */
    private fun stopAutoScroll() {
        if (etSearchContent.isScroll) {
            etSearchContent.stopAutoScroll()
        }
    }

    /**
     * Views are matched by reference against the three registered children.
     */
    override fun onClick(v: View) {
        when (v) {
            llSearchContainer -> {
                val linkPOP = dataBean?.configureAttribute?.safeGet(0)?.searchURL?.linkPOP
                if (linkPOP != null) {
                    StatisticsUtil.onEventMap("ZW-SY-Sousuo")
                    adapter?.commonLinkPopClickListener?.invoke(linkPOP)
                }
            }
            toolbarMsgUnreadImageView -> {
                val linkPOP = bgBean?.configureAttribute?.safeGet(0)?.linkPOP
                if (linkPOP != null) {
                    StatisticsUtil.onEventMap("ZW-shouye-message")
                    adapter?.commonLinkPopClickListener?.invoke(linkPOP)
                }
            }
            // Shows the up arrow while the adapter handles the group switch; setGroupName or
            // resetDrawable brings back the down arrow.
            tvGroup -> {
                tvGroup.setDrawable(R.mipmap.icon_check_state_up, 2)
                adapter?.switchGroupClickListener?.invoke(tvGroup)
            }
        }
    }

    /**
     * Shows the loaded image at a fixed 21 dp height with its width kept in proportion.
     */
    private fun loadImg(path: String, imgView: ImageView) {
        Glide.with(context)
            .load(path.image2webp())
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val width = resource.minimumWidth
                    val height = resource.minimumHeight
                    val defaultHeight = DisplayUtil.dip2px(context, 21F)
                    // Example: a 200×50 image with 21 dp equal to 63 px gives a width of 63 / 50 ×
                    // 200 = 252 px.
                    val defaultWidth = defaultHeight.toFloat() / height * width
                    val layoutParams = imgView.layoutParams
                    layoutParams.width = defaultWidth.toInt()
                    layoutParams.height = defaultHeight
                    imgView.layoutParams = layoutParams
                    imgView.setImageDrawable(resource)
                }

                // Nothing to clear, since the drawable stays set on the view.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * From now on each message data load shakes the badge between 0.9 and 1.1 scale with ±10
     * degree swings over 1000 ms.
     */
    fun onMsgStart() {
        toolbarMsgUnreadImageView.setDataLoadCallback {
            startShakeByPropertyAnim(toolbarMsgUnreadImageView, 0.9F, 1.1F, 10F, 1000)
        }
    }

    /**
     * Clearing the callback stops further shakes.
     */
    fun onMsgStop() {
        toolbarMsgUnreadImageView.setDataLoadCallback(null)
    }

    /**
     * The notification player in use; at most one is kept, as each shake releases the previous one
     * first.
     */
    var mp: MediaPlayer? = null

    /**
     * Each step has its own try, so a failure in stop or reset doesn't skip the later release.
     */
    @Suppress("DEPRECATION")
    private fun safeRelease(mediaPlayer: MediaPlayer) {
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
        } catch (ignored: Exception) {
        }
        try {
            mediaPlayer.reset()
        } catch (ignored: Exception) {
        }
        try {
            mediaPlayer.release()
        } catch (ignored: Exception) {
        }
    }

    var bannerUrlCallBack: ((url: String) -> Unit)? = null

    /**
     * Source and destination rectangles filled by tellMeBitmap.
     */
    private var drawSrcRect: Rect = Rect()
    private var drawRectF: RectF = RectF()
    /**
     * Scale goes 1, then small at 25%, large at 50% and held to 75%, then back to 1; rotation
     * alternates sign every 10% and ends at 0, so with 1000 ms each swing takes 100 ms.
     */
    private fun startShakeByPropertyAnim(view: View?, @FloatRange(from = 0.0, fromInclusive = false) scaleSmall: Float,
                                         @FloatRange(from = 1.0, fromInclusive = false) scaleLarge: Float, shakeDegrees: Float, @IntRange(from = 0) duration: Long) {
        if (view == null) {
            return
        }
        val pvhScaleX = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0F, 1F),
            Keyframe.ofFloat(.25F, scaleSmall),
            Keyframe.ofFloat(.5F, scaleLarge),
            Keyframe.ofFloat(.75F, scaleLarge),
            Keyframe.ofFloat(1F, 1F)
        )
        val pvhScaleY = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0F, 1F),
            Keyframe.ofFloat(.25F, scaleSmall),
            Keyframe.ofFloat(.5F, scaleLarge),
            Keyframe.ofFloat(.75F, scaleLarge),
            Keyframe.ofFloat(1F, 1F)
        )
        val pvhRotation = PropertyValuesHolder.ofKeyframe(
            View.ROTATION,
            Keyframe.ofFloat(0F, 0F),
            Keyframe.ofFloat(.1F, -shakeDegrees),
            Keyframe.ofFloat(.2F, shakeDegrees),
            Keyframe.ofFloat(.3F, -shakeDegrees),
            Keyframe.ofFloat(.4F, shakeDegrees),
            Keyframe.ofFloat(.5F, -shakeDegrees),
            Keyframe.ofFloat(.6F, shakeDegrees),
            Keyframe.ofFloat(.7F, -shakeDegrees),
            Keyframe.ofFloat(.8F, shakeDegrees),
            Keyframe.ofFloat(.9F, -shakeDegrees),
            Keyframe.ofFloat(1F, 0F)
        )
        // One animator drives scale X, scale Y and rotation together on the given view.
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, pvhScaleX, pvhScaleY, pvhRotation)
        animator.addListener(object : Animator.AnimatorListener {
            // The sound starts with the animation; the previous player is released first so
            // overlapping shakes never leave two players.
            override fun onAnimationStart(animation: Animator) {
                try {
                    mp?.apply {
                        safeRelease(this)
                    }
                    mp = null
                    val notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    // With no default notification sound the animation still runs, silently.
                    if (notificationUri == null) {
                        log("Ringtone URI is null")
                        return
                    }
                    // Preparation is asynchronous, so playback starts in the prepared listener; on
                    // completion the player releases itself and clears mp.
                    MediaPlayer().apply {
                        setDataSource(mContext, notificationUri)
                        isLooping = false
                        prepareAsync()
                        setOnPreparedListener { it.start() }
                        setOnCompletionListener {
                            safeRelease(it)
                            mp = null
                        }
                        // Stored so the next shake can release it.
                        mp = this
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.duration = duration
        animator.start()
    }

    /**
     * For a non-null bitmap, takes a source rectangle of the bitmap's full width with the view's
     * aspect ratio, fills the destination with the view's bounds, redraws and reports the view
     * height; a null bitmap does nothing and never calls tellMeHeight.
     */
    val tellMeBitmap: (Bitmap?, (Int) -> Unit) -> Unit = { bitmap: Bitmap?, tellMeHeight: (Int) -> Unit ->
        bitmap?.let { b ->
            mBitmap = b.let {
                // Example: a view of 1080×300 and a bitmap 540 wide give a source of 0, 0, 540,
                // 150.
                drawSrcRect.set(0, 0, it.width, (it.width * (height.toFloat() / width)).toInt())
                drawRectF.set(0f, 0f, width.toFloat(), height.toFloat())
                invalidate()
                tellMeHeight.invoke(height)
                it
            }
        }
    }
}
