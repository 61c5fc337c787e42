/*
 * Maps one quality-control row in qc_table: a required photo, the result, four integer
 * coordinates, time, unit, state, a flag and two spare strings.
 */
package com.tt.lib_room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Quality control table
 */

@Entity(tableName = "qc_table")
public class QcEntity {
    @PrimaryKey(autoGenerate = true)
    public long id = 0;
    /**
     * NOT NULL column: a QC row needs a photo value to be inserted.
     */
    @NonNull
    @ColumnInfo(name = "qcPhoto")        //picture
    public String qcPhoto;
    @ColumnInfo(name = "qcResult")      //result
    public String qcResult;
    /**
     * The four coordinate fields are primitive ints, so unset ones are stored as 0, never NULL.
     */
    @ColumnInfo(name = "qcTX")       //Coordinate
    public int qcTX;
    @ColumnInfo(name = "qcTY")       //Coordinate
    public int qcTY;
    @ColumnInfo(name = "qcCX")       //Coordinate
    public int qcCX;
    @ColumnInfo(name = "qcCY")       //Coordinate
    public int qcCY;
    @ColumnInfo(name = "qcTime")      //time
    public String qcTime;
    @ColumnInfo(name = "qcUnit")         //Unit
    public String qcUnit;
    @ColumnInfo(name = "qcState")        //state
    public String qcState;
    @ColumnInfo(name = "qcFlag")         //Mark
    public boolean qcFlag;
    @ColumnInfo(name = "qcReserved1")     //Spare
    public String qcReserved1;
    @ColumnInfo(name = "qcReserved2")     //Spare
    public String qcReserved2;

}
