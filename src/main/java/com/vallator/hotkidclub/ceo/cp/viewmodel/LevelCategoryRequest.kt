/*
 * Invoking this suspend function object asks the repository for store type categories one level
 * beneath a parent value. The reply goes to LevelCategoryResponseHandler together with the level,
 * the parent value and the position, so the list can be annotated and the caller can tell which
 * slot asked.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StoreStructureBean
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * Queries the store type categories of [level] below [parentTypeValue].
 */
internal class LevelCategoryRequest(
    private val level: String,
    private val parentTypeValue: String,
    private val model: SmallCommonViewModel,
    private val callback: (list: List<StoreStructureBean>?, position: Int) -> Unit,
    private val position: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        val map = LinkedHashMap<String, String>().apply {
            // categoryType is fixed, so only store type categories are requested; level and
            // parentTypeValue come from the constructor.
            put("categoryType", "customerStoreType")
            put("level", level)
            put("parentTypeValue", parentTypeValue)
        }
        model.mRepo.queryLevelCategoryByCategoryType(
            OkhttpUtils.objToRequestBody(map)
        ).response(
            result = LevelCategoryResponseHandler(
                callback, position, parentTypeValue, level
            )
        )
    }

}
