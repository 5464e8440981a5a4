package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see BackendServer): one parsed request. Parameters come from the
 * raw query string exactly as the app wrote them (not URL-decoded).
 */
final class Req {
    final String method;
    final Map<String, String> params;
    final String token;
    /** This server's own base URL, "http://127.0.0.1:<port>/", taken from the connection. */
    final String baseUrl;
    /** The signed-in user, or null. Set by BackendServer from the accesstoken header. */
    JSONObject user;

    Req(String method, Map<String, String> params, String token, String baseUrl) {
        this.method = method;
        this.params = params;
        this.token = token;
        this.baseUrl = baseUrl;
    }

    boolean isDelete() {
        return "DELETE".equals(method);
    }

    String str(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    int integer(String key, int fallback) {
        try {
            return Integer.parseInt(str(key).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    BigDecimal money(String key) {
        try {
            return new BigDecimal(str(key).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** The page of all that the start and count params ask for (count at most 100). */
    <T> List<T> page(List<T> all, int defaultCount) {
        int start = Math.max(0, integer("start", 0));
        int count = Math.max(1, Math.min(100, integer("count", defaultCount)));
        return start >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(start, Math.min(all.size(), start + count)));
    }

    String userId() {
        return user == null ? null : user.getString("id");
    }

    JSONObject requireUser() {
        if (user == null) {
            throw new ApiError(401, "请先登录");
        }
        return user;
    }
}
