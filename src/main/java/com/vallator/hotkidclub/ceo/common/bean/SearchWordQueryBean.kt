/*
 * Holds a search name and an optional highlight flag, both nullable.
 */
package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

data class SearchWordQueryBean(val highlightFlag: Int?, val searchName: String?) :Serializable
