// Stand-in for Unity Ads' obfuscated SCAR loaded ad (compile-only).
package ra;

public class f_2 {
}
