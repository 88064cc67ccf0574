/*
 * Serves one PageScreen fragment per page, with two consecutive sections per page. Page p gets
 * sections 2p and 2p+1, plus any images keyed by their section text. Each page receives a callback
 * that forwards a (section index, choice index) pair to the form callback stored by
 * sendCallBacktoForm. That form callback must be stored before any page fires its callback.
 */
package Adapter;

import Model.Section;

import Util.CallBackRequest;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;

import com.example.primzfany.formcore.PageScreen;

import java.util.ArrayList;
import java.util.HashMap;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    ArrayList<Section> sectionList = new ArrayList<Section>();
    HashMap<String,Drawable> ImgTable = new HashMap<String,Drawable>();
    CallBackRequest callBackRequest;

    /**
     * Fields overwritten on every getItem call, so they hold only the indices of the most recently
     * built page.
     */
    int pos_left,pos_right;

    public ViewPagerAdapter(FragmentManager fm,ArrayList<Section> sectionList,HashMap<String,Drawable> ImgTable){
        super(fm);
        this.sectionList = sectionList;
        this.ImgTable = ImgTable;
    }

    @Override
    public Fragment getItem(int position) {

        // Page 2, for example, covers sections 4 and 5.
        pos_left = position*2;
        pos_right = pos_left+1;

        PageScreen pageScreen = new PageScreen();
        pageScreen.setIndex(pos_left,pos_right); //send index to next page(PageScreen)
        // With 5 sections, page 2 gets pos_right 5, which is not below 5, so that page holds
        // section 4 alone and a null right section.
        if(pos_right<sectionList.size()) {

            Section section_left = sectionList.get(pos_left);
            Section section_right = sectionList.get(pos_right);
            pageScreen.setSection(section_left,section_right);

            if(ImgTable.containsKey(section_left.getText())) pageScreen.imgLeft = ImgTable.get(section_left.getText());
            if(ImgTable.containsKey(section_right.getText())) pageScreen.imgRight = ImgTable.get(section_right.getText());
        }
        else{
            Section section_left = sectionList.get(pos_left);
            pageScreen.setSection(section_left,null);

            if(ImgTable.containsKey(section_left.getText())) pageScreen.imgLeft = ImgTable.get(section_left.getText());
        }

        pageScreen.sendCallBack(new CallBackRequest() { //send call back to next page(PageScreen)
            @Override
            public void Callback(int index_section, int index_choice) {
                Log.v("call","call back");
                // Reads the field when the callback fires, not when the page is built, so a form
                // callback set after pages exist is still used.
                callBackRequest.Callback(index_section,index_choice); //pass on to the form's callback
            }
        });

        return pageScreen;
    }

    @Override
    public int getCount() {
        int size = sectionList.size();
        // Rounds up so an odd leftover section still gets a page: 5 sections give 3 pages, and 4
        // give 2.
        if (size%2==1) return (size+1)/2;
        else return size/2;
    }

    public void sendCallBacktoForm(CallBackRequest callBackRequest){ //store the form's callback
        this.callBackRequest = callBackRequest;
    }
}
