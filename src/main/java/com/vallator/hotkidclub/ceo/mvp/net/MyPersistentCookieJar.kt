/*
 * Cookie jar for OkHttp that keeps cookies both in an in-memory CookieCache and in a
 * CookiePersistor. Responses add cookies to both, requests read from the cache and purge expired
 * entries from both, clearSession rebuilds the cache from the persistor, and clear empties both.
 */
package com.vallator.hotkidclub.ceo.mvp.net

import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.franmontiel.persistentcookiejar.cache.CookieCache
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import okhttp3.Cookie
import okhttp3.HttpUrl

class MyPersistentCookieJar : ClearableCookieJar {

    var cache: CookieCache? = null
    var persistor: CookiePersistor? = null

    constructor(cache: CookieCache?, persistor: CookiePersistor) {
        this.cache = cache
        this.persistor = persistor
        // Persisted cookies enter the cache once, here; the methods below dereference cache and
        // persistor with !!, so both must be non-null when the jar is used.
        this.cache?.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {

        cache!!.addAll(cookies)
        persistor!!.saveAll(filterPersistentCookies(cookies))

    }

    /**
     * 所有 Cookie（包括会话 Cookie）都会保存到本地
     */
    fun filterPersistentCookies(cookies: List<Cookie>): List<Cookie> {
        val persistentCookies: MutableList<Cookie> = ArrayList<Cookie>()
        for (it in cookies) {
            persistentCookies.add(it)
        }
        return persistentCookies
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        var cookiesToRemove: MutableList<Cookie> = ArrayList()
        var validCookies: MutableList<Cookie> = ArrayList()

        var cacheIterator: MutableIterator<Cookie> = cache!!.iterator();
        while (cacheIterator.hasNext()) {
            var currentCookie: Cookie = cacheIterator.next();
            // Expired cookies leave the cache through the iterator and are collected so the
            // persistor can drop them in one call after the loop; only unexpired cookies matching
            // url are returned.
            if (isCookieExpired(currentCookie)) {
                cookiesToRemove.add(currentCookie);
                cacheIterator.remove();
            } else if (currentCookie.matches(url)) {
                validCookies.add(currentCookie);
            }
        }
        persistor!!.removeAll(cookiesToRemove);
        return validCookies;
    }

    fun isCookieExpired(cookie: Cookie): Boolean {
        // expiresAt is in epoch milliseconds; a cookie whose expiry equals the current time does
        // not count as expired yet.
        return cookie.expiresAt < System.currentTimeMillis();
    }

    /**
     * 清空内存缓存后重新加载本地存储的 Cookie
     */
    @Synchronized
    override fun clearSession() {
        cache!!.clear();
        cache!!.addAll(persistor!!.loadAll());
    }

    /**
     * 这里清除本地还有数据里面的
     */
    @Synchronized
    override fun clear() {
        cache!!.clear();
        persistor!!.clear();
    }
}
