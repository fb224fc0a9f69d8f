/*
 * Turns a failed request's Throwable into text for the user. The constructor computes the text
 * once through messageOf. For an HTTP error, messageOf reads the error body as JSON and takes a
 * top-level "error" string first. Otherwise it joins the first message of each field under
 * "errors". In every other case it falls back to the throwable's localized message.
 */
package errors;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The message to show for a failed request: the server's own error text when it sent one, such as
 * {"errors":{"email":["has already been taken"]}} or {"error":"Invalid password"}, else the error's
 * own message.
 */
public final class ApiError {
    public final String message;

    public ApiError(Throwable error) {
        this.message = messageOf(error);
    }

    private static String messageOf(Throwable error) {
        if (error instanceof HttpException) {
            Response response = ((HttpException) error).response();
            try {
                // A null response or a null body counts as no body. string() consumes the body
                // stream, so the body is read only here.
                String body = response == null || response.errorBody() == null ? null : response.errorBody().string();
                if (body != null && !body.isEmpty()) {
                    JSONObject json = new JSONObject(body);
                    if (json.has("error")) {
                        return json.getString("error");
                    }
                    JSONObject errors = json.optJSONObject("errors");
                    if (errors != null) {
                        StringBuilder text = new StringBuilder();
                        // Each field gives one line of its name and its first message, so
                        // {"errors":{"name":["is too short","is blank"]}} becomes "name is too
                        // short". Lines are joined with newlines, and an empty "errors" object
                        // yields an empty string.
                        for (Iterator<String> keys = errors.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            JSONArray messages = errors.optJSONArray(key);
                            // A field whose value is a plain string instead of an array uses that
                            // string as it is.
                            String first = messages == null ? errors.optString(key) : messages.optString(0);
                            if (text.length() > 0) {
                                text.append('\n');
                            }
                            text.append(key).append(' ').append(first);
                        }
                        return text.toString();
                    }
                }
            } catch (Exception ignored) {
                // Not JSON: the error's own message is shown.
            }
        }
        // Reached for non-HTTP errors, an empty or unreadable body, and JSON with neither key. The
        // result can be null when the throwable has no message.
        return error.getLocalizedMessage();
    }
}
