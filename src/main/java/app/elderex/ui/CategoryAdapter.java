/*
 * Shows categories as rows with a name and a Glide-loaded image, and opens a QuotesFragment for
 * the tapped one. The adapter keeps the context and list it was given. onCreateViewHolder inflates
 * each row, and its CategoryViewHolder registers itself as the row's click listener.
 * onBindViewHolder fills the title and image by position. A click checks the network first, then
 * either swaps in the quotes screen with the category name as an argument or starts the network
 * error screen.
 */
package app.elderex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.gujarati.lovegujaratishayari.Activity.NetwordErrorActivity;
import in.gujarati.lovegujaratishayari.R;
import in.gujarati.lovegujaratishayari.Utils.MyApplication;

import java.util.List;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;

import app.settings.QuotesFragment;
import app.utils.AdManager;
import model.CategoryItem;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Kept as passed in; getItemCount, binding and clicks all read this same list.
     */
    public final List<CategoryItem> categories;
    public final Context context;

    public CategoryAdapter(Context context, List<CategoryItem> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CategoryViewHolder.
        CategoryViewHolder holder1 = (CategoryViewHolder) holder;
        CategoryItem category = categories.get(position);
        // The Glide request below shows image_placeholder while loading and error_placeholder on
        // failure, and decodes stills and GIFs as ARGB_8888. Integer.MIN_VALUE for both sizes is
        // Glide's original-size value, so the image is not scaled down to the view.
        holder1.titleText.setText(category.name); // Set the title text
        // Load the category image with Glide
        Glide.with(context).load(category.image).error(R.drawable.error_placeholder).placeholder(R.drawable.image_placeholder)
                .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE).into(holder1.imageView); // Set the image view
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleText;
        public ImageView imageView;

        /**
         * Looks up the row's text and image views once and makes the holder itself the click
         * listener for the whole row.
         */
        public CategoryViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.CategoryText);
            imageView = view.findViewById(R.id.CategoryImage);
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            if(MyApplication.isNetworkAvailable(context)){
                // The position is read at click time, so it matches the category the row shows
                // now.
                int position = getAdapterPosition();
                CategoryItem category = categories.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("category", category.name);
                AdManager.setState("yes");

                Fragment fragment = new QuotesFragment();
                fragment.setArguments(bundle);
                // This cast requires the adapter's context to be a FragmentActivity; the same
                // context also serves Glide and the error-screen intent.
                FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                // replace swaps whatever sits in contentMainKishan for the quotes screen, and
                // addToBackStack(null) lets Back return to this category list.
                fragmentManager.beginTransaction().replace(R.id.contentMainKishan, fragment)
                        .addToBackStack(null).commit();
            }
            else{
                Intent intent=new Intent(context, NetwordErrorActivity.class);
                context.startActivity(intent);
            }

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets the parent's layout params while RecyclerView does
        // the attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_category_item, parent, false);
        return new CategoryViewHolder(view);
    }
}
