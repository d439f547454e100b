/*
 * Shows a list of course days, one row per ObjectArray entry, with a "Day" label and the day's
 * name, and reports row taps to a RecyclerViewClickListener by position. Holder fields are filled
 * through ButterKnife when each holder is created. Item ids and view types both equal the
 * position, so RecyclerView only hands a row's view back to the same position.
 */
package com.velnolio.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolio.Model.ObjectArray;
import com.velnolio.R;
import com.velnolio.interfaces.RecyclerViewClickListener;

import java.util.ArrayList;

public class FullCourseAdapter extends RecyclerView.Adapter<FullCourseAdapter.MyViewHolder> {
    private Context context;
    private RecyclerViewClickListener mListener;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up on the next
     * bind and in getItemCount().
     */
    ArrayList<ObjectArray> obj_array;



    public FullCourseAdapter(Context context, RecyclerViewClickListener mListener, ArrayList<ObjectArray> obj_array) {
        this.context = context;
        this.mListener = mListener;
        this.obj_array = obj_array;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_full_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // For a getDay() value of 3 the text is "Day", a tab character, then "3".
        holder.txt_day_count.setText("Day"+"\t"+obj_array.get(position).getDay());
        holder.txt_day_name.setText(obj_array.get(position).getDay_name());
        // A new listener is attached on every bind and keeps the position it was bound at; if rows
        // move without a rebind, that stored value is what click_pos receives.
        holder.row.setOnClickListener(new MyClickListener(position));
    }

    @Override
    public int getItemCount() {
        return obj_array.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_img)
        ImageView course_img;
        @BindView(R.id.txt_day_count)
        TextView txt_day_count;
        @BindView(R.id.txt_day_name)
        TextView txt_day_name;
        @BindView(R.id.img_day_status)
        ImageView img_day_status;
        @BindView(R.id.row)
        RelativeLayout row;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the five @BindView fields through the binding class; a missing or mistyped
            // view throws here, during holder creation.
            ButterKnife.bind(this,itemView);
        }
    }


    /**
     * Keeps the position captured at bind time and forwards it only when the clicked view has the
     * row id; clicks on any other view are ignored.
     */
    private class MyClickListener implements View.OnClickListener {
        int position;

        public MyClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.row:
                    mListener.click_pos(position);
                    break;
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an item's id changes if it moves in the list.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so the recycled-view pool never shares holders
        // between positions.
        return position;
    }

}
