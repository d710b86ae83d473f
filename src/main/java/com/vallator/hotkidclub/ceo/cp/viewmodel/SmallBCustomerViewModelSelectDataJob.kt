package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeStreetBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryAllTownshipStreetsByDistrict

// Marks the streets whose area code is in the checked list as selected and returns them
fun selectDataJob(
  district: ObjectQueryAllTownshipStreetsByDistrict,
  checkArrayId: ArrayList<String>?
): List<CustomerSaleScopeStreetBean> {
  // A null checked list matches nothing and returns an empty list. The filtered beans are the
  // district's own objects, so setting select changes them in place.
  return district.data.filter { checkArrayId?.contains(it.areaCode) == true}.apply {
    forEach {
      it.isSelect = true
    }
  }
}
