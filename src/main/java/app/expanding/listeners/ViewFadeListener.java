/*
 * Update listener that sets each animated Float as the view's alpha, 0 transparent to 1 opaque;
 * the item argument is not stored.
 */
package app.expanding.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

/**
 * Fades a view
 */
public class ViewFadeListener implements ValueAnimator.AnimatorUpdateListener {

    private final View view;

    public ViewFadeListener(ExpandingItem item, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator value) {
        float val = (float)value.getAnimatedValue();
        view.setAlpha(val);
    }
}
