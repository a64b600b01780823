/*
 * Holds one shared client, made when the class loads, whose dispatcher maps running requests to
 * their calls.
 */
package app.net.client.core;

import app.net.client.Dispatcher;

public final class NetworkClient {

    private static final NetworkClient INSTANCE = new NetworkClient();

    public final Dispatcher dispatcher = new Dispatcher();

    private NetworkClient() {
    }

    public static NetworkClient getInstance() {
        return INSTANCE;
    }
}
