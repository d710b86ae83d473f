/*
 * Detail of one large offline event, opened from a row of the event list with that row's
 * OfflineActListBean. The page is a list of sections drawn by SmallActDetailPageAdapter: the
 * event's own information first (from the row), then the collaboration feedback that
 * queryEventMessageDetail returns for the event (photos and videos, the tip, the cost, the key
 * indicators, the consumed products and the want-coin summary). Without feedback the default page
 * follows the information section instead.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.offline.active

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.offline.SmallActDetailPageAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ActivityEffectResponse
import com.vallator.hotkidclub.ceo.cp.bean.AsseType
import com.vallator.hotkidclub.ceo.cp.bean.DetailDataBean
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActListBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallOffLineViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityOfflineActiveDetailBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.PhoneUtils

class SmallOffLineActiveDetailActivity :
    BaseVMRepositoryMActivity<SmallOffLineViewModel, ActivityOfflineActiveDetailBinding>(R.layout.activity_offline_active_detail) {

    private val mBean: OfflineActListBean? by lazy { intent.getParcelableExtra("bean") }

    private val mAdapter by lazy { SmallActDetailPageAdapter() }

    override fun getViewModel(app: Application): SmallOffLineViewModel = SmallOffLineViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "活动详情"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }
        mAdapter.mOfflineActListBean = mBean
        // The information section's phone number dials; a feedback file opens in the viewer the
        // system offers for it.
        mAdapter.phoneCallBack = { PhoneUtils.callPhone(mActivity, it) }
        mAdapter.downCallBack = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun onEvent() {
        super.onEvent()
        mAdapter.setNewData(sections(null))
        mRealVM.queryEventMessageDetail(
            (mBean?.actExhibitionStatus ?: "").toString(),
            (mBean?.actId ?: "").toString()
        ) {
            mAdapter.setNewData(sections(it))
        }
    }

    private fun sections(data: ActivityEffectResponse?): List<DetailDataBean> {
        val list = mutableListOf(DetailDataBean(AsseType.ACT_TOP_INFO.value, data, mBean))
        if (data == null) {
            list.add(DetailDataBean(AsseType.ACT_DEFAULT_PAGE.value, null))
        } else {
            listOf(
                AsseType.ACT_PHOTO_VIDEO, AsseType.ACT_TIP_TEXT, AsseType.ACT_COST, AsseType.ACT_EFFECT,
                AsseType.ACT_PRODUCT_CONSUME_DETAIL, AsseType.ACT_REFUND_WANT_COIN
            ).forEach { list.add(DetailDataBean(it.value, data)) }
        }
        return list
    }

    companion object {
        @JvmStatic
        fun start(context: Context, bean: OfflineActListBean?) {
            val intent = Intent(context, SmallOffLineActiveDetailActivity::class.java)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }
}
