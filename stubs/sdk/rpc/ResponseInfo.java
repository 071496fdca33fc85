// Stand-in for gRPC's Metadata as a stream-closed callback gets it (an obfuscated library internal that only library kinds of merged
// classes name), compile-only.
package rpc;

public class ResponseInfo {
}
