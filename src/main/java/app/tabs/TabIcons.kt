/*
 * Gives Kotlin callers typed access to PlatformTabs' shared Lazy objects. The unchecked casts copy
 * nothing, so .value builds or returns the same list Java callers get.
 */
@file:JvmName("TabLists")

package app.tabs

import com.jalvotix.totoroMealCard.model.TabItem

/** The platform tabs as a Kotlin property (PlatformTabs.mainTabs$delegate). */
@Suppress("UNCHECKED_CAST")
val mainTabs: Lazy<List<TabItem>> = PlatformTabs.`mainTabs$delegate` as Lazy<List<TabItem>>

/** The tab lists as Kotlin callers name them. */
object TabIcons {
    @Suppress("UNCHECKED_CAST")
    val rankTabs: Lazy<List<TabItem>> = PlatformTabs.`rankTabs$delegate` as Lazy<List<TabItem>>
}
