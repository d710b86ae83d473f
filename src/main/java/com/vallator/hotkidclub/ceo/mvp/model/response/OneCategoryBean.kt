/*
 * Describes one category whose child entries nest in childContentList; every field is non-null,
 * and @Parcelize generates the Parcelable code for the class.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneCategoryBean(
        val businessCode: String,
        val childCategoryFlag: Boolean,
        val childContentList: List<ChildContentBean>,
        val categoryLevel: Int,
        val id: String,
        val logoUrl: String,
        val name: String,
        val parentId: Int,
        val sorting: Int,
        val status: Int
) : Parcelable
