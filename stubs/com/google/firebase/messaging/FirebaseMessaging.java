// Stand-in for firebase-messaging's FirebaseMessaging (the library is served and delivers the pushes, but a topic subscription needs a FirebaseApp made from the project's google-services values, which the tree lacks, and a registration token that only Google Play services' Instance ID service and the Firebase Installations server give): topic subscriptions are recorded in memory. build/aapt.sh leaves the library's class of this name out.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /** Topics subscribed to now. */
    public final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() { return INSTANCE; }

    /**
     * Accepts any topic name; Firebase's throws IllegalArgumentException for names outside its
     * allowed pattern.
     */
    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }
}
