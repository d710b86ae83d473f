/*
 * A photo-upload block used by forms and list rows: a title (with an optional red "*" for required
 * uploads), a description with an optional tappable link text, an example image, a grid of picked
 * photos with a "+" placeholder cell and a number tip. The host configures it through the chained
 * setters and show(maxSize), opens its own picker from setCameraOnClick, and hands picked photos
 * back through addData. Photos live in an OpinionContractImageAdapter; data/getData return them
 * without the placeholder.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.OpinionContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.databinding.ComponentImageAdapterBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick

class ImageAdapterComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding by lazy {
        DataBindingUtil.inflate<ComponentImageAdapterBinding>(
            LayoutInflater.from(context),
            R.layout.component_image_adapter, this, true
        )
    }

    /**
     * Nine photos until show(maxSize) sets the limit.
     */
    private var mImageAdapter = OpinionContractImageAdapter(9)
    private var mCameraOnClick: (() -> Unit)? = null
    private var mDelCameraOnClick: (() -> Unit)? = null
    private var mExampleOnClick: (() -> Unit)? = null

    /**
     * The red "*" before the title; hosts group it with their other required-field marks.
     */
    val requireView: View
        get() = mBinding.tvRequireTip

    /**
     * The uploaded photos, without the "+" placeholder.
     */
    @get:JvmName("getDataList")
    val data: List<UploadImage>?
        get() = mImageAdapter.getImages()

    init {
        mBinding.imgExample.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            mExampleOnClick?.invoke()
        }
        mBinding.rvPhoto.layoutManager = GridLayoutManager(context, 4)
        bindAdapter(mImageAdapter)
    }

    fun getData(): List<UploadImage>? = data

    fun setTitle(title: String): ImageAdapterComponent {
        mBinding.tvTitle.text = title
        mBinding.tvTitle.isVisible = title.isNotEmpty()
        return this
    }

    fun setTitleSize(size: Float): ImageAdapterComponent {
        mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        return this
    }

    fun setTitleTypeface(bold: Boolean): ImageAdapterComponent {
        mBinding.tvTitle.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        return this
    }

    fun setDesc(desc: String): ImageAdapterComponent {
        mBinding.tvDesc.text = desc
        mBinding.tvDesc.isVisible = desc.isNotEmpty()
        return this
    }

    /**
     * Shows text as a tappable link below the description; a tap runs onClick.
     */
    fun setSpannableStringDesc(text: String, onClick: () -> Unit): ImageAdapterComponent {
        val span = SpannableString(text)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvSpannableDesc.text = span
        mBinding.tvSpannableDesc.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvSpannableDesc.isVisible = text.isNotEmpty()
        return this
    }

    fun setExampleImg(resId: Int): ImageAdapterComponent {
        mBinding.imgExample.setImageResource(resId)
        return this
    }

    fun setRequireTip(require: Boolean): ImageAdapterComponent {
        mBinding.tvRequireTip.isVisible = require
        return this
    }

    fun setNumberTip(tip: String): ImageAdapterComponent {
        mBinding.tvMoreTips.text = tip
        mBinding.tvMoreTips.isVisible = tip.isNotEmpty()
        return this
    }

    fun setExampleOnClick(exampleOnClick: (() -> Unit)?): ImageAdapterComponent {
        mExampleOnClick = exampleOnClick
        return this
    }

    /**
     * Runs when the "+" cell is tapped; the host opens its picker and calls addData.
     */
    fun setCameraOnClick(cameraOnClick: (() -> Unit)?): ImageAdapterComponent {
        mCameraOnClick = cameraOnClick
        return this
    }

    /**
     * Runs after a photo has been removed, when data already lacks it.
     */
    fun setDelCameraOnClick(delCameraOnClick: (() -> Unit)?): ImageAdapterComponent {
        mDelCameraOnClick = delCameraOnClick
        return this
    }

    /**
     * Sets the photo limit and starts from an empty grid. With canEdit false the photos show
     * without delete marks.
     */
    fun show(maxSize: Int, canEdit: Boolean = true): ImageAdapterComponent {
        mImageAdapter = OpinionContractImageAdapter(maxSize, canEdit)
        bindAdapter(mImageAdapter)
        return this
    }

    /**
     * As show(maxSize), with the grid in spanCount columns.
     */
    fun show(maxSize: Int, spanCount: Int): ImageAdapterComponent {
        mBinding.rvPhoto.layoutManager = GridLayoutManager(context, spanCount)
        return show(maxSize)
    }

    /**
     * Appends photos after the ones shown; the example image hides once there are any.
     */
    fun addData(images: List<UploadImage>) {
        mImageAdapter.appendData(images)
        updateExample()
    }

    /**
     * Clears all photos, leaving the "+" cell.
     */
    fun setNewData() {
        mImageAdapter.imageNum = 0
        mImageAdapter.setNewData(mutableListOf())
        updateExample()
    }

    private fun bindAdapter(adapter: OpinionContractImageAdapter) {
        adapter.bindToRecyclerView(mBinding.rvPhoto)
        adapter.setDefaultLayout(R.layout.item_opinion_image_default)
        adapter.setNewData(mutableListOf())
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            if (item.isDefault) {
                mCameraOnClick?.invoke()
            }
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.deleteData(position)
            updateExample()
            mDelCameraOnClick?.invoke()
        }
        updateExample()
    }

    private fun updateExample() {
        mBinding.imgExample.isVisible = mImageAdapter.getImages().isEmpty()
    }
}
