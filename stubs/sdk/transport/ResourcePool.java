// Stand-in for gRPC's SharedResourceHolder (its handles and destroyer executor) (an obfuscated library internal that only library kinds of merged
// classes name), compile-only.
package transport;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public class ResourcePool {
    public final Map<ResourceHandle, ResourceRecord> handles = new IdentityHashMap<>();
    public ScheduledExecutorService executor;
}
