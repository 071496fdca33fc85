// Stand-in for a kotlinx-coroutines flow internal (ProducerScope owner; invented name); compile-only.
package dd;

public class FlowOwner {
}
