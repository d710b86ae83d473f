package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean

/**------------------------------------------------
» @Desc 一级或者二级分类
------------------------------------------------**/

data class InventoryCategoryList(
        val categoryInfo: List<CategoryBean>?
)
