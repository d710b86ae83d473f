/*
 * Drives the trial shop product screen: a left category list, a right product list, a cart bar and
 * a gold coin breakdown popup. initData wires the views and listeners first, then asks the
 * presenter for gold coin totals and categories. Choosing a category loads that category's
 * products into the right list. Adds from a product row, from the spec bottom dialog or from the
 * cart popup all end by fetching the cart count and amount again, and these land in two
 * observables whose callbacks repaint the badge, the totals and the checkout button. Checkout asks
 * the presenter to check the cart first, then picks the cart screen mode from the local user's
 * role.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableParcelable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout
import com.vallator.hotkidclub.ceo.common.widget.SortSelectorView
import com.vallator.hotkidclub.ceo.cp.adapter.PopAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.TrialShopClassifyRightAdapter
import com.vallator.hotkidclub.ceo.cp.presenter.WantProductPresenter
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallTrialProductActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.SmallTrialShopCarActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CarPayTypeDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectedTrialBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.TrialShopItemPopupWindow
import com.vallator.hotkidclub.ceo.cp.ui.fragment.trial.TrialShopCarViewModel
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.model.response.AmountList
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarAmountBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger
import com.vallator.hotkidclub.ceo.widget.popup.CustomPopWindow

/**
 * @description：试吃商城->商品列表
 */
class TrialShopFragment : BaseLazyFragment<WantProductPresenter>() {

    /**
     * Scoped to this fragment through ViewModelProvider(this). It is only used to fetch a
     * product's spec list before the add-to-cart bottom dialog opens.
     */
    private val mTrialViewModel by lazy {
        ViewModelProvider(this).get(TrialShopCarViewModel::class.java)
    }

    /**
     * These lazy view lookups read rootView, so they must only be touched after the layout is
     * inflated; initData is the first caller.
     */
    private val include_title_bar by lazy { rootView.findViewById<ConstraintLayout>(R.id.constraint_title_bar) }
    private val imgBack by lazy { include_title_bar.findViewById<ImageView>(R.id.iv_back) }
    private val centerTitle by lazy { include_title_bar.findViewById<TextView>(R.id.tv_title) }
    private val rightTitle by lazy { include_title_bar.findViewById<TextView>(R.id.tv_right) }

    private val mBtnGoods by lazy { rootView.findViewById<Button>(R.id.tv_goods) }
    private val mTvExpired by lazy { rootView.findViewById<TextView>(R.id.tv_expired) }
    /**
     * Tapping this area opens the cart item popup rather than leaving the page.
     */
    private val mCarDialog by lazy { rootView.findViewById<ConstraintLayout>(R.id.view_scope) }
    private val mCarCountView by lazy { rootView.findViewById<TextView>(R.id.tv_trial_shop_car) }
    private val mCartAmount by lazy { rootView.findViewById<TextView>(R.id.tv_cart_amount) }//购物车金额
    private val mMonthAmount by lazy { rootView.findViewById<TextView>(R.id.tv_month_amount) } //剩余额度
    private val mllTips by lazy { rootView.findViewById<LinearLayoutCompat>(R.id.ll_tips) }//顶部布局
    private val mArrow by lazy { rootView.findViewById<TextView>(R.id.tv_arrow) }//箭头
    /**********************************布局********************************************/
    private val mLeftAdapter by lazy { BClassifyLeftAdapter() }
    /**
     * Built with requireContext, so it must first be accessed while the fragment is attached.
     */
    val mRightAdapter by lazy {
        TrialShopClassifyRightAdapter(requireContext())
    }
    private val mLeftRecyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.recycler1) }
    val mRightRecyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.recycler2) }

    private val mRefreshHeader by lazy { ClassifyRefreshHeader(context) }


    /**
     * Built again on every tips click by createPop; only the latest instance is kept.
     */
    private var mPopWindow: CustomPopWindow? = null
    /**
     * Cart item count; its callback updates the badge and the checkout button. ObservableInt only
     * notifies when the stored value changes, so setting the same count again repaints nothing.
     */
    val mCountObservable = ObservableInt(0)
    /**
     * Latest cart amount bean from getFreeCarAmountCount. Its callback repaints the total and the
     * remaining quota texts, and it also sets the checkout button from totalCartCount.
     */
    val mParcelableObservable = ObservableParcelable<UpdateFreeCarAmountBean>()
    /**
     * Created at the end of initData and reused for every cart popup.
     */
    var mTrialShopItemPopupWindow: TrialShopItemPopupWindow? = null
    /***********************************弹窗布局*******************************************/
    private val mPopWindowView by lazy {
        // Inflated once with no parent and shared by every popup built in createPop, so the three
        // grid adapters below stay wired between openings.
        LayoutInflater.from(requireContext()).inflate(R.layout.shop_popup_view, null)
    }
    private val mPopCommonTypeAdapter by lazy { PopAdapter() }
    private val mPopSpuAmountAdapter by lazy { PopAdapter() }
    private val mPopYearAmountAdapter by lazy { PopAdapter() }

    override fun newP(): WantProductPresenter = WantProductPresenter(0)
    /**
     * NONE mode skips locking; these views are only read on the main thread.
     */
    private val mPriceSort by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<CheckBox>(R.id.priceSort)
    }
    private val mSortView by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<SortSelectorView>(R.id.sortView)
    }
    //下拉刷新相关
    private val mSrlView by lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<ClassifySmartRefreshLayout>(R.id.srl_view)
    }

    /**
     * Receives the right list, its row count and a callback that rebinds one row with the payload
     * marker. It is started and stopped together with this fragment's lazy visibility and hidden
     * state.
     */
    val shopCarNumberLifecycle by lazy {
        ShopCarNumberLifecycle(
            true,
            mRightRecyclerView,
            { mRightAdapter.data.size },
            { true },
            { mRightAdapter.notifyItemChanged(it, "payload") })
    }

    override fun getLayoutId(): Int = R.layout.fragment_want_college_product

    /**
     * Order matters: views and observable callbacks are wired before the first requests, so
     * results that arrive later find their listeners in place.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolbarView()
        initView()
        queryAllGoldCoin()
        requestTabList(true)
        lifecycle.addObserver(shopCarNumberLifecycle)
        mTrialShopItemPopupWindow = TrialShopItemPopupWindow(context!!, 0)

    }

    /**
     * Each time the page becomes visible, the cart bubbles, count and amount are fetched again,
     * because another screen may have changed the cart.
     */
    override fun onStartLazy() {
        super.onStartLazy()
        updateCountView()
        shopCarNumberLifecycle.onStartLazy()
    }


    override fun onStopLazy() {
        super.onStopLazy()
        shopCarNumberLifecycle.onStopLazy()
    }

    /**
     * Hide and show transactions don't pass through the lazy start and stop calls, so they are
     * mirrored here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            updateCountView()
            shopCarNumberLifecycle.onStartLazy()
        } else {
            shopCarNumberLifecycle.onStopLazy()
        }
    }

    /**
     * Does nothing; loading happens in initData, in onStartLazy and in the category callbacks.
     */
    override fun getNetData() = Unit

    private fun initView() {
        initPopWindow()
        //去结算
        mBtnGoods.setOnClickListener {
            // Ignores a second tap within the double click window, so checkout isn't started
            // twice.
            if (DoubleCLickUtils.isFastDoubleClick(view)) return@setOnClickListener
            gotoShop()
        }

        // Opens the gold coin breakdown below the tips bar. Missing presenter data falls back to
        // 0.00 and to empty lists, and the arrow points up while the popup is shown.
        mllTips.setOnClickListener { clickView ->
            p?.let { presenter ->
                val anAmount = presenter.goldCoin?.commonTypeTotalAmount?.let { it } ?: 0.00
                val purse = " $anAmount"
                val productGroupAmountList = presenter.goldCoin?.productGroupAmountList?.let { it }
                    ?: mutableListOf()
                val spuAmountList = presenter.goldCoin?.spuAmountList?.let { it } ?: mutableListOf()
                val yearProductGroupAmountList =
                    presenter.goldCoin?.yearProductGroupAmountList?.let { it } ?: mutableListOf()
                createPop(
                    clickView,
                    purse,
                    productGroupAmountList,
                    spuAmountList,
                    yearProductGroupAmountList
                )
                mArrow.setDrawable(R.mipmap.arrow_top_buy_and_send, 2)
            }
        }

        mCarDialog.setOnClickListener { clickView ->
            if (DoubleCLickUtils.isFastDoubleClick(view)) return@setOnClickListener
            // Loads the current cart items. The popup only appears when there is at least one
            // item; otherwise the tap shows nothing.
            p!!.getExitsCarInfo(false, lifecycleScope, { throwable ->
                (throwable?.message ?: "数据同步异常").toast()
            }, success = {
                if (isNotEmpty()) {
                    mTrialShopItemPopupWindow?.show(
                        context!!,
                        1,
                        toMutableList(),
                        clickView
                    ) {
                        // The popup reports 3 for checkout. Any other code means the cart may have
                        // changed, so the bubble tracker restarts and the count and amount are
                        // fetched again.
                        if (it == 3) {
                            gotoShop()
                        } else {
                            shopCarNumberLifecycle.onStartLazy()
                            p.getCarCount({
                                mCountObservable.set(data)
                            })
                            p.getFreeCarAmountCount({
                                mParcelableObservable.set(this)
                            })
                        }
                    }
                }
            })
        }

        mCountObservable.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Both observable callbacks set isEnabled, so whichever update arrives last
                // decides the button state.
                mBtnGoods.isEnabled = mCountObservable.get() > 0
                setCarCount(mCountObservable.get())
            }
        })

        mParcelableObservable.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                with(mParcelableObservable.get()) {
                    if (this != null) {
                        mBtnGoods.isEnabled = this.totalCartCount > 0

                        val goodsAmount = DoubleMathUtils.formatDouble2(this.cartAmount)

                        // The span covers only the amount after the three character prefix: for a
                        // cart amount of "12.50" it runs from 3 to 8.
                        mCartAmount.text =
                            SpannableString("合计：$goodsAmount").also {
                                it.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#F12525")),
                                    3,
                                    3 + goodsAmount.length,
                                    0
                                )
                            }

                        // Same scheme with a four character prefix: a surplus of "30.00" gives a
                        // span from 4 to 9 inside the remaining quota label.
                        val surplusStr = DoubleMathUtils.formatDouble2(this.currentMonthAmount)

                        mMonthAmount.text = SpannableString("剩余额度${surplusStr}元").also {
                            it.setSpan(
                                ForegroundColorSpan(Color.parseColor("#F12525")),
                                4,
                                4 + surplusStr.length,
                                0
                            )
                        }
                    }
                }
            }
        })

        mLeftAdapter.run {
            bindToRecyclerView(mLeftRecyclerView)

            // Fired when a left category is chosen. It logs the event, hides the pull header and
            // the right list footer, loads that category's products and resets the sort selector.
            requestNextLevelCall = { isPositive, categoryId, name ->
                StatisticsUtil.onEventMap(
                    "ZW-SCFLY-Pinglei",
                    mutableMapOf("name" to name)
                )
                mSrlView.refreshHeader?.view?.visibility = View.GONE
                mRightAdapter.isHideFooterView(true) {
                    ""
                }
                requestLv2ClassifyData(isPositive, categoryId)
                mSortView.resetStatus()
            }
        }

        mRightAdapter.run {

            // Direct add from a product row. After handlerAddCar succeeds, one amount request
            // feeds both observables, the row is rebound with the payload marker and the product
            // image flies from the row view to the cart.
            updateCarItem = { item, index, view, imgUrl ->
                StatisticsUtil.onEventMap("ZW-SCFLY-Jiagou")
                p!!.handlerAddCar(lifecycleScope, item, {
                    p.getFreeCarAmountCount({
                        mCountObservable.set(totalCartCount)
                        mParcelableObservable.set(this)
                    })
                    notifyItemChanged(index, "payload")
                    Add2ShopCarManger(requireContext(), view, imgUrl).createImageAndAnim()
                }, {
                    (it?.message ?: "网络异常").toast()
                })
            }

            // Products with several specs. A loading dialog covers the spec request, which uses
            // spuCode and the local user type. Both outcomes close the loading dialog, and a null
            // result shows nothing.
            clickDialogToAdd = { spuCode, index, view ->
                //首先请求接口,这里去获取当前的产品信息
                showDialog()
                mTrialViewModel.getTastPtListByPt(spuCode, LocalUserInfoManager.getUserType(), {
                    dismissDialog()
                    it?.let {
                        SelectedTrialBottomDialog(
                            requireActivity() as AppCompatActivity,
                            it.ptItemNameResponseList
                        ) { item, count, bottomDislog, imgUrl ->
                            //加入购物车
                            p!!.handlerDialogAddCar(
                                lifecycleScope,
                                item.ptKey.toString(),
                                count, {
                                    // The bottom dialog closes on success and on failure alike. On
                                    // success the cart figures are refreshed the same way as a
                                    // direct add.
                                    bottomDislog.dismiss()
                                    p.getFreeCarAmountCount({
                                        mCountObservable.set(totalCartCount)
                                        mParcelableObservable.set(this)
                                    })
                                    notifyItemChanged(index, "payload")
                                    Add2ShopCarManger(requireContext(), view, imgUrl).createImageAndAnim()
                                }, {
                                    bottomDislog.dismiss()
                                    (it?.message ?: "网络异常").toast()
                                })
                        }.show()
                    }
                }, {
                    dismissDialog()
                })
            }

            // Opens the product detail page with the clicked item's value as a string.
            clickItemView = {
                activity?.let { activity -> SmallTrialProductActivity.open(activity, it.toString()) }
            }
        }

        mRightRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mRightAdapter
            addItemDecoration(
                SpacesItemDecoration(
                    10f.dip2px(),
                    true,
                    12f.dip2px()
                )
            )
        }

        mLeftRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mLeftAdapter
        }

        // Status 1 and 2 check the price box and pass that status to the adapter's price sort; any
        // other status unchecks the box and passes 0.
        mSortView?.statusChangeListener = { old, new ->
            when (new) {
                1 -> {
                    mPriceSort.isChecked = true
                    mRightAdapter.sort(1, "price")
                }
                2 -> {
                    mPriceSort.isChecked = true
                    mRightAdapter.sort(2, "price")
                }
                else -> {
                    mPriceSort.isChecked = false
                    mRightAdapter.sort(0, "price")
                }
            }
        }
        // The checkbox only advances the selector; the listener above then applies the sort and
        // sets the checkbox state.
        mPriceSort?.setOnClickListener {
            mSortView.nextStatus()
        }

        // Pulling down moves to the previous left category and pulling up moves to the next one.
        // At the ends nothing happens: with currentIndex 0 the header computes -1 and returns, and
        // on the last row the footer's index equals itemCount and returns. Rows that aren't laid
        // out give a null view and are skipped as well.
        mSrlView.addHeaderAndFooterListener(mRefreshHeader, {
            it.finishRefresh(-1)
            val index = mLeftAdapter.currentIndex - 1
            if (index < 0) return@addHeaderAndFooterListener
            (mLeftRecyclerView.layoutManager?.findViewByPosition(index))?.let {
                mLeftAdapter.autoNextClassifyInfo(index, it)
            }
        }, {
            val index = mLeftAdapter.currentIndex + 1
            if (index >= mLeftAdapter.itemCount) return@addHeaderAndFooterListener
            (mLeftRecyclerView.layoutManager?.findViewByPosition(index))?.let {
                mLeftAdapter.autoNextClassifyInfo(index, it)
            }
        })
    }

    /**
     * Lets users with several buying identities pick a cart mode. The chosen 1, 2 or 3 is passed
     * to the cart screen, and other values are ignored.
     */
    private fun openDialog() {
        //多个身份信息
        CarPayTypeDialog.Builder(context!!).setOrderType(9).setCallBack {
            when (it) {
                1 -> {
                    SmallTrialShopCarActivity.start(context, 1)
                }
                2 -> {
                    SmallTrialShopCarActivity.start(context, 2)
                }
                3 -> {
                    SmallTrialShopCarActivity.start(context, 3)
                }
            }
        }.show()
    }

    /**
     * Checkout path. getMustCartItem checks the cart first, so the role checks below only run
     * after it succeeds.
     */
    fun gotoShop() {
        StatisticsUtil.onEventMap(
            "ZW-GWC-Qujiesuan",
            mutableMapOf("type" to "试吃订单")
        )
        p!!.getMustCartItem({
            // Closes the cart popup if checkout was started from it.
            if (mTrialShopItemPopupWindow?.isShowing.truely()) mTrialShopItemPopupWindow?.dismiss()
            // Roles are checked in this order and the first match wins. Manager jobs in the
            // membership branches get the mode dialog. Enterprise or contract users in the special
            // and direct branches go straight to mode 1. Other users in those branches are refused
            // with a toast.
            if (LocalUserInfoManager.isSpurt()) { //冲刺会籍运营
                if (LocalUserInfoManager.isManagerJob()) {
                    openDialog()
                } else {
                    "当前身份不能下单".showToast()
                }
            } else if (LocalUserInfoManager.isSpecial()) { //专特会籍
                if (LocalUserInfoManager.isManagerJob()) {
                    openDialog()
                } else {
                    if (LocalUserInfoManager.isEnterprise() || LocalUserInfoManager.isContract()) {
                        SmallTrialShopCarActivity.start(context, 1)
                    } else {
                        "当前身份不能下单".showToast()
                    }
                }
            } else if (LocalUserInfoManager.isDirectly()) { //直签会籍
                if (LocalUserInfoManager.isManagerJob()) {
                    openDialog()
                } else {
                    if (LocalUserInfoManager.isEnterprise() || LocalUserInfoManager.isContract()) {
                        SmallTrialShopCarActivity.start(context, 1)
                    } else {
                        "当前身份不能下单".showToast()
                    }
                }
            } else if (LocalUserInfoManager.isDairyOrPuffing()) { //二段
                if (LocalUserInfoManager.isManagerJob()) {
                    openDialog()
                } else {
                    "当前身份不能下单".showToast()
                }
            } else if (LocalUserInfoManager.isManager() || LocalUserInfoManager.isExecutive() || LocalUserInfoManager.isDirector()
            ) {
                // Manager, executive and director roles always choose a mode. Every role not
                // matched above opens the cart in mode 1.
                openDialog()
            } else {
                SmallTrialShopCarActivity.start(context, 1)
            }

        }, {
            // Error 40006 also moves the left list to its last category before the message is
            // shown.
            if (it?.code == 40006) {
                jumpLastPosition()
            }
            it?.message?.showToast()
        })
    }

    private fun initToolbarView() {
        //沉浸式状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        //顶部留出状态栏高度
        include_title_bar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        //标题
        with(centerTitle) {
            text = "试吃商城"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(centerTitle.context, R.color.color_343434))
        }
        //返回事件
        imgBack.setOnClickListener { activity?.finish() }
    }

    private fun updateCountView() {
        // Three separate requests with no order between them: the cart item sync for the row
        // bubbles, the item count and the amount bean.
        p!!.getExitsCarInfo(false, lifecycleScope, { throwable ->
            (throwable?.message ?: "数据同步异常").toast()
        }, {
            "试吃购物车加购商品气泡更新完成".log()
        })
        p.getCarCount({
            mCountObservable.set(data)
        })
        p.getFreeCarAmountCount({
            mParcelableObservable.set(this)
        })
    }

    private fun queryAllGoldCoin() {
        // The tips bar stays hidden until gold coin data loads, and the total is formatted to two
        // decimals.
        p?.queryAllGoldCoin {
            mllTips.visible()
            mTvExpired.text = "可用旺金币总计：${p?.goldCoin?.totalAmount.formatDouble2()}"
        }
    }

    private fun requestTabList(isInit: Boolean) {
        // isInit is passed to the left adapter together with the category list.
        p?.tabList(success = {
            mLeftAdapter.setNewData(data.categoryInfo, isInit)
        }) {
            // A failure while categories are already shown only shows a toast. With an empty list,
            // the whole page switches to its load failed state.
            if (mLeftAdapter.data.isEmpty().not()) {
                (it?.message ?: "网络异常").toast()
                return@tabList
            }
            this.showLoadFailed()
        }
    }


    private fun requestLv2ClassifyData(init: Boolean, code: String) {
        // A null response leaves the right list as it was; init scrolls the list back to the first
        // product.
        p?.label(code, success = {
            it?.run {
                mRightAdapter.setNewData(it.data.commodityInfo)
            }
            if (init) {
                val manager = mRightRecyclerView.layoutManager as LinearLayoutManager
                manager.scrollToPositionWithOffset(0, 0)
            }
        }) {
            (it?.message ?: "网络异常").toast()
        }
    }

    /**
     * Hides the badge for zero or negative counts and caps the text: 7 shows "7", and 150 shows
     * "99+".
     */
    private fun setCarCount(count: Int) {
        if (count <= 0) {
            mCarCountView.visibility = View.GONE
            return
        }
        mCarCountView.visibility = View.VISIBLE
        mCarCountView.text = if (count > 99) {
            "99+"
        } else {
            "" + count
        }
    }

    /**
     * Moves to the last left category by the same route as a footer pull. If that row isn't laid
     * out, findViewByPosition gives null and nothing happens.
     */
    private fun jumpLastPosition() {
        //滑动到最后一个
        val index = mLeftAdapter.data.size - 1
        if (index >= 0) {
            mLeftRecyclerView.layoutManager?.findViewByPosition(index)?.run {
                mLeftAdapter.autoNextClassifyInfo(index, this)
            }
        }
    }

    private fun initPopWindow() {
        // measure(0, 0) passes an unspecified measure spec, so the content gets its natural size
        // before the grids are attached.
        mPopWindowView.measure(0, 0)
        val rvCommonTypeAdapter = mPopWindowView.findViewById<RecyclerView>(R.id.recycle_pop_commonType)
        val rvSpuAmountAdapter = mPopWindowView.findViewById<RecyclerView>(R.id.recycle_pop_spuAmountList)
        val rvYearAmountAdapter = mPopWindowView.findViewById<RecyclerView>(R.id.recycle_pop_yearAmountList)
        // Each gold coin group is shown as a two column grid.
        rvCommonTypeAdapter.layoutManager = GridLayoutManager(rvCommonTypeAdapter.context, 2)
        rvCommonTypeAdapter.adapter = mPopCommonTypeAdapter
        rvSpuAmountAdapter.layoutManager = GridLayoutManager(rvSpuAmountAdapter.context, 2)
        rvSpuAmountAdapter.adapter = mPopSpuAmountAdapter
        rvYearAmountAdapter.layoutManager = GridLayoutManager(rvYearAmountAdapter.context, 2)
        rvYearAmountAdapter.adapter = mPopYearAmountAdapter
    }

    /**
     * Each empty list gets one labelled placeholder entry with zero amounts, so every grid still
     * shows a row. The lists passed in are changed in place.
     */
    private fun createPop(view: View, commonTypeTotalAmount: String, productGroupAmountList: MutableList<AmountList>, spuAmountList: MutableList<AmountList>, yearAmountList: MutableList<AmountList>) {
        mPopWindowView.findViewById<TextView>(R.id.tv_commonTypeTotalAmount)?.run {
            text = "通用旺金币：${commonTypeTotalAmount}"
        }
        if (productGroupAmountList.isEmpty())
            productGroupAmountList.add(AmountList(0.0, 0.0, "产品组旺金币"))
        if (spuAmountList.isEmpty())
            spuAmountList.add(AmountList(0.0, 0.0, "SPU专属旺金币"))
        mPopCommonTypeAdapter.setNewData(productGroupAmountList)
        mPopSpuAmountAdapter.setNewData(spuAmountList)
        if (yearAmountList.isEmpty()) {
            yearAmountList.add(AmountList(0.0, 0.0, "产品组（年节币）"))
        }
        mPopYearAmountAdapter.setNewData(yearAmountList)
        // A new popup is built on each call around the shared view. It is the full screen width
        // and 200 dp tall, and it drops below the tapped view. Dismissing it turns the arrow back
        // down.
        mPopWindow = CustomPopWindow.PopupWindowBuilder(context)
                .setOnDissmissListener { mArrow.setDrawable(R.mipmap.arrow_bottom_buy_and_send, 2) }
                .setView(mPopWindowView)
                .setOutsideTouchable(true)
                .enableBackgroundDark(false)
                .size(ScreenUtils.getScreenWidth(activity), 200.dp().toInt())
                .create().showAsDropDown(view, 0, 0, Gravity.BOTTOM)
    }

    /**
     * Returns the cart badge view to callers outside this fragment.
     */
    fun getEndView(): View {
        return mCarCountView
    }
}
