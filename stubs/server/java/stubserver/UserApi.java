package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.List;

import stubserver.BackendServer.Auth;

/**
 * Part of the backend stand-in (see BackendServer): sign-in, accounts and the user info the app
 * stores after signing in.
 */
final class UserApi {
    private static final String ONE_TAP_PREFIX = "onetap:";
    private static final String WECHAT_CODE_PREFIX = "wxcode:";

    private final BackendServer server;
    private final Store store;

    UserApi(BackendServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.route("web/user/checkPhoneVerifiCode", Auth.OPTIONAL, this::checkPhoneVerifiCode);
        server.route("web/user/getPhoneVerifiCode", Auth.OPTIONAL, this::getPhoneVerifiCode);
        server.route("web/user/firstSetPassword", Auth.REQUIRED, this::firstSetPassword);
        server.route("web/user/getPhoneNumberVerify", Auth.NONE, this::getPhoneNumberVerify);
        server.route("web/user/bindingPhoneNumberByToken", Auth.REQUIRED, this::bindingPhoneNumberByToken);
        server.route("web/user/getUserInfo", Auth.REQUIRED, this::getUserInfo);
        server.route("web/user/getUserInfoByUnionId", Auth.NONE, this::getUserInfoByUnionId);
        server.route("web/user/userInfoMerge", Auth.REQUIRED, this::userInfoMerge);
        server.route("web/user/userInfoMergeByNewWx", Auth.REQUIRED, this::userInfoMerge);
        server.route("v2/user/login/self_account", Auth.NONE, this::loginSelfAccount);
        server.route("v2/user/token", Auth.NONE, this::token);
        server.route("v2/user/collectCoupon", Auth.REQUIRED, this::collectCoupon);
        server.route("v2/user/getVideoUserDefaultLoginCode", Auth.REQUIRED, this::defaultLoginCode);
    }

    private static String phone(Req r) {
        String phone = r.str("phoneNumber").trim();
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(40004, "手机号码格式不正确");
        }
        return phone;
    }

    private static String password(Req r) {
        String password = r.str("password");
        if (password.length() < 6) {
            throw new ApiError(40006, "密码至少6位");
        }
        return password;
    }

    private void checkCode(String phone, Req r) {
        String code = r.str("phoneVerifiCode").trim();
        if (code.isEmpty() || !code.equals(store.smsCodes.get(phone))) {
            throw new ApiError(40003, "验证码错误或已失效");
        }
        store.smsCodes.remove(phone);
    }

    /** oprType 0 register, 1 password login, 2 reset password, 3 bind phone to the signed-in user. */
    private JSONObject checkPhoneVerifiCode(Req r) {
        int oprType = r.integer("oprType", -1);
        String phone = phone(r);
        JSONObject user = store.userByPhone(phone);
        if (oprType == 1) {
            if (user == null) {
                throw new ApiError(40001, "该手机号未注册");
            }
            if (user.getString("password").isEmpty() || !user.getString("password").equals(r.str("password"))) {
                throw new ApiError(40002, "手机号或密码错误");
            }
            JSONObject body = BackendServer.ok("登录成功");
            body.put("data", store.loginData(user, store.issueToken(user.getString("id")), false, r.baseUrl));
            return body;
        }
        if (oprType == 0) {
            if (user != null) {
                throw new ApiError(40005, "该手机号已注册");
            }
            String password = password(r);
            checkCode(phone, r);
            JSONObject created = store.newUser(phone, r.str("name").trim(), password);
            JSONObject body = BackendServer.ok("注册成功");
            body.put("id", created.getString("id"));
            body.put("claimFlag", created.getString("claimFlag"));
            body.put("claimExpirationTime", created.getString("claimExpirationTime"));
            return body;
        }
        if (oprType == 2) {
            if (user == null) {
                throw new ApiError(40001, "该手机号未注册");
            }
            String password = password(r);
            checkCode(phone, r);
            user.put("password", password);
            return BackendServer.ok("密码修改成功");
        }
        if (oprType == 3) {
            JSONObject me = r.requireUser();
            if (user != null && user != me) {
                throw new ApiError(40007, "该手机号已绑定其他账号");
            }
            checkCode(phone, r);
            me.put("phone", phone);
            if (me.getString("password").isEmpty() && !r.str("password").isEmpty()) {
                me.put("password", password(r));
            }
            JSONObject data = new JSONObject(true);
            data.put("id", me.getString("id"));
            data.put("phoneNumber", phone);
            JSONObject body = BackendServer.ok("绑定成功");
            body.put("data", data);
            return body;
        }
        throw new ApiError(400, "oprType 无效");
    }

    /** oprType 0 register, 1 reset password, 2 bind phone. */
    private JSONObject getPhoneVerifiCode(Req r) {
        int oprType = r.integer("oprType", -1);
        String phone = phone(r);
        JSONObject user = store.userByPhone(phone);
        if (oprType == 0 && user != null) {
            throw new ApiError(40005, "该手机号已注册");
        }
        if (oprType == 1 && user == null) {
            throw new ApiError(40001, "该手机号未注册");
        }
        if (oprType == 2 && user != null && user != r.user) {
            throw new ApiError(40007, "该手机号已绑定其他账号");
        }
        if (oprType < 0 || oprType > 2) {
            throw new ApiError(400, "oprType 无效");
        }
        String code = store.smsCode();
        store.smsCodes.put(phone, code);
        server.smsSent(phone, code);
        return BackendServer.ok("验证码已发送");
    }

    private JSONObject firstSetPassword(Req r) {
        JSONObject me = r.user;
        if (!r.str("userId").isEmpty() && !r.str("userId").equals(me.getString("id"))) {
            throw new ApiError(40301, "无权操作该账号");
        }
        if (!me.getString("password").isEmpty()) {
            throw new ApiError(40008, "已设置过密码");
        }
        me.put("password", password(r));
        JSONObject data = new JSONObject(true);
        data.put("message", "密码设置成功");
        JSONObject body = BackendServer.ok("密码设置成功");
        body.put("data", data);
        return body;
    }

    private static String oneTapPhone(Req r) {
        String token = r.str("token");
        if (!token.startsWith(ONE_TAP_PREFIX) || !token.substring(ONE_TAP_PREFIX.length()).matches("1\\d{10}")) {
            return null;
        }
        return token.substring(ONE_TAP_PREFIX.length());
    }

    /** One-tap sign-in: an unknown number is registered on the spot, without a password. */
    private JSONObject getPhoneNumberVerify(Req r) {
        String phone = oneTapPhone(r);
        if (phone == null) {
            throw new ApiError(40010, "一键登录校验失败");
        }
        JSONObject user = store.userByPhone(phone);
        boolean registered = user == null;
        if (registered) {
            user = store.newUser(phone, null, "");
        }
        JSONObject body = store.loginData(user, store.issueToken(user.getString("id")), registered, r.baseUrl);
        body.put("err_code", 200);
        return body;
    }

    private JSONObject bindingPhoneNumberByToken(Req r) {
        JSONObject me = r.user;
        JSONObject body = new JSONObject(true);
        String phone = oneTapPhone(r);
        JSONObject owner = phone == null ? null : store.userByPhone(phone);
        if (!r.str("uid").isEmpty() && !r.str("uid").equals(me.getString("id"))) {
            body.put("result", "failse");
            body.put("message", "账号不一致");
        } else if (phone == null) {
            body.put("result", "failse");
            body.put("message", "一键登录校验失败");
        } else if (owner != null && owner != me) {
            body.put("result", "failse");
            body.put("message", "该手机号已绑定其他账号");
        } else {
            me.put("phone", phone);
            if (me.getString("password").isEmpty() && r.str("password").length() >= 6) {
                me.put("password", r.str("password"));
            }
            body.put("result", "success");
            body.put("message", "绑定成功");
            body.put("phoneNumber", phone);
        }
        return body;
    }

    private JSONObject getUserInfo(Req r) {
        JSONObject me = r.user;
        String id = me.getString("id");
        JSONObject data = new JSONObject(true);
        data.put("id", id);
        data.put("name", me.getString("name"));
        data.put("iconUrl", Store.iconJson(me, r.baseUrl));
        data.put("phoneNumber", me.getString("phone"));
        data.put("unionId", me.getString("unionId"));
        data.put("seq", me.getString("seq"));
        data.put("goldCoinAmount", Store.money(me.getString("coins")));
        data.put("goldBeanAmount", Store.money(me.getString("beans")));
        data.put("couponCount", String.valueOf(Store.validCoupons(me).size()));
        data.put("followCount", store.followingCount(id));
        data.put("fansCount", store.fansCount(me));
        List<JSONObject> roles = Store.activeRoles(me);
        JSONObject vipInfo = new JSONObject(true);
        vipInfo.put("isVipUser", !roles.isEmpty());
        if (!roles.isEmpty()) {
            JSONObject top = roles.get(roles.size() - 1);
            vipInfo.put("vipRoleId", top.getIntValue("roleId"));
            vipInfo.put("vipRoleName", store.vipRoles.get(top.getIntValue("roleId")).getString("roleName"));
            vipInfo.put("vipEndTime", top.getString("endTime"));
        }
        data.put("vipInfo", vipInfo);
        data.put("instructorType", Store.instructor(me) == null ? 0 : 1);
        // The share poster (ScanningDialogMyHome) reads userName, and for an instructor also
        // introduce, beLikeCount and virtualPlayCount.
        data.put("userName", me.getString("name"));
        if (Store.instructor(me) != null) {
            int beLikeCount = 0;
            for (JSONObject video : store.videos.values()) {
                if (video.getString("creatorId").equals(id)) {
                    beLikeCount += store.likesCount(video);
                }
            }
            data.put("introduce", Store.instructor(me).getString("introduce"));
            data.put("beLikeCount", beLikeCount);
            data.put("virtualPlayCount", store.playsOfInstructor(me));
        }
        data.put("invitationUserId", me.getString("invitationUserId"));
        data.put("invitationUserIsLate", me.getString("invitationUserIsLate"));
        // A user whose account is being reconciled carries the message to show in its data.
        String reconciliation = me.getString("reconciliationMessage");
        data.put("reconciliationProcessing", String.valueOf(reconciliation != null && !reconciliation.isEmpty()));
        data.put("reconciliationProcessingMessage", reconciliation == null ? "" : reconciliation);
        data.put("isQualityUser", me.getBooleanValue("isQualityUser"));
        data.put("instructorVideoNotice", me.getIntValue("instructorVideoNotice"));
        JSONObject body = new JSONObject(true);
        body.put("data", data);
        return body;
    }

    /** The unionid the WeChat auth code names, "" for any other code. */
    private static String unionId(Req r) {
        String code = r.str("code");
        // In this stub the unionid is just the text after the "wxcode:" prefix of the code, and
        // any other code gives "". A real WeChat authorization code does not contain the unionid.
        // It is an opaque, short-lived value that yields the unionid only through WeChat's OAuth
        // exchange.
        return code.startsWith(WECHAT_CODE_PREFIX) ? code.substring(WECHAT_CODE_PREFIX.length()) : "";
    }

    /**
     * A WeChat account the server has no user for answers with its unionId alone (no id): the
     * app's GET calls drop error answers, and it needs the unionId to sign in or bind it.
     */
    private JSONObject getUserInfoByUnionId(Req r) {
        String unionId = unionId(r);
        if (unionId.isEmpty()) {
            throw new ApiError(400, "缺少微信授权信息");
        }
        JSONObject user = store.userByUnionId(unionId);
        if (user == null) {
            JSONObject data = new JSONObject(true);
            data.put("unionId", unionId);
            JSONObject body = new JSONObject(true);
            body.put("data", data);
            return body;
        }
        JSONObject data = new JSONObject(true);
        data.put("id", user.getString("id"));
        data.put("name", user.getString("name"));
        data.put("phoneNumber", user.getString("phone"));
        data.put("unionId", user.getString("unionId"));
        data.put("iconUrl", Store.iconJson(user, r.baseUrl));
        JSONObject body = new JSONObject(true);
        body.put("data", data);
        return body;
    }

    /**
     * Binds a WeChat unionid to the signed-in user. A WeChat-only account (no phone) already
     * holding it is merged in: its coins, beans and coupons move over.
     */
    private JSONObject userInfoMerge(Req r) {
        JSONObject me = r.user;
        String unionId = unionId(r);
        if (unionId.isEmpty()) {
            throw new ApiError(400, "缺少微信授权信息");
        }
        JSONObject other = store.userByUnionId(unionId);
        if (other != null && other != me) {
            if (!other.getString("phone").isEmpty()) {
                throw new ApiError(40007, "该微信已绑定其他账号");
            }
            Store.credit(me, "coins", Store.money(other.getString("coins")));
            Store.credit(me, "beans", Store.money(other.getString("beans")));
            JSONArray coupons = me.getJSONArray("coupons");
            coupons.addAll(other.getJSONArray("coupons"));
            other.put("coins", "0.00");
            other.put("beans", "0.00");
            other.put("coupons", new JSONArray());
            other.put("unionId", "");
        }
        me.put("unionId", unionId);
        JSONObject data = new JSONObject(true);
        data.put("id", me.getString("id"));
        data.put("unionId", unionId);
        JSONObject body = BackendServer.ok("绑定成功");
        body.put("data", data);
        return body;
    }

    /**
     * Signs in from {wxunionid, phoneNumber}, AES encrypted: again from the stored ones, or with a
     * WeChat account. A WeChat unionid no user has is registered on the spot, without phone or
     * password.
     */
    private JSONObject loginSelfAccount(Req r) {
        JSONObject plain = JSON.parseObject(Aes.decrypt(r.str("encrypted_data")));
        String unionId = plain.getString("wxunionid");
        JSONObject user = store.userByUnionId(unionId);
        if (user == null) {
            user = store.userByPhone(plain.getString("phoneNumber"));
        }
        boolean registered = false;
        if (user == null && unionId != null && !unionId.isEmpty()) {
            user = store.newUser("", "微信用户", "");
            user.put("unionId", unionId);
            registered = true;
        }
        if (user == null) {
            throw new ApiError(40001, "账号不存在");
        }
        JSONObject body = store.loginData(user, store.issueToken(user.getString("id")), registered, r.baseUrl);
        body.put("err_code", 200);
        body.put("err_msg", "登录成功");
        return body;
    }

    /** Token refresh: {ak, uid} AES encrypted; a stale token of the same user may come along. */
    private JSONObject token(Req r) {
        JSONObject plain = JSON.parseObject(Aes.decrypt(r.str("encrypted_data")));
        String uid = plain.getString("uid");
        JSONObject user = uid == null ? null : store.users.get(uid);
        String holder = r.token == null ? null : store.tokens.get(r.token);
        if (user == null || (holder != null && !holder.equals(uid))) {
            throw new ApiError(401, "用户不存在");
        }
        JSONObject body = new JSONObject(true);
        body.put("access_token", store.issueToken(uid));
        body.put("id", uid);
        return body;
    }

    private JSONObject collectCoupon(Req r) {
        JSONObject me = r.user;
        JSONObject body = new JSONObject(true);
        if (!r.str("userId").isEmpty() && !r.str("userId").equals(me.getString("id"))) {
            body.put("state", "fail");
            body.put("message", "账号不一致");
        } else if (!"1".equals(me.getString("claimFlag"))) {
            body.put("state", "fail");
            body.put("message", "2".equals(me.getString("claimFlag")) ? "新人礼包已领取" : "不符合领取条件");
        } else if (me.getString("claimExpirationTime").compareTo(Store.now()) <= 0) {
            body.put("state", "fail");
            body.put("message", "新人礼包已过期");
        } else {
            BigDecimal total = BigDecimal.ZERO;
            for (Object o : store.data.getJSONArray("newUserCoupons")) {
                JSONObject gift = (JSONObject) o;
                JSONObject coupon = new JSONObject(true);
                coupon.put("id", store.nextCouponId());
                coupon.put("amount", gift.getIntValue("amount"));
                coupon.put("validEndTime", Store.plusDaysTime(gift.getIntValue("validDays")));
                me.getJSONArray("coupons").add(coupon);
                total = total.add(new BigDecimal(gift.getIntValue("amount")));
            }
            me.put("claimFlag", "2");
            body.put("state", "success");
            body.put("message", "领取成功，获得" + total + "元代金券");
        }
        return body;
    }

    /** A one-time code for the web pay page (outside this server) to sign the user in with. */
    private JSONObject defaultLoginCode(Req r) {
        JSONObject body = BackendServer.ok("ok");
        body.put("loginCode", "lc" + store.randomHex(16));
        return body;
    }
}
