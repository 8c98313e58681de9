/*
 * Gives the subtitle setting dialog's title, color picker, alpha and brightness slide bars and
 * cancel and confirm buttons typed fields. Constructing it maps the inflated tree into a
 * seven-slot array with mapBindings, casts each slot into its field, tags the root with this
 * binding and queues one rebind. Nothing is bound from data, so a binding pass only clears the
 * dirty bit, and callers drive the views directly.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrolio.R;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

/**
 * Data binding of layout/dialog_subtitle_setting.xml: finds its views by id and holds them under
 * the names its callers use. The layout declares no variables.
 */
public final class DialogSubtitleSettingBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices the private constructor reads; for example,
        // alpha_slide_bar is slot 3, read as bindings[3] into alphaSlideBar.
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.color_picker_view, 2);
        sViewsWithIds.put(R.id.alpha_slide_bar, 3);
        sViewsWithIds.put(R.id.brightness_slide_bar, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
        sViewsWithIds.put(R.id.confirm_button, 6);
    }

    public final AlphaSlideBar alphaSlideBar;
    public final BrightnessSlideBar brightnessSlideBar;
    public final TextView cancelButton;
    public final ColorPickerView colorPickerView;
    public final TextView confirmButton;
    public final TextView titleView;

    public long mDirtyFlags;

    public DialogSubtitleSettingBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: index 0 for the root LinearLayout and 1 to 6 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogSubtitleSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the layout's view under that id has another type.
        this.alphaSlideBar = (AlphaSlideBar) bindings[3];
        this.brightnessSlideBar = (BrightnessSlideBar) bindings[4];
        this.cancelButton = (TextView) bindings[5];
        this.colorPickerView = (ColorPickerView) bindings[2];
        this.confirmButton = (TextView) bindings[6];
        this.titleView = (TextView) bindings[1];
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Marks the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only dirty bit; with no variables there is nothing else to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
