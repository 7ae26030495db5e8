/*
 * Inflates the navigation drawer menu and wires its five rows to listeners. Each listener closes
 * the drawer, may show an interstitial, and opens one of MainActivity's expanding items: security
 * 0, prevent 1, block app 2, ask me 3, support 4. onCreateView keeps and reuses rootView, and
 * onFragmentActivityCreated looks the rows up in it, so the view must be created first.
 */
package app.ui.guard;

import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.zenlenor.quithub.R;
import com.zenlenor.quithub.Views.Activities.MainActivity;

public class SlideMenuFragment extends Fragment {
    public static SlideMenuFragment instance;
    public LinearLayout securityLayout;
    public LinearLayout preventLayout;
    public LinearLayout supportLayout;
    public LinearLayout askMeLayout;
    public LinearLayout blockAppLayout;

    @Override
    public void onFragmentPause() {
        // marks the lifecycle callback as handled
        mCalled = true;
    }

    @Override
    public void onFragmentActivityCreated(Bundle bundle) {
        mCalled = true;
        final MainActivity activity = (MainActivity) getActivity();
        // rootView must already be set by onCreateView; if it is null, this lookup throws
        // NullPointerException.
        securityLayout = rootView.findViewById(R.id.layout_security);
        preventLayout = rootView.findViewById(R.id.layout_prevent);
        supportLayout = rootView.findViewById(R.id.layout_support_us);
        askMeLayout = rootView.findViewById(R.id.layout_ask_me);
        blockAppLayout = rootView.findViewById(R.id.layout_block_app);
        final MainActivity mainActivity = (MainActivity) getActivity();



        securityLayout.setOnClickListener(new SecurityItemClickListener(this, mainActivity));
        preventLayout.setOnClickListener(new PreventItemClickListener(this, mainActivity));
        supportLayout.setOnClickListener(new SupportItemClickListener(this, mainActivity));
        askMeLayout.setOnClickListener(new AskMeItemClickListener(this, mainActivity));
        blockAppLayout.setOnClickListener(new BlockAppItemClickListener(this, mainActivity));



    }

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A view can have only one parent, so a view created earlier is detached before it is
        // returned again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // If inflation fails, the earlier view is returned, and on the first call that is null.
        try {
            rootView = layoutInflater.inflate(R.layout.fragment_slide_menu, viewGroup, false);
        } catch (InflateException e) {
            // keep the previously inflated view
        }
        return rootView;
    }
}
