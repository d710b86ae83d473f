/*
 * Supplies a fixed base URL string, built by a getter on each read.
 */
package com.vallator.hotkidclub.ceo.utils

object GlobalDomainFileUrl {
    val domainFileUrl: String
        get() = "https://prd-static.assets.example"
}
