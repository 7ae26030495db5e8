/*
 * Handles the OK tap: calls onConfirm on the owner's callback, which must be a FirstLaunchCallback
 * or the cast throws, then dismisses the owning fragment.
 */
package app.preventer.dialogs;

import android.view.View;

import app.ui.guard.FirstLaunchCallback;

public  class ConfirmClickListener implements View.OnClickListener {

    private final MessageDialogFragment owner;

    public ConfirmClickListener(MessageDialogFragment dialog){
        this.owner = dialog;
    }

    @Override
    public void onClick(View arg0) {
        ((FirstLaunchCallback) owner.callback).onConfirm();
        owner.dismissInternal(true, false);
    }
}
