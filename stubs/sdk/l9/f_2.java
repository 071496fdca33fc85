// Stand-in for a Hilt-generated component implementation (no annotation processing here;
// compile-only): the service and view-with-fragment component.
package l9;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

public class f_2 implements ServiceComponent, ViewWithFragmentComponent {
}
