// Stand-in for re2j's MachineInput.UTF16Input (invented name); compile-only.
package app.dispatch;

public final class InputReader {
    public final int b;
    public final Object c;

    public InputReader(int end, int kind, CharSequence text) {
        this.b = end;
        this.c = text;
    }

    // Packs the rune at pos and its width (rune << 3 | width).
    public int s(int pos) {
        return -8;
    }

    public int b(int pos) {
        return 0;
    }
}
