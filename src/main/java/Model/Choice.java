/*
 * A serializable answer option with fixed text, a numeric score, an optional score label and a
 * color, plus a mutable selected flag. The adapters read the flag to choose filled or outlined
 * styling.
 */
package Model;

import java.io.Serializable;

public class Choice implements Serializable {

    private boolean SelectFlag = false;
    private final String Text;
    private final double Score;
    private String Score_str;
    private final int Color;

    public Choice(String Text,double Score,String Score_str,String ColorText,boolean SelectFlag){
        this.Text = Text;
        this.Score = Score;
        this.Score_str = Score_str;
        this.SelectFlag = SelectFlag;
        // Android's parseColor throws IllegalArgumentException for an unrecognised color string,
        // so bad color input fails here at construction.
        this.Color = android.graphics.Color.parseColor(ColorText);
    }

    public int getColor() {
        return Color;
    }

    public double getScore() {
        return Score;
    }

    public String getText() {
        return Text;
    }

    public void setSelectFlag(boolean selectFlag) {
        SelectFlag = selectFlag;
    }

    public boolean isSelectFlag() {
        return SelectFlag;
    }

    /**
     * The adapters treat an empty result as "no label" and show the truncated numeric score
     * instead.
     */
    public String getScore_str() {
        return Score_str;
    }
}
