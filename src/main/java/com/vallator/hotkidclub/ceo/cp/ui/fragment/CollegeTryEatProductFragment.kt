/*
 * Shows a two-pane shop screen with categories on the left and their products on the right, plus a
 * cart count and quota summary. initData builds the toolbar, wires adapters and callbacks, loads
 * cart figures and requests the category list. Picking a left category loads its products into the
 * right adapter. Cart changes are written into mCountObservable and mParcelableObservable, whose
 * callbacks redraw the checkout button and quota text. Pulling down or up on the right list moves
 * to the previous or next category, and showing or hiding the fragment refreshes counts and starts
 * or stops shopCarNumberLifecycle.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableParcelable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout
import com.vallator.hotkidclub.ceo.cp.adapter.TryEatProductClassifyRightAdapter
import com.vallator.hotkidclub.ceo.cp.presenter.WantProductPresenter
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallTrialProductActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CarPayTypeDialog
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle
import com.vallator.hotkidclub.ceo.mvp.base.BaseFragment
import com.vallator.hotkidclub.ceo.mvp.bean.TemplateVoBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBeanData
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarAmountBean
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedEatAttributeDialog
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class CollegeTryEatProductFragment : BaseFragment<WantProductPresenter>() {
    override fun getLayoutId(): Int = R.layout.fragment_want_college_product

    private val imgBack by lazy { rootView.findViewById<ImageView>(R.id.iv_want_want) }
    private val centerTitle by lazy { rootView.findViewById<TextView>(R.id.center_title) }
    private val rightTitle by lazy { rootView.findViewById<TextView>(R.id.tv_right_title) }

    /**
     * initView registers the observable callbacks before updateCountView asks for the values that
     * feed them, so replies that arrive after setup still update the button and quota text.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolbarView()
        initView()
        updateCountView()
        requestTabList(true)
        lifecycle.addObserver(shopCarNumberLifecycle)
    }

    private fun initToolbarView() {
        ImmersionBar.with(context)
            .transparentStatusBar()
            .titleBar(R.id.include_title_bar)
            .init()
        imgBack.setImageResource(R.drawable.action_back)
        imgBack.visibility = View.VISIBLE
        centerTitle.text = "旺金币商城"
        rightTitle.text = "额度申请"
        rightTitle.textSize = 13.toFloat()
        rightTitle.visibility = View.VISIBLE
        rightTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
        rightTitle.gravity = Gravity.CENTER_VERTICAL
        rightTitle.compoundDrawablePadding = DisplayUtil.dip2px(context, 8F)
        setDrawableStart(rightTitle, R.mipmap.icon_trial_quota_apply)

        imgBack.setOnClickListener {
            activity?.finish()
        }
        rightTitle.setOnClickListener { WantContainerNavActivity.start(this.context, "type_quota") }
    }

    /**
     * setCompoundDrawables draws with the drawable's current bounds and does not size it, so the
     * bounds are set from its minimum size first; without them the icon would have no size.
     */
    private fun setDrawableStart(textView: TextView, res: Int) {
        val drawable = ContextCompat.getDrawable(context, res)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(drawable, null, null, null)
    }

    override fun newP(): WantProductPresenter = WantProductPresenter(0)


    /**
     * Three separate requests run here. The cart count and the quota bean both set the checkout
     * button's enabled state, so whichever reply is handled last decides it.
     */
    private fun updateCountView(){
        p.getExitsCarInfo(lifecycleScope = lifecycleScope, error = {
            toast(it?.message ?: "数据同步异常")
        })
        p.getCarCount({
            mCountObservable.set(data)
        })
        p.getFreeCarAmountCount({
            mParcelableObservable.set(this)
        })
    }

    /**
     * With show/hide navigation, onResume does not fire on re-show, so counts are refreshed here
     * and the lazy cart-number tracking is paused while hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            updateCountView()
            shopCarNumberLifecycle.onStartLazy()
        } else {
            shopCarNumberLifecycle.onStopLazy()
        }
    }

    private val mLeftRecyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.recycler1) }
    val mRightRecyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.recycler2) }
    private val mBtnGoods by lazy { rootView.findViewById<Button>(R.id.tv_goods) }
    private val mCountView by lazy { rootView.findViewById<TextView>(R.id.tv_count) }

    /**
     * Shared state written by network callbacks and read by the listeners added in initView; the
     * count drives the checkout label.
     */
    val mCountObservable = ObservableInt(0)
    /**
     * Holds the latest quota bean; a null value leaves the button and quota text unchanged.
     */
    val mParcelableObservable = ObservableParcelable<UpdateFreeCarAmountBean?>()

    private val mSrlView by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ClassifySmartRefreshLayout>(R.id.srl_view) }
    private val mLeftAdapter by lazy { BClassifyLeftAdapter() }
    val mRightAdapter by lazy { TryEatProductClassifyRightAdapter(this.context) }
    /**
     * The lambdas give the tracker the right list's item count, a constant false for its second
     * flag, and a partial refresh of one row through the "payload" notification.
     */
    private val shopCarNumberLifecycle by lazy {
        ShopCarNumberLifecycle(
            true,
            mRightRecyclerView,
            { mRightAdapter.data.size },
            { false },
            { mRightAdapter.notifyItemChanged(it, "payload") }
        )
    }

    private fun initView() {
        mBtnGoods.setOnClickListener {
            // Ignores a second tap that comes too soon after the first, so only one pay-type
            // dialog opens.
            if (DoubleCLickUtils.isFastDoubleClick(view)) return@setOnClickListener
            val bundle = Bundle()
            CarPayTypeDialog.Builder(context)
                .setCallBack {
                    // Only the two known pay types navigate: autonomy passes PAY_TYPE 1 and share
                    // passes 2. Any other result returns without navigating.
                    when (it) {
                        CarPayTypeDialog.ORDER_TYPE_AUTONOMY -> bundle.putInt("PAY_TYPE",1)
                        CarPayTypeDialog.ORDER_TYPE_SHARE -> bundle.putInt("PAY_TYPE",2)
                        else -> return@setCallBack
                    }
                    findNavController().navigate(R.id.action_navHomeFragment_to_trialShopCarFragment,bundle)
                }
                .show()
        }
        mCountObservable.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                mBtnGoods.isEnabled = mCountObservable.get() > 0
                // The count is capped in the label, so a count of 120 shows 99+, and a count of 0
                // also disables the button.
                mBtnGoods.text = "去结算(${if(mCountObservable.get() > 99) "99+" else mCountObservable.get()})"
            }
        })
        mParcelableObservable.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                mParcelableObservable.get()?.let {
                    mBtnGoods.isEnabled = it.totalCartCount > 0
                    val cartAmount = DoubleMathUtils.formatDouble2(it.cartAmount)
                    val currentMonthAmount = DoubleMathUtils.formatDouble2(it.currentMonthAmount)
                    val string = SpannableString("已选商品额度为${cartAmount}元，剩余可用额度${currentMonthAmount}元")
                    // Highlight both amounts; 7 and 8 are the lengths of the text before each amount
                    string.setSpan(ForegroundColorSpan(Color.parseColor("#F7493C")),7,7+cartAmount.length, 0)
                    // The second span starts after the first amount plus the eight-character
                    // middle text. For example, if cartAmount is "12.50", the first span covers 7
                    // to 12 and the second starts at 20.
                    string.setSpan(ForegroundColorSpan(Color.parseColor("#F7493C")),7+cartAmount.length +8,7+cartAmount.length +8+currentMonthAmount.length, 0)
                    mCountView.text = string
                }
            }
        })
        mLeftAdapter.bindToRecyclerView(mLeftRecyclerView)
        // On each category selection the pull-down header is hidden, the right adapter's footer
        // and price sort are reset, and then that category's products are requested.
        mLeftAdapter.requestNextLevelCall = { isInit, code, _ ->
            mSrlView.refreshHeader?.view?.visibility = View.GONE
            mRightAdapter.run {
                isHideFooterView(true){""}
                sort(0,"price")
            }
            requestLv2ClassifyData(isInit, code)
        }
        // The attribute dialog path adds by key and count. On success it sets the cart count from
        // the reply, refetches the quota bean and redraws only the tapped row.
        mRightAdapter.clickDialogToAdd = { item, position ->
            val dialog = SelectedEatAttributeDialog(context, item)
            dialog.eatCallBack = { count, key ->
                p.handlerDialogAddCar(lifecycleScope, key, count, {
                    mCountObservable.set(it.data.totalCartQuantity)
                    p.getFreeCarAmountCount({ mParcelableObservable.set(this) })
                    mRightAdapter.notifyItemChanged(position, "payload")
                }, { toast(it?.message ?: "网络异常") })
            }
            dialog.registerLifecycle(lifecycle).show()
        }
        // Direct add path with the same success steps as the dialog path; failures only toast.
        mRightAdapter.updateCarItem = { addItem: TemplateVoBean, position: Int ->
            p.handlerAddCar(lifecycleScope, addItem, {
                mCountObservable.set(it.data.totalCartQuantity)
                p.getFreeCarAmountCount({ mParcelableObservable.set(this) })
                mRightAdapter.notifyItemChanged(position, "payload")
            }, {
                toast(it?.message ?: "网络异常")
            })
        }
        // The product id is passed as a string to the detail screen and is skipped if the fragment
        // is detached.
        mRightAdapter.clickItemView = { skuId ->
            activity?.run {
                SmallTrialProductActivity.open(this, skuId.toString())
            }
        }
        mRightRecyclerView.layoutManager = LinearLayoutManager(mRightRecyclerView.context)
        mRightRecyclerView.adapter = mRightAdapter
        mLeftRecyclerView.layoutManager = LinearLayoutManager(mLeftRecyclerView.context)
        mLeftRecyclerView.adapter = mLeftAdapter
        // Pulling down ends the refresh at once and selects the previous category; pulling up
        // selects the next one.
        mSrlView.addHeaderAndFooterListener(mRefreshHeader, {
            it.finishRefresh(-1)
            // With currentIndex 0 the position is -1, so the top category ignores the pull-down.
            val position = mLeftAdapter.currentIndex - 1
            if (position < 0) return@addHeaderAndFooterListener

            // findViewByPosition returns null when that left row is not laid out, and then the
            // category does not change.
            mLeftRecyclerView.layoutManager?.findViewByPosition(position)?.let { each ->
                mLeftAdapter.autoNextClassifyInfo(position, each)
            }
        }, {
            val position = mLeftAdapter.currentIndex + 1
            // The last category ignores the pull-up because position would equal itemCount.
            if (position >= mLeftAdapter.itemCount) return@addHeaderAndFooterListener

            mLeftRecyclerView.layoutManager?.findViewByPosition(position)?.let { each ->
                mLeftAdapter.autoNextClassifyInfo(position, each)
            }
        })
    }


    /**
     * Header given to the refresh layout in initView; created on first use there.
     */
    private val mRefreshHeader by lazy { ClassifyRefreshHeader(context) }


    /**
     * isInit is passed on to the left adapter with the categories. On error, a toast is shown if
     * categories are already loaded; otherwise the load-failed view is shown.
     */
    private fun requestTabList(isInit : Boolean){
        p?.run {
            tabList(success = {
                mLeftAdapter.setNewData((data as CategoryBeanData).categoryInfo,isInit)
            }, error = {
                if (mLeftAdapter.data.isNotEmpty()){
                    toast(it?.message ?: "网络异常")
                } else {
                    showLoadFailed()
                }
            })
        }
    }

    /**
     * A null reply leaves the current products as they are. On the initial load the list is
     * scrolled back to the first item at offset 0.
     */
    private fun requestLv2ClassifyData(init: Boolean,code: String) {
        p?.run {
            label(code,
                success = {
                    it?.run { mRightAdapter.setNewData(data.commodityInfo) }
                    if (init) (mRightRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
                }, fail = {
                    toast(it?.message ?:  "网络异常")
                })
        }
    }


}
