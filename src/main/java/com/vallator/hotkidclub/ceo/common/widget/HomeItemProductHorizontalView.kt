/*
 * A horizontal product strip for the home page: this FrameLayout inflates a layout with a subtitle
 * image, a main title, a link title and a RecyclerView, and gets its data from a HomePageAdapter
 * through communication. communication keeps that adapter, skips rebinding when an equal bean
 * comes again, loads the subtitle image at a fixed height, wires the title link, and flattens the
 * nested attribute lists into mList for the inner adapter. The inner adapter draws each product
 * card and shows either a price or an apply button, chosen by controlFlag. Clicks are passed back
 * through the stored HomePageAdapter's listeners, so communication must run before clicks do
 * anything.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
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
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.image2webp
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.home.DataCommunication

/**
 * 水平方向商品列表
 */
class HomeItemProductHorizontalView : FrameLayout, DataCommunication {

    /**
     * Set in the constructor before init runs, because the lazy binding reads it on its first
     * access inside init.
     */
    private val mContext: Context
    private var mDataBean: HomeDataBean? = null
    private var mAdapter: HomePageAdapter? = null
    private var mSubImgTarget: SimpleTarget<Drawable?>? = null
    /**
     * The binding is inflated with attachToRoot set to true, so on first access the layout becomes
     * this view's child.
     */
    private val mBinding: ItemHomeProductLayoutBinding by lazy {
        DataBindingUtil.inflate<ItemHomeProductLayoutBinding>(
            LayoutInflater.from(mContext), R.layout.item_home_product_layout, this, true
        )
    }

    /**
     * One list reused on every bind: it is cleared and refilled, then handed to the inner adapter.
     */
    private val mList: MutableList<ConfigureAttribute> = ArrayList()
    private val mHomeItemProductAdapter: HomeItemProductAdapter by lazy {
        HomeItemProductAdapter()
    }


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The other constructors all delegate here, so init runs exactly once per instance.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        mContext = context
        init()
    }

    private fun init() {
        // Full parent width and content height are applied to the view itself, so any params given
        // by the parent are replaced.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        mBinding.recycleView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recycleView.adapter = mHomeItemProductAdapter

        with(mHomeItemProductAdapter) {
            // The item click logs the product, then forwards its linkPOP; nothing is forwarded if
            // linkPOP is null or mAdapter is not yet set.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as ConfigureAttribute
                StatisticsUtil.onEventMap(
                    "ZW-SY-Shangpingbiao", mutableMapOf(
                        "productName" to item.name.orEmpty(),
                        "productKey" to item.ptKey.orEmpty()
                    )
                )
                item.linkPOP?.let { mAdapter?.commonLinkPopClickListener?.invoke(it) }
            }
            // Only btn_sellable is registered as a child view, in convert. The adapter's activity
            // is dereferenced with !! for the login redirect, so this path expects communication
            // to have set mAdapter.
            setOnItemChildClickListener { adapter, view, position ->
                if (doubleClick(view)) return@setOnItemChildClickListener
                if (!LocalUserInfoManager.isLogin()) {
                    LoginActivity.start(mAdapter!!.activity, "")
                    return@setOnItemChildClickListener
                }

                val item = adapter.data[position] as ConfigureAttribute
                if (view.id == R.id.btn_sellable) {
                    mAdapter?.applyMarketClickListener?.invoke(item)
                }
            }
        }
    }


    /**
     * The adapter reference is stored before the equality check, so it is updated even when the
     * data is unchanged.
     */
    override fun communication(helper: MyBaseViewHolder, dataBean: HomeDataBean?, adapter: HomePageAdapter) {
        mAdapter = adapter
        val preBean = mDataBean
        // An equal bean skips all rebinding. A null dataBean is stored but skips the let block, so
        // mList keeps its old items and they are set again below.
        if (preBean != null && preBean == dataBean) return
        mDataBean = dataBean
        dataBean?.let { bean ->

            mSubImgTarget?.let { Glide.with(context).clear(it) }
            mBinding.ivSubImg.setImageDrawable(null)
            mSubImgTarget = Glide.with(context).load(bean.subtitle.image2webp()).into(object : SimpleTarget<Drawable?>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                    val bWidth: Int = resource.minimumWidth
                    val bHeight: Int = resource.minimumHeight

                    // 获取要调整的ImageView的LayoutParams对象
                    val layoutParams = mBinding.ivSubImg.layoutParams
                    // 设置高度，计算宽度（假设我们想要保持图片原始的宽高比）
                    val dpHeight = DisplayUtil.dip2px(context, 18.0f).toFloat()
                    // The width keeps the aspect ratio at an 18dp height. For example, at density
                    // 2 the height is 36px, and a 120x40 image gives 36 / 40 * 120 = 108px.
                    val dpWidth = (dpHeight / bHeight.toFloat() * bWidth.toFloat()).toInt()

                    // 更新LayoutParams中的高度和宽度
                    layoutParams.width = dpWidth
                    layoutParams.height = dpHeight.toInt()

                    // 应用新的LayoutParams到ImageView
                    mBinding.ivSubImg.setLayoutParams(layoutParams)
                    // 显示图片
                    mBinding.ivSubImg.setImageDrawable(resource)
                }
            })


            mBinding.tvMainTitle.text = bean.mainTitle

            // The listener is replaced on every bind, so it always reports the current bean's
            // title and link.
            mBinding.tvLinkTitle.setOnClickListener {
                StatisticsUtil.onEventMap(
                    "ZW-SY-Biaoti1", mutableMapOf(
                        "title" to bean.mainTitle.orEmpty(),
                    )
                )
                mAdapter?.commonLinkPopClickListener?.invoke(bean.linkPOP)
            }
            mList.clear()
            // Null rows and null items are skipped, and rows are joined in order into one flat
            // list.
            bean.configureAttributeList?.forEach { sub ->
                sub?.forEach {
                    if (it != null) mList.add(it)
                }
            }
        }

        mHomeItemProductAdapter.setNewData(mList)
    }


    inner class HomeItemProductAdapter : BaseQuickAdapter<ConfigureAttribute, MyBaseViewHolder>(R.layout.item_horizontal_shop_detail) {
        override fun convert(helper: MyBaseViewHolder, item: ConfigureAttribute?) {
            item?.run {
                val imgUrl = ImageURL.getTemplateURL(ptKey, listImages)
                // This registration is what lets the outer child click listener receive taps on
                // the button.
                helper.addOnClickListener(R.id.btn_sellable)
                // When controlFlag is 1, the status label is shown, the price is hidden and the
                // apply button is shown. Any other value hides the status and button and shows the
                // price.
                if (1 == controlFlag) {
                    helper.setGone(R.id.sts, true)
                    helper.setText(R.id.sts, "非可销")
                    helper.setGone(R.id.ll_price, false)
                    helper.setGone(R.id.btn_sellable, true)
                    // The elvis operator binds tighter than ==, so a null flag counts as 0 and
                    // disables the button.
                    if (memberApplyProductGroupFlag ?: 0 == 1) {
                        helper.setEnable(R.id.btn_sellable, true)
                        // If a flow id exists, the button is only restyled as inactive while it
                        // stays enabled, so taps still reach the child click listener.
                        if (!memberUpdateFlowId.isNullOrBlank()) {
                            setButtonEnable(helper.getView(R.id.btn_sellable), false)
                            helper.setText(R.id.btn_sellable, "已申请可销")
                        } else {
                            setButtonEnable(helper.getView(R.id.btn_sellable), true)
                            helper.setText(R.id.btn_sellable, "申请可销")
                        }
                    } else {
                        helper.setEnable(R.id.btn_sellable, false)
                        helper.setText(R.id.btn_sellable, "非可销")
                    }
                } else {
                    helper.setGone(R.id.sts, false)
                    helper.setGone(R.id.btn_sellable, false)
                    helper.setGone(R.id.ll_price, true)
                }

                helper.setNetImageView(R.id.iv_product_img, imgUrl)
                helper.setText(R.id.tv_product_name, name)
                helper.setText(R.id.tv_product_unit, "/$unit")
                // If converting or formatting supplyPrice throws, the price falls back to "0" and
                // the stack trace is printed.
                try {
                    helper.setText(R.id.tv_product_price, supplyPrice?.toDouble().formatDouble2(11))
                } catch (e: Exception) {
                    e.printStackTrace()
                    helper.setText(R.id.tv_product_price, "0")
                }
            }
        }

        /**
         * Only colors change here: blue with white text, or grey with grey text. The view's
         * enabled state is left as it was.
         */
        private fun setButtonEnable(view: ShapeButton, isEnable: Boolean) {
            view.shapeDrawableBuilder.setSolidColor(
                if (isEnable) getResColor(R.color.color_416FFC)
                else getResColor(R.color.color_F5F5F5)
            ).intoBackground()
            view.textColorBuilder.setTextColor(
                if (isEnable) getResColor(R.color.white)
                else getResColor(R.color.color_BBBBBB)
            ).intoTextColor()
        }
    }
}
