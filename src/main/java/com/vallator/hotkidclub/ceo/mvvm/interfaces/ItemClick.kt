/*
 * A callback contract that receives the view that was clicked.
 */
package com.vallator.hotkidclub.ceo.mvvm.interfaces

import android.view.View

/**
* 可以申明不同回调
*/
interface ItemClick {

    fun onItemClick(view: View)

}
