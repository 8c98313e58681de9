// Stand-in for an ironSource SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.ironsource;

import kotlin.jvm.internal.Ref;

public class js {
    public static void b(Ref.ObjectRef<?> holder, String value) {
    }
}
