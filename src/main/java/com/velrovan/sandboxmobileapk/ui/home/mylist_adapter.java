/*
 * RecyclerView adapter for the home list whose rows come from a static list that each new adapter
 * clears and refills, so every instance and view holder reads the latest data. Each row shows
 * title, download and visit counts and a Glide-loaded photo. The row itself and both of its
 * buttons build an intent for detail_activity with "name" and "photo" extras, hand it to
 * AdsManager.showInterstatialAd and then request another interstitial load.
 */
package com.velrovan.sandboxmobileapk.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrovan.sandboxmobileapk.R;

import java.util.ArrayList;
import java.util.List;

import us.example.myadslibrary.AdsManager;

public class mylist_adapter extends RecyclerView.Adapter<mylist_adapter.ViewHolder> {

    /**
     * Static and shared by every adapter and by the static ViewHolder's click listener, which has
     * no adapter reference; refilling it in one place changes what all of them read.
     */
    static List<Mylist_data> mdata_list=new ArrayList<>();

    /**
     * Clears before copying, so a new adapter replaces the rows rather than appending; passing
     * mdata_list itself would leave it empty, since it is cleared first.
     */
    public mylist_adapter(List<Mylist_data> itemContent)
    {
        this.mdata_list.clear();
        this.mdata_list.addAll(itemContent);
    }




    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        View mview = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.photo_item,viewGroup,false);



        return new ViewHolder(mview);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position )
    {

        // The listeners below capture this item and are set again on every bind, so a recycled
        // holder's buttons act on the row it was last bound to.
        Mylist_data mdata= mdata_list.get(position);

        holder.title.setText(mdata.getTitle());
        holder.download_txt.setText(mdata.getDownload_num());
        holder.visite_txt.setText(mdata.getVisite_num());
        Glide.with(holder.image.getContext())
                .load(mdata.getPhoto())
                .into(holder.image);

        holder.downloadb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ii = new Intent(view.getContext(), detail_activity.class);
                ii.putExtra("name", mdata.getTitle());
                ii.putExtra("photo", mdata.getPhoto());
                // The cast requires the holder's context to be an Activity; any other context
                // throws ClassCastException.
                AdsManager.showInterstatialAd((Activity) holder.image.getContext(), ii,false);
                AdsManager.loadInterstatialAd((Activity) holder.image.getContext());

            }
        });

        holder.see.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ii = new Intent(view.getContext(), detail_activity.class);
                ii.putExtra("name", mdata.getTitle());
                ii.putExtra("photo", mdata.getPhoto());
                AdsManager.showInterstatialAd((Activity) holder.image.getContext(),ii, false);
                AdsManager.loadInterstatialAd((Activity) holder.image.getContext());
            }
        });

    }


    @Override
    public int getItemCount()
    {
        // Read from the static list, so the count changes as soon as another adapter is
        // constructed, with no change notification sent from here.
        return mdata_list.size();
    }


    /**
     * Static, so it reaches only the static mdata_list, and its item click looks the row up by
     * position rather than using a bound item.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title,download_txt,visite_txt;
        private  ImageView image;
        Button downloadb,see;

        public ViewHolder(View view)
        {
            super(view);
            title = view.findViewById(R.id.title);
            download_txt = view.findViewById(R.id.download_txt);
            visite_txt = view.findViewById(R.id.visite_txt);
            image = view.findViewById(R.id.image);
            downloadb = view.findViewById(R.id.downloadb);
            see = view.findViewById(R.id.see);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Reads the static list by the row's position in this adapter, which a wrapping
                    // ad adapter gives past its ad rows; it is NO_POSITION (-1) while the row is
                    // being removed.
                    Mylist_data mylist_data = mdata_list.get(getAdapterPosition());



                    Intent ii = new Intent(view.getContext(), detail_activity.class);
                    ii.putExtra("name", mylist_data.getTitle());
                    ii.putExtra("photo", mylist_data.getPhoto());
                    AdsManager.showInterstatialAd((Activity) itemView.getContext(), ii, false);
                    AdsManager.loadInterstatialAd((Activity) itemView.getContext());



                }
            });

        }
    }

}
