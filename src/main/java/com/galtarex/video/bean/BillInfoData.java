/*
 * Holds a list of UserBillList entries behind a plain getter and setter, without copying or
 * checks.
 */
package com.galtarex.video.bean;

import java.util.List;

public class BillInfoData {
    private List<UserBillList> userBillList;

    public void setUserBillList(List<UserBillList> userBillList){
        this.userBillList = userBillList;
    }

    public List<UserBillList> getUserBillList(){
        return this.userBillList;
    }
}
