// Stand-in for okio's Buffer as gRPC-OkHttp's shaded copy names it (invented name); compile-only.
package ud;

public final class DataBuffer {
    public long b;

    public void write(DataBuffer source, long byteCount) {
        source.b -= byteCount;
        b += byteCount;
    }
}
