/*
 * Holds a nullable map from string keys to StructureBean lists, null until set.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean

class AddressRequest {
    var mMapCountyRangType : HashMap<String,ArrayList<StructureBean>>? = null
}
