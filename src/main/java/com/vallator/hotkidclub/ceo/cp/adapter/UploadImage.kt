/*
 * Pairs an image string with a flag marking whether it is the default.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

data class UploadImage(
    val img: String,
    val isDefault: Boolean
)
