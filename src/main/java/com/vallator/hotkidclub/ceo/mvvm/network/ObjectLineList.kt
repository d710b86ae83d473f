/*
 * Wraps a list of MultipartItem entries in a serializable object extending BaseBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ObjectLineList(val data: List<MultipartItem>) : BaseBean(), Serializable
