/*
 * Mirrors IdeaAdapter for the second list of idea strings. When Stimulate_questions.isAdapterclick
 * is true, a tap saves the chosen text in option2, raises this class's static clicked flag, and
 * redraws every row, with the chosen row green and the others gray.
 * Stimulate_questions.btn_makeconnection becomes visible only when IdeaAdapter's clicked flag is
 * also set, so the user must pick from both lists before connecting them.
 */
package com.velnolio.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnolio.R;
import com.velnolio.activity.Stimulate_questions;

import java.util.ArrayList;

public class IdeaAdapter2 extends RecyclerView.Adapter<IdeaAdapter2.Viewholder>{

    Context context;
    /**
     * Replaced by the constructor argument, so the initial empty list is never what gets
     * displayed.
     */
    ArrayList<String> idealist2= new ArrayList<>();
    Boolean isClicked = false;
   /**
    * Static holder for the text picked from this list, paired with IdeaAdapter.option1.
    */
   public static String option2 = "";
    int position =  0;
    /**
     * Static, and read by IdeaAdapter to decide the button's visibility; this class never clears
     * it.
     */
    public static Boolean clicked = false;

    public IdeaAdapter2(Context context, ArrayList<String> idealist2) {
        this.context = context;
        this.idealist2 = idealist2;
    }

    @NonNull
    @Override
    public IdeaAdapter2.Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ideas, viewGroup,false);
        return new IdeaAdapter2.Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IdeaAdapter2.Viewholder viewholder, int i) {

        viewholder.tv_ideas.setText(idealist2.get(i));

        // No background change happens before the first tap. Afterwards, for example a tap on row
        // 0 leaves row 0 green and rows 1 onward gray.
        if(isClicked){
            if(i == position){
                viewholder.tv_ideas.setBackground(context.getResources().getDrawable(R.drawable.btn_green_filled_dark));
            }
            else
                viewholder.tv_ideas.setBackground(context.getResources().getDrawable(R.drawable.btn_gray_filled_dark));
        }

    }

    @Override
    public int getItemCount() {
        return idealist2.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder
    {
        TextView tv_ideas;
        public Viewholder(@NonNull View itemView) {
            super(itemView);
            tv_ideas = itemView.findViewById(R.id.tv_ideas);
            tv_ideas.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If this gate is closed, the tap only turns off clicking on this TextView.
                    if(Stimulate_questions.isAdapterclick){
                        isClicked = true;
                        clicked = true;
                        option2 = idealist2.get(getAdapterPosition());
                        // Picking here alone hides the button until the first list has a selection
                        // as well.
                        if (IdeaAdapter.clicked) {
                            Stimulate_questions.btn_makeconnection.setVisibility(View.VISIBLE);
                        } else {
                            Stimulate_questions.btn_makeconnection.setVisibility(View.GONE);
                        }
                        // The selection index is saved before the full rebind so that
                        // onBindViewHolder colours the right row.
                        position = getAdapterPosition();
                        notifyDataSetChanged();
                    }else {
                        tv_ideas.setClickable(false);
                    }
                }
            });
        }
    }//yea ui interaction krege is class ki sath
}
