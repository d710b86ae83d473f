/*
 * Shows the signed-in user's gold coin balance screen: totals, amounts expiring this month,
 * pending incoming and outgoing transfers, and three lists of per-category amounts. beforeSetView
 * sends users who are not logged in to LoginActivity. onViewInit builds the toolbar and binds one
 * GoldAdapter to each of three RecyclerViews. onEvent asks the view model for the balance and
 * hands the result to updateUI, the only place data reaches the views, so the lists stay empty
 * until that query answers. All clickable views share one onClick handler, which routes to the
 * coin list, transfer history or transfer screens.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallCoinTransferActivity
import com.vallator.hotkidclub.ceo.databinding.ActivityWantCoinAmountBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.AmountList
import com.vallator.hotkidclub.ceo.mvp.model.response.GoldCoinBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.badgeview.QBadgeView

class WantCoinAmountActivity : BaseVMRepositoryMActivity<WantCoinListViewModel, ActivityWantCoinAmountBinding>(R.layout.activity_want_coin_amount),
    View.OnClickListener {

    /**
     * The base activity calls this to build its view model, which the rest of this class reaches
     * as mRealVM.
     */
    override fun getViewModel(application: Application) = WantCoinListViewModel(application)

    override fun beforeSetView() {
        super.beforeSetView()
        // Runs before the layout is set; when no user is logged in, the login screen is opened and
        // this activity is finished.
        val login = LocalUserInfoManager.isLogin()
        if (!login) {
            LoginActivity.start(mActivity)
            finish()
        }
    }

    /**
     * Three instances of the same adapter class, one per list; lazy creation means each is built
     * when onViewInit first binds it.
     */
    private val mGroupGoldAdapter by lazy { GoldAdapter() }
    private val mSpuGoldAdapter by lazy { GoldAdapter() }
    private val mYearGoldAdapter by lazy { GoldAdapter() }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are put on the intent, so everything the screen shows comes from the view
            // model query.
            val starter = Intent(context, WantCoinAmountActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * 设置badgeview
     */
    private val mBadgeView by lazy { QBadgeView(mActivity) }

    /**
     * Sets the count shown on the badge that initTitle attaches to the right-hand title.
     */
    private fun setTabNum(num: Int) {
        mBadgeView.badgeNumber = num
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        val marBar = mBinding.includeBar
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar that ImmersionBar colours white.
        marBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        marBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                // doubleClick filters repeated taps; when it reports one, this navigation click is
                // ignored.
                if (doubleClick(it)) return@setNavigationOnClickListener
                // When the screen was opened by a VIEW intent carrying a URI, the main screen is
                // started at index 0 before finishing; otherwise the button only finishes this
                // activity.
                if (intent.action == Intent.ACTION_VIEW && intent.data != null) {
                    log("通过URIScheme打开")
                    SmallBMainActivity.start(mActivity, 0)
                }
                finish()
            }
        }

        marBar.centerTitle.apply {
            text = "旺金币余额"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }

        marBar.tvRightTitle.apply {
            text = "转移记录"
            // The right-hand title is visible only when isPartnerJob is true; its click listener
            // is set either way.
            val isPartnerJob = LocalUserInfoManager.isPartnerJob()
            if (isPartnerJob) {
                visible()
            } else {
                gone()
            }
            val dp50 = dip2px(30f)
            layoutParams.height = dp50
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            setOnClickListener(this@WantCoinAmountActivity)
        }

        // The badge sits at the top end corner of the right title, with white text on a red
        // background; its number is set later through setTabNum.
        mBadgeView.bindTarget(marBar.tvRightTitle).setBadgeTextSize(9f, true).setBadgePadding(
            3f,
            true
        ).setBadgeGravity(Gravity.END or Gravity.TOP).setBadgeTextColor(getResColor(R.color.white))
            .setBadgeBackgroundColor(getResColor(R.color.color_FA2C19))
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.recycleGroupGold.apply {
            layoutManager = LinearLayoutManager(context)
            // Each list gets its own adapter: group amounts, SPU amounts and yearly product group
            // amounts, in that order.
            mGroupGoldAdapter.bindToRecyclerView(this)
        }
        mBinding.recycleSpuGold.apply {
            layoutManager = LinearLayoutManager(context)
            mSpuGoldAdapter.bindToRecyclerView(this)
        }
        mBinding.recycleProductGold.apply {
            layoutManager = LinearLayoutManager(context)
            mYearGoldAdapter.bindToRecyclerView(this)
        }
        mBinding.tvDetail.setOnClickListener(this)
        mBinding.btnTransfer.setOnClickListener(this)
        mBinding.tvInputCoin.setOnClickListener(this)
        mBinding.tvOutputCoin.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Every tap passes through doubleClick first; both pending-transfer notices and the right
        // title open the same transfer history screen.
        if (doubleClick(v)) return
        if (v == mBinding.tvDetail) {
            // Records a statistics event before opening the coin list at index 0.
            StatisticsUtil.onEventMap("ZW-GZT-Jinbi")
            WantCoinListActivity.start(mActivity, 0)
        } else if (v == mBinding.includeBar.tvRightTitle) {
            WantCoinTransferHistoryActivity.start(mActivity)
        } else if (v == mBinding.btnTransfer) {
            SmallCoinTransferActivity.start(mActivity)
        } else if (v == mBinding.tvInputCoin) {
            WantCoinTransferHistoryActivity.start(mActivity)
        } else if (v == mBinding.tvOutputCoin) {
            WantCoinTransferHistoryActivity.start(mActivity)
        }
    }

    override fun onEvent() {
        super.onEvent()
        // The callback's receiver is the loaded GoldCoinBean, passed straight to updateUI.
        mRealVM.queryAllGoldCoin {
            updateUI(this)
        }
    }


    private fun updateUI(data: GoldCoinBean) {
        // Elvis binds tighter than ==, so this reads (status ?: 0) == 2; a null status counts as 0
        // and hides the label.
        mBinding.tvStatus.visibility = if (data.status ?: 0 == 2) View.VISIBLE else View.GONE
        mBinding.tvTotalAmount.text = formatMoney(data.totalAmount)
        mBinding.tvTotalAmountExpireInOneMonth.text =
            "${formatMoney(data.totalAmountExpireInOneMonth)}旺金币即将于本月底过期"
        mBinding.tvCommonTypeTotalAmountExpireInOneMonth.text =
            "${formatMoney(data.commonTypeTotalAmountExpireInOneMonth)}旺金币即将过期"
        // Each expiry line is shown only when its amount is above zero, with null read as 0.0; for
        // example, null or 0.0 hides it and 12.5 shows it.
        mBinding.tvTotalAmountExpireInOneMonth.visibility =
            if (data.totalAmountExpireInOneMonth ?: 0.0 > 0.0) View.VISIBLE else View.GONE
        mBinding.tvCommonTypeTotalAmountExpireInOneMonth.visibility =
            if (data.commonTypeTotalAmountExpireInOneMonth ?: 0.0 > 0.0) View.VISIBLE else View.GONE
        mBinding.tvCommonTypeTotalAmount.text = formatMoney(data.commonTypeTotalAmount)
        mBinding.tvProductGroupTotalAmount.text = formatMoney(data.productGroupTotalAmount)
        mBinding.tvYearProductGroupTotalAmount.text =
            formatMoney(data.yearProductGroupTotalAmount)
        mBinding.tvSpuAmountTotalAmount.text = formatMoney(data.spuAmountTotalAmount)

        // The pending notices are only ever switched to visible here, never hidden, so their
        // hidden state has to come from the layout.
        if ((data.totalReceiverAmount ?: 0.0) > 0.0) {
            mBinding.tvInputCoin.visibility = View.VISIBLE
            mBinding.tvInputCoin.text =
                "您有${formatMoney(data.totalReceiverAmount)}旺金币待同意接收"
        }
        if ((data.totalSenderAmount ?: 0.0) > 0.0) {
            mBinding.tvOutputCoin.visibility = View.VISIBLE
            mBinding.tvOutputCoin.text =
                "您有${formatMoney(data.totalSenderAmount)}旺金币待同意转出"
        }
        // A null waitTransferNumber sets the badge count to 0.
        setTabNum(data.waitTransferNumber ?: 0)
        // The transfer area needs the switch to equal 1 and the user to be an enterprise or
        // contract user; for example, a switch of 1 with neither role still hides it.
        mBinding.frameTransfer.visibility =
            if (data.transferGoldCoinSwitch ?: 0 == 1 && (LocalUserInfoManager.isEnterprise() == true || LocalUserInfoManager.isContract() == true)
            ) View.VISIBLE else View.GONE
        // setNewData replaces each adapter's whole list, and a null list becomes empty, so old
        // rows are cleared.
        mGroupGoldAdapter.setNewData(data.productGroupAmountList ?: emptyList())
        mSpuGoldAdapter.setNewData(data.spuAmountList ?: emptyList())
        mYearGoldAdapter.setNewData(data.yearProductGroupAmountList ?: emptyList())
    }


    /**
     * Binds one AmountList row: the sub-type name, the formatted amount and an expiry line.
     */
    class GoldAdapter : BaseQuickAdapter<AmountList, MyBaseViewHolder>(R.layout.item_spu_gold) {

        override fun convert(helper: MyBaseViewHolder, data: AmountList) {
            helper.getView<TextView>(R.id.tv_subTypeName)
                .setText(data.subTypeName)
            helper.getView<TextView>(R.id.tv_amount).text =
                formatMoney(data.amount)
            helper.getView<TextView>(R.id.tv_amountExpireInOneMonth).text = formatMoney(
                data.amountExpireInOneMonth
            ) + "旺金币即将过期"
            // The expiry line is shown only when amountExpireInOneMonth is above zero, with null
            // counting as zero.
            helper.setGone(
                R.id.tv_amountExpireInOneMonth,
                data.amountExpireInOneMonth ?: 0.0 > 0.0
            )
        }

    }
}
