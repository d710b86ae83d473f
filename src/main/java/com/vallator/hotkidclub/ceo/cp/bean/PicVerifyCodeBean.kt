package com.vallator.hotkidclub.ceo.cp.bean

/**
 * 自定义滑块图片校验码
 */
data class PicVerifyCodeBean(
    val captcha: String?,
    val nonce: String?,
    val sign: String?,
    val timestamp: String?
)
