// Stand-in for Firebase Messaging's topic handle. There is no push server to tell, so
// subscribing only records the topic.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * Returns nothing, where the library returns a Task.
     */
    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }
}
