package com.vallator.hotkidclub.ceo.cp.viewmodel

// Lets a plain callback be passed where a suspend function is expected
internal fun SmallOffLineViewModel.actExhibitionEventListSuspendConversion(
    block: () -> Unit
): suspend () -> Unit = { block() }
