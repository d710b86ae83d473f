/*
 * Shows the user's earnings summary as a card built from its own data-bound layout. update fills
 * six summary text fields from a MyBenefitsBean. It also fills two lists of the same row type, one
 * for the RMB items and one for the WJB items. Header links either open a screen directly or
 * forward the tap to a callback the host assigns, and each list row opens a screen chosen by its
 * linkType. The bonus-detail link's visibility is set from the user's role in init and can be set
 * again later through updateOff.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.recruit.SmallBMyRecruitListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.BenefitsItemListBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.MyBenefitsBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin.WantCoinListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallFeesDetailsActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallRebateDetailsActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallSalaryPlanActivity
import com.vallator.hotkidclub.ceo.databinding.ComponentMeNewEarningsBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.TimeUtils

class MeNewEarningsComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ComponentI<MyBenefitsBean> {

    /**
     * Inflated with attachToParent true, so the first access (in init) both creates the layout and
     * adds it as this view's child; every later access reuses the same binding.
     */
    private val mBinding: ComponentMeNewEarningsBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.component_me_new_earnings, this, true
        )
    }

    /**
     * Two separate adapter instances of one row type, one per list, so RMB and WJB items never
     * mix.
     */
    private val mRmbAdapter: Adapter by lazy { Adapter() }
    private val mGoldAdapter: Adapter by lazy { Adapter() }

    init {
        // Set in init, so the component spans the parent's width and sizes to its content unless
        // the host replaces these params afterwards.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        mBinding.executePendingBindings()
        val recycleRMB = mBinding.recycleRmb
        recycleRMB.layoutManager = LinearLayoutManager(context)
        mRmbAdapter.bindToRecyclerView(recycleRMB)
        val recycleGold = mBinding.recycleGold
        recycleGold.layoutManager = LinearLayoutManager(context)
        mGoldAdapter.bindToRecyclerView(recycleGold)
        // INVISIBLE rather than GONE keeps the link's space in the layout; trial employees and
        // managers start with it hidden.
        mBinding.tvBonusDetail.visibility = if (LocalUserInfoManager.isTryEmp() || LocalUserInfoManager.isManager()) {
            INVISIBLE
        } else {
            VISIBLE
        }
        // The bonus-detail and question links only forward the tap, so nothing happens while the
        // matching callback is null.
        mBinding.tvBonusDetail.setOnClickListener {
            onBonusDetailClick?.invoke(it)
        }
        mBinding.tvRmbDetail.setOnClickListener {
            // A tap for which doubleClick() reports true is dropped, so rapid repeat taps do not
            // start the screen twice.
            if (it.doubleClick()) return@setOnClickListener
            // Passes the current local date formatted with the pattern yyyy.MM: a four-digit year,
            // a dot and a two-digit month.
            SmallFeesDetailsActivity.start(context, TimeUtils.getInstance().nowLocalData.toString("yyyy.MM"))
        }
        mBinding.tvGoldDetail.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            WantCoinListActivity.start(context, 0)
        }
        mBinding.tvSaleSample.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            SmallSalaryPlanActivity.start(context)
        }
        mBinding.tvEarningsQuestion.setOnClickListener {
            onEarningsQuestionClick?.invoke(it)
        }
    }
    /**
     * Recomputes the bonus link's visibility: hidden for trial employees or when isVisible is
     * false. Unlike init it does not check isManager, so a call with true shows the link to a
     * manager as well.
     */
    fun updateOff(isVisible:Boolean){
        mBinding.tvBonusDetail.visibility = if (LocalUserInfoManager.isTryEmp() || !isVisible) {
            INVISIBLE
        } else {
            VISIBLE
        }
    }

    /**
     * The click listeners read these at tap time, so callbacks assigned after construction still
     * take effect.
     */
    var onEarningsQuestionClick: ((view: View) -> Unit)? = null
    var onBonusDetailClick: ((view: View) -> Unit)? = null

    override fun update(target: MyBenefitsBean?) {
        // The card is made visible even for a null target; in that case the earlier texts and
        // lists stay as they were.
        visible()
        target?.let {
            mBinding.tvIncomeExceptSalary.text = it.convertIncomeNowMonthValue
            mBinding.tvIncomeExceptSalaryIssued.text = it.convertTotalRmbIncomeValue
            mBinding.tvExceptSalaryUnissued.text = it.convertTotalWjbIncomeValue
            mBinding.tvTotalExceptSalary.text = it.convertIncomeYearValue
            mBinding.tvTotalExceptSalaryIssued.text = it.convertUnissuedIncomeValue
            mBinding.tvTotalExceptSalaryUnissued.text = it.convertIssuedIncomeValue
            // A null list becomes an empty one, so setNewData clears rows from an earlier update
            // instead of keeping them.
            mRmbAdapter.setNewData(it.benefitsItemListRMB ?: listOf())
            mGoldAdapter.setNewData(it.benefitsItemListWJB ?: listOf())
        }
    }

    class Adapter : BaseQuickAdapter<BenefitsItemListBean, BaseViewHolder>(R.layout.item_sale_income) {
        override fun convert(holder: BaseViewHolder, data: BenefitsItemListBean) {
            holder.getView<TextView>(R.id.tv_type).text = data.title
            holder.getView<TextView>(R.id.tv_money).text = data.convertIssuedTotalValue
            // The unissued amount gets a fixed label prefix and appears only when showUnissuedFlag
            // is set; GONE lets the row collapse when it is hidden.
            holder.getView<TextView>(R.id.tv_income).text = "待发放：" + data.convertUnissuedValue
            holder.getView<TextView>(R.id.tv_income).visibility = if (data.showUnissuedFlag) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener {
                // linkType picks the screen: 1 opens rebate details with argument 1, while 2 and 4
                // both open it with argument 0. 3 opens the recruit list and 5 the coin list, and
                // any other value makes the row tap do nothing.
                when (data.linkType) {
                    1 -> {
                        SmallRebateDetailsActivity.start(mContext, 1)
                    }
                    2 -> {
                        SmallRebateDetailsActivity.start(mContext, 0)
                    }
                    3 -> {
                        SmallBMyRecruitListActivity.start(mContext, 1)
                    }
                    4 -> {
                        SmallRebateDetailsActivity.start(mContext, 0)
                    }
                    5 -> {
                        WantCoinListActivity.start(mContext, 0)
                    }
                    else -> Unit
                }
            }
        }
    }
}
