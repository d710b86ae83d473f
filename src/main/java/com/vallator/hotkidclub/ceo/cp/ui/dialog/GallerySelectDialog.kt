/*
 * Shows a bottom-anchored, full-width dialog with camera and gallery choices. Picking a choice
 * requests runtime permissions first; on grant it reports 1 for camera or 2 for gallery to the
 * callback, and on denial it shows a toast. Either way the dialog then closes. The text setters
 * write straight into the inflated binding and return the builder for chaining. The callback is
 * read only when the permission result arrives, so it should be set before the dialog is shown.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.Manifest
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogGallerySelectViewBinding
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class GallerySelectDialog {

    class Builder constructor(context: Context) : BaseDialog.Builder<Builder>(context) {

        /**
         * Inflated with a throwaway FrameLayout as parent and attachToRoot false, so the root's
         * layout params resolve without attaching it anywhere; the first access in init triggers
         * the inflation.
         */
        private val mBinding by lazy {
            DataBindingUtil.inflate<DialogGallerySelectViewBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_gallery_select_view,
                FrameLayout(context),
                false
            )
        }

        /**
         * Receives 1 after camera permission is granted and 2 after gallery permission is granted;
         * when null, a granted choice only closes the dialog.
         */
        private var selectCallBack: ((Int) -> Unit)? = null

        init {
            contentView = mBinding.root
            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.BOTTOM)
            // Full screen width, so the sheet spans edge to edge at the bottom.
            setWidth(ScreenUtils.getScreenWidth(activity))

            mBinding.ivClose.setOnClickListener { dismiss() }
            // Fires when the checked radio changes; any id other than the two radios is ignored.
            mBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    // The camera path requests the permission set built from CAMERA through
                    // getReadWritePermission, not CAMERA alone.
                    R.id.radio_camera -> PermissionsAdapter.with(context)
                        .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
                        .request(object : PermissionsAdapter.OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>) {
                                selectCallBack?.invoke(1)
                                closeDialog()
                            }

                            override fun onDenied(permissions: MutableList<String>) {
                                // Denial gives no callback, only a toast, and still closes the
                                // dialog.
                                context.getString(R.string.granted_faild).showToast()
                                closeDialog()
                            }
                        })
                    // The gallery path requests the default read/write permission set.
                    R.id.radio_gallery -> PermissionsAdapter.with(context)
                        .permission(PermissionsAdapter.getReadWritePermission())
                        .request(object : PermissionsAdapter.OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>) {
                                selectCallBack?.invoke(2)
                                closeDialog()
                            }

                            override fun onDenied(permissions: MutableList<String>) {
                                context.getString(R.string.granted_faild).showToast()
                                closeDialog()
                            }
                        })

                }
            }
        }

        /**
         * Passing null, or no argument, clears any earlier callback.
         */
        fun setOnCallBack(callback: ((Int) -> Unit)? = null) = apply {
            this.selectCallBack = callback
        }

        fun setTitle(title: String) = apply {
            mBinding.tvTitle.text = title
        }

        fun setDesc(desc: String) = apply {
            mBinding.tvDesc.text = desc
            // A blank description such as "   " hides the view, so no empty gap remains in the
            // layout.
            mBinding.tvDesc.visibility = if (desc.isBlank()) View.GONE else View.VISIBLE
        }

        fun setCameraContent(content: String) = apply {
            mBinding.radioCamera.text = content
        }

        fun setGalleryContent(content: String) = apply {
            mBinding.radioGallery.text = content
        }

        /**
         * Dismisses through the delay helper with 100, so the dismiss runs later rather than
         * inside the permission callback.
         */
        private fun closeDialog() = delay(100) { dismiss() }
    }

    companion object {
        const val REQUEST_CAMERA_CODE = 1001
        const val REQUEST_COMPLAINT_CODE = 1002
    }


}
