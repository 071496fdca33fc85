// Stand-in for CoordinatorLayout.LayoutParams as obfuscated code reads it (compile-only).
package coordinator;

public class ChildLayoutParams {
    public ChildBehavior behavior;
}
