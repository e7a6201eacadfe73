/*
 * Feeds a list view with rows of AppsBean entries, each showing the entry's name and an image that
 * Picasso fetches from the entry's image URL. The constructor keeps two lists: the caller's list,
 * which backs every row, and a private copy of its starting contents. filter rebuilds the backing
 * list from that copy and calls notifyDataSetChanged, so the view redraws through getCount and
 * getView.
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

public class RechargelAdapter extends BaseAdapter {

	Context context;
	/**
	 * The list shown on screen. The constructor replaces it with the caller's list itself, so
	 * filter's clear and add also change the caller's list.
	 */
	ArrayList<AppsBean> ItemList = new ArrayList<AppsBean>();
	LayoutInflater inflater;
	/**
	 * Full set of entries as given to the constructor. filter always rebuilds from here, so
	 * entries removed by one query come back on the next.
	 */
	ArrayList<AppsBean> arraylist = new ArrayList<AppsBean>();
	Picasso picasso;


	public RechargelAdapter(Context sliderMainActivity,ArrayList<AppsBean> AppsListResponse) {

		inflater = LayoutInflater.from(sliderMainActivity);
		this.ItemList = AppsListResponse;
		arraylist.addAll(AppsListResponse);
		this.context =sliderMainActivity;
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
		Holder viewHolder = null;
		// A new row is inflated and its two views are looked up once, then cached in the tag. A
		// recycled row reads the tag back, so findViewById is skipped.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.items_list, null);

			viewHolder = new Holder();
			viewHolder.tv_appsname = (TextView) convertView.findViewById(R.id.tv_appsname);
			viewHolder.im_url = (ImageView) convertView.findViewById(R.id.im_url);

			convertView.setTag(viewHolder);

		} else {
			viewHolder = (Holder) convertView.getTag();
		}

		viewHolder.tv_appsname.setText(ItemList.get(position).getName());

		// Picasso loads the image asynchronously and scales it to 70 by 70 pixels before setting
		// it on the row's image view.
		picasso.with(context).load(ItemList.get(position).getImageurl()).resize(70, 70).into(viewHolder.im_url);

		return convertView;
	}

	public void filter(String text) {
		System.out.println("//////text2///////////"+text);
		// Lower-casing both the query and each name makes the match case-insensitive, and text
		// must not be null. For example, "MOB" becomes "mob" and keeps an entry named "Mobile Top
		// Up".
		text = text.toLowerCase(Locale.getDefault());
		ItemList.clear();
		// An empty query restores every entry in its original order.
		if (text.length() == 0) {
			ItemList.addAll(arraylist);
			System.out.println("//////arraylist///////////"+text);
		} else {
			for (AppsBean wp : arraylist) {
				if (wp.getName().toLowerCase(Locale.getDefault())
						.contains(text)) {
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
