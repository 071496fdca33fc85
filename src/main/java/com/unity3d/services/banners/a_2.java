package com.unity3d.services.banners;

/** TaskDispatcher under the short name its callers use (kinds 12, 19, 20). */
public final class a_2 extends TaskDispatcher {
    public a_2(Object target, int kind) {
        super(target, kind);
    }
}
