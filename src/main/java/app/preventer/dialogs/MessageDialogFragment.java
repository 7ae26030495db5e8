/*
 * Shows a message dialog that cannot be cancelled and closes through its OK button. The
 * constructor takes the text and a callback. onFragmentAttach keeps the host as activity when it
 * is a MainActivity. onCreateDialog builds a centered, titleless, full-width dialog on a
 * transparent background and fills in the message. It wires OK to ConfirmClickListener, which runs
 * the callback and dismisses the fragment.
 */
package app.preventer.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentHostCallback;

import com.zenlenor.quithub.R;
import com.zenlenor.quithub.Views.Activities.MainActivity;

public class MessageDialogFragment extends BaseDialogFragment {

	public TextView messageView;
	public TextView okButton;
	public MessageDialogCallback callback;
	public MainActivity activity;
	public String message;
    /**
     * Replaced by a new Dialog on each onCreateDialog call.
     */
    public Dialog dialog;

    public MessageDialogFragment(String message, MessageDialogCallback callback) {
        this.message = message;
        this.callback = callback;
    }

    public interface MessageDialogCallback {
        void onConfirm();
    }

    @Override
    public void onFragmentAttach(Context context) {
        mCalled = true;
        FragmentHostCallback host = mHost;
        if ((host == null ? null : host.mActivity) != null) {
            mCalled = false;
            mCalled = true;
        }
        if (!mShownByMe) {
            mDismissed = false;
        }

        // activity is set here only for a MainActivity host. Otherwise onCreateDialog looks it up again.
        if (context instanceof MainActivity) {
            this.activity = (MainActivity) context;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast throws if getActivity() returns anything other than a MainActivity.
        if (activity == null)
            this.activity = (MainActivity) getActivity();
        /***
         * start the dialogue
         */
      dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_dialog_message);


        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.transparent)));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);;
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Neither outside touches nor the back key cancel it, so the OK button is the user's way
        // to close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // On Lollipop and later this recolors the host activity's status bar, and the change stays
        // on the activity after the dialog closes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        }
        messageView = dialog.findViewById(R.id.txtview_dialog_sure_body);
        okButton = dialog.findViewById(R.id.btn_dialog_sure_ok);
        okButton.setOnClickListener(new ConfirmClickListener(this));

        // The layout must contain both ids; a missing one makes findViewById return null and the
        // calls on it throw.
        messageView.setText(message);

        return dialog;
    }
}
