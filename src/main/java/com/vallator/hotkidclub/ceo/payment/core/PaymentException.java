package com.vallator.hotkidclub.ceo.payment.core;

/**
 * A payment that failed in the payment app or before it could be opened.
 */
public class PaymentException extends Exception {

    public PaymentException() {
        super();
    }

    public PaymentException(String message) {
        super(message);
    }
}
