/*
 * Hears how a file download goes; OkHttpUtil calls both methods on the main thread. percent runs
 * from 0 to 100, total and size are byte counts of the whole file, and done is true on the last
 * progress call.
 */
package com.tt.net.callback;

import com.tt.net.HttpInfo;

public class ProgressCallback {

    public void onProgressMain(int percent, long total, long size, boolean done) {
    }

    public void onResponseMain(String filePath, HttpInfo info) {
    }
}
