/*
 * Serializable data holder carrying a single nullable LinkPOP value.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.index

import java.io.Serializable

data class IconURL(
                   var linkPOP: LinkPOP?
                    ):Serializable
