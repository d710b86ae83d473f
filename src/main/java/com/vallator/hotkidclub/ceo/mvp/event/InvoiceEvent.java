/*
 * A bus event about an invoice, carrying a tag and an invoice code. Both can be replaced through
 * setters after the event is built.
 */
package com.vallator.hotkidclub.ceo.mvp.event;

import cn.droidlover.xdroidmvp.event.IBus;

public class InvoiceEvent extends IBus.AbsEvent {

    /**
     * This is the only tag constant declared; the tag is whatever the constructor or setTag
     * received.
     */
    public static final int INVOICE_DEL = 0x1;

    private int tag;
    private String invoiceCode;


    public InvoiceEvent(int tag, String invoiceCode) {
        this.tag = tag;
        this.invoiceCode = invoiceCode;
    }

    @Override
    public int getTag() {
        return tag;
    }

    /**
     * Changing the tag on an instance that was already posted changes what later readers of that
     * object see.
     */
    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }
}
