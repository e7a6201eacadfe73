/*
 * Renders AppsBean items as rows of a name and a Picasso-loaded image, and narrows them by search
 * text. The caller's list serves as the displayed list, and a copy taken at construction keeps the
 * full set. filter rebuilds the displayed list from that copy and notifies the view, so count,
 * items and rows all follow the current query.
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

public class FunsnameAdapter extends BaseAdapter {


    LayoutInflater inflater;
    ArrayList<AppsBean> ItemList =new ArrayList<AppsBean>();
    /**
     * Complete item set copied at construction; filter reads only from it.
     */
    ArrayList<AppsBean> arraylist =new ArrayList<AppsBean>();
    Picasso picasso;
    Context context;
    public FunsnameAdapter(Context context,ArrayList<AppsBean> itemList ) {
        inflater = LayoutInflater.from(context);
        // Shared with the caller, so filtering empties and refills the caller's own list too.
        ItemList=itemList;
        arraylist.addAll(itemList);
        this.context = context;
    }



    @Override
    public int getCount() {
        return ItemList.size();
    }

    @Override
    public Object getItem(int i) {
        return ItemList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions and so refer to different items once filtering reorders the list.
        return i;
    }


    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        System.out.println("///////adapter/////////"+i);
        Holder holder;
        View v=convertView;
        // Inflation and the two view lookups happen only for new rows; recycled rows take their
        // views from the holder in the tag.
        if (v == null) {

            v = inflater.inflate(R.layout.fungame_list, null);
            holder = new Holder();

            holder.tv_appsname = (TextView) v.findViewById(R.id.tv_appsname);
            holder.im_url = (ImageView)v.findViewById(R.id.im_url);

            v.setTag(holder);


        } else {
            holder = (Holder) v.getTag();

        }



        holder.tv_appsname.setText(ItemList.get(i).getName());

        picasso.with(context).load(ItemList.get(i).getImageurl()).resize(70, 70).into(holder.im_url);

        return v;

    }

    // Filters the list by name, case-insensitively
    public void filter(String charText) {
        System.out.println("//////text2///////////"+charText);
        charText = charText.toLowerCase(Locale.getDefault());
        ItemList.clear();
        // An empty query restores every item in first order; otherwise "GA" becomes "ga" and keeps
        // only names containing it, such as "Games".
        if (charText.length() == 0) {
            ItemList.addAll(arraylist);
            System.out.println("//////arraylist///////////"+charText);
        }
        else
        {
            for (AppsBean wp : arraylist)
            {
                if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText))
                {
                    ItemList.add(wp);
                    System.out.println("//////wp///////////"+wp.getName());
                }
            }
        }
        System.out.println("//////notifyDataSetChanged///////////");
        notifyDataSetChanged();
    }

    static class Holder {
        TextView tv_appsname;
        ImageView im_url;

    }
}
