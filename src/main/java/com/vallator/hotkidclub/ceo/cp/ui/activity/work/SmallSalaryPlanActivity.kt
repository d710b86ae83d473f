/*
 * Shows the workbench salary plan screen: a white status bar and toolbar, a header title, and a
 * list of ConfigureAttribute entries loaded through the view model. onViewInit styles the bar and
 * prepares the list, while onEvent requests the salary remark and feeds its page name and
 * attributes into the header and the same lazily created adapter. Tapping an item's child view
 * opens that entry's linkPOP through LinkPopClick.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallSalaryPlanAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ConfigureAttribute
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallSalaryPlanBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.LinkPopClick

//工作台 薪资方案
class SmallSalaryPlanActivity :
    BaseVMRepositoryMActivity<SmallWorkBenchSubViewModel, ActivitySmallSalaryPlanBinding>(
        R.layout.activity_small_salary_plan
    ) {

    /**
     * Created on first use in initView; onEvent's callback later replaces this same instance's
     * data.
     */
    private val mAdapter: SmallSalaryPlanAdapter by lazy {
        SmallSalaryPlanAdapter()
    }

    override fun onViewInit() {
        super.onViewInit()

        initTitle()
        initView()
    }

    private fun initView() {
        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            // The 8 dp gap between items goes through dip2px, so the spacing scales with screen
            // density.
            addItemDecoration(SpacesItemDecoration(8f.dip2px(), false))
        }

        //设置默认显示
        mAdapter.setEmptyView(getEmptyView())

        // A tap is dropped when doubleClick() reports true for the tapped view, so a burst of taps
        // opens the link only once.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.doubleClick())
                return@setOnItemChildClickListener
            // The cast holds because onEvent only ever gives the adapter a list of
            // ConfigureAttribute.
            val item: ConfigureAttribute = mAdapter.data[position] as ConfigureAttribute
            LinkPopClick.onClick(mActivity, item.linkPOP, false, null)
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // Top padding equal to the status bar height keeps the toolbar below the white status bar.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        mBinding.includeBar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                mActivity,
                R.color.white
            )
        )
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_left_black)

        mBinding.includeBar.toolbar.setNavigationOnClickListener {
            finish()
        }

        with(mBinding.includeBar.centerTitle) {
            text = "薪资方案"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    override fun onEvent() {
        super.onEvent()

        // If the result or its fields are null, the title falls back to "收益构成" and an empty list
        // is set. An empty list makes the adapter show the view built by getEmptyView.
        mRealVM.getSalaryRemark {
            mBinding.tvTitle.text = it?.pageName ?: "收益构成"
            mAdapter.setNewData(it?.configureAttribute ?: listOf())
        }
    }

    /**
     * The layout is inflated without a parent, so the adapter supplies its layout params when it
     * attaches the view.
     */
    private fun getEmptyView(): View {
        val view: View =
            LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        (view.findViewById<View>(R.id.text) as TextView).text = "暂时数据~"
        (view.findViewById<View>(R.id.image) as ImageView).setImageResource(R.mipmap.icon_withdraw_empty)
        return view
    }

    override fun getViewModel(app: Application): SmallWorkBenchSubViewModel {
        return SmallWorkBenchSubViewModel(app)
    }

    /**
     * The launch intent carries no extras because the screen loads all its content from the view
     * model.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, SmallSalaryPlanActivity::class.java)

            context.startActivity(starter)
        }
    }
}
