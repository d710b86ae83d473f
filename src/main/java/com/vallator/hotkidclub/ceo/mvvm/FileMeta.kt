/*
 * Holds a file's name, extension, MIME type and size, each nullable.
 */
package com.vallator.hotkidclub.ceo.mvvm

data class FileMeta(
        val name: String?,
        val extension: String?,
        val mimeType: String?,
        val sizeInMB: Double?)
