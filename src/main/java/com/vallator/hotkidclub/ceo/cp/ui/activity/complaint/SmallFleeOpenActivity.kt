/*
 * Shows two tabs of images, and the selected tab's index, kept in currentStatus, picks which set
 * the view model loads. The tab listener and the first load both go through requestData, which
 * replaces the adapter's whole list with the result. Tapping an image opens a full-size viewer
 * over the adapter's current data. The toolbar's right-hand title opens the user's complaint list,
 * and the commit button opens the create-complaint screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.complaint

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.SmallFleeOpenAdapter
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallFleeOpenBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallFleeOpenActivity : BaseVMRepositoryMActivity<SmallComplaintViewModel, ActivitySmallFleeOpenBinding>(
    R.layout.activity_small_flee_open
) {
    /**0 平台规则 1 违规公示**/
    private var currentStatus = 0

    /**
     * The array order fixes the tab index, so the first title maps to currentStatus 0 and the
     * second to 1, as the field comment above states.
     */
    private val mTitles = arrayOf("平台规则", "违规公示")
    private val mTitleEntity = ArrayList<CustomTabEntity>()
    /**
     * Lazy, so this one instance is shared by the click listener, the empty view, the RecyclerView
     * and every data refresh.
     */
    private val mAdapter by lazy { SmallFleeOpenAdapter() }

    override fun getViewModel(app: Application): SmallComplaintViewModel {
        return SmallComplaintViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        initTab()
        // Passes the adapter's whole list plus the tapped position so the viewer opens on that
        // image, and doubleClick drops a rapid second tap before it can start a second viewer.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (view.doubleClick()) return@setOnItemClickListener
            LookBigImgActivity.start(mActivity, mAdapter.data, position)
        }
        // The empty view is attached before the first request, so an empty result shows the
        // placeholder instead of a blank list.
        setEmptyView()
        mBinding.recycleView.also {
            it.layoutManager = LinearLayoutManager(mActivity)
            it.adapter = mAdapter
        }
        mBinding.btnCommit.setOnClickListener {
            // 创建投诉
            SmallCreateComplaintActivity.start(mActivity)
        }

        // The first load uses currentStatus 0, the first tab, before the user has touched the
        // tabs.
        requestData()
    }

    private fun initTitle() {
        // Gives the head_home view the status bar's height and switches the status bar icons to
        // dark so they show on the white toolbar.
        ImmersionBar.with(mActivity).statusBarView(R.id.head_home).statusBarDarkFont(true).init()
        mBinding.includeBar.toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_left_black)
        mBinding.includeBar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.includeBar.centerTitle.text = "窜货乱价"
        mBinding.includeBar.centerTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))

        mBinding.includeBar.tvRightTitle.apply {
            visibility = View.VISIBLE
            text = "我的投诉"
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            setDrawable(this,R.mipmap.icon_my_complaint,0)
            setOnClickListener {
                SmallComplaintListActivity.start(mActivity)
            }
        }
    }

    private fun initTab() {
        mTitles.forEach {
            mTitleEntity.add(TabEntity(it, 0, 0))
        }
        mBinding.commonTabLayout.apply {
            setTabData(mTitleEntity)
            setOnTabSelectListener(object : OnTabSelectListener {
                // currentStatus is set before requestData because requestData reads it; tapping
                // the second tab sends "1".
                override fun onTabSelect(position: Int) {
                    currentStatus = position
                    requestData()
                }

                // Tapping the tab that is already selected does not reload.
                override fun onTabReselect(position: Int) {

                }
            })
        }

    }

    //列表空布局
    fun setEmptyView() {
        // Inflated with no parent, because the adapter takes ownership of the view through
        // setEmptyView.
        val view: View = LayoutInflater.from(this).inflate(R.layout.layout_order_list_empty, null)
        val mText: TextView = view.findViewById(R.id.text)
        val mImage: View = view.findViewById(R.id.image)
        mText.text = "暂无数据"
        // Hides the image so the placeholder shows only its text.
        mImage.gone()
        mAdapter.setEmptyView(view)
    }

    private fun requestData() {
        // The status goes out as a string, "0" or "1", and setNewData swaps in the full result
        // instead of appending, so switching tabs never mixes the two lists.
        mRealVM.queryFleeSettingImages(currentStatus.toString()) {
            mAdapter.setNewData(it)
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with no extras, since all of its state comes from the tab index.
            Intent(context,SmallFleeOpenActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }
}
