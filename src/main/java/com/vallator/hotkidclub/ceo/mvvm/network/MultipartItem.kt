/*
 * Holds one selectable line entry: its name, ids and a mutable checked flag.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

data class MultipartItem(
    val lineName: String?,
    var isChecked: Boolean,
    val lineId: String = "",
    val groupId: String? = ""
)
