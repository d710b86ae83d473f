/*
 * Permission callback that opens the PictureSelector gallery from a fragment instead of an
 * activity. Otherwise the options match the activity version: chooseMode, maxSelect and select
 * from the constructor, and a 4-column grid. Preview is on and there is no camera entry.
 * Compression is disabled, and the result is delivered through launcher. A denial shows a toast.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvvm.getResString
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.utils.pictureselector.GlideEngine

class PickFromGalleryFragmentCallback(
    val fragment: Fragment,
    val chooseMode: Int,
    val maxSelect: Int,
    val select: Int,
    val launcher: ActivityResultLauncher<Intent>,
    ) : PermissionsAdapter.OnPermissionCallback {
    /**
     * PictureSelector.create(fragment) ties the selector to the fragment. The picked items reach
     * the caller only through launcher's result callback.
     */
    override fun onGranted(granted: List<String>) {
        PictureSelector.create(fragment)
            .openGallery(chooseMode)
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(maxSelect) // 设置最大选择数
            .imageSpanCount(4) // 每行显示几个
            .isPreviewImage(true) // 是否预览
            .isCamera(false) // 不显示拍照入口
            .setCameraImageFormat(".jpeg") // 拍照保存图片格式后缀
            .selectionMode(select)
            .isCompress(false) // 是否压缩
            .compressQuality(100) // 图片压缩后输出质量 0~ 100
            .cutOutQuality(100)  // 裁剪压缩质量
            .minimumCompressSize(100) // 小于100kb的图片不压缩
            .synOrAsy(false) // 压缩开启同步或异步
            .forResult(launcher)
    }

    /**
     * Shows the same message whichever permissions were denied.
     */
    override fun onDenied(denied: List<String>) {
        getResString(R.string.granted_faild).showToast()
    }
}
