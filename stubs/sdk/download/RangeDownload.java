// Stand-in for Pangle's ranged video-cache download task (compile-only): the fields and reports its
// response callback uses.
package download;

import java.io.File;
import java.io.RandomAccessFile;

public class RangeDownload {
    public boolean successful;
    public File cacheFile;
    public long totalLength;
    public long startOffset;
    public long requiredOffset = -1L;
    public boolean waiting;
    public final Object lock = new Object();
    public RandomAccessFile file;
    public Tracker tracker;

    public interface Tracker {
        void markStarted();

        void markWriting();
    }

    public static void notifyFailure(RangeDownload download, int code, String message) {
    }

    public static void notifyComplete(RangeDownload download) {
    }
}
