/*
 * Page of Business items with the total page count; extends BaseBean and is Serializable.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class BusinessList (val list: MutableList<Business>,
                         val totalPage:Int ):BaseBean(), Serializable
