/*
 * Pairs a nullable image URL with a nullable LinkPOP as one Java-serializable value.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP

import java.io.Serializable

data class ImageConfigBean(
    val imageUrl: String?,
    val linkPop: LinkPOP?
):Serializable
