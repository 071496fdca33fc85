// Stand-in for OkHttp's HttpUrl.Builder (invented name): the parts ParsedUrl reads.
package http;

public class UrlBuilder {
    public Object scheme;
    public Object host;
    public int port = -1;
}
