/*
 * Lists the user's sign-in rewards and lets each one be claimed from the list. onEvent registers
 * observers on the two LiveData streams before it makes the first list request, so the first
 * result is not missed. An adapter click goes to requestReceiveRewardInfo, and a successful claim
 * triggers a fresh list request, so the list and the tip text are redrawn from the server.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.attendance

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.RewardAdapter
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBAttendanceViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityRewardBinding
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 *@description:签到奖励列表
 */

class SignInRewardActivity : BaseVMRepositoryMActivity<SmallBAttendanceViewModel, ActivityRewardBinding>(R.layout.activity_reward) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SignInRewardActivity::class.java))
        }
    }

    override fun getViewModel(app: Application): SmallBAttendanceViewModel = SmallBAttendanceViewModel(app)

    /**
     * Created lazily on its first use in onViewInit, where it is bound to the RecyclerView.
     */
    private val mAdapter by lazy { RewardAdapter() }

    override fun onViewInit() {
        initToolBar()
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.bindToRecyclerView(this)
            // The clicked item is passed unchanged to the claim request; its result comes back
            // through receiveRewardLiveData.
            mAdapter.clickEvent = {
                mRealVM.requestReceiveRewardInfo(it)
            }
            // Pull-to-refresh and load-more are off, so the list reloads only on open or after a
            // successful claim.
            mBinding.smartRefreshLayout.setEnableRefresh(false)
            mBinding.smartRefreshLayout.setEnableLoadMore(false)
            // Shown whenever the adapter holds no items, including when rewardList is null.
            mAdapter.emptyView = LayoutInflater.from(this@SignInRewardActivity).inflate(R.layout.layout_order_list_empty, null).also {
                it.findViewById<TextView>(R.id.text).text = "签到奖励未生成"
                it.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_sign_reward)
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        mRealVM.signInRewardListLiveData.observe(this) {
            if (it.status == Status.Content) {
                // A Content result with null data returns early and leaves the previous tip and
                // list on screen.
                val value = it.data ?: return@observe
                // Every line, including the last, ends with a newline: ["A", "B"] becomes
                // "A\nB\n".
                mBinding.tvTip.text = value.rewardContentList.fold(
                    StringBuilder(),
                    operation = { acc, s -> acc.append(s).append('\n') }).toString()
                mAdapter.setNewData(value.rewardList ?: emptyList())
            } else {
                // For any non-Content status, the error message is toasted if present; a null
                // error or message shows nothing.
                it.error?.message?.showToast()
            }
        }
        mRealVM.receiveRewardLiveData.observe(this) {
            if (it.status == Status.Content) {
                // After a successful claim the whole list is fetched again so that claimed items
                // show their new state.
                getSignInRewardList()
            } else {
                it.error?.message?.showToast()
            }
        }
        getSignInRewardList()
    }

    private fun getSignInRewardList() {
        mRealVM.getSignInRewardList()
    }

    fun initToolBar() {
        // titleBar makes ImmersionBar pad the title bar view so it sits below the status bar.
        ImmersionBar.with(this@SignInRewardActivity).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "领取奖励"
        mBinding.constraintTitleBar.tvTitle.setTextColor(0xFF000000.toInt())
        mBinding.constraintTitleBar.ivBack.apply {
            setImageResource(R.drawable.gy_back)
            setOnClickListener { this@SignInRewardActivity.finish() }
        }
    }
}
