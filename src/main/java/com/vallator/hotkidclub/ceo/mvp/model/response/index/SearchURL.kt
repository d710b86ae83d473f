/*
 * Serializable holder for one nullable LinkPOP, compared and hashed by that field alone.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.index

import java.io.Serializable

data class SearchURL(
    var linkPOP: LinkPOP?
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchURL

        if (linkPOP != other.linkPOP) return false

        return true
    }

    override fun hashCode(): Int {
        // A null linkPOP hashes to 0, matching equals, where two null links compare equal.
        return linkPOP?.hashCode() ?: 0
    }
}
