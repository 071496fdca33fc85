// Stand-in for the Unity Ads SCAR adapter's ad metadata (compile-only): the placement id.
package adrequest;

public class AdRequestInfo {
    public String id;
}
