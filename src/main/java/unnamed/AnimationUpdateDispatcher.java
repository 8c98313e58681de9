/*
 * Routes a ValueAnimator's per-frame updates to one of two static handlers, keeping the target
 * object and its extra argument as untyped fields. Source 0 passes an AppBarLayout and a
 * MaterialShapeDrawable to AppBarLayout.a. Any other source passes an
 * ExpandCollapseAnimationHelper and a Rect to that helper's a method.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final int source;
    public final Object owner;
    public final Object argument;

    /**
     * Owner and argument must match the types that the chosen source casts them to, or each update
     * throws ClassCastException.
     */
    public AnimationUpdateDispatcher(
            int source, Object owner, Object argument) {
        this.source = source;
        this.owner = owner;
        this.argument = argument; }

    // source selects which component receives the animation update
    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        switch (source) {
            default:
                ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper)owner, (Rect)argument, animator);
                break;
            case 0:
                AppBarLayout.a((AppBarLayout)owner, (MaterialShapeDrawable)argument, animator);
        }

    }
}
