/*
 * Binds a RecyclerView list of display-entry forms, one ArrangeUploadProductBean per row, where
 * the user picks a display type, products, a standard, a cost, and near and far photos. convert
 * does a full bind: it builds each row's inner adapters, text watcher and click handlers. Later
 * changes arrive as ArrangePayloadWrapper payloads, and convertPayloads refreshes only the fields
 * tied to that change. The host sets the callback properties and calls setDisplayTypeList before
 * any dialog opens, and calls setStoreSize when the store area fixes the standard. Dialog and
 * photo callbacks act on the row saved in currentIndex, so each click handler stores the row
 * position before the dialog or host event runs, and the host sends results back with
 * notifyItemChanged and a payload.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.AfterSaleDetailImgAdapter
import com.vallator.hotkidclub.ceo.common.adapter.SmallBRecycleViewImgAdapter
import com.vallator.hotkidclub.ceo.common.bean.ExclusiveSkuList
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallTrialProductActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.ArrangePayloadWrapper
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.ArrangeUploadProductBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.SignedDecimalFilter
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ArrangeDelDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.showToast

/**
 * The activity is handed to the photo grid adapters and used to open SmallTrialProductActivity
 * from the exclusive SKU list.
 */
class SmallBArrangeProductAdapter(val activity: AppCompatActivity) :
    BaseQuickAdapter<ArrangeUploadProductBean, MyBaseViewHolder>(R.layout.item_arrange_info) {
    /**
     * Invoked from the near-photo grid's add action. convert builds the near-photo grid only when
     * this handler is set.
     */
    var imgUploadNearPhotoEvent: (() -> Unit)? = null
    var imgUploadFarPhotoEvent: (() -> Unit)? = null
    /**
     * Raised when the product field is tapped. It passes the row's display type, its detail id,
     * the row's own SKU list instance, and the detail ids already used by other rows of the same
     * type.
     */
    var arrangeProductRegisterActivityEvent: ((displayType: String, actDetailId: String, sku: ArrayList<String>, actIdList: ArrayList<String>) -> Unit)? =
        null
    /**
     * Raised with a row position, its detail id and a standard code when the standard changes or
     * products are registered, so the host can load that row's activity detail.
     */
    var arrangeActivityDetailEvent: ((position: Int, actId: String, standard: String) -> Unit)? =
        null

    /**
     * 0 means an activity theme, see isActivityFlag. In that case the standard section is shown,
     * the cost is capped at the detail's displayAmount, and registering products requests the
     * detail.
     */
    var activityType = 0 //活动主题
    /**
     * Set by setDisplayTypeList. While it is null, the type dialog callback does nothing.
     */
    private var mDisplayTypeList: List<SelectCommonBean>? = null
    /**
     * Lazy so that mContext is available when the dialog is first built. Its title and data are
     * filled in by setDisplayTypeList.
     */
    private val mDialog by lazy {
        SmallSelectCommonBottomDialog.Builder(
            mContext,
            mArrangeTypeCallback
        )
    }
    /**
     * Fixed standard options, where the second argument is the numeric code stored in
     * displayStandard. The list order A to E does not follow the codes (3, 2, 1, 0, 4), and both
     * setStoreSize and the standard dialog index into this list by position.
     */
    private val mArrangeList: MutableList<SelectCommonBean> by lazy {
        arrayListOf(
            SelectCommonBean("A类门店陈列", "3", false, "(1000㎡以上)"),
            SelectCommonBean("B类门店陈列", "2", false, "(500m²-1000m²)"),
            SelectCommonBean("C类门店陈列", "1", false, "(200m²-500m²)"),
            SelectCommonBean("D类门店陈列", "0", false, "(100m²-200m²)"),
            SelectCommonBean("E类门店陈列", "4", false, "(100m²以下)")
        )
    }
    /**
     * The index this dialog returns is looked up in mArrangeList by mArrangeStandardCallback.
     */
    private val mArrangeStandardTypeDialog by lazy {
        SmallSelectCommonBottomDialog.Builder(mContext, mArrangeStandardCallback)
            .setTitle("请选择陈列标准")
            .setData(mArrangeList)
    }
    /**
     * The row that the open dialog or photo picker acts on. It stays -1 until a click handler or
     * the photo grid sets it.
     */
    var currentIndex: Int = -1
    /**
     * Deletion confirmation that receives the row position passed to show.
     */
    val dialog by lazy {
        ArrangeDelDialog.Builder(mContext) { position ->
            //防止删除data数据越界情况
            if (position != -1) {
                data.removeAt(position)
                notifyItemRemoved(position)
                // Rebinds every row after the removed one, so their titles (position + 1) move
                // down by one. When one row remains, it is rebound too, so its delete action hides.
                val start = if (data.size == 1) 0 else position
                notifyItemRangeChanged(start, data.size - start)
            }
        }
    }

    /**
     * A value of 2 locks the standard to the store size. convert then forces the preset standard,
     * taps on the standard field are ignored, and a type change keeps the standard.
     */
    var storeAreaControlFlag = 1 //是否控制门店面积
    private var storeSize = "" //门店大小
    /**
     * Maps a store size to a preset standard code and label by list index; for example, TypeMap.C
     * picks index 2, which gives code 1 and the C label. Any unmatched value falls back to index
     * 0, which gives code 3. The preset is read only in convert when storeAreaControlFlag is 2, so
     * it applies on the next full bind.
     */
    fun setStoreSize(storeSizeValue: String) {
        this.storeSize = storeSizeValue
        if (storeSizeValue == TypeMap.A) {
            mDisplayStandardType =
                (mArrangeList.safeGet(0)?.code ?: "").toIntOrNull() ?: -1
            mDisplayStandard = mArrangeList.safeGet(0)?.data ?: ""
        } else if (storeSizeValue == TypeMap.B) {
            mDisplayStandardType =
                (mArrangeList.safeGet(1)?.code ?: "").toIntOrNull() ?: -1
            mDisplayStandard = mArrangeList.safeGet(1)?.data ?: ""
        } else if (storeSizeValue == TypeMap.C) {
            mDisplayStandardType =
                (mArrangeList.safeGet(2)?.code ?: "").toIntOrNull() ?: -1
            mDisplayStandard = mArrangeList.safeGet(2)?.data ?: ""
        } else if (storeSizeValue == TypeMap.D) {
            mDisplayStandardType =
                (mArrangeList.safeGet(3)?.code ?: "").toIntOrNull() ?: -1
            mDisplayStandard = mArrangeList.safeGet(3)?.data ?: ""
        } else if (storeSizeValue == TypeMap.E) {
            mDisplayStandardType =
                (mArrangeList.safeGet(4)?.code ?: "").toIntOrNull() ?: -1
            mDisplayStandard = mArrangeList.safeGet(4)?.data ?: ""
        } else {
            //默认取第一个陈列标准
            mDisplayStandardType =
                (mArrangeList.safeGet(0)?.code ?: "").toIntOrNull() ?: -1
            mDisplayStandard = mArrangeList.safeGet(0)?.data ?: ""
        }
    }

    /**
     * Preset standard code from setStoreSize. It is -1 until that method runs.
     */
    private var mDisplayStandardType = -1
    private var mDisplayStandard = ""

    /**
     * it[0] is the chosen index in mDisplayTypeList. The row takes that option's data as its type
     * and drops its selected SKUs, which were picked for the old type. It is then refreshed
     * through ARRAY_TYPE_CODE.
     */
    private val mArrangeTypeCallback: (List<Int>) -> Unit = {
        mDisplayTypeList?.apply {
            data[currentIndex].displayType = this[it[0]].data
            data[currentIndex].displayCommoditySku.clear()
            notifyItemChanged(currentIndex, ArrangePayloadWrapper(ArrangePayloadWrapper.ARRAY_TYPE_CODE, ""))
        }
    }
    /**
     * Maps the chosen index to a code (for example, index 1 gives 2), stores it on the row and
     * refreshes the standard text. It then asks the host for the detail matching the new standard.
     * An index outside the list gives -1.
     */
    private val mArrangeStandardCallback: (List<Int>) -> Unit = {
        val standardCode: Int = mArrangeList.safeGet(it[0])?.code?.toIntOrNull() ?: -1
        data[currentIndex].displayStandard = standardCode
        notifyItemChanged(currentIndex, ArrangePayloadWrapper(ArrangePayloadWrapper.ARRAY_STANDARD_CODE, ""))
        arrangeActivityDetailEvent?.invoke(
            currentIndex,
            data[currentIndex].actDetailId ?: "",
            standardCode.toString()
        )
    }

    /**
     * True only for activity theme 0.
     */
    fun isActivityFlag() = activityType == 0

    /**
     * Must be called before the type field is tapped, because the dialog gets its data only here.
     * A later call replaces both the list and the dialog data.
     */
    fun setDisplayTypeList(list: List<SelectCommonBean>) {
        mDisplayTypeList = list
        mDialog.setTitle("请选择陈列形式")
            .setData(mDisplayTypeList ?: arrayListOf())
    }

    /**
     * Appends an empty row and rebinds from the previous last row onward, so that row shows its
     * delete action once two rows exist. For example, with one row, sourcePosition is 0, and rows
     * 0 and 1 are rebound.
     */
    fun addArrangeData() {
        // Clamped to 0 when the list is empty.
        val sourcePosition = if (data.size - 1 < 0) 0 else data.size - 1
        //添加陈列数据
        data.add(ArrangeUploadProductBean())
        notifyItemInserted(data.size - 1)
        notifyItemRangeChanged(sourcePosition, itemCount - sourcePosition)
    }

    /**
     * 根据 payload 局部刷新条目
     */
    @SuppressLint("SetTextI18n")
    override fun convertPayloads(
        helper: MyBaseViewHolder,
        item: ArrangeUploadProductBean,
        payloads: MutableList<Any>
    ) {
        super.convertPayloads(helper, item, payloads)
        val edArrangeType = helper.getView<AppCompatTextView>(R.id.ed_arrange_type)
        val edArrangeProduct = helper.getView<AppCompatTextView>(R.id.ed_arrange_product)
        val edArrangeStandard = helper.getView<AppCompatTextView>(R.id.ed_arrange_standard)
        val edArrangeCost = helper.getView<AppCompatEditText>(R.id.ed_arrange_cost)
        val imgExamplePhoto = helper.getView<RecyclerView>(R.id.img_example_photo)
        val imgUploadNearPhoto = helper.getView<RecyclerView>(R.id.img_upload_near_photo)
        val imgUploadFarPhoto = helper.getView<RecyclerView>(R.id.img_upload_far_photo)
        val recycleView = helper.getView<RecyclerView>(R.id.recycle_view)
        val tvDisplayRequire = helper.getView<TextView>(R.id.tv_display_require)
        val tvDisplayPosition = helper.getView<TextView>(R.id.tv_display_position)
        val tvDisplayRows = helper.getView<TextView>(R.id.tv_display_rows)
        val clStandardRequest = helper.getView<ShapeLinearLayout>(R.id.cl_standard_request)
        val llDisplayRequire = helper.getView<LinearLayoutCompat>(R.id.ll_display_require)
        val llDisplayPosition = helper.getView<LinearLayoutCompat>(R.id.ll_display_position)
        val llDisplayRows = helper.getView<LinearLayoutCompat>(R.id.ll_display_rows)
        val llRecycle = helper.getView<LinearLayoutCompat>(R.id.ll_recycle)
        val groupLine = helper.getView<Group>(R.id.group_line)
        // Only the first payload is read; it is cast to ArrangePayloadWrapper, and its code picks
        // which fields refresh.
        val wrapper = payloads[0] as ArrangePayloadWrapper
        when (wrapper.code) {
            // Sent after the host fills arrangeActivityDetailBean. It reloads the exclusive SKUs,
            // the requirement texts and the sample photos, clears any typed cost, and sets the
            // hint with the new limit.
            ArrangePayloadWrapper.ARRAY_AMOUT_PHOTO_CODE -> {
                //重置状态
                val detail = item.arrangeActivityDetailBean
                (recycleView.adapter as MyBaseQuickAdapter<ExclusiveSkuList, *>).setNewData(
                    detail?.exclusiveSkuList ?: emptyList()
                )
                tvDisplayRequire.text = detail?.displayRequire.toString()
                tvDisplayPosition.text = detail?.displayPosition.toString()
                tvDisplayRows.text = detail?.displayRows.toString()

                // Each requirement line hides when its field is null or empty.
                llDisplayRequire.visibility = if (detail?.displayRequire.isNullOrEmpty()) {
                    View.GONE
                } else View.VISIBLE
                llDisplayPosition.visibility = if (detail?.displayPosition.isNullOrEmpty()) {
                    View.GONE
                } else View.VISIBLE
                llDisplayRows.visibility = if (detail?.displayRows.isNullOrEmpty()) {
                    View.GONE
                } else View.VISIBLE
                llRecycle.visibility = if (detail?.exclusiveSkuList.isNullOrEmpty()) {
                    View.GONE
                } else View.VISIBLE

                // The requirement box hides only when all four sections inside it are hidden.
                clStandardRequest.visibility =
                    if (llDisplayRequire.visibility == View.GONE && llDisplayPosition.visibility == View.GONE &&
                        llDisplayRows.visibility == View.GONE && llRecycle.visibility == View.GONE) {
                        View.GONE
                    } else View.VISIBLE

                val adapter = imgExamplePhoto.adapter as AfterSaleDetailImgAdapter
                // closeImage holds comma-separated URLs; for example, "a.jpg,b.jpg" becomes two
                // sample images, and a value without a comma becomes one.
                if (!detail?.closeImage.isNullOrEmpty()) {
                    val array = ArrayList<String>()
                    if (detail?.closeImage.orEmpty().contains(",")) {
                        detail?.closeImage.orEmpty().split(",").forEach {
                            array.add(it)
                        }
                    } else {
                        array.add(detail?.closeImage.orEmpty())
                    }
                    adapter.setNewData(array)
                    groupLine.visible()
                } else {
                    adapter.setNewData(emptyList())
                    groupLine.gone()
                }
                //输入框提示信息
                edArrangeCost.setText("")
                edArrangeCost.hint = "请输入陈列费用\n(上限${detail?.displayAmount}旺金币：${detail?.displayAmountName}）"
            }
            // A new type invalidates the loaded detail, so the detail, the sample images, the
            // product text and the cost are cleared. The standard is also reset to -1 unless the
            // store size locks it.
            ArrangePayloadWrapper.ARRAY_TYPE_CODE -> {
                edArrangeProduct.text = ""
                edArrangeType.text = item.displayType
                val adapter = imgExamplePhoto.adapter as AfterSaleDetailImgAdapter
                groupLine.gone()
                item.arrangeActivityDetailBean = null
                adapter.setNewData(emptyList())
                //输入框提示信息
                edArrangeCost.setText("")
                edArrangeCost.hint = "请输入陈列费用"

                //去除默认值
                if (storeAreaControlFlag != 2) {
                    edArrangeStandard.text = ""
                    item.displayStandard = -1
                }
            }
            // bean holds the chosen SKU list, which replaces the row's list in place. With an
            // activity theme, the detail for the current standard is then requested, using the
            // position at bind time.
            ArrangePayloadWrapper.ARRAY_REGISTER_CODE -> {
                val list = wrapper.bean as ArrayList<String>
                item.displayCommoditySku.clear()
                item.displayCommoditySku.addAll(list)
                edArrangeProduct.text = "已选择${item.displayCommoditySku.size}个商品"
                //获取活动详情
                if (activityType == 0) {
                    // The detail request is skipped while the standard is -1, meaning none has
                    // been chosen yet.
                    if (item.displayStandard == null || item.displayStandard != -1) {
                        arrangeActivityDetailEvent?.invoke(
                            helper.layoutPosition,
                            data[helper.layoutPosition].actDetailId ?: "",
                            item.displayStandard.toString()
                        )
                    }
                }
            }
            // bean is the path of one new near photo, which is added to the grid.
            // displayClosePhotos is then rebuilt from the grid's whole image list.
            ArrangePayloadWrapper.ARRAY_NEAR_CODE -> {
                val compressPath = wrapper.bean as String
                val adapter = imgUploadNearPhoto.adapter as SmallBRecycleViewImgAdapter
                handlerNearPhotoView(adapter, item, "${compressPath},")
            }
            // The same as the near case, for the far grid and displayPerspectivePhotos.
            ArrangePayloadWrapper.ARRAY_FAR_CODE -> {
                val compressPath = wrapper.bean as String
                val adapter = imgUploadFarPhoto.adapter as SmallBRecycleViewImgAdapter
                handlerFarPhotoView(adapter, item, "${compressPath},")
            }
            // The typed cost was bounded by the previous standard's detail, so it is cleared. The
            // field then shows the label of the option whose code matches displayStandard, or
            // stays blank if none matches.
            ArrangePayloadWrapper.ARRAY_STANDARD_CODE -> {
                //重置状态
                edArrangeCost.setText("")
                edArrangeCost.hint = "请输入陈列费用"
                val standardName = mArrangeList.find {
                    (it.code?.toIntOrNull() ?: "-1") == item.displayStandard
                }?.data
                edArrangeStandard.text = standardName ?: ""
            }
            else -> {}
        }
    }

    /**
     * Full bind of one row. A new watcher and new inner adapters are created on every bind, so all
     * lasting state lives on the item rather than in the views.
     */
    @SuppressLint("SetTextI18n", "AutoDispose")
    override fun convert(helper: MyBaseViewHolder, item: ArrangeUploadProductBean) {
        val tvArrangeChange = helper.getView<AppCompatTextView>(R.id.tv_arrange_change)
        val edArrangeType = helper.getView<AppCompatTextView>(R.id.ed_arrange_type)
        val edArrangeProduct = helper.getView<AppCompatTextView>(R.id.ed_arrange_product)
        val edArrangeStandard = helper.getView<AppCompatTextView>(R.id.ed_arrange_standard)
        val edArrangeCost = helper.getView<AppCompatEditText>(R.id.ed_arrange_cost)
        val title = helper.getView<TextView>(R.id.title)
        val imgExamplePhoto = helper.getView<RecyclerView>(R.id.img_example_photo)
        val imgUploadNearPhoto = helper.getView<RecyclerView>(R.id.img_upload_near_photo)
        val imgUploadFarPhoto = helper.getView<RecyclerView>(R.id.img_upload_far_photo)
        val recycleView = helper.getView<RecyclerView>(R.id.recycle_view)
        val tvDisplayRequire = helper.getView<TextView>(R.id.tv_display_require)
        val tvDisplayPosition = helper.getView<TextView>(R.id.tv_display_position)
        val tvDisplayRows = helper.getView<TextView>(R.id.tv_display_rows)
        val clStandard = helper.getView<ShapeConstraintLayout>(R.id.cl_standard)
        val clStandardRequest = helper.getView<ShapeLinearLayout>(R.id.cl_standard_request)
        val llDisplayRequire = helper.getView<LinearLayoutCompat>(R.id.ll_display_require)
        val llDisplayPosition = helper.getView<LinearLayoutCompat>(R.id.ll_display_position)
        val llDisplayRows = helper.getView<LinearLayoutCompat>(R.id.ll_display_rows)
        val llRecycle = helper.getView<LinearLayoutCompat>(R.id.ll_recycle)
        val groupLine = helper.getView<Group>(R.id.group_line)
        // Rows are numbered from 1 by position, which is why adding or removing a row rebinds the
        // rows after it.
        title.text = "陈列信息录入${helper.layoutPosition + 1}"
        // The delete action appears only when more than one row exists, so the last remaining row
        // cannot be deleted.
        if (data.size > 1) {
            tvArrangeChange.visible()
            tvArrangeChange.text = "删除陈列"
            tvArrangeChange.setCompoundDrawablesRelativeWithIntrinsicBounds(
                mContext.getDrawable(R.mipmap.icon_del_fc4454), null, null, null
            )
            tvArrangeChange.setOnClickListener {
                // The position is read at click time, not at bind time.
                dialog.show(helper.layoutPosition)
            }
        } else {
            tvArrangeChange.gone()
        }
        edArrangeType.text = item.displayType ?: ""
        edArrangeProduct.text = if (item.displayCommoditySku.isNotEmpty()) {
            "已选择${item.displayCommoditySku.size}个商品"
        } else ""
        edArrangeStandard.text = TypeMap.getArrangeStandardType(item.displayStandard ?: -1)

        //编辑门店的时候，门店大小有值
        if (storeSize.isNotEmpty() && storeAreaControlFlag == 2) {
            edArrangeStandard.text = mDisplayStandard
            item.displayStandard = mDisplayStandardType
        } else {
            edArrangeStandard.text = TypeMap.getArrangeStandardType(item.displayStandard ?: -1)
        }
        //防止价格重用
        if (edArrangeCost.tag is TextWatcher) {
            edArrangeCost.removeTextChangedListener(edArrangeCost.tag as TextWatcher)
        }
        // Shows the saved cost with two decimals, or leaves the field blank when no cost is set.
        edArrangeCost.setText(if (item.displayExpenses.isNull()) "" else formatDouble2(item.displayExpenses))
        //活动主题处理
        edArrangeCost.hint = "请输入陈列费用"
        val arrangeActivityDetailBean = item.arrangeActivityDetailBean
        if (arrangeActivityDetailBean != null) {
            // The limit appears in the hint only for activity theme 0 with a loaded detail.
            if (isActivityFlag()) {
                edArrangeCost.hint =
                    "请输入陈列费用（上限${arrangeActivityDetailBean.displayAmount}旺金币）"
            }
        }

        val priceTextChangeListener = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {


            }

            // Writes the typed cost back to the item, and blank text clears it. For activity theme
            // 0, values above displayAmount (0.0 when no detail is loaded) are replaced by the
            // cap. For example, with cap 500.0, typing 600 sets the text to "500.0" and the item
            // to 500.0; the setText call re-enters this method with 500.0, which is within the
            // cap.
            override fun afterTextChanged(text: Editable?) {
                if (text.isNullOrBlank()) {
                    item.displayExpenses = null
                    return
                }
                val maxValue = item.arrangeActivityDetailBean?.displayAmount ?: 0.0
                val value = text.toString().toDouble()
                if (isActivityFlag() && value > maxValue) {
                    edArrangeCost.setText(maxValue.toString())
                    edArrangeCost.setSelection(maxValue.toString().length)
                    item.displayExpenses = maxValue
                } else {
                    item.displayExpenses = value
                }
            }

        }
        edArrangeCost.addTextChangedListener(priceTextChangeListener)
        // Kept in the tag so that the next bind of this view can find and remove it.
        edArrangeCost.tag = priceTextChangeListener

        // Assigning filters replaces any set earlier on this view.
        edArrangeCost.filters =
            arrayOf(SignedDecimalFilter(0, 2) as InputFilter)

        // A fresh sample-image adapter built from the detail's comma-separated closeImage, laid
        // out horizontally.
        val imgAdapter = AfterSaleDetailImgAdapter()
        imgExamplePhoto.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        imgAdapter.bindToRecyclerView(imgExamplePhoto)
        if (!arrangeActivityDetailBean?.closeImage.isNullOrEmpty()) {
            val array = ArrayList<String>()
            if (arrangeActivityDetailBean?.closeImage.orEmpty().contains(",")) {
                arrangeActivityDetailBean?.closeImage.orEmpty().split(",").forEach {
                    array.add(it)
                }
            } else {
                array.add(arrangeActivityDetailBean?.closeImage.orEmpty())
            }
            imgAdapter.setNewData(array)
            groupLine.visible()
        } else {
            imgAdapter.setNewData(emptyList())
            groupLine.gone()
        }

        recycleView.layoutManager = LinearLayoutManager(mContext)
        // Lists the detail's exclusive SKUs. Tapping one that has a ptKey opens
        // SmallTrialProductActivity for that key.
        val linearAdapter = object :
            MyBaseQuickAdapter<ExclusiveSkuList, MyBaseViewHolder>(R.layout.item_arrange_view) {
            override fun convert(helper: MyBaseViewHolder, item: ExclusiveSkuList, position: Int) {
                val imgView = helper.getView<ImageView>(R.id.img_view)
                imgView.loadNetUrl(item.skuImages.orEmpty(), R.drawable.msg_login)
                val spannableStringBuilder = helper.getView<TextView>(R.id.tv_desc)
                spannableStringBuilder.text = item.skuName.orEmpty()

                helper.itemView.let {
                    it.setOnClickListener {
                        item.ptKey?.let {
                            SmallTrialProductActivity.open(activity, it)
                        }
                    }
                }
            }
        }
        linearAdapter.bindToRecyclerView(recycleView)
        linearAdapter.setNewData(arrangeActivityDetailBean?.exclusiveSkuList ?: emptyList())
        tvDisplayRequire.text = arrangeActivityDetailBean?.displayRequire.toString()
        tvDisplayPosition.text = arrangeActivityDetailBean?.displayPosition.toString()
        tvDisplayRows.text = arrangeActivityDetailBean?.displayRows.toString()

        llDisplayRequire.visibility = if (arrangeActivityDetailBean?.displayRequire.isNullOrEmpty()) {
            View.GONE
        } else View.VISIBLE
        llDisplayPosition.visibility = if (arrangeActivityDetailBean?.displayPosition.isNullOrEmpty()) {
            View.GONE
        } else View.VISIBLE
        llDisplayRows.visibility = if (arrangeActivityDetailBean?.displayRows.isNullOrEmpty()) {
            View.GONE
        } else View.VISIBLE
        llRecycle.visibility = if (arrangeActivityDetailBean?.exclusiveSkuList.isNullOrEmpty()) {
            View.GONE
        } else View.VISIBLE

        clStandardRequest.visibility =
            if (llDisplayRequire.visibility == View.GONE && llDisplayPosition.visibility == View.GONE &&
                    llDisplayRows.visibility == View.GONE && llRecycle.visibility == View.GONE) {
                View.GONE
            } else View.VISIBLE

        // Deleting a photo replaces the grid data and rewrites displayClosePhotos from what
        // remains. The saved paths are then loaded back into the new grid.
        imgUploadNearPhotoEvent?.let {
            val nearAdapter = initImgAdapter(imgUploadNearPhoto, helper.layoutPosition, it)
            nearAdapter.clickDeleteImg = { list ->
                nearAdapter.setNewData(list)
                item.displayClosePhotos = handlerPhotoValue(list)
            }
            handlerNearPhotoView(nearAdapter, item, item.displayClosePhotos)
        }
        // The same as the near grid, for far photos and displayPerspectivePhotos.
        imgUploadFarPhotoEvent?.let {
            val farAdapter = initImgAdapter(imgUploadFarPhoto, helper.layoutPosition, it)
            farAdapter.clickDeleteImg = { list ->
                farAdapter.setNewData(list)
                item.displayPerspectivePhotos = handlerPhotoValue(list)
            }
            handlerFarPhotoView(farAdapter, item, item.displayPerspectivePhotos)
        }

        edArrangeProduct.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }

            //请先选陈列形式
            if ((item.displayType ?: "").isEmpty()) {
                showToast("请先选择陈列形式")
                return@setOnClickListener
            }
            currentIndex = helper.layoutPosition
            val actIdList = arrayListOf<String>()
            // Collects the detail ids of other rows with the same type that already have one. For
            // example, for rows of types X, X, Y with ids d1, none, d3, tapping the second row
            // gives [d1].
            data//其他同陈列形式且已经选择了活动的陈列
                .filter { item != it && (item.displayType ?: "") == it.displayType && !(it.actDetailId ?: "").isNullOrEmpty() }
                .mapTo(actIdList) { it.actDetailId ?: "" }
            arrangeProductRegisterActivityEvent?.invoke(
                item.displayType ?: "",
                item.actDetailId ?: "",
                item.displayCommoditySku,
                actIdList
            )
        }
        edArrangeType.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // The type callback reads currentIndex only after a selection, by which time the next
            // line has set it.
            mDialog.show()
            currentIndex = helper.layoutPosition
        }

        edArrangeStandard.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // Taps are ignored while the standard is locked by store size.
            if (storeAreaControlFlag == 2) {
                return@setOnClickListener
            }
            // Products must be chosen before a standard.
            if (item.displayCommoditySku.isEmpty()) {
                showToast("请先选择陈列商品")
                return@setOnClickListener
            }
            currentIndex = helper.layoutPosition
            mArrangeStandardTypeDialog.show()
        }

        // The standard section is shown only for activity theme 0.
        clStandard.visibility = if (isActivityFlag()) {
            View.VISIBLE
        } else View.GONE

    }

    /**
     * Builds a four-column grid limited to four images. When the grid's add action fires, the
     * position it reports is saved in currentIndex and then the host event runs, so the host can
     * send the photo back to that row with ARRAY_NEAR_CODE or ARRAY_FAR_CODE.
     */
    @SuppressLint("CheckResult")
    private fun initImgAdapter(
        recyclerView: RecyclerView,
        updatePosition: Int,
        event: () -> Unit
    ): SmallBRecycleViewImgAdapter {
        val adapter =
            SmallBRecycleViewImgAdapter(activity, updatePosition, isActivityFlag(), 0) {
                //保存点击后的 position
                currentIndex = it
                //添加
                event.invoke()
            }
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
        recyclerView.adapter = adapter
        adapter.setMaxImg(4, "")
        return adapter
    }

    /**
     * Adds comma-separated paths to the grid, then rewrites displayClosePhotos from the grid's
     * full image list, so the item matches the grid. A null path only resyncs the item.
     */
    private fun handlerNearPhotoView(
        adapter: SmallBRecycleViewImgAdapter,
        item: ArrangeUploadProductBean,
        compressPath: String?
    ) {
        compressPath?.let {
            if (it.contains(",")) {
                adapter.addImgData(it.split(","))
            } else {
                adapter.addImgData(arrayListOf(it))
            }
        }
        item.displayClosePhotos = handlerPhotoValue(adapter.imageList)
    }

    /**
     * The same as handlerNearPhotoView, for the far grid and displayPerspectivePhotos.
     */
    private fun handlerFarPhotoView(
        adapter: SmallBRecycleViewImgAdapter,
        item: ArrangeUploadProductBean,
        compressPath: String?
    ) {
        compressPath?.let {
            if (it.contains(",")) {
                adapter.addImgData(it.split(","))
            } else {
                adapter.addImgData(arrayListOf(it))
            }
        }
        item.displayPerspectivePhotos = handlerPhotoValue(adapter.imageList)
    }

    /**
     * Joins paths with commas and no trailing comma; for example, ["a", "b"] gives "a,b", and an
     * empty list gives an empty string. handlerNearPhotoView and handlerFarPhotoView split this
     * format back apart on a later bind.
     */
    private fun handlerPhotoValue(imageList: List<String>): String {
        val photos = StringBuilder()
        for ((index, value) in imageList.withIndex()) {
            if (index == imageList.size - 1) {
                photos.append(value)
            } else {
                photos.append("${value},")
            }
        }
        return photos.toString()
    }

}
