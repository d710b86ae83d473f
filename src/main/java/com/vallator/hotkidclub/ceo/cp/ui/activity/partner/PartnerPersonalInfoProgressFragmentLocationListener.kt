/*
 * Adapts reverse-geocoding results into a five-string callback and turns null parts into empty
 * strings. Failures only show their message as a toast.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.AMapLocationUtil

class PartnerPersonalInfoProgressFragmentLocationListener(
    private val callback: (province: String, city: String, district: String, township: String, number: String) -> Unit
) : AMapLocationUtil.OnRegeoCodeListener {

    override fun onRegeoCodeSearched(
        provinceStr: String?,
        cityStr: String?,
        districtStr: String?,
        township: String?,
        streetStr: String?,
        numberStr: String?
    ) {
        // The street value is not passed on. The callback receives province, city, district,
        // township and number.
        callback(
            provinceStr ?: "",
            cityStr ?: "",
            districtStr ?: "",
            township ?: "",
            numberStr ?: ""
        )
    }

    override fun onFail(msg: String?) {
        msg?.showToast()
    }

}
