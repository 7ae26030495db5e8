/*
 * Inherits BlockButtonListener's onClick unchanged, so tapping the animation removes the overlay,
 * re-enables detection and goes home.
 */
package app.ui;

import com.zenlenor.quithub.service.MyAccessibilityService;

/**
 * A tap on the overlay's animation closes it the same way as its button.
 */
public class BlockAnimationListener extends BlockButtonListener {

    public BlockAnimationListener(MyAccessibilityService service, String className, String packageName) {
        super(service, className, packageName);
    }
}
