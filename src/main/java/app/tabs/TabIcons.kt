@file:JvmName("TabLists")

package app.tabs

import com.jalvotix.totoroMealCard.model.TabItem

/** The platform tabs as a Kotlin property (TabIconsKt.mainTabs$delegate). */
@Suppress("UNCHECKED_CAST")
val mainTabs: Lazy<List<TabItem>> = TabIconsKt.`mainTabs$delegate` as Lazy<List<TabItem>>

/** The tab lists as Kotlin callers name them. */
object TabIcons {
    @Suppress("UNCHECKED_CAST")
    val rankTabs: Lazy<List<TabItem>> = TabIconsKt.`rankTabs$delegate` as Lazy<List<TabItem>>
}
