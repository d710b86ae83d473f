/*
 * Shows a paged list of timed-sale products under a header whose countdown runs to the sale's
 * start and then to its end. open() passes the start and end times as extras, and initData reads
 * them, starts the countdown, subscribes to cart and RxBus events and requests page 1. The
 * presenter answers through getProductListSuccess or getProductListFailed, which fill the adapter
 * and advance page. Adapter callbacks lead to product detail, quick add-to-cart, the spec dialog
 * or a reminder toggle. The buy callback stores activityId and ptKey so
 * simpleAddCarSuccessListener can tag the matching cart request; errors that mention the activity
 * reload page 1.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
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
import com.vallator.hotkidclub.ceo.common.adapter.SeckillZoneAdapter
import com.vallator.hotkidclub.ceo.common.presenter.SeckillZonePresenter
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.model.request.Add2ShopParams
import com.vallator.hotkidclub.ceo.mvp.model.response.SeckillZoneBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SeckillZoneProductBean
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.IShopCar
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedAttributeDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.add2shopcardialog.SimpleAddCarSuccessListener
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManagerEndViewAnchor
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger
import com.vallator.hotkidclub.ceo.widget.seckill.SeckillZoneIndexSmartRefresh
import com.vallator.hotkidclub.ceo.widget.seckill.SeckillZoneTopView

/**秒杀专区*/
class SeckillZoneActivity : BaseActivity<SeckillZonePresenter>(), IShopCar.ShopObserver,
        OnLoadMoreListener,OnRefreshListener,Add2ShopCarManagerEndViewAnchor {

    /**
     * map lives in the companion, so every instance shares and reuses one statistics map, and
     * initData overwrites its memberKey entry each time.
     */
    companion object {
        const val SECKILL_START_TIME = "SECKILL_START_TIME"//秒杀开始时间
        const val SECKILL_END_TIME = "SECKILL_REMAIN_TIME"//秒杀结束时间
        const val MINUTE_SECONDS = 60
        const val HOUR_SECONDS = 3600
        const val DAY_SECONDS = 86400
        const val MILLI_SECONDS_PER_SECOND: Long = 1000
        val map: MutableMap<String, Any> = linkedMapOf()

        /**
         * startTime and endTime are compared directly with System.currentTimeMillis(), so callers
         * must pass epoch milliseconds.
         */
        fun open(context: Context, startTime: Long, endTime: Long){
            val intent = Intent(context, SeckillZoneActivity::class.java)
            intent.putExtra(SECKILL_START_TIME, startTime)
            intent.putExtra(SECKILL_END_TIME, endTime)
            context.startActivity(intent)
        }
    }

    private var startTime = 0L//秒杀开始时间
    private var endTime = 0L//秒杀结束时间
    /**
     * Milliseconds left on the header countdown, recomputed by showCountDownTimeView.
     */
    private var remainTime = 0L//倒计时剩余时间
    private var isActivityStart = false//是否已经开始
    /**
     * Next page to request. Success advances it while more pages remain, and refreshSeckillData
     * resets it to 1.
     */
    private var page: Int = 1
    /**
     * Time of the last reload started by an item countdown, used to allow at most one such reload
     * per second.
     */
    private var refreshTime = 0L

    /**
     * Both this and seckillRecyclerView resolve the same id lazily, so neither may be read before
     * the layout is set.
     */
    private val mRecyclerView: RecyclerView? by lazy {
        findViewById<RecyclerView>(R.id.seckillRecyclerView)
    }

    private val emptyView: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.seckill_empty)
    }

    private val seckill_top_view by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<SeckillZoneTopView>(R.id.seckill_top_view)
    }

    private val image by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ImageView>(R.id.image)
    }

    private val tvTitle by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tvTitle)
    }

    private val tvContents by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tvContents)
    }

    private val seckillRecyclerView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RecyclerView>(R.id.seckillRecyclerView)
    }

    private val seckillRefreshLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<SeckillZoneIndexSmartRefresh?>(R.id.seckillRefreshLayout)
    }

    private val mAdapter: SeckillZoneAdapter = SeckillZoneAdapter()
    /**
     * activityId and ptKey are written by the buy callback and read later in onBeforeAdd2Car to
     * choose which cart request carries the activity id.
     */
    private var activityId: String? = ""
    private var ptKey: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_seckill_zone
    }

    override fun newP(): SeckillZonePresenter? {
        return SeckillZonePresenter()
    }

    /**
     * The top view is padded by the status bar height because initData makes the status bar
     * transparent. The view is set up and handed to the refresh layout only when that layout
     * exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        seckillRefreshLayout?.let{
            seckill_top_view.apply {
                setPadding(
                        paddingLeft,
                        ImmersionBar.getStatusBarHeight(this@SeckillZoneActivity),
                        paddingRight,
                        paddingBottom
                )
                seckillZoneBackCallBack = {
                    finish()
                }
                // The cart icon opens the cart screen that matches the user type, or the login
                // screen when no one is logged in.
                seckillZoneShopCarCallBack = {
                    if (LocalUserInfoManager.isLogin()) {
                        if (LocalUserInfoManager.isCC()) {
                            CShopCarActivity.open(this@SeckillZoneActivity)
                        } else {
                            BShopCarActivity.open(this@SeckillZoneActivity)
                        }
                    } else {
                        LoginActivity.start(this@SeckillZoneActivity, "秒杀专区")
                    }
                }
                it.setTopSeckillZoneView(this)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(context).statusBarColor(R.color.transparent).init()

        startTime = intent.getLongExtra(SECKILL_START_TIME, 0)
        endTime = intent.getLongExtra(SECKILL_END_TIME, 0)
        // The countdown starts from the extras. A missing extra reads as 0, which makes the sale
        // count as already started.
        showCountDownTimeView()

        ShopCarManager.getInstance().subscribe(this)
        map["memberKey"] = LocalUserInfoManager.getMemberKey()
        StatisticsUtil.onEventMap(if (LocalUserInfoManager.isCC()) "miaoshazhunqu" else "miaoshazhunqu-b", map)

        initRecycleView()
        seckillRefreshLayout?.setOnLoadMoreListener(this)
        seckillRefreshLayout?.setOnRefreshListener(this)
        // Load-more stays off until a successful response shows more than one page.
        seckillRefreshLayout?.setEnableLoadMore(false)

        RxBusImpl.get().subscribe(this, object : RxBus.Callback<LoginStatusEvent?>() {
            override fun onEvent(loginStatusEvent: LoginStatusEvent?) {
                // Only login events with tag 0 redraw the rows, so login-dependent content is
                // rebound without a new request.
                if (null == loginStatusEvent || loginStatusEvent.tag != 0) {
                    return
                }
                if (mAdapter != null) {
                    mAdapter!!.notifyDataSetChanged()
                }
            }
        })

        RxBusImpl.get().subscribe(this, object : RxBus.Callback<RefreshEvent?>() {
            override fun onEvent(refreshEvent: RefreshEvent?) {
                // Only RefreshEvents carrying this exact tag reload the first page.
                if (null != refreshEvent && refreshEvent.tag == 855638067) {
                    refreshSeckillData()
                }
            }
        })
        // Setting the header image is posted to the layout with a 100 ms delay rather than done
        // inline.
        seckillRefreshLayout?.postDelayed({
            seckillRefreshLayout?.setImageUrl(R.drawable.seckill_zone_top_bg)
        }, 100)
        p?.getProductList(page)
    }

    /**
     * Resetting page to 1 makes the next success replace the list through setNewData instead of
     * appending.
     */
    private fun refreshSeckillData() {
        page = 1
        p?.getProductList(page)
    }

    /**
     * Example: start 10:00:00, now 09:59:00 gives remainTime 60000 with the "before start" label.
     * When the timer ends, the callback calls this method again, now is past start, so remainTime
     * becomes end minus now and the label switches. Past the end, remainTime is at most 0, so the
     * countdown is hidden and no timer is bound. If now equals startTime exactly, remainTime is 0
     * and no timer starts. Any exception is only printed.
     */
    private fun showCountDownTimeView() {
        try {
            val currentTime = System.currentTimeMillis()
            if (currentTime <= startTime) {
                remainTime = startTime - currentTime
                isActivityStart = false
            } else {
                remainTime = endTime - currentTime
                isActivityStart = true
            }
            if (isActivityStart && remainTime<=0) {
                seckill_top_view?.llCountDown?.visibility = View.GONE
            }

            if (!isActivityStart) {
                seckill_top_view?.tvCountDownStatus?.text = "距本场开始"
            } else {
                seckill_top_view?.tvCountDownStatus?.text = "距本场结束"
            }

            seckill_top_view?.mCountDown?.let{
                it.timeFinishCallBack = {
                    // Before the start the finish callback re-enters this method to begin the
                    // second phase. After the end it hides the countdown and posts the header
                    // image again.
                    if (!isActivityStart) {
                        showCountDownTimeView()
                    } else {
                        seckill_top_view?.llCountDown?.visibility = View.GONE
                        seckillRefreshLayout?.postDelayed({
                            seckillRefreshLayout?.setImageUrl(R.drawable.seckill_zone_top_bg)
                        }, 100)
                    }
                }
                // The timer is bound to the activity lifecycle and only starts when there is time
                // left.
                if (remainTime > 0) {
                    it.bindAndStart(remainTime, lifecycle)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initRecycleView() {
        mRecyclerView?.let{
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
            // The footer is inflated without a parent. Its image depends on the user type, and it
            // stays hidden until the last page has loaded.
            val view = LayoutInflater.from(it.context).inflate(R.layout.layout_seckill_zone_end_view, null)
            val image = view.findViewById<ImageView>(R.id.img_foot)
            if (LocalUserInfoManager.isCC()){
                image.setImageResource(R.drawable.icon_seckill_zone_end_bg)
            }else{
                image.setImageResource(R.drawable.icon_seckill_zone_end_bg_bb)
            }
            mAdapter.addFooterView(view)
            mAdapter?.footerLayout?.visibility = View.GONE
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Each vertical scroll delta is forwarded to the refresh layout's
                    // scrollYDistance hook, if one is set.
                    seckillRefreshLayout?.scrollYDistance?.invoke(dy)
                }
            })
            it.setItemViewCacheSize(5)
        }

        mAdapter?.let{
            it.clickToDetail = { productId ->
                if (LocalUserInfoManager.isCC()){
                    CProductDetailActivity.open(context, productId.toString())
                }else{
                    BProductDetailActivity.open(context, productId.toString())
                }
            }
            it.eventRegister?.let { its->
                //购买按钮
                its.clickToBuy = { view, url, type, productId, activityId, status ->
                    val mType: Int = type
                    val mActivityId :String? = activityId
                    this.activityId = if (mActivityId == null) "" else mActivityId
                    val productKey :String? = productId
                    ptKey = if(productKey!=null) productKey.toInt() else 0
                    if (LocalUserInfoManager.isLogin()) {
                        // Type 1 adds one unit directly through Add2ShopCarManger. Any other type
                        // opens the spec dialog. Both paths share simpleAddCarSuccessListener, so
                        // onBeforeAdd2Car can attach the activity id.
                        when(mType){
                            1->{
                                //普通添加进购物车
                                val manger: Add2ShopCarManger = Add2ShopCarManger(context, view, url)
                                manger.addShopCarListener(simpleAddCarSuccessListener)
                                manger.add2ShopCar(productKey?.toInt(), 1, 1)
                            }
                            else->{
                                //选规格
                                if (productKey != null) {
                                    selectDialog(productKey)
                                }
                            }
                        }
                    } else {
                        LoginActivity.start(this@SeckillZoneActivity, "秒杀专区")
                    }
                }

                //点击消息提醒icon
                its.clickToUpdateRemind = { bean, productId, activityId, status, pos->
                    pos
                    if (LocalUserInfoManager.isLogin()) {
                        // A response status of 2 or a null data payload reloads the list.
                        // Otherwise the item's isNotice flag flips locally (0 becomes 1, anything
                        // else becomes 0) and only row pos is redrawn.
                        p?.updateReserve(activityId?:"", productId?:"", CallBack({
                            val dataStatus = it.data?.status
                            if (dataStatus != null && dataStatus == 2){
                                refreshSeckillData()
                            }else{
                                if (bean!=null){
                                    if (it.data == null){
                                        refreshSeckillData()
                                    }else{
                                        //源数据更改
                                        bean.isNotice = if(bean.isNotice == 0) 1 else 0
                                        //刷新
                                        mAdapter.notifyItemChanged(pos)
                                    }
                                }
                            }
                        }, {
                            ToastUtil.showShort(it?.message)
                        }))
                        // For items with status 0, a cart add with quantity 1 is also sent at
                        // once, without waiting for the reserve result. Its failures arrive in
                        // addShopCarFailed.
                        if (status==0){
                            p?.add2ShopCar(productId?.toIntOrNull()?:0, 1, !LocalUserInfoManager.isCC(), activityId?:"")
                        }
                    } else {
                        LoginActivity.start(this@SeckillZoneActivity, "秒杀专区")
                    }
                }

                //时间倒计时回调
                its.itemCountDownCallBack = {
                    if (it != null) {
                        val position = it
                        // Items that finish within the same second cause one reload. For example,
                        // two countdowns ending 200 ms apart trigger a single refreshSeckillData.
                        if ((System.currentTimeMillis() - refreshTime) >= 1000) {
                            refreshTime = System.currentTimeMillis()
                            refreshSeckillData()
                        }
                    }
                }

                // Item observers are added to the activity lifecycle, so they follow its lifecycle
                // events.
                its.registerLifecycleItem = {
                    lifecycle.addObserver(it)
                }
            }
        }
    }

    /**
     * The wholesale flag is true for non-CC users. Because the dialog uses the shared listener,
     * its request is tagged only if its product id equals ptKey.
     */
    private fun selectDialog(ptKey: String) {
        SelectedAttributeDialog(context, ptKey.toInt(), !LocalUserInfoManager.isCC()).registerLifecycle(lifecycle)
                .setDialogAttributeOnClickListener(simpleAddCarSuccessListener)
                .show()
    }

    private val simpleAddCarSuccessListener = object : SimpleAddCarSuccessListener() {
        override fun onAdd2CarSuccess(id: Int, num: Int, isWholeSale: Boolean) {}
        override fun onFailed(error: NetError?) {
            ToastUtil.showShort(error?.message)
            // A failure message that mentions the activity reloads page 1, since the listed sale
            // state may be out of date.
            if (error?.message?.contains("活动")?:false){
                refreshSeckillData()
            }
        }

        override fun onBeforeAdd2Car(params: Add2ShopParams?, id: Int, num: Int, isWholeSale: Boolean) {
            super.onBeforeAdd2Car(params, id, num, isWholeSale)
            // Only a cart add for the product stored by the last buy click gets the activity id.
            // Adds for other products go out untagged.
            if (ptKey == id) {
                params?.setSeckillActivityId(activityId?:"")
            }
        }
    }

    /**
     * CC users see the sum of retail and agency counts. Other users get setShopCarPrice instead of
     * a count.
     */
    override fun onShopCarNumChange(retailAmount: Int, agencyAmount: Int) {
        if (LocalUserInfoManager.isCC()) {
            setShopCarCount(R.id.toolbar_tv_shop_count, retailAmount + agencyAmount)
        } else {
            setShopCarPrice(R.id.toolbar_tv_shop_count)
        }
    }

    //请求成功
    public fun getProductListSuccess(data: SeckillZoneBean?) {
        // With no items, the empty view is shown, both refresh animations stop and load-more is
        // disabled. The list already shown is left unchanged.
        if (data==null||data.actInfoBeanList==null || data.actInfoBeanList?.size==0){
            emptyView?.visibility = View.VISIBLE
            seckillRefreshLayout?.finishRefresh()
            seckillRefreshLayout?.finishLoadMore()
            seckillRefreshLayout?.setEnableLoadMore(false)
        }else{
            originalData?.clear()
            data.actInfoBeanList?.forEach {
                // Only items with status 0, 1 or 2 are kept. Others from the response are dropped
                // before they reach the adapter.
                if (it?.status==0 || it?.status==1 || it?.status==2){
                    originalData?.add(it)
                }

            }
            emptyView?.visibility = View.GONE
            if (page==1){
                // Page 1 gets a copy because originalData is cleared and refilled on the next
                // response.
                mAdapter.setNewData(ArrayList(originalData))
                seckillRefreshLayout?.finishRefresh()
            }else{
                mAdapter.addData(originalData)
                seckillRefreshLayout?.finishLoadMore()
            }

            // Example with pageCount 3: after page 1, page becomes 2 and load-more turns on. After
            // page 3, page >= 3, so load-more turns off and the end footer appears.
            if (page>=data.pageCount!!){
                seckillRefreshLayout?.setEnableLoadMore(false)
                mAdapter?.footerLayout?.visibility = View.VISIBLE
            }else{
                seckillRefreshLayout?.setEnableLoadMore(true)
                mAdapter?.footerLayout?.visibility = View.GONE
                page++
            }
        }
    }

    //请求数据失败
    public fun getProductListFailed(netError: NetError?) {
        ToastUtil.showShort(netError?.message)
        seckillRefreshLayout?.finishRefresh()
        seckillRefreshLayout?.finishLoadMore()
    }

    /**
     * The toolbar cart icon is the end anchor returned for the anchor interface.
     */
    override fun endView(): View {
        return findViewById(R.id.toolbar_shopping_cart_icon)
    }

    /**
     * Buffer of the filtered items from the latest successful response, cleared at the start of
     * each one.
     */
    val originalData: ArrayList<SeckillZoneProductBean> = arrayListOf()
    /**
     * Requests the page value that the last success already advanced.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        p?.getProductList(page)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshSeckillData()
    }

    //添加购物车失败回调
    public fun addShopCarFailed(error: NetError) {
        val message = error.message ?: return
        if (message.contains("秒杀商品已加购物车，快去下单吧")) {
            ToastUtil.showShort("商品已加入购物车，开抢后将第一时间通知你。")
        }else{
            ToastUtil.showShort(error.message)
            if (message.contains("活动")){
                refreshSeckillData()
            }
        }
    }
}
