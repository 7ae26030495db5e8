// Stand-in for the animation renderer's view (library not served): a plain ImageView, no renderer.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {

    public LottieAnimationView(Context context, AttributeSet attrs) {
        // attrs reach only ImageView here, so Lottie's own attributes such as lottie_autoPlay have
        // no effect.
        super(context, attrs);
    }

    // There is no animation to run.
    public void playAnimation() {
    }
}
