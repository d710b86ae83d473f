/*
 * Shows a three-page ViewPager2 of fragments with left and right arrows, a calendar shortcut, and
 * an auto-rotating banner of live-class and course rows, each with a title, a start time and one
 * action button. The view is its own LifecycleOwner. Window attach, detach and visibility, plus
 * events from an optional host owner given to setLifecycleOwner, move its LifecycleRegistry, and
 * the constructor registers the banner as an observer of it. Hosts fill the pager with
 * setViewPageData, fill the banner with setData, and replace one banner row with setNotifyChanged.
 * Taps come back through the three public callback fields, and the inner ImageNumAdapter picks the
 * appointment or course binding for each row.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.droidlover.xdroidmvp.banner.adapter.BannerAdapter
import cn.droidlover.xdroidmvp.banner.indicator.CircleIndicator
import cn.droidlover.xdroidmvp.banner.listener.OnPageChangeListener
import cn.droidlover.xdroidmvp.banner.util.BannerUtils
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LandingClassActivity
import com.vallator.hotkidclub.ceo.cp.bean.AppointmentClassBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallMonthCalendarActivity
import com.vallator.hotkidclub.ceo.databinding.ItemLiveBannerViewBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter

/**
 * 小b小学院顶部 直播Banner轮播图
 */
class SmallCollegeLiveView : FrameLayout, LifecycleOwner {

    /**
     * Assigned first in the constructor body because the lazy mBinding inflates with it, so
     * nothing may touch mBinding before that assignment.
     */
    private val mContext: Context
    /**
     * Registry returned as this view's lifecycle. It starts INITIALIZED and is moved only by the
     * window callbacks below and by events forwarded from setLifecycleOwner. No path here takes it
     * to DESTROYED.
     */
    private val mOwner = LifecycleRegistry(this)
    /**
     * Created with no rows. Rows arrive later through the banner's setDatas in setData.
     */
    private val mAdapter: ImageNumAdapter by lazy {
        ImageNumAdapter(emptyList())
    }
    /**
     * Rows that setNotifyChanged edits in place and hands back to the adapter. setData refills it,
     * while a null or empty setData leaves it as it was.
     */
    private val mList = mutableListOf<AppointmentClassBean>()
    /**
     * Inflated into this FrameLayout, with attachToParent set to true, on first access, which
     * happens in the constructor's banner setup.
     */
    private val mBinding: ItemLiveBannerViewBinding by lazy {
        DataBindingUtil.inflate<ItemLiveBannerViewBinding>(
                LayoutInflater.from(mContext),
                R.layout.item_live_banner_view,
                this,
                true
        )
    }

    /**
     * Called with the page index each time the pager selects a page.
     */
    var mIndexListener: ((Int) -> Unit)? = null
    /**
     * Receives the bound position and row when an appointment row's action button is tapped.
     */
    var mButtonClickListener: ((Int, AppointmentClassBean) -> Unit)? = null
    /**
     * Receives the bound position and row when an appointment row's image is tapped. Course rows
     * clear that image listener.
     */
    var mImageClickListener: ((Int, AppointmentClassBean) -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        this.mContext = context
        // The banner observes this view, so it follows the states that the window and host
        // callbacks set on mOwner.
        mBinding.imageBanner.apply {
            adapter = mAdapter
            addBannerLifecycleObserver(this@SmallCollegeLiveView)
            setLoopTime(15000)
            orientation = 0
            setIndicator(CircleIndicator(mContext))
            indicatorGravity = 1
            indicatorSpace = BannerUtils.dp2px(6f)
            setIndicatorWidth(BannerUtils.dp2px(5f), BannerUtils.dp2px(5f))
            setIndicatorHeight(BannerUtils.dp2px(5f))
            setIndicatorSelectedColorRes(R.color.white)
            setIndicatorNormalColor(Color.parseColor("#B3FFFFFF"))
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
        // Steps the pager back one page, clamped at 0. From page 1 it goes to 0, and at page 0 it
        // stays, where the arrow is hidden anyway.
        mBinding.tvLeft.setOnClickListener {
            var index = mBinding.viewPager2.currentItem - 1
            if (index < 0) index = 0
            mBinding.viewPager2.setCurrentItem(index)
        }
        // Steps forward one page, clamped at 2, the same last page at which mOnPageChangeCallback
        // hides this arrow. From page 2 it stays on 2.
        mBinding.tvRight.setOnClickListener {
            var index = mBinding.viewPager2.currentItem + 1
            if (index > 2) index = 2
            mBinding.viewPager2.setCurrentItem(index)
        }
        mBinding.tvCalendar.setOnClickListener {
            SmallMonthCalendarActivity.start(mContext)
        }
    }

    /**
     * The callback is registered before the adapter is set and before the jump, so the arrows and
     * mIndexListener follow the first selection. setCurrentItem(1, false) opens on the middle page
     * without a scroll animation. The arrow clamps cover only pages 0 to 2.
     */
    fun setViewPageData(mData: List<Fragment>, fragmentManager: FragmentManager, lifecycle: Lifecycle) {
        mBinding.viewPager2.let {
            it.registerOnPageChangeCallback(mOnPageChangeCallback)
            it.adapter = FragmentAdapter(mData, fragmentManager, lifecycle)
            it.setCurrentItem(1, false)
        }
    }

    /**
     * Hides the left arrow on page 0 and the right arrow on page 2, and shows both on page 1.
     * INVISIBLE rather than GONE keeps the arrows' space, so the layout does not shift.
     */
    private val mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            mIndexListener?.invoke(position)
            mBinding.tvLeft.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
            mBinding.tvRight.visibility = if (position == 2) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Null or empty input only hides the banner and returns, leaving mList and the banner's
     * previous rows in place. Otherwise mList takes the rows and the banner is given the caller's
     * list and shown.
     */
    fun setData(list: MutableList<AppointmentClassBean>?) {
        if (list.isNullOrEmpty()) {
            mBinding.imageBanner.gone()
            return
        }
        mList.clear()
        mList.addAll(list)
        mBinding.imageBanner.setDatas(list)
        mBinding.imageBanner.visible()
    }

    /**
     * position indexes mList, so it must be below its size or set throws
     * IndexOutOfBoundsException. The adapter is handed mList and the banner jumps without
     * animation to item position + 1, so a change at row 0 shows banner item 1.
     * setIndicatorPageChange is then called.
     */
    fun setNotifyChanged(position: Int, data: AppointmentClassBean) {
        mList[position] = data
        mBinding.imageBanner.apply {
            adapter.datas = mList
            setCurrentItem(position + 1, false)
            setIndicatorPageChange()
        }
    }

    /**
     * The host screen's start, resume, pause and stop also drive this view's registry, so the
     * banner stops with the screen as well as with the window; the window detach returns it to
     * CREATED.
     */
    fun setLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                // Host ON_CREATE and ON_DESTROY fall into the empty branch, so the host never
                // moves this registry to CREATED or DESTROYED.
                Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME,
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP ->
                    // A detached view's registry takes no screen events until it is attached again.
                    if (isAttachedToWindow) mOwner.handleLifecycleEvent(event)
                else -> {}
            }
        })
    }

    /**
     * Going from INITIALIZED to CREATED dispatches ON_CREATE to observers such as the banner.
     * Window visibility then moves the state further.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mOwner.currentState = Lifecycle.State.CREATED
    }

    /**
     * Lowering the state from RESUMED or STARTED to CREATED dispatches ON_PAUSE and ON_STOP as
     * needed. The registry stays at CREATED rather than DESTROYED, so a reattached view can start
     * again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mOwner.currentState = Lifecycle.State.CREATED
    }

    /**
     * VISIBLE sends ON_START then ON_RESUME, leaving the registry RESUMED. INVISIBLE or GONE sends
     * ON_PAUSE then ON_STOP, leaving it CREATED. Whichever of this callback and the host
     * forwarding in setLifecycleOwner runs last decides the state.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)

        when (visibility) {
            View.VISIBLE -> {
                mOwner.handleLifecycleEvent(Lifecycle.Event.ON_START)
                mOwner.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
            View.INVISIBLE,
            View.GONE -> {
                mOwner.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                mOwner.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }

    /**
     * Exposes mOwner, so observers added to this view see only the states set by the callbacks
     * above.
     */
    override val lifecycle: Lifecycle
        get() {
        return mOwner
    }

    /**
     * Inner so that it and its holder can read mContext and the enclosing view's click listeners.
     * Rows come from the banner's setDatas and from setNotifyChanged.
     */
    inner class ImageNumAdapter(list: List<AppointmentClassBean>) :
            BannerAdapter<AppointmentClassBean, ImageNumAdapter.BannerViewHolder>(list) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            return BannerViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_live_banner_item_view, parent, false))
        }

        /**
         * Only rows whose indexAppointmentClassAssemblyCourseType equals "appointmentClass" get
         * the appointment binding. Any other value, null included, gets the course binding, and
         * the literal on the left makes the comparison null-safe. A null holder binds nothing.
         */
        override fun onBindView(holder: BannerViewHolder?, data: AppointmentClassBean, position: Int, size: Int) {

            if ("appointmentClass" == data.indexAppointmentClassAssemblyCourseType) {
                holder?.updateAppointmentClassView(holder, data, position)
            } else {
                holder?.updateCourseView(holder, data, position)
            }
        }

        /**
         * Each holder carries both button kinds. Each update method shows one and hides the other,
         * because a recycled holder may last have shown the other kind.
         */
        inner class BannerViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
            var imageView: ImageView = view.findViewById(R.id.image_banner)
            var titleCommit: Button = view.findViewById(R.id.btn_commit)
            var liveTitle: TextView = view.findViewById(R.id.tv_live_title)
            var liveTime: TextView = view.findViewById(R.id.tv_live_time)
            var courseCommit: TextView = view.findViewById(R.id.btn_course_commit)

            /**
             * Binds an appointment row: the title from trainName, the time from startTime, and
             * titleCommit styled by state. States 1 and 4 give an enabled button with white text
             * on the image background. States 0, 2, 3, 5 and 6 give a disabled grey button, and
             * any other state hides it. Nothing is bound when data is null.
             */
            fun updateAppointmentClassView(holder: BannerViewHolder?, data: AppointmentClassBean?, position: Int) {
                holder?.apply {
                    courseCommit.gone()
                    titleCommit.visible()
                    data?.run {
                        liveTitle.text = trainName
                        liveTime.text = startTime
                        // Each numbered branch sets the text, enabled flag, visibility, colour and
                        // background again, so no styling from a recycled row survives.
                        when (state) {
                            0 -> {
                                // 待开始
                                titleCommit.apply {
                                    text = "待开始"
                                    isEnabled = false
                                    visibility = View.VISIBLE
                                    setTextColor(ContextCompat.getColor(this@SmallCollegeLiveView.mContext,
                                            R.color.color_989898))
                                    setBackgroundResource(R.drawable.shape_corner18_solid_ededed)
                                }
                            }
                            1 -> {
                                // 点击签到，开始学习
                                titleCommit.apply {
                                    text = "点击签到，开始学习"
                                    isEnabled = true
                                    visibility = View.VISIBLE
                                    setTextColor(ContextCompat.getColor(this@SmallCollegeLiveView.mContext,
                                            R.color.white))
                                    setBackgroundResource(R.mipmap.icon_college_live_btn)
                                }
                            }
                            2 -> {
                                // 已签到
                                titleCommit.apply {
                                    text = "已签到"
                                    isEnabled = false
                                    visibility = View.VISIBLE
                                    setTextColor(ContextCompat.getColor(this@SmallCollegeLiveView.mContext,
                                            R.color.color_989898))
                                    setBackgroundResource(R.drawable.shape_corner18_solid_ededed)
                                }
                            }
                            3 -> {
                                // 未签到
                                titleCommit.apply {
                                    text = "未签到"
                                    isEnabled = false
                                    visibility = View.VISIBLE
                                    setTextColor(ContextCompat.getColor(this@SmallCollegeLiveView.mContext,
                                            R.color.color_989898))
                                    setBackgroundResource(R.drawable.shape_corner18_solid_ededed)
                                }
                            }
                            4 -> {
                                // 点击签退，结束学习
                                titleCommit.apply {
                                    text = "点击签退，结束学习"
                                    isEnabled = true
                                    visibility = View.VISIBLE
                                    setTextColor(ContextCompat.getColor(this@SmallCollegeLiveView.mContext,
                                            R.color.white))
                                    setBackgroundResource(R.mipmap.icon_college_live_btn)
                                }
                            }
                            5 -> {
                                // 已签退
                                titleCommit.apply {
                                    text = "已签退"
                                    isEnabled = false
                                    visibility = View.VISIBLE
                                    setTextColor(ContextCompat.getColor(this@SmallCollegeLiveView.mContext,
                                            R.color.color_989898))
                                    setBackgroundResource(R.drawable.shape_corner18_solid_ededed)
                                }
                            }
                            6 -> {
                                // 已结束
                                titleCommit.apply {
                                    text = "已结束"
                                    isEnabled = false
                                    visibility = View.VISIBLE
                                    setTextColor(ContextCompat.getColor(this@SmallCollegeLiveView.mContext,
                                            R.color.color_989898))
                                    setBackgroundResource(R.drawable.shape_corner18_solid_ededed)
                                }
                            }
                            else -> {
                                titleCommit.visibility = View.GONE
                            }
                        }
                        // Listeners are set again on every bind so they capture this row and its
                        // position, since this is the data inside run. A tap is dropped when
                        // doubleClick() returns true.
                        imageView.setOnClickListener {
                            if (it.doubleClick()) return@setOnClickListener
                            mImageClickListener?.invoke(position, this)
                        }
                        // Set in every state, but Android delivers no clicks to a disabled or
                        // hidden button, so mButtonClickListener hears taps only in states 1 and
                        // 4.
                        titleCommit.setOnClickListener {
                            if (it.doubleClick()) return@setOnClickListener
                            mButtonClickListener?.invoke(position, this)
                        }
                    }
                }
            }

            /**
             * Binds a course row: the title from courseName, the time from startTime, and only
             * courseCommit shown. Nothing is bound when data is null.
             */
            fun updateCourseView(holder: BannerViewHolder?, data: AppointmentClassBean?, position: Int) {
                holder?.apply {
                    courseCommit.visible()
                    titleCommit.gone()
                    data?.run {
                        liveTitle.text = courseName
                        liveTime.text = startTime

                        // Clears any image listener left by a recycled appointment row, so tapping
                        // a course image reports nothing.
                        imageView.setOnClickListener(null)
                        // Opens LandingClassActivity for this course, passing an empty code when
                        // courseCode is null. Taps for which doubleClick() returns true are
                        // ignored.
                        courseCommit.setOnClickListener {
                            if (it.doubleClick()) return@setOnClickListener
                            LandingClassActivity.start(this@SmallCollegeLiveView.mContext, courseCode ?: "", true)
                        }
                    }
                }
            }

        }
    }
}
