/*
 * Authorization parameters that can report, through validParams, whether they are usable.
 */
package com.vallator.social.oauthable;

public interface IOauthParams<T> {
    boolean validParams();
}
