/*
 * Pairs a name with InstructorInfoList entries; Lombok generates all accessors.
 */
package com.galtarex.video.bean;

import java.util.List;

import lombok.Data;

@Data
public class InstructorData {

    private String name;
    private List<InstructorInfoList> instructorInfoList;

}
