package ar.com.beldedor.pasapalabra.services;
// NotificationCompat.Builder's package-private fields (mNotification, mContentIntent) that the
// first commit's App42GCMService wrote directly, from the old support library. The build sets the
// same vibration, lights and content intent through the builder's public setters (androidx core).
// Kept out of the build as they stood in the first commit.
// --- first commit lines 10-10 of App42GCMService.java (the rest of that file is in the build) ---
import android.support.v4.app.NotificationCompat;
// --- first commit lines 47-53 of App42GCMService.java (the rest of that file is in the build) ---
                // PendingIntent, updated in place.
                PendingIntent pi = PendingIntent.getActivity(this, 0, resultIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);

                long[] vibrate = {300, 300, 300, 300, 300};
                // Pattern is wait 300 ms, vibrate 300, pause 300, vibrate 300, pause 300.
                mBuilder.mNotification.vibrate = vibrate;
// --- first commit lines 62-62 of App42GCMService.java (the rest of that file is in the build) ---
                mBuilder.mContentIntent = pi;
// --- first commit lines 79-91 of App42GCMService.java (the rest of that file is in the build) ---
     * Sets LED colour and timing, and sets FLAG_SHOW_LIGHTS only when both durations are nonzero,
     * clearing it otherwise; other flags are kept.
     */
    private NotificationCompat.Builder configureLedNotification(NotificationCompat.Builder builder, int color, int ledOn, int ledOff) {
        boolean on = false;
        builder.mNotification.ledARGB = color;
        builder.mNotification.ledOnMS = ledOn;
        builder.mNotification.ledOffMS = ledOff;
        if (builder.mNotification.ledOnMS != 0 && builder.mNotification.ledOffMS != 0) {
            on = true;
        }
        builder.mNotification.flags = (on ? Notification.FLAG_SHOW_LIGHTS : 0)
                | builder.mNotification.flags & ~Notification.FLAG_SHOW_LIGHTS;
