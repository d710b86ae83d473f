/*
 * Callback that receives an item's data and its position when the item is clicked.
 */
package com.vallator.hotkidclub.ceo.ui.transformerslayout.listener;

public interface OnTransformersItemClickListener <T>{
    void onItemClick(T data,int position);
}
