/*
 * Test helpers that grow the stub server's catalogue so that lists run over several pages: each
 * takes the first goods row of a supplier, or the first order of a phone, and appends count copies
 * of it under new ids.
 */
package stubserver

/** Goods and orders beyond the data file, for lists of several pages: copies of its first row, each under a new id. */
fun StubServer.addGoods(supplierId: String, count: Int) {
    // first throws NoSuchElementException if the data file has no goods for the supplier.
    val model = catalogue.goods.first { it.get("supplierId").asString == supplierId }
    repeat(count) { i ->
        catalogue.goods += model.deepCopy().apply {
            // The id is 9, then the supplier id, then 100 + i: supplier 12 gives 912100, 912101
            // and so on.
            addProperty("goodsId", "9$supplierId${100 + i}")
            addProperty("goodsName", "More goods $i")
        }
    }
}

fun StubServer.addOrders(phone: String, count: Int) {
    val model = catalogue.orders.first { it.phone == phone }
    repeat(count) { i ->
        catalogue.orders += StubServer.GSON.fromJson(StubServer.GSON.toJson(model), Catalogue.Order::class.java).apply {
            id = catalogue.orders.size + 1
            orderSn = "X${20250000 + i}"
            // Copy i is paid i + 1 days before the model, so the copies run back in time.
            payTime = model.payTime - (i + 1) * Catalogue.DAY
        }
    }
}
