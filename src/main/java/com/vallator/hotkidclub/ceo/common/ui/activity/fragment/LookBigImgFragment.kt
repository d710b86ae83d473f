/*
 * Shows one image full-screen in a zoomable PhotoView and lets the user save or share it. The
 * image address comes from the "param1" argument that newInstance sets. initData loads that
 * address into the view and keeps it in url for sharing. Saving never re-downloads the image. Both
 * the long-press dialog and the share dialog's local option render the PhotoView's current content
 * into a bitmap with getViewBitmap. They then pass it to ImageUtils.saveImage under a
 * millisecond-timestamp jpg name. initData loads into ptView, so the image appears only if bindUI
 * has already found that view.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.droidlover.xdroidmvp.mvp.IPresent

import com.luck.picture.lib.photoview.PhotoView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ShareFileDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.BaseFragment
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.setLoadImg
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram

class LookBigImgFragment : BaseFragment<IPresent<*>>() {
    private var param1: String? = null
    private var param2: String? = null
    private var ptView: PhotoView? = null
    private var url: String? = ""
    /**
     * Built once on first use and then reused; downLoadDialogShow sets its callbacks again each
     * time it opens it.
     */
    private val mDownLoadDialog by lazy {
        ShareFileDialog.Builder(context)
            .setTitle("分享到")
            .setWxTitle("微信")
    }

    /**
     * Confirm dialog for a long press; on confirm it saves a snapshot of the PhotoView, and does
     * nothing if the view was never found.
     */
    private val mDialog by lazy {
        SmallCommonDialog.Builder(context)
            .setCancelVisible(true)
            .setTips("是否保存图片", true)
            .setConformText("确定")
            .setOnClick {
                ptView?.let { it1 ->
                    ImageUtils.saveImage(
                        context.contentResolver,
                        getViewBitmap(it1),
                        "${System.currentTimeMillis()}.jpg"
                    )
                }

            }
    }

    /**
     * Uses the view's measured size, so the result is what is on screen, including the current
     * zoom, not the source file. The white fill means areas the view leaves uncovered come out
     * white. Corners are rounded by 10dp, and the square bitmap is used if getRoundBitmap returns
     * null.
     */
    private fun getViewBitmap(v: View): Bitmap {
        val bitmap =
            Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        v.draw(canvas)
        val radius = dip2px(10f).toFloat()
        val roundBitmap =
            ImageUtils.getRoundBitmap(bitmap, radius, radius, radius, radius) ?: bitmap
        return roundBitmap
    }


    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            LookBigImgFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }


    override fun bindUI(rootView: View?) {
        super.bindUI(rootView)
        ptView = rootView?.findViewById(com.vallator.hotkidclub.ceo.R.id.pt_view)
        // A single tap finishes the whole host activity, not just this fragment; taps that
        // doubleClick flags are ignored.
        ptView?.setOnClickListener {
            if (!it.doubleClick()) {
                activity?.finish()
            }
        }
        // Returns true even for a flagged repeat, so the long press is always consumed and no
        // click follows it.
        ptView?.setOnLongClickListener {
            if (it.doubleClick()) return@setOnLongClickListener true
            mDialog.show()
            true
        }

        // Passes the stored url, or an empty string if none was stored.
        rootView?.findViewById<TextView>(R.id.tv_download)?.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            downLoadDialogShow(url ?: "")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // apply runs even when param1 is missing, so url becomes null and setLoadImg receives
        // null.
        arguments?.getString("param1").apply {
            url = this
            ptView?.setLoadImg(this)
        }
    }

    override fun getLayoutId() = com.vallator.hotkidclub.ceo.R.layout.fragment_look_big_img

    //弹出分享对话框
    private fun downLoadDialogShow(path: String) {
        // Callbacks are replaced on every call, so the cached dialog always uses the latest path.
        mDownLoadDialog
            .setLocalCallback {
                ptView?.let {
                    ImageUtils.saveImage(
                        context.contentResolver,
                        getViewBitmap(it),
                        "${System.currentTimeMillis()}.jpg"
                    )
                }

            }
            //到微信
            .setWxCallback {
                // Shares the image address as a web link to WeChat, not the rendered bitmap.
                ShareWXMiniProgram.shareWebUrl(context, path, "分享图片", "来自示例商城的图片")
            }
            .show()
    }

    override fun newP() = null
}
