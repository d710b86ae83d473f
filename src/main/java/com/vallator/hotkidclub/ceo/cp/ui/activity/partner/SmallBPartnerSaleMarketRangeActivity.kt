/*
 * Lets the user pick market areas from a two-level list and returns the chosen codes to the
 * calling screen. Groups, each holding a childrenList, are loaded in onEvent through
 * queryUnChainAreaInfo, using the preselected ids and check-all flag from the launching Intent.
 * The right list shows whatever child list the left adapter hands to requestNextLevelCall. Every
 * toggle ends in collectDataSize, which sets mCountObservable, and its callback refreshes the
 * count label, the confirm button and the check-all box. Pulling the refresh layout down or up
 * moves to the previous or next group.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.text.SpannableString
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ControlCityAddressBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallSkuViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerSaleMarketRangeBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import kotlin.jvm.JvmStatic

class SmallBPartnerSaleMarketRangeActivity :
    BaseVMRepositoryMActivity<SmallSkuViewModel, ActivityPartnerSaleMarketRangeBinding>(R.layout.activity_partner_sale_market_range) {
    /**
     * Total number of child entries across all groups, summed after each load; the count label
     * shows the selection out of this number.
     */
    private var mMaxSize = 0
    private val mRefreshHeader: ClassifyRefreshHeader by lazy {
        ClassifyRefreshHeader(
            this
        )
    }
    private val mLeftAdapter by lazy {
        DistributionClassifyLeftAdapter()
    }

    private val mRightAdapter by lazy {
        DistributionRightAdapter(this)
    }
    private val mCollectArrayId by lazy { arrayListOf<String>() }
    /**
     * Ids preselected by the caller and passed to the view model; an empty list when the extra is
     * absent.
     */
    private val mCheckArrayId by lazy { intent.getStringArrayListExtra("checkId") ?: arrayListOf() }
    private val mCheckAllFlag by lazy { intent.getBooleanExtra("checkAll", false) }
    /**
     * Starts at -1, so the first collectDataSize counts as a change and fires the callback even
     * when the total is 0. The callback ignores negative values.
     */
    private val mCountObservable = ObservableInt(-1)
    override fun getViewModel(app: Application) = SmallSkuViewModel(app)

    override fun onViewInit() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "经销范围"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            //返回
            setResult(-2)
            finish()
        }
        mBinding.tvGoods.setOnClickListener {
            // Ignores the tap when doubleClick reports it as a repeat; the other click handlers
            // use the same guard.
            if (it.doubleClick()) return@setOnClickListener
            // Collects the marketCode of every checked child in every group; a null code is sent
            // as an empty string.
            mCollectArrayId.clear()
            mLeftAdapter.data.forEach {
                it.childrenList?.filter {
                    it.isChecked == true
                }?.forEach {
                    mCollectArrayId.add(it.marketCode ?: "")
                }
            }
            val intent = Intent()
            // With check-all ticked, the single code "0" replaces the individual codes, and
            // array_all carries the same flag.
            if (mBinding.tvCheck.isChecked) {
                mCollectArrayId.clear()
                mCollectArrayId.add("0")
            }
            intent.putExtra("array_id", mCollectArrayId)
            intent.putExtra("array_all", mBinding.tvCheck.isChecked)
            // Result 202 marks a confirmed selection, while the back arrow returns -2 with no
            // data.
            setResult(202, intent)
            finish()
        }

        mCountObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (mCountObservable.get() < 0) {
                    return
                }
                // Example: with 3 of 10 checked, the label reads 已选3/10, confirm is enabled and
                // check-all stays unticked. At 10 of 10 it ticks. When mMaxSize is 0, the box is
                // left as is.
                mBinding.tvGoods.isEnabled = mCountObservable.get() > 0
                val charSequence = "已选${mCountObservable.get()}/${mMaxSize}"
                val ss = SpannableString(charSequence)
                mBinding.tvNumber.text = ss
                if (mMaxSize >= 1) {
                    mBinding.tvCheck.isChecked = mCountObservable.get() >= mMaxSize
                }
            }
        })

        mBinding.flCheck.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // Applies the new check-all state to every child of every group, mirrors it onto
            // tvTip, then rebinds the left list and recounts.
            mBinding.tvCheck.isChecked = !mBinding.tvCheck.isChecked
            mBinding.tvTip.isChecked = mBinding.tvCheck.isChecked
            mLeftAdapter.data.forEach {
                it.childrenList?.forEach {
                    it.isChecked = mBinding.tvCheck.isChecked
                }
            }
            mLeftAdapter.setNewData(mLeftAdapter.data, true)
            collectDataSize()
        }

        mBinding.llAll.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // Toggles only the items currently shown in the right list, not other groups.
            mBinding.tvTip.isChecked = !mBinding.tvTip.isChecked
            val isChecked = mBinding.tvTip.isChecked
            mRightAdapter.data.forEach {
                it.isChecked = isChecked
            }
            mRightAdapter.notifyDataSetChanged()
            collectDataSize()
        }

        mLeftAdapter.apply {
            bindToRecyclerView(mBinding.recycler1)
            // Runs when a group is chosen on the left: hides the refresh header and footer, shows
            // the given list and syncs tvTip. An empty list counts as all checked, since 0 equals
            // 0.
            requestNextLevelCall = { item, position, skuList ->
                mBinding.srlView.refreshHeader?.view?.visibility = View.GONE
                mRightAdapter.isHideFooterView(true) { "" }
                requestLv2ClassifyData(skuList)
                mBinding.tvTip.isChecked = mRightAdapter.data.size == mRightAdapter.data.filter { it.isChecked ?: false }.size
            }
        }
        // Called after a single right-hand item is toggled, so tvTip and the totals follow it.
        mRightAdapter.clickEvent = {
            mBinding.tvTip.isChecked = mRightAdapter.data.size == mRightAdapter.data.filter { it.isChecked ?: false }.size
            collectDataSize()
        }
        mBinding.recycler2.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mRightAdapter
        }
        mBinding.recycler1.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mLeftAdapter
        }
        mBinding.srlView.apply {
            // The first lambda handles pull-down and finishes the refresh, then steps to the
            // previous group. The trailing lambda steps to the next group. If the target row is
            // not laid out, findViewByPosition gives null and nothing happens.
            addHeaderAndFooterListener(mRefreshHeader, {
                it.finishRefresh(-1)
                // Example: at index 0, the target is -1, so it stops.
                val index = mLeftAdapter.getCurrentIndex() - 1
                if (index < 0) {
                    return@addHeaderAndFooterListener
                }
                mBinding.recycler1.layoutManager?.findViewByPosition(index)?.let {
                    mLeftAdapter.autoNextClassifyInfo(index, it)
                }

            }) {
                val index = mLeftAdapter.getCurrentIndex() + 1
                if (index >= mLeftAdapter.itemCount) {
                    return@addHeaderAndFooterListener
                }
                mBinding.recycler1.layoutManager?.findViewByPosition(index)?.let {
                    mLeftAdapter.autoNextClassifyInfo(index, it)
                }
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        mRealVM.queryUnChainAreaInfo(mCheckAllFlag, mCheckArrayId) {
            mLeftAdapter.setNewData(it, true)
            // Reset before summing, so a reload does not add to the old total.
            mMaxSize = 0
            it.forEach {
                mMaxSize += it?.childrenList?.size ?: 0
            }
            collectDataSize()
        }
    }

    private fun requestLv2ClassifyData(skuList: List<ControlCityAddressBean>) {
        // Scrolls back to the top so a new group's list does not keep the previous scroll offset.
        mRightAdapter.setNewData(skuList)
        (mBinding.recycler2.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
    }

    /**
     * 收集数据长度
     */
    private fun collectDataSize() {
        // Writes each group's checked count into its number field and notifies the left adapter so
        // rows show it. Then it publishes the grand total.
        var total = 0
        mLeftAdapter.data.forEach {
            val s = it.childrenList?.filter { it.isChecked == true }?.size ?: 0
            it.number = s
            total += s
        }
        mCountObservable.set(total)
        mLeftAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * 构建用于 startActivityForResult 的 Intent
         */
        @JvmStatic
        fun startActivityForResult(context: Activity, isCheckAll: Boolean,checkSkuId: ArrayList<String>): Intent {
            // Only builds the Intent; the caller launches it and reads the 202 result extras.
            val intent = Intent(context, SmallBPartnerSaleMarketRangeActivity::class.java)
            intent.putStringArrayListExtra("checkId", checkSkuId)
            intent.putExtra("checkAll", isCheckAll)
            return intent
        }
    }

}
