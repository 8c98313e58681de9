/*
 * Holds final references to the login and registration form's inputs, action texts and back
 * button; the protected constructor stores each view once, as a subclass supplies them.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of layout/fragment_login.xml: its views, by the names its callers use. The generated
 * FragmentLoginBinding finds them.
 */
public abstract class LoginFormBinding extends ViewDataBinding {

    /**
     * Five fields, the inputs, are EditTexts; every other field except backButton is a TextView.
     */
    public final EditText accountNameInput;
    public final ImageView backButton;
    public final EditText confirmPasswordInput;
    public final EditText emailInput;
    public final TextView forgotPasswordLink;
    public final TextView loginButton;
    public final TextView loginDescription;
    public final EditText passwordInput;
    public final TextView registerButton;
    public final TextView registerDescription;
    public final TextView titleText;
    public final EditText usernameInput;

    /**
     * Arguments bind by position, and several share the type EditText or TextView, so a subclass
     * that swaps two of them still compiles but wires the wrong view to a field.
     */
    protected LoginFormBinding(Object _bindingComponent, View _root,
            EditText accountNameInput,
            ImageView backButton,
            EditText confirmPasswordInput,
            EditText emailInput,
            TextView forgotPasswordLink,
            TextView loginButton,
            TextView loginDescription,
            EditText passwordInput,
            TextView registerButton,
            TextView registerDescription,
            TextView titleText,
            EditText usernameInput) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields, so it
        // registers no observers.
        super(_bindingComponent, _root, 0);
        this.accountNameInput = accountNameInput;
        this.backButton = backButton;
        this.confirmPasswordInput = confirmPasswordInput;
        this.emailInput = emailInput;
        this.forgotPasswordLink = forgotPasswordLink;
        this.loginButton = loginButton;
        this.loginDescription = loginDescription;
        this.passwordInput = passwordInput;
        this.registerButton = registerButton;
        this.registerDescription = registerDescription;
        this.titleText = titleText;
        this.usernameInput = usernameInput;
    }
}
