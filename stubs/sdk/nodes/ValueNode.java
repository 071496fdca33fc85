// Stand-in for an unidentified library's value node (invented name); compile-only.
package nodes;

public class ValueNode {
}
