/*
 * Declares a callback type whose one method takes no arguments and returns nothing.
 */
package com.vallator.hotkidclub.ceo.widget

interface TagCallback {
    fun callBack();
}
