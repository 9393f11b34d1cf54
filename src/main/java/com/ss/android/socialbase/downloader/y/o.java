package com.ss.android.socialbase.downloader.y;

import com.ss.android.socialbase.downloader.p.i;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream reader implementation.
 */
public class o implements a {

    private final InputStream inputStream;
    private final com.ss.android.socialbase.downloader.i.aw buffer;

    public o(InputStream is, int bufferSize) {
        inputStream = is;
        buffer = new com.ss.android.socialbase.downloader.i.aw(bufferSize);
    }

    /**
     * Reads data from stream.
     *
     * @return readed data
     */
    @Override
    public com.ss.android.socialbase.downloader.i.aw aw() throws IOException {
        // Stores the raw InputStream.read result in the buffer, so it is -1 at end of stream and 0
        // or more otherwise. The same buffer object is returned on every call and refilled each
        // time.
        buffer.o = inputStream.read(buffer.aw);
        return buffer;
    }

    /**
     * Passes a buffer to the reader.
     */
    @Override
    public void aw(com.ss.android.socialbase.downloader.i.aw buffer) {}

    /**
     * Close stream and dispose resources.
     */
    @Override
    public void a() {
        // Closes only the wrapped stream; the buffer field is kept.
        i.aw(new Closeable[]{inputStream});
    }
}
