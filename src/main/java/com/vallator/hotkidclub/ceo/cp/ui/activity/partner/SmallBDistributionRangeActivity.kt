/*
 * Shows a two-level category picker. The left list holds top categories, and each one's child list
 * feeds the right list, where the user ticks entries one by one, all at once, or per category.
 * Pulling the refresh layout moves to the previous or next category. Every ticking path ends in
 * collectDataSize, which pushes the total into mCountObservable, and that observable's callback
 * updates the confirm button, the counter text and the check-all box. Confirming joins the ticked
 * typeValue strings with commas and returns them with result code 207.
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
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.SecondCategoryBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallSkuViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityDistributionRangeBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * Desc 小B-经销品类页面选择
 */
class SmallBDistributionRangeActivity :
    BaseVMRepositoryMActivity<SmallSkuViewModel, ActivityDistributionRangeBinding>(R.layout.activity_distribution_range) {

    /** 自定义的刷新头 */
    private val mRefreshHeader by lazy { ClassifyRefreshHeader(this) }

    /** 类别适配器 */
    private val mLeftAdapter by lazy { DistributionCategoryLeftAdapter() }

    /** 细类别适配器 */
    private val mRightAdapter by lazy { DistributionCategoryCheckRightAdapter(this) }

    /** 存起被选中的品类 ID, 返回给上一个页面 */
    private val mCollectArrayId by lazy { arrayListOf<String>() }

    /** 上一个页面传入的勾选品类 */
    private val mCheckArrayId by lazy { intent.getStringExtra("checkId") ?: "" }

    /** 已选细类别数量 */
    private val mCountObservable = ObservableInt(-1)

    /**
     * Creates the SmallSkuViewModel that this screen queries for its categories.
     */
    override fun getViewModel(app: Application) = SmallSkuViewModel(app)

    override fun onViewInit() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()

        mBinding.constraintTitleBar.also {
            it.tvTitle.text = "经销品类"
            it.ivBack.setOnClickListener {
                // Back returns result code -2 with no data, unlike the 207 and the ID extra that
                // the confirm button returns.
                setResult(-2)
                finish()
            }
        }

        // 确定
        mBinding.tvGoods.setOnClickListener {
            if (!doubleClick(it)) {
                // The ID list is rebuilt from scratch from the checked flag on every child of
                // every top category.
                mCollectArrayId.clear()

                for (leftData in mLeftAdapter.data) {
                    val list = leftData.childList
                    if (list != null) {
                        val array = list.filter { it.isChecked == true }
                        for (rightData in array) {
                            // A ticked child with a null typeValue adds an empty entry, so ticked
                            // values a, null and b produce "a,,b".
                            mCollectArrayId.add(rightData.typeValue ?: "")
                        }
                    }
                }

                // Each ID is followed by a comma and only the final one is removed, so IDs a and b
                // become "a,b"; with no IDs the extra is an empty string.
                StringBuffer().also { sb ->
                    mCollectArrayId.forEach {
                        sb.append("$it,")
                    }
                    setResult(
                        207,
                        Intent().putExtra("distribution_category_id", sb.toString().removeSuffix(","))
                    )
                    finish()
                }
            }
        }

        // Runs when collectDataSize stores a new total. The starting value of -1 is skipped by the
        // check below. Confirm is enabled only once at least one child is ticked, and check-all is
        // synced only when mMaxSize is positive: 5 of 5 ticks it, while 4 of 5 clears it.
        mCountObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mCountObservable.get().let {
                    if (it >= 0) {
                        mBinding.tvGoods.isEnabled = it > 0
                        mBinding.tvNumber.text = SpannableString("已选$it/$mMaxSize")
                        if (mMaxSize >= 1) {
                            mBinding.tvCheck.isChecked = it >= mMaxSize
                        }
                    }
                }
            }
        })

        // 全选
        mBinding.flCheck.setOnClickListener {
            if (!doubleClick(it)) {
                // The new state is mirrored into the second-level check-all and written into every
                // child of every category, and then the left list is refreshed and recounted.
                mBinding.tvCheck.isChecked = !mBinding.tvCheck.isChecked
                mBinding.tvTip.isChecked = mBinding.tvCheck.isChecked
                for (leftData in mLeftAdapter.data) {
                    val list = leftData.childList
                    if (list != null) {
                        for (rightData in list) {
                            rightData.isChecked = mBinding.tvCheck.isChecked
                        }
                    }
                }
                mLeftAdapter.setNewData(mLeftAdapter.data, true)
                collectDataSize()
            }
        }

        // 二级类目全选
        mBinding.llAll.setOnClickListener {
            if (!doubleClick(it)) {
                // This affects only the children shown on the right, which belong to the selected
                // top category.
                mBinding.tvTip.isChecked = !mBinding.tvTip.isChecked
                for (rightData in mRightAdapter.data) {
                    rightData.isChecked = mBinding.tvTip.isChecked
                }
                mRightAdapter.notifyDataSetChanged()
                collectDataSize()
            }
        }

        mLeftAdapter.also { adapter ->
            adapter.bindToRecyclerView(mBinding.recycler1)
            // Runs when a top category is picked. It hides the refresh header view and shows that
            // category's children on the right. It ticks the second-level check-all only when
            // every shown child is ticked; an empty list gives 0 == 0, so it is ticked.
            adapter.requestNextLevelCall = { _, _, skuList ->
                mBinding.srlView.refreshHeader?.view?.visibility = View.GONE

                mRightAdapter.isHideFooterView(true) { "" }
                requestLv2ClassifyData(skuList)

                mBinding.tvTip.isChecked = mRightAdapter.data.size == mRightAdapter.data.count { it.isChecked == true }
            }
        }

        // 子分类点击是否全选
        mRightAdapter.clickEvent = {
            mBinding.tvTip.isChecked = mRightAdapter.data.size == mRightAdapter.data.count { it.isChecked == true }
            collectDataSize()
        }

        mBinding.also { bind ->
            bind.recycler2.also {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = mRightAdapter
            }

            bind.recycler1.also {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = mLeftAdapter
            }

            // Pulling down selects the previous category and pulling up selects the next one,
            // using the index from getCurrentIndex. Nothing happens at either end, or when
            // findViewByPosition returns null because the target row is not laid out.
            bind.srlView.addHeaderAndFooterListener(mRefreshHeader, {
                it.finishRefresh(-1)

                val upPosition = mLeftAdapter.getCurrentIndex() - 1
                if (upPosition >= 0) {
                    bind.recycler1.layoutManager?.findViewByPosition(upPosition)
                        ?.let { mLeftAdapter.autoNextClassifyInfo(upPosition, it) }
                }
            }, {
                val downPosition = mLeftAdapter.getCurrentIndex() + 1
                if (downPosition < mLeftAdapter.itemCount) {
                    bind.recycler1.layoutManager?.findViewByPosition(downPosition)
                        ?.let { mLeftAdapter.autoNextClassifyInfo(downPosition, it) }
                }
            })
        }
    }

    override fun onEvent() {
        super.onEvent()

        // An empty extra gives an empty list instead of the single empty string that split would
        // return.
        val list = if (mCheckArrayId.isNotEmpty()) {
            mCheckArrayId.split(",")
        } else emptyList()

        mRealVM.queryCategoryByCategoryType(list) {
            mLeftAdapter.setNewData(it, true)
            // The query callback resets mMaxSize and sums the children again, so categories with 3
            // and 2 children give 5 and a null child list adds 0.
            mMaxSize = 0
            it.forEach {
                mMaxSize += it.childList?.size ?: 0
            }
            collectDataSize()
        }
    }

    private fun requestLv2ClassifyData(skuList: List<SecondCategoryBean>) {
        mRightAdapter.setNewData(skuList)
        // The right list scrolls back to its first row whenever a new category's children are
        // shown.
        val manager = mBinding.recycler2.layoutManager as LinearLayoutManager
        manager.scrollToPositionWithOffset(0, 0)
    }

    private var mMaxSize = 0
    /**
     * The count is rebuilt from the checked flags each time, so any code path that changes a flag
     * can call this method. Each category's ticked count is stored in its number field for the
     * left list. The sum goes to the observable, which notifies only when the value changes.
     */
    private fun collectDataSize() {
        var count = 0
        for (data in mLeftAdapter.data) {

            val array = data.childList?.filter { it.isChecked == true }?.size ?: 0
            data.number = array

            count += array
        }

        mCountObservable.set(count)
        mLeftAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * This only builds the Intent, with the previously ticked IDs as a comma-separated checkId
         * extra; the caller has to start it.
         */
        @JvmStatic
        fun startActivityForResult(context: Activity, checkSkuId: String) =
            Intent(context, SmallBDistributionRangeActivity::class.java).putExtra("checkId", checkSkuId)
    }
}
