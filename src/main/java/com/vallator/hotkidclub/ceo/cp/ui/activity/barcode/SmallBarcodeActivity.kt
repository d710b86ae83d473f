/*
 * Shows the barcode-fee list screen: a white toolbar, a row of seven status tabs each backed by
 * its own SmallBarcodeFragment in a ViewPager2, and entry buttons whose visibility depends on the
 * current user's job checks. onViewInit builds the title bar and buttons first, then the tabs, and
 * then sets this activity as the click listener for both buttons. Tabs and pager stay in step in
 * both directions: the ViewPager2Delegate follows page swipes, and the selection callback moves
 * the pager when a tab is tapped. A button click opens either the application flow or a partner
 * list, and rapid repeated taps are ignored.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.barcode

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BarcodePartnersListActivity
import com.vallator.hotkidclub.ceo.cp.ui.fragment.barcode.SmallBarcodeFragment
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBarcodeViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallBarCodeBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallBarcodeActivity : BaseVMRepositoryMActivity<SmallBarcodeViewModel, ActivitySmallBarCodeBinding>(R.layout.activity_small_bar_code),View.OnClickListener {
    /**
     * Filled in tab order, so the fragment at position i is the page for mTitle[i].
     */
    private val mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Tab labels; their order fixes each tab's index, and that index is also passed to the tab's
     * fragment.
     */
    private val mTitle = arrayOf("全部", "申请审核中", "申请通过", "申请驳回","核销审核中","核销通过","核销驳回")

    override fun getViewModel(app: Application): SmallBarcodeViewModel {
        return SmallBarcodeViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        initTabLayout()
        mBinding.btnGoto1.setOnClickListener(this)
        mBinding.btnGoto2.setOnClickListener(this)
    }


    /**
     * Builds one tab view: wrap-content width, full height, 14sp centered text, and 15dp of
     * horizontal padding converted to pixels with dip2px.
     */
    private fun initTextView(txt: String?): AppCompatTextView {
        @SuppressLint("RtlHardcoded") val layoutParams = DslTabLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val appCompatTextView = AppCompatTextView(mActivity)
        appCompatTextView.text = txt
        appCompatTextView.layoutParams = layoutParams
        appCompatTextView.textSize = 14f
        appCompatTextView.gravity = Gravity.CENTER
        appCompatTextView.setPadding(15f.dip2px(), 0, 15f.dip2px(), 0)
        return appCompatTextView
    }

    private fun initTabLayout() {
        // Cleared so the list holds exactly one fragment per title before the adapter is built
        // from it.
        mFragments.clear()
        mTitle.forEachIndexed { index, s ->
            mBinding.tabLayout.addView(initTextView(s))
            // Each fragment receives its tab index; for example, the third title gets
            // newInstance(2).
            mFragments.add(SmallBarcodeFragment.newInstance(index))
        }
        mBinding.viewPager2.apply {
            currentItem = 0
            // The adapter is set before setupViewPager, so the delegate binds to a pager that
            // already has its pages.
            adapter = FragmentAdapter(mFragments, supportFragmentManager, lifecycle)
            mBinding.tabLayout.setupViewPager(ViewPager2Delegate(mBinding.viewPager2, mBinding.tabLayout))
        }
        mBinding.tabLayout.configTabLayoutConfig {
            // Only the first selected index is used. The jump is made without smooth scrolling, so
            // moving from tab 0 to tab 6 does not animate through the pages in between.
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                mBinding.viewPager2.setCurrentItem(selectIndexList[0], false)
            }
        }
    }

    private fun initTitle() {
        // Reserves the status bar area with the head_home view and uses dark status icons to suit
        // the white toolbar set below.
        ImmersionBar.with(mActivity).statusBarView(R.id.head_home).statusBarDarkFont(true).init()
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                finish()
            }
        }
        mBinding.includeBar.centerTitle.apply {
            text = "条码费"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }

        when {
            // The first matching check wins. A user for whom isDBJob or isManagerJob is true sees
            // only btnGoto2, even if isPartnerJob is also true, and a user matching none of the
            // checks loses the whole button row.
            LocalUserInfoManager.isDBJob() || LocalUserInfoManager.isManagerJob() -> {
                //DB
                mBinding.btnGoto1.gone()
                mBinding.btnGoto2.visible()
            }

            LocalUserInfoManager.isPartnerJob() -> {
                //合伙人
                mBinding.btnGoto1.visible()
                mBinding.btnGoto2.gone()
            }

            else -> {
                mBinding.llBtn.gone()
            }
        }

    }

    override fun onClick(v: View) {
        // A click that doubleClick reports as a repeat is dropped, so one burst of taps cannot
        // open two screens.
        if (v.doubleClick()) {
            return
        }
        when (v) {
            mBinding.btnGoto1 -> {
                // Opens the application flow with all defaults, so it starts at the info fragment
                // with proxy set to false.
                SmallApplyBarcodeActivity.start(mActivity)
            }
            mBinding.btnGoto2 -> {
                // Opens the partner list with PartnersSourceEnum.PartnersBarcode as its source
                // value.
                BarcodePartnersListActivity.start(mActivity, PartnersSourceEnum.PartnersBarcode)
            }
        }

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SmallBarcodeActivity::class.java)
            context.startActivity(intent)
        }
    }
}
