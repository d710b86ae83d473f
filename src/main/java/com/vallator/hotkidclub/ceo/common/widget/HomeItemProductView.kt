/*
 * Renders one home-page block: a title row with a scaled subtitle image, above a vertical list of
 * products that each show price, sellable state and add-to-cart actions. The host page's
 * HomePageAdapter calls communication to bind a HomeDataBean, and calls payloadCommunication for
 * light refreshes that reach only the visible rows. Both callbacks keep the host adapter, whose
 * listeners and activity handle links, sellable requests and screens that need one. Product rows
 * come from flattening the bean's nested attribute lists into one list.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.databinding.ItemHomeProductLayoutBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.ConfigureAttribute
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedAttributeDialog
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.image2webp
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger
import com.vallator.hotkidclub.ceo.widget.home.PayloadDataCommunication

/**
 * Builds its layout and inner product list once, in the constructor, so later binds only swap
 * data.
 */
class HomeItemProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr), PayloadDataCommunication {

    private val mContext = context
    /**
     * The last bean bound, kept so a repeated bind of an equal bean can be skipped.
     */
    private var mDataBean : HomeDataBean?= null
    private var mSubImgTarget : SimpleTarget<Drawable>? = null
    /**
     * Inflated lazily and attached to this view on first use, which happens in init.
     */
    private val mBinding : ItemHomeProductLayoutBinding by lazy {
        return@lazy DataBindingUtil.inflate<ItemHomeProductLayoutBinding>(
            LayoutInflater.from(mContext),R.layout.item_home_product_layout,
            this,
            true
        )
    }

    /**
     * Null until the first communication call, so clicks that force it with !! rely on a bind
     * having happened.
     */
    private var mAdapter : HomePageAdapter?= null

    /**
     * A single list reused across binds: it is cleared and refilled, then handed to the product
     * adapter.
     */
    private val mList = mutableListOf<ConfigureAttribute>()
    private val mHomeItemProductAdapter : HomeItemProductAdapter by lazy {
        HomeItemProductAdapter()
    }


    init {
        // Fills the parent's width and wraps its height, so the block grows with its number of
        // product rows.
        layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        mBinding.recycleView.layoutManager = LinearLayoutManager(context)
        mBinding.recycleView.adapter = mHomeItemProductAdapter
        mBinding.recycleView.addItemDecoration(
            SpacesItemDecoration(
                12f.dip2px(),
                false,
                0,
                true,
                false
            )
        )
        // A row tap reports the product name and key, each defaulting to empty, then opens the
        // product's link through the host adapter if the product has one.
        mHomeItemProductAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as ConfigureAttribute
            val name = data.name
            val ptKey = data.ptKey
            StatisticsUtil.onEventMap("ZW-SY-Shangpingbiao", mutableMapOf("productName" to (name?:""), "productKey" to (ptKey?:"")))

            data.linkPOP?.run {
                mAdapter?.commonLinkPopClickListener?.invoke(this)
            }

        }

        // Handles taps on views registered through addOnClickListener; only the sellable button is
        // acted on here.
        mHomeItemProductAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.doubleClick()) {
                return@setOnItemChildClickListener
            }

            // Without a login, the user goes to the login screen and the tap is dropped.
            if (!LocalUserInfoManager.isLogin()) {
                LoginActivity.start(this.mAdapter!!.activity, "")
                return@setOnItemChildClickListener
            }

            val data = adapter.data[position] as ConfigureAttribute
            when(view.id) {
                R.id.btn_sellable -> {
                    mAdapter?.applyMarketClickListener?.invoke(data)
                }
                else -> {}
            }
        }
    }

    override fun communication(
        helper: MyBaseViewHolder,
        dataBean: HomeDataBean?,
        adapter: HomePageAdapter
    ) {

        // The adapter is refreshed before the equality check, so even a skipped bind keeps the
        // latest host adapter.
        this.mAdapter = adapter

        // Ends the call early when the new bean equals the stored one, keeping the rows, image and
        // listeners already shown.
        mDataBean?.run {
            if (this == dataBean) {
                return@communication
            }
        }

        this.mDataBean = dataBean
        dataBean?.run {
            // The subtitle image loads asynchronously, and the image view is sized only once the
            // drawable arrives.
            mSubImgTarget?.let { Glide.with(context).clear(it) }
            mBinding.ivSubImg.setImageDrawable(null)
            mSubImgTarget = Glide.with(context).load(image2webp(subtitle)).into(object :SimpleTarget<Drawable>(){
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // For example, with 18dp at 54px and a 200×100 drawable, the width becomes 54
                    // / 100 × 200 = 108px.
                    val intrinsicWidth = resource.minimumWidth
                    val intrinsicHeight = resource.minimumHeight
                    val params = mBinding.ivSubImg.layoutParams
                    val dp18 = DisplayUtil.dip2px(context, 18F)
                    params.height = dp18
                    // 按图片宽高比缩放到 18dp 高
                    params.width = (dp18.toFloat() / intrinsicHeight * intrinsicWidth).toInt()
                    mBinding.ivSubImg.layoutParams = params
                    mBinding.ivSubImg.setImageDrawable(resource)
                }
            })
            mBinding.tvMainTitle.text = mainTitle
            // The listener captures this bean's title and link, so rebinding a different bean
            // replaces it.
            mBinding.tvLinkTitle.setOnClickListener {
                StatisticsUtil.onEventMap("ZW-SY-Biaoti1", mutableMapOf("title" to (mainTitle?:"")))
                mAdapter?.commonLinkPopClickListener?.invoke(linkPOP)
            }
            mList.clear()
            // Null outer or inner lists and null entries are skipped, so only real attributes
            // become rows.
            configureAttributeList?.forEach { list ->
                list?.forEach {
                    it?.run {
                        mList.add(it)
                    }
                }
            }
        }
        // Runs even when the bean is null, and then shows whatever the list already holds.
        mHomeItemProductAdapter.setNewData(mList)
    }

    /**
     * Redraws only the rows on screen, using a payload so that convertPayloads updates part of a
     * row instead of rebinding all of it.
     */
    override fun payloadCommunication(
        helper: MyBaseViewHolder,
        dataBean: HomeDataBean?,
        adapter: HomePageAdapter
    ) {
        // 只刷新当前可见的条目
        val firstVisibleItemPosition =
            (mBinding.recycleView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastVisibleItemPosition =
            (mBinding.recycleView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // Skips the refresh when the range is empty, which holds when nothing is laid out and both
        // positions are -1, or when the last position is not below the child count.
        if (lastVisibleItemPosition >= firstVisibleItemPosition
            && lastVisibleItemPosition < (mBinding.recycleView.layoutManager as LinearLayoutManager).childCount
        ) {
            // Each notify carries the payload, so rows go through convertPayloads rather than
            // convert.
            for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                mBinding.recycleView.adapter?.notifyItemChanged(i, "payload")
            }
        }
    }

    /**
     * Binds one ConfigureAttribute per row and reaches into the outer view for the host adapter
     * and the context.
     */
    inner class HomeItemProductAdapter : BaseQuickAdapter<ConfigureAttribute, MyBaseViewHolder>(R.layout.item_home_product_view) {

        /**
         * Changes only the fill and text colours; whether the button is clickable is set
         * separately with setEnable.
         */
        private fun setButtonEnable(button: ShapeButton,enable:Boolean) {
            button.shapeDrawableBuilder                    //获取 ShapeDrawable 构造器
                .setSolidColor(
                    if (enable) {
                        getResColor(R.color.color_416FFC)
                    } else {
                        getResColor(R.color.color_F5F5F5)
                    }
                ) //设置填充颜色
                .intoBackground()                              //设置给 Button
            button.textColorBuilder                     //获取 TextColor 构造器
                .setTextColor(
                    if (enable) {
                        getResColor(R.color.white)
                    } else {
                        getResColor(R.color.color_BBBBBB)
                    }
                ) //设置文字颜色
                .intoTextColor()
        }

        override fun convertPayloads(helper:MyBaseViewHolder, item: ConfigureAttribute?, payloads: MutableList<Any>) {
            super.convertPayloads(helper, item, payloads)
            // A payload update refreshes only the circular view, keyed by the product's ptKey.
            helper.updateCircularView("${item?.ptKey}")
        }

        override fun convert(helper: MyBaseViewHolder, data: ConfigureAttribute?) {
            data?.run {
                // Used for the row's image; the cart click builds its own path from the first
                // image only.
                val imagePath = ImageURL.getTemplateURL(data.ptKey, data.listImages)
                // Registers the sellable button so its taps reach the item-child listener set in
                // init.
                helper.addOnClickListener(R.id.btn_sellable)
                helper.setGone(R.id.tv_control,false)
                // A controlFlag of 1 hides the price, cart and circular views and shows the status
                // label and the sellable button; any other value shows the reverse.
                if (controlFlag == 1) {
                    helper.setGone(R.id.con_price,false)
                    helper.setGone(R.id.sts,true)
                    helper.setText(R.id.sts, "非可销")
                    helper.setGone(R.id.commodity_car,false)
                    helper.setGone(R.id.tv_circular,false)

                    helper.setGone(R.id.btn_sellable,true)
                    // A null flag counts as 0, so the button is then disabled and only shows a
                    // label.
                    if ((data.memberApplyProductGroupFlag?:0) == 1) {
                        helper.setEnable(R.id.btn_sellable,true)
                        // A blank flow id shows the active style with the apply text. Otherwise it
                        // shows the muted style with the applied text, yet the button stays
                        // enabled and tappable.
                        if (data.memberUpdateFlowId.isNullOrBlank()) {
                            setButtonEnable(helper.getView<ShapeButton>(R.id.btn_sellable), true)
                            helper.setText(R.id.btn_sellable, "申请可销")
                        } else {
                            setButtonEnable(helper.getView<ShapeButton>(R.id.btn_sellable),false)
                            helper.setText(R.id.btn_sellable, "已申请可销")
                        }
                    } else {
                        helper.setEnable(R.id.btn_sellable,false)
                        helper.setText(R.id.btn_sellable, "非可销")
                    }
                } else {
                    helper.setGone(R.id.con_price,true)
                    helper.setGone(R.id.sts,false)
                    helper.setGone(R.id.btn_sellable,false)
                    helper.setGone(R.id.commodity_car,true)
                    helper.setGone(R.id.tv_circular,true)
                    // Reached only for rows whose controlFlag is not 1, because the circular view
                    // is hidden in that case.
                    helper.updateCircularView("${data.ptKey}")
                }
                helper.setNetImageView(R.id.iv_product_img, imagePath)
                helper.setText(R.id.tv_product_name, data.name)
                helper.setText(R.id.tv_product_desc, data.displayName)
                helper.setText(R.id.tv_product_unit, "/${data.unit}")
                // If converting or formatting the supply price throws, the price shows "0" and the
                // row still binds.
                try {
                    helper.setText(
                        R.id.commodity_money_left,
                        formatDouble2(data.supplyPrice?.toDouble(), 11)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    helper.setText(R.id.commodity_money_left, "0")
                }
                // The cart listener is set on every bind and uses the same quick-tap and login
                // checks as the sellable button.
                helper.addOnClickListener(R.id.commodity_car) { v ->
                    if (v.doubleClick()) {
                        return@addOnClickListener
                    }
                    if (!LocalUserInfoManager.isLogin()) {
                        LoginActivity.start(this@HomeItemProductView.mAdapter!!.activity, "")
                        return@addOnClickListener
                    }
                    // Only the first image of a comma-separated list is kept for the cart image;
                    // for example "a.jpg,b.jpg" becomes "a.jpg".
                    var listImages = data.listImages
                    if (!TextUtils.isEmpty(listImages)) {
                        listImages = listImages!!.split(",").toTypedArray()[0]
                    }
                    val imagePath =
                        ImageURL.getTemplateURL(data.ptKey, listImages)
                    // 单规格直接加购，多规格弹出规格选择
                    if (data.multiPtKeyNum == 1) {
                        // A single spec is added straight to the cart, with the start-sale and add
                        // counts, and is flagged when the action tags contain SECKILL.
                        Add2ShopCarManger(this@HomeItemProductView.context, helper.getView(R.id.iv_product_img), imagePath!!)
                            .add2ShopCar(
                                data.ptKey?.toInt(),
                                data.startSaleNum, data.buyAddNum?.toInt(),
                                !data.actTags.isNullOrEmpty() && data.actTags.contains("SECKILL")
                            )
                    } else {
                        // For several specs, a spec picker opens, tied to the host activity's
                        // lifecycle; nothing happens when ptKey is null.
                        data.ptKey?.run {
                            SelectedAttributeDialog(this@HomeItemProductView.context, this.toInt(), true)
                                .registerLifecycle(this@HomeItemProductView.mAdapter!!.activity.lifecycle)
                                .show()
                        }
                    }
                }
            }
        }
    }
}
