/*
 * Static facade over UserLogin. Several aliases map to the same three answers (signed in, user id
 * and display name), along with an avatar getter and a checkState helper. Every call asks
 * UserLogin again, so answers follow sign-in and sign-out with no caching here.
 */
package unnamed;

import ar.com.beldedor.pasapalabra.facebook.UserLogin;

/**
 * The signed-in player, as UserLogin finds it (Facebook session first, then Firebase). Every id
 * the game uses (challenge turns, topics, lives, ranking) is that user id; the ranking shows the
 * player's name. All answers are null when nobody is signed in.
 */
public final class Defaults {

    public static boolean isLoggedIn() {
        return UserLogin.isLoggedIn();
    }

    public static boolean isUserLoggedIn() {
        return isLoggedIn();
    }

    public static boolean isEnabled() {
        return isLoggedIn();
    }

    public static String getUserId() {
        return UserLogin.getUserId();
    }

    public static String getCurrentUserId() {
        return getUserId();
    }

    public static String getFacebookId() {
        return getUserId();
    }

    /** The name that a leaderboard shows beside the player's score. */
    public static String getUserToken() {
        // Delegates to getUserName, so it always gives the same value as getUserName and
        // defaultName.
        return getUserName();
    }

    public static String defaultId() {
        return getUserId();
    }

    public static String getUserName() {
        return UserLogin.getDisplayName();
    }

    public static String defaultName() {
        return getUserName();
    }

    public static String getAvatarUrl() {
        // Only this getter checks sign-in itself: when signed out it returns null without asking
        // UserLogin for a picture.
        return isLoggedIn() ? UserLogin.getProfilePictureUrl() : null;
    }

    public static String defaultAvatarUrl() {
        return getAvatarUrl();
    }

    /** Guava's Preconditions.checkState, which BufferedIterator calls here. */
    public static void checkState(boolean expression) {
        if (!expression) {
            // The exception carries no message, so only the stack trace shows which check failed.
            throw new IllegalStateException();
        }
    }
}
