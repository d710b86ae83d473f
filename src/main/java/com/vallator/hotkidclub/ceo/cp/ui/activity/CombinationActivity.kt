/*
 * Runs a combination-purchase promotion screen with three parts: a left list of product groups
 * used as tabs, a right list of the products in the selected group, and a bottom bar with the
 * selected total, an item count badge and an add-to-cart button. onEvent first loads the promotion
 * detail, and handlerView stores the sale type, the lowest combination price and the group rules
 * before the tabs are requested. Opening a tab loads its products and seeds mDataMap, which is
 * keyed by tab code and then by product ptKey. Each quantity change rewrites mDataMap, recomputes
 * that tab's totals and the grand totals, then calls updateTip, which enables the cart button only
 * when every tab passes the rules.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableInt
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BShopCarActivity
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.cp.adapter.CombinationActivityProductClassifyRightAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ActCombinationDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.DetailListBean
import com.vallator.hotkidclub.ceo.cp.bean.PriceBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBProductViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityCombinationDetailBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.event.ShopCarEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CombinationActivity :
    BaseVMRepositoryMActivity<SmallBProductViewModel, ActivityCombinationDetailBinding>(R.layout.activity_combination_detail) {

    companion object {
        /**
         * Intent extra key that open writes and mActId reads.
         */
        private const val ACT_ID = "actId"
        /**
         * Fixed value passed to requestLeftClassifyData on every tab load; it is separate from
         * mSaleType, which comes from the server detail.
         */
        private const val SALE_TYPE = 8

        @JvmStatic
        fun open(activity: Context, actId: String) {
            activity.startActivity(Intent(activity, CombinationActivity::class.java).apply {
                putExtra(ACT_ID, actId)
            })
        }
    }

    /**
     * Falls back to an empty string when the extra is absent, and that value is sent as is to the
     * detail query, the tab request and the cart call.
     */
    private val mActId by lazy { intent?.getStringExtra(ACT_ID) ?: "" }

    /**
     * Its currentCode and current index select which mDataMap entry and which tab row a quantity
     * change updates.
     */
    internal val mLeftAdapter by lazy { BClassifyLeftAdapter() }

    private val mRightAdapter by lazy { CombinationActivityProductClassifyRightAdapter(this@CombinationActivity) }

    private val mRefreshHeader by lazy { ClassifyRefreshHeader(this) }

    //商品订单价格统计
    private val mPriceCountObservable = ObservableDouble(-1.0)

    //购物车数量
    private val mShopCarCountObservable = ObservableInt(-1)


    //存储每个tab选了的商品 Map<String, Map<String, PriceBean>>{tab : {ptKey : priceBean}}
    private val mDataMap = LinkedHashMap<String, LinkedHashMap<String, PriceBean>>()

    //商品组合
    private var mActivityDetailList: List<DetailListBean>? = null

    //组合购最低金额
    private var mCombinationLowestPrice: Double = 0.0

    /**
     * When this is 1, amounts are counted in cases and ratio rules apply; any other value uses
     * minimum-amount rules in yuan. It stays 0 until handlerView runs.
     */
    internal var mSaleType = 0

    override fun getViewModel(app: Application) = SmallBProductViewModel(app)

    /**
     * Registers every listener and observable callback before the final two set calls, so those
     * calls change the values away from -1 and draw the first state.
     */
    override fun onViewInit() {
        initToolBar()
        //加入购物车
        mBinding.tvGoods.setOnClickListener { v ->
            if (v.doubleClick()) {
                return@setOnClickListener
            }
            // Sends the whole mDataMap, including the entries still at quantity 0. Both the
            // success and failure paths call resetData, so the page always reloads from the server
            // afterwards.
            mRealVM.addActCombinationCart("0", "0", mActId, mDataMap, {
                showToast("本次选择的商品已加入购物车")
                resetData()
                ShopCarEvent.UpdateShopCar()
            }, { msg ->
                showToast(msg)
                resetData()
            })
        }

        mBinding.ivTrialShopCar.setOnClickListener { v ->
            if (v.doubleClick()) {
                return@setOnClickListener
            }
            BShopCarActivity.open(mActivity)
        }

        //左边分类点击
        mLeftAdapter.requestNextLevelCall = { init, code, _ ->
            mBinding.srlView.refreshHeader?.view?.visibility = View.GONE
            mRightAdapter.isHideFooterView(true) { return@isHideFooterView "" }
            // The init flag passes through the view model to rightDataLiveData, where it decides
            // whether the product list scrolls back to the top.
            requestLv2ClassifyData(init, code);
        }

        //商品详情
        mRightAdapter.clickDetailEvent = { id ->
            BProductDetailActivity.open(this, id.toString())
        }

        //更新购物车，更新tab，更新tab显示的订单商品总价+数量
        mRightAdapter.updateCarItem = { newCount, bean, position ->

            val priceMap = mDataMap[mLeftAdapter.getCurrentCode()]
            // A product whose ptKey is not in the current tab's map yields null, and then the
            // quantity is not stored.
            val priceBean = priceMap?.get(bean.ptKey.toString())
            priceBean?.number = newCount


            // Tab totals are rebuilt from every entry rather than adjusted by a delta. Example: 2
            // items at 3.5 and 4 at 1.25 give count 6 and price 7.0 + 5.0 = 12.0.
            var totalCount = 0
            var totalPrice = 0.0
            priceMap?.forEach { (_, u) ->
                totalCount += u.number
                totalPrice = DoubleMathUtils.add(
                    totalPrice, DoubleMathUtils.mul(
                        u.price, u.number.toDouble(), 2
                    )
                )
            }
            //更新数据回tab
            mLeftAdapter.data[mLeftAdapter.currentIndex].let {
                // handlerProportion and handlerPrice later read count and price from this tab
                // bean.
                it.count = totalCount
                it.price = totalPrice
            }
            // The payload argument requests a partial rebind of only the changed tab row.
            mLeftAdapter.notifyItemChanged(mLeftAdapter.currentIndex, "payload")

            //统计总金额
            var count = 0
            // Grand total over every tab's map, with each line total rounded to 2 places by
            // DoubleMathUtils.mul before it is summed.
            var price = 0.0
            mDataMap.forEach {
                it.value.forEach { (_, u) ->
                    count += u.number
                    price += DoubleMathUtils.mul(
                        u.price, u.number.toDouble(), 2
                    )
                }
            }
            // Rounds half up to 2 places to remove double drift. Example: 0.1 + 0.2 sums to
            // 0.30000000000000004 and is stored as 0.3.
            mPriceCountObservable.set(BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble())
            mShopCarCountObservable.set(count)
            // Must run after the observables are set, because handlerPrice reads
            // mPriceCountObservable to judge the minimum total.
            updateTip()
        }

        // The tab list is vertical.
        mBinding.recycler1.run {
            layoutManager = LinearLayoutManager(context)
            mLeftAdapter.bindToRecyclerView(this)
        }


        mBinding.recycler2.run {
            // Adds spacing between the product cards.
            addItemDecoration(
                SpacesItemDecoration(dip2px(10f), true, dip2px(12f))
            )
            layoutManager = LinearLayoutManager(context)
            mRightAdapter.bindToRecyclerView(this)
        }

        //滑动试用上一分类和下一分类
        mBinding.srlView.addHeaderAndFooterListener(
            mRefreshHeader,
            { refreshLayout ->
                refreshLayout.finishRefresh(-1)
                // Pulling down moves to the previous tab. findViewByPosition returns null when
                // that row is not laid out, and then nothing happens.
                val autoPre = mLeftAdapter.currentIndex - 1
                if (autoPre >= 0) {
                    mBinding.recycler1.layoutManager?.findViewByPosition(autoPre)
                        ?.let { mLeftAdapter.autoNextClassifyInfo(autoPre, it) }
                }
            }, {

                // Pulling up moves to the next tab, bounded by the tab count.
                val autoNext = mLeftAdapter.currentIndex + 1
                if (autoNext < mLeftAdapter.itemCount) {
                    mBinding.recycler1.layoutManager?.findViewByPosition(autoNext)
                        ?.let { mLeftAdapter.autoNextClassifyInfo(autoNext, it) }
                }
            }
        )

        mPriceCountObservable.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // -1 is the starting value and is never rendered.
                if (mPriceCountObservable.get() < 0) {
                    return
                }
                val priceStr = formatDouble2(mPriceCountObservable.get())
                val span = SpannableString("¥$priceStr")
                val len = priceStr.length
                span.setSpan(ForegroundColorSpan(Color.parseColor("#F7493C")), 0, len + 1, 0)
                mBinding.tvCartAmount.text = span
            }

        })

        mShopCarCountObservable.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {

            // The badge is hidden at 0 and capped at "99+". Example: 150 shows "99+".
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (mShopCarCountObservable.get() < 0) {
                    return
                }
                val count = mShopCarCountObservable.get()
                mBinding.tvTrialShopCar.visibility =
                    if (count > 0) View.VISIBLE else View.GONE
                mBinding.tvTrialShopCar.text =
                    if (count > 99) "99+" else count.toString()
            }
        })

        // ObservableInt and ObservableDouble notify only when the value changes, so moving from -1
        // to 0 fires the callbacks once and draws the empty state.
        mShopCarCountObservable.set(0)
        mPriceCountObservable.set(0.0)
    }

    override fun onEvent() {
        super.onEvent()

        // Replacing the tabs can change which groups exist, so the enabled state and summary are
        // recomputed.
        mRealVM.leftDataLiveData.observe(this) {
            mLeftAdapter.setNewData(it, true)
            updateTip()
        }

        mRealVM.rightDataLiveData.observe(this) {

            //预处理每个tab对应的商品价格map
            if (isNull(mDataMap[it.code])) {
                val priceMap = LinkedHashMap<String, PriceBean>()
                it.commodityInfo?.forEach { bean ->
                    val key = bean.template?.ptKey?.toString() ?: ""
                    val bean2 = PriceBean(bean.template?.supplyPrice ?: 0.0, 0)
                    priceMap[key] = bean2
                }
                mDataMap[it.code] = priceMap
            }

            //拿到当前tab的商品价格map
            val priceMap = mDataMap[it.code]
            //加上之前选了的数量
            it.commodityInfo?.forEach { bean ->
                val priceBean = priceMap?.get(bean.template?.ptKey?.toString() ?: "")
                // Copies the stored quantity onto each product template so the adapter shows the
                // earlier selection.
                bean.template?.quantity = priceBean?.number ?: 0
            }

            mRightAdapter.setNewData(it.commodityInfo ?: emptyList())
            // Only loads flagged init jump back to the first product.
            if (it.init) {
                (mBinding.recycler2.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    0,
                    0
                )
            }
        }

        // The tab request runs even when the detail is null. In that case mSaleType and the lowest
        // price keep their defaults of 0.
        mRealVM.queryActCombinationInfo(mActId) {
            it?.run {
                handlerView(this)
            }
            requestTabList(true)
        }

    }


    /**
     * Builds the summary text and applies it on the main thread. The handler
     * methods set isEnabled on the tab beans, and the filter below then reads those flags.
     */
    private fun updateTip() {
        lifecycleScope.launch(Dispatchers.Main) {
            val spannableString = SpannableStringBuilder()
            spannableString.append(SpannableString("已选："))
            // Stays -1 in price mode. In ratio mode it holds the number of whole main-group
            // multiples, or -1 when the main group is invalid.
            var set = -1
            if (mSaleType == 1) {
                set = handlerProportion(spannableString)
            } else {
                handlerPrice(spannableString)
            }
            withContext(Dispatchers.Main) {
                //判断整个组合是否能被点击
                val isClickGoods = mLeftAdapter.data.filter { bean: CategoryBean? -> !bean!!.isEnabled }
                    .isEmpty()
                mBinding.tvGoods.isEnabled = isClickGoods
                // The ratio warning appears only in ratio mode when the main group is valid but
                // some other group fails.
                if (mSaleType == 1 && isClickGoods.not() && set != -1) {
                    mBinding.tvTip.visible()
                } else {
                    mBinding.tvTip.gone()
                }
                // Strips the trailing separator so the summary does not end with a comma.
                mBinding.tvSelect.text = spannableString.removeSuffix("，")
                mBinding.tvSelect.visible()
            }
        }
    }

    //比例
    private fun handlerProportion(sb: SpannableStringBuilder): Int {
        // This is only called when mSaleType is 1, so the unit is always the case unit.
        val saleTypeName = if (mSaleType == 1) {
            "箱"
        } else {
            "元"
        }
        var set = -1
        // Index 0 is the main group. Each detail entry matches the tab whose code equals
        // actCombinationDetailId, and entries with no match are skipped.
        mActivityDetailList?.forEachIndexed { index, bean ->
            mLeftAdapter.data.firstOrNull { it.code == bean.actCombinationDetailId }?.let { bean2 ->
                val mainSize = bean.saleNumber.toInt()
                // Example: main saleNumber 2 and count 6 give remainder 0, so set becomes 3. A
                // second group with saleNumber 1 then needs exactly 1 × 3 = 3 to be enabled.
                val goods2Size = bean2.count % mainSize

                when {
                    index == 0 -> {  //主商品
                        if (goods2Size == 0 && bean2.count > 0) {
                            bean2.isEnabled = true
                            set = bean2.count / mainSize
                            //比例 :
                            getFormatUnit(
                                bean.commodityGroupName,
                                "${bean2.count}$saleTypeName", " ，", sb
                            )
                        } else {
                            bean2.isEnabled = false
                            getFormatUnit(
                                bean.commodityGroupName, "${bean2.count}$saleTypeName",
                                " ，主品${bean.commodityGroupName}加购不满足${mainSize}${saleTypeName}整倍数，请重新调整${bean.commodityGroupName}加购数量至${mainSize}，或${mainSize}的整倍数", sb
                            )
                            // Returns -1 at once, so the groups after the main one are not added
                            // to the summary.
                            return set
                        }
                    }

                    else -> {
                        //比例
                        getFormatUnit(
                            bean.commodityGroupName,
                            "${bean2.count}$saleTypeName", " ，", sb
                        )
                        // The required count is this group's own ratio unit times the main
                        // multiple, and only an exact match enables the group.
                        val goods2 = mainSize * set
                        bean2.isEnabled = goods2 == bean2.count
                    }
                }
            }
        }
        // Returns the main multiple that updateTip uses to decide whether to show the ratio
        // warning.
        return set
    }

    /**
     * A group is enabled only when its selected amount reaches its own minimum (saleNumber) and
     * the grand total reaches mCombinationLowestPrice. Example: minimum 50 with 30 selected
     * appends a shortfall of 20.0.
     */
    private fun handlerPrice(sb: SpannableStringBuilder) {
        val saleTypeName = if (mSaleType == 1) {
            "箱"
        } else {
            "元"
        }
        //拼接商品组名：商品1+商品2+...
        val showGoodsNames = SpannableStringBuilder()
        // Collects the group names joined by "+" for the total-shortfall line.
        mActivityDetailList?.forEach { bean ->
            mLeftAdapter.data.firstOrNull { it.code == bean.actCombinationDetailId }?.let { bean2 ->
                showGoodsNames.append("${bean.commodityGroupName}+")
                when {
                    bean2.price >= bean.saleNumber -> {
                        bean2.isEnabled = mPriceCountObservable.get() >= mCombinationLowestPrice
                        getFormatUnit("${bean.commodityGroupName}", "${bean2.price}$saleTypeName", " ，", sb)
                    }
                    else -> {
                        bean2.isEnabled = false
                        getFormatUnit("${bean.commodityGroupName}", "${bean2.price}$saleTypeName", "", sb)
                        getFormatUnit("还差", "${DoubleMathUtils.sub(bean.saleNumber.toString(), bean2.price.toString(), 2)}$saleTypeName", "，", sb)
                    }
                }
            }
        }
        // The total shortfall is added only below the minimum. Example: lowest 200 and total 150
        // give a shortfall of 50.
        if (mPriceCountObservable.get() < mCombinationLowestPrice) {
            getFormatUnit("(${showGoodsNames.removeSuffix("+")})总", "已选${mPriceCountObservable.get()}元", "，", sb)
            getFormatUnit("总金额还差", "${
                DoubleMathUtils.sub(mCombinationLowestPrice.toString(), mPriceCountObservable.get().toString(), 2)
            }元", "", sb)
        }
    }

    /**
     * 活动头部
     */
    private fun handlerView(data: ActCombinationDetailBean) {
        // The labels are bold HTML, and the server strings pass through fromHtml, so any markup in
        // them is rendered.
        mBinding.tvTime.text = HtmlCompat.fromHtml(
            "<b>活动时间：</b>${data.activityStartTime}~${data.activityEndTime}",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        mBinding.tvRule.text = HtmlCompat.fromHtml(
            "<b>活动规则：</b>${data.activityRule}", HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        mBinding.tvProduct.text = "可参与产品组: ${data.productGroupName}"
        // The flow section is shown only when reductionActFlag is 1.
        mBinding.llFlow.visibility = if (data.reductionActFlag == 1) View.VISIBLE else View.GONE


        // Stores the values that updateTip and its handlers use for every later recalculation.
        mSaleType = data.saleType
        mCombinationLowestPrice = data.combinationLowestPrice ?: 0.0
        val saleTypeName = if (mSaleType == 1) {
            "箱"
        } else {
            "元"
        }

        //顶部合计描述
        val sb = SpannableStringBuilder()
        sb.append(SpannableString("起售："))

        val total = SpannableStringBuilder()
        val showGoods = SpannableStringBuilder()

        // A null detail list becomes empty, so the loops below and the handlers simply do nothing.
        mActivityDetailList = data.detailList ?: listOf()

        // Ratio mode builds an "a:b" ratio for tvTip plus a "main N, with X M" description. Price
        // mode lists only the groups whose minimum is positive.
        mActivityDetailList?.forEachIndexed { index, bean ->
            if (mSaleType == 1) {
                //搭配比例:
                total.append("${bean.saleNumber.toInt()}:")
                showGoods.append("${bean.commodityGroupName}+")
                //比例
                when (index) {
                    0 -> {
                        getFormatUnit(
                            "${bean.commodityGroupName}",
                            "${bean.saleNumber.toInt()}${saleTypeName}", " ", sb
                        )
                    }
                    else -> {
                        getFormatUnit(
                            "搭${bean.commodityGroupName}",
                            "${bean.saleNumber.toInt()}${saleTypeName}", if (index < (mActivityDetailList?.size
                                    ?: 1) - 1
                            ) " 、" else "；", sb
                        )
                    }
                }

            } else {
                showGoods.append("${bean.commodityGroupName}+")
                //价格总计
                if (bean.saleNumber > 0) {
                    getFormatUnit(
                        "${bean.commodityGroupName}" + "最低",
                        "${bean.saleNumber}${saleTypeName}", if (index < (mActivityDetailList?.size
                                ?: 1) - 1
                        ) " 、" else "；", sb
                    )
                }
            }
        }

        // Example: saleNumbers 2 and 1 build "2:1:", which shows as "2:1". The text is set in both
        // modes, but updateTip shows it only in ratio mode.
        mBinding.tvTip.text = "已选商品不满足" + "${total.removeSuffix(":")}的比例"

        if (mSaleType != 1) {
            // The lowest-total clause is added only in price mode and only when the lowest price
            // is positive.
            if (mCombinationLowestPrice > 0) {
                getFormatUnit(" 且(${showGoods.removeSuffix("+")})总金额最低", "${mCombinationLowestPrice}元", "", sb)
            }
        }
        mBinding.tvSale.text = sb
    }


    //顶部数据单位标识
    private fun getFormatUnit(
        prefixContent: String,
        content: String,
        suffixContent: String,
        builder: SpannableStringBuilder
    ) {
        // Appends prefix, content and suffix in that order. Only non-empty content gets the
        // color_f12525 span.
        val spannableString = SpannableString(prefixContent)
        val spannableString2 = SpannableString(content)
        if (!TextUtils.isEmpty(content)) {
            val colorSpan =
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_f12525))
            spannableString2.setSpan(
                colorSpan,
                0,
                spannableString2.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        val spannableString3 = SpannableString(suffixContent)
        builder.append(spannableString)
        builder.append(spannableString2)
        builder.append(spannableString3)
    }

    private fun requestTabList(isInit: Boolean) {
        // The tabs come back through leftDataLiveData.
        mRealVM.requestLeftClassifyData(mActId, SALE_TYPE)
    }

    private fun requestLv2ClassifyData(init: Boolean, code: String) {
        // The products come back through rightDataLiveData, along with the init flag.
        mRealVM.requestRightClassifyData(init, code)
    }


    /**
     * Clears all selections and reloads the tabs. Because mDataMap is emptied, every tab is
     * reseeded at quantity 0 on its next load. The button stays disabled until the next updateTip.
     */
    private fun resetData() {
        mBinding.tvSelect.text = ""
        mBinding.tvSelect.gone()
        mDataMap.clear()
        mShopCarCountObservable.set(0)
        mPriceCountObservable.set(0.0)
        mBinding.tvGoods.isEnabled = false
        requestTabList(true)
    }

    /**
     * Sets a dark status-bar font on white, offsets the title bar below the status bar, and makes
     * the back icon finish the screen.
     */
    fun initToolBar() {
        //状态栏颜色
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "组合购活动"
        //返回
        mBinding.constraintTitleBar.ivBack.setOnClickListener { v: View? -> this.finish() }
    }

}
