/*
 * Stand-in for franmontiel's PersistentCookieJar (com.franmontiel.persistentcookiejar.cache.CookieCache):
 * the in-memory cookies of a jar; its iterator can remove.
 */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {

    void addAll(Collection<Cookie> cookies);

    void clear();
}
