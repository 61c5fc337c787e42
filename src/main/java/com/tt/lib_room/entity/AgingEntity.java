/*
 * Maps one row of aging_table: a required text label with its result, min and max bounds, time,
 * number and unit, all as strings, plus a boolean flag.
 */
package com.tt.lib_room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Aging table
 */

@Entity(tableName = "aging_table")
public class AgingEntity {
    /**
     * Left at 0, the key counts as unset and SQLite assigns the next rowid on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id = 0;
    @NonNull
    @ColumnInfo(name = "agingText")        //Field name
    public String agingText;
    @ColumnInfo(name = "agingResult")
    public String agingResult;
    @ColumnInfo(name = "agingMin")
    public String agingMin;
    @ColumnInfo(name = "agingMax")
    public String agingMax;
    @ColumnInfo(name = "agingTime")
    public String agingTime;
    @ColumnInfo(name = "agingNum")
    public String agingNum;
    @ColumnInfo(name = "agingUnit")
    public String agingUnit;
    @ColumnInfo(name = "isFlag")
    public boolean isFlag;

}
