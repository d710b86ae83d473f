/*
 * Holds a home-page popup's image, link, position and name; isShow defaults to false.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP
import java.io.Serializable

/**
 * Every property has a default, so it can be built empty.
 */
data class HomePageDialogBean (
    var channelId: String? = null,
    var imageUrl: String? = null,
    var isShow: Boolean = false,
    var link: LinkPOP? = null,
    var position: String? = null,
    var winName: String? = null,
): Serializable
