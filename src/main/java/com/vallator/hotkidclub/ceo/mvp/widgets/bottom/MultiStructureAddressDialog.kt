/*
 * Builds a bottom sheet for picking a distribution range as a path of regions. A horizontal tab
 * row holds one tab per level chosen so far, and a vertical list shows the candidates for the
 * current tab. Data comes from outside: the builder calls queryAreaInfo with a level, parent code,
 * parent name and clicked row, and the caller answers by calling updateView with the children and
 * that same row index. show() or show(level) must run first, because they clear both adapters and
 * seed the first tab before the first query. Confirm passes only when the current tab is at
 * levelData, and it then hands the tab path and ticked rows to callbackString.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets.bottom

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.DialogMultiStructureVerticalAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.DialogStructureHorizontalAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.scrollItemToTop
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog
import java.util.ArrayList
import java.util.HashMap

/**
 * 选择 经销范围
 */
class MultiStructureAddressDialog {

    /**
     * levelData is the level where rows turn into checkboxes and where confirm is allowed.
     * queryAreaInfo gets position -1 for a tab click or a reset, and a row index when a row is
     * drilled into.
     */
    @SuppressLint("SetTextI18n")
    class Builder(context: Context,private val levelData:String, private val queryAreaInfo: (level:String, parentCode:String, parentName:String, position:Int)->Unit,
                  private val callbackString: ((HashMap<String, ArrayList<StructureBean>>)->Unit)? = null) : BaseDialog.Builder<Builder>(context) {
        private val mHorAdapter by lazy { DialogStructureHorizontalAdapter() }
        private val mVerAdapter by lazy { DialogMultiStructureVerticalAdapter() }
        private var mAddress: TextView? = null
        private var mTvCancel: TextView? = null
        private var mTvConfirm: TextView? = null
        /**
         * Both are assigned in initView, which runs from init, so every later method sees them
         * set.
         */
        private lateinit var mRvHorView: RecyclerView
        private lateinit var mRvVerView: RecyclerView

        init {
            //设置弹窗中布局
            setContentView(R.layout.dialog_select_address)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setGravity(Gravity.BOTTOM)
            // Integer division runs first: a 2401-pixel screen gives 2401 / 4 = 600, then 600 * 3
            // = 1800, about three quarters of the height.
            setHeight((ScreenUtils.getScreenHeight(getActivity()) / 4 * 3))
            initView()
        }

        private fun initView() {
            mTvCancel = findViewById<TextView?>(R.id.tv_cancel)
            mTvConfirm = findViewById<TextView?>(R.id.tv_confirm)
            mRvHorView = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_hor)
            mRvVerView = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_addressList)
            mAddress = findViewById<TextView?>(R.id.tv_title)
            mAddress?.text = "经销范围"
            mTvCancel?.setOnClickListener { v ->
                if (v.doubleClick()) return@setOnClickListener
                this.dismiss()
            }
            mTvConfirm?.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                // currentPosition must index into data; show() guarantees this by seeding one tab.
                val item = mHorAdapter.data[mHorAdapter.currentPosition]
                // Refuses unless the current tab is at levelData and holds a real choice rather
                // than the placeholder whose name equals NEXT_TAG.
                if (item.currentLevel != levelData || mHorAdapter.NEXT_TAG == item.name) {
                    "请选择三级地".showToast()
                }else{
                    collectData()
                    this.dismiss()
                }
            }

            mRvHorView.layoutManager = LinearLayoutManager(mRvHorView.context, RecyclerView.HORIZONTAL, false)
            mHorAdapter.bindToRecyclerView(mRvHorView)
            mRvVerView.layoutManager = LinearLayoutManager(mRvVerView.context, RecyclerView.VERTICAL, false)
            mVerAdapter.bindToRecyclerView(mRvVerView)

            mHorAdapter.setOnItemClickListener { _, view, position ->
                if (view.doubleClick()) return@setOnItemClickListener
                // Clicking a tab cuts the path back to it. With tabs A, B, C, D and a click on B,
                // B's candidates are queried again, the row keeps only A and B, only B is marked
                // selected, and currentPosition ends at 1.
                mHorAdapter.currentPosition = position
                val item = mHorAdapter.data[mHorAdapter.currentPosition]
                // -1 tells updateView not to promote any list row into a tab.
                queryAreaInfo(item.currentLevel, item.parentCode ?: "", item.parentName ?: "", -1)
                val index = mHorAdapter.currentPosition
                val list = mHorAdapter.data.filterIndexed { idx, structureBean ->
                    idx <= index
                }
                list.forEachIndexed { idx, structureBean ->
                    structureBean.isSelect = false
                    if (idx == list.size - 1) {
                        structureBean.isSelect = true
                    }
                }
                mHorAdapter.setNewData(list)
                mHorAdapter.currentPosition = list.size - 1
            }

            // At levelData a click toggles the row and stores it into the current tab. Above that
            // level the click asks for the row's children and passes the row index so updateView
            // can promote it.
            mVerAdapter.setOnItemClickListener { _, view, position ->
                if (view.doubleClick()) return@setOnItemClickListener
                val item = mVerAdapter.data.safeGet(position)
                item?.let {
                    it.isSelect = !it.isSelect
                    if (it.currentLevel == levelData) {
                        mHorAdapter.data[mHorAdapter.currentPosition].replaceObject(it)
                        mHorAdapter.notifyItemChanged(mHorAdapter.currentPosition)
                        mVerAdapter.ckViewVisible = true
                        mVerAdapter.notifyItemChanged(position)
                    } else {
                        queryAreaInfo(it.nextLevel, it.code ?: "", it.name ?: "", position)
                    }
                }


            }


        }

        /**
         * Keys the result by position: tab 0 goes under "1", tab 1 under "2", later tabs are
         * skipped, and "3" gets every ticked row of the list, which may be empty.
         */
        private fun collectData() {
            val hashMap = hashMapOf<String, ArrayList<StructureBean>>()
            mHorAdapter.data.forEachIndexed { index, structureBean ->
                when(index){
                    0->hashMap["1"] = arrayListOf(structureBean)
                    1->hashMap["2"] = arrayListOf(structureBean)
                }
            }
            val arrayList = arrayListOf<StructureBean>()
            arrayList.addAll(mVerAdapter.data.filter { it.isSelect })
            hashMap["3"] = arrayList
            callbackString?.invoke(hashMap)
        }

        /**
         * verCheckPosition must be -1 or a valid index into the list shown when the query was
         * made. It is read before the new data replaces that list.
         */
        fun updateView(data: List<StructureBean>?, verCheckPosition: Int) {
            //1.把子项转换成当前
            if (-1 != verCheckPosition) {
                val item = mVerAdapter.data[verCheckPosition]
                mHorAdapter.data[mHorAdapter.currentPosition].replaceObject(item)

                // The new tab gets the level below the promoted item, and its next level is one
                // further down; both come from CityLevelUtil.
                val currentLevel = CityLevelUtil.filterNextLevel(item.currentLevel)
                val nextLevel = CityLevelUtil.filterNextLevel(currentLevel)
                //插入下一层级地区
                mHorAdapter.addNextData(currentLevel, "", item.code, item.name, item.currentLevel, nextLevel)
            }

            //2.选中的地区 下一层级
            val currentPosition = mHorAdapter.currentPosition
            // Marks the row whose name equals the current tab's name, so a revisited level shows
            // its earlier choice. The first row's level decides whether checkboxes show.
            if (currentPosition >= 0) {
                val name = mHorAdapter.data.get(currentPosition).name
                data?.forEachIndexed { index, structureBean ->
                    //最后一级
                    if (index == 0) {
                        mVerAdapter.ckViewVisible = structureBean.currentLevel == levelData
                    }
                    structureBean.isSelect = false
                    if (structureBean.name == name) {
                        structureBean.isSelect = true
                    }
                }
            }
            //3.填充到adapter中
            mVerAdapter.setNewData(data)
            // Every reload starts the list scrolled back to its first row.
            mRvVerView.scrollItemToTop(0)
        }

        fun setTitle(text:String)=apply {
            mAddress?.text = text
        }

        /**
         * Cancel and confirm become visible only when this is called.
         */
        fun setConfirmVisible(){
            mTvCancel?.visible()
            mTvConfirm?.visible()
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun show() {
            super.show()
            // Emptying both adapters lets a reused builder start fresh. The seed tab is level "1"
            // with next level "2", and the query then loads its candidates.
            mHorAdapter.setNewData(arrayListOf()) //先清空数据
            mVerAdapter.setNewData(arrayListOf())
            mHorAdapter.addNextData("1", "", "", "", "1", "2")
            queryAreaInfo("1", "", "", -1)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun show(level: String) {
            super.show()
            mHorAdapter.setNewData(arrayListOf()) //先清空数据
            mVerAdapter.setNewData(arrayListOf())
            // Starts the path at any level. The seed tab's fifth and sixth arguments get the
            // parent level and next level of level, matching how updateView fills them.
            val currentLevel = CityLevelUtil.filterNextLevel(level)
            val level2 = CityLevelUtil.filterParentLevel(level)
            mHorAdapter.addNextData(level, "", "", "", level2, currentLevel)
            queryAreaInfo(level, "", "", -1)
        }

    }
}
