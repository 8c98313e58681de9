/*
 * Gives the create-news-post screen typed, final references to its sixteen form views. These are
 * title, body and link inputs with a counter text; attachImageButton, imageButton and
 * removeImageButton with a photo-name label; public and anonymous switches with their mode texts;
 * preview and submit buttons; and back and close buttons. It has no inflate;
 * FragmentCreateNewsPostBinding2 builds it and passes the views into the protected constructor by
 * position.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of layout/fragment_create_news_post.xml: its views, by the names its callers use.
 * The generated FragmentCreateNewsPostBinding2 finds them.
 */
public abstract class FragmentCreateNewsPostBinding extends ViewDataBinding {

    public final TextView anonymousModeText;
    public final SwitchCompat anonymousSwitch;
    public final ImageView attachImageButton;
    public final ImageView backButton;
    public final EditText bodyInput;
    public final ImageView closeButton;
    public final TextView counterText;
    public final ImageView imageButton;
    public final EditText linkInput;
    public final TextView photoNameText;
    public final TextView previewButton;
    public final TextView privateModeText;
    public final SwitchCompat publicSwitch;
    public final ImageView removeImageButton;
    public final TextView submitButton;
    public final EditText titleInput;

    /**
     * Parameters run in alphabetical order of name, not layout order, and the subclass maps them
     * from slots. So titleInput, the last parameter, is slot 3, and anonymousModeText, the first,
     * is slot 14.
     */
    protected FragmentCreateNewsPostBinding(Object _bindingComponent, View _root,
            TextView anonymousModeText,
            SwitchCompat anonymousSwitch,
            ImageView attachImageButton,
            ImageView backButton,
            EditText bodyInput,
            ImageView closeButton,
            TextView counterText,
            ImageView imageButton,
            EditText linkInput,
            TextView photoNameText,
            TextView previewButton,
            TextView privateModeText,
            SwitchCompat publicSwitch,
            ImageView removeImageButton,
            TextView submitButton,
            EditText titleInput) {
        // The 0 means the binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.anonymousModeText = anonymousModeText;
        this.anonymousSwitch = anonymousSwitch;
        this.attachImageButton = attachImageButton;
        this.backButton = backButton;
        this.bodyInput = bodyInput;
        this.closeButton = closeButton;
        this.counterText = counterText;
        this.imageButton = imageButton;
        this.linkInput = linkInput;
        this.photoNameText = photoNameText;
        this.previewButton = previewButton;
        this.privateModeText = privateModeText;
        this.publicSwitch = publicSwitch;
        this.removeImageButton = removeImageButton;
        this.submitButton = submitButton;
        this.titleInput = titleInput;
    }
}
