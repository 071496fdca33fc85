// Stand-in for an animation's parameters that a helper applies to a view (an obfuscated library internal that only library kinds of merged
// classes name), compile-only.
package anim;

public class AnimationParams {
}
