package app.clean;

import com.bridalia.cleantv.MainActivity;

import app.model.NamedItem;

import g.a.a.o.a;
import g.a.a.o.b;
import g.a.a.o.c_2;
import g.a.a.o.d_2;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class EventSubscriberIndex implements c_2 {
    public static final Map<Class<?>, b> SUBSCRIBER_INDEX = new HashMap<>();

    // MainActivity receives NamedItem events on the main thread.
    static {
        // The method is named by a string, so renaming onEventCleanFinish in MainActivity means
        // changing this literal too.
        a info = new a(MainActivity.class, true,
                new d_2[]{new d_2("onEventCleanFinish", NamedItem.class, ThreadMode.MAIN)});
        SUBSCRIBER_INDEX.put(info.a(), info);
    }

    @Override
    public b a(Class<?> subscriberClass) {
        // Classes not registered in the map get null.
        b info = SUBSCRIBER_INDEX.get(subscriberClass);

        return info != null ? info : null;
    }
}
