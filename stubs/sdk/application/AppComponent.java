// Stand-in for the Hilt-generated application component (compile-only).
package application;

public class AppComponent {
}
