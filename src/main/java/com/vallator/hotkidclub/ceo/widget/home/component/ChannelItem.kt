/*
 * Holds a picture URL, an item name and a LinkPOP, each of which may be null.
 */
package com.vallator.hotkidclub.ceo.widget.home.component

import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP

data class ChannelItem(
    val pictureUrl: String?,
    val itemName: String?,
    val linkPOP: LinkPOP?,
)
