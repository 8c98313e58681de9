/*
 * Gives the change-password screen typed, final references to its form: current, new and confirm
 * password inputs, plus two button texts, one to confirm the current password and one to reset it.
 * It has no inflate; FragmentChangePasswordBinding2 builds it, passing the views into the
 * protected constructor by position.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of layout/fragment_change_password.xml: its views, by the names its callers use. The
 * generated FragmentChangePasswordBinding2 finds them.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {

    public final TextView changePwBtnConfirmCurrentPassword;
    public final TextView changePwBtnResetPassword;
    public final EditText confirmPasswordInput;
    public final EditText currentPasswordInput;
    public final EditText newPasswordInput;

    /**
     * The subclass passes slots 2, 5, 4, 1 and 3 in this order, so currentPasswordInput, the
     * fourth parameter here, is slot 1.
     */
    protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
            TextView changePwBtnConfirmCurrentPassword,
            TextView changePwBtnResetPassword,
            EditText confirmPasswordInput,
            EditText currentPasswordInput,
            EditText newPasswordInput) {
        super(_bindingComponent, _root, 0);
        this.changePwBtnConfirmCurrentPassword = changePwBtnConfirmCurrentPassword;
        this.changePwBtnResetPassword = changePwBtnResetPassword;
        this.confirmPasswordInput = confirmPasswordInput;
        this.currentPasswordInput = currentPasswordInput;
        this.newPasswordInput = newPasswordInput;
    }
}
