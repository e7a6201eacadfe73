/*
 * Backs a list view of AppsBean rows, each inflated from items_list with a name and a 70x70
 * Picasso thumbnail, and supports live name search. The rows shown are the list passed to the
 * constructor, and a copy of its contents made there is the source that filter matches against.
 * Each filter call clears the shown rows, refills them from the copy and calls
 * notifyDataSetChanged so the view rebinds.
 */
package com.draritia.intimebrowser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.draritia.intimebrowser.R;
import com.draritia.intimebrowser.bean.AppsBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

public class TravelAdapter extends BaseAdapter{

    ArrayList<AppsBean> ItemList=new ArrayList<>();
    /**
     * Holds every row as it was at construction, so a narrowed search can still be widened again.
     */
    ArrayList<AppsBean> arraylist=new ArrayList<>();
    Context context;
    Picasso picasso;
    LayoutInflater inflater;

    public TravelAdapter(Context sliderMainActivity, ArrayList<AppsBean> list) {
        super();
        inflater=LayoutInflater.from(sliderMainActivity);
        // This keeps a reference rather than a copy, so whoever passed the list sees filter's
        // changes to it.
        this.ItemList = list;
        arraylist.addAll(ItemList);
        context=sliderMainActivity;
    }
    @Override
    public int getCount() {
        return ItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return ItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The Holder is made on first inflation and then read back from the tag, so reused rows
        // skip the view lookups.
        final Holder viewholder;
        System.out.println("///////adapter/////////"+position);
        if(convertView==null){
            convertView=inflater.inflate(R.layout.items_list,null);
            viewholder=new Holder();
            viewholder.tv_appsname=(TextView)convertView.findViewById(R.id.tv_appsname);
            viewholder.im_url=(ImageView)convertView.findViewById(R.id.im_url);

            convertView.setTag(viewholder);

        }else {
            viewholder= (Holder)convertView.getTag();
        }
        viewholder.tv_appsname.setText(ItemList.get(position).getName());


       picasso.with(context).load(ItemList.get(position).getImageurl()).resize(70,70).into(viewholder.im_url);

        return convertView;
    }

    public void filter(String charText) {
        System.out.println("//////text2///////////"+ charText);
        // The query and each name are lowercased with the same default locale, so "NEWS" matches
        // "News". A null query throws NullPointerException here.
        charText = charText.toLowerCase(Locale.getDefault());
        ItemList.clear();
        if (charText.length() == 0) {
            ItemList.addAll(arraylist);
            System.out.println("//////arraylist///////////"+ charText);
        } else {
            for (AppsBean wp : arraylist) {
                if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    ItemList.add(wp);
                    System.out.println("//////wp///////////"+ wp.getName());
                }
            }
        }
        System.out.println("//////notifyDataSetChanged///////////");
        notifyDataSetChanged();
    }

    static class  Holder{
        TextView tv_appsname;
        ImageView im_url;
    }
}
