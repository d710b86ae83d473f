/*
 * One row of the customer reward table that SmallCustomerRewardAdapter draws: the left cell's text
 * (name) and the right cell's text (value). The first row the screens add holds the column titles.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

data class CustomerRewardBean(val name: String?, val value: String?)
