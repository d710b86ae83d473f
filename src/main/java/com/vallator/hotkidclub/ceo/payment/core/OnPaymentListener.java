package com.vallator.hotkidclub.ceo.payment.core;

/**
 * The outcome of one payment: paid, failed, cancelled by the user, or still being processed.
 */
public interface OnPaymentListener {
    void onPaySuccess(String msg);

    void onPayError(PaymentException e, String msg);

    void onPayCancel(String msg);

    void onPayProcess(String msg);
}
