/*
 * Shows a two-level category screen: top-level categories in the left list, the selected
 * category's products in the right list, and a bar with the cart count. initData sets up the
 * toolbar and views, fetches the cart count, then loads the left categories. Picking a left
 * category fires requestNextLevelCall, which loads the right list through the presenter's label
 * call. Adding to the cart from the right list writes the returned total into mCountObservable.
 * Its callback then enables the cart button and redraws the count text. Pulling the refresh layout
 * down or up moves the selection to the previous or next category.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout
import com.vallator.hotkidclub.ceo.cp.adapter.ProductClassifyRightAdapter
import com.vallator.hotkidclub.ceo.cp.presenter.WantProductPresenter
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BaseFragment
import com.vallator.hotkidclub.ceo.mvp.bean.Label
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBeanData
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedEatAttributeDialog

/**
 * 大学两级分类界面
 *
 */
class CollegeProductFragment : BaseFragment<WantProductPresenter>() {

    private val imgBack by lazy { rootView.findViewById<ImageView>(R.id.iv_want_want) }
    private val centerTitle by lazy { rootView.findViewById<TextView>(R.id.center_title) }
    private val mBtnGoods by lazy { rootView.findViewById<Button>(R.id.tv_goods) }
    private val mCountView by lazy { rootView.findViewById<TextView>(R.id.tv_count) }
    private val mLeftAdapter by lazy { BClassifyLeftAdapter() }
    private val mRightAdapter by lazy { ProductClassifyRightAdapter(context) }
    private val mLeftRecyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.recycler1) }
    private val mRightRecyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.recycler2) }
    private val mSrlView by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ClassifySmartRefreshLayout>(R.id.srl_view) }
    private val mRefreshHeader by lazy { ClassifyRefreshHeader(context) }
    /**
     * Holds the cart total. It is set from getCarCount and from both add-to-cart success
     * callbacks, and it is the only input to the cart button's enabled state and the count text.
     */
    private val mCountObservable = ObservableInt(0)

    /**
     * initView must run before updateCountView so the observable callback is registered before the
     * first count arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolbarView()
        initView()
        updateCountView()
        requestTabList(true)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fetches the cart count again each time the fragment is shown after being hidden.
        if (!hidden) updateCountView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_want_college_product
    }

    override fun newP(): WantProductPresenter = WantProductPresenter(0)

    /**
     * 初始化View
     */
    private fun initView() {
        mBtnGoods.setOnClickListener {
            findNavController().navigate(R.id.action_navHomeFragment_to_trialShopCarFragment)
        }
        // ObservableInt notifies only when the value changes, so setting the same count leaves the
        // views as they are.
        mCountObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mBtnGoods.isEnabled = mCountObservable.get() > 0
                val string = SpannableString("已选择${mCountObservable.get()}个商品")
                // The prefix 已选择 is three characters, so the colored span covers just the digits;
                // for 12 the text is 已选择12个商品 and characters 3 to 5 are colored.
                string.setSpan(ForegroundColorSpan(Color.parseColor("#F7493C")), 3, mCountObservable.get().toString().length + 3, 0)
                mCountView.text = string
            }
        })
        mLeftAdapter.apply {
            bindToRecyclerView(mLeftRecyclerView)
            // Before the second-level data is requested, this hides the refresh header and the
            // right footer and resets sorting to price.
            requestNextLevelCall = { isInit, code, _ ->
                mSrlView.refreshHeader?.view?.visibility = View.GONE
                mRightAdapter.isHideFooterView(true) { "" }
                mRightAdapter.sort(0, "price")
                requestLv2ClassifyData(isInit, code)
            }
        }
        mRightAdapter.run {
            // Shows an attribute dialog for the tapped item. The chosen count and code go to
            // handlerDialogAddCar, and the cart total from the response updates the counter.
            clickToAdd = { cb ->
                //显示属性对话框
                val dialog = SelectedEatAttributeDialog(context, cb)
                dialog.eatCallBack = { count, code ->
                    p.handlerDialogAddCar(lifecycleScope, code, count, {
                        mCountObservable.set(it.data.totalCartQuantity)
                    }, {
                        toast(it?.message ?: "网络异常")
                    })
                }
                dialog.registerLifecycle(lifecycle).show()
            }
            // Sends the changed item to handlerAddCar without a dialog; on success the response's
            // cart total replaces the counter, and on failure a toast shows.
            updateCarItem = {
                p.handlerAddCar(lifecycleScope, it, {
                    mCountObservable.set(it.data.totalCartQuantity)
                }, {
                    toast(it?.message ?: "网络异常")
                })
            }
        }
        mRightRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mRightAdapter
        }
        mLeftRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mLeftAdapter
        }
        // Pulling down ends the refresh at once and selects the category before the current one;
        // pulling up selects the next. The first callback returns when currentIndex is 0, since
        // the target is -1. The second returns when currentIndex + 1 reaches itemCount, for
        // example 5 with 5 items. findViewByPosition gives null for a row that is not laid out,
        // and then the selection does not move.
        mSrlView.addHeaderAndFooterListener(mRefreshHeader, {
            it.finishRefresh(-1)
            val category = mLeftAdapter.currentIndex - 1
            if (category < 0) return@addHeaderAndFooterListener
            mLeftRecyclerView.layoutManager?.findViewByPosition(category)?.run {
                mLeftAdapter.autoNextClassifyInfo(category, this)
            }
        }, {
            val category = mLeftAdapter.currentIndex + 1
            if (category >= mLeftAdapter.itemCount) return@addHeaderAndFooterListener
            mLeftRecyclerView.layoutManager?.findViewByPosition(category)?.run {
                mLeftAdapter.autoNextClassifyInfo(category, this)
            }
        })
    }

    /**
     * 初始化顶部View
     */
    private fun initToolbarView() {
        ImmersionBar.with(context).transparentStatusBar()
            .titleBar(R.id.include_title_bar).init()
        imgBack.apply {
            setImageResource(R.drawable.action_back)
            visibility = View.VISIBLE
        }
        centerTitle.text = "商品列表"
        // Back finishes the whole hosting activity rather than popping the navigation stack.
        imgBack.setOnClickListener { activity?.finish() }
    }

    /**
     * 更新购物车数量
     */
    private fun updateCountView() {
        // Syncs the existing cart info and shows a toast on error. The count itself comes from
        // getCarCount, which falls back to 0 when data is null and ignores errors.
        p.getExitsCarInfo(lifecycleScope = lifecycleScope, error = {
            toast(it?.message ?: "数据同步异常")
        })
        p?.getCarCount({ mCountObservable.set(data ?: 0) }, {})
    }

    /**
     * 请求标签数据
     */
    private fun requestTabList(isInit: Boolean) {
        // On failure, a toast is enough if categories are already shown; with an empty list the
        // load-failed state is shown instead.
        p?.tabList(success = {
            mLeftAdapter.setNewData((data as CategoryBeanData).categoryInfo, isInit)
        }, error = {
            if (mLeftAdapter.data.isNotEmpty()) {
                toast(it?.message ?: "网络异常")
            } else showLoadFailed()
        })
    }

    /**
     * 请求二级分类数据
     */
    private fun requestLv2ClassifyData(isInit: Boolean, code: String) {
        // When isInit is true, the right list scrolls back to the top after its data is replaced.
        p?.label(code, success = {
            it?.run { mRightAdapter.setNewData((it.data as Label).commodityInfo) }
            if (isInit) {
                (mRightRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            }
        }, fail = {
            toast(it?.message ?: "网络异常")
        })
    }

}
