/*
 * Animator listener that returns the container to LAYER_TYPE_NONE once the animation ends,
 * dropping any hardware or software layer it used while animating; the item argument is not
 * stored.
 */
package app.expanding.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenor.quithub.Views.CustomViews.ExpandingItem;

public class ExpandingItemLayerListener extends AnimatorListenerAdapter {
    private final ViewGroup container;

    public ExpandingItemLayerListener(ExpandingItem item, ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        //set layer back to none
        container.setLayerType(View.LAYER_TYPE_NONE, null);
    }
}
