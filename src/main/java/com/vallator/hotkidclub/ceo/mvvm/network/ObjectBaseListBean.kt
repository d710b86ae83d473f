/*
 * Carries a list payload under "data"; Gson must be given the full parameterized type, or the
 * elements are not built as T.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ObjectBaseListBean<T>(
    val data: List<T>
) : BaseBean(), Serializable
