/*
 * Data binding adapters let layout XML attributes set a SmartRefreshLayout's refresh and load-more
 * listeners and flags, size a view, load images through Glide, and place an EditText cursor. Each
 * function runs when its bound attribute value changes.
 */
package com.vallator.hotkidclub.ceo.mvvm.bindings

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.R

/**
 * @description 自定义一些BindingAdapter
 */

@BindingAdapter(value = ["onRefreshListener"], requireAll = false)
fun onRefreshListener(
    swipeRefreshLayout: SmartRefreshLayout,
    listener: (() -> Unit)?
) {
    // The handler is installed even when the listener is null, so the refresh gesture still runs
    // but nothing is called.
    swipeRefreshLayout.setOnRefreshListener {
        listener?.invoke()
    }
}

@BindingAdapter(value = ["onLoadMoreListener"], requireAll = false)
fun onLoadMoreListener(
    swipeRefreshLayout: SmartRefreshLayout,
    listener: (() -> Unit)?
) {
    swipeRefreshLayout.setOnLoadMoreListener {
        listener?.invoke()
    }
}

@BindingAdapter(value = ["setEnableRefresh"], requireAll = false)
fun setEnableRefresh(
    swipeRefreshLayout: SmartRefreshLayout,
    enable: Boolean
) {
    swipeRefreshLayout.setEnableRefresh(enable)
}

@BindingAdapter(value = ["setEnableLoadMore"], requireAll = false)
fun setEnableLoadMore(
    swipeRefreshLayout: SmartRefreshLayout,
    enable: Boolean
) {
    swipeRefreshLayout.setEnableLoadMore(enable)
}


/**
 * If the attribute is not given, enable defaults to false.
 */
@BindingAdapter(value = ["setEnableAutoLoadMore"], requireAll = false)
fun setEnableAutoLoadMore(
    swipeRefreshLayout: SmartRefreshLayout,
    enable: Boolean=false
) {
    swipeRefreshLayout.setEnableAutoLoadMore(enable)
}

@BindingAdapter(value = ["finishLoad"], requireAll = false)
fun finishLoad(
    swipeRefreshLayout: SmartRefreshLayout,
    enable: Boolean=false
) {
    // Any change of the bound value ends both the refresh and the load-more state, whichever one
    // is running.
    swipeRefreshLayout.finishRefresh()
    swipeRefreshLayout.finishLoadMore()
}

@BindingAdapter("layoutHeight")
fun layoutHeight(
    view: View,
    dp: Int
) {
    // The value goes unchanged into the params' height, which Android reads in pixels. Reassigning
    // the params makes the view lay out again.
    val layoutParams = view.layoutParams
    layoutParams.height = dp
    view.layoutParams = layoutParams
}

@BindingAdapter("layoutWidth")
fun layoutWidth(
    view: View,
    dp: Int
) {
    val layoutParams = view.layoutParams
    layoutParams.width = dp
    view.layoutParams = layoutParams
}

@BindingAdapter(value = ["loadUrl"], requireAll = false)
fun loadUrl(imageView: ImageView, path: String?) {
    // Default options give this request manager a launcher-icon placeholder and center crop before
    // it loads the path.
    Glide.with(imageView).applyDefaultRequestOptions(
        RequestOptions()
            .placeholder(R.mipmap.ic_launcher)
            .centerCrop()
    )
        .load(path).into(imageView)
}

/**
 * Same as loadUrl, but the source is an integer such as a drawable resource id.
 */
@BindingAdapter(value = ["loadImage"], requireAll = false)
fun loadImage(imageView: ImageView, path: Int?) {
    Glide.with(imageView).applyDefaultRequestOptions(
        RequestOptions()
            .placeholder(R.mipmap.ic_launcher)
            .centerCrop()
    )
        .load(path).into(imageView)
}

@BindingAdapter("etSetSelect")
fun etSetSelect(editText: EditText, position: Int) {
    // The position must be within the current text length, or setSelection throws.
    editText.setSelection(position)
}
