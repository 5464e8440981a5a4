package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.BackendServer.Auth;

/**
 * Part of the backend stand-in (see BackendServer): accounts, coupons, VIP roles, orders and
 * bills. An order whose price is covered by the coupon and the coins it names (goldCoinFee)
 * completes at once; any remainder is answered with a prepay for the payType and the order waits
 * for completeOrder.
 */
final class PayApi {
    private static final String[] COVERS = {"Year", "Halfyear", "Season", "Month"};
    private static final int[] COVER_MONTHS = {12, 6, 3, 1};

    private final BackendServer server;
    private final Store store;

    PayApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("v2/vip/getUserAccountInfo", Auth.REQUIRED, this::accountInfo);
        server.route("v2/vip/getVipConfigInfo", Auth.OPTIONAL, this::vipConfig);
        server.route("v2/vip/getVipRoleList", Auth.OPTIONAL, this::vipRole);
        server.route("v2/vip/getMyPermissions", Auth.REQUIRED, this::myPermissions);
        server.route("v2/vip/checkUserIsVip", Auth.REQUIRED, this::checkVip);
        server.route("v2/vip/getBuyVipOffsetTotalFee", Auth.REQUIRED, this::offsetFee);
        server.route("v2/user/getUserPermissionsRecordList", Auth.REQUIRED, this::permissionRecords);
        server.route("v2/vip/userBuyVip", Auth.REQUIRED, this::buyVip);
        server.route("v2/vip/userBuyThePaidFeed", Auth.REQUIRED, this::buyFeed);
        server.route("v2/vip/rewardUser", Auth.REQUIRED, this::reward);
        server.route("v2/vip/userTopUpGoldCoin", Auth.REQUIRED, this::topUp);
        server.route("v2/video/luckDrawBuyVideo", Auth.REQUIRED, this::luckDraw);
        server.route("v2/vip/getUserCouponList", Auth.OPTIONAL, this::couponList);
        server.route("v2/vip/getUserBill", Auth.REQUIRED, this::bills);
        server.route("v2/vip/getUserBillByMonth", Auth.REQUIRED, this::billsByMonth);
        server.route("v2/vip/getUserBillDetailById", Auth.REQUIRED, this::billDetail);
        server.route("v2/vip/getFavourableActivityConfigInfo", Auth.OPTIONAL, this::activity);
    }

    // ---- account, coupons -------------------------------------------------------------------

    private JSONObject accountInfo(Req r) {
        JSONObject me = r.user;
        JSONArray coupons = new JSONArray();
        for (JSONObject coupon : Store.validCoupons(me)) {
            JSONObject item = new JSONObject(true);
            item.put("id", coupon.getIntValue("id"));
            item.put("amount", coupon.getIntValue("amount"));
            coupons.add(item);
        }
        JSONObject body = new JSONObject(true);
        body.put("gold_coin_amount", Store.money(me.getString("coins")));
        body.put("gold_bean_amount", Store.money(me.getString("beans")));
        body.put("coupon_id_list", coupons.toJSONString());
        return body;
    }

    private JSONObject couponList(Req r) {
        JSONObject user = Store.existing(r.str("userId").isEmpty() ? r.user : store.users.get(r.str("userId")), "用户不存在");
        JSONArray list = new JSONArray();
        for (JSONObject coupon : Store.validCoupons(user)) {
            JSONObject item = new JSONObject(true);
            item.put("id", coupon.getIntValue("id"));
            item.put("coupon_amount", coupon.getIntValue("amount"));
            item.put("valid_end_time", coupon.getString("validEndTime"));
            list.add(item);
        }
        JSONObject body = new JSONObject(true);
        body.put("zcCouponList", list);
        return body;
    }

    // ---- VIP --------------------------------------------------------------------------------

    private static JSONObject saleAmountSet(JSONObject role) {
        JSONObject set = new JSONObject(true);
        for (String cover : COVERS) {
            JSONObject price = role.getJSONObject("prices").getJSONObject(cover);
            for (String part : new String[]{"Allgold", "OriPrice", "Meangold"}) {
                set.put("cover" + cover + part, price.getString(part));
            }
        }
        return set;
    }

    private static String discountConfig(JSONObject role) {
        JSONObject config = new JSONObject(true);
        config.put("saleAmountSet", saleAmountSet(role).toJSONString());
        return config.toJSONString();
    }

    private static JSONArray permissions(JSONObject role) {
        JSONArray list = new JSONArray();
        for (Object o : role.getJSONArray("permissions")) {
            JSONObject permission = (JSONObject) o;
            JSONObject item = new JSONObject(true);
            item.put("permissionsName", permission.getString("permissionsName"));
            item.put("description", permission.getJSONObject("description").toJSONString());
            list.add(item);
        }
        return list;
    }

    private JSONObject vipConfig(Req r) {
        JSONArray list = new JSONArray();
        for (JSONObject role : store.vipRoles.values()) {
            JSONObject item = new JSONObject(true);
            item.put("roleId", role.getIntValue("roleId"));
            item.put("roleName", role.getString("roleName"));
            item.put("description", role.getString("description"));
            item.put("discountConfig", discountConfig(role));
            item.put("permissionsList", permissions(role));
            list.add(item);
        }
        JSONObject body = new JSONObject(true);
        body.put("vipConfigList", list);
        body.put("vipDescription", store.data.getString("vipDescription"));
        return body;
    }

    private JSONObject role(int roleId) {
        return Store.existing(store.vipRoles.get(roleId), "会员类型不存在");
    }

    private JSONObject vipRole(Req r) {
        JSONObject role = role(r.integer("roleId", -1));
        JSONObject json = new JSONObject(true);
        json.put("roleName", role.getString("roleName"));
        json.put("roleId", role.getIntValue("roleId"));
        json.put("description", role.getString("description"));
        json.put("discountConfig", discountConfig(role));
        JSONObject body = new JSONObject(true);
        body.put("vipRoleJson", json);
        return body;
    }

    /** Roles in force and roles waiting to start (status 0), in the order they start. */
    private JSONObject myPermissions(Req r) {
        JSONArray list = new JSONArray();
        for (JSONObject vip : heldRoles(r.user)) {
            JSONObject role = store.vipRoles.get(vip.getIntValue("roleId"));
            JSONObject item = new JSONObject(true);
            item.put("roleId", role.getIntValue("roleId"));
            item.put("status", 0);
            item.put("roleName", role.getString("roleName"));
            item.put("startTime", vip.getString("startTime"));
            item.put("endTime", vip.getString("endTime"));
            item.put("permissionsList", permissions(role));
            list.add(item);
        }
        JSONObject body = new JSONObject(true);
        body.put("userRoleList", list);
        return body;
    }

    /** Roles not ended yet, in force or waiting to start, by start day. */
    private static List<JSONObject> heldRoles(JSONObject user) {
        List<JSONObject> result = new ArrayList<>();
        String today = Store.today();
        for (Object o : user.getJSONArray("vip")) {
            JSONObject vip = (JSONObject) o;
            if (vip.getString("endTime").compareTo(today) >= 0 && vip.getString("endTime").compareTo(vip.getString("startTime")) >= 0) {
                result.add(vip);
            }
        }
        result.sort(Comparator.comparing((JSONObject v) -> v.getString("startTime")).thenComparingInt(v -> v.getIntValue("roleId")));
        return result;
    }

    /** The highest role in force; roleName is the lowest one's. */
    private JSONObject checkVip(Req r) {
        List<JSONObject> roles = Store.activeRoles(r.user);
        JSONObject body = new JSONObject(true);
        body.put("isVipUser", !roles.isEmpty());
        if (!roles.isEmpty()) {
            JSONObject top = roles.get(roles.size() - 1);
            body.put("vipStartTime", top.getString("startTime"));
            body.put("vipEndTime", top.getString("endTime"));
            body.put("vipRoleId", top.getIntValue("roleId"));
            body.put("vipRoleName", store.vipRoles.get(top.getIntValue("roleId")).getString("roleName"));
            body.put("roleName", store.vipRoles.get(roles.get(0).getIntValue("roleId")).getString("roleName"));
        }
        return body;
    }

    private static boolean upgrade(int chooseKthyType) {
        return chooseKthyType == 3 || chooseKthyType == 5 || chooseKthyType == 6;
    }

    /** What is left of the lower roles in force, at their monthly price over 30 days. */
    private BigDecimal offset(JSONObject user, int roleId) {
        BigDecimal total = BigDecimal.ZERO;
        long today = Store.parseDay(Store.today()).getTime();
        for (JSONObject vip : Store.activeRoles(user)) {
            if (vip.getIntValue("roleId") >= roleId) {
                continue;
            }
            long days = (Store.parseDay(vip.getString("endTime")).getTime() - today) / 86400000L;
            BigDecimal month = new BigDecimal(store.vipRoles.get(vip.getIntValue("roleId"))
                    .getJSONObject("prices").getJSONObject("Month").getString("Allgold"));
            total = total.add(month.multiply(BigDecimal.valueOf(days)).divide(BigDecimal.valueOf(30), 2, RoundingMode.DOWN));
        }
        return total;
    }

    private JSONObject offsetFee(Req r) {
        int roleId = role(r.integer("roleId", -1)).getIntValue("roleId");
        JSONObject body = new JSONObject(true);
        body.put("offsetTotalFee", upgrade(r.integer("chooseKthyType", 0)) ? offset(r.user, roleId) : BigDecimal.ZERO);
        return body;
    }

    private JSONObject permissionRecords(Req r) {
        JSONArray list = new JSONArray();
        List<JSONObject> records = store.permissionRecords.get(r.userId());
        for (int i = records.size() - 1; i >= 0; i--) {
            list.add(records.get(i));
        }
        JSONObject body = new JSONObject(true);
        body.put("permissionsRecordList", list);
        return body;
    }

    /**
     * Renewing a held role extends it; a renewal down to a lower role (chooseKthyType 2) starts
     * when the roles in force end; otherwise the role starts today. An upgrade ends the lower roles.
     */
    private void grantVip(JSONObject user, int roleId, int months, int chooseKthyType) {
        int days = months * 30;
        String today = Store.today();
        String start = today;
        JSONObject same = null;
        for (JSONObject vip : heldRoles(user)) {
            if (vip.getIntValue("roleId") == roleId) {
                same = vip;
            } else if (upgrade(chooseKthyType) && vip.getIntValue("roleId") < roleId) {
                vip.put("endTime", Store.plusDays(today, -1));
            } else if (chooseKthyType == 2 && vip.getString("endTime").compareTo(start) >= 0) {
                start = vip.getString("endTime");
            }
        }
        if (same != null) {
            same.put("endTime", Store.plusDays(same.getString("endTime"), days));
        } else {
            same = new JSONObject(true);
            same.put("roleId", roleId);
            same.put("startTime", start);
            same.put("endTime", Store.plusDays(start, days));
            user.getJSONArray("vip").add(same);
        }
        JSONObject record = new JSONObject(true);
        record.put("vipRoleId", roleId);
        record.put("vipRoleName", store.vipRoles.get(roleId).getString("roleName"));
        record.put("vipStartTime", same.getString("startTime"));
        record.put("vipEndTime", same.getString("endTime"));
        store.permissionRecords.get(user.getString("id")).add(record);
    }

    // ---- orders -----------------------------------------------------------------------------

    private JSONObject buyVip(Req r) {
        JSONObject role = role(r.integer("vipRoleId", -1));
        int cover = r.integer("roleCoverTypeId", 4);
        int index = cover >= 1 && cover <= 4 ? cover - 1 : 3;
        BigDecimal price = new BigDecimal(role.getJSONObject("prices").getJSONObject(COVERS[index]).getString("Allgold"));
        int months;
        try {
            months = new BigDecimal(r.str("roleBuyMonthCount")).intValue();
        } catch (NumberFormatException e) {
            months = COVER_MONTHS[index];
        }
        int kthy = r.integer("chooseKthyType", 0);
        // The other held roles this purchase keeps (an upgrade ends the lower ones): at most one.
        int others = 0;
        for (JSONObject vip : heldRoles(r.user)) {
            int held = vip.getIntValue("roleId");
            others += held != role.getIntValue("roleId") && !(upgrade(kthy) && held < role.getIntValue("roleId")) ? 1 : 0;
        }
        if (others >= 2) {
            throw new ApiError(40025, "同时最多只能购买两种VIP权限");
        }
        if (upgrade(kthy)) {
            price = price.subtract(offset(r.user, role.getIntValue("roleId"))).max(BigDecimal.ZERO);
        }
        JSONObject order = newOrder(r, "vip", price, true, role.getString("roleName") + "会员");
        order.put("roleId", role.getIntValue("roleId"));
        order.put("months", Math.max(1, months));
        order.put("chooseKthyType", kthy);
        return settle(r, order);
    }

    /** The price is the video's, times the buyer's VIP factor. */
    private JSONObject buyFeed(Req r) {
        JSONObject video = store.videos.get(r.str("feed_id"));
        if (video == null || !Store.paid(video)) {
            throw new ApiError(404, "付费视频不存在");
        }
        if (video.getString("creatorId").equals(r.userId())) {
            throw new ApiError(40023, "不能购买自己的视频");
        }
        if (store.hasBought(r.userId(), video)) {
            throw new ApiError(40024, "已购买该视频");
        }
        BigDecimal price = Store.money(video.getString("amount")).multiply(store.margin(r.user)).setScale(2, RoundingMode.DOWN);
        JSONObject order = newOrder(r, "feed", price, true, video.getString("describes"));
        order.put("feedId", video.getString("id"));
        BigDecimal minCoins = Store.money(store.data.getJSONObject("cashBack").getString("minCoins"));
        order.put("cashBackConfigStatus", order.getBigDecimal("coins").compareTo(minCoins) >= 0 ? 0 : 1);
        return settle(r, order);
    }

    private JSONObject reward(Req r) {
        JSONObject payee = Store.existing(store.users.get(r.str("payee")), "用户不存在");
        if (payee == r.user) {
            throw new ApiError(40009, "不能打赏自己");
        }
        BigDecimal price = r.money("total_fee").setScale(2, RoundingMode.DOWN);
        if (price.signum() <= 0) {
            throw new ApiError(400, "打赏金额无效");
        }
        JSONObject order = newOrder(r, "reward", price, false, "打赏" + payee.getString("name"));
        order.put("payee", payee.getString("id"));
        return settle(r, order);
    }

    /** Top-ups are paid outside only. */
    private JSONObject topUp(Req r) {
        BigDecimal price = r.money("total_fee").setScale(2, RoundingMode.DOWN);
        if (price.signum() <= 0) {
            throw new ApiError(400, "充值金额无效");
        }
        if (!"weChatPay".equals(r.str("payType")) && !"aliPay".equals(r.str("payType"))) {
            throw new ApiError(40022, "请选择微信或支付宝支付");
        }
        JSONObject order = newOrder(r, "topUp", price, false, "金币充值");
        order.put("coins", BigDecimal.ZERO);
        order.put("cash", price);
        return settle(r, order);
    }

    private JSONObject newOrder(Req r, String type, BigDecimal price, boolean couponsAllowed, String name) {
        JSONObject me = r.user;
        BigDecimal couponSum = BigDecimal.ZERO;
        JSONArray couponIds = new JSONArray();
        if (couponsAllowed) {
            for (String id : r.str("coupon_id_list").replaceAll("[\\[\\]\"\\s]", "").split(",")) {
                if (id.isEmpty()) {
                    continue;
                }
                JSONObject coupon = null;
                for (JSONObject c : Store.validCoupons(me)) {
                    if (String.valueOf(c.getIntValue("id")).equals(id)) {
                        coupon = c;
                    }
                }
                if (coupon == null || couponIds.contains(coupon.getIntValue("id"))) {
                    throw new ApiError(40020, "代金券不可用");
                }
                couponIds.add(coupon.getIntValue("id"));
                couponSum = couponSum.add(new BigDecimal(coupon.getIntValue("amount")));
            }
        }
        BigDecimal due = price.subtract(couponSum).max(BigDecimal.ZERO);
        BigDecimal coins = r.money("goldCoinFee").max(BigDecimal.ZERO).min(due);
        if (coins.compareTo(Store.balance(me)) > 0) {
            throw new ApiError(40021, "金币余额不足");
        }
        JSONObject order = new JSONObject(true);
        order.put("orderId", store.nextId("o"));
        order.put("type", type);
        order.put("name", name);
        order.put("userId", me.getString("id"));
        order.put("price", price);
        order.put("couponIds", couponIds);
        order.put("couponFee", price.min(couponSum));
        order.put("coins", coins);
        order.put("cash", due.subtract(coins));
        order.put("payType", r.str("payType"));
        order.put("status", "unpaid");
        return order;
    }

    /** Completes a covered order, or hands out a prepay and keeps the order waiting. */
    private JSONObject settle(Req r, JSONObject order) {
        String orderId = order.getString("orderId");
        store.orders.put(orderId, order);
        JSONObject body = new JSONObject(true);
        BigDecimal cash = order.getBigDecimal("cash");
        if (cash.signum() <= 0) {
            apply(order);
            body.put("resultCode", "GAOLAT_PAY_SUCCESS");
        } else if ("weChatPay".equals(order.getString("payType"))) {
            body.put("resultCode", "WX_APP_SUCCESS");
            body.put("appid", r.str("appId"));
            body.put("partnerid", store.data.getString("weChatPartnerId"));
            // The prepay id and nonce are random hex made here, not ids returned by the WeChat Pay
            // unified-order API as a real backend would receive them.
            body.put("prepayid", "wx" + store.randomHex(12));
            body.put("package", "Sign=WXPay");
            body.put("noncestr", store.randomHex(8));
            body.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // Here the sign is the first 32 hex digits of a SHA-256 of the order id and prepay id,
            // uppercased. WeChat Pay instead signs the sorted pay parameters with the merchant
            // key.
            body.put("sign", Store.sha256(orderId + body.getString("prepayid")).substring(0, 32).toUpperCase());
        } else if ("aliPay".equals(order.getString("payType"))) {
            body.put("resultCode", "ALI_APP_SUCCESS");
            // A real Alipay app order string carries more parameters, URL-encoded values and an
            // RSA signature. This one holds only these fields with raw values, and its sign is a
            // truncated SHA-256 of the order id and cash.
            body.put("orderStr", "app_id=" + r.str("appId") + "&out_trade_no=" + orderId + "&total_amount="
                    + cash.toPlainString() + "&subject=" + order.getString("name") + "&sign="
                    + Store.sha256(orderId + cash.toPlainString()).substring(0, 32));
        } else {
            store.orders.remove(orderId);
            throw new ApiError(40021, "金币余额不足，还需支付" + cash.toPlainString() + "元");
        }
        body.put("err_code", 200);
        body.put("orderId", orderId);
        body.put("total_fee", cash);
        if (order.containsKey("cashBackConfigStatus")) {
            body.put("cashBackConfigStatus", order.getIntValue("cashBackConfigStatus"));
        }
        return body;
    }

    boolean complete(String orderId) {
        JSONObject order = store.orders.get(orderId);
        if (order == null || !"unpaid".equals(order.getString("status"))) {
            return false;
        }
        JSONObject user = store.users.get(order.getString("userId"));
        if (order.getBigDecimal("coins").compareTo(Store.balance(user)) > 0) {
            return false;
        }
        for (Object id : order.getJSONArray("couponIds")) {
            boolean valid = false;
            for (JSONObject coupon : Store.validCoupons(user)) {
                valid |= coupon.getIntValue("id") == (Integer) id;
            }
            if (!valid) {
                return false;
            }
        }
        apply(order);
        return true;
    }

    private void apply(JSONObject order) {
        JSONObject user = store.users.get(order.getString("userId"));
        String userId = user.getString("id");
        String orderId = order.getString("orderId");
        BigDecimal[] taken = Store.charge(user, order.getBigDecimal("coins"));
        for (Object o : user.getJSONArray("coupons")) {
            JSONObject coupon = (JSONObject) o;
            if (order.getJSONArray("couponIds").contains(coupon.getIntValue("id"))) {
                coupon.put("used", true);
            }
        }
        BigDecimal couponFee = order.getBigDecimal("couponFee");
        BigDecimal cash = order.getBigDecimal("cash");
        BigDecimal spent = taken[0].add(taken[1]).add(cash);
        String type = order.getString("type");
        order.put("status", "paid");
        if ("feed".equals(type)) {
            store.bought.get(userId).add(order.getString("feedId"));
            store.bill(userId, orderId, "购买视频 " + order.getString("name"), 1, spent.negate(), taken[0], taken[1],
                    couponFee, cash, "购买付费视频", store.videos.get(order.getString("feedId")).getString("creatorId"));
        } else if ("vip".equals(type)) {
            grantVip(user, order.getIntValue("roleId"), order.getIntValue("months"), order.getIntValue("chooseKthyType"));
            store.bill(userId, orderId, "开通" + order.getString("name"), 2, spent.negate(), taken[0], taken[1],
                    couponFee, cash, order.getIntValue("months") + "个月", "");
        } else if ("reward".equals(type)) {
            JSONObject payee = store.users.get(order.getString("payee"));
            BigDecimal price = order.getBigDecimal("price");
            Store.credit(payee, "beans", price);
            store.bill(userId, orderId, order.getString("name"), 3, spent.negate(), taken[0], taken[1],
                    BigDecimal.ZERO, cash, "打赏", payee.getString("id"));
            store.bill(payee.getString("id"), orderId, "收到打赏", 3, price, BigDecimal.ZERO, price,
                    BigDecimal.ZERO, BigDecimal.ZERO, "来自" + user.getString("name"), userId);
        } else if ("topUp".equals(type)) {
            Store.credit(user, "coins", order.getBigDecimal("price"));
            store.bill(userId, orderId, "金币充值", 4, order.getBigDecimal("price"), BigDecimal.ZERO, BigDecimal.ZERO,
                    BigDecimal.ZERO, cash, "充值" + order.getBigDecimal("price") + "金币", "");
        }
    }

    /** The cash-back draw after a video bought with coins; every winEvery-th draw of a user wins. */
    private JSONObject luckDraw(Req r) {
        JSONObject order = store.orders.get(r.str("orderId"));
        if (order == null || !order.getString("userId").equals(r.userId()) || !"feed".equals(order.getString("type"))
                || !"paid".equals(order.getString("status")) || order.getIntValue("cashBackConfigStatus") != 0
                || order.getBooleanValue("drawn")) {
            throw new ApiError(40030, "该订单不能参与返现抽奖");
        }
        order.put("drawn", true);
        JSONObject cashBack = store.data.getJSONObject("cashBack");
        int draws = store.luckDraws.merge(r.userId(), 1, Integer::sum);
        JSONObject body = new JSONObject(true);
        body.put("err_code", 200);
        if ((draws - 1) % Math.max(1, cashBack.getIntValue("winEvery")) == 0) {
            BigDecimal back = order.getBigDecimal("coins").multiply(new BigDecimal(cashBack.getString("rate")))
                    .setScale(2, RoundingMode.DOWN);
            Store.credit(r.user, "beans", back);
            store.bill(r.userId(), order.getString("orderId"), "购买返现", 5, back, BigDecimal.ZERO, back,
                    BigDecimal.ZERO, BigDecimal.ZERO, "购买视频返现", "");
            body.put("result", "0");
            body.put("messageTitle", "恭喜您获得返现");
            body.put("messageThisTime", "本次返现" + back.toPlainString() + "金币");
            body.put("messageGold", back.toPlainString());
            body.put("messageState", "已存入您的账户");
        } else {
            body.put("result", "1");
            body.put("messageTitle", "很遗憾，本次未中奖");
        }
        return body;
    }

    // ---- bills, activities ------------------------------------------------------------------

    private List<JSONObject> billsOf(String userId, String month) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = store.bills.size() - 1; i >= 0; i--) {
            JSONObject bill = store.bills.get(i);
            if (bill.getString("userId").equals(userId) && (month == null || bill.getString("create_time").startsWith(month))) {
                JSONObject copy = new JSONObject(true);
                copy.putAll(bill);
                copy.remove("userId");
                list.add(copy);
            }
        }
        list.sort(Comparator.comparing((JSONObject b) -> b.getString("create_time")).reversed());
        return list;
    }

    private JSONObject billPage(Req r, List<JSONObject> list) {
        JSONObject body = new JSONObject(true);
        body.put("userBillList", r.page(list, 20));
        body.put("total", list.size());
        return body;
    }

    private JSONObject bills(Req r) {
        return billPage(r, billsOf(r.userId(), null));
    }

    /** month is "yyyy-MM"; the current month without it. */
    private JSONObject billsByMonth(Req r) {
        String month = r.str("month").isEmpty() ? Store.today().substring(0, 7) : r.str("month");
        return billPage(r, billsOf(r.userId(), month));
    }

    private JSONObject billDetail(Req r) {
        for (JSONObject bill : billsOf(r.userId(), null)) {
            if (bill.getString("id").equals(r.str("billId"))) {
                JSONArray list = new JSONArray();
                String[][] rows = {{"订单名称", "order_name"}, {"订单编号", "order_id"}, {"交易时间", "create_time"},
                        {"金币", "gold_coin_fee"}, {"星豆", "gold_bean_fee"}, {"代金券", "coupon_fee"},
                        {"现金", "cash_fee"}, {"合计", "total_fee"}, {"说明", "orderSm"}};
                for (String[] row : rows) {
                    JSONObject item = new JSONObject(true);
                    item.put("key", row[0]);
                    item.put("value", bill.getString(row[1]));
                    list.add(item);
                }
                JSONObject body = new JSONObject(true);
                body.put("userBillList", list);
                return body;
            }
        }
        throw new ApiError(404, "账单不存在");
    }

    /** A value naming one of this server's files (static/...) becomes its URL. */
    private static void serveLocal(JSONObject object, String key, String baseUrl) {
        String value = object.getString(key);
        if (value != null && value.startsWith("static/")) {
            object.put(key, Store.url(value, baseUrl));
        }
    }

    /** The activity of the type (1 without one) running now. */
    private JSONObject activity(Req r) {
        String type = r.str("activityType").isEmpty() ? "1" : r.str("activityType");
        String now = Store.now();
        for (Object o : store.data.getJSONArray("activities")) {
            JSONObject activity = (JSONObject) o;
            if (activity.getString("activityType").equals(type) && activity.getString("activityStartTime").compareTo(now) <= 0
                    && activity.getString("activityEndTime").compareTo(now) >= 0) {
                JSONObject config = new JSONObject(true);
                config.putAll(activity);
                config.remove("details");
                serveLocal(config, "activityConfigTwo", r.baseUrl);
                serveLocal(config, "activityConfigThree", r.baseUrl);
                JSONArray details = new JSONArray();
                for (Object d : activity.getJSONArray("details")) {
                    JSONObject detail = new JSONObject(true);
                    detail.putAll((JSONObject) d);
                    serveLocal(detail, "activityConfigThree", r.baseUrl);
                    details.add(detail);
                }
                JSONObject body = new JSONObject(true);
                body.put("activityConfig", config);
                body.put("activityDetailsConfig", details);
                return body;
            }
        }
        throw new ApiError(404, "暂无优惠活动");
    }
}
