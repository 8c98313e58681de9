// Stand-in for the BidMachine rendering SDK (io.bidmachine.rendering): only what the decompiled files in `unnamed` call, under the vendor's names; plain, nothing is shown.
package io.bidmachine.rendering.internal.adform;

import io.bidmachine.rendering.model.Error;

/** Ad form listener. */
public interface c {
    void a(a adForm);

    void a(a adForm, Error error);

    void b(a adForm);

    void b(a adForm, Error error);

    void c(a adForm, Error error);
}
