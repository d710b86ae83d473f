/*
 * Lists the follow-up records of one customer lead allocation (the exhibition list's "跟进记录"
 * button opens it with the allocation's id): for each record its number, who followed up (name,
 * role, area, mobile), when, how (phone or on-site visit), the result, the written record and the
 * visit photo. The records come from queryFollowUpRecord once, when the screen opens.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.FollowUpRecord
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallExhibitionViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityTrackRecordListBinding
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class TrackRecordListActivity :
    BaseVMRepositoryMActivity<SmallExhibitionViewModel, ActivityTrackRecordListBinding>(R.layout.activity_track_record_list) {

    private val mAllocationId: String by lazy {
        intent.getStringExtra("allocationId") ?: ""
    }

    private val mAdapter by lazy { TrackRecordAdapter() }

    override fun getViewModel(app: Application): SmallExhibitionViewModel {
        return SmallExhibitionViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "跟进记录"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }
        mBinding.recycleView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recycleView.adapter = mAdapter
    }

    override fun onEvent() {
        super.onEvent()
        // A failed request leaves the list empty; the error itself is shown by the view model.
        mRealVM.queryFollowUpRecord(mAllocationId, errorCallback = {}, success = {
            mAdapter.setNewData(it ?: emptyList())
        })
    }

    /**
     * One follow-up record. followupType 0 is a phone call and 1 an on-site visit (the codes the
     * result screen sends); followupResult uses the result screen's codes as well.
     */
    class TrackRecordAdapter :
        BaseQuickAdapter<FollowUpRecord, MyBaseViewHolder>(R.layout.item_track_record) {
        override fun convert(holder: MyBaseViewHolder, data: FollowUpRecord?) {
            if (data == null) return
            holder.setText(R.id.tv_follow_num, "第${data.followupNum ?: 0}次跟进")
            holder.setText(R.id.tv_follow_date, data.followupDate ?: "")
            holder.setText(R.id.tv_name, "${data.name ?: ""} ${data.role ?: ""}".trim())
            holder.setText(R.id.tv_area, data.area ?: "")
            holder.setText(R.id.tv_mobile, data.memberMobile ?: "")
            holder.setText(R.id.tv_follow_type, when (data.followupType) {
                1 -> "上门拜访"
                else -> "电话沟通"
            })
            holder.setText(R.id.tv_follow_result, when (data.followupResult) {
                0 -> "有合作意向，待进一步拜访沟通"
                1 -> "客户无合作意向"
                2 -> "非本产品组/区域客户，请分配其他人跟进"
                3 -> "客户有合作意向，待进一步完成客户建档"
                else -> ""
            })
            holder.setText(R.id.tv_follow_record, data.followupRecord ?: "")
            val photo = holder.getView<ImageView>(R.id.iv_head)
            holder.setGone(R.id.iv_head, !data.headImgPath.isNullOrEmpty())
            if (!data.headImgPath.isNullOrEmpty()) {
                Glide.with(photo).load(data.headImgPath).into(photo)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, allocationId: String) {
            val intent = Intent(context, TrackRecordListActivity::class.java)
            intent.putExtra("allocationId", allocationId)
            context.startActivity(intent)
        }
    }
}
