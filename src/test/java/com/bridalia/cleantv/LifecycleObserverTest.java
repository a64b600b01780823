/*
 * Checks what MyLifecycleObserver does when the activity it observes is destroyed. It must cancel
 * only the dispatcher's calls whose Request was built from that activity's hashCode, and remove
 * them from the shared calls map.
 */
package com.bridalia.cleantv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elbebex.networkclient.lifecycle.MyLifecycleObserver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import app.net.client.Call;
import app.net.client.Request;
import app.net.client.core.NetworkClient;

public class LifecycleObserverTest extends AppTest {

    @Test
    public void destroyingTheOwnerCancelsAndRemovesJustItsCalls() {
        ActivityController<AgreeActivity> controller = Robolectric.buildActivity(AgreeActivity.class).setup();
        AgreeActivity owner = controller.get();
        owner.getLifecycle().addObserver(new MyLifecycleObserver());

        Map<Request, Call> calls = NetworkClient.getInstance().dispatcher.calls;
        // The dispatcher comes from a singleton, so its map is cleared first; otherwise the final
        // size of 1 would also count calls left by other tests.
        calls.clear();
        Call first = new Call();
        Call second = new Call();
        Call other = new Call();
        calls.put(new Request(owner.hashCode()), first);
        // A second call for the same owner checks that every matching call is cancelled, not just
        // the first one found.
        calls.put(new Request(owner.hashCode()), second);
        calls.put(new Request(owner.hashCode() + 1), other);

        controller.destroy();
        assertTrue(first.isCancelled());
        assertTrue(second.isCancelled());
        assertFalse(other.isCancelled());
        // Three entries went in and two matched the owner, so exactly one must remain.
        assertEquals(1, calls.size());
        assertTrue(calls.containsValue(other));
    }
}
