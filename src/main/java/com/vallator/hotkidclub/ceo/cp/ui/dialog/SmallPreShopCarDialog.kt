/*
 * Shows the month shop's cart as a bottom sheet and keeps it in step with the server and the local
 * GreenDao store. The caller builds it, sets callbacks with setCallBack, fills totals with
 * setDetailInfo and rows with setData or getExitsCarInfo. Adapter events lead to the update,
 * delete and combination-delete requests. Each successful request reports through
 * mUpdatePopupWindow and re-queries its section. All sections live in one shared mList of
 * WorkToolBean entries: type 1 holds the month cart and type 2 the add-on combination cart. Each
 * query replaces only its own type, and updateItem re-sorts the list and pushes it to the adapter.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallPreShopCarAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.WorkToolBean
import com.vallator.hotkidclub.ceo.cp.bean.GroupCarBean
import com.vallator.hotkidclub.ceo.cp.bean.PreShopCarBean
import com.vallator.hotkidclub.ceo.databinding.DialogPreShopCarLayoutBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.bean.ReductionRuleBean
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarAmountBean
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.ActTagName
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/**
 * 月小店 - 购物车
 */
class SmallPreShopCarDialog {

    /**
     * Builder that owns the dialog's view, data and network calls. mMonthType defaults to "1" and
     * is sent as cartPattern in every request except the combination delete. It is also handed to
     * the adapter.
     */
    class Builder(val mContext: Context, private val mMonthType: String = "1") :
        BaseDialog.Builder<Builder>(mContext),
        View.OnClickListener {

        /**
         * Inflated with a throwaway FrameLayout only for layout params and not attached
         * (attachToRoot false). The root then becomes the dialog content in init.
         */
        private val mBinding: DialogPreShopCarLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.dialog_pre_shop_car_layout,
                FrameLayout(mContext), false
            )
        /**
         * Empty decoration kept as one instance, so the remove-then-add in init never stacks
         * duplicates.
         */
        private val mItemDecoration = object : RecyclerView.ItemDecoration() {}
        /**
         * Shared section list, mutated by setData and by both query callbacks. Entries are
         * WorkToolBean(type, data), with at most one entry per type after each query.
         */
        private val mList = mutableListOf<WorkToolBean>()
        internal val mAdapter: SmallPreShopCarAdapter by lazy {
            SmallPreShopCarAdapter(mMonthType, mList)
        }
        /**
         * Receives 3 when the user taps checkout and 2 after any successful cart change; invoked
         * null-safely, so nothing happens before setCallBack.
         */
        internal var mUpdatePopupWindow: ((Int) -> Unit)? = null
        private var mDismissPopupWindow: ((skuKey: String, cartType: Int) -> Unit)? = null
        private var mLadderReductionClick: ((ActTagName, ReductionRuleBean) -> Unit)? = null// 点击阶梯满减提示
        /**
         * Last value given to setDetailInfo, kept even when that call dismisses; onClick reads its
         * fullReductionDetail for the detail dialog.
         */
        private var mUpdateFreeCarAmountBean: UpdateFreeCarAmountBean? = null               // 请求购物车首页接口数据
        private var mResetMonthCar: (() -> Unit)? = null

        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.BOTTOM)
            // Sheet spans the full screen width and is anchored to the bottom.
            setWidth(ScreenUtils.getScreenWidth(getActivity() as Context))

            //删除加价购商品
            mAdapter.onDeleteItem = { insertionId, _, _ ->
                deleteActCombinationCart(insertionId)
            }
            //加减
            mAdapter.onUpdateItem = { bean, quantity, _ ->
                if (quantity == 0) {
                    // A quantity of 0 from the adapter becomes a single-item delete rather than an
                    // update with quantity 0.
                    delTrailCarItem(false, bean)
                } else {
                    // Any other quantity is sent as the new absolute quantity for that product
                    // template.
                    updateCarInfo(bean.productTemplateKey, quantity)
                }
            }
            //点击item关闭购物车弹框
            mAdapter.onDismiss = { skuKey, cartType ->
                mDismissPopupWindow?.invoke(skuKey, cartType)
                // The caller's callback runs first with the row's skuKey and cartType, then the
                // sheet closes.
                dismiss()
            }
            //点击阶梯满减
            mAdapter.onLadderReductionClick = { actTagName, ladderReductionBean ->
                mLadderReductionClick?.invoke(actTagName, ladderReductionBean)
            }
            mBinding.recycleView.apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = mAdapter
                removeItemDecoration(mItemDecoration)
                addItemDecoration(mItemDecoration)
            }

            // All seven clickable views share onClick, which dispatches on the view identity.
            mBinding.apply {
                tvDeleteAll.setOnClickListener(this@Builder)
                tvGoods.setOnClickListener(this@Builder)
                ivTrialShopCar.setOnClickListener(this@Builder)
                tvFdDetail.setOnClickListener(this@Builder)
                viewFlag.setOnClickListener(this@Builder)
                frameView.setOnClickListener(this@Builder)
                llPrice.setOnClickListener(this@Builder)
            }

            // Both cancel and dismiss empty mList so a later show starts without stale sections.
            addOnCancelListener {
                mList.clear()
            }
            addOnDismissListener {
                mList.clear()
            }
        }

        override fun onClick(view: View) {
            super.onClick(view)
            // Taps for which view.doubleClick() returns true are ignored, so repeated taps don't
            // fire duplicate requests or dialogs.
            if (view.doubleClick()) return

            when (view) {
                mBinding.tvDeleteAll -> {
                    // Clear-all path: delTrailCarItem with deleteAll true and no item.
                    delTrailCarItem(true)
                }
                mBinding.tvGoods -> {
                    mUpdatePopupWindow?.invoke(3)
                    dismiss()
                }
                // Background flag, frame and cart icon all just close the sheet.
                mBinding.viewFlag, mBinding.frameView, mBinding.ivTrialShopCar -> {
                    dismiss()
                }
                mBinding.llPrice, mBinding.tvFdDetail -> {
                    // Opens the full-reduction detail only when setDetailInfo supplied a bean with
                    // non-null fullReductionDetail; otherwise the tap does nothing.
                    mUpdateFreeCarAmountBean?.fullReductionDetail?.let { detail ->
                        SmallPreFullReduceDetailDialog.Builder(mContext)
                            .setData(detail)
                            .show()
                    }
                }
            }
        }

        /**
         * Stores the three callbacks and returns the builder for chaining; call it before showing
         * so adapter and button events reach the caller.
         */
        fun setCallBack(
            updatePopupWindow: (Int) -> Unit,
            dismissPopupWindow: (String, Int) -> Unit,
            ladderReductionClick: (ActTagName, ReductionRuleBean) -> Unit,
        ): Builder {
            mUpdatePopupWindow = updatePopupWindow
            mDismissPopupWindow = dismissPopupWindow
            mLadderReductionClick = ladderReductionClick
            return this
        }

        fun setDetailInfo(
            info: UpdateFreeCarAmountBean?, freeDeliveryPrice: Double?
        ): Builder {
            mUpdateFreeCarAmountBean = info
            // Elvis binds tighter than <=, so a null info or a count of 0 or less closes the sheet
            // and skips all view updates.
            if (info?.totalCartCount ?: 0 <= 0) {
                dismiss()
                return this
            }

            // Badge text capped by getCarCount, e.g. 150 items shows "99+".
            mBinding.tvTrialShopCar.text = getCarCount(info?.totalCartCount ?: 0)
            mBinding.tvCartAmount.setText(
                HtmlCompat.fromHtml(
                    "合计：" + "<font color='#F12525'><b>¥${formatDouble2(info?.cartAmount)}</b></font>",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )

            mBinding.tvGoods.apply {
                text = "去结算"
                // Checkout is enabled only when items exist and freeDeliveryPrice is null or ≤ 0.
                // For example, count 3 with freeDeliveryPrice 12.5 gives a disabled button at
                // alpha 0.5, while count 3 with 0.0 enables it at alpha 1.
                if ((info?.totalCartCount ?: 0) > 0 && (freeDeliveryPrice ?: 0.0) <= 0) {
                    isEnabled = true
                    alpha = 1f
                } else {
                    isEnabled = false
                    alpha = 0.5f
                }
            }

            // Minimum-order line shows freeDeliveryPrice via formatDouble2 in orange.
            mBinding.tvMonthAmount.text = HtmlCompat.fromHtml(
                "满 <font color='#FF741A'>${formatDouble2(freeDeliveryPrice)}元</font> 起订",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // Prefix text depends on LocalUserInfoManager.isSpurt(); the amount is
            // fullReductionAmount in red.
            mBinding.tvFdCount.text = HtmlCompat.fromHtml(
                "${if (LocalUserInfoManager.isSpurt()) "未加价" else "共"}可满减 <font color='#F12525'>${
                    formatDouble2(
                        info?.fullReductionAmount
                    )
                }</font> 元",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // The detail link is shown only for a positive reduction amount. Null is treated as
            // 0.0 and hidden.
            mBinding.tvFdDetail.visibility = if ((info?.fullReductionAmount ?: 0.0) > 0.0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            return this
        }

        /**
         * Maps a count to badge text: ≤0 gives "0", 37 gives "37", 100 gives "99+".
         */
        private fun getCarCount(count: Int): String {
            if (count <= 0) return "0"
            return if (count > 99) "99+" else "$count"
        }

        /**
         * An empty list is ignored and keeps the current rows. A non-empty list replaces mList
         * entirely before re-sorting.
         */
        fun setData(list: List<WorkToolBean>): Builder {
            if (list.isNotEmpty()) {
                mList.run {
                    clear()
                    addAll(list)
                }
                updateItem()
            }
            return this
        }

        /**
         * Orders sections by type so the month cart (1) precedes the combination cart (2). For
         * example, [2, 1] becomes [1, 2]. Then the adapter receives mList.
         */
        private fun updateItem() {
            if (mList.size > 1) {
                mList.sortWith(compareBy { it.type })
            }
            mAdapter.setNewData(mList)
        }

        /**
         * 请求月小店购物车接口
         */
        fun getExitsCarInfo() {
            // cartType 3 matches the cart type used for every GreenDao update in this builder.
            val params = mapOf(
                "cartType" to 3,
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId(),
                "cartPattern" to mMonthType
            )

            Api.getWantWantService().queryPreCommodityCart(params.toRequestBody())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<List<PreShopCarBean>>>(mContext) {
                    // A null response changes nothing; otherwise the old type-1 entry is dropped
                    // while other sections are kept.
                    override fun on_Next(t: BaseIModel<List<PreShopCarBean>>?) {
                        t?.let {
                            mList.filter {
                                it.type != 1
                            }.toMutableList().run {
                                mList.clear()
                                if (isNotEmpty()) {
                                    mList.addAll(this)
                                }
                            }

                            if (it.data.isNotEmpty()) {
                                for (item in it.data) {
                                    item.cartInfos?.forEach {
                                        // Mirrors each returned cart line's quantity into the
                                        // local store under cart type 3.
                                        GreenDaoUtils.updateOneShopCar(
                                            it.productTemplateKey,
                                            3,
                                            it.quantity
                                        )
                                    }
                                }
                                // All returned groups become a single type-1 section.
                                mList.add(WorkToolBean(1, it.data))
                                val groups = it.data
                                mResetMonthCar = {
                                    groups.forEach { g ->
                                        g.cartInfos?.forEach { c ->
                                            GreenDaoUtils.updateOneShopCar(c.productTemplateKey, 3, 0)
                                        }
                                    }
                                }
                            } else {
                                //清空当月数据
                                mAdapter.mNormalOrderItem?.clearData()
                            }

                            // Runs in both branches so the adapter always reflects the rebuilt
                            // list.
                            updateItem()
                        }
                    }

                    override fun onFail(error: NetError?) {
                        error?.message?.showToast()
                    }
                })
        }

        /**
         * 查询购物车加价购商品
         */
        private fun queryActCombinationCart() {
            // activityType "1" is sent with the same member, channel and cartPattern values as the
            // month cart query.
            val params = mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId(),
                "activityType" to "1",
                "cartPattern" to mMonthType
            )
            Api.getWantWantService().queryActCombinationCart(params.toRequestBody())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<GroupCarBean>>(mContext) {
                    // Same replace-one-section pattern as getExitsCarInfo, but for type 2 entries.
                    override fun on_Next(t: BaseIModel<GroupCarBean>?) {
                        t?.let {
                            mList.filter {
                                it.type != 2
                            }.toMutableList().run {
                                mList.clear()
                                if (isNotEmpty()) {
                                    mList.addAll(this)
                                }
                            }

                            // The section is added only when actCombinationCarts is non-empty. A
                            // null data or an empty list clears the adapter's group section
                            // instead.
                            if (!it.data?.actCombinationCarts.isNullOrEmpty()) {
                                mList.add(WorkToolBean(2, t.data))
                            } else {
                                //清空加价购数据
                                mAdapter.mGroupOrderItem?.clearData()
                            }

                            updateItem()
                        }
                    }

                    override fun onFail(error: NetError?) {
                        error?.message?.showToast()
                    }
                })

        }

        /**
         * 加减商品
         */
        private fun updateCarInfo(key: String, quantity: Int) {
            // Built as a mutable map and serialized with OkhttpUtils.objToRequestBody, unlike the
            // queries, which use the toRequestBody extension. It adds businessCode, which the
            // other requests omit.
            val params = mutableMapOf<String, Any?>()
            params["cartType"] = 3
            params["quantity"] = quantity
            params["productTemplateKey"] = key
            params["memberKey"] = LocalUserInfoManager.getMemberKey()
            params["businessCode"] = LocalUserInfoManager.getBusinessCode()
            params["channelId"] = LocalUserInfoManager.getChannelId()
            params["cartPattern"] = mMonthType
            Api.getWantWantService().updateNTrailCarItem(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<CartItemList>>(mContext) {
                    override fun on_Next(data: BaseIModel<CartItemList>?) {
                        data?.let {
                            // Local quantity is taken from the server's returned item rather than
                            // the requested value.
                            GreenDaoUtils.updateOneShopCar(
                                it.data.productTemplateKey,
                                3,
                                it.data.quantity
                            )

                            // After reporting 2 to the caller, only the month cart is re-fetched,
                            // which rebuilds the type-1 section.
                            mUpdatePopupWindow?.invoke(2)
                            getExitsCarInfo()
                        }
                    }

                    override fun onFail(error: NetError?) {
                        error?.message?.showToast()
                    }
                })
        }

        /**
         * 删除商品
         * @param deleteAll true：清空购物车
         */
        private fun delTrailCarItem(deleteAll: Boolean = false, cartItemList: CartItemList? = null) {
            val params = mutableMapOf<String, Any?>()
            params["cartType"] = 3
            params["memberKey"] = LocalUserInfoManager.getMemberKey()
            params["channelId"] = LocalUserInfoManager.getChannelId()
            params["cartPattern"] = mMonthType
            if (deleteAll) {
                // Clear-all sends removeAllFlag 1 without a specific id.
                params["id"] = ""//全清传空
                params["removeAllFlag"] = 1
            } else {
                // A single delete sends the item's id with removeAllFlag 0; a null item falls back
                // to the same value as clear-all's id.
                params["id"] = cartItemList?.id ?: ""
                params["removeAllFlag"] = 0
            }
            Api.getWantWantService().delNTrailCarItem(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<List<CartItemList>>>(mContext) {
                    override fun on_Next(t: BaseIModel<List<CartItemList>>?) {
                        // Single-item deletes set that product's local quantity to 0;
                        // clear-all zeroes every line from the last month cart query.
                        if (!deleteAll && cartItemList != null) {
                            GreenDaoUtils.updateOneShopCar(cartItemList.productTemplateKey, 3, 0)
                        }
                        if (deleteAll) {
                            mResetMonthCar?.invoke()
                        }
                        // On success of either delete mode, the caller is told 2 and the month
                        // cart is re-fetched.
                        mUpdatePopupWindow?.invoke(2)
                        getExitsCarInfo()
                    }

                    override fun onFail(error: NetError?) {
                        error?.message?.showToast()
                    }
                })
        }

        /**
         *  删除加价购商品
         */
        private fun deleteActCombinationCart(insertionId: String) {
            // Identified only by insertionId plus member and channel; no cartType or cartPattern
            // is sent.
            val params = mapOf(
                "insertionId" to insertionId,
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId()
            )

            Api.getWantWantService().deleteActCombinationCart(params.toRequestBody())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .safeSubscribe(object : MyApiSubscriber<BaseIModel<Boolean>>(mContext) {
                    override fun onFail(error: NetError?) {
                        error?.message?.showToast()
                    }

                    override fun on_Next(t: BaseIModel<Boolean>?) {
                        // Success refreshes the combination section rather than the month cart,
                        // since only type-2 data changed.
                        mUpdatePopupWindow?.invoke(2)
                        queryActCombinationCart()
                    }
                })
        }

    }

}
