// Stand-in for a rate-this-app dialog library, built in code from plain framework widgets:
// stars at or above the threshold open the store page, lower ones open a feedback form.
package b.d.a;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class RatingDialog extends Dialog {
    public final Builder builder;

    public final LinearLayout ratingForm;
    public final TextView titleView;
    public final RatingBar ratingBar;
    public final Button neverButton;

    public final LinearLayout feedbackForm;
    public final TextView feedbackTitle;
    public final EditText feedbackInput;
    public final Button submitButton;
    public final Button cancelButton;

    public RatingDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        int pad = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        // First page: title, stars and the "never" button.
        ratingForm = new LinearLayout(context);
        ratingForm.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setText(builder.title);
        titleView.setTextSize(18);
        setColor(titleView, builder.titleTextColor);
        ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        ratingBar.setRating(0f);
        if (builder.ratingBarColor != 0) {
            ratingBar.setProgressTintList(ColorStateList.valueOf(context.getColor(builder.ratingBarColor)));
        }
        neverButton = new Button(context);
        neverButton.setText(builder.neverText);
        setColor(neverButton, builder.neverTextColor);
        ratingForm.addView(titleView);
        ratingForm.addView(ratingBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ratingForm.addView(neverButton);

        // Second page, hidden until a low rating: feedback title, text box, cancel and submit.
        feedbackForm = new LinearLayout(context);
        feedbackForm.setOrientation(LinearLayout.VERTICAL);
        feedbackForm.setVisibility(View.GONE);
        feedbackTitle = new TextView(context);
        feedbackTitle.setText(builder.feedbackFormTitle);
        feedbackTitle.setTextSize(18);
        setColor(feedbackTitle, builder.titleTextColor);
        feedbackInput = new EditText(context);
        feedbackInput.setHint(builder.feedbackFormHint);
        feedbackInput.setMinLines(3);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelButton = new Button(context);
        cancelButton.setText(builder.cancelText);
        submitButton = new Button(context);
        submitButton.setText(builder.submitText);
        buttons.addView(cancelButton);
        buttons.addView(submitButton);
        feedbackForm.addView(feedbackTitle);
        feedbackForm.addView(feedbackInput);
        feedbackForm.addView(buttons);

        root.addView(ratingForm);
        root.addView(feedbackForm);
        setContentView(root);

        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser) {
                onRated(rating);
            }
        });
        neverButton.setOnClickListener(v -> dismiss());
        submitButton.setOnClickListener(v -> dismiss());
        cancelButton.setOnClickListener(v -> dismiss());
    }

    // A rating at or above the threshold goes to the store; a lower one asks for feedback.
    public void onRated(float rating) {
        if (rating >= builder.threshold) {
            openStore();
            dismiss();
        } else {
            ratingForm.setVisibility(View.GONE);
            feedbackForm.setVisibility(View.VISIBLE);
        }
    }

    void openStore() {
        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.storeUrl)));
    }

    private static void setColor(TextView view, int colorRes) {
        if (colorRes != 0) {
            view.setTextColor(view.getContext().getColor(colorRes));
        }
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    // The builder: the app fills its fields, then passes it to new RatingDialog(context, builder).
    public static class Builder {
        public final Context context;
        // Sessions before showing; not used, the dialog shows whenever show() is called.
        public int sessions;
        // Threshold in stars: at or above it the store page opens.
        public int threshold = 3;
        public String title;
        public int titleTextColor;
        public String feedbackFormTitle;
        public String feedbackFormHint;
        public String submitText;
        public String cancelText;
        public String neverText;
        public int neverTextColor;
        public int ratingBarColor;
        public String storeUrl;
        public RatingDialogListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        // Listener for the dialog's events; the app's version adds no methods.
        public interface RatingDialogListener {
        }
    }
}
