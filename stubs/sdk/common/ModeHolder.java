// Stand-in for a datatransport clock kind under an invented name (WallTime/Uptime clock); compile-only.
package common;

public final class ModeHolder {
    public final int kind;
    public ModeHolder(int kind) { this.kind = kind; }
}
