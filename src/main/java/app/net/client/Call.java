/*
 * A flag that cancel() sets; volatile, so other threads see it.
 */
package app.net.client;

public final class Call {

    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
