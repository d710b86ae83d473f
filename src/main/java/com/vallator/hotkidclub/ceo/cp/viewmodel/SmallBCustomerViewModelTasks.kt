/*
 * The selection helpers and the image upload that SmallBCustomerViewModel runs inside its launch
 * blocks: they walk the given lists off the main thread and hand their results to the callbacks on
 * the main thread.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeStreetBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * 遍历选择的个数,判断是否全选: the first entry (the "select all" one) is checked when no other
 * entry is left unchecked.
 */
suspend fun filterCheckDataTask(data: MutableList<CustomerSaleScopeStreetBean>, callback: () -> Unit) {
    val unselected = withContext(Dispatchers.IO) {
        data.count { it.areaCode != "-1" && !it.isSelect }
    }
    if (data.isNotEmpty()) data[0].isSelect = unselected <= 0
    withContext(Dispatchers.Main) { callback() }
}

/**
 * 全选/取消全选: every entry takes isCheckAll.
 */
suspend fun filterCheckAllDataTask(data: List<CustomerSaleScopeStreetBean?>, isCheckAll: Boolean, callback: () -> Unit) {
    withContext(Dispatchers.IO) {
        data.forEach { it?.isSelect = isCheckAll }
    }
    withContext(Dispatchers.Main) { callback() }
}

/**
 * 将选中的小市场转换为id集合
 */
suspend fun filterAllMarketDataConvertArrayIdTask(data: MutableList<SmallMarketBean>, callback: (ArrayList<String>) -> Unit) {
    val array = withContext(Dispatchers.Default) {
        ArrayList<String>().apply {
            data.forEach { if (it.isSelect) it.smallMarketId?.let { id -> add(id) } }
        }
    }
    withContext(Dispatchers.Main) { callback(array) }
}

/**
 * 将选中的街道转换为id集合: the area codes of the checked streets of every district, without the
 * "select all" entries.
 */
suspend fun filterAllDataConvertArrayIdTask(data: MutableList<CustomerSaleScopeBean>, callback: (ArrayList<String>) -> Unit) {
    val array = withContext(Dispatchers.Default) {
        ArrayList<String>().apply {
            data.forEach { district ->
                district.streetList.forEach { if (it.isSelect && it.areaCode != "-1") add(it.areaCode) }
            }
        }
    }
    withContext(Dispatchers.Main) { callback(array) }
}

/**
 * 上传图片: the pictures that can become a Uri are uploaded; the deferred answers their addresses.
 */
fun CoroutineScope.uploadImgCoroutineScopeTask(contractPicture: ArrayList<String>, uploadViewModel: ReportPriceViewModel) =
    async {
        uploadViewModel.uploadImg(contractPicture.mapNotNull { stringToUri(it) })
    }
