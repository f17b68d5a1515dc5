// Stands in for LitePal (org.litepal:core), which is not served: the static members this app calls,
// storing the models listed in assets/litepal.xml in Android's SQLite.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Xml;

import org.litepal.crud.DataHandler;
import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LitePal {
    private static SQLiteDatabase database;

    /** Reads assets/litepal.xml (dbname, mapping classes), opens the database and creates missing tables. */
    public static void initialize(Context context) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(context.getAssets().open("litepal.xml"), "UTF-8");
            String dbname = null;
            List<Class<?>> models = new ArrayList<>();
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                if ("dbname".equals(parser.getName())) dbname = parser.getAttributeValue(null, "value");
                if ("mapping".equals(parser.getName())) models.add(Class.forName(parser.getAttributeValue(null, "class")));
            }
            // Without a dbname tag this opens a file named null.db, where LitePal rejects such a
            // litepal.xml.
            database = context.openOrCreateDatabase(dbname + ".db", Context.MODE_PRIVATE, null);
            DataHandler.createTables(database, models);
        } catch (Exception e) {
            throw new RuntimeException("LitePal: cannot read assets/litepal.xml", e);
        }
    }

    public static SQLiteDatabase getDatabase() {
        return database;
    }

    /** conditions: a where clause with ? placeholders, then one value for each. */
    public static FluentQuery where(String... conditions) {
        FluentQuery query = new FluentQuery();
        query.conditions = conditions;
        return query;
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery().limit(value);
    }

    /** The first stored row, or null when the table is empty. */
    public static <T> T findFirst(Class<T> modelClass, boolean isEager) {
        List<T> list = limit(1).find(modelClass, isEager);
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T extends LitePalSupport> void saveAll(Collection<T> collection) {
        // Models are saved one by one here, so a failure keeps those saved before it; LitePal
        // saves them all in one transaction.
        for (T model : collection) model.save();
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return database.delete(DataHandler.table(modelClass), DataHandler.clause(conditions), DataHandler.args(conditions));
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return database.update(DataHandler.table(modelClass), values, DataHandler.clause(conditions), DataHandler.args(conditions));
    }
}
