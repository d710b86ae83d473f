/*
 * Drives a left-hand list of primary categories, each row optionally holding an embedded
 * ExpandAdapter list of its sub-categories when there are more than one. Selection lives in
 * checkedPosition, checkedCode and checkedName and changes through item clicks, setNewData, and
 * handlePreviousCategory/handleNextCategory; each path ends by invoking requestNextLevelCall with
 * the code and name whose content should load. convert builds a full row and lazily attaches one
 * ExpandAdapter per row view, while convertPayloads only refreshes the expand arrow and nested
 * list visibility. targetSubIndexMap carries the sub-item index each expandable row should mark
 * when it is rebound.
 */
package com.vallator.hotkidclub.ceo.bb.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.layout.ShapeConstraintLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

class ClassifyLeftAdapter : BaseQuickAdapter<CategoryBean, MyBaseViewHolder>(R.layout.classify_left_item) {
    //请求下一层级分类数据
    var requestNextLevelCall: ((isUpdate: Boolean, classifyCode: String, classifyName: String, classifyBody: List<CategoryBean>) -> Unit)? = null

    //当前选中的值
    private var checkedPosition = 0
    private var checkedCode = ""

    //当前选中的分类名称
    private var checkedName = ""
    /**
     * Pixel offset from the list top used when scrolling the selected row into view; set in
     * updateCheckedPosition and reused by setNewData so a reload keeps the selected row at the
     * same height.
     */
    private var lastLeftMoveOffset = 0
    /**
     * Maps a primary row position to the sub-item index its nested adapter should target; written
     * only for rows with more than one sub-category, cleared on every setNewData, read with
     * default 0.
     */
    private val targetSubIndexMap = mutableMapOf<Int, Int>()
    init {
        // A click on the already selected row that has several sub-categories only toggles its
        // expansion through a payload refresh; every other click selects the row via
        // autoNextClassifyInfo with the default direction 1. Clicks for which view.doubleClick()
        // returns true are dropped.
        setOnItemClickListener { _, view, position ->
            if (view.doubleClick()) return@setOnItemClickListener
            // The analytics event is sent before the null check, with the literal "null" as the
            // name when safeGet gives no item.
            val displayName = data.safeGet(position)?.displayName ?: "null"
            StatisticsUtil.onEventMap("ZW-FLY-Pinglei", mutableMapOf(Pair("categoryName", displayName)))
            val item: CategoryBean? = getItem(position)
            // True only for a non-null list with at least two entries; a single sub-category is
            // treated like none and never makes the row expandable.
            val hasMultipleSub = item?.subCategoryList?.size?.let { it > 1 } == true
            if (item != null && hasMultipleSub) {
                if (position == checkedPosition) {
                    item.isExpand = !item.isExpand
                    notifyItemChanged(position, "")
                } else {
                    autoNextClassifyInfo(position, view)
                }
            } else {
                autoNextClassifyInfo(position, view)
            }
        }
    }

    /**
     * Runs for notifyItemChanged(position, "") and uses the same expand condition as convert, but
     * leaves text, colours and the red marker untouched.
     */
    override fun convertPayloads(helper: MyBaseViewHolder, item: CategoryBean?, payloads: List<Any>) {
        super.convertPayloads(helper, item, payloads)
        val tvArrow = helper.getView<TextView>(R.id.tv_arrow)
        val rvView = helper.getView<RecyclerView>(R.id.rv_view)
        val subCategoryList: List<CategoryBean> = item?.subCategoryList ?: emptyList()
        if (subCategoryList.size > 1 && item?.isExpand == true) {
            rvView.visible()
            tvArrow.setDrawable(R.mipmap.ic_arrow_up_yellow, 2)
        } else {
            rvView.gone()
            tvArrow.setDrawable(R.mipmap.ic_arrow_down_yellow, 2)
        }
    }

    override fun convert(helper: MyBaseViewHolder, item: CategoryBean?) {

        val clRoot = helper.getView<ShapeConstraintLayout>(R.id.cl_root)
        val rvView = helper.getView<RecyclerView>(R.id.rv_view)
        val viewRed = helper.getView<View>(R.id.view_red)
        val typeName = helper.getView<TextView>(R.id.typeName)
        val tvCircular = helper.getView<TextView>(R.id.tv_circular)
        val tvArrow = helper.getView<TextView>(R.id.tv_arrow)
        var subCategoryList: List<CategoryBean> = item?.subCategoryList ?: emptyList()
        // Selection is decided by comparing the holder's current adapter position with
        // checkedPosition.
        val currentPosition = helper.bindingAdapterPosition
        val isChecked = currentPosition == checkedPosition
        // The nested adapter is cached in rvView.tag so a recycled row reuses it; layout manager,
        // binding and callback forwarding happen once per view. The forwarder reads
        // requestNextLevelCall when it fires, so assigning the field later still reaches the
        // nested clicks.
        var expandAdapter = rvView.tag as? ExpandAdapter
        if (expandAdapter == null) {
            expandAdapter = ExpandAdapter()
            rvView.layoutManager = LinearLayoutManager(rvView.context)
            expandAdapter.bindToRecyclerView(rvView)
            rvView.tag = expandAdapter
            expandAdapter.requestNextLevelCall = { isUpdate, classifyCode, classifyName, classifyBody ->
                requestNextLevelCall?.invoke(isUpdate, classifyCode, classifyName, classifyBody)
            }
        }
        val hasMultipleSub = subCategoryList.size > 1
        // Rows with zero or one sub-category get an empty list, so a recycled view does not keep
        // showing sub-items from the row it displayed before.
        if (hasMultipleSub) {
            setExpandData(expandAdapter, subCategoryList, currentPosition)
        } else {
            setExpandData(expandAdapter, emptyList(), currentPosition)
        }
        if (hasMultipleSub && item?.isExpand == true) {
            rvView.visible()
            tvArrow.setDrawable(R.mipmap.ic_arrow_up_yellow, 2)
        } else {
            rvView.gone()
            tvArrow.setDrawable(R.mipmap.ic_arrow_down_yellow, 2)
        }
        // Expandable rows keep the unchecked background and hide the red marker even when
        // selected, marking selection only with the bold text style; plain rows show the marker
        // and white background when selected.
        if (subCategoryList.isNotEmpty() && hasMultipleSub) {
            tvArrow.visible()
            viewRed.visibility = View.GONE
            clRoot.shapeDrawableBuilder.setSolidColor(unCheckedBackgroundColor).intoBackground()
            typeName.text = item?.displayName
            // paint.set copies every attribute of the shared Paint, size and typeface included;
            // setTextColor then reapplies its colour through the TextView itself.
            typeName.paint.set(if (isChecked) checkedTextStyle else unCheckedTextStyle)
            typeName.setTextColor(typeName.paint.color)
        } else {
            tvArrow.gone()
            viewRed.visibility = if (isChecked) View.VISIBLE else View.GONE
            clRoot.shapeDrawableBuilder
                .setSolidColor(if (isChecked) checkedBackgroundColor else unCheckedBackgroundColor)
                .intoBackground()
            typeName.text = item?.displayName
            typeName.paint.set(if (isChecked) checkedTextStyle else unCheckedTextStyle)
            typeName.setTextColor(typeName.paint.color)
        }
    }

    private fun setExpandData(expandAdapter: ExpandAdapter, subCategoryList: List<CategoryBean>, primaryPosition: Int) {
        // The remembered index for this primary row, or 0, is handed over before the nested list
        // is replaced.
        val targetPosition = targetSubIndexMap[primaryPosition] ?: 0
        expandAdapter.setTargetPosition(targetPosition)
        expandAdapter.setNewData(subCategoryList, true)
    }

    /** 所有展开项切回第一子项；优先选中 [data][0] 的第一子项，并选中左侧首格 */
    fun setNewData(data: MutableList<CategoryBean>?, isInit: Boolean) {
        // Every reload forgets remembered sub indices and selects row 0. If data[0] has
        // sub-categories [A, B], row 0 is expanded and, after the list is set, the callback gets
        // A's code with isUpdate true; if data[0] has none, the callback fires before the list is
        // set with isInit and data[0]'s own code and name.
        targetSubIndexMap.clear()
        checkedPosition = 0
        var shouldRequestFirstChild = false
        if (requestNextLevelCall != null && data != null) {
            val firstCategory = data.getOrNull(0)
            val firstSubList = firstCategory?.subCategoryList ?: emptyList()
            if (firstSubList.isNotEmpty()) {
                shouldRequestFirstChild = true
                if (firstSubList.size > 1) {
                    // checkedPosition was just set to 0, so this expands the first row.
                    data.getOrNull(checkedPosition)?.isExpand = true
                }
            } else {
                // 无子项时直接按当前选中项请求
                checkedCode = firstCategory?.code ?: ""
                checkedName = firstCategory?.displayName ?: ""
                requestNextLevelCall?.invoke(isInit, checkedCode, checkedName, emptyList())
            }
        }
        // The list is installed before the first-child request, so the expanded first row is bound
        // with its sub-list in place.
        super.setNewData(data)
        if (shouldRequestFirstChild) {
            val firstChild = data?.getOrNull(0)?.subCategoryList?.getOrNull(0)
            if (firstChild != null) {
                requestNextLevelCall?.invoke(true, firstChild.code, firstChild.displayName ?: "", emptyList())
            }
        }

        // Scrolls row 0 back to the last stored offset; the cast requires the attached layout
        // manager to be a LinearLayoutManager.
        recyclerView?.layoutManager?.let {
            (it as LinearLayoutManager).scrollToPositionWithOffset(checkedPosition, lastLeftMoveOffset)
        }
    }

    /**
     * Recomputes checkedPosition by searching data for checkedCode. An empty code selects index 0
     * and takes its code and name; otherwise the first matching index wins.
     */
    private fun internalCheckPositionAndCode(data: List<CategoryBean>?) {
        if (checkedCode == "") {
            checkedPosition = 0
            checkedCode = data?.getOrNull(0)?.code ?: ""
            checkedName = data?.getOrNull(checkedPosition)?.displayName ?: ""
        } else {
            data?.apply {
                checkedPosition = 0
                for (i in 0 until this.size) {
                    if (this.safeGet(i)?.code == checkedCode) {
                        checkedPosition = i
                        break
                    }
                }
                //如果没有的话就默认选择第0个
                if (checkedPosition == 0) {
                    checkedCode = data.getOrNull(0)?.code ?: ""
                    checkedName = data.getOrNull(checkedPosition)?.displayName ?: ""
                }
            }
        }
    }

    /**
     * Both the old and new rows are rebound so their highlight swaps. The offset centres the row:
     * with a list 1000 px high and a clicked view 120 px high, the row's top is placed 1000/2 -
     * 120 = 380 px from the top.
     */
    private fun updateCheckedPosition(position: Int, targetPositionView: View?) {
        val oldPosition = checkedPosition
        checkedPosition = position
        notifyItemChanged(oldPosition)
        notifyItemChanged(checkedPosition)
        checkedCode = data.getOrNull(checkedPosition)?.code ?: ""
        checkedName = data.getOrNull(checkedPosition)?.displayName ?: ""
        try {
            targetPositionView?.let {
                val progressYaxle = recyclerView.height / 2f - it.height
                lastLeftMoveOffset = progressYaxle.toInt()
            }
            recyclerView?.layoutManager?.let {
                (it as LinearLayoutManager).scrollToPositionWithOffset(position, lastLeftMoveOffset)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** direction：1=下一项，-1=上一项；默认1 */
    fun autoNextClassifyInfo(position: Int, view: View, direction: Int = 1) {
        // Out-of-range positions are ignored without any state change.
        if (position >= 0 && position < data.size) {
            updateCheckedPosition(position, view)
            // Every row collapses first; only the newly selected one may be re-expanded below, and
            // notifyDataSetChanged at the end rebinds all rows with that state.
            data.forEach {
                it.isExpand = false
            }
            val item: CategoryBean? = getItem(position)
            val subList = item?.subCategoryList
            if (subList.isNullOrEmpty()) {
                requestNextLevelCall?.invoke(true, item?.code ?: "", item?.displayName ?: "", emptyList())
            } else {
                // Moving backwards into a row with several sub-categories targets its last one,
                // e.g. index 3 for four; a single sub-category and any direction other than -1
                // give index 0.
                val targetIndex = if (direction == -1 && subList.size > 1)
                    subList.size - 1   // 上一项 → 末子项
                else 0             // 下一项 → 第一子项
                subList.getOrNull(targetIndex)?.let { targetSub ->
                    // 仅多子时展开记忆
                    if (subList.size > 1) {
                        data.getOrNull(position)?.isExpand = true
                        targetSubIndexMap[position] = targetIndex
                    }
                    // The load request goes through delay(200), while the selection change and
                    // notifyDataSetChanged happen right away.
                    delay(200) {
                        requestNextLevelCall?.invoke(true, targetSub.code, targetSub.displayName ?: "", emptyList())
                    }
                }

            }
            notifyDataSetChanged()
        }
    }


    fun setResetCode() {
        checkedCode = ""
    }

    fun getCurrentIndex(): Int {
        return checkedPosition
    }

    fun getCurrentCode(): String {
        return checkedCode
    }

    /**
     * Gives the name one step back. Example: at primary 2 with subs [a, b, c] and subIndex 1 it
     * returns "a"; at subIndex 0 it returns primary 1's last sub name when that row has more than
     * one sub, else primary 1's own name; at primary 0 with subIndex 0 it returns null.
     */
    fun getPreviousCategoryDisplayName(
        primaryIndex: Int,
        subIndex: Int,
        hasMultipleSub: Boolean,
        subCategoryList: List<CategoryBean>?
    ): String? {
        if (primaryIndex < 0 || primaryIndex >= data.size) return null
        if (hasMultipleSub && subIndex > 0) {
            return subCategoryList?.getOrNull(subIndex - 1)?.displayName
        }
        val prevIndex = primaryIndex - 1
        if (prevIndex < 0) return null
        val prevCategory = data.safeGet(prevIndex)
        val prevSubList = prevCategory?.subCategoryList
        return when {
            prevSubList != null && prevSubList.size > 1 -> prevSubList.lastOrNull()?.displayName
            else -> prevCategory?.displayName
        }
    }

    /**
     * Mirror of the previous lookup: with subs [a, b, c], subIndex 0 gives "b", while subIndex 2
     * moves to primary+1, returning its first sub name when it has more than one sub, else its own
     * name, or null past the end.
     */
    fun getNextCategoryDisplayName(
        primaryIndex: Int,
        subIndex: Int,
        hasMultipleSub: Boolean,
        subCategoryList: List<CategoryBean>?
    ): String? {
        if (primaryIndex < 0 || primaryIndex >= data.size) return null
        if (hasMultipleSub && subIndex < (subCategoryList?.size ?: 0) - 1) {
            return subCategoryList?.getOrNull(subIndex + 1)?.displayName
        }
        val nextIndex = primaryIndex + 1
        if (nextIndex >= data.size) return null
        val nextCategory = data.safeGet(nextIndex)
        val nextSubList = nextCategory?.subCategoryList
        return when {
            nextSubList.isNullOrEmpty() -> nextCategory?.displayName
            nextSubList.size > 1 -> nextSubList.firstOrNull()?.displayName
            else -> nextCategory?.displayName
        }
    }

    /**
     * Lazily built Paint objects shared by every row and copied into each TextView's paint in
     * convert.
     */
    private val checkedTextStyle by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = dip2px(12f).toFloat()
            color = Color.parseColor("#323234")
            strokeWidth = 1f // 设置画笔宽度
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    private val unCheckedTextStyle by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            textSize = dip2px(12f).toFloat()
            color = Color.parseColor("#656565")
            strokeWidth = 1f // 设置画笔宽度
            typeface = Typeface.DEFAULT
        }
    }
    private val unCheckedBackgroundColor = Color.parseColor("#F5F5F6")
    private val checkedBackgroundColor = Color.parseColor("#FFFFFFFF")


    /**
     * 处理到上一个分类切换逻辑
     */
    fun handlePreviousCategory() {
        // Inside an expandable row and past its first sub-item, the step moves to the previous
        // sub-item through the nested adapter; otherwise the previous primary row is selected with
        // direction -1 so it lands on its last sub-item.
        val currentIndex = getCurrentIndex()
        val primaryCategory = data.safeGet(currentIndex)
        val hasMultipleSub = (primaryCategory?.subCategoryList?.size ?: 0) > 1
        // For rows without several sub-categories the index is -1, which forces the primary-row
        // branch.
        val currentSubIndex = if (hasMultipleSub) getExpandAdapterCurrentIndex(currentIndex) else -1
        when {
            hasMultipleSub && currentSubIndex > 0 -> {
                // Needs both the primary row and the target sub-item to be laid out, since
                // findViewByPosition returns null for views not currently shown; if either is
                // missing, nothing changes.
                recyclerView.layoutManager?.findViewByPosition(currentIndex)?.findViewById<RecyclerView>(R.id.rv_view)?.let { rvView ->
                    (rvView.tag as? ExpandAdapter)?.takeIf {
                        primaryCategory?.subCategoryList?.getOrNull(currentSubIndex - 1) != null
                    }?.let { expandAdapter ->
                        rvView.layoutManager?.apply {
                            findViewByPosition(currentSubIndex - 1)?.let {
                                expandAdapter.autoNextClassifyInfo(currentSubIndex - 1, it)
                                // A collapsed row is re-expanded with a payload refresh so the
                                // newly selected sub-item is visible.
                                if (primaryCategory?.isExpand == false) {
                                    primaryCategory.isExpand = true
                                    notifyItemChanged(currentIndex, "")
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                (currentIndex - 1).takeIf { it >= 0 }?.let { prevPos ->
                    recyclerView.layoutManager?.findViewByPosition(prevPos)?.let {
                        // Only a laid-out previous row can be selected, since its view is passed
                        // on for scroll positioning.
                        autoNextClassifyInfo(prevPos, it, -1)
                    }
                }
            }
        }
    }

    /**
     * 处理到下一个分类切换逻辑
     */
    fun handleNextCategory() {
        // Inside an expandable row and before its last sub-item, the step moves to the next
        // sub-item; otherwise the next primary row is selected with the default direction, landing
        // on its first sub-item.
        val currentIndex = getCurrentIndex()
        val primaryCategory = data.safeGet(currentIndex)
        val hasMultipleSub = (primaryCategory?.subCategoryList?.size ?: 0) > 1
        val currentSubIndex = if (hasMultipleSub) getExpandAdapterCurrentIndex(currentIndex) else -1
        when {
            hasMultipleSub && currentSubIndex < (primaryCategory?.subCategoryList?.size ?: 0) - 1 -> {
                recyclerView.layoutManager?.findViewByPosition(currentIndex)?.findViewById<RecyclerView>(R.id.rv_view)?.let { rvView ->
                    (rvView.tag as? ExpandAdapter)?.takeIf {
                        primaryCategory?.subCategoryList?.getOrNull(currentSubIndex + 1) != null
                    }?.let { expandAdapter ->
                        rvView.layoutManager?.apply {
                            findViewByPosition(currentSubIndex + 1)?.let {
                                expandAdapter.autoNextClassifyInfo(currentSubIndex + 1, it)
                                if (primaryCategory?.isExpand == false) {
                                    primaryCategory.isExpand = true
                                    notifyItemChanged(currentIndex, "")
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                (currentIndex + 1).takeIf { it < itemCount }?.let { nextPos ->
                    recyclerView.layoutManager?.findViewByPosition(nextPos)?.let {
                        // The default direction 1 makes a multi-sub row target its first sub-item.
                        autoNextClassifyInfo(nextPos, it)
                    }
                }
            }
        }
    }

    /**
     * Reads the sub index from the nested adapter cached in the row view's tag; returns 0 when the
     * row is not laid out or has no adapter attached.
     */
    fun getExpandAdapterCurrentIndex(primaryIndex: Int): Int {
        val itemView = recyclerView.layoutManager?.findViewByPosition(primaryIndex)
        val expandRv = itemView?.findViewById<RecyclerView>(R.id.rv_view)
        val expandAdapter = expandRv?.tag as? ExpandAdapter
        return expandAdapter?.getCurrentIndex() ?: 0
    }
}
