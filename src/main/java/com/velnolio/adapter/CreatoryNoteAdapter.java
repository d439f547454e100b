/*
 * Shows a searchable list of CreativePojo answers, each row a tappable title that opens
 * CreatoryUpdate with that answer's text and id. The adapter keeps the full list as the search
 * source and a second list as what is shown. The filter builds a new shown list from the source,
 * and publishResults swaps it in and redraws. Rows on screen therefore index the shown list, so
 * both binding and clicks read arrayList_filter.
 */
package com.velnolio.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolio.R;
import com.velnolio.activity.CreatoryUpdate;
import com.velnolio.retropack.CreativePojo;

import java.util.ArrayList;
import java.util.List;

public class CreatoryNoteAdapter extends RecyclerView.Adapter<CreatoryNoteAdapter.MyViewHolder> implements Filterable {

    private Context context;
    /**
     * arrayList is the unfiltered source for searches; arrayList_filter is what rows display, and
     * it is the same list object until a search or setItems replaces it.
     */
    private List<CreativePojo> arrayList, arrayList_filter;
    /**
     * Overwritten on every bind, so it holds the id of the last row bound, not of a tapped row.
     */
    private int creatoryid = 0;

    public CreatoryNoteAdapter(Context context, List<CreativePojo> arrayList) {
        this.context = context;
        this.arrayList_filter = arrayList;
        this.arrayList = arrayList;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_creatory, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.note_title.setText(arrayList_filter.get(position).getAns());
        creatoryid = arrayList_filter.get(position).getId();


    }

    @Override
    public int getItemCount() {
        return arrayList_filter.size();
    }

    /**
     * Replaces only the displayed list, not the search source, and sends no notification, so the
     * caller must refresh the adapter. A later empty search returns to the list given to the
     * constructor.
     */
    public void setItems(ArrayList<CreativePojo> creativePojos) {
        arrayList_filter = creativePojos;

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // constraint must be non-null. An empty query restores the full list. This runs on a
                // worker thread, so only publishResults replaces the displayed list.
                String charString = constraint.toString();
                List<CreativePojo> filtered;
                if (charString.isEmpty()) {
                    filtered = arrayList;
                } else {
                    ArrayList<CreativePojo> filteredList = new ArrayList<>();
                    for (CreativePojo creativePojo : arrayList) {

                        // Matching is a case-insensitive substring test on the answer, so the
                        // query "ide" keeps an answer "Idea board"; getAns must not return null.
                        if (creativePojo.getAns().toLowerCase().contains(charString.toLowerCase()) || creativePojo.getAns().contains(constraint)) {
                            filteredList.add(creativePojo);
                        }
                    }

                    filtered = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                arrayList_filter = (ArrayList<CreativePojo>) results.values;
                // Every row is redrawn because the filter does not track which rows changed.
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they name a slot in the current shown list, not a particular
        // answer.
        return position;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.note_title)
        TextView note_title;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            note_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A row tapped while the list is being changed has no position yet.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Intent intent = new Intent(context, CreatoryUpdate.class);
                    // The position is read at tap time, so after a search it picks from the
                    // current filtered list.
                    intent.putExtra("ans", arrayList_filter.get(getAdapterPosition()).getAns());
                    intent.putExtra("id", arrayList_filter.get(getAdapterPosition()).getId());
                    context.startActivity(intent);
                }
            });
        }
    }

}
