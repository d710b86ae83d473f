/*
 * Immutable value holding one module's display data: names, picture size and URL, jump mode and an
 * optional link.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP
import java.io.Serializable

/**
 * Picture sizes are strings, not numbers, and a non-null linkPOP must itself be Serializable for
 * serialization to succeed.
 */
data class WorkbenchContent(
    val moduleName: String,
    val moduleSubName: String?,
    val pictureHeight: String,
    val pictureWidth: String,
    val pictureURL: String,
    val jumpMode: String,
    val linkPOP: LinkPOP?
): Serializable
