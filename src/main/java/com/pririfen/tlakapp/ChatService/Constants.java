/*
 * Holds fixed chat connection settings. These include flags for delivery marking, reconnection,
 * network listening, keep-alive, TLS and auto join, along with the chat port, socket timeout, a
 * default user password and application credential fields.
 */
package com.pririfen.tlakapp.ChatService;

public class Constants {

    /**
     * Port bounds run from 1000 up to 65535, the largest TCP port number; CHAT_PORT 5223 lies
     * inside them.
     */
    private static final int MIN_PORT_VALUE = 1000;
    private static final int MAX_PORT_VALUE = 65535;

    private static final int MIN_SOCKET_TIMEOUT = 300;
    /**
     * 60 * 1000 gives 60000, the upper bound for the socket timeout.
     */
    private static final int MAX_SOCKET_TIMEOUT = 60 * 1000;

    public static final boolean AUTO_MARK_DELIVERED = true;
    public static final boolean RECONNECTION_ALLOWED = true;
    public static final boolean ALLOW_LISTEN_NETWORK = true;

    public static final String USER_DEFAULT_PASSWORD = "quickblox";

    public static final int CHAT_PORT = 5223;
    /**
     * The timeout in use is the lower bound, 300.
     */
    public static final int SOCKET_TIMEOUT = MIN_SOCKET_TIMEOUT;
    public static final boolean KEEP_ALIVE = true;
    public static final boolean USE_TLS = true;
    public static final boolean AUTO_JOIN = false;

    public static final String APPLICATION_ID ="YOUR_APPLICATION_ID";
    public static final String AUTH_KEY ="YOUR_AUTH_KEY";
    public static final String AUTH_SECRET = "YOUR_AUTH_SECRET";
    public static final String ACCOUNT_KEY ="YOUR_ACCOUNT_KEY";
}
