/*
 * Shows a partner's change requests as a list of before/after comparison rows, with one row layout
 * per kind of change. getDefItemViewType uses each item's updateSubType as the view type.
 * onCreateDefViewHolder maps those codes onto a small set of layouts and marker holder classes.
 * convert first picks a branch by holder class, then by updateSubType where several codes share a
 * layout, and splits the packed value strings (joined with ",", "-", "-|-" or "|;|") into text and
 * URL lists for nested RecyclerViews. The shared item decorations are removed and re-added on
 * every bind, and the download callback is copied into nested adapters at bind time.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.partner

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.SelectOrderImageAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ReviewDetailDifferent
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

/**
 * The holder class alone decides which branch of convert runs. A new layout therefore needs both a
 * case in onCreateDefViewHolder and a matching is-branch in convert, or its rows bind nothing.
 */
class SmallPartnerExamineDetailAdapter(list: MutableList<ReviewDetailDifferent>) : BaseQuickAdapter<ReviewDetailDifferent, MyBaseViewHolder>(list) {

    /**
     * Optional callback taking a String, handed unchanged to both SmallPartnerMaterialAdapter
     * instances built for code-20 rows. It is read only when such a row binds, so replacing it
     * later leaves already-bound rows with the old value until they are bound again. A null here
     * is passed on as null.
     */
    var mOutDownLoadFile:((String) -> Unit)?=null
    //资料列表间距
    private val mMaterialDecoration = object : RecyclerView.ItemDecoration() {
        // Shared by the before and after material lists of code 20. Calling super first leaves the
        // rect at zero, so every row, the last included, gets only an 8dp bottom gap and no side
        // offsets.
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.bottom = dip2px(8F)
        }
    }
    //横向图片列表间距
    private val mImageDecoration = object : RecyclerView.ItemDecoration() {
        // Used only by the horizontal image strips of reconciler rows (code 27). Every image, the
        // last included, gets 8dp on its right and no other offset.
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.right = dip2px(8F)
        }
    }
    /**
     * Spacing for the vertical warehouse (code 4) and market (code 12) lists. One instance serves
     * every nested list that uses it, and convert removes it before adding it, so each list
     * carries at most one copy.
     */
    private val mDecoration by lazy { SpacesItemDecoration(dip2px(8F),false) }
    /**
     * 12dp spacing for the photo grids of codes 1, 3, 18, 19, 21 and 25. lazy defers the read of
     * mContext to the first bind that needs the grid, which only happens after the adapter has
     * created holders with that same context.
     */
    private val mImgDecoration by lazy {

            GridSpacingItemDecoration(
            DisplayUtil.dip2px(mContext, 12f),
            false
        )
        }

    /**
     * The view type is the change code itself, so each code gets its own recycle pool even where
     * several codes share one layout, and a holder is only ever rebound with items of its own
     * code. A null updateSubType becomes 0, which falls to the else branch of
     * onCreateDefViewHolder.
     */
    override fun getDefItemViewType(position: Int): Int {
        return mData[position].updateSubType ?: 0
    }

    /**
     * Any code not listed here, including 0, gets a bare MyBaseViewHolder around an empty View.
     * None of convert's is-branches match that holder, so such items take up a row but show
     * nothing.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        return when (viewType) {
            // Both codes share one layout but convert parses them differently: code 1 separates
            // text from images with -|- and may carry several images, while code 3 uses a plain
            // comma and shows at most one image.
            1, 3 -> NormaTextImageViewHolder(
                LayoutInflater.from(
                    mContext
                ).inflate(R.layout.item_partner_examine_text_image_view, parent, false)
            )
            //warehouse_view
            4 -> NormalWarehouseViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_partner_examine_warehouse_view, parent, false)
            )
            // All plain text changes: convert fills one title and four labels for these codes.
            // Code 9 formats a brand list, codes 10 and 11 add a prefix, and the rest show the raw
            // strings.
            2, 5, 6, 7, 8,9,10,11,13,14,15,16,17,24 -> NormalTextViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_partner_examine_text_view, parent, false)
            )
            //market_view
            12 -> {
                // The holder class is deprecated, but code 12 still routes here and convert still
                // binds its two label lists.
                NormalMarketViewHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.item_partner_examine_market_view, parent, false)
                )
            }
            //single_market_view
            18,19 -> {
                // Code 18 (edit) and code 19 (add) share a layout with two address blocks. For
                // code 19, convert hides the second block and its heading.
                NormalSingleMarketViewHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.item_partner_examine_single_market_view, parent, false)
                )
            }
            // Code 20 binds two lists of SmallPartnerMaterialAdapter rows from the cooperation
            // lists on the bean, not from the packed value strings.
            20 -> NormalMaterialViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_partner_examine_material_view, parent, false)
            )
            //法人身份信息修改、合伙人身份信息修改
            21,25 -> NormaImageViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_partner_examine_image_view, parent, false)
            )
            // Codes 22 and 23 share a layout with an answer line and an optional detail line for
            // each side; only the label text differs between them.
            22,23 -> NormalChainViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_partner_examine_chain_view, parent, false)
            )
            //头像
            26 -> NormalHeadImgViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_partner_examine_head_image_view, parent, false)
            )
            //修改对账人信息
            27 -> NormalReconcilerViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_partner_examine_reconciler_view, parent, false)
            )
            else -> MyBaseViewHolder(View(mContext))
        }
    }

    /**
     * Binding runs in two steps: the when on holder picks the layout-specific branch, and codes
     * that share a layout are then told apart by updateSubType. A null bean binds nothing, leaving
     * whatever the recycled view last showed. Nested lists always get a fresh adapter and layout
     * manager, so no list state carries over from an earlier item.
     */
    override fun convert(holder: MyBaseViewHolder, bean: ReviewDetailDifferent?) {
        when (holder) {
            is NormalTextViewHolder -> {
                bean?.let {
                    when(it.updateSubType){
                        //修改公司名称
                        2 -> {
                            // Codes 2, 5, 6, 7, 8, 13, 14, 15, 16 and 17 bind identically apart
                            // from the title: the two raw strings go straight into the before and
                            // after value views.
                            holder.setText(R.id.tv_edit_title,"合伙人修改公司名称")
                            holder.setText(R.id.tv_before_name,"当前信息：")
                            holder.setText(R.id.tv_before_value,it.beforeUpdateValue)
                            holder.setText(R.id.tv_after_name,"修改信息：")
                            holder.setText(R.id.tv_after_value,it.afterUpdateValue)
                        }
                        //合伙人修改业务人数
                        5 -> {
                            holder.setText(R.id.tv_edit_title,"合伙人修改业务人数")
                            holder.setText(R.id.tv_before_name,"当前信息：")
                            holder.setText(R.id.tv_before_value,it.beforeUpdateValue)
                            holder.setText(R.id.tv_after_name,"修改信息：")
                            holder.setText(R.id.tv_after_value,it.afterUpdateValue)
                        }
                        //合伙人修改机动车数量
                        6 -> {
                            holder.setText(R.id.tv_edit_title,"合伙人修改机动车数量")
                            holder.setText(R.id.tv_before_name,"当前信息：")
                            holder.setText(R.id.tv_before_value,it.beforeUpdateValue)
                            holder.setText(R.id.tv_after_name,"修改信息：")
                            holder.setText(R.id.tv_after_value,it.afterUpdateValue)
                        }
                        //合伙人修改终端网点数
                        7 -> {
                            holder.setText(R.id.tv_edit_title,"合伙人修改终端网点数")
                            holder.setText(R.id.tv_before_name,"当前信息：")
                            holder.setText(R.id.tv_before_value,it.beforeUpdateValue)
                            holder.setText(R.id.tv_after_name,"修改信息：")
                            holder.setText(R.id.tv_after_value,it.afterUpdateValue)
                        }
                        //合伙人修改进销存系统
                        8 -> {
                            holder.setText(R.id.tv_edit_title,"合伙人修改进销存系统")
                            holder.setText(R.id.tv_before_name,"当前信息：")
                            holder.setText(R.id.tv_before_value,it.beforeUpdateValue)
                            holder.setText(R.id.tv_after_name,"修改信息：")
                            holder.setText(R.id.tv_after_value,it.afterUpdateValue)
                        }
                        //合伙人月流水
                        9 -> {
                            holder.setText(R.id.tv_edit_title,"合伙人月流水")
                            holder.setText(R.id.tv_before_name,"当前信息：")
                            // Code 9 packs brands as comma-separated entries, each with a brand
                            // and a monthly turnover joined by "-". For example, "A-30,B" yields
                            // two lines. The first is 品牌1, A and 月流水30万元, separated by double
                            // tabs. The second is 品牌2 and B with no turnover part. Each line ends
                            // in a newline.
                            val beforeValue = it.beforeUpdateValue?.split(",")
                            val beforeSpan = StringBuilder()
                            // An empty string still splits into one empty entry, so an empty value
                            // produces a single 品牌1 line. Only a null value skips the loop and
                            // leaves an empty builder.
                            beforeValue?.forEachIndexed { index, s ->
                                val split = s.split("-")
                                // Brand numbering is 1-based and comes from the entry's position,
                                // not from the data.
                                beforeSpan.append("品牌${index + 1}")
                                beforeSpan.append("\t\t")
                                beforeSpan.append(split.safeGet(0).toString())
                                // safeGet's result is nullable; both null and empty count as no
                                // turnover, and the turnover text is then left out entirely.
                                if (!split.safeGet(1).isNullOrEmpty()) {
                                    beforeSpan.append("\t\t")
                                    beforeSpan.append("月流水${split.safeGet(1).toString()}万元")
                                }
                                // Every brand, the last included, ends with a newline, so any
                                // non-null value leaves one trailing line break in the text.
                                beforeSpan.append("\n")
                            }
                            holder.setText(R.id.tv_before_value,beforeSpan)
                            holder.setText(R.id.tv_after_name,"修改信息：")
                            // The after side repeats the same parsing in a separate loop, so any
                            // change to the packed format has to be made in both loops.
                            val afterValue = it.afterUpdateValue?.split(",")
                            val afterSpan = StringBuilder()
                            afterValue?.forEachIndexed { index, s ->
                                val split = s.split("-")
                                afterSpan.append("品牌${index + 1}")
                                afterSpan.append("\t\t")
                                afterSpan.append(split.safeGet(0).toString())
                                if (!split.safeGet(1).isNullOrEmpty()) {
                                    afterSpan.append("\t\t")
                                    afterSpan.append("月流水${split.safeGet(1).toString()}万元")
                                }
                                afterSpan.append("\n")
                            }
                            holder.setText(R.id.tv_after_value,afterSpan)
                        }
                        //合伙人产品组变更 增加
                        10 -> {
                            // Codes 10 and 11 use product-group labels instead of the generic ones
                            // and differ only in the prefix of the after value.
                            holder.setText(R.id.tv_edit_title,"合伙人变更产品组")
                            holder.setText(R.id.tv_before_name,"当前产品组：")
                            holder.setText(R.id.tv_before_value,it.beforeUpdateValue)
                            holder.setText(R.id.tv_after_name,"修改产品组：")
                            // The new product group is shown after 增加 (add) here and after 减少
                            // (remove) for code 11. The current group is shown unchanged.
                            holder.setText(R.id.tv_after_value,"增加\t\t" + it.afterUpdateValue)
                        }
                        //合伙人产品组变更 减少
                        11 -> {
                            holder.setText(R.id.tv_edit_title,"合伙人变更产品组")
                            holder.setText(R.id.tv_before_name,"当前产品组：")
                            holder.setText(R.id.tv_before_value,it.beforeUpdateValue)
                            holder.setText(R.id.tv_after_name,"修改产品组：")
                            holder.setText(R.id.tv_after_value,"减少\t\t" + it.afterUpdateValue)
                        }
                        //变更合伙人类型
                        13 -> {
                            holder.setText(R.id.tv_edit_title,"合伙人类型变更")
                            holder.setText(R.id.tv_before_name,"当前信息：")
                            holder.setText(R.id.tv_before_value,it.beforeUpdateValue)
                            holder.setText(R.id.tv_after_name,"修改信息：")
                            holder.setText(R.id.tv_after_value,it.afterUpdateValue)
                        }
                        //变更合伙人岗位类型
                        14 -> {
                            holder.setText(R.id.tv_edit_title,"合伙人岗位类型变更")
                            holder.setText(R.id.tv_before_name,"当前信息：")
                            holder.setText(R.id.tv_before_value,it.beforeUpdateValue)
                            holder.setText(R.id.tv_after_name,"修改信息：")
                            holder.setText(R.id.tv_after_value,it.afterUpdateValue)
                        }
                        //修改采购类型
                        15 -> {
                            holder.setText(R.id.tv_edit_title,"合伙人修改采购类型")
                            holder.setText(R.id.tv_before_name,"当前信息：")
                            holder.setText(R.id.tv_before_value,it.beforeUpdateValue)
                            holder.setText(R.id.tv_after_name,"修改信息：")
                            holder.setText(R.id.tv_after_value,it.afterUpdateValue)
                        }
                        //修改系统类型
                        16 -> {
                            holder.setText(R.id.tv_edit_title,"合伙人修改系统类型")
                            holder.setText(R.id.tv_before_name,"当前信息：")
                            holder.setText(R.id.tv_before_value,it.beforeUpdateValue)
                            holder.setText(R.id.tv_after_name,"修改信息：")
                            holder.setText(R.id.tv_after_value,it.afterUpdateValue)
                        }
                        //修改系统名称
                        17 -> {
                            holder.setText(R.id.tv_edit_title,"合伙人修改系统名称")
                            holder.setText(R.id.tv_before_name,"当前信息：")
                            holder.setText(R.id.tv_before_value,it.beforeUpdateValue)
                            holder.setText(R.id.tv_after_name,"修改信息：")
                            holder.setText(R.id.tv_after_value,it.afterUpdateValue)
                        }
                        //修改合伙人身份证
                        24 -> {
                            // Code 24 shows the ID numbers as plain text; code 25 shows ID images
                            // in NormaImageViewHolder instead.
                            holder.setText(R.id.tv_edit_title,"合伙人身份证修改")
                            holder.setText(R.id.tv_before_name,"当前身份证号：")
                            holder.setText(R.id.tv_before_value,it.beforeUpdateValue)
                            holder.setText(R.id.tv_after_name,"修改后身份证：")
                            holder.setText(R.id.tv_after_value,it.afterUpdateValue)
                        }
                        else -> {

                        }
                    }

                }
            }
            is NormaTextImageViewHolder -> {
                bean?.let {
                    when(it.updateSubType){
                        //修改办公地址
                        1 -> {
                            holder.setText(R.id.tv_edit_title,"修改办公地址信息")
                            // Code 1 packs the address text and its photos as "text-|-url1,url2".
                            // Kotlin's split with a String delimiter matches it literally, so the
                            // pipe is not a regex operator. Example: "Room 5-|-a.jpg,,b.jpg" gives
                            // the text "Room 5" and, after the empty piece is dropped, the image
                            // list [a.jpg, b.jpg].
                            val info = it.beforeUpdateValue?.split("-|-")
                            // A missing text part is written as an empty string, so a recycled row
                            // never keeps the previous item's text.
                            holder.setText(R.id.tv_before_code,info?.safeGet(0) ?: "")
                            val recycleBefore = info?.safeGet(1)?.split(",")?.filter { it.isNotEmpty() }
                            // An absent image part, or one made only of commas, hides the grid
                            // instead of showing it empty. With setGone, the second argument is
                            // true to show the view and false to hide it.
                            if (recycleBefore.isNullOrEmpty()){
                                holder.setGone(R.id.recycle_before_image,false)
                            }else{
                                holder.setGone(R.id.recycle_before_image,true)
                                val adapter = SelectOrderImageAdapter()
                                val recyclerView: RecyclerView = holder.getView(R.id.recycle_before_image)
                                // Address photos use three columns, against four for the other
                                // photo grids in this adapter.
                                recyclerView.layoutManager = GridLayoutManager(holder.mContext, 3)
                                recyclerView.adapter = adapter
                                // Removing the shared decoration before adding it keeps a recycled
                                // grid from stacking another 12dp offset on each rebind.
                                recyclerView.removeItemDecoration(mImgDecoration)
                                recyclerView.addItemDecoration(mImgDecoration)
                                adapter.setNewData(recycleBefore)
                            }
                            // The after value goes through the same parsing into the after views.
                            val afterInfo = it.afterUpdateValue?.split("-|-")
                            holder.setText(R.id.tv_after_code,afterInfo?.safeGet(0) ?: "")
                            val recycleAfter = afterInfo?.safeGet(1)?.split(",")?.filter { it.isNotEmpty() }
                            if (recycleAfter.isNullOrEmpty()){
                                holder.setGone(R.id.recycle_after_image,false)
                            }else{
                                holder.setGone(R.id.recycle_after_image,true)
                                val adapter = SelectOrderImageAdapter()
                                val recyclerView: RecyclerView = holder.getView(R.id.recycle_after_image)
                                recyclerView.layoutManager = GridLayoutManager(holder.mContext, 3)
                                recyclerView.adapter = adapter
                                recyclerView.removeItemDecoration(mImgDecoration)
                                recyclerView.addItemDecoration(mImgDecoration)
                                adapter.setNewData(recycleAfter)
                            }
                        }
                        //修改营业执照
                        3 -> {
                            holder.setText(R.id.tv_edit_title,"合伙人修改营业执照")
                            // Unlike code 1, code 3 separates the licence text from its image with
                            // a plain comma, so the format is "text,url". Anything after the
                            // second comma is ignored: "N123,x.jpg,y.jpg" shows the text N123 and
                            // only x.jpg in the grid.
                            val info = it.beforeUpdateValue?.split(",")
                            holder.setText(R.id.tv_before_code,info?.safeGet(0) ?: "")
                            val recycleBefore = info?.safeGet(1)
                            if (recycleBefore.isNullOrEmpty()){
                                holder.setGone(R.id.recycle_before_image,false)
                            }else{
                                holder.setGone(R.id.recycle_before_image,true)
                                val adapter = SelectOrderImageAdapter()
                                val recyclerView: RecyclerView = holder.getView(R.id.recycle_before_image)
                                recyclerView.layoutManager = GridLayoutManager(holder.mContext, 3)
                                recyclerView.adapter = adapter
                                recyclerView.removeItemDecoration(mImgDecoration)
                                recyclerView.addItemDecoration(mImgDecoration)
                                // The single URL is wrapped in a one-element list for the grid
                                // adapter.
                                adapter.setNewData(arrayListOf(recycleBefore))
                            }
                            val afterInfo = it.afterUpdateValue?.split(",")
                            holder.setText(R.id.tv_after_code,afterInfo?.safeGet(0) ?: "")
                            val recycleAfter = afterInfo?.safeGet(1)
                            if (recycleAfter.isNullOrEmpty()){
                                holder.setGone(R.id.recycle_after_image,false)
                            }else{
                                holder.setGone(R.id.recycle_after_image,true)
                                val adapter = SelectOrderImageAdapter()
                                val recyclerView: RecyclerView = holder.getView(R.id.recycle_after_image)
                                recyclerView.layoutManager = GridLayoutManager(holder.mContext, 3)
                                recyclerView.adapter = adapter
                                recyclerView.removeItemDecoration(mImgDecoration)
                                recyclerView.addItemDecoration(mImgDecoration)
                                adapter.setNewData(arrayListOf(recycleAfter))
                            }
                        }
                        else -> {}
                    }
                }
            }
            is NormalWarehouseViewHolder -> {
                bean?.let {
                    // Code 4: each side is a list of warehouses packed into one string.
                    holder.setText(R.id.tv_edit_title,"合伙人修改仓库")
                    // Only a null or empty string hides a side. A non-empty string made only of
                    // separators still shows the list, but with no rows after filtering.
                    if ((it.beforeUpdateValue?.isNotEmpty()) == true){
                        holder.setGone(R.id.recycle_before,true)
                        val beforeAdapter = SmallPartnerWarehouseItemAdapter()
                        val recyclerView: RecyclerView = holder.getView(R.id.recycle_before)
                        recyclerView.layoutManager = LinearLayoutManager(holder.mContext)
                        recyclerView.adapter = beforeAdapter
                        recyclerView.removeItemDecoration(mDecoration)
                        recyclerView.addItemDecoration(mDecoration)
                        // Warehouse entries are separated by the literal "|;|". Empty pieces from
                        // leading, trailing or doubled separators are dropped, and each remaining
                        // piece is passed whole as one row's data.
                        beforeAdapter.setNewData(it.beforeUpdateValue?.split("|;|")?.filter { it.isNotEmpty() })
                    }else{
                        holder.setGone(R.id.recycle_before,false)
                    }
                    if ((it.afterUpdateValue?.isNotEmpty()) == true){
                        holder.setGone(R.id.recycle_after,true)
                        val afterAdapter = SmallPartnerWarehouseItemAdapter()
                        val afterRecyclerView: RecyclerView = holder.getView(R.id.recycle_after)
                        afterRecyclerView.layoutManager = LinearLayoutManager(holder.mContext)
                        afterRecyclerView.adapter = afterAdapter
                        afterRecyclerView.removeItemDecoration(mDecoration)
                        afterRecyclerView.addItemDecoration(mDecoration)
                        afterAdapter.setNewData(it.afterUpdateValue?.split("|;|")?.filter { it.isNotEmpty() })
                    }else{
                        holder.setGone(R.id.recycle_after,false)
                    }
                }
            }
            is NormalMarketViewHolder -> {
                // Code 12 binds the pre-parsed oldSmallMarketList and newSmallMarketList rather
                // than the packed strings. Unlike most branches, both lists always stay visible,
                // even when empty.
                bean?.let {
                    // The two adapters share one row layout and differ only in their first
                    // constructor argument: 2 for the old side and 1 for the new side.
                    val beforeAdapter = SmallPartnerInfoLabelAdapter(2,R.layout.item_partner_info_adder_view)
                    val afterAdapter = SmallPartnerInfoLabelAdapter(1,R.layout.item_partner_info_adder_view)
                    val beforeRecyclerView: RecyclerView = holder.getView(R.id.recycle_before)
                    beforeRecyclerView.layoutManager = LinearLayoutManager(holder.mContext)
                    beforeRecyclerView.adapter = beforeAdapter
                    beforeRecyclerView.removeItemDecoration(mDecoration)
                    beforeRecyclerView.addItemDecoration(mDecoration)
                    val afterRecyclerView: RecyclerView = holder.getView(R.id.recycle_after)
                    afterRecyclerView.layoutManager = LinearLayoutManager(holder.mContext)
                    afterRecyclerView.adapter = afterAdapter
                    afterRecyclerView.removeItemDecoration(mDecoration)
                    afterRecyclerView.addItemDecoration(mDecoration)
                    beforeAdapter.setNewData(it.oldSmallMarketList)
                    afterAdapter.setNewData(it.newSmallMarketList)
                }
            }
            is NormalSingleMarketViewHolder -> {
                bean?.let {
                    // Codes 18 and 19 have separate view types, so visibility set for one never
                    // reaches a holder bound for the other. Setting each section both ways still
                    // matters when a holder is rebound with another item of the same code.
                    when(it.updateSubType){
                        //新增合伙人仓库
                        19 -> {
                            // Code 19 is an addition, so there is no before side. The heading and
                            // the second block are hidden, and the new address is drawn in the
                            // first block in the normal dark colours.
                            holder.setText(R.id.tv_type,"新增合伙人收货地址")
                            holder.setGone(R.id.tv_title,false)
                            holder.setGone(R.id.ll_after,false)
                            // The address value is "a-b-c": the first two pieces share one line
                            // separated by four tabs, and the third goes into the value view. Any
                            // extra "-" produces further pieces, which are not shown.
                            val after = it.afterUpdateValue?.split("-")
                            holder.setText(R.id.tv_name_1,"${after?.safeGet(0)}\t\t\t\t${after?.safeGet(1)}")
                            holder.setText(R.id.tv_value_1,after?.safeGet(2))
                            holder.setTextColor(R.id.tv_name_1,ContextCompat.getColor(holder.mContext, R.color.color_343434))
                            holder.setTextColor(R.id.tv_value_1,ContextCompat.getColor(holder.mContext, R.color.color_656565))
                            // Each photo field is a comma-separated URL list shown in a
                            // four-column grid. Its section is hidden when the field is null or
                            // empty, and its adapter is built only when there is something to
                            // show. Unlike code 1, empty pieces are kept, so "a.jpg," gives two
                            // entries, the second one empty.
                            val afterWarehouseDoorPhotoUrlBean = it.afterWarehouseDoorPhotoUrl
                            holder.setGone(R.id.ll_store, !(afterWarehouseDoorPhotoUrlBean.isNullOrEmpty()))
                            if (!afterWarehouseDoorPhotoUrlBean.isNullOrEmpty()){
                                val adapter = SelectOrderImageAdapter()
                                val recyclerView: RecyclerView = holder.getView(R.id.recycle_store)
                                recyclerView.layoutManager = GridLayoutManager(holder.mContext, 4)
                                recyclerView.adapter = adapter
                                recyclerView.removeItemDecoration(mImgDecoration)
                                recyclerView.addItemDecoration(mImgDecoration)
                                adapter.setNewData(afterWarehouseDoorPhotoUrlBean.split(","))
                            }
                            // The seal photos fill the chapter section with the same show-or-hide
                            // rule as the door photos above.
                            val afterPhotoUrl = it.afterPhotoUrl//印章
                            holder.setGone(R.id.ll_chapter, !(afterPhotoUrl.isNullOrEmpty()))
                            if (!afterPhotoUrl.isNullOrEmpty()){
                                val adapter = SelectOrderImageAdapter()
                                val recyclerView: RecyclerView = holder.getView(R.id.recycle_chapter)
                                recyclerView.layoutManager = GridLayoutManager(holder.mContext, 4)
                                recyclerView.adapter = adapter
                                recyclerView.removeItemDecoration(mImgDecoration)
                                recyclerView.addItemDecoration(mImgDecoration)
                                adapter.setNewData(afterPhotoUrl.split(","))
                            }
                            // The warehouse proof photos fill the warehouse section with the same
                            // rule.
                            val afterWarehouseProofPhotoUrl = it.afterWarehouseProofPhotoUrl//仓库证明
                            holder.setGone(R.id.ll_warehouse, !(afterWarehouseProofPhotoUrl.isNullOrEmpty()))
                            if (!afterWarehouseProofPhotoUrl.isNullOrEmpty()){
                                val adapter = SelectOrderImageAdapter()
                                val recyclerView: RecyclerView = holder.getView(R.id.recycle_warehouse)
                                recyclerView.layoutManager = GridLayoutManager(holder.mContext, 4)
                                recyclerView.adapter = adapter
                                recyclerView.removeItemDecoration(mImgDecoration)
                                recyclerView.addItemDecoration(mImgDecoration)
                                adapter.setNewData(afterWarehouseProofPhotoUrl.split(","))
                            }
                        }
                        //修改合伙人仓库
                        18 -> {
                            // Code 18 is an edit. The first block shows the old address and photos
                            // with its texts in grey (color_98989A). The second block, whose ids
                            // end in _2, shows the new address in the normal dark colours, so the
                            // two sides differ by colour as well as position.
                            holder.setText(R.id.tv_type,"修改合伙人收货地址")
                            holder.setGone(R.id.tv_title,true)
                            holder.setGone(R.id.ll_after,true)
                            // The old address uses the same "a-b-c" layout as the code-19 address.
                            val before = it.beforeUpdateValue?.split("-")
                            holder.setText(R.id.tv_name_1,"${before?.safeGet(0)}\t\t\t\t${before?.safeGet(1)}")
                            holder.setText(R.id.tv_value_1,before?.safeGet(2))
                            holder.setTextColor(R.id.tv_name_1,ContextCompat.getColor(holder.mContext, R.color.color_98989A))
                            holder.setTextColor(R.id.tv_value_1,ContextCompat.getColor(holder.mContext, R.color.color_98989A))

                            val beforeWarehouseDoorPhotoUrl = it.beforeWarehouseDoorPhotoUrl
                            holder.setGone(R.id.ll_store, !(beforeWarehouseDoorPhotoUrl.isNullOrEmpty()))
                            if (!beforeWarehouseDoorPhotoUrl.isNullOrEmpty()){
                                val adapter = SelectOrderImageAdapter()
                                val recyclerView: RecyclerView = holder.getView(R.id.recycle_store)
                                recyclerView.layoutManager = GridLayoutManager(holder.mContext, 4)
                                recyclerView.adapter = adapter
                                recyclerView.removeItemDecoration(mImgDecoration)
                                recyclerView.addItemDecoration(mImgDecoration)
                                adapter.setNewData(beforeWarehouseDoorPhotoUrl.split(","))
                            }
                            val beforePhotoUrl = it.beforePhotoUrl//印章
                            holder.setGone(R.id.ll_chapter, !(beforePhotoUrl.isNullOrEmpty()))
                            if (!beforePhotoUrl.isNullOrEmpty()){
                                val adapter = SelectOrderImageAdapter()
                                val recyclerView: RecyclerView = holder.getView(R.id.recycle_chapter)
                                recyclerView.layoutManager = GridLayoutManager(holder.mContext, 4)
                                recyclerView.adapter = adapter
                                recyclerView.removeItemDecoration(mImgDecoration)
                                recyclerView.addItemDecoration(mImgDecoration)
                                adapter.setNewData(beforePhotoUrl.split(","))
                            }
                            val beforeWarehouseProofPhotoUrl = it.beforeWarehouseProofPhotoUrl//仓库证明
                            holder.setGone(R.id.ll_warehouse, !(beforeWarehouseProofPhotoUrl.isNullOrEmpty()))
                            if (!beforeWarehouseProofPhotoUrl.isNullOrEmpty()){
                                val adapter = SelectOrderImageAdapter()
                                val recyclerView: RecyclerView = holder.getView(R.id.recycle_warehouse)
                                recyclerView.layoutManager = GridLayoutManager(holder.mContext, 4)
                                recyclerView.adapter = adapter
                                recyclerView.removeItemDecoration(mImgDecoration)
                                recyclerView.addItemDecoration(mImgDecoration)
                                adapter.setNewData(beforeWarehouseProofPhotoUrl.split(","))
                            }
                            // The new address goes into the _2 views here; in code 19 the same
                            // afterUpdateValue fills the first block instead.
                            val after = it.afterUpdateValue?.split("-")
                            holder.setText(R.id.tv_name_2,"${after?.safeGet(0)}\t\t\t\t${after?.safeGet(1)}")
                            holder.setText(R.id.tv_value_2,after?.safeGet(2))
                            holder.setTextColor(R.id.tv_name_2,ContextCompat.getColor(holder.mContext, R.color.color_343434))
                            holder.setTextColor(R.id.tv_value_2,ContextCompat.getColor(holder.mContext, R.color.color_656565))

                            // The after-side photo fields fill the _2 sections. In code 19 the
                            // same fields fill the first sections.
                            val afterWarehouseDoorPhotoUrlBean = it.afterWarehouseDoorPhotoUrl
                            holder.setGone(R.id.ll_store_2, !(afterWarehouseDoorPhotoUrlBean.isNullOrEmpty()))
                            if (!afterWarehouseDoorPhotoUrlBean.isNullOrEmpty()){
                                val adapter = SelectOrderImageAdapter()
                                val recyclerView: RecyclerView = holder.getView(R.id.recycle_store_2)
                                recyclerView.layoutManager = GridLayoutManager(holder.mContext, 4)
                                recyclerView.adapter = adapter
                                recyclerView.removeItemDecoration(mImgDecoration)
                                recyclerView.addItemDecoration(mImgDecoration)
                                adapter.setNewData(afterWarehouseDoorPhotoUrlBean.split(","))
                            }
                            val afterPhotoUrl = it.afterPhotoUrl//印章
                            holder.setGone(R.id.ll_chapter_2, !(afterPhotoUrl.isNullOrEmpty()))
                            if (!afterPhotoUrl.isNullOrEmpty()){
                                val adapter = SelectOrderImageAdapter()
                                val recyclerView: RecyclerView = holder.getView(R.id.recycle_chapter_2)
                                recyclerView.layoutManager = GridLayoutManager(holder.mContext, 4)
                                recyclerView.adapter = adapter
                                recyclerView.removeItemDecoration(mImgDecoration)
                                recyclerView.addItemDecoration(mImgDecoration)
                                adapter.setNewData(afterPhotoUrl.split(","))
                            }
                            val afterWarehouseProofPhotoUrl = it.afterWarehouseProofPhotoUrl//仓库证明
                            holder.setGone(R.id.ll_warehouse_2, !(afterWarehouseProofPhotoUrl.isNullOrEmpty()))
                            if (!afterWarehouseProofPhotoUrl.isNullOrEmpty()){
                                val adapter = SelectOrderImageAdapter()
                                val recyclerView: RecyclerView = holder.getView(R.id.recycle_warehouse_2)
                                recyclerView.layoutManager = GridLayoutManager(holder.mContext, 4)
                                recyclerView.adapter = adapter
                                recyclerView.removeItemDecoration(mImgDecoration)
                                recyclerView.addItemDecoration(mImgDecoration)
                                adapter.setNewData(afterWarehouseProofPhotoUrl.split(","))
                            }
                        }
                        else -> {}
                    }
                }
            }
            is NormalMaterialViewHolder -> {
                bean?.let {
                    // Each side is hidden when its cooperation list is null or empty. Both
                    // adapters are still built and attached, and each is handed its list as it is.
                    holder.setGone(R.id.recycle_before,!(it.beforeSystemCooperateList.isNullOrEmpty()))
                    holder.setGone(R.id.recycle_after,!(it.afterSystemCooperateList.isNullOrEmpty()))
                    // The before adapter is built with 2 and the after adapter with its default
                    // argument; what that argument changes is up to SmallPartnerMaterialAdapter.
                    val beforeAdapter = SmallPartnerMaterialAdapter(2)
                    val afterAdapter = SmallPartnerMaterialAdapter()
                    val beforeRecyclerView: RecyclerView = holder.getView(R.id.recycle_before)
                    beforeRecyclerView.layoutManager = LinearLayoutManager(holder.mContext)
                    beforeRecyclerView.adapter = beforeAdapter
                    beforeRecyclerView.removeItemDecoration(mMaterialDecoration)
                    beforeRecyclerView.addItemDecoration(mMaterialDecoration)
                    val afterRecyclerView: RecyclerView = holder.getView(R.id.recycle_after)
                    afterRecyclerView.layoutManager = LinearLayoutManager(holder.mContext)
                    afterRecyclerView.adapter = afterAdapter
                    afterRecyclerView.removeItemDecoration(mMaterialDecoration)
                    afterRecyclerView.addItemDecoration(mMaterialDecoration)

                    // The outer callback is copied, not referenced. If mOutDownLoadFile is
                    // replaced later, these two adapters keep the old callback until this row is
                    // bound again.
                    beforeAdapter.mDownLoadFile = mOutDownLoadFile
                    beforeAdapter.setNewData(it.beforeSystemCooperateList)
                    afterAdapter.mDownLoadFile = mOutDownLoadFile
                    afterAdapter.setNewData(it.afterSystemCooperateList)
                }
            }
            is NormaImageViewHolder  -> {
                bean?.let {
                    // Codes 21 and 25 differ only in their three labels; the image binding after
                    // this when is shared by both.
                    when(it.updateSubType){
                        //修改法人身份信息
                        21 -> {
                            holder.setText(R.id.tv_type_title,"修改法人身份信息")
                            holder.setText(R.id.tv_before_title,"当前信息：")
                            holder.setText(R.id.tv_after_title,"修改后信息")
                        }
                        //修改合伙人身份信息
                        25 -> {
                            holder.setText(R.id.tv_type_title,"合伙人身份证修改")
                            holder.setText(R.id.tv_before_title,"当前身份证：")
                            holder.setText(R.id.tv_after_title,"修改后身份证")
                        }
                        else -> {

                        }
                    }
                    // Each side shows the first two comma-separated pieces of its value as images
                    // in a four-column grid.
                    val beforeAdapter = SelectOrderImageAdapter()
                    val afterAdapter = SelectOrderImageAdapter()
                    val beforeRecyclerView: RecyclerView = holder.getView(R.id.recycle_before)
                    beforeRecyclerView.layoutManager = GridLayoutManager(holder.mContext, 4)
                    beforeRecyclerView.adapter = beforeAdapter
                    beforeRecyclerView.removeItemDecoration(mImgDecoration)
                    beforeRecyclerView.addItemDecoration(mImgDecoration)
                    val afterRecyclerView: RecyclerView = holder.getView(R.id.recycle_after)
                    afterRecyclerView.layoutManager = GridLayoutManager(holder.mContext, 4)
                    afterRecyclerView.adapter = afterAdapter
                    afterRecyclerView.removeItemDecoration(mImgDecoration)
                    afterRecyclerView.addItemDecoration(mImgDecoration)
                    val beforeUpdateValue = it.beforeUpdateValue
                    val afterUpdateValue = it.afterUpdateValue
                    // A side is hidden when its value is null or empty; otherwise it always
                    // receives exactly two entries.
                    holder.setGone(R.id.recycle_before,!(beforeUpdateValue.isNullOrEmpty()))
                    holder.setGone(R.id.recycle_after,!(afterUpdateValue.isNullOrEmpty()))
                    val befores = beforeUpdateValue?.split(",")
                    val afters = afterUpdateValue?.split(",")
                    // Missing pieces become empty strings instead of shrinking the list, so
                    // "a.jpg" yields [a.jpg, ""] and the grid still gets two items. Pieces after
                    // the second are ignored.
                    val befor1 = befores?.safeGet(0) ?: ""
                    val befor2 = befores?.safeGet(1) ?: ""
                    beforeAdapter.setNewData(arrayListOf(befor1,befor2))
                    val after1 = afters?.safeGet(0) ?: ""
                    val after2 = afters?.safeGet(1) ?: ""
                    afterAdapter.setNewData(arrayListOf(after1,after2))

                }
            }
            is NormalChainViewHolder -> {
                bean?.let {
                    // Codes 22 and 23 parse the same "answer-|-detail" format; only the label
                    // texts differ.
                    when(it.updateSubType){
                        //修改所属连锁系统
                        22 -> {
                            holder.setText(R.id.tv_edit_title,"修改所属连锁系统")
                            // Example: "A-|-B" fills the answer line with A and shows the detail
                            // line with B. A value with no -|- has no second piece, so its detail
                            // line is hidden.
                            val info = it.beforeUpdateValue?.split("-|-")
                            holder.setText(R.id.tv_before_name,"是否连锁系统：" + "\t\t" + (info?.safeGet(0) ?: ""))
                            holder.setGone(R.id.tv_before_value,!(info?.safeGet(1).isNullOrEmpty()))
                            // The detail text is written even after the view was hidden, so the
                            // view never keeps a previous item's text.
                            holder.setText(R.id.tv_before_value,"所属连锁系统：" + "\t\t" + (info?.safeGet(1) ?: ""))
                            val afterInfo = it.afterUpdateValue?.split("-|-")
                            holder.setText(R.id.tv_after_name,"是否连锁系统：" + "\t\t" + (afterInfo?.safeGet(0) ?: ""))
                            holder.setGone(R.id.tv_after_value,!(afterInfo?.safeGet(1).isNullOrEmpty()))
                            holder.setText(R.id.tv_after_value,"所属连锁系统：" + "\t\t" + (afterInfo?.safeGet(1) ?: ""))
                        }
                        //修改日日事业部合作客户
                        23 -> {
                            holder.setText(R.id.tv_edit_title,"修改日日事业部合作客户")
                            val info = it.beforeUpdateValue?.split("-|-")
                            holder.setText(R.id.tv_before_name,"是否日日其它事业部客户：" + "\t\t" + (info?.safeGet(0) ?: ""))
                            holder.setGone(R.id.tv_before_value,!(info?.safeGet(1).isNullOrEmpty()))
                            holder.setText(R.id.tv_before_value,"合作事业部：" + "\t\t" + (info?.safeGet(1) ?: ""))
                            val afterInfo = it.afterUpdateValue?.split("-|-")
                            holder.setText(R.id.tv_after_name,"是否日日其它事业部客户：" + "\t\t" + (afterInfo?.safeGet(0) ?: ""))
                            holder.setGone(R.id.tv_after_value,!(afterInfo?.safeGet(1).isNullOrEmpty()))
                            holder.setText(R.id.tv_after_value,"合作事业部：" + "\t\t" + (afterInfo?.safeGet(1) ?: ""))
                        }
                        else -> {

                        }
                    }
                }
            }
            is NormalHeadImgViewHolder ->{
                // Code 26 shows the old and new avatar. Each side's container is hidden when its
                // URL is null or empty.
                bean?.let {
                    val beforeUpdateValue = it.beforeUpdateValue
                    holder.setGone(R.id.ll_before_partner_img,!(beforeUpdateValue.isNullOrEmpty()))
                    // The image call runs even for a hidden side; what setNetImageView does with a
                    // null or empty URL is left to MyBaseViewHolder.
                    holder.setNetImageView(R.id.tv_before_partner_img,beforeUpdateValue)
                    val afterUpdateValue = it.afterUpdateValue
                    holder.setGone(R.id.ll_after_partner_img,!(afterUpdateValue.isNullOrEmpty()))
                    holder.setNetImageView(R.id.tv_after_partner_img,afterUpdateValue)
                    val ivBeforeImage = holder.getView(R.id.tv_before_partner_img) as RoundImageView
                    // The listener is replaced on every bind and captures this bind's URL, so a
                    // recycled view opens the image of the item it now shows.
                    ivBeforeImage.setOnClickListener {
                        // The listener returns early, opening nothing, when doubleClick() reports
                        // true for this click.
                        if (it.doubleClick()) return@setOnClickListener
                        // The viewer gets a one-item list and starts at index 0; a null URL is
                        // passed as an empty string.
                        LookBigImgActivity.start(holder.mContext, arrayListOf(beforeUpdateValue ?: ""),0)
                    }
                    val ivAfterImage = holder.getView(R.id.tv_after_partner_img) as RoundImageView
                    ivAfterImage.setOnClickListener {
                        if (it.doubleClick()) return@setOnClickListener
                        LookBigImgActivity.start(holder.mContext, arrayListOf(afterUpdateValue ?: ""),0)
                    }

                }
            }
            is NormalReconcilerViewHolder ->{
                // Code 27 values are seven pieces separated by -|-. Going by the target view ids,
                // the first four are type, name, phone and card. Pieces 4 and 5 go into the first
                // image strip and piece 6 into the second.
                bean?.let {
                    val beforeUpdateValue = it.beforeUpdateValue
                    // Example: "T-|-N-|-P-|-C-|-a.jpg-|--|-c.jpg" fills the four texts. The first
                    // strip gets [a.jpg] because the blank sixth piece is skipped, and the second
                    // strip gets c.jpg.
                    val beforeData = beforeUpdateValue?.split("-|-")
                    holder.setText(R.id.tv_before_reconciler_type,beforeData?.safeGet(0))
                    holder.setText(R.id.tv_before_reconciler_name,beforeData?.safeGet(1))
                    holder.setText(R.id.tv_before_reconciler_phone,beforeData?.safeGet(2))
                    holder.setText(R.id.tv_before_reconciler_card,beforeData?.safeGet(3))

                    // Pieces 4 and 5 are added only when not blank, so whitespace-only counts as
                    // missing. The strip is hidden when neither piece is present.
                    val beforeList1 = mutableListOf<String>()
                    if(!beforeData?.safeGet(4).isNullOrBlank()){
                        beforeList1.add(beforeData?.safeGet(4)?:"")
                    }
                    if(!beforeData?.safeGet(5).isNullOrBlank()){
                        beforeList1.add(beforeData?.safeGet(5)?:"")
                    }
                    holder.setGone(R.id.before_recycle_1, !beforeList1.isEmpty())
                    if(!beforeList1.isEmpty()){
                        // All four strips in this row use this same three-argument adapter. Each
                        // strip scrolls horizontally with mImageDecoration adding 8dp after every
                        // image.
                        val adapter = SelectOrderImageAdapter(null, false, false)
                        val recyclerView: RecyclerView = holder.getView(R.id.before_recycle_1)
                        recyclerView.layoutManager =
                            LinearLayoutManager(holder.mContext, LinearLayoutManager.HORIZONTAL, false)
                        recyclerView.adapter = adapter
                        recyclerView.removeItemDecoration(mImageDecoration)
                        recyclerView.addItemDecoration(mImageDecoration)
                        adapter.setNewData(beforeList1)
                    }

                    // Piece 6 is treated as one URL and wrapped in a one-element list; a comma
                    // inside it is not split.
                    val beforeList2 = beforeData?.safeGet(6)
                    holder.setGone(R.id.before_recycle_2, !(beforeList2.isNullOrBlank()))
                    if(!beforeList2.isNullOrBlank()){
                        val adapter = SelectOrderImageAdapter(null, false, false)
                        val recyclerView: RecyclerView = holder.getView(R.id.before_recycle_2)
                        recyclerView.layoutManager =
                            LinearLayoutManager(holder.mContext, LinearLayoutManager.HORIZONTAL, false)
                        recyclerView.adapter = adapter
                        recyclerView.removeItemDecoration(mImageDecoration)
                        recyclerView.addItemDecoration(mImageDecoration)
                        adapter.setNewData(arrayListOf(beforeList2))
                    }

                    // The after value repeats the exact layout of the before value, filling the
                    // tv_after_* and after_recycle_* views.
                    val afterUpdateValue = it.afterUpdateValue
                    val afterData = afterUpdateValue?.split("-|-")
                    holder.setText(R.id.tv_after_reconciler_type,afterData?.safeGet(0))
                    holder.setText(R.id.tv_after_reconciler_name,afterData?.safeGet(1))
                    holder.setText(R.id.tv_after_reconciler_phone,afterData?.safeGet(2))
                    holder.setText(R.id.tv_after_reconciler_card,afterData?.safeGet(3))

                    val afterList1 = mutableListOf<String>()
                    if(!afterData?.safeGet(4).isNullOrBlank()){
                        afterList1.add(afterData?.safeGet(4)?:"")
                    }
                    if(!afterData?.safeGet(5).isNullOrBlank()){
                        afterList1.add(afterData?.safeGet(5)?:"")
                    }
                    // The after strip is hidden by the same rule as the before strip: neither
                    // piece 4 nor piece 5 is non-blank.
                    holder.setGone(R.id.after_recycle_1, !afterList1.isEmpty())
                    if(!afterList1.isEmpty()){
                        val adapter = SelectOrderImageAdapter(null, false, false)
                        val recyclerView: RecyclerView = holder.getView(R.id.after_recycle_1)
                        recyclerView.layoutManager =
                            LinearLayoutManager(holder.mContext, LinearLayoutManager.HORIZONTAL, false)
                        recyclerView.adapter = adapter
                        recyclerView.removeItemDecoration(mImageDecoration)
                        recyclerView.addItemDecoration(mImageDecoration)
                        adapter.setNewData(afterList1)
                    }

                    val afterList2 = afterData?.safeGet(6)
                    holder.setGone(R.id.after_recycle_2, !(afterList2.isNullOrBlank()))
                    if(!afterList2.isNullOrBlank()){
                        val adapter = SelectOrderImageAdapter(null, false, false)
                        val recyclerView: RecyclerView = holder.getView(R.id.after_recycle_2)
                        recyclerView.layoutManager =
                            LinearLayoutManager(holder.mContext, LinearLayoutManager.HORIZONTAL, false)
                        recyclerView.adapter = adapter
                        recyclerView.removeItemDecoration(mImageDecoration)
                        recyclerView.addItemDecoration(mImageDecoration)
                        adapter.setNewData(arrayListOf(afterList2))
                    }
                }
            }
        }
    }

    /**
     * These holder classes add nothing to MyBaseViewHolder; they exist so convert can tell layouts
     * apart with is-checks. Merging two of them would send both layouts into one branch.
     */
    class NormalTextViewHolder(itemView: View) : MyBaseViewHolder(itemView)
    class NormaTextImageViewHolder(itemView: View) : MyBaseViewHolder(itemView)
    class NormalWarehouseViewHolder(itemView: View) : MyBaseViewHolder(itemView)
    /**
     * The annotation only raises warnings where the class is referenced. onCreateDefViewHolder
     * still creates this holder for code 12, and convert still binds it.
     */
    @Deprecated("不允许客户端修改经销范围")
    class NormalMarketViewHolder(itemView: View) : MyBaseViewHolder(itemView)
    class NormalSingleMarketViewHolder(itemView: View) : MyBaseViewHolder(itemView)
    class NormalMaterialViewHolder(itemView: View) : MyBaseViewHolder(itemView)
    class NormaImageViewHolder(itemView: View) : MyBaseViewHolder(itemView)
    class NormalChainViewHolder(itemView: View) : MyBaseViewHolder(itemView)
    class NormalHeadImgViewHolder(itemView: View) : MyBaseViewHolder(itemView)
    class NormalReconcilerViewHolder(itemView: View) : MyBaseViewHolder(itemView)
}
