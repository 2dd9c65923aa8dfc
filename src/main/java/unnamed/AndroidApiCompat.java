/*
 * Static wrappers that each forward to one Android framework call and return its result unchanged.
 * They cover storage contexts, user unlock state, notification settings, Configuration locales,
 * ICU decimal symbols and HTML parsing.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.icu.text.DecimalFormatSymbols;
import android.os.LocaleList;
import android.os.UserManager;
import android.text.Html;
import android.text.Spanned;

import androidx.core.os.LocaleListCompat;

import java.io.File;
import java.util.Locale;

public abstract class AndroidApiCompat
{
	public static File getDataDirectory(final Context context) {
		// Returns the root of the app's private data directory, which is the parent of its files
		// and cache directories.
		return context.getDataDir();
		
	}

	public static boolean isInDeviceProtectedStorage(final Context context) {
		return context.isDeviceProtectedStorage();
		
	}

	public static void setAllowGeneratedReplies(final Notification.Action.Builder actionBuilder, final boolean allowGeneratedReplies) {
		actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies);
		
	}

	public static DecimalFormatSymbols getDecimalFormatSymbols(final Locale locale) {
		return DecimalFormatSymbols.getInstance(locale);
	
	}

	public static void clearRemoteInputHistory(final Notification.Builder notificationBuilder) {
		// Passing a null history array clears any remote-input history already set on the builder.
		notificationBuilder.setRemoteInputHistory((CharSequence[])null);
		
	}

	public static LocaleList newLocaleList(final Locale... array) {
		return new LocaleList(array);		
	}

	public static Context createDeviceProtectedContext(Context applicationContext) {
		return applicationContext.createDeviceProtectedStorageContext();
		
	}

	public static void setConfigLocales(final Configuration configuration, final LocaleListCompat holder) {
		// unwrap() must return a platform LocaleList, or the cast throws ClassCastException.
		configuration.setLocales((LocaleList)holder.unwrap());
		
	}

	public static LocaleList getConfigLocales(final Configuration configuration) {
		return configuration.getLocales();		
	}

	public static boolean areNotificationsEnabled(final NotificationManager notificationManager) {
		return notificationManager.areNotificationsEnabled();
	}

	public static Spanned fromHtmlString(final String s) {
		// The flag value 0 is Html.FROM_HTML_MODE_LEGACY.
		return Html.fromHtml(s, 0);
	}

	public static boolean isUserUnlocked2(final Context context) {
		// Looks up UserManager by class; isUserUnlocked() is false while the user's
		// credential-protected storage is still locked.
		return ((UserManager)context.getSystemService((Class)UserManager.class)).isUserUnlocked();
		
	}
}
