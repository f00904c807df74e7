/*
 * Creates the LiteOrm database "vidseed.db" on the first getInstance call, using the context
 * DisplayUtil holds, and reuses it after that.
 */
package com.bralerex.vidseed.data.db;

import com.litesuits.orm.LiteOrm;
import com.bralerex.vidseed.util.DisplayUtil;

/**
 * The app's one database.
 */
public class LiteOrmHelper extends LiteOrm {
    private static LiteOrmHelper instance;

    private LiteOrmHelper() {
        super(DisplayUtil.getAppContext(), "vidseed.db");
    }

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized LiteOrmHelper getInstance() {
        if (instance == null) {
            instance = new LiteOrmHelper();
        }
        return instance;
    }
}
