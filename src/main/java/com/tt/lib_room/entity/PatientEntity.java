package com.tt.lib_room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Test information table
 */

@Entity(tableName = "patient_table")
public class PatientEntity  implements Serializable {
    /**
     * Left at 0 so SQLite assigns the key on insert; a nonzero id makes the insert use that exact
     * key.
     */
    @PrimaryKey(autoGenerate = true)
    public long id = 0;
    /**
     * NonNull makes this the only String column here that Room creates as NOT NULL, so a record
     * with a null photo cannot be inserted.
     */
    @NonNull
    @ColumnInfo(name = "patientPhoto")          //photo
    public String patientPhoto;
    @ColumnInfo(name = "patientBatchNum")       //Batch number
    public String patientBatchNum ;
    @ColumnInfo(name = "patientResult")         //result
    public String patientResult ;
    @ColumnInfo(name = "patientTestItem")       //Testing projects
    public String patientTestItem ;
    @ColumnInfo(name = "patientRange")
    public String patientRange ;
    @ColumnInfo(name = "patientTime")           //time
    public String patientTime ;
    @ColumnInfo(name = "patientNum")            //Sample number
    public String patientNum ;
    @ColumnInfo(name = "patientUnit")           //Unit
    public String patientUnit ;
    @ColumnInfo(name = "patientFlag")           //Mark
    public boolean patientFlag ;
    @ColumnInfo(name = "patientReserved1")      //Spare
    public String patientReserved1 ;
    @ColumnInfo(name = "patientReserved2")      //Spare
    public String patientReserved2 ;
    @ColumnInfo(name = "patientGender")         //Gender
    public String patientGender;
    /**
     * A separate column from patientNum despite the same label; the two are stored and updated
     * independently.
     */
    @ColumnInfo(name = "patientSampleNum")      //Sample number
    public String patientSampleNum;
    @ColumnInfo(name = "patientSampleType")     //Sample type
    public String patientSampleType;
    @ColumnInfo(name = "patientOperators")      //Operator
    public String patientOperators;
    @ColumnInfo(name = "patientAge")            //Age
    public String patientAge;
    @ColumnInfo(name = "patientName")           //Name
    public String patientName;
    @ColumnInfo(name = "patientState")          //state
    public String patientState;
    @ColumnInfo(name = "patientInternalDisplayBoard")
    public String patientInternalDisplayBoard;



    /**
     * The column is named projectInvalidTime, the same name ProjectEntity uses, but it is stored
     * in patient_table.
     */
    @ColumnInfo(name = "projectInvalidTime")            //Failure time
    public String projectInvalidTime;
}
