/*
 * Shows one text row per Additional object in the given list, displaying each object's
 * getOption1() value in the item_option layout. Rows have no click handling, and the list is used
 * by reference, so its size at bind time sets the row count.
 */
package com.velnolio.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnolio.Model.Additional;
import com.velnolio.R;

import java.util.ArrayList;

public class Stimulate_optionadapter extends RecyclerView.Adapter<Stimulate_optionadapter.Viewholder> {
    private Context context;
    ArrayList<Additional> questionlist;
    public Stimulate_optionadapter(Context context, ArrayList<Additional> questionlist) {
        this.context = context;
        this.questionlist = questionlist;
    }
    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent's context rather than the stored one, so the row uses the
        // RecyclerView's theme.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_option, viewGroup, false);
        return new Viewholder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, int i) {
        final Additional stimulate_list = questionlist.get(i);
        // Only option1 of each Additional is shown; none of its other fields is read here.
        viewholder.tv_options.setText(stimulate_list.getOption1());
    }
    @Override
    public int getItemCount() { return questionlist.size(); }
    public class Viewholder extends RecyclerView.ViewHolder {
        TextView tv_options;
        public Viewholder(@NonNull View itemView) {
            super(itemView);
            // The id tv_optionsview must exist in item_option, or tv_options stays null and
            // setText fails during binding.
            tv_options = itemView.findViewById(R.id.tv_optionsview);
        }
    }
}
