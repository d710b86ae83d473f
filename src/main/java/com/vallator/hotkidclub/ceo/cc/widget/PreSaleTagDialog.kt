/*
 * Builds a fixed-width dialog that lists images from a comma-separated string of URLs, one
 * full-width image per row. The init block sets up the dialog frame and finds the RecyclerView and
 * close icon. It then creates an adapter whose rows are plain ImageViews built in code, splits the
 * string into URLs and hands them to the adapter. Last, it wires the close icon to dismiss.
 */
package com.vallator.hotkidclub.ceo.cc.widget

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class PreSaleTagDialog {
    class Builder(context: Context, data: String) : BaseDialog.Builder<Builder>(context) {

        private var baseQuickAdapter: MyBaseQuickAdapter<String, MyBaseViewHolder>? = null
        private var recycleView: RecyclerView
        private lateinit var imgClose: AppCompatImageView

        init {
            setContentView(R.layout.tag_dialog_layout)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCancelable(false)
            // Integer division runs first, so the width is three quarters of the screen rounded
            // down to a multiple of 3.
            setWidth(ScreenUtils.getScreenWidth(activity) / 4 * 3)

            recycleView = findViewById(R.id.recycle_view)
            imgClose = findViewById(R.id.img_close)

            //初始化
            recycleView.layoutManager = LinearLayoutManager(context)
            // The adapter starts empty, and rows only appear after setNewData below. Each row's
            // ImageView is itself the item view, so convert casts itemView straight to ImageView.
            baseQuickAdapter = object : MyBaseQuickAdapter<String, MyBaseViewHolder>(arrayListOf()) {
                override fun onCreateDefViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): MyBaseViewHolder {
                    val imageView = ImageView(context)
                    imageView.layoutParams =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    return MyBaseViewHolder(imageView)
                }

                override fun convert(helper: MyBaseViewHolder, imageUrl: String, position: Int) {
                    helper.itemView.apply {
                        (this as ImageView).loadNetUrl(imageUrl)
                    }
                }
            }

            val dataList = arrayListOf<String>()
            // Pieces are kept as they are, without trimming or dropping blanks. "a,b" gives two
            // rows, "a,,b" gives three with an empty middle URL, and "a,b," ends with an empty
            // one. A string with no comma, even an empty one, gives a single row.
            if (data.contains(",")) {
                val split = data.split(",")
                split.forEach {
                    dataList.add(it)
                }
            } else {
                dataList.add(data)
            }

            baseQuickAdapter?.setNewData(dataList)
            recycleView.adapter = baseQuickAdapter

            imgClose.setOnClickListener {
                dismiss()
            }
        }
    }

}
