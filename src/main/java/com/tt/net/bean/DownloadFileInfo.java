/*
 * One file to download: its URL, the folder and file name to save it under, and its callback.
 */
package com.tt.net.bean;

import com.tt.net.callback.ProgressCallback;

import java.io.File;

public class DownloadFileInfo {

    private final String url;
    private final String saveDir;
    private final String saveFileName;
    private final ProgressCallback progressCallback;

    public DownloadFileInfo(String url, String saveDir, String saveFileName, ProgressCallback progressCallback) {
        this.url = url;
        this.saveDir = saveDir;
        this.saveFileName = saveFileName;
        this.progressCallback = progressCallback;
    }

    public String getUrl() {
        return url;
    }

    public File getSaveFile() {
        return new File(saveDir, saveFileName);
    }

    public ProgressCallback getProgressCallback() {
        return progressCallback;
    }
}
