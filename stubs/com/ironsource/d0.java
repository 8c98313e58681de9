// Stand-in for an ironSource SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.ironsource;

public interface d0 {
    a0 a(b0 params, h0 handler);
}
