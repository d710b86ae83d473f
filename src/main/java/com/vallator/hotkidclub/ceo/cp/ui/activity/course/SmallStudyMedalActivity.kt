/*
 * Shows the user's study medals in a three-column grid with a count of earned medals, and opens a
 * detail dialog when a medal is tapped. On start it asks the college view model for a reach popup
 * and shows StudyReachDialog with whatever that call delivers. Separately, it loads the medal list
 * through the course view model.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.course

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallStudyMedalAdapter
import com.vallator.hotkidclub.ceo.cp.ui.dialog.StudyMedalDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.StudyReachDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.HomeCollegeViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCourseViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallMeStudyMedalBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

/**
 * 学习勋章
 */
class SmallStudyMedalActivity :
    BaseVMRepositoryMActivity<SmallCourseViewModel, ActivitySmallMeStudyMedalBinding>(R.layout.activity_small_me_study_medal) {
    private val mHomeCollegeViewModel by lazy { getAppointViewModel(HomeCollegeViewModel::class.java) }
    private val mAdapter: SmallStudyMedalAdapter by lazy { SmallStudyMedalAdapter() }
    override fun getViewModel(app: Application): SmallCourseViewModel {
        return SmallCourseViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        ImmersionBar.with(mActivity).transparentBar().init()
        mBinding.ivClose.setOnClickListener { finish() }

        mAdapter.setOnItemClickListener { _, view, position ->
            if (view!!.doubleClick()) return@setOnItemClickListener
            StudyMedalDialog.Builder(mActivity).setData(mAdapter.data[position]).show()
        }

        mBinding.recycleView.let {
            it.layoutManager = GridLayoutManager(mActivity, 3)
            it.adapter = mAdapter
            // Puts 29dp of spacing between grid cells, converted to pixels for this screen.
            it.addItemDecoration(
                GridSpacingItemDecoration(
                    DisplayUtil.dip2px(mActivity, 29f)
                )
            )
        }
    }

    override fun onEvent() {
        super.onEvent()
        mHomeCollegeViewModel.showMedalPopWindow(3, "") {
            StudyReachDialog.Builder(mActivity).setData(it).show()
        }
        mRealVM.getMedalList(true) {
            if (it != null) {
                mAdapter.setNewData(it)
                // Counts only medals whose isHas equals 1 and treats a null isHas as 0. For
                // example, three medals with isHas 1, 0 and null give a count of 1.
                mBinding.tvMedalCount.text = "已获取${it.filter { itt -> (itt?.isHas ?: 0) == 1 }.size}枚"
            } else {
                mBinding.tvMedalCount.text = "已获取${0}枚"
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SmallStudyMedalActivity::class.java))
        }
    }
}
