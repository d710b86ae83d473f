/*
 * Shows the products of one full-reduction promotion, chosen by an id passed in the launching
 * intent, in a pull-to-refresh list under a top view, with a footer that shows the cart total and
 * a tips line. initData reads the id, subscribes to the cart manager and the event bus, and wires
 * the list and refresh listeners. It then asks the presenter for the first page and the totals,
 * and the presenter answers through fullReduceZoneListData, fullReduceTotalMoney or error. The
 * `page` field carries the paging state between the list callback and onLoadMore. Adding to the
 * cart, bus refresh events and a pull-to-refresh all end in refreshTotalMoney.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.event.RxBusImpl
import cn.droidlover.xdroidmvp.net.NetError

import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BShopCarActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CProductDetailActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CShopCarActivity
import com.vallator.hotkidclub.ceo.common.adapter.FullReductionZoneAdapter
import com.vallator.hotkidclub.ceo.common.presenter.FullReductionZonePresenter
import com.vallator.hotkidclub.ceo.common.widget.fullreduction.FullReductionZoneIndexSmartRefresh
import com.vallator.hotkidclub.ceo.common.widget.fullreduction.FullReductionZoneTopView
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.model.request.Add2ShopParams
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.fullreduce.FullReduceZoneTotalMoneyBean
import com.vallator.hotkidclub.ceo.mvp.model.response.fullreduce.FullReductionZoneBean
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.IShopCar
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedAttributeDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.add2shopcardialog.SimpleAddCarSuccessListener
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManagerEndViewAnchor
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger

import kotlin.LazyThreadSafetyMode

/**
 * The anchor interface is answered by endView, which returns the toolbar cart icon; the
 * cart-observer interface is answered by onShopCarNumChange.
 */
class FullReductionZoneActivity : BaseActivity<FullReductionZonePresenter>(), IShopCar.ShopObserver,
    OnLoadMoreListener,
    OnRefreshListener,
    Add2ShopCarManagerEndViewAnchor {

    private fun getTxColor(color: Int): Int {
        return ContextCompat.getColor(context, color)
    }

    /**
     * Each view is found on first access, so none may be read before the layout from getLayoutId
     * is set; NONE drops the lock that the default lazy would take.
     */
    private val recyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.recyclerView) }
    private val emptyView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConstraintLayout>(R.id.empty_view) }
    private val zoneTopView by lazy(LazyThreadSafetyMode.NONE) { findViewById<FullReductionZoneTopView>(R.id.full_reduction_top_view) }
    private val refreshLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById<FullReductionZoneIndexSmartRefresh>(R.id.refreshLayout) }
    private val tvGo by lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.tv_go) }
    private val tvTotalMoney by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_total_price) }
    private val tvFullReduceMoney by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_full_reduce_price) }

    private val mAdapter = FullReductionZoneAdapter()
    private val zoneData = ArrayList<CommodityStandardsBean>()


    /**
     * Holds the next page to request: refreshData resets it to 1, and fullReduceZoneListData
     * advances it only after a page arrives and more pages remain.
     */
    private var page = 1
    /**
     * Stays the empty string when the intent carries no id.
     */
    private var reductionId: String = ""

    companion object {
        const val ReductionId = "ReductionId"

        /**
         * reductionId may be null here; initData turns a missing extra into an empty string.
         */
        @JvmStatic
        fun open(context: Context, reductionId: String?) {
            context.startActivity(Intent(context, FullReductionZoneActivity::class.java).apply {
                putExtra(ReductionId, reductionId)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The top view is padded down by the status bar height because initData makes the status
        // bar transparent. The view is then handed to the refresh layout together with its back,
        // cart and data-shown callbacks.
        refreshLayout?.topZoneView = zoneTopView?.apply {
            setPadding(
                paddingLeft,
                ImmersionBar.getStatusBarHeight(this@FullReductionZoneActivity),
                paddingRight,
                paddingBottom
            )
            zoneBackCallBack = { finish() }
            // The cart icon opens the login screen for guests; otherwise it opens the C or B cart
            // depending on the user kind.
            zoneShopCarCallBack = {
                if (LocalUserInfoManager.isLogin()) {
                    if (LocalUserInfoManager.isCC()) {
                        CShopCarActivity.open(this@FullReductionZoneActivity)
                    } else {
                        BShopCarActivity.open(this@FullReductionZoneActivity)
                    }
                } else {
                    LoginActivity.start(this@FullReductionZoneActivity, "满减专区")
                }
            }
            showDataFinishCallBack = {
                setRefreshLayoutTopBg()
            }
            setRefreshLayoutTopBg()
        }

        // This first read creates the lazy shopCarNumberLifecycle, which reads recyclerView, so it
        // runs after the layout is in place.
        lifecycle.addObserver(shopCarNumberLifecycle)
    }


    /**
     * Sets the background image on the refresh layout 100 ms later through its message queue. It
     * runs once in onCreate and again each time the top view reports that its data is shown.
     */
    private fun setRefreshLayoutTopBg() {
        refreshLayout?.postDelayed({
            refreshLayout?.setImageUrl(R.drawable.full_reduction_zone_top_bg)
        }, 100)
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(context)
            .statusBarColor(R.color.transparent)
            .init()
        reductionId = intent.getStringExtra(ReductionId) ?: ""
        // Registers for cart count changes, which arrive in onShopCarNumChange.
        ShopCarManager.getInstance().subscribe(this)
        initRecycleView()
        refreshLayout?.setOnLoadMoreListener(this)
        refreshLayout?.setOnRefreshListener(this)
        // Load-more stays off until a page response reports that more pages remain.
        refreshLayout?.setEnableLoadMore(false)
        tvGo?.setOnClickListener {
            if (!LocalUserInfoManager.isLogin()) {
                LoginActivity.start(this, "满减专区")
            } else {
                if (LocalUserInfoManager.isCC())
                    CShopCarActivity.open(this)
                else
                    BShopCarActivity.open(this)
            }
        }

        // Both bus subscriptions use this activity as the subscriber. Login events tagged 0 or 1
        // redraw every row, and refresh events carrying the tag checked below reload the totals.
        RxBusImpl.get().run {
            subscribe(this@FullReductionZoneActivity, object : RxBus.Callback<LoginStatusEvent>() {
                override fun onEvent(event: LoginStatusEvent?) {
                    val pendingIntent = event?.tag
                    if (pendingIntent == 0 || pendingIntent == 1) {
                        mAdapter.notifyDataSetChanged()
                    }
                }
            })

            subscribe(this@FullReductionZoneActivity, object : RxBus.Callback<RefreshEvent>() {
                override fun onEvent(t: RefreshEvent?) {
                    if (t?.tag == 1048585)
                        refreshTotalMoney()
                }
            })
        }

        // The list and the totals are requested separately, and each answer comes back through its
        // own presenter callback.
        refreshData()
        refreshTotalMoney()
    }

    private fun initRecycleView() {
        recyclerView?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Passes each vertical scroll delta to the function the refresh layout
                    // exposes, if it has one.
                    refreshLayout?.scrollYDistance?.invoke(dy)
                }
            })
            // Keeps up to five offscreen row views bound, so they need not be rebound when
            // scrolled back.
            setItemViewCacheSize(5)

            // The detail screen is picked by user kind, and the skuId is passed on as a string.
            mAdapter.clickToDetail = { skuId ->
                if (LocalUserInfoManager.isCC())
                    CProductDetailActivity.open(this@FullReductionZoneActivity, skuId.toString())
                else
                    BProductDetailActivity.open(this@FullReductionZoneActivity, skuId.toString())
            }
            // Guests are sent to login. A product with exactly one ptKey variant is added
            // directly, passing its start-sale amount, its step amount and a flag that is true
            // when actTags contains "SECKILL". Any other case opens the attribute dialog,
            // including a null bean, where ptKey falls back to 0 and configId to an empty string.
            mAdapter.clickToBuy = { view, bean ->
                if (!LocalUserInfoManager.isLogin())
                    LoginActivity.start(context, "")
                else {
                    if (bean?.multiPtKeyNum == 1) {
                        val addcar = Add2ShopCarManger(
                            this@FullReductionZoneActivity,
                            view,
                            CommodityStandardsBean.getImageUrl(bean)
                        ).apply {
                            configId = bean?.configId
                            isOnlyNewMember = bean?.isOnlyNewMember ?: 0
                            addShopCarListener(simpleAddCarSuccessListener)
                        }
                        addcar.add2ShopCar(
                            bean?.ptKey,
                            bean?.startSaleNum,
                            bean?.buyAddNum,
                            bean?.actTags?.contains("SECKILL") == true
                        )
                    } else {
                        // The dialog is bound to this activity's lifecycle and starts from the
                        // tapped view.
                        SelectedAttributeDialog(
                            this@FullReductionZoneActivity,
                            bean?.ptKey ?: 0,
                            !LocalUserInfoManager.isCC(),
                            bean?.configId ?: ""
                        ).setStartView(view).registerLifecycle(this@FullReductionZoneActivity.lifecycle)
                            .setDialogAttributeOnClickListener(simpleAddCarSuccessListener)
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Both add paths share this listener: a successful add reloads the totals, and a failure shows
     * the error message as a toast.
     */
    private val simpleAddCarSuccessListener = object : SimpleAddCarSuccessListener() {
        override fun onAdd2CarSuccess(id: Int, num: Int, isWholeSale: Boolean) {
            refreshTotalMoney()
        }

        override fun onBeforeAdd2Car(params: Add2ShopParams?, id: Int, num: Int, isWholeSale: Boolean) {
            super.onBeforeAdd2Car(params, id, num, isWholeSale)
        }

        override fun onFailed(error: NetError?) {
            ToastUtil.showShort(error?.message)
        }
    }


    /**
     * Resetting to 1 makes the response replace the list instead of appending to it.
     */
    private fun refreshData() {
        page = 1
        p?.getFullReduceData(reductionId, page)
    }

    private fun refreshTotalMoney() {
        p?.getFullReduceTotalMoeny(reductionId)
    }


    override fun newP(): FullReductionZonePresenter {
        return FullReductionZonePresenter()
    }

    /**
     * The last callback rebinds a single row with a payload, so the adapter can do a partial
     * update instead of a full rebind. The other arguments supply the current item count and a
     * constant false.
     */
    private val shopCarNumberLifecycle by lazy {
        ShopCarNumberLifecycle(false, recyclerView, {
            mAdapter.data.size
        }, {
            false
        }, {
            mAdapter.notifyItemChanged(it, "payload")
        })
    }

    /**
     * C users see retail plus agency as a count (for example 3 + 2 shows 5); other users get
     * setShopCarPrice on the same view.
     */
    override fun onShopCarNumChange(retailAmount: Int, agencyAmount: Int) {
        if (LocalUserInfoManager.isCC()) {
            setShopCarCount(R.id.toolbar_tv_shop_count, retailAmount + agencyAmount)
        } else {
            setShopCarPrice(R.id.toolbar_tv_shop_count)
        }
    }

    /**
     * A null response stops both indicators and turns load-more off. Otherwise page 1 replaces the
     * list and later pages are appended. With pageCount 3, page 1 turns load-more on and advances
     * page to 2, and page 3 turns it off; a null pageCount counts as 1.
     */
    fun fullReduceZoneListData(data: FullReductionZoneBean?) {
        if (data == null) {
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
            refreshLayout?.setEnableLoadMore(false)
        } else {
            zoneTopView?.setData(data)
            if (page == 1) {
                mAdapter.setNewData(data?.templateDetailList)
                refreshLayout?.finishRefresh()
            } else {
                data?.templateDetailList?.let {
                    mAdapter.addData(it)
                }
                refreshLayout?.finishLoadMore()
            }
            if (page < (data.pageCount ?: 1)) {
                refreshLayout?.setEnableLoadMore(true)
                page++
            } else {
                refreshLayout?.setEnableLoadMore(false)
            }

        }
    }

    /**
     * Leaves page unchanged, so the next load-more asks for the same page again.
     */
    fun error(netError: NetError?) {
        ToastUtil.showShort(netError?.message)
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }

    /**
     * Missing amounts count as zero. When the formatted total has a decimal point, size 12 is
     * applied from the point to the end; for "128.50" that is index 3 to 6, which covers ".50".
     * The second line shows the response's tips text.
     */
    fun fullReduceTotalMoney(data: FullReduceZoneTotalMoneyBean?) {

        val floatTotalMoney = data?.totalAmount?.toDouble() ?: 0.0
        val floatFullReduceMoney = data?.reduceTotal?.toDouble() ?: 0.0
        val totalMoney = DoubleMathUtils.formatDouble2(floatTotalMoney)
        val reduceMoney = DoubleMathUtils.formatDouble2(floatFullReduceMoney)
        val showTotalMoney = SpannableString(totalMoney)
        if (totalMoney!!.contains(".")) {
            Utils.getInstance().xTextSize(
                showTotalMoney,
                12,
                totalMoney.indexOf("."),
                totalMoney.length
            )
        }
        this.tvTotalMoney?.text = showTotalMoney
        this.tvFullReduceMoney?.text = data?.tips
    }

    /**
     * Requests the page already advanced by the previous list response.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        p?.getFullReduceData(reductionId, page)
    }

    /**
     * A pull-to-refresh reloads both the first page and the totals.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshData()
        refreshTotalMoney()
    }

    /**
     * Returns the toolbar cart icon as the end view for Add2ShopCarManger.
     */
    override fun endView(): View {
        return findViewById(R.id.toolbar_shopping_cart_icon)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_full_reduction_zone
    }

}
