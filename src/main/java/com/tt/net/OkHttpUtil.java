/*
 * Downloads files with OkHttp on its own threads and reports progress and the result through each
 * file's ProgressCallback on the main thread. A download is written to "<name>.tmp" beside the
 * target and renamed to the target when whole; a .tmp left by an earlier attempt is resumed with a
 * Range request, unless DownUpLoadHelper.checkCode is 416, when it is dropped first.
 */
package com.tt.net;

import android.content.Context;
import android.os.Handler;

import com.tt.net.bean.DownloadFileInfo;
import com.tt.net.callback.ProgressCallback;
import com.tt.net.helper.DownUpLoadHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpUtil {

    private final OkHttpClient client;
    /**
     * OkHttp runs onFailure and onResponse on its own threads, so every callback to the caller is
     * posted through this main-looper handler.
     */
    private final Handler mainHandler;

    private OkHttpUtil(OkHttpClient client, Handler mainHandler) {
        this.client = client;
        this.mainHandler = mainHandler;
    }

    public static Builder Builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Milliseconds.
         */
        private int readTimeout = 10000;

        /**
         * The value is in milliseconds and defaults to 10000; it is the only timeout this builder
         * sets.
         */
        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public OkHttpUtil build(Context context) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .build();
            return new OkHttpUtil(client, new Handler(context.getMainLooper()));
        }
    }

    public void doDownloadFileAsync(final HttpInfo info) {
        // Each file gets its own call, queued at once, so the files download in parallel and each
        // ends in its own finish. They all write into the same info, which afterwards holds the
        // result of whichever finish ran last.
        for (final DownloadFileInfo fileInfo : info.getDownloadFiles()) {
            final File part = new File(fileInfo.getSaveFile().getPath() + ".tmp");
            // 416 means the server refused the stored range. Deleting the .tmp makes the offset 0,
            // so no Range header is sent. checkCode is not reset here.
            if (DownUpLoadHelper.checkCode == 416) {
                part.delete();
            }
            // length() is 0 when no .tmp exists. If 3000 bytes are left from an earlier attempt,
            // the header becomes "Range: bytes=3000-".
            final long offset = part.length();
            Request.Builder request = new Request.Builder().url(fileInfo.getUrl());
            if (offset > 0) {
                request.header("Range", "bytes=" + offset + "-");
            }
            client.newCall(request.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    finish(info, fileInfo, HttpInfo.FAILURE, String.valueOf(e), 0);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (ResponseBody body = response.body()) {
                        // On a non-2xx reply the .tmp is left as it was, and the server's message
                        // and status go into the result.
                        if (!response.isSuccessful()) {
                            finish(info, fileInfo, HttpInfo.FAILURE, response.message(), response.code());
                            return;
                        }
                        // 206 carries the rest of the file; 200 carries all of it.
                        boolean append = response.code() == 206;
                        // A server that ignores Range answers 200. Then size starts at 0 and
                        // append is false, so the old bytes are overwritten rather than doubled.
                        long size = append ? offset : 0;
                        // With an offset of 3000 and a body of 7000 bytes, total is 10000. When
                        // the length is unknown (-1), total is -1 and percent stays 0.
                        long total = body.contentLength() < 0 ? -1 : size + body.contentLength();
                        part.getParentFile().mkdirs();
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part, append)) {
                            byte[] buffer = new byte[8192];
                            int lastPercent = -1;
                            int read;
                            while ((read = in.read(buffer)) != -1) {
                                out.write(buffer, 0, read);
                                size += read;
                                // For example, 5500 of 10000 bytes gives 55. lastPercent starts at
                                // -1, so the first chunk always posts, and only changes are posted
                                // after that, which means at most 101 posts.
                                int percent = total > 0 ? (int) (size * 100 / total) : 0;
                                if (percent != lastPercent) {
                                    lastPercent = percent;
                                    progress(fileInfo.getProgressCallback(), percent, total, size, false);
                                }
                            }
                        }
                        File file = fileInfo.getSaveFile();
                        // Deleting the old target first matters because File.renameTo onto an
                        // existing file may fail, depending on the platform.
                        file.delete();
                        if (!part.renameTo(file)) {
                            throw new IOException("cannot rename " + part + " to " + file);
                        }
                        progress(fileInfo.getProgressCallback(), 100, size, size, true);
                        finish(info, fileInfo, HttpInfo.SUCCESS, file.getAbsolutePath(), response.code());
                    } catch (IOException e) {
                        // A read, write or rename error keeps the .tmp with the bytes written so
                        // far, so the next call resumes from them.
                        finish(info, fileInfo, HttpInfo.FAILURE, String.valueOf(e), response.code());
                    }
                }
            });
        }
    }

    private void progress(final ProgressCallback callback, final int percent, final long total, final long size, final boolean done) {
        mainHandler.post(() -> callback.onProgressMain(percent, total, size, done));
    }

    private void finish(final HttpInfo info, final DownloadFileInfo fileInfo, final int retCode, final String retDetail, final int netCode) {
        // The result is set and onResponseMain is called in one posted task, so the callback sees
        // its own file's result. filePath is the saved path on success and null otherwise.
        mainHandler.post(() -> {
            info.setResult(retCode, retDetail, netCode);
            fileInfo.getProgressCallback().onResponseMain(info.isSuccessful() ? retDetail : null, info);
        });
    }
}
