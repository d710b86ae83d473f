/*
 * A view that collects an in-store visit record: visit purposes picked from a fixed checklist
 * (with a free-text box that only counts when "其他" is ticked), one door photo and up to four
 * interior photos. The host opens the photo picker and the large-image preview through
 * photoCallback and lookBigImgCallback, then passes picked paths back through recognizeCover with
 * the same type code. setItemVisitTargetVisibility sets mIsDBJob, which hides the purpose section
 * and lets filterInStoreData skip the purpose and interior-photo checks. The selection state lives
 * in the beans' isChecked flags and in the two image adapters.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component

import android.content.Context
import android.graphics.Rect
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.AfterExampleDialog
import com.vallator.hotkidclub.ceo.cp.adapter.OpinionContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.InputFilterTxt
import com.vallator.hotkidclub.ceo.databinding.ComponentInStoreItemBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.showToast

class VisitCustomerInStoreComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val maxSelect = 4
    private val inDoorUploadImgAdapter = OpinionContractImageAdapter(maxSelect)
    /**
     * Initial data handed to inDoorUploadImgAdapter via setNewData; later reads go through the
     * adapter's images, not this list.
     */
    private val uploadImages = mutableListOf<UploadImage>()

    /**
     * Door photo is limited to a single image.
     */
    private val doorMaxSelect = 1
    private val doorUploadImgAdapter = OpinionContractImageAdapter(doorMaxSelect)
    private val doorUploadImages = mutableListOf<UploadImage>()

    private val visitTargetAdapter by lazy { Adapter() }
    /**
     * The "其他" label must match the literal compared in the click callback, getVisitDescInfo,
     * filterInStoreData and handlerVisitTargetView; renaming it here alone breaks the free-text
     * logic.
     */
    private val visitTargetList by lazy {
        arrayListOf(
            CooperationDateBean("了解客户销售情况", false),
            CooperationDateBean("维护客情", false),
            CooperationDateBean("沟通客户下单", false),
            CooperationDateBean("查看客户产品货龄", false),
            CooperationDateBean("收集客户进销存", false),
            CooperationDateBean("其他", false),
        )
    }

    var lookBigImgCallback: ((ArrayList<String>) -> Unit)? = null
    /**
     * Called with (100, true) from the door list and (102, false) from the interior list;
     * recognizeCover treats 100 as door and any other code as interior.
     */
    var photoCallback: ((Int, Boolean) -> Unit)? = null
    /**
     * Starts false, so every check in filterInStoreData applies until
     * setItemVisitTargetVisibility(true) is called.
     */
    private var mIsDBJob = false
    /**
     * Inflated and attached to this layout on first access, which happens at the top of init.
     */
    private val mBinding by lazy {
        DataBindingUtil.inflate<ComponentInStoreItemBinding>(
            LayoutInflater.from(context),
            R.layout.component_in_store_item, this, true
        )
    }

    init {
        mBinding.imgExampleDoor.setOnClickListener {
            // A tap is ignored when doubleClick() reports true for this view.
            if (it.doubleClick()) return@setOnClickListener
            AfterExampleDialog.Builder(context, 2).show()
        }
        mBinding.imgExampleInDoor.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            AfterExampleDialog.Builder(context, 3).show()
        }
        // Restricts what can be typed into the "其他" description box.
        mBinding.edJobTypeDesc.filters = arrayOf<InputFilter>(InputFilterTxt())

        //门头照片
        mBinding.rvDoorImage.run {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            doorUploadImgAdapter.bindToRecyclerView(this)
        }.also {
            doorUploadImgAdapter.setNewData(doorUploadImages)
            doorUploadImgAdapter.setDefaultLayout(R.layout.item_opinion_image_default)
            //添加照片
            doorUploadImgAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as UploadImage
                // The default placeholder cell opens the picker instead of the preview.
                if (item.isDefault) {
                    photoCallback?.invoke(100, true)
                    return@setOnItemClickListener
                }
                arrayListOf(item.img).let {
                    lookBigImgCallback?.invoke(it)
                }
            }
            //删除照片
            doorUploadImgAdapter.setOnItemChildClickListener { _, _, position ->
                doorUploadImgAdapter.deleteData(position)
                // After a delete, the example image returns only when no door photo remains.
                mBinding.imgExampleDoor.visibility =
                    if (getStoreCoverPath().isEmpty()) VISIBLE else GONE
            }
        }

        //店内照片
        mBinding.rvImage.run {
            layoutManager = GridLayoutManager(context, maxSelect)
            inDoorUploadImgAdapter.bindToRecyclerView(this)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Each cell gets 7dp above and below and 15dp on its right; the left edge gets
                    // no offset.
                    val paddingTop = parent.resources.getDimension(R.dimen.dp_7).toInt()//上下间距一样
                    val paddingRight = parent.resources.getDimension(R.dimen.dp_15).toInt()//item左右一样
                    outRect.set(0, paddingTop, paddingRight, paddingTop)
                }
            })
        }.also {
            inDoorUploadImgAdapter.setNewData(uploadImages)
            inDoorUploadImgAdapter.setDefaultLayout(R.layout.item_opinion_image_default)
            //添加照片
            inDoorUploadImgAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as UploadImage
                if (item.isDefault) {
                    photoCallback?.invoke(102, false)
                    return@setOnItemClickListener
                }
                arrayListOf(item.img).let {
                    lookBigImgCallback?.invoke(it)
                }
            }
            //删除照片
            inDoorUploadImgAdapter.setOnItemChildClickListener { _, _, position ->
                inDoorUploadImgAdapter.deleteData(position)
                mBinding.imgExampleInDoor.visibility =
                    if (getInStoreCoverPaths().isEmpty()) VISIBLE else GONE
            }
        }

        mBinding.recyclerTarget.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = visitTargetAdapter
        }

        visitTargetAdapter.setNewData(visitTargetList)
        // On every tick change, the description box is shown only while "其他" is among the checked
        // items.
        visitTargetAdapter.clickback = {
            mBinding.edJobTypeDesc.isVisible = getVisitTargetInfo().map {
                it.skuName
            }.contains("其他")
        }

        mBinding.tvDoorTxt.text = "露脸与通关密码、店招合影"
    }


    data class CooperationDateBean(
        val skuName: String,
        var isChecked: Boolean = false
    )

    /**
     * Grid of checkable purpose rows; the bean's isChecked is the source of truth and the checkbox
     * only mirrors it.
     */
    class Adapter : BaseQuickAdapter<CooperationDateBean, MyBaseViewHolder>(
        R.layout.item_common_check
    ) {
        var clickback: ((String) -> Unit)? = null
        override fun convert(helper: MyBaseViewHolder, item: CooperationDateBean) {
            helper.getView<ShapeCheckBox>(R.id.rb_name).also {
                it.text = item.skuName.orEmpty()
                // Disabled so the checkbox cannot toggle itself out of sync; the row click below
                // flips the bean instead.
                it.isEnabled = false
                it.isChecked = item.isChecked
            }
            helper.itemView.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                // Flip first so the callback's getVisitTargetInfo sees the new state, then rebind
                // all rows to redraw the checkboxes.
                item.isChecked = !item.isChecked
                clickback?.invoke(item.skuName)
                notifyDataSetChanged()
            }
        }
    }


    /**
     * Checked beans in display order; empty when nothing is ticked.
     */
    fun getVisitTargetInfo() = visitTargetAdapter.data.filter {
        it.isChecked
    }


    /**
     * Returns the trimmed description only when "其他" is checked, otherwise "" even if stale text
     * remains in the box.
     */
    fun getVisitDescInfo(): String {
        return getVisitTargetInfo().run {
            map { it.skuName }.contains("其他")
        }.let {
            if (!it) return@let ""
            mBinding.edJobTypeDesc.text.toString().trim()
        }
    }

    /**
     *门头照片
     */
    fun getStoreCoverPath() = doorUploadImgAdapter.getImages()

    /**
     * 店内照片
     */
    fun getInStoreCoverPaths() = inDoorUploadImgAdapter.getImages()

    /**
     * Checks run in order and the first failure shows a toast and returns false: purpose chosen,
     * "其他" text filled (both skipped for DB jobs), door photo present, then interior photos (also
     * skipped for DB jobs). For example, a DB job with one door photo and nothing else passes.
     */
    fun filterInStoreData(): Boolean {
        val storeCoverPath = getStoreCoverPath()
        val inStoreCoverPath = getInStoreCoverPaths()
        if (!mIsDBJob) {
            if (getVisitTargetInfo().isEmpty()) {
                "请选择拜访目的".showToast()
                return false
            }

            getVisitTargetInfo().map {
                it.skuName
            }.run {
                if (contains("其他") && mBinding.edJobTypeDesc.text.toString().trim().isEmpty()) {
                    "请输入拜访目的".showToast()
                    return false
                }
            }
        }


        // The door photo is required for every job type.
        if (storeCoverPath.isNullOrEmpty()) {
            "门头照不能为空".showToast()
            return false
        }

        //DB岗位不需要上传店内照
        if (!mIsDBJob && inStoreCoverPath.isNullOrEmpty()) {
            "店内照片不能为空".showToast()
            return false
        }

        return true
    }

    /**
     * Hides the purpose section and the store-photo requirement text for DB jobs; it also changes
     * which checks filterInStoreData runs.
     */
    fun setItemVisitTargetVisibility(isDBJob: Boolean) {
        this.mIsDBJob = isDBJob
        mBinding.llVisitTarget.isVisible = !isDBJob
        mBinding.tvStoreRequire.isVisible = !isDBJob
    }

    /**
     * @param path 门头照片|店内照片
     * @param picTypeCode 门头照 100|店内照 102
     */
    fun recognizeCover(path: ArrayList<String>, picTypeCode: Int) {
        // Door: only the first path is used and an empty string adds nothing; a valid path hides
        // the example image before it is appended.
        if (picTypeCode == 100) {
            path.safeGet(0)?.let { cover ->
                if (cover.isEmpty()) return
                arrayListOf(UploadImage(cover, false)).also {
                    if (it.isNotEmpty()) mBinding.imgExampleDoor.gone()
                }.let {
                    doorUploadImgAdapter.appendData(it)
                }
            }
            return
        }
        // Interior: empty paths are skipped, e.g. ["a", "", "b"] appends two images and hides the
        // example; an all-empty list appends nothing and leaves the example visible.
        mutableListOf<UploadImage>().also {
            path.forEach { item ->
                if (item.isEmpty()) return@forEach
                it.add(UploadImage(item, false))
            }
        }.also {
            if (it.isNotEmpty()) mBinding.imgExampleInDoor.gone()
        }.let {
            inDoorUploadImgAdapter.appendData(it)
        }

    }

    /**
     * 拜访目的
     * @param visitGoalType
     * @param visitGoalDesc
     */
    fun handlerVisitTargetView(visitGoalType: List<String>?, visitGoalDesc: String?) {
        // Resets every tick from the saved list; a null list clears all ticks.
        visitTargetList.forEach {
            it.isChecked = visitGoalType?.contains(it.skuName) ?: false
        }
        visitTargetAdapter.notifyDataSetChanged()

        val isOther = getVisitTargetInfo().map {
            it.skuName
        }.contains("其他")
        // The text and visibility are applied in a posted runnable, so they take effect after the
        // current message finishes rather than immediately.
        mBinding.edJobTypeDesc.post {
            mBinding.edJobTypeDesc.setText(
                if (isOther && visitGoalDesc != null) visitGoalDesc else ""
            )
            mBinding.edJobTypeDesc.isVisible = isOther
        }

    }

    /**
     * Always returns -1.
     */
    fun getRgTerminalChecked(): Int = -1

}
