/*
 * Lists a partner's delivery addresses in up to two sections, distribution and chain system, and
 * hands the tapped address back to the calling screen. onViewInit builds the title bar and both
 * lists, wires the shared tap handling and hides both sections. onEvent then runs requestData,
 * which asks PartnersViewModel for the addresses of memberKey. The response's customerAddressType,
 * kept in mCustomerAddressMode, decides which sections are filled; updateDistribution and
 * updateChainSystem read that field, so it must be set before they run.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.address

import android.app.Application
import android.content.Intent
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallSelectPartnerAddressAdapter
import com.vallator.hotkidclub.ceo.cp.viewmodel.PartnersViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallSelectPartnerAddressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallSelectPartnerAddressActivity : BaseVMRepositoryMActivity<PartnersViewModel, ActivitySmallSelectPartnerAddressBinding>(R.layout.activity_small_select_partner_address) {

    /**
     * Starts at 1 and is replaced on every response; the update methods show their section tips
     * only when it is 2.
     */
    private var mCustomerAddressMode:Int = 1

    private val mAdapter: SmallSelectPartnerAddressAdapter by lazy {
        SmallSelectPartnerAddressAdapter()
    }

    /**
     * Holds the chain-system addresses; it gets the same tap handling as mAdapter through
     * setConfigAdapter.
     */
    private val mChainSystemAddressManagerAdapter: SmallSelectPartnerAddressAdapter by lazy {
        SmallSelectPartnerAddressAdapter()
    }

    /**
     * Falls back to an empty string when the extra is missing, and that value is still sent with
     * the request.
     */
    private val memberKey: String by lazy {
        intent?.getStringExtra("memberKey") ?: ""
    }

    override fun getViewModel(app: Application): PartnersViewModel {
        return PartnersViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()

        mBinding.run {
            refresh.run {
                setEnableRefresh(true)
                // With load-more off, the only way to reload is pull-to-refresh, which reruns the
                // whole request.
                setEnableLoadMore(false)
                setOnRefreshListener {
                    requestData()
                }
                setOnLoadMoreListener {

                }
            }

            recycleView.run {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = mAdapter
                addItemDecoration(
                    SpacesItemDecoration(
                        dip2px(
                            8.0f,
                            mActivity
                        ), true, 0, false, false
                    )
                )
            }

            recyclerViewChainSystem.run {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = mChainSystemAddressManagerAdapter
                addItemDecoration(
                    SpacesItemDecoration(
                        dip2px(
                            8.0f,
                            mActivity
                        ), true, 0, false, false
                    )
                )
            }

        }

        setConfigAdapter(mAdapter)
        setConfigAdapter(mChainSystemAddressManagerAdapter)



        // Both sections stay hidden until a response shows which of them apply.
        mBinding.llDistributionAddress.gone()
        mBinding.tvDistributionAddressTip.gone()
        mBinding.llChainSystemAddress.gone()
        mBinding.llChainSystemAddressTip.gone()
    }

    override fun onEvent() {
        super.onEvent()
        requestData()
    }

    /**
     * Handed to reqAddressList so the refresh header can be closed once the request ends.
     */
    private val finished: () -> Unit = {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }


    private fun requestData() {
        mRealVM.reqAddressList(memberKey, finished) {
            it?.let {
                // Stored before any update call, because those calls read it to decide on the
                // tips.
                mCustomerAddressMode = it.customerAddressType

                // 1: distribution addresses only, 2: distribution and chain system, 3: chain system only
                when (mCustomerAddressMode) {
                    1 -> {
                        updateDistribution(it.addresses!!)
                    }
                    // Splits the list by hasInterlockSystem: with three addresses of which one is
                    // flagged, two go to distribution and one to chain system.
                    2 -> {
                        updateDistribution(
                            it.addresses!!.filter { !it.hasInterlockSystem }
                        )
                        updateChainSystem(
                            it.addresses!!.filter {
                                it.hasInterlockSystem
                            })
                    }
                    3 -> {
                        updateChainSystem(
                            it.addresses!!.filter {
                                it.hasInterlockSystem
                            })

                        // Mode 3 shows only flagged addresses; if none are flagged, the lists are
                        // swapped for an empty view that names the region system manager, or
                        // nothing when that is null.
                        if (it.addresses.any { it.hasInterlockSystem }) {
                            return@let
                        }
                        mBinding.llSelectEmpty.visible()
                        mBinding.refresh.gone()
                        mBinding.tvRemark.text = "系统负责人：${it.regionSystemManager ?: ""}"
                    }
                    else -> {
                        updateDistribution(it.addresses!!)
                    }
                }
            }
        }
    }

    private fun setConfigAdapter(adapter: SmallSelectPartnerAddressAdapter) {
        adapter.run {
            setOnItemClickListener { _, view, position ->
                if (view.doubleClick()) return@setOnItemClickListener
                val processedData = adapter.data.safeGet(position) ?: return@setOnItemClickListener
                // An address with updateType 7 and status 1 or 4 cannot be picked, so the tap does
                // nothing.
                if (processedData.updateType == 7 && (processedData.status == 1 || processedData.status == 4)) {
                    return@setOnItemClickListener
                }
                // Only the tapped row is marked as selected, but only that row is redrawn with the
                // "play" payload; the screen closes right after, so the other rows are not
                // refreshed.
                adapter.data.forEachIndexed { index, it ->
                    it.select = position == index
                }
                adapter.notifyItemChanged(position, "play")
                val intent = Intent()
                intent.putExtra(
                    "address",
                    processedData
                )
                // The caller receives the AddressBean under "address" with result code 192 and
                // must check for that code.
                setResult(192, intent)

                // The 100 ms wait lets the selection redraw show before the screen closes.
                delay(100) {
                    finish()
                }

            }
        }
    }

    private fun updateDistribution(list: List<AddressBean>) {
        mBinding.llDistributionAddress.visible()
        // The section opens even for an empty list, while its tip appears only in mode 2 and only
        // when there are addresses.
        if (mCustomerAddressMode == 2) {
            if (list.isNotEmpty()) {
                mBinding.tvDistributionAddressTip.visible()
            }
        }

        mAdapter.setNewData(list)
    }

    private fun updateChainSystem(list: List<AddressBean>) {
        mBinding.llChainSystemAddress.visible()
        if (mCustomerAddressMode == 2) {
            if (list.isNotEmpty()) {
                mBinding.llChainSystemAddressTip.visible()
            }
        }

        mChainSystemAddressManagerAdapter.setNewData(list)
    }

    private fun initTitle() {

        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        // The top padding equals the status bar height, so the toolbar sits below the white status
        // bar set up by ImmersionBar.
        mBinding.includeBar.rootBar.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(this),
            0,
            0
        )

        mBinding.includeBar.toolbar.run {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                finish()
            }
        }

        mBinding.includeBar.centerTitle.run {
            text = "收货地址"
            setTypeface(
                null,
                Typeface.BOLD
            )
            setTextColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.color_343434
                )
            )
        }
    }

}
