// Stand-in for AppLovin's f_2 (AppLovin is not served on Maven Central): a file-download callback kind; library code only; compile-only, called members only.
package com.applovin.impl.sdk.ad;

import java.io.File;
import file.download.DownloadCallback;

public class f_2 implements DownloadCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public f_2(int kind, Object first, Object second) { this.kind = kind; this.first = first; this.second = second; }
    @Override public void onDownloaded(File file) { }
}
