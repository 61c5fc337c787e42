/*
 * Room entity for Login_table, one row per stored login with account, password, time text and a
 * flag.
 */
package com.tt.lib_room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Login table
 */

@Entity(tableName = "Login_table")
public class LoginEntity {
    /**
     * Left at 0, Room treats the id as unset and generates a key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long id = 0;
    /**
     * NonNull makes this column NOT NULL in the Room schema.
     */
    @NonNull
    @ColumnInfo(name = "userAccount")        //Field name
    public String userAccount;
    @ColumnInfo(name = "userPassword")
    public String userPassword;
    @ColumnInfo(name = "userTime")
    public String userTime;
    @ColumnInfo(name = "isFlag")
    public boolean isFlag;

}
