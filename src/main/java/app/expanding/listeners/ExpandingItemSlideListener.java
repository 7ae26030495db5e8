/*
 * Update listener that slides the container horizontally as the animated Float goes from 0 to 1: x
 * is half the item width times the value minus half the width, so a width of 400 moves x from -200
 * to 0.
 */
package app.expanding.listeners;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

public class ExpandingItemSlideListener implements ValueAnimator.AnimatorUpdateListener {
    private final ExpandingItem item;
    private final ViewGroup container;

    public ExpandingItemSlideListener(ExpandingItem item, ViewGroup container) {
        this.item = item;
        this.container = container;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator value) {
        float animatedValue = (float)value.getAnimatedValue();
        container.setX(ExpandingItem.getItemWidth(item) / 2 * animatedValue - ExpandingItem.getItemWidth(item) / 2);
    }
}
