// Stand-in for activity's EdgeToEdge helper (second name): setup/setUp(activity) =
// activity.enableEdgeToEdge().
package appsetup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public final class AppSetupHelper {
    private AppSetupHelper() {
    }

    public static void setup(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }

    public static void setUp(ComponentActivity activity) {
        setup(activity);
    }
}
