/*
 * Shared download state. checkCode holds the HTTP status of the last failed download as the caller
 * records it; while it is 416 (range not satisfiable) OkHttpUtil drops a partial file and
 * downloads from the start instead of resuming.
 */
package com.tt.net.helper;

public class DownUpLoadHelper {

    public static int checkCode;
}
