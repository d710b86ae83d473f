/*
 * Bottom dialog of the case-purchase order list for an order's distribution-sheet photos. In look
 * mode (setLookAdapter) it only shows the photos already uploaded. In upload mode
 * (setUploadAdapter) it collects photos: the add button hands the number of photos that may still
 * be added to the caller, which picks or shoots them and passes their uploaded URLs back through
 * recognizeCover; the submit button sends the order code and the collected URLs to the upload
 * callback and closes the dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class UploadPhotoDialog {

    class Builder(
        context: Context,
        private val upload: (code: String, images: MutableList<String>) -> Unit
    ) : BaseDialog.Builder<Builder>(context) {

        private val root: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_upload_photo, FrameLayout(context), false)
        private val tvTitle: TextView = root.findViewById(R.id.tv_title)
        private val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
        private val tvAdd: TextView = root.findViewById(R.id.tv_add)
        private val tvSubmit: TextView = root.findViewById(R.id.tv_submit)

        private val images = mutableListOf<String>()
        private var orderCode = ""
        private var onAdd: ((Int) -> Unit)? = null

        private val photoAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_upload_photo, images) {
            override fun convert(helper: BaseViewHolder, item: String?) {
                Glide.with(helper.itemView).load(item).into(helper.getView<ImageView>(R.id.iv_photo))
            }
        }

        init {
            contentView = root
            setGravity(Gravity.BOTTOM)
            setWidth(ScreenUtils.getScreenWidth(activity))
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            recyclerView.adapter = photoAdapter
            tvAdd.setOnClickListener {
                val left = MAX_IMAGES - images.size
                if (left <= 0) {
                    "最多上传${MAX_IMAGES}张".showToast()
                } else {
                    onAdd?.invoke(left)
                }
            }
            tvSubmit.setOnClickListener {
                if (images.isEmpty()) {
                    "请先添加配货单照片".showToast()
                    return@setOnClickListener
                }
                upload(orderCode, images.toMutableList())
                dismiss()
            }
        }

        /**
         * Look mode: shows the given photos, without the add and submit buttons.
         */
        fun setLookAdapter(list: List<String>): Builder {
            tvTitle.setText(R.string.upload_photo_look_title)
            images.clear()
            images.addAll(list)
            photoAdapter.notifyDataSetChanged()
            tvAdd.visibility = View.GONE
            tvSubmit.visibility = View.GONE
            return this
        }

        /**
         * Upload mode, starting empty; onAdd gets how many photos may still be added.
         */
        fun setUploadAdapter(onAdd: (Int) -> Unit): Builder {
            tvTitle.setText(R.string.upload_photo_title)
            this.onAdd = onAdd
            images.clear()
            photoAdapter.notifyDataSetChanged()
            tvAdd.visibility = View.VISIBLE
            tvSubmit.visibility = View.VISIBLE
            return this
        }

        /**
         * Shows the dialog for the order with this code.
         */
        fun show(code: String) {
            orderCode = code
            show()
        }

        /**
         * Adds the URLs of photos uploaded for this dialog, up to the limit.
         */
        fun recognizeCover(list: List<String>) {
            list.take(MAX_IMAGES - images.size).forEach { images.add(it) }
            photoAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        /** The most photos one order's distribution sheet takes. */
        const val MAX_IMAGES = 9
    }
}
