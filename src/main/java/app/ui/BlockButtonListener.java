/*
 * Handles taps on the block overlay shown by MyAccessibilityService. onClick removes the service's
 * blockView through the service's window manager, sets the static isEnabled flag back to true,
 * then sends the global Home action.
 */
package app.ui;

import android.accessibilityservice.AccessibilityService;
import android.view.View;

import com.zenlenor.quithub.service.MyAccessibilityService;

/**
 * Closes the block overlay: removes it, lets the service detect again and leaves the blocked
 * screen for the home screen.
 */
public class BlockButtonListener implements View.OnClickListener {
    /**
     * The running service whose windowManager, blockView and global actions onClick uses.
     */
    public final MyAccessibilityService service;
    public final String className;
    public final String packageName;

    public BlockButtonListener(MyAccessibilityService service, String className, String packageName) {
        this.service = service;
        this.className = className;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View view) {
        // The overlay is removed before the Home action is sent, so the home screen appears
        // uncovered.
        service.windowManager.removeView(service.blockView);
        MyAccessibilityService.isEnabled = true;
        service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_HOME);
    }
}
