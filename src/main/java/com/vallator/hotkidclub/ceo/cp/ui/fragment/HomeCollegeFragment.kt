/*
 * Builds a course hub screen from server data and routes taps to course, exam, video and web
 * pages. lazyInit and pull-to-refresh request courseware info, and successCallBack sorts the
 * returned components by componentType into the banner, the channel grid, the live calendar and
 * mCourseColumn. onEvent observes the courseware map: its keys become tabs, and the selected key's
 * list fills mAdapter. A calendar result fills one of three week pages in mFragments. The calendar
 * detail dialog is shared by the page callbacks and the detail observer.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.flyco.tablayout.utils.UnreadMsgUtils
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.SmallCourseSearchActivity
import com.vallator.hotkidclub.ceo.common.adapter.CourseWareAdapter
import com.vallator.hotkidclub.ceo.common.ui.activity.LandingClassActivity
import com.vallator.hotkidclub.ceo.cp.bean.ConfigureColumn
import com.vallator.hotkidclub.ceo.cp.bean.CourseColumnBean
import com.vallator.hotkidclub.ceo.cp.bean.CourseWareBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.exam.SmallExamIntroduceActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.video.SmallVideoCourseActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CalendarDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.LiveImageDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.StudyReachDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.course.SmallCalendarFragment
import com.vallator.hotkidclub.ceo.cp.viewmodel.HomeCollegeViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentHomeCollegeBinding
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity
import com.vallator.hotkidclub.ceo.mvp.ui.activity.WebViewActivity
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.image2webp
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.LinkPopClick
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.utils.TimeUtils

class HomeCollegeFragment : BaseVMRepositoryMFragment<HomeCollegeViewModel,
        FragmentHomeCollegeBinding>(R.layout.fragment_home_college) {
    companion object {
        @JvmStatic
        fun newInstance(): HomeCollegeFragment {
            return HomeCollegeFragment()
        }
    }

    /**
     * Computed on first access and then reused, so the week offsets in the page listener stay
     * anchored to that date even if the screen stays open across days.
     */
    private val mLocalData by lazy {
        TimeUtils.getInstance().getNowLocalData()
    }
    /**
     * Keys of the courseware map in tab order; a tab position indexes this list to find its
     * courseware list.
     */
    private val selTitles = arrayListOf<String>()

    /**
     * Rebuilt from selTitles on every initTabLayout call, so tabs never pile up across refreshes.
     */
    private val selTitleEntity = arrayListOf<CustomTabEntity>()

    /**
     * Filled only from components whose type is "201"; entry i decides the red dot on tab i.
     */
    private val mCourseColumn = arrayListOf<CourseColumnBean>()

    private val mAdapter: CourseWareAdapter by lazy {
        CourseWareAdapter()
    }

    /**
     * One builder is reused for every calendar detail. requireContext means it must first be
     * touched while the fragment is attached.
     */
    private val mDialog: CalendarDialog.Builder by lazy {
        CalendarDialog.Builder(requireContext())
    }

    /**
     * Pages 0, 1 and 2 stand for the previous, current and next week, as the index listener maps
     * them.
     */
    private val mFragments = arrayListOf(
            SmallCalendarFragment(),
            SmallCalendarFragment(),
            SmallCalendarFragment()
    )

    override fun getViewModel(app: Application): HomeCollegeViewModel {
        return HomeCollegeViewModel(app)
    }

    override fun onViewInit() {
        initToolbar()

        mBinding.liveView.apply {
            setLifecycleOwner(viewLifecycleOwner)
        }

        //课程搜索
        mBinding.searchView.setOnClickListener {
            StatisticsUtil.onEventMap("ZW-XY-kechengsousuo")
            SmallCourseSearchActivity.open(activity)
        }

        //日历
        mRealVM.calendarDetailLiveData.observe(this, { lcee ->
            if (lcee.status == Status.Content) {
                lcee.data?.let {
                    mDialog.setData(it).show()
                }
            } else lcee.error?.message?.showToast()

        })

        // Pull-to-refresh reruns the same request as lazyInit. successCallBack stops the spinner
        // through finishLoad.
        mBinding.refresh.apply {
            //禁用上拉加载更多
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener {
                mRealVM.queryCoursewareInfo(successCallBack)
            }
        }

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.bindToRecyclerView(this)
            // With the 13dp and 19dp values, every card gets 13dp side margins and a 19dp gap
            // below it. The first card also gets 19dp on top, so the list opens with the same gap
            // as between cards.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                val space: Int = DisplayUtil.dip2px(mActivity, 13F)
                val space2: Int = DisplayUtil.dip2px(mActivity, 19F)
                override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                ) {
                    outRect.left = space
                    outRect.right = space
                    outRect.bottom = space2
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = space2
                    }
                }
            })
        }

        //头部图片
        mBinding.bannerView.apply {
            commonLinkPopClickListener = linkPopClickListener
            changeImageBg = changeImageBgListener
        }

        mBinding.channelView.apply {
            commonLinkPopClickListener = linkPopClickListener
        }

        mBinding.liveView.apply {
            //日历回调
            mIndexListener = { p ->

                val adapterData = mFragments[p].getEmptyDataFlag()
                if (adapterData) {
                    // Example: if mLocalData is a Wednesday, p = 0 picks the Wednesday one week
                    // earlier. The dayOfWeek minimum and maximum then give that week's Monday and
                    // Sunday as the request range.
                    val date1 = when (p) {
                        0 -> mLocalData.minusWeeks(1)
                        1 -> mLocalData
                        2 -> mLocalData.plusWeeks(1)
                        else -> mLocalData
                    }
                    val monday = date1.dayOfWeek().withMinimumValue().toString()
                    val sunday = date1.dayOfWeek().withMaximumValue().toString()
                    mRealVM.getWorkCalendar(p, monday, sunday)
                } else {
                    mBinding.root.postDelayed({ mFragments[p].refreshList() }, 300)
                }
            }

            //日历图片点击
            mImageClickListener = setMImageClickListener@{ p, t ->
                if (t.jumpLink.isNullOrEmpty()) return@setMImageClickListener
                if (t.jumpType != 1) {
                    WebViewActivity.start(mActivity, "", t.jumpLink)
                } else {
                    LiveImageDialog.Builder(mActivity).setData(t.jumpLink)
                            .setOnSaveListener {
                                // The loading dialog is dismissed in the ready, failed and
                                // cleared callbacks, so it closes whether or not a bitmap arrives.
                                // The millisecond timestamp keeps file names from repeating
                                // between saves.
                                showDialog()
                                //读取图片
                                Glide.with(mActivity)
                                        .asBitmap()
                                        .load(t.jumpLink.image2webp())
                                        .into(object : CustomTarget<Bitmap>() {
                                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                                //保存图片
                                                ImageUtils.saveImage(
                                                        this@apply.context.contentResolver,
                                                        resource,
                                                        "Image_" +
                                                                System.currentTimeMillis() + ".jpg"
                                                )
                                                dismissDialog()
                                            }

                                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                                dismissDialog()
                                            }

                                            override fun onLoadCleared(placeholder: Drawable?) {
                                                dismissDialog()
                                            }
                                        })
                            }.show()
                }
            }

            //日历按钮点击
            mButtonClickListener = { p, t ->
                //直播间是否预约过
                val isSub = t.state == 1
                val type = if (isSub) 0 else 1
                //课程code
                val code = t.code

                mRealVM.clickClassLive(code ?: "", type) {
                    //刷新当前Adapter
                    it?.let { bean ->
                        mBinding.liveView.setNotifyChanged(p, bean)
                    }
                }
            }

        }
    }


    override fun onEvent() {
        super.onEvent()
        // Null data or an empty map hides the whole llCollege section, and initTabLayout then
        // never runs.
        mRealVM.coursewareListLiveData.observe(this, { lcee ->
            if (lcee.status == Status.Content) {
                selTitles.clear()
                selTitles.addAll(lcee.data?.keys ?: arrayListOf())
                if (selTitles.isEmpty()) {
                    mBinding.llCollege.visibility = View.GONE
                } else {
                    mBinding.llCollege.visibility = View.VISIBLE
                    initTabLayout()
                }
            } else lcee.error?.message?.showToast()
        })

        // it.position picks the week page. The page receives two callbacks: one shows a detail
        // bean in the shared dialog at once, the other asks the view model for details by id,
        // which come back through calendarDetailLiveData. States other than Content do nothing
        // here.
        mRealVM.calendarListLiveData.observe(this, { lcee ->
            if (lcee.status == Status.Content) {
                lcee.data?.let {
                    mFragments[it.position].setData(
                            it.bean,
                            { detailBean ->
                                mDialog.setData(detailBean).show()
                            },
                            { detailId ->
                                mRealVM.getCalendarInfo(detailId)
                            }
                    )
                }
            }
        })

        // The pages are attached through childFragmentManager and this fragment's lifecycle before
        // any calendar data arrives. The adapter is then emptied, so the list stays blank until a
        // tab supplies data.
        mBinding.liveView.setViewPageData(mFragments, childFragmentManager, lifecycle)
        //清空旧数据
        mAdapter.setNewData(arrayListOf())

    }


    /**
     * Runs the medal check first, which shows a StudyReachDialog with whatever its callback
     * receives. It then starts the main courseware request.
     */
    override fun lazyInit() {
        //勋章墙
        mRealVM.showMedalPopWindow(0, "") {
            StudyReachDialog.Builder(mActivity).setData(it).show()
        }
        //请求数据
        mRealVM.queryCoursewareInfo(successCallBack)
    }


    /**
     * Makes the status bar transparent with dark icons. It pads titleBar by the status bar height
     * so the title sits below it. Back finishes the host activity.
     */
    private fun initToolbar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true).init()
        mBinding.titleBar.setPadding(
                0,
                ImmersionBar.getStatusBarHeight(this),
                0,
                0
        )
        mBinding.ivBack.setOnClickListener { activity?.finish() }
    }

    /**
     * An empty list hides all of llRoot. Type "201" components add their columns to mCourseColumn,
     * so several of them accumulate. For "202" and "203", a null or empty configureAttribute hides
     * the banner or channel view, and any later component of the same type overwrites the earlier
     * data. "204" shows the live view with its class list. finishLoad ends the refresh in every
     * case.
     */
    private val successCallBack: (List<CourseWareBean>) -> Unit = { courseColumn
        ->
        mBinding.llRoot.visibility = if (courseColumn.isEmpty()) View.GONE else View.VISIBLE
        mCourseColumn.clear()
        courseColumn.filter { ("201" == it.componentType) }.map {
            mCourseColumn.addAll(it.courseColumn)
        }
        courseColumn.filter { ("202" == it.componentType) }.map {
            val configureAttribute = it.configureAttribute
            if (configureAttribute.isNullOrEmpty()) {
                mBinding.bannerView.visibility = View.GONE
            } else {
                mBinding.bannerView.visibility = View.VISIBLE
                mBinding.bannerView.setData(it.carouselHeight, it.configureAttribute)
            }
        }

        courseColumn.filter { ("203" == it.componentType) }.map {
            val configureAttribute = it.configureAttribute
            if (configureAttribute.isNullOrEmpty()) {
                mBinding.channelView.visibility = View.GONE
            } else {
                mBinding.channelView.visibility = View.VISIBLE
                mBinding.channelView.setData(it.arrangement, it.configureAttribute)
            }
        }

        courseColumn.filter { ("204" == it.componentType) }.map {
            mBinding.liveView.visibility = View.VISIBLE
            mBinding.liveView.setData(it.appointmentClassList?.toMutableList())
        }

        finishLoad()
    }
    /**
     * Does nothing when the fragment has no context. Otherwise it loads the given URL into
     * ivTopBg, passing icon_home_bg_default.
     */
    private val changeImageBgListener: (String) -> Unit = {
        context?.let { _ ->
            mBinding.ivTopBg.loadNetUrl(it, R.mipmap.icon_home_bg_default)
        }
    }

    /**
     * A null column is ignored. A null linkType counts as 0 and goes straight to LinkPopClick with
     * false. Otherwise courseOrCourseWareLink decides. A null type counts as 0 and opens the
     * landing page with the first course code, or an empty string when there is none. Other types
     * branch on coursewareType, and any value besides "1" and "2" falls back to LinkPopClick with
     * true.
     */
    private val linkPopClickListener: (ConfigureColumn?) -> Unit = {
        it?.apply {
            if (linkType ?: 0 == 0) {
                LinkPopClick.onClick(mActivity, linkPOP, false, mBinding.workDownload)
            } else {
                courseOrCourseWareLink?.let { item ->
                    if (item.type ?: 0 == 0) {
                        //课程
                        LandingClassActivity.start(mActivity, item.courseCodeList?.takeIf { it.isNotEmpty() }?.let { item.courseCodeList!![0] }
                                ?: "", true)
                    } else {
                        //课件类型:1视频,2考试
                        when (item.coursewareType) {
                            "1" -> {//课件 - 视频课件
                                SmallVideoCourseActivity.start(mActivity, item.coursewareCode ?: "")
                            }
                            "2" -> {
                                //课件 - 考试课件
                                SmallExamIntroduceActivity.start(mActivity, item.courseCodeList?.takeIf { it.isNotEmpty() }?.let { item.courseCodeList!![0] }
                                        ?: "", item.coursewareCode ?: "")
                            }
                            else -> {
                                //打开pop
                                LinkPopClick.onClick(mActivity, linkPOP, true, mBinding.workDownload)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns early without titles. The width rule: with 4 tabs on a 1080 px screen at density 3,
     * 4 × 80dp = 960 px is smaller than 1080. Each tab then gets 1080 / 4 = 270 px, converted to
     * 90dp. A narrower screen gets a fixed 70dp per tab.
     */
    private fun initTabLayout() {
        if (selTitles.isEmpty()) {
            return
        }

        selTitleEntity.clear()
        selTitles.forEach { t ->
            selTitleEntity.add(TabEntity(t, R.drawable.item_select_416ffc, R.drawable.item_select_normal))
        }

        //动态设置宽度
        val max = selTitleEntity.size.coerceAtLeast(1)
        if (ScreenUtils.getScreenWidth(context) > DisplayUtil.dip2px(context, max * 80)) {
            mBinding.tlTab.tabWidth = DisplayUtil.px2dip(context, ScreenUtils.getScreenWidth(context) / max).toFloat()
        } else {
            mBinding.tlTab.tabWidth = 70F
        }
        mBinding.tlTab.apply {
            setTabData(selTitleEntity)
            currentTab = 0
            setOnTabSelectListener(object : OnTabSelectListener {
                // Reads the list straight from the LiveData's current value. A missing key or null
                // data therefore gives the adapter null.
                override fun onTabSelect(position: Int) {
                    //埋点统计
                    StatisticsUtil.onEventMap("ZW-XY-kecheng", mutableMapOf("title" to selTitles[position]))
                    //更新adapter
                    mAdapter.setNewData(mRealVM.coursewareListLiveData.value?.data?.get(selTitles[position]))
                }

                // Reselecting the current tab does nothing.
                override fun onTabReselect(position: Int) {
                }
            })

        }
        //小红点
        mCourseColumn.forEachIndexed { index, item ->
            setTabDot(index, item.newCoursewareFlag.truely())
        }
        // Selection was reset to tab 0, so the list is filled with that tab's courseware to match.
        mAdapter.setNewData(mRealVM.coursewareListLiveData.value?.data?.get(selTitles[0]))
    }

    /**
     * Shown dots are resized to 8dp and shifted 0.5dp horizontally. A false flag hides the tab's
     * message view instead.
     */
    private fun setTabDot(position: Int, isShow: Boolean) {
        val tlTab = mBinding.tlTab
        if (isShow) {
            tlTab.showDot(position)
            UnreadMsgUtils.setSize(tlTab.getMsgView(position), 8F.dip2px())
            tlTab.setMsgMargin(position, 0.5F.dip2px().toFloat(), 0F.dip2px().toFloat())
        } else {
            tlTab.hideMsg(position)
        }
    }

    /**
     * Ends both the refresh and the load-more states, so the spinner stops whichever one the view
     * is in.
     */
    private fun finishLoad() {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

}
