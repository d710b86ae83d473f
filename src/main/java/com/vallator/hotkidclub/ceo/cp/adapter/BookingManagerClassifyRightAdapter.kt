/*
 * Binds commodity rows for the current-month and next-month booking lists, driven by the month
 * type passed to the constructor. convert resets every optional tag, tip row and label on each
 * bind and then shows only those that the item's template fills in. A full bind also sets the
 * price, wires the quantity regulator and the shared quantity dialog, and rebuilds the nested
 * activity list. A payload bind only refreshes the regulator's count. Clicks and quantity changes
 * are passed out through nullable function fields that the host assigns; while a field is null,
 * that event does nothing.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyRightAdapter
import com.vallator.hotkidclub.ceo.bb.view.CommonNumRegulatorView
import com.vallator.hotkidclub.ceo.cp.ui.SalableComponent
import com.vallator.hotkidclub.ceo.extension.addSpannable
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.bean.ActBuyPartEveryResponse
import com.vallator.hotkidclub.ceo.mvp.bean.CommodityInfo
import com.vallator.hotkidclub.ceo.mvp.bean.ReductionRuleBean
import com.vallator.hotkidclub.ceo.mvp.bean.TemplateVoBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.ui.common.share.view.ChangeQuartityDialog
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import kotlin.math.roundToInt

/**
 * monthType is compared with the literals "CurrentMonth" and "NextMonth"; any other value hides
 * the delivery line and skips the next-month reserve tag.
 */
class BookingManagerClassifyRightAdapter(context: Context, private val monthType: String) :
    BClassifyRightAdapter(
        context, R.layout.layout_booking_classify
    ) {
    /**
     * Partial rebind used when a payload is present: only the quantity regulator is refreshed from
     * ptKey, so tags, price and image keep what the last full convert drew.
     */
    override fun convertPayloads(
        helper: MyBaseViewHolder,
        item: CommodityInfo?,
        payloads: MutableList<Any>
    ) {
        val view = helper.getView<CommonNumRegulatorView>(R.id.commodity_sold_num)
        // If item or template is null, integer is null and toString() passes the string "null" as
        // the key.
        val integer = item?.template?.ptKey
        view.num = helper.updateMenuCircularView(integer.toString(), 3)
    }

    override fun convert(helper: MyBaseViewHolder, item: CommodityInfo?) {
        // Nothing is bound when the item or its template is null, so a recycled row keeps the
        // previous item's content in that case.
        item?.template?.apply template@{
            val tagView = helper.getView<LinearLayout>(R.id.product_tag_view)
            // Rows are recycled, so the piece-tag container is emptied and every optional section
            // is first hidden; each section below shows itself again only when its data is
            // present.
            tagView.removeAllViews()
            helper.setGone(R.id.product_tag, false)
            helper.setGone(R.id.ll_fd_active, false)
            helper.setGone(R.id.ll_fd_tips, false)
            helper.setGone(R.id.ll_px_tips, false)
            //WJB支持标签
            helper.setGone(R.id.tv_wjb_flag, normalWJBSupportTagDesc?.isNotEmpty() == true)
            helper.setText(R.id.tv_wjb_flag, normalWJBSupportTagDesc)

            // A new inner adapter is built on every bind; with a null or empty list the
            // RecyclerView is hidden.
            initFlightAdapter(helper.getView(R.id.ll_fd_active), actBuyPartEveryList ?: emptyList())

            //满减标签
            actReductionRuleList?.apply {
                if (isNotEmpty()) {
                    helper.setGone(R.id.ll_fd_tips, true)
                    val bean = this[0]
                    helper.setText(R.id.tv_fd_name, bean.actBuyLabelName.orEmpty())
                    helper.setText(R.id.tv_fd_tips, bean.actShowTagName.orEmpty())
                    helper.getView<FrameLayout>(R.id.ll_fd_tips).setOnClickListener {
                        clickReductionEvent?.invoke(bean)
                    }
                }
            }

            //次月预订商品tag
            if (monthType == "NextMonth")
                // The if has no braces, so it governs this whole apply block: the reserve tag
                // appears only in the next-month list, using the first entry, which the null-safe
                // apply skips if absent.
                reserveSpuTagInfoList?.apply {
                    if (isNotEmpty()) {
                        val bean = this.safeGet(0)
                        bean?.apply {
                            helper.setGone(R.id.ll_px_tips, true)
                            helper.setText(R.id.tv_px_name, actBuyLabelName.orEmpty())
                            helper.setText(R.id.tv_px_tips, actShowTagName.orEmpty())
                            helper.getView<View>(R.id.ll_px_tips).setOnClickListener {
                                clickSpuTagEvent?.invoke(bean)
                            }
                        }
                    }
                }

            //商品本身的tag
            actBuyPieceTags?.apply {
                if (isNotEmpty()) {
                    forEach {
                        tagView.addView(getTextView(it))
                    }
                    helper.setGone(R.id.product_tag, true)
                }
            }

            val tvSendTime = helper.getView<TextView>(R.id.tv_send_time)
            // The delivery line takes a month-specific prefix plus the matching description and is
            // hidden when that description is null or empty, so an empty text never shows with
            // only its prefix.
            val str = when (monthType) {
                "CurrentMonth" -> {
                    tvSendTime.visibility =
                        if (expectDeliveryDateMonthDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
                    "本月发货：" + (expectDeliveryDateMonthDesc ?: "")
                }
                "NextMonth" -> {
                    tvSendTime.visibility =
                        if (expectDeliveryDateDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
                    "次月发货：" + (expectDeliveryDateDesc ?: "")
                }
                else -> {
                    tvSendTime.gone()
                    ""
                }
            }
            tvSendTime.text = str
            // view_flag follows the delivery line's visibility, so this must run after the when
            // block has set it.
            helper.setGone(R.id.view_flag, tvSendTime.visibility == View.VISIBLE)

            //产品组标签
            val tvProduct = helper.getView<TextView>(R.id.tv_product)
            tvProduct.visibility =
                if (groupNameList.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!groupNameList.isNullOrEmpty()) {
                val sb = StringBuilder()
                sb.append("产品组：")
                // Names are joined with "、" and no trailing separator, e.g. ["A","B","C"] gives
                // "产品组：A、B、C".
                groupNameList.forEachIndexed { i, name ->
                    if (i < groupNameList.size - 1) {
                        sb.append("$name、")
                    } else {
                        sb.append(name)
                    }
                }
                helper.getView<TextView>(R.id.tv_product).text = sb.toString()
            }
            helper.getView<TextView>(R.id.commodity_name).addSpannable(
                item.name ?: "",
                commodityLabelUrl
            )
            //newCommodityFlag 1 新品
            helper.setGone(R.id.new_commodity, false)
            // A missing newCommodityFlag counts as 0, so the badge stays hidden.
            val newFlag = newCommodityFlag ?: 0
            if (newFlag == 1) {
                helper.setGone(R.id.new_commodity, true)
                helper.setImageResource(R.id.new_commodity, R.mipmap.icon_new_product_tag2)
            }
            // Runs after the new-product check, so when both flags are 1 the categoryFlag image
            // replaces the new-product one.
            if (categoryFlag == 1) {
                helper.setGone(R.id.new_commodity, true)
                helper.setImageResource(R.id.new_commodity, R.mipmap.icon_new_scriptures_tag)
            }
            // 商品描述
            helper.setText(R.id.commodity_des, displayName)
            helper.getView<ImageView>(R.id.commodity_image)
                .loadCorner(ImageURL.getTemplateURL(ptKey, listImages), 10)
            // Either flag at 1 swaps the quantity regulator for the tv_control text, so such items
            // cannot be added from this row.
            if (controlFlag == 1 || (ptSaleFlag ?: 0) == 1) {
                helper.getView<TextView>(R.id.tv_control).visibility =
                    View.VISIBLE
                helper.getView<CommonNumRegulatorView>(R.id.commodity_sold_num).visibility = View.GONE
            } else {
                helper.getView<TextView>(R.id.tv_control).visibility =
                    View.GONE
                helper.getView<CommonNumRegulatorView>(R.id.commodity_sold_num).visibility = View.VISIBLE
            }
            val price = ProductUtils.calculatePrice(
                supplyPrice ?: 0.00, retailPrice ?: 0.00, origPrice ?: 0.00
            )
            // Controlled items show retailPrice directly; all others show the first value from
            // calculatePrice. A null price input counts as 0.00 in both cases.
            val priceStr = if (controlFlag == 1) {
                DoubleMathUtils.formatDouble2(retailPrice ?: 0.00)
            } else {
                DoubleMathUtils.formatDouble2(price[0])
            }
            helper.updateFormatPrice(
                helper.getView(R.id.commodity_money_left), priceStr, unit
            )

            // Regulator range is 0 to 9999 in steps of 1; the shown count comes from
            // helper.updateMenuCircularView keyed by ptKey, the same way convertPayloads refreshes
            // it.
            helper.getView<CommonNumRegulatorView>(R.id.commodity_sold_num).apply numView@{
                isCarPage = true
                ignoreChangeCall = true
                maxValue = 9999
                buyAddNum = 1
                startSaleNum = 0
                minValue = 0
                num = helper.updateMenuCircularView(ptKey.toString(), 3)
                // Every count change is sent to updateCarItem with this template and the row's
                // current layoutPosition, read when the change happens rather than at bind time.
                mNumChangeCallBack = { num ->
                    //刷新购物袋数据
                    updateCarItem?.invoke(num, this@template, helper.layoutPosition)
                }
                // Tapping the number opens the single shared dialog seeded with this regulator's
                // current count, step and limits. Its listener is replaced on each tap, so a
                // confirm only writes back to the row that opened it.
                textClickCallBack = { _ ->
                    numDialog.apply {
                        setquartity(this@numView.num)
                        setBuyAddNum(this@numView.buyAddNum)
                        setMaxNum(this@numView.maxValue)
                        setMinNum(this@numView.minValue)
                        setmListener(object : ChangeQuartityDialog.OnCommitButtonListener {
                            override fun onYesClick(currentQuartity: Int) {
                                this@numView.num = currentQuartity
                            }

                            override fun onNoClick() {}
                        })
                    }.show()
                }
            }

            // sts is hidden before being handed to SalableComponent, so each bind starts from a
            // hidden state whatever the previous item left.
            helper.getView<View>(R.id.sts).gone()
            val componentSalable = helper.getView<SalableComponent>(R.id.component_salable)
            val lLActive = helper.getView<View>(R.id.ll_active)
            val stats = helper.getView<TextView>(R.id.sts)
            componentSalable.updateSalableView(helper, this, lLActive, stats)

        }
    }

    /**
     * Created lazily on first use and shared by all rows of this adapter.
     */
    private val numDialog by lazy { ChangeQuartityDialog(mContext) }


    //数量变化回调：数量、商品模板、列表位置
    var updateCarItem: ((Int, TemplateVoBean, Int) -> Unit)? = null


    /**
     * 构建商品标签视图
     * */
    private fun getTextView(txt: String): View {
        val view = mLayoutInflater.inflate(R.layout.item_shop_car_tag, FrameLayout(mContext), false)
        view.findViewById<ShapeTextView>(R.id.tv_gift_tag).text = txt
        return view
    }

    /**
     * Builds a fixed-height 18 dp chip with a 10 dp right margin, 5 dp horizontal padding and
     * 9.5sp centred text.
     */
    private fun initTextView(txt: String, textColor: Int, background: Drawable?): AppCompatTextView {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, dpToPx(18)
        )
        layoutParams.setMargins(0, 0, dpToPx(10), 0)
        return AppCompatTextView(mContext).apply {
            text = txt
            this.layoutParams = layoutParams
            setPadding(dpToPx(5), 0, dpToPx(5), 0)
            setTextColor(textColor)
            textSize = 9.5f
            gravity = Gravity.CENTER
            this@apply.background = background
        }
    }

    /**
     * Density here is xdpi over DENSITY_DEFAULT (160); e.g. xdpi 320 gives 2.0, so 18 dp becomes
     * 36 px after rounding.
     */
    private fun dpToPx(dp: Int): Int {
        val density = mContext.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT
        return (dp * density).roundToInt()
    }

    private fun initDrawablesTextView(txt: String, textColor: Int, background: Drawable?): AppCompatTextView {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // This right margin is 10 raw pixels, while the padding below is converted from dp.
        layoutParams.setMargins(0, 0, 10, 0)
        return AppCompatTextView(mContext).apply {
            text = txt
            this.layoutParams = layoutParams
            setPadding(7.dp().toInt(), 0, 7.dp().toInt(), 0)
            setTextColor(textColor)
            compoundDrawablePadding = DisplayUtil.dip2px(mContext, 4f)
            // Puts the triangle icon at the end side of the text, 4 dp from it, at its intrinsic
            // size.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, mContext.getDrawable(R.mipmap.icon_triangles), null
            )
            textSize = 11f
            gravity = Gravity.CENTER
            setBackgroundDrawable(background)
        }
    }

    /**
     * Fills the given RecyclerView with the buy-part activity rows, using a fresh
     * LinearLayoutManager and adapter on each call.
     */
    private fun initFlightAdapter(
        recyclerView: RecyclerView, data: List<ActBuyPartEveryResponse>
    ) {
        recyclerView.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
        val responseAdapter =
            object : BaseQuickAdapter<ActBuyPartEveryResponse, MyBaseViewHolder>(R.layout.item_filght_view) {
                override fun convert(
                    helper: MyBaseViewHolder,
                    item: ActBuyPartEveryResponse
                ) {
                    helper.setText(R.id.tv_title, item.actBuyLabelName ?: "")
                    val tvDesc = helper.getView<TextView>(R.id.tv_desc)
                    tvDesc.text = item.actShowTagName ?: ""
                    (item.actShowRuleDesc ?: emptyList()).apply {
                        // Only entries with more than one rule description become clickable and
                        // get the triangle marker; other entries clear both listener and drawable,
                        // because recycled inner rows would otherwise keep a previous entry's
                        // click and icon.
                        if (size > 1) {
                            helper.itemView.setOnClickListener {
                                // clickToFullRule is invoked only when doubleClick() returns false
                                // for the tapped view.
                                if (!it.doubleClick()) clickToFullRule?.invoke(item)
                            }
                            tvDesc.setDrawable(R.mipmap.icon_triangles, 2)
                        } else {
                            helper.itemView.setOnClickListener(null)
                            tvDesc.setDrawable(0)
                        }
                    }
                }
            }.apply {
                // bindToRecyclerView attaches this adapter to the view, and setNewData then
                // replaces its rows with data.
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                bindToRecyclerView(recyclerView)
                setNewData(data)
            }

    }

    /**
     * Receives the first reduction rule when its tip row is tapped.
     */
    var clickReductionEvent: ((ReductionRuleBean) -> Unit)? = null

    /**
     * Receives an activity entry that has more than one rule description when its row is tapped.
     */
    var clickToFullRule: ((ActBuyPartEveryResponse) -> Unit)? = null

    /**
     * Receives the first reserve tag entry when its tip row is tapped, which happens only in the
     * next-month list.
     */
    var clickSpuTagEvent: ((ActBuyPartEveryResponse) -> Unit)? = null

}
