// Stand-in for the app's backend server (not part of the app): goods, promotions, takeout links, orders and the latest app version, seeded from catalogue.json.
package stubserver;

import static stubserver.StubServer.GSON;
import static stubserver.StubServer.REFUSED;
import static stubserver.StubServer.map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Catalogue {
    static final long DAY = 24L * 60 * 60 * 1000;

    /** An order from the data file; it belongs to the user with its phone. Times count back from the server's start. */
    static final class Order {
        int id;
        String orderSn;
        String phone;
        int orderType;
        String title;
        String image;
        int payPrice;
        int percent;
        int orderStatus;
        String invalidMsg = "";
        int daysAgo;
        long payTime;

        int incomePrice() {
            return payPrice * percent / 100;
        }
    }

    private final JsonObject data;
    final List<JsonObject> goods;
    private final List<JsonObject> promotions;
    final List<Order> orders;
    private final List<String> orderTypes;
    private final List<String> orderStatuses;

    Catalogue() {
        try (Reader in = new InputStreamReader(Catalogue.class.getResourceAsStream("/stubserver/catalogue.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        goods = GSON.fromJson(data.get("goods"), new TypeToken<List<JsonObject>>() { }.getType());
        promotions = GSON.fromJson(data.get("promotions"), new TypeToken<List<JsonObject>>() { }.getType());
        orders = GSON.fromJson(data.get("orders"), new TypeToken<List<Order>>() { }.getType());
        orderTypes = GSON.fromJson(data.get("orderTypes"), new TypeToken<List<String>>() { }.getType());
        orderStatuses = GSON.fromJson(data.get("orderStatuses"), new TypeToken<List<String>>() { }.getType());
        long now = System.currentTimeMillis();
        for (int i = 0; i < orders.size(); i++) {
            orders.get(i).id = i + 1;
            orders.get(i).payTime = now - orders.get(i).daysAgo * DAY - (i + 1) * 60_000L;
        }
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    /** The user's orders, newest first. */
    List<Order> ordersOf(Users.User user) {
        return orders.stream().filter(o -> o.phone.equals(user.phone))
                .sorted(Comparator.comparingLong((Order o) -> o.payTime).reversed()).collect(Collectors.toList());
    }

    /** TordaVo of one order. */
    Map<String, Object> orderVo(Order o, Users.User user) {
        String statusText = orderStatuses.get(o.orderStatus);
        long incomeTime = o.payTime + 7 * DAY;
        return map("id", o.id, "accountId", user.id, "orderSn", o.orderSn, "orderType", o.orderType,
                "orderTypeText", orderTypes.get(o.orderType), "title", o.title, "image", o.image,
                "payPrice", o.payPrice, "payTime", o.payTime, "addTime", o.payTime,
                "incomePrice", o.incomePrice(), "commissionPrice", o.incomePrice(), "percent", o.percent,
                "orderStatus", o.orderStatus, "orderStatusText", statusText,
                "subOrderStatus", o.orderStatus, "subOrderStatusText", statusText,
                "incomeTime", o.orderStatus == 1 ? time(incomeTime) : "", "invalidMsg", o.invalidMsg,
                "updateTime", time(o.orderStatus == 0 ? o.payTime : incomeTime));
    }

    /** {orderSn, orderType}: one of the user's orders, with its timeline. */
    Object orderDetail(StubServer.Req r) {
        String orderSn = r.required("orderSn");
        int orderType = r.num("orderType", -1);
        for (Order o : ordersOf(r.user)) {
            if (o.orderSn.equals(orderSn) && (orderType < 0 || orderType == o.orderType)) {
                List<Object> timelines = new ArrayList<>();
                timelines.add(map("text", "订单付款", "time", o.payTime));
                if (o.orderStatus != 0) {
                    timelines.add(map("text", orderStatuses.get(o.orderStatus), "time", o.payTime + 7 * DAY));
                }
                Map<String, Object> vo = orderVo(o, r.user);
                vo.put("timelines", timelines);
                return vo;
            }
        }
        throw new StubServer.Fail(REFUSED, "订单不存在");
    }

    Object takeout(StubServer.Req r) {
        return data.get("takeout");
    }

    /** {flag, maxCount, minCount, title[]}: "first" holds the promotions of title[0], "second" those of title[1]. */
    Object promotionInfo(StubServer.Req r) {
        List<?> titles = r.list("title");
        int maxCount = r.num("maxCount", Integer.MAX_VALUE);
        return map("first", promotionsOf(titles.size() > 0 ? titles.get(0) : null, maxCount),
                "second", promotionsOf(titles.size() > 1 ? titles.get(1) : null, maxCount));
    }

    private List<JsonObject> promotionsOf(Object group, int maxCount) {
        return promotions.stream().filter(p -> p.get("group").getAsString().equals(group))
                .sorted(Comparator.comparingInt(p -> p.get("order").getAsInt()))
                .limit(Math.max(0, maxCount)).collect(Collectors.toList());
    }

    /** form {offset, pageSize, pageNum, reportId}: the goods of supplier reportId (all when empty). */
    Object recommend(StubServer.Req r) {
        return StubServer.page(goodsOf(r.str("reportId"), ""), r, 10);
    }

    /** form {offset, pageSize, pageNum, s, keyword, reportId}: goods whose name or shop holds the keyword. */
    Object keyword(StubServer.Req r) {
        return StubServer.page(goodsOf(r.str("reportId"), r.str("keyword").toLowerCase(Locale.ROOT)), r, 10);
    }

    private List<JsonObject> goodsOf(String supplierId, String keyword) {
        return goods.stream()
                .filter(g -> supplierId.isEmpty() || supplierId.equals(g.get("supplierId").getAsString()))
                .filter(g -> (g.get("goodsName").getAsString() + " " + g.get("shopName").getAsString())
                        .toLowerCase(Locale.ROOT).contains(keyword))
                .collect(Collectors.toList());
    }

    /** {linkUrl, userId}: the goods whose link or id appears in the pasted text. */
    Object link(StubServer.Req r) {
        String text = r.required("linkUrl");
        for (JsonObject g : goods) {
            if (text.contains(g.get("link").getAsString()) || text.contains(g.get("goodsId").getAsString())) {
                return g;
            }
        }
        throw new StubServer.Fail(REFUSED, "未找到该商品");
    }

    /** {supplierId, userId, goodsId}: the supplier's buy link for the goods, made for the logged-in user. */
    Object buy(StubServer.Req r) {
        String goodsId = r.required("goodsId");
        String supplierId = r.required("supplierId");
        JsonElement template = data.getAsJsonObject("suppliers").get(supplierId);
        boolean known = goods.stream().anyMatch(g -> g.get("goodsId").getAsString().equals(goodsId)
                && g.get("supplierId").getAsString().equals(supplierId));
        if (template == null || !known) {
            throw new StubServer.Fail(REFUSED, "商品不存在");
        }
        String filled = template.toString().replace("{goodsId}", goodsId).replace("{userId}", String.valueOf(r.user.id));
        return JsonParser.parseString(filled);
    }

    /** The update check's answer: the latest version in the data; a path-only install_url is put on this server's host. */
    Object latestVersion(String host) {
        JsonObject latest = data.getAsJsonObject("update").deepCopy();
        String installUrl = latest.get("install_url").getAsString();
        if (installUrl.startsWith("/")) {
            latest.addProperty("install_url", "http://" + host + installUrl);
        }
        return latest;
    }

    /** The latest version's package, served at its install_url: a zip (as an APK is) that names its version. */
    byte[] latestApk(String path) throws IOException {
        JsonObject latest = data.getAsJsonObject("update");
        if (!path.equals(latest.get("install_url").getAsString())) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version"));
            zip.write(latest.get("versionShort").getAsString().getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }
}
