// Stand-in for AndroidX FragmentHostCallback (shrunk name a.m.a.n): the activity a fragment is attached to.
package a.m.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class n {
    public Activity a_5;

    public n(Activity activity) {
        a_5 = activity;
    }

    // Starts an activity for the fragment. With a request code other than -1 the result
    // comes back to the fragment's a(int, int, Intent).
    public void a(i fragment, Intent intent, int requestCode, Bundle options) {
        if (requestCode == -1) {
            fragment.startActivity(intent, options);
        } else {
            fragment.startActivityForResult(intent, requestCode, options);
        }
    }
}
