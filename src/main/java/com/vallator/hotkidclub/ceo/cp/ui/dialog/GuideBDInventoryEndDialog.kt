/*
 * Builds a centered modal dialog for editing one SKU month's initial and ending inventory, writing
 * each change straight into the passed GuideBdSkuMonthInfoBean. Twelve regulator widgets each
 * carry an int type code, and their shared callback looks that code up in typeToPropertyMap to
 * choose which bean field to set. Optional builder calls set the retail unit label, cap the retail
 * counts and wire an image-upload grid that recognizeCover appends to. setOnClick replaces the
 * default confirm action with one that copies the month text and joined image paths into the bean,
 * validates it, and only then hands it to the caller and dismisses.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.databinding.DialogInventoryEndBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.GuideBdSkuMonthInfoBean
import com.vallator.hotkidclub.ceo.utils.ScreenUtils

/**
 * Holds no members of its own and only gives Builder its qualified name.
 */
class GuideBDInventoryEndDialog {


    /**
     * The dataSku passed in is edited in place by every regulator callback, so the caller's object
     * changes even if the dialog is cancelled.
     */
    class Builder(context: Context, val dataSku: GuideBdSkuMonthInfoBean) :
        InventoryBaseDialog.Builder(context) {

        /**
         * Type codes for the initial-inventory regulators. Each code is handed to one regulator in
         * setup and comes back in its callback as the key into typeToPropertyMap.
         */
        private val WHOLESALE = 101
        private val RETAIL = 102
        private val TEST_DRINK_WHOLESALE = 103
        private val TEST_DRINK_RETAIL = 104
        private val GIFT_WHOLESALE = 105
        private val GIFTRETAIL = 106

        //结束库存
        private val WHOLESALE_END = 111
        /**
         * Ending-inventory codes are the matching initial codes plus 10, so 101 pairs with 111.
         * Every code here must also appear in typeToPropertyMap, or edits on that regulator only
         * raise a toast.
         */
        private val RETAIL_END = 112
        private val TEST_DRINK_WHOLESALE_END = 113
        private val TEST_DRINK_RETAIL_END = 114
        private val GIFT_WHOLESALE_END = 115
        private val GIFTRETAIL_END = 116

        /**
         * Inflated against a throwaway FrameLayout with attachToRoot false, so the root gets
         * layout params from a parent without being attached to it.
         */
        private val mBinding by lazy {
            DataBindingUtil.inflate<DialogInventoryEndBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_inventory_end,
                FrameLayout(context),
                false
            )
        }

        // 类型到属性赋值的映射
        private val typeToPropertyMap: Map<Int, (GuideBdSkuMonthInfoBean, Int?) -> Unit> = mapOf(
            WHOLESALE to { i, e -> i.initialInventoryBoxNum = e },
            RETAIL to { i, e -> i.initialInventoryUnitNum = e },
            TEST_DRINK_WHOLESALE to { i, e -> i.tastingInitialInventoryBoxNum = e },
            TEST_DRINK_RETAIL to { i, e -> i.tastingInitialInventoryUnitNum = e },
            GIFT_WHOLESALE to { i, e -> i.giftInitialInventoryBoxNum = e },
            GIFTRETAIL to { i, e -> i.giftInitialInventoryUnitNum = e },
            WHOLESALE_END to { i, e -> i.endingInventoryBoxNum = e },
            RETAIL_END to { i, e -> i.endingInventoryUnitNum = e },
            TEST_DRINK_WHOLESALE_END to { i, e -> i.tastingEndingInventoryBoxNum = e },
            TEST_DRINK_RETAIL_END to { i, e -> i.tastingEndingInventoryUnitNum = e },
            GIFT_WHOLESALE_END to { i, e -> i.giftEndingInventoryBoxNum = e },
            GIFTRETAIL_END to { i, e -> i.giftEndingInventoryUnitNum = e },
        )

        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setGravity(Gravity.CENTER)
            // Integer division runs before the multiply, so a 2340px screen gives 2340 / 4 = 585,
            // then 585 * 3 = 1755px.
            setHeight(ScreenUtils.getScreenHeight(getActivity()) / 4 * 3)
            setWidth(ScreenUtils.getScreenWidth(getActivity()) / 4 * 3)
            // A null month shows as an empty label, which the confirm check in setOnClick then
            // rejects.
            mBinding.tvYearMonth.text = dataSku.skuProductMonth ?: ""
            mBinding.rvView.run {
                layoutManager = GridLayoutManager(context, 3)
                addItemDecoration(object : RecyclerView.ItemDecoration() {})
            }
            //选取精确时间
            mBinding.tvYearMonth.setOnClickListener {
                // doubleClick returning true drops repeated taps, so only one time picker opens.
                if (doubleClick(it)) return@setOnClickListener
                selectTime {
                    mBinding.tvYearMonth.text = it
                }
            }
            mBinding.btnCancel.setOnClickListener { dismiss() }
            // This placeholder only dismisses. setOnClick later swaps in the listener that
            // validates and returns the bean.
            mBinding.btnConform.setOnClickListener { dismiss() }
            // Box regulators get DEFAULT_UNIT and DEFAULT_MAX_NUM here. Retail regulators keep
            // their defaults until setUnIt and setRetailMaxNum change them.
            mBinding.regulatorWholesale.setup(WHOLESALE, DEFAULT_UNIT, dataSku.initialInventoryBoxNum,DEFAULT_MAX_NUM)
            mBinding.regulatorRetail.setup(RETAIL, num = dataSku.initialInventoryUnitNum)
            mBinding.regulatorTestDrinkWholesale.setup(TEST_DRINK_WHOLESALE, DEFAULT_UNIT, dataSku.tastingInitialInventoryBoxNum,DEFAULT_MAX_NUM)
            mBinding.regulatorTestDrinkRetail.setup(TEST_DRINK_RETAIL, num = dataSku.tastingInitialInventoryUnitNum)
            mBinding.regulatorGiftWholesale.setup(GIFT_WHOLESALE, DEFAULT_UNIT,dataSku.giftInitialInventoryBoxNum,DEFAULT_MAX_NUM)
            mBinding.regulatorGiftRetail.setup(GIFTRETAIL, num = dataSku.giftInitialInventoryUnitNum)
            // 结束库存
            mBinding.regulatorWholesaleEnd.setup(WHOLESALE_END, DEFAULT_UNIT, dataSku.endingInventoryBoxNum,DEFAULT_MAX_NUM)
            mBinding.regulatorRetailEnd.setup(RETAIL_END, num = dataSku.endingInventoryUnitNum)
            mBinding.regulatorTestDrinkWholesaleEnd.setup(TEST_DRINK_WHOLESALE_END, DEFAULT_UNIT, dataSku.tastingEndingInventoryBoxNum,DEFAULT_MAX_NUM)
            mBinding.regulatorTestDrinkRetailEnd.setup(TEST_DRINK_RETAIL_END, num = dataSku.tastingEndingInventoryUnitNum)
            mBinding.regulatorGiftWholesaleEnd.setup(GIFT_WHOLESALE_END, DEFAULT_UNIT,dataSku.giftEndingInventoryBoxNum,DEFAULT_MAX_NUM)
            mBinding.regulatorGiftRetailEnd.setup(GIFTRETAIL_END, num = dataSku.giftEndingInventoryUnitNum)
            // A reported value of -1 is written as null, which clears that bean field. invoke
            // returns Unit, which is non-null, so the toast shows only when the type has no entry
            // in the map.
            val updateSKUListener = { type: Int, num: Int ->
                typeToPropertyMap[type]?.invoke(dataSku, if (num == -1) null else num)
                    ?: showToast("Unknown regulator type: $type")
            }
            listOf(
                mBinding.regulatorWholesale, mBinding.regulatorRetail,
                mBinding.regulatorTestDrinkWholesale, mBinding.regulatorTestDrinkRetail,
                mBinding.regulatorGiftWholesale, mBinding.regulatorGiftRetail,
                mBinding.regulatorWholesaleEnd, mBinding.regulatorRetailEnd,
                mBinding.regulatorTestDrinkWholesaleEnd, mBinding.regulatorTestDrinkRetailEnd,
                mBinding.regulatorGiftWholesaleEnd, mBinding.regulatorGiftRetailEnd
            ).forEach {
                // The second lambda tracks which regulator input currently holds focus, so that
                // setOnClick can clear that focus before reading the bean.
                it.setOneCallback(updateSKUListener) { view: View, inputFocus: Boolean ->
                    mFocusView = if (inputFocus) view else null
                }
            }
        }

        /**
         * mSinglePackUnit is read only when confirm is clicked, so this may be called before or
         * after setOnClick.
         */
        fun setUnIt(singlePackUnit: String): Builder {
            mBinding.regulatorRetail.setUnit(singlePackUnit)
            mBinding.tvUnit.text = singlePackUnit
            mBinding.regulatorTestDrinkRetail.setUnit(singlePackUnit)
            mBinding.tvTestDrinkUnit.text = singlePackUnit
            mBinding.regulatorGiftRetail.setUnit(singlePackUnit)
            mBinding.tvGiftUnit.text = singlePackUnit
            mBinding.regulatorRetailEnd.setUnit(singlePackUnit)
            mBinding.tvUnitEnd.text = singlePackUnit
            mBinding.regulatorTestDrinkRetailEnd.setUnit(singlePackUnit)
            mBinding.tvTestDrinkUnitEnd.text = singlePackUnit
            mBinding.regulatorGiftRetailEnd.setUnit(singlePackUnit)
            mBinding.tvGiftUnitEnd.text = singlePackUnit
            mSinglePackUnit = singlePackUnit
            return this
        }

        fun setRetailMaxNum(fullCaseNum: Int): Builder {
            // A negative cap is raised to 0: -5 becomes 0, while 24 stays 24. All six retail
            // regulators, initial and ending, share the same cap.
            val validFullCaseNum = if (fullCaseNum < 0) 0 else fullCaseNum
            mBinding.regulatorRetail.setMaxNum(validFullCaseNum)
            mBinding.regulatorTestDrinkRetail.setMaxNum(validFullCaseNum)
            mBinding.regulatorGiftRetail.setMaxNum(validFullCaseNum)
            mBinding.regulatorRetailEnd.setMaxNum(validFullCaseNum)
            mBinding.regulatorTestDrinkRetailEnd.setMaxNum(validFullCaseNum)
            mBinding.regulatorGiftRetailEnd.setMaxNum(validFullCaseNum)
            return this
        }

        /**
         * Resets uploadImages, so calling this a second time discards images already chosen.
         * function is the hook the default tile calls to start picking images.
         */
        fun setUploadAdapter(function: ((GuideBDInventoryEndDialog.Builder) -> Unit)?): Builder {
            uploadImages.clear()
            uploadImgAdapter.setNewData(uploadImages)
            uploadImgAdapter.setDefaultLayout(R.layout.item_opinion_image_default)
            uploadImgAdapter.setOnItemClickListener { adapter, _, position ->
                adapter.data.safeGet(position)?.let {
                    // The cast throws if the adapter ever holds an item that is not an
                    // UploadImage.
                    it as UploadImage
                    if (it.isDefault) {
                        function?.invoke(this@Builder)
                    } else {
                        // Opens the viewer with only the tapped image, at index 0.
                        LookBigImgActivity.start(context, arrayListOf(it.img), 0)
                    }
                }
            }
            uploadImgAdapter.setOnItemChildClickListener { _, _, position ->
                uploadImgAdapter.deleteData(position)
            }
            // Repeats the 3-column grid from init and attaches the adapter. The grid shows nothing
            // until this is called.
            mBinding.rvView.run {
                layoutManager = GridLayoutManager(context, 3)
                adapter = uploadImgAdapter
            }
            return this
        }

        /**
         * A null list appends nothing, and empty paths are skipped. For example, ["a", "", "b"]
         * adds two non-default tiles.
         */
        override fun recognizeCover(path: List<String>?) {
            val list = arrayListOf<UploadImage>()
            for (item in path.orEmpty()) {
                if (item.isNotEmpty()) {
                    list.add(UploadImage(item, false))
                }
            }
            uploadImgAdapter.appendData(list)
        }

        private fun getImgAdapter(): List<String> {
            // A null image path becomes an empty string, which still adds a separator when the
            // paths are joined.
            return uploadImgAdapter.getImages().map { it.img ?: "" }
        }

        fun setOnClick(click: (GuideBdSkuMonthInfoBean) -> Unit): Builder {
            // Overwrites the dismiss-only listener set in init.
            mBinding.btnConform.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                mFocusView?.clearFocus()
                // The month and image fields are written to dataSku before any check, so they stay
                // changed even when validation fails.
                dataSku.skuProductMonth = mBinding.tvYearMonth.text.toString()
                val buffer = StringBuffer()
                getImgAdapter().forEach {
                    buffer.append(it + ",")
                }
                // Joins paths with commas, then strips the trailing one: ["a", "b"] gives "a,b,"
                // and then "a,b". An empty list gives "", which fails the image check below.
                dataSku.displayImage = buffer.toString().removeSuffix(",")
                // Shows a "select production date" toast when the month is missing or empty.
                if (dataSku.skuProductMonth.isNullOrEmpty()) {
                    showToast("请选择生产日期")
                    return@setOnClickListener
                }
                // The || chain stops at the first call that returns false, so at most one failing
                // field is checked per tap. Box fields use the fixed box label, and unit fields
                // use mSinglePackUnit.
                if (!validateAndShowToast(dataSku.initialInventoryBoxNum, "初始销售库存", "箱") ||
                    !validateAndShowToast(dataSku.initialInventoryUnitNum, "初始销售库存", mSinglePackUnit) ||
                    !validateAndShowToast(dataSku.tastingInitialInventoryBoxNum, "初始试饮库存", "箱") ||
                    !validateAndShowToast(dataSku.tastingInitialInventoryUnitNum, "初始试饮库存", mSinglePackUnit) ||
                    !validateAndShowToast(dataSku.giftInitialInventoryBoxNum, "初始赠送库存", "箱") ||
                    !validateAndShowToast(dataSku.giftInitialInventoryUnitNum, "初始赠送库存", mSinglePackUnit) ||
                    // 结束库存
                    !validateAndShowToast(dataSku.endingInventoryBoxNum, "结束销售库存", "箱") ||
                    !validateAndShowToast(dataSku.endingInventoryUnitNum, "结束销售库存", mSinglePackUnit) ||
                    !validateAndShowToast(dataSku.tastingEndingInventoryBoxNum, "结束试饮库存", "箱") ||
                    !validateAndShowToast(dataSku.tastingEndingInventoryUnitNum, "结束试饮库存", mSinglePackUnit) ||
                    !validateAndShowToast(dataSku.giftEndingInventoryBoxNum, "结束赠送库存", "箱") ||
                    !validateAndShowToast(dataSku.giftEndingInventoryUnitNum, "结束赠送库存", mSinglePackUnit)
                ) {
                    return@setOnClickListener
                }

                // Shows a "select display image" toast when no image paths were joined.
                if (dataSku.displayImage.isNullOrEmpty()) {
                    showToast("请选择陈列图片")
                    return@setOnClickListener
                }

                // The caller receives the same dataSku object that the regulators edited, and the
                // dialog closes only after the callback returns.
                click.invoke(dataSku)
                dismiss()
            }
            return this
        }
    }
}
