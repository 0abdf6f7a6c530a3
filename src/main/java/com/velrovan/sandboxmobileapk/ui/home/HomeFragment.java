/*
 * Builds the home screen by inflating its binding, starting banner and interstitial ad loading,
 * filling a RecyclerView from the JSON string stored under "data" and filling an auto-playing
 * carousel from the JSON string stored under "more". Both lists are parsed from TinyDB strings
 * whenever they are needed, and the carousel listener parses "more" again on every page it binds.
 * A JSONException anywhere is rethrown as an unchecked RuntimeException, so malformed stored JSON
 * ends view creation. The binding exists only between onCreateView and onDestroyView.
 */
package com.velrovan.sandboxmobileapk.ui.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.velrovan.sandboxmobileapk.R;
import com.velrovan.sandboxmobileapk.databinding.FragmentHomeBinding;
import com.velrovan.sandboxmobileapk.ui.AdmobNative.FBNativeAdAdapter;
import com.velrovan.sandboxmobileapk.ui.appinfo;
import com.jama.carouselview.CarouselView;
import com.jama.carouselview.CarouselViewListener;
import com.jama.carouselview.enums.OffsetType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.example.myadslibrary.AdsManager;
import us.example.myadslibrary.TinyDB;
import us.example.myadslibrary.appl;

public class HomeFragment extends Fragment {

    /**
     * Assigned in onCreateView and set to null in onDestroyView, so it may only be used while the
     * fragment's view exists.
     */
    private FragmentHomeBinding binding;

    private mylist_adapter adapter;
    private static int count;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        AdsManager.loadInterstatialAd(getActivity());
        AdsManager.loadBannerAd(getActivity(), binding.bannerAd);



        // The returned list is not kept; a parse failure of "more" stops view creation here,
        // before the list or carousel is set up.
        try {
            getMoreAppList();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // Parses "data" into rows; mylist_adapter copies them into its static list, replacing rows
        // from any earlier adapter.
        adapter = new mylist_adapter(getMdataList(getActivity()));

        binding.listv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The RecyclerView gets the FBNativeAdAdapter built around mylist_adapter with an item
        // interval of 2, not mylist_adapter itself.
        FBNativeAdAdapter adapter1 =
                FBNativeAdAdapter.Builder.with(getActivity(), adapter)
                        .adItemInterval(2)
                        .build();
        binding.listv.setAdapter(adapter1);


        CarouselView c1 = root.findViewById(R.id.carouselView1);


        try {
            // Page count is the size of "more" at this moment, while onBindView indexes a freshly
            // parsed list by position, so the stored string must not shrink while the carousel
            // shows or apps.get throws IndexOutOfBoundsException.
            c1.setSize(getMoreAppList().size());

            c1.setResource(R.layout.item_moreapp);
            c1.setScaleOnScroll(false);
            c1.setSpacing(10);
            c1.hideIndicator(true);
            c1.setAutoPlay(true);
            c1.setAutoPlayDelay(2000);
            c1.enableSnapping(true);
            c1.setCarouselOffset(OffsetType.START);
            c1.setCarouselViewListener(new CarouselViewListener() {
                @Override
                public void onBindView(View view, int position) {
                    // Each bind reads and parses "more" from TinyDB again, so a page shows
                    // whatever entry sits at its position at bind time.
                    List<appinfo> apps = new ArrayList<>();
                    try {
                        apps.addAll(getMoreAppList());
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    appinfo app = apps.get(position);

                    TextView  name = view.findViewById(R.id.name);
                    ImageView icon = view.findViewById(R.id.icon);
                    Button install = view.findViewById(R.id.install);

                    name.setText(app.getName());
                    // Uses the application context from appl, so the image request follows the
                    // application's lifecycle rather than this fragment's.
                    Glide.with(appl.getContext())
                            .load(app.getIcon())
                            .into(icon);

                    install.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // Tries the market: scheme first so a store app opens the listing;
                                // if no activity handles it, the http details page is opened
                                // instead, and a failure of that fallback is not caught.
                                install.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + app.getPackageName())));
                            } catch (ActivityNotFoundException anfe) {
                                install.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + app.getPackageName())));

                            }

                        }
                    });

                }
            });

            c1.show();

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        return root;
    }

    /**
     * Parses the TinyDB string under "more" as a JSON array of objects with "name", "package_name"
     * and "icon", keeping array order; a missing field or a non-object element throws
     * JSONException. Example: [{"name":"A","package_name":"p.a","icon":"u"}] gives one
     * appinfo("A","p.a","u").
     */
    private List<appinfo> getMoreAppList() throws JSONException {
        List<appinfo> moreAppList = new ArrayList<>();

        TinyDB tinyDB = new TinyDB(appl.getContext());

        JSONArray jsonArray = new JSONArray(tinyDB.getString("more"));

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            String name = jsonObject.getString("name");
            String packageName = jsonObject.getString("package_name");
            String icon = jsonObject.getString("icon");
            moreAppList.add(new appinfo(name,packageName,icon));
        }

        return moreAppList;
    }



    /**
     * Parses the TinyDB string under "data" into Mylist_data rows in array order, reading "title",
     * "download_num", "visite_num" and "photo" from each object; any JSONException, including a
     * missing field, is wrapped in a RuntimeException.
     */
    private static List<Mylist_data> getMdataList(Context context){

        TinyDB tinyDB = new TinyDB(appl.getContext());
        count = count + 1;
        List<Mylist_data> mdataList=new ArrayList<>();

        try {

            JSONArray jsonArray = new JSONArray(tinyDB.getString("data"));


            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                String title = jsonObject.getString("title");
                String download_num = jsonObject.getString("download_num");
                String visite_num = jsonObject.getString("visite_num");
                String photo = jsonObject.getString("photo");


                // Argument order follows the constructor (title, visite_num, download_num, photo),
                // which differs from the order the fields are read above.
                mdataList.add(new Mylist_data(title, visite_num, download_num, photo));
            }
            return mdataList;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference so the destroyed view hierarchy is not held by the fragment.
        binding = null;
    }
}
