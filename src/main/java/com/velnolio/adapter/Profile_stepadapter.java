/*
 * Lists the steps of a creative path. Each row shows an image that Glide loads from a media host
 * URL plus the step's picture path, the step's name, a "Step N" label and a tick that marks steps
 * below the user's stored creative level. The level is read from SessionManager on every bind, so
 * a changed level shows after the next rebind. Tapping a row opens CreativePathdetail with a
 * "step" marker and the row's zero-based position as "level".
 */
package com.velnolio.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velnolio.Model.StepBody;
import com.velnolio.R;
import com.velnolio.activity.CreativePathdetail;
import com.velnolio.helper.SessionManager;

import java.util.List;

public class Profile_stepadapter extends RecyclerView.Adapter<Profile_stepadapter.Viewholder> {

    private Context context;
    List<StepBody> stepLists;
    /**
     * count starts at 0 and this class never changes it, so labels come from position + 1.
     */
    int count = 0, level = 0;

    public Profile_stepadapter(Context context, List<StepBody> stepLists) {
        this.context = context;
        this.stepLists = stepLists;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(context).inflate(R.layout.profile_stepsview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        StepBody stepBody = stepLists.get(position);
        // A new SessionManager is created on each bind; an empty getcreativelvl() string means no
        // level is stored.
        SessionManager sessionManager = new SessionManager(context);
        if (!sessionManager.getcreativelvl().isEmpty()) {
            // Integer.parseInt throws NumberFormatException if the stored level is not numeric.
            level = Integer.parseInt(sessionManager.getcreativelvl());
        }
        if (position == 0) {
            // The URL is the fixed host string followed by getCreativePicture(); the placeholder
            // is shown until the image loads or if loading fails.
            Glide.with(context).load("http://media.example"+stepBody.getCreativePicture()).placeholder(R.drawable.placeholder).into(holder.img);
            holder.stepsinfo.setText(stepBody.getCeativeName());
        } else {
            Glide.with(context).load("http://media.example"+stepBody.getCreativePicture()).placeholder(R.drawable.placeholder).into(holder.img);
            holder.stepsinfo.setText(stepBody.getCeativeName());
        }
        // Example: if count were 2, position 0 would read "Step 3"; with count at 0 it reads "Step
        // 1".
        if (count > 0) {
            Log.e("ifffff", count+"jkjkjkkjjk");
            holder.steps.setText("Step " + (position + count + 1));
        } else {
            Log.e("elseeee", count+"jkjkjkkjjk");
            holder.steps.setText("Step " + (position + 1));
        }
        if (!sessionManager.getcreativelvl().isEmpty()) {
            // With a stored level of 3, positions 0 and 1 get the checked image and position 2
            // onward gets the grey circle, so steps before the current level count as done.
            if (position < (Integer.parseInt(sessionManager.getcreativelvl()))-1)
                holder.tick.setImageDrawable(context.getResources().getDrawable(R.drawable.checked));
            else
                holder.tick.setImageDrawable(context.getResources().getDrawable(R.drawable.circle_grey));
        } else {
            // With no stored level, every step shows the grey circle.
            holder.tick.setImageDrawable(context.getResources().getDrawable(R.drawable.circle_grey));
        }
    }


    @Override
    public int getItemCount() {
        return stepLists.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        ImageView img, tick;
        TextView steps, stepsinfo;
        RelativeLayout rl_steps;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            steps = itemView.findViewById(R.id.steps);
            stepsinfo = itemView.findViewById(R.id.stepsinfo);
            tick = itemView.findViewById(R.id.tick);
            rl_steps = itemView.findViewById(R.id.rl_steps);
            rl_steps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, CreativePathdetail.class);
                    intent.putExtra("step", "step");
                    // "level" carries the zero-based adapter position as an int, not the step
                    // number shown on the label, which is one higher when count is 0.
                    intent.putExtra("level", getAdapterPosition());
                    Log.e("kjsgdhsgdh", ""+getAdapterPosition());
                    context.startActivity(intent);
                }
            });
        }
    }
}
