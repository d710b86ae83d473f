/*
 * Builds a dialog that cannot be cancelled and that collects a warehouse's region, detail address,
 * area and door photos, then turns them into a WarehouseBean. The init block binds the views and
 * gives confirm and cancel a default handler that only clears and dismisses. Callers then fill
 * fields through setStructureAddress, setDetailAddress, addData or setUpdate, and replace the
 * confirm handler with setOnClick or setConformListener; whichever is called last owns the button.
 * Both replacement handlers run collect: when it returns null they show a toast and leave the
 * dialog open, and otherwise they pass the bean on before clearing and dismissing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.hjq.shape.layout.ShapeConstraintLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.AfterExampleDialog
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.bean.WarehouseBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.KeyboardUtils.hideKeyboard
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class SmallRepositoryDialog {


    /**
     * callback runs on taps of the region field that doubleClick does not filter; the region
     * values themselves arrive only through setStructureAddress or setUpdate.
     */
    class Builder(context: Context, callback: () -> Unit) : BaseDialog.Builder<Builder>(context) {
        private val mImageAdapterComponent: ImageAdapterComponent
        private val mClDetailAddress: ShapeConstraintLayout
        private val mEditDetailAddress: AppCompatTextView
        private val mEditWarehouseArea: AppCompatEditText
        private val mEditStructureWarehouseArea: AppCompatTextView
        private val tvConform: Button
        private val tvCancel: Button
        /**
         * The region parts stay null until setStructureAddress runs, after which they are non-null
         * but may be empty; collect rejects either case.
         */
        private var warehouseProvince: String? = null
        private var warehouseCity: String? = null
        private var warehouseDistrict: String? = null
        private val tvLocation: TextView
        private var warehouseStreet: String? = null
        /**
         * Set by setOpenCameraClick; a camera tap in the photo component does nothing while this
         * is null.
         */
        private var takeCamera: (() -> Unit)? = null

        /**
         * Position handed back to setOnClick's callback: -1 after show(), and the given value
         * after show(position).
         */
        private var recodePosition = -1

        init {
            setContentView(R.layout.dialog_repository)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // The width is three quarters of the screen width, with the integer division done
            // first: 1080 px gives 1080 / 4 = 270, then 270 * 3 = 810.
            setWidth(ScreenUtils.getScreenWidth(getActivity()) / 4 * 3)
            mImageAdapterComponent = findViewById(R.id.image_adapter_component)
            mClDetailAddress = findViewById(R.id.cl_address)
            mEditDetailAddress = findViewById(R.id.edit_address)
            mEditWarehouseArea = findViewById(R.id.ed_warehouse_area)
            mEditStructureWarehouseArea = findViewById(R.id.edit_structure_address)
            tvConform = findViewById(R.id.btn_conform)
            tvCancel = findViewById(R.id.btn_cancel)
            tvLocation = findViewById(R.id.tv_location)

            mImageAdapterComponent.setTitle("仓库门头照：")
                .setDesc("")
                .setExampleImg(R.mipmap.img_example_ware)
                .setRequireTip(false)
                .setNumberTip("")
                .setExampleOnClick {
                    AfterExampleDialog.Builder(context, 13).show()
                }
                .setCameraOnClick {
                    takeCamera?.invoke()
                }.show(10, 3)
            // Taps for which doubleClick returns true are ignored, so callback is not fired for
            // them.
            mEditStructureWarehouseArea.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                callback.invoke()
            }
            // The default handler discards the input without building a bean; setOnClick or
            // setConformListener later replace it on the same button.
            tvConform.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                clear()
                hideKeyboard(it)
                dismiss()
            }

            tvCancel.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                clear()
                hideKeyboard(it)
                dismiss()
            }

        }

        /**
         * Returns null unless every region part, the trimmed detail address, the trimmed area and
         * at least one photo are non-empty. The coordinates are copied as they stand and are empty
         * if setDetailAddress was never called.
         */
        private fun collect(): WarehouseBean? {
            val detailInfo = mEditDetailAddress.text.toString().trim()
            val mWarehouseArea = mEditWarehouseArea.text.toString().trim()
            // Photo paths are joined with commas, so images a and b give "a,b"; with no images the
            // result is "", which fails the check below.
            val mUploadImage =
                mImageAdapterComponent.getData().orEmpty().map {
                    it.img
                }.joinToString(",") { it.toString() }
            if (warehouseProvince.isNullOrEmpty() || warehouseCity.isNullOrEmpty() || warehouseDistrict.isNullOrEmpty() || warehouseStreet.isNullOrEmpty()
                || detailInfo.isNullOrEmpty() || mWarehouseArea.isNullOrEmpty()
                || mUploadImage.isNullOrEmpty()
            ) return null

            return WarehouseBean(
                warehouseProvince,
                warehouseCity,
                warehouseDistrict,
                warehouseStreet,
                detailInfo,
                mWarehouseArea,
                mUploadImage,
                mContactAddressLongitude,
                mContactAddressLatitude
            )
        }

        /**
         * Fills the dialog from an existing bean and maps null text to empty; the photos are
         * appended to whatever the component already holds.
         */
        fun setUpdate(bean: WarehouseBean) = apply {
            mEditDetailAddress.text = bean.warehouseAddress ?: ""
            mEditWarehouseArea.setText(bean.warehouseArea ?: "")
            setStructureAddress(
                bean.warehouseProvince,
                bean.warehouseCity,
                bean.warehouseDistrict,
                bean.warehouseStreet
            )
            // Splits the stored comma list back into paths. A null URL becomes "", split turns
            // that into [""], and addData skips it, so no photo is added.
            addData((bean.warehouseDoorPhotoUrl ?: "").split(","))
        }

        /**
         * Null parts are stored as "" and shown joined by slashes, so A, B, null, D displays
         * "A/B//D" while collect still rejects the empty district.
         */
        fun setStructureAddress(
            provinceStr: String?,
            cityStr: String?,
            districtStr: String?,
            sheetStr: String?
        ) {
            warehouseProvince = provinceStr ?: ""
            warehouseCity = cityStr ?: ""
            warehouseDistrict = districtStr ?: ""
            warehouseStreet = sheetStr ?: ""
            mEditStructureWarehouseArea.text = "$warehouseProvince/$warehouseCity/$warehouseDistrict/$warehouseStreet"
        }

        private var mContactAddressLongitude = ""
        private var mContactAddressLatitude = ""

        /**
         * Sets the detail text and the coordinates that collect passes into the bean; the
         * arguments come as latitude then longitude, while the bean receives longitude before
         * latitude.
         */
        fun setDetailAddress(detailAddress: String, latitude: String, longitude: String) {
            mEditDetailAddress.setText(detailAddress)
            mContactAddressLatitude = latitude
            mContactAddressLongitude = longitude
        }

        /**
         * Replaces the confirm handler. On a complete form it hides the keyboard, calls click with
         * the bean and recodePosition, then clears and dismisses; on an incomplete form it only
         * shows a toast.
         */
        fun setOnClick(click: (bean: WarehouseBean, position: Int) -> Unit) = apply {

            tvConform.setOnClickListener {
                val mInfo = collect()
                if (mInfo.isNull()) {
                    "请输入完整仓库信息".showToast()
                    return@setOnClickListener
                }

                mInfo?.let { bean ->
                    hideKeyboard(it)
                    click(bean, recodePosition)
                }
                clear()
                dismiss()
            }
        }

        fun setLocationClick(click: () -> Unit) = apply {
            mClDetailAddress.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                click()
            }
        }

        fun setOpenCameraClick(click: () -> Unit) = apply {
            takeCamera = click
        }

        /**
         * Wraps each non-empty path as UploadImage(path, false) and appends the batch to the photo
         * component; empty strings are dropped.
         */
        fun addData(path: List<String>) {
            val datas: MutableList<UploadImage> = ArrayList()
            path.forEach {
                if (it.isNotEmpty())
                    datas.add(UploadImage(it, false))
            }
            mImageAdapterComponent.addData(datas)
        }

        fun interface OnConformListener {
            fun onClick(bean: WarehouseBean)
        }

        /**
         * Resets the three text fields and empties the photo list via setNewData; the stored
         * region parts return to null while the coordinates keep their values.
         */
        private fun clear() {
            warehouseProvince = null
            warehouseCity = null
            warehouseDistrict = null
            warehouseStreet = null
            mEditStructureWarehouseArea.text = ""
            mEditDetailAddress.text = ""
            mEditWarehouseArea.setText("")
            mEditDetailAddress.clearFocus()
            mEditWarehouseArea.clearFocus()
            mImageAdapterComponent.setNewData()
        }

        /**
         * A plain show resets the three text fields and sets the position to -1, but keeps the
         * photos and the stored region values.
         */
        override fun show() {
            super.show()
            mEditDetailAddress.text = ""
            mEditWarehouseArea.setText("")
            mEditStructureWarehouseArea.text = ""
            recodePosition = -1
        }

        /**
         * Shows the dialog without clearing it, so content from setUpdate stays in place, and
         * records position for setOnClick.
         */
        fun show(position: Int) {
            super.show()
            recodePosition = position
            mEditDetailAddress.clearFocus()
            mEditWarehouseArea.clearFocus()
        }

        /**
         * Works like setOnClick but reports only the bean, through OnConformListener; with a null
         * listener the dialog still validates, clears and dismisses.
         */
        fun setConformListener(listener: OnConformListener?): Builder {
            this.tvConform.setOnClickListener { v ->
                val mInfo = collect()
                if (mInfo.isNull()) {
                    "请输入完整仓库信息".showToast()
                    return@setOnClickListener
                }
                if (mInfo != null && listener != null) {
                    listener.onClick(mInfo)
                }
                hideKeyboard(v)
                clear()
                dismiss()
            }
            return this
        }
    }
}
