package app.preventer.dialogs;

import a.i.b.a_2;
import a.m.a.n;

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

import com.zenlenor.quithub.R;
import com.zenlenor.quithub.Views.Activities.MainActivity;

/**
 * A message popup that can't be cancelled and has a single OK button.
 */
public class MessageDialogFragment extends BaseDialogFragment {

	public TextView messageView;
	public TextView okButton;
	public MessageDialogCallback callback;
	public MainActivity activity;
	public String message;
    public Dialog dialog;

    public MessageDialogFragment(String message, MessageDialogCallback callback) {
        this.message = message;
        this.callback = callback;
    }

    public interface MessageDialogCallback {
        void onConfirm();
    }

    @Override
    public void a(Context context) {
        F = true;
        n leaf = t_2;
        if ((leaf == null ? null : leaf.a_5) != null) {
            F = false;
            F = true;
        }
        if (!ha) {
            ga = false;
        }

        // activity is set here only for a MainActivity host. Otherwise f() looks it up again.
        if (context instanceof MainActivity) {
            this.activity = (MainActivity) context;
        }
    }

    @Override
    public Dialog f(Bundle savedInstanceState) {
        // The cast throws if g() returns anything other than a MainActivity.
        if (activity == null)
            this.activity = (MainActivity) g();
        /***
         * start the dialogue
         */
      dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_dialog_message);


        // A transparent window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(a_2.a(activity, R.color.transparent)));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);;
        dialog.getWindow().setGravity(Gravity.CENTER);
        // With outside touches and back both disabled, the OK button is the only way to close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // setStatusBarColor exists from API 21 on and takes effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(a_2.a(activity, R.color.colorPrimaryDark));
        }
        messageView = (TextView) dialog.findViewById(R.id.txtview_dialog_sure_body);
        okButton = (TextView) dialog.findViewById(R.id.btn_dialog_sure_ok);
        // The views exist only after setContentView, so they are looked up here.
        okButton.setOnClickListener(new ConfirmClickListener(this));

        messageView.setText(message);

        return dialog;
    }
}
