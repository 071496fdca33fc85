// Stand-in for AndroidX core's AccessibilityViewCommand (invented name): j = perform.
package command;

import android.view.View;

public interface ViewCommand {
    boolean j(View view);
}
