package com.jalvonex.gstcalculator.utils;

/**
 * Holds fixed values: a boxed Boolean flag set to false, plus table and database name strings.
 */
public class Constants {

    public static final Boolean IS_ADD_MOB_AD_ENABLE = false;
    public static final String TABLE_NAME = "tbl_gst_history";
    public static final String DATABASE_NAME = "db_gst_history";

}
