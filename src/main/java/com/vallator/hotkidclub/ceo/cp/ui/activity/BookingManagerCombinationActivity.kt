/*
 * Runs a combination-purchase screen. It loads the activity details first, then the category list
 * on the left, then the products of the chosen category on the right, all through
 * SmallBProductViewModel. Chosen quantities are kept in mDataMap, grouped by category and then by
 * product. Every quantity change recomputes the category totals and the overall count and amount,
 * and pushes them into two observables that drive the cart badge and the amount text. The same
 * change also rebuilds the selection tip and the reduction hint. The add button submits mDataMap
 * and then resets everything and reloads the categories.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.flowlayot.FlowLayout
import cn.droidlover.xdroidmvp.flowlayot.TagAdapter
import cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.cp.adapter.BookingManagerCAPRightAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ActCombinationDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.DetailListBean
import com.vallator.hotkidclub.ceo.cp.bean.PriceBean
import com.vallator.hotkidclub.ceo.cp.bean.ReductionRuleBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GiveRidgeInfoDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBProductViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityCombinationDetailBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.event.ShopCarEvent
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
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

class BookingManagerCombinationActivity :
    BaseVMRepositoryMActivity<SmallBProductViewModel, ActivityCombinationDetailBinding>(
        R.layout.activity_combination_detail) {
    /**
     * Set only in handlerView. While it is null, updateGroupReduction returns an empty builder, so
     * no reduction hint is shown.
     */
    private var mActCombinationDetailBean: ActCombinationDetailBean? = null
    /**
     * Copied from the activity details in handlerView, with an empty list when absent.
     * updateGroupReduction treats its last entry as the top tier.
     */
    private var mReductionRuleList: List<ReductionRuleBean>? = null
    /**
     * Group requirements from the activity details. The first entry is treated as the main product
     * by handlerProportion and handlerView, and each entry is matched to a left category by
     * actCombinationDetailId == code.
     */
    private var mActivityDetailList: List<DetailListBean>? = null
    /**
     * 1 means sale by set, anything else means sale by total amount. It stays 0 until handlerView
     * runs, so an early updateTip takes the handlerPrice path.
     */
    private var mSaleType = 0
    /**
     * 0 when the details carry no lowest price, so handlerPrice never adds the total-shortfall
     * text and handlerView adds no total minimum.
     */
    private var mCombinationLowestPrice = 0.0
    private val mMonthType by lazy { intent?.getStringExtra("MonthType") }
    private val mActId by lazy { intent?.getStringExtra("actId") ?: "" }
    private val mLeftAdapter: BClassifyLeftAdapter by lazy {
        BClassifyLeftAdapter()
    }
    private val mRightAdapter: BookingManagerCAPRightAdapter by lazy {
        BookingManagerCAPRightAdapter(this, mMonthType ?: "")
    }
    private val mRefreshHeader by lazy { ClassifyRefreshHeader(this) }
    /**
     * Starts at -1 as a sentinel that the callbacks ignore. ObservableDouble notifies only when
     * the value actually changes.
     */
    private val mPriceCountObservable = ObservableDouble(-1.0)
    /**
     * Same -1 sentinel as the amount observable. Setting it to the value it already holds fires no
     * callback.
     */
    private val mShopCarCountObservable = ObservableInt(-1)
    /**
     * Outer key is the left category code and inner key is the product ptKey as a string. Each
     * PriceBean holds the unit supply price and the chosen number. Entries are seeded by
     * rightDataLiveData and updated by updateCarItem, and the whole map is sent to
     * addActCombinationCart.
     */
    private val mDataMap = LinkedHashMap<String, LinkedHashMap<String, PriceBean>>()
    /**
     * Maps the month extra to the cart pattern sent with the add-to-cart call: "CurrentMonth"
     * gives "0", "NextMonth" gives "1", and anything else gives an empty string.
     */
    private val cartPattern by lazy {
        when {
            mMonthType == "CurrentMonth" -> {
                "0"
            }
            mMonthType == "NextMonth" -> {
                "1"
            }
            else -> {
                ""
            }
        }
    }

    companion object {
        @JvmStatic
        fun open(activity: Context, actId: String, typeMonth: String): Intent {
            val intent = Intent(activity, BookingManagerCombinationActivity::class.java)
            intent.putExtra("actId", actId)
            intent.putExtra("MonthType", typeMonth)
            return intent
        }

    }

    override fun getViewModel(app: Application): SmallBProductViewModel {
        return SmallBProductViewModel(app)
    }

    fun initToolBar() {
        ImmersionBar.with(this).statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "组合购活动"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onViewInit() {
        initToolBar()
        // Add-to-cart button. A second tap caught by doubleClick returns early, so the same
        // selection is not submitted twice.
        mBinding.tvGoods.setOnClickListener { v ->
            if (v.doubleClick()) {
                return@setOnClickListener
            }
            // On success and on failure alike, resetData clears every chosen quantity and reloads
            // the categories. Only success posts the shop-car update event.
            mRealVM.addActCombinationCart("1",
                cartPattern,
                mActId,
                mDataMap,
                {
                    "本次选择的商品已加入购物车".showToast()
                    resetData()
                    ShopCarEvent.UpdateShopCar()
                },
                { message ->
                    message.showToast()
                    resetData()
                })
        }
        mBinding.ivTrialShopCar.setOnClickListener { v ->
            if (v.doubleClick()) {
                return@setOnClickListener
            }
            handlerback()
        }
        // Choosing a left category hides the refresh header and the right list footer, then
        // requests that category's products, with b passed on as the loadMore flag.
        mLeftAdapter.requestNextLevelCall = { b, pidCode, _ ->
            mBinding.srlView.getRefreshHeader()?.view?.visibility = View.GONE
            mRightAdapter.isHideFooterView(true) { "" }
            requestLv2ClassifyData(b, pidCode)
        }
        mRightAdapter.clickSpuTagEvent = {
            GiveRidgeInfoDialog.Builder(this@BookingManagerCombinationActivity).setTitle("品项预订返利")
                .setData1("本品项单笔下单盘价金额满足门槛，享受本品项SPU返利")
                .setData2(it?.actShowRuleDesc ?: emptyList()).setImgCloseVisible(true)
                .setBtnCloseVisible(false).show()
        }

        mRightAdapter.clickDetailEvent = {
            BProductDetailActivity.open(this@BookingManagerCombinationActivity, it.toString())
        }
        // Stores the new number for the product under the current left category. It then sums that
        // category's count and amount and writes them into the left item, refreshed by payload.
        // Finally it sums all categories for the overall totals. Example: lines of 12.5 × 2 and 4
        // × 3 give a count of 5 and an amount of 37. If the category or product key is missing
        // from mDataMap, the number is not stored, but the totals are still recomputed.
        mRightAdapter.updateCarItem = { number, commodity, _ ->
            val map = mDataMap[mLeftAdapter.getCurrentCode()]
            val priceBean = map?.get(commodity.ptKey.toString())
            priceBean?.number = number
            var totalNumber = 0
            var totalAmount = 0.0
            map?.forEach {
                totalNumber += it.value.number
                totalAmount = DoubleMathUtils.add(
                    totalAmount,
                    DoubleMathUtils.mul(
                        it.value.price,
                        it.value.number,
                        2
                    )
                )
            }
            val classifyInfo = mLeftAdapter.data[mLeftAdapter.currentIndex]
            classifyInfo.count = totalNumber
            classifyInfo.price = totalAmount
            mLeftAdapter.notifyItemChanged(mLeftAdapter.currentIndex, "payload")
            var number = 0
            var price = 0.0
            mDataMap.forEach { (_, v) ->
                v.forEach { value ->
                    number += value.value.number
                    price += DoubleMathUtils.mul(value.value.price, value.value.number, 2)
                }
            }
            val priceCountNumberFormat =
                BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
            mPriceCountObservable.set(priceCountNumberFormat)
            mShopCarCountObservable.set(number)
            updateTip()
            updateGroupReductionView(priceCountNumberFormat)
        }
        mBinding.recycler1.layoutManager =
            LinearLayoutManager(mBinding.recycler1.context)
        mLeftAdapter.bindToRecyclerView(mBinding.recycler1)
        mBinding.recycler2.addItemDecoration(
            SpacesItemDecoration(
                10f.dip2px(),
                true,
                12f.dip2px()
            )
        )
        mBinding.recycler2.layoutManager =
            LinearLayoutManager(mBinding.recycler2.context)
        mRightAdapter.bindToRecyclerView(mBinding.recycler2)
        // Pulling down on the right list moves to the previous left category and pulling up moves
        // to the next. This happens only when that left row's view is currently laid out, because
        // findViewByPosition returns null otherwise.
        mBinding.srlView.addHeaderAndFooterListener(mRefreshHeader, header = {
            it.finishRefresh(-1)
            val index = mLeftAdapter.currentIndex - 1
            if (index >= 0) {
                val childAt = mBinding.recycler1.layoutManager?.findViewByPosition(index)
                if (childAt != null) {
                    mLeftAdapter.autoNextClassifyInfo(index, childAt)
                }
            }
        }, footer = {
            val index = mLeftAdapter.currentIndex + 1
            if (index >= mLeftAdapter.itemCount) return@addHeaderAndFooterListener
            val childAt = mBinding.recycler1.layoutManager?.findViewByPosition(index)
            if (childAt != null) {
                mLeftAdapter.autoNextClassifyInfo(index, childAt)
            }
        })
        mPriceCountObservable.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Skips the -1 sentinel, so the amount text is written only after a real value is
                // set.
                if (mPriceCountObservable.get() < 0) return
                val textValue = mPriceCountObservable.get().formatDouble2()
                val priceSpannable =
                    SpannableString("¥$textValue")
                priceSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#F7493C")),
                    0,
                    priceSpannable.length,
                    0)
                mBinding.tvCartAmount.text = priceSpannable
            }
        })

        mShopCarCountObservable.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Hides the badge at 0 and caps the text at "99+". For example, 120 shows "99+"
                // and 7 shows "7".
                if (mShopCarCountObservable.get() < 0) return
                val cartNumValue = mShopCarCountObservable.get()
                mBinding.tvTrialShopCar.visibility = if (cartNumValue > 0) View.VISIBLE else View.GONE
                val numStr = if (cartNumValue > 99) {
                    "99+"
                } else {
                    cartNumValue
                }.toString()
                mBinding.tvTrialShopCar.text = numStr
            }

        })

        // These first sets move both observables off the -1 sentinel, so the callbacks hide the
        // badge and show a zero amount.
        mShopCarCountObservable.set(0)
        mPriceCountObservable.set(0.0)
    }

    override fun onEvent() {
        super.onEvent()

        // A new category list replaces the left data, then the tip and the reduction hint are
        // rebuilt with a zero total.
        mRealVM.leftDataLiveData.observe(this, Observer {
            mLeftAdapter.setNewData(it, true)
            updateTip()
            updateGroupReductionView(0.0)
        })

        // The first time a category code arrives, its products are seeded with their supply price
        // and a number of 0. Products without a template share the "" key and collapse into one
        // entry. The stored numbers are then copied back into each template quantity, so returning
        // to a category shows its earlier choices.
        mRealVM.rightDataLiveData.observe(this, Observer {
            if (mDataMap[it.code].isNull()) {
                val map = LinkedHashMap<String, PriceBean>()
                val commodityInfo = it.commodityInfo ?: mutableListOf()
                commodityInfo.forEach { commodity ->
                    map[commodity.template?.ptKey?.toString() ?: ""] =
                        PriceBean(price = commodity.template?.supplyPrice ?: 0.0, number = 0)
                }
                mDataMap[it.code] = map
            }
            val map = mDataMap[it.code]
            val commodityInfo = it.commodityInfo ?: mutableListOf()
            commodityInfo.forEach { commodity ->
                val priceBean = map?.get(commodity.template?.ptKey?.toString() ?: "")
                commodity.template?.quantity = priceBean?.number ?: 0
            }
            mRightAdapter.setNewData(it.commodityInfo ?: mutableListOf())
            // Scrolls the right list to the top only for responses flagged init.
            if (it.init) {
                (mBinding.recycler2.layoutManager as (LinearLayoutManager)).scrollToPositionWithOffset(
                    0,
                    0
                )
            }
        })


        // handlerView runs only for non-null details, but the category list is requested either
        // way. The details are therefore in place before leftDataLiveData triggers updateTip.
        mRealVM.queryActCombinationInfo(mActId) {
            if (it != null)
                handlerView(it)
            requestTabList(true)
        }
    }

    private fun updateGroupReductionView(priceCountNumberFormat: Double) {
        val str = updateGroupReduction(priceCountNumberFormat)
        mBinding.tvFull.text = str
        // An empty builder hides the hint line.
        mBinding.tvFull.visibility = if (str.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Returns an empty builder when the reduction flag is 0 or no details are stored. Otherwise it
     * appends "%" when the amount type is 1. The tiers are read as "the last rule is the top tier"
     * and "the first rule whose threshold is above the total".
     */
    private fun updateGroupReduction(priceCountNumberFormat: Double): SpannableStringBuilder {
        //满减活动标志为0时，不显示满减信息
        val builder = SpannableStringBuilder()
        if (mActCombinationDetailBean?.reductionActFlag == 0) return builder
        mActCombinationDetailBean?.let { mActCombinationDetailBean ->
            //优惠规则（0-固定金额，1-百分比)
            val ending = if (mActCombinationDetailBean.reductionActRuleAmountType == 1) {
                "%"
            } else {
                ""
            }
            val list = mReductionRuleList.orEmpty()
            val lastRule = list.lastOrNull() ?: return builder
            //如果阶梯优惠，优惠规则类型（0-一次性，1-阶梯）
            if (mActCombinationDetailBean.reductionActRuleType == 1) {
                //满了
                if (priceCountNumberFormat >= lastRule.thresholdAmount) {
                    //购物车金额除以最后阶梯的门槛取整，得到当前已满的套数
                    val diff = (priceCountNumberFormat / lastRule.thresholdAmount).toInt()
                    // 下一单需要的值
                    val thresholdAmount = DoubleMathUtils.mul(lastRule.thresholdAmount, (diff + 1).toDouble(), 2)
                    // 下一单能赠送的返利金额
                    val reductionAmount = DoubleMathUtils.mul(lastRule.reductionAmount, (diff + 1).toDouble(), 2)
                    builder.updateBuilder("再买",
                        "${DoubleMathUtils.subDouble(thresholdAmount,
                            priceCountNumberFormat,
                            2)}",
                        " ，").updateBuilder("可减",
                        "${reductionAmount.toString()}${ending}",
                        "")
                } else {
                    //未满，需要判断所有阶梯未满叠的返佣
                    //提示逻辑是：需要找到第一个PriceCountNumberFormat《阶梯梯子，如果没找到，则不提示
                    val firstData = list.firstOrNull {
                        priceCountNumberFormat < it.thresholdAmount
                    } ?: return builder

                    builder.updateBuilder("再买",
                        "${DoubleMathUtils.subDouble(firstData.thresholdAmount,
                            priceCountNumberFormat,
                            2)}",
                        " ，").updateBuilder("可减",
                        "${firstData.reductionAmount.toString()}${ending}",
                        "")
                }
            } else {
                //满了
                if (priceCountNumberFormat >= lastRule.thresholdAmount) {
                    // One-time mode at or above the top tier shows the top threshold and its
                    // reduction, not a repeat count. Spurt mode only changes the label.
                    builder.updateBuilder("已满", "${lastRule.thresholdAmount}", " ，")
                        .updateBuilder(if (LocalUserInfoManager.isSpurt()) {
                            "未加价可减"
                        } else {
                            "可减"
                        }, "${lastRule.reductionAmount.toString()}${ending}", "")
                } else {
                    val firstData = list.firstOrNull { priceCountNumberFormat < it.thresholdAmount }
                        ?: return builder
                    builder.updateBuilder("再买", "${DoubleMathUtils.subDouble(firstData.thresholdAmount, priceCountNumberFormat, 2)}", " ，")
                        .updateBuilder(if (LocalUserInfoManager.isSpurt()) {
                            "未加价可减"
                        } else {
                            "可减"
                        }, "${firstData.reductionAmount.toString()}${ending}", "")
                }
            }
        }

        return builder
    }

    private fun updateTip() {
        // Builds the selection text and applies it on the Main dispatcher. handlerProportion
        // and handlerPrice set isEnabled on the left items before the Main block reads those
        // flags.
        lifecycleScope.launch(Dispatchers.Main) {
            val builder = SpannableStringBuilder()
            builder.append(SpannableString("已选："))
            // 当前倍数
            var multiple = -1
            if (mSaleType == 1) {
                //按套售卖
                multiple = handlerProportion(builder)
            } else {
                handlerPrice(builder)
            }

            withContext(Dispatchers.Main) {
                // The add button is enabled only when every left item is enabled. An empty
                // category list counts as enabled.
                val isEnable = mLeftAdapter.data.filter { it.isEnabled.not() }.isEmpty()
                mBinding.tvGoods.isEnabled = isEnable
                // The ratio warning shows only in set mode, when some group is disabled and the
                // main product count is a valid multiple.
                if (mSaleType == 1 && isEnable.not() && multiple != -1) {
                    mBinding.tvTip.visible()
                } else {
                    mBinding.tvTip.gone()
                }

                // The segments end in a space plus a full-width comma, so only the trailing comma
                // is stripped.
                mBinding.tvSelect.text = builder.removeSuffix("，")
                mBinding.tvSelect.visible()
            }
        }
    }

    //返回主品的倍数，主品不满足整倍数时返回-1
    private fun handlerProportion(builder: SpannableStringBuilder): Int {

        val opt = if (mSaleType == 1) {
            "箱"
        } else {
            "元"
        }
        var multiple = -1
        // The first detail entry is the main product. Its count must be positive and a whole
        // multiple of saleNumber; if not, it is disabled, guidance is appended, and -1 is returned
        // before later entries are touched. Each other group is enabled only when its count equals
        // saleNumber × multiple. Example: main saleNumber 2 and count 6 give multiple 3, so a side
        // group with saleNumber 1 needs exactly 3. Entries with no matching left category are
        // skipped.
        mActivityDetailList?.forEachIndexed { index, it ->
            val classifyInfo =
                mLeftAdapter.data.firstOrNull { category -> it.actCombinationDetailId == category.code }
            classifyInfo?.let { info ->
                val saleNumber = it.saleNumber.toInt()
                val surplus = info.count % saleNumber
                if (index == 0) {
                    //第一条数据决定后面是否通过
                    if (surplus != 0 || info.count <= 0) {
                        info.isEnabled = false
                        builder.updateBuilder(it.commodityGroupName, "${info.count}$opt",
                            " ，主品${it.commodityGroupName}加购不满足${saleNumber}${opt}整倍数，请重新调整${it.commodityGroupName}加购数量至${saleNumber}，或${saleNumber}的整倍数")
                        return -1
                    } else {
                        info.isEnabled = true
                        multiple = info.count / saleNumber
                        builder.updateBuilder(it.commodityGroupName, "${info.count}$opt", " ，")
                    }
                } else {
                    builder.updateBuilder(it.commodityGroupName, "${info.count}$opt", " ，")
                    info.isEnabled = (saleNumber * multiple == info.count)

                }
            }
        }
        return multiple
    }


    private fun handlerPrice(builder: SpannableStringBuilder) {
        val opt = if (mSaleType == 1) {
            "箱"
        } else {
            "元"
        }
        val nameBuilder = SpannableStringBuilder()
        // In amount mode, saleNumber is each group's minimum amount. A group that reaches it is
        // enabled only if the overall total also reaches mCombinationLowestPrice. A group below it
        // is disabled and its shortfall is appended. Example: minimum 200 and selected 150 give a
        // shortfall of 50.
        mActivityDetailList?.forEachIndexed { index, it ->
            val detailInfo = mLeftAdapter.data.firstOrNull { category -> it.actCombinationDetailId == category.code }
            if (detailInfo != null) {
                nameBuilder.append("${it.commodityGroupName}+")
                if(detailInfo.price >= it.saleNumber){
                    detailInfo.isEnabled = mPriceCountObservable.get() >= mCombinationLowestPrice
                    builder.updateBuilder(it.commodityGroupName, "${detailInfo.price}$opt", " ，")
                }else{
                    detailInfo.isEnabled = false
                    builder.updateBuilder(it.commodityGroupName, "${detailInfo.price}$opt", "")
                    builder.updateBuilder("还差", "${DoubleMathUtils.sub(it.saleNumber.toString(), detailInfo.price.toString(),2)}$opt", "，")
                }

            }
        }

        // The total is read from the amount observable, which updateCarItem sets before calling
        // updateTip. When it is below the combination minimum, the group names and the missing
        // amount are appended.
        if (mPriceCountObservable.get() < mCombinationLowestPrice) {
            //当前选的总价小于总金额最低金额
            builder.updateBuilder("(${nameBuilder.removeSuffix("+")})总",
                "已选${mPriceCountObservable.get()}元",
                "，")
            builder.updateBuilder("总金额还差",
                "${DoubleMathUtils.sub(mCombinationLowestPrice.toString(),mPriceCountObservable.get().toString(), 2)}元",
                "")
        }
    }


    /**
     * Stores the details, rules, group list, sale type and lowest price, and fills the header
     * texts. It then builds the starting-sale line: in set mode the main group comes first and the
     * others are prefixed with "搭"; in amount mode only groups with a positive minimum are listed.
     * The last listed entry ends with "；" and earlier ones with " 、".
     */
    private fun handlerView(detailBean: ActCombinationDetailBean) {
        mActCombinationDetailBean = detailBean
        mBinding.tvTime.text =
            HtmlCompat.fromHtml("<b>活动时间：</b>${detailBean.activityStartTime}~${detailBean.activityEndTime}",
                HtmlCompat.FROM_HTML_MODE_LEGACY)
        mBinding.tvRule.text = HtmlCompat.fromHtml("<b>活动规则：</b>${detailBean.activityRule}",
            HtmlCompat.FROM_HTML_MODE_LEGACY)
        mBinding.tvProduct.text = "可参与产品组: ${detailBean.productGroupName}"
        val stringBuilder = StringBuilder()
        // Descriptions are joined with " |" and the final "|" is removed, which leaves a trailing
        // space.
        detailBean.reductionRuleDescList?.forEach {
            stringBuilder.append("$it |")
        }
        mBinding.tvFullAct.text = stringBuilder.removeSuffix("|")
        mBinding.llFlow.visibility = when (detailBean.reductionActFlag) {
            1 -> View.VISIBLE
            else -> View.GONE
        }
        //销售类型（0-按总金额售卖，1-按套售卖）
        mSaleType = detailBean.saleType
        mCombinationLowestPrice = detailBean.combinationLowestPrice?.toDouble() ?: 0.0
        val opt = if (mSaleType == 1) {
            "箱"
        } else {
            "元"
        }
        val builder = SpannableStringBuilder()
        builder.append(SpannableString("起售："))

        val numberBuilder = SpannableStringBuilder()
        val nameBuilder = SpannableStringBuilder()
        mReductionRuleList = detailBean.reductionRuleList ?: mutableListOf()
        mActivityDetailList = detailBean.detailList ?: mutableListOf()
        mActivityDetailList?.forEachIndexed { index, it ->
            if (mSaleType == 1) {
                // Collects the set quantities as a ratio such as "2:1:1", which tvTip shows once
                // the final ":" is stripped.
                numberBuilder.append("${it.saleNumber.toInt()}:")
                nameBuilder.append("${it.commodityGroupName}+")
                //按套售卖
                if (index == 0) {
                    //主品起售
                    builder.updateBuilder(it.commodityGroupName, "${it.saleNumber.toInt()}$opt", " ")
                } else {
                    val s = "搭${it.commodityGroupName}"
                    val number = "${it.saleNumber.toInt()}$opt"
                    builder.updateBuilder(s,
                        number,
                        if (index < (mActivityDetailList?.size ?: 1) - 1) {
                            " 、"
                        } else {
                            "；"
                        })
                }
            } else {
                nameBuilder.append("${it.commodityGroupName}+")
                //0-按总金额售卖
                //搭配最低价
                if (it.saleNumber > 0) {
                    val s = "${it.commodityGroupName}最低"
                    //大于1万，则单位为万，不大于1万，则默认不更改单位
                    val number = "${formatAmountUnit(it.saleNumber)}$opt"
                    builder.updateBuilder(s,
                        number,
                        if (index < (mActivityDetailList?.size ?: 1) - 1) {
                            " 、"
                        } else {
                            "；"
                        })
                }

            }
        }
        mBinding.tvTip.text = "已选商品不满足${numberBuilder.removeSuffix(":")}的比例"
        // A total minimum is appended only in amount mode, with a positive lowest price and more
        // than one group. The " 且" joiner is added only when something follows the three-character
        // "起售：" label.
        if (mSaleType != 1 && mCombinationLowestPrice > 0 && (mActivityDetailList?.size
                ?: 0) > 1
        ) {
            val tip = (if (builder.length > 3) {
                " 且"
            } else {
                ""
            })
            val s = "$tip(${nameBuilder.removeSuffix("+")})总金额最低"
            //大于1万，则单位为万，不大于1万，则默认不更改单位
            val number = "${formatAmountUnit(mCombinationLowestPrice)}元"
            builder.updateBuilder(s, number, "")
        }

        mBinding.tvSale.text = builder

    }

    /**
     * Amounts above 10000 are divided by 10000 and suffixed with 万, so 25000 becomes 2.5 before
     * formatting. Exactly 10000 is left unchanged.
     */
    private fun formatAmountUnit(moneyDouble: Double): String {
        return if (moneyDouble > 10000) {
            "${
                Utils.getInstance().spitByComma(DoubleMathUtils.formatDouble2(moneyDouble / 10000))
            }万"
        } else {
            Utils.getInstance().spitByComma(DoubleMathUtils.formatDouble2(moneyDouble))
        }
    }

    /**
     * Appends the prefix, the content coloured with color_f12525, and the suffix, and returns the
     * receiver so calls can be chained. Empty content gets no span.
     */
    private fun SpannableStringBuilder.updateBuilder(
        prefixContent: String,
        content: String,
        suffixContent: String,
    ): SpannableStringBuilder {
        val prefix = SpannableString(prefixContent)
        val ssContent = SpannableString(content)
        if (content.isNotEmpty()) {
            ssContent.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@BookingManagerCombinationActivity,
                R.color.color_f12525)),
                0,
                ssContent.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val suffix = SpannableString(suffixContent)
        this.append(prefix)
        this.append(ssContent)
        this.append(suffix)
        return this
    }


    /**
     * Requests the left category list for mActId. Its result arrives through leftDataLiveData.
     */
    private fun requestTabList(resetView: Boolean) {
        //组合购
        mRealVM.requestLeftClassifyData(mActId, 8)
    }

    private fun requestLv2ClassifyData(loadMore: Boolean, classifyId: String) {
        mRealVM.requestRightClassifyData(loadMore, classifyId)
    }

    /**
     * Each tag inflates item_stroke_txt into the flow layout without attaching it and shows the
     * string in its tv view.
     */
    private fun initAdapter(flowLayout: TagFlowLayout, list: List<String>) {
        flowLayout.adapter = object : TagAdapter<String>(list) {
            override fun getView(parent: FlowLayout, position: Int, t: String): View {
                val view =
                    LayoutInflater.from(this@BookingManagerCombinationActivity)
                        .inflate(R.layout.item_stroke_txt, flowLayout, false)
                view.findViewById<TextView>(R.id.tv).text = t
                return view
            }
        }

    }

    /**
     * Clearing mDataMap makes the next right-list data seed fresh zero quantities. The observable
     * sets fire callbacks only if the values were not already 0. The add button stays disabled
     * until the reloaded category list triggers updateTip.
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
     * 带结果码返回上一页
     */
    private fun handlerback() {
        // Puts the CUSTOMER_BELONG_CODE extra and result code 197 on the result before finishing.
        val intent = Intent()
        intent.putExtra("CUSTOMER_BELONG_CODE", "1")
        setResult(197, intent)
        finish()
    }
}
