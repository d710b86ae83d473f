/*
 * Lets the user pick SKUs from a two-pane list and returns the chosen SKU ids to the caller. The
 * left pane holds product lines, each carrying its own SKU list, and the view model fills it
 * through onEvent. When a left item asks for its next level, that line's SKUs are shown in the
 * right pane. Checked flags live on the SKU beans held by the left adapter, so every count and the
 * final result are read back from mLeftAdapter.data. mCountObservable carries the checked total to
 * the counter text and to the enabled state of the confirm button.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.cp.bean.SkuInfoBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallSkuViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySkuSelectProductBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * 类描述: 选择产品
 */
class SmallBSkuSelectProductActivity : BaseVMRepositoryMActivity<SmallSkuViewModel, ActivitySkuSelectProductBinding>(R.layout.activity_sku_select_product) {

    companion object {

        /**
         * Builds, but does not launch, the Intent for this screen; the caller starts it and reads
         * the returned "checkSkuId" list.
         */
        @JvmStatic
        fun start(context: Context, companyName: String?, productGroupId: String?, checkSkuId: ArrayList<String>, systemCode: String?, partnerMemberKey: String?): Intent {
            return Intent(context, SmallBSkuSelectProductActivity::class.java)
                    .apply {
                        putExtra("companyName", companyName)
                        putExtra("productGroupId", productGroupId)
                        // The ids go in as a Serializable extra and are read back in mCheckArrayId
                        // with getStringArrayListExtra.
                        putExtra("checkSkuId", checkSkuId)
                        putExtra("systemCode", systemCode)
                        putExtra("partnerMemberKey", partnerMemberKey)
                    }
        }
    }

    /**
     * 刷新头布局
     */
    private val mRefreshHeader by lazy { ClassifyRefreshHeader(this) }

    /**
     * 左侧适配器
     */
    private val mLeftAdapter by lazy { SkuClassifyLeftAdapter() }
    private val mRightAdapter by lazy { SkuRightAdapter(this) }

    /**
     * 收集到的商品id集合
     */
    private val mCollectArrayId by lazy { ArrayList<String>() }
    /**
     * Missing extras fall back to an empty list or an empty string, so the view-model call in
     * onEvent never gets a null here.
     */
    private val mCheckArrayId by lazy { intent.getStringArrayListExtra("checkSkuId") ?: ArrayList() }
    private val mProductGroupId by lazy { intent.getStringExtra("productGroupId") ?: "" }
    private val mCompanyName by lazy { intent.getStringExtra("companyName") ?: "" }
    private val mSystemCode by lazy { intent.getStringExtra("systemCode") ?: "" }
    private val mPartnerMemberKey by lazy { intent.getStringExtra("partnerMemberKey") ?: "" }

    /**
     * 最大可选的数据数量
     */
    private var mMaxSize = 0
    /**
     * Starts at -1 so the listener below skips updates until the first real count is set.
     */
    private val mCountObservable = ObservableInt(-1)

    /**
     * The toolbar is set up first, then the lists and listeners; onEvent later loads the data into
     * them.
     */
    override fun onViewInit() {
        initToolbarView()
        initView()
    }

    /**
     * 沉浸式自定义标题头
     */
    private fun initToolbarView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBarMarginTop(R.id.constraint_title_bar)
                .init()
        mBinding.constraintTitleBar.tvTitle.text = "选择经销SKU"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            // A click that doubleClick reports as a double click is ignored, here and in the other
            // click handlers.
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            finish()
        }
    }

    override fun getViewModel(app: Application): SmallSkuViewModel {
        return SmallSkuViewModel(app)
    }

    private fun initView() {
        mBinding.tvGoods.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // Clears the list first so tapping again does not add the same ids twice. A checked
            // SKU with a null sku adds an empty string.
            mCollectArrayId.clear()
            val data = mLeftAdapter.data
            data.forEach { skuLineInfoBean ->
                skuLineInfoBean.skuInfoList?.filter { skuInfoBean -> skuInfoBean.isChecked == true }?.forEach { skuInfoBean ->
                    mCollectArrayId.add(skuInfoBean.sku ?: "")
                }
            }
            val intent = Intent()
            intent.putExtra("checkSkuId", mCollectArrayId)
            // Result code 203 together with the "checkSkuId" extra is what the caller receives.
            setResult(203, intent)
            finish()
        }
        // 监听已选择
        mCountObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Skips the -1 start value. ObservableInt only notifies when the value changes, so
                // setting the same count again does not redraw.
                if (mCountObservable.get() < 0) {
                    return
                }
                // Confirm stays disabled while nothing is checked. For example, 3 checked out of 7
                // gives "已选3/7" with the button enabled.
                mBinding.tvGoods.isEnabled = mCountObservable.get() > 0
                // 已选择
                val string = SpannableString("已选${mCountObservable.get()}/$mMaxSize")
                mBinding.tvNumber.text = string
            }
        })
        // 全选
        mBinding.flCheck.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // The checkbox is flipped first, and its new state is then applied to every SKU in
            // every line.
            mBinding.tvCheck.isChecked = !mBinding.tvCheck.isChecked
            val checked = mBinding.tvCheck.isChecked
            mLeftAdapter.data.forEach { skuLineInfoBean ->
                skuLineInfoBean.skuInfoList?.forEach { skuInfoBean ->
                    // 试吃的商品不参与全选
                    if ((skuInfoBean.skuTastFlag ?: 0) != 1) {
                        skuInfoBean.isChecked = checked
                    }
                }
            }
            // Redraws the left list with the changed flags, then recounts so the counter and the
            // button follow.
            mLeftAdapter.setNewData(mLeftAdapter.data, true)
            collectDataSize()
        }
        mLeftAdapter.bindToRecyclerView(mBinding.recycler1)
        // A left item passes its SKU list here. The refresh header is hidden before the right pane
        // is refilled.
        mLeftAdapter.requestNextLevelCall = { data, position, skuList ->
            mBinding.srlView.refreshHeader?.view?.visibility = View.GONE
            mRightAdapter.isHideFooterView(true) { "" }
            requestLv2ClassifyData(skuList)
        }
        // 监听二级选择按钮点击事件
        mRightAdapter.clickEvent = { isCollect, id ->
            // 校验是否收集
            collectDataSize()
            // 校验全选或取消全选
            mBinding.tvCheck.isChecked = mCountObservable.get() >= mMaxSize
        }
        mBinding.recycler2.layoutManager = LinearLayoutManager(mBinding.recycler2.context)
        mBinding.recycler2.adapter = mRightAdapter
        mBinding.recycler1.layoutManager = LinearLayoutManager(mBinding.recycler1.context)
        mBinding.recycler1.adapter = mLeftAdapter
        // Pulling down moves to the previous product line and loading more moves to the next.
        // Either does nothing at the list edge or when that row's view is not laid out, because
        // findViewByPosition then returns null.
        mBinding.srlView.addHeaderAndFooterListener(mRefreshHeader, {
            it.finishRefresh(-1)
            val pre = mLeftAdapter.currentIndex - 1
            if (pre >= 0) {
                val layoutManager = mBinding.recycler1.layoutManager
                val view = layoutManager?.findViewByPosition(pre)
                view ?: return@addHeaderAndFooterListener
                mLeftAdapter.autoNextClassifyInfo(pre, view)
            }
        }) {
            val next = mLeftAdapter.currentIndex + 1
            if (next >= mLeftAdapter.itemCount) {
                return@addHeaderAndFooterListener
            }
            val layoutManager = mBinding.recycler1.layoutManager
            val view = layoutManager?.findViewByPosition(next)
            view ?: return@addHeaderAndFooterListener
            mLeftAdapter.autoNextClassifyInfo(next, view)
        }
    }

    override fun onEvent() {
        super.onEvent()
        // The already-checked ids are forwarded with the filter values. A failure only shows a
        // toast and leaves the lists empty.
        mRealVM.getOpenAccountSkuList(mCheckArrayId, mCompanyName, mProductGroupId, mSystemCode, mPartnerMemberKey, {
            "经销sku数据加载失败".showToast()
        }, {
            mLeftAdapter.setNewData(it, true)
            // Reset before summing so a reload does not add to the old total. For example, lines
            // with 3 and 4 SKUs give 7.
            mMaxSize = 0
            it.forEach { p ->
                mMaxSize += p.skuInfoList?.size ?: 0
            }
            collectDataSize()
            // Without this guard, an empty result would tick select-all, because 0 >= 0.
            if (mMaxSize > 0) {
                mBinding.tvCheck.isChecked = mCountObservable.get() >= mMaxSize
            }
        })
    }

    /**
     * 加载物品删选具体物品
     */
    private fun requestLv2ClassifyData(skuList: List<SkuInfoBean>) {
        // The right pane is refilled and scrolled back to the top so a new line is not shown at
        // the old offset.
        mRightAdapter.setNewData(skuList)
        (mBinding.recycler2.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
    }

    /**
     * 收集数据长度，并改变ui数据
     */
    private fun collectDataSize() {
        // Totals the checked SKUs over all lines, and a line with a null list adds 0. For example,
        // lines with 2 and 1 checked set the count to 3.
        mCountObservable.set(
                mLeftAdapter.data.sumBy { skuLineInfoBean ->
                    skuLineInfoBean.skuInfoList?.filter {
                        it.isChecked == true
                    }?.size ?: 0
                }
        )
    }
}
