/*
 * Stand-in for LiteOrm's ConflictAlgorithm (see com.litesuits.orm.LiteOrm).
 */
package com.litesuits.orm.db.model;

import android.database.sqlite.SQLiteDatabase;

public enum ConflictAlgorithm {
    /**
     * Only Replace exists in this stub; LiteOrm also defines None, Rollback, Abort, Fail and
     * Ignore.
     */
    Replace(SQLiteDatabase.CONFLICT_REPLACE);

    private final int algorithm;

    ConflictAlgorithm(int algorithm) {
        this.algorithm = algorithm;
    }

    public int getAlgorithm() {
        return algorithm;
    }
}
