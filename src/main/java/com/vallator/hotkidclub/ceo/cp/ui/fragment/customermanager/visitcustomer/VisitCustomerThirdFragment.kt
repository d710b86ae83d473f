/*
 * Visit step that lists this month's and last month's display activities from the view model's
 * monthActDisplayResponse, each list in its own RecyclerView and Adapter. Each row shows read-only
 * near photos and a grid where validation photos can be added or deleted. Every change is
 * serialized back into the item's displayCloseImage as a comma-joined string. When a row's picker
 * is tapped, the adapter records the row index and the fragment records which month list it
 * belongs to in clickMonthType. recognizeCover later uses both to push the chosen image path into
 * that row as a payload update.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer

import android.app.Application
import android.view.View
import android.widget.TextView

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.AfterSaleDetailImgAdapter
import com.vallator.hotkidclub.ceo.common.adapter.SmallBRecycleViewImgAdapter
import com.vallator.hotkidclub.ceo.cp.bean.MonthActDisplay
import com.vallator.hotkidclub.ceo.cp.bean.MonthActDisplayResponse
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.VisitInfo
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerVisitInventoryViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitCustomerThirdBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class VisitCustomerThirdFragment:
    BaseVMRepositoryMFragment<CustomerVisitInventoryViewModel, FragmentVisitCustomerThirdBinding>(R.layout.fragment_visit_customer_third, true) {
    private var customerBean: VisitInfo? = null
    private var monthActDisplayResponse: MonthActDisplayResponse? = null
    /**
     * These are the tags passed to each Adapter and compared in recognizeCover to tell the two
     * lists apart.
     */
    private val currentMonth = "currentMonth"
    private val previousMonth = "previousMonth"
    /**
     * Stays empty until a picker is tapped. While it is empty, recognizeCover sends updates to the
     * previous-month adapter.
     */
    var clickMonthType = ""

    override fun getViewModel(app: Application): CustomerVisitInventoryViewModel {
        return CustomerVisitInventoryViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        customerBean = mRealVM.customerBean
        monthActDisplayResponse = mRealVM.monthActDisplayResponse
        mBinding.apply {
            tvLast.setOnClickListener {
                if (doubleClick(it)) {
                    return@setOnClickListener
                }
                findNavController().navigateUp()
            }
            tvNext.setOnClickListener {
                if (doubleClick(it)) {
                    return@setOnClickListener
                }
                val label = getString(R.string.label_fragment_customer_act_third)
                // The navigation action is only fired while the current destination is the third
                // step's, the one that defines it. A repeated or stale tap from another
                // destination would otherwise try an action that destination does not have.
                if (label == findNavController().currentDestination?.label) {
                    findNavController().navigate(R.id.action_intention_arrange_to_cargo)
                }

            }
        }
        mBinding.recyclerCurrent.layoutManager = LinearLayoutManager(mBinding.recyclerCurrent.context)
        currentMonthAdapter.bindToRecyclerView(mBinding.recyclerCurrent)

        mBinding.recyclerPrevious.layoutManager = LinearLayoutManager(mBinding.recyclerPrevious.context)
        previousMonthAdapter.bindToRecyclerView(mBinding.recyclerPrevious)
        diffJobView()
    }

    override fun onEvent() {
        super.onEvent()
        monthActDisplayResponse?.let {
            // Each month section is hidden when its list is null or empty, so only months with
            // display activities are shown.
            mBinding.llPrevious.visibility = if (it.lastMonthActDisplayList.isNullOrEmpty()) View.GONE else View.VISIBLE
            mBinding.llCurrent.visibility = if (it.thisMonthActDisplayList.isNullOrEmpty()) View.GONE else View.VISIBLE
            currentMonthAdapter.setNewData(it.thisMonthActDisplayList)
            previousMonthAdapter.setNewData(it.lastMonthActDisplayList)
        }
    }

    private fun diffJobView() {}

    private val currentMonthAdapter by lazy { Adapter(currentMonth) }
    private val previousMonthAdapter by lazy { Adapter(previousMonth) }

    inner class Adapter(val typeMonth:String) :
        BaseQuickAdapter<MonthActDisplay, MyBaseViewHolder>(R.layout.item_arrange_validation) {

        /**
         * Row position of the last tapped picker. It is -1 until any picker callback fires.
         */
        var clickIndex = -1

        override fun convertPayloads(
            helper: MyBaseViewHolder,
            item: MonthActDisplay,
            payloads: MutableList<Any>
        ) {
            // The payload is the string built in recognizeCover, the picked path with a trailing
            // comma. Only the first payload is read.
            val compressPath = payloads[0] as String?
            val adapter =
                helper.getView<RecyclerView>(R.id.recycle_validation).adapter as SmallBRecycleViewImgAdapter

            handlerValidationPhotoView(adapter, item, compressPath ?: "")
        }

        override fun convert(holder: MyBaseViewHolder, data: MonthActDisplay) {
            holder.setText(
                R.id.tv_displayType,
                "${data.displayType}-${data.standardTypeName}"
            )
            // Each commodity is put on its own line, with a blank line between commodities.
            val displayCommodityList = data.displayCommodityList
            val productStr = StringBuilder()
            displayCommodityList?.forEach {
                productStr.append("$it" + "\n\n")
            }
            holder.setText(R.id.tv_displayCommodityList, productStr.toString())

            // The near photos get a new adapter on every bind and are filled from the
            // comma-separated displayClosePhotos. For example "a.jpg,b.jpg" gives two images.
            val adapter = AfterSaleDetailImgAdapter()
            holder.getView<RecyclerView>(R.id.recycle_near).apply {
                layoutManager = LinearLayoutManager(holder.mContext)
                adapter.bindToRecyclerView(this)
            }
            adapter.setNewData(handlerNearPhotoView(data.displayClosePhotos ?: ""))

            // remembers which list and position the picked image belongs to
            val smallImgAdapter =
                SmallBRecycleViewImgAdapter(
                    mActivity,
                    holder.layoutPosition,
                    false,
                    300,
                    callback = {
                        clickIndex = it
                        clickMonthType = typeMonth
                    })
            // The delete callback gives the remaining images. The grid is reset to them and
            // displayCloseImage is rewritten, so the item keeps matching what is shown.
            smallImgAdapter.clickDeleteImg = {
                //点击删除
                smallImgAdapter.setNewData(it)
                data.apply { displayCloseImage = handlerPhotoValue(it) }
            }
            holder.getView<RecyclerView>(R.id.recycle_validation).apply {
                layoutManager = GridLayoutManager(this.context, 4)
                this.adapter = smallImgAdapter
            }
            // The limit matches the 4-column grid. The grid is then rebuilt from the item's saved
            // string, because a new adapter is made on each bind and displayCloseImage is the only
            // state that outlasts rebinding.
            smallImgAdapter.setMaxImg(4,"最多4张")
            handlerValidationPhotoView(smallImgAdapter, data, data.displayCloseImage ?: "")

            // Tapping the display type shows its requirements, position requirements and row count
            // in a toast. A null text shows as blank.
            holder.getView<TextView>(R.id.tv_displayType).setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                "陈列具体要求：\n${data.displayRequire ?: ""}\n\n陈列位置要求：\n${data.displayPosition ?: ""}\n\n排面数：\n${data.displayRows}".showToast()
            }

        }

        /**
         * Adds the new paths to the grid, then stores the grid's full image list back on the item.
         * A string with commas is split into several images, otherwise it is added as one.
         */
        private fun handlerValidationPhotoView(
            adapter: SmallBRecycleViewImgAdapter,
            item: MonthActDisplay,
            compressPath: String?
        ) {
            compressPath?.let { if (it.contains(",")) it.split(",").let { item1 -> adapter.addImgData(item1) } else adapter.addImgData(arrayListOf(compressPath)) }
            item.apply { displayCloseImage =  handlerPhotoValue(adapter.getImageList()) }
        }

        /**
         * Joins paths with commas and no trailing comma. ["a","b","c"] gives "a,b,c", and an empty
         * list gives an empty string.
         */
        fun handlerPhotoValue(imageList:List<String>):String{
            val path = StringBuilder()
            imageList.forEachIndexed { index, s ->
                if (index == imageList.size - 1) {
                    path.append(s)
                } else {
                    path.append("$s,")
                    }
                }
            return path.toString()
        }

        /**
         * Splits a comma-separated path string into a list. "x,y" gives [x, y], a string with no
         * comma gives a one-item list, and an empty string gives an empty list.
         */
        private fun handlerNearPhotoView(path: String) =
            if (path.isNotEmpty()) {
                val list = ArrayList<String>()
                if (path.contains(",")) {
                    path.split(",").let {
                        it.forEach {
                            list.add(it)
                        }
                    }
                } else {
                    list.add(path)
                }
                list
            } else emptyList<String>()

    }

    /**
     * The trailing comma makes convertPayloads take its split branch. notifyItemChanged with a
     * payload routes to convertPayloads instead of a full convert, so the row's existing grid
     * adapter keeps its images.
     */
    fun recognizeCover(path: String) {
        if (clickMonthType == currentMonth)
            currentMonthAdapter.notifyItemChanged(currentMonthAdapter.clickIndex, "$path" + ",")
        else previousMonthAdapter.notifyItemChanged(previousMonthAdapter.clickIndex, "$path" + ",")
    }
}
