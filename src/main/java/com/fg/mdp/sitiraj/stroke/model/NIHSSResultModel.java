/*
 * Pairs a list of NIHSS results with their owner. The constructor stores the list reference as
 * given, so later changes to that list show here.
 */
package com.fg.mdp.sitiraj.stroke.model;

import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSSOwner;
import com.fg.mdp.sitiraj.stroke.database.Entity.NIHSSResult;

import java.util.ArrayList;

public class NIHSSResultModel {

    public ArrayList<NIHSSResult> arrNIHSSResult;
    public NIHSSOwner nihssOwner;

    public NIHSSResultModel(ArrayList<NIHSSResult> arrNIHSSResult, NIHSSOwner nihssOwner) {
        this.arrNIHSSResult = arrNIHSSResult;
        this.nihssOwner = nihssOwner;
    }

}
