/*
 * Holds the views of the markdown tag sample sheet as public final fields. There is a sheet title,
 * and a title, an input example and an output example for each of bold, heading, italic, paragraph
 * and underline. Heading 3 and red paragraph get only an input and output pair. Five copy buttons
 * cover the five titled styles, and all views are fixed at construction.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of layout/layout_markdown_tag_supported_bottom_sheet.xml: its views, by the names
 * its callers use. The generated TagSampleBinding finds them.
 */
public abstract class BaseTagSampleBinding extends ViewDataBinding {

    public final TextView tvBoldInput;
    public final TextView tvBoldOutput;
    /**
     * The copy buttons are ConstraintLayouts, not Buttons. There are five, with none for the
     * heading 3 or red paragraph samples.
     */
    public final ConstraintLayout btnCopyBold;
    public final ConstraintLayout btnCopyHeading;
    public final ConstraintLayout btnCopyItalic;
    public final ConstraintLayout btnCopyParagraph;
    public final ConstraintLayout btnCopyUnderline;
    public final TextView tvHeadingInput;
    public final TextView tvHeadingOutput;
    /**
     * Heading 3 has input and output examples but no title or copy button of its own.
     */
    public final TextView tvHeading3Input;
    public final TextView tvHeading3Output;
    public final TextView tvItalicInput;
    public final TextView tvItalicOutput;
    public final TextView tvParagraphInput;
    public final TextView tvParagraphOutput;
    /**
     * Red paragraph, like heading 3, has only an input and an output example.
     */
    public final TextView tvRedParagraphInput;
    public final TextView tvRedParagraphOutput;
    public final TextView tvBoldTitle;
    public final TextView tvHeadingTitle;
    public final TextView tvItalicTitle;
    public final TextView tvParagraphTitle;
    public final TextView tvUnderlineTitle;
    /**
     * title is the sheet's own heading, separate from the five per-style titles above and below
     * it.
     */
    public final TextView title;
    public final TextView tvUnderlineInput;
    public final TextView tvUnderlineOutput;

    /**
     * Twenty-five views arrive in a fixed order the subclass must match. Most are TextViews, so a
     * swapped argument still compiles and puts text in the wrong view.
     */
    protected BaseTagSampleBinding(Object _bindingComponent, View _root,
            TextView tvBoldInput,
            TextView tvBoldOutput,
            ConstraintLayout btnCopyBold,
            ConstraintLayout btnCopyHeading,
            ConstraintLayout btnCopyItalic,
            ConstraintLayout btnCopyParagraph,
            ConstraintLayout btnCopyUnderline,
            TextView tvHeadingInput,
            TextView tvHeadingOutput,
            TextView tvHeading3Input,
            TextView tvHeading3Output,
            TextView tvItalicInput,
            TextView tvItalicOutput,
            TextView tvParagraphInput,
            TextView tvParagraphOutput,
            TextView tvRedParagraphInput,
            TextView tvRedParagraphOutput,
            TextView tvBoldTitle,
            TextView tvHeadingTitle,
            TextView tvItalicTitle,
            TextView tvParagraphTitle,
            TextView tvUnderlineTitle,
            TextView title,
            TextView tvUnderlineInput,
            TextView tvUnderlineOutput) {
        // 0 observable local fields, so this base tracks no data and nothing here triggers a
        // rebind.
        super(_bindingComponent, _root, 0);
        this.tvBoldInput = tvBoldInput;
        this.tvBoldOutput = tvBoldOutput;
        this.btnCopyBold = btnCopyBold;
        this.btnCopyHeading = btnCopyHeading;
        this.btnCopyItalic = btnCopyItalic;
        this.btnCopyParagraph = btnCopyParagraph;
        this.btnCopyUnderline = btnCopyUnderline;
        this.tvHeadingInput = tvHeadingInput;
        this.tvHeadingOutput = tvHeadingOutput;
        this.tvHeading3Input = tvHeading3Input;
        this.tvHeading3Output = tvHeading3Output;
        this.tvItalicInput = tvItalicInput;
        this.tvItalicOutput = tvItalicOutput;
        this.tvParagraphInput = tvParagraphInput;
        this.tvParagraphOutput = tvParagraphOutput;
        this.tvRedParagraphInput = tvRedParagraphInput;
        this.tvRedParagraphOutput = tvRedParagraphOutput;
        this.tvBoldTitle = tvBoldTitle;
        this.tvHeadingTitle = tvHeadingTitle;
        this.tvItalicTitle = tvItalicTitle;
        this.tvParagraphTitle = tvParagraphTitle;
        this.tvUnderlineTitle = tvUnderlineTitle;
        this.title = title;
        this.tvUnderlineInput = tvUnderlineInput;
        this.tvUnderlineOutput = tvUnderlineOutput;
    }
}
