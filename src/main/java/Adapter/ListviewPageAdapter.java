/*
 * Binds a list of Choice objects to rows built from the choice_row layout. Each row shows a score
 * label and the choice text, tinted with the choice's own color. A selected choice gets a filled
 * background with text in the page background color; an unselected one gets an outline background
 * with text in the choice color. updateChoice replaces the backing list without notifying
 * observers, so the list redraws only when the caller signals a change.
 */
package Adapter;

import Model.Choice;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.primzfany.formcore.R;

import java.util.ArrayList;

public class ListviewPageAdapter extends BaseAdapter {

    Context context;
    ArrayList<Choice> Choices = new ArrayList<Choice>();
    int pos_select = 1;

    /**
     * Static, so every instance shares one inflater; each constructor call overwrites it with one
     * obtained from the newest context.
     */
    private static LayoutInflater inflater=null;
    public ListviewPageAdapter(Context context,ArrayList<Choice> Choices) {
        this.context = context;
        this.Choices = Choices;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return Choices.size();
    }

    @Override
    public Object getItem(int position) {
        return Choices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override

    public View getView(int position, View convertView, ViewGroup parent) {
        Log.v("ID","Position row "+position);
        View vi = convertView;

        // A recycled row is reused as is; a new row is inflated only when the list has none to
        // hand back.
        if(vi==null) vi = inflater.inflate(R.layout.choice_row, null);

        ViewGroup border = (ViewGroup)vi.findViewById(R.id.layout_choice);
        TextView Text = (TextView)vi.findViewById(R.id.text);

        int h = border.getHeight();
        Log.v("H","h row = "+h);

        Choice choice = Choices.get(position);
        String txt = choice.getText();

        // An empty score string falls back to the numeric score cast to int, which truncates: a
        // score of 3.7 with an empty score string shows as "3 - text".
        if(choice.getScore_str().equals("")) Text.setText((int)choice.getScore()+" - "+txt);
        else Text.setText(choice.getScore_str()+" - "+txt);

        if(border.getHeight()>h) Text.setTextSize(R.dimen.FontSize5S);

        int c = choice.getColor();

        if(choice.isSelectFlag()) {
            Drawable button_fill = ContextCompat.getDrawable(context,R.drawable.button_fill);
            // MULTIPLY blends the drawable's pixels with the choice color, so the shape keeps its
            // form but takes that color.
            button_fill.setColorFilter(c, PorterDuff.Mode.MULTIPLY);
            border.setBackground(button_fill);
            Text.setTextColor(ContextCompat.getColor(context,R.color.bg_page_screen));
        } else{
            Drawable button_line = ContextCompat.getDrawable(context,R.drawable.button_line);
            button_line.setColorFilter(c, PorterDuff.Mode.MULTIPLY);
            border.setBackground(button_line);
            Text.setTextColor(c);
        }

        return vi;
    }

    /**
     * Only swaps the reference; rows already on screen keep their old content until the adapter is
     * told the data changed.
     */
    public void updateChoice(ArrayList<Choice> choiceList){
        this.Choices = choiceList;
    }
}
