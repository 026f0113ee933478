package app.goods.list
