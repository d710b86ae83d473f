/*
 * Runs a two-pane picker for display products and hands the picked product ids back to its caller.
 * Categories arrive through the view model's category LiveData and fill the left list. Choosing a
 * category asks for its products, which fill the right list. Checking or unchecking a product
 * edits mCheckArrayId, and mCountObservable then refreshes the count label and the confirm button.
 * Pulling the right pane down or up steps to the previous or next category. The activity type
 * picks the request set: 0 uses the arrange requests, and any other value uses the not-arrange
 * ones.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.StateClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.common.bean.ActDisplayCategoryBean
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallArrangeSelectProductBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import java.io.Serializable

class SmallBArrangeSelectProduct: BaseVMRepositoryMActivity<SmallBArrangeViewModel, ActivitySmallArrangeSelectProductBinding>(R.layout.activity_small_arrange_select_product) {
    companion object {
        /**
         * The same key carries the pre-checked ids in and the final checked ids back out in the
         * result.
         */
        const val DATA_ARRAY_ID = "array_id"

        /**
         * Only builds the Intent, so the caller must start it for a result. currentActId is stored
         * under "currentActDetailId" and later picks which left category starts selected.
         */
        @JvmStatic
        fun start(
                // 当前上下文
                context: Context,
                activityType: Int,
                partnersMemberKey: String = "", // 会员key
                productGroupId: String?,// 产品标签Id
                actId: String?, // 页面入口，活动id
                currentActId: String, // 选中的活动id，用于三级目录定位
                displayCustomerId: String?, // 陈列指定客户id
                displayType: String, // 陈列类型
                checkArrayId: ArrayList<String>,
                checkActDetailId: ArrayList<String>,
        ) = Intent(context, SmallBArrangeSelectProduct::class.java).apply {
            putExtra("RESULT_ACTIVITY_TYPE", activityType)
            putExtra("ACT_ID", actId)
            putExtra("displayCustomerId", displayCustomerId)
            putExtra("displayType", displayType)
            putExtra("checkActDetailId", checkActDetailId)
            putExtra("currentActDetailId", currentActId)
            putExtra("productGroupId", productGroupId)
            putExtra("partnersMemberKey", partnersMemberKey)
            putStringArrayListExtra(DATA_ARRAY_ID, checkArrayId)
        }
    }

    private val mRefreshHeader by lazy { ClassifyRefreshHeader(this) }
    private val mLeftAdapter by lazy { StateClassifyLeftAdapter() }
    private val mRightAdapter by lazy { ArrangeProductRightAdapter(this) }
    /**
     * This one mutable list is shared: product checks edit it, product requests send it, and
     * confirm returns it.
     */
    private val mCheckArrayId by lazy { intent.getStringArrayListExtra(DATA_ARRAY_ID) ?: arrayListOf() }
    private val mCheckActDetailId by lazy { intent.getStringArrayListExtra("checkActDetailId") ?: arrayListOf() }
    /**
     * -1 is a marker value that the count callback ignores, so the label and button stay untouched
     * until initView stores the real size.
     */
    private val mCountObservable = ObservableInt(-1)

    private val mActId by lazy { intent.getStringExtra("ACT_ID") }

    private val mDisplayCustomerId by lazy { intent.getStringExtra("displayCustomerId") }

    private val mDisplayType by lazy { intent.getStringExtra("displayType") }

    private val mCurrentActId by lazy { intent.getStringExtra("currentActDetailId") }

    private val mProductGroupId by lazy { intent.getStringExtra("productGroupId") }

    private val mPartnersMemberKey by lazy { intent.getStringExtra("partnersMemberKey") ?: "" }

    private val mActivityType by lazy { intent.getIntExtra("RESULT_ACTIVITY_TYPE", 0) }

    /**
     * Type 0 (the default when the extra is missing) turns on activity mode: the tip shows,
     * switching category clears the picks, and the arrange requests are used.
     */
    private val isActivityFlag by lazy { mActivityType == 0 }

    override fun getViewModel(app: Application): SmallBArrangeViewModel {
        return SmallBArrangeViewModel(app)
    }

    override fun onViewInit() {
        initToolbarView()
        initView()
    }

    private fun initView() {

        mBinding.tvTip.isVisible = isActivityFlag
        mBinding.tvGoods.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }

            // Confirm needs a checked left category, because the result reports the actDetailId of
            // the first checked one.
            val nList = mLeftAdapter.data.filter {
                it.isChecked
            }

            if (nList.isEmpty()) {
                showToast("陈列商品选择异常，请退出界面再重新选择")
                return@setOnClickListener
            }
            val actDetailId = nList.first().actDetailId // 所属三级目录的id

            val intent = Intent().apply {
                putExtra("actDetailId", actDetailId)
                putExtra(DATA_ARRAY_ID, mCheckArrayId as Serializable)
            }

            // The caller has to check for result code 193 to read actDetailId and the id list.
            setResult(193, intent)
            finish()

        }

        // 主界面计数
        mCountObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Skips the -1 marker so nothing is drawn before setup ends.
                if (mCountObservable.get() < 0) {
                    return
                }
                // With 0 picks the confirm button is disabled; with 3 picks it is enabled and the
                // label shows 3.
                mBinding.tvGoods.isEnabled = mCountObservable.get() > 0
                val string = SpannableString("已选择" + mCountObservable.get() + "个商品")
                mBinding.tvCount.text = string
            }
        })

        mLeftAdapter.bindToRecyclerView(mBinding.recycler1)
        // Before each product request, the header is hidden and the right adapter's footer is
        // switched off, so old refresh hints don't show over the new list.
        mLeftAdapter.requestNextLevelCall = { init, skuId, actChoiceFlag ->
            mBinding.srlView.refreshHeader?.view?.isVisible = false

            mRightAdapter.isHideFooterView(true) {
                ""
            }

            requestLv2ClassifyData(init, skuId, actChoiceFlag)
        }

        mLeftAdapter.itemClickCall = {
            if (isActivityFlag) {
                // In activity mode, picks are limited to one category, so changing category
                // empties the list. ObservableInt only notifies when the value changes, so going
                // from 0 to 0 redraws nothing.
                mCheckArrayId.clear()
                mCountObservable.set(mCheckArrayId.size)
            }
        }

        // remove takes out the first matching id, and the count always equals the list size after
        // each change.
        mRightAdapter.clickEvent = { isCheck, skuId ->
            if (isCheck) {
                mCheckArrayId.add(skuId)
            } else {
                mCheckArrayId.remove(skuId)
            }

            mCountObservable.set(mCheckArrayId.size)
        }

        mRightAdapter.setEmptyView(getAdapterEmptyView())

        mBinding.recycler2.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mRightAdapter
        }

        mBinding.recycler1.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mLeftAdapter
        }

        // A pull-down moves to the previous category. finishRefresh(-1) ends the refresh animation
        // at once. findViewByPosition returns null when that row is off screen, and then nothing
        // happens.
        mBinding.srlView.addHeaderAndFooterListener(mRefreshHeader, {

            it.finishRefresh(-1)

            val nextPosition = mLeftAdapter.getCurrentIndex() - 1
            if (nextPosition < 0) { // 没有数据了
                return@addHeaderAndFooterListener
            }

            val view = mBinding.recycler1.layoutManager?.findViewByPosition(nextPosition)
            view?.let {
                mLeftAdapter.autoNextClassifyInfo(nextPosition, it)
            }
        }, {
            // A pull-up moves to the next category. For example, with currentIndex 4 and 5 items,
            // 5 >= 5 ends here.
            val nextPosition = mLeftAdapter.getCurrentIndex() + 1
            if (nextPosition >= mLeftAdapter.itemCount) { // 没有数据了
                return@addHeaderAndFooterListener
            }

            val view = mBinding.recycler1.layoutManager?.findViewByPosition(nextPosition)
            view?.let {
                mLeftAdapter.autoNextClassifyInfo(nextPosition, it)
            }
        })

        // This runs last, after the callback is registered, so moving away from -1 (even to 0)
        // fires it and sets up the label and button.
        mCountObservable.set(mCheckArrayId.size) // 主界面计数
    }

    private fun initToolbarView() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "陈列商品"

        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }

            // A cancel returns -2 with no data, so the caller keeps its old selection.
            setResult(-2) // 取消按钮 ，返回的data不要
            finish()
        }
    }

    override fun onEvent() {
        super.onEvent()

        // Finds the category whose actDetailId matches the preset id. If several match, the last
        // one wins, and with no match index 0 is used.
        mRealVM.arrangeCategoryLiveData.observe(this,  {
            if (it.status == Status.Content) {
                var index = 0
                var checkIndex = 0

                it.data?.forEach { item ->
                    if (mCurrentActId == item.actDetailId) {
                        checkIndex = index
                    }
                    index++
                }

                // 设置索引
                mLeftAdapter.setCurrentIndex(checkIndex)

                // currentIndex is set before setNewData so the adapter sees the chosen position
                // when it loads the data.
                mLeftAdapter.setNewData(it.data as MutableList<ActDisplayCategoryBean>, true)
            } else {
                it.error?.message?.let { msg ->
                    showToast(msg)
                }
            }
        })

        mRealVM.arrangeSkuLIstLiveData.observe(this, {
            if (it.status == Status.Content) {
                mRightAdapter.setNewData(it.data)

                val lm = mBinding.recycler2.layoutManager as LinearLayoutManager
                // Every new product list is shown from the top instead of keeping the old scroll
                // position.
                lm.scrollToPositionWithOffset(0, 0)
            } else {
                it.error?.message?.let { msg ->
                    showToast(msg)
                }
            }
        })

        // The first category request is sent here, after both observers are registered, so its
        // reply is not missed.
        requestTabList(true)
    }

    // 请求tab 项
    private fun requestTabList(init: Boolean) {
        // Null extras are sent as empty strings. Only activity mode sends the display customer,
        // display type and checked category ids.
        if (isActivityFlag) {
            mRealVM.requestArrangeCategoryInfo(
                    mPartnersMemberKey,
                    mProductGroupId ?: "",
                    mActId ?: "",
                    mDisplayCustomerId ?: "",
                    mDisplayType ?: "",
                    mCheckActDetailId
            )
        } else {
            mRealVM.requestNotArrangeCategoryInfo(
                    mPartnersMemberKey,
                    mProductGroupId ?: "",
                    mActId ?: ""
            )
        }
    }

    // 请求 二级商品数据
    private fun requestLv2ClassifyData(init: Boolean, skuId: String, actChoiceFlag: Int) {
        // An empty id sends no request, so the right list keeps its current data.
        if (skuId.isEmpty()) {
            return
        }

        if (isActivityFlag) {
            // The current checked id list goes along with the category request.
            mRealVM.requestArrangeSkuListInfo(
                    mPartnersMemberKey,
                    mProductGroupId ?: "",
                    skuId,
                    mCheckArrayId,
                    actChoiceFlag
            )
        } else {
            mRealVM.requestNotArrangeSkuListInfo(
                    mPartnersMemberKey,
                    mProductGroupId ?: "",
                    skuId,
                    mActId ?: "",
                    mCheckArrayId
            )
        }
    }

    // 右边的空布局
    private fun getAdapterEmptyView(): View {
        // The view is inflated with no parent and then used as the right adapter's empty view.
        val emptyView = LayoutInflater.from(this).inflate(
                R.layout.layout_order_list_empty, null)
        emptyView.findViewById<TextView>(R.id.text).text = "暂无商品～"
        emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_arrange_default)
        return emptyView
    }
}
