package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * 远程盘点详情展示对象
 */
data class RemoteInventoryShowBean(
    var month: String,
    var remoteInventoryList: List<RemoteInventoryBean>?
) : Serializable
