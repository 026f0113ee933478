package core.app.main.mall

import app.tabs.PlatformTabs

/** The platform of an order (TordaVo.orderType) as OrderInfoActivity reads it. */
object OrderTypes {
    fun statusIconRes(orderType: Int): Int = PlatformTabs.statusIconRes(orderType)
}
