/*
 * Shows the list of business people and lets the user open one or create a new one. `onResume` and
 * pull-to-refresh both ask `BusinessManagerViewModel` to query the list, and the observer set up
 * in `onEvent` handles every result. That observer stops the refresh spinner, then either replaces
 * the adapter's data or toasts the error. Tapping a row opens the detail screen with that row's
 * id. The title bar's right-hand action opens the creation screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.business

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.BusinessPeopleInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.business.SmallBBusinessActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.business.detail.BusinessManagerDetailNewActivity
import com.vallator.hotkidclub.ceo.databinding.FragmentNewBusinessManagerBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class BusinessNewManagerFragment :
    BaseVMRepositoryMFragment<BusinessManagerViewModel, FragmentNewBusinessManagerBinding>(
        R.layout.fragment_new_business_manager
    ) {

    /**
     * The view model is built directly from the application.
     */
    override fun getViewModel(app: Application) = BusinessManagerViewModel(app)

    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "业务管理"
        mBinding.constraintTitleBar.tvRight.text = "新增业务"
        // The right-hand action is hidden by default in this title bar layout, so it is made
        // visible here; the `doubleClick` guard below drops repeated taps so only one creation
        // screen opens.
        mBinding.constraintTitleBar.tvRight.visible()
        mBinding.constraintTitleBar.tvRight.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            SmallBBusinessActivity.start(mActivity)
        }
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            mActivity.finish()
        }

    }

    private val mFooterView: View by lazy {
        LayoutInflater
            .from(mActivity)
            .inflate(R.layout.view_member_manager_bottom_tip, null)
    }

    /**
     * Inflated lazily with no parent; it is only attached when `initRecycler` hands it to the
     * adapter as its empty view.
     */
    private val mEmptyView: View by lazy {
        LayoutInflater.from(mActivity)
            .inflate(R.layout.layout_order_list_empty, null)
    }

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        // Refreshing reruns the same query as `onResume`; the spinner is stopped by the observer,
        // not here.
        mBinding.refreshLayout.setOnRefreshListener {
            mRealVM.queryBusinessListInfo()
        }
        initRecycler()
    }

    override fun onEvent() {
        super.onEvent()
        mRealVM.queryBusinessLiveData.observe(this){
            // Called before checking the status, so the spinner stops on success and on failure
            // alike.
            mBinding.refreshLayout.finishRefresh()
            when(it.status){
                Status.Content ->{
                    // `setNewData` replaces the whole list; when the result is empty, the adapter
                    // shows `mEmptyView` instead.
                    mAdapter.setNewData(it.data)
                }else ->{
                // If the error or its message is null, nothing is shown.
                it.error?.message?.showToast()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment resumes, so returning from the detail or creation screen
        // shows fresh data.
        mRealVM.queryBusinessListInfo()
    }

    /**
     * Created when the fragment is constructed; its click listener and empty view are only
     * attached later, in `initRecycler`.
     */
    private val mAdapter = BusinessNewAdapter()
    private fun initRecycler() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (view.doubleClick()) return@setOnItemClickListener
            val bean: BusinessPeopleInfo = adapter.data[position] as BusinessPeopleInfo
            // A null id is passed on as an empty string.
            BusinessManagerDetailNewActivity.start(mActivity,bean.id?:"")
        }
        mEmptyView.findViewById<TextView>(R.id.text).text = "暂无业务"
        mEmptyView.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.no_customer)
        mAdapter.emptyView = mEmptyView
        mBinding.rvBusiness.adapter = mAdapter
        mBinding.rvBusiness.layoutManager = LinearLayoutManager(mActivity)
    }

    class BusinessNewAdapter :
        BaseQuickAdapter<BusinessPeopleInfo, MyBaseViewHolder>(R.layout.item_new_business_manager) {
        override fun convert(holder: MyBaseViewHolder, business: BusinessPeopleInfo) {
            business.run {
                holder.setText(R.id.tv_name,businessName)
                holder.setText(R.id.tv_phone,mobileNumber)
                holder.setNetImageView(R.id.iv_avatar,businessImage)
                // `enableStatus` picks both the colour and the label: true gives dark text with
                // the enabled label, false gives red text with the disabled label.
                holder.getView<TextView>(R.id.tv_state).setTextColor(
                    mContext.getColor(
                        if (enableStatus) R.color.color_343434 else R.color.color_FA2C19
                    )
                )
                holder.setText(R.id.tv_state,if (enableStatus) "启用" else "禁用")
            }

        }
    }
}
