/*
 * Two-value enum taken as the type argument of the presale dialog builder.
 */
package com.vallator.hotkidclub.ceo.widget.dialog.impl

enum class Result {
    FIRST_TYPE,

    APPEND_TYPE
}
