package stubserver;

/**
 * Part of the backend stand-in (see BackendServer): a refused request, answered as
 * {"err_code": code, "err_msg": message}.
 */
final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
