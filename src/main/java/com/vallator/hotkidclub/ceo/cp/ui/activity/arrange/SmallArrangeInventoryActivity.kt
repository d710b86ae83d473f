/*
 * Shows a stock-count screen for one partner member. A category list on the left drives a SKU list
 * on the right for the selected category. The member key comes in as the MEMBER_KEY extra set by
 * startIntent and is passed to both view-model queries. Edits and clears in the right adapter go
 * through ArrangeInventUtils, and then the counted-products label and the current category's list
 * are reloaded. Submitting sets RESULT_OK and finishes. Back and the toolbar arrow finish with no
 * result set, which gives the caller RESULT_CANCELED.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.ArrangeInventoryListAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ArrangeInventoryBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.databinding.ActivityArrangeInventoryBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.ArrangeInventUtils

class SmallArrangeInventoryActivity :
    BaseVMRepositoryMActivity<SmallBArrangeViewModel, ActivityArrangeInventoryBinding>(R.layout.activity_arrange_inventory) {

    private val mRightAdapter: ArrangeInventoryListAdapter by lazy {
        ArrangeInventoryListAdapter(this)
    }
    private val mLeftAdapter by lazy { BClassifyLeftAdapter() }

    private val invCatList = arrayListOf<CategoryBean>()
    private val invInfoList = arrayListOf<ArrangeInventoryBean>()

    /**
     * Code of the category last picked on the left. It stays empty until the left adapter's
     * callback first fires, and it is reused when edits reload the right list.
     */
    private var curCatId = ""
    /**
     * Read inside the right-list callback when the response arrives, not when the request is made.
     * With overlapping requests, the most recent refreshRightData call decides whether the list
     * scrolls to the top.
     */
    private var mIsInit = true
    private val mExitDialog by lazy {
        SmallCommonDialog.Builder(mActivity)
    }

    /**
     * Falls back to an empty string when the activity was started without the extra.
     */
    private val mPartnerMemberKey by lazy { intent?.getStringExtra("MEMBER_KEY") ?: "" }

    private val mSubmitDialog by lazy {
        SmallCommonDialog.Builder(mActivity)
            .setTitle("提交确认")
            .setTips("确认提交库存盘点数据吗", true)
            .setCancelVisible(true)
            .setCancelText("取消")
            .setConformText("确认")
            .setOnClick {
                submitData()
            }
    }

    override fun getViewModel(app: Application) = SmallBArrangeViewModel(app)

    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "库存盘点"
        // A click is dropped when doubleClick(it) returns true, so returnPage runs only for clicks
        // that pass that check.
        mBinding.constraintTitleBar.ivBack.setOnClickListener { if (doubleClick(it)) return@setOnClickListener;returnPage() }
    }

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        initRecycler()

        mBinding.tvNext.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            submitData()
        }

        // Sends system back through returnPage, so it behaves the same as the toolbar arrow.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                returnPage()
            }
        })
    }

    override fun onEvent() {
        super.onEvent()
        // On entry, loads the categories and shows how many products are already recorded, even
        // before any category is picked.
        refreshLeftData()
        refreshTag()
    }

    private fun initRecycler() {
        // Called by the left adapter when a category is chosen. The first argument
        // becomes the scroll-to-top flag. The code is stored in curCatId so later
        // edits reload the same category.
        mLeftAdapter.requestNextLevelCall = { isInit, code, _ ->
            isInit
            mBinding.srlView.refreshHeader?.view?.visibility = View.GONE
            mRightAdapter.isHideFooterView(true) { "" }

            curCatId = code
            refreshRightData(isInit, code)

        }

        mBinding.recyclerCategory.also {
            it.adapter = mLeftAdapter
            it.layoutManager = LinearLayoutManager(mActivity)
        }
        // Always passes true, so the bottom bar is always visible on this screen.
        setViewVisibility(true)


        // After a SKU edit, the record is stored, the count is redone, and the same category is
        // reloaded with false so the scroll position stays.
        mRightAdapter.changeCallback = { product, info ->
            ArrangeInventUtils.updateSkuData(info)
            refreshTag()
            refreshRightData(false, curCatId)
        }

        mRightAdapter.onCleanCallback = {
            ArrangeInventUtils.deleteSkuData(it)
            refreshTag()
            refreshRightData(false, curCatId)
        }


        mBinding.recyclerInventory.also {
            it.layoutManager = LinearLayoutManager(mActivity)
            it.adapter = mRightAdapter
        }
    }

    private fun refreshTag() {
        // Counts distinct non-null sku values, so duplicate records count once. For example,
        // records with sku A, A, B and null give 2.
        val size = ArrangeInventUtils.getSkuData().mapNotNull { it.sku }.toSet().size

        mBinding.tvAlreadyAdd.visibility = View.VISIBLE
        mBinding.tvAlreadyAdd.text = "本次已盘点${size}个产品"
    }

    private fun refreshLeftData() {
        mRealVM.queryPartnerMemberSkuLineList(mPartnerMemberKey) {
            invCatList.clear()
            invCatList.addAll(it)
            mLeftAdapter.setNewData(invCatList, true)
        }
    }

    private fun refreshRightData(isInit: Boolean, catKey: String) {
        mIsInit = isInit
        mRealVM.queryActGuideCategorySkuList(catKey, mPartnerMemberKey) {
            // Both refresh and load-more indicators are closed before the list is replaced,
            // whichever one started the request.
            mBinding.srlView.finishRefresh()
            mBinding.srlView.finishLoadMore()
            // The same list instance is cleared and refilled, so the adapter always receives
            // invInfoList itself.
            invInfoList.clear()
            invInfoList.addAll(it)
            mRightAdapter.setNewData(invInfoList)
            // True only for category selections. Edit-triggered reloads keep the user's place in
            // the list.
            if (mIsInit) {
                (mBinding.recyclerInventory.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            }
        }
    }

    private fun returnPage() {
        finish()
    }

    private fun submitData() {
        // Only the result code is returned; no data intent is attached.
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        /**
         * Builds the launch intent. The key is read back lazily as mPartnerMemberKey, so it must
         * be put here before the activity starts.
         */
        @JvmStatic
        fun startIntent(context: Context, memberKey: String): Intent {
            return Intent(context, SmallArrangeInventoryActivity::class.java).also {
                it.putExtra("MEMBER_KEY", memberKey)
            }
        }
    }


    private fun setViewVisibility(isEnableMode: Boolean) {
        if (isEnableMode) {
            mBinding.bottom.visible()
        } else {
            mBinding.bottom.gone()
        }

    }
}
