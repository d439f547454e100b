/*
 * Shows the first list of idea strings on the Stimulate_questions screen and lets the user pick
 * one of them. A tap only takes effect while Stimulate_questions.isAdapterclick is true; it then
 * stores the chosen text in option1, sets the static clicked flag, and rebinds every row so that
 * the picked row turns green and the others gray. It works paired with IdeaAdapter2: the
 * make-connection button is shown only once both adapters' static clicked flags are true.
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

public class IdeaAdapter extends RecyclerView.Adapter<IdeaAdapter.Viewholder>{

    Context context;
    ArrayList<String> idealist1 = new ArrayList<>();
   /**
    * Static, so IdeaAdapter2 can read it; this class only ever sets it to true.
    */
   public static Boolean clicked = false;
    /**
     * Index of the selected row; it is only read once isClicked is true.
     */
    int position =  0;
    Boolean isClicked = false;
   /**
    * Static text of the most recently selected idea.
    */
   public static String option1 = "";

     public IdeaAdapter(Context context, ArrayList<String> idealist1) {
        this.context = context;
        this.idealist1 = idealist1;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ideas, viewGroup,false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, int i) {

        viewholder.tv_ideas.setText(idealist1.get(i));

        // Until the first tap no background is set, so rows keep the layout's look; after it, each
        // bound row gets green or gray. Example: tapping row 2 stores position 2, and the rebind
        // paints row 2 green and the other rows gray.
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
        return idealist1.size();
    }
    public class Viewholder extends RecyclerView.ViewHolder
    {
        TextView tv_ideas;
        public Viewholder(@NonNull View itemView)
        {
            super(itemView);
            tv_ideas = itemView.findViewById(R.id.tv_ideas);
            tv_ideas.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With adapter clicks disabled, the tap only makes this TextView non-clickable
                    // and records nothing.
                    if(Stimulate_questions.isAdapterclick) {
                        isClicked = true;
                        clicked = true;
                        option1 = idealist1.get(getAdapterPosition());
                        // The button appears only if the second list has already been tapped as
                        // well.
                        if (IdeaAdapter2.clicked) {
                            Stimulate_questions.btn_makeconnection.setVisibility(View.VISIBLE);
                        } else {
                            Stimulate_questions.btn_makeconnection.setVisibility(View.GONE);
                        }
                        // The position is stored before notifyDataSetChanged() so that the
                        // rebinding sees the new selection.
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
