// Stand-in for Google datatransport's Clock (invented name); compile-only.
package time;

public interface Clock {
    long getTime();
}
