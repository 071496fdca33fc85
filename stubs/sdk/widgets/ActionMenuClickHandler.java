// Stand-in for an appcompat action-menu click interface under an obfuscated name (compile-only; no members called).
package widgets;

public interface ActionMenuClickHandler {
}
