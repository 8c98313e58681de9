/*
 * Data-binding class for a scrolling layout of tag samples (heading, bold, italic, underline and
 * paragraph), each with a label, a container and input/output text views. A static table gives
 * every view id a slot in the bindings array; the constructor fills those slots from the view tree
 * and passes them to the superclass. The binding declares no variables or observed fields, so a
 * rebind only clears the single dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrolio.R;

public final class TagSampleBinding extends BaseTagSampleBinding {

    /**
     * Values 1 to 25 are slot indexes in the bindings array, and slot 0 is left for the root view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.alrolio.R.id.tag_h_label, 2);
        sViewsWithIds.put(com.alrolio.R.id.cl_tag_heading_sample, 3);
        sViewsWithIds.put(com.alrolio.R.id.heading1_input, 4);
        sViewsWithIds.put(com.alrolio.R.id.heading1_output, 5);
        sViewsWithIds.put(com.alrolio.R.id.heading2_input, 6);
        sViewsWithIds.put(com.alrolio.R.id.heading2_output, 7);
        sViewsWithIds.put(com.alrolio.R.id.tag_b_label, 8);
        sViewsWithIds.put(com.alrolio.R.id.cl_tag_bold_sample, 9);
        sViewsWithIds.put(com.alrolio.R.id.bold_input, 10);
        sViewsWithIds.put(com.alrolio.R.id.bold_output, 11);
        sViewsWithIds.put(com.alrolio.R.id.tag_i_label, 12);
        sViewsWithIds.put(com.alrolio.R.id.cl_tag_italic_sample, 13);
        sViewsWithIds.put(com.alrolio.R.id.italic_input, 14);
        sViewsWithIds.put(com.alrolio.R.id.italic_output, 15);
        sViewsWithIds.put(com.alrolio.R.id.tag_u_label, 16);
        sViewsWithIds.put(com.alrolio.R.id.cl_tag_underline_sample, 17);
        sViewsWithIds.put(com.alrolio.R.id.underline_input, 18);
        sViewsWithIds.put(com.alrolio.R.id.underline_output, 19);
        sViewsWithIds.put(com.alrolio.R.id.tag_p_label, 20);
        sViewsWithIds.put(com.alrolio.R.id.cl_tag_p_sample, 21);
        sViewsWithIds.put(com.alrolio.R.id.p1_input, 22);
        sViewsWithIds.put(com.alrolio.R.id.p1_output, 23);
        sViewsWithIds.put(com.alrolio.R.id.p2_input, 24);
        sViewsWithIds.put(com.alrolio.R.id.p2_output, 25);
    }

    public long mDirtyFlags;

    public TagSampleBinding(View root, DataBindingComponent bindingComponent) {
        // 26 slots are the root plus the 25 mapped views; null means the layout has no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private TagSampleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order: for
        // example the first two are slots 10 and 11 (bold input and output), followed by the five
        // ConstraintLayouts. A view added to the layout needs both a new table entry and a
        // matching argument here.
        super(bindingComponent, root,
                ((android.widget.TextView) bindings[10]),
                ((android.widget.TextView) bindings[11]),
                ((androidx.constraintlayout.widget.ConstraintLayout) bindings[9]),
                ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3]),
                ((androidx.constraintlayout.widget.ConstraintLayout) bindings[13]),
                ((androidx.constraintlayout.widget.ConstraintLayout) bindings[21]),
                ((androidx.constraintlayout.widget.ConstraintLayout) bindings[17]),
                ((android.widget.TextView) bindings[4]),
                ((android.widget.TextView) bindings[5]),
                ((android.widget.TextView) bindings[6]),
                ((android.widget.TextView) bindings[7]),
                ((android.widget.TextView) bindings[14]),
                ((android.widget.TextView) bindings[15]),
                ((android.widget.TextView) bindings[22]),
                ((android.widget.TextView) bindings[23]),
                ((android.widget.TextView) bindings[24]),
                ((android.widget.TextView) bindings[25]),
                ((android.widget.TextView) bindings[8]),
                ((android.widget.TextView) bindings[2]),
                ((android.widget.TextView) bindings[12]),
                ((android.widget.TextView) bindings[20]),
                ((android.widget.TextView) bindings[16]),
                ((android.widget.TextView) bindings[1]),
                ((android.widget.TextView) bindings[18]),
                ((android.widget.TextView) bindings[19]));
        // All bits start set, until invalidateAll below narrows the flags to 1.
        this.mDirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        // Ties the root view to this binding so it can be found from the view later.
        setRootTag(root);

        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is all that ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }

}
