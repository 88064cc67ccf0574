/*
 * Binds Section objects to sidebar rows. Each row shows the section count and text, a circular
 * badge and an optional image. The badge is an empty outlined circle unless a choice in that
 * section is selected; then it is filled and shows that choice's score. Two adjacent rows, pos1
 * and pos2, get a highlight background. updateSelect sets these rows to the pair of sections that
 * one pager page shows together.
 */
package Adapter;

import Model.Choice;
import Model.Section;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.primzfany.formcore.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ListviewRowAdapter extends BaseAdapter{

    Context context;
    ArrayList<Section> sectionList = new ArrayList<Section>();
    /**
     * Keyed by section text; a section whose text has no entry shows no image.
     */
    public HashMap<String,Drawable> ImgTable = new HashMap<String,Drawable>();

    /**
     * The highlighted pair of rows; the defaults, 0 and 1, are the two sections on the first page.
     */
    int pos1 = 0,pos2 = 1;

    private static LayoutInflater inflater=null;
    public ListviewRowAdapter(   Context context,ArrayList<Section> sectionList,HashMap<String,Drawable> ImgTable) {
        this.context = context;
        this.sectionList = sectionList;
        this.ImgTable = ImgTable;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return sectionList.size();
    }

    @Override
    public Object getItem(int position) {
        return sectionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override

    public View getView(int position, View convertView, ViewGroup parent) {
        Log.v("ID","Position row "+position);
        View vi = convertView;

        if(vi==null) vi = inflater.inflate(R.layout.listview_row, null);
        TextView Count = (TextView)vi.findViewById(R.id.number);
        TextView Text = (TextView)vi.findViewById(R.id.text);
        ImageView img =  (ImageView)vi.findViewById(R.id.img);

        Section section = sectionList.get(position);

        Text.setText(section.getCount()+" - "+section.getText());
        Count.setText(section.getCount());

        //background
        if(position==pos1 || position==pos2) vi.setBackgroundColor(ContextCompat.getColor(context,R.color.bg_select));
        else vi.setBackgroundColor(ContextCompat.getColor(context,R.color.tran00));

        // Fetched again on every bind, so each row gets its own drawable objects rather than
        // sharing one across rows.
        Drawable circle_line = ContextCompat.getDrawable(context,R.drawable.circle_line);
        Drawable circle_fill = ContextCompat.getDrawable(context,R.drawable.circle_fill);
        int color1 = ContextCompat.getColor(context,R.color.txt_sidebar);
        int color2 = ContextCompat.getColor(context,R.color.bg_sidebar);

        // Resets the badge to its unselected look before the loop; without this, a recycled row
        // could keep a filled badge from another section.
        Count.setText("");
        Count.setBackground(circle_line);
        Count.setTextColor(color1);

        // Only the first selected choice counts because of the break. If choices 1 and 3 are both
        // selected, the badge shows choice 1's score: its score string, or its numeric score
        // truncated to an int when that string is empty.
        for (Choice choice: section.getChoiceTable()) {
            if(choice.isSelectFlag()) {
                Log.v("choice","select");

                if(choice.getScore_str().equals("")) Count.setText((int)choice.getScore()+"");
                else Count.setText(choice.getScore_str());

                Count.setBackground(circle_fill);
                Count.setTextColor(color2);

                break;
            }
        }

        // INVISIBLE rather than GONE keeps the image's space, so text stays aligned across rows
        // with and without images.
        if(ImgTable.containsKey(section.getText())){
            img.setImageDrawable(ImgTable.get(section.getText()));
            img.setVisibility(View.VISIBLE);
        }
        else img.setVisibility(View.INVISIBLE);

        return vi;
    }
    /**
     * Maps any row to its page pair: an even index is the left slot and an odd one the right. For
     * 4 the pair is (4, 5); for 5 it is also (4, 5).
     */
    public void updateSelect(int position_check){
        if(position_check%2==0){
            pos1 = position_check;
            pos2 = position_check + 1;
        } else {
            pos2 = position_check;
            pos1 = position_check - 1;
        }
    }
}
