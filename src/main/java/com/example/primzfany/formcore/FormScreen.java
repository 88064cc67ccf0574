/*
 * Runs the form screen: a sidebar list with one row per section and a pager with two sections per
 * page. The two are kept in step, so picking a row turns the pager and turning the pager
 * highlights and scrolls the list. Scoring state lives in three fields: TotalScore, the sum of
 * each section's highest numeric choice; SumScore, the sum of the chosen numeric scores; and
 * AnswerTable, the chosen choice index per section text. Page taps arrive through a
 * CallBackRequest handed to ViewPagerAdapter and are scored by checkAnswer. Submitting returns a
 * ResultForm and the sections to the hosting activity, and backing out returns a cancelled result.
 */
package com.example.primzfany.formcore;

import Adapter.ListviewRowAdapter;
import Adapter.ViewPagerAdapter;

import Model.Answers;
import Model.Choice;
import Model.ResultForm;
import Model.Section;

import Util.CallBackRequest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mdp.core.screen.ScreenFragment;
import com.mdp.core.system.systemInfo;

import java.util.ArrayList;
import java.util.HashMap;

import me.relex.circleindicator.CircleIndicator;

public class FormScreen extends ScreenFragment implements ViewPager.OnPageChangeListener{
    View view ;
    ListviewRowAdapter listviewRowAdapter ;
    ViewPagerAdapter viewPagerAdapter ;
    ListView listView ;
    ViewPager pager ;
    Dialog dialog ;
    Dialog dialog_back ;
    TextView score_txt ;
    TextView bt_submit ;
    /**
     * Highest reachable score. A section drops out of it while one of its non-numeric choices
     * (non-empty score string) is chosen.
     */
    double TotalScore = 0 ;
    /**
     * Sum of the numeric scores of the currently chosen choices.
     */
    double SumScore = 0 ;
    private String Title_Name ;
    private String Detail_Name ;
    /**
     * Must be supplied through setSectionArrayList before onCreateScreen runs, since scoring and
     * both adapters read it there.
     */
    private ArrayList<Section> SectionTable = new ArrayList<Section>();
    /**
     * Maps section text to the chosen choice index, so sections with equal text share one entry.
     * When its size equals the section count, the submit button is enabled.
     */
    private HashMap<String,Integer> AnswerTable = new HashMap<>() ;
    /**
     * Handed as-is to ListviewRowAdapter when the sidebar is built.
     */
    public HashMap<String,Drawable> ImgSidebarTable = new HashMap<>() ;
    /**
     * Handed as-is to ViewPagerAdapter when the pager is built.
     */
    public HashMap<String,Drawable> ImgPageTable = new HashMap<>() ;

    @Override
    public View onCreateScreen(Bundle savedInstanceState) {
        view = InflateView(R.layout.form_screen);

        if (view != null){
            setCanUseLandscapeOrientation();
            listView  = (ListView) view.findViewById(R.id.listview) ;
            score_txt = (TextView) view.findViewById(R.id.total);
            bt_submit = (TextView) view.findViewById(R.id.bt_submit);
            bt_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  showSubmitDialog();
                }
            });

            // Order matters here. The total must exist before firstCheckTotalScore subtracts from
            // it, and the list adapter must exist before the pager callback or onPageSelected uses
            // it.
            calTotalScore();
            setListview();
            setPager();

            firstCheckTotalScore();
            // Both dialogs are built once here and reused each time the submit or back button is
            // tapped.
            createSubmitDialog();
            createBackDialog();

            ImageView back_bt = (ImageView) view.findViewById(R.id.bt_back);
            back_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog_back.show();
                }
            });


        }
        return view;
    }

    /**
     * Adds each section's highest score among choices with an empty score string. Because max
     * starts at 0, a section with only negative or non-numeric choices adds nothing. Example:
     * scores 2 and 5 plus one choice with a score string add 5.
     */
    private void calTotalScore() {

        for (Section section : SectionTable) {
            ArrayList<Choice> choiceArrayList = section.getChoiceTable();
            double max = 0;
            for (Choice choice : choiceArrayList) {
                if (choice.getScore_str().equals("")) {
                    if (choice.getScore() > max) {
                        max = choice.getScore();
                    }
                }
            }
            TotalScore += max;
        }
        // The casts truncate, so 7.5 of 10 shows as 7/10.
        score_txt.setText(((int) SumScore) + "/" + ((int) TotalScore));

    }

    /**
     * Builds the pager over SectionTable with a callback that receives (section index, choice
     * index) from a page, then binds the indicator once the adapter is set.
     */
    private void setPager() {

        pager = (ViewPager) view.findViewById(R.id.viewpager);
        pager.addOnPageChangeListener(this);
        viewPagerAdapter = new ViewPagerAdapter(getActivity().getSupportFragmentManager(), SectionTable,ImgPageTable);
        CircleIndicator indicator = (CircleIndicator) view.findViewById(R.id.indicator);
        viewPagerAdapter.sendCallBacktoForm(new CallBackRequest() {
            @Override
            public void Callback(int index_section , int index_choice) {
                Log.v("call", "call back Form = " + SectionTable.get(index_section).getCount() + "   answer = " + SectionTable.get(index_section).getChoiceTable().get(index_choice).getText());

                // Refreshes the sidebar rows, rescores and shows the new score. Submit is then
                // enabled only when every section has an answer, and clearing an answer disables
                // it again.
                listviewRowAdapter.notifyDataSetChanged();
                checkAnswer(index_section, index_choice);
                score_txt.setText(((int) SumScore) + "/" + ((int) TotalScore));

                if (AnswerTable.size() == SectionTable.size()) {
                    bt_submit.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_select));
                    bt_submit.setTextColor(ContextCompat.getColor(getContext(), R.color.txt_sidebar));
                    bt_submit.setEnabled(true);
                } else {
                    bt_submit.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button));
                    bt_submit.setTextColor(ContextCompat.getColor(getContext(), R.color.txt_submit_enable_false));
                    bt_submit.setEnabled(false);
                }
            }

        });

        pager.setAdapter(viewPagerAdapter);
        indicator.setViewPager(pager);

    }

    /**
     * Fills the header texts and the sidebar list. Tapping a row highlights it and shows the page
     * holding that section.
     */
    private void setListview() {

        TextView title_name = (TextView) view.findViewById(R.id.name_txt);
        TextView detail_name = (TextView) view.findViewById(R.id.detail_txt) ;
        title_name.setText(Title_Name);
        detail_name.setText(Detail_Name);

        listviewRowAdapter = new ListviewRowAdapter(getContext(),SectionTable,ImgSidebarTable);
        listView.setAdapter(listviewRowAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                listviewRowAdapter.updateSelect(i);
                listviewRowAdapter.notifyDataSetChanged();
                int pos ;
                // Rows map two to a page. Both branches give floor(i/2), so rows 2 and 3 open page
                // 1 and row 4 opens page 2.
                if(i%2 == 0){
                    pos = i/2 ;
                }else {
                    pos = (i-1)/2 ;
                }
                pager.setCurrentItem(pos);

            }
        });

    }

    /**
     * Updates AnswerTable, SumScore and TotalScore for a tap on one choice of one section. A
     * choice with an empty score string adds its numeric score; any other choice instead removes
     * the section's best score from TotalScore. Tapping the chosen choice again clears the answer,
     * matching the toggle in PageScreen. Example with choices scoring 5 and 10 plus one text
     * choice: picking 5 gives Sum +5, switching to text gives Sum -5 and Total -10, and switching
     * to 10 gives Sum +10 and Total +10.
     */
    private void checkAnswer(int index_section , int index_choice) {
        ArrayList<Choice> list_choice = SectionTable.get(index_section).getChoiceTable() ;
        Choice new_answer_choice = SectionTable.get(index_section).getChoiceTable().get(index_choice) ;
        String str_section = SectionTable.get(index_section).getText();

        if (!AnswerTable.containsKey(str_section)) { // new answer
            if(new_answer_choice.getScore_str().equals("")){//ได้เเต้ม
                Log.v("answer", "new answer");
                AnswerTable.put(str_section, index_choice);
                SumScore += new_answer_choice.getScore() ;
            }else {
                AnswerTable.put(str_section, index_choice);
                decreaseTotalScore(list_choice);
            }

            // Answering the right-hand (odd-indexed) section of a page moves the pager on by one
            // page.
            if(index_section%2 == 1 && pager.getCurrentItem() < viewPagerAdapter.getCount()){ // เพื่อ scroll page อัตโนมัติ เเล้วนับเศษส่วน
                pager.setCurrentItem(pager.getCurrentItem()+1) ;
            }

        }else{
            Log.v("answer", "old answer");
            int index_old_choice = AnswerTable.get(str_section) ;

            // Finds the previously chosen choice by identity and undoes its effect before applying
            // the new tap.
            for (Choice c : list_choice) {
                if(list_choice.get(index_old_choice) == c) {
                    if (c.getScore_str().equals("")) {// เก่ามีคะเเนน
                        SumScore = SumScore - c.getScore();
                        AnswerTable.remove(str_section) ;
                        if(new_answer_choice.getScore_str().equals("")){
                            // If the same scored choice is tapped again, the answer stays removed
                            // and its score stays subtracted.
                            if(!new_answer_choice.equals(list_choice.get(index_old_choice))){
                                AnswerTable.put(str_section,index_choice) ;
                                SumScore += new_answer_choice.getScore();
                            }
                        }else{
                            AnswerTable.put(str_section,index_choice) ;
                            decreaseTotalScore(list_choice);
                        }
                    } else {//ไม่ได้คะเเนน
                        AnswerTable.remove(str_section) ;
                        if(new_answer_choice.getScore_str().equals("")){
                            AnswerTable.put(str_section,index_choice) ;
                            SumScore += new_answer_choice.getScore();
                            // Restores the section's best score, which was removed when the text
                            // choice was picked.
                            increaseTotalScore(list_choice);
                        }else{
                            // If the same text choice is tapped again, the answer is cleared and
                            // the section returns to the total. A different text choice keeps the
                            // total reduced.
                            if(new_answer_choice.equals(list_choice.get(index_old_choice))){
                                increaseTotalScore(list_choice);
                            }else {
                                AnswerTable.put(str_section, index_choice);
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Removes the section's highest numeric score from TotalScore. It uses the same rule as
     * calTotalScore, so a decrease and a later increase cancel out.
     */
    private void decreaseTotalScore(ArrayList<Choice> list_choice) {
        double max = 0;
        for (Choice choice : list_choice) {
            if (choice.getScore_str().equals("")) {
                if (choice.getScore() > max) {
                    max = choice.getScore();
                }
            }
        }
        TotalScore -= max ;
    }

    /**
     * Inverse of decreaseTotalScore, using the same maximum.
     */
    private void increaseTotalScore(ArrayList<Choice> list_choice) {
        double max = 0;
        for (Choice choice : list_choice) {
            if (choice.getScore_str().equals("")) {
                if (choice.getScore() > max) {
                    max = choice.getScore();
                }
            }
        }
        TotalScore += max ;
    }

    /**
     * Builds the submit confirmation. Yes collects one Answers entry per sidebar row and finishes
     * the activity with RESULT_OK; no just closes the dialog.
     */
    public void createSubmitDialog(){
        dialog = new Dialog(getContext(),R.style.DialogCustomTheme) ;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_sumbit);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        TextView bt_no = (TextView)dialog.findViewById(R.id.bt_no);
        TextView bt_yes = (TextView)dialog.findViewById(R.id.bt_yes);
        bt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        bt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<Answers> list_ans = new ArrayList<Answers>();
                for(int i = 0 ; i < listviewRowAdapter.getCount() ; i++){
                    Section section = (Section)listviewRowAdapter.getItem(i) ;
                    String txt_section = section.getText() ;
                    // Unboxing fails if a section has no answer. This code enables the submit
                    // button only once AnswerTable covers every section.
                    int index_choice = AnswerTable.get(txt_section) ;
                    Choice choice = section.getChoiceTable().get(index_choice) ;
                    // Scored choices report their numeric score as text; the others report their
                    // own score string.
                    if(choice.getScore_str().equals("")){
                        list_ans.add(new Answers(txt_section,choice.getText(), String.valueOf(choice.getScore()))) ;
                    }else {
                        list_ans.add(new Answers(txt_section,choice.getText(), choice.getScore_str())) ;
                    }

                }

                ResultForm resultForm = new ResultForm(SumScore,TotalScore , list_ans) ;
                Intent data = new Intent();
                data.putExtra("Result",resultForm);
                // SectionTable is returned as well, carrying the choices' select flags, which
                // firstCheckTotalScore reads when a form is opened.
                data.putExtra("ResultSection",SectionTable);
                systemInfo.getMainActivity().setResult(Activity.RESULT_OK,data);
                  systemInfo.getMainActivity().finish();

                dialog.cancel();

            }
        });

    }

    /**
     * Refreshes the dialog's score text each time it opens, then plays a 500 ms scale-up on it.
     */
    public void showSubmitDialog(){
        TextView score = (TextView) dialog.findViewById(R.id.circle_txt);
        score.setText(((int)SumScore) + "/" + (int)TotalScore);

        Animation animate_show = AnimationUtils.loadAnimation(getContext(),R.anim.scale_up);
        animate_show.setDuration(500);
        score.setAnimation(animate_show);
        dialog.show() ;

    }

    /**
     * Back confirmation. Yes finishes the activity with RESULT_CANCELED and no result data.
     */
    public void createBackDialog(){

        dialog_back = new Dialog(getContext(),R.style.DialogCustomTheme) ;
        dialog_back.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_back.setContentView(R.layout.dialog_back);
        dialog_back.setCancelable(true);
        dialog_back.setCanceledOnTouchOutside(true);
        TextView bt_no = (TextView)dialog_back.findViewById(R.id.bt_no);
        TextView bt_yes = (TextView)dialog_back.findViewById(R.id.bt_yes);
        bt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_back.cancel();
            }
        });

        bt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                systemInfo.getMainActivity().setResult(Activity.RESULT_CANCELED);
                systemInfo.getMainActivity().finish();
                dialog_back.cancel();

            }
        });

    }

    public void setTitle_Name(String title_Name) {
        Title_Name = title_Name;
    }

    public void setDetail_Name(String detail_Name) {
        Detail_Name = detail_Name;
    }

    public void setSectionArrayList(ArrayList<Section> SectionTable){
        this.SectionTable = SectionTable ;
    }

    /**
     * Restores state from choices already flagged as selected: each is recorded in AnswerTable and
     * its score applied through firstCheckAnswers. It runs after calTotalScore, because flagged
     * text choices subtract from the total. Unlike the page callback, it can only enable submit,
     * never disable it.
     */
    private void firstCheckTotalScore() {

        for(int i = 0 ; i < SectionTable.size() ; i++){
            Section section = SectionTable.get(i) ;
            for(int j = 0 ; j < section.getChoiceTable().size() ; j++){
                Choice c = section.getChoiceTable().get(j);
                if(c.isSelectFlag()){
                   AnswerTable.put(section.getText(),j) ;
                    firstCheckAnswers(i,j);
                }
            }
        }

        score_txt.setText(((int) SumScore) + "/" + ((int) TotalScore));

        if(AnswerTable.size() == SectionTable.size()) {
            bt_submit.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_select));
            bt_submit.setTextColor(ContextCompat.getColor(getContext(), R.color.txt_sidebar));
            bt_submit.setEnabled(true);
        }
    }

    /**
     * Applies one preselected choice without undoing anything. A numeric choice adds its score to
     * SumScore; a text choice removes the section's best score from TotalScore.
     */
    private void firstCheckAnswers(int index_section , int index_choice) {
        ArrayList<Choice> list_choice = SectionTable.get(index_section).getChoiceTable() ;
        Choice choice = SectionTable.get(index_section).getChoiceTable().get(index_choice) ;
        String str_section = SectionTable.get(index_section).getText();
        Log.v("answer", "old answer");

        for (Choice c : list_choice) {
            if(list_choice.get(index_choice) == c) {
                if (c.getScore_str().equals("")) {// เก่ามีคะเเนน
                    SumScore  += c.getScore();
                }else {
                    decreaseTotalScore(list_choice);
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        listviewRowAdapter.updateSelect(position*2);
        listviewRowAdapter.notifyDataSetChanged();
        if(position == 0){
            listView.smoothScrollToPosition(0);
        }else  if(position == SectionTable.size()/2) {
            listView.smoothScrollToPosition(listView.getCount()-1);
        }else{
            listView.smoothScrollToPosition(position*2+1);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
