// Stand-in for AndroidX FragmentHostCallback (androidx.fragment): the activity a fragment is attached to.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FragmentHostCallback {
    public Activity mActivity;

    public FragmentHostCallback(Activity activity) {
        mActivity = activity;
    }

    // Starts an activity for the fragment. With a request code other than -1 the result
    // comes back to the fragment's onActivityResult.
    public void onStartActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        if (requestCode == -1) {
            fragment.startActivity(intent, options);
        } else {
            fragment.startActivityForResult(intent, requestCode, options);
        }
    }
}
