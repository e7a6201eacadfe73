/*
 * Binds Newsbean items to RecyclerView rows from the newslist layout. Each row shows a title, an
 * optional news text and an optional 50 by 50 center-cropped image loaded through Picasso. The
 * adapter holds the caller's list directly without copying it, so getItemCount and
 * onBindViewHolder read whatever that list contains when the view asks.
 */
package com.draritia.intimebrowser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.draritia.intimebrowser.R;
import com.draritia.intimebrowser.bean.Newsbean;
import com.draritia.intimebrowser.interfaceapp.ICommunicator;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.RecycleViewHolder> {
    private List<Newsbean> optionlist;
    Picasso picasso;
    Context context;
    ICommunicator iCommunicator;
    /**
     * Finds the three row views once, when the holder is created, so binding only has to set their
     * contents.
     */
    public class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_news;

        ImageView im_icon;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            tv_title=(TextView)itemView.findViewById(R.id.tv_title);
            tv_news=(TextView)itemView.findViewById(R.id.tv_news);
            im_icon=(ImageView)itemView.findViewById(R.id.im_icon);



        }
    }

    public NewsAdapter(Context newactivity,List<Newsbean> menulist) {
        optionlist = menulist;
        context=newactivity;

    }

    @Override
    public RecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.newslist, parent, false);
        return new  RecycleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {

        Newsbean listbean = optionlist.get(position);

            holder.tv_title.setText(listbean.getTitle());

        // The literal text "null" marks a missing image. Visibility is set on both branches
        // because a recycled holder may still carry the state of an earlier row.
        if(optionlist.get(position).getImageurl().equals("null"))
        {
            holder.im_icon.setVisibility(View.GONE);
        }
        else {
            holder.im_icon.setVisibility(View.VISIBLE);
            picasso.with(context).load(optionlist.get(position).getImageurl()).resize(50, 50).centerCrop().into(holder.im_icon);
        }
        // The same rule applies to the news text: the string "null" hides the view, and anything
        // else is shown.
        if(listbean.getNews().equals("null")){
            holder.tv_news.setVisibility(View.GONE);
        }
        else {
            holder.tv_news.setVisibility(View.VISIBLE);
            holder.tv_news.setText(listbean.getNews());
        }

    }

    @Override
    public int getItemCount() {
        return optionlist.size();
    }
}
