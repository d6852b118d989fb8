// Stand-in for an outside library's argument checks, which no registry serves under this name.
package com.google.android.gms.common.internal;

public final class E_2 {

    public static void b(boolean valid) {
        if (!valid) throw new IllegalArgumentException();
    }

    public static void g(Object value) {
        if (value == null) throw new NullPointerException("null reference");
    }
}
