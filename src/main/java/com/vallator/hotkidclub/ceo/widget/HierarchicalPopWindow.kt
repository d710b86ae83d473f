/*
 * Builds and drives a cascading, column-per-level picker shown in a popup below an anchor view.
 * Callers configure it with the chained setters, then create() inflates the layout and builds the
 * columns, and showDialog() displays the popup and asks the query listener for the first level.
 * Level data arrives through setData or autoQueryAllData, keyed by a level string. insertOrReplace
 * turns each key into an index in arrival order, so mPopDataListCount, mPopDataList and
 * mPopAdapterList line up by that index. Clicks keep one selection per column, request the next
 * level and blank the deeper columns; a final pick or confirm hands the selected items to the
 * callback.
 */
package com.vallator.hotkidclub.ceo.widget

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.DialogBuilderStructureAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.popup.CustomPopWindow

/**
 * Implements OnClickListener itself so the container, cancel and confirm views inflated in
 * create() all route through onClick.
 */
class HierarchicalPopWindow : View.OnClickListener {

    /**
     * 最大层级
     */
    private var maxLevelData = "1"

    /**
     * PopWindow当前所在的层级
     */
    private var mCurrentPosition: Int = 0

    /**
     * 上下文
     */
    private var mContext: Activity? = null

    /**
     * 高度
     */
    private var mHeight: Int = 0

    /**
     * 数据源
     */
    private var mPopDataList = mutableMapOf<String, List<StructureBean>>()

    /**
     * 层级的key
     */
    private val mPopDataListCount = mutableListOf<String>()

    /**
     * adapter的List
     */
    private val mPopAdapterList = mutableListOf<DialogBuilderStructureAdapter>()

    /**
     * 所有的容器控件
     */
    private var mLinearLayout: LinearLayout? = null

    /**
     * parent View
     */
    private var view: View? = null

    /**
     * 依附的标题
     */
    private var mTitleView: TextView? = null

    /**
     * Dialog
     */
    private var mPopWindow: CustomPopWindow? = null

    /**
     * Dialog的view
     */
    private var mPopWindowView: View? = null

    /**
     * 标题文本
     */
    private var titleTxt: String? = ""

    /**
     * 校验状态
     */
    private val passState = "OK"

    /**
     * Read only when the popup closes, by the lambda installed in create(), so setting it after
     * create() still takes effect.
     */
    private var onDismissListener: PopupWindow.OnDismissListener? = null

    /**
     * Called with the level to load, the code and name of the chosen parent item, and the clicked
     * position; showDialog passes startLevel, empty strings and -1 to request the first column.
     */
    private var queryAreaInfo: ((level: String, nextLevel: String, name: String, adapterPos: Int) -> Unit)? =
        null

    /**
     * Receives the selected items on a final-level pick, on a "全部" pick, or on confirm.
     */
    private var callbackData: ((dataSource: List<StructureBean>) -> Unit)? = null

    /**
     * Applied only inside create(), so it must be set before create() to change the button row.
     */
    private var showBtnGroup: Boolean = false

    private var mBtnGroup: LinearLayout? = null

    /**
     * Any level outside 1–4, including zero or negatives, becomes "5". The value is kept as a
     * string because adapters compare it with their own level string. Call this before create(),
     * which builds that many columns.
     */
    fun setMaxRow(level: Int = 1): HierarchicalPopWindow {
        maxLevelData = when (level) {
            1 -> "1"
            2 -> "2"
            3 -> "3"
            4 -> "4"
            else -> "5"
        }
        return this
    }

    fun setContext(context: Activity): HierarchicalPopWindow {
        this.mContext = context
        return this
    }

    fun setGravityView(v: View): HierarchicalPopWindow {
        this.view = v
        return this
    }

    fun setTitleTxt(title: String?): HierarchicalPopWindow {
        this.titleTxt = title
        return this
    }

    fun setShowBtnGroup(show: Boolean): HierarchicalPopWindow {
        this.showBtnGroup = show
        return this
    }

    fun setonDismissListener(dismissListener: PopupWindow.OnDismissListener): HierarchicalPopWindow {
        this.onDismissListener = dismissListener
        return this
    }

    fun setQueryDataListener(listener: (level: String, nextLevel: String, name: String, adapterPos: Int) -> Unit): HierarchicalPopWindow {
        this.queryAreaInfo = listener
        return this
    }

    fun setCallback(dataSourceListener: (dataSource: List<StructureBean>) -> Unit): HierarchicalPopWindow {
        this.callbackData = dataSourceListener
        return this
    }

    /**
     * Stores one level's items and pushes them into that level's column. With addAll, a selected
     * "全部" item (code "00000") is prepended only when this key was registered first. Example: the
     * first call setData(list, "1", true) maps "1" to index 0, so the column shows ["全部",
     * ...list].
     */
    fun setData(
        dataSource: List<StructureBean>,
        levelData: String,
        addAll: Boolean = false
    ): HierarchicalPopWindow {
        try {
            val levelDataPosition = insertOrReplace(levelData)
            val res = if (addAll) {
                if (levelDataPosition == 0) {
                    val newData = mutableListOf<StructureBean>()
                    newData.add(
                        StructureBean(
                            code = "00000",
                            name = "全部",
                            true
                        )
                    )
                    if (dataSource.isNotEmpty()) {
                        newData.addAll(dataSource)
                    }
                    newData
                } else {
                    dataSource
                }
            } else {
                dataSource
            }
            mPopDataList[levelData] = res
            // The column index is the key's registration order, not the numeric value of
            // levelData.
            safeGet(mPopAdapterList, levelDataPosition)?.setNewData(mPopDataList[levelData])
            //如果数据为空把下个层级的数据清空
            if (dataSource.isEmpty()) {
                // An empty level blanks every deeper column, so stale children of an old selection
                // are not left visible.
                clearAdapter(levelDataPosition + 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }


    /**
     * Asks queryAreaInfo for the level below the selected item in dataSource. When this key's
     * index + 1 equals the maximum, it is the last column, so only a toast is shown. Example: max
     * "3" and the key at index 2 gives 3 == 3.
     */
    fun queryNextData(
        dataSource: List<StructureBean>,
        levelData: String
    ): HierarchicalPopWindow {
        val levelDataPosition = insertOrReplace(levelData)
        val adapterPosition = levelDataPosition+1
        val maxLevel = maxLevelData.toInt()
        if(adapterPosition==maxLevel){
            "已达最后层级".showToast()
            return this
        }
        val selectItem = dataSource.find { it.isSelect }
        selectItem?.apply {
            queryAreaInfo?.let {
                it(nextLevel, code ?: "" , name ?: "", 0)
            }
        }
        return this
    }

    /**
     * Stores data like setData, but the prepended "全部" is unselected and the passed lambdas are
     * used instead of the stored listeners. Callers can chain calls: below the last level, the
     * selected item goes to queryNext, and at the last level every stored selection goes to
     * callBack. Example: with max 2, key index 0 queries on, and key index 1 collects.
     */
    fun autoQueryAllData(
        addAll: Boolean,
        dataSource: List<StructureBean>,
        levelData: String,
        queryNext: ((level: String, nextLevel: String, name: String, adapterPos: Int) -> Unit)? = null,
        callBack: ((dataSource: List<StructureBean>) -> Unit)? = null
    ): HierarchicalPopWindow {
        try {
            val levelDataPosition = insertOrReplace(levelData)
            val res = if (addAll) {
                if (levelDataPosition == 0) {
                    val newData = mutableListOf<StructureBean>()
                    newData.add(
                        StructureBean(
                            code = "00000",
                            name = "全部",
                            false
                        )
                    )
                    if (dataSource.isNotEmpty()) {
                        newData.addAll(dataSource)
                    }
                    newData
                } else {
                    dataSource
                }
            } else {
                dataSource
            }
            mPopDataList[levelData] = res
            safeGet(mPopAdapterList, levelDataPosition)?.setNewData(mPopDataList[levelData])
            val adapterPosition = levelDataPosition + 1
            val maxLevel = maxLevelData.toInt()
            if (adapterPosition == maxLevel) {
                "已达最后层级".log()
                //取出所有选中的数据
                val resList = mutableListOf<StructureBean>()
                // mutableMapOf keeps insertion order, so results run from the first-stored level
                // to the last.
                mPopDataList.forEach {
                        it ->
                    val selectList = it.value.filter {
                        it.isSelect
                    }
                    selectList.forEach {
                        resList.add(it)
                    }
                }
                callBack?.let {
                        it(resList)
                }
                return this
            } else {
                val selectItem = dataSource.find { it.isSelect }
                selectItem?.apply {
                    queryNext?.let {
                        it(nextLevel, code ?: "", name ?: "", 0)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * Shows a toast and returns without building anything if the context or anchor view is
     * missing; showDialog then does nothing.
     */
    fun create(): HierarchicalPopWindow {
        val checkParam = checkParam()
        if (checkParam != passState) {
            checkParam.showToast()
            return this
        }
        //获取可用的屏高
        val r = Rect()
        // The anchor's visible bounds in screen coordinates set the popup height, so the popup
        // fills the space from below the anchor to the screen bottom.
        view?.getGlobalVisibleRect(r)
        mPopWindowView =
            LayoutInflater.from(mContext!!).inflate(R.layout.hierarchical_pop_window, null)
        mPopWindowView?.findViewById<FrameLayout>(R.id.container)?.setOnClickListener(this)
        mPopWindowView?.findViewById<ShapeButton>(R.id.btn_cancel)?.setOnClickListener(this)
        mPopWindowView?.findViewById<ShapeButton>(R.id.btn_confirm)?.setOnClickListener(this)

        mTitleView = mPopWindowView?.findViewById(R.id.tv_title)
        mLinearLayout = mPopWindowView?.findViewById(R.id.ll_recycle)
        mBtnGroup = mPopWindowView?.findViewById(R.id.btn_group)
        mBtnGroup?.visibility = if (showBtnGroup) View.VISIBLE else View.GONE
        mTitleView?.apply {
            visibility = if (!titleTxt.isNullOrEmpty()) View.VISIBLE else View.GONE
            text = titleTxt
        }
        // Stored data and adapters are reset, but mPopDataListCount is not, so key-to-column
        // indices survive repeated create() calls.
        mPopDataList.clear()
        mPopAdapterList.clear()
        //移除所有的View
        mLinearLayout?.removeAllViews()
        // Levels "1".."max" each get a column; initRecycleView appends its adapter, so adapter
        // index i-1 serves level i.
        for (i in 1..maxLevelData.toInt()) {
            val initRecycleView = initRecycleView(i)
            mLinearLayout?.addView(initRecycleView)
        }
        mPopWindowView?.measure(0, 0)
        //计算高度
        mHeight = ScreenUtils.getScreenHeight(mContext!!) - r.bottom
        mPopWindow = CustomPopWindow.PopupWindowBuilder(mContext!!)
            .setView(mPopWindowView)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, mHeight)//显示大小
            .setOutsideTouchable(true)     //Popup window 以外的区域能否触摸
            .setOnDissmissListener {
                onDismissListener?.onDismiss()  // 弹出窗口消失监听
            }
            .create()
        return this
    }

    /**
     * True only once columns exist and at least one level key and its data have been stored.
     */
    fun isInit(): Boolean {
        return !(mPopDataList.isEmpty() || mPopDataListCount.isEmpty() || mPopAdapterList.isEmpty())
    }

    /**
     * Does nothing when create() did not build the popup or the popup is already showing.
     * needNetAction = false shows whatever the columns already hold.
     */
    fun showDialog(
        needNetAction: Boolean = true,
        startLevel: String = "1"
    ): HierarchicalPopWindow {
        mPopWindow?.let { config ->
            if (!config.isShowing) {
                config.showAsDropDown(view, 0, 0, Gravity.BOTTOM)
                if (needNetAction) {
                    queryAreaInfo?.let { it(startLevel, "", "", -1) }
                }
            }
        }
        return this
    }

    /**
     * Collects every selected item across all stored levels, in level insertion order, and hands
     * them to callbackData.
     */
    private fun collectData() {
        val resList = mutableListOf<StructureBean>()
        mPopDataList.forEach {
                it ->
            val selectList = it.value.filter {
                it.isSelect
            }
            selectList.forEach {
                resList.add(it)
            }
        }
        callbackData?.let { it(resList) }
    }

    /**
     * 创建RecycleView
     */
    private fun initRecycleView(level: Int): RecyclerView {
        // The adapter's level string is later compared with maxLevelData to tell whether a click
        // is on the last column.
        val mAdapter = DialogBuilderStructureAdapter(level.toString()).apply {
            this.mMaxLevelData = maxLevelData
            setOnItemClickListener { adapter, view, position ->
                if (doubleClick(view!!)) return@setOnItemClickListener
                handlerItemClickListener(this, position)
            }
        }
        return RecyclerView(mContext!!).apply {
            // The first column gets a grey background only when there is more than one column,
            // setting it apart as the parent list.
            setBackgroundColor(
                getResColor(
                    if (maxLevelData.toInt() > 1 && level == 1)
                        R.color.color_F6F6F6
                    else
                        R.color.white
                )
            )
            layoutManager = LinearLayoutManager(mContext)
            // Zero width with weight 1 makes all columns share the row width equally.
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f
            )
            adapter = mAdapter
            mPopAdapterList.add(mAdapter)
        }
    }

    /**
     * Keeps one selection per column by clearing every flag in the column and then marking the
     * clicked item. The item's currentLevel key then updates mCurrentPosition, which confirm
     * reads.
     */
    private fun handlerItemClickListener(
        adapter: DialogBuilderStructureAdapter,
        position: Int
    ) {
        safeGet(adapter.data, position)?.apply {
            adapter.data.forEach {
                it.isSelect = false
            }
            //如果选择的是全部直接返回
            if (code == "00000" && name == "全部") {
                isSelect = true
                adapter.setNewData(adapter.data)
                callbackData?.let { it(listOf(this)) }
                //把后面层级所有的数据清空
                clearAdapter(1)
                mPopWindow?.dissmiss()
                mCurrentPosition = insertOrReplace(currentLevel)
                return
            }
            // A pick in the last column ends the selection: all stored selections are delivered
            // and the popup closes.
            if (adapter.levelData == maxLevelData) {
                isSelect = true
                adapter.setNewData(adapter.data)
                collectData()
                mPopWindow?.dissmiss()
            } else {
                isSelect = true
                adapter.setNewData(adapter.data)
                queryAreaInfo?.let {
                    it(nextLevel, code ?: "", name ?: "", position)
                }
                //把后面层级所有的数据清空
                clearAdapter(insertOrReplace(nextLevel) + 1)
            }
            mCurrentPosition = insertOrReplace(currentLevel)
        }
    }

    /**
     * Returns the key's index, appending unseen keys; nothing is ever removed, so indices reflect
     * first-seen order.
     */
    private fun insertOrReplace(key: String): Int {
        if (!mPopDataListCount.contains(key)) {
            mPopDataListCount.add(key)
        }
        return mPopDataListCount.indexOf(key)
    }

    /**
     * Empties columns from start to the end; a start at or past the column count does nothing.
     */
    private fun clearAdapter(start: Int) {
        if (start < mPopAdapterList.size) {
            for (i in start until mPopAdapterList.size) {
                safeGet(mPopAdapterList, i)?.setNewData(emptyList())
            }
        }
    }

    /**
     * Returns passState when ready, otherwise the message that create() shows as a toast.
     */
    private fun checkParam(): String {
        if (mContext == null) {
            return "上下文不能为空"
        }
        if (view == null) {
            return "view不能为空"
        }
        return passState
    }

    /**
     * A tap on the background container or on cancel closes without a callback. Confirm delivers
     * selections only up to the last clicked column.
     */
    override fun onClick(v: View) {
        if (doubleClick(v)) return
        when (v.id) {
            R.id.btn_cancel -> {
                mPopWindow?.dissmiss()
            }
            R.id.container -> {
                mPopWindow?.dissmiss()
            }
            R.id.btn_confirm -> {
                callbackData?.let { it(getSelectedDataInRange(mCurrentPosition)) }
                mPopWindow?.dissmiss()
            }
        }
    }

    /**
     * Reads each adapter's current data rather than the stored map, for columns
     * 0..currentPosition; elementAtOrNull skips indices with no column. Example: currentPosition 1
     * gathers columns 0 and 1 and ignores deeper picks.
     */
    private fun getSelectedDataInRange(currentPosition: Int): List<StructureBean> {
        val resList = mutableListOf<StructureBean>()
        // 第一步：遍历mPopAdapterList，从0到currentPosition
        for (index in 0..currentPosition) {
            val t = mPopAdapterList.elementAtOrNull(index)
            // 第二步：从每个列表中选出isSelect为true的项
            val selectedItems = t?.data?.filter { it.isSelect } ?: emptyList()
            // 第三步：将这些项添加到结果列表中
            resList.addAll(selectedItems)
        }
        return resList
    }

}
