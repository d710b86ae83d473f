/*
 * Builds a modal end-of-day stocktake dialog for one SKU, where the user enters replenishment, the
 * stock left at day end as boxes plus loose units, and consumption per purpose. Every entry is
 * written straight into the passed OffLineSkuInfoBean, so dataSku is the state shared by all
 * helpers and by the row adapter. A replenishment change clears the end stock and consumption and
 * recomputes the input caps. An end-stock change recomputes consumption as initial plus
 * replenishment minus remaining, fills a lone purpose row, and caps the opposite regulator.
 * setInitInventory loads the starting stock after construction; setOnClick swaps the confirm
 * listener for one that validates and then hands back the bean.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ConsumeDetail
import com.vallator.hotkidclub.ceo.cp.bean.OffLineSkuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.PurposeBean
import com.vallator.hotkidclub.ceo.databinding.DialogOfflineEndInventoryBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.utils.TimeUtils
import com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class OffLineEndInventoryDialog {
    /**
     * fullCaseNum is the number of units in one box and is used as a divisor throughout, so it
     * must be nonzero or the integer divisions throw; editTextFocus is forwarded to every
     * regulator, rows included.
     */
    class Builder(context: Context, val purposeList: List<PurposeBean>?, val fullCaseNum: Int, val singlePackUnit: String, val dataSku: OffLineSkuInfoBean, val editTextFocus: ((View, hasFocus: Boolean) -> Unit)? = null) : BaseDialog.Builder<Builder>(context) {

        /**
         * Type codes given to each regulator via setType; the regulator reports the code back in
         * its callback, which is how a shared callback tells a box change from a unit change.
         */
        private val WHOLESALE = 101
        private val RETAIL = 102

        /**
         * Inflated against a throwaway FrameLayout so layout params resolve without attaching; the
         * first access is setContentView in init.
         */
        private val mBinding: DialogOfflineEndInventoryBinding by lazy {
            DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.dialog_offline_end_inventory,
                    FrameLayout(context),
                    false
            )
        }

        private var inventoryDetailAdapter: InventoryDetailAdapter? = null

        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)

            // Integer arithmetic divides before multiplying, e.g. a width of 1080 gives 1080 / 4 *
            // 3 = 810.
            setWidth(ScreenUtils.getScreenWidth(getActivity()) / 4 * 3)
            setHeight(ScreenUtils.getScreenHeight(getActivity()) / 4 * 3)

            // Both buttons only close the dialog until setOnClick replaces the confirm button's
            // listener.
            mBinding.btnCancel.setOnClickListener { dismiss() }
            mBinding.btnConform.setOnClickListener { dismiss() }


            inventoryDetailAdapter = InventoryDetailAdapter()
            mBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = inventoryDetailAdapter
            }

            // The list must exist before purposes can be appended to it below.
            if (dataSku.consumeDetail == null) {
                dataSku.consumeDetail = ArrayList()
            }
            // Merges purposes into the bean's detail list: a purpose whose skuPurpose already has
            // a row is skipped, keeping that row and its values unchanged; any other purpose is
            // appended as an empty row. A purpose repeated in purposeList is therefore added only
            // once, and rows for purposes absent from the list stay.
            purposeList?.forEach {
                val tempChild = ConsumeDetail(it.skuPurpose, it.skuPurposeName, null, null)
                dataSku.consumeDetail?.firstOrNull { child ->
                    child.skuPurpose == it.skuPurpose
                }?.let { child ->
                    tempChild.consumeBoxNum = child.consumeBoxNum
                    tempChild.consumeUnitNum = child.consumeUnitNum
                    // 已有该用途时不再重复添加
                    return@forEach
                }
                dataSku.consumeDetail?.add(tempChild)
            }

            // The adapter is handed the same list instance, so edits made in rows land in
            // dataSku.consumeDetail.
            inventoryDetailAdapter?.setNewData(dataSku.consumeDetail)

            mBinding.tvTitle.text = "${TimeUtils.getInstance().nowLocalData} 库存盘点"


            // Replenishment changes the available total, so any end stock and consumption derived
            // from the old total are cleared before the caps are recomputed.
            setSimpleNumRegulatorView(mBinding.regulatorReplenishWholesale, mBinding.regulatorReplenishRetail, dataSku.replenishInventoryBoxNum, dataSku.replenishInventoryUnitNum, { int ->
                dataSku.replenishInventoryBoxNum = int
                resetEndWholesaleUnitNum()
                updateEndInventoryMaxNum()
            }, { int ->
                dataSku.replenishInventoryUnitNum = int
                resetEndWholesaleUnitNum()
                updateEndInventoryMaxNum()
            })
            // Retail replenishment is capped at one less than a box, e.g. 12 units per box gives a
            // maximum of 11.
            setReplenishUnIt()

            // Each end-stock change recomputes consumption, then caps the opposite regulator. With
            // 12 per box and 50 units available, 3 boxes leaves 50 - 36 = 14 units, cut to 11; 5
            // units leaves (50 - 5) / 12 = 3 boxes. These calls run after
            // updateConsumeInventoryNum and override the caps it set.
            setSimpleNumRegulatorView(mBinding.regulatorEndWholesale, mBinding.regulatorEndRetail, dataSku.dateEndInventoryBoxNum, dataSku.dateEndInventoryUnitNum, { int ->
                dataSku.dateEndInventoryBoxNum = int
                updateConsumeInventoryNum()
                updateAdapter()
                //中并计算，批发加零售不能超过总数
                setEndRetailMaxNum(calculateMaxRetailUnits(calculateTotalUnits(), (int ?: 0) * fullCaseNum))
            }, { int ->
                dataSku.dateEndInventoryUnitNum = int
                updateConsumeInventoryNum()
                updateAdapter()
                //中并计算，批发加零售不能超过总数
                setEndWholesaleMaxNum(calculateMaxBoxUnits(calculateTotalUnits(), int ?: 0))
            })
            // Sets the first caps and consumption from whatever the bean holds; setInitInventory
            // repeats this once the starting stock is known.
            setEndUnit()
            updateEndInventoryMaxNum()
            updateConsumeInventoryNum()
        }

        /**
         * Configures a box and unit regulator pair. Both views get the same dispatch body, which
         * routes on the type the view reports, so each view's change reaches its own callback. The
         * box side is capped at 999; the unit cap is left to the caller.
         */
        private fun setSimpleNumRegulatorView(wholesaleView: SimpleNumRegulatorView, retailView: SimpleNumRegulatorView, inventoryBoxNum: Int?, inventoryUnitNum: Int?, changeBoxNumCallback: (Int?) -> Unit, changeUntNumCallback: (Int?) -> Unit) {
            wholesaleView.setType(WHOLESALE)
            wholesaleView.setUnit("箱")
            wholesaleView.setNum(inventoryBoxNum)
            wholesaleView.setMaxNum(999)

            retailView.setType(RETAIL)
            retailView.setNum(inventoryUnitNum)
            wholesaleView.setOneCallback({ type, num ->
                when (num) {
                    -1 -> {
                        when (type) {
                            WHOLESALE -> {
                                changeBoxNumCallback.invoke(null)
                            }
                            RETAIL -> {
                                changeUntNumCallback.invoke(null)
                            }
                        }
                    }

                    else -> {
                        when (type) {
                            WHOLESALE -> {
                                changeBoxNumCallback.invoke(num)
                            }
                            RETAIL -> {
                                changeUntNumCallback.invoke(num)
                            }
                        }
                    }
                }
            }, editTextFocus)
            retailView.setOneCallback({ type, num ->
                when (num) {
                    -1 -> {
                        when (type) {
                            WHOLESALE -> {
                                changeBoxNumCallback.invoke(null)
                            }
                            RETAIL -> {
                                changeUntNumCallback.invoke(null)
                            }
                        }
                    }

                    else -> {
                        when (type) {
                            WHOLESALE -> {
                                changeBoxNumCallback.invoke(num)
                            }
                            RETAIL -> {
                                changeUntNumCallback.invoke(num)
                            }
                        }
                    }
                }
            }, editTextFocus)
        }

        /**
         * Gives the replenishment unit regulator and its label the SKU's single-pack unit and
         * keeps loose units below one box.
         */
        private fun setReplenishUnIt() {
            mBinding.regulatorReplenishRetail.setUnit(singlePackUnit)
            mBinding.tvReplenishUnit.text = singlePackUnit
            mBinding.regulatorReplenishRetail.setMaxNum(fullCaseNum - 1)
        }

        private fun setEndUnit() {
            mBinding.regulatorEndRetail.setUnit(singlePackUnit)
            mBinding.tvEndUnit.text = singlePackUnit
        }

        // 计算总消耗量（剩余总单位数）和消耗箱数/单位数
        private fun calculateTotalConsumption(): Pair<Int, Int> {
            val totalUnits = calculateTotalUnits() // 总可用库存单位数
            val remainingBoxes = dataSku.dateEndInventoryBoxNum ?: 0
            val remainingUnits = dataSku.dateEndInventoryUnitNum ?: 0

            // 剩余总单位数
            val remainingTotalUnits = remainingBoxes * fullCaseNum + remainingUnits

            // 消耗总单位数 = 总量 - 剩余量
            val totalConsumptionInUnits = totalUnits - remainingTotalUnits

            // 分解为箱数和单位数
            val consumptionBoxes = totalConsumptionInUnits / fullCaseNum
            val consumptionUnits = totalConsumptionInUnits % fullCaseNum

            return Pair(consumptionBoxes, consumptionUnits)
        }

        /**
         * The consumption fields are stored in the bean because the confirm check in setOnClick
         * compares the purpose rows against them.
         */
        private fun updateConsumptionDisplay() {
            val (consumptionBoxes, consumptionUnits) = calculateTotalConsumption()

            // 更新数据对象
            dataSku.dateConsumeInventoryBoxNum = consumptionBoxes
            dataSku.dateConsumeInventoryUnitNum = consumptionUnits

            // 更新UI
            mBinding.tvDateConsumeInventoryBoxNum.text =
                    "今日总消耗：$consumptionBoxes" + "箱$consumptionUnits$singlePackUnit"
        }

        /**
         * With exactly one purpose row, all consumption goes to that row; with several, the user
         * splits it by hand and only the confirm check limits the sum.
         */
        private fun updateAdapter() {
            val (consumptionBoxes, consumptionUnits) = calculateTotalConsumption()
            if (inventoryDetailAdapter?.data?.size == 1) { // 仅当只有一个用途时自动填充
                dataSku.consumeDetail?.firstOrNull()?.apply {
                    consumeBoxNum = consumptionBoxes
                    consumeUnitNum = consumptionUnits
                }
                inventoryDetailAdapter?.setNewData(dataSku.consumeDetail)
            }
        }

        // 计算总单位数（所有可用库存）
        private fun calculateTotalUnits(): Int {
            val totalBoxes = (dataSku.dateInitInventoryBoxNum ?: 0) +
                    (dataSku.replenishInventoryBoxNum ?: 0)
            val totalUnitsRemaining = (dataSku.dateInitInventoryUnitNum ?: 0) +
                    (dataSku.replenishInventoryUnitNum ?: 0)

            return totalBoxes * fullCaseNum + totalUnitsRemaining
        }

        // 计算零售端最大可输入量（总单位数 - 批发端输入量）
        private fun calculateMaxRetailUnits(totalUnits: Int, usedWholesaleUnits: Int): Int {
            val maxRetailUnits = totalUnits - usedWholesaleUnits

            // 如果计算结果<=0，最大值为0
            if (maxRetailUnits <= 0) return 0

            // 处理特殊情况：如果总单位数小于一箱的容量
            if (totalUnits < fullCaseNum) {
                // 此时用户只能输入单位数，maxRetailUnits就是最大值
                return maxRetailUnits
            }

            // 正常情况：零售端最大值 = 总单位数 - 批发端已用单位数
            // 但不超过一箱容量减一（因为零售端输入到一箱时，应该自动进位到批发端）
            return minOf(maxRetailUnits, fullCaseNum - 1)
        }

        // 计算批发端最大可输入量（总单位数 / 一箱容量 - 零售端输入量）
        private fun calculateMaxBoxUnits(totalUnits: Int, usedRetailUnits: Int): Int {
            val maxGoods = totalUnits - usedRetailUnits
            // 如果剩余总数不够一箱，那么最大为0
            return if (maxGoods >= fullCaseNum) maxGoods / fullCaseNum else 0
        }

        // 动态调整输入限制的通用方法
        private fun applyDynamicLimits(
                hasWholesaleInput: Boolean,
                hasRetailInput: Boolean
        ) {
            val totalUnits = calculateTotalUnits()

            if (hasWholesaleInput) {
                // 中并计算，批发加零售不能超过总数
                val wholesaleUnits = (dataSku.dateEndInventoryBoxNum ?: 0) * fullCaseNum
                setEndRetailMaxNum(calculateMaxRetailUnits(totalUnits, wholesaleUnits))
            }

            if (hasRetailInput) {
                // 中并计算，批发加零售不能超过总数
                val retailUnits = dataSku.dateEndInventoryUnitNum ?: 0
                setEndWholesaleMaxNum(calculateMaxBoxUnits(totalUnits, retailUnits))
            }
        }

        // 设置批发端最大值的专用方法
        private fun setEndWholesaleMaxNum(maxNum: Int) {
            mBinding.regulatorEndWholesale.setMaxNum(if (maxNum < 0) 0 else maxNum)
        }

        // 设置零售端最大值的专用方法
        private fun setEndRetailMaxNum(maxNum: Int) {
            mBinding.regulatorEndRetail.setMaxNum(if (maxNum < 0) 0 else maxNum)
        }

        // 重置逻辑
        private fun resetEndWholesaleUnitNum() {
            // 重置日末实际库存输入框
            mBinding.regulatorEndWholesale.setNum(null)
            dataSku.dateEndInventoryBoxNum = null
            mBinding.regulatorEndRetail.setNum(null)
            dataSku.dateEndInventoryUnitNum = null

            // 重置消耗
            dataSku.dateConsumeInventoryBoxNum = 0
            dataSku.dateConsumeInventoryUnitNum = 0
            mBinding.tvDateConsumeInventoryBoxNum.text = "今日总消耗：0箱0$singlePackUnit"

            // 重置用途明细
            dataSku.consumeDetail?.forEach {
                it.consumeUnitNum = null
                it.consumeBoxNum = null
            }
            inventoryDetailAdapter?.setNewData(dataSku.consumeDetail)
        }

        /**
         * Caps with no end stock entered. The box cap counts loose units toward whole boxes, e.g.
         * 50 / 12 = 4, and the unit cap is min(50, 11) = 11.
         */
        private fun updateEndInventoryMaxNum() {
            val totalUnits = calculateTotalUnits()
            val maxWholesale = totalUnits / fullCaseNum
            val maxRetail = calculateMaxRetailUnits(totalUnits, 0)

            // 设置最大值
            setEndWholesaleMaxNum(maxWholesale)
            setEndRetailMaxNum(maxRetail)
        }

        /**
         * 更新消耗库存数量和动态限制
         */
        private fun updateConsumeInventoryNum() {
            val totalUnits = calculateTotalUnits()

            val initInventoryBoxNum = dataSku.dateInitInventoryBoxNum ?: 0
            val replenishInventoryBoxNum = dataSku.replenishInventoryBoxNum ?: 0
            val totalInventoryBoxNum = initInventoryBoxNum + replenishInventoryBoxNum

            val consumeInventoryBoxNum = dataSku.dateEndInventoryBoxNum ?: 0
            val consumeInventoryUnitNum = dataSku.dateEndInventoryUnitNum ?: 0

            // A value of zero counts as no input, so entering 0 on both sides restores the full
            // caps.
            val hasWholesaleInput = consumeInventoryBoxNum > 0
            val hasRetailInput = consumeInventoryUnitNum > 0

            if (!hasWholesaleInput && !hasRetailInput) {
                // 两者都为空：重置到初始状态
                val maxRetail = calculateMaxRetailUnits(totalUnits, 0)
                // In this branch the box limit is the number of whole cases in the total,
                // loose units included, as in updateEndInventoryMaxNum.
                setEndWholesaleMaxNum(totalUnits / fullCaseNum)
                setEndRetailMaxNum(maxRetail)
            } else {
                // 动态调整
                applyDynamicLimits(hasWholesaleInput, hasRetailInput)
            }

            updateConsumptionDisplay()
        }


        /**
         * A null box or unit count shows and stores as 0. Caps and consumption are then recomputed
         * from the new total. Returns the builder for chaining.
         */
        fun setInitInventory(previousBoxNum: Int?, previousUnitNum: Int?): Builder {
            val beforeDayInstruction = previousBoxNum?.let {
                "${it}箱"
            } ?: "0箱"
            val beforeDayUnitInstruction = previousUnitNum?.let {
                "$it$singlePackUnit"
            } ?: "0$singlePackUnit"
            dataSku.dateInitInventoryBoxNum = previousBoxNum ?: 0
            dataSku.dateInitInventoryUnitNum = previousUnitNum ?: 0
            mBinding.tvStartTip.text = "今日初始库存：$beforeDayInstruction$beforeDayUnitInstruction"
            updateConsumeInventoryNum()
            return this
        }


        /**
         * Checks run in order: the double-click guard, then a replenishment entry, then an
         * end-stock entry, then that the purpose rows do not exceed consumption. Only when all
         * pass is the bean passed to click and the dialog closed.
         */
        fun setOnClick(click: (bean: OffLineSkuInfoBean) -> Unit): Builder {
            mBinding.btnConform.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                if (isNull(dataSku.replenishInventoryBoxNum) && isNull(dataSku.replenishInventoryUnitNum)) {
                    showToast("请填写总补货量")
                    return@setOnClickListener
                }
                //当前sku本没有日末库存
                if (isNull(dataSku.dateEndInventoryBoxNum) && isNull(dataSku.dateEndInventoryUnitNum)) {
                    showToast("请填写今日剩余库存")
                    return@setOnClickListener
                }

                // Rows with a null count are skipped; an empty or missing list sums to 0.
                val detailBoxNum = dataSku.consumeDetail?.mapNotNull { child ->
                    child.consumeBoxNum
                }?.sum() ?: 0
                val detailUnitNum = dataSku.consumeDetail?.mapNotNull { child ->
                    child.consumeUnitNum
                }?.sum() ?: 0
                val detailTotalNum = detailBoxNum * fullCaseNum + detailUnitNum

                val consumeBoxNum = (dataSku.dateConsumeInventoryBoxNum ?: 0) * fullCaseNum
                val consumeUnitNum = dataSku.dateConsumeInventoryUnitNum ?: 0
                val consumeTotalNum = consumeBoxNum + consumeUnitNum

                // With 12 per box, rows totalling 1 box 3 units (15) against a consumption of 1
                // box 2 units (14) are rejected.
                if (detailTotalNum > consumeTotalNum) {
                    showToast("各用途的消耗明细总值不能大于今日总消耗量")
                    return@setOnClickListener
                }
                click.invoke(dataSku)
                dismiss()
            }
            return this
        }

        /**
         * Inner so each row can reuse the Builder's regulator setup and singlePackUnit. Row edits
         * only write into their ConsumeDetail; totals are not recomputed until confirm.
         */
        inner class InventoryDetailAdapter : BaseQuickAdapter<ConsumeDetail, MyBaseViewHolder>(R.layout.dialog_offline_item_inventory) {
            override fun convert(holder: MyBaseViewHolder, data: ConsumeDetail) {
                val wholesaleView = holder.getView<SimpleNumRegulatorView>(R.id.regulator_sale_wholesale)
                val retailView = holder.getView<SimpleNumRegulatorView>(R.id.regulator_sale_retail)
                val tvSaleUnit = holder.getView<TextView>(R.id.tv_sale_unit)
                val tvTitle = holder.getView<TextView>(R.id.tv_title)

                // The callbacks write into the row object, which is an element of
                // dataSku.consumeDetail, so the bean sees each edit at once.
                setSimpleNumRegulatorView(wholesaleView, retailView, data.consumeBoxNum, data.consumeUnitNum, { int ->
                    data.consumeBoxNum = int
                }, { int ->
                    data.consumeUnitNum = int
                })
                tvTitle.text = data.getSkuPurposeNameBuilder() + ":"
                retailView.setUnit(singlePackUnit)
                tvSaleUnit.text = singlePackUnit
            }

        }
    }
}
