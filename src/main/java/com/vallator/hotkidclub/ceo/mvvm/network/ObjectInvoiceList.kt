/*
 * Wraps an InvoiceList payload in a serializable object that extends BaseBean.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.mvp.bean.InvoiceList
import java.io.Serializable

data class ObjectInvoiceList(val data: InvoiceList) : BaseBean(), Serializable
