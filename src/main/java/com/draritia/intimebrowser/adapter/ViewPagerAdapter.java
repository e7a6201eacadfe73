/*
 * Feeds a ViewPager one ImageView per bean. instantiateItem builds the view, adds it to the
 * container and returns it as the page's key, which is why isViewFromObject compares by identity
 * and destroyItem removes that same object. A bean with an image address is loaded through
 * Picasso; otherwise its drawable id is set directly.
 */
package com.draritia.intimebrowser.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.draritia.intimebrowser.bean.ViewerBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Banner pages, one image each: the bean's image address when it has one, else its drawable.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<ViewerBean> arrayList;

    public ViewPagerAdapter(Context context, ArrayList<ViewerBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // FIT_XY stretches the image to fill the page and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewerBean viewerBean = arrayList.get(position);
        // The address wins whenever it is non-null, even when the bean also holds a drawable id.
        if (viewerBean.getViewImageUrl() != null) {
            // Picasso loads the image in the background, so the page is added empty and fills in
            // when the image arrives.
            Picasso.with(context).load(viewerBean.getViewImageUrl()).into(imageView);
        } else {
            imageView.setImageResource(viewerBean.getViewImage());
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
