/*
 * An unchecked exception with a fixed message, plus any detail text passed in.
 */
package com.vallator.hotkidclub.ceo.common.widget

class ApiPermissionDeniedException(string: String = "") :
    RuntimeException("由于业务场景需求 该api已经被禁止使用 $string")
