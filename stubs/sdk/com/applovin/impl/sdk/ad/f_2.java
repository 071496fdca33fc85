// Stand-in for AppLovin's f_2 (AppLovin is not served on Maven Central): a file-download callback kind; library code only; compile-only, called members only.
package com.applovin.impl.sdk.ad;

import java.io.File;
import file.download.DownloadCallback;

public class f_2 implements DownloadCallback {
    public f_2(int kind, Object first, Object second) {}
    @Override public void onDownloaded(File file) { }
}
