/*
 * Binds NotificationBean items to RecyclerView rows from the notificationlist layout. Each row
 * shows a name, details, a date-time text and an optional icon. The icon is an integer that
 * Picasso loads as an Android resource id, and a value of 0 hides it. The list passed to the
 * constructor is held as is and read on every count and bind.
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
import com.draritia.intimebrowser.bean.NotificationBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.RecycleViewHolder> {
    private List<NotificationBean> optionlist;
    Picasso picasso;
    Context context;
    /**
     * Finds the four row views once per holder, so binding only sets their contents.
     */
    public class RecycleViewHolder extends RecyclerView.ViewHolder {
        TextView tv_mainnotoification;
        TextView tv_details;
        TextView tv_datetime;
        ImageView im_icon;

        public RecycleViewHolder(View itemView) {
            super(itemView);
            tv_mainnotoification=(TextView)itemView.findViewById(R.id.tv_mainnotoification);
            tv_details=(TextView)itemView.findViewById(R.id.tv_details);
            im_icon=(ImageView)itemView.findViewById(R.id.im_icon);
            tv_datetime=(TextView)itemView.findViewById(R.id.tv_datetime);


        }
    }

    /**
     * No context is taken here. The image load uses the context of the bound row's own view
     * instead.
     */
    public NotificationAdapter(List<NotificationBean> menulist) {
        optionlist = menulist;

    }

    @Override
    public RecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.notificationlist, parent, false);
        return new  RecycleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {

        NotificationBean listbean = optionlist.get(position);
        holder.tv_mainnotoification.setText(listbean.getNoificationname());
        holder.tv_details.setText(listbean.getDetails());
        holder.tv_datetime.setText(listbean.getDatetime());
        // Zero means no icon. Both branches set visibility because a recycled holder may have been
        // hidden while showing an earlier row.
        if(listbean.getNotificationimage()==0)
        {
            holder.im_icon.setVisibility(View.GONE);
        }
        else {
            holder.im_icon.setVisibility(View.VISIBLE);
            picasso.with(holder.itemView.getContext()).load(listbean.getNotificationimage()).into(holder.im_icon);
        }

    }

    @Override
    public int getItemCount() {
        return optionlist.size();
    }
}
