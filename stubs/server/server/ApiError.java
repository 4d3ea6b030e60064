package server;

import com.google.gson.JsonObject;

/** An error answer: the HTTP status plus the {"title","message"} body the client shows. */
final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final int status;
    final String title;

    ApiError(int status, String title, String message) {
        super(message);
        this.status = status;
        this.title = title;
    }

    JsonObject body() {
        return Json.of("title", title, "message", getMessage());
    }
}
