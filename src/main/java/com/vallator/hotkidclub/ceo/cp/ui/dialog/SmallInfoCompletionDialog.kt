/*
 * Shows a centred dialog that cannot be cancelled, listing still-incomplete info items in up to
 * three groups, with two buttons that each open another screen. setData takes the first response
 * of infoType 1, 6 and 5 and keeps only details whose status is not true. It passes the non-empty
 * groups to the adapter and hides the button tied to an empty group. The ids that the buttons pass
 * on are stored by setOrderMemberKey and setData and read only on tap, so both setters must run
 * before the dialog is shown.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallInfoCompletionDialogAdapter
import com.vallator.hotkidclub.ceo.cp.bean.CheckOrderPlaceInfoResponse
import com.vallator.hotkidclub.ceo.cp.ui.activity.ReceiptChapterActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallPartnerInfoActivity
import com.vallator.hotkidclub.ceo.databinding.DialogInfoCompletionViewBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class SmallInfoCompletionDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        /**
         * The layout is inflated against a throwaway FrameLayout with attachToRoot false, so the
         * root gets layout params without being attached to any parent; it is then handed to
         * setContentView.
         */
        private val mBinding: DialogInfoCompletionViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_info_completion_view,
            FrameLayout(context),
            false
        )

        private val mAdapter: SmallInfoCompletionDialogAdapter by lazy { SmallInfoCompletionDialogAdapter() }
        /**
         * A single instance is held so that removeItemDecoration in init can match it and the same
         * offset is never added twice.
         */
        private val mDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // 除首项外，每项顶部留出间距
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.top = dip2px(10f)
                }
            }
        }

        /**
         * Set by setOrderMemberKey; if it is still null when the proxy button is tapped, an empty
         * string is passed.
         */
        private var orderMemberKey : String? = null
        /**
         * Filled by setData from the first infoType 1 entry; it stays null if no such entry
         * exists.
         */
        private var memberApplyId : String? = null

        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setGravity(Gravity.CENTER)
            // Integer division runs before the multiply: a 1080px screen gives 1080 / 5 * 4 = 864,
            // and 1079px gives 215 * 4 = 860.
            setWidth(ScreenUtils.getScreenWidth(getActivity()) / 5 * 4)
            mBinding.ivClose.setOnClickListener { dismiss() }

            with(mBinding.recycleView) {
                layoutManager = LinearLayoutManager(this.context)
                adapter = mAdapter
                removeItemDecoration(mDecoration)
                addItemDecoration(mDecoration)
            }

            mBinding.btnProxy.setOnClickListener {
                // When doubleClick reports a repeated tap, the handler returns early, so the
                // activity is not started twice.
                if (it.doubleClick()){
                    return@setOnClickListener
                }
                ReceiptChapterActivity.start(getActivity(),"",orderMemberKey?:"")
                dismiss()
            }

            mBinding.btnShare.setOnClickListener {
                if (it.doubleClick()){
                    return@setOnClickListener
                }
                SmallPartnerInfoActivity.start(getActivity(), 0, memberApplyId?:"", true)
                dismiss()
            }
        }

        @Deprecated(message = "无效方法")
        fun setOperationType(type: Int): Builder {
            return this
        }

        fun setOrderMemberKey(memberKey : String): Builder {
            orderMemberKey = memberKey
            return this
        }

        /**
         * 设置数据
         */
        fun setData(list: List<CheckOrderPlaceInfoResponse>?): Builder {

            // The element type is nullable because the grouped responses are nullable, but an
            // entry is added only after its pending list is non-empty, which implies the entry
            // exists.
            val newList = arrayListOf<CheckOrderPlaceInfoResponse?>()

            // Only the first match of each infoType is used; later entries with the same type are
            // ignored.
            val partnerInfo = list?.filter {
                it.infoType == 1
            }.safeGet(0)

            val orderFinishInfo = list?.filter {
                it.infoType == 5
            }.safeGet(0)

            val orderBaseInfo = list?.filter {
                it.infoType == 6
            }.safeGet(0)

            memberApplyId = partnerInfo?.memberApplyId

            // status != true keeps both false and null details, so an item without a status counts
            // as pending.
            val list1 = partnerInfo?.infoDetails?.filter {
                it.status != true
            }

            val list2 = orderBaseInfo?.infoDetails?.filter {
                it.status != true
            }

            val list3 = orderFinishInfo?.infoDetails?.filter {
                it.status != true
            }

            if (!list1.isNullOrEmpty()){
                // This writes the filtered list back onto the caller's response object. The
                // infoType 6 and 5 entries are added with their infoDetails unchanged.
                partnerInfo?.infoDetails = list1
                newList.add(partnerInfo)
            }else{
                // Nothing here makes the buttons visible again, so a second setData call can hide
                // a button but never restore it.
                mBinding.btnShare.gone()
            }

            if (!list2.isNullOrEmpty()){
                newList.add(orderBaseInfo)
            }else{
                mBinding.btnProxy.gone()
            }

            if (!list3.isNullOrEmpty()){
                newList.add(orderFinishInfo)
            }


            // 超过4条以上 高度往上拉
            val size = list1?.size ?: 0
            val size1 = list2?.size ?: 0
            val size2 = list3?.size ?: 0
            // Only pending items count. For example, 2 + 2 + 1 = 5 > 4 sets the height to 3/5 of
            // the screen, while a total of 4 keeps the default height.
            if (size + size1 + size2 > 4){
                setHeight(ScreenUtils.getScreenHeight(getActivity()) / 5 * 3)
            }

            // Group order in the list is always infoType 1, then 6, then 5, whatever order the
            // input had.
            mAdapter.setNewData(newList)
            return this
        }

        @Deprecated(message = "无效方法")
        fun setClickCallBack(callback: ((Int, String) -> Unit)? = null): Builder {
            return this
        }

    }


}
