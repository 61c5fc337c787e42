/*
 * A request's files to download and, once it ends, its result: the return code (SUCCESS or
 * FAILURE), the detail (the saved file's path on success, else the error) and the HTTP status
 * (0 when no reply came).
 */
package com.tt.net;

import com.tt.net.bean.DownloadFileInfo;

import java.util.ArrayList;
import java.util.List;

public class HttpInfo {

    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;

    private final List<DownloadFileInfo> downloadFiles;
    private int retCode;
    private String retDetail;
    private int netCode;

    private HttpInfo(Builder builder) {
        this.downloadFiles = builder.downloadFiles;
    }

    public static Builder Builder() {
        return new Builder();
    }

    public static class Builder {
        private final List<DownloadFileInfo> downloadFiles = new ArrayList<>();

        public Builder addDownloadFile(DownloadFileInfo downloadFile) {
            downloadFiles.add(downloadFile);
            return this;
        }

        public HttpInfo build() {
            return new HttpInfo(this);
        }
    }

    public List<DownloadFileInfo> getDownloadFiles() {
        return downloadFiles;
    }

    void setResult(int retCode, String retDetail, int netCode) {
        this.retCode = retCode;
        this.retDetail = retDetail;
        this.netCode = netCode;
    }

    public boolean isSuccessful() {
        return retCode == SUCCESS;
    }

    public int getRetCode() {
        return retCode;
    }

    public String getRetDetail() {
        return retDetail;
    }

    public int getNetCode() {
        return netCode;
    }
}
