/*
 * Maps one row of project_table describing a test project: a required name, a number, the
 * projectN1 and projectN0 values, production and failure times, sample type, unit, a flag, a
 * dataBean string and an integer countdown.
 */
package com.tt.lib_room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Project table
 */

@Entity(tableName = "project_table")
public class ProjectEntity {
    @PrimaryKey(autoGenerate = true)
    public long id = 0;
    /**
     * NOT NULL column, so every insert needs a name.
     */
    @NonNull
    @ColumnInfo(name = "projectName")        //Field name
    public String projectName;
    @ColumnInfo(name = "projectNum")
    public String projectNum;

    @ColumnInfo(name = "projectN1")             //N1
    public String projectN1;
    @ColumnInfo(name = "projectN0")             //N0
    public String projectN0;
    @ColumnInfo(name = "projectProductionTime") //Production Time
    public String projectProductionTime ;
    @ColumnInfo(name = "projectInvalidTime")    //Failure time
    public String projectInvalidTime ;
    @ColumnInfo(name = "projectSampleType")     //Sample type
    public String projectSampleType ;
    @ColumnInfo(name = "projectFlag")           //Mark
    public boolean projectFlag ;
    @ColumnInfo(name = "dataBean")
    public String dataBean ;
    /**
     * An int rather than a string, so an unset countdown is stored as 0.
     */
    @ColumnInfo(name = "projectCountdown")      //Countdown
    public int projectCountdown;
    @ColumnInfo(name = "projectUnit")
    public String projectUnit;

}
