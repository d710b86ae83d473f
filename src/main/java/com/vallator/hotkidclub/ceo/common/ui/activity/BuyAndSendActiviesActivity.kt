/*
 * Shows one activity's paged product list, loaded by the id passed in the launching intent.
 * initData wires the views, the cart badge, the event subscriptions and the adapter click
 * handlers, then calls requestZones. Each page that comes back goes through requestZonesCallback
 * into updateUI, which rebuilds the header rows on page 1 and appends item rows on every page;
 * page 1 also starts requestSubtotal, whose result feeds the bottom message and menu views.
 * currentPage, targetAdd2CarPtkey and lastBuySendBeanData are shared state that the callbacks read
 * and change, so a cart request for the tapped product can carry the activity id.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.event.RxBusImpl

import com.blankj.rxbus.RxBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BShopCarActivity
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.BuyAndSendDataWrapper
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.CBuyAndSendSecondPageAdapter
import com.vallator.hotkidclub.ceo.cc.ui.activity.CProductDetailActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CShopCarActivity
import com.vallator.hotkidclub.ceo.common.presenter.BuyAndSendZonesPresent
import com.vallator.hotkidclub.ceo.common.widget.SeeGiftBottomDialog
import com.vallator.hotkidclub.ceo.common.widget.buyandsend.BuyAndSendActiviesBottomAnnouceView
import com.vallator.hotkidclub.ceo.common.widget.buyandsend.BuyAndSendActiviesSumMenuView
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.showStatus
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.extension.toColorOrNull
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.model.request.Add2ShopParams
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.BuyAndSendActivityBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SubtotalTipsBean
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedAttributeDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.add2shopcardialog.SimpleAddCarSuccessListener
import com.vallator.hotkidclub.ceo.utils.ShareUtil
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManagerEndViewAnchor
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger

/**
 * Also implements Add2ShopCarManagerEndViewAnchor through endView, which hands the toolbar cart
 * icon to the add-to-cart flow.
 */
class BuyAndSendActiviesActivity : BaseActivity<BuyAndSendZonesPresent>(), Add2ShopCarManagerEndViewAnchor {


    /**
     * These views are found lazily without locking, so they must be touched only on the main
     * thread and only after the layout from getLayoutId is in place.
     */
    private val center_title by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.center_title) }

    private val recyclerView: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.recyclerView) }

    private val refresh: SmartRefreshLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.refresh) }

    private val message: BuyAndSendActiviesBottomAnnouceView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.message) }

    private val menu by lazy(LazyThreadSafetyMode.NONE) { findViewById<BuyAndSendActiviesSumMenuView>(R.id.menu) }

    private val layoutMain: ConstraintLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.layoutMain) }


    /**
     * Created with the activity and kept for its whole life; updateUI, the click handlers, the
     * event callbacks and shopCarNumberLifecycle all work on this one instance.
     */
    private val mAdapter = CBuyAndSendSecondPageAdapter()

    /**
     * Holds -1 until a product is tapped, then that product's ptKey; the listener compares against
     * it so only the tapped product gets the activity id.
     */
    private var targetAdd2CarPtkey: Int = -1

    /**
     * 1-based page number for the next request; it goes up only after a status-1 response and is
     * never reset, so a retry asks for the same page.
     */
    private var currentPage: Int = 1


    /**
     * Last page response; its id is used by the subtotal request, the gift dialog and the cart
     * stamping.
     */
    private var lastBuySendBeanData: BuyAndSendActivityBean? = null

    private val requestZonesCallback: CallBack<IResponse.BuyAndSendActivityZonesResult> by lazy {
        CallBack({ result: IResponse.BuyAndSendActivityZonesResult ->
            val data: BuyAndSendActivityBean? = result.data

            lastBuySendBeanData = data

            center_title?.text = data?.name

            // A null status falls into the else branch, like any value other than 0 or 1.
            when (data?.status) {
                0 -> {
                    showStatus(100)
                }
                1 -> {
                    // lastPage is worked out before the increment; with totalPages 3, the third
                    // response arrives while currentPage is 3, so the footer is added and
                    // load-more turns off.
                    updateUI(currentPage, data?.totalPages == currentPage)
                    ++currentPage
                }
                else -> {
                    showStatus(101)
                }
            }

        }, { e ->
            e?.message.orEmpty().toast()
            // The third lambda runs after both success and failure, so the load-more spinner
            // always stops.
            showLoadFailed()

        } , {
            refresh?.finishLoadMore()
        })
    }

    private val onAdd2CarSuccess = object : SimpleAddCarSuccessListener() {
        override fun onBeforeAdd2Car(
            add2ShopParams: Add2ShopParams?,
            ptkey: Int,
            realPrice: Int,
            isWholeSale: Boolean
        ) {
            super.onBeforeAdd2Car(add2ShopParams, ptkey, realPrice, isWholeSale)
            // Stamps the activity id only when add2ShopParams is present and the ptkey matches the
            // tapped product.
            if (add2ShopParams != null && targetAdd2CarPtkey == ptkey) {
                add2ShopParams.activityId = lastBuySendBeanData?.id
            }
        }

        override fun onAdd2CarSuccess(ptKey: Int, num: Int, isWholeSale: Boolean) {
            // Refreshes the bottom subtotal so it includes the newly added item.
            requestSubtotal()
        }


        override fun onBuyNow(
            itemsBean: ItemsBean?,
            ptKey: Int,
            num: Int,
            isWholeSale: Boolean
        ) {
            // The same ptKey check as for the cart, here putting the id on the buy-now item.
            if (itemsBean != null && targetAdd2CarPtkey == ptKey) {
                itemsBean.actId = lastBuySendBeanData?.id
            }
        }

    }

    /**
     * Renders the page held in lastBuySendBeanData; it does nothing if that page is null.
     */
    private fun updateUI(currentPage: Int, lastPage: Boolean) {
        val bean = lastBuySendBeanData
        bean?.also {
            if (currentPage == 1) {
                // If the color string is missing or can't be parsed, this falls back to 0, which
                // as a color int is fully transparent.
                recyclerView.setBackgroundColor(bean.backgroundColor?.toColorOrNull() ?: 0)
                // Clears the old rows so a first-page load never stacks on earlier data.
                mAdapter.setNewData(null)
                mAdapter.addData(BuyAndSendDataWrapper.createHeadImageData(it.activityPic.orEmpty()))
                if (it.ruleList != null) {
                    // The gift row is added only when ruleList is not null.
                    mAdapter.addData(BuyAndSendDataWrapper.createGiftData(bean))
                }
                requestSubtotal()


            }

            // Item rows are appended on every page, after any header rows.
            bean.templateItemList?.let { list ->
                list.forEach {
                    mAdapter.addData(BuyAndSendDataWrapper.createItemData(it))
                }

            }

            if (lastPage) {
                // The footer marks the end; with load-more off, no further page is requested.
                mAdapter.addData(BuyAndSendDataWrapper.createFootData(0))
                refresh?.setEnableLoadMore(false)
            }

        }
    }

    /**
     * Filled from the intent extra in initData; requestZones turns a null into an empty string.
     */
    private var defaultPageActivityId: String? = ""

    companion object {
        fun open(activity: Activity, activityId: String) {

            val intent = Intent(activity, BuyAndSendActiviesActivity::class.java)
            // Uses the same extra key that initData reads back.
            intent.putExtra("KEY_ACTIVITY_ID", activityId)
            activity.startActivity(intent)
        }
    }

    override fun newP(): BuyAndSendZonesPresent {
        return BuyAndSendZonesPresent()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar(R.id.toolbar, true)
        center_title?.text = "满赠专区"

        shopCarContainer.visible()


        shopCarContainer.setOnClickListener {

            // Visitors who are not logged in go to login instead of the cart.
            if (!LocalUserInfoManager.isLogin()) {
                LoginActivity.start(this@BuyAndSendActiviesActivity, "满赠专区")
                return@setOnClickListener
            }
            if (LocalUserInfoManager.isCC()) {
                CShopCarActivity.open(this@BuyAndSendActiviesActivity)
            } else {
                BShopCarActivity.open(this@BuyAndSendActiviesActivity)
            }
        }

        // CC accounts pass count plus checkedPrice to the count badge; other accounts call
        // setShopCarPrice instead.
        ShopCarManager.getInstance().observeShopCar(this) { count, checkedPrice ->

            if (LocalUserInfoManager.isCC())
                setShopCarCount(R.id.toolbar_tv_shop_count, count + checkedPrice)
            else
                setShopCarPrice(R.id.toolbar_tv_shop_count)
        }

        intent?.let {
            defaultPageActivityId = it.getStringExtra("KEY_ACTIVITY_ID")
        }

        layoutMain?.let {
            // Sets up the status view on layoutMain, which showStatus, showLoadFailed and
            // showLoadSuccess need.
            initLoadingStatusViewIfNeed(it)
        }

        refresh?.run {
            setEnableRefresh(false)
            // Only load-more is turned on; each load-more fetches the page in currentPage.
            setOnLoadMoreListener {
                it.finishLoadMore()


                requestZones()
            }
        }

        menu.gotoShopCar = {
            if (LocalUserInfoManager.isLogin()) {
                if (LocalUserInfoManager.isCC())
                    CShopCarActivity.open(this@BuyAndSendActiviesActivity)
                else
                    BShopCarActivity.open(this@BuyAndSendActiviesActivity)
            } else {
                LoginActivity.start(this, "买赠专区")
            }
        }


        RxBusImpl.get().subscribe(this, object : RxBus.Callback<LoginStatusEvent?>() {
            override fun onEvent(t: LoginStatusEvent?) {
                when (t?.tag) {
                    // Login tags 0 and 1 rebind the whole list so each row can redraw for the new
                    // login state.
                    0, 1 -> {
                        mAdapter.notifyDataSetChanged()
                    }
                }

            }
        })

        RxBusImpl.get().subscribe(this, object : RxBus.Callback<RefreshEvent?>() {
            override fun onEvent(t: RefreshEvent?) {

                when (t?.tag) {
                    1048585 -> {
                        // This RefreshEvent tag only re-requests the subtotal, not the list.
                        requestSubtotal()
                    }
                }
            }
        })

        recyclerView?.run {
            layoutManager = LinearLayoutManager(context)

            val adapter = mAdapter
            adapter.clickToAdd = setClickToAdd@{ img, itemsBean ->

                if (!LocalUserInfoManager.isLogin()) {
                    LoginActivity.start(context, "")
                    return@setClickToAdd

                }
                // Items with a single spec go straight into the cart, with an animation from the
                // tapped image; other items open SelectedAttributeDialog to pick a spec.
                if (itemsBean?.multiPtKeyNum == 1 && itemsBean.ptKey != null) {


                    targetAdd2CarPtkey = itemsBean.ptKey


                    // Takes the first entry of the comma-separated image list; this gives null
                    // when listImages is null or empty.
                    val url = itemsBean.listImages?.split(",")?.getOrNull(0)
                    val manger = Add2ShopCarManger(
                        context, img, ImageURL.getTemplateURL(
                            itemsBean.ptKey,
                            url
                        )
                    )
                    manger.addShopCarListener(onAdd2CarSuccess)
                    // The last argument is true only when actTags holds "SECKILL".
                    manger.add2ShopCar(
                        itemsBean.ptKey,
                        itemsBean.startSaleNum,
                        itemsBean.buyAddNum,
                        !itemsBean.actTags.isNullOrEmpty() && itemsBean.actTags.contains("SECKILL")

                    )

                    return@setClickToAdd

                }

                itemsBean?.let {
                    targetAdd2CarPtkey = it.ptKey

                    // The dialog is tied to the activity lifecycle and reports back through the
                    // same onAdd2CarSuccess listener.
                    SelectedAttributeDialog(
                        context,
                        (it.ptKey),
                        mIsBB = !LocalUserInfoManager.isCC(),
                        onAdd2CarSuccess
                    ).registerLifecycle(lifecycle)
                        .show()
                }
            }

            adapter.clickToShowGift = {

                val id = lastBuySendBeanData?.id
                // Without a loaded page id the dialog can't open, so the user gets a toast
                // instead.
                if(id != null){
                    SeeGiftBottomDialog(this@BuyAndSendActiviesActivity, id, false).show()
                }else{
                    "无法获取 activity id".toast()
                }

            }
            adapter.clickToDetail = {
                if (LocalUserInfoManager.isCC()) {
                    // The detail screen depends on the account type; the id is passed as text.
                    CProductDetailActivity.open(this@BuyAndSendActiviesActivity, "$it")
                } else {
                    BProductDetailActivity.open(this@BuyAndSendActiviesActivity, "$it")
                }
            }

            adapter.clickToShare = {
                ShareUtil.getShareUtilInstance()
                    .share(this@BuyAndSendActiviesActivity, it)
            }

            this.adapter = adapter


        }

        // The first page is requested only after the adapter and its click handlers are set up.
        requestZones()

        // Adding the observer here creates shopCarNumberLifecycle, so the recyclerView it captures
        // already has its adapter.
        lifecycle.addObserver(shopCarNumberLifecycle)
    }


    private val shopCarContainer by lazy { findViewById<ConstraintLayout>(R.id.toolbar_shop_container) }

    /**
     * Asks for pages of 10 rows, starting at currentPage.
     */
    private fun requestZones() {
        p.requestZones(
            defaultPageActivityId.orEmpty(),
            currentPage,
            10,
            requestZonesCallback
        )
    }

    private val subTotal: CallBack<IResponse.BuyAndSendActivitySubtotalResult> by lazy {
        CallBack({ result: IResponse.BuyAndSendActivitySubtotalResult ->
            val data: SubtotalTipsBean? = result.data
            // A null body leaves both views showing their previous tips.
            data?.also {
                message?.subtotalTipsBean = it
                menu?.subtotalTipsBean = it
            }

        }, { _ ->
            showLoadFailed()

        }, {
            // Runs after both outcomes, so it follows showLoadFailed in the error case too.
            showLoadSuccess()
        })
    }

    /**
     * Runs only when the page id parses as an Int; a null id or one such as "12a" skips the
     * request without telling the user.
     */
    private fun requestSubtotal() {
        lastBuySendBeanData
            ?.id
            ?.toIntOrNull()
            ?.also {
                p.subTotal(it, subTotal)
            }
    }

    override fun onLoadRetry() {
        super.onLoadRetry()
        // Reloads the same currentPage, because it only moves forward after a success.
        requestZones()
    }

    /**
     * Gives the number of rows, which rows take cart counts (any row whose virtualType isn't 2),
     * and how to redraw a row: a "payload" notify, which lets the adapter do a partial rebind.
     */
    private val shopCarNumberLifecycle by lazy {
        ShopCarNumberLifecycle(
            false,
            recyclerView,
            adapterSize = {
                mAdapter.data.size
            },
            // The lifecycle skips the rows its filter accepts, so the rows of virtualType 2 are
            // the ones filtered out.
            forEachTypeFilter = {
                mAdapter.data[it].virtualType == 2

            },
            forEachDataByIndex = {
                mAdapter.notifyItemChanged(it, "payload")
            }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_c_buy_and_send_activies
    }

    override fun endView(): View {
        // The toolbar cart icon is where the add-to-cart flow ends.
        return findViewById(R.id.toolbar_shopping_cart_icon)
    }
}
