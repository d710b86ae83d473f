/*
 * Holds a type name with its editable list of product groups, serializable as one object.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.partner

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import java.io.Serializable

/**
 * Serializing succeeds only if every ProductGroupVo in typeList is serializable too.
 */
data class PartnerScreenBean(
    var typeName: String,
    var typeList: MutableList<ProductGroupVo>
) :
    Serializable {

}
