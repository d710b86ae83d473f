/*
 * Lets the user pick distribution markets: groups sit in the left list and the chosen group's
 * children in the right list. Data comes from querySystemRegionCoverages with the caller's member
 * key, check-all flag and pre-checked ids. Every change to a checked flag ends in collectDataSize.
 * That call recounts the checked children and pushes the total into mCountObservable, whose
 * callback updates the counter, the confirm button and the select-all box. Confirming returns code
 * 202 with the checked market codes, and back returns -2. Pulling the right side down or up moves
 * to the previous or next group.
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
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ControlCityAddressBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallSkuViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerSaleMarketRangeBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import java.io.Serializable

class SmallBAddressDistributionRangeActivity :
    BaseVMRepositoryMActivity<SmallSkuViewModel, ActivityPartnerSaleMarketRangeBinding>(R.layout.activity_partner_sale_market_range){

    private val mRefreshHeader by lazy { ClassifyRefreshHeader(this) }

    private val mLeftAdapter by lazy { DistributionClassifyLeftAdapter() }
    private val mRightAdapter by lazy { DistributionRightAdapter(this) }


    /**
     * Rebuilt on each confirm tap from the marketCode of every checked child, with an empty string
     * when a code is null.
     */
    private val mCollectArrayId by lazy { arrayListOf<String>() }
    /**
     * Ids pre-checked by the caller; an empty list when the extra is absent.
     */
    private val mCheckArrayId by lazy { intent.getStringArrayListExtra("checkId") ?: arrayListOf() }

    private val mCheckAllFlag by lazy { intent.getBooleanExtra("checkAll", false) }
    private val mPartnerMemberKey by lazy { intent.getStringExtra("memberKey") ?: "" }

    /**
     * Total child count across all groups, set when the query returns; 0 before that.
     */
    private var mMaxSize: Int = 0

    /**
     * Starts at -1 because ObservableInt notifies only on a changed value, so the first set, even
     * to 0, still fires the callback.
     */
    private val mCountObservable = ObservableInt(-1)


    override fun getViewModel(app: Application): SmallSkuViewModel {
        return SmallSkuViewModel(app)
    }

    override fun onViewInit() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "经销范围"

        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            // Back sets code -2 with no data, unlike the 202 used on confirm.
            setResult(-2)
            finish()
        }

        mBinding.tvGoods.setOnClickListener { v ->
            if (v.doubleClick()) {
                return@setOnClickListener
            }
            mCollectArrayId.clear()
            mLeftAdapter.data.forEach { classify ->
                classify.childrenList?.filter { it.isChecked ?: false }?.forEach {
                    mCollectArrayId.add(it.marketCode ?: "")
                }
            }

            val intent = Intent()

            // With select-all on, the list is replaced by the single entry "0" instead of every
            // market code.
            if (mBinding.tvCheck.isChecked) {
                mCollectArrayId.clear()
                mCollectArrayId.add("0")
            }


            intent.putExtra("array_id", mCollectArrayId as Serializable)
            setResult(202, intent)
            finish()
        }

        mCountObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val count = mCountObservable.get()
                // With mMaxSize 12 and count 5 the text reads 已选5/12, confirm is enabled and
                // select-all is off; count 12 turns it on. A total of 0 leaves select-all
                // untouched.
                if (count >= 0) {
                    mBinding.tvGoods.isEnabled = count > 0
                    val string = SpannableString("已选$count/${mMaxSize}")
                    mBinding.tvNumber.text = string
                    if (mMaxSize >= 1) {
                        mBinding.tvCheck.isChecked = count >= mMaxSize
                    }
                }
            }
        })

        // Select-all flips every child in every group and mirrors the state onto the right list's
        // header box.
        mBinding.flCheck.setOnClickListener { v ->
            if (v.doubleClick()) {
                return@setOnClickListener
            }
            mBinding.tvCheck.isChecked = !mBinding.tvCheck.isChecked
            mBinding.tvTip.isChecked = mBinding.tvCheck.isChecked

            mLeftAdapter.data.forEach { bean ->
                bean.childrenList?.forEach {
                    it.isChecked = mBinding.tvCheck.isChecked
                }
            }
            // Re-submits the same list so every left row redraws with the new flags.
            mLeftAdapter.setNewData(mLeftAdapter.data, true)

            collectDataSize()
        }

        // This toggle touches only the children now shown on the right, not the other groups.
        mBinding.llAll.setOnClickListener { v ->
            if (v.doubleClick()) {
                return@setOnClickListener
            }
            val newValue = !mBinding.tvTip.isChecked
            mBinding.tvTip.isChecked = newValue
            mRightAdapter.data.forEach {
                it.isChecked = newValue
            }
            mRightAdapter.notifyDataSetChanged()
            collectDataSize()
        }

        mLeftAdapter.bindToRecyclerView(mBinding.recycler1)

        // Choosing a group shows its children from the top and then sets the header box when all
        // of them are checked. An empty list counts as all checked, since 0 equals 0.
        mLeftAdapter.requestNextLevelCall = { _, _, skuList ->
            mBinding.srlView.refreshHeader?.view?.visibility = View.GONE
            mRightAdapter.isHideFooterView(true) { "" }
            requestLv2ClassifyData(skuList)
            mBinding.tvTip.isChecked =
                mRightAdapter.data.size == mRightAdapter.data.filter { it.isChecked ?: false }.size
        }

        // A single tap on the right updates the header box and the counts.
        mRightAdapter.clickEvent = {
            mBinding.tvTip.isChecked =
                mRightAdapter.data.size == mRightAdapter.data.filter { it.isChecked ?: false }.size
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


        // A pull down finishes at once and moves to the previous group. It does so only when that
        // row is laid out, because findViewByPosition returns null for rows off screen.
        mBinding.srlView.addHeaderAndFooterListener(mRefreshHeader, {
            it.finishRefresh(-1)
            // 下拉切换到上一个省份
            val position = mLeftAdapter.getCurrentIndex() - 1
            if (position >= 0) {
                val layoutManager = mBinding.recycler1.layoutManager
                if (layoutManager != null) {
                    val view = layoutManager.findViewByPosition(position)
                    if (view != null) {
                        mLeftAdapter.autoNextClassifyInfo(position, view)
                    }
                }
            }
        }) {
            // A pull up moves to the next group, bounded by itemCount, with the same laid-out-row
            // condition.
            val position = mLeftAdapter.getCurrentIndex() + 1
            if (position < mLeftAdapter.itemCount) {
                val layoutManager = mBinding.recycler1.layoutManager
                val pos = position
                if (layoutManager != null) {
                    val view = layoutManager.findViewByPosition(pos)
                    if (view != null) {
                        mLeftAdapter.autoNextClassifyInfo(pos, view)
                    }
                }
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        // With two groups of 3 and 4 children, mMaxSize becomes 7. collectDataSize runs after it
        // is set, so the counter shows the new total.
        mRealVM.querySystemRegionCoverages(mPartnerMemberKey, mCheckAllFlag, mCheckArrayId) {
            mLeftAdapter.setNewData(it, true)
            var count = 0
            it.forEach { bean ->
                count += bean.childrenList?.size ?: 0
            }
            mMaxSize = count
            collectDataSize()
        }
    }

    private fun requestLv2ClassifyData(skuList: List<ControlCityAddressBean>) {
        mRightAdapter.setNewData(skuList)
        // The cast relies on the LinearLayoutManager set on recycler2 in onViewInit.
        val layoutManager = mBinding.recycler2.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(0, 0)
    }


    companion object {

        /**
         * 构建跳转到经销范围页的 Intent
         */
        @JvmStatic
        fun startActivityForResult(
            context: Activity,
            memberKey: String,
            isCheckAll: Boolean,
            checkSkuId: ArrayList<String>
        ): Intent {
            // These extra keys must match the lazy reads above; the caller launches the returned
            // Intent itself.
            val intent = Intent(context, SmallBAddressDistributionRangeActivity::class.java)
            intent.putStringArrayListExtra("checkId", checkSkuId)
            intent.putExtra("checkAll", isCheckAll)
            intent.putExtra("memberKey", memberKey)
            return intent
        }
    }

    /**
     * Writes each group's checked count into its number field and sums them. For example, 2 of 5
     * in one group and 0 in another gives numbers 2 and 0 and a total of 2. The left list is then
     * refreshed.
     */
    private fun collectDataSize() {
        var count = 0
        mLeftAdapter.data.forEach { bean ->
            val size = bean.childrenList?.filter { it.isChecked ?: false }?.size ?: 0
            bean.number = size
            count += size
        }
        mCountObservable.set(count)
        mLeftAdapter.notifyDataSetChanged()
    }
}
