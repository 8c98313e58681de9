/*
 * Wraps platform MediaController.TransportControls by passing them unchanged to the superclass
 * constructor.
 */
package unnamed;

import android.media.session.MediaController;

public class CompatTransportControls extends android.support.v4.media.session.g {

    public CompatTransportControls(MediaController.TransportControls controls) {
        super(controls);
    }
}
