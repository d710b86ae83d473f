/*
 * Shows an About screen as a fixed three-row list whose taps open a license page or one of two web
 * agreements. onViewInit sets up the toolbar in initTitle and then calls initView, which connects
 * the adapter and its click handler to the RecyclerView. onEvent fills mList and hands it to the
 * adapter. The click handler picks its target by row position alone, so the order of rows added in
 * onEvent must stay in step with the position branches in initView.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.setting

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface.BOLD

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.droidlover.xdroidmvp.router.Router

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LicenseActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebAgreementActivity
import com.vallator.hotkidclub.ceo.cp.adapter.SmallSettingManagerAdapter
import com.vallator.hotkidclub.ceo.cp.bean.MeManagerBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.SmallBUserInfoViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityAboutBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class AboutActivity :
    BaseVMRepositoryMActivity<SmallBUserInfoViewModel,ActivityAboutBinding>(R.layout.activity_about) {

    companion object {
        /**
         * Static on the companion so Java callers can call AboutActivity.start(context) directly;
         * it only builds an explicit intent for this screen.
         */
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    /**
     * Backing rows for the adapter; it is cleared before refilling, so repeated onEvent calls keep
     * exactly three rows instead of appending duplicates.
     */
    private val mList = mutableListOf<MeManagerBean>()
    /**
     * Created lazily on first use, so initView and onEvent both reach the same adapter instance
     * whichever runs first.
     */
    private val mAdapter: SmallSettingManagerAdapter by lazy { SmallSettingManagerAdapter() }

    override fun getViewModel(app: Application): SmallBUserInfoViewModel {
        return SmallBUserInfoViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        initView()
    }

    override fun onEvent() {
        super.onEvent()
        mList.clear()
        mList.add(MeManagerBean(null,"经营证照",null,null))
        mList.add(MeManagerBean(null,"隐私协议",null,null))
        mList.add(MeManagerBean(null,"用户协议",null,null))

        mAdapter.setNewData(mList)
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        val toolbar = mBinding.includeBar.toolbar
        toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        toolbar.setNavigationIcon(R.drawable.gy_left_black)
        toolbar.setNavigationOnClickListener { finish() }
        val title = mBinding.includeBar.centerTitle
        title.text = "关于"
        title.setTypeface(null, BOLD)
        title.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
    }

    fun initView(){

        // Taps rejected by doubleClick() are dropped. Otherwise position 0 opens LicenseActivity
        // through Router, and positions 1 and 2 open WebAgreementActivity with the same title text
        // as their rows. Any other position does nothing.
        mAdapter.setOnItemClickListener { _, view, position ->
            if (view.doubleClick()){
                return@setOnItemClickListener
            }
            if (position == 0){
                Router.newIntent(mActivity).to(LicenseActivity::class.java).launch()
            }else if (position == 1){
                WebAgreementActivity.open(mActivity,"隐私协议")
            }else if (position == 2){
                WebAgreementActivity.open(mActivity,"用户协议")
            }
        }

        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
        }
    }
}
