/*
 * Keeps the app's settings in one private SharedPreferences file named "preferences". Missing
 * strings read as "" and missing flags as false. Every setter saves through apply, which updates
 * memory at once and writes to disk in the background.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: the device's identity, the signed-in user's session and the terms
 * choice. Fields hold the keys, so callers may also read and write the shared preferences directly.
 */
public final class AppPreferences {
    public final SharedPreferences sharedPreferences;
    public final String unidentifiedUserTokenKey = "unidentifiedUserToken";
    /** The id the server gave this device's unidentified user. */
    public final String userIdKey = "unidentifiedUserId";
    /** The install referrer is reported once the device has its unidentified user id ... */
    public final String memberIdKey = userIdKey;
    /** ... and only once: this flag is set when the server took the referrer. */
    public final String isDeveloperSlugEqualToPlatformSlug = "referrerReported";
    public final String deviceTokenKey = "deviceToken";
    public final String termsAcceptedKey = "termsAccepted";
    /**
     * The signed-in account's id is kept under "userId", apart from the device's unidentified user
     * id. Clearing it on sign-out therefore leaves the device id in place.
     */
    private final String signedInUserIdKey = "userId";
    private final String userNameKey = "userName";
    private final String userEmailKey = "userEmail";
    private final String authenticationTokenKey = "authenticationToken";
    private final String receiveEmailUpdatesKey = "receiveEmailUpdates";
    private final String userLoggedInKey = "userLoggedIn";

    public AppPreferences(Context context) {
        this.sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    public String getUnidentifiedUserToken() {
        return sharedPreferences.getString(unidentifiedUserTokenKey, "");
    }

    public String getUserId() {
        return sharedPreferences.getString(signedInUserIdKey, "");
    }

    public void setUserId(String userId) {
        sharedPreferences.edit().putString(signedInUserIdKey, userId).apply();
    }

    public String getUserName() {
        return sharedPreferences.getString(userNameKey, "");
    }

    public void setUserName(String userName) {
        sharedPreferences.edit().putString(userNameKey, userName).apply();
    }

    public String getUserEmail() {
        return sharedPreferences.getString(userEmailKey, "");
    }

    public void setUserEmail(String userEmail) {
        sharedPreferences.edit().putString(userEmailKey, userEmail).apply();
    }

    public String getAuthenticationToken() {
        return sharedPreferences.getString(authenticationTokenKey, "");
    }

    /** A stored token means a session: the user is signed in until it is cleared. */
    public void setAuthenticationToken(String token) {
        // The login flag is written in the same edit as the token. A null or "" token stores false
        // and anything else stores true, so clearing the token also marks the user signed out.
        sharedPreferences.edit().putString(authenticationTokenKey, token)
                .putBoolean(userLoggedInKey, token != null && !token.isEmpty()).apply();
    }

    public boolean getReceiveEmailUpdates() {
        return sharedPreferences.getBoolean(receiveEmailUpdatesKey, false);
    }

    public void setReceiveEmailUpdates(boolean receiveEmailUpdates) {
        sharedPreferences.edit().putBoolean(receiveEmailUpdatesKey, receiveEmailUpdates).apply();
    }

    public boolean getUserLoggedIn() {
        return sharedPreferences.getBoolean(userLoggedInKey, false);
    }

    /**
     * Writes only the flag and leaves the stored token as it is.
     */
    public void setUserLoggedIn(boolean userLoggedIn) {
        sharedPreferences.edit().putBoolean(userLoggedInKey, userLoggedIn).apply();
    }
}
