package app.goods.list.banner

/** The mine tab's income banner pages (TordaVo orders). */
typealias TordaVoBannerAdapter = app.tordavo.TordaVoListing
