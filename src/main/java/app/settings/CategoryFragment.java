/*
 * Shows a two-column grid of categories. onViewCreated creates an empty list and a CategoryAdapter
 * over it, then registers a CategoryListListener on the reference from l7.g_2.a().b("categories").
 * The listener later appends to that same list and notifies the adapter, so the list and the
 * adapter must exist before the registration is made. The registration is recorded with b1_2.b
 * under its lock before categoryRef.a.p receives it.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.elderex.ui.CategoryAdapter;
import app.utils.SpacingDecoration;

import in.gujarati.lovegujaratishayari.R;

import java.util.ArrayList;
import java.util.List;

import q7.b1_2;
import q7.j_2;
import q7.y0_2;

public class CategoryFragment extends Fragment {
    public ProgressBar progressBar;
    public ArrayList categories;
    public CategoryAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_category, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.progressBar = view.findViewById(R.id.categoryProgress);
        // The progress bar stays visible until CategoryListListener hides it on a delivery where
        // snapshot.a() is true.
        this.progressBar.setVisibility(View.VISIBLE);

        this.recyclerView = view.findViewById(R.id.categoryElderex);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new SpacingDecoration());

        // This list is shared with the adapter and filled in place by CategoryListListener, so it
        // must not be replaced after the adapter is built.
        this.categories = new ArrayList();
        this.adapter = new CategoryAdapter(getActivity(), this.categories);
        this.recyclerView.setAdapter(adapter);

        l7.n_2 categoryRef = l7.g_2.a().b("categories");
        CategoryListListener listener = new CategoryListListener(this);
        y0_2 registration = new y0_2(categoryRef.a, new l7.k_2(categoryRef, listener), categoryRef.c());
        b1_2 manager = b1_2.b;
        // Record the registration under its query and, if filtered, under the default query too
        synchronized (manager.a) {
            List<j_2> registrations = manager.a.get(registration);
            if (registrations == null) {
                registrations = new ArrayList<>();
                manager.a.put(registration, registrations);
            }
            registrations.add(registration);
            // When registration.f.b() is false, the key is derived from
            // v7.k_2.a(registration.f.a), and the same registration object is stored in that
            // second list.
            if (!registration.f.b()) {
                j_2 defaultRegistration = registration.a(v7.k_2.a(registration.f.a));
                List<j_2> defaultRegistrations = manager.a.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    manager.a.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            // These fields are set inside the lock, after the two t7.k_2.b calls and before the
            // registration is passed on.
            registration.c = true;
            t7.k_2.b(!registration.g());
            t7.k_2.b(registration.b == null);
            registration.b = manager;
        }
        // The registration is handed on only after the manager has recorded it.
        categoryRef.a.p(new l7.m_2(categoryRef, registration));
    }
}
