package com.ss.android.socialbase.downloader.y;

import com.ss.android.socialbase.downloader.exception.BaseException;

import java.io.IOException;

/**
 * Interface for stream reader.
 */
public interface a {
    /**
     * Reads data from stream.
     *
     * @return readed data
     */
    com.ss.android.socialbase.downloader.i.aw aw() throws IOException, BaseException, InterruptedException;

    /**
     * Passes a buffer to the reader.
     */
    void aw(com.ss.android.socialbase.downloader.i.aw buffer);

    /**
     * Close stream and dispose resources.
     */
    void a();
}
