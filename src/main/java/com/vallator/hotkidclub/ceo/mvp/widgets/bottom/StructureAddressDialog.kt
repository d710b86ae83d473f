/*
 * A bottom dialog for choosing a place in a hierarchy of levels, one level at a time: a horizontal
 * tab row holds one entry per level chosen so far, and a vertical list shows the choices for the
 * current level. The host's queryAreaInfo fetches the entries of a level and must answer by
 * calling updateView, passing back the clicked vertical position or -1. Clicking a tab cuts the
 * tab row back to that tab and reloads its level. Clicking an item at levelData, or pressing
 * confirm, runs collectData, which joins the tab names into a slash path for callbackString and
 * dismisses.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets.bottom

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.DialogStructureHorizontalAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.DialogStructureVerticalAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.scrollItemToTop
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/*
 *@描述    选择结构 地址  对应 tab
 */
class StructureAddressDialog {

    /**
     * levelData is the level at which a vertical click ends the selection. queryAreaInfo receives
     * a level, a parent code and name, and the vertical position that was clicked, or -1 when no
     * new tab should be appended.
     */
    class Builder(
        context: Context,
        private val levelData: String,
        private val queryAreaInfo: (
            level: String, code: String, name: String, currentPosition: Int
        ) -> Unit,
        private val callbackString: ((
            info: String, prov: String, city: String, dis: String,
            shop: String, room: String
        ) -> Unit)? = null     // 直接返回需要得到 省市区..数据
    ) : BaseDialog.Builder<Builder>(context) {

        private lateinit var mRvHorView: RecyclerView
        private lateinit var mRvVerView: RecyclerView
        private var mTvCancel: TextView? = null
        private var mTvConfirm: TextView? = null
        private var mAddress: TextView? = null
        /**
         * Both adapters are shared by every click handler, so the tab row and its currentPosition
         * are the one state that all steps read and change.
         */
        private val mHorAdapter by lazy { DialogStructureHorizontalAdapter() }
        private val mVerAdapter by lazy { DialogStructureVerticalAdapter() }

        // 选中末级时回调 整个 tab 数据 / 选中的数据
        var callbackListAdapter: ((List<StructureBean>) -> Unit)? = null
        /**
         * callbackAdapter gets the final item, callbackListAdapter then gets the whole tab row,
         * and both run before collectData dismisses the dialog.
         */
        var callbackAdapter: ((StructureBean) -> Unit)? = null

        init {
            setContentView(R.layout.dialog_select_address)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.BOTTOM)
            // The height is three quarters of the screen, divided first in integers: a height of
            // 2400 gives 2400 / 4 * 3 = 1800.
            setHeight(ScreenUtils.getScreenHeight(activity) / 4 * 3)
            initView()
        }

        private fun initView() {
            mTvCancel = findViewById(R.id.tv_cancel)
            mTvConfirm = findViewById(R.id.tv_confirm)
            mRvHorView = findViewById(R.id.rv_hor)
            mRvVerView = findViewById(R.id.rv_addressList)
            mAddress = findViewById<TextView>(R.id.tv_title)?.apply { text = "选择区域" }
            mTvCancel?.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                dismiss()
            }
            mTvConfirm?.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                collectData()
            }
            // 横行
            mRvHorView.layoutManager =
                LinearLayoutManager(mRvHorView.context, RecyclerView.HORIZONTAL, false)
            mHorAdapter.bindToRecyclerView(mRvHorView)
            // 竖行
            mRvVerView.layoutManager =
                LinearLayoutManager(
                    mRvVerView.context, RecyclerView.VERTICAL,
                    false
                )
            mVerAdapter.bindToRecyclerView(mRvVerView)
            // child add next click listener
            mHorAdapter.setOnItemClickListener { _, view, position ->  //（省/市 tab）
                if (view.doubleClick()) return@setOnItemClickListener
                // currentPosition is set before the lookup, so item is the clicked tab, and it is
                // reloaded from its parentCode and parentName with -1, so updateView adds no tab.
                mHorAdapter.currentPosition = position
                val item = mHorAdapter.data[mHorAdapter.currentPosition]
                queryAreaInfo(item.currentLevel, item.parentCode ?: "", item.parentName ?: "", -1)
                /**
                 * 点击头部的tab  需要移除 被点击后面的字条数据
                 */
                val currentPosition = mHorAdapter.currentPosition    // code是指向上级的参数
                // Only the tabs up to the clicked one are kept: with four tabs and a click on
                // index 1, tabs 0 and 1 remain, index 1 is selected, and currentPosition becomes
                // 1.
                val collectHorData =
                    mHorAdapter.data.filterIndexed { index, _ -> index <= currentPosition }
                // 原点击的 item level=？ 获取本级别的数据 点击的时候  需要清楚其他级别的标题
                collectHorData.onEachIndexed { index: Int, s: StructureBean ->
                    s.isSelect = false
                    if (index == collectHorData.size - 1) { // 表示需要选中
                        s.isSelect = true
                    }
                }
                mHorAdapter.setNewData(collectHorData)
                mHorAdapter.currentPosition = collectHorData.size - 1
            }

            // current item add data   （整理收集地址逻辑）
            mVerAdapter.setOnItemClickListener { _, view, position ->
                if (view.doubleClick()) return@setOnItemClickListener
                // An item below levelData goes to queryAreaInfo with its next level and its own
                // position, so updateView can copy it into the current tab and append a tab for
                // the next level.
                val item = mVerAdapter.data[position]

                // 本次点击的数据已经是 levelData 级别时  直接回调数据前端
                if (item.currentLevel == levelData) {
                    // 替换当前 数据
                    val s = mHorAdapter.data[mHorAdapter.currentPosition]
                    // The chosen item is copied into the current tab so that the callbacks and
                    // collectData see its name in the tab row.
                    s.replaceObject(item)
                    mHorAdapter.notifyItemChanged(mHorAdapter.currentPosition)
                    // 方式一 给进 宿主
                    callbackAdapter?.invoke(item)
                    // 方式一 给进 宿主  返回整个 list
                    callbackListAdapter?.invoke(mHorAdapter.data)
                    // 整理顺序 并关闭弹框
                    collectData()
                    return@setOnItemClickListener
                }
                //put level > 1  的数据（添加数据到 horizontal_rv）
                queryAreaInfo(item.nextLevel, item.code ?: "", item.name ?: "", position)
            }
        }

        fun setTitle(text: String): Builder {
            mAddress?.text = text
            return this
        }

        /**
         * Shows both buttons. Confirm runs collectData, which can end the selection before a
         * levelData item is clicked.
         */
        fun setConfirmVisible() {
            mTvCancel?.visible()
            mTvConfirm?.visible()
        }

        /**
         * 数据收集 回显受用
         *  结果= 广东省/广州市/番禺区/店/房间
         */
        private fun collectData() {
            val sb = StringBuilder()
            var prov = ""  //省
            var city = ""  //市
            var dis = ""    //区
            var shop = ""   //店
            var room = ""           //房间
            // Tabs with an empty name or with the NEXT_TAG placeholder are left out, so a trailing
            // unfinished tab never appears in the path. Tabs 广东省, 广州市 and NEXT_TAG give "广东省/广州市",
            // with prov and city set and the other parts empty. Tabs past the fifth are ignored.
            val collectNotNull = mHorAdapter.data
                .filter { !TextUtils.isEmpty(it.name) && mHorAdapter.NEXT_TAG != it.name }
            collectNotNull.forEachIndexed { index, bean ->
                if (index == 0) {
                    sb.append(bean.name + "/")
                    prov = bean.name   //省
                }
                if (index == 1) {
                    sb.append(bean.name + "/")
                    city = bean.name    //市
                }
                if (index == 2) {
                    sb.append(bean.name + "/")
                    dis = bean.name     //区
                }
                if (index == 3) {
                    sb.append(bean.name + "/")
                    shop = bean.name        //店
                }
                if (index == 4) {
                    sb.append(bean.name + "/")
                    room = bean.name        //房间
                }
            }
            // 方式一 给进 宿主
            callbackString?.invoke(
                sb.removeSuffix("/").toString(),
                prov, city, dis, shop, room
            )
            // The dialog closes after every collection, so the host receives a result only once
            // per selection.
            dismiss()
        }

        /**
         * 更新竖向列表数据
         */
        fun updateView(data: List<StructureBean>?, verCheckPosition: Int) {
            // 添加临时数据
            if (-1 != verCheckPosition) {
                // verCheckPosition still refers to the list of the previous level, so it must be
                // read here, before setNewData below replaces that list.
                val item = mVerAdapter.data[verCheckPosition]
                val bean = mHorAdapter.data[mHorAdapter.currentPosition]
                bean.replaceObject(item)
                // The new tab takes the level after the clicked item, the level after that, and
                // the item's code and name.
                val nextLevel = CityLevelUtil.filterNextLevel(item.currentLevel)
                val nextNextLevel = CityLevelUtil.filterNextLevel(nextLevel)
                mHorAdapter.addNextData(nextLevel, "", item.code ?: "", item.name, item.currentLevel, nextNextLevel)
            }
            // The entry whose name equals the current tab's name is marked selected, so reopening
            // a level shows the earlier choice. Null data skips the marking and still reaches
            // setNewData.
            val position = mHorAdapter.currentPosition
            if (position >= 0) {
                val name = mHorAdapter.data[position].name
                data?.onEach {
                    it.isSelect = false
                    if (it.name == name) it.isSelect = true
                }
            }
            mVerAdapter.setNewData(data)
            // The list scrolls back to the top, because new data otherwise keeps the scroll
            // position of the previous level.
            mRvVerView.scrollItemToTop(0)
        }

        /**
         * Every opening clears both lists and seeds one tab for level "1" before asking for the
         * top level with an empty parent, so no earlier selection survives.
         */
        override fun show() {
            super.show()
            mHorAdapter.setNewData(ArrayList())
            mVerAdapter.setNewData(ArrayList())
            //init request 、render horizontal & vertical view
            mHorAdapter.addNextData("1", "", "", "", "1", "2")
            queryAreaInfo("1", "", "", -1)
        }

        /**
         * This version starts at startLevel, and CityLevelUtil supplies the parent and next levels
         * that the first tab needs.
         */
        fun show(startLevel: String) {
            super.show()
            mHorAdapter.setNewData(ArrayList())
            mVerAdapter.setNewData(ArrayList())
            val nextData = CityLevelUtil.filterNextLevel(startLevel)
            val parentData = CityLevelUtil.filterParentLevel(startLevel)
            mHorAdapter.addNextData(startLevel, "", "", "", parentData, nextData)
            queryAreaInfo(startLevel, "", "", -1)
        }
    }
}
