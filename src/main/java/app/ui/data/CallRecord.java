/*
 * A Room entity with one row per fake call in the Calls table. Every field besides the generated
 * id is stored as text.
 */
package app.ui.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One fake call in the history: who called, with which picture, and when.
 */
@Entity(tableName = "Calls")
public class CallRecord {
    /**
     * The constructor leaves id at 0, which Room treats as unset, so insertion generates the key.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String imagePath;
    public String callerName;
    public String date;
    public String callTime;
    public String callerNumber;

    /**
     * The parameter order differs from the field order: number comes before callTime and date.
     */
    public CallRecord(String imagePath, String callerName, String callerNumber, String callTime, String date) {
        this.imagePath = imagePath;
        this.callerName = callerName;
        this.callerNumber = callerNumber;
        this.callTime = callTime;
        this.date = date;
    }
}
