/*
 * Passes MediaController.TransportControls to CompatTransportControls and adds nothing else.
 */
package unnamed;

import android.media.session.MediaController;

public class TransportControlsWrapper extends CompatTransportControls {

    public TransportControlsWrapper(MediaController.TransportControls controls) {
        super(controls);
    }
}
