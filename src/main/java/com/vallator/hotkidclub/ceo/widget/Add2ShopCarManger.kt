/*
 * Adds a product to the shopping cart through a chain of network calls, then flies a round product
 * image from a start point to a cart view. `add2ShopCar` first asks for inventory. The
 * quantity-only variant also asks whether the product template exists, which decides whether the
 * start quantity or the step quantity is used. `verification` compares that quantity with stock,
 * and `afterCheckInventory` posts the add request. On success it updates local totals and runs
 * `createImageAndAnim`, then `setAnim`; when that animation ends, `updateShopCar` and the cart
 * bounce run. `addSuccessCount`, `endPointF` and the listener list are shared across these
 * steps; each call passes its own quantity along.
 */
package com.vallator.hotkidclub.ceo.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout

import cn.droidlover.xdroidmvp.imageloader.LoadCallback
import cn.droidlover.xdroidmvp.library.CircleImageView
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.loadNetUrlWithCallBack
import com.vallator.hotkidclub.ceo.mvp.event.ShopCarEvent
import com.vallator.hotkidclub.ceo.mvp.model.request.Add2ShopParams
import com.vallator.hotkidclub.ceo.mvp.model.request.InventoryParams
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedAttributeDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.add2shopcardialog.DialogAttributeOnClickListener
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.hotkidclub.ceo.utils.ScreenUtils

import java.util.Arrays
import java.util.LinkedHashMap

import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * The context must be an Activity, because the root view is taken from its window by a cast that
 * throws for any other context.
 */
class Add2ShopCarManger(val context: Context, val startView: View?, var endView: View?, val startViewUrl: String) {
    private val defaultStartViewWidth = dp(136).toInt()
    /**
     * Fallback start point used when no startView is given: horizontally centred for a 136dp image
     * and one third of the way down the screen.
     */
    var startPointF = PointF(ScreenUtils.getScreenWidth(context) / 2f - defaultStartViewWidth / 2, ScreenUtils.getScreenHeight(context) / 3f)

    /**
     * 动画基础时长，毫秒
     */
    private var time = 1000L

    /**
     * Quantity of the latest request; every `add2ShopCar` call overwrites it before inventory is
     * queried.
     */
    var quantity = 1
    /**
     * Count added to the local cart quantity in `updateShopCar`; replaced by the server's
     * `returnCount` after each successful add.
     */
    var addSuccessCount = 1
    private val rootView = (context as Activity).window.decorView as ViewGroup
    private val isWholeSale = LocalUserInfoManager.isWholeSale()
    private var startViewWidth = defaultStartViewWidth

    /**
     * Listeners are appended and kept across calls; duplicates are not filtered, so a listener
     * added twice is notified twice.
     */
    internal val dialogAttributeOnClickListeners by lazy { ArrayList<DialogAttributeOnClickListener?>() }

    /**
     * Full-screen transparent overlay put on the decor view so the flying image can move above all
     * activity content.
     */
    private val animLayout: FrameLayout by lazy { //用于显示商品图片的动画层
        FrameLayout(context).also { frameLayout ->
            frameLayout.layoutParams = FrameLayout.LayoutParams(-1, -1)
            frameLayout.id = R.id.add_2_shop_car_anim
            frameLayout.setBackgroundResource(android.R.color.transparent)
        }
    }
    private val circleImageView = CircleImageView(context).also { circleImageView -> // 用于动画的圆形商品图片
        circleImageView.setBorderColor(Color.WHITE)
        circleImageView.setBorderWidth(3)
    }
    /**
     * Window coordinates of the cart view, or (0,0) when there is none; `setAnim` shifts a copy
     * of this point toward the image's centre.
     */
    private var endPointF: PointF
    /**
     * Straight-line start-to-end distance as a fraction of the screen diagonal, used to lengthen
     * the animation for long flights.
     */
    private var scale = 0f

    var add2ShopCarManagerListener: Add2ShopCarManagerListener? = null

    var addDialog: SelectedAttributeDialog? = null
    var configId: String? = null
    var isOnlyNewMember = 0

    constructor(context: Context, startViewUrl: String) : this(context, null, null, startViewUrl)
    constructor(context: Context, startView: View, startViewUrl: String) : this(context, startView, null, startViewUrl)

    init {
        // An explicitly passed endView wins; otherwise the activity can supply one by implementing
        // the anchor interface.
        if (endView == null && context is Add2ShopCarManagerEndViewAnchor) {
            endView = context.endView()
        }
        if (endView == null) {
            "shop car endView is null. You must assign endView in constructor or make context implement Add2ShopCarManagerEndViewAnchor".log()
        }
        // One array serves both lookups, so if neither view exists it stays zero and both points
        // fall back accordingly.
        val position = IntArray(2)
        this.startView?.let {
            it.getLocationInWindow(position)
            startPointF = PointF(position[0].toFloat(), position[1].toFloat())
            // Uses measured sizes, so startView must already be laid out when the manager is built
            // for the image to get a non-zero size.
            startViewWidth = min(it.measuredWidth, it.measuredHeight)
        }
        this.endView?.let {
            it.getLocationInWindow(position)
        }
        endPointF = PointF(position[0].toFloat(), position[1].toFloat())
        // Example: start (0,0), end (300,400) gives a distance of 500; on a 2000px diagonal, scale
        // is 0.25.
        scale = (sqrt((startPointF.x - endPointF.x).toDouble().pow(2)
                + (startPointF.y - endPointF.y).toDouble().pow(2))
                / ScreenUtils.getScreenDiagonal(context)).toFloat()
    }

    /**
     * Without a cart view, no animation runs, but the listener still gets start and end and the
     * cart count is still updated.
     */
    fun createImageAndAnim() {
        if (endView == null) { //如果没有提供购物车控件，那么不执行动画
            add2ShopCarManagerListener?.onAnimationStart()
            updateShopCar()
            add2ShopCarManagerListener?.onAnimationEnd()
            return
        }
        val params = LinearLayout.LayoutParams(startViewWidth, startViewWidth)
        circleImageView.layoutParams = params
        // The animation starts whether the image loads or fails, so the flight never waits on a
        // broken URL beyond the load attempt.
        circleImageView.loadNetUrlWithCallBack(startViewUrl, object : LoadCallback {
            override fun onLoadReady(drawable: Drawable?) {
                setAnim()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                setAnim()
            }
        })
    }

    private fun setAnim() {
        val startLocation = startPointF
        // Both views are detached from any previous parent before being added, because adding a
        // view that already has a parent throws.
        animLayout.parent?.let { (it as ViewGroup).removeView(animLayout) }
        rootView.addView(animLayout) // 把动画小球添加到动画层
        // 执行动画
        circleImageView.parent?.let { (it as ViewGroup).removeView(circleImageView) }
        animLayout.addView(circleImageView)
        circleImageView.translationX = startLocation.x
        circleImageView.translationY = startLocation.y
        // Kotlin parses this as x minus (startViewWidth/2 − endView.width/2); for example, a 400px
        // image and a 100px cart give x −= 150.
        val endLocation = PointF(endPointF.x, endPointF.y)
        endLocation.x -= startViewWidth / 2 - if (endView != null) {
            endView!!.width / 2
        } else 0
        endLocation.y -= startViewWidth / 2
        // The control point takes the smaller x and smaller y of the two ends, bending the path
        // toward the top-left.
        val controller = PointF(min(startLocation.x, endLocation.x), min(startLocation.y, endLocation.y))
        val valueAnimator = ValueAnimator.ofObject(BezierTypeEvaluator(controller), startLocation, endLocation)
        valueAnimator.interpolator = AccelerateInterpolator()
        valueAnimator.addUpdateListener { value: ValueAnimator ->
            val pointF = value.animatedValue as PointF
            // Absolute x/y are set on each frame, so the flight follows the evaluated curve from
            // the start translation.
            circleImageView.x = pointF.x
            circleImageView.y = pointF.y
        }

        // Shrinks the image to about 10dp; for example, with dp(10)=30 and a 408px image the ratio
        // is about 0.074.
        val scaleRatio = dp(10) / startViewWidth
        val scaleXAnim = ObjectAnimator.ofFloat(circleImageView, "scaleX", 1.0f, scaleRatio)
        // Despite its name, this animates scaleY, so both axes shrink by the same ratio.
        val alphaAnim = ObjectAnimator.ofFloat(circleImageView, "scaleY", 1.0f, scaleRatio)

        val set = AnimatorSet()
        set.playTogether(valueAnimator, scaleXAnim, alphaAnim)

        // Example: scale 0.25 gives 250ms, which is raised to the 1000ms floor; scale 1.6 gives
        // 1600ms.
        set.duration = if (time * scale < 1000.0f) 1000L else (time * scale).toLong()
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                add2ShopCarManagerListener?.onAnimationStart()
            }

            override fun onAnimationEnd(animation: Animator) {
                // The overlay is removed in a posted task so the view hierarchy is not changed
                // inside the animator's own callback.
                rootView.post {
                    rootView.removeView(animLayout)
                }
                add2ShopCarManagerListener?.onAnimationEnd()
                // Runs after the listener's end callback, followed by the cart view's bounce.
                updateShopCar()
                endViewAnimate()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        set.start()
    }

    @JvmOverloads
    fun add2ShopCar(id: Int?, _startNum: Int?, _buyAddNum: Int?, _isSecKill: Boolean = false) { // 添加到购物车
        if (id == null) return
        var startNum = _startNum
        var buyAddNum = _buyAddNum
        // Flash-sale items always start at and step by 1, ignoring the passed values.
        if (_isSecKill) {
            startNum = 1
            buyAddNum = 1
        }
        // A null start quantity becomes 1.
        quantity = startNum ?: 1
        getInventory(isWholeSale, id.toString(), object : InventoryCallBack {
            override fun onInventoryNum(inventoryNum: Int) {
                // Inventory only arrives on success; a null step quantity is sent on as 1.
                queryPtIsExit(id, startNum ?: 1, buyAddNum
                        ?: 1, inventoryNum)
            }
        })
    }

    /**
     * The dialog path skips the template-existence check and checks the chosen quantity directly
     * against stock; the dialog is dismissed only after a successful add.
     */
    fun add2ShopCar(id: Int?, num: Int, dialog: SelectedAttributeDialog, listener: DialogAttributeOnClickListener?) {
        if (id == null) return
        addDialog = dialog
        quantity = num
        listener?.let {
            dialogAttributeOnClickListeners.add(it)
        }
        getInventory(isWholeSale, id.toString(), object : InventoryCallBack {
            override fun onInventoryNum(i: Int) {
                verification(i, num, id)
            }
        })
    }

    fun afterCheckInventory(id: Int, quantity: Int) {
        val params = Add2ShopParams(id.toString(), quantity.toString(), "1", isWholeSale, LocalUserInfoManager.getChannelId(), LocalUserInfoManager.getUserType())
        params.configId = configId
        params.setIsOnlyNewMember(isOnlyNewMember)

        // Listeners see params before the request body is built, so any change they make to params
        // is included in what is sent.
        dialogAttributeOnClickListeners.forEach { listener ->
            listener?.onBeforeAdd2Car(params, id, quantity, isWholeSale)
        }

        val wantWantService = Api.getWantWantService()
        val body = OkhttpUtils.objToRequestBody(params)
        wantWantService.addGood2Car(body).compose(XApi.getScheduler()).compose(XApi.getApiTransformer()).safeSubscribe(object : MyApiSubscriber<IResponse.Add2ShipCarResult>(context, true) {

            override fun on_Next(data: IResponse.Add2ShipCarResult) {
                // When the response has no data, the server message is shown and success
                // listeners, totals and animation are all skipped.
                if (data.data == null) {
                    ToastUtil.showShort(data.getMSG())
                    return
                }
                GreenDaoUtils.updateOneShopCar(id.toString(), 3, data.data.cartQuantity)

                dialogAttributeOnClickListeners.forEach { listener ->
                    listener?.onAdd2CarSuccess(id, quantity, isWholeSale)
                }
                addDialog?.dismiss()
                addSuccessCount = data.data.returnCount
                // Adds the server-reported amount for this add to the locally stored cart total.
                LocalUserInfoManager.setBBTotalPrice(LocalUserInfoManager.getBBTotalPrice() + data.data.cartAddAmount)

                // The animation starts only after the server confirms the add.
                if (endView != null) { // 在网络请求成功之后再处理动画
                    createImageAndAnim()
                } else {
                    add2ShopCarManagerListener?.onAnimationStart()
                    updateShopCar()
                    add2ShopCarManagerListener?.onAnimationEnd()
                }
            }

            // On failure the dialog stays open and every registered listener receives the error.
            override fun onFail(error: NetError) {
                ToastUtil.showShort(error.message ?: "")
                dialogAttributeOnClickListeners.forEach { listener ->
                    listener?.onFailed(error)
                }
            }
        })
    }

    fun addShopCarListener(callback: DialogAttributeOnClickListener) {
        dialogAttributeOnClickListeners.add(callback)
    }

    /**
     * Adds the last confirmed count to the stored cart quantity for the current wholesale or
     * retail mode.
     */
    internal fun updateShopCar() {
        ShopCarEvent.UpdateShopCar()
        with(ShopCarManager.getInstance()){
            updateValidQuality(isWholeSale, getQuality(isWholeSale) + addSuccessCount)
        }
    }

    /**
     * Queries stock for exactly one product key and passes only that item's inventory to the
     * callback.
     */
    private fun getInventory(isSale: Boolean, ptKeys: String, inventoryCallBack: InventoryCallBack) {
        val params = InventoryParams()
        params.run {
            isWholeSale = if (isSale) 1 else 0
            channelId = LocalUserInfoManager.getChannelId()
            items = Arrays.asList(ptKeys)
            memberKey = LocalUserInfoManager.getMemberKey()
        }
        val wantWantService = Api.getWantWantService()
        val body = OkhttpUtils.objToRequestBody(params)
        wantWantService.getInventoryByCodes(body).compose(XApi.getScheduler()).compose(XApi.getApiTransformer()).safeSubscribe(object : MyApiSubscriber<IResponse.InventoryResult>(context, false) {
            override fun on_Next(inventoryResult: IResponse.InventoryResult) {
                // An empty result list makes the index throw; the catch yields null and the
                // callback is then not called.
                (try {
                    inventoryResult.data[0].inventory
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                })?.let { inventoryCallBack.onInventoryNum(it) }
            }

            // On failure only a toast is shown; the callback is never called, so the add chain
            // stops here.
            override fun onFail(error: NetError) {
                ToastUtil.showShort(error.message)
            }
        })
    }

    /**
     * Example: with startNum 6 and buyAddNum 2, an existing template checks and adds 2; otherwise
     * it uses 6. A null flag counts as not existing.
     */
    fun queryPtIsExit(ptKey: Int, startNum: Int, buyAddNum: Int, inventoryNum: Int) {
        val map = LinkedHashMap<String, String>()
        map["productTemplateKey"] = ptKey.toString()
        val wantWantService = Api.getWantWantService()
        val body = OkhttpUtils.objToRequestBody(map)
        wantWantService.getPtIsExist(body).compose(XApi.getScheduler()).compose(XApi.getApiTransformer()).safeSubscribe(object : MyApiSubscriber<IResponse.PtIsExits>(context, true) {
            override fun onFail(error: NetError) {
                ToastUtil.showShort(error.message ?: "")
            }

            override fun on_Next(data: IResponse.PtIsExits) {
                if (data.data ?: false) {
                    verification(inventoryNum, buyAddNum, ptKey)
                } else {
                    verification(inventoryNum, startNum, ptKey)
                }
            }
        })
    }

    /**
     * Example: with 5 in stock and 6 requested, the out-of-stock toast is shown and nothing is
     * sent; with 6 requested and 6 in stock, the add proceeds.
     */
    private fun verification(inventoryNum: Int, startNum: Int, ptKey: Int) {
        if (inventoryNum < startNum) {
            ToastUtil.showShort("该商品无货, 看看其他宝贝吧！")
            return
        }
        afterCheckInventory(ptKey, startNum)
    }

    private fun endViewAnimate() {
        // The cart view drops 20px and bounces back into place.
        val animation = TranslateAnimation(0f, 0f, 20f, 0f).apply {
            interpolator = BounceInterpolator()
            duration = 700L
        }
        endView?.startAnimation(animation)
    }

}
