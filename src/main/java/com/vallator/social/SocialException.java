/*
 * Checked base exception whose constructors forward message and cause unchanged to Exception.
 */
package com.vallator.social;

/**
 * The Social exception
 */
public class SocialException extends Exception {

    public SocialException() {
        super();
    }

    public SocialException(String message) {
        super(message);
    }

    public SocialException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The message becomes the cause's toString, or null for a null cause.
     */
    public SocialException(Throwable cause) {
        super(cause);
    }
}
