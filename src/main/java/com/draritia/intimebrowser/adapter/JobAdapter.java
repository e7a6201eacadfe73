/*
 * Lists AppsBean items, each row showing a name and a Picasso image resized to 70 by 70, and
 * narrows them by a name search. The shown rows start as the caller's list, alongside a copied
 * full snapshot. filter rebuilds the shown rows from the snapshot and notifies the view, so
 * getCount, getItem and getView follow the latest search.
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

public class JobAdapter extends BaseAdapter {
    /**
     * Rows on screen. This is the caller's own list, so filter also clears and refills the list
     * the caller passed in.
     */
    ArrayList<AppsBean> ItemList = new ArrayList<>();
    /**
     * Copy of all items taken at construction. filter only reads it, so each search starts again
     * from the full set.
     */
    ArrayList<AppsBean> arraylist = new ArrayList<>();
    Context context;
    LayoutInflater inflater;
    Picasso picasso;

    public JobAdapter(Context sliderMainActivity, ArrayList<AppsBean> ItemList) {
        inflater = LayoutInflater.from(sliderMainActivity);
        this.ItemList = ItemList;
        arraylist.addAll(ItemList);
        context = sliderMainActivity;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        System.out.println("///////adapter/////////"+position);
        Holder holder = null;

        // Only a new row is inflated and searched for its two child views. They are cached in the
        // tag so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.items_list, null);

            holder = new Holder();

            holder.tv_appsname=(TextView) convertView.findViewById(R.id.tv_appsname);
            holder.im_url=(ImageView) convertView.findViewById(R.id.im_url);

            convertView.setTag(holder);

        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.tv_appsname.setText(ItemList.get(position).getName());
        picasso.with(context).load(ItemList.get(position).getImageurl()).resize(70, 70).into(holder.im_url);
        return convertView;
    }
    public void filter(String charText) {
        System.out.println("//////text2///////////"+charText);
        // Both sides are lowercased in the default locale, so the match ignores case. Among Alpha,
        // Beta and alphabet, input AL becomes al and keeps Alpha and alphabet.
        charText = charText.toLowerCase(Locale.getDefault());
        ItemList.clear();
        // An empty query brings back every item in its original order.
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
