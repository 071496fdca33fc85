// Stand-in for Cronet's obfuscated UploadDataProviders file-channel provider (Cronet is not served
// on Maven Central; compile-only): f = getChannel.
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface c_2 {
    FileChannel f() throws IOException;
}
