/*
 * Serializable value holding a task's target category name, description, numeric type and info
 * flag.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class ObjectWorkTaskInfo(
    val id: Int,
    val targetCategoryDesc: String,
    val targetCategoryName: String,
    val targetCategoryType: Int,
    val targetInfoFlag: Boolean
) : Serializable
