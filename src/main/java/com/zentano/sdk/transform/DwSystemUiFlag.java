package com.zentano.sdk.transform;

/**
 * User define. SystemUi show state.
 */
public  class DwSystemUiFlag {
    /**
     * ui hided.
     */
    public static final int HIDEING = 0;
    /**
     * ui showed.
     */
    public static final int SHOWING = 1;
    /**
     * ui  state is unknown.
     */
    public static final int UNKNOWN_STATUS = 2;
}
