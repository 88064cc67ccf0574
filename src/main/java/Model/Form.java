/*
 * A serializable form made of a title, a detail text and an ordered list of sections. The adapters
 * address sections by their position in this list.
 */
package Model;

import java.io.Serializable;
import java.util.ArrayList;

public class Form implements Serializable {

    private ArrayList<Section> SectionTable = new ArrayList<Section>();
    private String TitleForm,DetailForm;

    public Form(String TitleForm,String DetailForm,ArrayList<Section> SectionTable){
        this.TitleForm = TitleForm;
        this.DetailForm = DetailForm;
        this.SectionTable = SectionTable;
    }

    public String getDetailForm() {
        return DetailForm;
    }

    /**
     * Returns the live list, so changes made through it are seen by every holder of this form.
     */
    public ArrayList<Section> getSectionTable() {
        return SectionTable;
    }

    public String getTitleForm() {
        return TitleForm;
    }
}
