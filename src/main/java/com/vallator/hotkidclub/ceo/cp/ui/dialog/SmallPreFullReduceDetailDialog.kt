/*
 * Shows a bottom sheet that breaks a full-reduction discount into rows. setData merges all
 * single-product reductions into one type 1 row, where each product carries its own rule text.
 * Every other reduction becomes a type 2 row, with the rule text on the row and only product
 * images inside. SmallPreFullReduceAdapter binds each row to a nested RecyclerView, vertical for
 * type 1 and horizontal for type 2. That list is backed by a FullReduceAdapter whose item layout
 * depends on the type. The label chosen in init from LocalUserInfoManager.isSpurt() can be
 * overridden by isOrder.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogPreFullReduceDetailBinding
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.FDProductItemBean
import com.vallator.hotkidclub.ceo.mvp.model.response.FullReductionDetailBean
import com.vallator.hotkidclub.ceo.mvp.model.response.FullReductionItemBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class SmallPreFullReduceDetailDialog {

    class Builder(val mContext: Context) : BaseDialog.Builder<Builder>(mContext) {

        private val mBinding: DialogPreFullReduceDetailBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.dialog_pre_full_reduce_detail,
            FrameLayout(mContext), false
        )

        private val mAdapter = SmallPreFullReduceAdapter()

        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.BOTTOM)
            setWidth(ScreenUtils.getScreenWidth(getActivity()))
            // The close text, viewFlag and frameView all dismiss, in addition to tapping outside
            // or pressing back.
            mBinding.tvDeleteAll.setOnClickListener { dismiss() }
            mBinding.viewFlag.setOnClickListener { dismiss() }
            mBinding.frameView.setOnClickListener { dismiss() }
            with(mBinding.recycleView) {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // 除首项外，每项顶部留出间距
                        if (parent.getChildAdapterPosition(view) > 0) {
                            outRect.top = dip2px(10f)
                        }
                    }
                })
            }

            // 当前模式是否为提速商 提速商显示未加价
            mBinding.tvView1.text = if(LocalUserInfoManager.isSpurt()) "未加价满减合计" else "满减合计"
        }

        fun setTitle(title: String): Builder {
            mBinding.tvTitle.text = title
            return this
        }

        /**
         * init has already run, so calling this always leaves the label as "满减合计", whatever the
         * mode.
         */
        fun isOrder(): Builder {
            mBinding.tvView1.text = "满减合计"
            return this
        }
        
        fun setData(bean : FullReductionDetailBean?) : Builder {
            // A null bean leaves the adapter and total text untouched and still returns the
            // builder for chaining.
            bean ?: return this

            val list = arrayListOf<FullReductionItemBean>()
            if (!bean.singleDetailInfos.isNullOrEmpty()) {
                val list1 = arrayListOf<FDProductItemBean>()
                bean.singleDetailInfos?.forEach {
                    // Only the first cart item's image stands for a single-product entry; an empty
                    // or null list gives an empty URL.
                    val images = if (!it.ceoFreeCartItemResponses.isNullOrEmpty()) {
                        it.ceoFreeCartItemResponses!![0].listImages
                    } else ""

                    // The rule text is built from formatDouble2 output. With ruleType 1 it reads
                    // 小计¥A，每满T减R; any other ruleType drops 每.
                    val money1 = "小计¥" + formatDouble2(it.productSubtotalAmount) + "，"
                    val money2 = if (it.ruleType == 1) "每" else ""
                    val money3 = "满" + formatDouble2(it.fullReductionThreshold) + "减" + formatDouble2(it.fullReductionAmount)

                    list1.add(FDProductItemBean(images, money1 + money2 + money3))
                }
                // All single-product entries collapse into one type 1 row totalling
                // singleFullReductionAmount; the row-level detail stays null because each product
                // carries its own text.
                list.add(
                    FullReductionItemBean(
                        1, "单品满减",
                        bean.singleFullReductionAmount, null, list1
                    )
                )
            }

            // Each entry becomes its own type 2 row, and every cart item adds an image-only
            // product with empty text.
            if (!bean.detailInfos.isNullOrEmpty()) {
                bean.detailInfos?.forEach {
                    val list1 = arrayListOf<FDProductItemBean>()
                    it.ceoFreeCartItemResponses?.forEach { it1 ->
                        list1.add(
                            FDProductItemBean(it1.listImages, "")
                        )
                    }

                    val money1 = "小计¥" + formatDouble2(it.productSubtotalAmount) + "，"
                    val money2 = if (it.ruleType == 1) "每" else ""
                    val money3 = "满" + formatDouble2(it.fullReductionThreshold) + "减" + formatDouble2(it.fullReductionAmount)

                    // The row amount comes from actualFullReductionAmount, and the rule text is
                    // shown on the row rather than on the products.
                    list.add(
                        FullReductionItemBean(
                        2, it.fullReductionTagName,
                        it.actualFullReductionAmount,
                        money1 + money2 + money3, list1
                    )
                    )
                }
            }

            // The total is shown as the string fullReductionAmount_2 exactly as given, without
            // passing through formatDouble2.
            mBinding.tvFdCount.text = bean.fullReductionAmount_2
            mAdapter.setNewData(list)
            return this
        }


    }

    class SmallPreFullReduceAdapter : BaseQuickAdapter<FullReductionItemBean, MyBaseViewHolder>(
        R.layout.item_pre_full_reduce_detail
    ) {

        /**
         * Both decorations are shared by every row this adapter binds: mDecoration serves vertical
         * type 1 lists and mDecoration2 serves horizontal type 2 lists.
         */
        private val mDecoration = SpacesItemDecoration(dip2px(10f), false)
        private val mDecoration2 = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // 横向排列时，除首项外左侧留出间距
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.left = dip2px(10f)
                }
            }
        }


        override fun convert(holder: MyBaseViewHolder, data: FullReductionItemBean?) {
            data ?: return
            holder.setText(R.id.tv_fd_tag, data.fdTag)
            // The amount is shown negated by prefixing "-", so an amount of 12.5 is displayed as
            // "-" plus formatDouble2(12.5).
            holder.setText(R.id.tv_fd_count, "-" + formatDouble2(data.fdAmount))
            // Only type 2 rows carry row-level detail text, so only they fill tv_deduction; the
            // other branch passes the opposite visibility flag.
            if (data.fdType != 2) {
                holder.setGone(R.id.tv_deduction, false)
            } else {
                holder.setGone(R.id.tv_deduction, true)
                holder.setText(R.id.tv_deduction, data.fdDetailInfo)
            }
            val adapter = FullReduceAdapter(data.fdType ?: 1)
            // A new FullReduceAdapter is created on every bind because the row view and its inner
            // list are reused across items.
            holder.getView<RecyclerView>(R.id.recycle_view).apply {
                layoutManager = LinearLayoutManager(holder.mContext, if (data.fdType == 2) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL, false)
                this.adapter = adapter

                // Removing before adding keeps rebinding a recycled row from stacking the same
                // offset again on each convert call.
                removeItemDecoration(mDecoration)
                removeItemDecoration(mDecoration2)
                addItemDecoration(if (data.fdType != 2) mDecoration else mDecoration2)

                adapter.setNewData(data.fdProductItems)
            }
        }
    }


    /**
     * Type 1 uses item_pre_full_reduce_detail_1; every other value uses
     * item_pre_full_reduce_detail_2.
     */
    class FullReduceAdapter(val type: Int) : BaseQuickAdapter<FDProductItemBean, MyBaseViewHolder>(
        if (type == 1) R.layout.item_pre_full_reduce_detail_1 else R.layout.item_pre_full_reduce_detail_2
    ) {

        override fun convert(holder: MyBaseViewHolder, data: FDProductItemBean?) {
            data ?: return
            holder.getView<RoundImageView>(R.id.iv_product).loadNetUrl(data.ptImage)
            // Only type 1 items have per-product text, since type 2 products are built with an
            // empty string.
            if (type == 1)
                holder.setText(R.id.tv_deduction, data.fdDetailInfo)
        }

    }

}
