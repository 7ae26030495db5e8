/*
 * Update listener that truncates each animated Float to an int, so 120.9 becomes 120, and sets it
 * as the height of the item's sub-items view; non-Float animated values make the cast throw.
 */
package app.expanding.listeners;

import android.animation.ValueAnimator;

import app.libversion.LibraryUtils;

import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

public class ExpandingItemCounterListener implements ValueAnimator.AnimatorUpdateListener {
    private final ExpandingItem item;

    public ExpandingItemCounterListener(ExpandingItem item) {
        this.item = item;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator value) {
        float height = (float)value.getAnimatedValue();
        LibraryUtils.setHeight(ExpandingItem.getSubItemsView(item), (int)height);
    }
}
