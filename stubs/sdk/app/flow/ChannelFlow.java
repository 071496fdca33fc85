// Stand-in for kotlinx-coroutines' flow-internal ChannelFlow (invented name); compile-only.
package app.flow;

public class ChannelFlow {
}
