// Stand-in for AndroidX Fragment (androidx.fragment), built on android.app.Fragment.
// The app's fragments override onCreateView and onActivityResult as they are. The framework
// insists that onAttach, onActivityCreated, onResume and onPause call through to super, and the
// app's overrides set mCalled instead, so those four come to the app after the framework's as
// onFragmentAttach, onFragmentActivityCreated, onFragmentResume and onFragmentPause.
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
        onFragmentAttach(context);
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
        onFragmentActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        onFragmentPause();
    }

    // After onAttach(Context).
    public void onFragmentAttach(Context context) {
        mCalled = true;
    }

    // After onActivityCreated.
    public void onFragmentActivityCreated(Bundle savedInstanceState) {
        mCalled = true;
    }

    // After onResume.
    public void onFragmentResume() {
        mCalled = true;
    }

    // After onPause.
    public void onFragmentPause() {
        mCalled = true;
    }

    // The activity, as the app's activity base.
    public AppCompatActivity requireActivity() {
        // Gives null when not attached, where AndroidX throws IllegalStateException; a host that
        // is not an AppCompatActivity throws ClassCastException here.
        return (AppCompatActivity) getActivity();
    }
}
