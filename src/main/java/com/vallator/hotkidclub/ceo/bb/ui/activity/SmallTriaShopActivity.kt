/*
 * Runs a two-pane category shop for one amount subtype, where the left list of categories drives a
 * right list of products. onEvent loads the left categories. Each left selection updates the
 * pull-to-refresh and footer texts, requests the right-list products and resets the sort view. A
 * product is added to the cart either directly or through a spec-selection bottom dialog. After
 * each successful add, and on every resume, updateCountView re-queries the cart count (feeding the
 * badge through mCountObservable) and the amount already used in this group.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableParcelable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.ClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.cp.adapter.LabelBean
import com.vallator.hotkidclub.ceo.cp.adapter.TrialShopClassifyRightAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallTrialProductActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectedTrialBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.trial.TrialShopCarViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBProductViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityTrialShopTypeBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle
import com.vallator.hotkidclub.ceo.mvp.model.response.AmountList
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarAmountBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.Add2ShopCarManger

class SmallTriaShopActivity : BaseVMRepositoryMActivity<SmallBProductViewModel, ActivityTrialShopTypeBinding>(R.layout.activity_trial_shop_type) {

    private val mLeftAdapter by lazy { ClassifyLeftAdapter() }
    /**
     * Created lazily on first use; the same instance serves recycler2, the sort calls and the
     * footer text.
     */
    private val mRightAdapter: TrialShopClassifyRightAdapter by lazy {
        TrialShopClassifyRightAdapter(
            mActivity
        )
    }
    /**
     * Scoped to this activity through ViewModelProvider; here it is only used to load the spec
     * list of a product before the bottom dialog opens.
     */
    private val mTrialViewModel: TrialShopCarViewModel by lazy {
        ViewModelProvider(
            this
        ).get(
            TrialShopCarViewModel::class.java
        )
    }
    /**
     * Its status text is set to the previous category's name in updateRefreshAndFooterText, and it
     * is passed to srlView as the top refresh header.
     */
    private val mRefreshHeader: ClassifyRefreshHeader by lazy {
        ClassifyRefreshHeader(
            mActivity
        )
    }

    //数量观察者对象
    private val mCountObservable = ObservableInt(0)
    /**
     * Receives the whole count response on every refresh, but its registered callback does
     * nothing.
     */
    private val mParcelableObservable = ObservableParcelable<UpdateFreeCarAmountBean>()

    private val amountSubType: String by lazy {
        // Falls back to an empty string when the extra is missing; the value is passed unchanged
        // to every request below.
        intent.getStringExtra("amountSubType") ?: ""
    }
    private val amountList by lazy {
        // Null when the extra is absent or not an AmountList; then the arrange id becomes "" and
        // the title texts start with an empty subtype name.
        intent.getSerializableExtra("amountList") as? AmountList
    }

    private val shopCarNumberLifecycle by lazy {
        // Gets recycler2, a supplier of the right list's item count, a predicate that is always
        // true, and a callback that rebinds one row with the "payload" payload; it is attached to
        // the lifecycle in onEvent.
        ShopCarNumberLifecycle(
            true,
            mBinding.recycler2,
            { mRightAdapter.data.size },
            { true },
            { mRightAdapter.notifyItemChanged(it, "payload") }
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context, amountSubType: String, amountList: AmountList?): Intent {
            val intent = Intent(context, SmallTriaShopActivity::class.java)
            intent.putExtra("amountSubType", amountSubType)
            intent.putExtra("amountList", amountList)
            return intent
        }
    }

    override fun getViewModel(app: Application): SmallBProductViewModel {
        return SmallBProductViewModel(
            app
        )
    }

    override fun onViewInit() {
        initToolBar()
        initView()
    }

    /**
     * The lifecycle observer is added before the first left-list request. The header texts are
     * built from AmountList without waiting for any network result.
     */
    override fun onEvent() {
        super.onEvent()
        lifecycle.addObserver(shopCarNumberLifecycle)
        requestTabList(true)
        val subTypeName = amountList?.subTypeName ?: ""
        val amountStr = amountList?.amount
        // The balance is formatted through formatDouble2 with 2 as the digit argument, even when
        // amountStr is null.
        mBinding.tvAmount.text = subTypeName + "余额 " + formatDouble2(amountStr, 2)
        mBinding.tvTitle.text = subTypeName + "商品加购"
    }

    override fun onResume() {
        super.onResume()
        // Re-queries both the badge count and the used amount each time the screen comes back to
        // the foreground.
        updateCountView()
    }

    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.ivBack.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            finish()
        }
        mBinding.ivTrialShopCar.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // The cart icon does not open the cart. It closes this screen with result code 1 and
            // an empty Intent, so the caller decides what happens next.
            setResult(1, Intent())
            finish()
        }
    }
    /**
     * On failure with left data already shown, a toast appears only when the message is null, so a
     * non-null message is dropped silently. With an empty left list, the load-failed state is
     * shown instead.
     */
    private fun requestTabList(isInit: Boolean) {
        val arrangeId = amountList?.subTypeId ?: ""
        mRealVM.requestLeftClassifyData(
            customerSource = null,
            entryType = 1,
            amountSubType = amountSubType,
            arrangeId = arrangeId,
            failure = { s: String? ->
                if (mLeftAdapter.data.isNotEmpty()) {
                    if (s == null) "网络异常".showToast()
                } else {
                    showLoadFailed()
                }
            }
        ) { list: List<CategoryBean> ->
            mLeftAdapter.setNewData(list, isInit)
        }
    }

    private fun requestLv2ClassifyData(init: Boolean, code: String) {
        val arrangeId = amountList?.subTypeId ?: ""
        mRealVM.requestRightClassifyData(
            init = init,
            code = code,
            skuType = 0,
            amountSubType = amountSubType,
            arrangeId = arrangeId
        ) {
            // A null commodityInfo leaves the right list as it was, but the scroll-to-top below
            // still runs when init is true.
            it.commodityInfo?.let { list ->
                mRightAdapter.setNewData(list)
            }
            if (init) {
                //滚动回顶部
                (mBinding.recycler2.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            }
        }
    }

    private fun initView() {
        // Picking a label in the classify component always reloads the products with init true, so
        // the list jumps back to the top.
        mBinding.componentClassify.setNetworkCallback { code: String, _ ->
            requestLv2ClassifyData(init = true, code = code)
        }
        mBinding.componentClassify.setAlphaCallback { showOrHide ->
            mBinding.viewAlpha.visibility = showOrHide
        }

        // ObservableInt notifies only when the stored value actually changes, so setting the same
        // count again does not redraw the badge.
        mCountObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                setCarCount(mCountObservable.get())
            }
        })

        mParcelableObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            }
        })


        // The adapter is bound to recycler1 before its selection callback is assigned. Every left
        // click, including useCache clicks, goes through the callback below.
        mLeftAdapter.bindToRecyclerView(mBinding.recycler1)
        // 左侧类目的点击事件
        mLeftAdapter.requestNextLevelCall = { useCache: Boolean, code: String, name: String, _ ->
            StatisticsUtil.onEventMap("ZW-SCFLY-Pinglei", mutableMapOf("name" to name))

            // 如果是刷新顶部一二级类目刷新啥的, 就跟着变
            updateRefreshAndFooterText()

            // 加载右二列表数据
            requestLv2ClassifyData(useCache, code)

            mBinding.sortView.resetStatus()
        }

        // Direct add for items without specs: on success the badge refreshes, the tapped row is
        // rebound with a payload rather than fully redrawn, and an image flies from the tapped
        // view.
        mRightAdapter.setUpdateCarItem { bean, pos, view, url ->
            StatisticsUtil.onEventMap("ZW-SCFLY-Jiagou")
            mRealVM.handlerAddCar(
                mActivity, lifecycleScope, bean,
                success = {
                    updateCountView()
                    mRightAdapter.notifyItemChanged(pos, "payload")
                    Add2ShopCarManger(
                        context = mActivity,
                        view = view,
                        imgUrl = url
                    ).createImageAndAnim()
                },
                failure = { (it?.message ?: "网络异常").toast() })
        }
        // Spec add: a loading dialog stays up until the spec list returns. When pointGoods is
        // null, the dialog closes and nothing else happens.
        mRightAdapter.setClickDialogToAdd { ptKey, pos, view ->
            showDialog()
            // 有规格的点击加购图标
            mTrialViewModel.getTastPtListByPt(
                ptKey, LocalUserInfoManager.getUserType(),
                success = { pointGoods ->
                    dismissDialog()
                    if (pointGoods != null) {
                        SelectedTrialBottomDialog(
                            mActivity,
                            pointGoods.ptItemNameResponseList
                        ) { type2PtItem, num, popup, url ->
                            mRealVM.handlerDialogAddCar(mActivity, lifecycleScope, type2PtItem.ptKey.toString(), num,
                                success = {
                                    popup.dismiss()
                                    updateCountView()
                                    mRightAdapter.notifyItemChanged(pos, "payload")
                                    Add2ShopCarManger(
                                        context = mActivity,
                                        view = view,
                                        imgUrl = url
                                    ).createImageAndAnim()
                                },
                                failure = {
                                    popup.dismiss()
                                    it?.message?.toast() ?: "网络异常".toast()
                                })
                        }.show()
                    }
                },
                failure = {
                    dismissDialog()
                }
            )
        }
        mRightAdapter.setClickItemView {
            SmallTrialProductActivity.open(mActivity, it.toString())
        }

        with(mBinding.recycler2) {
            layoutManager = LinearLayoutManager(context)
            adapter = mRightAdapter
            // Adds 10dp spacing between product rows, with the extra flag and 12dp value passed
            // straight to SpacesItemDecoration.
            addItemDecoration(SpacesItemDecoration(10f.dip2px(), true, 12f.dip2px()))
        }

        with(mBinding.recycler1) {
            layoutManager = LinearLayoutManager(context)
            adapter = mLeftAdapter
        }
        // Statuses 1 and 2 check the price label and sort by price in that mode. Any other status
        // unchecks the label and passes mode 0 to sort.
        mBinding.sortView.setStatusChangeListener { _, status ->
            when (status) {
                1 -> {
                    mBinding.priceSort.isChecked = true
                    mRightAdapter.sort(1, "price")
                }
                2 -> {
                    mBinding.priceSort.isChecked = true
                    mRightAdapter.sort(2, "price")
                }
                else -> {
                    mBinding.priceSort.isChecked = false
                    mRightAdapter.sort(0, "price")
                }
            }
        }

        // Tapping the price label only advances sortView, which then calls the listener above to
        // do the actual sort.
        mBinding.priceSort.setOnClickListener { mBinding.sortView.nextStatus() }


        // 分类滑到头部或者底部的刷新
        mBinding.srlView.addHeaderAndFooterListener(mRefreshHeader, {
            // Pulling down ends the refresh at once and switches to the previous category. Pulling
            // past the bottom switches to the next one.
            it.finishRefresh(-1)
            mLeftAdapter.handlePreviousCategory()
        }, {
            mLeftAdapter.handleNextCategory()
        })
    }

    /**
     * A count of 0 or less hides the badge, 5 shows "5", and 120 shows "99+".
     */
    private fun setCarCount(count: Int) {
        //不显示数字
        if (count <= 0) {
            mBinding.tvTrialShopCar.visibility = View.GONE
        } else {
            //显示数字
            mBinding.tvTrialShopCar.visibility = View.VISIBLE
            mBinding.tvTrialShopCar.text = if (count > 99) "99+" else "$count"
        }
    }

    private fun updateCountView() {
        // 购物车图标上面的数量更新
        mRealVM.getFreeCarAmountCount(mActivity, {
            mCountObservable.set(totalCartCount)
            mParcelableObservable.set(this)
        })
        // 页面上加购额度的更新
        val arrangeId = amountList?.subTypeId ?: ""
        // The failure callback toasts only when it gets null. The success callback passes a null
        // useAmount straight to formatDouble2.
        mRealVM.queryCartItemCoinAvailableDetail(amountSubType, arrangeId, 0, {
            if (it == null) "网络异常".showToast()
        }){
            mBinding.tvGroupAmount.text = "本组下商品已加购 "+formatDouble2(it?.useAmount, 2)
        }
    }

    /**
     * Only the first label is marked selected; for example, three categories give the flags true,
     * false, false.
     */
    private fun initScreenData(sourceData: List<CategoryBean>) {
        val data = sourceData.mapIndexed { index, item ->
            LabelBean(item.code ?: "", item.displayName ?: "", index == 0)
        }
        mBinding.componentClassify.initScreenData(data)
    }

    private fun updateRefreshAndFooterText() {
        // Works from the left adapter's current index. safeGet yields a null bean when the index
        // is out of range, which leaves subCategoryList null.
        val pos = mLeftAdapter.currentIndex
        val bean = mLeftAdapter.data.safeGet(pos)
        val subCategoryList = bean?.subCategoryList
        var pos2 = -1

        // 如果不是组件列表，那么就是一级
        val isComponent = subCategoryList != null && subCategoryList.size > 1
        if (isComponent) {
            pos2 = mLeftAdapter.getExpandAdapterCurrentIndex(pos)
        }
        val topText = mLeftAdapter.getPreviousCategoryDisplayName(pos, pos2, isComponent, subCategoryList)
        val bottomText = mLeftAdapter.getNextCategoryDisplayName(pos, pos2, isComponent, subCategoryList)
        // Pull-to-refresh is enabled only when a previous category name exists. The footer is
        // hidden when there is no next name; otherwise it shows that name.
        mBinding.srlView.setEnableRefresh(!topText.isNullOrEmpty())
        if (!topText.isNullOrEmpty()) {
            mRefreshHeader.setStatusText(topText)
        }
        mRightAdapter.isHideFooterView(bottomText.isNullOrEmpty()) { bottomText ?: "" }
    }
}
