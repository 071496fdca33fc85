// Stand-in for Vungle's Sdk$SDKError (Vungle is not served on Maven Central): the protobuf type Sdk.SDKError, under the flat name the code imports; compile-only, called members only.
package com.vungle.ads.internal.protos;

public class Sdk$SDKError {
    public static class b_2 { }
}
