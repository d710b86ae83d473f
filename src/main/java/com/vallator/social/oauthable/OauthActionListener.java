/*
 * Listener type for authorization actions; it declares no callback methods.
 */
package com.vallator.social.oauthable;

public interface OauthActionListener {
}
