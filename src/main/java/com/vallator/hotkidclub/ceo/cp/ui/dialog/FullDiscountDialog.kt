/*
 * Builds a bottom-sheet dialog for a threshold discount offer: the offer period, its rule tags in
 * a flow layout and a list of qualifying products. Builder inflates the binding and configures the
 * dialog in init. setData then registers for ShopCarEvent on RxBusImpl and fills the views. Cancel
 * and dismiss both unregister that subscription. A cart event with tag 1 redraws the list and runs
 * the callback stored by refreshCart. Adapter binds each PtInfo row: stock label, sellable state,
 * product groups, price and the add-to-cart click.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.droidlover.xdroidmvp.event.RxBusImpl
import cn.droidlover.xdroidmvp.flowlayot.FlowLayout
import cn.droidlover.xdroidmvp.flowlayot.TagAdapter
import cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout

import com.blankj.rxbus.RxBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.NormalActReductionBean
import com.vallator.hotkidclub.ceo.cp.bean.PtInfo
import com.vallator.hotkidclub.ceo.databinding.DialogFullDiscountBottomBinding
import com.vallator.hotkidclub.ceo.extension.addSpannable
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.event.ShopCarEvent
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class FullDiscountDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context), View.OnClickListener {
        /**
         * Callback stored by refreshCart and invoked only after a ShopCarEvent with tag 1; while
         * null, such events just redraw the list.
         */
        private var mRefresh: (() -> Unit)? = null
        /**
         * Inflated against a throwaway FrameLayout with attachToRoot false, so the root gets
         * layout params without being attached; init hands the root to setContentView.
         */
        private val mBinding: DialogFullDiscountBottomBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_full_discount_bottom,
                FrameLayout(context),
                false
            )
        /**
         * Both delegates are lazy; mFullAdapter is first created in init when it is assigned to
         * the RecyclerView, and mInflater when the first rule tag view is built.
         */
        private val inflaterLazy = lazy { LayoutInflater.from(context) }
        private val mInflater: LayoutInflater by inflaterLazy
        private val fullAdapterLazy = lazy { Adapter() }
        private val mFullAdapter: Adapter by fullAdapterLazy

        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.BOTTOM)
            // Full screen width lets the bottom-gravity sheet span edge to edge.
            setWidth(ScreenUtils.getScreenWidth(getActivity()))

            // Cancel and dismiss both unregister, so the subscriber added in setData does not
            // outlive the dialog whichever way it closes.
            addOnCancelListener {
                RxBusImpl.get().unregister(this@Builder)
            }
            addOnDismissListener {
                RxBusImpl.get().unregister(this@Builder)
            }

            // The tips wording depends on the user type: one form names the order amount, the
            // other the accumulated supply price.
            mBinding.tvTips.text = if (LocalUserInfoManager.isSpurt()) {
                "以下品项订单金额达到门槛，享受满减"
            } else {
                "以下品项订单累计供货价达到门槛，享受满减"
            }

            mBinding.tvTitle.setOnClickListener {
                // When doubleClick() reports true the tap is ignored; otherwise tapping the title
                // closes the dialog.
                if (it.doubleClick()) {
                    return@setOnClickListener
                }
                dismiss()
            }

            mBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mFullAdapter
            }
        }

        /**
         * Each rule string becomes one inflated item_full_active_view with the string in its
         * tv_title.
         */
        private fun initAdapter(flowLayout: TagFlowLayout, list: List<String>) {
            flowLayout.adapter = object : TagAdapter<String>(list) {
                override fun getView(parent: FlowLayout, position: Int, t: String): View {
                    return mInflater.inflate(R.layout.item_full_active_view, flowLayout, false).apply {
                        findViewById<TextView>(R.id.tv_title).text = t
                    }
                }
            }
        }

        /**
         * A null bean leaves every view unchanged; null rule or product lists are shown as empty.
         */
        private fun updateView(bean: NormalActReductionBean?) {
            bean?.apply {
                mBinding.tvTime.text = "活动时间：${startTime}-${endTime}"
                initAdapter(mBinding.tagFlowFull, ruleDescList ?: emptyList())
                mFullAdapter.setNewData(ptInfoList ?: emptyList())
                // Four or more products fix the height at 90% of screen height, e.g. 2000px gives
                // 1800px; shorter lists keep the default height.
                if ((ptInfoList ?: emptyList()).size >= 4) {
                    setHeight((ScreenUtils.getScreenHeight(getActivity()) * 0.9).toInt())
                }
            }
        }

        private fun subscribe() {
            RxBusImpl.get().subscribe(this, object : RxBus.Callback<ShopCarEvent>() {
                override fun onEvent(t: ShopCarEvent?) {
                    t?.apply {
                        //是否成功加入购物车
                        if (tag == 1) {
                            // Rebinds the rows so each convert runs again after a successful add
                            // to cart.
                            mFullAdapter.notifyDataSetChanged()
                            mRefresh?.invoke()
                        }
                    }
                }

            })
        }

        /**
         * subscribe runs before updateView, so the dialog is already listening by the time the
         * rows render.
         */
        fun setData(bean: NormalActReductionBean?) = apply {
            subscribe()
            updateView(bean)
        }

        /**
         * Only stores the callback; it is read when an event arrives, so it can be set before or
         * after setData.
         */
        fun refreshCart(refresh: (() -> Unit)? = null) = apply {
            mRefresh = refresh
        }
    }

    class Adapter : BaseQuickAdapter<PtInfo, MyBaseViewHolder>(R.layout.item_full_product_view) {
        /**
         * Later visibility calls on the same view override earlier ones, so the order of the steps
         * below decides what is shown.
         */
        override fun convert(holder: MyBaseViewHolder, item: PtInfo) {
            holder.apply {
                getView<TextView>(R.id.commodity_name).addSpannable(item.name.orEmpty(), item.commodityLabelUrl)
                setText(R.id.commodity_des, item.displayName)

                //意向标识文案
                setGone(R.id.tv_wjb_flag, !item.normalWJBSupportTagDesc.isNullOrEmpty())
                // The flag text is set even when the visibility call above is given false for an
                // empty description.
                setText(R.id.tv_wjb_flag, item.normalWJBSupportTagDesc)

                updateCircularView(item.ptKey.toString(), intArrayOf(R.id.tv_circular, R.id.tv_book_circular))

                // updateCarBottom sets cl_car, tv_reserve_flag, tv_control and cl_chain, and the
                // calls below repeat the same values.
                updateCarBottom(this, item)

                // A null ptKey falls back to 0; the same url is used for the thumbnail and for the
                // add-to-cart manager.
                val url = ImageURL.getTemplateURL(item.ptKey ?: 0, item.listImages)

                getView<ImageView>(R.id.commodity_image).loadCorner(url, 10)

                //购物车
                setGone(R.id.cl_car, true)
                //预定变成预约
                setGone(R.id.tv_reserve_flag, false)
                //到货通知变成缺货或者可销
                setGone(R.id.tv_control, false)
                //效期
                setGone(R.id.cl_chain, false)
                //对爆品团活动按钮控制
                setVisible(R.id.ll_price, true)

                (getView(R.id.sts) as ShapeTextView).apply {
                    // The label shows when status is 0 or lowInventoryFlag is 1; if both hold,
                    // only the restocking text is written.
                    visibility = if (item.status == 0 || item.lowInventoryFlag == 1) View.VISIBLE else View.GONE
                    //如果同时有库存紧张和补货中只展示补货中
                    val build = SpannableStringBuilder()
                    if (item.status == 0) {
                        build.append("补货中")
                        if (!item.expectDateDesc.isNullOrEmpty()) {
                            build.append("\n")
                            build.append(item.expectDateDesc)
                            // lastIndexOf finds the appended copy of the date: "补货中\n" is 4
                            // characters, so the white 10dp spans start at index 4 and cover the
                            // date text.
                            build.lastIndexOf(item.expectDateDesc).let {
                                build.setSpan(ForegroundColorSpan(Color.parseColor("#FFFFFF")), it, it + item.expectDateDesc.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                build.setSpan(AbsoluteSizeSpan(10, true), it, it + item.expectDateDesc.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    } else {
                        build.append("库存紧张")
                    }
                    text = build
                }

                //不可销售
                if (item.controlFlag == 1 && item.memberApplyProductGroupFlag == 1) {
                    //非可销商品
                    (getView(R.id.sts) as ShapeTextView).apply {
                        // When controlFlag and memberApplyProductGroupFlag are both 1, this
                        // replaces the stock text and forces the label visible. It also switches
                        // cl_car, tv_control and ll_price to the opposite values from the defaults
                        // above.
                        text = "非可销"
                        visible()
                    }
                    //购物车
                    setGone(R.id.cl_car, false)
                    //到货通知变成缺货或者可销
                    setGone(R.id.tv_control, true)
                    //对爆品团活动按钮控制
                    setVisible(R.id.ll_price, false)
                }

                getView<TextView>(R.id.tv_product).apply {
                    // A null groupNameList counts as empty, which hides tv_product.
                    visibility = if (item.groupNameList.orEmpty().isNotEmpty()) {
                        View.VISIBLE
                    } else View.GONE
                }

                //展示品项组
                item.groupNameList.orEmpty().apply {
                    if (this.isNotEmpty()) {
                        var productText = StringBuilder("产品组：")
                        // The separator goes after every name except the last, e.g. ["A","B"]
                        // gives "产品组：A、B".
                        forEachIndexed { index, it ->
                            productText.append(if (index < this.size - 1) "$it、" else it.toString())
                        }
                        (getView(R.id.tv_product) as TextView).text = productText.toString()
                    }
                }

                // Null prices fall back to 0.0; only the first element of the returned array is
                // used below.
                val prices = ProductUtils.calculatePrice(item.supplyPrice ?: 0.0, item.retailPrice
                        ?: 0.0, item.origPrice ?: 0.0)
                // If controlFlag is 1, the formatted retail price is shown. Otherwise both
                // branches format prices[0], so the stock state does not change the price.
                val priceGoods = if (item.controlFlag == 1) {
                    //不可销售的品 价格展示零售价
                    DoubleMathUtils.formatDouble2(item.retailPrice ?: 0.0)
                } else {
                    if (item.status == 0 || item.lowInventoryFlag == 1)
                        DoubleMathUtils.formatDouble2(prices[0]) else
                        DoubleMathUtils.formatDouble2(prices[0])
                }
                updateFormatPrice(getView(R.id.commodity_money_left), priceGoods, item.unit)

                // 加入购物车
                addOnClickListener(R.id.commodity_car, R.id.tv_chain_car) {
                    // A fast repeated tap is ignored before any analytics or cart call.
                    if (DoubleCLickUtils.isFastDoubleClick(it)) {
                        return@addOnClickListener
                    }
                    StatisticsUtil.onEventMap("ZW-FLY-Jiagou")
                    // The last argument is true only when actTags is non-empty and contains
                    // "SECKILL".
                    Add2ShopCarManger(mContext, url!!).add2ShopCar(item.ptKey, item.startSaleNum,
                            item.buyAddNum, item.actTags?.isNotEmpty() == true && item.actTags.contains("SECKILL"))
                }
            }
        }

        /**
         * 底部按钮布局
         */
        private fun updateCarBottom(helper: MyBaseViewHolder, template: PtInfo?) {
            // A null template leaves the row untouched; cl_car is set twice here, and the second
            // call, with true, is the one that stays.
            template?.apply {
                helper.apply {
                    //购物车
                    setGone(R.id.cl_car, false)
                    //预定变成预约
                    setGone(R.id.tv_reserve_flag, false)
                    //到货通知变成缺货或者可销
                    setGone(R.id.tv_control, false)
                    //效期
                    setGone(R.id.cl_chain, false)

                    setGone(R.id.cl_car, true)
                }
            }
        }
    }

}
