package com.facebook.google.youtube.all.social.network.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.google.youtube.all.social.network.R;
import com.facebook.google.youtube.all.social.network.activity.FinestWebView;
import com.facebook.google.youtube.all.social.network.model.Website;

import java.util.ArrayList;

public class WebsitesAdapter extends RecyclerView.Adapter<WebsitesAdapter.MyViewHolder>{

    private int width;
    private ArrayList<Website> data;
    private Context mContext;
    private int height;

    public WebsitesAdapter(Context context, ArrayList<Website> data) {
        this.data = data;
        this.mContext = context;

        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        height = displaymetrics.heightPixels;
        width = displaymetrics.widthPixels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.website_card_view, parent, false);

        return new MyViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Website website = data.get(position);
        holder.imageViewIcon.setImageResource(website.getIcon());

        holder.root.setOnClickListener(new MyClickListener(position));
        holder.textViewName.setText(website.getWebsiteName());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageViewIcon;
        TextView textViewName;
        View root;

        public MyViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            root = itemLayoutView.findViewById(R.id.card_view);
            imageViewIcon = itemLayoutView.findViewById(R.id.imageViewIcon);
            textViewName = itemLayoutView.findViewById(R.id.textViewName);

            // square cards, four per screen width
            int cardWidth = width/4;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(cardWidth, cardWidth);
            root.setLayoutParams(layoutParams);
        }


    }


    public void add(ArrayList<Website> newWebsites) {
        int curSize = data.size();

        data.addAll(newWebsites);

        notifyItemRangeInserted(curSize, newWebsites.size());
    }


    class MyClickListener implements View.OnClickListener {

        int pos;

        public MyClickListener(int pos) {
            this.pos = pos;
        }

        @Override
        public void onClick(View v) {

            FinestWebView.Builder builder = new FinestWebView.Builder(mContext).titleDefault(data.get(pos).getWebsiteName())
                    .webViewJavaScriptEnabled(true)
                    .webViewDomStorageEnabled(true)
                    .webViewDatabaseEnabled(true)
                    .webViewAppCacheEnabled(true)
                    .webViewAllowFileAccess(true)
                    .webViewAllowContentAccess(true)
                    .webViewAllowFileAccessFromFileURLs(true)
                    .webViewSupportMultipleWindows(false)
                    .webViewJavaScriptCanOpenWindowsAutomatically(true)
                    .showDivider(false);

            builder.show(data.get(pos).getUrl());
        }
    }

}
