/*
 * Update listener that truncates each animated Float to an int and sets it as the height of the
 * given view; the item argument is not stored.
 */
package app.expanding.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import app.libversion.LibraryUtils;

import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

/**
 * Animates the height of a view
 */
public class ViewProgressListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;

    public ViewProgressListener(ExpandingItem item, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator value) {
        float animatedValue = (float)value.getAnimatedValue();
       LibraryUtils.setHeight(view, (int)animatedValue);
    }
}
