/*
 * Runs the shopping-cart screen. It loads the normal, gift-combination and coin-exchange carts
 * through the presenter, merges each response into one typed list shown by SmallCarAdapter, and
 * connects adapter and bottom-menu callbacks to dialogs, server updates and navigation. Every load
 * path goes through updateOrRemoveItem and then updateItem, which sort the list by section type
 * and, after a short delay, recompute menu totals, postage and reduction tips. Checkout runs from
 * the menu's commit callback through checkPopupFlag and commitShopCarData, guarded by
 * mPaySyncLock, which showDialog raises and lowers together with the loading dialog.
 * willUpdateWhenStart decides whether onStartLazy reloads the cart; cart-change notifications and
 * bus events set it again.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.car

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.event.RxBusImpl
import cn.droidlover.xdroidmvp.router.Router
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.setSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.layout.ShapeLinearLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.BuyAndSendActiviesActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.shopcar.ShopCarDataPretreatment
import com.vallator.hotkidclub.ceo.common.ui.activity.shopcar.smallUpdateData
import com.vallator.hotkidclub.ceo.common.ui.activity.shopcar.smallTargetCommitItemsData
import com.vallator.hotkidclub.ceo.cp.adapter.SmallPreReductionTagAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.WorkToolBean
import com.vallator.hotkidclub.ceo.cp.bean.ActList
import com.vallator.hotkidclub.ceo.cp.bean.GroupCarBean
import com.vallator.hotkidclub.ceo.cp.bean.SmallShopCarBean
import com.vallator.hotkidclub.ceo.cp.bean.SmallShopCarExchangeBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBBuyAreaActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallCustomerMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallGoldProductActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway.SmallBGiveAwayActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.order.SmallConfirmOrderActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.FullDiscountDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GiveRidgeInfoDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPreFullReduceDetailDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.SmallMenu
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.adapter.deleteLocalCheckedItem
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.adapter.notifyLocalCheckStatusChange
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.adapter.notifyToggleLocalChecked
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.dialog.ChangeActivitiesBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.widget.ShopCarRidgeInfoView
import com.vallator.hotkidclub.ceo.cp.ui.widget.SmallShopCarEmptyView
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.bean.NormalCartReductionDetail
import com.vallator.hotkidclub.ceo.mvp.event.MainActivityTabChangeEvent
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.event.ShopCarEvent
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.IShopCar
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.DiscountDetailPopWindow
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.network.RebateBean
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import kotlin.jvm.JvmStatic

/**
 * 购物车页面
 */
class SmallCarFragment : BaseLazyFragment<SmallCarPresenter>(), IShopCar.ShopObserver,
    View.OnClickListener {

    /**
     * Holds the toolbar title, the two labels of the edit toggle, and the argument key that
     * mShowBackNav reads.
     */
    companion object{
        const val TEXT_TITLE = "购物车"
        const val TEXT_EDIT = "编辑"    // 编辑
        const val TEXT_FINISH = "完成"  // 完成
        const val SHOW_BACK_NAV = "show_back_nav"

        /**
         * Stores showBackNav in the arguments bundle. mShowBackNav reads it lazily and falls back
         * to false when the fragment has no arguments, for example when it is created with its
         * bare constructor.
         */
        @JvmStatic fun newInstance(showBackNav: Boolean) = SmallCarFragment().apply {
            arguments = Bundle().apply {
                putBoolean(SHOW_BACK_NAV, showBackNav)
            }
        }
    }

    // 提交前数量是否被自动调整
    private var isUpdateData = false

    // 普通购物车满减详情
    private var mNormalCartReductionDetail: NormalCartReductionDetail? = null

    // 提交事件锁(防止重复点击)
    private var mPaySyncLock = false

    // 运费文案
    private var mSmallPostageData: String? = null

    // 自定义loading dialog
    private val mDialog: LoadingDialog by lazy { LoadingDialog() }

    //初始拉购物车数据标记
    private var willUpdateWhenStart = true

    // 返利数据
    private val mRebateList: MutableList<RebateBean> = ArrayList()

    // 是否展示返回按钮
    private val mShowBackNav: Boolean by lazy { arguments?.getBoolean(SHOW_BACK_NAV) ?: false }

    /**
     * This ViewModel is scoped to the fragment, not to the host activity. It serves login-device
     * checks, configuration text, empty-view images, rebate data and reduction-activity lookups.
     */
    private val mCommonViewModel: SmallCommonViewModel by lazy {
        ViewModelProvider(this@SmallCarFragment)[SmallCommonViewModel::class.java]
    }

    //选中的产品
    private val mSelectProducts: MutableList<ItemsBean> = ArrayList()

    //全部产品
    private val mProducts: MutableList<ItemsBean> = ArrayList()

    /**
     * Backing list of cart sections, with at most one entry per type: 1 normal, 2 gift
     * combination, 3 coin exchange and 4 invalid. updateOrRemoveItem keeps the types unique.
     * updateItem sorts by type and then hands this same list instance to the adapter.
     */
    private val mList: MutableList<WorkToolBean> = ArrayList()

    /**
     * The adapter is built over mList itself. The fragment reads its mNormalShopCarItem,
     * mInvalidShopCarItem, mExchangeShopCarItem and mCombinationShopCarItem holders for counts,
     * selections and commit data. Each holder may be null until its section appears.
     */
    private val mAdapter: SmallCarAdapter by lazy { SmallCarAdapter(mList) }

    /**
     * Feeds fdRecycleView with the multiple-reduction entries from queryNormalCartReductionDetail.
     * setTipsGone checks its data to decide whether llFd is shown.
     */
    private val mReductionAdapter: SmallPreReductionTagAdapter by lazy { SmallPreReductionTagAdapter() }

    /**
     * These views are looked up lazily from rootView, so none may be touched before the layout is
     * inflated. After the first access the found view is cached.
     */
    private val centerTitle: TextView by lazy { rootView.findViewById(R.id.center_title) }

    private val rightTitle: TextView by lazy { rootView.findViewById(R.id.toolbar_small_title) }

    private val toolbar: Toolbar by lazy { rootView.findViewById(R.id.toolbar) }

    private val mRidge: ShopCarRidgeInfoView by lazy { rootView.findViewById(R.id.ridge) }

    private val refresh: SmartRefreshLayout by lazy { rootView.findViewById(R.id.refresh) }

    private val recyclerView: RecyclerView by lazy { rootView.findViewById(R.id.recycler_view) }

    private val tvSmallFree: TextView by lazy { rootView.findViewById(R.id.tv_small_free) }

    private val llFd: ShapeLinearLayout by lazy { rootView.findViewById(R.id.ll_fd) }

    private val fdRecycleView: RecyclerView by lazy { rootView.findViewById(R.id.fd_recycle_view) }

    private val menu: SmallMenu by lazy { rootView.findViewById(R.id.menu) }

    /**
     * The empty-state view is created with context!!, so its first access in initView must happen
     * while the fragment is attached. getNetData later fills it with image configuration.
     */
    private val mEmptyView: SmallShopCarEmptyView by lazy { SmallShopCarEmptyView(this.context!!) }

    /**
     * This decoration has no overrides. Keeping it in a field lets initView remove it before
     * adding it, so repeated setup never stacks a second copy on recyclerView.
     */
    private val mDecoration = object : RecyclerView.ItemDecoration() {}

    override fun getLayoutId(): Int {
        return R.layout.small_fragment_car
    }

    override fun newP(): SmallCarPresenter {
        return SmallCarPresenter()
    }

    /**
     * On every lazy start the status bar is re-themed and the cart reloads only if
     * willUpdateWhenStart is set. The menu is then forced back to mode 1, so the screen always
     * reopens outside edit mode. For example, after onShopCarNumChange reports a change, the flag
     * is true, one request fires, and the flag stays false until the next change.
     */
    override fun onStartLazy() {
        super.onStartLazy()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        if (willUpdateWhenStart) {
            // The flag is cleared before the request rather than when the response arrives. A
            // start that follows before the data returns therefore does not issue a second load.
            willUpdateWhenStart = false
            requestShopCarData()
        }
        menu.updateMode(1)
        updateEditStatus(1)
        menu.updateTrigger.invoke()
        // 检查登录设备
        mCommonViewModel.checkLoginDevice(this.context!!, activity?.javaClass?.simpleName ?: "")
    }

    /**
     * This can only turn the flag on. OR-ing with hasChanged keeps a pending reload even if a
     * later notification reports no change. The two amounts passed in are not used.
     */
    override fun onShopCarNumChange(retailAmount: Int, agencyAmount: Int) {
        //返回购物车页面需要刷新数据
        willUpdateWhenStart = willUpdateWhenStart || ShopCarManager.getInstance().hasChanged()
    }

    // 更新编辑状态
    private fun updateEditStatus(menuMod: Int) {
        // Mode 0 is edit mode, where the button reads 完成. Mode 1 is settlement mode, where it
        // reads 编辑; this matches the menu.nowMod == 1 check in the checkbox callback. The normal
        // cart adapter is told which check state to show. Any other mode value changes nothing.
        when (menuMod) {
            0 -> {
                rightTitle.text = TEXT_FINISH

                // 更新普通购物车的数据
                mAdapter.mNormalShopCarItem?.shopCarAdapter?.apply {
                    this.notifyLocalCheckStatusChange(true)
                }
                // 设置tips
                setTipsGone()
            }

            1 -> {
                rightTitle.text = TEXT_EDIT

                // 更新普通购物车的数据
                mAdapter.mNormalShopCarItem?.shopCarAdapter?.apply {
                    this.notifyLocalCheckStatusChange(false)
                }
                // 设置tips
                setTipsGone()
            }
        }
    }

    /**
     * Subscribes this fragment to ShopCarManager, which calls onShopCarNumChange, and to
     * ShopCarEvent on the RxBus. Tag 1 means the small-B cart changed elsewhere, so the next
     * onStartLazy reloads. initTitle uses context!!, so this must run while the fragment is
     * attached.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ShopCarManager.getInstance().subscribe(this)
        RxBusImpl.get().subscribe(this, object : RxBus.Callback<ShopCarEvent>() {
            override fun onEvent(event: ShopCarEvent?) {
                if (event?.tag == 1) {
                    //表示修改了小B购物车数据，需要重新更新购物车数据
                    willUpdateWhenStart = true
                }
            }
        })
        initTitle(context!!)
        initView()
    }

    private fun initView() {
        mEmptyView.callBack = {
            setEmptyClick()
        }
        // Pull-to-refresh reloads the sections through requestShopCarData. Load-more is disabled,
        // so the finishLoadMore call in finishLoad has nothing pending.
        refresh.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener {
                requestShopCarData()
            }
        }
        fdRecycleView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mReductionAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }
        // Tapping a reduction tag shows the loading dialog, which also raises mPaySyncLock. It
        // then looks up the activity by its actReductionId, using an empty id when that is null,
        // and opens FullDiscountDialog. The dialog's refresh action reloads the whole cart.
        mReductionAdapter.setOnItemChildClickListener { _, _, position ->
            // 展示满减弹窗
            showDialog()
            val actReductionId = mReductionAdapter.data[position].actReductionId ?: ""
            mCommonViewModel.queryActProductReductionInfoByActId(actReductionId, { showDialog(false) }) {
                FullDiscountDialog.Builder(context!!)
                    .setData(it)
                    .refreshCart {
                        // 刷新列表
                        requestShopCarData()
                    }
                    .show()
            }
        }

        //初始化UI
        mAdapter.setEmptyView(mEmptyView)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            removeItemDecoration(mDecoration)
            addItemDecoration(mDecoration)
        }
        mAdapter.apply {
            // Deletes every invalid item in one call, sending their productTemplateKey values with
            // null mapped to an empty key. Nothing happens when the invalid section or its list is
            // null. The cart reloads only when the result passes truely; the error callback just
            // shows the message.
            onDelClickListener = {

                //删除失效商品
                this.mInvalidShopCarItem?.takeIf { it.list != null }?.let {
                    p?.updateInvalidItems(true,
                        it.list!!.map { item -> item.productTemplateKey ?: "" }, {
                            it?.message?.let { showToast(it) }
                        },
                        {
                            if (truely(it)) {
                                requestShopCarData()
                            }
                        })

                }
            }
            mClickToProductInfo = {
                SmallGoldProductActivity.open(context!!, it)
            }
            // Coin-exchange quantity edits go to updateCeoFreeCartItem with num converted to Int.
            // Either outcome reloads only the exchange section, one with the loading indicator and
            // one without.
            mClickUpdateItem = { key, sku, num ->
                p?.updateCeoFreeCartItem(key, num.toInt(), sku, { updateExchangeShopCarItem(false) },
                    { updateExchangeShopCarItem(true) })
            }
            // Shows a breakdown of day gold coins: the total, then the common, product-group and
            // SPU-only amounts, each formatted by formatMoney in its own paragraph. Nothing is
            // shown when the query returns null.
            mClickQueryAllGoldCoin = {
                p?.queryAllGoldCoin {
                    it?.let { bean ->
                        GiveRidgeInfoDialog.Builder(context!!)
                            .setInfo1Visible(View.GONE)
                            .setTitle("日金币详情")
                            .setData2(StringBuilder().apply {
                                append("可用日金币总计：${bean.totalAmount.formatMoney()}\n")
                                append("\n通用日金币全部商品可用：\n")
                                append("通用日金币：${bean.commonTypeTotalAmount.formatMoney()}\n")
                                append("\n产品组日金币仅可以使用在产品组内的商品：\n")
                                append("产品组日金币：${bean.productGroupTotalAmount.formatMoney()}\n")
                                append("\n单品币仅能使用在单一品项上：\n")
                                append("SPU专属日金币：${bean.spuAmountTotalAmount.formatMoney()}")
                            })
                            .setButtonText("确认")
                            .show()
                    }
                }
            }
            // Edits made inside the normal cart adapter come back here and are pushed to the
            // server through updateNormal. A null bean is replaced by an empty one.
            onOperationDataChangeCallBack = {
                updateNormal(it ?: SmallShopCarBean())
            }
            // Runs from updateItem after its delay and refreshes everything that depends on the
            // whole list. Worked example: 3 valid normal items, 1 invalid item, 0 checked exchange
            // items and 2 combination items give goodNum 6, so the menu is shown. A normal
            // cartAllAmount of 120.5 plus a combination totalAmount of 30.0 stores 150.5 through
            // setBBTotalPrice. Only the valid normal count goes to updateValidQuality.
            onSetNewData = {
                getPostageInfo()
                getCeoFreeCartReductionActInfo()
                menu.caculaterShopCar = this.mNormalShopCarItem?.shopCarAdapter?.calculate
                menu.caculaterExShopCar = mExchangeShopCarItem
                menu.caculaterCombinationShopCar = mCombinationShopCarItem

                //有效商品数
                val validGoodNum =
                    (this.mNormalShopCarItem?.shopCarAdapter?.calculate?.goodEffectiveItemsCount() ?: 0)
                val invalidNum = this.mInvalidShopCarItem?.count ?: 0
                val exchangeGoodNum = this.mExchangeShopCarItem?.checkedGoodItemCount() ?: 0
                val combinationGoodNum = this.mCombinationShopCarItem?.getAllCount() ?: 0

                val smallGoodNum = this.mNormalShopCarItem?.shopCarAdapter?.mSmallShopCarData?.wpCartDiscountInfo?.cartAllAmount ?: 0.0
                //普通购物车金额 + 组合购物车金额
                var totalAmount = smallGoodNum + (this.mCombinationShopCarItem?.mGroupCarBean?.totalAmount ?: 0.0)
                val goodNum = validGoodNum + invalidNum + exchangeGoodNum + combinationGoodNum
                menu.visibility = if (goodNum != 0) View.VISIBLE else View.GONE
                setTipsGone()
                if (goodNum != 0) {
                    // The menu update runs only when the cart holds something. Invalid goods are
                    // counted too, so a cart holding only invalid items still shows the menu.
                    menu.updateTrigger.invoke()
                }
                ShopCarManager.getInstance().updateValidQuality(true, validGoodNum)
                LocalUserInfoManager.setBBTotalPrice(totalAmount)
            }

            clickItemCallBack = { productInfo, _ ->
                BProductDetailActivity.open(context!!, productInfo.productTemplateKey)
            }
            onLocalItemChooseChange = { _, _ ->
                menu.updateTrigger.invoke()
            }
            // 买赠商品标题点击跳转活动详情
            clickToShowBuyAndSendActivity = {
                // Fetches the activity for the tapped id and routes the user. A configured
                // activityJumpAddr opens the H5 page from the current top activity. Otherwise way
                // 1 or 3 opens the buy area, way 2 opens the giveaway page, and any other way
                // falls back to the main screen.
                it?.apply {
                    p?.getActivitiesInfo(it) { info ->
                        info?.apply {
                            if (!activityJumpAddr.isNullOrEmpty()) {
                                // 跳转配置的h5页面
                                Router.newIntent(AppManager.getAppManager().currentActivity())
                                    .putString("H5_URL", activityJumpAddr)
                                    .to(WebH5TGPageActivity::class.java)
                                    .launch()
                            } else {
                                when(this.way) {
                                    1, 3 -> {
                                        SmallBBuyAreaActivity.start(context!!, it)
                                    }
                                    2 -> {
                                        // 买赠
                                        SmallBGiveAwayActivity.open(context!!, it)
                                    }
                                    else -> {
                                        // isGenuineUser picks the small-B main screen on tab 1;
                                        // other users get the customer main screen on tab 0. The
                                        // gift-top callback and setEmptyClick make the same
                                        // choice.
                                        if (LocalUserInfoManager.isGenuineUser()){
                                            SmallBMainActivity.start(context!!, 1)
                                        }else{
                                            SmallCustomerMainActivity.start(context!!, 0)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Fetches the selectable activities and shows a toast when there are none. Otherwise
            // the bottom dialog opens preselected on activityID, with the list grouped by
            // buildChangeActivitiesData. Confirming commits the new id and then reloads the cart.
            clickSmallToChangeActivity = { activityID ->
                p?.getActivitiesList {
                    if (it.isNullOrEmpty()) {
                        showToast("暂无活动数据")
                    } else {
                        ChangeActivitiesBottomDialog.Builder(context!!)
                            .setData(activityID,  buildChangeActivitiesData(it))
                            .setOnConformClick { activityId ->
                                // 确认更改活动
                                p?.commitProductActivityIdChange(activityId) {
                                    requestShopCarData()
                                }
                            }
                            .show()
                    }
                }
            }
            // Only activities with way 2 react. A true status opens the giveaway page for
            // activityId, with null mapped to an empty id. Any other status, including null, shows
            // the 凑单 toast. Nothing happens when the context is not an AppCompatActivity.
            clickToChooseBuyAndSend = { _, status, _, info ->
                (context as? AppCompatActivity)?.let { activity ->
                    info?.takeIf { it.way == 2 }?.apply {
                        if (status == true) {
                            SmallBGiveAwayActivity.open(activity, activityId ?: "")
                        } else {
                            toast("还差一点您就可以选择了，再去凑凑单吧")
                        }
                    }
                }
            }
            // A true status sends the user to the main screen to keep shopping. Otherwise the
            // buy-and-send activity page opens for activityId.
            clickGiftTopToCollectionBill = { status, activityId ->
                (context as? AppCompatActivity)?.apply {
                    if (status == true) {
                        if (LocalUserInfoManager.isGenuineUser()) {
                            SmallBMainActivity.start(
                                this,
                                1
                            )
                        }else{
                            SmallCustomerMainActivity.start(this, 0)
                        }
                    } else {
                        BuyAndSendActiviesActivity.open(this, activityId)
                    }
                }
            }
            // A seckill item changing state reloads the whole cart, not just one section.
            shopCarSecKillItemRequestChangeStatus = { _, _ ->
                requestShopCarData()
            }
            // Item views that observe lifecycle are attached to this fragment's lifecycle, so
            // their callbacks follow its start and stop.
            registerLifecycleItem = {
                lifecycle.addObserver(it)
            }
            // Removes the item from every valid group by comparing beans with !=, replacing each
            // cartItemList inside the adapter's current SmallShopCarBean. The bean is then sent
            // through updateNormal. With no normal data the click is ignored.
            clickItemDelete = setClickItemDelete@{ item ->
                val data =
                    this.mNormalShopCarItem?.shopCarAdapter?.mSmallShopCarData ?: return@setClickItemDelete
                data.valid?.forEach { bean ->
                    bean.cartItemList = bean.cartItemList?.filter { cartItem ->
                        cartItem != item
                    }
                }
                updateNormal(data)
            }
            // Selecting or clearing a combination group sends 1 or 0 for its activity id, then
            // reloads only the combination section.
            onSelectChange = { activityId, flag ->
               p.updateCartSelectStatus(true, activityId, if (flag) 1 else 0) {
                   queryActCombinationCart()
               }
            }
            // Deleting a combination group also reloads only the combination section.
            onDeleteCombinationGroup = {
                p.deleteActCombinationCart(true, it) {
                    queryActCombinationCart()
                }
            }
            // A null tag is ignored. The title is 活动详情 when tagType is 1 or 2, and 每满阶梯搭赠
            // otherwise; a null tagType counts as 0. The first info block shows only for rule 4,
            // and missing rule fields fall back to empty text or an empty list.
            onLadderReductionClick = setOnLadderReductionClick@{
                it ?: return@setOnLadderReductionClick
                GiveRidgeInfoDialog.Builder(context!!)
                    .setTitle(if (setOf(1, 2).contains(it.tagType ?: 0)) {
                        "活动详情"
                    } else {
                        "每满阶梯搭赠"
                    })
                    .setData1("按照所购买数量达到的最高坎级进行赠品计算")
                    .setRuleData(it.actBuyLabelName ?: "", it.actDetailShowTagName ?: "",  it.actShowRuleDesc ?: listOf())
                    .setInfo1Visible(if (it.rule == 4) View.VISIBLE else View.GONE)
                    .setImgCloseVisible(true)
                    .setBtnCloseVisible(false)
                    .show()
            }
            // Same flow as the reduction tag list in this method, but the id comes from the item's
            // actProductReductionInfo.
            onCrossProductReductionClick = {
                // 展示满减弹窗
                showDialog()
                val actReductionId = it?.actProductReductionInfo?.actReductionId ?: ""
                mCommonViewModel.queryActProductReductionInfoByActId(actReductionId, { showDialog(false) }) {
                    FullDiscountDialog.Builder(context!!)
                        .setData(it)
                        .refreshCart {
                            // 刷新列表
                            requestShopCarData()
                        }
                        .show()
                }
            }
        }
        menu.apply {
            // Deletion here acts only inside the normal cart adapter and affects only its checked
            // items.
            deleteCallback = {
                //本地删除购物车
                mAdapter.mNormalShopCarItem?.shopCarAdapter?.deleteLocalCheckedItem()
            }
            // The checkout gate works in order. First, management roles outside the sprint,
            // special and direct groups are refused. Next, a held mPaySyncLock rejects the tap
            // with a toast. Otherwise the loading dialog raises the lock, the click is recorded
            // for statistics, and checkPopupFlag continues. Each later path in checkPopupFlag and
            // commitShopCarData calls showDialog(false).
            commitCallback = setCommitCallback@{

                if (!LocalUserInfoManager.isSprintOrSpecialOrDirectly()
                    && (LocalUserInfoManager.isSupervisor() || LocalUserInfoManager.isProvincialDirector() || LocalUserInfoManager.isAreaGovernor())){
                    showInterceptToast()
                    return@setCommitCallback
                }
                if (mPaySyncLock){
                    showToast("你点的太快了!")
                    return@setCommitCallback
                }else{
                    showDialog(true)
                }
                StatisticsUtil.onEventMap("ZW-GWC-Qujiesuan",mutableMapOf("type" to "常态订单"))
                checkPopupFlag()
            }
            // In edit mode the checkbox changes only local check marks and refreshes the menu; in
            // settlement mode it calls toggleChecked on the adapter. When mode 1 is active and
            // combination groups exist, the same checked value is also sent for the whole
            // combination cart, and that section is reloaded.
            onCheckedChangeCallBack = {
                mAdapter.mNormalShopCarItem?.shopCarAdapter?.apply {
                    if (this.eventRegister.isEditStatus) {
                        this.notifyToggleLocalChecked(it)
                        menu.updateTrigger.invoke()
                    } else {
                        this.toggleChecked(it)
                    }
                }

                //当模式为结算模式根据checkBox是否选中来进行赠品组合购物车的选中
                if (menu.nowMod == 1) {
                    if ((mAdapter.mCombinationShopCarItem?.getAllCount() ?: 0) > 0) {
                        p.updateGroupCartSelectStatus(true, if (it) 1 else 0) {
                            queryActCombinationCart()
                        }
                    }
                }
            }

            // Shows the discount breakdown popup from the normal cart's wpCartDiscountInfo. A null
            // amount is shown as 0.0.
            discountDetailCallback = {
                DiscountDetailPopWindow().show(this.context,
                    mAdapter.mNormalShopCarItem?.shopCarAdapter?.mSmallShopCarData?.wpCartDiscountInfo,
                    it ?: 0.0,
                    mShowBackNav
                )
            }

            // 满减明细
            fullReductionCallback = {
                // Uses the detail cached by getCeoFreeCartReductionActInfo, so it is never newer
                // than the last query. For users who are not genuine users that detail is never
                // queried and stays null.
                SmallPreFullReduceDetailDialog.Builder(this.context)
                    .setTitle("满减活动明细")
                    .setData(mNormalCartReductionDetail?.fullReductionDetail)
                    .show()
            }
        }
    }

    /**
     * Reloads the normal/invalid sections and the combination section as two separate requests.
     * Each response merges its own sections and calls updateItem, so the list can render twice,
     * once with only one section fresh. The empty-view images and rebate list are refreshed
     * alongside. Coin-exchange data is not requested here.
     */
    private fun requestShopCarData(){
        p?.apply {
            getCarList(true, this@SmallCarFragment::finishLoad) {
                editCarData(it)
                updateItem()
            }
            queryActCombinationCart(true) {
                finishLoad()
                editGroupData(it)
                updateItem()
            }
        }
        getNetData()
    }

    /**
     * Reloads only the combination section. Group select, group delete and checkbox changes use
     * this.
     */
    private fun queryActCombinationCart() {
        p.queryActCombinationCart(true) {
            editGroupData(it)
            updateItem()
        }
    }

    /**
     * Pushes an edited normal cart to the server. A failure shows its message and, for code 400,
     * reloads the whole cart. A success posts RefreshEvent on the bus and merges the returned
     * bean. updateItem runs on every success, even when the bean is null, which re-renders the
     * current data.
     */
    private fun updateNormal(data: SmallShopCarBean){

        p?.updateShopCar(
            true,
            data,
            {
                it?.message?.let {
                    showToast(it)
                }

                //code == 400 时重新拉购物车
                if (it?.code == 400) {
                    requestShopCarData()
                }

            },
            {
                it?.let {
                    BusProvider.getBus().post(RefreshEvent(1048585))
                    editCarData(it)
                }

                updateItem()
            })
    }

    /**
     * The flag goes straight to getCeoFreeCartItemCounts and does not touch mPaySyncLock. Only the
     * coin-exchange section is merged.
     */
    private fun updateExchangeShopCarItem(showDialog: Boolean) {
        p?.getCeoFreeCartItemCounts(
            showDialog,
            this::finishLoad
        ) {
            editExchangeData(it)
            updateItem()
        }

    }

    /**
     * The normal entry (type 1) holds the whole bean and exists only while valid is non-empty.
     * When it goes away, the normal adapter is reset with an empty bean. The invalid entry (type
     * 4) holds only the invalid list and exists only while that list is non-empty.
     */
    private fun editCarData(it: SmallShopCarBean?){
        // 正常商品
        updateOrRemoveItem(
            type = 1,
            isValid = !(it?.valid).isNullOrEmpty(),
            data = it,
            onRemove = {
                mAdapter.mNormalShopCarItem?.shopCarAdapter?.setNewData(it ?: SmallShopCarBean())
            }
        ) {
            WorkToolBean(1, it)
        }
        // 失效商品
        updateOrRemoveItem(
            type = 4,
            isValid = !(it?.invalid).isNullOrEmpty(),
            data = it?.invalid,
            onRemove = {
                mAdapter.mInvalidShopCarItem?.clearData()
            }
        ) {
            WorkToolBean(4, it)
        }
    }


    /**
     * The combination entry (type 2) stays only while actCombinationCarts is non-empty; otherwise
     * the combination holder is cleared.
     */
    private fun editGroupData(it: GroupCarBean?) {
        //赠品组合集合购物车
        updateOrRemoveItem(
            type = 2,
            isValid = !(it?.actCombinationCarts).isNullOrEmpty(),
            data = it,
            onRemove = {
                mAdapter.mCombinationShopCarItem?.clearData()
            }
        ) {
            WorkToolBean(2, it)
        }
    }

    // 日金币换购数据
    private fun editExchangeData(data: SmallShopCarExchangeBean?) {
        // The exchange entry (type 3) stays only while ceoFreeCartItems is non-empty; otherwise
        // the exchange holder is cleared.
        updateOrRemoveItem(
            type = 3,
            isValid = !(data?.ceoFreeCartItems).isNullOrEmpty(),
            data = data,
            onRemove = {
                mAdapter.mExchangeShopCarItem?.clearData()
            }
        ) {
            WorkToolBean(3, it)
        }
    }

    /** 通用更新逻辑 */
    private fun <T> updateOrRemoveItem(
        type: Int,
        isValid: Boolean,
        data: T?,
        onRemove: () -> Unit,
        onAddOrUpdate: (T?) -> WorkToolBean
    ) {
        // Replaces, appends or drops the single entry of this type. Example: with mList as types
        // [4, 1] and a non-empty type-2 result, type 2 is appended to give [4, 1, 2], which
        // updateItem sorts to [1, 2, 4]. An empty type-1 result removes that entry and runs
        // onRemove. onRemove runs even when no entry existed, so holders are cleared on every
        // empty response.
        val index = mList.indexOfFirst { it.type == type }
        if (!isValid) {
            if (index != -1) mList.removeAt(index)
            onRemove()
        } else {
            val item = onAddOrUpdate(data)
            if (index != -1) {
                mList[index] = item
            } else {
                mList.add(item)
            }
        }
    }

    private fun updateItem() {
        // sortBy is stable and the types are unique. The order is therefore always normal,
        // combination, exchange, invalid, whatever order the responses arrived in.
        mList.sortBy { it.type }
        mAdapter.setNewData(mList)
        setTipsGone()
        finishLoad()
        // The summary in onSetNewData runs 500 ms later and reads the adapter holders as they
        // stand at that moment. Each updateItem call schedules its own run, so two quick loads
        // produce two runs.
        delay(500) {
            mAdapter.onSetNewData?.invoke()
        }
    }

    /**
     * Postage text is fetched only when getProduceList finds products. An empty cart keeps the old
     * mSmallPostageData, and setTipsGone hides it anyway.
     */
    private fun getPostageInfo() {
        if (getProduceList().isEmpty()) {
            return
        } else {

            mCommonViewModel.getConfigure("freightTemplateCartDesc") {
                menu.updatePackageConditions(2)
                mSmallPostageData = it
                // tvSmallFree is shown only when the configured text is non-null.
                // mSmallPostageData keeps that text so setTipsGone can show the label again later.
                tvSmallFree.isVisible = it.isNotNull()
                tvSmallFree.text = it ?: ""
            }
        }
    }

    /**
     * Refreshes the empty-state images and the rebate list that mRidge displays. The list is
     * cleared first, so a null response leaves it empty.
     */
    override fun getNetData() {
        mCommonViewModel.getImageConfig(false, 1) {
            mEmptyView.setData(this)
        }
        mCommonViewModel.queryCartOrderRebate(0) {
            mRebateList.clear()
            it?.let {
                mRebateList.addAll(it.vehicleRebate ?: listOf())
            }
        }
    }

    /**
     * 查询普通购物车活动打折详情接口
     */
    private fun getCeoFreeCartReductionActInfo() {
        // Only genuine users query the normal cart's reduction detail. The result is cached for
        // the full-reduction dialog, drives llFd and the tag list, and gives the menu its
        // reduction amount, or 0.0 when that is absent.
        if (LocalUserInfoManager.isGenuineUser()) {
            p?.queryNormalCartReductionDetail {
                mNormalCartReductionDetail = it
                //是否展示满减详情
                llFd.visibility =
                    if (it?.multipleActReductionInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
                mReductionAdapter.setNewData(it?.multipleActReductionInfo)
                menu.updateFdInfo(it?.fullReductionAmount ?: 0.0)
            }
        }
    }

    /**
     * The loading dialog and mPaySyncLock always change together. true shows the dialog and locks
     * checkout; false hides it and unlocks. The context must be an AppCompatActivity, because it
     * is cast directly.
     */
    fun showDialog(show: Boolean = true) {
        mPaySyncLock = show
        if (show){
            mDialog.showDialogForLoading(context as AppCompatActivity, "请稍后", false)
        }else{
            mDialog.cancelDialogForLoading()
        }
    }

    /**
     * Picks one of two routes before commit. When the normal cart's popupFlag is true, a gift
     * reminder with popupDoc is shown and the lock is released. In that reminder, 选择赠品 opens the
     * giveaway page for actBuyPoolId, and 直接下单 locks again and commits. Otherwise smallUpdateData
     * checks the normal quantities: adjusted quantities are saved first and commit follows that
     * save's success, while an unadjusted cart commits straight away.
     */
    private fun checkPopupFlag() {
        val shopCarAdapter = mAdapter.mNormalShopCarItem?.shopCarAdapter
        if (shopCarAdapter?.mSmallShopCarData?.popupFlag == true) {
            SpannableStringBuilder().apply {
                append(shopCarAdapter.mSmallShopCarData?.popupDoc ?: "")
                append('\n')
                // A positive giftAmountSelected is formatted by formatDouble2, given a color span
                // and bold style, and placed between 已选择 and 元赠品. Zero or null shows 您未选择赠品 in
                // color instead.
                if ((shopCarAdapter.mSmallShopCarData?.giftAmountSelected ?: 0.0) > 0) {
                    append(
                        "已选择 ".addSpan(
                            "${(shopCarAdapter.mSmallShopCarData?.giftAmountSelected
                                ?: 0.0).formatDouble2()}",
                            listOf<Any>(ColorSpan("#FA2C19"), StyleSpan(Typeface.BOLD))
                        ).addSpan(
                            " 元赠品"
                        )
                    )
                } else {
                    append("您未选择赠品".setSpan(ColorSpan("#FA2C19")))
                }
            }.also {
                SmallCommonDialog.Builder(context!!)
                    .setCloseVisible(false)
                    .setCancelVisible(true)
                    .setCancelText("直接下单")
                    .setConformText("选择赠品")
                    .setTips(it, true)
                    .setOnClick {
                        SmallBGiveAwayActivity.open(
                            context!!,
                            shopCarAdapter.mSmallShopCarData?.actBuyPoolId ?: ""
                        )
                    }
                    .setOnCancelClick {
                        showDialog(true)
                        commitShopCarData()
                    }
                    .show()
                showDialog(false)
                return
            }
        }else{
            mAdapter.mNormalShopCarItem?.let {
                val map = smallUpdateData(it, shopCarAdapter?.mSmallShopCarData)
                // smallUpdateData returns a map: its isUpdateData entry says whether quantities
                // were changed, and its data entry holds the adjusted SmallShopCarBean. The cast
                // requires isUpdateData to be present.
                isUpdateData = map["isUpdateData"] as Boolean
                if (isUpdateData) {
                    toast("您提交的数量不符合要求，已帮您自动调整数量")
                    val data = map["data"]
                    val presenter = p
                    if (data != null && presenter != null) {
                        // The adjusted bean is saved with the presenter's loading flag off. A
                        // failure releases the lock and stops. A success clears isUpdateData and
                        // commits.
                        presenter.updateShopCar(false, data as SmallShopCarBean, {
                            showDialog(false)
                        },{
                            // 调用接口更新自动更新后的数据
                            isUpdateData = false
                            commitShopCarData()
                        })
                        return
                    }
                } else {
                    commitShopCarData()
                    return
                }
            }
        }
        // This is reached when there is no normal cart holder, or when an adjustment produced no
        // data or there is no presenter, so checkout still proceeds.
        commitShopCarData()
    }

    /**
     * Both messages refuse management roles; the wording differs only for the unconventional
     * group.
     */
    private fun showInterceptToast(){
        if (LocalUserInfoManager.isUnconventionalGroup()){
            showToast("管理层不可以下单")
        }
        else{
            showToast("常态组管理层不可以下单")
        }
    }

    /**
     * Builds the selection, verifies stock with checkAndShopAgain, then converts each ItemsBean
     * into a ProductBean and opens order confirmation. An empty selection only releases the lock.
     * A failure releases the lock and reloads the cart for code 400. Roles are tested in a fixed
     * order, so a user matching several takes the first branch. For example, a sprint user must
     * also hold a manager job to order.
     */
    private fun commitShopCarData() {
        // This list is the shared mSelectProducts field, and the success callback captures it. Any
        // getSelectProduceList call before that callback runs would refill it.
        val list = getSelectProduceList()
        if (list.isNotEmpty()) {
            //校验接口库存
            p?.checkAndShopAgain(
                false,
                list,
                {
                    showDialog(false)

                    //code == 400 时重新拉购物车
                    if (it?.code == 400) {
                        requestShopCarData()
                    }

                },
                {
                    val itemList = ArrayList<ProductBean>()
                    for (itemsBean in list) {
                        ProductBean().also { p ->
                            p.productTemplateCode = itemsBean.productTemplateCode
                            p.quantity = itemsBean.quantity
                            p.actId = itemsBean.actId
                            p.isGiveaway = itemsBean.isGive
                            p.repeatFlag = itemsBean.repeatFlag
                            p.isOnlyNewMember = itemsBean.isOnlyNewMember
                            p.cartType = itemsBean.cartType
                            p.insertionId = itemsBean.insertionId
                            p.actCombinationDetailId = itemsBean.actCombinationDetailId
                            p.smallOrderItemPrice = itemsBean.smallOrderItemPrice
                            itemList.add(p)
                        }
                    }
                    // The last argument passed to SmallConfirmOrderActivity.open is 2 for sprint
                    // managers, 3 for other manager jobs and management, and 1 for enterprise or
                    // contract users. Every other identity gets a toast.
                    if (LocalUserInfoManager.isSpurt()) {
                        if (LocalUserInfoManager.isManagerJob()){

                            SmallConfirmOrderActivity.open(context!!, itemList,1, 2)
                        }
                        else{
                            showToast("当前身份不能下单")
                        }
                    }else if (LocalUserInfoManager.isSpecial()) {
                        if (LocalUserInfoManager.isManagerJob()){
                            SmallConfirmOrderActivity.open(context!!, itemList,1, 3)
                        }
                        else if (LocalUserInfoManager.isEnterprise() || LocalUserInfoManager.isContract()){
                            SmallConfirmOrderActivity.open(context!!, itemList,1, 1)
                        }
                        else{
                            showToast("当前身份不能下单")
                        }
                    } else if(LocalUserInfoManager.isDirectly()){
                        if (LocalUserInfoManager.isManagerJob()){
                            SmallConfirmOrderActivity.open(context!!, itemList,1, 3)
                        }
                        else if (LocalUserInfoManager.isEnterprise() || LocalUserInfoManager.isContract()){
                            SmallConfirmOrderActivity.open(context!!, itemList,1, 1)
                        }
                        else{
                            showToast("当前身份不能下单")
                        }
                    } else if (LocalUserInfoManager.isDairyOrPuffing()) {
                        if (LocalUserInfoManager.isManagerJob()){

                            SmallConfirmOrderActivity.open(context!!, itemList,1, 3)
                        }
                        else{
                            showToast("当前身份不能下单")
                        }
                    }else if (LocalUserInfoManager.isManager() || LocalUserInfoManager.isExecutive() || LocalUserInfoManager.isDirector()) {
                        SmallConfirmOrderActivity.open(context!!, itemList,1, 3)
                    }
                    else if (LocalUserInfoManager.isSupervisor() || LocalUserInfoManager.isProvincialDirector() || LocalUserInfoManager.isAreaGovernor()){
                        showInterceptToast()
                    }
                    else if (LocalUserInfoManager.isEnterprise() || LocalUserInfoManager.isContract()){
                        SmallConfirmOrderActivity.open(context!!,itemList,1, 1)
                    } else {
                        showToast("当前身份不能下单")
                    }
                    // The lock is released after either the navigation or the toast.
                    showDialog(false)
                })
        } else {
            showDialog(false)
        }
    }

    /**
     * Puts every activity with repeatFlag 1 into one shared group at the front, and every other
     * activity into its own group. Example: [A(1), B(0), C(1)] becomes [[A, C], [B]]. Input
     * without repeatable activities yields only single-item groups, and empty input yields an
     * empty list.
     */
    private fun buildChangeActivitiesData(productLIst: List<ActList>): List<List<ActList>> {
        val data = arrayListOf<List<ActList>>()
        val repeatList = mutableListOf<ActList>()
        productLIst.forEach {
            if (it.repeatFlag == 1) {
                repeatList.add(it)
            } else {
                val list = arrayListOf<ActList>()
                list.add(it)
                data.add(list)
            }
        }
        if (repeatList.isNotEmpty()) {
            data.add(0, repeatList)
        }
        return data

    }

    /**
     * Collects what checkout will submit: the checked normal items via smallTargetCommitItemsData,
     * every coin-exchange item as cartType 2 with actId 0, and the selected combination items as
     * cartType 4 with a null price taken as 0.0. The result is the mSelectProducts field itself,
     * cleared at each call.
     */
    private fun getSelectProduceList(): MutableList<ItemsBean> {
        mSelectProducts.clear()
        mAdapter.mNormalShopCarItem?.let {

            // The cast to ShopCarDataPretreatment throws if the normal holder is of another type.
            val list = smallTargetCommitItemsData(it as ShopCarDataPretreatment, it.shopCarAdapter.calculate.nowCheckedItems(),
                it.shopCarAdapter.mSmallShopCarData
            )

            if (list.isNotEmpty()) {
                mSelectProducts.addAll(list)
            }

        }
        mAdapter.mExchangeShopCarItem?.apply {
            this.getList().forEach {
                mSelectProducts.add(
                    getItemsBean(
                        productTemplateKey = it.productTemplateKey,
                        quantity = it.quantity,
                        actId = "0",
                        isGive = 0,
                        repeatFlag = 0,
                        isOnlyNewMember = 0,
                        cartType = 2,
                        insertionId = "0",
                        smallOrderItemPrice = it.supplyPrice
                    )
                )
            }
        }

        mAdapter.mCombinationShopCarItem?.apply {
            this.getSelectList().forEach {
                mSelectProducts.add(
                    getItemsBean(
                        productTemplateKey = it.productTemplateKey,
                        quantity = it.quantity,
                        actId = it.actCombinationId,
                        isGive = 0,
                        repeatFlag = 0,
                        isOnlyNewMember = 0,
                        cartType = 4,
                        insertionId = it.insertionId,
                        actCombinationDetailId = it.actCombinationDetailId,
                        smallOrderItemPrice = it.combinationPrice ?: 0.0
                    )
                )
            }
        }
        return mSelectProducts
    }

    /**
     * Rebuilds mProducts from the adapter's sections. Type 1 adds every valid normal item as
     * cartType 0, type 3 every exchange item as cartType 2, and type 2 every combination item from
     * allList as cartType 4. Invalid items (type 4) are never added, so a cart with only invalid
     * goods counts as empty here. The shared list is cleared on each call.
     */
    private fun getProduceList(): MutableList<ItemsBean> {
        mProducts.clear()
        mAdapter.apply {
            this.data.forEach {
                when(it.type) {
                    1 -> {
                        (it.data as SmallShopCarBean).valid?.forEach {
                            it.cartItemList?.forEach {
                                mProducts.add(
                                    getItemsBean(
                                        productTemplateKey = it.productTemplateKey,
                                        quantity = it.quantity,
                                        actId = it.activityId,
                                        isGive = it.isGive,
                                        repeatFlag = it.repeatFlag,
                                        isOnlyNewMember = it.isOnlyNewMember,
                                        cartType = 0,
                                        insertionId = "0",
                                        smallOrderItemPrice = it.wpProductTemplate.supplyPrice
                                    )
                                )
                            }
                        }
                    }

                    3 -> {
                        val data = it.data as SmallShopCarExchangeBean
                        data.ceoFreeCartItems?.forEach {item ->
                            mProducts.add(
                                getItemsBean(
                                    productTemplateKey = item.productTemplateKey,
                                    quantity = item.quantity,
                                    actId = "0",
                                    isGive = 0,
                                    repeatFlag = 0,
                                    isOnlyNewMember = 0,
                                    cartType = 2,
                                    insertionId = "0",
                                    smallOrderItemPrice = item.supplyPrice
                                )
                            )
                        }
                    }

                    2 -> {
                        mAdapter.mCombinationShopCarItem?.getAllList()?.forEach {
                            mProducts.add(
                                getItemsBean(
                                    productTemplateKey = it.productTemplateKey,
                                    quantity = it.quantity,
                                    actId = it.actCombinationId ?: "0",
                                    isGive = 0,
                                    repeatFlag = 0,
                                    isOnlyNewMember = 0,
                                    cartType = 4,
                                    insertionId = it.insertionId,
                                    actCombinationDetailId = it.actCombinationDetailId,
                                    smallOrderItemPrice = it.combinationPrice ?: 0.0
                                )
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
        return mProducts
    }

    //productTemplateKey: 模板商品编码
    //quantity: 下单数量
    //actId: 活动ID
    private fun getItemsBean(
        productTemplateKey: String?,
        quantity: Int?,
        actId: String?,
        isGive: Int?,
        repeatFlag: Int?,
        isOnlyNewMember: Int?,
        cartType: Int?,
        insertionId: String?,
        actCombinationDetailId: String? = "0",
        smallOrderItemPrice: Double = 0.0,
    ): ItemsBean {

        // Null inputs fall back to empty codes and ids, 0 for flags and counts, and 0 as text for
        // the insertion and combination-detail ids. The bean never carries nulls from these
        // parameters.
        return ItemsBean().also {
            it.productTemplateCode = productTemplateKey ?: ""
            it.quantity = quantity ?: 0
            it.actId = actId ?: ""
            it.isGive = isGive ?: 0
            it.repeatFlag = repeatFlag ?: 0
            it.isOnlyNewMember = isOnlyNewMember ?: 0
            it.cartType = cartType ?: 0
            it.insertionId = insertionId ?: "0"
            it.actCombinationDetailId = actCombinationDetailId ?: "0"
            it.smallOrderItemPrice = smallOrderItemPrice
        }

    }

    /**
     * Despite its name, this both hides and shows. With no products every tip is hidden. Otherwise
     * the edit button shows, and the postage, rebate and reduction tips appear only when their
     * data exists. It rebuilds the product list on every call.
     */
    private fun setTipsGone() {
        if (getProduceList().isEmpty()) {
            rightTitle.gone()
            tvSmallFree.gone()
            mRidge.setData(null)
            llFd.gone()
        } else {
            rightTitle.visible()
            if (mSmallPostageData.isNotNull()) {
                tvSmallFree.visible()
            }
            if (mRebateList.isNotEmpty()) {
                mRidge.setData(mRebateList)
            }
            if (mReductionAdapter.data.isNotEmpty()) llFd.visible()
        }
    }

    /**
     * The status-bar spacer is bound to head_home. The back icon appears only when mShowBackNav is
     * set, and it finishes the host activity. The edit button starts hidden until setTipsGone
     * finds products, and its clicks reach onClick.
     */
    private fun initTitle(context: Activity) {
        ImmersionBar.with(this)
            .statusBarView(R.id.head_home)
            .init()
        toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            if (mShowBackNav) {
                setNavigationIcon(R.drawable.gy_left_black)
                setNavigationOnClickListener { context.finish() }
            }
        }
        centerTitle.apply {
            text = TEXT_TITLE
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, R.color.color_343434))
        }
        rightTitle.apply {
            visibility = View.GONE
            text = TEXT_EDIT
            setTextColor(ContextCompat.getColor(context, R.color.color_343434))
            setOnClickListener(this@SmallCarFragment)
        }
    }

    /**
     * With a back button the fragment stands alone, so the main screen is opened as a new page.
     * Otherwise a tab-change event is posted: tab 1 for genuine users and 0 for others.
     */
    private fun setEmptyClick() {
        if (mShowBackNav) {
            if (LocalUserInfoManager.isGenuineUser()){
                SmallBMainActivity.start(context!!, 1)
            }else{
                SmallCustomerMainActivity.start(context!!, 0)
            }
        } else {
            if (LocalUserInfoManager.isGenuineUser()){
                BusProvider.getBus().post(MainActivityTabChangeEvent(1))
            }else{
                BusProvider.getBus().post(MainActivityTabChangeEvent(0))
            }
        }
    }

    /**
     * Double clicks are dropped. The edit button flips the menu mode through toggleMode, then
     * updateEditStatus relabels the button and updates the normal adapter, and finally the menu is
     * refreshed.
     */
    override fun onClick(v: View) {
        if (v.doubleClick()) {
            return
        }
        if (v == rightTitle) {
            val newMod = menu.toggleMode(menu.nowMod)
            updateEditStatus(newMod)
            menu.updateTrigger.invoke()
        }
    }

    /**
     * Ends the refresh and load-more states. updateItem calls it, and so do the load callbacks in
     * requestShopCarData and updateExchangeShopCarItem.
     */
    private fun finishLoad() {
        refresh.finishRefresh()
        refresh.finishLoadMore()
    }
}
