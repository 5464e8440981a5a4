package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in (see BackendServer): the in-memory state loaded from data.json
 * (users, instructors, videos, draws, VIP roles, bills) plus what requests change (tokens,
 * follows, likes, purchases, orders). Callers hold BackendServer's lock.
 */
final class Store {
    final JSONObject data;
    final Map<String, JSONObject> users = new LinkedHashMap<>();
    final Map<String, JSONObject> videos = new LinkedHashMap<>();
    final Map<Integer, JSONObject> lotteries = new LinkedHashMap<>();
    final Map<Integer, JSONObject> vipRoles = new LinkedHashMap<>();

    final Map<String, String> tokens = new HashMap<>();
    final Set<String> expiredTokens = new HashSet<>();
    /** follower id -> (followed id -> time the follow began). */
    final Map<String, LinkedHashMap<String, Long>> follows = new HashMap<>();
    /** feed id -> ids of the users who like it. */
    final Map<String, Set<String>> likes = new HashMap<>();
    /** user id -> ids of the paid feeds bought. */
    final Map<String, Set<String>> bought = new HashMap<>();
    final Map<String, Integer> plays = new HashMap<>();
    /** "userId|instructorId" -> notice JSON text sent by userReceiveNotice. */
    final Map<String, String> notices = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Integer> appLogins = new HashMap<>();
    final Map<String, Integer> luckDraws = new HashMap<>();
    final Map<String, JSONObject> orders = new LinkedHashMap<>();
    final List<JSONObject> bills = new ArrayList<>();
    /** user id -> VIP purchases, newest last. */
    final Map<String, List<JSONObject>> permissionRecords = new HashMap<>();

    private final SecureRandom random = new SecureRandom();
    private int sequence = 1;
    private long clock = 0;

    Store(JSONObject data) {
        this.data = data;
        for (Object o : data.getJSONArray("lotteries")) {
            JSONObject lottery = (JSONObject) o;
            lotteries.put(lottery.getInteger("lottery"), lottery);
        }
        for (Object o : data.getJSONArray("vipRoles")) {
            JSONObject role = (JSONObject) o;
            vipRoles.put(role.getInteger("roleId"), role);
        }
        for (Object o : data.getJSONArray("videos")) {
            JSONObject video = (JSONObject) o;
            videos.put(video.getString("id"), video);
        }
        for (Object o : data.getJSONArray("users")) {
            JSONObject user = (JSONObject) o;
            String id = user.getString("id");
            users.put(id, user);
            LinkedHashMap<String, Long> followed = new LinkedHashMap<>();
            for (Object f : user.getJSONArray("follows")) {
                followed.put((String) f, ++clock);
            }
            follows.put(id, followed);
            for (Object f : user.getJSONArray("likes")) {
                likes.computeIfAbsent((String) f, k -> new HashSet<>()).add(id);
            }
            Set<String> feeds = new HashSet<>();
            for (Object f : user.getJSONArray("bought")) {
                feeds.add((String) f);
            }
            bought.put(id, feeds);
            List<JSONObject> records = new ArrayList<>();
            for (Object v : user.getJSONArray("vip")) {
                JSONObject vip = (JSONObject) v;
                JSONObject record = new JSONObject(true);
                record.put("vipRoleId", vip.getInteger("roleId"));
                record.put("vipRoleName", vipRoles.get(vip.getInteger("roleId")).getString("roleName"));
                record.put("vipStartTime", vip.getString("startTime"));
                record.put("vipEndTime", vip.getString("endTime"));
                records.add(record);
            }
            permissionRecords.put(id, records);
        }
        for (Object o : data.getJSONArray("bills")) {
            bills.add((JSONObject) o);
        }
    }

    // ---- ids, time, urls -------------------------------------------------------------------

    String nextId(String prefix) {
        return prefix + (System.currentTimeMillis() % 100000000L) + String.format("%03d", sequence++);
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    String smsCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    long tick() {
        return ++clock;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return day(new Date());
    }

    static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    static Date parseDay(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(text.substring(0, 10));
        } catch (Exception e) {
            return new Date(0);
        }
    }

    static String plusDays(String dayText, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(parseDay(dayText));
        cal.add(Calendar.DAY_OF_MONTH, days);
        return day(cal.getTime());
    }

    static String plusDaysTime(int days) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cal.getTime());
    }

    /** Relative paths in the data ("static/...") are served under this server's base URL. */
    static String url(String value, String baseUrl) {
        if (value == null || value.isEmpty() || value.startsWith("http:") || value.startsWith("https:")
                || value.startsWith("//")) {
            return value;
        }
        return baseUrl + value;
    }

    static BigDecimal money(Object value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(value.toString()).setScale(2, RoundingMode.DOWN);
    }

    static String sha256(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The record looked up, or the 404 the server answers when there is none. */
    static JSONObject existing(JSONObject record, String missing) {
        if (record == null) {
            throw new ApiError(404, missing);
        }
        return record;
    }

    // ---- users, tokens ------------------------------------------------------------------------

    JSONObject userByPhone(String phone) {
        return userBy("phone", phone);
    }

    JSONObject userByUnionId(String unionId) {
        return userBy("unionId", unionId);
    }

    /** The user whose field holds the (non-empty) value, or null. */
    private JSONObject userBy(String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JSONObject user : users.values()) {
            if (value.equals(user.getString(field))) {
                return user;
            }
        }
        return null;
    }

    JSONObject newUser(String phone, String name, String password) {
        String id = "u" + (1000 + users.size() + 1);
        while (users.containsKey(id)) {
            id = id + "0";
        }
        JSONObject user = new JSONObject(true);
        user.put("id", id);
        user.put("phone", phone);
        user.put("password", password == null ? "" : password);
        user.put("name", name == null || name.isEmpty() ? "用户" + phone.substring(Math.max(0, phone.length() - 4)) : name);
        user.put("unionId", "");
        user.put("gender", 0);
        user.put("coins", "0.00");
        user.put("beans", "0.00");
        user.put("seq", id.substring(1));
        user.put("isQualityUser", false);
        user.put("instructorVideoNotice", 0);
        user.put("claimFlag", "1");
        user.put("claimExpirationTime", plusDaysTime(7));
        user.put("invitationUserId", "");
        user.put("invitationUserIsLate", "false");
        user.put("coupons", new JSONArray());
        user.put("vip", new JSONArray());
        user.put("createTime", now());
        users.put(id, user);
        follows.put(id, new LinkedHashMap<>());
        bought.put(id, new HashSet<>());
        permissionRecords.put(id, new ArrayList<>());
        return user;
    }

    String issueToken(String userId) {
        String token = "tk" + userId + "x" + randomHex(12);
        tokens.put(token, userId);
        return token;
    }

    void expireTokens(String userId) {
        for (Map.Entry<String, String> entry : tokens.entrySet()) {
            if (entry.getValue().equals(userId)) {
                expiredTokens.add(entry.getKey());
            }
        }
    }

    /** "1" for the user's first sign-in through the app, "0" after. */
    String firstAppLogin(String userId) {
        int count = appLogins.merge(userId, 1, Integer::sum);
        return count == 1 ? "1" : "0";
    }

    /** The sign-in reply fields shared by password, one-tap and self-account logins. */
    JSONObject loginData(JSONObject user, String token, boolean registered, String baseUrl) {
        JSONObject data = new JSONObject(true);
        data.put("access_token", token);
        data.put("id", user.getString("id"));
        data.put("name", user.getString("name"));
        data.put("phoneNumber", user.getString("phone"));
        data.put("unionId", user.getString("unionId"));
        data.put("password", passwordMark(user));
        data.put("iconUrl", iconJson(user, baseUrl));
        data.put("instructorType", instructor(user) == null ? 0 : 1);
        data.put("seq", user.getString("seq"));
        data.put("claimFlag", user.getString("claimFlag"));
        data.put("claimExpirationTime", user.getString("claimExpirationTime"));
        data.put("registered", registered ? "0" : "1");
        data.put("appUserFirstLogin", firstAppLogin(user.getString("id")));
        return data;
    }

    /** The app only tests the stored password for emptiness, so it gets a hash, never the text. */
    static String passwordMark(JSONObject user) {
        String password = user.getString("password");
        return password == null || password.isEmpty() ? "" : sha256(password);
    }

    static JSONObject instructor(JSONObject user) {
        return user == null ? null : user.getJSONObject("instructor");
    }

    static String iconJson(JSONObject user, String baseUrl) {
        JSONObject icon = new JSONObject(true);
        String url = url("static/icons/" + user.getString("id") + ".png", baseUrl);
        icon.put("240", url);
        icon.put("origin", url);
        return icon.toJSONString();
    }

    // ---- relations --------------------------------------------------------------------------

    boolean isFollowing(String followerId, String followedId) {
        if (followerId == null) {
            return false;
        }
        LinkedHashMap<String, Long> followed = follows.get(followerId);
        return followed != null && followed.containsKey(followedId);
    }

    int followerCount(String userId) {
        int count = 0;
        for (LinkedHashMap<String, Long> followed : follows.values()) {
            if (followed.containsKey(userId)) {
                count++;
            }
        }
        return count;
    }

    int fansCount(JSONObject user) {
        JSONObject instructor = instructor(user);
        return (instructor == null ? 0 : instructor.getIntValue("fansBase")) + followerCount(user.getString("id"));
    }

    int followingCount(String userId) {
        LinkedHashMap<String, Long> followed = follows.get(userId);
        return followed == null ? 0 : followed.size();
    }

    boolean blacks(JSONObject instructorUser, String viewerId) {
        JSONObject instructor = instructor(instructorUser);
        return viewerId != null && instructor != null && instructor.getJSONArray("blackList").contains(viewerId);
    }

    int playsOfInstructor(JSONObject user) {
        JSONObject instructor = instructor(user);
        int total = instructor == null ? 0 : instructor.getIntValue("virtualPlayCount");
        for (JSONObject video : videos.values()) {
            if (video.getString("creatorId").equals(user.getString("id"))) {
                total += plays.getOrDefault(video.getString("id"), 0);
            }
        }
        return total;
    }

    /** The creator block of list items and details, seen by viewer (null when signed out). */
    JSONObject creator(JSONObject creatorUser, JSONObject viewer, String baseUrl) {
        String id = creatorUser.getString("id");
        String viewerId = viewer == null ? null : viewer.getString("id");
        boolean hasFollowed = isFollowing(viewerId, id);
        boolean beFollowed = viewerId != null && isFollowing(id, viewerId);
        JSONObject creator = new JSONObject(true);
        creator.put("id", id);
        creator.put("name", creatorUser.getString("name"));
        creator.put("icon_url", iconJson(creatorUser, baseUrl));
        creator.put("has_followed", hasFollowed);
        creator.put("be_followed", beFollowed);
        creator.put("relation", (hasFollowed ? 1 : 0) + (beFollowed ? 2 : 0));
        creator.put("be_blacked", blacks(creatorUser, viewerId));
        creator.put("fans_count", fansCount(creatorUser));
        creator.put("following_count", followingCount(id));
        creator.put("virtualPlayCount", playsOfInstructor(creatorUser));
        return creator;
    }

    String noticeOf(String viewerId, String instructorId) {
        return viewerId == null ? "[]" : notices.getOrDefault(viewerId + "|" + instructorId, "[]");
    }

    String options(JSONObject instructor, String key, String table) {
        JSONArray result = new JSONArray();
        for (Object value : instructor.getJSONArray(key)) {
            JSONObject option = new JSONObject(true);
            option.put("value", value);
            option.put("label", label(table, (Integer) value));
            result.add(option);
        }
        return result.toJSONString();
    }

    String label(String table, int value) {
        if ("lotteries".equals(table)) {
            JSONObject lottery = lotteries.get(value);
            return lottery == null ? "" : lottery.getString("name");
        }
        for (Object o : data.getJSONArray("languages")) {
            JSONObject language = (JSONObject) o;
            if (language.getIntValue("value") == value) {
                return language.getString("label");
            }
        }
        return "";
    }

    // ---- draws ------------------------------------------------------------------------------

    JSONObject latestDraw(int lottery) {
        JSONArray draws = lotteries.get(lottery).getJSONArray("draws");
        return draws.getJSONObject(draws.size() - 1);
    }

    JSONObject draw(int lottery, String serial) {
        JSONObject entry = lotteries.get(lottery);
        if (entry == null) {
            return null;
        }
        for (Object o : entry.getJSONArray("draws")) {
            if (serial.equals(((JSONObject) o).getString("serial"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    String nextSerial(int lottery) {
        return lotteries.get(lottery).getString("nextSerial");
    }

    static String joined(JSONObject draw) {
        StringBuilder sb = new StringBuilder();
        for (Object n : draw.getJSONArray("numbers")) {
            sb.append(n);
        }
        return sb.toString();
    }

    /** The card title markup VideosItemFragment.makeformatString parses. */
    String title(int lottery, String serial) {
        StringBuilder sb = new StringBuilder();
        sb.append("<span>").append(lotteries.get(lottery).getString("name")).append("</span>");
        sb.append("<span style=\"margin-left: 10px;margin-right: 10px\">第<span style=\"color: #f98a01\">")
                .append(serial).append("</span>期</span>");
        JSONObject draw = draw(lottery, serial);
        if (draw != null) {
            String numbers = joined(draw);
            sb.append("<span style=\"color: #f98a01;margin-right: 2px;\">")
                    .append(numbers, 0, numbers.length() - 1).append("</span>")
                    .append(numbers.substring(numbers.length() - 1)).append("</span>");
        }
        return sb.toString();
    }

    // ---- videos -----------------------------------------------------------------------------

    int likesCount(JSONObject video) {
        Set<String> likers = likes.get(video.getString("id"));
        return video.getIntValue("likes") + (likers == null ? 0 : likers.size());
    }

    int playCount(JSONObject video) {
        return video.getIntValue("playCount") + plays.getOrDefault(video.getString("id"), 0);
    }

    static boolean paid(JSONObject video) {
        return money(video.getString("amount")).signum() > 0;
    }

    boolean hasBought(String userId, JSONObject video) {
        return userId != null && bought.getOrDefault(userId, new HashSet<>()).contains(video.getString("id"));
    }

    /** Newest serial first, then newest upload. */
    static final Comparator<JSONObject> BY_SERIAL_THEN_TIME = (a, b) -> {
        int bySerial = b.getString("serial").compareTo(a.getString("serial"));
        return bySerial != 0 ? bySerial : b.getString("createTime").compareTo(a.getString("createTime"));
    };

    /** One VideoData as the lists send it. */
    JSONObject videoItem(JSONObject video, JSONObject viewer, String baseUrl) {
        JSONObject creatorUser = users.get(video.getString("creatorId"));
        JSONObject instructor = instructor(creatorUser);
        String viewerId = viewer == null ? null : viewer.getString("id");
        JSONObject item = new JSONObject(true);
        item.put("id", video.getString("id"));
        item.put("serial", video.getString("serial"));
        item.put("lottery", video.getIntValue("lottery"));
        item.put("describes", video.getString("describes"));
        item.put("videoLanguageStr", label("languages", video.getIntValue("language")));
        item.put("virtual_play_count", playCount(video));
        item.put("likes_count", likesCount(video));
        item.put("videoCoverUrl", url(video.getString("cover"), baseUrl));
        item.put("intrShowType", video.getIntValue("intrShowType"));
        item.put("introduction", video.getString("introduction"));
        item.put("is_charge_fee", paid(video) ? 1 : 0);
        item.put("videoAmount", money(video.getString("amount")).toPlainString());
        item.put("is_buy_feed", hasBought(viewerId, video));
        item.put("liked", viewerId != null && likes.getOrDefault(video.getString("id"), new HashSet<>()).contains(viewerId));
        item.put("is_loginUser_post", video.getString("creatorId").equals(viewerId));
        item.put("groupName", instructor == null ? "" : instructor.getString("groupName"));
        item.put("groupId", instructor == null ? "" : instructor.getString("groupId"));
        item.put("probationStatus", instructor == null ? 0 : instructor.getIntValue("probationStatus"));
        item.put("shareFriendSwitch", video.getIntValue("shareFriendSwitch"));
        item.put("giveStatus", video.getIntValue("giveStatus"));
        item.put("creator", creator(creatorUser, viewer, baseUrl));
        return item;
    }

    /** The creator's first-section video for a serial, or null. */
    JSONObject videoOf(String creatorId, int lottery, String serial) {
        JSONObject found = null;
        for (JSONObject video : videos.values()) {
            if (video.getString("creatorId").equals(creatorId) && video.getIntValue("lottery") == lottery
                    && video.getString("serial").equals(serial)
                    && (found == null || video.getIntValue("indexSeq") < found.getIntValue("indexSeq"))) {
                found = video;
            }
        }
        return found;
    }

    /** Hits over the drawn serials of each lottery, as the instructor list shows them. */
    JSONObject hitInfo(String creatorId) {
        JSONObject hitInfo = new JSONObject(true);
        for (JSONObject lottery : lotteries.values()) {
            String prefix = lottery.getString("code");
            JSONArray draws = lottery.getJSONArray("draws");
            int hits = 0;
            String lastHit = "";
            for (Object o : draws) {
                String serial = ((JSONObject) o).getString("serial");
                JSONObject video = videoOf(creatorId, lottery.getIntValue("lottery"), serial);
                if (video != null && video.containsKey("hit")) {
                    hits++;
                    lastHit = serial;
                }
            }
            if (hits > 0) {
                hitInfo.put(prefix + "HitInfoQS", "近" + draws.size() + "期");
                hitInfo.put(prefix + "HitInfoContent", "中" + hits + "期(第" + lastHit + "期)");
            }
        }
        return hitInfo;
    }

    // ---- money ------------------------------------------------------------------------------

    static BigDecimal balance(JSONObject user) {
        return money(user.getString("coins")).add(money(user.getString("beans")));
    }

    /** Takes amount from coins first, then beans; returns {coins taken, beans taken}. */
    static BigDecimal[] charge(JSONObject user, BigDecimal amount) {
        BigDecimal coins = money(user.getString("coins"));
        BigDecimal fromCoins = coins.min(amount);
        BigDecimal fromBeans = amount.subtract(fromCoins);
        user.put("coins", coins.subtract(fromCoins).toPlainString());
        user.put("beans", money(user.getString("beans")).subtract(fromBeans).toPlainString());
        return new BigDecimal[]{fromCoins, fromBeans};
    }

    static void credit(JSONObject user, String field, BigDecimal amount) {
        user.put(field, money(user.getString(field)).add(amount).setScale(2, RoundingMode.DOWN).toPlainString());
    }

    static List<JSONObject> validCoupons(JSONObject user) {
        List<JSONObject> result = new ArrayList<>();
        String now = now();
        for (Object o : user.getJSONArray("coupons")) {
            JSONObject coupon = (JSONObject) o;
            if (!coupon.getBooleanValue("used") && coupon.getString("validEndTime").compareTo(now) > 0) {
                result.add(coupon);
            }
        }
        return result;
    }

    int nextCouponId() {
        int max = 0;
        for (JSONObject user : users.values()) {
            for (Object o : user.getJSONArray("coupons")) {
                max = Math.max(max, ((JSONObject) o).getIntValue("id"));
            }
        }
        return max + 1;
    }

    /** The user's VIP roles whose end date is today or later. */
    static List<JSONObject> activeRoles(JSONObject user) {
        List<JSONObject> result = new ArrayList<>();
        String today = today();
        for (Object o : user.getJSONArray("vip")) {
            JSONObject vip = (JSONObject) o;
            if (vip.getString("endTime").compareTo(today) >= 0 && vip.getString("startTime").compareTo(today) <= 0) {
                result.add(vip);
            }
        }
        result.sort(Comparator.comparingInt(v -> v.getIntValue("roleId")));
        return result;
    }

    /** The lowest price factor of the user's active roles, 1 without any. */
    BigDecimal margin(JSONObject user) {
        BigDecimal margin = BigDecimal.ONE;
        if (user != null) {
            for (JSONObject vip : activeRoles(user)) {
                margin = margin.min(new BigDecimal(vipRoles.get(vip.getIntValue("roleId")).getString("margin")));
            }
        }
        return margin;
    }

    JSONObject bill(String userId, String orderId, String name, int type, BigDecimal total, BigDecimal coins,
                    BigDecimal beans, BigDecimal coupons, BigDecimal cash, String note, String drawee) {
        JSONObject bill = new JSONObject(true);
        bill.put("id", nextId("b"));
        bill.put("userId", userId);
        bill.put("order_id", orderId);
        bill.put("order_name", name);
        bill.put("order_type", type);
        bill.put("coupon_fee", coupons);
        bill.put("gold_coin_fee", coins);
        bill.put("gold_bean_fee", beans);
        bill.put("cash_fee", cash);
        bill.put("orderTotalFee", total.abs());
        bill.put("total_fee", total);
        bill.put("orderSm", note);
        bill.put("create_time", now());
        bill.put("drawee_user_id", drawee);
        bill.put("payee_user_id", userId);
        bills.add(bill);
        return bill;
    }
}
