/*
 * Unwraps a nullable list of strings, passing an empty list to callback when data is null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

internal fun handleCompetitiveInfo(
    result: ObjectBaseListBeanWithNull<String>,
    callback: (List<String>) -> Unit,
) {
    callback.invoke(result.data ?: emptyList())
}
