/*
 * Stand-in for franmontiel's PersistentCookieJar (com.franmontiel.persistentcookiejar.ClearableCookieJar),
 * which Maven Central does not serve: a cookie jar that can drop its session cookies or all cookies.
 */
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {

    void clearSession();

    void clear();
}
