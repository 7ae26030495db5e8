// Stand-in for AndroidX Fragment (shrunk name a.m.a.i), built on android.app.Fragment.
// The framework callbacks are passed on to the shrunk names that the app's fragments override.
// No field here may be named a or b (subclasses write package names like a.m.a.n).
package a.m.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import a.b.a.m;

public class i extends Fragment {
    // Set by a callback to say it ran (the app's overrides set it).
    public boolean F;
    // The host, set while attached.
    public n t_2;
    // The fragment manager this fragment was added to, set while attached.
    public o s_2;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = getActivity();
        t_2 = new n(activity);
        if (activity instanceof m) {
            s_2 = ((m) activity).g();
        } else {
            s_2 = new o(getFragmentManager());
        }
        a(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        t_2 = null;
        s_2 = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        a(requestCode, resultCode, data);
    }

    // onAttach(Context).
    public void a(Context context) {
        F = true;
    }

    // onCreateView: no view by default.
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    // onActivityCreated.
    public void a(Bundle savedInstanceState) {
        F = true;
    }

    // onResume.
    public void z() {
        F = true;
    }

    // onPause.
    public void A() {
        F = true;
    }

    // onActivityResult.
    public void a(int requestCode, int resultCode, Intent data) {
    }

    // The context of the host.
    public Context k() {
        return getContext();
    }

    // The activity, as the app's activity base.
    public m g() {
        return (m) getActivity();
    }

    // getString.
    public String a(int resId) {
        return getString(resId);
    }
}
