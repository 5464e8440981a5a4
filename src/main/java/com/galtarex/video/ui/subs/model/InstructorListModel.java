/*
 * Implements the model side of the instructor list contract, whose request method is declared to
 * yield an Observable list of instructor entries for a type and an ordering flag.
 */
package com.galtarex.video.ui.subs.model;

import com.galtarex.video.bean.InstructorData;
import com.galtarex.video.ui.subs.contract.InstructorListContract;

import java.util.List;

import rx.Observable;

public class InstructorListModel implements InstructorListContract.Model{

    @Override
    public Observable<List<InstructorData>> getInstructorListDataRequest(String type, int spellOrRecommendGz) {
        return null;
    }

}
