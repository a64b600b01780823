package app.net.client;

public final class Request {

    /**
     * Marks whose request this is; MyLifecycleObserver matches it against an owner's hashCode().
     */
    public final Object tag;

    public Request(Object tag) {
        this.tag = tag;
    }
}
