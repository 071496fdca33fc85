// Stand-in for an unidentified library's eligibility check (invented name); compile-only.
package checks;

import nodes.ValueNode;

public final class Checker {
    public static boolean isEligible(ValueNode node) {
        return false;
    }
}
