/*
 * Holds one province name paired with its list of city names.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

data class AddressDetailBean(
    val province: String,
    val cityList: List<String>
)
