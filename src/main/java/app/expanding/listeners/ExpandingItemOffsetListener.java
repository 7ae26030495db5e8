/*
 * Update listener that truncates each animated Float to an int, so 45.9 becomes 45, and sets it as
 * the height of the item's sub-items view; non-Float animated values make the cast throw.
 */
package app.expanding.listeners;

import android.animation.ValueAnimator;

import app.libversion.LibraryUtils;

import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

public class ExpandingItemOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    private final ExpandingItem item;

    public ExpandingItemOffsetListener(ExpandingItem item) {
        this.item = item;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator value) {
        float height = (float)value.getAnimatedValue();
        LibraryUtils.setHeight(ExpandingItem.getSubItemsView(item), (int)height);
    }
}
