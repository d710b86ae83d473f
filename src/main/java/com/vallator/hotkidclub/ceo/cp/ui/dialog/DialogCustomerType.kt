/*
 * Declares two constants, CUSTOMER and BUSINESS, with no fields or behavior.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

enum class DialogCustomerType {
    CUSTOMER,
    BUSINESS,
}
