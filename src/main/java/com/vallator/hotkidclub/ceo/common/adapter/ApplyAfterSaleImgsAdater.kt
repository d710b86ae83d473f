/*
 * Manages the picture grid of an after-sale request, keeping the chosen Uris in imageList and
 * adding an "add" footer cell while fewer than MAX_UPLOAD_IMG_NUMBER are held. Tapping the footer
 * asks for permissions through PermissionsAdapter, then opens PictureSelector for the remaining
 * slots. The picker delivers its result to the Activity under REQUEST_CODE_CHOOSE, and the
 * Activity hands the Uris back through addImgData. Deleting a cell removes it from imageList and
 * passes the list to clickDeleteImg. Counting, view types, holder creation and binding all work on
 * imageList rather than the inherited data, which is why convert does nothing.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.utils.pictureselector.GlideEngine

/**
 * 申请售后选择的图
 *
 */
class ApplyAfterSaleImgsAdater(var activity: Activity, data: List<Uri>?) : MyBaseQuickAdapter<Uri, MyBaseViewHolder>(R.layout.item_apply_sale_edit_image) {

    /**
     * View types: positions inside imageList are pictures, and the one past the end is the footer.
     */
    private val NORMAL_HOLDER = 1
    private val FOOTER_HOLDER = 2

    //存放图片
    val imageList: ArrayList<Uri> = ArrayList()

    /**
     * Spacing used by Dec for every cell.
     */
    val dp12 = dp(12).toInt()

    companion object {
        // The Activity must match this code when it receives the picker result.
        const val REQUEST_CODE_CHOOSE = 233
        // Lives in the companion object, so setMaxImg changes the limit for every instance of this
        // adapter.
        var MAX_UPLOAD_IMG_NUMBER = 6
    }

    /**
     * Receives the same imageList instance after the removal, not a copy.
     */
    var clickDeleteImg: ((imageList: List<Uri>) -> Unit)? = null

    val mDec by lazy { Dec() }

    /**
     * Unused here because onBindViewHolder is overridden for both view types.
     */
    override fun convert(helper: MyBaseViewHolder?, item: Uri?, position: Int) {

    }

    /**
     * Example with a limit of 6: four images give 5 items, footer included, and six images give 6
     * items with no footer.
     */
    override fun getItemCount(): Int {
        //数据是否等于最多上传图片
        mFooterHolderVisible = imageList.size < MAX_UPLOAD_IMG_NUMBER
        return imageList.size + if (mFooterHolderVisible) 1 else 0
    }

    /**
     * text is applied only when a footer holder is created, so a footer that already exists keeps
     * its old text.
     */
    fun setMaxImg(max: Int, text: String? = null) {
        MAX_UPLOAD_IMG_NUMBER = max
        //有默认提示语，就展示
        defaultText = text
    }

    override fun getItemViewType(position: Int): Int {
        // With four images, position 4 is the footer.
        return if (position >= imageList.size) {
            FOOTER_HOLDER
        } else {
            NORMAL_HOLDER
        }
    }

    /**
     * Any view type other than the two above yields null.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): MyBaseViewHolder? {
        when (viewType) {
            NORMAL_HOLDER -> {
                val view = LayoutInflater.from(activity).inflate(R.layout.item_apply_sale_edit_image, parent, false)
                return NormalViewHolder(view)
            }
            FOOTER_HOLDER -> {
                val view = LayoutInflater.from(activity).inflate(R.layout.image_apply_after_sale_add_img_view, parent, false)
                //如果赋值了就替换
                defaultText?.let {
                    view.findViewById<TextView>(R.id.default_text).text = it
                }
                return FooterViewHolder(view)
            }
            else -> return null
        }
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        when (holder.itemViewType) {
            NORMAL_HOLDER -> {
                // bindingAdapterPosition indexes imageList directly, which is valid because
                // picture cells always come first.
                val uri: Uri = imageList[holder.bindingAdapterPosition]
                with(holder as NormalViewHolder) {
                    Glide.with(activity).load(uri).into(image)
                    // A fresh listener replaces the one from any earlier bind of a recycled
                    // holder.
                    setClickListener(object : NormalViewHolder.ClickListener {
                        override fun onImageClick() {
                        }

                        override fun onDeleteClick() {
                            imageList.removeAt(holder.bindingAdapterPosition)
                            clickDeleteImg?.invoke(imageList)

                        }
                    })
                }
            }
            FOOTER_HOLDER -> {

                with(holder as FooterViewHolder) {
                    // Requests the permission set that getReadWritePermission builds around
                    // CAMERA; the picker opens only once all are granted.
                    itemView.setOnClickListener { _ ->

                        PermissionsAdapter.with(activity)
                            .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
                            .request(object : PermissionsAdapter.OnPermissionCallback {
                                override fun onGranted(permissions: List<String>) {
                                    choosePic()
                                }

                                override fun onDenied(permissions: List<String>) {
                                    // Denial only shows a toast, and the picker stays closed.
                                    Toast.makeText(activity, R.string.granted_faild, Toast.LENGTH_SHORT).show()
                                }

                            })
                    }
                }
            }
        }
    }


    /**
     * A null list is ignored; otherwise all Uris are appended and the whole list is redrawn, and
     * getItemCount drops the footer once the limit is reached.
     */
    fun addImgData(data: List<Uri>?) {
        if (data == null) return
        imageList.run {
            addAll(data)
            notifyDataSetChanged()
        }
    }

    /**
     * Set by setMaxImg; null keeps the footer layout's own text.
     */
    private var defaultText: String? = null


    /**
     * Sends clicks on the picture or the delete icon to whichever ClickListener was set last.
     */
    class NormalViewHolder(itemView: View) : MyBaseViewHolder(itemView), View.OnClickListener {
        val image: ImageView = itemView.findViewById(R.id.iv_pic)
        private val ivDelete: ImageView

        init {
            ivDelete = itemView.findViewById(R.id.iv_delete)
            bindEvent()
        }

        /**
         * 绑定事件监听
         */
        fun bindEvent() {
            image.setOnClickListener(this)
            ivDelete.setOnClickListener(this)
        }

        private var clickListener: ClickListener? = null

        fun setClickListener(clickListener: ClickListener?) {
            this.clickListener = clickListener
        }

        interface ClickListener {
            fun onImageClick()
            fun onDeleteClick()
        }

        /**
         * Matches the clicked view by identity; clicks are ignored while no listener is set.
         */
        override fun onClick(v: View) {
            if (clickListener != null) {
                if (v === image) {
                    clickListener!!.onImageClick()
                } else if (v === ivDelete) {
                    clickListener!!.onDeleteClick()
                }
            }
        }
    }

    class FooterViewHolder(itemView: View) : MyBaseViewHolder(itemView)

    /**
     * Recalculated on every getItemCount call, so its starting value matters only before the first
     * count.
     */
    private var mFooterHolderVisible = true

    internal fun choosePic() {

        // Remaining slots: with a limit of 6 and 4 images held, the picker allows 2 more, and 0 or
        // less stops before opening it.
        val size = MAX_UPLOAD_IMG_NUMBER - imageList.size
        if (size <= 0) {
            Toast.makeText(activity, "最多可上传3张图片~", Toast.LENGTH_SHORT).show()
            return
        }
        // forResult returns the selection to activity, not to this adapter.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(size)// 最大图片选择数量
            .imageSpanCount(4)// 每行显示个数
            .isPreviewImage(true)// 是否可预览图片
            .isCamera(true)// 是否显示拍照按钮

            .imageFormat(".png")// 拍照保存图片格式后缀

            .isCompress(true)// 是否压缩

            .cutOutQuality(80) //裁剪输出质量

            .minimumCompressSize(200)// 小于多少kb的图片不压缩

            .forResult(REQUEST_CODE_CHOOSE)

    }

    /**
     * Read-only view of the same imageList, so later additions and removals show through it.
     */
    val imageListAsList: List<Uri>
        get() = imageList

    /**
     * Attaches the lazily built Dec whenever the adapter is attached to a RecyclerView.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.removeItemDecoration(mDec)
        recyclerView.addItemDecoration(mDec)
    }

    /**
     * Inner class so the spacing lambda can read dp12; every cell gets 12dp on its right and
     * bottom edges.
     */
    inner class Dec : BaseRecyclerViewDec({ position, outRect ->

        outRect?.let {
            it.right = dp12
            it.bottom = dp12
        }
    })
}
