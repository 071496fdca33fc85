// Stand-in for an unidentified library's reference target (invented name); compile-only.
package targets;

import nodes.ValueNode;

public final class ReferenceTarget {
    public ReferenceTarget(ValueNode node) {
    }
}
