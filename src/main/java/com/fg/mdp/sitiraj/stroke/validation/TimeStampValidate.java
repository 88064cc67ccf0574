/*
 * Wires an hour and a minute EditText to a time-stamp button. While typing, each field's text
 * watcher switches the button between its two backgrounds by whether the field is empty, and two
 * hour characters move focus to the minute field. Pressing Done on the minute field runs
 * vaidateTime, which zero-pads both values and clamps hour to 23 and minute to 59, turning text
 * red after a clamp. The flags isHourChang and isMinChang record a clamp and are read by the other
 * field's validator; since hour is checked before minute, the hour step sees the minute flag left
 * by the previous Done.
 */
package com.fg.mdp.sitiraj.stroke.validation;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fg.mdp.sitiraj.stroke.R;
import com.fg.mdp.sitiraj.stroke.util.Logging;
import com.mdp.core.util.KeyboardUtil;

public class TimeStampValidate {

    Context mContext;
    EditText mEdtHr;
    EditText mEdtMin;

    Button mBtnStampTime;

    public TimeStampValidate(Context context, EditText edtHr, EditText edtMin, Button btnStampTime) {
        mContext = context;
        mEdtHr = edtHr;
        mEdtMin = edtMin;

        mBtnStampTime = btnStampTime;

        // IME Next on the hour field moves focus to minutes and shows the keyboard.
        onEdittextNextFocus(mEdtHr, mEdtMin);
        mEdtHr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            String hour = s.toString();
                // Emptying the hour field restores the plain button background and drops the
                // hour-clamp flag, so minute validation stops turning red because of an old clamp.
                if (hour.equals("")){
                    onChangeColor(false , mBtnStampTime);
                    isHourChang = false;
                } else if (!hour.equals("")){
                    onChangeColor(true , mBtnStampTime);
                    // Any typed hour clears red left by an earlier clamp.
                    setTextBlack(mEdtHr);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Two or more characters move focus to minutes: "1" stays, "12" advances; setText
                // in validateStringHr also fires this watcher, so a reformatted "07" advances too.
                if (s.toString().length() > 1){
                    mEdtMin.setFocusableInTouchMode(true);
                    mEdtMin.requestFocus();
                }
            }
        });
        mEdtMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String min = s.toString();
                // Emptying minutes drops the minute-clamp flag, so the next hour validation no
                // longer colors hours red.
                if (min.equals("")){
                    onChangeColor(false , mBtnStampTime);
                    isMinChang = false;
                } else if (!min.equals("")){
                    onChangeColor(true , mBtnStampTime);
                    setTextBlack(mEdtMin);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        checkOverTimeCurrent();
    }

    public void checkOverTimeCurrent(){
        mEdtMin.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the framework's default Done handling in place after
                // validation.
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    vaidateTime();
                }
                return false;
            }
        });
    }

    /**
     * Hour runs first, so its isMinChang check reads the flag from the previous Done, while the
     * minute step reads the hour flag just set.
     */
    void vaidateTime(){
        validateStringHr(mEdtHr.getText().toString());
        validateStringMinute(mEdtMin.getText().toString());
    }


    int intHr;
    boolean isHourChang = false;
//      "เวลาสูงสุด ชั่วโมง 23 "
    public void validateStringHr(String s){
        try{
            // An empty field counts as 0 and becomes "00"; text that is not a whole number throws
            // NumberFormatException, which is swallowed, leaving field, flag and colors unchanged.
            intHr = Integer.parseInt(String.valueOf(s.equals("") ? 0 : s));
            Logging.LogDebug("validateString", "intHr1 " + intHr + " isHour " + isHourChang);
            // Within range, 7 becomes "07" and 15 stays "15", and the text is red only if the last
            // minute check clamped.
            if (intHr <= 23){
                isHourChang = false;
                if (intHr <= 9){
                    // Colors are set after setText because setText fires the hour watcher, which
                    // turns the text black.
                    mEdtHr.setText("0" + String.valueOf(intHr));
                    Logging.LogDebug("validateString", "mEdtHr2 " + mEdtHr.getText() + " isHour " + isHourChang +" isMin " + isMinChang );
                    if (intHr == 0){
                        if (isMinChang){
                            setTextRed(mEdtHr);
                        } else {
                            setTextBlack(mEdtHr);
                        }
                    } else {
                        if(isMinChang){
                            setTextRed(mEdtHr);
                        } else {
                            setTextBlack(mEdtHr);
                        }
                    }
                } else {
                    mEdtHr.setText("" + intHr);
                    Logging.LogDebug("validateString", "mEdtHr3 " + mEdtHr.getText() + " isHour " + isHourChang +" isMin " + isMinChang );
                    if(isMinChang){
                        setTextRed(mEdtHr);
                    } else {
                        setTextBlack(mEdtHr);
                    }
                }
            } else {
                // Over range, e.g. 30, the hour becomes "23", the clamp flag is set and both
                // fields turn red.
                isHourChang = true;
                mEdtHr.setText("23");
                Logging.LogDebug("validateString", "mEdtHr4 " + mEdtHr.getText() + " isHour " + isHourChang +" isMin " + isMinChang );
                setTextRed(mEdtMin);
                setTextRed(mEdtHr);
            }
        } catch (NumberFormatException nfe){

        }
    }

    //    "นาที ต้องไม่เกิน 59 นาที"
    int intMn;
    boolean isMinChang = false;
    public void validateStringMinute(String s){
        try {
            // Parsing mirrors the hour step: empty counts as 0, non-numbers are ignored.
            intMn = Integer.parseInt(String.valueOf(s.equals("") ? 0 : s));
            Logging.LogDebug("validateString", "intMn1 " + intMn);
                if (intMn <= 59) {
                    isMinChang = false;
                    if (intMn <= 9) {
                        mEdtMin.setText("0" + String.valueOf(intMn));
                        Logging.LogDebug("validateString", "mEdtMin2 " + mEdtMin.getText() + " isMin " + isMinChang + " isHour " + isHourChang);
                        if (intMn == 0) {
                            if (isHourChang) {
                                setTextRed(mEdtMin);
                            } else {
                                setTextBlack(mEdtMin);
                            }
                        } else {
                            if (isHourChang) {
                                setTextRed(mEdtMin);
                            } else {
                                setTextBlack(mEdtMin);
                            }
                        }
                    } else {

                        mEdtMin.setText("" + intMn);
                        Logging.LogDebug("validateString", "mEdtMin3 " + mEdtMin.getText() + " isMin " + isMinChang + " isHour " + isHourChang);
                        // Only this two-digit branch also blackens hours: minute 45 with no hour
                        // clamp clears red from both fields, while minute 05 leaves the hour color
                        // as it was.
                        if (isHourChang) {
                            setTextRed(mEdtMin);
                        } else {
                            setTextBlack(mEdtMin);
                            setTextBlack(mEdtHr);
                        }
                    }

                } else {
                    // Over range, e.g. 75, minutes become "59", the flag is set and both fields
                    // turn red; the next Done's hour step then colors hours red too unless minutes
                    // were emptied.
                    isMinChang = true;
                    mEdtMin.setText("59");
                    Logging.LogDebug("validateString", "mEdtMin4 " + mEdtMin.getText() + " isMin " + isMinChang + " isHour " + isHourChang);
                    setTextRed(mEdtMin);
                    setTextRed(mEdtHr);
                }
        } catch (NumberFormatException nfe){

        }
    }


    /**
     * True sets the red scan background, used while the field has text; false restores the plain
     * one.
     */
    protected void onChangeColor (boolean onClick, View view) {
        if(onClick){
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_scan_red));
        } else  {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_scan));
        }
    }
    void setTextRed(EditText e){
        e.setTextColor(ContextCompat.getColor(mContext, R.color.Red));
    }
    void setTextBlack(EditText e){
        e.setTextColor(ContextCompat.getColor(mContext, R.color.Black));
    }

    /**
     * Only IME Next is consumed; other actions return false and fall through to default handling.
     */
    void onEdittextNextFocus (final EditText onfocus, final EditText nextfocus) {
        onfocus.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_NEXT){
                    nextfocus.requestFocus();
                    KeyboardUtil.ShowKeyboard(v);
                    handled = true;
                }
                return handled;
            }
        });
    }



}
