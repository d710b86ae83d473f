/*
 * Shows a month-specific catalog of bookable goods. A left category list drives the right pane,
 * which shows either products or combination offers, and an optional row of reduction-activity
 * tabs filters both lists. Cart state comes back from the presenter into two observables,
 * mCountObservable and mParcelableObservable. Their callbacks redraw the badge and totals, and
 * re-check postage, which enables or disables the checkout button. queryCarData fetches the plain
 * cart and the combination cart in parallel and acts only after both have answered: it checks out,
 * feeds a callback, or opens the cart dialog. Checkout is routed by the role and channel flags in
 * LocalUserInfoManager.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableParcelable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.tablayout.DslTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.common.bean.ActCombinationDetail
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout
import com.vallator.hotkidclub.ceo.cp.adapter.BookingManagerClassifyRightAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBClassifyBookingManagerActAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.SmallPreReductionTagAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.WorkToolBean
import com.vallator.hotkidclub.ceo.cp.bean.GroupCarBean
import com.vallator.hotkidclub.ceo.cp.presenter.WantProductPresenter
import com.vallator.hotkidclub.ceo.cp.ui.activity.BookingManagerCombinationActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.SmallPreConfirmOrderActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CarPayTypeDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GiveRidgeInfoDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPreFullReduceDetailDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPreShopCarDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.bean.Label
import com.vallator.hotkidclub.ceo.mvp.bean.ReductionRuleBean
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ReductionTagBean
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarAmountBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.popup.CustomPopWindow

/**
 * newP builds the presenter from 3 and the month code. The UI reads the data that the presenter
 * calls return, and it also writes that data back through the two observables declared below.
 */
class BookingManagerFragment : BaseLazyFragment<WantProductPresenter>() {

    /**
     * Each view here is looked up once, on first access, and the result is cached. Later layout
     * changes therefore never cause a second lookup.
     */
    private val includeTitleBar: ConstraintLayout by lazy { rootView.findViewById(R.id.constraint_title_bar) }
    private val conRoot: ConstraintLayout by lazy { rootView.findViewById(R.id.con_root) }
    /**
     * imgBack and centerTitle are searched inside includeTitleBar rather than rootView, so their
     * ids must exist in the title bar layout itself.
     */
    private val imgBack: ImageView by lazy { includeTitleBar.findViewById(R.id.iv_back) }
    private val centerTitle: TextView by lazy { includeTitleBar.findViewById(R.id.tv_title) }

    private val mBtnGoods: Button by lazy { rootView.findViewById(R.id.tv_goods) }
    private val mFreeText: TextView by lazy { rootView.findViewById(R.id.tv_small_free) }
    private val conRidge: ShapeConstraintLayout by lazy { rootView.findViewById(R.id.ridge) }
    private val tvRidgeInfo: TextView by lazy { rootView.findViewById(R.id.tv_ridge_info) }
    /**
     * mCarDialog is the tappable cart area at the bottom. Tapping it runs queryCarData(3), which
     * ends in formatShow and opens the cart dialog.
     */
    private val mCarDialog: ConstraintLayout by lazy { rootView.findViewById(R.id.view_scope) }
    private val mCarCountView: TextView by lazy { rootView.findViewById(R.id.tv_trial_shop_car) }
    private val mCartAmount: TextView by lazy { rootView.findViewById(R.id.tv_cart_amount) }

    /*******************************************Tablayout*********************************************/
    private val mFrameTab: FrameLayout by lazy { rootView.findViewById(R.id.fame_tab) }
    private val mTabLayout: DslTabLayout by lazy { rootView.findViewById(R.id.tab_layout) }

    private val llFdDetail: LinearLayout by lazy { rootView.findViewById(R.id.ll_fd_detail) }
    private val tvFdCount: TextView by lazy { rootView.findViewById(R.id.tv_fd_count) }
    private val tvFdDetail: TextView by lazy { rootView.findViewById(R.id.tv_fd_detail) }
    private val llFd: ShapeLinearLayout by lazy { rootView.findViewById(R.id.ll_fd) }
    private val fdRecycleView: RecyclerView by lazy { rootView.findViewById(R.id.fd_recycle_view) }
    /**
     * Read from the "MonthType" argument. Only "CurrentMonth" and "NextMonth" are recognised. Any
     * other value, including null, maps to "0" in monthType and gives an empty title in
     * initToolbarView.
     */
    private val mMonthType: String? by lazy { arguments?.getString("MonthType") }


    val mLeftAdapter: BClassifyLeftAdapter by lazy { BClassifyLeftAdapter() }
    /**
     * The right adapter is created with the raw month string, or with an empty string when the
     * argument is absent.
     */
    val mRightAdapter: BookingManagerClassifyRightAdapter by lazy { BookingManagerClassifyRightAdapter(context, mMonthType ?: "") }
    private val activityAdapter by lazy {
        SmallBClassifyBookingManagerActAdapter(context)
    }
    private val mReductionAdapter: SmallPreReductionTagAdapter by lazy { SmallPreReductionTagAdapter() }
    private val mLeftRecyclerView: RecyclerView by lazy { rootView.findViewById(R.id.recycler1) }
    val mRightRecyclerView: RecyclerView by lazy { rootView.findViewById(R.id.recycler2) }
    private val mRefreshHeader: ClassifyRefreshHeader by lazy { ClassifyRefreshHeader(context) }
    /**
     * Holds the total cart count. ObservableInt notifies only when the stored value actually
     * changes, so setting the same count twice does not call setCarCount again.
     */
    val mCountObservable: ObservableInt = ObservableInt(0)
    /**
     * Holds the latest cart summary. Every set with a different object triggers the callback in
     * initView, which rewrites the reduction and total texts and re-queries the cart for postage.
     */
    val mParcelableObservable: ObservableParcelable<UpdateFreeCarAmountBean> = ObservableParcelable()

    /**
     * One builder instance is reused for every opening of the cart dialog. setDetailInfo and
     * setData calls therefore always land on the same object, including the background postage
     * updates from the summary callback.
     */
    val mShopCarDialog: SmallPreShopCarDialog.Builder by lazy { SmallPreShopCarDialog.Builder(context, monthType) }
    private val mPopWindowView: View by lazy { LayoutInflater.from(context).inflate(R.layout.popup_pre_classity_view, null) }
    /**
     * Stays null until the first createPop. Each later createPop replaces it with a new window
     * built around the same mPopWindowView.
     */
    private var mPopWindow: CustomPopWindow? = null
    /**
     * mReductionId and mReductionType form the filter passed to tabList, label and
     * queryActCombinationByCategoryInfo. Both start null. The tab listener recomputes them only
     * when mReductionId passes isNotNull; otherwise it sets both to empty strings without issuing
     * any request.
     */
    var mReductionId: String? = null
    var mReductionType: String? = null

    /**
     * Flips on every accepted tap of conRidge. A true value means the tap opened the tip popup,
     * and a false value means the tap dismissed it.
     */
    private var isTipMoreFlag: Boolean = false
    /**
     * Points into the popup layout and is assigned in initPopWindow. The actReserveTopDescription
     * config callback writes into it through a safe call.
     */
    private var tvTipMore: TextView? = null

    private val mViewModel: SmallCommonViewModel by lazy { ViewModelProvider(this).get(SmallCommonViewModel::class.java) }

    /**
     * Cart sections for the dialog: type 1 wraps the plain cart response and type 2 wraps the
     * combination cart. Each queryCarData collects its own sections in the order their responses
     * arrive and copies them here once both carts have answered.
     */
    private val mList: MutableList<WorkToolBean> = mutableListOf()

    /*******************************************Tablayout*********************************************/

    val mReductionTag: MutableList<ReductionTagBean> = mutableListOf()

    /**
     * NONE mode adds no synchronisation, so this property must only be read from the main thread.
     */
    private val mSrlView by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ClassifySmartRefreshLayout>(R.id.srl_view) }

    /**
     * initPopWindow must run before the actReserveTopDescription config callback arrives, because
     * that callback writes to tvTipMore. While tvTipMore is still null, the safe call silently
     * drops the text.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initLoadingStatusViewIfNeed(conRoot)
        initToolbarView()
        initPopWindow()
        initView()
        // The observer is registered with the lifecycle here, and onStartLazy and onStopLazy also
        // call it directly.
        lifecycle.addObserver(shopCarNumberLifecycle)

        /*************************************tablryout***********************************/
        mTabLayout.configTabLayoutConfig {
            // Worked example with tags [A(type 2), B(type null)]. Selecting index 1 gives type "2"
            // and A's id. Selecting index 2 gives type "1" and B's id. Selecting index 0 gives ""
            // for both, which removes the filter.
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                if (mReductionId.isNotNull()) {
                    // activityChoiceType 2 maps to "2". A null value, 1, or any other value maps
                    // to "1".
                    mReductionType = if (selectIndexList[0] == 0) "" else {
                        mReductionTag[selectIndexList[0] - 1].activityChoiceType.let {
                            when (it) {
                                null, 1 -> {
                                    "1"
                                }
                                2 -> {
                                    "2"
                                }
                                else -> {
                                    "1"
                                }
                            }
                        }
                    }

                    mReductionId = if (selectIndexList[0] == 0) "" else {
                        mReductionTag[selectIndexList[0] - 1].actReductionId
                    }

                    // The left selection is reset first, so requestTabList(true) reloads the
                    // category list from scratch under the new filter. That reload in turn
                    // refreshes the right pane.
                    mLeftAdapter.setResetCode()
                    requestTabList(true)
                } else {
                    mReductionType = ""
                    mReductionId = ""
                }
            }
        }

        // Each configured text is shown only when it is non-empty. Otherwise conRidge and
        // mFreeText keep the visibility they have in the layout.
        mViewModel.getConfigure(name = "actReserveTopDescription") {
            if (!it.isNullOrEmpty()) {
                conRidge.visible()
                tvTipMore?.text = it
            }
        }

        mViewModel.getConfigure(name = "freightTemplateReserveCartDesc") {
            if (!it.isNullOrEmpty()) {
                mFreeText.visible()
                mFreeText.text = it
            }
        }
    }

    private fun initView() {
        mBtnGoods.setOnClickListener {
            // Taps flagged by doubleClick are ignored, which keeps one checkout from starting
            // twice.
            if (it.doubleClick()) return@setOnClickListener

            // Role gate: a user outside the sprint, special and direct channels who is a
            // supervisor, provincial director or area governor gets the intercept toast and cannot
            // check out. The same test is repeated in the cart dialog callback and in
            // formatCheckout.
            if (!LocalUserInfoManager.isSprintOrSpecialOrDirectly() && (LocalUserInfoManager.isSupervisor()
                        || LocalUserInfoManager.isProvincialDirector() || LocalUserInfoManager.isAreaGovernor())
            ) {
                showInterceptToast()
                return@setOnClickListener
            }

            // The default type 1 sends the merged cart to formatCheckout.
            queryCarData()
        }

        mCarDialog.setOnClickListener {
            // isActivityResult is true only while the delayed reopen from
            // combinationRegisterActivity is pending, so a tap during that window cannot open a
            // second dialog.
            if (it.doubleClick() || isActivityResult) return@setOnClickListener
            queryCarData(3)
        }

        llFdDetail.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener

            // Opens the full-reduction detail only when the current summary carries a
            // fullReductionDetail. Otherwise the tap does nothing.
            mParcelableObservable.get()?.run {
                fullReductionDetail?.let {
                    SmallPreFullReduceDetailDialog.Builder(context)
                        .setData(it)
                        .show()
                }
            }
        }

        // Every count change flows to setCarCount. A count of zero or below hides the badge and
        // dismisses the cart dialog.
        mCountObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val count: Int = mCountObservable.get()
                setCarCount(count)
            }
        })

        mParcelableObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mParcelableObservable.get()?.run {
                    // The prefix depends on isSpurt. The amount is formatted by formatDouble2
                    // and coloured red through a font tag, which the legacy HTML mode renders.
                    tvFdCount.text = HtmlCompat.fromHtml(
                        "${if (LocalUserInfoManager.isSpurt()) "未加价" else "共"}可满减 <font color='#F12525'>${
                            fullReductionAmount.formatDouble2()
                        }</font> 元",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    // A null amount counts as 0.0, so the detail link appears only when the
                    // reduction amount is strictly positive.
                    tvFdDetail.visibility = (if ((fullReductionAmount ?: 0.0) > 0.0) VISIBLE else GONE)
                    mCartAmount.text = HtmlCompat.fromHtml(
                        "合计：<font color='#F12525'><b>¥${cartAmount.formatDouble2()}</b></font>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )

                    // Each summary change re-fetches the cart with type 2, so the shown cart is
                    // never stale. getPostageInfo then updates the checkout button, and the fee
                    // goes into the dialog builder. The builder reads mParcelableObservable again
                    // at that moment, so the newest summary is used even if another set happened
                    // in between.
                    queryCarData(2) {
                        getPostageInfo(it.getShopCarItem()) { deliveryFee ->
                            mShopCarDialog.setDetailInfo(mParcelableObservable.get(), deliveryFee)
                        }
                    }
                }
            }
        })

        mReductionAdapter.setOnItemChildClickListener { _, view, position ->
            (mReductionAdapter.data[position] as ReductionRuleBean).run {
                // Only taps on tv_goto_cell react. reductionActFlag 1 jumps with await true, which
                // targets a tab whose choice type is 2. Any other flag, including null, jumps with
                // await false.
                if (view.id == R.id.tv_goto_cell) {
                    if ((reductionActFlag ?: 0) == 1) {
                        mJumpReductionTag(actReductionId ?: "", true)
                    } else {
                        mJumpReductionTag(actReductionId ?: "", false)
                    }
                }
            }
        }

        fdRecycleView.apply {
            // This list shows the cart-wide reduction rules that getCeoFreeCartReductionActInfo
            // loads.
            this.layoutManager = LinearLayoutManager(this.context)
            this.adapter = mReductionAdapter
            this.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }

        activityAdapter.setOnItemChildClickListener { _, view, position ->
            if (!view.doubleClick() && view.id == R.id.cl_root) {
                activityAdapter.data[position].let {
                    combinationRegisterActivity.launch(BookingManagerCombinationActivity.open(activityAdapter.context,
                        (it as ActCombinationDetail).actCombinationId ?: "", mMonthType ?: ""))
                }
            }
        }

        // The left adapter drives the right pane. Before each category request it hides the
        // refresh header, hides the right footer and resets the sort to price, so every category
        // starts from the same state.
        mLeftAdapter.bindToRecyclerView(mLeftRecyclerView)
        mLeftAdapter.requestNextLevelCall = { init, code, _ ->
            mSrlView.refreshHeader?.view?.visibility = GONE

            mRightAdapter.isHideFooterView(true) { "" }
            mRightAdapter.sort(0, "price")

            // The category code YDZHG01 lists combination offers in activityAdapter. Every other
            // code loads products into mRightAdapter. Both paths install their own adapter on the
            // right RecyclerView.
            if ("YDZHG01" == code) {
                requestLv2ClassifyActivityData(code)
            } else {
                requestLv2ClassifyData(init, code)
            }
        }

        mRightAdapter.apply {
            // Rule 4 adds the highest-threshold explanation line. Every other rule passes an empty
            // first line.
            clickToFullRule = {
                GiveRidgeInfoDialog.Builder(context)
                    .setLookVisible(false)
                    .setData1(if (it.rule == 4) "按照所购买数量达到的最高坎级进行赠品计算" else "")
                    .setTitle("活动详情")
                    .setRuleData(it.actBuyLabelName ?: "",
                        it.actDetailShowTagName ?: "",
                        it.actShowRuleDesc ?: emptyList())
                    .setBtnCloseVisible(false)
                    .setImgCloseVisible(true)
                    .show()
            }

            clickSpuTagEvent = {
                GiveRidgeInfoDialog.Builder(context)
                    .setTitle("品项预订返利")
                    .setData1("本品项单笔下单盘价金额满足门槛，享受本品项SPU返利")
                    .setData2(it?.actShowRuleDesc ?: emptyList())
                    .setImgCloseVisible(true)
                    .setBtnCloseVisible(false)
                    .show()
            }

            // ruleDescList is joined with a newline between entries and none after the last. For
            // example, ["a", "b"] becomes "a\nb". A null list yields an empty text.
            clickReductionEvent = { bean ->
                bean?.let {
                    val content = StringBuilder()
                    it.ruleDescList?.forEachIndexed { index, rule ->
                        if (index < it.ruleDescList.size - 1) {
                            content.append(rule)
                            content.append('\n')
                        } else {
                            content.append(rule)
                        }
                    }
                    GiveRidgeInfoDialog.Builder(context)
                        .setTitle(if (it.activityChoiceType == 1) "跨品预订满减" else "单品预订满减")
                        .setData1(if (it.activityChoiceType == 1) {
                            "参与“${it.activityTagName}”活动，单笔订单累计${if (LocalUserInfoManager.isSpurt()) "" else "盘价"}金额满足门槛，享受订单减免"
                        } else {
                            "本品项单笔订单${if (LocalUserInfoManager.isSpurt()) "" else "盘价"}金额达到门槛，享受订单金额减免"
                        })
                        .setLookVisible(it.activityChoiceType == 1)
                        .setLookClick {
                            // The jump uses await false, so it selects the tab whose choice type
                            // is not 2 and whose id matches.
                            mJumpReductionTag(it.actReductionId ?: "", false)
                        }
                        .setData2(content)
                        .setImgCloseVisible(true)
                        .setBtnCloseVisible(false)
                        .show()
                }
            }


            // When adding to the cart succeeds, the count is set before the summary, and the
            // summary set then triggers the postage re-check. The reduction panel is reloaded, and
            // only the clicked row is redrawn with a payload so the rest of the list keeps its
            // state. A failure shows the error message, or a network fallback text.
            updateCarItem = { productTemplateCode, item, clickPosition ->
                p.handlerMenuAddCar(productTemplateCode, lifecycleScope, item, {
                    p.getFreeCarAmountCount({
                        mCountObservable.set(totalCartCount)
                        mParcelableObservable.set(this)
                    })
                    getCeoFreeCartReductionActInfo()
                    mRightAdapter.notifyItemChanged(clickPosition, "payload")
                }, { toast(it?.message ?: "网络异常") })
            }
        }
        mRightRecyclerView.apply {
            this.layoutManager = LinearLayoutManager(this.context)
            this.adapter = mRightAdapter
            // A spacing decoration is added to the right list. The left list below gets none.
            this.addItemDecoration(SpacesItemDecoration(dip2px(10f), true, dip2px(12f)))
        }

        mLeftRecyclerView.apply {
            this.layoutManager = LinearLayoutManager(this.context)
            this.adapter = mLeftAdapter
        }
        // Pulling down on the right list selects the previous category, and pulling up selects the
        // next one, so the user can move through categories without touching the left list. The
        // move happens only when the target row's view is currently laid out; otherwise the pull
        // does nothing. At index 0 the previous position is -1 and is skipped.
        mSrlView.addHeaderAndFooterListener(mRefreshHeader, {
            it.finishRefresh(-1)
            mLeftAdapter.currentIndex.apply {
                val previousPosition = this - 1
                if (previousPosition >= 0) {
                    mLeftRecyclerView.layoutManager?.findViewByPosition(previousPosition)?.run {
                        mLeftAdapter.autoNextClassifyInfo(previousPosition, this)
                    }
                }
            }
        }, {
            mLeftAdapter.currentIndex.apply {
                val previousPosition = this + 1
                // At the last category, the next position equals itemCount, so the labelled return
                // leaves the footer lambda without moving.
                if (previousPosition >= mLeftAdapter.itemCount) return@addHeaderAndFooterListener
                mLeftRecyclerView.layoutManager?.findViewByPosition(previousPosition)?.run {
                    mLeftAdapter.autoNextClassifyInfo(previousPosition, this)
                }
            }
        })

        conRidge.setOnClickListener {
            // Opening the tip swaps the arrow to point up and shows the popup under conRidge.
            // Closing it dismisses the popup, and the popup's dismiss listener turns the arrow
            // back down.
            if (!it.doubleClick()) {
                isTipMoreFlag = !isTipMoreFlag
                if (isTipMoreFlag) {
                    setDrawable(tvRidgeInfo, R.mipmap.arrow_top_buy_and_send, 2)
                    createPop(conRidge)
                } else {
                    mPopWindow?.dissmiss()
                }
            }
        }
    }

    override fun onStartLazy() {
        super.onStartLazy()
        // Every lazy start reloads the categories and the cart figures, so returning to the page
        // shows current data.
        requestTabList(true)
        updateCountView()
        shopCarNumberLifecycle.onStartLazy()
    }

    override fun onStopLazy() {
        super.onStopLazy()
        shopCarNumberLifecycle.onStopLazy()
    }

    /**
     * Three independent requests run here: tabs, cart-wide reductions, then the summary with its
     * count. Here the summary is set before the count, the reverse of the add-to-cart path.
     */
    private fun updateCountView() {
        queryActReductionTagByReserve()
        getCeoFreeCartReductionActInfo()

        p.getFreeCarAmountCount({
            mParcelableObservable.set(this)
            mCountObservable.set(totalCartCount)
        })
    }

    private fun queryActReductionTagByReserve() {
        // Tabs are rebuilt only when the result differs from mReductionTag item by item. An
        // identical result returns early, which keeps the currently selected tab. A null or empty
        // result hides the tab frame and removes all tabs.
        p.queryActReductionTagByReserve(monthType) {
            if (it != null) {
                //创建一个新数据源
                val oldItems = ArrayList<ReductionTagBean>()
                if (equalsList(it, mReductionTag)) {
                    return@queryActReductionTagByReserve
                }

                oldItems.let { new ->
                    new.clear()
                    new.addAll(it)
                }

                mReductionTag.clear()
                if (oldItems.isNotEmpty()) {
                    mReductionTag.addAll(oldItems)
                    mFrameTab.visible()
                    mTabLayout.removeAllViews()
                    // The leading "全部" tab always sits at index 0 and stands for no reduction
                    // filter. Each tag follows in response order, with an empty label when it has
                    // no name.
                    mTabLayout.addView(initTextView("全部")) //默认第一个
                    oldItems.forEach { tagBean ->
                        mTabLayout.addView(initTextView(tagBean.activityTagName ?: ""))
                    }

                } else {
                    mFrameTab.gone()
                    mTabLayout.removeAllViews()
                }
            } else {
                mFrameTab.gone()
                mTabLayout.removeAllViews()
            }
        }
    }

    private fun getCeoFreeCartReductionActInfo() {
        p?.getCeoFreeCartReductionActInfo(monthType) {
            // The reduction panel is visible only when the returned list is non-empty, and the
            // list replaces the adapter data either way.
            llFd.visibility = if (it.isNullOrEmpty()) GONE else VISIBLE
            mReductionAdapter.setNewData(it)
        }
    }

    /**
     * 确认下单/弹窗详情
     * @param list List<CartItemList>
     */
    private fun formatShow(list: MutableList<CartItemList>, actBean: GroupCarBean?) {
        // formatShow relies on mList, which queryCarData has just filled. When both carts came
        // back empty, no dialog opens. Cart rows are mapped to ProductBean and then to ItemsBean
        // to compute postage.
        if (mList.isEmpty()) return

        getPostageInfo(list.getShopCarItem(actBean).getShopCarItem()) { deliveryFee ->
            mShopCarDialog
                .setDetailInfo(mParcelableObservable.get(), deliveryFee)
                .setData(mList)
                .setCallBack({
                    // Callback code 3 means checkout: it repeats the role gate and then runs
                    // queryCarData() with type 1. Any other code refreshes the lifecycle helper,
                    // the summary, the count and the reduction panel after the dialog changed the
                    // cart.
                    if (it == 3) {
                        if (!LocalUserInfoManager.isSprintOrSpecialOrDirectly() && (LocalUserInfoManager.isSupervisor()
                                    || LocalUserInfoManager.isProvincialDirector() || LocalUserInfoManager.isAreaGovernor())
                        ) {
                            showInterceptToast()
                            return@setCallBack
                        }
                        queryCarData()
                    } else {
                        shopCarNumberLifecycle.onStartLazy()

                        p.getFreeCarAmountCount({
                            mParcelableObservable.set(this)
                            mCountObservable.set(totalCartCount)
                        })

                        getCeoFreeCartReductionActInfo()
                    }
                }, { id, position ->
                    if (position == 1) {
                        //组合预订购
                        combinationRegisterActivity.launch(BookingManagerCombinationActivity.open(context, id, mMonthType ?: ""))
                    } else if (position == 2) {
                        //单品预订活动
                        mJumpReductionTag(id, false)
                    } else if (position == 3) {
                        //跨品预订活动
                        mJumpReductionTag(id, true)
                    }
                }, { tagModel, carItemBean ->
                    if (tagModel != null) {
                        // tagType 0 to 4 each open their own explanation dialog, and unknown types
                        // are ignored. For types 2 and 3 the look button jumps to a tab and closes
                        // the cart dialog. Type 3 jumps by actCombinationId with await true,
                        // whereas type 2 jumps by actReductionId with await false.
                        when (tagModel.tagType) {
                            // 每满阶梯搭赠
                            0 -> {
                                GiveRidgeInfoDialog.Builder(context)
                                    .setTitle("每满阶梯搭赠")
                                    .setData1("按照所购买数量达到的最高坎级进行赠品计算")
                                    .setRuleData(tagModel.actBuyLabelName ?: "",
                                        tagModel.actDetailShowTagName ?: "",
                                        tagModel.actShowRuleDesc ?: emptyList())
                                    .setInfo1Visible(if ((tagModel.rule ?: 0) == 4) VISIBLE else GONE)
                                    .setImgCloseVisible(true)
                                    .setBtnCloseVisible(false)
                                    .show()
                            }
                            // 单品预订满减
                            1 -> {
                                GiveRidgeInfoDialog.Builder(context)
                                    .setTitle("单品预订满减")
                                    .setData1("本品项单笔订单盘价金额达到门槛，享受订单金额减免")
                                    .setData2(tagModel.actShowRuleDesc ?: emptyList())
                                    .setImgCloseVisible(true)
                                    .setBtnCloseVisible(false)
                                    .show()
                            }
                            // 跨品预订满减
                            2 -> {
                                GiveRidgeInfoDialog.Builder(context)
                                    .setTitle("跨品预订满减")
                                    .setData1("参与“${carItemBean?.activityTagName}”活动，单笔订单累计盘价金额满足门槛，享受订单减免")
                                    .setLookVisible(true)
                                    .setLookClick {
                                        mJumpReductionTag(carItemBean?.actReductionId ?: "", false)
                                        mShopCarDialog.dismiss()
                                    }
                                    .setData2(tagModel.actShowRuleDesc ?: emptyList())
                                    .setImgCloseVisible(true)
                                    .setBtnCloseVisible(false)
                                    .show()
                            }
                            // 跨品预订满减
                            3 -> {
                                GiveRidgeInfoDialog.Builder(context)
                                    .setTitle("跨品预订满减")
                                    .setData1("参与“${carItemBean?.reductionActTagName}”活动，单笔订单累计盘价金额满足门槛，享受订单减免")
                                    .setLookVisible(true)
                                    .setLookClick {
                                        mJumpReductionTag(carItemBean?.actCombinationId ?: "", true)
                                        mShopCarDialog.dismiss()
                                    }
                                    .setData2(tagModel.actShowRuleDesc ?: emptyList())
                                    .setImgCloseVisible(true)
                                    .setBtnCloseVisible(false)
                                    .show()
                            }
                            // 品项预订返利
                            4 -> {
                                GiveRidgeInfoDialog.Builder(context)
                                    .setTitle("品项预订返利")
                                    .setData1("本品项单笔下单盘价金额满足门槛，享受本品项SPU返利")
                                    .setData2(tagModel.actShowRuleDesc ?: emptyList())
                                    .setImgCloseVisible(true)
                                    .setBtnCloseVisible(false)
                                    .show()
                            }
                            else -> {}
                        }
                    }
                })
                .show()
        }
    }

    //立即购买
    fun formatCheckout(list: MutableList<ProductBean>) {
        // The order preview must succeed before any routing happens, and the cart dialog is closed
        // first if it is open. Channel flags are tested before plain role flags, so a manager in
        // the spurt channel goes to gotoShop(2) and never reaches the manager branch below.
        p.orderPreview(list, monthType) {
            if (mShopCarDialog.isShowing.truely()) {
                mShopCarDialog.dismiss()
            }

            when {
                LocalUserInfoManager.isSpurt() -> {
                    if (LocalUserInfoManager.isManagerJob()) {
                        // gotoShop types used here: 1 for enterprise or contract accounts, 2 for
                        // spurt-channel managers, and 3 for managers in the other channels.
                        gotoShop(2, list)
                    } else {
                        showToast("当前身份不能下单")
                    }
                }

                LocalUserInfoManager.isSpecial() -> {
                    if (LocalUserInfoManager.isManagerJob()) {
                        gotoShop(3, list)
                    } else {
                        if (LocalUserInfoManager.isEnterprise() || LocalUserInfoManager.isContract()) {
                            gotoShop(1, list)
                        } else {
                            showToast("当前身份不能下单")
                        }
                    }
                }

                LocalUserInfoManager.isDirectly() -> {
                    if (LocalUserInfoManager.isManagerJob()) {
                        gotoShop(3, list)
                    } else {
                        if (LocalUserInfoManager.isEnterprise() || LocalUserInfoManager.isContract()) {
                            gotoShop(1, list)
                        } else {
                            showToast("当前身份不能下单")
                        }
                    }
                }
                LocalUserInfoManager.isDairyOrPuffing() -> {
                    if (LocalUserInfoManager.isManagerJob()) {
                        gotoShop(3, list)
                    } else {
                        showToast("当前身份不能下单")
                    }
                }
                LocalUserInfoManager.isManager() || LocalUserInfoManager.isExecutive() || LocalUserInfoManager.isDirector() -> gotoShop(3, list)
                // The same roles that the checkout button blocks are stopped here too, so a
                // checkout started from the cart dialog follows the same rule.
                LocalUserInfoManager.isSupervisor() || LocalUserInfoManager.isProvincialDirector() || LocalUserInfoManager.isAreaGovernor() -> showInterceptToast()
                LocalUserInfoManager.isEnterprise() || LocalUserInfoManager.isContract() -> gotoShop(1, list)
                else -> showToast("当前身份不能下单")
            }
        }
    }

    private fun showInterceptToast() {
        // The wording depends only on isUnconventionalGroup; both texts tell the user that
        // managers cannot place orders.
        if (LocalUserInfoManager.isUnconventionalGroup()) {
            showToast("管理层不可以下单")
        } else {
            showToast("常态组管理层不可以下单")
        }
    }

    private fun openDialog(list: List<ProductBean>) {
        // The chosen payment type is passed on as the gotoShop type. Any answer other than 1, 2 or
        // 3 leaves the dialog without navigating.
        CarPayTypeDialog.Builder(context)
            .setOrderType(999)
            .setCallBack {
                when (it) {
                    1 -> gotoShop(1, list)
                    2 -> gotoShop(2, list)
                    3 -> gotoShop(3, list)
                }
            }
            .show()
    }

    /**
     * Recomputed on every read from mMonthType. "NextMonth" maps to "1", and everything else,
     * including a missing argument, maps to "0".
     */
    private val monthType: String
        get() = when (mMonthType) {
            "CurrentMonth" -> "0"
            "NextMonth" -> "1"
            else -> "0"
        }

    /**
     * Because monthType reads the fragment arguments, the arguments must already be set when the
     * base class calls newP.
     */
    override fun newP(): WantProductPresenter? {
        return WantProductPresenter(3, monthType)
    }

    //是否正在打开组合预定购
    private var isActivityResult = false
    /**
     * The launcher is registered in a property initializer because the Activity Result API
     * requires registration before the fragment is created. On result code 197 it raises the flag,
     * reopens the cart dialog 500 ms later, and clears the flag. Any other result code is ignored.
     */
    private val combinationRegisterActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (197 == it.resultCode) {
                isActivityResult = !isActivityResult
                mCarCountView.postDelayed({
                    queryCarData(3)
                    isActivityResult = !isActivityResult
                }, 500)
            }
        }

    private fun queryCarData(type: Int = 1, callback: ((MutableList<ProductBean>) -> Unit)? = null) {
        // The event is logged on every call, including the background type 2 refreshes triggered
        // by summary changes.
        StatisticsUtil.onEventMap("ZW-GWC-Qujiesuan", mutableMapOf(Pair("type", "预订单")))
        // commodityOk and actCombinationOk are shared by both callbacks. Each is set once, on
        // success or on error, and whichever response arrives second dispatches the result. A
        // failed request still sets its flag, so the dispatch goes ahead with whatever data
        // exists.
        var commodityOk = false
        var actCombinationOk = false

        val cartItemList = mutableListOf<CartItemList>()
        var carList: GroupCarBean? = null

        // Collected per call so that each call rebuilds the dialog sections from its own responses.
        val sections = mutableListOf<WorkToolBean>()

        fun dispatch() {
            mList.clear()
            mList.addAll(sections)
            // Plain cart rows come first and combination products are appended after them.
            // Type 1 checks out, type 2 hands the list to the caller, and type 3 opens the
            // dialog.
            val shopCarItem = cartItemList.getShopCarItem(carList)
            when (type) {
                1 -> formatCheckout(shopCarItem)
                2 -> callback?.invoke(shopCarItem)
                3 -> formatShow(cartItemList, carList)
            }
        }

        p.queryPreCommodityCart(true, lifecycleScope = this.lifecycleScope, error = {
            toast(it?.message ?: "数据同步异常")
            commodityOk = true
            if (commodityOk && actCombinationOk) dispatch()
        }, success = {

            if (isNotEmpty()) {
                // The whole plain-cart response becomes one type 1 section. Every shop's cartInfos
                // are then flattened into cartItemList for the order mapping.
                sections.add(WorkToolBean(type = 1, data = this))
                cartItemList.clear()
                forEach { shopCar ->
                    shopCar.cartInfos?.let { carInfos ->
                        cartItemList.addAll(carInfos)
                    }
                }
            }
            commodityOk = true

            if (commodityOk && actCombinationOk) dispatch()
        })

        p.queryActCombinationCart(true, error = {
            toast(it?.message ?: "数据同步异常")
            actCombinationOk = true
            if (commodityOk && actCombinationOk) dispatch()
        }, success = {
            if (!actCombinationCarts.isNullOrEmpty()) {
                sections.add(WorkToolBean(type = 2, data = this))
            }
            carList = this
            actCombinationOk = true

            // Only the later of the two responses reaches the dispatch with both flags set.
            if (commodityOk && actCombinationOk) dispatch()


        })
    }

    /**
     * 包邮金额
     * @param list List<ItemsBean>
     * @param callback 运费回调
     */
    private fun getPostageInfo(list: List<ItemsBean>, callback: ((Double) -> Unit)? = null) {
        // With an empty cart, checkout is disabled at half opacity and the caller receives a zero
        // fee without a request.
        if (list.isEmpty()) {
            mBtnGoods.isEnabled = false
            mBtnGoods.alpha = 0.5F
            callback?.invoke(0.0)
            return
        }

        p.getPostageInfo(list, successCallBack = {
            if (data.deliveryFee > 0) {
                mBtnGoods.isEnabled = false
                mBtnGoods.alpha = 0.5F
            } else {
                mBtnGoods.isEnabled = true
                mBtnGoods.alpha = 1F
            }

            callback?.invoke(data.deliveryFee)
        }, failCallBack = {
            toast(it?.message ?: "数据同步异常")
            mBtnGoods.isEnabled = false
            mBtnGoods.alpha = 0.5F
            callback?.invoke(0.0)
        })
    }

    /**
     * Copies the order fields of each ProductBean into an ItemsBean one to one, keeping the list
     * order, for the postage request.
     */
    private fun MutableList<ProductBean>.getShopCarItem(): MutableList<ItemsBean> {
        val products: MutableList<ItemsBean> = mutableListOf()
        this.forEach {
            products.add(ItemsBean().apply {
                productTemplateCode = it.productTemplateCode
                quantity = it.quantity
                actId = it.actId
                isGive = it.isGive
                repeatFlag = it.repeatFlag
                isOnlyNewMember = it.isOnlyNewMember
                cartType = it.cartType
                insertionId = it.insertionId
                actCombinationDetailId = it.actCombinationDetailId
            })
        }
        return products
    }

    /**
     * Plain cart rows get fixed defaults: actId "0", cartType 3, insertionId "0", and supplyPrice
     * as the price. Combination products get cartType 4 and the combination id as actId. A null
     * quantity becomes 0 and a null price becomes 0.0.
     */
    private fun MutableList<CartItemList>.getShopCarItem(carList: GroupCarBean?): MutableList<ProductBean> {
        //普通预定购
        val products: MutableList<ProductBean> = mutableListOf()
        this.forEach {
            products.add(ProductBean().apply {
                productTemplateCode = it.productTemplateKey
                quantity = it.quantity
                actId = "0"
                isGiveaway = 0
                repeatFlag = 0
                isOnlyNewMember = 0
                cartType = 3
                insertionId = "0"
                actCombinationDetailId = "0"
                smallOrderItemPrice = it.supplyPrice
            })
        }

        //组合预定购
        carList?.actCombinationCarts?.forEach {
            it.combinationGroups?.forEach { group ->
                group.products?.forEach { pro ->
                    products.add(ProductBean().apply {
                        productTemplateCode = pro.productTemplateKey
                        quantity = pro.quantity ?: 0
                        actId = pro.actCombinationId
                        isGiveaway = 0
                        repeatFlag = 0
                        isOnlyNewMember = 0
                        cartType = 4
                        insertionId = pro.insertionId
                        actCombinationDetailId = pro.actCombinationDetailId
                        smallOrderItemPrice = pro.combinationPrice ?: 0.0
                    })
                }
            }
        }

        return products
    }

    /**
     * 去结算界面
     * @param type Int                 1 = 企业户
     * @param list List<ProductBean>
     */
    private fun gotoShop(type: Int, list: List<ProductBean>) {
        // requireContext throws if the fragment is no longer attached. The month code is forwarded
        // so that the order keeps the same month as this page.
        SmallPreConfirmOrderActivity.open(requireContext(), list, 1, type, monthType)
    }

    private fun initToolbarView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        // The title bar is padded by the status bar height so that its content sits below the
        // status bar under the immersive setup.
        val height: Int = ImmersionBar.getStatusBarHeight(this)
        includeTitleBar.setPadding(0, height, 0, 0)

        imgBack.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            findNavController().navigateUp()
        }

        // The title follows the same two argument values that monthType recognises. Any other
        // value leaves the title empty.
        centerTitle.text = when (mMonthType) {
            "CurrentMonth" -> {
                "预订本月商品"
            }
            "NextMonth" -> {
                "预订次月商品"
            }
            else -> ""
        }
    }

    private fun initPopWindow() {
        // measure(0, 0) measures the view with unspecified size, so its natural size is known
        // before the popup shows it.
        mPopWindowView.measure(0, 0)

        // tvTipMore is assigned here so that the config callback in initData can fill the popup
        // text.
        tvTipMore = mPopWindowView.findViewById(R.id.tv_tip_more)
    }

    private fun createPop(anchorView: View) {
        // Every call builds a new window around the same view. -1 and -2 are the match_parent and
        // wrap_content size constants. Dismissing the window, including by an outside touch, turns
        // the ridge arrow back down.
        mPopWindow = CustomPopWindow.PopupWindowBuilder(this.context)
            .setView(mPopWindowView) // 显示的布局，可以是view 或者设置一个布局resId
            .size(-1, -2) // 设置宽高
            .setOutsideTouchable(true) // 设置外部是否可点击
            .enableBackgroundDark(false) // 是否开启阴影背景的透明度
            .setBgDarkAlpha(0.7f) // 控制透明度
            .setOnDissmissListener {
                isTipMoreFlag = false
                setDrawable(tvRidgeInfo, R.mipmap.arrow_bottom_buy_and_send, 2)
            }
            .create()
            .showAsDropDown(anchorView, 0, 0, Gravity.BOTTOM)
    }

    /**
     * Built on first use, which happens when initData adds it as an observer. It receives the
     * right list, a supplier for its item count, a constant false, and a payload redraw for one
     * position.
     */
    private val shopCarNumberLifecycle: ShopCarNumberLifecycle by lazy {
        ShopCarNumberLifecycle(
            true,
            mRightRecyclerView,
            { mRightAdapter.data.size },
            { false },
            { mRightAdapter.notifyItemChanged(it, "payload") }
        )
    }

    private fun setCarCount(count: Int) {
        // Zero or below hides the badge and closes the cart dialog. Above 99 the badge shows
        // "99+". For example, a count of 5 shows "5".
        if (count <= 0) {
            mShopCarDialog.dismiss()
            mCarCountView.visibility = GONE
        } else {
            mCarCountView.visibility = VISIBLE
            mCarCountView.text = if (count > 99) "99+" else "" + count
        }
    }

    /**
     * Selects tab index + 1 for each tag whose id matches and whose choice type fits. With await
     * true the type must be 2; with await false any other type qualifies, and null counts as 0. If
     * several tags match, the last one wins. With no match nothing happens. Changing the tab runs
     * the listener in initData, which reloads the lists.
     */
    val mJumpReductionTag: (String, Boolean) -> Unit = { jumpId: String, await: Boolean ->
        mReductionTag.forEachIndexed { index, bean ->
            if (bean.actReductionId == jumpId) {
                if (if (await) {
                        (bean.activityChoiceType ?: 0) == 2
                    } else {
                        (bean.activityChoiceType ?: 0) != 2
                    }
                ) {
                    mTabLayout.setCurrentItem(index + 1)
                }
            }
        }
    }

    /**
     * 销毁逻辑判断
     *
     */

    override fun onDestroy() {
        super.onDestroy()
        // The popup is dismissed when the fragment is destroyed, so it does not remain open on a
        // window that is going away.
        mPopWindow?.dissmiss()
    }

    /**
     * Loads the categories under the current reduction filter. An empty result switches the holder
     * to loading status 9. When no category has the code YDZHG01, the left adapter's code is reset
     * before the new data is applied.
     */
    fun requestTabList(isInit: Boolean) {
        p?.tabList(mReductionId, mReductionType, {
            if (data.categoryInfo.isNullOrEmpty()) {
                mHolder?.showLoadingStatus(9)
            } else {
                showLoadSuccess()
                if (data.categoryInfo.filter { info -> "YDZHG01" == info.code }.isEmpty()) {
                    mLeftAdapter.setResetCode()
                }
                mLeftAdapter.setNewData(data.categoryInfo, isInit)
            }
        }, {
            toast(it?.message ?: "网络异常")
        })
    }

    private fun requestLv2ClassifyData(init: Boolean, code: String) {
        p?.label(code, mReductionId, { result ->
            result?.let {
                // mRightAdapter is reinstalled here because an earlier YDZHG01 category may have
                // left activityAdapter in place. The scroll to top for an initial load runs even
                // when the result is null.
                mRightRecyclerView.adapter = mRightAdapter
                mRightAdapter.setNewData(((it.data) as Label).commodityInfo)
            }
            if (init) {
                (mRightRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            }
        }, {
            toast(it?.message ?: "网络异常")
        })
    }

    private fun requestLv2ClassifyActivityData(code: String) {
        // This local copy shadows the property, so the same month code is used for the whole
        // request.
        val monthType = monthType
        p?.queryActCombinationByCategoryInfo(monthType, code, mReductionId, {
            // The combination list replaces the right pane's adapter, and a null list is shown as
            // empty.
            mRightRecyclerView.adapter = activityAdapter
            activityAdapter.setNewData(data.actCombinationInfoList ?: emptyList())
        }, {
            showToast("预订组合购查询失败")
        })
    }

    /**
     * Loading here is left empty because onStartLazy issues all the requests.
     */
    override fun getNetData() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_booking_manager_product

    /**
     * Builds one tab: 14sp text, centred, with 14dp horizontal padding, a highlighted fill when
     * selected, a light fill otherwise, and a 15dp corner radius.
     */
    private fun initTextView(txt: String): AppCompatTextView {
        return ShapeTextView(context).apply {
            val params = DslTabLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            text = txt
            layoutParams = params
            textSize = 14f
            gravity = Gravity.CENTER
            val padding = dip2px(14f)
            setPadding(padding, 0, padding, 0)
            shapeDrawableBuilder
                .setSolidSelectedColor(ContextCompat.getColor(context, R.color.color_416FFC))
                .setSolidColor(ContextCompat.getColor(context, R.color.color_F8F8F8))
                .setRadius(dip2px(15f, context).toFloat())
                .intoBackground()
        }
    }

    /**
     * Compares the sizes first and then the items at the same index with equalsBean. A reordered
     * list counts as different, so it rebuilds the tabs.
     */
    private fun equalsList(list1: List<ReductionTagBean>, list2: List<ReductionTagBean>): Boolean {
        if (list1.count() != list2.count()) return false
        list1.forEachIndexed { index, bean ->
            if (!bean.equalsBean(list2[index])) {
                return false
            }
        }
        return true
    }
}
