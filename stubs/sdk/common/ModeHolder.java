// Stand-in for a datatransport clock kind under an invented name (WallTime/Uptime clock); compile-only.
package common;

public final class ModeHolder {
    public ModeHolder(int kind) {}
}
