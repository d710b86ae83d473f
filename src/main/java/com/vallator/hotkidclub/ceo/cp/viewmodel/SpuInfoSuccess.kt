/*
 * Handles a successful SPU search by advancing mPageNum, so the next querySpuInfo call asks for
 * the following page, then publishes the page as content.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSpuInfoBean

/**
 * spu 搜索成功
 */
internal suspend fun CustomerVisitInventoryViewModel.spuInfoSuccess(bean: ObjectSpuInfoBean) {
    mPageNum++
    bean.data.isLoadMoreEnabled = bean.data.current < bean.data.pages
    mTSpuInfoLiveData.value = Lcee.content(bean.data)
}
