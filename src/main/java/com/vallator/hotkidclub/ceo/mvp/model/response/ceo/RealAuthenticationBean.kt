/*
 * Mutable data class holding an optional code and remark, both null by default.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.ceo

data class RealAuthenticationBean(
        var code: String? = null,
        var remark: String? = null
)
