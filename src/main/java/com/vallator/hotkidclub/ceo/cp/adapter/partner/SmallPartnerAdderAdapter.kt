/*
 * Binds warehouse address entries for partner data review. Each row shows a name, an address, an
 * area and an optional review tag. Up to three photo groups each fill a nested four-column grid
 * from a comma-separated URL string. All grids share one spacing decoration, and each group's
 * container is hidden when its URL string is null or empty.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.partner

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SelectOrderImageAdapter
import com.vallator.hotkidclub.ceo.cp.bean.MemberAccountApplyDetailAddressBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

/**
 *
 * @desc 数据审核
 */
class SmallPartnerAdderAdapter() : BaseQuickAdapter<MemberAccountApplyDetailAddressBean, MyBaseViewHolder>(R.layout.item_partner_info_adder_view) {


    /**
     * Set by the caller before rows bind. It only controls whether tv_tag can appear.
     */
    var isReviews: Boolean = false

    /**
     * A single 12dp spacing instance is shared by every nested grid in every row. It is created
     * lazily on first bind.
     */
    private val mImgDecoration: GridSpacingItemDecoration by lazy {
        GridSpacingItemDecoration(DisplayUtil.dip2px(mContext, 12f), false)
    }

    override fun convert(holder: MyBaseViewHolder, item: MemberAccountApplyDetailAddressBean?) {

        item?.let { it ->
            holder.setText(R.id.tv_name, it.name)
            holder.setText(R.id.tv_value, it.adder)
            holder.setText(R.id.tv_area, "仓库面积：${it.warehouseArea}")
            // The tag shows only in review mode and when warehouseAddressFlag is 1. A null flag is
            // read as 0, so it stays hidden.
            holder.setGone(R.id.tv_tag, if (isReviews) it.warehouseAddressFlag ?: 0 == 1 else false)
            val storePic = it.warehouseDoorPhotoUrl
            // setGone shows the store block only when it has URLs, so an empty string hides it
            // just like null does.
            holder.setGone(R.id.ll_store, !storePic.isNullOrEmpty())
            if (!storePic.isNullOrEmpty()) {
                // Each bind builds a fresh image adapter. The lazy delegate is evaluated on the
                // next use, when it is assigned to rv.
                val imageAdapter by lazy {
                    SelectOrderImageAdapter()
                }
                val rv = holder.getView<RecyclerView>(R.id.recycle_store)
                rv.layoutManager = GridLayoutManager(holder.mContext, 4)
                rv.adapter = imageAdapter
                // Holders are recycled, so removing the shared decoration before adding it keeps
                // the spacing from stacking on a reused grid.
                rv.removeItemDecoration(mImgDecoration)
                rv.addItemDecoration(mImgDecoration)
                // For example, "a.jpg,b.jpg" splits into two cells on the first row of the
                // four-column grid.
                imageAdapter.setNewData(storePic?.split(","))
            }
            // The seal photos go through the same steps into recycle_chapter, shown under
            // ll_chapter.
            val bookPic = it.receiverSealPhotoUrl
            holder.setGone(R.id.ll_chapter, !bookPic.isNullOrEmpty())
            if (!bookPic.isNullOrEmpty()) {
                val imageAdapter by lazy {
                    SelectOrderImageAdapter()
                }
                val rv = holder.getView<RecyclerView>(R.id.recycle_chapter)
                rv.layoutManager = GridLayoutManager(holder.mContext, 4)
                rv.adapter = imageAdapter
                rv.removeItemDecoration(mImgDecoration)
                rv.addItemDecoration(mImgDecoration)
                imageAdapter.setNewData(bookPic?.split(","))
            }
            // The warehouse proof photos go through the same steps into recycle_warehouse, shown
            // under ll_warehouse.
            val warePic = it.warehouseProofPhotoUrl
            holder.setGone(R.id.ll_warehouse, !warePic.isNullOrEmpty())
            if (!warePic.isNullOrEmpty()) {
                val imageAdapter by lazy {
                    SelectOrderImageAdapter()
                }
                val rv = holder.getView<RecyclerView>(R.id.recycle_warehouse)
                rv.layoutManager = GridLayoutManager(holder.mContext, 4)
                rv.adapter = imageAdapter
                rv.removeItemDecoration(mImgDecoration)
                rv.addItemDecoration(mImgDecoration)
                imageAdapter.setNewData(warePic?.split(","))
            }

        }
    }

}
