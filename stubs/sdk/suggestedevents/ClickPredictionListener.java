// Stand-in for Facebook core's obfuscated suggested-events ViewOnClickListener (compile-only).
package suggestedevents;

import java.util.HashSet;
import java.util.Set;

public class ClickPredictionListener {
    public static final Set<String> predictedEvents = new HashSet<>();
    public String screenName;
}
