package app.util

/**
 * Called by MineFragment after it reloads on login. The first commit keeps no body for it (its
 * meaning is not in the tree), so it does nothing.
 */
fun index() {}
