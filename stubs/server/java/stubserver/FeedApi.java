/*
 * Answers the config, discovery, video and instructor endpoints by reading and changing the shared
 * Store. register binds each path to a handler together with the sign-in level it needs.
 * BackendServer then calls that handler under its lock, passing a Req that holds the query
 * parameters, the signed-in user or null, and the base URL the request came in on. Handlers build
 * ordered JSON replies and resolve stored media paths against that base URL through Store.url.
 * They refuse a request by throwing ApiError, which the server turns into err_code and err_msg.
 * Likes, plays, follows and notice choices change Store maps in place, so later answers and the
 * server's test hooks see them at once.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.BackendServer.Auth;

/**
 * Part of the backend stand-in (see BackendServer): the config server, discovery data, video
 * feeds and details, instructors, follows, likes and plays.
 */
final class FeedApi {
    private final BackendServer server;
    private final Store store;

    FeedApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("Config/fetchConfig", Auth.NONE, this::fetchConfig);
        server.route("v2/getSystemConfig", Auth.OPTIONAL, this::systemConfig);
        server.route("v2/getPosterList", Auth.OPTIONAL, this::posters);
        server.route("v2/getAdvertisingList", Auth.OPTIONAL, this::advertisings);
        server.route("v2/prediction/kj/getKjxgxx", Auth.OPTIONAL, this::draws);
        server.route("v2/user/feeds", Auth.REQUIRED, r -> feed(r, "follow"));
        server.route("v2/feeds/rank", Auth.OPTIONAL, r -> feed(r, "rank"));
        server.route("v2/feeds/stream", Auth.OPTIONAL, r -> feed(r, "stream"));
        server.route("v2/video/winningInfoNew", Auth.OPTIONAL, this::winning);
        server.route("v2/feed", Auth.OPTIONAL, this::detail);
        server.route("v2/feed/miniProgram", Auth.OPTIONAL, this::detail);
        server.route("v2/feed/like", Auth.REQUIRED, this::like);
        server.route("v2/video/playVideo", Auth.OPTIONAL, this::play);
        server.route("v2/user/getAllInstructorList", Auth.OPTIONAL, r -> instructors(r, false));
        server.route("v2/user/getFollowInstructorList", Auth.REQUIRED, r -> instructors(r, true));
        server.route("v2/user/follow", Auth.REQUIRED, this::follow);
        server.route("v2/user/userReceiveNotice", Auth.REQUIRED, this::receiveNotice);
        server.route("v2/user/profile", Auth.OPTIONAL, this::profile);
        server.route("v2/video/getInstructorTimeline", Auth.OPTIONAL, this::timeline);
    }

    // ---- config and discovery ---------------------------------------------------------------

    /** Items are only sent when the app's version differs from the current one. */
    private JSONObject fetchConfig(Req r) {
        String appid = r.str("appid");
        if (!appid.isEmpty() && !appid.equals(store.data.getString("appid"))) {
            throw new ApiError(404, "未知的应用: " + appid);
        }
        String version = store.data.getString("configVersion");
        JSONObject body = new JSONObject(true);
        body.put("version", version);
        if (!version.equals(r.str("version"))) {
            JSONArray items = new JSONArray();
            for (Map.Entry<String, Object> entry : store.data.getJSONObject("config").entrySet()) {
                Object value = entry.getValue();
                String text = value instanceof String ? (String) value : JSON.toJSONString(value);
                JSONObject item = new JSONObject(true);
                item.put("key", entry.getKey());
                item.put("value", text.replace("${baseUrl}", r.baseUrl));
                items.add(item);
            }
            body.put("configItems", items);
        }
        return body;
    }

    /** Each list entry is JSON text whose "value" is JSON text of the popup parameters. */
    private JSONObject systemConfig(Req r) {
        JSONArray list = new JSONArray();
        for (Object o : store.data.getJSONArray("systemConfigs")) {
            JSONObject config = (JSONObject) o;
            if (config.getString("configId").equals(r.str("configId"))
                    && (r.str("key").isEmpty() || config.getString("key").equals(r.str("key")))
                    && config.getString("version").compareTo(r.str("version")) >= 0) {
                JSONObject entry = new JSONObject(true);
                entry.put("configId", config.getString("configId"));
                entry.put("key", config.getString("key"));
                entry.put("version", config.getString("version"));
                entry.put("value", config.getJSONObject("value").toJSONString());
                list.add(entry.toJSONString());
            }
        }
        JSONObject body = new JSONObject(true);
        body.put("systemConfigValueList", list);
        return body;
    }

    /** imageUrl goes out without its scheme; the app puts "http:" in front. */
    private JSONObject posters(Req r) {
        JSONArray list = new JSONArray();
        for (Object o : store.data.getJSONArray("posters")) {
            JSONObject poster = (JSONObject) o;
            if (String.valueOf(poster.getIntValue("posterType")).equals(r.str("posterType"))) {
                JSONObject item = new JSONObject(true);
                item.put("name", poster.getString("name"));
                item.put("imageUrl", Store.url(poster.getString("imageUrl"), r.baseUrl).replaceFirst("^https?:", ""));
                item.put("linkUrl", poster.getString("linkUrl"));
                item.put("remark", poster.getString("remark"));
                list.add(item);
            }
        }
        JSONObject body = new JSONObject(true);
        body.put("posterlist", list);
        return body;
    }

    private JSONObject advertisings(Req r) {
        JSONArray list = new JSONArray();
        for (Object o : store.data.getJSONArray("advertisings")) {
            JSONObject ad = (JSONObject) o;
            if (String.valueOf(ad.getIntValue("level")).equals(r.str("level"))
                    && String.valueOf(ad.getIntValue("activityType")).equals(r.str("activityType"))) {
                JSONObject item = new JSONObject(true);
                item.put("descriptionStr", ad.getString("descriptionStr"));
                item.put("activityConfigOne", ad.getString("activityConfigOne"));
                item.put("activityConfigThree", ad.getString("activityConfigThree"));
                list.add(item);
            }
        }
        JSONObject body = new JSONObject(true);
        body.put("gaolatAdvertisingList", list);
        return body;
    }

    private static final String NUMERALS = "日一二三四五六日";

    /**
     * Latest draw and next draw date of each lottery; the next date follows its draw weekdays,
     * from tomorrow once today's draw time (the config's lotteryOpenTime) has passed.
     */
    private JSONObject draws(Req r) {
        JSONObject data = new JSONObject(true);
        boolean drawn = Store.now().substring(11).compareTo(store.data.getJSONObject("config").getString("lotteryOpenTime")) >= 0;
        for (JSONObject lottery : store.lotteries.values()) {
            String p = lottery.getString("code");
            JSONObject latest = store.latestDraw(lottery.getIntValue("lottery"));
            String date = latest.getString("date");
            data.put(p + "YkSerial", latest.getString("serial"));
            data.put(p + "YkMonthDay", date.substring(5, 7) + "月" + date.substring(8, 10) + "日");
            JSONArray numbers = latest.getJSONArray("numbers");
            for (int i = 0; i < numbers.size(); i++) {
                data.put(p + "Kjhm" + (i + 1), numbers.getString(i));
            }
            Calendar next = Calendar.getInstance();
            if (drawn) {
                next.add(Calendar.DAY_OF_MONTH, 1);
            }
            List<Integer> weekdays = lottery.getJSONArray("drawWeekdays").toJavaList(Integer.class);
            for (int i = 0; i < 7 && !weekdays.contains(isoWeekday(next)); i++) {
                next.add(Calendar.DAY_OF_MONTH, 1);
            }
            boolean today = Store.day(next.getTime()).equals(Store.today());
            data.put(p + "XqKjWeek", today ? "今日开奖" : "周" + NUMERALS.charAt(isoWeekday(next)) + "开奖");
            data.put(p + "XqKjrq", Store.day(next.getTime()));
            data.put(p + "XqSerial", lottery.getString("nextSerial"));
            if (lottery.containsKey("dreamNr")) {
                data.put(p + "DreamNr", lottery.getString("dreamNr"));
            }
        }
        JSONObject body = new JSONObject(true);
        body.put("data", data);
        return body;
    }

    /** 1 Monday .. 7 Sunday. */
    private static int isoWeekday(Calendar day) {
        int weekday = day.get(Calendar.DAY_OF_WEEK);
        return weekday == Calendar.SUNDAY ? 7 : weekday - 1;
    }

    // ---- videos -----------------------------------------------------------------------------

    private List<JSONObject> videosOf(Req r, int lottery) {
        int language = r.integer("videoLanguage", 0);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject video : store.videos.values()) {
            if (video.getIntValue("lottery") == lottery && (language == 0 || video.getIntValue("language") == language)) {
                list.add(video);
            }
        }
        return list;
    }

    private JSONObject listBody(Req r, List<JSONObject> page, int lottery) {
        JSONArray items = new JSONArray();
        JSONObject titles = new JSONObject(true);
        for (JSONObject video : page) {
            items.add(store.videoItem(video, r.user, r.baseUrl));
            titles.put(video.getString("serial"), store.title(lottery, video.getString("serial")));
        }
        JSONObject body = new JSONObject(true);
        body.put("items", items);
        body.put("kjxxJson", titles);
        return body;
    }

    /** The lottery param, which must name a lottery of the data. */
    private int lottery(Req r) {
        int lottery = r.integer("lottery", 0);
        if (!store.lotteries.containsKey(lottery)) {
            throw new ApiError(400, "彩种不存在");
        }
        return lottery;
    }

    /** follow: videos of followed instructors; rank: most played and liked first within a serial. */
    private JSONObject feed(Req r, String kind) {
        int lottery = lottery(r);
        List<JSONObject> list = videosOf(r, lottery);
        if ("follow".equals(kind)) {
            list.removeIf(v -> !store.isFollowing(r.userId(), v.getString("creatorId")));
        }
        if ("rank".equals(kind)) {
            list.sort(Comparator.comparing((JSONObject v) -> v.getString("serial")).reversed()
                    .thenComparing(v -> -(store.playCount(v) + store.likesCount(v))));
        } else {
            list.sort(Store.BY_SERIAL_THEN_TIME);
        }
        return listBody(r, r.page(list, 20), lottery);
    }

    /** Instructors whose video hit the latest draw, with their video for the next serial. */
    private JSONObject winning(Req r) {
        int lottery = lottery(r);
        String drawn = store.latestDraw(lottery).getString("serial");
        String next = store.nextSerial(lottery);
        List<JSONObject> list = videosOf(r, lottery);
        list.removeIf(v -> !v.getString("serial").equals(drawn) || !v.containsKey("hit"));
        list.sort(Comparator.comparing((JSONObject v) -> -store.playCount(v)));
        JSONObject body = listBody(r, r.page(list, 20), lottery);
        JSONArray items = body.getJSONArray("items");
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject video = store.videos.get(item.getString("id"));
            JSONObject hit = video.getJSONObject("hit");
            item.put("majorHitInfo", hit.getString("major"));
            item.put("scopeCodeInfo", hit.getString("scope"));
            JSONObject nextVideo = store.videoOf(video.getString("creatorId"), lottery, next);
            JSONObject nextFeed = new JSONObject(true);
            nextFeed.put("serial", next);
            nextFeed.put("feedId", nextVideo == null ? "" : nextVideo.getString("id"));
            nextFeed.put("lottery", lottery);
            item.put("nextSerialFeed", nextFeed);
            item.put("video_oneSection_feedId", video.getString("id"));
        }
        return body;
    }

    /**
     * A paid video's play URL goes only to its poster and its buyers. is_buy_feed and
     * is_loginUser_post are sent only when true: the detail page tests them for presence.
     */
    private JSONObject detail(Req r) {
        JSONObject video = Store.existing(store.videos.get(r.str("feed_id")), "视频不存在");
        String viewerId = r.userId();
        int lottery = video.getIntValue("lottery");
        String serial = video.getString("serial");
        JSONObject creatorUser = store.users.get(video.getString("creatorId"));
        JSONObject instructor = Store.instructor(creatorUser);
        JSONObject body = store.videoItem(video, r.user, r.baseUrl);
        boolean owner = body.getBooleanValue("is_loginUser_post");
        boolean boughtIt = body.getBooleanValue("is_buy_feed");
        if (!boughtIt) {
            body.remove("is_buy_feed");
        }
        if (!owner) {
            body.remove("is_loginUser_post");
        }
        body.put("indexSeq", video.getIntValue("indexSeq"));
        for (JSONObject other : store.videos.values()) {
            if (other.getString("creatorId").equals(video.getString("creatorId")) && other.getIntValue("lottery") == lottery
                    && other.getString("serial").equals(serial) && other.getIntValue("indexSeq") <= 2) {
                body.put(other.getIntValue("indexSeq") == 1 ? "video_oneSection_feedId" : "video_twoSection_feedId",
                        other.getString("id"));
            }
        }
        body.put("create_time", video.getString("createTime"));
        body.put("instructorName", creatorUser.getString("name"));
        body.put("videoLottery", lottery);
        if (!Store.paid(video) || owner || boughtIt) {
            body.put("videoCdnUrl", Store.url(video.getString("play"), r.baseUrl));
        }
        body.put("isBuyPermission", viewerId != null && !owner);
        JSONObject logo = store.data.getJSONObject("videoLogo");
        JSONObject logoConfig = new JSONObject(true);
        logoConfig.put("zgjtLogoUrl", Store.url(logo.getString("logo"), r.baseUrl));
        logoConfig.put("seconds", logo.getString("seconds"));
        logoConfig.put("timePointType", logo.getString("timePointType"));
        body.put("videoLogoConfig", logoConfig.toJSONString());
        if (viewerId != null) {
            // The wheel is offered to viewers who are neither VIP members (1) nor earlier buyers (2).
            JSONObject wheel = store.data.getJSONObject("wheelSurf");
            body.put("userType", !Store.activeRoles(r.user).isEmpty() ? 1 : !store.bought.get(viewerId).isEmpty() ? 2 : 3);
            body.put("userWheelsurfCount", wheel.getIntValue("spins"));
            body.put("dialogIntervalTime", wheel.getLongValue("dialogIntervalTime"));
        }
        JSONObject draw = store.draw(lottery, serial);
        if (draw != null) {
            body.put("kjhm", Store.joined(draw));
            if (video.containsKey("resultImage")) {
                JSONArray results = new JSONArray();
                JSONObject image = new JSONObject(true);
                image.put("750", Store.url(video.getString("resultImage"), r.baseUrl));
                results.add(image);
                body.put("videoResultUrl", results);
            }
        }
        if (Store.paid(video)) {
            JSONArray discounts = new JSONArray();
            BigDecimal amount = Store.money(video.getString("amount"));
            for (JSONObject role : store.vipRoles.values()) {
                JSONObject discount = new JSONObject(true);
                discount.put("roleId", role.getIntValue("roleId"));
                discount.put("roleName", role.getString("roleName"));
                discount.put("videoDiscountAmount",
                        amount.multiply(new BigDecimal(role.getString("margin"))).setScale(2, RoundingMode.DOWN));
                discounts.add(discount);
            }
            body.put("vipDiscountConfigs", discounts);
        }
        JSONArray hitInfo = new JSONArray();
        List<JSONObject> guess = new ArrayList<>();
        for (JSONObject other : store.videos.values()) {
            if (other.getIntValue("lottery") != lottery) {
                continue;
            }
            if (other.getString("creatorId").equals(video.getString("creatorId")) && other.containsKey("hit")) {
                JSONObject hit = new JSONObject(true);
                hit.put("hitInfoSerial", "第" + other.getString("serial") + "期");
                String major = other.getJSONObject("hit").getString("major");
                hit.put("hitInfoIntroductionValidate", major.isEmpty() ? other.getJSONObject("hit").getString("scope") : major);
                hitInfo.add(hit);
            }
            if (other.getString("serial").equals(serial) && other != video) {
                guess.add(other);
            }
        }
        body.put("hitInfo", hitInfo);
        guess.sort(Comparator.comparing((JSONObject v) -> -store.playCount(v)));
        JSONArray guessItems = new JSONArray();
        for (JSONObject other : guess.subList(0, Math.min(6, guess.size()))) {
            guessItems.add(store.videoItem(other, r.user, r.baseUrl));
        }
        body.put("guessLikeItems", guessItems);
        JSONObject creator = body.getJSONObject("creator");
        if (instructor != null) {
            creator.put("lotteryOptions", store.options(instructor, "lotteryOptions", "lotteries"));
            creator.put("languageOptions", store.options(instructor, "languageOptions", "languages"));
        }
        return body;
    }

    /** POST likes, DELETE takes the like back. */
    private JSONObject like(Req r) {
        JSONObject video = Store.existing(store.videos.get(r.str("feed_id")), "视频不存在");
        Set<String> likers = store.likes.computeIfAbsent(video.getString("id"), k -> new HashSet<>());
        if (r.isDelete()) {
            likers.remove(r.userId());
        } else {
            likers.add(r.userId());
        }
        JSONObject body = BackendServer.ok("ok");
        body.put("liked", likers.contains(r.userId()));
        body.put("likes_count", store.likesCount(video));
        return body;
    }

    private JSONObject play(Req r) {
        JSONObject video = Store.existing(store.videos.get(r.str("feedId")), "视频不存在");
        store.plays.merge(video.getString("id"), 1, Integer::sum);
        JSONObject body = BackendServer.ok("ok");
        body.put("virtual_play_count", store.playCount(video));
        return body;
    }

    // ---- instructors ------------------------------------------------------------------------

    private JSONObject instructorInfo(JSONObject user, Req r) {
        JSONObject instructor = Store.instructor(user);
        String id = user.getString("id");
        JSONObject creator = store.creator(user, r.user, r.baseUrl);
        creator.put("userReceiveNotice", store.noticeOf(r.userId(), id));
        JSONObject info = new JSONObject(true);
        info.put("creator", creator);
        info.put("hitInfo", store.hitInfo(id));
        info.put("virtualPlayCount", store.playsOfInstructor(user));
        info.put("fans_count", store.fansCount(user));
        info.put("probationStatus", instructor.getIntValue("probationStatus"));
        info.put("leaveStatus", instructor.getIntValue("leaveStatus"));
        info.put("introduce", instructor.getString("introduce"));
        info.put("groupName", instructor.getString("groupName"));
        info.put("groupId", instructor.getString("groupId"));
        for (JSONObject lottery : store.lotteries.values()) {
            JSONObject next = store.videoOf(id, lottery.getIntValue("lottery"), lottery.getString("nextSerial"));
            info.put(lottery.getString("code") + "ReleaseId", next == null ? "" : next.getString("id"));
        }
        info.put("leaveStartTime", instructor.getString("leaveStartTime"));
        info.put("leaveEndTime", instructor.getString("leaveEndTime"));
        info.put("lotteryOptions", store.options(instructor, "lotteryOptions", "lotteries"));
        info.put("languageOptions", store.options(instructor, "languageOptions", "languages"));
        return info;
    }

    /**
     * All: orderType 0 recommended, 1 pinyin. Followed: 0 latest follow first, 1 recommended,
     * 2 pinyin. Pinyin order groups by initial letter; the others give each instructor a group.
     */
    private JSONObject instructors(Req r, boolean followed) {
        int orderType = r.integer("orderType", 0);
        boolean pinyin = followed ? orderType == 2 : orderType == 1;
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject user : store.users.values()) {
            if (Store.instructor(user) != null && (!followed || store.isFollowing(r.userId(), user.getString("id")))) {
                list.add(user);
            }
        }
        Comparator<JSONObject> recommended = Comparator.comparingInt(u -> Store.instructor(u).getIntValue("recommendSeq"));
        if (pinyin) {
            list.sort(Comparator.comparing((JSONObject u) -> Store.instructor(u).getString("pinyin")).thenComparing(recommended));
        } else if (followed && orderType == 0) {
            Map<String, Long> since = store.follows.get(r.userId());
            list.sort(Comparator.comparing((JSONObject u) -> -since.get(u.getString("id"))));
        } else {
            list.sort(recommended);
        }
        JSONArray items = new JSONArray();
        JSONObject group = null;
        for (JSONObject user : r.page(list, 50)) {
            String letter = Store.instructor(user).getString("pinyin");
            if (group == null || !pinyin || !letter.equals(group.getString("name"))) {
                group = new JSONObject(true);
                group.put("name", letter);
                group.put("instructorInfoList", new JSONArray());
                items.add(group);
            }
            group.getJSONArray("instructorInfoList").add(instructorInfo(user, r));
        }
        JSONObject body = new JSONObject(true);
        body.put("items", items);
        for (JSONObject lottery : store.lotteries.values()) {
            body.put(lottery.getString("code") + "NextSerial", lottery.getString("nextSerial"));
        }
        return body;
    }

    /** POST follows, DELETE unfollows; an instructor who blacklisted the user cannot be followed. */
    private JSONObject follow(Req r) {
        JSONObject target = Store.existing(store.users.get(r.str("fuid")), "用户不存在");
        String me = r.userId();
        String id = target.getString("id");
        if (id.equals(me)) {
            throw new ApiError(40009, "不能关注自己");
        }
        Map<String, Long> followed = store.follows.get(me);
        if (r.isDelete()) {
            followed.remove(id);
            store.notices.remove(me + "|" + id);
        } else {
            if (store.blacks(target, me)) {
                throw new ApiError(40301, "被设置了黑名单，不允许操作");
            }
            followed.putIfAbsent(id, store.tick());
        }
        JSONObject body = BackendServer.ok("ok");
        body.put("has_followed", followed.containsKey(id));
        body.put("fans_count", store.fansCount(target));
        return body;
    }

    private JSONObject receiveNotice(Req r) {
        String id = r.str("followingUid");
        if (!store.isFollowing(r.userId(), id)) {
            throw new ApiError(40011, "请先关注该讲师");
        }
        JSONArray notices;
        try {
            notices = JSON.parseArray(r.str("noticeJson"));
        } catch (RuntimeException e) {
            throw new ApiError(400, "noticeJson 格式错误");
        }
        if (notices == null) {
            throw new ApiError(400, "noticeJson 格式错误");
        }
        store.notices.put(r.userId() + "|" + id, notices.toJSONString());
        JSONObject body = BackendServer.ok("ok");
        body.put("noticeJson", notices.toJSONString());
        return body;
    }

    private JSONObject profile(Req r) {
        JSONObject user = Store.existing(store.users.get(r.str("fuid")), "用户不存在");
        JSONObject creator = store.creator(user, r.user, r.baseUrl);
        JSONObject body = new JSONObject(true);
        body.put("name", user.getString("name"));
        body.put("icon_url", creator.getString("icon_url"));
        body.put("gender", user.getIntValue("gender"));
        body.put("fans_count", creator.getIntValue("fans_count"));
        body.put("following_count", creator.getIntValue("following_count"));
        body.put("has_followed", creator.getBooleanValue("has_followed"));
        body.put("be_followed", creator.getBooleanValue("be_followed"));
        body.put("userReceiveNotice", store.noticeOf(r.userId(), user.getString("id")));
        if (Store.instructor(user) != null) {
            JSONObject info = instructorInfo(user, r);
            JSONObject infoCreator = new JSONObject(true);
            infoCreator.put("id", creator.getString("id"));
            infoCreator.put("name", creator.getString("name"));
            infoCreator.put("address", "");
            infoCreator.put("relation", creator.getIntValue("relation"));
            infoCreator.put("be_blacked", creator.getBooleanValue("be_blacked"));
            infoCreator.put("icon_url", creator.getString("icon_url"));
            info.put("creator", infoCreator);
            body.put("instructorInfoJson", info);
        }
        return body;
    }

    private JSONObject timeline(Req r) {
        String id = r.str("fuid");
        int lottery = r.integer("lottery", 0);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject video : store.videos.values()) {
            if (video.getString("creatorId").equals(id) && (lottery == 0 || video.getIntValue("lottery") == lottery)) {
                list.add(video);
            }
        }
        list.sort(Store.BY_SERIAL_THEN_TIME);
        JSONArray items = new JSONArray();
        for (JSONObject video : r.page(list, 20)) {
            items.add(store.videoItem(video, r.user, r.baseUrl));
        }
        JSONObject body = new JSONObject(true);
        body.put("items", items);
        return body;
    }
}
