/*
 * Update listener that sets each animated Float directly as the container's alpha, where Android
 * treats 0 as transparent and 1 as opaque; the item argument is not stored.
 */
package app.expanding.listeners;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

public class ExpandingItemFadeListener implements ValueAnimator.AnimatorUpdateListener {
    private final ViewGroup container;

    public ExpandingItemFadeListener(ExpandingItem item, ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator value) {
        float val = (float)value.getAnimatedValue();
        container.setAlpha(val);
    }
}
