/*
 * Shows a hot-sale list screen with pull-to-refresh and a toolbar cart shortcut. Setup runs once
 * from initData and ends with the first data request. The presenter answers through the success or
 * fail lambda, and both stop the refresh indicator. Pull-to-refresh and load retry both go back
 * through requestData. The activity also registers as a ShopCarManager observer, so cart changes
 * refresh the toolbar count.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.net.NetError
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BHotSaleAdapter
import com.vallator.hotkidclub.ceo.bb.presenter.HotSalePresenter
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.IShopCar
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManagerEndViewAnchor
import kotlin.LazyThreadSafetyMode

class BHotSaleActivity : BaseActivity<HotSalePresenter>(), IShopCar.ShopObserver,
    Add2ShopCarManagerEndViewAnchor {

    private val mCenterTitle: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.center_title) }
    private val mRecyclerView: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.recyclerView) }
    private val mSmartRefreshLayout: SmartRefreshLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById<SmartRefreshLayout>(R.id.refresh) }

    private val mShopCarContainer: ConstraintLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConstraintLayout>(R.id.toolbar_shop_container) }

    /**
     * The adapter receives the activity lifecycle at construction.
     */
    private val mAdapter: BHotSaleAdapter by lazy(LazyThreadSafetyMode.NONE) { BHotSaleAdapter(lifecycle) }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, BHotSaleActivity::class.java))
        }
    }


    override fun newP(): HotSalePresenter {
        return HotSalePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hot_sale
    }

    /**
     * All view setup and the first request happen inside initView, so this call is the only entry
     * point for them.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        initToolbar(R.id.toolbar, true)
        mCenterTitle.text = "热销榜单"
        mToolbar.setNavigationIcon(R.drawable.action_back)
        mCenterTitle.setTextColor(Color.WHITE)
        mSmartRefreshLayout.apply {
            initLoadingStatusViewIfNeed(this)
            setOnRefreshListener { requestData() }
        }

        mShopCarContainer.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                BShopCarActivity.open(context)
            }
        }

        mRecyclerView.apply {
            layoutManager = LinearLayoutManager(mRecyclerView.context)
            adapter = mAdapter
        }

        // Reading shopCarNumberLifecycle here forces its lazy construction, which also resolves
        // mRecyclerView and mAdapter.
        lifecycle.addObserver(shopCarNumberLifecycle)

        // Subscribing makes ShopCarManager call onShopCarNumChange on this activity.
        ShopCarManager.getInstance().subscribe(this)

        requestData()
    }

    /**
     * The lambdas report the adapter's current item count, answer false to the helper's check, and
     * rebind one position with the "payload" payload so RecyclerView does a partial update rather
     * than a full rebind.
     */
    private val shopCarNumberLifecycle: ShopCarNumberLifecycle by lazy {
        ShopCarNumberLifecycle(
            false,
            mRecyclerView,
            { mAdapter.data.size },
            {
                false
            },
            {
                mAdapter.notifyItemChanged(it, "payload")
            }
        )
    }


    private fun requestData() {
        getP().getHotSaleData(success, fail)
    }

    /**
     * Runs with the response as its receiver. Clearing before addData makes each refresh replace
     * the list instead of appending to it.
     */
    val success: IResponse.GuessYouLiketResult.() -> Unit = {

        showLoadSuccess()

        mSmartRefreshLayout.finishRefresh()
        mAdapter.data.clear()

        mAdapter.addData(data.templateList)

    }


    /**
     * Leaves the current list untouched and only switches to the failed state.
     */
    val fail: (NetError) -> Unit = {
        showLoadFailed()
        mSmartRefreshLayout.finishRefresh()

    }


    override fun onLoadRetry() {
        requestData()
    }

    /**
     * Both amounts are ignored; the count is redrawn through setShopCarPrice on the toolbar text
     * view.
     */
    override fun onShopCarNumChange(retailAmount: Int, agencyAmount: Int) {
        setShopCarPrice(R.id.toolbar_tv_shop_count)
    }

    /**
     * The toolbar cart icon is the view this activity provides as its end view.
     */
    override fun endView(): View {
        return findViewById(R.id.toolbar_shopping_cart_icon)
    }

}
