/*
 * Holds picture paths for an after-sale request in imageList and shows them as a grid. A trailing
 * add tile appears while the count is below MAX_UPLOAD_IMG_NUMBER. Tapping the tile requests
 * permissions, then opens PictureSelector for at most the remaining slots. The result comes back
 * to the Activity under requestCode, and the host hands the paths to addImgData. Row count, view
 * types and binding all come from imageList and onBindViewHolder rather than the base adapter's
 * data and convert. A delete tap removes the entry and passes the live list to clickDeleteImg.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import android.Manifest
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.utils.pictureselector.GlideEngine

/**
 * isCamera controls whether the picker offers a camera entry; requestCode tags the picker's result
 * for the Activity.
 */
class SmallBApplyAfterSaleImgsAdapter(var activity: Activity, var isCamera: Boolean = true,
                                      var requestCode: Int = REQUEST_CODE_CHOOSE) :
        MyBaseQuickAdapter<String?, MyBaseViewHolder?>(R.layout.item_apply_sale_edit_image) {

    companion object {
        const val REQUEST_CODE_CHOOSE = 233
        /**
         * Lives in the companion, so the limit is shared by every instance; setMaxImg on one
         * adapter changes it for all.
         */
        var MAX_UPLOAD_IMG_NUMBER = 6
    }

    private val NORMAL_HOLDER = 1
    private val FOOTER_HOLDER = 2
    val imageList = ArrayList<String>()
    private var defaultText: String? = null
    private var clickDeleteImg: ((List<String>) -> Unit)? = null

    fun getImageList_2(): List<String> {
        return this.imageList
    }

    fun getClickDeleteImg(): ((List<String>) -> Unit)? {
        return clickDeleteImg
    }

    fun setClickDeleteImg(clickDeleteImg: ((List<String>) -> Unit)?) {
        this.clickDeleteImg = clickDeleteImg
    }

    /**
     * The text is applied only when a footer holder is created, so a footer that already exists
     * keeps its old label; null keeps the layout's own text.
     */
    fun setMaxImg(max: Int, text: String? = null) {
        MAX_UPLOAD_IMG_NUMBER = max
        defaultText = text
    }

    override fun getItemViewType(position: Int): Int {
        // Every position past the last image is the footer; with 2 images, positions 0 and 1 are
        // pictures and 2 is the add tile.
        return if (position >= imageList.size) {
            FOOTER_HOLDER
        } else NORMAL_HOLDER //{NORMAL_HOLDER,FOOTER_HOLDER}
    }

    override fun getItemCount(): Int {
        // Recomputed on each count query. With a limit of 6, five images give 6 rows including the
        // footer; six images give 6 rows and no footer.
        mFooterHolderVisible = imageList.size < MAX_UPLOAD_IMG_NUMBER
        return imageList.size + if (mFooterHolderVisible) 1 else 0
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder? {
        if (viewType == NORMAL_HOLDER) {
            val view = LayoutInflater.from(activity).inflate(R.layout.item_apply_sale_edit_image,
                    parent, false)
            return NormalViewHolder(view)
        } else if (viewType == FOOTER_HOLDER) {
            val view = LayoutInflater.from(activity)
                    .inflate(R.layout.image_apply_after_sale_add_img_view, parent, false)
            if (defaultText != null) {
                view.findViewById<TextView>(R.id.default_text).text = defaultText
            }
            return FooterViewHolder(view)
        }
        return null
    }

    override fun convert(helper: MyBaseViewHolder?, item: String?, position: Int) {

    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        val type = holder.itemViewType
        if (type == NORMAL_HOLDER) {
            // bindingAdapterPosition indexes imageList directly, which is valid because the footer
            // always sits after every image.
            val data = imageList[holder.bindingAdapterPosition]
            val holder = holder as NormalViewHolder
            loadNetUrl(holder.image, data)
            holder.setClickListener(object : NormalViewHolder.ClickListener {
                override fun onImageClick() {
                }

                override fun onDeleteClick() {
                    // The position is read at click time. Only imageList changes here, so
                    // redrawing is left to whoever receives clickDeleteImg.
                    imageList.removeAt(holder.bindingAdapterPosition)
                    clickDeleteImg?.invoke(imageList)
                }
            })
        } else if (type == FOOTER_HOLDER) {
            (holder as FooterViewHolder).itemView.setOnClickListener {
                // The picker opens only after the camera and read-write permissions are granted; a
                // denial shows a toast and nothing else.
                PermissionsAdapter
                    .with(activity)
                    .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
                    .request(object : PermissionsAdapter.OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>) {
                            choosePic()
                        }

                        override fun onDenied(denied: MutableList<String>) {
                            Toast.makeText(activity, R.string.granted_faild, Toast.LENGTH_SHORT).show()
                        }
                    })
            }
        }
    }

    /**
     * A null list is ignored. Paths are appended without de-duplication or a cap, so going past
     * the limit just hides the footer; 8 paths with a limit of 6 give 8 rows.
     */
    fun addImgData(data: List<String>?) {
        if (data == null) {
            return
        }
        imageList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Written as a side effect of getItemCount; it is true before the first count.
     */
    private var mFooterHolderVisible = true

    internal class NormalViewHolder(itemView: View) : MyBaseViewHolder(itemView), View.OnClickListener {
        val image: ImageView
        private val ivDelete: ImageView
        private var clickListener: ClickListener? = null

        interface ClickListener {
            fun onImageClick()

            fun onDeleteClick()
        }

        /**
         * Called from init; onClick tells the two views apart by identity and does nothing without
         * a listener.
         */
        fun bindEvent() {
            image.setOnClickListener(this)
            ivDelete.setOnClickListener(this)
        }

        fun setClickListener(clickListener: ClickListener?) {
            this.clickListener = clickListener
        }

        override fun onClick(v: View) {
            if (clickListener == null) {
                return
            }
            if (v === image) {
                clickListener?.onImageClick()
            } else if (v === ivDelete) {
                clickListener?.onDeleteClick()
            }
        }

        init {
            ivDelete = itemView.findViewById(R.id.iv_delete)
            image = itemView.findViewById(R.id.iv_pic)
            bindEvent()
        }
    }

    internal class FooterViewHolder(itemView: View) : MyBaseViewHolder(itemView)


    // 拍照
    internal fun choosePic() {
        /**
         * Remaining slots; with a limit of 6 and 4 images, up to 2 can be picked.
         */
        val count = MAX_UPLOAD_IMG_NUMBER - imageList.size
        if (count <= 0) {
            Toast.makeText(activity, "最多可上传3张图片~", Toast.LENGTH_SHORT).show()
            return
        }
        /**
         * Opens the gallery for images only, with a 4-column grid, preview, optional camera, png
         * format and compression settings. It returns through the Activity's result under
         * requestCode.
         */
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(count)
            .imageSpanCount(4)
            .isPreviewImage(true)
            .isCamera(isCamera)
            .imageFormat(".png")
            .isCompress(true)
            .cutOutQuality(80)
            .minimumCompressSize(200)
            .forResult(requestCode)

    }


    /**
     * A single lazily created decoration per adapter, added when the adapter is attached.
     */
    val mDec by lazy {
        Dec()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Runs on every attach; the decoration is removed first so it is only ever added once.
        recyclerView.removeItemDecoration(mDec)
        recyclerView.addItemDecoration(mDec)
    }

    /**
     * Pixel value of dp(10), used as the right and bottom gap of every item.
     */
    val dp12 = dp(10).toInt()

    /**
     * A null rect returns early without setting offsets; otherwise every cell gets the same right
     * and bottom spacing.
     */
    inner class Dec : BaseRecyclerViewDec(BaseRecyclerViewDec@{ _, rect ->
        if (rect == null) {
            return@BaseRecyclerViewDec
        }

        rect.right = dp12
        rect.bottom = dp12
    })

}
