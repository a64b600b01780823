package app.net.client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Dispatcher {

    /**
     * Each running request mapped to its call. Entries may be removed while the map is walked.
     */
    public final Map<Request, Call> calls = new ConcurrentHashMap<>();
}
