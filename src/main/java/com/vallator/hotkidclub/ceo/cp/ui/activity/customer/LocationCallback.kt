/*
 * Applies a located position to the customer being edited. On success it stores longitude,
 * latitude and a joined address in the saved customer info and shows them in the location label.
 * On any other status it shows the error message as a toast, if there is one.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import com.amap.api.maps.model.LatLng
import com.vallator.hotkidclub.ceo.cp.bean.GeographicInformation
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallCustomerBinding
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.AMapLocationUtil

internal class LocationCallback(private val activity: SmallBCustomerActivity) : (Lcee<GeographicInformation>) -> Unit {
    override fun invoke(it: Lcee<GeographicInformation>) {
        when (it.status) {
            Status.Content -> {
                val geographicInformation = it.data
                geographicInformation?.let {
                    // When an existing customer is being updated, a new position more than 3000
                    // metres from the stored coordinates is rejected and nothing is saved.
                    if (!activity.mUpdateId.isNullOrEmpty()) {
                        // Missing or unparsable coordinates fall back to 0.0, so a customer with
                        // no stored position is compared against point 0,0.
                        val distance = AMapLocationUtil.getInstance()
                                .calculateLineDistance(LatLng(it.latitude
                                        ?: 0.0, it.longitude
                                        ?: 0.0), LatLng(activity.mRealVM.mSaveCustomerInfo.latitude?.toDoubleOrNull()
                                        ?: 0.0
                                        , activity.mRealVM.mSaveCustomerInfo.longitude?.toDoubleOrNull()
                                        ?: 0.0)).toInt()
                        if (distance > 3000) {
                            showToast("定位地址只能修改3KM以内")
                            return
                        }
                    }
                    activity.mRealVM.mSaveCustomerInfo.longitude = (it.longitude ?: 0.0).toString()
                    activity.mRealVM.mSaveCustomerInfo.latitude = (it.latitude ?: 0.0).toString()
                    // The stored address leaves out the coordinates, which the label adds in
                    // full-width brackets.
                    activity.mRealVM.mSaveCustomerInfo.positionDetailAddress =
                            ("" + it.province + it.city + it.district + it.street + it.number).trim()
                    (activity.mBinding as ActivitySmallCustomerBinding).tvLocationTxt.text =
                            ("" + it.province + it.city + it.district + it.street + it.number + "（" + it.longitude + "," + it.latitude + "）")
                }
            }
            else -> {
                val error = it.error
                error?.message?.let { it1 -> showToast(it1) }
            }
        }
    }
}
