/*
 * Narrows SocialException to platform failures without adding state; each constructor only
 * forwards its message and/or cause upward.
 */
package com.vallator.social;

/**
 * The platform exception
 */
public class PlatformException extends SocialException {

    /**
     * Message and cause both stay null.
     */
    public PlatformException() {
        super();
    }

    public PlatformException(String message) {
        super(message);
    }

    public PlatformException(String message, Throwable cause) {
        super(message, cause);
    }

    public PlatformException(Throwable cause) {
        super(cause);
    }
}
