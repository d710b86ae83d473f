/*
 * Binds one buy-and-send product card and routes its clicks back to the owning adapter. The
 * adapter calls convert with a CommodityStandardsBean, which fills the holder's prices, image,
 * sold-out overlay and description. Convert also stores the adapter and bean, so onClick can later
 * send card, cart and share taps to the adapter's clickToDetail, clickToAdd and clickToShare
 * callbacks. Until convert has stored a bean, taps do nothing. convertPayload is the partial
 * refresh path and only updates the circular view from ptKey.
 */
package com.vallator.hotkidclub.ceo.common.widget.buyandsend

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.BuyAndSendDataWrapper
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.CBuyAndSendAdapterContract
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.CBuyAndSendSecondPageAdapter
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.CommonCommodityViewBindHelper
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class BuyAndSendActiviesProductView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.vh_common_buy_and_send_item, context, attrs, defStyleAttr),
    CBuyAndSendAdapterContract, View.OnClickListener {
    /**
     * Each view is looked up once in mRootView on first access and then reused by binding and by
     * the identity checks in onClick.
     */
    private val mMoneyCeoRight by lazy {
        mRootView.findViewById<TextView>(R.id.commodity_money_right_ceo)
    }
    private val mCommodityImage by lazy {
        mRootView.findViewById<ImageView>(R.id.commodity_image)
    }
    private val mCommodityCar by lazy {
        mRootView.findViewById<ImageView>(R.id.commodity_car)
    }
    private val mCommodityShare by lazy {
        mRootView.findViewById<ImageView>(R.id.commodity_share)
    }

    private val mBuySendTag by lazy {
        mRootView.findViewById<ImageView>(R.id.buySendTag)
    }
    private val mConstraintRoot by lazy {
        mRootView.findViewById<ConstraintLayout>(R.id.constraintRoot)
    }
    private val mSoldOut by lazy {
        mRootView.findViewById<FrameLayout>(R.id.sendOver)
    }

    /**
     * All three listeners point at this view, so onClick must tell the taps apart by comparing v
     * against the cached views.
     */
    init {
        mConstraintRoot?.setOnClickListener(this)
        mCommodityCar?.setOnClickListener(this)
        mCommodityShare?.setOnClickListener(this)
    }

    /**
     * Replaced on every convert, and onClick reads the adapter's callbacks from here at tap time.
     */
    var mAdapter: CBuyAndSendSecondPageAdapter? = null
    var sharedBean: CommodityStandardsBean? = null
    override fun convertPayload(
        adapter: CBuyAndSendSecondPageAdapter,
        helper: MyBaseViewHolder,
        item: BuyAndSendDataWrapper?,
        position: Int
    ) {
        ((item?.data) as CommodityStandardsBean).ptKey.also {
            // ptKey is passed as text, so a null ptKey becomes the string "null" rather than
            // skipping the update.
            helper.updateCircularView(it.toString())
        }
    }

    override fun convert(
        adapter: CBuyAndSendSecondPageAdapter,
        helper: MyBaseViewHolder,
        item: BuyAndSendDataWrapper?,
        position: Int
    ) {
        // Stored before the type check, so the adapter is remembered even when item data is not a
        // CommodityStandardsBean.
        mAdapter = adapter
        (item?.data as? CommodityStandardsBean)?.also { bean ->
            sharedBean = bean
            if (helper is CommonCommodityViewBindHelper) {
                // Whole-mode is on exactly when the local user is not CC.
                helper.setWhole(!LocalUserInfoManager.isCC())
                helper.convert(bean)
                //如果是秒杀的话则显示秒杀价格
                if (!bean.actTags.isNullOrEmpty() && bean.actTags.contains("SECKILL")) {
                    val secKillFormat =
                        ProductUtils.secKillFormat(
                            bean.seckillPrice,
                            bean.supplyPrice,
                            bean.retailPrice
                        )
                    helper.setGone(R.id.commodity_money_right_ceo, false)
                    helper.setGone(R.id.commodity_money_right, true)
                    helper.setText(R.id.commodity_money_left, secKillFormat.first)
                    helper.setText(R.id.commodity_money_right, secKillFormat.second)
                }
            }
            // These tag states are set for every bean, whatever its actTags hold.
            helper.setGone(R.id.secKillTag, false)
            helper.setGone(R.id.fullReduceTag, false)
            helper.setGone(R.id.buySendTag, true)
            // Only the first comma-separated entry becomes the cover, e.g. "a.jpg,b.jpg" loads
            // a.jpg through the ptKey template URL; a null listImages loads nothing.
            bean.listImages?.split(",")?.getOrNull(0)
                ?.also { mCommodityImage?.loadNetUrl(ImageURL.getTemplateURL(bean.ptKey, it)) }
            // isShow 0 shows the sold-out overlay; any other value hides it with INVISIBLE, which
            // keeps its layout space.
            mSoldOut.visibility = if (bean.isShow == 0) View.VISIBLE else View.INVISIBLE
            // A null description is written as empty text so a recycled card does not keep the
            // previous product's text.
            helper.setText(R.id.commodity_stands, bean.description ?: "")
        }
    }

    override fun onClick(v: View?) {
        sharedBean?.also {
            when (v) {
                mConstraintRoot -> {
                    // The detail callback receives only the ptKey, not the whole bean.
                    val bean = mAdapter?.clickToDetail
                    if (bean != null) {
                        bean.invoke(sharedBean?.ptKey)
                    }
                }

                mCommodityCar -> {
                    // The cart callback also receives the image view along with the bean.
                    mAdapter?.clickToAdd?.also { bean -> bean.invoke(mCommodityImage, sharedBean) }
                }

                mCommodityShare -> {
                    mAdapter?.clickToShare?.invoke(sharedBean!!)
                }
            }
        }
    }
}
