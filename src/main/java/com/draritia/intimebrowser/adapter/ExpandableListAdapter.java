/*
 * Feeds an expandable history list whose groups are AppsBean headers labelled by date and whose
 * children are the entries mapped under each header. Each child lookup fetches the header at the
 * group position and uses it as the key into the child map, so both must hold the same header
 * objects. Child rows show the entry's main URL and an image from its numeric image value, and
 * group rows keep their label in a holder.
 */
package com.draritia.intimebrowser.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.draritia.intimebrowser.R;
import com.draritia.intimebrowser.bean.AppsBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private Context _context;
    Picasso picasso;
    private ArrayList<AppsBean> _listDataHeader; // header items
    // child data keyed by header item
    private HashMap<AppsBean, ArrayList<AppsBean>> _listDataChild;
    Bitmap imageBitmap;
    String str;
    Typeface tf;
    public ExpandableListAdapter(Context context, ArrayList<AppsBean> navDrawerItems, HashMap<AppsBean, ArrayList<AppsBean>> listChildData) {
        this._context = context;
        this._listDataHeader = navDrawerItems;
        this._listDataChild = listChildData;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Needs the header at groupPosition to be a key of the map and childPosititon to be within
        // that group's child count.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions within a group, so they repeat across groups and change with the data;
        // hasStableIds answers false accordingly.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final AppsBean childText = (AppsBean) getChild(groupPosition, childPosition);


        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // No holder is kept for child rows, so the lookups below repeat on every bind.
            convertView = inflater.inflate(R.layout.history_list, null);
        }

        TextView txtListChild = (TextView) convertView
                .findViewById(R.id.tv_url);
        ImageView im_url=(ImageView)convertView.findViewById(R.id.im_url);

        txtListChild.setText(childText.getMainurl());


        // An image value of 0 means there is no image, so a recycled row's image and any load
        // still pending into it are cleared.
        if (childText.getImageurl()==0) {
           System.out.println("/////////////childText.getImageurl()///////////////"+childText.getImageurl());
           picasso.with(_context).cancelRequest(im_url);
           im_url.setImageDrawable(null);
        }else
        {
            // Non-zero values go to Picasso without resizing, and a new request into the same
            // ImageView replaces any earlier one.
            picasso.with(_context).load(childText.getImageurl()).into(im_url);

        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        System.out.println("///////////////////////////////////  ");
        int data=0;
        try
        {
            // A header missing from the map makes get return null and size throw; the catch turns
            // that into zero children, so the group shows empty.
            this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();
        }catch( NullPointerException e){
            return data;
        }
        // Reached only after the lookup above succeeded, so repeating it yields the real count.
        data=this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();
        return data;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the date string rather than the header bean.
        return this._listDataHeader.get(groupPosition).getDate();
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        ParentHolder pholder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new group row is inflated once and its label kept in a ParentHolder tag for later
            // reuse.
            convertView = inflater.inflate(R.layout.list_group, null);


            pholder = new ParentHolder();

            pholder.lblListHeader = (TextView) convertView.findViewById(R.id.lblListHeader);

            convertView.setTag(pholder);
        }  else  {
            pholder = (ParentHolder) convertView.getTag();
        }


        String headerTitle = this._listDataHeader.get(groupPosition).getDate();
        // Rebound every time because a recycled group row may show another date.
        pholder.lblListHeader.setText(headerTitle);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class ParentHolder {
        public TextView lblListHeader;
        public TextView childIndicator;
        public ImageView imgIcon;
    }
}
