// Stand-in for the app's backend server (not part of the app): the captain account (balance, income, withdrawals, WeChat binding).
package stubserver;

import static stubserver.StubServer.FOLLOW_OFFICIAL_ACCOUNT;
import static stubserver.StubServer.REFUSED;
import static stubserver.StubServer.map;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Income is the orders' incomePrice: status 0 is in progress, 1 is paid in (withdrawable), 2 is void.
 * A withdrawal waits for review (status 0) and counts against the balance at once.
 */
final class Captain {
    private static final class Cash {
        int id;
        int userId;
        int money;
        int status;
        long addTime;
        String openId;
        String realName;
    }

    private static final class Bind {
        int id;
        long addTime;
        long updateTime;
        String openId;
        String realName = "";
        String idNumber = "";
    }

    private final Catalogue catalogue;
    private final List<Cash> cashes = new ArrayList<>();
    private final Map<Integer, Bind> binds = new HashMap<>();

    Captain(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    /** AccountInfo of the logged-in user. */
    Object account(StubServer.Req r) {
        Users.User user = r.user;
        int paidIn = 0, ingMoney = 0, ingOrder = 0, orders = 0;
        for (Catalogue.Order o : catalogue.ordersOf(user)) {
            if (o.orderStatus == 1) {
                paidIn += o.incomePrice();
            } else if (o.orderStatus == 0) {
                ingMoney += o.incomePrice();
                ingOrder++;
            }
            orders += o.orderStatus == 2 ? 0 : 1;
        }
        int withdrawn = 0, waiting = 0;
        for (Cash cash : cashesOf(user)) {
            withdrawn += cash.money;
            waiting += cash.status == 0 ? cash.money : 0;
        }
        int cashMoney = paidIn - withdrawn;
        return map("id", user.id, "userId", user.id, "channelId", 0, "multiTenant", 0,
                "addTime", Catalogue.time(user.addTime), "updateTime", Catalogue.time(System.currentTimeMillis()),
                "cashMoney", cashMoney, "cashTotalMoney", withdrawn, "cashWaitMoney", waiting,
                "currentTotalMoney", cashMoney + ingMoney, "historyTotalIncome", paidIn, "historyTotalOrder", orders,
                "ingMoney", ingMoney, "ingOrder", ingOrder);
    }

    /** DaysWithCaptain: today, this month and last month, by the orders' pay time. */
    Object days(StubServer.Req r) {
        LocalDate today = LocalDate.now();
        List<Catalogue.Order> orders = catalogue.ordersOf(r.user);
        return map("today", statistics(orders, today, today.plusDays(1)),
                "currentMonth", statistics(orders, today.withDayOfMonth(1), today.withDayOfMonth(1).plusMonths(1)),
                "lastMonth", statistics(orders, today.withDayOfMonth(1).minusMonths(1), today.withDayOfMonth(1)));
    }

    private static Map<String, Object> statistics(List<Catalogue.Order> orders, LocalDate from, LocalDate until) {
        long start = from.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long end = until.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        int incomeMoney = 0, incomeOrder = 0, ingMoney = 0, ingOrder = 0;
        for (Catalogue.Order o : orders) {
            if (o.payTime >= start && o.payTime < end && o.orderStatus == 1) {
                incomeMoney += o.incomePrice();
                incomeOrder++;
            } else if (o.payTime >= start && o.payTime < end && o.orderStatus == 0) {
                ingMoney += o.incomePrice();
                ingOrder++;
            }
        }
        return map("incomeMoney", incomeMoney, "incomeOrder", incomeOrder, "ingMoney", ingMoney, "ingOrder", ingOrder,
                "pullNewUser", 0);
    }

    /** {count, pageNum, pageSize, query{accountId, orderStatus?, orderType?}}: the user's orders as TordaVo pages. */
    Object incomePage(StubServer.Req r) {
        StubServer.Req query = r.sub("query");
        int status = query.num("orderStatus", -1);
        int type = query.num("orderType", -1);
        List<Object> rows = catalogue.ordersOf(r.user).stream()
                .filter(o -> (status < 0 || o.orderStatus == status) && (type < 0 || o.orderType == type))
                .map(o -> catalogue.orderVo(o, r.user)).collect(Collectors.toList());
        return StubServer.page(rows, r, 10);
    }

    /** {count, pageNum, pageSize, query{accountId}}: the user's withdrawals as AwardInfo pages, newest first. */
    Object cashPage(StubServer.Req r) {
        List<Object> rows = new ArrayList<>();
        List<Cash> mine = cashesOf(r.user);
        for (int i = mine.size() - 1; i >= 0; i--) {
            Cash cash = mine.get(i);
            rows.add(map("id", cash.id, "accountId", cash.userId, "userId", cash.userId, "money", cash.money,
                    "cashType", 1, "status", cash.status, "statusText", "审核中", "openId", cash.openId,
                    "realName", cash.realName, "addTime", isoTime(cash.addTime),
                    "updateTime", Catalogue.time(cash.addTime), "channelId", 0, "multiTenant", 0));
        }
        return StubServer.page(rows, r, 20);
    }

    /** A withdrawal's time as the history reads it: with milliseconds and the zone offset. */
    private static String isoTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT).format(new Date(millis));
    }

    /** {money} in cents: a withdrawal to the bound WeChat, refused past the withdrawable balance. */
    Object createCash(StubServer.Req r) {
        Bind bind = binds.get(r.user.id);
        if (bind == null) {
            throw new StubServer.Fail(REFUSED, "请先绑定微信");
        }
        int money = r.num("money", 0);
        if (money <= 0) {
            throw new StubServer.Fail(REFUSED, "提现金额错误");
        }
        int cashMoney = 0;
        for (Catalogue.Order o : catalogue.ordersOf(r.user)) {
            cashMoney += o.orderStatus == 1 ? o.incomePrice() : 0;
        }
        for (Cash earlier : cashesOf(r.user)) {
            cashMoney -= earlier.money;
        }
        if (money > cashMoney) {
            throw new StubServer.Fail(REFUSED, "可提现余额不足");
        }
        Cash cash = new Cash();
        cash.id = cashes.size() + 1;
        cash.userId = r.user.id;
        cash.money = money;
        cash.addTime = System.currentTimeMillis();
        cash.openId = bind.openId;
        cash.realName = bind.realName;
        cashes.add(cash);
        return "提现申请已提交";
    }

    /** BindWeixinInfo of the user's captain binding; refused when there is none. */
    Object getBind(StubServer.Req r) {
        Bind bind = binds.get(r.user.id);
        if (bind == null) {
            throw new StubServer.Fail(REFUSED, "未绑定微信");
        }
        return bindInfo(bind, r.user);
    }

    /** {} or {idNumber, realName}: binds the user's WeChat identity for withdrawals and keeps the real-name record. */
    Object createBind(StubServer.Req r) {
        Users.User user = r.user;
        if (user.openId == null) {
            throw new StubServer.Fail(FOLLOW_OFFICIAL_ACCOUNT, "请先关注公众号完成微信绑定");
        }
        Bind bind = binds.computeIfAbsent(user.id, id -> {
            Bind created = new Bind();
            created.id = binds.size() + 1;
            created.addTime = System.currentTimeMillis();
            return created;
        });
        bind.openId = user.openId;
        bind.updateTime = System.currentTimeMillis();
        if (!r.str("realName").isEmpty() || !r.str("idNumber").isEmpty()) {
            bind.realName = r.str("realName");
            bind.idNumber = r.str("idNumber");
        }
        Map<String, Object> info = bindInfo(bind, user);
        info.putAll(map("oriNickName", user.nickName, "oriHeadImg", user.headImg,
                "currentNickName", user.nickName, "currentHeadImg", user.headImg));
        return info;
    }

    private static Map<String, Object> bindInfo(Bind bind, Users.User user) {
        return map("id", bind.id, "captainId", user.id, "userId", user.id, "openId", bind.openId,
                "nickName", user.nickName, "headImg", user.headImg, "realName", bind.realName,
                "idNumber", bind.idNumber, "multiTenant", 0,
                "addTime", Catalogue.time(bind.addTime), "updateTime", Catalogue.time(bind.updateTime));
    }

    private List<Cash> cashesOf(Users.User user) {
        return cashes.stream().filter(c -> c.userId == user.id).collect(Collectors.toList());
    }
}
