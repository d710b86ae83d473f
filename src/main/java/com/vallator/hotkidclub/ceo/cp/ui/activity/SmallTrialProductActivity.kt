/*
 * Shows a product detail page for trial items on top of the shared product-detail base, wiring
 * click callbacks into a view holder and routing menu actions to cart additions. An add goes
 * straight to the presenter when a spec has exactly one option, and otherwise goes through a
 * bottom dialog built from a list that the trial view model fetches. Every successful add
 * refreshes the trial cart badge and plays an add-to-cart image animation. The dialog is kept in
 * mDialog and reused on later taps, so the list request runs only until one dialog has been built.
 * Sharing and the activities dialog are switched off by empty overrides.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.EventContext
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.EventRegister
import com.vallator.hotkidclub.ceo.common.presenter.ProductDetailPresenter
import com.vallator.hotkidclub.ceo.common.ui.activity.BaseProductDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.common.viewholder.BaseProductViewHolder
import com.vallator.hotkidclub.ceo.cp.ui.common.viewholder.SmallBTrialProductViewHolder
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectedTrialBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.trial.TrialShopCarViewModel
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.model.response.BoxBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductPostageBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.network.ChangeActivitiesItem
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger
import com.vallator.hotkidclub.ceo.widget.updateBottomButton

class SmallTrialProductActivity : BaseProductDetailActivity() {

    /**
     * Stays null until the first fetch in showMultiDialog returns data. After that, the same
     * instance is shown again instead of being rebuilt.
     */
    var mDialog: SelectedTrialBottomDialog? = null

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so it lives
     * as long as the activity's ViewModel store.
     */
    private val mTrialViewModel: TrialShopCarViewModel by lazy {
        ViewModelProvider(this)[TrialShopCarViewModel::class.java]
    }

    /**
     * Builds the view holder and hands it an EventRegister, tied to the activity lifecycle, that
     * carries the click callbacks defined below.
     */
    override fun createBaseProductViewHolder(): BaseProductViewHolder {
        val viewHolder = SmallBTrialProductViewHolder(this)
        val eventRegister = EventRegister(
            lifecycle
        )
        eventRegister.onClickBack = { finish() }
        eventRegister.eventContext = mEventContext
        // When no spec is selected, ptKey falls back to 0 for the dialog request.
        eventRegister.onClickTrialToAdd = {
            val standBean: CommodityStandardsBean? = topViewHolder.standBean
            showMultiDialog(standBean?.ptKey ?: 0)
        }
        eventRegister.onClickDownLoadVideoListener = { downLoadDialogShow(it) }

        // Cover URLs are collected in the banner's order, so the tapped position points at the
        // same image in the big-image viewer. An empty banner list opens nothing.
        eventRegister.onClickBanner = { data, position ->
            val url: ArrayList<String> = arrayListOf()
            for (element in data) {
                url.add(element.coverUrl)
            }
            if (url.size > 0) LookBigImgActivity.start(
                context,
                url,
                position
            )
        }

        viewHolder.eventRegister = eventRegister
        return viewHolder
    }

    /**
     * Makes the menu visible and requests the trial cart count with argument 0. On success, the
     * badge is set from cartAmount after it passes through formatDouble2 and back to a Double.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        menu.visibility = View.VISIBLE
        (p as ProductDetailPresenter).getFreeCarAmountCount(0, {
            menu.handlerTrialShopCarNumBadge(it.cartAmount.formatDouble2().toDouble())
        })
    }

    override fun share(commodityStandardsBean: CommodityStandardsBean?) {
        // 试吃商品不分享
    }

    /**
     * Item 1 closes the page. For item 2, status 3 adds the selected spec to the cart and status 7
     * passes it to handlerSalableView. Any other item or status does nothing, as does a null
     * selected spec.
     */
    override fun menuEvent(item: Int, status: Int) {
        when (item) {
            1 -> {
                finish()
            }
            2 -> {
                when (status) {
                    3 -> {
                        val itemData = topViewHolder.standBean
                        itemData?.let {
                            // A spec with exactly one option is added directly. Any other count
                            // sends the user to the dialog for that ptKey.
                            if (it.multiPtKeyNum == 1) {
                                handlerAddCar(it)
                            } else {
                                // 弹出弹窗
                                showMultiDialog(it.ptKey)

                            }
                        }

                    }
                    7 -> {
                        handlerSalableView(topViewHolder.standBean)

                    }
                }
            }
        }
    }

    /**
     * Sends ptKey as a string together with the spec's start-sale and add-step counts. On success
     * it refreshes the badge, then animates using the template image for that ptKey. On failure it
     * toasts the error message, or the fixed fallback text when the message is null.
     */
    private fun handlerAddCar(standBean: CommodityStandardsBean) {
        (p as ProductDetailPresenter).handlerAddCar(lifecycleScope, 0,
            standBean.ptKey.toString(),
            standBean.startSaleNum,
            standBean.buyAddNum,
            {
                (p as ProductDetailPresenter).getFreeCarAmountCount(0, {
                    menu.handlerTrialShopCarNumBadge(it.cartAmount.formatDouble2().toDouble())
                })
                Add2ShopCarManger(this@SmallTrialProductActivity, ImageURL.getTemplateURL(standBean.ptKey, standBean.listImages)!!).createImageAndAnim()
            },
            {
                toast(it?.message ?: "网络异常")
            }
        )
    }

    /**
     * The first call shows a loading dialog and requests the list for ptKey and the current user
     * type; the loading dialog is dismissed on both success and error. A null response leaves
     * mDialog null, so the next tap requests again. Once a dialog exists, later calls only show it
     * again without a new request.
     */
    private fun showMultiDialog(ptKey: Int) {
        if (mDialog == null) {
            showDialog()
            // 请求
            mTrialViewModel.getTastPtListByPt(ptKey,
                LocalUserInfoManager.getUserType(),
                successCallBack = {
                    dismissDialog()
                    it?.let {
                        // Picking an entry updates the bottom button and the top view to that
                        // entry. Adding from the dialog sends the chosen item's ptKey and its list
                        // position.
                        mDialog = SelectedTrialBottomDialog(
                            this,
                            it.ptItemNameResponseList,
                            switchCallback = {
                                menu.updateBottomButton(it, false)
                                topViewHolder.updateTriaData(it)
                            },
                            callback = { itemData, position, _, _ ->
                                (p as ProductDetailPresenter).handlerDialogAddCar(lifecycleScope, itemData.ptKey.toString(),
                                    position,
                                    {
                                        // The dialog is closed first in both the success and the
                                        // failure callback.
                                        mDialog?.dismiss()
                                        (p as ProductDetailPresenter).getFreeCarAmountCount(0, {
                                            menu.handlerTrialShopCarNumBadge(it.cartAmount.formatDouble2().toDouble())
                                        })
                                        menu.updateBottomButton(itemData, false)
                                        topViewHolder.updateTriaData(itemData)
                                        Add2ShopCarManger(this@SmallTrialProductActivity, ImageURL.getTemplateURL(itemData.ptKey, itemData.listImages)!!).createImageAndAnim()
                                    },
                                    {
                                        mDialog?.dismiss()
                                        toast(it?.message ?: "网络异常")
                                    }
                                )


                            })
                        mDialog?.show()
                    }

                },
                failCallBack = {
                    dismissDialog()
                })
        } else {
            mDialog?.show()
        }
    }


    /**
     * Left empty, so this page never shows an activities dialog.
     */
    override fun showActDialog(data: List<ChangeActivitiesItem>) {
    }

    /**
     * Returns a new object on every call. It marks the page as a gift page and as wholesale only
     * when isCC is false. It also reports no buy-and-send, coupon or seckill data, so those
     * components stay off.
     */
    override val mEventContext: EventContext get() {
        return object : EventContext {

            override val isWholeSalePage: Boolean = !LocalUserInfoManager.isCC()

            override val pageName: String = "赠品商品详情"

            override val isGift: Boolean = true

            override fun hasBuyAndSendComponentLogic(tart: BoxBean<ProductPostageBean>?): Boolean {
                return false
            }

            override fun hasCouponData(data: List<CouponBean>?): Boolean {
                return false
            }

            override fun hasShowSecKillComponentLogic(tart: BoxBean<ProductPostageBean>?): Boolean {
                return false
            }
        }
    }


    companion object {
        @JvmStatic
        @JvmOverloads
        fun open(activity: Context, ptKey: String?, defaultCheckedKey: String? = null) {
            // The ptKey is always stored under "Product_Key", even when null.
            val intent = Intent(activity, SmallTrialProductActivity::class.java)
            intent.putExtra("Product_Key", ptKey)
            // The default key is added only when it is non-empty, so both null and "" leave the
            // extra absent.
            if (!TextUtils.isEmpty(defaultCheckedKey)) {
                intent.putExtra("Product_Default_Pt_Key", defaultCheckedKey)
            }
            activity.startActivity(intent)
        }
    }
}
