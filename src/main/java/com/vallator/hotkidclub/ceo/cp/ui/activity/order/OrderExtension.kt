/*
 * Reads gold-coin discount amounts from an order, parses typed amounts into doubles, and switches
 * whether an EditText can take focus. The three order readers return 0.0 for a null order or a
 * missing discount, and their plain-function forms forward to them. getEditNumber and strToDouble
 * share one parsing rule. requestEditFocus restores the focusability that clearEditFocus removes.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.vallator.hotkidclub.ceo.extension.safeParseDouble

import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean

/**
 * 订单金币产品折扣值
 */
fun OrderBean?.getGoldCoinDisCountProduct(): Double {
    return (this?.orderGoldDisCountVo?.goldCoinDisCountProduct ?: 0.0).toDouble()
}



/**
 * 订单金币运费折扣值
 */
fun OrderBean?.getGoldCoinDiscountDeliveryFee(): Double {
    return (this?.orderGoldDisCountVo?.goldCoinDiscountDeliveryFee?:0.0).toDouble()
}

/**
 * 订单剩余总金额
 */
fun OrderBean?.getSurplusTotalAmount(): Double {
    return this?.orderGoldDisCountVo?.surplusTotalAmount?:0.0
}

/**
 * The call forms of the three order amounts above, as the confirm-order screens call them.
 */
@JvmName("getGoldCoinDisCountProductOf")
fun getGoldCoinDisCountProduct(orderBean: OrderBean?): Double = orderBean.getGoldCoinDisCountProduct()

/**
 * Each plain form needs its own JvmName, because otherwise it would compile to the same static
 * signature as the extension it calls.
 */
@JvmName("getGoldCoinDiscountDeliveryFeeOf")
fun getGoldCoinDiscountDeliveryFee(orderBean: OrderBean?): Double = orderBean.getGoldCoinDiscountDeliveryFee()

@JvmName("getSurplusTotalAmountOf")
fun getSurplusTotalAmount(orderBean: OrderBean?): Double = orderBean.getSurplusTotalAmount()

/**
 * The amount typed in a field, read as safeParseDouble reads text.
 */
fun safeParseDouble(editText: EditText): Double = editText.text.toString().safeParseDouble()

fun EditText.getEditNumber(): Double {
    val number = this.text.toString().trim()
    if (number.isNotEmpty()) {
        // A trailing dot cuts the text at its first dot, so "12." parses as 12, and a lone "."
        // becomes empty and reaches 0.0 through the catch.
        val lastInput = number.substring(number.length - 1)
        var value = number
        if (lastInput == ".") {
            value = number.substring(0, number.indexOf(".", 0))
        }
        return try {
            // Zero, negative and unparseable input all return 0.0.
            if (value.toDouble() <= 0) {
                0.0
            } else {
                value.toDouble()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0.0
        }
    } else {
        return 0.0
    }
}

/**
 * Applies the getEditNumber rule to any string: " -3 " gives 0.0 and "7.5" gives 7.5.
 */
fun String.strToDouble(): Double {
    val number = this.trim()
    if (number.isNotEmpty()) {
        val lastInput = number.substring(number.length - 1)
        var value = number
        if (lastInput == ".") {
            value = number.substring(0, number.indexOf(".", 0))
        }
        return try {
            if (value.toDouble() <= 0) {
                0.0
            } else {
                value.toDouble()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0.0
        }
    } else {
        return 0.0
    }
}


fun EditText.clearEditFocus() {
    // With focusability off, the field cannot regain focus by touch until requestEditFocus turns
    // it back on.
    this.isFocusable = false
    this.isFocusableInTouchMode = false
    this.clearFocus()
}

fun EditText.requestEditFocus(imm: InputMethodManager) {
    // Focusability has to be restored first, or requestFocus would fail on a field left by
    // clearEditFocus; the cursor then moves to the end of any existing text.
    this.isFocusable = true
    this.isFocusableInTouchMode = true
    this.requestFocus()
    this.findFocus()
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    if (this.text.isNotEmpty()) {
        this.setSelection(this.text.length)
    }
}
