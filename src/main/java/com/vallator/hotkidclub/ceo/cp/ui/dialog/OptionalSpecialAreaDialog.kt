/*
 * Shows a masked popup just above an anchor view, listing the special-area gift items of one
 * activity and letting the user change their quantities or clear them all. show() stores the
 * activity id and a notify callback, sizes and binds the list, and then positions the popup. A
 * quantity change in a row goes through onOperationDataChangeCallBack to the view model's
 * updateGiftCart. The list is then queried again and redrawn, or the popup closes if nothing is
 * left. The notify callback gets 1 after the cart is cleared, 2 after a quantity update, and 3
 * when the shop button is tapped. setViewModel must be called first, because with no view model
 * both the cart updates and the clearing are skipped.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.view.SmallNumRegulatorView
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBGiveAwayViewModel
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.network.SpecialAreaBean
import com.vallator.hotkidclub.ceo.ui.common.share.view.ChangeQuartityDialog
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.widget.popup.BasePopupWindowWithMask
import kotlin.math.max
import kotlin.math.min

/**
 * 特区商品选择弹框
 */
class OptionalSpecialAreaDialog(context: Context) : BasePopupWindowWithMask(context) {
    private var mRecycleView: RecyclerView? = null
    /**
     * This must stay lazy. onOperationDataChangeCallBack is declared further down, so an eager
     * initializer would read it before it is set. Lazily, it is first read in show(), after every
     * property has been initialized.
     */
    private val mAdapter by lazy { OptionalSpecialAreaAdapter(onOperationDataChangeCallBack) }
    private var mContext: Context? = null
    /**
     * Receives the codes 1 (cart cleared), 2 (quantity updated) and 3 (shop button tapped).
     */
    private var mUpdatePopupWindow: ((Int) -> Unit)? = null
    private var mDeleteAll: TextView? = null
    private var mEmpty: View? = null
    private var mBottom: View? = null
    private var mBtnShop: Button? = null
    private var mViewModel: SmallBGiveAwayViewModel? = null

    /**
     * Set by show(). Clearing the cart only happens when this is non-null. Quantity updates and
     * queries pass an empty string in its place.
     */
    private var mActivityId: String? = null

    override fun initHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun initWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    /**
     * Looks up the views that fill the nullable fields used by show() and the data callback. It
     * also wires the clicks: the empty area and the bottom area dismiss, and the shop button
     * reports 3 and then dismisses.
     */
    override fun initContentView(): View {
        isOutsideTouchable = true
        isFocusable = true
        mContext = context
        val view: View = LayoutInflater.from(context).inflate(
                R.layout.dialog_optional_special_area, null
                , false
        )
        setContentView(view)
        mRecycleView = getContentView().findViewById(R.id.recycle_view)
        mDeleteAll = getContentView().findViewById(R.id.tv_delete_all)
        mEmpty = getContentView().findViewById(R.id.view_empty)
        mBottom = getContentView().findViewById(R.id.view_bottom)
        mBtnShop = getContentView().findViewById(R.id.tv_goods)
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
        // A fast double tap is ignored. Otherwise the user must confirm. After confirming, the
        // gift cart is deleted only if both the activity id and the view model are present. On
        // success, 1 is reported and the popup closes; on failure the popup stays open.
        mDeleteAll?.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) return@setOnClickListener
            SmallCommonDialog.Builder(context)
                    .setTips("清空购物车？", true)
                    .setCancelVisible(true)
                    .setCancelText("取消")
                    .setConformText("确认")
                    .setOnClick {
                        mActivityId?.run {
                            mViewModel?.deleteGiftCart(this) { success ->
                                if (success) {
                                    mUpdatePopupWindow?.invoke(1)
                                    dismiss()
                                }
                            }
                        }

                    }.show()
        }
        return contentView
    }

    /**
     * Only the first owner is used. Later calls keep the view model that was already obtained.
     */
    fun setViewModel(owner: ViewModelStoreOwner) {
        if (isNull(mViewModel)) {
            mViewModel = ViewModelProvider(owner).get(SmallBGiveAwayViewModel::class.java)
        }
    }

    fun show(actID: String, list: MutableList<SpecialAreaBean>, view: View,
             updatePopupWindow: (type: Int) -> Unit) {
        mActivityId = actID
        mUpdatePopupWindow = updatePopupWindow
        // With more than four items, the list height is fixed at 60% of the screen height from
        // MMKVUtils (for example, 2000 px gives 1200 px), so the list scrolls. With four or fewer
        // items, including exactly four, the list wraps its content.
        if (list.size > 4) {
            mRecycleView?.run {
                this.layoutParams?.run {
                    this.height = (MMKVUtils.getAndroidScreenHeight() * 0.6).toInt()
                }
            }
        } else {
            mRecycleView?.run {
                this.layoutParams?.run {
                    this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
        // The layout manager and adapter are set again on every show, and the adapter instance
        // stays the same.
        mRecycleView?.run {
            this.layoutManager = LinearLayoutManager(mContext)
            this.adapter = mAdapter
        }
        mAdapter.setNewData(list)
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // measure(0, 0) measures the content with UNSPECIFIED specs, which gives its natural
        // height. The popup's top is then placed that far above the anchor's top. For example, an
        // anchor at y = 1800 with 700 px of content puts the popup at y = 1100, so its bottom
        // meets the anchor.
        contentView.measure(0, 0)
        showAtLocation(view, Gravity.NO_GRAVITY, location[0],
                location[1] - contentView.measuredHeight)
    }

    /**
     * 监听器回调
     */
    private val onOperationDataChangeCallBack: (SpecialAreaBean?) -> Unit = { bean ->
        bean?.run {
            // A null bean, or a missing view model, means nothing is sent.
            mViewModel?.run {
                // Sends the item's key, the activity id, and the quantity (1 when null), with 0 as
                // the fourth argument. The callback does not look at the result: it reports 2 and
                // reloads the list in every case.
                updateGiftCart(ptKey ?: "", mActivityId ?: "", quantity ?: 1, 0) { success, _, _, _ ->
                    mUpdatePopupWindow?.invoke(2)
                    // The reloaded server list replaces the adapter data. If it comes back null or
                    // empty, the popup is dismissed, so removing the last item closes it.
                    mViewModel?.queryGiftList(mActivityId ?: "") {
                        if (it?.data.isNullOrEmpty()) {
                            dismiss()
                        } else {
                            // Uses the same threshold of more than four items as show(), so the
                            // list height follows the new item count.
                            if (it?.data?.size ?: 0 > 4) {
                                mRecycleView?.run {
                                    this.layoutParams?.run {
                                        this.height = (MMKVUtils.getAndroidScreenHeight() * 0.6).toInt()
                                    }
                                }
                            } else {
                                mRecycleView?.run {
                                    this.layoutParams?.run {
                                        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                    }
                                }
                            }
                            mAdapter.setNewData(it?.data)
                        }
                    }
                }
            }

        }
    }

    /**
     * 适配器
     */
    inner class OptionalSpecialAreaAdapter(
            val onDataChangeCallBack: (t: SpecialAreaBean) -> Unit) :
            BaseQuickAdapter<SpecialAreaBean, MyBaseViewHolder>(R.layout.item_optional_special_area) {
        /**
         * One quantity dialog serves all rows. Its limits and its listener are replaced each time
         * a row opens it.
         */
        private val numDialog by lazy { ChangeQuartityDialog(mContext) }
        override fun convert(holder: MyBaseViewHolder, item: SpecialAreaBean?) {
            val ivShopImg = holder.getView<ImageView>(R.id.iv_shop_img)
            val tvShopName = holder.getView<TextView>(R.id.tv_shop_name)
            val tvShopSpecs = holder.getView<TextView>(R.id.tv_shop_specs)
            val tvItemPrice = holder.getView<TextView>(R.id.tv_item_shop_price)
            val mSoldNumView = holder.getView<SmallNumRegulatorView>(R.id.commodity_sold_num)
            item?.run {
                ivShopImg.loadNetUrl(this.listImages)
                tvShopName.text = this.name
                tvShopSpecs.text = this.detailName
                tvItemPrice.text = DoubleMathUtils.formatDouble2(this.price ?: 0.0) + "/" + this.saleUnit
                mSoldNumView.isCarPage = true
                mSoldNumView.ignoreChangeCall = true
                // Clamps the stock into the range 1 to 9999. For example, null or 0 gives 1, 30
                // gives 30, and 15000 gives 9999.
                mSoldNumView.maxValue = (
                        max(
                                min(this.inventory ?: 1, 9999), 1
                        )
                )
                mSoldNumView.buyAddNum = 1
                mSoldNumView.startSaleNum = 1
                // The minimum is 0 and each step is 1, so a row can be lowered to zero, and zero
                // is sent on like any other quantity.
                mSoldNumView.minValue = 0
                mSoldNumView.num = this.quantity ?: 1
                // Writes the new count into the bean before forwarding it, so the update sends the
                // changed quantity.
                mSoldNumView.mNumChangeCallBack = { it ->
                    this.quantity = it
                    onDataChangeCallBack(this@run)
                }
                // Tapping the number opens the shared quantity dialog, preset with this row's
                // current number, step, maximum and minimum.
                mSoldNumView.textClickCallBack = {
                    numDialog.setquartity(mSoldNumView.num)
                    numDialog.setBuyAddNum(mSoldNumView.buyAddNum)
                    numDialog.setMaxNum(mSoldNumView.maxValue)
                    numDialog.setMinNum(mSoldNumView.minValue)
                    numDialog.setmListener(object : ChangeQuartityDialog.OnCommitButtonListener {
                        override fun onYesClick(currentQuartity: Int) {
                            // A zero is written to the bean and sent straight away. Any other
                            // value is only set on the regulator view, not on the bean.
                            if (currentQuartity == 0) {
                                this@run.quantity = currentQuartity
                                onDataChangeCallBack(this@run)
                            } else {
                                mSoldNumView.num = currentQuartity
                            }
                        }

                        override fun onNoClick() {
                        }
                    })
                    numDialog.show()
                }
            }
        }
    }
}
