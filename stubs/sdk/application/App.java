// Stand-in for the Hilt-generated application base (compile-only).
package application;

public abstract class App extends android.app.Application {
}
