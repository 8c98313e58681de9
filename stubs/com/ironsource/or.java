// Stand-in for an ironSource SDK internal class, under the name it has in the vendor's build: plain, does nothing.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

/** The SDK's exception carrying an ironSource error. */
public class or extends RuntimeException {

    private final IronSourceError error;

    public or(IronSourceError error) {
        super(error == null ? null : error.getErrorMessage());
        this.error = error;
    }
}
