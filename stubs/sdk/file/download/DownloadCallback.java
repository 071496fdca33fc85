// Stand-in for Facebook core's obfuscated FileDownloadTask.Callback: told the downloaded file.
package file.download;

import java.io.File;

public interface DownloadCallback {
    void onDownloaded(File file);
}
