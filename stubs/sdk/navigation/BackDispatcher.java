// Stand-in for activity's obfuscated OnBackPressedDispatcher view (compile-only).
package navigation;

public class BackDispatcher {
}
