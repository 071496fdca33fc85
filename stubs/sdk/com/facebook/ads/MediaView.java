// Stand-in for Facebook Audience Network's MediaView (compile-only).
package com.facebook.ads;

public class MediaView {
}
