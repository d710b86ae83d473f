/*
 * Lists display activities with pull-to-refresh and load-more paging, shows a quota panel chosen
 * by the user's role and an optional banner image, and sends row clicks to the detail, my-records,
 * upload or substitute-upload screens. onViewInit sets up the toolbar, the quota area, the adapter
 * and the refresh listeners. onEvent re-attaches the LiveData observers and then asks for the
 * first page. Uploading takes two steps: a child click stores the item's type and flags in fields
 * and calls queryIsAbnormal. The isAbnormal observer later reads those fields to open the upload
 * screen, so they must be set before that call.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.app.Application
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.ArrangePartnersListActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.RegionalMPartnersQuotaListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.BusinessBDPartnersQuotaListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentArrangeActivityBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.LinkPopClick
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Acts as its own row click listener through BaseQuickAdapter.OnItemClickListener, while child
 * views use a separate lambda registered in onViewInit.
 */
class SmallBArrangeActivityManagerFragment :
    BaseVMRepositoryMFragment<SmallBArrangeViewModel, FragmentArrangeActivityBinding>(
        R.layout.fragment_arrange_activity
    ), BaseQuickAdapter.OnItemClickListener {

    /**
     * These three fields hold values from the last child-clicked item, because the
     * isAbnormalLiveData observer gets no item and reads them instead.
     */
    private var mActivityType = 0
    private var mInventoryCheckFlag = 0
    private var mStoreAreaControlFlag = 0
    private var mIsRefresh = false

    private val mAdapter: SmallBArrangeActivityAdapter by lazy { SmallBArrangeActivityAdapter() }
    /**
     * A second view model, apart from mRealVM, used here only to fetch the banner image config.
     */
    private val mViewModel: SmallCommonViewModel by lazy { ViewModelProvider(this).get(SmallCommonViewModel::class.java) }

    /**
     * Read once on first use, so a later change to the stored member key is not seen by this
     * fragment.
     */
    private val mLoginMemberKey by lazy {
        LocalUserInfoManager.getMemberKey()
    }

    override fun getViewModel(app: Application): SmallBArrangeViewModel = SmallBArrangeViewModel(app)

    override fun onViewInit() {
        initToolBar()
        handlerQuotaView()
        // Inflated with no parent and shown by the adapter whenever its data list is empty.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_order_list_empty, null)
        emptyView.findViewById<TextView>(R.id.text).text = "暂无活动"
        emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_arrange_activity)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter.bindToRecyclerView(mBinding.recyclerView)
        mAdapter.setEmptyView(emptyView)
        mAdapter.onItemClickListener = this
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.doubleClick()) return@setOnItemChildClickListener
            // Clicks count only while the home destination is current, so the navigation actions
            // below are fired only from the destination that is showing the list.
            if (getString(R.string.fragment_navHomeFragment) != findNavController().currentDestination?.label) {
                return@setOnItemChildClickListener
            }
            val item = mAdapter.data[position]
            mActivityType = item.activityType
            // Null flags fall back to fixed defaults: store-area control 1, inventory check 0, and
            // join type 0, which means every partner may join.
            mStoreAreaControlFlag = item.storeAreaControlFlag ?: 1
            mInventoryCheckFlag = item.inventoryCheckFlag ?: 0

            val actJoinType = item.actJoinType ?: 0
            val memberKeyList = item.memberKeyList ?: arrayListOf()
            when (view.id) {
                R.id.tv_upload -> {
                    // For example, join type 1 with the list ["a","b"] and login key "c" fails, so
                    // a toast is shown and no abnormal check is requested.
                    if (!handPartnerRang(mLoginMemberKey, actJoinType, memberKeyList)) {
                        showToast("当前陈列活动限制部分合伙人参与，您不在此指定人群范围内")
                        return@setOnItemChildClickListener
                    }
                    // The result comes back through isAbnormalLiveData, which is handled in
                    // onEvent.
                    mRealVM.queryIsAbnormal(item.id)
                }
                R.id.tv_me -> {
                    //查看我的陈列
                    val bundle = Bundle()
                    bundle.putString("actId", item.id)
                    findNavController().navigate(
                        R.id.action_to_navMyArrangeFragment,
                        bundle
                    )
                }
                R.id.tv_substitute_upload -> {
                    // Only DB or manager roles can upload on behalf of partners; for other roles
                    // this tap does nothing.
                    if (LocalUserInfoManager.isDBJob() || LocalUserInfoManager.isManagerJob()) {
                        ArrangePartnersListActivity.start(
                            requireContext(),
                            PartnersSourceEnum.PartnersArrange,
                            item.id,
                            mActivityType, mStoreAreaControlFlag, mInventoryCheckFlag,actJoinType, memberKeyList
                        )
                    }
                }
            }
        }

        mBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With no argument this loads the next page; onRefresh passes true for a refresh,
                // and the arrangeActivityListLiveData observer then decides whether to replace or
                // append the rows.
                mIsRefresh = false
                mRealVM.queryActivityList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mIsRefresh = true
                mRealVM.queryActivityList(true)
            }
        })

    }

    /**
     * Returns true unless join type is 1. In that case it returns true only when the key is in
     * memberKeyList. A null list or a missing key gives null from find, and null == true is false.
     */
    private fun handPartnerRang(partnersMemberKey: String, actJoinType: Int, memberKeyList: ArrayList<String>?): Boolean {
        //0 默认全部合伙人都可参与,1 部分合伙人参与
        if (actJoinType == 1) {
            return memberKeyList?.find { partnersMemberKey == it }?.let {
                return true
            } == true
        }
        return true
    }


    override fun onEvent() {
        super.onEvent()
        // Old observers are removed first so that repeated onEvent calls don't stack duplicates
        // and handle each result more than once.
        mRealVM.arrangeActivityListLiveData.removeObservers(this)
        mRealVM.isAbnormalLiveData.removeObservers(this)

        mRealVM.arrangeActivityListLiveData.observe(this, Observer {
            when (it.status) {
                Status.Content -> {
                    // The response's pages value picks the path. When it is 1, the refresh
                    // indicator stops and the rows are replaced. Any other value, null included,
                    // stops load-more and appends the records.
                    if (it.data?.pages == 1) {
                        mBinding.refresh.finishRefresh()
                        mAdapter.setNewData(it.data?.records ?: arrayListOf())
                    } else {
                        mBinding.refresh.finishLoadMore()
                        mAdapter.addData(it.data?.records ?: arrayListOf())
                    }
                }
                else -> {
                    // A failure carries no pages, so the kind of the last request picks which
                    // indicator to stop, and the refresh header or the load-more footer never
                    // stays spinning.
                    if (mIsRefresh) {
                        mBinding.refresh.finishRefresh()
                    } else {
                        mBinding.refresh.finishLoadMore()
                    }
                    it.error?.message?.let { error ->
                        showToast(error)
                    }
                }
            }
        })
        mRealVM.isAbnormalLiveData.observe(this, Observer {
            when (it.status) {
                // Opens the upload screen with the type and flags stored at click time, and
                // partnersIsManager read from the stored user info.
                Status.Content -> SmallBArrangeUploadActivity.start(
                    requireContext(),
                    it.data ?: "",
                    mActivityType,
                    mStoreAreaControlFlag, mInventoryCheckFlag,
                    partnersIsManager = LocalUserInfoManager.isManager()
                )
                else -> {
                    it.error?.message?.let { error ->
                        showToast(error)
                    }
                }
            }
        })
        // The lambda runs with the config as its receiver. Only a non-empty imageUrl loads the
        // banner and makes it open linkPop when tapped; otherwise the image keeps its layout
        // default.
        mViewModel.getImageConfig(true, 2) {
            if (!imageUrl.isNullOrEmpty()) {
                mBinding.imgActive.loadNetUrl(imageUrl)
                mBinding.imgActive.setOnClickListener {
                    LinkPopClick.onClick(requireContext(), linkPop, false, null, null)
                }
            }
        }
        // The first page is requested only after both observers are attached above.
        mIsRefresh = true
        mRealVM.queryActivityList(true)
    }

    /**
     * Sets up the status bar with dark icons padded under the title bar, and the right-hand action
     * that opens the display-customer screen.
     */
    fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "陈列活动"
        mBinding.constraintTitleBar.tvRight.text = "陈列客户"
        mBinding.constraintTitleBar.tvRight.visibility = View.VISIBLE
        // An 8dp gap between the icon and the text, converted to pixels for the current screen
        // density.
        mBinding.constraintTitleBar.tvRight.compoundDrawablePadding = DisplayUtil.dip2px(mBinding.constraintTitleBar.tvRight.context, 8f)
        mBinding.constraintTitleBar.tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(
            mBinding.constraintTitleBar.tvRight.context.getDrawable(R.mipmap.icon_arrange_customer),
            null,
            null,
            null
        )

        // A black tint is applied to the start drawable, whatever colours the mipmap itself has.
        mBinding.constraintTitleBar.tvRight.compoundDrawableTintList = (ColorStateList.valueOf(ContextCompat.getColor(mActivity, R.color.black)))

        mBinding.constraintTitleBar.tvRight.setOnClickListener {
            if (activity != null) {
                // Passes the type key that the container activity uses to pick its screen.
                WantContainerNavActivity.start(mBinding.constraintTitleBar.tvRight.context, "type_custmer_manager")
            }
        }
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            activity?.finish()
        }
    }

    /**
     * All four quota views are hidden first, then the first matching role decides what to show.
     * Partner is checked first, so a user who also has another role sees the partner panel.
     */
    private fun handlerQuotaView() {
        mBinding.llQuota.gone()
        mBinding.llQuota2.gone()
        mBinding.tvPartnerJob.gone()
        mBinding.llManagerJob.gone()
        when {
            LocalUserInfoManager.isPartnerJob() -> {
                //合伙人显示配额
                mBinding.llQuota2.visibility = if (LocalUserInfoManager.isPartnerJob()) View.VISIBLE else View.GONE
                // Both amounts show "-" until the quota callback returns. A null amount stays "-",
                // and any other amount is shown through formatDouble2.
                mBinding.tvChild.text = "-"
                mBinding.tvSupreme.text = "-"
                mRealVM.queryMemberActDisplayQuota(LocalUserInfoManager.getMemberKey()) {
                    mBinding.tvChild.text =
                        if (isNull(it?.childDairyAvailableDisplayAmount)) "-" else it?.childDairyAvailableDisplayAmount.formatDouble2()
                    mBinding.tvSupreme.text =
                        if (isNull(it?.supremeLoveAvailableDisplayAmount)) "-" else it?.supremeLoveAvailableDisplayAmount.formatDouble2()
                }
            }
            // DB, manager and director roles get the quota summary and a manager panel. Tapping
            // tvCat opens the BD quota list for DB roles and the regional list for everyone else.
            LocalUserInfoManager.isDBJob() || LocalUserInfoManager.isManager() || LocalUserInfoManager.isDirector() -> { //BD M 配额
                mBinding.llQuota.visible()
                mBinding.llManagerJob.visible()
                mBinding.tvCat.setOnClickListener {
                    if (it.doubleClick()) return@setOnClickListener
                    when {
                        LocalUserInfoManager.isDBJob() -> {
                            //配额
                            BusinessBDPartnersQuotaListActivity.start(
                                requireContext(),
                                PartnersSourceEnum.PartnersQUOTADB
                            )
                        }
                        else -> {
                            RegionalMPartnersQuotaListActivity.start(
                                requireContext(),
                                PartnersSourceEnum.PartnerRegionalMQuota
                            )
                        }
                    }
                }
            }
            else -> {
                // Views in this branch were already hidden above, so the llQuota call only repeats
                // that state.
                mBinding.llQuota.gone()
            }
        }
    }

    /**
     * A row tap opens the activity detail with the item's id, using the same double-click and
     * destination checks as the child clicks.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (view != null && view.doubleClick()) return
        if (getString(R.string.fragment_navHomeFragment) != findNavController().currentDestination?.label) {
            return
        }
        val item = mAdapter.data[position]
        val bundle = Bundle()
        bundle.putString("actId", item.id)
        findNavController().navigate(
            R.id.action_to_navArrangeActivityDetailFragment,
            bundle
        )
    }


}
