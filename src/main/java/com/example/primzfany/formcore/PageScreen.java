/*
 * Shows one pager page with up to two sections side by side, each as a list of choices.
 * setSection, setIndex, sendCallBack and the image fields must be set before the view is created,
 * and when the right section is null its panel is hidden. A tap toggles that choice's select flag
 * and clears the others in the same section. It then refreshes the list and reports the section's
 * index in the whole form, plus the tapped choice index, to the callback.
 */
package com.example.primzfany.formcore;

import Adapter.ListviewPageAdapter;

import Model.Choice;
import Model.Section;

import Util.CallBackRequest;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mdp.core.screen.ScreenFragment;

import java.util.ArrayList;

public class PageScreen extends ScreenFragment {

    View view ;
    /**
     * Indexes of the two shown sections within the whole section list, passed back through the
     * callback.
     */
    int pos_left , pos_right ;
    ListView listView_left  ;
    ListView listView_right  ;
    private Section section_left , section_right ;
    ListviewPageAdapter listviewPageAdapter_left ;
    ListviewPageAdapter listviewPageAdapter_right ;
    CallBackRequest callBackRequest ;
    ArrayList<Choice> ChoiceList_left ;
    ArrayList<Choice> ChoiceList_right ;
    /**
     * Optional drawables; a null one leaves its image view as the layout defines it.
     */
    public Drawable imgLeft  , imgRight ;

    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        view = InflateView(R.layout.form_page);
        if (view != null){
            setCanUseLandscapeOrientation();


            // The left section must be non-null; only the right one may be missing.
            if(section_right != null){
                setPageLeft();
                setPageRight();
            }else {
                setPageLeft();
                ((ViewGroup) view.findViewById(R.id.page_right)).setVisibility(View.GONE);
            }

            showImageLeft();
            showImageRight();
        }

        return view;
    }

    public void setSection(Section section_left , Section section_right) {

        this.section_right = section_right ;
        this.section_left = section_left ;

    }

    private void setPageRight() {
        ChoiceList_right = section_right.getChoiceTable();

        TextView number = (TextView)view.findViewById(R.id.number_right) ;
        TextView title  = (TextView)view.findViewById(R.id.title_right) ;
        listView_right  = (ListView) view.findViewById(R.id.listview_right) ;
        listviewPageAdapter_right = new ListviewPageAdapter(getContext(), section_right.getChoiceTable()) ;
        listView_right.setAdapter(listviewPageAdapter_right);

        number.setText(section_right.getCount()); ;
        title.setText(section_right.getText()); ;

        listView_right.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {

                ChoiceList_right = selectChoice(ChoiceList_right, i);
                listviewPageAdapter_right.updateChoice(ChoiceList_right);
                listviewPageAdapter_right.notifyDataSetChanged();

                // callBackRequest must be set through sendCallBack before any tap, or this call
                // fails.
                callBackRequest.Callback(pos_right, i);

            }

        });

    }

    private void setPageLeft() {
        ChoiceList_left = section_left.getChoiceTable() ;

        TextView number = (TextView)view.findViewById(R.id.number_left) ;
        TextView title  = (TextView)view.findViewById(R.id.title_left) ;
        listView_left  = (ListView) view.findViewById(R.id.listview_left) ;
        listviewPageAdapter_left = new ListviewPageAdapter(getContext(), section_left.getChoiceTable()) ;
        listView_left.setAdapter(listviewPageAdapter_left);

        number.setText(section_left.getCount()); ;
        title.setText(section_left.getText()); ;

        listView_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {

                ChoiceList_left = selectChoice(ChoiceList_left, i);
                listviewPageAdapter_left.updateChoice(ChoiceList_left);
                listviewPageAdapter_left.notifyDataSetChanged();

                // Reports the left section's index in the whole form and the tapped row as the
                // choice index.
                callBackRequest.Callback(pos_left, i);

            }

        });
    }

    public void showImageLeft(){
        if(imgLeft != null){
            ImageView imageView = (ImageView)view.findViewById(R.id.img_left) ;
            imageView.setImageDrawable(imgLeft);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public void showImageRight(){
        if(imgRight != null){
            ImageView imageView = (ImageView)view.findViewById(R.id.img_right) ;
            imageView.setImageDrawable(imgRight);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single-select toggle done in place. Each element is removed and re-added at the same index,
     * so order and size are kept and the same list object is returned. Tapping the selected choice
     * clears it and leaves none selected; any other tap selects it and clears the rest.
     */
    private ArrayList<Choice> selectChoice(ArrayList<Choice> list, int position) {
        for(int i =0 ; i< list.size() ; i++ ){
            Choice c = list.get(i) ;
            list.remove(i);
            if( i == position){
                if(c.isSelectFlag()){
                    c.setSelectFlag(false);
                    list.add(i,c) ;
                }else {
                    c.setSelectFlag(true);
                    list.add(i,c) ;
                }
            }
            else{
                c.setSelectFlag(false);
                list.add(i,c) ;
            }
        }
        return list ;
    }

    public void sendCallBack(CallBackRequest callBackRequest){
        this.callBackRequest =  callBackRequest ;
    }

    /**
     * These indexes are set apart from setSection, so the caller must keep them matching the
     * sections passed there.
     */
    public void setIndex(int pos_left , int pos_right){
        this.pos_left = pos_left ;
        this.pos_right = pos_right ;
    }
}
