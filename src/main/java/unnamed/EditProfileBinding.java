/*
 * Holds the edit-profile screen's views: the username, email and password inputs with their update
 * and delete buttons, the account name and user id texts, and a guest layout with its title,
 * message, login and register buttons. The subclass that data binding creates for the layout sets
 * every field once through the protected constructor, and inflate returns that subclass. No
 * variables or observed fields are bound, so the text in these views changes only when callers set
 * it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrolio.R;

/**
 * Data binding of layout/fragment_edit_profile.xml: its views, by the names its callers use. The
 * generated FragmentEditProfileBinding finds them.
 */
public abstract class EditProfileBinding extends ViewDataBinding {

    public final TextView accountNameText;
    public final TextView deleteButton;
    public final EditText edtEmail;
    public final EditText edtPassword;
    public final EditText edtUsername;
    public final LinearLayout guestLayout;
    public final TextView guestMessage;
    public final TextView guestTitle;
    public final TextView loginButton;
    public final TextView registerButton;
    public final TextView tvUserId;
    public final TextView updateButton;

    protected EditProfileBinding(Object _bindingComponent, View _root,
            TextView accountNameText,
            TextView deleteButton,
            EditText edtEmail,
            EditText edtPassword,
            EditText edtUsername,
            LinearLayout guestLayout,
            TextView guestMessage,
            TextView guestTitle,
            TextView loginButton,
            TextView registerButton,
            TextView tvUserId,
            TextView updateButton) {
        // Zero observed fields: nothing in the layout is observed, so only callers update these
        // views.
        super(_bindingComponent, _root, 0);
        this.accountNameText = accountNameText;
        this.deleteButton = deleteButton;
        this.edtEmail = edtEmail;
        this.edtPassword = edtPassword;
        this.edtUsername = edtUsername;
        this.guestLayout = guestLayout;
        this.guestMessage = guestMessage;
        this.guestTitle = guestTitle;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.tvUserId = tvUserId;
        this.updateButton = updateButton;
    }

    /**
     * Inflates fragment_edit_profile with the default component; with attachToRoot true the tree
     * joins root, otherwise root only supplies layout parameters.
     */
    public static EditProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
