// Stand-in for an SDK's asset-stream provider interface (compile-only).
package assets;

import java.io.InputStream;

public interface AssetSource {
    InputStream openAsset(String path);
}
