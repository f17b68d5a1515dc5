// Stands in for LitePal's LitePalSupport (org.litepal:core): the base of every stored model, with the
// members this app calls.
package org.litepal.crud;

import org.litepal.LitePal;

import java.util.Collections;
import java.util.List;

public class LitePalSupport {
    /** Id of this object's row; 0 while not saved. */
    protected long baseObjId;

    /** Inserts this object, or updates its row when it has one. */
    public boolean save() {
        return DataHandler.save(this);
    }

    /** With conditions, updates the rows they match; without, or when none matches, saves. */
    public boolean saveOrUpdate(String... conditions) {
        List<?> rows = conditions.length == 0 ? Collections.emptyList() : DataHandler.find(getClass(), conditions, null, null, false);
        for (Object row : rows) {
            baseObjId = ((LitePalSupport) row).baseObjId;
            DataHandler.save(this);
        }
        return !rows.isEmpty() || save();
    }

    public int delete() {
        // Only this row is removed here and baseObjId is kept; LitePal also deletes rows whose
        // foreign key points to this one.
        return LitePal.getDatabase().delete(DataHandler.table(getClass()), "id = ?", new String[]{String.valueOf(baseObjId)});
    }
}
