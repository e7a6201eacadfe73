/*
 * Drives a RecyclerView of tips, one row per TipsBean with a title and a sub-tip.
 * onCreateViewHolder inflates a row and caches its three text views in a holder, and
 * onBindViewHolder fills them for a position. A side view's background alternates by position.
 */
package com.draritia.intimebrowser.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draritia.intimebrowser.R;
import com.draritia.intimebrowser.bean.TipsBean;

import java.util.List;

public class TipsAdapter extends RecyclerView.Adapter<TipsAdapter.RecycleViewHolder>{

    /**
     * The caller's list is kept by reference, so its size and contents at bind time decide what is
     * shown.
     */
    private List<TipsBean> optionlist;

    public class RecycleViewHolder extends RecyclerView.ViewHolder {
       TextView tv_tiptitle,tv_subtips,tv_color;

        public RecycleViewHolder(View itemView) {
            super(itemView);

            tv_color=(TextView)itemView.findViewById(R.id.tv_color);
            tv_tiptitle=(TextView)itemView.findViewById(R.id.tv_tiptitle);
            tv_subtips=(TextView)itemView.findViewById(R.id.tv_subtips);

        }
    }

    public TipsAdapter(List<TipsBean> menulist) {
        this.optionlist = menulist;
    }

    @Override
    public RecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false uses the parent's layout parameters without attaching the
        // row, because RecyclerView attaches it itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tipslist, parent, false);


        RecycleViewHolder recycleViewHolder = new RecycleViewHolder(v);
        return recycleViewHolder;
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {
        TipsBean tipsbean =optionlist.get(position);
        holder.tv_tiptitle.setText(tipsbean.getTipsname());
        holder.tv_subtips.setText(tipsbean.getSubtips());
        // Even positions take the alternating color and odd ones the plain color, so position 0 is
        // alternating and position 1 is plain.
        holder.tv_color.setBackgroundResource(position % 2 == 0 ? R.color.list_item_background_alternating : R.color.list_item_background);
    }


    @Override
    public int getItemCount() {
        return optionlist.size();
    }
}
