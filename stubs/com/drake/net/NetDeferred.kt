// Stand-in for the drake Net library (com.drake.net), not served by any registry: NetDeferred under the
// package name some of the project's files import it from (Net keeps it in com.drake.net.internal).
package com.drake.net

typealias NetDeferred<M> = com.drake.net.internal.NetDeferred<M>
