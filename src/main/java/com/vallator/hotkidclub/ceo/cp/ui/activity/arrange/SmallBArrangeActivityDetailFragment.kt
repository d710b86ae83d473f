/*
 * Shows one arrange activity's details. The activity id comes from navigation arguments, and a
 * fresh SmallBArrangeViewModel is built for this fragment. onEvent first subscribes to
 * arrangeActivityDetailLiveData and then asks the view model to query that id. Each emitted Lcee
 * either fills the time, rule and title views or, when it is not content, shows its error text as
 * a toast.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.app.Application
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.ArrangeActivityListBean
import com.vallator.hotkidclub.ceo.databinding.FragmentArrangeActivityDetailBinding
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class SmallBArrangeActivityDetailFragment : BaseVMRepositoryMFragment<SmallBArrangeViewModel, FragmentArrangeActivityDetailBinding>(R.layout.fragment_arrange_activity_detail) {

    /**
     * Null when the fragment has no arguments at all; when arguments exist but hold no actId,
     * fromBundle gives an empty string instead. Either value is passed unchanged to the query.
     */
    private val mActId: String? by lazy { arguments?.let { SmallBArrangeActivityDetailFragmentArgs.fromBundle(it).actId } }

    override fun getViewModel(app: Application): SmallBArrangeViewModel {
        return SmallBArrangeViewModel(app)
    }

    override fun onViewInit() {
        initToolBar()
        mBinding.tvBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onEvent() {
        super.onEvent()
        mRealVM.arrangeActivityDetailLiveData.observe(this@SmallBArrangeActivityDetailFragment){
            updateUI(it)
        }
        mRealVM.queryActivityDetailInfo(this@SmallBArrangeActivityDetailFragment.mActId)
    }

    fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun updateUI(lcee: Lcee<ArrangeActivityListBean>) {
        // Every status other than Content, loading included, falls into the else branch, which
        // shows a toast only if an error with a non-null message is attached.
        if (lcee.status == Status.Content) {
            lcee.data?.run {
                mBinding.tvTime.text = "活动时间：${startTime}-${endTime}"
                mBinding.tvRule.text = actRule.toString()
                mBinding.constraintTitleBar.tvTitle.text = displayName.toString()
            }
        }else{
            lcee.error?.message?.let { showToast(it) }

        }
    }
}
