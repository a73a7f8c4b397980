package com.jalvonex.gstcalculator.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.jalvonex.gstcalculator.utils.Constants;

/**
 * One saved GST calculation. The fields are read and written directly by GSTResultDao_Impl.
 */
@Entity(tableName = Constants.TABLE_NAME)
public class GSTResultModelEntity {

    @PrimaryKey(autoGenerate = true)
    public int uid;

    @ColumnInfo(name = "amount")
    public String amount;

    /**
     * The rate with its sign and without "%", such as "+18" or "-18".
     */
    @ColumnInfo(name = "selectedgstpercent")
    public String selectedGSTPercent;

    /**
     * Stored as its character code in an INTEGER column. HistoryTest reads '+' back with getInt.
     */
    @ColumnInfo(name = "sign")
    public char sign;

    /**
     * Boxed so it can be null, matching the table's nullable time column.
     */
    @ColumnInfo(name = "time")
    public Long time;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSelectedGSTPercent() {
        return selectedGSTPercent;
    }

    public void setSelectedGSTPercent(String selectedGSTPercent) {
        this.selectedGSTPercent = selectedGSTPercent;
    }

    public char getSign() {
        return sign;
    }

    public void setSign(char sign) {
        this.sign = sign;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
