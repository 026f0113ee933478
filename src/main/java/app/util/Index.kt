package app.util

/**
 * Called by MineFragment after it reloads on login; it does nothing.
 */
fun index() {}
