/*
 * Lists lab entries, each showing a title, an image chosen by its position and a tick when the
 * entry has a rating. Tapping an entry opens Lab_inner and passes that entry's id, text fields,
 * options and, if present, its rating as intent extras. The data list is used by reference, and
 * each click reads the item at the holder's current position.
 */
package com.velnolio.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnolio.Model.LabListing;
import com.velnolio.R;
import com.velnolio.activity.Lab_inner;

import java.util.List;

public class LabAdapter  extends RecyclerView.Adapter<LabAdapter.Viewholder> {
    private Context context;

    private List<LabListing> labListingArrayList;

    /**
     * Five images: positions 0 to 3 each get their own, and position 4 and every later position
     * share the last one.
     */
    int[] labimages = {R.drawable.extended_1, R.drawable.sensory_contradiction, R.drawable.creative_adventure, R.drawable.high_intensity, R.drawable.creativity_live};

    public LabAdapter(Context context, List<LabListing> labListingArrayList ) {
        this.context = context;
        this.labListingArrayList = labListingArrayList;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Inflated with the parent's context, while navigation on click uses the context given to
        // the constructor.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lab_items, viewGroup, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, int i) {
        final LabListing labListing = labListingArrayList.get(i);
        viewholder.title.setText(labListing.getTitle());
        // Example: position 2 shows labimages[2], and position 7 falls to the else branch and
        // shows labimages[4].
        if (i == 0) {
            viewholder.lab_img.setImageResource(labimages[0]);
        } else if (i == 1) {
            viewholder.lab_img.setImageResource(labimages[1]);
        } else if (i == 2) {
            viewholder.lab_img.setImageResource(labimages[2]);
        } else if (i == 3) {
            viewholder.lab_img.setImageResource(labimages[3]);

        } else {
            viewholder.lab_img.setImageResource(labimages[4]);
        }
        // The tick appears for entries that already have a rating; the explicit GONE matters
        // because recycled rows may still carry a visible tick from an earlier entry.
        if(labListingArrayList.get(i).getLabrating()!=null)
        {
            viewholder.tick.setVisibility(View.VISIBLE);
        }else {
            viewholder.tick.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return labListingArrayList.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {

        RelativeLayout rl_labitem;
        ImageView lab_img, tick;
        TextView title;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            rl_labitem = itemView.findViewById(R.id.lab_items);
            lab_img = itemView.findViewById(R.id.lab_img);
            title = itemView.findViewById(R.id.title);
            tick = itemView.findViewById(R.id.tick);

            rl_labitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The values come from the item at the holder's adapter position at click
                    // time, not at bind time, so they follow moves in the list.
                    Intent intent = new Intent(context, Lab_inner.class);
                    intent.putExtra("id", labListingArrayList.get(getAdapterPosition()).getId());
                    intent.putExtra("title", labListingArrayList.get(getAdapterPosition()).getTitle());
                    intent.putExtra("desc", labListingArrayList.get(getAdapterPosition()).getDescription());
                    intent.putExtra("question", labListingArrayList.get(getAdapterPosition()).getQuestion());
                    intent.putExtra("option1", labListingArrayList.get(getAdapterPosition()).getOption1());
                    intent.putExtra("option2", labListingArrayList.get(getAdapterPosition()).getOption2());
                    // The rating extra is left out for unrated entries, so Lab_inner finds no
                    // "rating" key for them rather than a null value.
                    if(labListingArrayList.get(getAdapterPosition()).getLabrating()!=null)
                    {
                    intent.putExtra("rating", labListingArrayList.get(getAdapterPosition()).getLabrating());
                    }
                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK; with this flag, an application context also works.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }
    }
}
