/*
 * Update listener that truncates each animated Float to an int, so 80.7 becomes 80, and sets it as
 * the height of the item's content view; non-Float animated values make the cast throw.
 */
package app.expanding.listeners;

import android.animation.ValueAnimator;

import app.libversion.LibraryUtils;

import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

public class ExpandingItemHeightListener implements ValueAnimator.AnimatorUpdateListener {
    private final ExpandingItem item;

    public ExpandingItemHeightListener(ExpandingItem item) {
        this.item = item;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator value) {
        float animatedValue = (float)value.getAnimatedValue();
        LibraryUtils.setHeight(ExpandingItem.getContentView(item), (int)animatedValue);
    }
}
