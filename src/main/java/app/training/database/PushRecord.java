/*
 * Stores a single token string as a Sugar ORM row; the one-argument constructor builds a row to
 * save, and the getter gives the token back.
 */
package app.training.database;

import com.orm.SugarRecord;
import com.orm.dsl.Table;

/**
 * A push token waiting to be sent to the server; the row is deleted once the server has it.
 */
@Table
public class PushRecord extends SugarRecord {

    private String token;

    public PushRecord(String token) {
        this.token = token;
    }

    /**
     * Sugar ORM needs an empty constructor to rebuild rows it loads.
     */
    public PushRecord() {

    }

    public String getToken() {
        return token;
    }
}
