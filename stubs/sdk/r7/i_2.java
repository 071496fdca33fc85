// Stand-in for Material's obfuscated MaterialShapeDrawable (compile-only): b = drawable state
// (c = elevation overlay provider with a = enabled, m = parent absolute elevation), w() = updateZ,
// i() = a resolved corner size.
package r7;

public class i_2 {
    public State b = new State();

    public void w() {
    }

    public float i() {
        return 0f;
    }

    public static class State {
        public Overlay c;
        public float m;
    }

    public static class Overlay {
        public boolean a;
    }
}
