/*
 * Builds a centered, non-cancelable dialog that edits one GuideBdSkuMonthInfoBean in place: its
 * production month, its twelve opening and ending inventory counts (a box field and a unit field
 * for each of three stock kinds) and its display images. In init, the layout is inflated and
 * sized, each regulator is seeded from dataSku, and all twelve are routed through one listener
 * that writes into dataSku via typeToPropertyMap. Callers then chain setUnIt, setRetailMaxNum,
 * applyBatchInfo, setUploadAdapter and setOnClick. setOnClick replaces the confirm handler set in
 * init, so without it confirming only dismisses. With it, confirming validates dataSku and passes
 * the same object to the callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.databinding.DialogInventoryLongEndBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.network.GuideBdSkuMonthInfoBean
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils

class GuideBDInventoryLongEndDialog {

    /**
     * @param dataSku 当前数据源
     */
    class Builder(context: Context, val dataSku: GuideBdSkuMonthInfoBean) :
        InventoryBaseDialog.Builder(context) {

        // WHOLESALE批发 RETAIL零售 TEST_DRINK_WHOLESALE 试饮批发 TEST_DRINK_RETAIL 试饮零售 GIFT_WHOLESALE 赠送批发 GIFTRETAIL 赠送零售
        private val WHOLESALE = 101
        /**
         * Each type code is passed to a regulator's setup and comes back as _type in the shared
         * listener, so every code must be unique and present in typeToPropertyMap.
         */
        private val RETAIL = 102
        private val TEST_DRINK_WHOLESALE = 103
        private val TEST_DRINK_RETAIL = 104
        private val GIFT_WHOLESALE = 105
        private val GIFTRETAIL = 106

        /**
         * The ending codes are the opening codes plus 10, which keeps the two groups of six
         * distinct.
         */
        private val WHOLESALE_END = 111
        private val RETAIL_END = 112
        private val TEST_DRINK_WHOLESALE_END = 113
        private val TEST_DRINK_RETAIL_END = 114
        private val GIFT_WHOLESALE_END = 115
        private val GIFTRETAIL_END = 116

        // 存储不同类型对应的属性更新逻辑
        private val typeToPropertyMap: Map<Int, (GuideBdSkuMonthInfoBean, Int?) -> Unit> = mapOf(
            WHOLESALE to { skuInfo, value -> skuInfo.initialInventoryBoxNum = value },
            RETAIL to { skuInfo, value -> skuInfo.initialInventoryUnitNum = value },
            TEST_DRINK_WHOLESALE to { skuInfo, value -> skuInfo.tastingInitialInventoryBoxNum = value },
            TEST_DRINK_RETAIL to { skuInfo, value -> skuInfo.tastingInitialInventoryUnitNum = value },
            GIFT_WHOLESALE to { skuInfo, value -> skuInfo.giftInitialInventoryBoxNum = value },
            GIFTRETAIL to { skuInfo, value -> skuInfo.giftInitialInventoryUnitNum = value },

            WHOLESALE_END to { skuInfo, value -> skuInfo.endingInventoryBoxNum = value },
            RETAIL_END to { skuInfo, value -> skuInfo.endingInventoryUnitNum = value },
            TEST_DRINK_WHOLESALE_END to { skuInfo, value -> skuInfo.tastingEndingInventoryBoxNum = value },
            TEST_DRINK_RETAIL_END to { skuInfo, value -> skuInfo.tastingEndingInventoryUnitNum = value },
            GIFT_WHOLESALE_END to { skuInfo, value -> skuInfo.giftEndingInventoryBoxNum = value },
            GIFTRETAIL_END to { skuInfo, value -> skuInfo.giftEndingInventoryUnitNum = value }
        )

        /**
         * The layout is inflated against a throwaway FrameLayout with attach set to false, so
         * layout params resolve without adding the view to any parent before setContentView.
         */
        private val mBinding: DialogInventoryLongEndBinding by lazy {
            DataBindingUtil.inflate<DialogInventoryLongEndBinding>(
                LayoutInflater.from(context), R.layout.dialog_inventory_long_end,
                FrameLayout(context), false
            )
        }

        init {
            setContentView(mBinding.root);
            setAnimStyle(R.style.IOSAnimStyle);
            setBackgroundDimEnabled(true);
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            setGravity(Gravity.CENTER)
            // Integer division runs before the multiply, so a 1921 px tall screen gives 1921 / 4 =
            // 480, then 480 * 3 = 1440.
            setHeight(ScreenUtils.getScreenHeight(activity) / 4 * 3)
            setWidth(ScreenUtils.getScreenWidth(activity) / 4 * 3)

            // A null month shows as empty text, which later fails the month check on confirm.
            mBinding.tvYearMonth.text = dataSku.skuProductMonth ?: ""
            // setUploadAdapter sets a fresh three-column GridLayoutManager on the same list again.
            mBinding.rvView.layoutManager = GridLayoutManager(context, 3)
            mBinding.rvView.addItemDecoration(object : RecyclerView.ItemDecoration() {})

            mBinding.tvYearMonth.setOnClickListener {
                if (doubleClick(it)) {
                    return@setOnClickListener
                }
                // The chosen month is looked up as a key in mBatchInfo. Before applyBatchInfo is
                // called, or when the month has no entry, the batch stock shows "-".
                selectTime {
                    mBinding.tvYearMonth.text = it
                    mBinding.tvBatchStock.text = mBatchInfo?.get(it) ?: "-"
                }
            }

            mBinding.btnCancel.setOnClickListener {
                dismiss()
            }

            // Placeholder confirm action that only dismisses; setOnClick overwrites this listener
            // with the validating one.
            mBinding.btnConform.setOnClickListener {
                dismiss()
            }

            // Box regulators get DEFAULT_UNIT and DEFAULT_MAX_NUM here. Unit regulators pass only
            // num, and their unit and limit come later from setUnIt and setRetailMaxNum.
            mBinding.regulatorWholesale.setup(
                WHOLESALE, DEFAULT_UNIT,
                dataSku.initialInventoryBoxNum, DEFAULT_MAX_NUM
            )
            mBinding.regulatorRetail.setup(RETAIL, num = dataSku.initialInventoryUnitNum)
            mBinding.regulatorTestDrinkWholesale.setup(
                TEST_DRINK_WHOLESALE, DEFAULT_UNIT,
                dataSku.tastingInitialInventoryBoxNum, DEFAULT_MAX_NUM
            )
            mBinding.regulatorTestDrinkRetail.setup(
                TEST_DRINK_RETAIL,
                num = dataSku.tastingInitialInventoryUnitNum
            )
            mBinding.regulatorGiftWholesale.setup(
                GIFT_WHOLESALE, DEFAULT_UNIT,
                dataSku.giftInitialInventoryBoxNum, DEFAULT_MAX_NUM
            )
            mBinding.regulatorGiftRetail.setup(
                GIFTRETAIL,
                num = dataSku.giftInitialInventoryUnitNum
            )

            mBinding.regulatorWholesaleEnd.setup(
                WHOLESALE_END, DEFAULT_UNIT,
                dataSku.endingInventoryBoxNum, DEFAULT_MAX_NUM
            )
            mBinding.regulatorRetailEnd.setup(RETAIL_END, num = dataSku.endingInventoryUnitNum)
            mBinding.regulatorTestDrinkWholesaleEnd.setup(
                TEST_DRINK_WHOLESALE_END, DEFAULT_UNIT,
                dataSku.tastingEndingInventoryBoxNum,
                DEFAULT_MAX_NUM
            )
            mBinding.regulatorTestDrinkRetailEnd.setup(
                TEST_DRINK_RETAIL_END,
                num = dataSku.tastingEndingInventoryUnitNum
            )
            mBinding.regulatorGiftWholesaleEnd.setup(
                GIFT_WHOLESALE_END, DEFAULT_UNIT,
                dataSku.giftEndingInventoryBoxNum, DEFAULT_MAX_NUM
            )
            mBinding.regulatorGiftRetailEnd.setup(
                GIFTRETAIL_END,
                num = dataSku.giftEndingInventoryUnitNum
            )

            // The listener writes a regulator's value into the matching dataSku field. A value of
            // -1 is stored as null, so 3 stores 3 and -1 clears the field. Because invoke returns
            // Unit and never null, the toast appears only when _type has no entry in the map.
            val listener = { _type: Int, _num: Int ->
                typeToPropertyMap[_type]?.invoke(dataSku, _num.takeIf { it != -1 })
                    ?: "Unknown regulator type: $_type".showToast()
            }

            // 遍历合并多个视图的监听
            listOf(
                mBinding.regulatorWholesale,
                mBinding.regulatorRetail,
                mBinding.regulatorTestDrinkWholesale,
                mBinding.regulatorTestDrinkRetail,
                mBinding.regulatorGiftWholesale,
                mBinding.regulatorGiftRetail,

                mBinding.regulatorWholesaleEnd,
                mBinding.regulatorRetailEnd,
                mBinding.regulatorTestDrinkWholesaleEnd,
                mBinding.regulatorTestDrinkRetailEnd,
                mBinding.regulatorGiftWholesaleEnd,
                mBinding.regulatorGiftRetailEnd,
            ).forEach { regulator ->
                regulator.setOneCallback(listener) { view, focus ->
                    mFocusView = if (focus) view else null
                }
            }
        }

        /**
         * 展示的数据
         */
        fun setUnIt(singlePackUnit: String): Builder {
            // Each unit-count regulator and its label are given the same single-pack unit. The
            // unit is also kept in mSinglePackUnit for the validation messages in setOnClick.
            with(mBinding) {
                regulatorRetail.setUnit(singlePackUnit)
                tvUnit.text = singlePackUnit

                regulatorTestDrinkRetail.setUnit(singlePackUnit)
                tvTestDrinkUnit.text = singlePackUnit

                regulatorGiftRetail.setUnit(singlePackUnit)
                tvGiftUnit.text = singlePackUnit

                regulatorRetailEnd.setUnit(singlePackUnit)
                tvUnitEnd.text = singlePackUnit

                regulatorTestDrinkRetailEnd.setUnit(singlePackUnit)
                tvTestDrinkUnitEnd.text = singlePackUnit

                regulatorGiftRetailEnd.setUnit(singlePackUnit)
                tvGiftUnitEnd.text = singlePackUnit
                mSinglePackUnit = singlePackUnit
                // The batch stock text is taken from dataSku for this unit. Picking a month later
                // replaces it with the mBatchInfo value.
                tvBatchStock.text = dataSku.getBatchInfo(singlePackUnit)
            }
            return this
        }

        /**
         * Maps a year-month string, as shown in tvYearMonth, to the batch stock text displayed for
         * it. It stays null until applyBatchInfo is called.
         */
        private var mBatchInfo: Map<String, String>? = null

        fun applyBatchInfo(batchInfo: Map<String, String>): Builder {
            mBatchInfo = batchInfo
            return this
        }

        /**
         * 设置最大值
         */
        fun setRetailMaxNum(fullCaseNum: Int): Builder {
            // A negative full-case count clamps to 0, so -5 gives a maximum of 0. The same limit
            // applies to all six unit regulators, opening and ending alike.
            val max = if (fullCaseNum >= 0) fullCaseNum else 0
            mBinding.regulatorRetail.setMaxNum(max)
            mBinding.regulatorTestDrinkRetail.setMaxNum(max)
            mBinding.regulatorGiftRetail.setMaxNum(max)

            mBinding.regulatorRetailEnd.setMaxNum(max)
            mBinding.regulatorTestDrinkRetailEnd.setMaxNum(max)
            mBinding.regulatorGiftRetailEnd.setMaxNum(max)
            return this
        }

        /**
         * 设置图片的适配器
         */
        fun setUploadAdapter(function: ((Builder) -> Unit)?): Builder {
            // uploadImages is emptied before it is handed to the adapter, so calling this again
            // starts the image list over.
            uploadImages.clear()
            val uploadImgAdapter = uploadImgAdapter
            uploadImgAdapter.setNewData(uploadImages)
            uploadImgAdapter.setDefaultLayout(R.layout.item_opinion_image_default)
            // safeGet is used for the lookup, and an item that does not exist is ignored. Each
            // item is cast to UploadImage, so any other type in the adapter data throws.
            uploadImgAdapter.setOnItemClickListener { adapter, _, position ->
                adapter.data.safeGet(position)?.let {
                    it as UploadImage
                    // Tapping the default item hands this builder to the caller's function.
                    // Tapping a real image opens a preview with just that image at index 0.
                    if (it.isDefault) {
                        // 处理默认 item 点击事件
                        function?.invoke(this@Builder) // 调用 function 并传入 this@Builder
                    } else {
                        // 跳转到大图界面 LookBigImgActivity
                        LookBigImgActivity.start(context, arrayListOf(it.img), 0)
                    }
                }
            }
            // A child view click, such as a delete control, removes the item at that position.
            uploadImgAdapter.setOnItemChildClickListener { _, _, position ->
                uploadImgAdapter.deleteData(position)
            }
            mBinding.rvView.let {
                it.layoutManager = GridLayoutManager(it.context, 3)
                it.adapter = this.uploadImgAdapter
            }
            return this
        }

        override fun recognizeCover(path: List<String>?) {
            // A null list appends nothing, and empty paths are dropped before they are wrapped.
            uploadImgAdapter.appendData(path.orEmpty().filter { it.isNotEmpty() }
                .map { UploadImage(it, false) })
        }

        /**
         * Collects the image paths from the adapter, with a null path becoming an empty string.
         */
        private fun getImgAdapter() =
            uploadImgAdapter.getImages().map { it.img.orEmpty() }

        /**
         * 点击
         */
        fun setOnClick(click: (GuideBdSkuMonthInfoBean) -> Unit): Builder {
            mBinding.btnConform.setOnClickListener {

                if (doubleClick(it)) {
                    return@setOnClickListener
                }

                // Clears focus from the regulator that last reported focus. dataSku is only
                // updated through the listener, and the checks below read dataSku.
                mFocusView?.clearFocus()

                // The month and displayImage are written into dataSku before any check runs. A
                // rejected confirm still leaves these changes in the shared object.
                dataSku.skuProductMonth = mBinding.tvYearMonth.text.toString()

                // Paths are joined with a trailing comma that is then removed, so ["a", "b"]
                // becomes "a,b,", then "a,b". No images gives "", which fails the image check
                // below.
                val buffer = StringBuffer()
                getImgAdapter().forEach {
                    buffer.apply { append("$it,") }
                }

                dataSku.displayImage = buffer.toString().removeSuffix(",")

                // The checks run in order: month, then the twelve counts, then images. Only the
                // first failing check shows its toast.
                if (dataSku.skuProductMonth.isNullOrEmpty()) {
                    "请选择生产日期".showToast()
                    return@setOnClickListener
                }

                // The || chain stops at the first count that fails validateAndShowToast. Box
                // counts are labeled with 箱, and unit counts with the unit from setUnIt.
                if (!validateAndShowToast(dataSku.initialInventoryBoxNum, "初始销售库存", "箱")
                    || !validateAndShowToast(dataSku.initialInventoryUnitNum, "初始销售库存", mSinglePackUnit)
                    || !validateAndShowToast(dataSku.tastingInitialInventoryBoxNum, "初始试饮库存", "箱")
                    || !validateAndShowToast(dataSku.tastingInitialInventoryUnitNum, "初始试饮库存", mSinglePackUnit)
                    || !validateAndShowToast(dataSku.giftInitialInventoryBoxNum, "初始赠送库存", "箱")
                    || !validateAndShowToast(dataSku.giftInitialInventoryUnitNum, "初始赠送库存", mSinglePackUnit)
                    || !validateAndShowToast(dataSku.endingInventoryBoxNum, "结束销售库存", "箱")
                    || !validateAndShowToast(dataSku.endingInventoryUnitNum, "结束销售库存", mSinglePackUnit)
                    || !validateAndShowToast(dataSku.tastingEndingInventoryBoxNum, "结束试饮库存", "箱")
                    || !validateAndShowToast(dataSku.tastingEndingInventoryUnitNum, "结束试饮库存", mSinglePackUnit)
                    || !validateAndShowToast(dataSku.giftEndingInventoryBoxNum, "结束赠送库存", "箱")
                    || !validateAndShowToast(dataSku.giftEndingInventoryUnitNum, "结束赠送库存", mSinglePackUnit)
                ) {
                    return@setOnClickListener
                }

                if (dataSku.displayImage.isNullOrEmpty()) {
                    "请选择陈列图片".showToast()
                    return@setOnClickListener
                }

                // The callback receives the same dataSku instance passed to the constructor,
                // already updated, and the dialog closes only after it returns.
                click.invoke(dataSku)
                dismiss()
            }
            return this
        }
    }
}
