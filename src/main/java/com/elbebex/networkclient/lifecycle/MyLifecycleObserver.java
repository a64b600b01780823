/*
 * Cancels network calls bound to a screen when that screen is destroyed. A call matches when its
 * request tag is an Integer equal to the hashCode of the LifecycleOwner. Matches are looked up in
 * the call map of the shared Dispatcher.
 */
package com.elbebex.networkclient.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.net.client.Call;
import app.net.client.Dispatcher;
import app.net.client.Request;
import app.net.client.core.NetworkClient;

import java.util.Map;

//通过这个自定义观察者，在组件（Activity、Fragment）生命周期Destroy时，就能取消请求
public class MyLifecycleObserver implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {

    }

    //当宿主销毁时，遍历请求表，找到所有tag与当前组件hashCode相等的请求并取消
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // Boxed so that equals can compare it with the tag object; equals only matches an Integer
        // tag with the same value, so owners with equal hash codes would share cancellation.
        Integer tagInt = owner.hashCode();

        Dispatcher dispatcher = NetworkClient.getInstance().dispatcher;
        for (Map.Entry<Request, Call> entry : dispatcher.calls.entrySet()) {
            Call call = entry.getValue();
            Object tag = entry.getKey().tag;
            if (tagInt.equals(tag)) {
                // Each matching call is cancelled, and its request is removed from the map so it
                // is no longer tracked.
                call.cancel();
                dispatcher.calls.remove(entry.getKey());
            }
        }

    }
}
