/*
 * A serializable form section with a fixed count label, a fixed text and a replaceable list of
 * choices. The text also serves as the key for section images in the adapters.
 */
package Model;

import java.io.Serializable;
import java.util.ArrayList;

public class Section implements Serializable {

    private final String Count,Text;
    private ArrayList<Choice> ChoiceTable = new ArrayList<Choice>();

    public Section(String Count,String Text,ArrayList<Choice> ChoiceTable){
        this.Count = Count;
        this.Text = Text;
        this.ChoiceTable = ChoiceTable;
    }

    public String getCount() {
        return Count;
    }

    public String getText() {
        return Text;
    }

    /**
     * Returns the live list, so setting a choice's selected flag through it changes what the
     * sidebar and page rows show on their next bind.
     */
    public ArrayList<Choice> getChoiceTable() {
        return ChoiceTable;
    }

    public void setChoiceTable(ArrayList<Choice> choiceArrayList) {
        this.ChoiceTable = choiceArrayList;
    }
}
