package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Opens the file channel an upload reads from.
 */
public interface c_2 {
    FileChannel g() throws IOException;
}
