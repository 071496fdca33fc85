// Stand-in for gRPC-OkHttp's OutboundFlowController.Transport (active streams; invented name); compile-only.
package app.adapter;

public interface StreamRegistry {
    FlowStream[] j();
}
