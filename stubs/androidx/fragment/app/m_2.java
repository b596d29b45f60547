// Stand-in: the served Fragment under the short member names that the app's fragments call.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m_2 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return G(inflater, container, state);
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        Q(view);
    }

    public View G(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return super.onCreateView(inflater, container, state);
    }

    public void Q(View view) {
    }

    public final FragmentActivity k() {
        return getActivity();
    }

    public final Context n() {
        return getContext();
    }

    public final FragmentActivity Z() {
        return requireActivity();
    }

    public final Context a0() {
        return requireContext();
    }

    public final Resources w() {
        return getResources();
    }

    public final String z(int id) {
        return getString(id);
    }

    public final void l0(Intent intent) {
        startActivity(intent);
    }

    public final void g0(Bundle args) {
        setArguments(args);
    }
}
