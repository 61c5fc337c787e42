package com.zentano.sdk.transform;

/**
 * Ethernet connect state.
 */

public class EthernetState {
    /**
     * ethernet disconnected.
     */
    public static final int ETHER_STATE_DISCONNECTED = 0;
    /**
     * ethernet connecting.
     */
    public static final int ETHER_STATE_CONNECTING = 1;
    /**
     * ethernet connected.
     */
    public static final int ETHER_STATE_CONNECTED = 2;
    /**
     * ethernet disconnecting.
     */
    public static final int ETHER_STATE_DISCONNECTING = 3;
    /**
     * ethernet state unknown.
     */
    public static final int ETHER_STATE_UNKNOWN = 4;

}
