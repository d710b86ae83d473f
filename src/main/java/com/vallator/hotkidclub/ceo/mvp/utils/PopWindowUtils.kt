/*
 * Builds and runs a drop-down picker of up to five cascading columns of StructureBean items,
 * anchored below a view and filling the screen beneath it. PopWindowBuilder fills in the private
 * fields, and create() runs builder(), which checks the context and anchor, inflates the layout,
 * wires the five adapters and shows as many columns as the max row. showDialog opens the popup and
 * can request level "1" through the query listener; the caller answers with setData for that
 * level, which empties every deeper column. Tapping an item above the max level selects it and
 * asks for its next level; tapping one at the max level hands all selected items to the callback
 * and closes the popup.
 */
package com.vallator.hotkidclub.ceo.mvp.utils

import android.app.Activity
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.DialogBuilderStructureAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.popup.CustomPopWindow

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class PopWindowUtils private constructor() {
    /**
     * Gathers settings into one PopWindowUtils instance; builder() reads the anchor, context,
     * title and dismiss listener once, so those setters must come before create().
     */
    class PopWindowBuilder {
        private var popWindow: PopWindowUtils? = PopWindowUtils()

        /**
         * Maps the row count to the level string that the adapters compare against; any value
         * other than 1 to 4 becomes "5", so 0 and 7 both give five columns.
         */
        fun setMaxRow(rowNumber: Int): PopWindowBuilder {
            popWindow?.maxLevelData = when (rowNumber) {
                1 -> "1"
                2 -> "2"
                3 -> "3"
                4 -> "4"
                else -> "5"
            }
            return this
        }

        /**
         * The anchor's visible bounds set the popup height, and showDialog drops the popup below
         * it; if it is never set, create() stops at checkParam.
         */
        fun setGravityView(view: View): PopWindowBuilder {
            popWindow?.view = view
            return this
        }

        fun setContext(context: Activity?): PopWindowBuilder {
            popWindow?.context = context
            return this
        }

        /**
         * An empty title hides the title view, and any other text shows it.
         */
        fun setTitleTxt(titleTxt: String): PopWindowBuilder {
            popWindow?.titleTxt = titleTxt
            popWindow?.visibilityState = !titleTxt.isEmpty()
            return this
        }

        /**
         * Handed to CustomPopWindow while the popup is built, so setting it after create() has no
         * effect on that popup.
         */
        fun setonDismissListener(onDismissListener: PopupWindow.OnDismissListener): PopWindowBuilder {
            popWindow?.onDismissListener = onDismissListener
            return this
        }

        /**
         * Called with the level to load, the parent's code and name (empty strings when null), and
         * the tapped position; showDialog passes "1", "", "" and -1, and queryNextData passes 0 as
         * the position.
         */
        fun setQueryDataListener(listener: (nextLevel: String, code: String, name: String, index: Int) -> Unit): PopWindowBuilder {
            popWindow?.queryAreaInfo = listener
            return this
        }

        /**
         * Receives the selected items of all columns, column 1 first, when an item at the max
         * level is tapped.
         */
        fun setCallback(dataSourceListener: (data: List<StructureBean>) -> Unit): PopWindowBuilder {
            popWindow?.callbackData = dataSourceListener
            return this
        }

        /**
         * Returns the instance even when the checks fail; mPopWindow then stays null, so
         * showDialog does nothing.
         */
        fun create(): PopWindowUtils? {
            popWindow?.builder()
            return popWindow
        }
    }

    /**
     * checkParam returns this on success; any other return value is an error message that is shown
     * as a toast.
     */
    private val passState = "OK"
    private var context: Activity? = null
    private var view: View? = null

    //最大级别
    private var maxLevelData = "1"

    //开始级别
    private var startLevel = "1"
    private var onDismissListener: PopupWindow.OnDismissListener? = null

    private var callbackData: ((data: List<StructureBean>) -> Unit)? = null
    private var queryAreaInfo: ((nextLevel: String, code: String, name: String, index: Int) -> Unit)? = null

    /**
     * Built by builder(); stays null if checkParam fails.
     */
    private var mPopWindow: CustomPopWindow? = null
    private var mPopWindowView: View? = null
    /**
     * Column views set by initAdapter; handlerRecyclerView makes the first maxLevelData of them
     * visible.
     */
    private var recycler1: RecyclerView? = null
    private var recycler2: RecyclerView? = null
    private var recycler3: RecyclerView? = null
    private var recycler4: RecyclerView? = null
    private var recycler5: RecyclerView? = null

    /**
     * Backing lists that setData gives to the adapters; each is cleared and refilled in place.
     */
    private val data1 by lazy { mutableListOf<StructureBean>() }
    private val data2 by lazy { mutableListOf<StructureBean>() }
    private val data3 by lazy { mutableListOf<StructureBean>() }
    private val data4 by lazy { mutableListOf<StructureBean>() }
    private val data5 by lazy { mutableListOf<StructureBean>() }

    private var titleTxt = ""
    private var visibilityState = true

    /**
     * Each adapter gets its own column level "1" to "5", and handlerItemClickListener compares it
     * with maxLevelData to tell a final tap from one that needs the next level.
     */
    private val mVerAdapter1: DialogBuilderStructureAdapter by lazy {
        val baseAdapter = DialogBuilderStructureAdapter("1")
        baseAdapter
    }
    private val mVerAdapter2: DialogBuilderStructureAdapter by lazy {
        val baseAdapter = DialogBuilderStructureAdapter("2")
        baseAdapter
    }
    private val mVerAdapter3: DialogBuilderStructureAdapter by lazy {
        val baseAdapter = DialogBuilderStructureAdapter("3")
        baseAdapter
    }
    private val mVerAdapter4: DialogBuilderStructureAdapter by lazy {
        val baseAdapter = DialogBuilderStructureAdapter("4")
        baseAdapter
    }
    private val mVerAdapter5: DialogBuilderStructureAdapter by lazy {
        val baseAdapter = DialogBuilderStructureAdapter("5")
        baseAdapter
    }

    private fun builder() {
        // If either check fails, no view is inflated and mPopWindow stays null.
        val checkParam = checkParam()
        if (checkParam != passState) {
            checkParam.showToast()
            return
        }
        //创建PopWindow
        //计算出弹窗高度
        val rect = Rect()
        // The popup fills the space below the anchor's visible bounds. For example, a screen height
        // of 2000 and rect.bottom of 1900 give a popup 100 px tall.
        view?.getGlobalVisibleRect(rect)
        //初始化PopWindowView
        mPopWindowView = LayoutInflater.from(context!!).inflate(R.layout.show_popup_view, null)
        //点击外部屏幕
        mPopWindowView?.apply {
            // Tapping the container dismisses the popup.
            findViewById<View>(R.id.container)?.setOnClickListener {
                mPopWindow?.dissmiss()
            }
        }
        mPopWindowView?.apply {
            // An empty listener still makes this view clickable, so taps on it are consumed and do
            // not reach the views beneath it.
            findViewById<View>(R.id.ll_top)?.setOnClickListener {

            }
        }
        mPopWindowView?.apply {
            findViewById<TextView>(R.id.tv_title)?.apply {
                this.visibility= if (visibilityState) View.VISIBLE else View.GONE
                this.text = titleTxt
            }
        }
        mPopWindowView?.let {
            initAdapter(it)
        }
        // Must run after initAdapter, because it reads the recycler fields set there; with null
        // fields the safe calls would leave every column at its layout visibility.
        handlerRecyclerView()
        // The popup is only created here; showDialog is what displays it.
        mPopWindow = CustomPopWindow.PopupWindowBuilder(context!!)
            .setView(mPopWindowView) //显示的布局，还可以通过设置一个View
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(context!!) - rect.bottom) //设置弹窗的宽和高
            .setOutsideTouchable(true) //设置是否点击PopWindow外偏移部分dismiss
            .setOnDissmissListener(onDismissListener).create()

    }

    /**
     * Registers the same tap handling on all five adapters, binds each adapter to its
     * RecyclerView, and starts each one with an empty list tagged with maxLevelData.
     */
    private fun initAdapter(view: View) {
        // When doubleClick() returns true, the tap is dropped before any selection changes.
        mVerAdapter1.setOnItemClickListener { adapter, view, position ->
            if (view!!.doubleClick()) {
                return@setOnItemClickListener
            }
            handlerItemClickListener(mVerAdapter1, position)
        }
        mVerAdapter2.setOnItemClickListener { adapter, view, position ->
            if (view!!.doubleClick()) {
                return@setOnItemClickListener
            }
            handlerItemClickListener(mVerAdapter2, position)
        }
        mVerAdapter3.setOnItemClickListener { adapter, view, position ->
            if (view!!.doubleClick()) {
                return@setOnItemClickListener
            }
            handlerItemClickListener(mVerAdapter3, position)
        }
        mVerAdapter4.setOnItemClickListener { adapter, view, position ->
            if (view!!.doubleClick()) {
                return@setOnItemClickListener
            }
            handlerItemClickListener(mVerAdapter4, position)
        }
        mVerAdapter5.setOnItemClickListener { adapter, view, position ->
            if (view!!.doubleClick()) {
                return@setOnItemClickListener
            }
            handlerItemClickListener(mVerAdapter5, position)
        }

        recycler1 = view.findViewById<RecyclerView>(R.id.recycler_1).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mVerAdapter1
        }

        recycler2 = view.findViewById<RecyclerView>(R.id.recycler_2).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mVerAdapter2
        }

        recycler3 = view.findViewById<RecyclerView>(R.id.recycler_3).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mVerAdapter3
        }

        recycler4 = view.findViewById<RecyclerView>(R.id.recycler_4).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mVerAdapter4
        }

        recycler5 = view.findViewById<RecyclerView>(R.id.recycler_5).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mVerAdapter5
        }

        // Only this first fill passes maxLevelData; setData later uses the one-argument
        // setNewData.
        mVerAdapter1.setNewData(mutableListOf(), maxLevelData)
        mVerAdapter2.setNewData(mutableListOf(), maxLevelData)
        mVerAdapter3.setNewData(mutableListOf(), maxLevelData)
        mVerAdapter4.setNewData(mutableListOf(), maxLevelData)
        mVerAdapter5.setNewData(mutableListOf(), maxLevelData)
    }

    private fun handlerRecyclerView() {
        // Only the one-column case sets a white background; columns past the max keep the
        // visibility the layout gives them.
        when (maxLevelData) {
            "1" -> {
                recycler1?.visible()
                recycler1?.setBackgroundResource(R.color.white)
            }
            "2" -> {
                recycler1?.visible()
                recycler2?.visible()
            }
            "3" -> {
                recycler1?.visible()
                recycler2?.visible()
                recycler3?.visible()
            }
            "4" -> {
                recycler1?.visible()
                recycler2?.visible()
                recycler3?.visible()
                recycler4?.visible()
            }
            "5" -> {
                recycler1?.visible()
                recycler2?.visible()
                recycler3?.visible()
                recycler4?.visible()
                recycler5?.visible()
            }
        }
    }

    /**
     * Walks the columns in order 1 to 5, so the list runs from the top level down; for example, a
     * selection in each of columns 1, 2 and 3 gives three items with column 1's item first.
     */
    private fun collectData() {
        val selectDataSource = mutableListOf<StructureBean>()
        mVerAdapter1.data.filter { it.isSelect }.forEach {
            selectDataSource.add(it)
        }
        mVerAdapter2.data.filter { it.isSelect }.forEach {
            selectDataSource.add(it)
        }
        mVerAdapter3.data.filter { it.isSelect }.forEach {
            selectDataSource.add(it)
        }
        mVerAdapter4.data.filter { it.isSelect }.forEach {
            selectDataSource.add(it)
        }
        mVerAdapter5.data.filter { it.isSelect }.forEach {
            selectDataSource.add(it)
        }
        callbackData?.invoke(selectDataSource)
    }

    /**
     * Checks only the context and the anchor; the listeners may stay null, and then taps change
     * the selection without notifying anyone.
     */
    private fun checkParam(): String {
        if (null == context) return "上下文不能为空"
        if (null == view) return "view不能为空"
        return passState
    }

    private fun handlerItemClickListener(adapter: DialogBuilderStructureAdapter, position: Int) {
        // Nothing happens if safeGet yields no item for the position.
        adapter.data.safeGet(position)?.apply {
            // Clears every selection in the tapped column first, so each column holds at most one
            // selected item.
            adapter.data.forEach {
                it.isSelect = false
            }
            // With maxLevelData "3", a tap in column "2" asks for the next level, while a tap in
            // column "3" collects the selections and closes the popup.
            if (adapter.levelData == maxLevelData) {
                //已经达到最底层
                this.isSelect = true
                adapter.notifyItemChanged(position)
                collectData()
                mPopWindow?.dissmiss()
            } else {
                this.isSelect = true
                // The whole column is refreshed because the old selection could be on any row.
                adapter.notifyDataSetChanged()
                // The caller is expected to answer with setData for the next level, which also
                // empties the deeper columns.
                queryAreaInfo?.invoke(this.nextLevel, this.code ?: "", this.name ?: "", position)
            }
        }
    }

    fun setData(dataSource: List<StructureBean>, levelData: String) {
        // Replaces the items of column levelData and empties every deeper column, so a new parent
        // choice never leaves old children showing; for example, "2" refills column 2, empties 3
        // to 5 and keeps column 1. A level outside "1" to "5" changes nothing.
        when (levelData) {
            "1" -> {
                data1.clear()
                data1.addAll(dataSource)
                mVerAdapter1.setNewData(data1)

                data2.clear()
                data3.clear()
                data4.clear()
                data5.clear()

                mVerAdapter2.setNewData(data2)
                mVerAdapter3.setNewData(data3)
                mVerAdapter4.setNewData(data4)
                mVerAdapter5.setNewData(data5)
            }
            "2" -> {
                data2.clear()
                data2.addAll(dataSource)
                mVerAdapter2.setNewData(data2)

                data3.clear()
                data4.clear()
                data5.clear()

                mVerAdapter3.setNewData(data3)
                mVerAdapter4.setNewData(data4)
                mVerAdapter5.setNewData(data5)
            }
            "3" -> {
                data3.clear()
                data3.addAll(dataSource)
                mVerAdapter3.setNewData(data3)

                data4.clear()
                data5.clear()

                mVerAdapter4.setNewData(data4)
                mVerAdapter5.setNewData(data5)
            }
            "4" -> {
                data4.clear()
                data4.addAll(dataSource)
                mVerAdapter4.setNewData(data4)

                data5.clear()

                mVerAdapter5.setNewData(data5)
            }
            "5" -> {
                data5.clear()
                data5.addAll(dataSource)
                mVerAdapter5.setNewData(data5)
            }
        }
    }

    fun queryNextData(dataSource: List<StructureBean>, levelData: String) {
        // At the max level there is nothing further to load, so only the toast is shown.
        if (levelData == maxLevelData) {
            "已达最后层级".showToast()
            return
        }
        var bean: StructureBean? = null
        // Takes the first selected item in dataSource; if none is selected, no query is sent.
        for (b in dataSource) {
            if (b.isSelect) {
                bean = b
                break
            }
        }
        bean?.let {
            queryAreaInfo?.invoke(it.nextLevel, it.code ?: "", it.name ?: "", 0)
        }
    }

    fun showDialog(needNetAction: Boolean = true) {
        // Acts only if create() built the popup and it is not already showing, so repeated calls
        // do not send a second query.
        mPopWindow?.let {
            if (!it.isShowing) {
                mPopWindow?.showAsDropDown(view, 0, 0, Gravity.BOTTOM)
                //请求第一个数据源
                if (needNetAction) {
                    queryAreaInfo?.invoke("1", "", "", -1)
                }
            }
        }
    }
}
