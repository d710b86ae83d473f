/*
 * Builds the study screen: a short list of recent learning records, a three-column medal grid,
 * study statistics and shortcuts into the record and coin-list screens. onViewInit wires the title
 * bar, both RecyclerViews and the click handlers. lazyInit then starts the data loads through the
 * view models and writes each callback result straight into the adapters or the bound text views.
 * The adapters are attached during setup, and the later callbacks only swap their data.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.app.Application
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallStudyMedalAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.course.SmallStudyRecordActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin.WantCoinListActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.StudyMedalDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.StudyReachDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.course.SmallStudyHistoryAdapter
import com.vallator.hotkidclub.ceo.cp.viewmodel.HomeCollegeViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCourseViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentMeStudyRecordBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

/**
 *  Description :成长学习记录页面
 */
class SmallMeStudyRecordFragment : BaseVMRepositoryMFragment<SmallCourseViewModel, FragmentMeStudyRecordBinding>(R.layout.fragment_me_study_record) {

    /**
     * Created lazily, so the same instance is attached in onViewInit and refilled by refreshDate.
     */
    private val mAdapter by lazy {
        SmallStudyHistoryAdapter()
    }

    private val mMedalAdapter by lazy {
        SmallStudyMedalAdapter()
    }
    /**
     * Resolved lazily through getAppointViewModel and used only in lazyInit to trigger the medal
     * pop-up.
     */
    private val mHomeCollegeViewModel by lazy { getAppointViewModel(HomeCollegeViewModel::class.java) }

    override fun getViewModel(app: Application): SmallCourseViewModel = SmallCourseViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        mBinding.tvMore.setOnClickListener {
            SmallStudyRecordActivity.start(requireContext())
        }
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            // Gives every row, including the last, 13dp side insets and a 19dp bottom gap,
            // converted to pixels on each call.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.left = DisplayUtil.dip2px(mActivity, 13f)
                    outRect.right = DisplayUtil.dip2px(mActivity, 13f)
                    outRect.bottom = DisplayUtil.dip2px(mActivity, 19f)
                }

            })
        }

        mMedalAdapter.apply {
            // Ignores the tap when doubleClick reports true. Otherwise it logs a statistics event
            // keyed by the medal code, or an empty string when the code is null, then shows the
            // detail dialog for that medal.
            setOnItemClickListener { _, v, position ->
                if (v.doubleClick()) return@setOnItemClickListener
                // data comes from the adapter receiver of apply, so position must still index the
                // current list.
                val item = this.data[position]
                StatisticsUtil.onEventMap("ZW-XY-xunzhang", mutableMapOf("medalID" to item.code.orEmpty()))
                StudyMedalDialog.Builder(mActivity)
                    .setData(item)
                    .show()
            }
        }

        mBinding.recycleViewMedal.apply {
            // Three medals per row, with 29dp spacing between cells.
            layoutManager = GridLayoutManager(mActivity, 3)
            adapter = mMedalAdapter
            addItemDecoration(GridSpacingItemDecoration(DisplayUtil.dip2px(mActivity, 29.0f)))
        }
        // The first three shortcuts all open the record activity; lin4 and lin5 open the coin list
        // with argument 0.
        mBinding.lin1.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            SmallStudyRecordActivity.start(requireContext())
        }
        mBinding.lin2.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            SmallStudyRecordActivity.start(requireContext())
        }
        mBinding.lin3.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            SmallStudyRecordActivity.start(requireContext())
        }
        mBinding.lin4.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            WantCoinListActivity.start(requireContext(), 0)
        }
        mBinding.lin5.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            WantCoinListActivity.start(requireContext(), 0)
        }
    }

    override fun onEvent() {
        super.onEvent()
    }

    /**
     * The four loads run independently and none waits for another, so the list and labels fill in
     * whatever order the callbacks return.
     */
    override fun lazyInit() {
        refreshDate()
        // The value passed to this callback is shown in a StudyReachDialog.
        mHomeCollegeViewModel.showMedalPopWindow(3, "") {
            StudyReachDialog.Builder(mActivity)
                .setData(it)
                .show()
        }

        mRealVM.getMedalList(false) {
            if (it != null) {
                mMedalAdapter.setNewData(it)

                // Counts only medals whose isHas equals 1. For example, six medals with two at 1
                // show 已获取2枚, and a null list shows 0.
                val size = it.filter { bean ->
                    bean.isHas == 1
                }
                mBinding.tvMedalCount.text = "已获取${size.size}枚"
            } else {
                mBinding.tvMedalCount.text = "已获取0枚"
            }
        }

        mRealVM.getStudyDataInfo {
            // A null result leaves the five statistic labels with the text they already had.
            if (it != null) {
                mBinding.tvNumber.text = it.accumulatedLearningDays
                mBinding.tvStudy.text = it.learningCourse
                mBinding.tvStudyComplete.text = it.finishCourse
                mBinding.tvDeductionGold.text = it.deductGold
                mBinding.tvRewardGold.text = it.rewardGold
            }
        }
    }

    private fun refreshDate() {
        // Always loads page 1 with two records for the preview; the full history opens through
        // tvMore.
        mRealVM.getLearnRecord(showDialog = true, pageNum = 1, pageSize = 2) { r ->
            if (r != null) {
                mAdapter.setNewData(r.records)
            }
        }
    }

    fun initToolBar() {
        // ImmersionBar pads the title bar for the status bar and makes the status icons dark for a
        // light background.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "我的学习"
        mBinding.constraintTitleBar.tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        val imageBack = mBinding.constraintTitleBar.ivBack
        imageBack.setImageResource(R.drawable.gy_left_black)
        // Back closes the hosting activity rather than popping the fragment.
        imageBack.setOnClickListener {
            mActivity.finish()
        }

    }


    companion object {
        @JvmStatic
        fun newInstance() = SmallMeStudyRecordFragment()
    }

}
