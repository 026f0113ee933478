// Stand-in for the drake Net library (com.drake.net), not served by any registry: the cache mode a
// request is tagged with; NetOkHttpInterceptor answers READ from ForceCache and stores WRITE replies.
package com.drake.net.cache

enum class CacheMode {
    /** Answer from the cache only; NoCacheException when nothing is stored under the key. */
    READ,
    /** Ask the server and store a successful reply under the key. */
    WRITE
}
