/*
 * Shows the read-only detail page of one small-customer visit, identified by a visit id passed in
 * the launching intent. `onViewInit` attaches adapters and spacing to five lists. `onEvent`
 * triggers a single query through the view model. Its callback fills the header fields, then picks
 * one of four layout helpers by customer type and order intent. Each helper toggles which sections
 * are visible and feeds the image and inventory adapters. The helpers only set visibility and data
 * on views already bound here, so every adapter must be attached before the data arrives.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.SelectOrderImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.SmallCustomerVisitInfoAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.SmallVisitDisplayAdapter
import com.vallator.hotkidclub.ceo.cp.bean.CustomerVisitInfoBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityCustomerVisitBusinessBdInfoBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * @更新描述：废弃
 * 小b端客户拜访详情页
 */
@Deprecated("废弃")

class SmallCustomerVisitBusinessBDActivity : BaseVMRepositoryMActivity<SmallBCustomerViewModel, ActivityCustomerVisitBusinessBdInfoBinding>(R.layout.activity_customer_visit_business_bd_info) {

    companion object {
        @JvmStatic
        fun start(context: Context, visitId: String) {
            val intent = Intent(context, SmallCustomerVisitBusinessBDActivity::class.java)
            intent.putExtra("visitId",visitId)
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily from the launching intent; a missing extra becomes an empty string, which is
     * still sent to the query unchanged.
     */
    private val mVisitId: String by lazy {
        intent.getStringExtra("visitId") ?: ""
    }
    /**
     * Lists `inventoryCheckList` entries; it only receives data in the two old-customer branches.
     */
    private val mAdapter by lazy { SmallCustomerVisitInfoAdapter() }
    private val mImageAdapter by lazy { SelectOrderImageAdapter() }
    /**
     * A single decoration instance is shared by all three image grids, with 14dp and 12dp spacings
     * converted to pixels.
     */
    private val mItemDecoration by lazy { GridSpacingItemDecoration(14f.dip2px(), 12f.dip2px(), false) }
    /**
     * Shows `displayImages` in the competitor section.
     */
    private val mCompetitorImage by lazy { SelectOrderImageAdapter() }
    /**
     * Shows `productAgeImages` in the product section.
     */
    private val mProductCompetitorImageAdapter by lazy { SelectOrderImageAdapter() }
    private val mDisplayAdapter by lazy { SmallVisitDisplayAdapter() }

    override fun getViewModel(app: Application): SmallBCustomerViewModel {
        return SmallBCustomerViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.recycleView.let {
            it.layoutManager = LinearLayoutManager(mActivity)
            it.adapter = mAdapter
            it.addItemDecoration(SpacesItemDecoration(16f.dip2px(mActivity)))
        }

        // The display list is attached here, but nothing in this class ever gives
        // `mDisplayAdapter` data.
        mBinding.recycleViewDisplay.let {
            it.layoutManager = LinearLayoutManager(mActivity)
            it.adapter = mDisplayAdapter
            it.addItemDecoration(SpacesItemDecoration(8f.dip2px(mActivity),true, 12f.dip2px(mActivity),))
        }

        mBinding.recycleStoreInImage.let {
            it.layoutManager = GridLayoutManager(mActivity, 4)
            it.adapter = mImageAdapter
            // Removing before adding keeps the shared decoration from being added twice to the
            // same list, which would double the spacing if this setup ran again.
            it.removeItemDecoration(mItemDecoration)
            it.addItemDecoration(mItemDecoration)
        }
        mBinding.recycleCompetitorImage.let {
            it.layoutManager = GridLayoutManager(mActivity, 4)
            it.adapter = mCompetitorImage
            it.removeItemDecoration(mItemDecoration)
            it.addItemDecoration(mItemDecoration)
        }
        mBinding.recycleProductImage.let {
            it.layoutManager = GridLayoutManager(mActivity, 4)
            it.adapter = mProductCompetitorImageAdapter
            it.removeItemDecoration(mItemDecoration)
            it.addItemDecoration(mItemDecoration)
        }
    }

    override fun onEvent() {
        super.onEvent()
        requestData()
    }

    private fun requestData() {
        // The callback receives the visit bean or null; on null no view is touched, so the layout
        // keeps its defaults.
        mRealVM.queryCustomerVisitInfo(mVisitId) {
            if (it != null) {
                // The audit banner is shown only when `auditStatus` is 1; a null reason leaves
                // just the prefix text.
                mBinding.tvAudit.visibility = if (it.auditStatus == 1) View.VISIBLE else View.GONE
                mBinding.tvAudit.text = "稽核异常：${it.auditReason ?: ""}"

                mBinding.tvUserName.text = it.customerName

                mBinding.tvUserType.visible()
                mBinding.tvUserType.text = it.openType_2
                mBinding.tvUserAdder.text = it.contractAddress


                mBinding.tvVisitUser.text = it.visitor
                //开始拜访时间
                mBinding.tvVisitStartTime.text = it.startTime
                mBinding.tvVisitEndTime.text = it.endTime
                mBinding.tvVisitTime.text = it.timeCost
                // Any `clientType` other than 1 is labelled as an old customer here. The branching
                // below only handles 1 and 2, so a value such as 3 gets the old label but no
                // section helper runs.
                mBinding.tvCustomerType.text = if (it.clientType == 1) "新客户" else "老客户"
                mBinding.ivImage.loadNetUrl(it.image, R.mipmap.icon_barcode_placeholder)

                // The listener captures this bean. At click time it rechecks the store image URL
                // and opens the viewer with a one-item list at index 0.
                mBinding.ivStoreImage.setOnClickListener { v ->
                    if (!v.doubleClick()) {
                        if (it.storeImageUrl != null)
                            LookBigImgActivity.start(mActivity, arrayListOf(it.storeImageUrl!!), 0)
                    }
                }

                mBinding.ivStoreImage.loadNetUrl(it.storeImageUrl, R.mipmap.icon_barcode_placeholder)
                mBinding.tvView7.text="店内照片:"
                mImageAdapter.setNewData(it.inStoreImageUrl)
                // Four branches: `clientType` (1 new, 2 old) crossed with `cooperateInclination`,
                // where any value other than 1 counts as no order intent.
                if (it.clientType == 1) {//新客
                    if (it.cooperateInclination == 1) {//有下单意愿
                        newCustomerHaveOrderIntentWish(mBinding, it)
                    } else {//无下单意愿
                        newCustomerNotHaveOrderIntentWish(mBinding, it)
                    }
                } else if (it.clientType == 2) {//老客
                    if (it.cooperateInclination == 1) {//有下单意愿
                        oldCustomerHaveOrderIntentWish(mBinding, it)
                    } else {//无下单意愿
                        oldCustomerNotHaveOrderIntentWish(mBinding, it)
                    }
                }
            }
        }
    }

    /**
     * 新客户-无合作意向-界面显示
     */
    private fun newCustomerNotHaveOrderIntentWish(mBinding: ActivityCustomerVisitBusinessBdInfoBinding, it: CustomerVisitInfoBean) {
        // Shows the intent and no-intent reason rows, and hides the competitor, product and
        // inventory sections.
        mBinding.tvView9.visible()
        mBinding.tvHzYy.visible()
        // Reached only when `cooperateInclination` is not 1, so this always resolves to the
        // no-intent wording.
        mBinding.tvHzYy.text = if (it.cooperateInclination == 1)"有下单意愿" else"暂无下单意愿"
        mBinding.tvView10.visible()
        mBinding.tvWyyYy.visible()
        // Joins the reason types with "、" and drops the trailing one, then appends a newline and
        // the description. For example, types ["A","B"] give "A、B、", which becomes "A、B" followed
        // by "\n" and `unwillingnessDesc`.
        mBinding.tvWyyYy.text = StringBuilder().let { builder->
            it.unwillingnessType?.forEach { itResult -> builder.append("$itResult、")  }
            val sequence = builder.removeSuffix("、")
            builder.clear()
            builder.append(sequence).append("\n").append(it.unwillingnessDesc ?: "")
        }.toString()
        mBinding.tvView13.gone()
        mBinding.recycleCompetitorImage.gone()
        mBinding.tvViewProduct.gone()
        mBinding.recycleProductImage.gone()
        mBinding.llInventory.gone()
    }

    /**
     * 新客户-有合作意向-界面显示
     */
    private fun newCustomerHaveOrderIntentWish(mBinding: ActivityCustomerVisitBusinessBdInfoBinding, it: CustomerVisitInfoBean) {
        // Hides the no-intent reason rows and inventory, and fills both photo grids.
        mBinding.tvView9.visible()
        mBinding.tvHzYy.visible()
        mBinding.tvHzYy.text = if (it.cooperateInclination == 1)"有下单意愿" else"暂无下单意愿"
        mBinding.tvView10.gone()
        mBinding.tvWyyYy.gone()
        mBinding.tvView13.visible()
        mBinding.recycleCompetitorImage.visible()
        mCompetitorImage.setNewData(it.displayImages)
        mBinding.tvViewProduct.visible()
        mBinding.recycleProductImage.visible()
        // A null `productAgeImages` is replaced by an empty list so the grid is cleared;
        // `displayImages` is passed through as it stands.
        mProductCompetitorImageAdapter.setNewData(it.productAgeImages?: emptyList())
        mBinding.llInventory.gone()
    }

    /**
     * 老客户-无合作意向-界面显示
     */
    private fun oldCustomerNotHaveOrderIntentWish(mBinding: ActivityCustomerVisitBusinessBdInfoBinding, it: CustomerVisitInfoBean) {
        // Shows every section, including the no-intent reasons. Inventory appears only when there
        // are entries.
        mBinding.tvView9.visible()
        mBinding.tvHzYy.visible()
        mBinding.tvHzYy.text = if (it.cooperateInclination == 1)"有下单意愿" else"暂无下单意愿"
        mBinding.tvView10.visible()
        mBinding.tvWyyYy.visible()

        // Same join as in the new-customer branch: trailing "、" removed, then a newline and the
        // description.
        mBinding.tvWyyYy.text = StringBuilder().let { builder->
            it.unwillingnessType?.forEach { itResult -> builder.append("$itResult、")  }
            val sequence = builder.removeSuffix("、")
            builder.clear()
            builder.append(sequence).append("\n").append(it.unwillingnessDesc ?: "")
        }.toString()
        mBinding.tvView13.visible()
        mBinding.recycleCompetitorImage.visible()
        mCompetitorImage.setNewData(it.displayImages)
        mBinding.tvViewProduct.visible()
        mBinding.recycleProductImage.visible()
        mProductCompetitorImageAdapter.setNewData(it.productAgeImages?: emptyList())

        // The inventory block is made visible and filled only for a non-empty list; otherwise its
        // visibility and adapter are left as they were.
        if (!it.inventoryCheckList.isNullOrEmpty()) {
            mBinding.llInventory.visible()
            mAdapter.setNewData(it.inventoryCheckList)
        }
    }

    /**
     * 老客户-有合作意向-界面显示
     */
    private fun oldCustomerHaveOrderIntentWish(mBinding: ActivityCustomerVisitBusinessBdInfoBinding, it: CustomerVisitInfoBean) {
        // Identical to the no-intent old-customer branch, except that the reason rows are hidden.
        mBinding.tvView9.visible()
        mBinding.tvHzYy.visible()
        mBinding.tvHzYy.text = if (it.cooperateInclination == 1)"有下单意愿" else"暂无下单意愿"
        mBinding.tvView10.gone()
        mBinding.tvWyyYy.gone()
        mBinding.tvView13.visible()
        mBinding.recycleCompetitorImage.visible()
        mCompetitorImage.setNewData(it.displayImages)
        mBinding.tvViewProduct.visible()
        mBinding.recycleProductImage.visible()
        mProductCompetitorImageAdapter.setNewData(it.productAgeImages?: emptyList())

        if (!it.inventoryCheckList.isNullOrEmpty()) {
            mBinding.llInventory.visible()
            mAdapter.setNewData(it.inventoryCheckList)
        }
    }

    /**
     * Sets a white status bar with dark icons and pads the bar root by the status-bar height, so
     * the toolbar content starts below the status bar.
     */
    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_left_black)
        // The navigation arrow simply closes this screen.
        mBinding.includeBar.toolbar.setNavigationOnClickListener {
            finish()
        }
        mBinding.includeBar.centerTitle.text = "拜访详情"
        mBinding.includeBar.centerTitle.setTypeface(null, Typeface.BOLD)
        mBinding.includeBar.centerTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
    }

}
