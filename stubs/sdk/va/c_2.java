// Stand-in for Unity Ads' obfuscated SCAR loaded ad (compile-only).
package va;

public class c_2 {
}
