/*
 * Shows one recruited partner's details on a single screen. onEvent reads the mobile number and
 * apply id that start put in the intent, asks the view model to query them, and renders every
 * RecruitPartnerBean the view model's LiveData emits through initUserInfo. onViewInit must run
 * first, because it attaches mAdapter and a two-column grid to rvSales. initUserInfo then fills
 * the bonus list, the status line, the monthly performance grid and the profile fields. bonusList
 * holds all bonuses and bonusShowList holds the visible part; tapping ivMore swaps the adapter
 * over to the full list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recruit

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.BonusInfo
import com.vallator.hotkidclub.ceo.cp.bean.RecruitPartnerBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBMyRecruitDetailViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityMyRecruitDetailBinding
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

class SmallBMyRecruitDetailActivity : BaseVMRepositoryMActivity<SmallBMyRecruitDetailViewModel, ActivityMyRecruitDetailBinding>(R.layout.activity_my_recruit_detail) {

    companion object {
        /**
         * onEvent reads both extras back under these same keys, and turns a missing extra into an
         * empty string.
         */
        fun start(context: Context, mobile: String, applyId: String) {
            val targetIntent = Intent(context, SmallBMyRecruitDetailActivity::class.java)
            targetIntent.putExtra("PARTNER_MOBILE", mobile)
            targetIntent.putExtra("PARTNER_APPLY_ID", applyId)
            context.startActivity(targetIntent)
        }
    }

    override fun getViewModel(app: Application): SmallBMyRecruitDetailViewModel {
        return SmallBMyRecruitDetailViewModel(app)
    }

    private var mDecoration: GridSpacingItemDecoration? = null
    private val bonusList = mutableListOf<BonusInfo>()
    /**
     * Holds either a separate list with the first three bonuses or, when there are three or fewer,
     * the very same list object as bonusList.
     */
    private var bonusShowList = mutableListOf<BonusInfo>()

    override fun onViewInit() {
        super.onViewInit()
        initToolbar()
        // The spacing is 4 dp converted to pixels for the current screen density, and it is added
        // once to rvSales below.
        mDecoration = GridSpacingItemDecoration(DisplayUtil.dip2px(this, 4f), false)
        mBinding.rvSales.apply {
            adapter = mAdapter
            layoutManager = GridLayoutManager(this@SmallBMyRecruitDetailActivity, 2)
            mDecoration?.let { addItemDecoration(it) }
        }
    }

    /**
     * Holds the monthly performance entries; with the two-column grid, six entries fill three
     * rows.
     */
    private val mAdapter = PartnerSalesAdapter()

    private val bonusAdapter = RecruitBonusAdapter(bonusList)

    private var partnerMobile: String = ""
    private var partnerApplyId: String = ""

    private fun initToolbar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(R.id.constraint_title_bar)
                .init()
        mBinding.constraintTitleBar.tvTitle.text = "合伙人详情"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Runs once for each bean the partner LiveData emits, and sets every view again from that
     * bean.
     */
    private fun initUserInfo(it: RecruitPartnerBean) {
        bonusList.clear()
        it.bonusInfos?.let { it1 ->
            bonusList.addAll(it1)
            // Only the first three bonuses are shown until "more" is tapped
            if (bonusList.size > 3) {
                // For example, five bonuses give a three-item visible list, and the size check
                // below then shows ivMore.
                bonusShowList = bonusList.subList(0, 3).toMutableList()
            } else {
                // With two bonuses, both fields point at one list, so the sizes match and ivMore
                // stays hidden.
                bonusShowList = bonusList
            }
        }
        bonusAdapter.setNewData(bonusShowList)
        // The status line joins the onboarding status and, when present, the bonus status with a
        // comma; a null onboarding status adds nothing, so only the comma and bonus status remain.
        val sb = StringBuffer()
        sb.append(it.onboardStatus ?: "")

        if (!it.bonusStatus.isNullOrEmpty()) {
            sb.append(",${it.bonusStatus}")
        }
        mBinding.tvRecruitState.text = sb.toString()
        // The color is chosen from the onboarding status first. Only statuses outside the two
        // listed groups fall through to the bonus status, where anything but the two named values,
        // null included, gives #2FBE2A.
        when (it.onboardStatus ?: "") {
            "待入职","待面试","试岗中","面试中"->{
                mBinding.tvRecruitState.setTextColor(Color.parseColor("#FF965C"))
            }
            "放弃入职","试岗失败","面试失败"->{
                mBinding.tvRecruitState.setTextColor(Color.parseColor("#FC556C"))
            }else->{
                when(it.bonusStatus?:""){
                    "推荐奖考核中"->{
                        mBinding.tvRecruitState.setTextColor(Color.parseColor("#FF965C"))
                    }
                    "推荐奖考核失败"->{
                        mBinding.tvRecruitState.setTextColor(Color.parseColor("#FC556C"))
                    }else->{
                    mBinding.tvRecruitState.setTextColor(Color.parseColor("#2FBE2A"))
                }
                }
            }
        }


        // This method only hides the reward section and never makes it visible again.
        if (bonusList.isEmpty()) {
            mBinding.recruitReward.visibility = View.GONE
        }
        // The size check is the only signal that bonuses were cut off, so ivMore shows exactly
        // when the visible list is shorter than the full one.
        if (bonusList.size != bonusShowList.size) {
            mBinding.ivMore.visibility = View.VISIBLE
        } else {
            mBinding.ivMore.visibility = View.GONE
        }

        mBinding.rvPartnerBound.apply {
            adapter = bonusAdapter
            layoutManager = LinearLayoutManager(this@SmallBMyRecruitDetailActivity)
        }
        // Performance data is filled only for these two onboarding statuses; any other status
        // hides the whole clPartnerSales block.
        if (it.onboardStatus == "已入职" || it.onboardStatus == "已离职") {
            mBinding.tvWorkTime.text = if (it.onBoardMonth.isNullOrEmpty()) {
                ""
            } else {
                "${it.onBoardMonth}个月"
            }
            // One performance entry per month on board, at most six
            mAdapter.setNewData(when (it.onBoardMonth?.toIntOrNull() ?: 0) {
                in Int.MIN_VALUE..0 ->
                    mutableListOf()
                // A month count that is null or not an integer becomes 0 and gives an empty grid;
                // "4" yields four entries, and "9" falls to the else branch with six.
                1 ->
                    mutableListOf(it.firstMonthPerformance)
                2 ->
                    mutableListOf(it.firstMonthPerformance, it.secondMonthPerformance)
                3 ->
                    mutableListOf(it.firstMonthPerformance, it.secondMonthPerformance, it.thirdMonthPerformance)
                4 ->
                    mutableListOf(it.firstMonthPerformance, it.secondMonthPerformance, it.thirdMonthPerformance, it.fourthMonthPerformance)
                5 ->
                    mutableListOf(it.firstMonthPerformance, it.secondMonthPerformance, it.thirdMonthPerformance, it.fourthMonthPerformance, it.fifthMonthPerformance)
                else ->
                    mutableListOf(it.firstMonthPerformance, it.secondMonthPerformance, it.thirdMonthPerformance, it.fourthMonthPerformance, it.fifthMonthPerformance, it.sixthMonthPerformance)
            })
            mBinding.tvEntryDate.text = it.onboardTime
        } else {
            mBinding.clPartnerSales.visibility = View.GONE
        }
        //合伙人资料
        mBinding.tvName.text = it.name
        mBinding.tvMobile.text = it.mobileNumber
        mBinding.tvTrade.text = it.industry
        mBinding.tvExperience.text = "${it.salesExperience}年"
        mBinding.tvResources.text = it.customerResources
        mBinding.tvRegion.text = it.territory
        mBinding.tvProfile.text = it.personalDescription
        // The gender view is checked only when sex equals this one literal, so a null sex leaves
        // it unchecked.
        mBinding.ivGender.isChecked = it.sex == "女"
        mBinding.tvIdentityTag.text = it.recommendedPartnerStatus
    }

    override fun onEvent() {
        super.onEvent()
        // Missing extras become empty strings and are still passed to the query unchanged.
        partnerMobile = intent.getStringExtra("PARTNER_MOBILE") ?: ""
        partnerApplyId = intent.getStringExtra("PARTNER_APPLY_ID") ?: ""

        mRealVM.queryRecommendedPartnerInfo(partnerMobile, partnerApplyId)
        // Observing with the activity as owner ties updates to its lifecycle, and each emission
        // redraws the whole screen.
        mRealVM.partnerListLiveDataLiveData.observe(this, {
            initUserInfo(it)
        })
        // Expanding hides the button and hands the adapter the full bonusList; a later emission
        // works out the button's visibility from the sizes again.
        mBinding.ivMore.setOnClickListener {
            mBinding.ivMore.visibility = View.GONE
            bonusAdapter.setNewData(bonusList)
        }
    }
}
