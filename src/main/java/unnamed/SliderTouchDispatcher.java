/*
 * Forwards the start and stop of touch tracking to a Slider listener, casting the untyped source
 * to Slider; any object that is not a Slider throws ClassCastException.
 */
package unnamed;

import com.google.android.material.slider.Slider;

public abstract class SliderTouchDispatcher {
    public static void startTrackingTouch(Slider.OnSliderTouchListener onSliderTouchListener, Object obj) {
        onSliderTouchListener.onStartTrackingTouch((Slider) obj);
    }

    public static void stopTrackingTouch(Slider.OnSliderTouchListener onSliderTouchListener, Object obj) {
        onSliderTouchListener.onStopTrackingTouch((Slider) obj);
    }
}
