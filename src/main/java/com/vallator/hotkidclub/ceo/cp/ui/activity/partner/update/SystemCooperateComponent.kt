/*
 * Shows an editable list of cooperation-customer rows, each holding proof photos and attachment
 * files whose uploaded URLs are kept as comma-joined strings in the row's bean. The host calls
 * initCallback and setNewData first. A tap on a row's add-photo tile or attachment button stores
 * that row in mPosition and calls back with the row position. The host then opens a picker and
 * passes its result to handlerCompressRatioAndSavePhotoAdapter or handlerAttachment. Those
 * compress or upload the files and post a PayLoadWrap to row mPosition, and convertPayloads merges
 * the URLs into the row and writes them back into the bean.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner.update

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.OpinionContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.bean.MemberAccountApplyDetailSystemCooperateBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.databinding.ComponentSystemCooperateBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.views.RoundImageView
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.pathToFile
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.FileUtils
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import java.io.File

/**
 *系统合作
 */
class SystemCooperateComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout and attaches it to this FrameLayout on first use; the init block touches
     * it, so inflation happens during construction.
     */
    private val mBinding by lazy {
        val binding = DataBindingUtil.inflate<ComponentSystemCooperateBinding>(LayoutInflater.from(context), R.layout.component_system_cooperate, this, true)
        binding
    }

    /**
     * The one adapter whose mPosition and callbacks link row taps to the suspend handlers below.
     */
    private val mCooperationAdapter by lazy {
        CooperationAdapter()
    }

    init {

        mBinding.recycleCooperation.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mCooperationAdapter
        }

        // Appends a bean with both URL fields null, which convert shows as an empty photo grid and
        // no attachments.
        mBinding.tvAddCustomer.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            mCooperationAdapter.addData(MemberAccountApplyDetailSystemCooperateBean(null, null))
        }
        // Hides the add button right after its listener is set, so rows come from setNewData
        // unless the button is shown again.
        mBinding.tvAddCustomer.gone()
    }

    class CooperationAdapter constructor() :
            BaseQuickAdapter<MemberAccountApplyDetailSystemCooperateBean, BaseViewHolder>(
                    R.layout.item_cooperation_customer) {

        /**
         * Receives the row position and the number of photo slots still free, which is maxSelect
         * minus the row's current images.
         */
        var clickPhotoCallback: ((Int, Int) -> Unit)? = null
        var clickAttachmentCallback: ((Int) -> Unit)? = null
        /**
         * Applied to both tip labels of every row on each bind.
         */
        var visibility: Int = View.VISIBLE
        private val maxSelect: Int = 20
        /**
         * Row whose photo tile or attachment button was tapped last; picker results are posted to
         * this row, so a tap on another row before a result arrives sends that result to the new
         * row.
         */
        var mPosition: Int = 0
        /**
         * Adds a 10dp bottom gap under each attachment; at density 3.0 that is 30 px.
         */
        private val mAttachmentDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.set(0, 0, 0, (10 * parent.resources.displayMetrics.density).toInt())
            }
        }

        private val mUploadDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Adds a 14dp right and bottom gap to each photo cell; at density 2.0 this gives
                // 28 px.
                val space = (14 * parent.resources.displayMetrics.density).toInt()
                outRect.set(0, 0, space, space)
            }
        }

        /**
         * Splits the comma list, drops empty pieces and appends the rest as non-default images;
         * "a,,b" appends two images, and null appends an empty list.
         */
        private fun handlerImageView(adapter: OpinionContractImageAdapter, stringBuffer: String?) {
            val images = arrayListOf<UploadImage>()
            stringBuffer?.let {
                val split = it.split(",")
                split.forEach { item ->
                    if (item.isNotEmpty())
                        images.add(UploadImage(item, false))
                }
            }
            adapter.appendData(images)
        }

        /**
         * Returns a new mutable list of the non-empty pieces, so "x,,y" gives ["x","y"] and null
         * gives an empty list.
         */
        private fun handlerAttachmentView(stringBuffer: String?): MutableList<String> {

            stringBuffer?.let {
                val split = stringBuffer.split(",")
                val images = arrayListOf<String>()
                split.forEach { item ->
                    if (item.isNotEmpty()) {
                        images.add(item)
                    }
                }
                return images
            }
            return arrayListOf()
        }

        /**
         * Rebuilds the bean's photo string from the grid's images, so images a and b give "a,b"
         * and no images give "". The example icon is shown only when that string is empty.
         */
        private fun collectImageViewPath(view: RoundImageView, adapter: OpinionContractImageAdapter, item: MemberAccountApplyDetailSystemCooperateBean) {
            val builder = StringBuilder()
            adapter.getImages().forEach {
                builder.append("${it.img},")
            }
            item.cooperateProvePhotoUrl = builder.removeSuffix(",").toString()
            view.apply {
                visibility = if (item.cooperateProvePhotoUrl?.isNotEmpty() == true) View.GONE else View.VISIBLE
            }
        }

        /**
         * Writes the attachment list back into the bean the same way, so ["f1","f2"] becomes
         * "f1,f2".
         */
        private fun collectAttachmentPath(adapter1: AttachmentAdapter, item: MemberAccountApplyDetailSystemCooperateBean) {
            val stringBuffer = StringBuilder()
            adapter1.data.forEach {
                stringBuffer.append("${it},")
            }
            item.cooperateProveFileUrl = stringBuffer.removeSuffix(",").toString()
        }

        /**
         * Handles the partial update posted by the suspend handlers, read from the first payload
         * only. Code 1 appends comma-joined photo URLs to the row's existing grid, and code 2
         * appends one attachment URL. Both then refresh the bean's string. Any other payload does
         * nothing beyond the super call, and the adapters made by the last full bind are kept.
         */
        override fun convertPayloads(helper: BaseViewHolder, item: MemberAccountApplyDetailSystemCooperateBean, payloads: MutableList<Any>) {
            super.convertPayloads(helper, item, payloads)
            val any = payloads.safeGet(0)
            if (any != null && any is PayLoadWrap) {
                val code = any.code
                if (code == 1) {
                    val adapter = helper.getView<RecyclerView>(R.id.recycler_makings).adapter
                    if (adapter != null && adapter is OpinionContractImageAdapter) {
                        handlerImageView(adapter, any.stringBuffer)
                        val view = helper.getView<RoundImageView>(R.id.iv_example)
                        collectImageViewPath(view, adapter, item)
                    }
                } else if (code == 2) {
                    val adapter = helper.getView<RecyclerView>(R.id.recycler_attachment).adapter
                    if (adapter != null && adapter is AttachmentAdapter) {
                        // A null URL is added as an empty entry.
                        adapter.addData(any.stringBuffer ?: "")
                        collectAttachmentPath(adapter, item)
                    }
                }
            }
        }

        private fun setWatcher(textView: AppCompatEditText, listener: (s: String) -> Unit) {

            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    listener.invoke(textView.text.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
            textView.removeTextChangedListener(watcher)
            textView.addTextChangedListener(watcher)
        }

        /**
         * Full bind: builds a fresh photo adapter and attachment adapter for the row, fills them
         * from the bean's strings and wires listeners that write every change back into that same
         * bean.
         */
        override fun convert(helper: BaseViewHolder, item: MemberAccountApplyDetailSystemCooperateBean) {

            val recyclerMakings = helper.getView<RecyclerView>(R.id.recycler_makings)
            val recyclerAttachment = helper.getView<RecyclerView>(R.id.recycler_attachment)
            val ivExample = helper.getView<RoundImageView>(R.id.iv_example)
            helper.getView<View>(R.id.tv_cooperation_name_tip).visibility = visibility
            helper.getView<View>(R.id.tv_cooperation_makings_tip).visibility = visibility
            // Stores the row before calling back, so handlerAttachment later posts its URL to this
            // row.
            helper.getView<TextView>(R.id.tv_attachment).setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                mPosition = helper.layoutPosition
                clickAttachmentCallback?.invoke(helper.layoutPosition)
            }

            val adapterImage = OpinionContractImageAdapter(maxSelect).apply {
                setNewData(arrayListOf())
                setDefaultLayout(R.layout.item_opinion_image_default)
                // The default tile opens the picker with the free slots, so 5 images leave 15. Any
                // other image opens the full-size viewer with just that image.
                setOnItemClickListener { adapter, _, position ->
                    adapter.data.safeGet(position)?.let {
                        it as UploadImage
                        if (it.isDefault) {
                            val maxSize = this@CooperationAdapter.maxSelect - getImages().size
                            this@CooperationAdapter.mPosition = helper.layoutPosition
                            clickPhotoCallback?.invoke(helper.layoutPosition, maxSize)
                        } else {
                            LookBigImgActivity.start(this@CooperationAdapter.mContext, arrayListOf(it.img), 0)
                        }
                    }
                }
                // Deleting a photo rewrites the bean's string, and removing the last photo brings
                // back the example icon.
                setOnItemChildClickListener { _, _, position ->
                    deleteData(position)
                    collectImageViewPath(ivExample, this, item)
                }
            }

            recyclerMakings.apply {
                layoutManager = GridLayoutManager(context, 4)
                adapter = adapterImage
                // The decoration objects are shared by all rows and view holders are recycled.
                // Removing before adding keeps one rebind from stacking a second offset on the
                // same RecyclerView.
                removeItemDecoration(mUploadDecoration)
                addItemDecoration(mUploadDecoration)
            }

            val attachmentAdapter = AttachmentAdapter()

            recyclerAttachment.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = attachmentAdapter
                removeItemDecoration(mAttachmentDecoration)
                addItemDecoration(mAttachmentDecoration)
            }

            // Opens a small dialog with a sample image of the expected proof material.
            ivExample.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                SmallCommonDialog.Builder(mContext)
                        .setTitle("上传合作证明材料示例", Gravity.START)
                        .setTips("合作证明材料示例图照片：")
                        .setTipsTextColor(R.color.color_343434)
                        .setImageSrc(R.mipmap.icon_small_material)
                        .setConformText("知道了")
                        .show()
            }

            // Rows are numbered from 1 by layout position, so removing a row needs a rebind of the
            // rows after it.
            helper.setText(R.id.title, "合作客户${helper.layoutPosition + 1}")

            handlerImageView(adapterImage, item.cooperateProvePhotoUrl)
            // Uses the same emptiness test as collectImageViewPath on the bean's photo string.
            helper.setGone(R.id.iv_example, item.cooperateProvePhotoUrl.isNullOrEmpty())

            val strings = handlerAttachmentView(item.cooperateProveFileUrl)
            attachmentAdapter.setNewData(strings)

            // Removes the entry from the list that backs the adapter, resets the data and rewrites
            // the bean's file string.
            attachmentAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (doubleClick(view)) return@setOnItemChildClickListener
                strings.removeAt(position)
                attachmentAdapter.setNewData(strings)

                collectAttachmentPath(attachmentAdapter, item)

            }

            // Refuses to remove the only row. Otherwise it removes the bean at the holder's layout
            // position, skipping -1 when the holder is not laid out, and rebinds the following
            // rows so their titles are renumbered. Any exception here shows a toast instead.
            helper.getView<ImageView>(R.id.tv_del).setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                if (data.size <= 1) {
                    "至少需添加一个客户合作材料".showToast()
                    return@setOnClickListener
                }
                val adapterPosition = helper.layoutPosition
                if (adapterPosition != -1) {
                    try {
                        data.removeAt(adapterPosition)
                        notifyItemRemoved(adapterPosition)
                        notifyItemRangeChanged(adapterPosition, data.size)
                    } catch (e: Exception) {
                        "删除失败".showToast()
                    }
                }
            }
        }
    }

    /**
     * Shows one line per attachment URL, labelled by its 1-based position rather than the URL. The
     * delete view is registered as a child click, which the listener set in convert handles.
     */
    class AttachmentAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_attachment_txt) {
        override fun convert(helper: BaseViewHolder, item: String) {

            helper.setText(R.id.tv_desc, "合作附件${helper.layoutPosition + 1}")
            helper.addOnClickListener(R.id.tv_del)
        }
    }

    /**
     * The tip visibility is stored on the adapter before the data is set, so every row bound from
     * this list uses it. Edits in the rows change the caller's bean objects.
     */
    fun setNewData(systemCooperateList: MutableList<MemberAccountApplyDetailSystemCooperateBean>, visibility: Int) {

        mBinding.tvCooperationTip.visibility = visibility
        mCooperationAdapter.visibility = visibility
        mCooperationAdapter.setNewData(systemCooperateList)
    }

    /**
     * Either callback may be null; then taps still record mPosition but nothing is opened.
     */
    fun initCallback(photoCallback: ((position: Int, size: Int) -> Unit)? = null,
                     attachmentCallback: ((position: Int) -> Unit)? = null) {

        mCooperationAdapter.clickPhotoCallback = photoCallback
        mCooperationAdapter.clickAttachmentCallback = attachmentCallback

    }

    /**
     * Code 1 carries comma-joined photo URLs, and code 2 carries a single attachment URL.
     */
    class PayLoadWrap(val code: Int, val stringBuffer: String?)

    /**
     * Compresses and uploads the picked images one after another. Items with no compress path and
     * failed items are skipped, the failures with a toast. The successful URLs are joined into one
     * code-1 payload, so three picks with one failed upload post "u1,u2". If none succeed, nothing
     * is posted.
     */
    suspend fun handlerCompressRatioAndSavePhotoAdapter(mUploadViewModel: ReportPriceViewModel, outputDirectoryFile: File, data: Intent?) {
        val autoImgs = arrayListOf<String>()

        val selectList = PictureSelector.obtainMultipleResult(data)
        selectList.forEach {
            val realPath = it.compressPath?.pathToFile()
            compressRatioAndSavePhoto(mUploadViewModel, outputDirectoryFile, realPath, false, onCompletion = { img ->
                autoImgs.add(img)
            })
        }

        if (autoImgs.isNotEmpty()) {
            val stringBuffer = StringBuilder()
            autoImgs.forEach {
                stringBuffer.append("$it,")
            }
            mCooperationAdapter.notifyItemChanged(mCooperationAdapter.mPosition, PayLoadWrap(1, stringBuffer.removeSuffix(",").toString()))
        }
    }

    /**
     * A null result returns silently. A path that cannot be resolved shows a toast and returns.
     * Otherwise the file is uploaded and, on success, its URL goes to row mPosition as a code-2
     * payload.
     */
    suspend fun handlerAttachment(context: Context, mUploadViewModel: ReportPriceViewModel, data: Intent?) {
        val autoImgs = arrayListOf<String>()
        if (null == data) {
            return
        }
        val path = FileUtils.getPath(context, data.data)
        if (path != null) {
            autoImgs.clear()
            autoImgs.add(path)
        } else {
            "文件访问失败，重新选取".showToast()
        }
        // Returns here when the path could not be resolved.
        val resultPath = autoImgs.firstOrNull() ?: kotlin.run {
            return
        }

        val fileMap = ImageUtils.uploadFile(mUploadViewModel, resultPath)

        if (!fileMap.isNullOrEmpty()) {
            "attachment:$fileMap".log()
            mCooperationAdapter.notifyItemChanged(mCooperationAdapter.mPosition, PayLoadWrap(2, fileMap))
        } else {
            "文件不存在或上传失败，重新选择图片".showToast()
        }
    }


    /**
     * A null file returns silently. Otherwise the photo is compressed into outputDirectoryFile,
     * with isDelete passed through. The result is uploaded, and only a non-empty URL reaches
     * onCompletion; each failure shows its own toast.
     */
    private suspend fun compressRatioAndSavePhoto(mUploadViewModel: ReportPriceViewModel, outputDirectoryFile: File, photoFile: File?, isDelete: Boolean, onCompletion: (String) -> Unit) {
        photoFile ?: return
        "path:$photoFile".log()
        val file = ImageUtils.compressRatioAndSavePhoto(outputDirectoryFile, isDelete, photoFile)
        if (file == null) {
            "图片压缩失败,重新选择图片".showToast()
        } else {
            val fileMap = ImageUtils.uploadImg(mUploadViewModel, file.absolutePath)

            if (!fileMap.isNullOrEmpty()) {
                "img:$fileMap".log()
                onCompletion.invoke(fileMap)
            } else {
                "图片上传失败，重新选择图片".showToast()
            }
        }
    }

    /**
     * MIME types offered by the document picker in startActivityChooser.
     */
    private val DOC = "application/msword"
    private val XLS = "application/vnd.ms-excel"
    private val PPT = "application/vnd.ms-powerpoint"
    private val DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    private val PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation"
    private val PDF = "application/pdf"

    /**
     * Request code for the caller to use when launching the chooser intent; nothing here reads it.
     */
    val FILE_CHOOSER_FILE_CODE = 10001

    /**
     * Requests read/write permission first. On grant, it builds an open-document intent limited to
     * Word, Excel, PowerPoint and PDF types and hands it to the caller to launch. On denial it
     * only shows a toast.
     */
    fun startActivityChooser(content: Context, callbackStartActivity: (intent: Intent) -> Unit) {

        PermissionsAdapter.with(content)
                .permission(PermissionsAdapter.getReadWritePermission())
                .request(object : PermissionsAdapter.OnPermissionCallback {
                    override fun onGranted(granted: List<String>) {
                        val types = arrayOf(DOC,DOCX,PDF,PPT,PPTX,XLS)
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                            addCategory(Intent.CATEGORY_OPENABLE)
                            // The broad type must be set; EXTRA_MIME_TYPES then narrows the choice
                            // to the listed types.
                            type = "application/*"
                            putExtra(Intent.EXTRA_MIME_TYPES, types)
                        }
                        callbackStartActivity.invoke(intent)
                    }

                    override fun onDenied(denied: List<String>) {
                        context.getString(R.string.granted_faild).showToast()
                    }
                })
    }
}
