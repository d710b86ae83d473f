/*
 * Shows a two-pane shop: a left list of categories, a right list of products loaded for the chosen
 * category, a cart bar with count and amounts, and a popup that breaks down gold-coin balances.
 * initData sets up the toolbar and views, then requests cart count, cart amounts, coin totals and
 * the category list. Picking a category calls requestLv2ClassifyData, which fills the right
 * adapter. Cart edits from the right list call the add-cart requests, and their success pushes new
 * values into mCountObservable and mParcelableObservable, whose callbacks redraw the badge, totals
 * and goods button. Pull gestures move the selection to the previous or next category.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.graphics.Color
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
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableParcelable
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
import com.vallator.hotkidclub.ceo.cp.adapter.GoldShopClassifyRightAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.PopAdapter
import com.vallator.hotkidclub.ceo.cp.presenter.WantProductPresenter
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallGoldProductActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.TrialShopItemPopupWindow
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.model.response.AmountList
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarAmountBean
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedEatAttributeDialog
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.popup.CustomPopWindow
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

/**
 * 日金币商城
 */
@Deprecated(message = "日金币废弃")
class GoldShopFragment : BaseLazyFragment<WantProductPresenter>() {

    /**
     * Holds the most recent coin-breakdown popup; createPop replaces it with a new instance on
     * every tap of the tips row.
     */
    private var mPopWindow: CustomPopWindow? = null
    /**
     * Built at the end of initData with argument 2 and shown from the cart bar click; it stays
     * null until then, and the click reaches it through ?.
     */
    private var mTrialShopItemPopupWindow: TrialShopItemPopupWindow? = null

    /**
     * Every view below is looked up lazily from rootView, so none may be read before the layout is
     * inflated; the first read caches the view.
     */
    private val includeTitleBar: ConstraintLayout by lazy { rootView.findViewById(R.id.constraint_title_bar) }
    private val imgBack: ImageView by lazy { includeTitleBar.findViewById(R.id.iv_back) }
    private val centerTitle: TextView by lazy { includeTitleBar.findViewById(R.id.tv_title) }
    private val mBtnGoods by lazy { rootView.findViewById<Button>(R.id.tv_goods) }
    /**
     * Cart bar: clicking it opens the cart popup, and initView hides it when mIsHomeSource is
     * true.
     */
    private val mCarDialog by lazy { rootView.findViewById<ConstraintLayout>(R.id.view_scope) }
    /**
     * Cart badge, written only by setCarCount.
     */
    private val mCarCountView by lazy { rootView.findViewById<TextView>(R.id.tv_trial_shop_car) }
    private val mCartAmount by lazy { rootView.findViewById<TextView>(R.id.tv_cart_amount) }
    private val mMonthAmount by lazy { rootView.findViewById<TextView>(R.id.tv_month_amount) }

    /**
     * Becomes visible only after queryAllGoldCoin succeeds; tapping it opens the coin popup.
     */
    private val mllTips by lazy { rootView.findViewById<LinearLayoutCompat>(R.id.ll_tips) }
    /**
     * Its drawable switches to the up arrow when the popup opens and back to the down arrow when
     * the popup is dismissed.
     */
    private val mArrow by lazy { rootView.findViewById<TextView>(R.id.tv_arrow) }
    private val mLeftAdapter by lazy { BClassifyLeftAdapter() }
    private val mRightAdapter by lazy { GoldShopClassifyRightAdapter(context) }

    private val mLeftRecyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.recycler1) }
    private val mRightRecyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.recycler2) }


    private val mRefreshHeader by lazy { ClassifyRefreshHeader(context) }

    /**
     * Cart item count. Its callback in initView enables mBtnGoods when the count is above zero and
     * updates the badge. It is set from getCarCount results and from totalCartCount after cart
     * edits.
     */
    private val mCountObservable: ObservableInt = ObservableInt(0)

    /**
     * Latest cart-amount bean. Its callback rewrites the goods button state, cart amount and
     * remaining monthly amount. Both observables write mBtnGoods.isEnabled, so the one that fires
     * last decides it.
     */
    private val mParcelableObservable: ObservableParcelable<UpdateFreeCarAmountBean> = ObservableParcelable()

    private val mTvExpired by lazy { rootView.findViewById<TextView>(R.id.tv_expired) }

    /**
     * Inflated once with no parent and reused for every popup; initPopWindow measures it and binds
     * its two lists.
     */
    private val mPopWindowView by lazy { LayoutInflater.from(requireContext()).inflate(R.layout.shop_popup_view, null) }

    private val mPopCommonTypeAdapter by lazy { PopAdapter() }

    private val mPopSpuAmountAdapter by lazy { PopAdapter() }

    /**
     * Read from the arguments written by newInstance; it falls back to false when there are no
     * arguments.
     */
    private val mIsHomeSource by lazy { arguments?.getBoolean("isHomeSource", false) ?: false }
    /**
     * NONE skips synchronization, so these must be read only on the main thread, as all view work
     * in this fragment is.
     */
    private val mSrlView by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ClassifySmartRefreshLayout>(R.id.srl_view) }
    private val mPriceSort by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<CheckBox>(R.id.priceSort) }
    private val mSortView by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<SortSelectorView>(R.id.sortView) }

    /**
     * Receives the right list, a supplier of its item count, a constant false, and a callback that
     * rebinds a single row with the "payload" payload so that only that row redraws.
     */
    private val shopCarNumberLifecycle: ShopCarNumberLifecycle by lazy {
        ShopCarNumberLifecycle(
            true,
            mRightRecyclerView,
            { mRightAdapter.data.size },
            { false },
            { position -> mRightAdapter.notifyItemChanged(position, "payload") }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_want_college_product
    }

    /**
     * The order matters: initView registers the observable callbacks before updateCountView and
     * the other requests can deliver results into them. requestTabList(true) passes true on to the
     * left adapter's setNewData.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolbarView()
        initView()
        updateCountView()
        queryAllGoldCoin()
        requestTabList(true)
        lifecycle.addObserver(shopCarNumberLifecycle)
        // Created last, so a cart bar click that comes before this line does nothing.
        mTrialShopItemPopupWindow = TrialShopItemPopupWindow(context, 2)
    }

    override fun newP(): WantProductPresenter {
        return WantProductPresenter(2)
    }

    private fun initView() {
        // When the fragment is opened from the home screen, both the cart bar and the title bar
        // are hidden.
        if (mIsHomeSource) {
            mCarDialog.gone()
            includeTitleBar.gone()
        }

        // Must come before any createPop call, because it binds the two popup adapters to their
        // lists.
        initPopWindow()

        mBtnGoods.setOnClickListener {
            // The fast-double-click check is given the fragment's root view, not the clicked
            // button.
            if (DoubleCLickUtils.isFastDoubleClick(view)) {
                return@setOnClickListener
            }
            gotoShop()
        }
        mllTips.setOnClickListener {
            p?.run {
                // If no coin data has loaded yet, the common amount falls back to 0.0, shown as
                // "0.0". The lists fall back to new empty lists, which createPop fills with
                // placeholder rows.
                val commonTypeTotalAmount = goldCoin?.commonTypeTotalAmount ?: 0.0
                createPop(
                    it,
                    commonTypeTotalAmount.toString(),
                    goldCoin?.productGroupAmountList ?: mutableListOf(),
                    goldCoin?.spuAmountList ?: mutableListOf()
                )
                mArrow.setDrawable(R.mipmap.arrow_top_buy_and_send, 2)
            }
        }

        mCarDialog.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(view)) {
                return@setOnClickListener
            }
            // Requests the cart contents with false. Any failure shows the error message, or the
            // fallback text when there is none. On success the lambda's receiver is the cart list,
            // and the popup opens only if that list is not empty.
            p.getExitsCarInfo(false, lifecycleScope, {
                toast(it?.message ?: "数据同步异常")
            }) {
                if (isNotEmpty()) {
                    mTrialShopItemPopupWindow?.show(
                        context,
                        1,
                        toMutableList(),
                        mCarDialog
                    ) {
                        // The popup reports a result code: 3 goes to the shop screen. Any other
                        // code redraws rows through shopCarNumberLifecycle and reloads the count
                        // and the amounts.
                        if (it == 3) {
                            gotoShop()
                        } else {
                            shopCarNumberLifecycle.onStartLazy()
                            p.getCarCount({
                                // The result's data is cast to Int, so the result must carry an
                                // Int.
                                mCountObservable.set(data as Int)
                            })
                            p.getFreeCarAmountCount({
                                mParcelableObservable.set(this)
                            })
                        }
                    }
                }
            }
        }

        mCountObservable.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // For example, a count of 0 disables the goods button and hides the badge, while 5
                // enables the button and shows "5".
                mBtnGoods.isEnabled = mCountObservable.get() > 0
                setCarCount(mCountObservable.get())
            }

        })

        mParcelableObservable.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                mParcelableObservable.get()?.let {
                    mBtnGoods.isEnabled = it.totalCartCount > 0
                    mCartAmount.text = "¥" + DoubleMathUtils.formatDouble2(it.cartAmount)
                    val monthAmount = DoubleMathUtils.formatDouble2(it.currentMonthAmount)

                    // The prefix is four characters long, so the span starts at 4. If monthAmount
                    // is "12.50", the text reads "剩余额度12.50元" and indices 4 to 9 (just the number)
                    // are colored #F12525.
                    mMonthAmount.text = SpannableString("剩余额度${monthAmount}元").apply {
                        setSpan(
                            ForegroundColorSpan(Color.parseColor("#F12525")),
                            4,
                            4 + monthAmount.length,
                            0
                        )
                    }
                }
            }
        })

        mLeftAdapter.apply {
            bindToRecyclerView(mLeftRecyclerView)

            // On a category change the refresh header view is hidden, the right footer is hidden,
            // and the product sort resets to 0 on price before the new products load.
            requestNextLevelCall = { hasSecond, labelCode, _ ->
                mSrlView.refreshHeader?.view?.visibility = View.GONE
                mRightAdapter.isHideFooterView(true) { "" }
                mRightAdapter.sort(0, "price")
                requestLv2ClassifyData(hasSecond, labelCode)
            }

        }

        mRightAdapter.apply {
            // The attribute dialog lets the user choose quantity and spuId. The add request runs
            // in lifecycleScope, and its errors show the message or the fallback text.
            clickDialogToAdd = { data, position ->
                SelectedEatAttributeDialog(context, data).apply {
                    this.eatCallBack = { quantity, spuId ->
                        p.handlerDialogAddCar(
                            lifecycleScope,
                            spuId,
                            quantity,
                            {
                                // A single getFreeCarAmountCount result feeds both observables, so
                                // the badge count and the totals come from the same bean.
                                p.getFreeCarAmountCount({
                                    mCountObservable.set(totalCartCount)
                                    mParcelableObservable.set(this)
                                })
                                // The row is rebound right away, without waiting for the amounts
                                // request above to return.
                                mRightAdapter.notifyItemChanged(position, "payload")
                            },
                            {
                                toast(it?.message ?: "网络异常")
                            })

                    }
                }.registerLifecycle(lifecycle).show()
            }

            //加减购物车
            updateCarItem = { cartData, position ->
                p.handlerAddCar(
                    lifecycleScope,
                    cartData,
                    {
                        p.getFreeCarAmountCount({
                            mCountObservable.set(totalCartCount)
                            mParcelableObservable.set(this)
                        })
                        mRightAdapter.notifyItemChanged(position, "payload")
                    },
                    {
                        toast(it?.message ?: "网络异常")
                    })
            }

            // The clicked item's value is passed as a string to the product detail screen. This
            // happens only while the fragment is attached to an activity.
            clickItemView = {
                activity?.let { activity ->
                    SmallGoldProductActivity.open(activity, it.toString())
                }
            }
        }
        mRightRecyclerView.apply {
            // Item spacing of 10dp and 12dp is converted to pixels by dip2px.
            addItemDecoration(
                SpacesItemDecoration(
                    dip2px(10f),
                    true,
                    dip2px(12f)
                )
            )

            // requestLv2ClassifyData casts this layout manager to LinearLayoutManager, so it must
            // remain one.
            layoutManager = LinearLayoutManager(context)
            adapter = mRightAdapter
        }
        mLeftRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mLeftAdapter
        }

        // Sort states 1 and 2 check the price box and sort by price in that mode. Any other state
        // unchecks the box and restores sort mode 0.
        mSortView?.statusChangeListener = { _, index ->
            when (index) {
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
        // The click logs an event and advances the sort view. The sort view's listener above then
        // sets the checkbox state, so that listener, not the click toggle, decides the box's final
        // state.
        mPriceSort?.setOnClickListener {
            StatisticsUtil.onEventMap("ZW-FLY-Jiageshaixuan")
            mSortView.nextStatus()
        }

        // The header refresh finishes at once and then selects the previous category. For example,
        // currentIndex 3 gives prePosition 2, and index 0 does nothing. findViewByPosition returns
        // null for rows that are not laid out, and in that case the selection does not move.
        mSrlView.addHeaderAndFooterListener(mRefreshHeader, {
            it.finishRefresh(-1)
            val prePosition = mLeftAdapter.currentIndex - 1
            if (prePosition >= 0) {
                val layoutManager = mLeftRecyclerView.layoutManager
                val view = layoutManager?.findViewByPosition(prePosition)
                if (view != null) {
                    mLeftAdapter.autoNextClassifyInfo(prePosition, view)
                }
            }
        }, {
            // The footer pull selects the next category. With itemCount 5 and currentIndex 4,
            // nextPosition 5 fails the bound check and nothing changes.
            val nextPosition = mLeftAdapter.currentIndex + 1
            if (nextPosition < mLeftAdapter.itemCount) {
                val layoutManager = mLeftRecyclerView.layoutManager
                val view = layoutManager?.findViewByPosition(nextPosition)
                if (view != null) {
                    mLeftAdapter.autoNextClassifyInfo(nextPosition, view)
                }
            }

        })

    }

    /**
     * Opens SmallBMainActivity with argument 3; both the goods button and the cart popup's code 3
     * lead here.
     */
    private fun gotoShop() {

        SmallBMainActivity.start(context, 3)
    }

    private fun initToolbarView() {
        // Sets dark status-bar icons and marks the title bar. The title bar is then padded down by
        // the status bar height so its content sits below the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar)
            .init()
        includeTitleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        centerTitle.text = "日金币商城"
        imgBack.setOnClickListener {
            activity?.finish()
        }
    }

    /**
     * Starts three independent requests whose results can arrive in any order. Only the count and
     * amount results reach the observables; the cart-info call here reports errors only.
     */
    private fun updateCountView() {
        p.getExitsCarInfo(false, lifecycleScope, {
            toast(it?.message ?: "数据同步异常")
        })
        p.getCarCount({
            mCountObservable.set(data as Int)
        })
        p.getFreeCarAmountCount({
            mParcelableObservable.set(this)
        })
    }

    private fun queryAllGoldCoin() {
        // The tips row is shown, and the coin total rendered, only when the query succeeds.
        p?.let { presenter ->
            presenter.queryAllGoldCoin({
                mllTips.visible()
                mTvExpired.text =
                    "可用日金币总计：" + presenter.goldCoin?.totalAmount.formatDouble2()
            })
        }
    }


    /**
     * Errors are shown as a toast when categories are already listed. With an empty list the whole
     * page switches to the load-failed state.
     */
    private fun requestTabList(retry: Boolean) {
        p?.tabList(success = {
            mLeftAdapter.setNewData(data.categoryInfo, retry)
        }, error = {
            if (mLeftAdapter.data.isNotEmpty()) {
                toast(it?.message ?: "网络异常")
            } else {
                showLoadFailed()
            }
        })
    }

    /**
     * 加载二级分类商品
     */
    private fun requestLv2ClassifyData(hasSecond: Boolean, labelCode: String) {
        // A null result leaves the right list unchanged. When hasSecond is true the list scrolls
        // back to its first item with zero offset.
        p?.label(tagKey = labelCode, success = { labelResult ->
            labelResult?.let {
                mRightAdapter.setNewData(it.data.commodityInfo)
            }
            if (hasSecond) {
                (mRightRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            }
        }, fail = {
            toast(it?.message ?: "网络异常")
        })
    }

    override fun getNetData() {
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStartLazy() {
        super.onStartLazy()
    }

    /**
     * Each lazy resume redraws the visible rows through shopCarNumberLifecycle.
     */
    override fun onResumeLazy() {
        super.onResumeLazy()
        notifyAdapter()
    }

    /**
     * Public, so code holding this fragment can force the cart-number rows to refresh.
     */
    fun notifyAdapter() {
        shopCarNumberLifecycle.onStartLazy()
    }

    private fun setCarCount(count: Int) {
        // A count of 0 or less hides the badge. Counts above 99 are capped, so 150 shows "99+" and
        // 42 shows "42".
        if (count <= 0) {
            mCarCountView.visibility = View.GONE
        } else {
            mCarCountView.visibility = View.VISIBLE
            mCarCountView.text = if (count > 99) "99+" else "$count"
        }
    }

    /**
     * Selects the last category, but only if its row is currently laid out in the left list.
     */
    private fun jumpLastPosition() {
        val lastPosition = (mLeftAdapter.data.size) - 1
        if (lastPosition >= 0) {
            val layoutManager = mLeftRecyclerView.layoutManager
            val view = layoutManager?.findViewByPosition(lastPosition)
            if (view != null) {
                mLeftAdapter.autoNextClassifyInfo(lastPosition, view)
            }
        }
    }

    private fun initPopWindow() {
        // Measured with UNSPECIFIED specs so the view has a size before any popup shows it.
        mPopWindowView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val popCommonTypeRecycle = mPopWindowView.findViewById<RecyclerView>(R.id.recycle_pop_commonType)
        val popAmountRuleRecycle = mPopWindowView.findViewById<RecyclerView>(R.id.recycle_pop_spuAmountList)

        // Both popup lists use two-column grids.
        popCommonTypeRecycle.layoutManager = GridLayoutManager(popCommonTypeRecycle.context, 2)
        mPopCommonTypeAdapter.bindToRecyclerView(popCommonTypeRecycle)

        popAmountRuleRecycle.layoutManager = GridLayoutManager(popAmountRuleRecycle.context, 2)
        mPopSpuAmountAdapter.bindToRecyclerView(popAmountRuleRecycle)
    }

    /**
     * Fills the shared popup view and shows a new popup below the given view.
     */
    private fun createPop(view: View, commonTypeTotalAmount: String, productGroupAmountList: MutableList<AmountList>, spuAmountList: MutableList<AmountList>) {

        mPopWindowView.findViewById<TextView>(R.id.tv_commonTypeTotalAmount)?.text = "通用日金币：$commonTypeTotalAmount"

        // An empty list receives a single zero-amount placeholder row. The list passed in is
        // changed in place, not copied.
        if (productGroupAmountList.isEmpty()) {
            productGroupAmountList.add(AmountList(0.0, 0.0, "产品组日金币"))
        }
        if (spuAmountList.isEmpty()) {
            spuAmountList.add(AmountList(0.0, 0.0, "SPU专属日金币"))
        }

        mPopCommonTypeAdapter.setNewData(productGroupAmountList)
        mPopSpuAmountAdapter.setNewData(spuAmountList)

        // Each popup is full screen width and 200dp tall, shown as a drop-down under the tapped
        // view with no dimmed background. Dismissing it resets the arrow.
        mPopWindow = CustomPopWindow.PopupWindowBuilder(context)
            .setOnDissmissListener {
                mArrow.setDrawable(R.mipmap.arrow_bottom_buy_and_send, 2)
            }
            .setView(mPopWindowView)
            .setOutsideTouchable(true)
            .enableBackgroundDark(false)
            .size(ScreenUtils.getScreenWidth(activity), dp(200).toInt())
            .create()
            .showAsDropDown(view, 0, 0, Gravity.BOTTOM)

    }

    companion object {
        /**
         * Lets Java callers use GoldShopFragment.newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(isHomeSource: Boolean = false): GoldShopFragment {
            // Stores isHomeSource in the arguments, where mIsHomeSource reads it back.
            return GoldShopFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isHomeSource", isHomeSource)
                }
            }

        }
    }
}
