/*
 * Shares one relative path constant used for caching.
 */
package com.vallator.social;

public interface SocialConstants {
    String CACHE_PATH = ".cache";
}
