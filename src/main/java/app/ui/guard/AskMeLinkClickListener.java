/*
 * Opens a fixed web page in whatever app handles ACTION_VIEW when the help screen's link text is
 * tapped, starting it through the fragment's host instead of Fragment.startActivity.
 */
package app.ui.guard;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentHostCallback;

public class AskMeLinkClickListener implements View.OnClickListener {
    public final AskMeFragment askMeFragment;


    @Override
    public void onClick(View v) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.guidingtech.com/fix-android-accessibility-settings-turn-off-automatically/"));
        // start the activity through the fragment's host
        FragmentHostCallback host = askMeFragment.mHost;
        // Throws before anything is started when mHost is null.
        if (host == null) {
            throw new IllegalStateException("Fragment " + askMeFragment + " not attached to Activity");
        }
        // A negative request code starts the activity without waiting for a result, so
        // onActivityResult is never called for it.
        host.onStartActivityFromFragment(askMeFragment, browserIntent, -1, null);
    }

    public AskMeLinkClickListener(AskMeFragment fragment) {

        askMeFragment = fragment;

    }
}
