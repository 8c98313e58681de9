/*
 * Data binding base class that holds four TextView references from one layout root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding extends ViewDataBinding {

    public static final int INIT_MARKER;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    static {
        INIT_MARKER = 0;
    }

    public TextViewsBinding(Object component, View view, TextView text1, TextView text2, TextView text3, TextView text4) {
        // The final 0 is the local field count for ViewDataBinding, so this binding tracks no
        // observable fields.
        super(component, view, 0);
        firstText = text1;
        secondText = text2;
        thirdText = text3;
        fourthText = text4;
    }
}
