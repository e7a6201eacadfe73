/*
 * Flattens an ordered map of sections into list rows, built once in the constructor: a header row
 * for each section, then rows holding up to numberOfColumns items each. The parallel lists
 * rowSections and rowStarts tell getView which section a list position belongs to and where its
 * items begin; a negative start marks a header. Item rows are built anew on each call as weighted
 * horizontal LinearLayouts. A click on an item goes to the listener with the section name and the
 * item's index within that section.
 */
package com.draritia.intimebrowser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draritia.intimebrowser.R;
import com.draritia.intimebrowser.bean.AppsBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows sections of items as a grid inside a ListView: each section is a header row with its name,
 * then rows of as many items as fit across the list.
 */
public class SectionedGridViewAdapter extends BaseAdapter {

    /**
     * Receives the item's index within its section's list, not the list row's position.
     */
    public interface OnGridItemClickListener {
        void onGridItemClicked(String sectionName, int position, View v);
    }

    private Context context;
    /**
     * Iterated in insertion order, so sections appear in the order the map was filled; getView
     * reads it again to fetch a row's items.
     */
    private LinkedHashMap<String, ArrayList<AppsBean>> sectionCursors;
    private int numberOfColumns;
    // One entry per list row: its section, and the index of its first item (-1 for the header).
    private ArrayList<String> rowSections = new ArrayList<>();
    /**
     * Filled together with rowSections, so the two lists always have the same length.
     */
    private ArrayList<Integer> rowStarts = new ArrayList<>();
    private OnGridItemClickListener listener;

    /**
     * The rows scroll, so only the list's width matters; listHeight is not used.
     */
    public SectionedGridViewAdapter(Context context, LinkedHashMap<String, ArrayList<AppsBean>> sectionCursors,
                                    int listWidth, int listHeight, int gridItemSize) {
        this.context = context;
        this.sectionCursors = sectionCursors;
        // The column count is how many items of gridItemSize fit across the width, and at least
        // one. Example: a width of 1080 and a size of 250 give 4 columns; a width of 200 gives 0,
        // which becomes 1.
        numberOfColumns = Math.max(1, listWidth / gridItemSize);
        for (Map.Entry<String, ArrayList<AppsBean>> section : sectionCursors.entrySet()) {
            rowSections.add(section.getKey());
            rowStarts.add(-1);
            // Adds one row per numberOfColumns items. Example: with 4 columns, 10 items give rows
            // starting at 0, 4 and 8, so that section takes a header and three rows; an empty
            // section takes only its header.
            for (int start = 0; start < section.getValue().size(); start += numberOfColumns) {
                rowSections.add(section.getKey());
                rowStarts.add(start);
            }
        }
    }

    public void setListener(OnGridItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return rowSections.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the section name, for header rows and item rows alike.
        return rowSections.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a header and type 1 is an item row, matching the two view types declared
        // above.
        return rowStarts.get(position) < 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final String sectionName = rowSections.get(position);
        int start = rowStarts.get(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        // convertView is not reused here: headers are inflated fresh and item rows are built fresh
        // below.
        if (start < 0) {
            View header = inflater.inflate(R.layout.list_group, parent, false);
            ((TextView) header.findViewById(R.id.lblListHeader)).setText(sectionName);
            return header;
        }
        LinearLayout row = new LinearLayout(context);
        // The weight sum equals the column count and each item is weighted 1, so a short last row
        // leaves empty space rather than stretching its items: 2 items in a 4-column row fill half
        // the width.
        row.setWeightSum(numberOfColumns);
        ArrayList<AppsBean> items = sectionCursors.get(sectionName);
        // Stops at the end of the section, so the last row may hold fewer than numberOfColumns
        // items.
        for (int i = start; i < Math.min(start + numberOfColumns, items.size()); i++) {
            View item = inflater.inflate(R.layout.mainapp_list, row, false);
            ((TextView) item.findViewById(R.id.tv_appsname)).setText(items.get(i).getName());
            ((ImageView) item.findViewById(R.id.im_url)).setImageResource(items.get(i).getImageurl());
            // The anonymous listener needs a final copy, because it cannot capture the changing
            // loop variable.
            final int itemPosition = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after the rows are built
                    // still receives clicks; with none set, a click does nothing.
                    if (listener != null) {
                        listener.onGridItemClicked(sectionName, itemPosition, v);
                    }
                }
            });
            row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }
}
