/*
 * Builds the learning-space grid from LearSpaceItemViewModel tiles, shown through a QuickAdapter
 * in a three-column GridLayoutManager. initData fills the list according to
 * LocalUserInfoManager.isTryEmp() and hands it to the adapter, so it must run before the grid
 * shows anything.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.space

import android.app.Application
import androidx.recyclerview.widget.GridLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.falsely
import com.vallator.hotkidclub.ceo.mvvm.rv.QuickAdapter
import com.vallator.hotkidclub.ceo.mvvm.rv.impl.RecyclerViewVM
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel

class LearSpaceViewModel(app: Application) : BaseLayoutViewModel(app) {

    /**
     * The same list instance backs the adapter, so what is put here is what the grid renders once
     * the adapter is refreshed.
     */
    private val mData: ArrayList<LearSpaceItemViewModel> = ArrayList()

    private val mAdapter =
        QuickAdapter<LearSpaceItemViewModel>(R.layout.item_rv_lear_space, mData)

    val mRecycleView: RecyclerViewVM = RecyclerViewVM(app).apply {
        mAdapterObservable.set(mAdapter)
        mLayoutManager = GridLayoutManager(app.applicationContext, 3)
    }

    fun initData() {
        mData.clear()
        // When falsely(...) holds for isTryEmp(), two tiles appear, preliminary then retest;
        // otherwise only the trial tile appears. Every tile stores isTryEmp() in mTrial.
        if (falsely(LocalUserInfoManager.isTryEmp())) {
            mData.add(LearSpaceItemViewModel(getApplication()).apply {
                mImage.set(R.mipmap.icon_lear_space_preliminary)
                mTitle.set("入职课程")
                mType.set(LearSpaceItemViewModel.PRELIMINARY)
                mJumpUrl.set(LearSpaceItemViewModel.getPreliminaryUrl())
                mTrial.set(LocalUserInfoManager.isTryEmp())
            })
            mData.add(LearSpaceItemViewModel(getApplication()).apply {
                mImage.set(R.mipmap.icon_lear_space_retest)
                mTitle.set("基础与强化课程")
                mType.set(LearSpaceItemViewModel.RETEST)
                mJumpUrl.set(LearSpaceItemViewModel.getRetestUrl())
                mTrial.set(LocalUserInfoManager.isTryEmp())
            })
        } else {
            mData.add(LearSpaceItemViewModel(getApplication()).apply {
                mImage.set(R.mipmap.icon_lear_space_trial)
                mTitle.set("体验课程")
                mType.set(LearSpaceItemViewModel.TRIAL)
                mJumpUrl.set(LearSpaceItemViewModel.getTrialUrl())
                mTrial.set(LocalUserInfoManager.isTryEmp())
            })
        }

        // Hands the rebuilt list to the adapter so the grid redraws with its one or two tiles.
        mAdapter.setNewData(mData)
    }

}
