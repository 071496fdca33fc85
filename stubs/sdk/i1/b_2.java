// Stand-in for emoji2's obfuscated font metadata holder (compile-only): d = the buffer, a = root
// position, b = vtable start, c = vtable size.
package i1;

import java.nio.ByteBuffer;

public class b_2 {
    public int a;
    public int b;
    public int c;
    public ByteBuffer d;
}
