// Stand-in for AndroidX Fragment (androidx.fragment), built on android.app.Fragment.
// The app's fragments override onCreateView and onActivityResult as they are. The framework
// insists that onAttach, onActivityCreated, onResume and onPause call through to super, and the
// app's overrides set mCalled instead, so those four come to the app under other names:
// a(Context), a(Bundle), z() and A().
// No field here may be named a or b (subclasses write package names like app.ui).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Fragment extends android.app.Fragment {
    // Set by a callback to say it ran (the app's overrides set it).
    public boolean mCalled;
    // The host, set while attached.
    public FragmentHostCallback mHost;
    // The fragment manager this fragment was added to, set while attached.
    public FragmentManager mFragmentManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = getActivity();
        mHost = new FragmentHostCallback(activity);
        if (activity instanceof AppCompatActivity) {
            mFragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
        } else {
            mFragmentManager = new FragmentManager(getFragmentManager());
        }
        a(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mHost = null;
        mFragmentManager = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        a(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        z();
    }

    @Override
    public void onPause() {
        super.onPause();
        A();
    }

    // onAttach(Context).
    public void a(Context context) {
        mCalled = true;
    }

    // onActivityCreated.
    public void a(Bundle savedInstanceState) {
        mCalled = true;
    }

    // onResume.
    public void z() {
        mCalled = true;
    }

    // onPause.
    public void A() {
        mCalled = true;
    }

    // The activity, as the app's activity base.
    public AppCompatActivity requireActivity() {
        return (AppCompatActivity) getActivity();
    }
}
