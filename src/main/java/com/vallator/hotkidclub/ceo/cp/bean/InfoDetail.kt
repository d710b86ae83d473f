/*
 * Immutable, Serializable record of one info entry whose fields may all be null.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * No parameter has a default, so callers must pass all five, null included.
 */
data class InfoDetail(val content: Int?,
                      val infoEntry: Int?,
                      val infoEntryText: String?,
                      val infoEntryTextExt: String?,
                      val status: Boolean?) :Serializable
