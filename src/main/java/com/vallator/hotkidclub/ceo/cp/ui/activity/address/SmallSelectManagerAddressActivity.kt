/*
 * Lists partners from the view model in a pull-to-refresh list and opens an address-picking screen
 * for whichever partner is tapped. When that screen returns result code 0xc0 with an "address"
 * extra, this activity passes back both that address and the tapped partner, using the same code,
 * then closes. The click handler stores the partner in mPartnerBean and the result callback reads
 * it. Data loads in onEvent and again on every pull-to-refresh.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.address

import android.app.Application
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallSelectManagerAddressAdapter
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.PartnersViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallSelectManagerAddressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * 小B选择合伙人收货地址
 */
class SmallSelectManagerAddressActivity: BaseVMRepositoryMActivity<PartnersViewModel, ActivitySmallSelectManagerAddressBinding>(R.layout.activity_small_select_manager_address)  {

    private val mAdapter: SmallSelectManagerAddressAdapter by lazy {
        SmallSelectManagerAddressAdapter()
    }

    /**
     * Written only by the item click handler; it holds the last tapped partner when the address
     * result arrives.
     */
    private var mPartnerBean: PartnerBean? = null
    /**
     * Registered as a field initializer because the activity result API needs registration before
     * the activity is started.
     */
    private val startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == 0xc0){
            val addressBean = result.data?.getSerializableExtra("address") as AddressBean
            val intent = Intent()
            intent.putExtra("address", addressBean)
            intent.putExtra("PartnerBean", mPartnerBean)
            // Results with any other code are ignored and leave this screen open.
            setResult(0xc0, intent)
            finish()
        }
    }

    public override fun getViewModel(application: Application): PartnersViewModel = PartnersViewModel(application)

    override fun onViewInit() {
        super.onViewInit()

        initTitle()
        mBinding.refresh.apply {
            setEnableRefresh(true)
            // Load-more is off, so the load-more listener below does nothing.
            setEnableLoadMore(false)
            setOnRefreshListener { requestData() }
            setOnLoadMoreListener { }
        }

        // The adapter shows this view when the list set on it is empty.
        mAdapter.emptyView = getEmptyView()
        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(SpacesItemDecoration(8f.dip2px(mActivity),true,12f.dip2px(mActivity)))
        }
        mAdapter.setOnItemClickListener { _, view, position ->
            if (view.doubleClick()) return@setOnItemClickListener
            val bean = mAdapter.data[position] as PartnerBean
            mPartnerBean = bean
            val intent = Intent(mActivity,SmallSelectPartnerAddressActivity::class.java)
            // A null memberKey is sent as an empty string.
            intent.putExtra("memberKey",bean.memberKey ?:"")
            startActivityLauncher.launch(intent)
        }
    }
    override fun onEvent() {
        super.onEvent()
        requestData()
    }
    private fun requestData() {
        // The callback replaces the whole list, not appends, then stops the refresh indicator.
        mRealVM.querySubordinateMemberInfo(0){
            mAdapter.setNewData(it)
            finished()
        }
    }
    /**
     * Ends both refresh and load-more states, so either indicator stops.
     */
    private val finished = fun() {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }
    private fun getEmptyView(): View {
        val emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        emptyView.findViewById<TextView>(R.id.text).text = "当前暂时无可以下单的在职合伙人"
        emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_smallb_no_manager_addre)
        return emptyView
    }
    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // The status bar height becomes top padding so the toolbar sits below the colored status
        // bar.
        val statusHeight = ImmersionBar.getStatusBarHeight(this)
        mBinding.includeBar.rootBar.setPadding(0, statusHeight, 0, 0)

        val mToolBar = mBinding.includeBar.toolbar
        mToolBar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        mToolBar.setNavigationIcon(R.drawable.gy_left_black)
        // Going back sets no result, so the caller gets no address.
        mToolBar.setNavigationOnClickListener { finish() }

        val centerTitle = mBinding.includeBar.centerTitle
        centerTitle.text = "收货地址"
        centerTitle.setTypeface(null, Typeface.BOLD)
        centerTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
    }
}
