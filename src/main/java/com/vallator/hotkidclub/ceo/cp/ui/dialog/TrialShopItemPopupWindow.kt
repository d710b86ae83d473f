/*
 * Shows a masked popup listing the trial shopping cart above an anchor view and keeps three things
 * in step: the server cart, a local GreenDao copy and the list. Item edits arrive through the
 * change callback, which either deletes or updates the item on the server. Each success writes the
 * new quantity into the local store, reports a code to the caller's callback, then reloads the
 * whole cart or dismisses. show and the reload can only size and fill the list once
 * initContentView has bound the views.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.hjq.shape.layout.ShapeConstraintLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.trial.TrialShopCarAdapter
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.hotkidclub.ceo.widget.popup.BasePopupWindowWithMask

/**
 * pageType picks both the cartType sent to the server and the local product key; monthType is sent
 * as cartPattern, with null sent as an empty string.
 */
class TrialShopItemPopupWindow(context: Context, val pageType: Int,private var monthType: String? = "") : BasePopupWindowWithMask(context) {

    /**
     * Caller's callback, set by show; it receives 3 when the shop button is tapped, 2 after a
     * single update or delete, and 1 after the cart is cleared.
     */
    private var mUpdatePopupWindow: ((Int) -> Unit)? = null
    private var mRecycleView: RecyclerView? = null
    private var mEmpty: View? = null
    private var mBtnShop: Button? = null
    private var mDeleteAll: TextView? = null
    private var mBottom: ShapeConstraintLayout? = null
    private var mAdapter: TrialShopCarAdapter? = null
    /**
     * Handed to the adapter: a quantity of 0 removes the item on the server, any other quantity
     * updates it; a null item does nothing.
     */
    private val onOperationDataChangeCallBack: (currentItem: CartItemList?) -> Unit = { currentItem: CartItemList? ->
        currentItem?.apply {
            if (0 == quantity) {
                delTrailCarItem(this)
            } else {
                updateCarInfo(this)
            }
        }
        Unit
    }


    override fun initContentView(): View {
        isOutsideTouchable = true
        isFocusable = true
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_window_trial_shop, null, false).apply {
            mRecycleView = findViewById(R.id.recycle_view)
            mDeleteAll = findViewById(R.id.tv_delete_all)
            mEmpty = findViewById(R.id.view_empty)
            mBottom = findViewById(R.id.view_bottom)
            mBtnShop = findViewById(R.id.tv_goods)
            // Tapping the empty area or the bottom bar only closes the popup.
            mEmpty?.setOnClickListener {
                dismiss()
            }
            mBottom?.setOnClickListener {
                dismiss()
            }
            mBtnShop?.setOnClickListener {
                mUpdatePopupWindow?.invoke(3)
                dismiss()
            }
            mDeleteAll?.setOnClickListener {
                // Fast repeated taps are ignored, and the cart is cleared only after the user
                // confirms in the dialog.
                if (!DoubleCLickUtils.isFastDoubleClick(it)) {
                    SmallCommonDialog.Builder(this@TrialShopItemPopupWindow.context!!)
                            .setTips("清空购物车？", true)
                            .setCancelVisible(true)
                            .setCancelText("取消")
                            .setConformText("确认")
                            .setOnClick {
                                delTrailCarItem(null, true)
                            }
                            .show()
                }
            }
        }

        return contentView
    }

    fun show(context: Context, type: Int,list: MutableList<CartItemList>, view: View, updatePopupWindow: (type:Int) -> Unit) {
        mUpdatePopupWindow = updatePopupWindow
        mAdapter = TrialShopCarAdapter(type,list, onOperationDataChangeCallBack)
        // More than four items caps the list at 60% of the screen height so it scrolls, e.g. 1200
        // px on a 2000 px screen; otherwise it wraps its content. getExitsCarInfo applies the same
        // rule on reload.
        if (list.size > 4) (mRecycleView?.layoutParams?.apply { height = (MMKVUtils.getAndroidScreenHeight() * 0.6).toInt() })
        else (mRecycleView?.layoutParams?.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT })

        mRecycleView?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }

        val location = IntArray(2)
        view.getLocationOnScreen(location)

        // The content is measured unconstrained so its height is known before showing. The popup's
        // top is then placed that far above the anchor's top: an anchor at y 1800 and content 600
        // high puts the popup at y 1200, just above the anchor.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        showAtLocation(view, Gravity.NO_GRAVITY,
                location[0], location[1] - contentView.measuredHeight)
    }


    /**
     * Reloads the cart from the server. The local store gets each returned item's quantity under
     * this page's product key, then the list is resized and its data replaced. A failure only
     * shows the error message as a toast.
     */
    fun getExitsCarInfo(){
        context?.apply {
            Api.getWantWantService().getExitsCarInfo(mapOf(
                    "cartType" to getCartType(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "cartPattern" to (monthType?:"")
            ).toRequestBody()
            )
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .safeSubscribe(object : MyApiSubscriber<BaseIModel<List<CartItemList>>>() {
                        override fun onFail(error: NetError?) {
                            error?.message?.showToast()
                        }
                        override fun on_Next(data: BaseIModel<List<CartItemList>>?) {
                            if (null != data) {
                                data.data.forEach {
                                    GreenDaoUtils.updateOneShopCar(it.productTemplateKey,getProductKey(),it.quantity)
                                }
                                if (data.data.size > 4) (mRecycleView?.layoutParams?.apply { height = (MMKVUtils.getAndroidScreenHeight() * 0.6).toInt() })
                                else (mRecycleView?.layoutParams?.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT })
                                mAdapter?.setNewData(data.data)
                            }
                        }

                    })
        }


    }
    /**
     * 更新购物车Item
     */
    private fun updateCarInfo(currentItem: CartItemList) {
        context?.apply {
            val map = mutableMapOf<String, Any?>(
                    "cartType" to getCartType(),
                    "quantity" to currentItem.quantity,
                    "productTemplateKey" to currentItem.productTemplateKey,
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "businessCode" to LocalUserInfoManager.getBusinessCode(),
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "cartPattern" to (monthType?:"")
            )
            // On success the server's copy of the item goes into the local store, the caller gets
            // code 2, and the whole cart is reloaded so the list matches the server.
            Api.getWantWantService().updateNTrailCarItem(OkhttpUtils.objToRequestBody(map))
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .safeSubscribe(object : MyApiSubscriber<BaseIModel<CartItemList>>() {
                        override fun onFail(error: NetError?) {
                            error?.message?.showToast()
                        }

                        override fun on_Next(data: BaseIModel<CartItemList>?) {
                            if (null != data) {
                                data.data.apply {
                                    GreenDaoUtils.updateOneShopCar(productTemplateKey,getProductKey(),quantity)
                                    mUpdatePopupWindow?.invoke(2)
                                    getExitsCarInfo()

                                }
                            }

                        }
                    })
        }
    }

    /**
     * deleteAll is nullable, and anything other than true deletes just currentItem, whose id falls
     * back to an empty string when the item is null.
     */
    private fun delTrailCarItem(currentItem: CartItemList? , deleteAll:Boolean? = false) {
        context?.apply {
            val map = mutableMapOf<String, Any>(
                    "cartType" to getCartType(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "cartPattern" to (monthType?:"")
            )
            // Clearing sends an empty id with removeAllFlag true, covering the whole cart of this
            // type and pattern.
            if(deleteAll==true){
                map["id"] = ""
                map["removeAllFlag"] = true
            }else{
                map["id"] = currentItem?.id ?: ""
                map["removeAllFlag"] = false
            }
            Api.getWantWantService().delNTrailCarItem(OkhttpUtils.objToRequestBody(map))
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .safeSubscribe(object : MyApiSubscriber<BaseIModel<List<CartItemList>>>() {
                        override fun onFail(error: NetError?) {
                            error?.message?.showToast()
                        }

                        override fun on_Next(data: BaseIModel<List<CartItemList>>?) {
                            if(deleteAll==true){
                                // After clearing, every item the adapter still holds is removed
                                // from the local store, the caller gets code 1, and the popup
                                // closes without reloading.
                                mAdapter?.data?.forEach {
                                    GreenDaoUtils.deleteOneShopCar(it.productTemplateKey,getProductKey())
                                }
                                mUpdatePopupWindow?.invoke(1)
                                dismiss()
                                return
                            }
                            GreenDaoUtils.deleteOneShopCar(currentItem?.productTemplateKey,getProductKey())
                            mUpdatePopupWindow?.invoke(2)
                            // If the server returns an empty remaining list, the popup closes;
                            // otherwise the cart is reloaded.
                            if (data?.data.isNullOrEmpty())
                            dismiss()
                            else getExitsCarInfo()
                        }
                    })
        }
    }

    /**
     * Page types 0, 2 and 3 send that same number as cartType; every other type, including 1,
     * sends an empty string.
     */
    private fun getCartType(): Any {
        // 购物车类型 cartType
        return when (pageType) {
            0 -> {0}
            2 -> {2}
            3 -> {3}
            else -> "" }
    }
    /**
     * 更新Button state
     * @param isEnabled button状态
     */
    fun updateBottomState(isEnabled :Boolean){
        mBtnShop?.isEnabled=isEnabled
    }

    /**
     * 通过不同的商品池 返回购物车内Key
     */
    fun getProductKey(): Int {
        // Maps the page type to the local store key: 0 gives 1, 1 gives 2, 2 gives 4, and any
        // other value gives 3.
        return when (pageType) {
            0 -> {1}
            1 -> {2}
            2 -> {4}
            else -> 3 }
    }

    /**
     * The popup wraps its content in height and spans the full width.
     */
    override fun initHeight(): Int {
        return RecyclerView.LayoutParams.WRAP_CONTENT
    }

    override fun initWidth(): Int {
        return RecyclerView.LayoutParams.MATCH_PARENT
    }

}
