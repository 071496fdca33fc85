// Stand-in for activity's obfuscated EdgeToEdge helper: setup(activity) = activity.enableEdgeToEdge().
package f;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public final class AppSetupHelper {
    private AppSetupHelper() {
    }

    // Draws the activity behind transparent system bars, with the default bar styles
    public static void setup(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
