/*
 * Gives EventBus a prebuilt subscriber table so it can find MainActivity's handler without
 * scanning its methods by reflection. The static block registers onEventCleanFinish, which takes a
 * NamedItem. getSubscriberInfo answers lookups from that map.
 */
package app.clean;

import com.bridalia.cleantv.MainActivity;

import app.model.NamedItem;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventSubscriberIndex implements SubscriberInfoIndex {
    public static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX = new HashMap<>();

    // MainActivity receives NamedItem events on the main thread.
    static {
        // The true flag tells EventBus to also look up subscriber info for the class's
        // superclasses.
        SimpleSubscriberInfo info = new SimpleSubscriberInfo(MainActivity.class, true,
                new SubscriberMethodInfo[]{new SubscriberMethodInfo("onEventCleanFinish", NamedItem.class, ThreadMode.MAIN)});
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns null for any class that was not registered here.
        return SUBSCRIBER_INDEX.get(subscriberClass);
    }
}
