/*
 * Hosts the form. It registers itself and a new logic thread with systemInfo and reads a
 * serialized Form from the launching intent under "FormModel". Then, on the UI thread, it builds a
 * FormScreen from that Form's title, detail and section list and shows it in the main layout. When
 * no Form is supplied, no screen is shown.
 */
package com.example.primzfany.formcore;

import Model.Form;

import android.content.Intent;
import android.os.Bundle;

import com.mdp.core.activity.AppCompatCore;
import com.mdp.core.executor.LogicThread;
import com.mdp.core.system.systemInfo;

public class FormActivity extends AppCompatCore {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_activity);
        setMainFragmentID(R.id.main_layout);

        systemInfo.setMainActivity(this);
       systemInfo.setLogicThread(new LogicThread(this));


        Intent intent = getIntent();
        final Form form_model = (Form) intent.getSerializableExtra("FormModel");

        systemInfo.runOnUIThread(new Runnable() {
            @Override
            public void run() {

                if (form_model != null){
                    FormScreen formScreen = new com.example.primzfany.formcore.FormScreen();
                    formScreen.setTitle_Name(form_model.getTitleForm());
                    formScreen.setDetail_Name(form_model.getDetailForm());
                    // Sections must be set before the fragment's view is created, because
                    // onCreateScreen reads them for scoring and for both lists.
                    formScreen.setSectionArrayList(form_model.getSectionTable());
                    ReplaceFragment(formScreen);
                }



            }
        });

    }
 }
