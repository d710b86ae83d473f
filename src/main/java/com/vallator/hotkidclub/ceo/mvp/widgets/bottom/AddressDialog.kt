/*
 * Presents a bottom sheet for picking an address one level at a time and reports the chosen path
 * to the caller. A horizontal list holds one tab per level already entered, and a vertical list
 * shows the options for the current tab. Every load goes out through queryAreaInfo, and its owner
 * is expected to answer by calling updateView with the options and the position it was given. show
 * seeds a single level "1" tab and asks for the top level. Each pick then adds a tab until a final
 * level is reached, when collectData builds the result and dismisses the sheet.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets.bottom

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.DialogHorizontalAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.DialogVerticalAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.AreaBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.scrollItemToTop
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class AddressDialog {
    /**
     * Both result callbacks are optional: callbackCode receives area codes and callbackString
     * receives names. queryAreaInfo is required, because no options load without it.
     */
    class Builder(
        context: Context,
        private val queryAreaInfo: ((level: String, code: String, position: Int) -> Unit),
        private val callbackCode: ((address: String, province: String, city: String, area: String, num: String) -> Unit)? = null,
        private val callbackString: ((address: String, province: String, city: String, area: String, num: String) -> Unit)? = null
    ) : BaseDialog.Builder<Builder>(context) {

        /**
         * Tabs for the levels chosen so far; its currentPosition marks the tab whose options are
         * on screen and which a pick will fill.
         */
        private val mHorAdapter: DialogHorizontalAdapter by lazy {
            DialogHorizontalAdapter()
        }

        private val mVerAdapter: DialogVerticalAdapter by lazy {
            DialogVerticalAdapter()
        }
        private lateinit var mRvHorView: RecyclerView

        private lateinit var mRvVerView: RecyclerView

        private lateinit var mTitle: TextView

        init {
            setContentView(R.layout.dialog_select_address)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.BOTTOM)
            // The sheet is three quarters of the screen tall; the division runs first, so a 2340
            // px screen gives 585 * 3 = 1755.
            setHeight(ScreenUtils.getScreenHeight(getActivity()) / 4 * 3)
            initView()
        }

        private fun initView() {
            mTitle = findViewById(R.id.tv_title)
            mRvHorView = findViewById(R.id.rv_hor)
            mRvVerView = findViewById(R.id.rv_addressList)

            mRvHorView.layoutManager = LinearLayoutManager(
                mRvHorView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            mHorAdapter.bindToRecyclerView(mRvHorView)
            mRvVerView.layoutManager = LinearLayoutManager(
                mRvVerView.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            mVerAdapter.bindToRecyclerView(mRvVerView)

            mHorAdapter.setOnItemClickListener { _, view, position ->
                if (view.doubleClick()) return@setOnItemClickListener
                mHorAdapter.currentPosition = position
                val bean = mHorAdapter.data[mHorAdapter.currentPosition]
                // Reloads the options for the tapped tab from its parent code. The -1 tells
                // updateView that nothing was picked, so no new tab is added.
                queryAreaInfo(bean.currentLevel, bean.parentCode, -1)
                //截断数据
                var data = mHorAdapter.data.filterIndexed { index, _ ->
                    index <= mHorAdapter.currentPosition
                }
                // Drops every tab after the tapped one, so with tabs 0..3 and a tap on 1 only tabs
                // 0 and 1 remain, with tab 1 alone selected and current.
                data.forEachIndexed { index, areaBean ->
                    areaBean.isSelect = false
                    if (index == data.size - 1) {
                        areaBean.isSelect = true
                    }
                }
                mHorAdapter.setNewData(data)
                mHorAdapter.currentPosition = data.size - 1
            }
            mVerAdapter.setOnItemClickListener { _, view, position ->
                if (view.doubleClick()) return@setOnItemClickListener
                val bean = mVerAdapter.data[position]
                // A level "4" pick ends selection at once: it fills the current tab and the result
                // is collected without another query.
                if (bean.currentLevel == "4") {
                    mHorAdapter.data[mHorAdapter.currentPosition].replaceObject(bean)
                    mHorAdapter.notifyItemChanged(mHorAdapter.currentPosition)
                    collectData()
                    return@setOnItemClickListener
                }
                // The position is passed along so that updateView can find this option again when
                // the next level's data arrives.
                queryAreaInfo(bean.nextLevel, bean.code, position)
            }
        }

        /**
         * Builds the result only from tabs that have a code, which skips the empty placeholder tab
         * for a level not yet chosen. The first three names are each followed by "/", the fourth
         * is appended bare, and any tab past the fourth is ignored.
         */
        private fun collectData() {
            val buffer = StringBuilder()
            var data = mHorAdapter.data.filterNot {
                TextUtils.isEmpty(it.code)
            }
            var province = ""
            var provinceText = ""
            var city = ""
            var cityText = ""
            var area = ""
            var areaText = ""
            var code = ""
            var codeText = ""
            data.forEachIndexed { index, areaBean ->
                if (index == 0) {
                    buffer.append(areaBean.name + "/")
                    province = areaBean.code
                    provinceText = areaBean.name
                }
                if (index == 1) {
                    buffer.append(areaBean.name + "/")
                    city = areaBean.code
                    cityText = areaBean.name
                }
                if (index == 2) {
                    buffer.append(areaBean.name + "/")
                    area = areaBean.code
                    areaText = areaBean.name

                }
                if (index == 3) {
                    buffer.append(areaBean.name.toString())
                    code = areaBean.code
                    codeText = areaBean.name
                }
            }
            // When there is no fourth-level code, the trailing slash is cut, so "P/C/A/" becomes
            // "P/C/A" and num is passed as an empty string.
            if (TextUtils.isEmpty(code) && buffer.lastIndexOf("/") != -1) {
                var substring = buffer.substring(0, buffer.lastIndexOf("/"))
                buffer.clear()
                buffer.append(substring)
            }
            callbackCode?.invoke(buffer.toString(), province, city, area, code)
            callbackString?.invoke(buffer.toString(), provinceText, cityText, areaText, codeText)
            dismiss()

        }

        /**
         * update view
         */
        fun updateView(data: MutableList<AreaBean>?, verCheckPosition: Int) {

            //是否直接选中第四级
            if (data == null && -1 != verCheckPosition) {
                // A null list answering a picked level "3" option means that option has no
                // children. It then fills the current tab and finishes selection, as a level "4"
                // pick does.
                var bean = mVerAdapter.data[verCheckPosition]
                if (bean.currentLevel == "3") {
                    mHorAdapter.data[mHorAdapter.currentPosition].replaceObject(bean)
                    mHorAdapter.notifyItemChanged(mHorAdapter.currentPosition)
                    collectData()
                    return
                }
            }

            //更新横向
            if (-1 != verCheckPosition) {
                var bean = mVerAdapter.data[verCheckPosition]
                // Fills the current tab with the picked option. The option's code as parent and
                // the two levels below it then go to addNextData, so the following level can be
                // loaded under this one.
                mHorAdapter.data[mHorAdapter.currentPosition].replaceObject(bean)
                var newLevel = CityLevelUtil.filterNextLevel(bean.currentLevel)
                var nextLevel = CityLevelUtil.filterNextLevel(newLevel)
                mHorAdapter.addNextData(newLevel, "", bean.code, bean.currentLevel, nextLevel)
            }

            //更新横向选中状态和纵向状态
            var currentPosition = mHorAdapter.currentPosition
            if (currentPosition >= 0) {
                // Marks the option whose code equals the current tab's code and keeps its index
                // for scrolling. When none matches, currentPosition keeps the tab index instead.
                val code = mHorAdapter.data[currentPosition].code
                //纵向列表状态同步
                data?.forEachIndexed { index, areaBean ->
                    areaBean.isSelect = false
                    if (areaBean.code == code) {
                        areaBean.isSelect = true
                        currentPosition = index
                    }
                }
            }
            // A null list also reaches here when the picked option was not level "3", or when a
            // tab tap brings back nothing.
            mVerAdapter.setNewData(data)
            mRvVerView.scrollItemToTop(currentPosition)
        }

        override fun show() {
            super.show()
            // Both lists are cleared on every show, so a reopened sheet starts from the top level
            // instead of the previous path.
            mHorAdapter.setNewData(arrayListOf())
            mVerAdapter.setNewData(arrayListOf())
            mHorAdapter.addNextData("1", "", "", "1", "2")
            queryAreaInfo("1", "", -1)
        }

        /**
         * mTitle is bound during construction, so the title can be set on any built instance.
         */
        fun setTitle(title: String) {
            mTitle.text = title
        }
    }
}
