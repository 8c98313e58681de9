/*
 * Lists the CircleImageView attribute resources and each attribute's index within that array. Each
 * index constant equals its attribute's position in the array, so reordering the array requires
 * renumbering the constants.
 */
package unnamed;

import com.alrolio.R;
public abstract class CircleImageViewStyleable {
    public static final int[] CircleImageView = new int[]{
            R.attr.civ_border_color,
            R.attr.civ_border_overlay,
            R.attr.civ_border_width,
            R.attr.civ_circle_background_color
    };
    public static final int CircleImageView_civ_border_color = 0;
    public static final int CircleImageView_civ_border_overlay = 1;
    public static final int CircleImageView_civ_border_width = 2;
    public static final int CircleImageView_civ_circle_background_color = 3;
}
