package com.vallator.hotkidclub.ceo.cp.viewmodel

/**
 * 空操作
 */
private suspend fun actExhibitionMarketingListNoop() {
}
