package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.databinding.DialogInventoryLongStartBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.GuideBdSkuMonthInfoBean
import com.vallator.hotkidclub.ceo.utils.ScreenUtils

/**
 * Start-of-promotion stock entry of a long promotion: one batch month of a sku with its initial
 * sales, tasting and gift stock (cases and single units) and the display photos. Confirm checks
 * that the month, every count and a photo are filled, then hands the bean to setOnClick.
 */
class GuideBDInventoryLongStartDialog {


    class Builder(context: Context, val dataSku: GuideBdSkuMonthInfoBean) :
        InventoryBaseDialog.Builder(context) {

        /**
         * Type codes of the six regulators, the same codes as the initial-stock half of
         * GuideBDInventoryEndDialog.
         */
        private val WHOLESALE = 101
        private val RETAIL = 102
        private val TEST_DRINK_WHOLESALE = 103
        private val TEST_DRINK_RETAIL = 104
        private val GIFT_WHOLESALE = 105
        private val GIFTRETAIL = 106

        private val mBinding by lazy {
            DataBindingUtil.inflate<DialogInventoryLongStartBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_inventory_long_start,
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
        )

        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setGravity(Gravity.CENTER)
            setHeight(ScreenUtils.getScreenHeight(getActivity()) / 4 * 3)
            setWidth(ScreenUtils.getScreenWidth(getActivity()) / 4 * 3)
            mBinding.tvYearMonth.text = dataSku.skuProductMonth ?: ""
            mBinding.rvView.layoutManager = GridLayoutManager(context, 3)
            //选取精确时间
            mBinding.tvYearMonth.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                selectTime {
                    mBinding.tvYearMonth.text = it
                }
            }
            mBinding.btnCancel.setOnClickListener { dismiss() }
            // Confirm only dismisses until setOnClick sets the validating listener.
            mBinding.btnConform.setOnClickListener { dismiss() }
            mBinding.regulatorWholesale.setup(WHOLESALE, DEFAULT_UNIT, dataSku.initialInventoryBoxNum, DEFAULT_MAX_NUM)
            mBinding.regulatorRetail.setup(RETAIL, num = dataSku.initialInventoryUnitNum)
            mBinding.regulatorTestDrinkWholesale.setup(TEST_DRINK_WHOLESALE, DEFAULT_UNIT, dataSku.tastingInitialInventoryBoxNum, DEFAULT_MAX_NUM)
            mBinding.regulatorTestDrinkRetail.setup(TEST_DRINK_RETAIL, num = dataSku.tastingInitialInventoryUnitNum)
            mBinding.regulatorGiftWholesale.setup(GIFT_WHOLESALE, DEFAULT_UNIT, dataSku.giftInitialInventoryBoxNum, DEFAULT_MAX_NUM)
            mBinding.regulatorGiftRetail.setup(GIFTRETAIL, num = dataSku.giftInitialInventoryUnitNum)
            // -1 from a regulator means its field was cleared and is stored as null.
            val updateSKUListener = { type: Int, num: Int ->
                typeToPropertyMap[type]?.invoke(dataSku, if (num == -1) null else num)
                    ?: showToast("Unknown regulator type: $type")
            }
            listOf(
                mBinding.regulatorWholesale, mBinding.regulatorRetail,
                mBinding.regulatorTestDrinkWholesale, mBinding.regulatorTestDrinkRetail,
                mBinding.regulatorGiftWholesale, mBinding.regulatorGiftRetail
            ).forEach {
                it.setOneCallback(updateSKUListener) { view: View, inputFocus: Boolean ->
                    mFocusView = if (inputFocus) view else null
                }
            }
        }

        fun setUnIt(singlePackUnit: String): Builder {
            mBinding.regulatorRetail.setUnit(singlePackUnit)
            mBinding.tvUnit.text = singlePackUnit
            mBinding.regulatorTestDrinkRetail.setUnit(singlePackUnit)
            mBinding.tvTestDrinkUnit.text = singlePackUnit
            mBinding.regulatorGiftRetail.setUnit(singlePackUnit)
            mBinding.tvGiftUnit.text = singlePackUnit
            mSinglePackUnit = singlePackUnit
            return this
        }

        fun setRetailMaxNum(fullCaseNum: Int): Builder {
            val validFullCaseNum = if (fullCaseNum < 0) 0 else fullCaseNum
            mBinding.regulatorRetail.setMaxNum(validFullCaseNum)
            mBinding.regulatorTestDrinkRetail.setMaxNum(validFullCaseNum)
            mBinding.regulatorGiftRetail.setMaxNum(validFullCaseNum)
            return this
        }

        fun setUploadAdapter(function: ((GuideBDInventoryLongStartDialog.Builder) -> Unit)?): Builder {
            // Each call drops the images already picked and re-registers the click listeners.
            uploadImages.clear()
            uploadImgAdapter.setNewData(uploadImages)
            uploadImgAdapter.setDefaultLayout(R.layout.item_opinion_image_default)
            uploadImgAdapter.setOnItemClickListener { adapter, _, position ->
                adapter.data.safeGet(position)?.let {
                    it as UploadImage
                    // The add tile asks the caller to pick images; an image tile opens its preview.
                    if (it.isDefault) {
                        function?.invoke(this@Builder)
                    } else {
                        LookBigImgActivity.start(context, arrayListOf(it.img), 0)
                    }
                }
            }
            uploadImgAdapter.setOnItemChildClickListener { _, _, position ->
                uploadImgAdapter.deleteData(position)
            }
            mBinding.rvView.run {
                layoutManager = GridLayoutManager(context, 3)
                adapter = uploadImgAdapter
            }
            return this
        }

        /**
         * Appends the picked paths to the images already shown and skips empty strings.
         */
        override fun recognizeCover(path: List<String>?) {
            val list = arrayListOf<UploadImage>()
            path?.forEach {
                if (it.isNotEmpty()) list.add(UploadImage(it, false))
            }
            uploadImgAdapter.appendData(list)
        }

        private fun getImgAdapter(): List<String> {
            return uploadImgAdapter.getImages().map { it.img ?: "" }
        }

        fun setOnClick(click: (GuideBdSkuMonthInfoBean) -> Unit): Builder {
            mBinding.btnConform.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                mFocusView?.clearFocus()
                dataSku.skuProductMonth = mBinding.tvYearMonth.text.toString()
                dataSku.displayImage = getImgAdapter().joinToString(",")
                if (dataSku.skuProductMonth.isNullOrEmpty()) {
                    showToast("请选择生产日期")
                    return@setOnClickListener
                }
                // The first empty field stops the check with its toast.
                if (!validateAndShowToast(dataSku.initialInventoryBoxNum, "初始销售库存", "箱") ||
                    !validateAndShowToast(dataSku.initialInventoryUnitNum, "初始销售库存", mSinglePackUnit) ||
                    !validateAndShowToast(dataSku.tastingInitialInventoryBoxNum, "初始试饮库存", "箱") ||
                    !validateAndShowToast(dataSku.tastingInitialInventoryUnitNum, "初始试饮库存", mSinglePackUnit) ||
                    !validateAndShowToast(dataSku.giftInitialInventoryBoxNum, "初始赠送库存", "箱") ||
                    !validateAndShowToast(dataSku.giftInitialInventoryUnitNum, "初始赠送库存", mSinglePackUnit)
                ) {
                    return@setOnClickListener
                }
                if (dataSku.displayImage.isNullOrEmpty()) {
                    showToast("请选择陈列图片")
                    return@setOnClickListener
                }
                click.invoke(dataSku)
                dismiss()
            }
            return this
        }
    }
}
