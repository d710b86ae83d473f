/*
 * Shows a home-page block with a background image over a horizontal product list that users can
 * tap to open a product or add it to the cart. The host HomePageAdapter calls communication for a
 * full bind. That call stores the adapter and, when the bean differs, rebuilds the inner
 * ShopListAdapter from the bean's configureAttribute list. A later payloadCommunication call
 * refreshes only the visible rows through payloads, which reach convertPayloads. The inner adapter
 * reads the outer adapter's activity when it starts screens, so communication must run before any
 * click.
 */
package com.vallator.hotkidclub.ceo.widget.home.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.safeParseDouble
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.ConfigureAttribute
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedAttributeDialog
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger
import com.vallator.hotkidclub.ceo.widget.home.PayloadDataCommunication

class ShopCarComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null
,defStyleAttr:Int=0
) : FrameLayout(context,attrs,defStyleAttr),
    PayloadDataCommunication {


    /**
     * Inflating with this as the root attaches the layout at construction, so the lazy lookups
     * below search the already-attached tree.
     */
    val mView: View = View.inflate(context, R.layout.item_shop_list, this)
    private val mImg: RoundedImageView by lazy { mView.findViewById<RoundedImageView>(R.id.img_bg) }
    private val mTvTitle: AppCompatTextView by lazy { mView.findViewById<AppCompatTextView>(R.id.tv_title) }
    private val mRvView: RecyclerView by lazy { mView.findViewById<RecyclerView>(R.id.rv_view) }

    private var dataBean: HomeDataBean? = null
    private var adapter: HomePageAdapter? = null

    /**
     * Evaluated once per view instance, so a later role change does not alter which price the rows
     * show until the view is recreated.
     */
    private var isCeo = LocalUserInfoManager.isCC() && LocalUserInfoManager.isCEO()

    init {
        layoutParams= LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun communication(
        helper: MyBaseViewHolder,
        dataBean: HomeDataBean?,
        homePageAdapter: HomePageAdapter
    ) {
        // Stored before the equality check so clicks always reach the latest host adapter, even
        // when the bind below is skipped.
        this.adapter = homePageAdapter

        // Equal beans skip the rebind, which keeps the inner list and its scroll state; a null
        // incoming bean with a non-null stored one still falls through and clears the data.
        if (this.dataBean?.equals(dataBean) == true) {
            return
        }
        this.dataBean = dataBean
        mImg.loadNetUrl(dataBean?.backgroundURL, R.mipmap.default_loading)
        // When configureAttribute is null, no new adapter is set and the previous list stays on
        // screen.
        dataBean?.let { it ->
            it.configureAttribute?.let {
                // A fresh layout manager and adapter on each changed bean reset the horizontal
                // scroll to the start.
                mRvView.layoutManager =
                    LinearLayoutManager(mRvView.context, RecyclerView.HORIZONTAL, false)
                val listAdapter = ShopListAdapter(it)
                mRvView.adapter = listAdapter
            }
        }
    }

    override fun payloadCommunication(
        helper: MyBaseViewHolder,
        dataBean: HomeDataBean?,
        adapter: HomePageAdapter
    ) = with(mRvView) {
        // The LinearLayoutManager cast assumes communication has already installed one; before
        // that, layoutManager is null and the cast throws.
        val firstVisiblePosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // A negative or empty range, such as -1 from an empty list, notifies nothing.
        if (lastVisibleItemPosition < firstVisiblePosition) return@with
        // Exits when the last visible position is not below the number of adapter items; e.g.
        // first 2, last 4, itemCount 3 returns with no update.
        if (lastVisibleItemPosition >= (layoutManager as LinearLayoutManager).itemCount) return@with
        (firstVisiblePosition..lastVisibleItemPosition).forEach {
            // Inside with(mRvView), this.adapter is the RecyclerView's ShopListAdapter, and the
            // "payload" argument routes each row to convertPayloads instead of a full convert.
            this.adapter?.notifyItemChanged(it,"payload")
        }
    }

    inner class ShopListAdapter(list: List<ConfigureAttribute>) :
        BaseQuickAdapter<ConfigureAttribute, MyBaseViewHolder>(
            R.layout.item_shop_detail,
            list
        ) {
        override fun convert(helper: MyBaseViewHolder, item: ConfigureAttribute?) {
            // Corner radius of 5 dp, converted to pixels and truncated to Int.
            helper.getView<ImageView>(R.id.img_cover).loadCorner(item?.listImages, dp(5).toInt())
            helper.getView<TextView>(R.id.tv_title).text = item?.name
            helper.getView<TextView>(R.id.tv_desc).text = item?.displayName
            helper.updateCircularView(item?.ptKey.toString())
            // Missing or unparseable prices become 0.0 before formatting.
            val productMoney = (item?.retailPrice?.safeParseDouble() ?: 0.0)
            val listPriceMoney = (item?.origPrice?.safeParseDouble() ?: 0.0)
            val wholesaleMoney = (item?.supplyPrice?.safeParseDouble() ?: 0.0)
            val data = ProductUtils.simpleFormat(
                wholesaleMoney,
                productMoney,
                listPriceMoney,
                false
            )

            helper.updateFormatPrice(
                helper.getView<TextView>(R.id.tv_money),
                data[if (isCeo) 1 else 0]
            )

            helper.getView<AppCompatImageView>(R.id.commodity_car).apply {
                apply {
                    this.setOnClickListener {
                        when {
                            // Logged-out users are sent to login, and the cart action does not
                            // run.
                            !LocalUserInfoManager.isLogin() -> {
                                LoginActivity.start(adapter!!.activity,"")
                            }

                            else -> {
                                if (!DoubleCLickUtils.isFastDoubleClick(it)) {
                                    // An empty listImages is passed through as is; otherwise only
                                    // the first comma-separated entry is used for the animation
                                    // image.
                                    val iamgUrl = if (TextUtils.isEmpty(item?.listImages)) {
                                        item?.listImages
                                    } else {
                                        item?.listImages!!.split(",")[0]
                                    }
                                    val templateURL = ImageURL.getTemplateURL(
                                        item?.ptKey.toString(),
                                        iamgUrl
                                    )
                                    // A multiPtKeyNum of exactly 1 adds directly; any other value,
                                    // including null, opens the attribute-selection dialog
                                    // instead.
                                    if (item?.multiPtKeyNum == 1) {
                                        val add2ShopCarManger =
                                            Add2ShopCarManger(this@ShopCarComponent.context, helper.itemView, templateURL)
                                        // The last argument is true only when actTags contains
                                        // "SECKILL".
                                        add2ShopCarManger.add2ShopCar(
                                            item.ptKey?.toInt(),
                                            item.startSaleNum,
                                            item.buyAddNum,
                                            item.actTags != null && item.actTags.isNotEmpty() && item.actTags.contains(
                                                "SECKILL"
                                            ) || false
                                        )
                                    } else {
                                        item?.ptKey?.let {
                                            val flashDialog =
                                                SelectedAttributeDialog(
                                                    this@ShopCarComponent.context,
                                                    it.toInt(),
                                                    LocalUserInfoManager.isWholeSale()
                                                )
                                            // Registering against the host activity's lifecycle
                                            // ties the dialog to that activity before it is shown.
                                            flashDialog.registerLifecycle(adapter!!.activity.lifecycle)
                                                .show()
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
            helper.itemView.run {
                // Every row tap is logged with its ptKey and then opens the product detail screen.
                this.setOnClickListener {
                    StatisticsUtil.onEventObject("SY-changgouqingdan-b",item?.ptKey)
                    BProductDetailActivity.open(
                        adapter!!.activity,
                        item?.ptKey.toString()
                    )
                }
            }
        }

        /**
         * A payload refresh updates only the circular view tied to ptKey and leaves the image,
         * texts and prices untouched.
         */
        override fun convertPayloads(helper: MyBaseViewHolder, item: ConfigureAttribute?, payloads: MutableList<Any?>) {
            super.convertPayloads(helper, item, payloads)
            helper.updateCircularView(item?.ptKey.toString())
        }
    }
}
