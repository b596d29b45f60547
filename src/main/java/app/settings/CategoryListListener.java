/*
 * Fills CategoryFragment's categories list from a delivered result. For each child it reads "desc"
 * and "thumbnail" and adds a CategoryItem made from the child's e() and the thumbnail, then
 * notifies the adapter once. Errors are only logged, with the fragment's class name as the tag.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import model.CategoryItem;

import l7.a_2;
import l7.b_2;
import l7.e_2;
import l7.p_2;

import q7.l_2;

import y7.i_2;

public final class CategoryListListener implements p_2
{
    public final CategoryFragment fragment;

    public CategoryListListener(CategoryFragment categoryFragment){this.fragment = categoryFragment;}

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void a(a_2 snapshot) {
        // When snapshot.a() is false nothing is done, so the progress bar stays visible and the
        // list stays as it was.
        if(snapshot.a()){
            fragment.progressBar.setVisibility(View.GONE);
            for (a_2 dataSnapshot : snapshot.b()) {

                e_2 categorySnap = dataSnapshot.b;

                i_2 userData = i_2.j(dataSnapshot.c.j.k(new l_2("desc")));
                a_2 descSnapshot = new a_2(categorySnap.d("desc"), userData);
                String desc = (String) descSnapshot.d();

                userData = i_2.j(dataSnapshot.c.j.k(new l_2("thumbnail")));
                a_2 thumbSnapshot = new a_2(categorySnap.d("thumbnail"), userData);
                String thumb = (String) thumbSnapshot.d();

                CategoryItem category = new CategoryItem(categorySnap.e(), thumb);
                fragment.categories.add(category);
            }
            // A single notify after the loop refreshes the grid for all items added in this
            // delivery.
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void b(b_2 error) {
        Log.e(CategoryFragment.class.getName(),error.b);
    }
}
