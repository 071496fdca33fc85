// Stand-in for Google datatransport's obfuscated SchedulingConfigModule factory (compile-only).
package m6;

public class d_2 {
}
