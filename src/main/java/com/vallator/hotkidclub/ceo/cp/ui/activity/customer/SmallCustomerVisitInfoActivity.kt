/*
 * Shows the details of one recorded visit. The visit id comes from the launching Intent, and three
 * lists are set up: inventory records, a four-column grid of in-store photos, and competitor
 * entries. `requestData` asks `SmallBCustomerViewModel` for the visit, fills the shared header
 * fields, then branches on `openType` and `visitType` into one of four filler methods. The fillers
 * relabel the photo captions, show or hide whole sections, and feed the adapters through
 * `setNewData`. When `LocalUserInfoManager.isDBJob()` is true, some fillers also swap the target
 * and cooperation blocks for competitor, next-visit and sample-photo blocks.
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
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.SelectOrderImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.SmallCustomerVisitInfoAdapter
import com.vallator.hotkidclub.ceo.cp.bean.CompetitorsBean
import com.vallator.hotkidclub.ceo.cp.bean.CustomerVisitInfoBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallCustomerVisitInfoBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 *Description: 小B客户拜访详情页面
 */
class SmallCustomerVisitInfoActivity :
    BaseVMRepositoryMActivity<SmallBCustomerViewModel, ActivitySmallCustomerVisitInfoBinding>(R.layout.activity_small_customer_visit_info) {

    /**
     * Builds the view model instance for this screen from the application; `requestData` calls it
     * through `mRealVM`.
     */
    override fun getViewModel(app: Application): SmallBCustomerViewModel {
        return SmallBCustomerViewModel(app)
    }

    //拜访ID
    private val mVisitId: String by lazy {
        // Key must match the one `start` writes; a missing extra becomes an empty id, which is
        // still sent to the query.
        intent.getStringExtra("visitId") ?: ""
    }

    //盘点记录
    private val mAdapter: SmallCustomerVisitInfoAdapter by lazy { SmallCustomerVisitInfoAdapter() }

    //竞品列表
    private val mCompetitorsAdapter: CompetitorsAdapter by lazy { CompetitorsAdapter() }

    /**
     * Feeds the in-store photo grid; every filler replaces its data with `inStoreImageUrl`.
     */
    private val mImageAdapter: SelectOrderImageAdapter by lazy { SelectOrderImageAdapter() }

    /**
     * One decoration instance is held, so the remove-then-add in `onViewInit` can find and drop it
     * before adding it again.
     */
    private val mItemDecoration: GridSpacingItemDecoration by lazy {
        GridSpacingItemDecoration(14f.dip2px(), 12f.dip2px(), false)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()

        // Inventory records list; it stays hidden until an intention filler finds a non-empty
        // `inventoryCheckList`.
        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(SpacesItemDecoration(16f.dip2px(mActivity)))
        }

        mBinding.recycleStoreInImage.run {
            // Four photos per row.
            layoutManager = GridLayoutManager(mActivity, 4)
            adapter = mImageAdapter
            //先移除，避免重复添加
            removeItemDecoration(mItemDecoration)
            addItemDecoration(mItemDecoration)
        }

        mBinding.recycleViewCompetitors.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mCompetitorsAdapter
        }

    }

    override fun onEvent() {
        super.onEvent()
        requestData()
    }

    private fun requestData() {
        // The callback may receive null, in which case nothing on screen changes and every section
        // keeps its layout default.
        mRealVM.queryCustomerVisitInfo(mVisitId) {
            it?.let {
                //稽核异常原因，状态为已稽核异常的显示
                mBinding.tvAudit.visibility = if (it.auditStatus == 1) View.VISIBLE else View.GONE
                mBinding.tvAudit.text = "稽核异常：${it.auditReason ?: ""}"
                // A null `visitType` counts as 0, so it takes the else branch showing
                // `customerName`, `openType_2` and `contractAddress`.
                if (it.visitType?: 0 == 1) {
                    // Name and mobile are joined by two tab characters, and a null part becomes
                    // empty text.
                    mBinding.tvUserName.text = "${it.memberName ?: ""}\t\t${it.mobileNumber ?: ""}"
                    gone(mBinding.tvUserType)
                    mBinding.tvUserAdder.text = it.identity
                } else {
                    mBinding.tvUserName.text = it.customerName
                    visible(mBinding.tvUserType)
                    mBinding.tvUserType.text = it.openType_2
                    mBinding.tvUserAdder.text = it.contractAddress
                }
                mBinding.tvVisitUser.text = it.visitor
                mBinding.tvVisitStartTime.text = it.startTime
                mBinding.tvVisitEndTime.text = it.endTime
                mBinding.tvVisitTime.text = it.timeCost

                mBinding.ivImage.loadNetUrl(it.image, R.mipmap.icon_barcode_placeholder)

                // Joins the goal names with commas and appends `visitGoalDesc` on a new line only
                // when a goal equals "其他". For example, ["A","其他"] with desc "D" gives "A,其他\nD".
                val builder = StringBuilder()
                var isContainsOther = false
                it.visitGoalType?.forEach { targetName ->
                    builder.append("$targetName,")
                    if ("其他" == targetName) isContainsOther = true
                }
                var string = builder.removeSuffix(",")
                if (isContainsOther) {
                    string = "$string\n${it.visitGoalDesc ?: ""}"
                }
                // `trim` drops the trailing newline left when the description is null or empty.
                mBinding.tvVisitTarget.text = string.trim()

                //查看门店或仓库大图
                mBinding.ivStoreImage.setOnClickListener { view ->
                    if (!view.doubleClick()) {
                        it.storeImageUrl?.let { url ->
                            LookBigImgActivity.start(mActivity, arrayListOf(url), 0)
                        }
                    }
                }

                // `openType` 0 goes to the intention fillers and 1 to the potential fillers. Any
                // other value fills no type-specific section.
                when (it.openType) {
                    0 -> filterIntentionData(it)
                    1 -> filterPotentialData(it)
                }

            }
        }
    }

    private fun filterPotentialData(it: CustomerVisitInfoBean) {

        // `openType` is checked again here, so this method fills nothing if it is called with any
        // value other than 1.
        when (it.openType) {
            1 -> {
                // A null `visitType` becomes -1, which matches neither branch, so no section is
                // filled.
                when (it.visitType ?: -1) {
                    0 -> {
                        //小b的潜在客户
                        filterPotentialCustomerData(it)
                    }

                    1 -> {
                        //小b的潜在渠道
                        filterPotentialPartnerData(it)
                    }
                }
            }
        }
    }

    private fun filterIntentionData(it: CustomerVisitInfoBean) {
        // Same guard as the potential dispatcher, here for `openType` 0.
        when (it.openType) {
            0 -> {
                when (it.visitType ?: -1) {
                    0 -> {
                        //小b的意向客户
                        filterIntentionCustomerData(it)
                    }

                    1 -> {
                        //小b的意向渠道
                        filterIntentionPartnerData(it)
                    }
                }
            }
        }
    }

    /**
     * 潜在客户
     */
    private fun filterPotentialCustomerData(it: CustomerVisitInfoBean) {
        mBinding.tvView6.text = "门店照片:"
        mBinding.tvView7.text = "店内照片:"
        // 门店或者仓库的图片
        mBinding.ivStoreImage.loadNetUrl(it.storeImageUrl, R.mipmap.icon_barcode_placeholder)
        mImageAdapter.setNewData(it.inStoreImageUrl)
        // Only `cooperateInclination` 1 shows the intended-items block. Any other value, null
        // included, shows the unwillingness block instead.
        if (it.cooperateInclination == 1) {
            haveHZWish(mBinding, 2, it)
        } else {
            notHaveHZWish(mBinding, 1, it)
        }
        // For this role, the target and cooperation blocks are hidden and the competitor,
        // next-visit and sample-photo blocks are shown. A null competitor list becomes empty so
        // the adapter is cleared.
        if (LocalUserInfoManager.isDBJob()) {
            gone(mBinding.llVisitTarget)
            gone(mBinding.llCooperateInfo)

            //竞品列表
            visible(mBinding.recycleViewCompetitors)
            mCompetitorsAdapter.setNewData(it.competitiveInfoList?: emptyList())
            //下次拜访时间
            visible(mBinding.llVisitTime)
            mBinding.tvNextVisitTime.text = it.nextVisitDate ?: ""
            //留样图片
            if (!it.leaveImageUrl.isNullOrEmpty()) {
                visible(mBinding.llLeaveImage)
                mBinding.ivLeaveImage.loadNetUrl(it.leaveImageUrl, R.mipmap.icon_barcode_placeholder)
            }
        }
    }

    /**
     * 潜在渠道
     */
    private fun filterPotentialPartnerData(it: CustomerVisitInfoBean) {
        // Channel visits reuse the customer layout with warehouse/office captions, and this path
        // has no role-specific sections.
        mBinding.tvView6.text = "仓库/办公地址门头照片："
        mBinding.tvView7.text = "仓库/办公地址的照片："
        // 门店或者仓库的图片
        mBinding.ivStoreImage.loadNetUrl(it.storeImageUrl, R.mipmap.icon_barcode_placeholder)
        mImageAdapter.setNewData(it.inStoreImageUrl)
        if (it.cooperateInclination == 1) {
            haveHZWish(mBinding, 2, it)
        } else {
            notHaveHZWish(mBinding, 1, it)
        }
    }


    /**
     * 意向客户
     */
    private fun filterIntentionCustomerData(it: CustomerVisitInfoBean) {
        mBinding.tvView6.text = "门店照片:"
        mBinding.tvView7.text = "店内照片:"
        // 门店或者仓库的图片
        mBinding.ivStoreImage.loadNetUrl(it.storeImageUrl, R.mipmap.icon_barcode_placeholder)
        mImageAdapter.setNewData(it.inStoreImageUrl)

        //合作意愿
        visible(mBinding.tvView9)
        visible(mBinding.tvHzYy)
        // For intention visits, willingness is shown as a continue/stop-buying sentence rather
        // than through the have/not-have helpers.
        mBinding.tvHzYy.text = if (it.cooperateInclination == 1) "会继续购买造旺产品" else "后续不再购买造旺产品"

        // Intention visits hide the unwillingness, amount and order-time rows but always show the
        // visit note.
        gone(mBinding.llWyyYy)
        gone(mBinding.llYxJe)
        gone(mBinding.llYxJe)
        gone(mBinding.llYjSj)
        visible(mBinding.llVisitNote)
        //拜访小记
        mBinding.tvVisitNote.text = it.remark
        if (LocalUserInfoManager.isDBJob()) {
            gone(mBinding.llVisitTarget)
            gone(mBinding.llCooperateInfo)

            //竞品列表
            visible(mBinding.recycleViewCompetitors)
            mCompetitorsAdapter.setNewData(it.competitiveInfoList?: emptyList())
            //下次拜访时间
            visible(mBinding.llVisitTime)
            mBinding.tvNextVisitTime.text = it.nextVisitDate ?: ""
            //留样图片
            if (!it.leaveImageUrl.isNullOrEmpty()) {
                visible(mBinding.llLeaveImage)
                mBinding.ivLeaveImage.loadNetUrl(it.leaveImageUrl, R.mipmap.icon_barcode_placeholder)
            }
        }

        //盘点记录
        if (!it.inventoryCheckList.isNullOrEmpty()){
            visible(mBinding.llInventory)
            mAdapter.setNewData(it.inventoryCheckList)
        }

    }

    /**
     * 意向渠道
     */
    private fun filterIntentionPartnerData(it: CustomerVisitInfoBean) {

        mBinding.tvView6.text = "仓库/办公地址门头照片："
        mBinding.tvView7.text = "仓库/办公地址的照片："
        // 门店或者仓库的图片
        mBinding.ivStoreImage.loadNetUrl(it.storeImageUrl, R.mipmap.icon_barcode_placeholder)
        mImageAdapter.setNewData(it.inStoreImageUrl)
        //合作意愿
        visible(mBinding.tvView9)
        visible(mBinding.tvHzYy)
        // Same willingness sentence as the intention customer, but there is no role-specific block
        // for channels.
        mBinding.tvHzYy.text = if (it.cooperateInclination == 1) "会继续购买造旺产品" else "后续不再购买造旺产品"

        //盘点记录
        if (!it.inventoryCheckList.isNullOrEmpty()){
            visible(mBinding.llInventory)
            mAdapter.setNewData(it.inventoryCheckList)
        }

        gone(mBinding.llWyyYy)
        gone(mBinding.llYxJe)
        gone(mBinding.llYxJe)
        gone(mBinding.llYjSj)
        visible(mBinding.llVisitNote)
        //拜访小记
        mBinding.tvVisitNote.text = it.remark
    }


    /**
     * 没有合作意愿
     */
    private fun notHaveHZWish(binding: ActivitySmallCustomerVisitInfoBinding, type: Int, it: CustomerVisitInfoBean) {
        // Called only when `cooperateInclination` is not 1, so the label shown here is the
        // no-willingness text.
        visible(binding.tvView9)
        visible(binding.tvHzYy)
        binding.tvHzYy.text = if (it.cooperateInclination == 1) "有合作意愿" else "暂无合作意愿"
        // 无合作意愿原因
        visible(binding.llWyyYy)
        val builder = StringBuilder()
        // Each reason is followed by "、". For example, ["A","B"] builds "A、B、".
        it.unwillingnessType?.forEach { it1 -> builder.append("$it1、") }

        // The trailing separator is taken off first, then the builder is cleared and refilled with
        // that text, a newline and `unwillingnessDesc`, giving "A、B\nDesc".
        builder.removeSuffix("、").also { pre ->
            builder.clear()
            binding.tvWyyYy.text = builder.append(pre).append("\n").append(it.unwillingnessDesc ?: "").toString()
        }
        // Amount, order-time and note rows are hidden because they belong to the willing branch.
        gone(binding.llYxJe)
        // 意向金额
        gone(binding.llYxJe)
        // 预计下单时间
        gone(binding.llYjSj)
        // 拜访小记
        gone(binding.llVisitNote)
    }

    /**
     * 有合作意愿
     */
    private fun haveHZWish(binding: ActivitySmallCustomerVisitInfoBinding, type: Int, it: CustomerVisitInfoBean) {
        // 合作意愿
        visible(binding.tvView9)
        // Called only when `cooperateInclination` is 1, so the label resolves to the willingness
        // text.
        visible(binding.tvHzYy)

        binding.tvHzYy.text = if (it.cooperateInclination == 1) "有合作意愿" else "暂无合作意愿"

        // 意向品项
        visible(binding.llYxPx)
        // Only `first` of the pair accumulates item names, each followed by "、". ["A","B"] becomes
        // "A、B、" and then "A、B" once the suffix is removed.
        var string = "" to ""
        it.intendedItemsName?.forEach { it1 -> string = string.first + "${it1}、" to "" }
        binding.tvYxPx.text = string.first.removeSuffix("、")
        // 意向金额
        visible(binding.llYxJe)
        // A null or empty amount shows nothing. Otherwise the amount gets the unit 元, for example
        // "500" becomes "500元".
        binding.tvYxJe.text = if (it.intendedAmount.isNullOrEmpty()) "" else "${it.intendedAmount}元"
        // 预计下单时间
        visible(binding.llYjSj)
        binding.tvYjSj.text = it.estimateTime
        // 拜访小记
        visible(binding.llVisitNote)
        binding.tvVisitNote.text = it.remark

        // Hides the unwillingness block in case a previous fill made it visible.
        gone(binding.llWyyYy)
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // Top padding equal to the status bar height keeps the white toolbar below the status bar
        // drawn by ImmersionBar.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.run {
            this.setBackgroundColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.white
                )
            )
            this.setNavigationIcon(R.drawable.gy_left_black)
            // The navigation icon simply closes this screen.
            this.setNavigationOnClickListener { finish() }
        }
        mBinding.includeBar.centerTitle.run {
            text = "拜访详情"

            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, visitId : String) {
            // Puts the id under "visitId", the key `mVisitId` reads back.
            val starter = Intent(context, SmallCustomerVisitInfoActivity::class.java)
                .putExtra("visitId", visitId)
            context.startActivity(starter)
        }
    }

    /**
     * Binds one competitor per row: a 1-based number, the name, and a nested four-column grid of
     * that competitor's photos.
     */
    class CompetitorsAdapter :
        BaseQuickAdapter<CompetitorsBean, MyBaseViewHolder>(R.layout.item_competitors_detail_info) {

        /**
         * A single decoration is shared by every row's nested list. `convert` removes it before
         * adding it, so a recycled row never holds two copies.
         */
        private val mItemDecoration: GridSpacingItemDecoration by lazy {
            GridSpacingItemDecoration(14f.dip2px(), 12f.dip2px(), false)
        }

        override fun convert(holder: MyBaseViewHolder, item: CompetitorsBean) {
            // `layoutPosition` is 0-based, so the first row is labelled 1.
            holder.setText(R.id.tv_competitors_num, "竞品名称${holder.layoutPosition + 1}:")
                .setText(R.id.tv_competitors_name, item.competitiveName)
            val recycleView = holder.getView<RecyclerView>(R.id.recycle_view)
            // A new photo adapter is created on every bind, replacing whatever adapter the
            // recycled row held.
            val adapter = SelectOrderImageAdapter()

            recycleView.run {
                layoutManager = GridLayoutManager(context, 4)
                this.adapter = adapter

                removeItemDecoration(mItemDecoration)
                addItemDecoration(mItemDecoration)
            }
            // A null photo list becomes empty, which clears photos left over from a recycled row.
            adapter.setNewData(item.competitiveImageUrl ?: emptyList())

        }
    }
}
