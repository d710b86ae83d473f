/*
 * Shows an exam area screen with a toolbar, four summary counters, a vertical list of exams and a
 * three-column grid of practice entries. onViewInit binds both adapters to their RecyclerViews,
 * and lazyInit later fills those same adapters from the view model's component list. lazyInit
 * splits that list by componentType and converts each component's configureAttribute through Gson
 * into beans. The beans feed the counter text views and the two adapters. Taps on exam rows, their
 * tip links and practice cells pass through double-click guards before opening course, exam or
 * video screens; practice taps go through the shared linkPopClickListener lambda.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.app.Application
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LandingClassActivity
import com.vallator.hotkidclub.ceo.cp.bean.ExamConfigureBean
import com.vallator.hotkidclub.ceo.cp.bean.ExamListBean
import com.vallator.hotkidclub.ceo.cp.bean.ExamStateBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.course.SmallStudyRecordActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.exam.SmallExamIntroduceActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.video.SmallVideoCourseActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCourseViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentExamsAreaBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.LinkPopClick
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

/**
 * The layout's binding, mActivity and mRealVM come from the base fragment; lazyInit writes into
 * the adapters that onViewInit binds to their RecyclerViews.
 */
class SmallExamsAreaFragment : BaseVMRepositoryMFragment<SmallCourseViewModel, FragmentExamsAreaBinding>(
    R.layout.fragment_exams_area
) {
    companion object {
        @JvmStatic
        fun newInstance(): SmallExamsAreaFragment = SmallExamsAreaFragment()
    }

    /**
     * Each adapter is created lazily on first access, which is its binding in onViewInit, and
     * lazyInit later reuses that same instance.
     */
    private val mExamsAdapter by lazy { ExamsAdapter() }
    private val mPracticeAdapter by lazy { PracticeAdapter() }

    /**
     * ImmersionBar is set to dark status bar icons and given the view with id constraint_title_bar
     * as the title bar. The back arrow finishes the whole host activity rather than popping this
     * fragment.
     */
    fun initToolBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "考试专区"
        mBinding.constraintTitleBar.tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        mBinding.constraintTitleBar.ivBack.setImageResource(R.drawable.gy_left_black)
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            mActivity.finish()
        }
    }

    /**
     * This fresh SmallCourseViewModel is what the rest of the fragment reaches as mRealVM.
     */
    override fun getViewModel(app: Application): SmallCourseViewModel = SmallCourseViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        mBinding.apply {
            // Exams take one vertical column, while practice entries use three columns per row, so
            // seven entries fill rows of 3, 3 and 1.
            recycleViewMedal.layoutManager = LinearLayoutManager(mActivity)
            mExamsAdapter.bindToRecyclerView(recycleViewMedal)

            recyclePractice.layoutManager = GridLayoutManager(requireContext(), 3)
            mPracticeAdapter.bindToRecyclerView(recyclePractice)

            // doubleClick returns early on rapid repeat taps, so one burst of taps opens the study
            // record screen only once.
            slTop.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                SmallStudyRecordActivity.start(requireContext())
            }
        }

    }

    override fun onEvent() {
        super.onEvent()
    }

    override fun lazyInit() {
        // When the callback receives null, nothing on screen is touched and any earlier values
        // stay.
        mRealVM.getHpExamInfo { list ->
            list?.let {
                // Every 301 component overwrites all four counters, so when several arrive the
                // last one wins; its configureAttribute is turned into a string by the template
                // and parsed as a single ExamStateBean object.
                it.filter { 301 == it.componentType }.forEach { componentBean ->
                    val stateBean =
                        Gson().fromJson("${componentBean.configureAttribute}", ExamStateBean::class.java)
                    mBinding.tvRequireNum.text = stateBean.requireExamsNum
                    mBinding.tvNotPassNum.text = stateBean.notPassNum
                    mBinding.tvNotJoinNum.text = stateBean.notJoinNum
                    mBinding.tvPassNum.text = stateBean.passNum
                }
                it.filter { 302 == it.componentType }.forEach { componentBean ->
                    val listAttribute = Gson().fromJson<MutableList<ExamListBean>>(Gson().toJson(componentBean.configureAttribute), object : TypeToken<MutableList<ExamListBean>>() {}.type)
                    mExamsAdapter.setNewData(listAttribute)
                    // The exams section is hidden when the parsed list is empty, and because
                    // setNewData replaces the data, only the last 302 component is shown when
                    // several arrive.
                    mBinding.slMedal.visibility = if (mExamsAdapter.data.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                it.filter { 303 == it.componentType }.forEach { componentBean ->
                    val listAttribute = Gson().fromJson<MutableList<ExamConfigureBean>>(Gson().toJson(componentBean.configureAttribute), object : TypeToken<MutableList<ExamConfigureBean>>() {}.type)
                    mPracticeAdapter.setNewData(listAttribute)
                    mBinding.slPractice.visibility = if (mPracticeAdapter.data.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * Binds one exam row: each badge is shown only when its string is non-empty, and its colors
     * are chosen by matching the exact state strings in the when blocks below.
     */
    inner class ExamsAdapter : BaseQuickAdapter<ExamListBean, MyBaseViewHolder>(R.layout.item_exams_context) {
        override fun convert(holder: MyBaseViewHolder, item: ExamListBean) {
            holder.getView<View>(R.id.tv_exams_progress).visible()
            if(item.examState.isNullOrEmpty()){
                holder.getView<View>(R.id.tv_exams_progress).gone()
            }
            else{
                holder.getView<View>(R.id.tv_exams_progress).visible()
            }
            if(item.examResultState.isNullOrEmpty()){
                holder.getView<View>(R.id.tv_exams_state).gone()
            }
            else{
                holder.getView<View>(R.id.tv_exams_state).visible()
            }
            holder.getView<ImageView>(R.id.cover).loadCorner(
                    item.examPicture, 10
            )
            holder.getView<TextView>(R.id.tv_title).text = item.examName
            holder.getView<TextView>(R.id.tv_sub_title).text = item.examStartTime

            holder.getView<ShapeTextView>(R.id.tv_exams_progress).let {
                it.text = item.examState
                // Rows are recycled, so the gradient colors are cleared first; only the three
                // listed states then get a background and text color set, and any other string
                // falls through with its text alone.
                it.shapeDrawableBuilder.clearSolidGradientColors()
                it.setDrawable(0)
                when (item.examState) {
                    //待开始
                    "待开始" -> {
                        it.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_ECF0FE))
                        it.shapeDrawableBuilder.intoBackground()
                        it.textColorBuilder.setTextColor(ContextCompat.getColor(mContext, R.color.color_416FFC))
                        it.textColorBuilder.intoTextColor()
                    }
                    //进行中
                    "进行中" -> {
                        it.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_FFF1E8))
                        it.shapeDrawableBuilder.intoBackground()
                        it.textColorBuilder.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF731B))
                        it.textColorBuilder.intoTextColor()
                        // The icon_progress drawable is set here only, for the in-progress state.
                        it.setDrawable(R.mipmap.icon_progress, 0)
                    }
                    //已结束
                    "已结束" -> {
                        it.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_EDEDEE))
                        it.shapeDrawableBuilder.intoBackground()
                        it.textColorBuilder.setTextColor(ContextCompat.getColor(mContext, R.color.color_98989A))
                        it.textColorBuilder.intoTextColor()
                    }
                }
            }
            holder.getView<ShapeTextView>(R.id.tv_exams_state).let {
                it.text = item.examResultState
                it.shapeDrawableBuilder.clearSolidGradientColors()
                // The result badge has two colored outcomes; whether it is visible at all was
                // already decided from examResultState further up.
                when (item.examResultState) {
                    "及格" -> {
                        it.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_EAFAF0))
                        it.shapeDrawableBuilder.intoBackground()
                        it.textColorBuilder.setTextColor(ContextCompat.getColor(mContext, R.color.color_2ED06F))
                        it.textColorBuilder.intoTextColor()
                    }
                    "不及格" -> {
                        it.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(mContext, R.color.color_FEE9E8))
                        it.shapeDrawableBuilder.intoBackground()
                        it.textColorBuilder.setTextColor(ContextCompat.getColor(mContext, R.color.color_FA2C19))
                        it.textColorBuilder.intoTextColor()
                    }
                }

            }
            // The tip shows showDesc followed by ">>", so a desc of "X" reads "X>>", and it is
            // visible only when linkOpen equals exactly 1.
            holder.getView<TextView>(R.id.tv_tip).text = item.showDesc +">>"
            holder.getView<TextView>(R.id.tv_tip).visibility = if (item.linkOpen==1) View.VISIBLE else View.GONE

            holder.itemView.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                StatisticsUtil.onEventMap("ZW-XY-Kaoshi")
                // Tapping the row logs the exam event and opens the exam introduction with an
                // empty first argument and the item's coursewareCode.
                SmallExamIntroduceActivity.start(mContext, "", item.coursewareCode)
            }
            holder.getView<TextView>(R.id.tv_tip).setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                // Without a courseCode the tip only shows a toast instead of opening the
                // collection class.
                if (!item.courseCode.isNullOrEmpty()){
                    LandingClassActivity.start(mContext, item.courseCode?:"", isInnerClass = true)
                }else{
                    "暂无权限".showToast()
                }
            }
        }
    }

    /**
     * Each grid cell shows pictureURL as its icon and pictureName as its label, and a tap is
     * handed to linkPopClickListener with the whole bean.
     */
    inner class PracticeAdapter :
        BaseQuickAdapter<ExamConfigureBean, MyBaseViewHolder>(R.layout.item_college_channel_view) {
        override fun convert(holder: MyBaseViewHolder, item: ExamConfigureBean) {
            holder.getView<ImageView>(R.id.channelIconIv).loadNetUrl(item.pictureURL)
            holder.getView<TextView>(R.id.channelNameTv).text = item.pictureName
            holder.itemView.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                linkPopClickListener(item)
            }
        }
    }

    /**
     * Dispatches a practice entry by linkType, with null treated as 0. Type 0 passes linkPOP to
     * LinkPopClick, and any other value uses courseOrCourseWareLink, doing nothing when that is
     * null. Every path that navigates first logs "ZW-XY-lianxi" with a courseCode.
     */
    private val linkPopClickListener: (item: ExamConfigureBean?) -> Unit = { item ->
            item?.let {
                when (it.linkType ?: 0) {
                    0 -> {
                        // For linkPOP type "8" the logged code comes from content, otherwise from
                        // name; for example, type "8" with content "C1" logs courseCode C1.
                        val courseCode = if ("8" == item?.linkPOP?.type){
                            item?.linkPOP?.content ?: ""
                        }else{
                            item?.linkPOP?.name ?: ""
                        }
                        StatisticsUtil.onEventMap("ZW-XY-lianxi", mutableMapOf("courseCode" to courseCode))

                        LinkPopClick.onClick(mActivity, item.linkPOP, false, null)
                    }
                    else -> {
                        it.courseOrCourseWareLink?.let { link ->
                            val courseCode = if (it.courseOrCourseWareLink?.courseCodeList.isNullOrEmpty()) "" else it.courseOrCourseWareLink?.courseCodeList!![0]?:""
                            StatisticsUtil.onEventMap("ZW-XY-lianxi", mutableMapOf("courseCode" to courseCode))

                            // A link type of 0 or null opens the first course code as a collection
                            // class. Other types are coursewares routed by coursewareType: "1"
                            // opens the video with coursewareCode, and "2" opens the exam
                            // introduction with the first course code and coursewareCode.
                            when (link.type ?: 0) {
                                0 -> {
                                    //跳转集合课
                                    LandingClassActivity.start(mActivity, if (link.courseCodeList.isNullOrEmpty()) "" else link.courseCodeList!![0], isInnerClass = true)
                                }
                                else -> {
                                    //课件
                                    when (link.coursewareType) {
                                        "1" -> {
                                            //视频
                                            SmallVideoCourseActivity.start(mActivity, link.coursewareCode ?: "")
                                        }
                                        "2" -> {
                                            //考试
                                            SmallExamIntroduceActivity.start(
                                                    mActivity,
                                                    if (link.courseCodeList.isNullOrEmpty()) "" else link.courseCodeList!![0],
                                                link.coursewareCode ?: ""
                                            )
                                        }
                                        else -> {
                                            // Any other courseware type falls back to LinkPopClick
                                            // with the entry's linkPOP, passing true as the third
                                            // argument where the linkType 0 path passes false.
                                            LinkPopClick.onClick(mActivity, item.linkPOP, true, null)
                                        }
                                    }
                                }
                            }
                        }


                    }
                }
            }
    }

}
